/*
 * Fills a schedule course holder's name, duration and finish-image fields from views found by ID
 * in the source, casting each one to its declared type; unbind nulls all three so the holder no
 * longer refers to them.
 */
package com.gartetro.androidwear.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class LoginTrainAdapter$ScheduleCollectionHolder$$ViewBinder<T extends LoginTrainAdapter.ScheduleCollectionHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_course_name, "field 'textCourseName'");
    target.textCourseName = finder.castView(view, R.id.text_course_name, "field 'textCourseName'");
    view = finder.findRequiredView(source, R.id.text_during, "field 'textDuring'");
    target.textDuring = finder.castView(view, R.id.text_during, "field 'textDuring'");
    // image_finish is cast to ImageView, so the view with that ID in the layout must be an
    // ImageView.
    view = finder.findRequiredView(source, R.id.image_finish, "field 'imageFinish'");
    target.imageFinish = finder.castView(view, R.id.image_finish, "field 'imageFinish'");
  }

  @Override public void unbind(T target) {
    target.textCourseName = null;
    target.textDuring = null;
    target.imageFinish = null;
  }
}
