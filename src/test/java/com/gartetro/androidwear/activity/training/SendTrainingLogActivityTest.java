/*
 * Tests the screen shown when a training ends: saving the log, joining the plan and opening the
 * share entry; a failed upload's banner and retry; and a guest who logs in by QR code before the
 * log is sent. open() builds the training data from plan_core's first workout with a total of 42
 * seconds. start() records the controller of each activity it starts, so tearDown can pause, stop
 * and destroy every one of them, including the tip and QR login screens of the guest test, before
 * the server stops. The tests check what the app sent by reading the server's recorded requests,
 * saved logs and joined plans.
 */
package com.gartetro.androidwear.activity.training;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.StandInServer;
import com.gartetro.androidwear.activity.entry.SendEntryActivity;
import com.gartetro.androidwear.activity.login.QCLoginActivity;
import com.gartetro.androidwear.activity.login.QCLoginTipActivity;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.gartetro.keep.data.preference.UserInfoDataProvider;
import com.gartetro.keep.training.core.BaseData;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class SendTrainingLogActivityTest {

    /**
     * The request line the server records for a saved log; the guest test checks it is absent
     * before login.
     */
    private static final String SAVE = "POST /v1.1/home/saveTrainingLog";

    /**
     * Holds every activity a test started, so tearDown can destroy them all.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        // Destroyed activities leave the event bus, which outlives the test.
        for (ActivityController<? extends Activity> controller : controllers) {
            // Goes from resumed to destroyed in lifecycle order: pause, then stop, then destroy.
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void savesTheLogJoinsThePlanAndOpensTheShareCode() throws Exception {
        logIn("u_ben", server.tokenFor("u_ben"));
        SendTrainingLogActivity activity = open();
        // 42 seconds shows as "00:42", and completeCount 2 in the extras becomes "Training no. 3".
        assertEquals("00:42", text(activity, R.id.text_duration_in_send_train_log));
        assertEquals("22", text(activity, R.id.text_calories_in_send_train_log));
        assertEquals("Training no. 3", text(activity, R.id.text_count_in_send_train_log));

        View success = activity.findViewById(R.id.wrapper_send_success_in_send_train_log);
        StandInServer.waitUntil(() -> success.getVisibility() == View.VISIBLE);
        JsonObject log = lastLog();
        assertEquals("u_ben", log.get("user").getAsString());
        assertEquals("w_core_1", log.get("workoutId").getAsString());
        assertEquals(42, log.get("secondDuration").getAsInt());
        // The same 42 seconds is sent as 42 in secondDuration and as 1 in duration.
        assertEquals(1, log.get("duration").getAsInt());
        StandInServer.waitUntil(() -> server.getJoinedPlans("u_ben").contains("plan_core"));

        // Time is advanced until the screen has queued its next activity after the success banner.
        StandInServer.passTimeUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent entry = shadowOf(activity).getNextStartedActivity();
        assertEquals(SendEntryActivity.class.getName(), entry.getComponent().getClassName());
        // The share entry is given the id the server assigned to the saved log.
        assertEquals(log.get("_id").getAsString(), entry.getStringExtra(SendEntryActivity.INTENT_KEY_TRAIN_LOG_ID));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedUploadShowsTheFailBannerThenTheRetry() throws Exception {
        // The server issued no such token, so the first upload fails.
        logIn("u_ben", "expired-token");
        SendTrainingLogActivity activity = open();
        View fail = activity.findViewById(R.id.wrapper_send_fail_in_send_train_log);
        View retry = activity.findViewById(R.id.btn_retry_in_send_train_log);
        StandInServer.waitUntil(() -> fail.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // After a second the fail banner hides while the retry button stays.
        StandInServer.idleFor(1000);
        assertEquals(View.GONE, fail.getVisibility());
        assertEquals(View.VISIBLE, retry.getVisibility());

        // Retried with a valid login, the log is saved.
        KApplication.getUserInfoDataProvider().setAuthToken(server.tokenFor("u_ben"));
        retry.performClick();
        // The retry button hides as soon as it is clicked.
        assertEquals(View.GONE, retry.getVisibility());
        View success = activity.findViewById(R.id.wrapper_send_success_in_send_train_log);
        StandInServer.waitUntil(() -> success.getVisibility() == View.VISIBLE);
        assertEquals("u_ben", lastLog().get("user").getAsString());
    }

    @Test
    public void aGuestLogsInByQrCodeAndThenTheLogIsSent() throws Exception {
        SendTrainingLogActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wrapper_login_in_send_train_log).getVisibility());
        // With no one logged in, no save request may reach the server.
        StandInServer.passTimeUntil(() -> true);
        assertFalse(server.getRequests().contains(SAVE));

        activity.findViewById(R.id.btn_login_in_send_train_log).performClick();
        // Runs the main looper so the click's work is done before the next started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent tipIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QCLoginTipActivity.class.getName(), tipIntent.getComponent().getClassName());
        // The tip is started from the exact intent the log screen sent, so the training-log flag
        // in it is passed on.
        QCLoginTipActivity tip = start(QCLoginTipActivity.class, tipIntent);
        tip.findViewById(R.id.btn_qc_login).performClick();
        start(QCLoginActivity.class, shadowOf(tip).getNextStartedActivity());
        // The QR login screen asks the server for a code; the test waits until one has been
        // issued.
        StandInServer.waitUntil(() -> server.getLatestQrCode() != null);
        // Confirming the pending QR login for this user lets the log screen send the log with no
        // further input.
        assertTrue(server.confirmQrLogin(null, "u_ben"));

        View success = activity.findViewById(R.id.wrapper_send_success_in_send_train_log);
        StandInServer.passTimeUntil(() -> success.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.wrapper_login_in_send_train_log).getVisibility());
        assertEquals("u_ben", lastLog().get("user").getAsString());
        assertEquals("w_core_1", lastLog().get("workoutId").getAsString());
    }

    /** The log screen as the training ends: the session's data (male trainer) and 42 seconds. */
    private SendTrainingLogActivity open() throws Exception {
        DailyWorkout workout = KApplication.getRestDataSource().getTrainingApi().getPlanDetail("plan_core", "M")
                .execute().body().getData().getWorkouts().get(0);
        Bundle extras = new Bundle();
        extras.putSerializable("workout", workout);
        extras.putString("planId", "plan_core");
        extras.putString("planName", "Core Starter");
        extras.putInt("completeCount", 2);
        // completeCount 2 put in the extras is read from here into the training data.
        BaseData baseData = new BaseData(extras);
        baseData.setMale(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendTrainingLogActivity.class)
                .putExtra(SendTrainingLogActivity.INTENT_KEY_BASE_DATA, baseData)
                .putExtra(SendTrainingLogActivity.INTENT_KEY_TOTAL_DURATION, 42);
        return start(SendTrainingLogActivity.class, intent);
    }

    /**
     * Every controller is recorded, so tearDown can reach screens started by other screens too.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * The log saved last; with none saved, get throws IndexOutOfBoundsException.
     */
    private JsonObject lastLog() {
        List<JsonObject> logs = server.getTrainingLogs();
        return logs.get(logs.size() - 1);
    }

    /**
     * Sets the in-memory provider only and does not save to preferences.
     */
    private static void logIn(String userId, String token) {
        UserInfoDataProvider user = KApplication.getUserInfoDataProvider();
        user.setUserId(userId);
        user.setAuthToken(token);
        user.setLoginTypeForAndroidWear("0");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
