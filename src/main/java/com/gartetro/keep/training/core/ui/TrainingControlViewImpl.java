/*
 * Drives the workout control overlay: action name and equipment, set counter with circular
 * progress, countdown, lock icon, previous/next arrows, and a running total timer. The constructor
 * binds the views through initView, then starts the total timer from the time already recorded in
 * BaseData. Every update reads the current step, counts and flags from the shared BaseData.
 * Subclasses supply the countdown colours and decide when their layout is visible for the screen
 * orientation.
 */
package com.gartetro.keep.training.core.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetro.keep.common.utils.ScreenUtils;
import com.gartetro.keep.commonui.uilib.CircleRestView;
import com.gartetro.keep.commonui.uilib.PausableChronometer;
import com.gartetro.keep.data.model.home.DailyStep;
import com.gartetro.keep.training.ResourceIds;
import com.gartetro.keep.training.core.BaseData;

import java.util.List;

public abstract class TrainingControlViewImpl implements TrainingControlView {
    protected final Context context;
    protected final BaseData baseData;
    private TextView textActionNameInTraining;
    TextView textActionEquipmentInTraining;
    ImageView btnVolumeInTraining;
    private TextView textCurrIndexInTraining;
    private TextView textCurrSumInTraining;
    private TextView textCurrCountDownInTraining;
    private CircleRestView circleProgressInTraining;
    private PausableChronometer totalTimerInTraining;
    private ImageView btnLockInTraining;
    ImageView btnFullscreenInTraining;
    private LinearLayout listEquipmentCoverInTraining;
    ImageView btnPlayPreInTraining;
    ImageView btnPlayNextInTraining;
    protected final boolean isFromRunningAssistant;
    private RelativeLayout wrapperEquipmentCover;


    /**
     * initView runs before context, baseData and isFromRunningAssistant are assigned, so an
     * override of initView must not read those fields directly; it may only capture them for later
     * use, as in listeners.
     */
    protected TrainingControlViewImpl(
            RelativeLayout wrapper, boolean isFromRunningAssistant, BaseData baseData) {
        initView(wrapper);
        this.isFromRunningAssistant = isFromRunningAssistant;
        this.baseData = baseData;
        this.context = wrapper.getContext();
        // The stored total is scaled by 1000 before it reaches the chronometer, so a stored 90
        // becomes 90000; the timer resumes from there rather than from zero.
        totalTimerInTraining.setCurrentTime(baseData.getTotalTimes() * 1000);
        totalTimerInTraining.startWithoutBase();
    }

    @Override
    public int getTotalTimerSecond() {
        return totalTimerInTraining.getTimerSecond();
    }

    /**
     * Before the countdown starts, the set counter pair is hidden and only the countdown text is
     * shown, in the subclass's pre-start colour.
     */
    @Override
    public void changeToUIBeforeCountDown() {
        textCurrCountDownInTraining.setText(baseData.getCurrTotalSum());
        textCurrCountDownInTraining.setTextColor(context.getResources().getColor(getCountDownColorResIdBeforeStart()));
        textCurrCountDownInTraining.setVisibility(View.VISIBLE);
        textCurrIndexInTraining.setVisibility(View.GONE);
        textCurrSumInTraining.setVisibility(View.GONE);
    }

    /**
     * Colour resource ids returned here are resolved through context resources, so each
     * implementation must return a colour resource id.
     */
    protected abstract int getCountDownColorResIdBeforeStart();

    protected abstract int getCountDownColorAfterStart();

    /**
     * The cover wrapper's visibility follows baseData's current step, not the dailyStep passed in;
     * the list is cleared first so repeated calls do not stack old entries.
     */
    @Override
    public void updateEquipmentInfo(DailyStep dailyStep) {
        listEquipmentCoverInTraining.removeAllViews();
        wrapperEquipmentCover.setVisibility(baseData.getCurrStep().isVideoCover() ? View.VISIBLE : View.GONE);
        List<CharSequence> coverTextList = baseData.getEquipmentsForEquipmentInfo(dailyStep);
        // Shows at most three entries; with five equipment strings only the first three are added,
        // and with none the list stays empty.
        for (int i = 0; i < coverTextList.size() && i < 3; i++) { //最多展示3个
            listEquipmentCoverInTraining.addView(getEquipmentInfoTextView(coverTextList.get(i)));
        }
    }

