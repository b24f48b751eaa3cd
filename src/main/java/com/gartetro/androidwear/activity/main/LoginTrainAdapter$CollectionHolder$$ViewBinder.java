/*
 * Looks up five views by ID in the given source and stores them in a collection holder's fields.
 * The two text views and the course layout are cast to their field types, while divider and
 * bottomLogin are kept as plain View. unbind sets every one of those fields back to null.
 */
package com.gartetro.androidwear.activity.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class LoginTrainAdapter$CollectionHolder$$ViewBinder<T extends LoginTrainAdapter.CollectionHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these five IDs fails during
   * binding instead of leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_course_name, "field 'textCourseName'");
    target.textCourseName = finder.castView(view, R.id.text_course_name, "field 'textCourseName'");
    view = finder.findRequiredView(source, R.id.text_during, "field 'textDuring'");
    target.textDuring = finder.castView(view, R.id.text_during, "field 'textDuring'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.bottom_login, "field 'bottomLogin'");
    target.bottomLogin = view;
    view = finder.findRequiredView(source, R.id.layout_course, "field 'layoutCourse'");
    target.layoutCourse = finder.castView(view, R.id.layout_course, "field 'layoutCourse'");
  }

  @Override public void unbind(T target) {
    target.textCourseName = null;
    target.textDuring = null;
    target.divider = null;
    target.bottomLogin = null;
    target.layoutCourse = null;
  }
}
