/*
 * Checks both outcomes of the splash screen's config fetch. A successful response is stored, and
 * its static domains go to the download manager and the diagnose list. A failed fetch makes the
 * splash apply the domains from a config cached earlier.
 */
package com.gartetro.androidwear.activity;

import com.gartetro.androidwear.StandInServer;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.model.config.ConfigEntity;
import com.gartetro.keep.data.preference.CommonConfigProvider;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SplashConfigFetchTest {

    @Test
    public void theSplashStoresTheServersConfigAndAppliesItsStaticDomains() throws Exception {
        ApiServer server = StandInServer.start();
        try {
            // Nothing is cached at the start, so a non-null entity later can only come from this
            // fetch.
            assertNull(KApplication.getCommonConfigProvider().getConfigEntity());
            // Only create is run, which is enough to start the fetch.
            Robolectric.buildActivity(SplashActivity.class).create();
            StandInServer.waitUntil(() -> KApplication.getCommonConfigProvider().getConfigEntity() != null);
            String host = server.getBaseUrl().substring(0, server.getBaseUrl().length() - 1);

            assertEquals(Collections.singletonList(host), KApplication.getDownloadManager().getDomainHolder().getDomains());
            // A provider built here reads the saved copy, separate from the one the application
            // holds.
            CommonConfigProvider stored = new CommonConfigProvider(RuntimeEnvironment.getApplication());
            assertEquals(Collections.singletonList(host), stored.getConfigEntity().getData().getStaticDomains());
            assertEquals(Collections.singletonList(host), stored.getDiagnoseDomainList());
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutTheServerTheCachedDomainsAreAppliedAgain() throws Exception {
        // The server is stopped at once, so the fetch made by the splash fails.
        ApiServer server = StandInServer.start();
        server.stop();
        // A config with one cached domain is saved before the splash starts, giving the failure
        // path domains to apply.
        KApplication.getCommonConfigProvider().setConfig(new Gson().fromJson(
                "{\"ok\":true,\"data\":{\"staticDomains\":[\"http://cached.example/\"]}}", ConfigEntity.class));
        KApplication.getCommonConfigProvider().save();

        Robolectric.buildActivity(SplashActivity.class).create();
        // Cleared after the start applied the cache, so only the failure path can set it again.
        KApplication.getDownloadManager().setDomains(null);
        StandInServer.waitUntil(() -> KApplication.getDownloadManager().getDomainHolder().getDomains() != null);

        assertEquals(Collections.singletonList("http://cached.example/"), KApplication.getDownloadManager().getDomainHolder().getDomains());
    }
}
