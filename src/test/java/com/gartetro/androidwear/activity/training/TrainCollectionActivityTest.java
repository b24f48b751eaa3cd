/*
 * Robolectric tests that open TrainCollectionActivity on a small round watch screen and talk to a
 * stub API server, which is started before each test and stopped after it. Each test checks three
 * things: the workout pages the activity shows, the requests the server recorded, and the intents
 * the activity started. open builds and resumes the activity for a plan id. logIn fills the user
 * provider before the activity is opened, which is what turns on the completion-count request.
 * count and showPlan let the caching test compare how many exact GET and HEAD lines each open
 * adds.
 */
package com.gartetro.androidwear.activity.training;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.StandInServer;
import com.gartetro.androidwear.activity.main.NotSupportCourseActivity;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.gartetro.keep.data.preference.UserInfoDataProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class TrainCollectionActivityTest {

    /**
     * A fresh server for each test, so its recorded requests, which count and the waits read, hold
     * only this test's traffic.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsThePlansWorkoutsAndGoOpensTheHintOnceThenTheDownload() throws Exception {
        // Logging in before open matters: the guest test shows that without a user no
        // completion-count request goes out.
        logIn("u_anna", "F");
        TrainCollectionActivity activity = open("plan_core");
        View go = activity.findViewById(R.id.btn_go_in_train_collection);
        // The go button becoming visible is the sign that the plan has loaded and the pager can be
        // read.
        StandInServer.waitUntil(() -> go.getVisibility() == View.VISIBLE);
        RecyclerView pager = activity.findViewById(R.id.recycler_view_in_train_collection);
        // plan_core has two workouts in the stub data, so the adapter holds one page per workout.
        assertEquals(2, pager.getAdapter().getItemCount());
        // The adapter count is there at once, but child views exist only after layout, hence this
        // second wait.
        StandInServer.waitUntil(() -> pager.getChildCount() > 0);
        View page = pager.getChildAt(0);
        assertEquals("Core Basics", text(page, R.id.text_title_in_workout_info));
        assertEquals("01", text(page, R.id.text_index_in_workout_info));
        assertEquals("45", text(page, R.id.text_calories_in_workout_info));
        assertEquals("K1", text(page, R.id.text_difficulty_in_workout_info));
        // Logged in, the page asks for the workout's completion count: Anna has one log of it.
        StandInServer.waitUntil(() -> server.getRequests().contains("GET /training/v2/workouts/w_core_1/dynamic?tLimit=0"));
        // This step sits before the click because the completeCount extra read below depends on
        // the dynamic response having been handled first.
        StandInServer.passTimeUntil(() -> true);

        // The watch has no speaker: the Bluetooth hint comes first, and only once.
        click(go);
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // click's intent is read once and in order.
        Intent hint = shadowOf(activity).getNextStartedActivity();
        assertEquals(BlueToothPhoneHintActivity.class.getName(), hint.getComponent().getClassName());
        assertEquals("w_core_1", ((DailyWorkout) hint.getSerializableExtra("workout")).getId());
        assertEquals("plan_core", hint.getStringExtra("planId"));
        assertEquals("Core Starter", hint.getStringExtra("planName"));
        // The value 1 is Anna's single log of w_core_1, returned by the dynamic request waited for
        // above; -1 would mean the extra is missing.
        assertEquals(1, hint.getIntExtra("completeCount", -1));
        // The default passed is true, so this fails unless the activity put an explicit false in
        // the intent.
        assertFalse(hint.getBooleanExtra("playAudio", true));

        // The second click on the same button goes to the download screen, because the hint is
        // shown only once.
        click(go);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("w_core_1", ((DailyWorkout) download.getSerializableExtra("workout")).getId());
    }

    @Test
    public void anOutdoorPlanOpensTheNotSupportedScreen() throws Exception {
        // A guest opens an outdoor plan. The activity finishes itself, so the test waits for
        // isFinishing before reading what it started.
        TrainCollectionActivity activity = open("plan_run");
        StandInServer.waitUntil(activity::isFinishing);
        assertEquals(NotSupportCourseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestIsNotAskedForCompletionCounts() throws Exception {
        TrainCollectionActivity activity = open("plan_core");
        View go = activity.findViewById(R.id.btn_go_in_train_collection);
        StandInServer.waitUntil(() -> go.getVisibility() == View.VISIBLE);
        StandInServer.passTimeUntil(() -> true);
        // Every recorded request is checked, and the request itself is the failure message, so a
        // stray call shows which URL it was.
        for (String request : server.getRequests()) {
            assertFalse(request, request.contains("/dynamic"));
        }
        click(go);
        // hasExtra is checked, not a value, because a guest's intent must leave completeCount out
        // entirely.
        assertFalse(shadowOf(activity).getNextStartedActivity().hasExtra("completeCount"));
    }

    @Test
    public void thePlanIsFetchedAgainOnlyWhenTheServerCopyChanged() throws Exception {
        // These are exact request lines, matched by count with equals, so the query string must
        // match character for character.
        String get = "GET /training/v2/plans/plan_core?trainer_gender=M";
        String head = "HEAD /training/v2/plans/plan_core?trainer_gender=M";
        // First open: nothing cached, so the plan is fetched at once.
        showPlan();
        // showPlan returns only when go is visible, and by then the first GET has been recorded.
        assertEquals(1, count(get));
        // The cached copy is written as a file named plan_plan_core; the next open needs it on
        // disk to take the cached path.
        StandInServer.waitUntil(() -> new java.io.File(com.gartetro.keep.domain.storage.StoragePaths.internalKeepDir, "plan_plan_core").exists());
        // Second open: the cached copy shows, and the first HEAD finds no stored Last-Modified yet.
        showPlan();
        StandInServer.waitUntil(() -> count(get) == 2);
        // Third open: unchanged on the server, so only the HEAD goes out.
        showPlan();
        // Two HEADs: one from the second open and one from the third.
        StandInServer.waitUntil(() -> count(head) == 2);
        StandInServer.passTimeUntil(() -> true);
        // After time has passed, the third open has still added no GET, which shows that the
        // unchanged HEAD result suppressed the fetch.
        assertEquals(2, count(get));
        // Changed on the server: fetched again.
        server.setPlanModified("plan_core", System.currentTimeMillis());
        showPlan();
        StandInServer.waitUntil(() -> count(get) == 3);
    }

    @Test
    public void anEmptyCachedPlanIsFetchedInFull() throws Exception {
        // The server's copy is known, but the cached file is empty, as a cut-short write leaves it.
        String lastModified = KApplication.getRestDataSource().getTrainingApi().checkPlanExists("plan_core", "M")
                .execute().headers().get("Last-Modified");
        // Storing the server's own Last-Modified makes the app believe its cache is current, so
        // only the empty file can trigger the fetch.
        KApplication.getTrainDataProvider().getPlanLast().put("plan_core", lastModified);
        java.io.File cached = new java.io.File(com.gartetro.keep.domain.storage.StoragePaths.internalKeepDir, "plan_plan_core");
        cached.getParentFile().mkdirs();
        // Opening and closing a FileWriter creates the file with zero bytes.
        new java.io.FileWriter(cached).close();
        showPlan();
        // No wait is needed: showPlan already waited for go, and exactly one GET proves the empty
        // file was not used as the plan.
        assertEquals(1, count("GET /training/v2/plans/plan_core?trainer_gender=M"));
    }

    private void showPlan() throws Exception {
        TrainCollectionActivity activity = open("plan_core");
        View go = activity.findViewById(R.id.btn_go_in_train_collection);
        StandInServer.waitUntil(() -> go.getVisibility() == View.VISIBLE);
    }

    /** The click listener takes one click until the main looper has run again. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts exact matches only, so the same path with another query string is not counted.
     */
    private int count(String request) {
        int count = 0;
        for (String r : server.getRequests()) {
            if (r.equals(request)) {
                count++;
            }
        }
        return count;
    }

    private void logIn(String userId, String gender) {
        UserInfoDataProvider user = KApplication.getUserInfoDataProvider();
        user.setUserId(userId);
        user.setGender(gender);
        // The token comes from the server for this user id, so the requests made as this user
        // match what the server issued.
        user.setAuthToken(server.tokenFor(userId));
        user.setLoginTypeForAndroidWear("0");
    }

    private static TrainCollectionActivity open(String planId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainCollectionActivity.class)
                .putExtra(TrainCollectionActivity.INTENT_KEY_COLLECTION_ID, planId);
        // setup() takes the activity through create, start and resume, so views and the first
        // requests exist when it returns.
        return Robolectric.buildActivity(TrainCollectionActivity.class, intent).setup().get();
    }

    /**
     * Reads a TextView inside one pager page, not in the activity, so ids repeated on each page
     * resolve to this page.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
