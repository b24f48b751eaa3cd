/*
 * Runs one guided workout on a watch screen. onCreate builds BaseData from the launching intent's
 * extras, creates the music, coach and commentary players, and then hands control to the current
 * state held by stateHelper. Progress arrives as EventBus events delivered on the main thread:
 * step changes, rep counts, the pre-start countdown, group and workout completion, pause, resume
 * and rest skips. Each handler updates baseData, the players, the total timer and the visible
 * overlays, and finishing the workout passes baseData and the elapsed seconds to
 * SendTrainingLogActivity. Ambient mode swaps in a low-power layout with the clock, and a Wi-Fi
 * state receiver, registered only while resumed, reloads the step image.
 */
package com.gartetro.keep.training.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.wearable.activity.WearableActivity;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.halcyon.squareprogressbar.SquareProgressBar;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.main.event.RefreshHomeDataEvent;
import com.gartetro.androidwear.activity.training.SendTrainingLogActivity;
import com.gartetro.androidwear.uilibs.CircleProgressBar;
import com.gartetro.androidwear.utils.workout.WorkoutHelper;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.analytics.Analytics;
import com.gartetro.keep.common.utils.ScreenUtils;
import com.gartetro.keep.commonui.uilib.ImageLoaderManager;
import com.gartetro.keep.commonui.uilib.PausableChronometer;
import com.gartetro.keep.domain.download.NetworkChangeReceiver;
import com.gartetro.keep.domain.utils.Gender;
import com.gartetro.keep.domain.utils.UmengAnalytics;
import com.gartetro.keep.training.core.player.BgMusicMediaPlayerHelper;
import com.gartetro.keep.training.core.player.CoachMediaPlayerHelper;
import com.gartetro.keep.training.core.player.CommentaryMediaPlayerHelper;
import com.gartetro.keep.training.core.wearui.RestCountHelper;
import com.gartetro.keep.training.core.wearui.TrainProgressHelper;
import com.gartetro.keep.training.event.BooleanFlagHolder;
import com.gartetro.keep.training.event.GroupFinishEvent;
import com.gartetro.keep.training.event.IntCountHolder;
import com.gartetro.keep.training.event.IntValueHolder;
import com.gartetro.keep.training.event.PauseRestEvent;
import com.gartetro.keep.training.event.ResumeRestEvent;
import com.gartetro.keep.training.event.RestSkipEvent;
import com.gartetro.keep.training.event.StepHolder;
import com.gartetro.keep.training.event.ResumeTrainingEvent;
import com.gartetro.keep.training.event.AllStepFinishEvent;
import com.gartetro.keep.training.event.FinishActivityEvent;
import com.gartetro.keep.training.event.CountDownFinishEvent;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TrainingActivity extends WearableActivity {
    /**
     * Shared workout progress (current step, group and count). The same instance is passed to the
     * three player helpers, so changes made here are visible to them.
     */
    protected BaseData baseData;
    private RestCountHelper restCountHelper;
    private TrainProgressHelper trainProgressHelper;
    protected BgMusicMediaPlayerHelper bgMusicMediaPlayerHelper;
    protected CoachMediaPlayerHelper coachMediaPlayerHelper;
    protected CommentaryMediaPlayerHelper commentaryMediaPlayerHelper;
    /**
     * Created with the activity but initialised with the music and coach players in
     * initPlayersAndState, which onCreate runs before it first asks for the current state.
     */
    protected StateHelper stateHelper = new StateHelper();
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Read from PLAY_AUDIO_INTENT_KEY with a default of false; when false the coach helper is told
     * to skip explain sounds.
     */
    private boolean shouldPlayAudio;


    @Bind(R.id.wrapper_step_change_btn)
    LinearLayout wrapperStepChangeBtn;
    @Bind(R.id.img_action_in_training)
    ImageView imgActionInTraining;
    @Bind(R.id.text_progress_in_training)
    TextView textProgressInTraining;
    @Bind(R.id.text_action_name_in_training)
    TextView textActionNameInTraining;
    @Bind(R.id.text_next_action_name_in_training)
    TextView textNextActionNameInTraining;
    @Bind(R.id.text_count_down_rest_in_training)
    TextView textCountDownRestInTraining;
    @Bind(R.id.wrapper_rest_in_training)
    RelativeLayout wrapperRestInTraining;
    @Bind(R.id.round_progress_in_training)
    CircleProgressBar roundProgressInTraining;
    @Bind(R.id.square_progress_in_training)
    SquareProgressBar squareProgressInTraining;

    @Bind(R.id.btn_prev_action_in_training_pause)
    TextView btnPrevActionInTrainingPause;
    @Bind(R.id.btn_next_action_in_training_pause)
    TextView btnNextActionInTrainingPause;
    @Bind(R.id.wrapper_pause_in_training)
    RelativeLayout wrapperPauseInTraining;
    @Bind(R.id.text_close_tip_in_training)
    TextView textCloseTipInTraining;
    @Bind(R.id.btn_no_close_tip_in_training)
    ImageView btnNoCloseTipInTraining;
    @Bind(R.id.btn_yes_close_tip_in_training)
    ImageView btnYesCloseTipInTraining;
    @Bind(R.id.wrapper_close_in_training)
    RelativeLayout wrapperCloseInTraining;
    @Bind(R.id.total_timer_in_training)
    PausableChronometer totalTimerInTraining;
    @Bind(R.id.layout_normal_display)
    RelativeLayout layoutNormalDisplay;
    @Bind(R.id.text_time_in_ambient)
    TextView textTimeInAmbient;
    @Bind(R.id.text_step_name_in_ambient)
    TextView textStepNameInAmbient;
    @Bind(R.id.text_step_index_in_ambient)
    TextView textStepIndexInAmbient;
    @Bind(R.id.layout_ambient_display)
    LinearLayout layoutAmbientDisplay;
    @Bind(R.id.text_next_step_in_ambient)
    TextView textNextStepInAmbient;
    public static final String PLAY_AUDIO_INTENT_KEY = "playAudio";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout, and precede initView and the helpers that take views as arguments.
        ButterKnife.bind(this);
        // Registered before any state work, so events posted from here on reach the handlers
        // below; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // initBaseData must come first: the players are built around baseData, and the coach setup
        // reads shouldPlayAudio.
        initBaseData();
        initPlayersAndState();

        trainProgressHelper = new TrainProgressHelper();
        restCountHelper = new RestCountHelper(textCountDownRestInTraining);
        initView();

        // Only once views, players and helpers exist is the current state told the activity was
        // created, since its reactions reach all of them.
        stateHelper.getCurrState().onActivityCreated(baseData);
        // Created here but registered only in onResume and unregistered in onPause; on each Wi-Fi
        // state change it calls reloadBgImage.
        networkChangeReceiver = new NetworkChangeReceiver(this,
                this::reloadBgImage);
    }


    public String getWorkoutId() {
        // Falls back to an empty string, never null, when there is no base data or no daily
        // workout.
        if (baseData != null && baseData.getDailyWorkout() != null) {
            return baseData.getDailyWorkout().getId();
        }
        return "";
    }

    @Override
    public void onEnterAmbient(Bundle ambientDetails) {
        super.onEnterAmbient(ambientDetails);
        layoutNormalDisplay.setVisibility(View.GONE);
        layoutAmbientDisplay.setVisibility(View.VISIBLE);
        // The ambient layout shows the clock, so it is filled in at once rather than waiting for
        // the first ambient update.
        updateTime();
    }

    private void updateTime() {
        Calendar calendar = Calendar.getInstance();
        // Two-digit 24-hour format, so a quarter past seven in the evening shows as 19:15.
        String timeStr = String.format(Locale.CHINESE, "%02d:%02d",
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
        textTimeInAmbient.setText(timeStr);
    }

    @Override
    public void onExitAmbient() {
        super.onExitAmbient();
        layoutNormalDisplay.setVisibility(View.VISIBLE);
        layoutAmbientDisplay.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateAmbient() {
        super.onUpdateAmbient();

        // Ambient updates are the only point where the clock text is refreshed, so it stays fixed
        // between them.
        updateTime();
    }

    private void initView() {
        // Without this call the activity receives no ambient callbacks, and the ambient layout is
        // never shown.
        setAmbientEnabled();
        boolean isRound = this.getResources().getConfiguration().
                isScreenRound();
        // Only the bar that matches the screen shape is made visible, but setTrainProgress keeps
        // updating both.
        if (isRound) {
            roundProgressInTraining.setVisibility(View.VISIBLE);
            roundProgressInTraining.setProgressColor(R.color.light_green);
            roundProgressInTraining.setRingColor(R.color.transparent);
            roundProgressInTraining.setRingWidthDip(2);
        } else {
            squareProgressInTraining.setVisibility(View.VISIBLE);
            squareProgressInTraining.setHoloColor(R.color.light_green);
            squareProgressInTraining.setWidth(2);
            // The bar's inner image is sized to the full screen width and height and given a
            // transparent drawable, so the bar outlines the whole screen without showing a
            // picture.
            RelativeLayout.LayoutParams squareLayoutParam =
                    new RelativeLayout.LayoutParams(
                            ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this));
            squareProgressInTraining.getImageView()
                    .setLayoutParams(squareLayoutParam);
            squareProgressInTraining.setImage(R.drawable.transparent);
        }

        // The four ambient text views draw without anti-aliasing; the normal layout's texts keep
        // their default paint.
        textStepNameInAmbient.getPaint().setAntiAlias(false);
        textTimeInAmbient.getPaint().setAntiAlias(false);
        textStepIndexInAmbient.getPaint().setAntiAlias(false);
        textNextStepInAmbient.getPaint().setAntiAlias(false);

    }

    private void setTrainProgress(double progress) {
        squareProgressInTraining.setProgress(progress);
        // The round bar takes an int, so a progress of 42.7 shows as 42 there while the square bar
        // gets the full double.
        roundProgressInTraining.setProgress((int) progress);
    }

    /**
     * Each call buzzes for 100 ms. With next true, one more single buzz is posted 100 ms later on
     * the step-change wrapper's handler, giving the double buzz used when a group ends; false
     * gives the single buzz used at countdown zero.
     */
    private void vibrate(boolean next) {
        Vibrator v = (Vibrator) getSystemService(
                Context.VIBRATOR_SERVICE);
        v.vibrate(100);
        if (next) {
            // Vibrate a second time shortly after the first one
            wrapperStepChangeBtn.postDelayed(() -> vibrate(false), 100);
        }
    }

    @OnClick({R.id.btn_pause_in_training,
            R.id.btn_skip_rest_in_training,
            R.id.btn_resume_in_training,
            R.id.btn_close_in_training_pause,
            R.id.btn_prev_action_in_training_pause,
            R.id.btn_next_action_in_training_pause,
            R.id.btn_no_close_tip_in_training,
            R.id.btn_yes_close_tip_in_training})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pause_in_training:
                // What pausing means depends on the current state, so the click is handed to it
                // rather than handled here.
                stateHelper.getCurrState().onPauseClick();
                break;
            case R.id.btn_skip_rest_in_training:
                restCountHelper.finishRest();
                break;
            case R.id.btn_resume_in_training:
                // Resume goes through ResumeTrainingEvent, so the timer, players, state and
                // overlay are restored by one handler.
                EventBus.getDefault().post(new ResumeTrainingEvent());
                break;
            case R.id.btn_close_in_training_pause:
                // Close only shows the confirmation overlay; the no button hides it again and the
                // yes button leaves.
                wrapperCloseInTraining.setVisibility(View.VISIBLE);
                break;
            // ResumeTrainingEvent resumes timer, audio and state before the step changes. The
            // change itself runs on a later message 20 ms on.
            case R.id.btn_prev_action_in_training_pause:
                EventBus.getDefault().post(new ResumeTrainingEvent());
                view.postDelayed(() -> playPreAction(view), 20);
                break;
            case R.id.btn_next_action_in_training_pause:
                EventBus.getDefault().post(new ResumeTrainingEvent());
                view.postDelayed(() -> playNextAction(view), 20);
                break;
            case R.id.btn_no_close_tip_in_training:
                wrapperCloseInTraining.setVisibility(View.GONE);
                break;
            case R.id.btn_yes_close_tip_in_training:
                // Unlike onAllStepFinish, leaving here starts no SendTrainingLogActivity; the home
                // screen is only asked to refresh before this activity finishes.
                EventBus.getDefault().post(
                        new RefreshHomeDataEvent(false));
                finish();
                break;
        }
    }

    private void initBaseData() {
        // An absent extra means false, so audio is off unless the caller asks for it.
        shouldPlayAudio = getIntent()
                .getBooleanExtra(PLAY_AUDIO_INTENT_KEY, false);
        baseData = new BaseData(getIntent().getExtras());
        // The male-video choice and the explain flag are set only when the extras carried a daily
        // workout; in that case explanation is always switched off, whatever shouldPlayAudio says.
        if (baseData.getDailyWorkout() != null) {
            baseData.setMale(
                    WorkoutHelper.isPlayMaleVideo(baseData.getDailyWorkout()));
            baseData.setShouldPlayActionExplain(false);
        }


    }

    private void initPlayersAndState() {
        bgMusicMediaPlayerHelper = new BgMusicMediaPlayerHelper(baseData);
        // The coach helper is the only player given a context, here the base context rather than
        // the activity.
        coachMediaPlayerHelper = new CoachMediaPlayerHelper(baseData,
                this.getBaseContext());
        commentaryMediaPlayerHelper = new CommentaryMediaPlayerHelper(
                baseData);
        coachMediaPlayerHelper.setShouldSkipExplainSound(!shouldPlayAudio);
        // The state helper receives only the music and coach players; commentary is driven
        // directly by the event handlers in this class.
        stateHelper.init(bgMusicMediaPlayerHelper, coachMediaPlayerHelper);
    }

    @Override
    protected void onDestroy() {
        // Each player is checked for null, since onDestroy can run without initPlayersAndState
        // having created it.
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
        // The state's pause hook runs only when the activity is going to the background; when it
        // is finishing, the state is left as it is.
        if (!isFinishing()) {
            stateHelper.getCurrState().onActivityPause();
        }
        // Unregistering here pairs with the register in onResume, so the receiver is attached
        // exactly while the activity is resumed.
        unregisterReceiver(networkChangeReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        stateHelper.getCurrState().onActivityResume();
        registerReceiver(networkChangeReceiver,
                new IntentFilter(
                        WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    final void reloadBgImage() {
        // Loads the preview image for the current step's exercise, using the gender stored in
        // shared preferences; it runs on each StepHolder event and on network changes.
        ImageLoader.getInstance().displayImage(
                WorkoutHelper.getPreviewImage(
                        baseData.getCurrStep().getExercise(), Gender.isMale(
                                KApplication.getSharedPreferenceProvider())
                ),
                imgActionInTraining, ImageLoaderManager.INSTANCE.getDisplayOptions(),
                new SimpleImageLoadingListener());
    }


    /**
     * Resets the screen for the current group: it hides the rest, pause and close overlays and
     * shows the current total in the progress text.
     */
    private void startCountDownAndGoIfNeed() {
        wrapperRestInTraining.setVisibility(View.GONE);
        wrapperPauseInTraining.setVisibility(View.GONE);
        wrapperCloseInTraining.setVisibility(View.GONE);
        textProgressInTraining.setText(baseData.getCurrTotalSum());
    }


    private void onGroupRealStart() {
        // Reached from the IntCountHolder handler when the count reaches 1, so training commentary
        // starts on the first rep.
        commentaryMediaPlayerHelper.initTrainingCommentaryAndPlay();
    }


    /**
     * Reached both from AllStepFinishEvent and from GroupFinishEvent once all steps are done. The
     * state switches to finish first, then the data is marked finished, the music fades out and
     * the finish sound plays if wanted. After 1300 ms, baseData (passed as Serializable) and the
     * timer's seconds go to SendTrainingLogActivity and this activity finishes.
     */
    protected void onAllStepFinish() {
        stateHelper.switchToFinishState();
        baseData.setFinish();
        bgMusicMediaPlayerHelper.slowClose();
        if (shouldPlayFinishSound()) {
            coachMediaPlayerHelper.playFinish();
        }
        new Handler().postDelayed(() -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(SendTrainingLogActivity.INTENT_KEY_BASE_DATA, baseData);
            bundle.putInt(SendTrainingLogActivity.INTENT_KEY_TOTAL_DURATION,
                    totalTimerInTraining.getTimerSecond());
            Intent intent = new Intent(TrainingActivity.this,
                    SendTrainingLogActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }, 1300);
    }

    protected boolean shouldPlayFinishSound() {
        return baseData.shouldPlayFinish();
    }


    /**
     * Full-video workouts record a group only when it ends normally (true from GroupFinishEvent);
     * other workouts record the current group every time. Skipping with prev or next passes false,
     * so a skip records nothing in a full-video workout but adds the partial group otherwise.
     */
    private void addCurrGroupData(boolean isCurrFullFinish) {
        if (baseData.isFullVideo()) {
            if (isCurrFullFinish) {
                baseData.addFinishFullGroupData();
            }
        } else {
            baseData.addCurrGroupData();
        }
    }

    public void onEventMainThread(StepHolder event) {
        // On each new step, the old commentary is cancelled and the list is rebuilt before the
        // count is reset to 0.
        commentaryMediaPlayerHelper.cancel();
        baseData.updateCommentaryList();
        baseData.setCurrentCountInGroup(0);
        textActionNameInTraining.setText(baseData.getActionNameToShow(
                event.getStep()));
        textStepNameInAmbient.setText(baseData.getActionNameToShow(
                event.getStep()));
        btnPrevActionInTrainingPause.setVisibility(
                baseData.isFirstStep() ? View.GONE : View.VISIBLE);
        btnNextActionInTrainingPause.setVisibility(
                baseData.isLastStep() ? View.GONE : View.VISIBLE);
        // Bottom padding is 8 dp when the first or last step hides one of the step buttons, and 22
        // dp when both are shown.
        wrapperStepChangeBtn.setPadding(
                0,
                0,
                0,
                ScreenUtils.dpToPx(this, (baseData.isFirstStep()) || (baseData.isLastStep()) ? 8f : 22f));
        reloadBgImage();
        // Progress is recomputed with count 0, so a step change shows how far the workout is at
        // the start of that step.
        setTrainProgress(
                trainProgressHelper.getTrainPercentProgress(baseData, 0));
        startCountDownAndGoIfNeed();
    }

    public void onEventMainThread(AllStepFinishEvent event) {
        onAllStepFinish();
    }

    public void onEventMainThread(GroupFinishEvent event) {
        // The group is recorded as fully finished, the watch double-buzzes, and commentary is
        // stopped before deciding what comes next.
        addCurrGroupData(true);
        vibrate(true);
        commentaryMediaPlayerHelper.cancel();
        if (baseData.isAllStepFinish()) {
            onAllStepFinish();
        } else {
            // At the last group of a step, a gap of 0 moves straight to the next step's coach
            // playback. Otherwise the gap is read before nextStep, because afterwards getCurrStep
            // is the following step; for example, a gap of 15 gives nextStep and then a 15-second
            // rest between actions.
            if (baseData.isLastGroupInStep()) {
                if (baseData.getCurrStep().getGap() == 0) {
                    baseData.nextStep();
                    coachMediaPlayerHelper.initAndPlay();
                } else {
                    int lastRestSecond = baseData.getCurrStep().getGap();
                    baseData.nextStep();
                    openRest(lastRestSecond, true);
                }
            } else {
                // Between groups of the same step, the next group gets a fixed 30-second rest
                // without rest commentary.
                baseData.nextGroup();
                startCountDownAndGoIfNeed();
                openRest(30, false);
            }
        }

    }


    /**
     * Pausing a rest stops the timer, the rest countdown, commentary and music; the coach player
     * is not paused, unlike in the BooleanFlagHolder handler.
     */
    public void onEventMainThread(PauseRestEvent event) {
        stopTotalTimer();
        restCountHelper.setPause(true);
        commentaryMediaPlayerHelper.pause();
        bgMusicMediaPlayerHelper.pause();
    }

    public void onEventMainThread(CountDownFinishEvent event) {
        // Nothing to do for this event
    }

    public void onEventMainThread(ResumeRestEvent event) {
        // Mirrors the PauseRestEvent handler: the same four things are restarted, and the coach
        // player is again left alone.
        totalTimerInTraining.start();
        restCountHelper.setPause(false);
        commentaryMediaPlayerHelper.resume();
        bgMusicMediaPlayerHelper.resume();
    }

    /**
     * 训练中计数
     *
     * @param event currCountHolder
     */
    public void onEventMainThread(IntCountHolder event) {
        // A count of 1 marks the first rep and starts commentary; every count stores the value,
        // updates the text and recomputes progress for that count.
        if (event.getCount() == 1) {
            onGroupRealStart();
        }

        int currentCount = event.getCount();
        baseData.setCurrentCountInGroup(currentCount);
        textProgressInTraining.setText(String.valueOf(currentCount)
                + baseData.getCurrSumToShow());
        setTrainProgress(trainProgressHelper.getTrainPercentProgress(
                baseData, currentCount));
    }

    /**
     * 训练前倒数
     *
     * @param event intValueHodler
     */
    public void onEventMainThread(IntValueHolder event) {
        int num = event.getValue();
        // Numbers count down as digits; at 0 the text becomes "GO!" and the watch buzzes once.
        if (num == 0) {
            vibrate(false);
        }
        textProgressInTraining.setText(num == 0 ? "GO!" : String.valueOf(num));
    }

    public void onEventMainThread(RestSkipEvent event) {
        textNextStepInAmbient.setVisibility(View.GONE);
        Map<String, Object> params = new ArrayMap<>();
        params.put("workout_id", baseData.getDailyWorkout().getId());
        // The analytics event carries the workout id and the id of the step before the rest, or an
        // empty string when there is none.
        params.put("step_id", baseData.getLastStep() == null ? "" :
                baseData.getLastStep().get_id());
        Analytics.logEvent("training_rest_skip", params);
        commentaryMediaPlayerHelper.cancel();
        wrapperRestInTraining.setVisibility(View.GONE);
        // The state is told the rest is over only after commentary is cancelled and the rest
        // overlay is hidden.
        stateHelper.finishRest();
    }

    public void onEventMainThread(BooleanFlagHolder event) {
        // The pause overlay is always shown and the timer and all three players are always paused,
        // but the state switches to pause only when the flag is true.
        wrapperPauseInTraining.setVisibility(View.VISIBLE);
        stopTotalTimer();
        coachMediaPlayerHelper.pause();
        bgMusicMediaPlayerHelper.pause();
        commentaryMediaPlayerHelper.pause();
        if (event.isFlag()) {
            stateHelper.switchToPause();
            wrapperPauseInTraining.setVisibility(View.VISIBLE);
        }
    }

    private void stopTotalTimer() {
        totalTimerInTraining.stop();
    }


    public void onEventMainThread(ResumeTrainingEvent event) {
        startTotalTimer();
        coachMediaPlayerHelper.resume();
        bgMusicMediaPlayerHelper.resume();
        commentaryMediaPlayerHelper.resume();
        // The overlay is hidden after the state switches, so the screen and the state agree once
        // the handler returns.
        stateHelper.switchToPlayUnlock();
        wrapperPauseInTraining.setVisibility(View.GONE);


    }

    private void startTotalTimer() {
        totalTimerInTraining.start();
    }


    public void onEventMainThread(FinishActivityEvent event) {
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first back press that goes down with no repeat is offered to the current state;
        // if the state returns true the key is consumed, and otherwise default handling runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0
                && stateHelper.getCurrState().onBackPress()) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    public void playNextAction(View view) {
        // Pending coach playback is cancelled before the step changes, so nothing scheduled for
        // the old step plays after the skip.
        coachMediaPlayerHelper.cancelSchedule();
        addCurrGroupData(false);
        Map<String, Object> params = new HashMap<>();
        // Logged before nextStep, so step_id names the step being skipped and not the one that
        // follows.
        params.put("workout_id", baseData.getDailyWorkout().getId());
        params.put("step_id", baseData.getCurrStep().get_id());
        Analytics.logEvent("step_skip", params);
        baseData.nextStep();
        coachMediaPlayerHelper.initAndPlay();
        UmengAnalytics.onEvent(this, "training_next_click");

    }

    /**
     * Same sequence as playNextAction but without the skip analytics, moving back with preStep.
     */
    public void playPreAction(View view) {
        coachMediaPlayerHelper.cancelSchedule();
        addCurrGroupData(false);
        baseData.preStep();
        coachMediaPlayerHelper.initAndPlay();
    }

    /**
     * Callers have already advanced baseData, so getCurrStep here is the step that follows the
     * rest, and its exercise name is shown as the next action. Rest commentary plays only for
     * rests between actions, not between groups.
     */
    private void openRest(int restTime, boolean isBetweenAction) {
        textNextStepInAmbient.setVisibility(View.VISIBLE);
        stateHelper.switchToRest();
        restCountHelper.startCountDown(restTime);
        textNextActionNameInTraining.setText(
                baseData.getCurrStep().getExercise().getName());
        wrapperRestInTraining.setVisibility(View.VISIBLE);
        if (isBetweenAction) {
            commentaryMediaPlayerHelper
                    .initRestCommentaryInActionsAndPlay();
        }
    }


}
