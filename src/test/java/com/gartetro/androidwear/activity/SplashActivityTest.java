/*
 * Drives the splash screen against a local API server started before each test and stopped after
 * it. On start the splash fetches the common config, applies the server's static domain to the
 * download manager and stores it. After a delay it routes to the privacy, login or main screen,
 * chosen by the saved login type and privacy flag.
 */
package com.gartetro.androidwear.activity;

import android.content.Intent;

import com.gartetro.androidwear.StandInServer;
import com.gartetro.androidwear.activity.login.LoginActivity;
import com.gartetro.androidwear.activity.main.MainActivity;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.cache.CacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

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
    public void newUserIsSentToPrivacyAfterTheDelayWithTheFreshConfigApplied() throws Exception {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("from_step_watch_face", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // The config arrives asynchronously, so the test polls until the provider holds an entity
        // before checking the domains.
        StandInServer.waitUntil(() -> KApplication.getCommonConfigProvider().getConfigEntity() != null);
        // Drops the last character of the base URL, its trailing slash, because the domain list
        // holds the host without it.
        String host = server.getBaseUrl().substring(0, server.getBaseUrl().length() - 1);
        assertEquals(Collections.singletonList(host), KApplication.getDownloadManager().getDomainHolder().getDomains());
        assertEquals(Collections.singletonList(host), new CacheManager(RuntimeEnvironment.getApplication())
                .getCommonConfig().getConfigEntity().getData().getStaticDomains());
        // Nothing is started before the delay runs out; the 1500 ms of idle time below is what
        // releases the route.
        assertNull(shadowOf(splash).getNextStartedActivity());

        StandInServer.idleFor(1500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_step_watch_face", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loginStateAndPrivacyFlagPickTheTarget() {
        // A QR login ("0") or a guest login ("1") goes to the main screen even with the privacy
        // flag still set, while an empty login type with the flag cleared goes to the login entry.
        assertEquals(MainActivity.class.getName(), routeWith("0", true));
        assertEquals(MainActivity.class.getName(), routeWith("1", true));
        assertEquals(LoginActivity.class.getName(), routeWith("", false));
    }

    /**
     * Sets the two stored values, builds a splash with no extras and lets its delay pass, then
     * returns the class name of the screen it started.
     */
    private static String routeWith(String loginType, boolean showPrivacy) {
        KApplication.getUserInfoDataProvider().setLoginTypeForAndroidWear(loginType);
        KApplication.getNotDeleteWhenLogoutDataProvider().setWearPrivacyShow(showPrivacy);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandInServer.idleFor(1500);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
