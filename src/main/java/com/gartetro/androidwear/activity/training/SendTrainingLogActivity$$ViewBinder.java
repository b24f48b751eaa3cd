/*
 * Binds the send-training-log screen's views to the activity's fields and wires its login and
 * retry buttons to the activity's onClick. bind looks up each required view by id in the source,
 * casts it to the field's type and stores it on the target. unbind later clears those fields. The
 * login button gets only a listener, with no field.
 */
package com.gartetro.androidwear.activity.training;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gartetro.androidwear.R;

/**
 * ButterKnife.bind(this) in the activity uses this binder. T is that activity or a subclass, and
 * the fields it writes are package-private there.
 */
public class SendTrainingLogActivity$$ViewBinder<T extends SendTrainingLogActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // inflated layout, so every id here must exist in the layout. The quoted text only appears in
    // that message.
    view = finder.findRequiredView(source, R.id.text_duration_in_send_train_log, "field 'textDurationInSendTrainLog'");
    target.textDurationInSendTrainLog = finder.castView(view, R.id.text_duration_in_send_train_log, "field 'textDurationInSendTrainLog'");
    view = finder.findRequiredView(source, R.id.text_calories_in_send_train_log, "field 'textCaloriesInSendTrainLog'");
    target.textCaloriesInSendTrainLog = finder.castView(view, R.id.text_calories_in_send_train_log, "field 'textCaloriesInSendTrainLog'");
    view = finder.findRequiredView(source, R.id.wrapper_login_in_send_train_log, "field 'wrapperLoginInSendTrainLog'");
    target.wrapperLoginInSendTrainLog = finder.castView(view, R.id.wrapper_login_in_send_train_log, "field 'wrapperLoginInSendTrainLog'");
    // The retry button both fills a field and gets a click listener, hence the combined
    // description.
    view = finder.findRequiredView(source, R.id.btn_retry_in_send_train_log, "field 'btnRetryInSendTrainLog' and method 'onClick'");
    target.btnRetryInSendTrainLog = finder.castView(view, R.id.btn_retry_in_send_train_log, "field 'btnRetryInSendTrainLog'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // sends. Both buttons forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.wrapper_send_fail_in_send_train_log, "field 'wrapperSendFailInSendTrainLog'");
    target.wrapperSendFailInSendTrainLog = finder.castView(view, R.id.wrapper_send_fail_in_send_train_log, "field 'wrapperSendFailInSendTrainLog'");
    view = finder.findRequiredView(source, R.id.wrapper_send_success_in_send_train_log, "field 'wrapperSendSuccessInSendTrainLog'");
    target.wrapperSendSuccessInSendTrainLog = finder.castView(view, R.id.wrapper_send_success_in_send_train_log, "field 'wrapperSendSuccessInSendTrainLog'");
    view = finder.findRequiredView(source, R.id.text_count_in_send_train_log, "field 'textCountInSendTrainLog'");
    target.textCountInSendTrainLog = finder.castView(view, R.id.text_count_in_send_train_log, "field 'textCountInSendTrainLog'");
    view = finder.findRequiredView(source, R.id.progress_in_send_train_log, "field 'progressInSendTrainLog'");
    target.progressInSendTrainLog = finder.castView(view, R.id.progress_in_send_train_log, "field 'progressInSendTrainLog'");
    view = finder.findRequiredView(source, R.id.wrapper_progress_in_send_train_log, "field 'wrapperProgressInSendTrainLog'");
    target.wrapperProgressInSendTrainLog = finder.castView(view, R.id.wrapper_progress_in_send_train_log, "field 'wrapperProgressInSendTrainLog'");
    // The login button has no field on the target, so only its listener is installed.
    view = finder.findRequiredView(source, R.id.btn_login_in_send_train_log, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields set in bind are cleared; the listeners installed there stay on the views.
    target.textDurationInSendTrainLog = null;
    target.textCaloriesInSendTrainLog = null;
    target.wrapperLoginInSendTrainLog = null;
    target.btnRetryInSendTrainLog = null;
    target.wrapperSendFailInSendTrainLog = null;
    target.wrapperSendSuccessInSendTrainLog = null;
    target.textCountInSendTrainLog = null;
    target.progressInSendTrainLog = null;
    target.wrapperProgressInSendTrainLog = null;
  }
}
