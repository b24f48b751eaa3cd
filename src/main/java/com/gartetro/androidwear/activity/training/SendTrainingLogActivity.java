/*
 * Shows the summary of a finished workout and uploads it as a training log. onCreate reads the
 * workout data from the intent and fills in count, calories and duration. It then either sends the
 * log at once or shows a login prompt, and a login success event arriving through EventBus hides
 * the prompt and sends. A successful upload requests joining the plan, posts a home refresh event
 * and shows success before opening SendEntryActivity. A failed upload flashes a failure panel and
 * leaves a retry button.
 */
package com.gartetro.androidwear.activity.training;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.entry.SendEntryActivity;
import com.gartetro.androidwear.activity.login.QCLoginTipActivity;
import com.gartetro.androidwear.activity.login.event.LoginSuccessEventWhenSendDataEvent;
import com.gartetro.androidwear.activity.main.event.RefreshHomeDataEvent;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.TimeUtils;
import com.gartetro.keep.data.config.KeepCallback;
import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.logdata.TrainingLogResponse;
import com.gartetro.keep.data.model.logdata.TrainingSendLogData;
import com.gartetro.keep.training.core.BaseData;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendTrainingLogActivity extends WearableActivity {

    /**
     * Intent extras hold a Serializable BaseData and the total duration as whole seconds.
     */
    public static final String INTENT_KEY_BASE_DATA = "baseData";
    public final static String INTENT_KEY_TOTAL_DURATION = "totalDuration";

    @Bind(R.id.text_duration_in_send_train_log)
    TextView textDurationInSendTrainLog;
    @Bind(R.id.text_calories_in_send_train_log)
    TextView textCaloriesInSendTrainLog;
    @Bind(R.id.wrapper_login_in_send_train_log)
    LinearLayout wrapperLoginInSendTrainLog;
    @Bind(R.id.btn_retry_in_send_train_log)
    ImageView btnRetryInSendTrainLog;
    @Bind(R.id.wrapper_send_fail_in_send_train_log)
    RelativeLayout wrapperSendFailInSendTrainLog;
    @Bind(R.id.wrapper_send_success_in_send_train_log)
    RelativeLayout wrapperSendSuccessInSendTrainLog;
    @Bind(R.id.text_count_in_send_train_log)
    TextView textCountInSendTrainLog;
    @Bind(R.id.progress_in_send_train_log)
    ProgressBar progressInSendTrainLog;
    @Bind(R.id.wrapper_progress_in_send_train_log)
    RelativeLayout wrapperProgressInSendTrainLog;

    /**
     * initData sets this from the intent. initViews, getMaxTime and convertTrainingSendLogData
     * dereference it without a check, so the starting intent must supply it.
     */
    private BaseData baseData;
    private int totalTimeInSecond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_train_log);
        // Binding must come before initViews and the send, because both touch the bound views.
        // Registering here lets the login success event reach onEventMainThread while the activity
        // is alive.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // initData must run first, because initViews reads baseData and totalTimeInSecond.
        initData();
        initViews();
        if (isLogin()) {
            sendTrainLog();
        } else {
            wrapperLoginInSendTrainLog.setVisibility(View.VISIBLE);
        }
    }

    public String getWorkoutId() {

        // Falls back to an empty string when the data or its daily workout is missing.
        return baseData != null && baseData.getDailyWorkout() != null ? baseData.getDailyWorkout().getId() : "";
    }

    final void joinCourse() {
        // The call is fire-and-forget: both callbacks are empty, so the join result has no effect
        // on this screen.
        KApplication.getRestDataSource().getTrainingApi().joinPlan(baseData.getPlanId()).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call,
                                   Response<CommonResponse> response) {
            }

            @Override
            public void onFailure(Call<CommonResponse> t, Throwable e) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void sendTrainLog() {
        // Both the success and the failure callback hide the progress panel again.
        wrapperProgressInSendTrainLog.setVisibility(View.VISIBLE);
        KApplication.getRestDataSource().getTrainingApi().saveTrainingLog(convertTrainingSendLogData())
                .enqueue(new KeepCallback<TrainingLogResponse>() {
                    @Override
                    public void success(TrainingLogResponse trainingLogResponse) {
                        wrapperProgressInSendTrainLog.setVisibility(View.GONE);
                        joinCourse();
                        EventBus.getDefault().post(new RefreshHomeDataEvent(false));
                        wrapperSendSuccessInSendTrainLog.setVisibility(View.VISIBLE);
                        // After a 1000 ms pause showing success, it passes the returned log under
                        // "trainLogId" to SendEntryActivity. It then finishes, so back does not
                        // return here.
                        wrapperSendSuccessInSendTrainLog.postDelayed(() -> {
                            Intent intent = new Intent(SendTrainingLogActivity.this, SendEntryActivity.class);
                            intent.putExtra("trainLogId", trainingLogResponse.getTrainingLog());
                            startActivity(intent);
                            finish();
                        }, 1000);
                    }

                    @Override
                    public void failure(int errorCode) {
                        wrapperProgressInSendTrainLog.setVisibility(View.GONE);
                        wrapperSendFailInSendTrainLog.setVisibility(View.VISIBLE);
                        // The failure panel hides after 1000 ms, while the retry button stays
                        // visible until tapped.
                        wrapperSendFailInSendTrainLog.postDelayed(
                                () -> wrapperSendFailInSendTrainLog.setVisibility(View.GONE), 1000);
                        btnRetryInSendTrainLog.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void initData() {
        baseData = (BaseData) getIntent().getSerializableExtra(INTENT_KEY_BASE_DATA);
        // Defaults to 0 when the extra is absent, in which case getMaxTime uses the group sum.
        totalTimeInSecond = getIntent().getIntExtra(INTENT_KEY_TOTAL_DURATION, 0);
    }

    private void initViews() {
        progressInSendTrainLog.getIndeterminateDrawable().setColorFilter(getColor(R.color.light_green), PorterDuff.Mode.MULTIPLY);
        int maxTime = getMaxTime();
        // currentDay is shown one-based, e.g. 0 renders as 1 in the count hint.
        textCountInSendTrainLog.setText(getString(R.string.count_hint_in_send_train_log, baseData.getCurrentDay() + 1));
        // The cast truncates, e.g. 45.8 calories display as 45.
        textCaloriesInSendTrainLog.setText(String.valueOf((int) baseData.getBurnCalories(maxTime)));
        textDurationInSendTrainLog.setText(TimeUtils.formatSeconds(maxTime));
    }

    /**
     * Uses the longer of the measured total and the summed group times, e.g. 290 and 300 seconds
     * give 300. Both the displayed and the uploaded durations come from here.
     */
    private int getMaxTime() {
        return Math.max(totalTimeInSecond, baseData.getGroupSumTime());
    }

    @OnClick({R.id.btn_login_in_send_train_log, R.id.btn_retry_in_send_train_log})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_login_in_send_train_log:
                openQCLogin();
                break;
            case R.id.btn_retry_in_send_train_log:
                // The button is hidden before resending so it cannot start a second request
                // meanwhile. The failure callback shows it again.
                btnRetryInSendTrainLog.setVisibility(View.GONE);
                sendTrainLog();
                break;
        }
    }

    /**
     * EventBus calls this on the main thread because of its onEventMainThread name, so changing
     * views here is allowed.
     */
    public void onEventMainThread(LoginSuccessEventWhenSendDataEvent eventWhenSendDataEvent) {
        wrapperLoginInSendTrainLog.setVisibility(View.GONE);
        sendTrainLog();
    }

    private void openQCLogin() {
        Intent intent = new Intent(this, QCLoginTipActivity.class);
        // Marks the login screen as opened from here.
        intent.putExtra("isFromSendTrainLog", true);
        startActivity(intent);
    }

    private boolean isLogin() {
        // The user counts as logged in when the stored login type equals "0".
        return KApplication.getUserInfoDataProvider().getLoginTypeForAndroidWear().equals("0");
    }

    private TrainingSendLogData convertTrainingSendLogData() {
        // Duration is sent in seconds and as minutes rounded down plus one, e.g. 300 s gives 6 and
        // 59 s gives 1. Calories use the same maximum time as the display.
        TrainingSendLogData trainingSendLogData = new TrainingSendLogData("AndroidWear", baseData.getDailyWorkout().getId(), 2,
                baseData.getBurnCalories(getMaxTime()), baseData.getExerciseCount(),
                getCurrentUTCTime(), (int) (getMaxTime() / 60.0f) + 1,
                baseData.isFromSchedule(), baseData.getScheduleDay(), baseData.getGroupLogDataList(), getMaxTime());

        // The official flag ("yes"/"no") and the schedule id are added only for schedule workouts.
        if (baseData.isFromSchedule()) {
            trainingSendLogData.setIsOfficial(KApplication.getScheduleProvider().isCurrentScheduleOfficial() ? "yes" : "no");
            trainingSendLogData.setScheduleId(KApplication.getScheduleProvider().getCurrentScheduleId());
        }
        return trainingSendLogData;
    }

    public static String getCurrentUTCTime() {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. With
        // the zone set to UTC, the literal Z suffix matches the formatted time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date());
    }

}
