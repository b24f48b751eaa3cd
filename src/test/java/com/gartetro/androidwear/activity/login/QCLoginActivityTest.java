/*
 * Drives QR login against a local API server that is fresh for each test. The screen fetches a
 * code, shows it as a QR image and polls the login status on a timer. Once the phone confirms, it
 * saves the user, then opens the main screen, or, when launched for sending a training log, posts
 * its events and just closes. Other tests cover a retried failed poll, polling stopping when the
 * screen is left, and the expired-code and failed-fetch messages.
 */
package com.gartetro.androidwear.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.StandInServer;
import com.gartetro.androidwear.activity.login.event.LoginSuccessEventWhenSendDataEvent;
import com.gartetro.androidwear.activity.main.MainActivity;
import com.gartetro.androidwear.activity.main.event.RefreshHomeDataEvent;
import com.gartetro.keep.data.cache.CacheManager;
import com.gartetro.keep.data.preference.UserInfoDataProvider;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;
import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class QCLoginActivityTest {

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
    public void phoneConfirmsTheShownCodeAndTheUserEntersTheMainScreen() throws Exception {
        // The login entry is opened first so the test can see it closed once the QR login
        // succeeds.
        ActivityController<LoginActivity> loginController = Robolectric.buildActivity(LoginActivity.class).setup();
        QCLoginActivity qcLogin = Robolectric.buildActivity(QCLoginActivity.class).setup().get();

        // The code is fetched in the background, and the image stays empty until it arrives.
        StandInServer.waitUntil(() -> ((ImageView) qcLogin.findViewById(R.id.image_qc)).getDrawable() != null);
        // The picture on screen must decode to the very code the server handed out last.
        assertEquals(server.getLatestQrCode(), decode(qcLogin.findViewById(R.id.image_qc)));

        // Still waiting at the first poll, confirmed by the phone before the second.
        StandInServer.idleFor(1500);
        // Waiting for a logged status request makes sure the first poll has happened before the
        // confirm.
        StandInServer.waitUntil(() -> server.getRequests().stream().anyMatch(r -> r.contains("tvlogin/status")));
        assertFalse(qcLogin.isFinishing());
        assertTrue(server.confirmQrLogin(server.getLatestQrCode(), "u_anna"));
        // Lets time pass until the screen finishes, which takes a poll after the confirmation.
        StandInServer.passTimeUntil(qcLogin::isFinishing);

        UserInfoDataProvider user = new CacheManager(RuntimeEnvironment.getApplication()).getUserInfo();
        // QR login stores login type "0", the profile fields come from the confirmed account, and
        // the avatar path is resolved against the server's base URL.
        assertEquals("0", user.getLoginTypeForAndroidWear());
        assertEquals("u_anna", user.getUserId());
        assertEquals("Anna", user.getNickname());
        assertEquals("f", user.getGender());
        assertEquals(server.getBaseUrl() + "files/img/avatar_anna.png", user.getAvatar());
        // The auth token must have three dot-separated parts, the layout of a JSON Web Token.
        assertEquals(3, user.getAuthToken().split("\\.").length);
        assertEquals(MainActivity.class.getName(), shadowOf(qcLogin).getNextStartedActivity().getComponent().getClassName());
        // Success also finishes the login entry opened at the start.
        assertTrue(loginController.get().isFinishing());
        loginController.destroy();
    }

    @Test
    public void loginAskedForByTheTrainingLogPostsItsEventsAndReturns() throws Exception {
        // Recorder keeps the events in the order they arrive; unregistering in finally stops the
        // shared default bus from feeding it in later tests.
        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        try {
            Intent launch = new Intent(RuntimeEnvironment.getApplication(), QCLoginActivity.class)
                    .putExtra(QCLoginActivity.INTENT_KEY_FROM_SEND_TRAIN_LOG, true);
            QCLoginActivity qcLogin = Robolectric.buildActivity(QCLoginActivity.class, launch).setup().get();
            StandInServer.waitUntil(() -> server.getLatestQrCode() != null);
            assertTrue(server.confirmQrLogin(null, "u_ben"));
            StandInServer.passTimeUntil(qcLogin::isFinishing);

            assertEquals("u_ben", new CacheManager(RuntimeEnvironment.getApplication()).getUserInfo().getUserId());
            // Launched for a training log, the screen starts nothing after login and only closes.
            assertNull(shadowOf(qcLogin).getNextStartedActivity());
            // The refresh event, with load-more false, must come before the login-success event.
            assertEquals(Arrays.asList("refresh false", "login success"), recorder.events);
        } finally {
            EventBus.getDefault().unregister(recorder);
        }
    }

    @Test
    public void aFailedStatusPollIsRetriedAndTheLoginCompletes() throws Exception {
        QCLoginActivity qcLogin = Robolectric.buildActivity(QCLoginActivity.class).setup().get();
        StandInServer.waitUntil(() -> ((ImageView) qcLogin.findViewById(R.id.image_qc)).getDrawable() != null);
        // The first status poll meets no server.
        StandInServer.pointAppAt("http://127.0.0.1:1/");
        StandInServer.idleFor(1500);
        // A real-time wait lets the failed request finish off the main looper before the app is
        // pointed back at the server.
        Thread.sleep(500);
        StandInServer.pointAppAt(server.getBaseUrl());
        assertTrue(server.confirmQrLogin(server.getLatestQrCode(), "u_anna"));
        // The login still completes, so a failed poll does not end the polling.
        StandInServer.passTimeUntil(qcLogin::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(qcLogin).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheScreenStopsThePolling() throws Exception {
        ActivityController<QCLoginActivity> controller = Robolectric.buildActivity(QCLoginActivity.class).setup();
        StandInServer.waitUntil(() -> ((ImageView) controller.get().findViewById(R.id.image_qc)).getDrawable() != null);
        // The screen is left and destroyed before any poll runs. The code is confirmed afterwards,
        // so any poll that still ran would see it and start the main screen.
        controller.pause().stop().destroy();
        assertTrue(server.confirmQrLogin(server.getLatestQrCode(), "u_anna"));
        StandInServer.idleFor(1500);
        Thread.sleep(500);
        StandInServer.idleFor(100);
        assertFalse(server.getRequests().stream().anyMatch(r -> r.contains("tvlogin/status")));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void expiredCodeAndFailedRequestShowTheirMessages() throws Exception {
        // A max age of zero makes the issued code already expired when it is first polled.
        server.qrCodeMaxAgeMillis = 0;
        QCLoginActivity expired = Robolectric.buildActivity(QCLoginActivity.class).setup().get();
        StandInServer.waitUntil(() -> server.getLatestQrCode() != null);
        StandInServer.passTimeUntil(expired::isFinishing);
        // An expired code closes the screen and shows the expired-status toast.
        assertEquals(expired.getString(R.string.qc_status_expired), ShadowToast.getTextOfLatestToast());

        // With the server stopped, the code fetch itself fails.
        server.stop();
        QCLoginActivity failed = Robolectric.buildActivity(QCLoginActivity.class).setup().get();
        View loadFailure = failed.findViewById(R.id.text_load_failure);
        StandInServer.waitUntil(() -> loadFailure.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.findViewById(R.id.progressbar_get_qc_data).getVisibility());
        // A failed fetch hides the progress bar and shows the failure text but leaves the screen
        // open.
        assertFalse(failed.isFinishing());
    }

    /**
     * Copies the code bitmap onto a white canvas 20 px larger on each side and reads it with
     * ZXing's QR reader; a 200 px code becomes a 240 px canvas.
     */
    private static String decode(View imageView) throws Exception {
        Bitmap qr = ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The code is drawn without a quiet zone; the reader needs one around it.
        int border = 20;
        int size = qr.getWidth() + 2 * border;
        int[] padded = new int[size * size];
        Arrays.fill(padded, 0xffffffff);
        for (int y = 0; y < qr.getHeight(); y++) {
            System.arraycopy(pixels, y * qr.getWidth(), padded, (y + border) * size + border, qr.getWidth());
        }
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(size, size, padded)))).getText();
    }

    /**
     * greenrobot EventBus matches public methods named onEvent by their parameter type, so each
     * method here catches one event class and appends its label.
     */
    public static class Recorder {
        final List<String> events = new ArrayList<>();

        public void onEvent(RefreshHomeDataEvent event) {
            events.add("refresh " + event.isLoadMore());
        }

        public void onEvent(LoginSuccessEventWhenSendDataEvent event) {
            events.add("login success");
        }
    }
}
