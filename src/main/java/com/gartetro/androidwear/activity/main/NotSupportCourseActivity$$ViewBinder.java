/*
 * Finds the required image_yes view in the activity source and casts it into the ImageView field;
 * unbind nulls that field so the activity stops referencing the view.
 */
package com.gartetro.androidwear.activity.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class NotSupportCourseActivity$$ViewBinder<T extends NotSupportCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_yes, "field 'imageYes'");
    target.imageYes = finder.castView(view, R.id.image_yes, "field 'imageYes'");
  }

  @Override public void unbind(T target) {
    target.imageYes = null;
  }
}
