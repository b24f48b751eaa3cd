/*
 * Drives the watch's main screen under Robolectric against a local API server started fresh for
 * each test. The tests cover the training page's failed load and reload, the logged-in schedule
 * list, the guest course list's paging, the step page fed by a shadow step sensor, and the
 * settings page's links. Each test sets the login state in the shared user provider before calling
 * start(), which keeps the controller so tearDown can destroy the activity before stopping the
 * server. Loads that finish later are awaited with StandInServer.waitUntil, and the helpers that
 * read rows first lay the list out at a fixed size so its view holders exist.
 */
package com.gartetro.androidwear.activity.main;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.StandInServer;
import com.gartetro.androidwear.activity.login.QCLoginTipActivity;
import com.gartetro.androidwear.activity.setting.AboutActivity;
import com.gartetro.androidwear.activity.setting.AccountManageActivity;
import com.gartetro.androidwear.activity.setting.CacheManageActivity;
import com.gartetro.androidwear.activity.training.TrainCollectionActivity;
import com.gartetro.androidwear.uilibs.pullrecyclerview.PullRecyclerView;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.preference.UserInfoDataProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class MainActivityTest {

    private ApiServer server;
    /**
     * Set only by start(), so it stays null in a test that never starts the main activity;
     * tearDown checks for that.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        // Destroys the activity a test started, if any, before the server it talks to is stopped.
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }

    @Test
    public void failedHomeRequestShowsTheReloadViewAndATapLoadsAgain() throws Exception {
        logIn("u_anna");
        // Port 1 on the loopback address normally has no listener, so the home request fails and
        // the reload view is shown.
        StandInServer.pointAppAt("http://127.0.0.1:1/");
        MainActivity main = start(new Intent());
        View reload = main.findViewById(R.id.layout_reload);
        StandInServer.waitUntil(() -> reload.getVisibility() == View.VISIBLE);
        // The training page is still the current page after the failure.
        assertTrue(main.isTrain());

        // The app is pointed back at the running server before the tap so the second request can
        // succeed; the reload view must already be hidden right after the click, before any answer
        // arrives.
        StandInServer.pointAppAt(server.getBaseUrl());
        reload.performClick();
        assertEquals(View.GONE, reload.getVisibility());
        StandInServer.waitUntil(() -> rowTexts(main).contains("My plans"));
        assertEquals(View.GONE, reload.getVisibility());
    }

    @Test
    public void loggedInTrainingPageListsTodaysWorkoutsThenJoinedPlans() throws Exception {
        logIn("u_anna");
        MainActivity main = start(new Intent());
        // rowTexts lays the list out before reading it, so this condition can be polled until the
        // joined-plans header shows up.
        StandInServer.waitUntil(() -> rowTexts(main).contains("My plans"));

        // Anna started the starter week yesterday: day 2 holds a legs and a core workout.
        assertEquals(Arrays.asList("Today's training", "Leg Day", "Core Builder", "My plans", "Core Starter",
                "Join a plan in the phone app"), rowTexts(main));
        // Position 1 is the first workout under the "Today's training" header, so its intent
        // carries the schedule extras; scheduleDay 1 is the plan's second day counted from zero.
        RecyclerView list = list(main);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent workout = shadowOf(main).getNextStartedActivity();
        assertEquals(TrainCollectionActivity.class.getName(), workout.getComponent().getClassName());
        assertEquals("plan_legs", workout.getStringExtra("collectionId"));
        assertEquals("w_legs_1", workout.getStringExtra("currWorkoutId"));
        assertTrue(workout.getBooleanExtra("isFromSchedule", false));
        assertEquals(1, workout.getIntExtra("scheduleDay", -1));

        // Position 4 is the "Core Starter" row; only its layout_course child is clicked, and the
        // plan then opens outside the schedule, so isFromSchedule is false.
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.layout_course).performClick();
        Intent plan = shadowOf(main).getNextStartedActivity();
        assertEquals("plan_core", plan.getStringExtra("collectionId"));
        assertFalse(plan.getBooleanExtra("isFromSchedule", false));
    }

    @Test
    public void guestCourseListLoadsMoreAtItsEnd() throws Exception {
        // Login type "1" with no user set gives the guest view, which lists courses instead of a
        // schedule.
        KApplication.getUserInfoDataProvider().setLoginTypeForAndroidWear("1");
        MainActivity main = start(new Intent());
        RecyclerView list = list(main);
        PullRecyclerView pull = main.findViewById(R.id.recycler_view);
        // The first page holds 30 courses and the pull view still allows more to be loaded.
        StandInServer.waitUntil(() -> list.getAdapter().getItemCount() == 30);
        assertTrue(pull.canLoadMore());

        // The stand-in has 34 courses: scrolling to the end of the first 30 loads the last 4.
        layOut(list, 454);
        list.scrollToPosition(25);
        layOut(list, 454);
        list.scrollBy(0, 10000);
        StandInServer.waitUntil(() -> list.getAdapter().getItemCount() == 34);
        assertFalse(pull.canLoadMore());
        // The second page is requested with scrollId 30, the count already shown; once all 34 are
        // loaded, canLoadMore turns false.
        assertTrue(server.getRequests().stream().anyMatch(r -> r.contains("course/select?scrollId=30")));

        // After scrolling back, a new layout is needed before position 0 has a holder that can be
        // clicked.
        list.scrollToPosition(0);
        layOut(list, 454);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(TrainCollectionActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("plan_core", course.getStringExtra("collectionId"));

        // Opening the training page again loads the first page afresh, not appended.
        drawerItem(main, 0).performClick();
        // Three course/select requests in all: the first page at start, the second page, and the
        // first page loaded again.
        StandInServer.waitUntil(() -> server.getRequests().stream().filter(r -> r.contains("course/select")).count() == 3);
        // A count of 30 rather than 60 shows the list was replaced, not appended to.
        StandInServer.waitUntil(() -> list.getAdapter().getItemCount() == 30 && pull.canLoadMore());
    }

    @Test
    public void stepPageShowsTheWeeksStepsFromTheSensor() throws Exception {
        // The step counter has to be registered before the activity starts so the step page finds
        // it when it registers its listener.
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor stepCounter = SensorBuilder.newBuilder().setType(Sensor.TYPE_STEP_COUNTER).build();
        shadowOf(sensorManager).addSensor(stepCounter);
        KApplication.getUserInfoDataProvider().setLoginTypeForAndroidWear("1");

        // from_step_watch_face opens the screen straight on the step page, so the step view is
        // visible and isTrain is false.
        MainActivity main = start(new Intent().putExtra("from_step_watch_face", true));
        assertEquals(View.VISIBLE, main.findViewById(R.id.step_view).getVisibility());
        assertFalse(main.isTrain());
        RecyclerView steps = main.findViewById(R.id.recycler_view_step);
        // Today's total reads "0" before the sensor sends anything.
        StandInServer.waitUntil(() -> "0".equals(stepText(steps)));

        // The step counter reports the steps since boot; the walk after it first reports is 1234 steps.
        for (float stepsSinceBoot : new float[]{5000, 5600, 6234}) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(stepCounter, new float[]{stepsSinceBoot}).build(), stepCounter);
        }
        // Drawer item 1 opens the step page again so the totals are read afresh.
        drawerItem(main, 1).performClick();
        StandInServer.waitUntil(() -> "1,234".equals(stepText(steps)));

        // Position 2 is today's row and position 8 the row six days back, so the week's seven days
        // fill positions 2 to 8 below the chart at position 0.
        View today = steps.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(main.getString(R.string.step_today), ((TextView) today.findViewById(R.id.text_data)).getText().toString());
        assertEquals("1,234", ((TextView) today.findViewById(R.id.text_steps)).getText().toString());
        View sixDaysAgo = steps.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("0", ((TextView) sixDaysAgo.findViewById(R.id.text_steps)).getText().toString());
    }

    @Test
    public void settingsPageOpensCacheAccountOrLoginTipAndAbout() {
        // The login type is read when each link is clicked: "1" leads to the login tip, and after
        // switching to "0" the same link opens account management with no restart.
        KApplication.getUserInfoDataProvider().setLoginTypeForAndroidWear("1");
        MainActivity main = start(new Intent());
        drawerItem(main, 2).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.setting_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.train_view).getVisibility());

        assertEquals(CacheManageActivity.class.getName(), startedBy(main, R.id.text_cache_manage));
        assertEquals(QCLoginTipActivity.class.getName(), startedBy(main, R.id.text_account_manage));
        KApplication.getUserInfoDataProvider().setLoginTypeForAndroidWear("0");
        assertEquals(AccountManageActivity.class.getName(), startedBy(main, R.id.text_account_manage));
        assertEquals(AboutActivity.class.getName(), startedBy(main, R.id.text_about));

        // Started on its own so that its version text can be checked apart from the main screen.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.text_version)).getText().toString());
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call returns the activity
     * started by its own click and not by an earlier one.
     */
    private static String startedBy(MainActivity main, int viewId) {
        main.findViewById(viewId).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Children of the navigation drawer are taken in order: 0 is the training page, 1 the step
     * page and 2 the settings page, as the tests use them.
     */
    private static View drawerItem(MainActivity main, int position) {
        return ((ViewGroup) main.findViewById(R.id.navigation_drawer)).getChildAt(position);
    }

    /**
     * Returns null while the chart at position 0 has no holder yet, so a waitUntil on its text
     * keeps polling instead of failing.
     */
    private static String stepText(RecyclerView steps) {
        layOut(steps, 4000);
        RecyclerView.ViewHolder chart = steps.findViewHolderForAdapterPosition(0);
        return chart == null ? null : ((TextView) chart.itemView.findViewById(R.id.text_step)).getText().toString();
    }

    /**
     * Width is fixed at the watch's 454 pixels; the caller picks the height, with 4000 holding
     * every row as a child and 454 holding only one screenful.
     */
    private static void layOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(454, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 454, height);
    }

    /**
     * The token comes from the server for this user, so the app's requests are accepted; login
     * type "0" marks a logged-in user, and the values are saved to preferences before the activity
     * starts.
     */
    private void logIn(String userId) {
        UserInfoDataProvider user = KApplication.getUserInfoDataProvider();
        user.setUserId(userId);
        user.setAuthToken(server.tokenFor(userId));
        user.setLoginTypeForAndroidWear("0");
        user.saveToPreferences();
    }

    /**
     * Sets the component on the caller's intent and keeps only the latest controller, which
     * tearDown destroys.
     */
    private MainActivity start(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * The list lives inside PullRecyclerView, which wraps its own RecyclerView.
     */
    private static RecyclerView list(MainActivity main) {
        return ((PullRecyclerView) main.findViewById(R.id.recycler_view)).getRecyclerView();
    }

    /** The first text of each row on screen, laid out as the user sees it. */
    private static List<String> rowTexts(MainActivity main) {
        RecyclerView list = list(main);
        // At 4000 pixels tall every row is laid out as a child; at screen height only the first
        // few would be there to read.
        layOut(list, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(firstText(list.getChildAt(i)));
        }
        return texts;
    }

    /**
     * Searches depth first and returns the first visible TextView's text, skipping hidden ones; a
     * row with none gives null, which rowTexts adds as it is.
     */
    private static String firstText(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
