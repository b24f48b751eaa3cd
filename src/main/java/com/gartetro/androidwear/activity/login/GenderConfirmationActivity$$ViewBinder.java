/*
 * Binds GenderConfirmationActivity's two ImageView fields and its TextView field to the views
 * image_no, image_yes and text_tip. Each lookup requires the view to exist and to be castable to
 * the field's type, and otherwise fails with the quoted field description. On unbind, all three
 * fields are nulled again.
 */
package com.gartetro.androidwear.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class GenderConfirmationActivity$$ViewBinder<T extends GenderConfirmationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_no, "field 'imageNo'");
    target.imageNo = finder.castView(view, R.id.image_no, "field 'imageNo'");
    view = finder.findRequiredView(source, R.id.image_yes, "field 'imageYes'");
    target.imageYes = finder.castView(view, R.id.image_yes, "field 'imageYes'");
    view = finder.findRequiredView(source, R.id.text_tip, "field 'textTip'");
    target.textTip = finder.castView(view, R.id.text_tip, "field 'textTip'");
  }

  /**
   * Clearing the fields means the target keeps no references to views from the unbound layout.
   */
  @Override public void unbind(T target) {
    target.imageNo = null;
    target.imageYes = null;
    target.textTip = null;
  }
}
