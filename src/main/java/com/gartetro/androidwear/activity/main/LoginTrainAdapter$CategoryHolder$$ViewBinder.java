/*
 * Binds a category holder by finding the required text_category view in the given source and
 * casting it into the holder's textCategory field; unbind clears that field so the holder stops
 * referencing the view.
 */
package com.gartetro.androidwear.activity.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class LoginTrainAdapter$CategoryHolder$$ViewBinder<T extends LoginTrainAdapter.CategoryHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_category, "field 'textCategory'");
    target.textCategory = finder.castView(view, R.id.text_category, "field 'textCategory'");
  }

  @Override public void unbind(T target) {
    target.textCategory = null;
  }
}
