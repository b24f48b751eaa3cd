/*
 * Binds QCLoginActivity's QR image, load-failure text, loading progress bar and text_no_keep link
 * to their views by id. Each lookup fails with the quoted field description if the view is absent
 * or of the wrong type. These four fields drive the QR login screen's display states.
 */
package com.gartetro.androidwear.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class QCLoginActivity$$ViewBinder<T extends QCLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_qc, "field 'imageQc'");
    target.imageQc = finder.castView(view, R.id.image_qc, "field 'imageQc'");
    view = finder.findRequiredView(source, R.id.text_load_failure, "field 'textLoadFailure'");
    target.textLoadFailure = finder.castView(view, R.id.text_load_failure, "field 'textLoadFailure'");
    view = finder.findRequiredView(source, R.id.progressbar_get_qc_data, "field 'progressbarGetQcData'");
    target.progressbarGetQcData = finder.castView(view, R.id.progressbar_get_qc_data, "field 'progressbarGetQcData'");
    view = finder.findRequiredView(source, R.id.text_no_keep, "field 'textNoKeep'");
    target.textNoKeep = finder.castView(view, R.id.text_no_keep, "field 'textNoKeep'");
  }

  /**
   * Nulls all four fields so that the activity keeps no references to views from the unbound
   * layout after unbinding.
   */
  @Override public void unbind(T target) {
    target.imageQc = null;
    target.textLoadFailure = null;
    target.progressbarGetQcData = null;
    target.textNoKeep = null;
  }
}
