/*
 * Runs TrainingActivity through short workouts on a round watch configuration and checks counts,
 * rests, pauses, ambient mode, player release and the data handed to the log screen. start puts a
 * DailyWorkout, parsed from JSON that step() builds, into the intent and brings the activity up.
 * The activity's timers run on real threads. waitUntil and pass therefore call step(), which
 * sleeps and then moves the main looper on by the real time since lastStep, so posted UI updates
 * run when they would on a device. start must set lastStep; if it stayed 0, the first step would
 * move the looper by the whole epoch time. tearDown destroys the activity unless a test already
 * did.
 */
package com.gartetro.keep.training.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.training.SendTrainingLogActivity;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The coach's count-down, counts and rests run on real timer threads, so these tests let real time
 * pass while the main looper's clock follows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class TrainingActivityTest {

    // Two reps of one second each, a 5 s rest, then a 2 s timed step.
    private static final String WORKOUT = "{\"_id\":\"w_test\",\"name\":\"Test\",\"calorie\":20,\"duration\":1,"
            + "\"gender\":\"m\",\"full\":false,\"musicMoods\":[\"Energy\"],\"steps\":["
            + step("s_jack", "ex_jack", "Jumping Jack", "times", 2, 2, 5) + ","
            + step("s_plank", "ex_plank", "Plank", "countdown", 1, 2, 0) + "]}";

    // One rep, a 2 s rest, then the same timed step.
    private static final String SHORT_REST_WORKOUT = "{\"_id\":\"w_test\",\"name\":\"Test\",\"calorie\":20,\"duration\":1,"
            + "\"gender\":\"m\",\"full\":false,\"musicMoods\":[\"Energy\"],\"steps\":["
            + step("s_jack", "ex_jack", "Jumping Jack", "times", 1, 1, 2) + ","
            + step("s_plank", "ex_plank", "Plank", "countdown", 1, 2, 0) + "]}";

    private ActivityController<TrainingActivity> controller;
    /**
     * Wall-clock time up to which the main looper has been advanced; set by start and moved on by
     * each step.
     */
    private long lastStep;

    /**
     * The same perGroup and duration go into both the m and f fields, with one group each, so the
     * run is the same whichever gender the activity uses. gap is the rest after the step, and the
     * type is "times" for counted reps or "countdown" for a timed step.
     */
    private static String step(String id, String exerciseId, String name, String type, int perGroup,
                               int duration, int gap) {
        return "{\"_id\":\"" + id + "\",\"name\":\"" + name + "\",\"gap\":" + gap + ",\"type\":\"" + type + "\","
                + "\"mpergroup\":" + perGroup + ",\"mgroup\":1,\"mduration\":" + duration + ","
                + "\"fpergroup\":" + perGroup + ",\"fgroup\":1,\"fduration\":" + duration + ","
                + "\"commentary\":{\"duration\":[],\"ignoreList\":{\"count\":[]},\"commentaryGap\":[]},"
                + "\"units\":[],\"exercise\":{\"_id\":\"" + exerciseId + "\",\"name\":\"" + name + "\","
                + "\"equipment\":{\"name\":\"Mat\",\"units\":[]},\"videos\":[],\"covers\":[]}}";
    }

    @Before
    public void setUp() {
        // Every sound is a 100 ms clip, and a player called in the wrong state reports an error as
        // it does on a device.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
    }

    private TrainingActivity start(String workout) {
        // planId comes back as BaseData's planId in the log-screen extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingActivity.class)
                .putExtra("workout", new Gson().fromJson(workout, DailyWorkout.class))
                .putExtra("planName", "Core Starter")
                .putExtra("planId", "plan_core")
                .putExtra("completeCount", 2)
                .putExtra("playAudio", false);
        // setup runs create through resume, so the session's count-down is already running when
        // start returns. lastStep is taken right after, so the first step only advances the time
        // since then.
        controller = Robolectric.buildActivity(TrainingActivity.class, intent).setup();
        lastStep = System.currentTimeMillis();
        return controller.get();
    }

    @After
    public void tearDown() {
        // The player test destroys the activity itself, so the teardown is skipped then.
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void sessionCountsRestsPausesAndOpensTheLogWithItsData() throws Exception {
        TrainingActivity activity = start(WORKOUT);
        assertEquals("1/2 Jumping Jack", text(R.id.text_action_name_in_training));

        // The count-down ends on "GO!", and the reps then count up to "2/2" before the 5 s rest
        // shows.
        waitUntil(() -> "GO!".equals(text(R.id.text_progress_in_training)), 15000);
        waitUntil(() -> "2/2".equals(text(R.id.text_progress_in_training)), 15000);
        waitUntil(() -> shown(R.id.wrapper_rest_in_training), 15000);
        assertEquals("Plank", text(R.id.text_next_action_name_in_training));
        assertEquals("2/2 Plank", text(R.id.text_action_name_in_training));

        // Skipping ends the rest at once, so the test does not wait out the 5 s.
        activity.findViewById(R.id.btn_skip_rest_in_training).performClick();
        waitUntil(() -> !shown(R.id.wrapper_rest_in_training), 15000);

        waitUntil(() -> "GO!".equals(text(R.id.text_progress_in_training)), 15000);
        activity.findViewById(R.id.btn_pause_in_training).performClick();
        assertTrue(shown(R.id.wrapper_pause_in_training));
        // Two seconds pass while paused, and the progress still reads "GO!", so paused timers do
        // not advance.
        pass(2000);
        assertEquals("GO!", text(R.id.text_progress_in_training));

        // The ambient hooks are called directly because nothing else switches ambient mode in this
        // test. The ambient clock must read as two digits, a colon and two digits.
        activity.onEnterAmbient(null);
        assertTrue(shown(R.id.layout_ambient_display));
        assertTrue(text(R.id.text_time_in_ambient).matches("\\d\\d:\\d\\d"));
        activity.onExitAmbient();
        assertTrue(shown(R.id.layout_normal_display));

        activity.findViewById(R.id.btn_resume_in_training).performClick();
        assertFalse(shown(R.id.wrapper_pause_in_training));
        // "1/2\"" is the timed step's first second of two.
        waitUntil(() -> "1/2\"".equals(text(R.id.text_progress_in_training)), 15000);

        // After the last step the activity starts SendTrainingLogActivity and finishes.
        Intent log = waitForStartedActivity(15000);
        assertEquals(SendTrainingLogActivity.class.getName(), log.getComponent().getClassName());
        // The extras cross to the log screen as a parcel.
        Parcel parcel = Parcel.obtain();
        // Writing the extras to a Parcel and reading them back makes the Serializable BaseData go
        // through the marshalling a device would apply. The class loader is set so BaseData can be
        // resolved on the way back.
        log.getExtras().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle extras = Bundle.CREATOR.createFromParcel(parcel);
        extras.setClassLoader(BaseData.class.getClassLoader());
        BaseData data = (BaseData) extras.getSerializable("baseData");
        assertNotNull(data);
        assertEquals("plan_core", data.getPlanId());
        assertEquals(2, data.getExerciseCount());
        // The first group's actual reps are both Jumping Jack reps.
        assertEquals(2, data.getGroupLogDataList().get(0).getActualRep());
        int duration = extras.getInt("totalDuration", -1);
        // The session trains for about 13 s; the two seconds of pause are not counted.
        assertTrue("duration " + duration, duration >= 12 && duration < 60);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheScreenPausesPlayUntilResumedAndHoldsTheRest() throws Exception {
        TrainingActivity activity = start(SHORT_REST_WORKOUT);
        // "3" is a count-down value. Pausing and resuming the controller then shows the pause
        // screen, and the count-down holds at 3 through the 1.5 s that follow.
        waitUntil(() -> "3".equals(text(R.id.text_progress_in_training)), 15000);
        controller.pause();
        controller.resume();
        assertTrue(shown(R.id.wrapper_pause_in_training));
        pass(1500);
        assertEquals("3", text(R.id.text_progress_in_training));
        activity.findViewById(R.id.btn_resume_in_training).performClick();

        waitUntil(() -> shown(R.id.wrapper_rest_in_training), 15000);
        // Leaving the screen during the rest holds it, with no pause button involved.
        controller.pause();
        // Unpaused, the 2 s rest would be over after 3 s.
        pass(3500);
        assertTrue(shown(R.id.wrapper_rest_in_training));
        controller.resume();
        waitUntil(() -> !shown(R.id.wrapper_rest_in_training), 15000);
        // After the rest the timed step opens at its full 2 seconds.
        assertEquals("2\"", text(R.id.text_progress_in_training));
    }

    @Test
    public void eachRestTickShowsTheCountBeforeItGoesDown() throws Exception {
        start(SHORT_REST_WORKOUT);
        List<String> shownCounts = new ArrayList<>();
        ((TextView) controller.get().findViewById(R.id.text_count_down_rest_in_training)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shownCounts.add(s.toString());
            }
        });
        waitUntil(() -> shown(R.id.wrapper_rest_in_training), 15000);
        waitUntil(() -> !shown(R.id.wrapper_rest_in_training), 15000);
        // The 2 s rest gives four texts: 2 twice, then 1 and 0. So each tick shows the current
        // count before lowering it.
        assertEquals(Arrays.asList("2", "2", "1", "0"), shownCounts);
    }

    @Test
    public void leavingTheSessionReleasesEveryPlayer() throws Exception {
        // Without the emulated errors, MediaPlayer.create works as on a device.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // This listener replaces the one from setUp, so no player emulates invalid-state errors
        // here, and every created player is collected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        start(WORKOUT);
        waitUntil(() -> "GO!".equals(text(R.id.text_progress_in_training)), 15000);
        controller.pause().stop().destroy();
        for (ShadowMediaPlayer player : players) {
            // END is the state a player reaches after release, so each player the session created
            // must have been released by the time it was destroyed.
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    private String text(int id) {
        // Reading through controller.get() each time finds views of the activity as it is now.
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return controller.get().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private Intent waitForStartedActivity(long timeoutMs) throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in the array, which
        // the lambda can assign, instead of being fetched again.
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null,
                timeoutMs);
        return started[0];
    }

    /**
     * Lets ms of real time pass in 20 ms steps while the looper follows, without checking any
     * condition.
     */
    private void pass(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /**
     * The condition is checked before each step, so one that already holds returns without moving
     * time. On timeout the failure quotes the progress text to show where the session stopped.
     */
    private void waitUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; progress shows " + text(R.id.text_progress_in_training));
            }
            step();
        }
    }

    /**
     * The main looper's clock moves on by the real time that passed.
     */
    private void step() throws InterruptedException {
        // The sleep gives the timer threads time to run. idleFor then runs every main-looper task
        // that is due within the real time elapsed, for example about 20 ms per loop.
        Thread.sleep(20);
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - lastStep));
        lastStep = now;
    }
}
