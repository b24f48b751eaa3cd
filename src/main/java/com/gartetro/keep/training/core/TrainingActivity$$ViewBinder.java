/*
 * Binds a TrainingActivity to its inflated layout. bind looks up each view by resource id in
 * source through the finder, casts it to the type of the matching target field and stores it. For
 * each clickable id it also installs a debouncing listener that forwards to target.onClick. The
 * string passed with each lookup only names the field or method, for the error raised when a
 * required view is missing or has the wrong type. unbind nulls the same fields so the target drops
 * its view references, while the click listeners stay attached to the views themselves.
 */
package com.gartetro.keep.training.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ch.halcyon.squareprogressbar.SquareProgressBar;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.uilibs.CircleProgressBar;
import com.gartetro.keep.commonui.uilib.PausableChronometer;

/**
 * T is bounded by TrainingActivity so the binder can assign the activity's package-private fields
 * directly, which works only because both classes share this package and the fields are not
 * private.
 */
public class TrainingActivity$$ViewBinder<T extends TrainingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView raises an error with the given
    // description instead of returning null, so a layout lacking any of these ids stops binding at
    // that lookup and leaves the later fields unset.
    View view;
    view = finder.findRequiredView(source, R.id.wrapper_step_change_btn, "field 'wrapperStepChangeBtn'");
    // castView turns the plain View into the field's declared type, here a LinearLayout, through
    // its generic return type; a view of another class makes the bind fail with the same
    // description.
    target.wrapperStepChangeBtn = finder.castView(view, R.id.wrapper_step_change_btn, "field 'wrapperStepChangeBtn'");
    view = finder.findRequiredView(source, R.id.img_action_in_training, "field 'imgActionInTraining'");
    target.imgActionInTraining = finder.castView(view, R.id.img_action_in_training, "field 'imgActionInTraining'");
    view = finder.findRequiredView(source, R.id.text_progress_in_training, "field 'textProgressInTraining'");
    target.textProgressInTraining = finder.castView(view, R.id.text_progress_in_training, "field 'textProgressInTraining'");
    view = finder.findRequiredView(source, R.id.text_action_name_in_training, "field 'textActionNameInTraining'");
    target.textActionNameInTraining = finder.castView(view, R.id.text_action_name_in_training, "field 'textActionNameInTraining'");
    view = finder.findRequiredView(source, R.id.text_next_action_name_in_training, "field 'textNextActionNameInTraining'");
    target.textNextActionNameInTraining = finder.castView(view, R.id.text_next_action_name_in_training, "field 'textNextActionNameInTraining'");
    view = finder.findRequiredView(source, R.id.text_count_down_rest_in_training, "field 'textCountDownRestInTraining'");
    target.textCountDownRestInTraining = finder.castView(view, R.id.text_count_down_rest_in_training, "field 'textCountDownRestInTraining'");
    view = finder.findRequiredView(source, R.id.wrapper_rest_in_training, "field 'wrapperRestInTraining'");
    target.wrapperRestInTraining = finder.castView(view, R.id.wrapper_rest_in_training, "field 'wrapperRestInTraining'");
    view = finder.findRequiredView(source, R.id.round_progress_in_training, "field 'roundProgressInTraining'");
    target.roundProgressInTraining = finder.castView(view, R.id.round_progress_in_training, "field 'roundProgressInTraining'");
    view = finder.findRequiredView(source, R.id.square_progress_in_training, "field 'squareProgressInTraining'");
    target.squareProgressInTraining = finder.castView(view, R.id.square_progress_in_training, "field 'squareProgressInTraining'");
    // A view that is both a field and a click target gets a description naming both, so a missing
    // view reports every use of it.
    view = finder.findRequiredView(source, R.id.btn_prev_action_in_training_pause, "field 'btnPrevActionInTrainingPause' and method 'onClick'");
    target.btnPrevActionInTrainingPause = finder.castView(view, R.id.btn_prev_action_in_training_pause, "field 'btnPrevActionInTrainingPause'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread message, so a quick double tap reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick, and the activity tells the buttons apart
        // by view id, so adding a button here also needs a case in that switch.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next_action_in_training_pause, "field 'btnNextActionInTrainingPause' and method 'onClick'");
    target.btnNextActionInTrainingPause = finder.castView(view, R.id.btn_next_action_in_training_pause, "field 'btnNextActionInTrainingPause'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wrapper_pause_in_training, "field 'wrapperPauseInTraining'");
    target.wrapperPauseInTraining = finder.castView(view, R.id.wrapper_pause_in_training, "field 'wrapperPauseInTraining'");
    view = finder.findRequiredView(source, R.id.text_close_tip_in_training, "field 'textCloseTipInTraining'");
    target.textCloseTipInTraining = finder.castView(view, R.id.text_close_tip_in_training, "field 'textCloseTipInTraining'");
    view = finder.findRequiredView(source, R.id.btn_no_close_tip_in_training, "field 'btnNoCloseTipInTraining' and method 'onClick'");
    target.btnNoCloseTipInTraining = finder.castView(view, R.id.btn_no_close_tip_in_training, "field 'btnNoCloseTipInTraining'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yes_close_tip_in_training, "field 'btnYesCloseTipInTraining' and method 'onClick'");
    target.btnYesCloseTipInTraining = finder.castView(view, R.id.btn_yes_close_tip_in_training, "field 'btnYesCloseTipInTraining'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wrapper_close_in_training, "field 'wrapperCloseInTraining'");
    target.wrapperCloseInTraining = finder.castView(view, R.id.wrapper_close_in_training, "field 'wrapperCloseInTraining'");
    view = finder.findRequiredView(source, R.id.total_timer_in_training, "field 'totalTimerInTraining'");
    target.totalTimerInTraining = finder.castView(view, R.id.total_timer_in_training, "field 'totalTimerInTraining'");
    view = finder.findRequiredView(source, R.id.layout_normal_display, "field 'layoutNormalDisplay'");
    target.layoutNormalDisplay = finder.castView(view, R.id.layout_normal_display, "field 'layoutNormalDisplay'");
    view = finder.findRequiredView(source, R.id.text_time_in_ambient, "field 'textTimeInAmbient'");
    target.textTimeInAmbient = finder.castView(view, R.id.text_time_in_ambient, "field 'textTimeInAmbient'");
    view = finder.findRequiredView(source, R.id.text_step_name_in_ambient, "field 'textStepNameInAmbient'");
    target.textStepNameInAmbient = finder.castView(view, R.id.text_step_name_in_ambient, "field 'textStepNameInAmbient'");
    view = finder.findRequiredView(source, R.id.text_step_index_in_ambient, "field 'textStepIndexInAmbient'");
    target.textStepIndexInAmbient = finder.castView(view, R.id.text_step_index_in_ambient, "field 'textStepIndexInAmbient'");
    view = finder.findRequiredView(source, R.id.layout_ambient_display, "field 'layoutAmbientDisplay'");
    target.layoutAmbientDisplay = finder.castView(view, R.id.layout_ambient_display, "field 'layoutAmbientDisplay'");
    view = finder.findRequiredView(source, R.id.text_next_step_in_ambient, "field 'textNextStepInAmbient'");
    target.textNextStepInAmbient = finder.castView(view, R.id.text_next_step_in_ambient, "field 'textNextStepInAmbient'");
    // These four ids are click targets only: the view is found just to attach the listener, no
    // field keeps it, and so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_pause_in_training, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_skip_rest_in_training, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_resume_in_training, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close_in_training_pause, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind set them; after this any handler in the activity
    // that touches one of them gets a NullPointerException.
    target.wrapperStepChangeBtn = null;
    target.imgActionInTraining = null;
    target.textProgressInTraining = null;
    target.textActionNameInTraining = null;
    target.textNextActionNameInTraining = null;
    target.textCountDownRestInTraining = null;
    target.wrapperRestInTraining = null;
    target.roundProgressInTraining = null;
    target.squareProgressInTraining = null;
    target.btnPrevActionInTrainingPause = null;
    target.btnNextActionInTrainingPause = null;
    target.wrapperPauseInTraining = null;
    target.textCloseTipInTraining = null;
    target.btnNoCloseTipInTraining = null;
    target.btnYesCloseTipInTraining = null;
    target.wrapperCloseInTraining = null;
    target.totalTimerInTraining = null;
    target.layoutNormalDisplay = null;
    target.textTimeInAmbient = null;
    target.textStepNameInAmbient = null;
    target.textStepIndexInAmbient = null;
    target.layoutAmbientDisplay = null;
    target.textNextStepInAmbient = null;
  }
}
