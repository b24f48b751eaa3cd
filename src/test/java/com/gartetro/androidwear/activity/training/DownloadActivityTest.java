/*
 * Runs the download screen against a local API server, with FileDownloader's service bound for the
 * test in setUp and unbound in tearDown. The first test takes plan_core's first workout from the
 * app's own plan detail API, opens the screen, and lets time pass until the training screen
 * starts. It then checks by MD5 that each exercise's audio and novice guide files match the
 * server's files, and that the commentary packet was unzipped and remembered for the workout. The
 * second test overwrites the packet's expected hash and expects the damage toast, a finished
 * screen and no next activity.
 */
package com.gartetro.androidwear.activity.training;

import android.content.Intent;
import android.widget.TextView;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.StandInServer;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.model.home.DailyStep;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.gartetro.keep.domain.storage.DownloadPaths;
import com.gartetro.keep.domain.utils.Md5Utils;
import com.gartetro.keep.training.core.TrainingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.FileDownloader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class DownloadActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // FileDownloader runs its tasks through this service, so it must be bound before any
        // download starts.
        StandInServer.bindDownloadService();
    }

    @After
    public void tearDown() {
        // FileDownloader keeps its connection in static state, which outlives this test's service.
        FileDownloader.getImpl().unBindService();
        server.stop();
    }

    @Test
    public void downloadsTheWorkoutsAudioAndCommentaryThenOpensTheTraining() throws Exception {
        // Fetched through the app's REST client, so the workout's URLs begin with the server's
        // base URL, which assertSameAsServer strips.
        DailyWorkout workout = firstWorkout("plan_core");
        DownloadActivity activity = open(workout);

        // Time is advanced until the screen has queued its next activity; peek leaves that intent
        // for the read below.
        StandInServer.passTimeUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent training = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainingActivity.class.getName(), training.getComponent().getClassName());
        assertEquals("plan_core", training.getStringExtra("planId"));
        assertEquals(workout.getId(), ((DailyWorkout) training.getSerializableExtra("workout")).getId());
        assertTrue(activity.isFinishing());
        // Progress must have moved off "0%" by the time the training opens.
        assertNotEquals("0%", ((TextView) activity.findViewById(R.id.text_progress_in_download)).getText().toString());

        // Each exercise's audio and novice guide, as the server has them.
        for (DailyStep step : workout.getSteps()) {
            assertSameAsServer(step.getExercise().getAudio());
            assertSameAsServer(step.getExercise().getNoviceGuideAudio());
        }
        // The commentary packet is unzipped into the commentary folder and remembered.
        assertTrue(new File(DownloadPaths.getCommentaryDirectory(), "c_start.mp3").isFile());
        assertTrue(new File(DownloadPaths.getCommentaryDirectory(), "blank.mp3").isFile());
        // The commentary provider maps a workout id to the packet's file name.
        assertEquals(DownloadPaths.getFileName(workout.getAudioPacket().getUrl()),
                KApplication.getCommentaryDataProvider().get(workout.getId()));
    }

    @Test
    public void aDamagedPacketShowsItsMessageAndCloses() throws Exception {
        // With videos wanted, the whole workout packet is fetched, and its MD5 is checked.
        KApplication.getTrainDataProvider().setSkipDownloadWorkoutVideo(false);
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(firstWorkout("plan_legs")).getAsJsonObject();
        // The workout is turned into a JSON tree so that only workoutPacket's defaultHash is
        // replaced, with a value the downloaded packet does not match, and is then read back into
        // a DailyWorkout.
        json.getAsJsonObject("workoutPacket").addProperty("defaultHash", "0123456789abcdef0123456789abcdef");
        DownloadActivity activity = open(gson.fromJson(json, DailyWorkout.class));

        StandInServer.passTimeUntil(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("The downloaded file is damaged, please try again"));
        // Null means no next screen was started after the failed check.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Reads the plan detail through the app's own API client, so the request goes to the running
     * server.
     */
    private DailyWorkout firstWorkout(String planId) throws Exception {
        return KApplication.getRestDataSource().getTrainingApi().getPlanDetail(planId, "M").execute()
                .body().getData().getWorkouts().get(0);
    }

    /**
     * Sends playAudio true, so the download includes the workout's audio.
     */
    private static DownloadActivity open(DailyWorkout workout) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class)
                .putExtra("workout", workout)
                .putExtra("planId", "plan_core")
                .putExtra("planName", "Core Starter")
                .putExtra("playAudio", true);
        return Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
    }

    /**
     * Compares the downloaded file's MD5 with that of the file the server serves, found on the
     * test classpath at "server/" plus the URL with the base URL removed; the URL is the failure
     * message.
     */
    private void assertSameAsServer(String url) throws Exception {
        String path = url.substring(server.getBaseUrl().length());
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("server/" + path)) {
            md5.update(in.readAllBytes());
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : md5.digest()) {
            // Each digest byte is written as two lowercase hex digits, so 10 becomes "0a".
            hex.append(String.format("%02x", b));
        }
        assertEquals(url, hex.toString(), Md5Utils.md5(new File(DownloadPaths.getDownloadPath(url))));
    }
}
