/*
 * Binds GenderActivity's two TextView fields to the views with ids text_man and text_woman. Each
 * lookup fails with the quoted field description if the view is missing or cannot be cast. On
 * unbind, both fields are cleared again.
 */
package com.gartetro.androidwear.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class GenderActivity$$ViewBinder<T extends GenderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_man, "field 'textMan'");
    target.textMan = finder.castView(view, R.id.text_man, "field 'textMan'");
    view = finder.findRequiredView(source, R.id.text_woman, "field 'textWoman'");
    target.textWoman = finder.castView(view, R.id.text_woman, "field 'textWoman'");
  }

  /**
   * Nulling both fields leaves the activity holding no references to views from the unbound
   * layout.
   */
  @Override public void unbind(T target) {
    target.textMan = null;
    target.textWoman = null;
  }
}
