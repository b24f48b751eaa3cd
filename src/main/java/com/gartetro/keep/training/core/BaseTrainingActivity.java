/*
 * Runs one guided training session: onCreate loads the session data (from a recoverable draft or
 * the launch intent), builds the view wrappers, the background, coach and commentary audio helpers
 * and the state helper, then hands control to the current state. After that, progress is driven by
 * EventBus events handled on the main thread (step changes, count ticks, group finishes, pause,
 * resume, rest skip, lock release), each updating baseData, the players, the video wrapper and the
 * on-screen controls and saving draft progress. Button clicks either act directly or are passed to
 * the current state object held by stateHelper. Subclasses supply the preview and action-list
 * screens, the video gender, the explanation flag, extra draft data and what happens when an
 * unsent log is confirmed closed.
 */
package com.gartetro.keep.training.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetro.keep.analytics.Analytics;
import com.gartetro.keep.common.utils.ScreenUtils;
import com.gartetro.keep.common.utils.ToastUtil;
import com.gartetro.keep.commonui.dialog.CommonAlertDialog;
import com.gartetro.keep.domain.utils.UmengAnalytics;
import com.gartetro.keep.training.R;
import com.gartetro.keep.training.core.player.BgMusicMediaPlayerHelper;
import com.gartetro.keep.training.core.player.CoachMediaPlayerHelper;
import com.gartetro.keep.training.core.player.CommentaryMediaPlayerHelper;
import com.gartetro.keep.training.core.state.PlayUnlockState;
import com.gartetro.keep.training.core.ui.BottomProgressBar;
import com.gartetro.keep.training.core.ui.LockView;
import com.gartetro.keep.training.core.ui.MottoView;
import com.gartetro.keep.training.core.ui.TrainingControlViewWrapper;
import com.gartetro.keep.training.core.ui.VolumeControlView;
import com.gartetro.keep.training.event.AllStepFinishEvent;
import com.gartetro.keep.training.event.BooleanFlagHolder;
import com.gartetro.keep.training.event.FinishActivityEvent;
import com.gartetro.keep.training.event.FinishCloseEvent;
import com.gartetro.keep.training.event.FinishLockEvent;
import com.gartetro.keep.training.event.GroupFinishEvent;
import com.gartetro.keep.training.event.CountDownFinishEvent;
import com.gartetro.keep.training.event.IntCountHolder;
import com.gartetro.keep.training.event.IntValueHolder;
import com.gartetro.keep.training.event.PauseRestEvent;
import com.gartetro.keep.training.event.PreviewEvent;
import com.gartetro.keep.training.event.ResumeTrainingEvent;
import com.gartetro.keep.training.event.ResumeRestEvent;
import com.gartetro.keep.training.event.RestSkipEvent;
import com.gartetro.keep.training.event.StepHolder;
import com.gartetro.keep.training.event.PlayCloseEvent;
import com.gartetro.keep.training.event.VolumeCloseEvent;
import com.gartetro.keep.training.helper.VideoDraftStore;
import com.gartetro.keep.training.ijk.TextureVideoViewWIthIjk;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseTrainingActivity extends Activity {
    public static final String QUESTIONS_INTENT_KEY = "questions";

    protected BgMusicMediaPlayerHelper bgMusicMediaPlayerHelper;
    protected CoachMediaPlayerHelper coachMediaPlayerHelper;
    protected CommentaryMediaPlayerHelper commentaryMediaPlayerHelper;

    private TextureVideoViewWIthIjk videoViewInTraining;

    protected TrainingControlViewWrapper trainingControlViewWrapper;

    /**
     * Created with the activity rather than in onCreate, so getCurrState() can be reached from the
     * lifecycle and click callbacks; it receives its players later through init().
     */
    protected StateHelper stateHelper = new StateHelper();
    /**
     * Holds the last exit or next-action dialog so onAllStepFinish can dismiss it and an
     * orientation change can adjust its margins; the dialog opened for FinishCloseEvent is not
     * stored here.
     */
    protected CommonAlertDialog keepAlertDialog;
    protected MottoView mottoViewInTraining;

    // region init view
    private BottomProgressBar bottomProgressBarInTraining;
    private RelativeLayout quitContainerInTraining;

    private LockView lockViewInTraining;
    private VolumeControlView volumeControlViewInTraining;
    private RelativeLayout wrapperVideoInTraining;
    private RelativeLayout layoutFakeVideoview;
    private RelativeLayout portraitUiWrapper;
    private RelativeLayout landscapeUiWrapper;
    private VideoViewWrapper videoViewWrapper;
    private TextView textQuitMinuteInTraining;
    private TextView textQuitTimesInTraining;
    private TextView textQuitCalorieInTraining;
    // endregion

    // region init data
    protected BaseData baseData;
    /**
     * Set once onAllStepFinish runs; prepareForFullVideo reads it so a finished session is not
     * forced back into landscape.
     */
    private boolean isFinished;
    // endregion


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_normal_training);
        // Registered before any data or views exist, so the event handlers below rely on onCreate
        // having completed without an early exit before events arrive.
        EventBus.getDefault().register(this);
        initView();
        initData();
        // Without a workout none of the players, wrappers or states are built; the stored draft is
        // discarded and the activity closes after a toast.
        if (baseData.getDailyWorkout() == null) {
            ToastUtil.showToast("草稿视频暂时不可用，稍后尝试");
            clearDraft();
            finish();
        } else {
            // Order matters: the players and states need baseData from initData, initViews needs
            // both the found views and baseData, and the state is notified only once everything it
            // may touch exists.
            initPlayersAndState();
            initViews();

            stateHelper.getCurrState().onActivityCreated(baseData);

            if (baseData.isFullVideo()) {
                prepareForFullVideo();
            }

            // Applies the layout for the starting orientation; this works only because initViews
            // has already created videoViewWrapper, which the method checks first.
            updateViewAfterOrientationChange();
        }
    }

    protected void clearDraft() {
        VideoDraftStore.getInstance().clearDraft();
    }

    /**
     * Keeps the screen on for the whole session, then builds the control and video wrappers from
     * the layouts found in initView.
     */
    private void initViews() {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        trainingControlViewWrapper = new TrainingControlViewWrapper();
        trainingControlViewWrapper.init(landscapeUiWrapper, portraitUiWrapper, isFromRun(), baseData);
        videoViewWrapper = new VideoViewWrapper(wrapperVideoInTraining, videoViewInTraining, layoutFakeVideoview, baseData);
        trainingControlViewWrapper.updateLeftRightArrow();

        bottomProgressBarInTraining.updateProgressUI(baseData);
    }

    protected boolean isFromRun() {
        return false;
    }

    /**
     * For full-length videos the countdown UI is skipped; otherwise the controls switch to their
     * pre-countdown look.
     */
    private void startCountDownAndGoIfNeed() {
        if (!baseData.isFullVideo()) {
            trainingControlViewWrapper.changeToUIBeforeCountDown();
        }
    }

    /**
     * Runs when the count reaches 1: commentary starts, the group UI appears and the video
     * restarts from its beginning so it lines up with the first count.
     */
    private void onGroupRealStart() {
        commentaryMediaPlayerHelper.initTrainingCommentaryAndPlay();
        trainingControlViewWrapper.updateUIWhenGroupStart();
        videoViewWrapper.seekTo0();
    }

    /**
     * Shared end of session, reached from AllStepFinishEvent or from GroupFinishEvent when no step
     * remains. Any open dialog is closed first so it cannot act on a finished session; playback
     * stops, the state moves to finish, the screen returns to portrait, progress is saved one last
     * time, the lock overlay is removed, background music fades out and the finish sound plays
     * only if allowed.
     */
    protected void onAllStepFinish() {
        if (keepAlertDialog != null && keepAlertDialog.isShowing()) {
            keepAlertDialog.dismiss();
        }

        isFinished = true;
        videoViewWrapper.stopPlayback();
        stateHelper.switchToFinishState();
        baseData.setFinish();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        updateVideoDraft();
        lockViewInTraining.setVisibility(View.GONE);
        bgMusicMediaPlayerHelper.slowClose();
        if (shouldPlayFinishSound()) {
            coachMediaPlayerHelper.playFinish();
        }
    }

    protected boolean shouldPlayFinishSound() {
        return baseData.shouldPlayFinish();
    }

    private void initData() {
        initBaseData();
        if (baseData.getDailyWorkout() != null) {
            mottoViewInTraining.initMottoData(baseData.getDailyWorkout().getId());
        }

        if (baseData.isInQuestionnaire()) {
            Analytics.logEvent("physical_test_workout_start");
        }
    }

    /**
     * A recoverable draft on a non-tablet device builds BaseData with no arguments; otherwise data
     * comes from the intent extras and subclasses read their own draft extras from the same
     * bundle. The gender and explanation flags are set only when a workout is present.
     */
    private void initBaseData() {
        if (VideoDraftStore.getInstance().isRecoverable() && !ScreenUtils.isPad(this)) {
            baseData = new BaseData();
        } else {
            baseData = new BaseData(getIntent().getExtras());
            initExtendDraft(getIntent().getExtras());
        }
        if (baseData.getDailyWorkout() != null) {
            baseData.setMale(getVideoIsMale());
            baseData.setShouldPlayActionExplain(shouldPlayActionExplain());
        }
    }

    /**
     * Full-video sessions record a group only when it actually finishes (fromFinish true), so
     * skipping forward or back adds nothing; stepwise sessions record the current group every
     * time.
     */
    private void addCurrGroupData(boolean fromFinish) {
        if (baseData.isFullVideo()) {
            if (fromFinish) {
                baseData.addFinishFullGroupData();
            }
        } else {
            baseData.addCurrGroupData();
        }
    }

    /**
     * Each resource is null-checked because onCreate may have finished early, before the video
     * wrapper and the players were created.
     */
    @Override
    protected void onDestroy() {
        if (videoViewWrapper != null) {
            videoViewWrapper.stopPlayback();
        }
        if (bgMusicMediaPlayerHelper != null) {
            bgMusicMediaPlayerHelper.destroy();
        }
        if (coachMediaPlayerHelper != null) {
            coachMediaPlayerHelper.destroy();
        }
        if (commentaryMediaPlayerHelper != null) {
            commentaryMediaPlayerHelper.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // While the activity is closing, the current state is not told about the pause, so it does
        // not react to a pause that is only part of finishing.
        if (!isFinishing()) {
            stateHelper.getCurrState().onActivityPause();
        }
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close animation with a slide-out to the bottom; it must follow
        // super.finish() to apply to this exit.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    protected void onResume() {
        super.onResume();
        stateHelper.getCurrState().onActivityResume();
    }

    /**
     * A new step begins: leftover commentary stops, the commentary list is rebuilt for the step,
     * the in-group count resets to 0 and the draft is saved. The video starts at once unless the
     * session is resting, in which case rest skip or resume starts it later. Full-video sessions
     * then set the progress bar to position 1 with animation after the reset to 0.
     */
    public void onEventMainThread(StepHolder holder) {
        commentaryMediaPlayerHelper.cancel();
        baseData.updateCommentaryList();
        baseData.setCurrentCountInGroup(0);
        updateVideoDraft();

        trainingControlViewWrapper.updateActionNameAndEquipment(holder.getStep());
        trainingControlViewWrapper.updateLeftRightArrow();
        trainingControlViewWrapper.updateEquipmentInfo(holder.getStep());

        trainingControlViewWrapper.resetCircleProgress();
        bottomProgressBarInTraining.setProgressbar(baseData, 0, false);
        startCountDownAndGoIfNeed();
        videoViewWrapper.updateVideoViewAndStart(!stateHelper.isInRestState());
        if (baseData.isFullVideo()) {
            bottomProgressBarInTraining.setProgressbar(baseData, 1, true);
        }
    }

    public void onEventMainThread(AllStepFinishEvent event) {
        onAllStepFinish();
    }

    /**
     * Decides what follows a finished group. Example: last group of a step with a gap of 0 moves
     * straight to the next step with the coach cue; a gap above 0 is read before nextStep(),
     * because getCurrStep() then returns the new step, and opens a rest with between-action
     * commentary. A group that is not last advances to the next group, saves the draft and opens a
     * rest of 30 without that commentary.
     */
    public void onEventMainThread(GroupFinishEvent event) {
        addCurrGroupData(true);
        commentaryMediaPlayerHelper.cancel();

        if (baseData.isAllStepFinish()) {
            onAllStepFinish();
        } else {
            if (baseData.isLastGroupInStep()) {
                if (baseData.getCurrStep().getGap() == 0) {
                    baseData.nextStep();
                    coachMediaPlayerHelper.initAndPlay();
                } else {
                    int restTime = baseData.getCurrStep().getGap();
                    baseData.nextStep();
                    openRest(restTime, true);
                }
            } else {
                baseData.nextGroup();
                updateVideoDraft();
                trainingControlViewWrapper.changeToUIBeforeCountDown();
                openRest(30, false);
            }
        }

        // Runs for every branch, including the finish case, so the circle progress and the video
        // are left reset and paused.
        trainingControlViewWrapper.resetCircleProgress();
        videoViewWrapper.pauseVideo();
    }

    /**
     * Releases the lock started in onLockClick and turns the lock icon back to unlocked.
     */
    public void onEventMainThread(FinishLockEvent event) {
        stateHelper.finishLock();
        trainingControlViewWrapper.switchLockIcon(false);
    }

    /**
     * Pauses rest: the total timer stops and commentary and background music pause; the coach
     * player is not touched here.
     */
    public void onEventMainThread(PauseRestEvent event) {
        trainingControlViewWrapper.stopTotalTimer();
        mottoViewInTraining.setPause(true);
        commentaryMediaPlayerHelper.pause();
        bgMusicMediaPlayerHelper.pause();
    }

    public void onEventMainThread(CountDownFinishEvent event) {
        // Not handled by this activity.
    }

    public void onEventMainThread(ResumeRestEvent event) {
        trainingControlViewWrapper.startTotalTimer();
        mottoViewInTraining.setPause(false);
        commentaryMediaPlayerHelper.resume();
        bgMusicMediaPlayerHelper.resume();
    }

    /**
     * Count 1 marks the real start of a group; every count is stored in baseData and pushed to the
     * control UI and the progress bar.
     */
    public void onEventMainThread(IntCountHolder holder) {
        if (holder.getCount() == 1) {
            onGroupRealStart();
        }

        int count = holder.getCount();
        baseData.setCurrentCountInGroup(count);
        trainingControlViewWrapper.updateUIWhenCountChange(count);
        bottomProgressBarInTraining.setProgressbar(baseData, count, true);
    }

    public void onEventMainThread(IntValueHolder holder) {
        trainingControlViewWrapper.updateUIWhenCountDownChange(holder.getValue());
    }

    /**
     * Logs the skip with the workout id and the last step id, or an empty string if there is no
     * last step, then ends the rest, hides the rest view and restarts the video.
     */
    public void onEventMainThread(RestSkipEvent event) {
        Map<String, Object> value = new ArrayMap<>();
        value.put("workout_id", baseData.getDailyWorkout().getId());
        value.put("step_id", baseData.getLastStep() == null ? "" : baseData.getLastStep().get_id());
        Analytics.logEvent("training_rest_skip", value);

        commentaryMediaPlayerHelper.cancel();
        mottoViewInTraining.setVisibility(View.GONE);
        stateHelper.finishRest();
        bottomProgressBarInTraining.updateProgressUI(baseData, false);
        videoViewWrapper.startVideo();
    }

    public void onEventMainThread(PlayCloseEvent event) {
        handleWithStopBeforeFinish();
    }

    /**
     * Protected so subclasses can change what happens on close; questionnaire sessions get their
     * own exit dialog.
     */
    protected void handleWithStopBeforeFinish() {
        if (baseData.isInQuestionnaire()) {
            showQuestionnaireExitDialog();
        } else {
            showNormalExitDialog();
        }
    }

    /**
     * The positive button only closes the dialog; ending the test is the negative button, whose
     * work lives in onQuestionnaireConfirmClose so subclasses can extend it.
     */
    private void showQuestionnaireExitDialog() {
        keepAlertDialog = new CommonAlertDialog.Builder(this)
                .setTitle(R.string.reminder)
                .setMessage(R.string.hint_physical_exit)
                .setPositiveText(R.string.think_more)
                .setNegativeText(R.string.end_physical_test)
                .setFullScreen(true)
                .setNegativeListener((dialog, which) -> {
                    onQuestionnaireConfirmClose();
                })
                .build();
        keepAlertDialog.show();
    }

    protected void onQuestionnaireConfirmClose() {
        Map<String, Object> value = new HashMap<>();
        value.put("step_index", baseData.getCurrentActionIndex());
        Analytics.logEvent("physical_test_quit", value);
    }

    /**
     * Confirming the stop logs termination only while in the unlocked playing state, shows the
     * quit summary and discards the draft; the activity itself closes only when the quit summary's
     * confirm button is pressed.
     */
    private void showNormalExitDialog() {
        keepAlertDialog = new CommonAlertDialog.Builder(this)
                .setTitle(R.string.reminder)
                .setMessage("训练仍在进行中，确定要结束当前训练吗？结束训练后将无法保存训练数据和发布动态。")
                .setPositiveText(R.string.exercise_more)
                .setNegativeText(R.string.stop_exercise)
                .setFullScreen(true)
                .setNegativeListener((dialog, which) -> {
                    if (stateHelper.getCurrState() instanceof PlayUnlockState) {
                        logStopTrain();
                    }
                    openQuitWrapper();
                    clearDraft();
                })
                .build();
        keepAlertDialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewAfterOrientationChange();
    }

    /**
     * Does nothing until initViews has created videoViewWrapper, which also guards the early-exit
     * path of onCreate; every visible component is then laid out again for the new orientation.
     */
    private void updateViewAfterOrientationChange() {
        if (videoViewWrapper != null) {
            videoViewWrapper.updateViewWhenOrientationChange();
            bottomProgressBarInTraining.updateProgressUI(baseData);
            mottoViewInTraining.updateUIForNewOrientation();
            volumeControlViewInTraining.updateUIForNewOrientation();
            trainingControlViewWrapper.updateViewWhenOrientationChange();
            lockViewInTraining.reLayout();
            if (keepAlertDialog != null && keepAlertDialog.isShowing()) {
                keepAlertDialog.adjustMargins();
            }
        }
    }

    /**
     * Asks before closing with an unsent log; only the positive button calls the subclass hook
     * onUnsentConfirm.
     */
    public void onEventMainThread(FinishCloseEvent event) {
        new CommonAlertDialog.Builder(this)
                .setTitle(R.string.reminder)
                .setMessage(R.string.train_log_not_send_hint)
                .setPositiveText(R.string.confirm_close)
                .setNegativeText(R.string.think_more)
                .setPositiveListener((dialog, which) -> {
                    dialog.dismiss();
                    onUnsentConfirm();
                })
                .setNegativeListener((dialog, which) -> {
                    dialog.dismiss();
                })
                .build().show();
    }

    /**
     * Reverses the pause handled for BooleanFlagHolder: timers and all three players resume, the
     * state returns to unlocked play, the pause view hides and, for full videos, the progress
     * animation continues.
     */
    public void onEventMainThread(ResumeTrainingEvent event) {
        trainingControlViewWrapper.startTotalTimer();
        coachMediaPlayerHelper.resume();
        bgMusicMediaPlayerHelper.resume();
        commentaryMediaPlayerHelper.resume();
        stateHelper.switchToPlayUnlock();
        mottoViewInTraining.setVisibility(View.GONE);
        bottomProgressBarInTraining.updateProgressUI(baseData, false);
        if (baseData.isFullVideo()) {
            bottomProgressBarInTraining.resumeAnimator();
        }
        videoViewWrapper.startVideo();
    }

    /**
     * The players and the timer pause for every value; only a true flag also switches to the pause
     * state and shows the pause screen. Full-video progress animation pauses either way.
     */
    public void onEventMainThread(BooleanFlagHolder holder) {
        trainingControlViewWrapper.stopTotalTimer();
        coachMediaPlayerHelper.pause();
        bgMusicMediaPlayerHelper.pause();
        commentaryMediaPlayerHelper.pause();
        if (holder.isFlag()) {
            stateHelper.switchToPause();
            mottoViewInTraining.setDataForPause(baseData);
            mottoViewInTraining.setVisibility(View.VISIBLE);
            bottomProgressBarInTraining.updateProgressUI(baseData, true);
        }
        if (baseData.isFullVideo()) {
            bottomProgressBarInTraining.pauseAnimator();
        }
        videoViewWrapper.onPauseOpen();
    }

    public void onEventMainThread(PreviewEvent event) {
        openPreviewActivity();
    }

    /**
     * Closes the volume panel opened by onMusicClick and resumes exactly what it paused: coach,
     * commentary and video.
     */
    public void onEventMainThread(VolumeCloseEvent event) {
        stateHelper.switchToPlayUnlock();
        volumeControlViewInTraining.setVisibility(View.GONE);
        coachMediaPlayerHelper.resume();
        commentaryMediaPlayerHelper.resume();
        videoViewWrapper.startVideo();
    }

    public void onEventMainThread(FinishActivityEvent event) {
        finish();
    }

    public void onCloseClick(View v) {
        stateHelper.getCurrState().onCloseClick(v.getContext());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down press of back is offered to the current state, and its result
        // decides whether the key is consumed. Every other key event goes to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0
                && stateHelper.getCurrState().onBackPress()) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Shows the lock overlay and switches the state to locked; FinishLockEvent undoes this.
     */
    public void onLockClick(View v) {
        lockViewInTraining.open();

        stateHelper.switchToLock();
        trainingControlViewWrapper.switchLockIcon(true);
        UmengAnalytics.onEvent(this, "training_lock");
    }

    public void onPauseClick(View v) {
        stateHelper.getCurrState().onPauseClick();
    }

    /**
     * Pending coach cues are cancelled and the current group recorded before moving on. In a
     * questionnaire the video pauses and a dialog asks first: confirming posts GroupFinishEvent,
     * so the skip takes the normal group-finish path, and cancelling restarts the video. Otherwise
     * the next step starts at once with the coach cue.
     */
    public void playNextAction(View view) {
        coachMediaPlayerHelper.cancelSchedule();
        addCurrGroupData(false);
        Map<String, Object> value = new HashMap<>();
        value.put("workout_id", baseData.getDailyWorkout().getId());
        value.put("step_id", baseData.getCurrStep().get_id());
        Analytics.logEvent("step_skip", value);
        if (baseData.isInQuestionnaire()) {
            videoViewWrapper.pauseVideo();
            keepAlertDialog = new CommonAlertDialog.Builder(this)
                    .setTitle(R.string.reminder)
                    .setMessage(R.string.physical_next_action_hint)
                    .setPositiveText(R.string.cancel)
                    .setNegativeText(R.string.confirm)
                    .setFullScreen(true)
                    .setNegativeListener((dialog, which) -> {
                        EventBus.getDefault().post(new GroupFinishEvent());
                    })
                    .setPositiveListener((dialog, which) -> {
                        videoViewWrapper.startVideo();
                    })
                    .build();
            keepAlertDialog.show();
        } else {
            baseData.nextStep();
            coachMediaPlayerHelper.initAndPlay();
        }
        UmengAnalytics.onEvent(this, "training_next_click");
    }

    /**
     * Same preparation as playNextAction, then steps back one step with no confirmation in any
     * mode.
     */
    public void playPreAction(View view) {
        coachMediaPlayerHelper.cancelSchedule();
        addCurrGroupData(false);
        baseData.preStep();
        coachMediaPlayerHelper.initAndPlay();
    }

    /**
     * Background music keeps playing so its volume can be heard while adjusting; coach, commentary
     * and video pause until VolumeCloseEvent.
     */
    public void onMusicClick(View v) {
        stateHelper.switchToVolumeControlState();
        volumeControlViewInTraining.open(bgMusicMediaPlayerHelper, coachMediaPlayerHelper, commentaryMediaPlayerHelper);
        coachMediaPlayerHelper.pause();
        commentaryMediaPlayerHelper.pause();
        videoViewWrapper.pauseVideo();
    }

    public void onPreviewClick(View v) {
        stateHelper.getCurrState().onPreviewClick();
    }

    /**
     * Toggles between sensor portrait and sensor landscape; any other reported orientation leaves
     * the requested orientation unchanged.
     */
    public void onFullScreenClick(View v) {
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
        }
    }

    protected abstract void onUnsentConfirm();

    /**
     * The action list opens another activity, which triggers onPause; the state is told beforehand
     * not to show the pause screen for that pause.
     */
    public void onActionListClick(View v) {
        stateHelper.getCurrState().setNotShowPauseWhenOnPause();
        openActionListActivity();
    }

    protected abstract void openPreviewActivity();

    private void updateVideoDraft() {
        // Saves action index, elapsed total seconds and the 1-based group number, the values a
        // recovered draft resumes from.
        VideoDraftStore.getInstance().saveProgress(baseData.getCurrentActionIndex(), trainingControlViewWrapper.getTotalTimerSecond(), baseData.getCurrentGroupIndex() + 1);
    }

    /**
     * Full videos may switch to the alternate video view, are forced into landscape unless already
     * finished, hide the coach volume control and switch the controls to full-video mode.
     */
    private void prepareForFullVideo() {
        changeToIjkVideoViewIfNecessary();
        if (!isFinished) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        volumeControlViewInTraining.hideCoachVolumeControl();
        trainingControlViewWrapper.changeUIForFullVideo();
    }

    /**
     * The alternate view is chosen when the manufacturer name contains a given marker, compared in
     * lower case, or when either of two system properties read through the hidden
     * SystemProperties.get is non-empty. Any reflection failure is printed and the default view
     * stays.
     */
    private void changeToIjkVideoViewIfNecessary() {
        boolean shouldUseIjk = false;
        if (Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("zuk")) {
            shouldUseIjk = true;
        } else {
            try {
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                Method method = clazz.getDeclaredMethod("get", String.class);
                if (!TextUtils.isEmpty((String) method.invoke(null, "dolby.ds.state")) || !TextUtils.isEmpty((String) method.invoke(null, "audio.dolby.ds2.enabled"))) {
                    shouldUseIjk = true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (shouldUseIjk) {
            Analytics.logEvent("tc_usage_of_ijk", "using", String.valueOf(true));
            videoViewWrapper.changeToIjk();
        }
    }

    protected abstract void openActionListActivity();

    protected abstract boolean getVideoIsMale();

    protected abstract void initExtendDraft(Bundle bundle);

    protected abstract boolean shouldPlayActionExplain();

    /**
     * Logs the close to two analytics services: one with the step id, the other with the workout
     * and step ids.
     */
    private void logStopTrain() {
        Map<String, String> value = new HashMap<>();
        value.put("stepId", baseData.getCurrStep().get_id());
        UmengAnalytics.onEvent(this, "training_close_click", value);

        Map<String, Object> valuesMap = new HashMap<>();
        valuesMap.put("workout", baseData.getDailyWorkout().getId());
        valuesMap.put("step", baseData.getCurrStep().get_id());
        Analytics.logEvent("terminate_training", valuesMap);
    }

    /**
     * Fills the quit summary: calories truncated to int, the exercise count, and minutes as whole
     * minutes plus one. Example: 0 or 59 seconds show 1, 60 shows 2, 125 shows 3. Making the
     * container clickable lets it take touches so they do not reach the controls beneath.
     */
    private void openQuitWrapper() {
        textQuitCalorieInTraining.setText(String.valueOf((int) baseData.getBurnCalories(trainingControlViewWrapper.getTotalTimerSecond())));
        textQuitTimesInTraining.setText(String.valueOf(baseData.getExerciseCount()));
        textQuitMinuteInTraining.setText(String.valueOf(trainingControlViewWrapper.getTotalTimerSecond() / 60 + 1));

        quitContainerInTraining.setVisibility(View.VISIBLE);
        quitContainerInTraining.setClickable(true);
    }

    /**
     * Rest always switches state and shows the rest view with its time; commentary plays only for
     * rests between actions, not between groups of one step.
     */
    private void openRest(int time, boolean isBetweenAction) {
        stateHelper.switchToRest();
        mottoViewInTraining.setDataForRest(time, baseData);
        mottoViewInTraining.setVisibility(View.VISIBLE);
        bottomProgressBarInTraining.updateProgressUI(baseData, true);
        if (isBetweenAction) {
            commentaryMediaPlayerHelper.initRestCommentaryInActionsAndPlay();
        }
    }

    /**
     * The state helper receives the background and coach players only; the commentary player is
     * driven directly by the event handlers.
     */
    private void initPlayersAndState() {
        bgMusicMediaPlayerHelper = new BgMusicMediaPlayerHelper(baseData);
        coachMediaPlayerHelper = new CoachMediaPlayerHelper(baseData, getBaseContext());
        commentaryMediaPlayerHelper = new CommentaryMediaPlayerHelper(baseData);
        stateHelper.init(bgMusicMediaPlayerHelper, coachMediaPlayerHelper);

    }

    private void initView() {
        videoViewInTraining = (TextureVideoViewWIthIjk) findViewById(R.id.videoview_in_training);

        bottomProgressBarInTraining = (BottomProgressBar) findViewById(R.id.bottom_progress_bar_in_training);
        wrapperVideoInTraining = (RelativeLayout) findViewById(R.id.wrapper_video_in_training);
        layoutFakeVideoview = (RelativeLayout) findViewById(R.id.layout_fake_videoview);

        portraitUiWrapper = (RelativeLayout) findViewById(R.id.portrait_ui_wrapper);
        landscapeUiWrapper = (RelativeLayout) findViewById(R.id.landscape_ui_wrapper);

        mottoViewInTraining = (MottoView) findViewById(R.id.motto_view_in_training);
        lockViewInTraining = (LockView) findViewById(R.id.lock_view_in_training);
        volumeControlViewInTraining = (VolumeControlView) findViewById(R.id.volume_control_view_in_training);

        textQuitMinuteInTraining = (TextView) findViewById(R.id.text_quit_minute_in_training);
        textQuitTimesInTraining = (TextView) findViewById(R.id.text_quit_times_in_training);
        textQuitCalorieInTraining = (TextView) findViewById(R.id.text_quit_calorie_in_training);
        quitContainerInTraining = (RelativeLayout) findViewById(R.id.quit_container_in_training);
        // The quit summary's confirm button is what actually closes the activity after the user
        // ends training.
        findViewById(R.id.quit_confirm_button).setOnClickListener(view -> {
            finish();
        });
    }
}