    /**
     * Builds one white label per equipment entry: the size uses the sp unit of setTextSize(float),
     * and the 6 dp vertical padding is converted to pixels for the current screen density.
     */
    private TextView getEquipmentInfoTextView(CharSequence equipment) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(46);
        int pad = ScreenUtils.dpToPx(context, 6);
        textView.setPadding(0, pad, 0, pad);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT;
        textView.setLayoutParams(layoutParams);
        textView.setText(equipment);
        return textView;
    }


    @Override
    public void resetCircleProgress() {
        circleProgressInTraining.setProgress(0);
    }

    @Override
    public void changeUIForFullVideo() {
        btnFullscreenInTraining.setVisibility(View.GONE);
    }

    @Override
    public void stopTotalTimer() {
        totalTimerInTraining.stop();
    }

    @Override
    public void updateActionNameAndEquipment(DailyStep dailyStep) {
        String equipments = baseData.getEquipmentForTraining(dailyStep);
        textActionNameInTraining.setText(baseData.getActionNameToShow(dailyStep));
        // Null or empty equipment gives an empty string; otherwise it is wrapped in parentheses,
        // so "mat" is shown as "(mat)".
        textActionEquipmentInTraining.setText(TextUtils.isEmpty(equipments) ? "" : ("(" + equipments + ")"));
    }

    @Override
    public void updateLeftRightArrow() {
        // During the questionnaire the previous arrow is always disabled, whatever the step
        // position.
        if (baseData.isInQuestionnaire()) {
            btnPlayPreInTraining.setEnabled(false);
        } else {
            btnPlayPreInTraining.setEnabled(!baseData.isFirstStep());
        }
        btnPlayNextInTraining.setEnabled(!baseData.isLastStep());
    }

    @Override
    public void updateUIWhenCountDownChange(int countDown) {
        // A countdown of 0 is shown as "GO!", any other value as its number, for example 3 as "3";
        // the colour switches to the after-start colour on every tick.
        String countDownText = (countDown == 0 ? "GO!" : String.valueOf(countDown));
        textCurrCountDownInTraining.setTextColor(context.getResources().getColor(getCountDownColorAfterStart()));
        textCurrCountDownInTraining.setText(countDownText);
    }

    @Override
    public void updateUIWhenGroupStart() {
        textCurrCountDownInTraining.setVisibility(View.GONE);
        textCurrIndexInTraining.setVisibility(View.VISIBLE);
        textCurrSumInTraining.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateUIWhenCountChange(int value) {
        textCurrIndexInTraining.setText(String.valueOf(value));
        textCurrSumInTraining.setText(baseData.getCurrSumToShow());
        // Progress is an integer percentage of the step's target count, truncated: value 5 of 12
        // gives 500 / 12 = 41.
        circleProgressInTraining.setProgress(value * 100 / baseData.getCurrStepTimes());
    }

    @Override
    public void switchLockIcon(boolean isLocked) {
        btnLockInTraining.setImageResource(
                isLocked ? ResourceIds.DrawableResIds.lock_closed_in_training : ResourceIds.DrawableResIds.lock_open_in_training);
    }

    @Override
    public void startTotalTimer() {
        totalTimerInTraining.start();
    }

    @Override
    public void changeUIForRun() {
        btnVolumeInTraining.setVisibility(View.GONE);
        btnFullscreenInTraining.setVisibility(View.GONE);
    }

    /**
     * Each view is looked up by id inside the given wrapper, so both orientation layouts must
     * contain every one of these ids, or the casts and later calls will fail.
     */
    protected void initView(View wrapper) {
        textActionNameInTraining = (TextView) wrapper.findViewById(ResourceIds.ViewIdResIds.text_action_name_in_training);
        textActionEquipmentInTraining = (TextView) wrapper.findViewById(ResourceIds.ViewIdResIds.text_action_equipment_in_training);
        btnVolumeInTraining = (ImageView) wrapper.findViewById(ResourceIds.ViewIdResIds.btn_volume_in_training);
        textCurrIndexInTraining = (TextView) wrapper.findViewById(ResourceIds.ViewIdResIds.text_curr_index_in_training);
        textCurrSumInTraining = (TextView) wrapper.findViewById(ResourceIds.ViewIdResIds.text_curr_sum_in_training);
        textCurrCountDownInTraining = (TextView) wrapper.findViewById(ResourceIds.ViewIdResIds.text_curr_count_down_in_training);
        circleProgressInTraining = (CircleRestView) wrapper.findViewById(ResourceIds.ViewIdResIds.circle_progress_in_training);
        totalTimerInTraining = (PausableChronometer) wrapper.findViewById(ResourceIds.ViewIdResIds.total_timer_in_training);
        btnLockInTraining = (ImageView) wrapper.findViewById(ResourceIds.ViewIdResIds.btn_lock_in_training);
        btnFullscreenInTraining = (ImageView) wrapper.findViewById(ResourceIds.ViewIdResIds.btn_fullscreen_in_training);
        listEquipmentCoverInTraining = (LinearLayout) wrapper.findViewById(ResourceIds.ViewIdResIds.list_equipment_cover_in_training);
        btnPlayPreInTraining = (ImageView) wrapper.findViewById(ResourceIds.ViewIdResIds.btn_play_pre_in_training);
        btnPlayNextInTraining = (ImageView) wrapper.findViewById(ResourceIds.ViewIdResIds.btn_play_next_in_training);
        wrapperEquipmentCover = (RelativeLayout) wrapper.findViewById(ResourceIds.ViewIdResIds.wrapper_equipment_cover_in_training);
    }
}
