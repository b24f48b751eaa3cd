/*
 * Robolectric test of application start-up and of the data providers it builds. It checks that
 * each part onCreate sets up exists, then writes values through several providers. A fresh
 * CacheManager, built apart from those providers, must read the values back, which shows they
 * reached storage. Finally it resets the user info and checks that only the user's file was
 * cleared, while the privacy flag kept elsewhere survives.
 */
package com.gartetro.keep;

import com.gartetro.androidwear.utils.network.RequestHeaderProviderImpl;
import com.gartetro.keep.data.cache.CacheManager;
import com.gartetro.keep.data.config.HostConfig;
import com.gartetro.keep.domain.storage.StoragePaths;
import com.gartetro.keep.domain.utils.Gender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KApplicationTest {

    @Test
    public void startUpBuildsEveryPartAndProvidersKeepWhatTheyAreGiven() {
        // onCreate ran to its end: the device id helper is created last.
        assertNotNull(KApplication.getDeviceIdHelper());
        assertNotNull(KApplication.getRestDataSource().getTrainingApi());
        assertNotNull(KApplication.getCachedDataSource().getCache());
        assertNotNull(KApplication.getDownloadManager().getDomainHolder());
        assertTrue(new File(StoragePaths.internalKeepDir).isDirectory());
        assertSame(RuntimeEnvironment.getApplication(), com.gartetro.keep.training.ContextHolder.getContext());
        // The API host is fixed at start-up to this base URL.
        assertEquals("https://api.service.example/", HostConfig.INSTANCE.getApiHost());
        // Skipping the workout video download is on from the start, with nothing set by the test.
        assertTrue(KApplication.getTrainDataProvider().getSkipDownloadWorkoutVideo());

        KApplication.getUserInfoDataProvider().setUserId("u1");
        KApplication.getUserInfoDataProvider().setAuthToken("t1");
        KApplication.getUserInfoDataProvider().setLoginTypeForAndroidWear("0");
        // Values set on a provider reach the stored file only through its save call; that is why
        // each group ends with one.
        KApplication.getUserInfoDataProvider().saveToPreferences();
        KApplication.getUserLocalSettingDataProvider().setVideoGender("F");
        KApplication.getUserLocalSettingDataProvider().saveToPreferences();
        KApplication.getNotDeleteWhenLogoutDataProvider().setWearPrivacyShow(false);
        KApplication.getNotDeleteWhenLogoutDataProvider().save();
        KApplication.getScheduleProvider().setCurrentScheduleId("s1");
        KApplication.getScheduleProvider().saveSchedule();
        // No save is called for these two puts, yet the reloaded cache must see them, so they have
        // to be stored as they are put.
        KApplication.getTrainDataProvider().getDailyWorkoutAllDownload().put("w1", true);
        KApplication.getCommentaryDataProvider().put("w1", "c.zip");

        // The auth headers are read from the providers on each request.
        Map<String, String> headers = RequestHeaderProviderImpl.INSTANCE.getHeadersWithAuth();
        // The header carries the token set above, prefixed with "Bearer ".
        assertEquals("Bearer t1", headers.get("Authorization"));
        assertEquals("u1", headers.get("x-user-id"));

        // The new CacheManager reads from storage, not from the providers' memory, so it sees only
        // what was saved.
        CacheManager reloaded = new CacheManager(RuntimeEnvironment.getApplication());
        assertEquals("0", reloaded.getUserInfo().getLoginTypeForAndroidWear());
        assertEquals("t1", reloaded.getUserInfo().getAuthToken());
        // F was saved as the video gender, so the reloaded settings are not male.
        assertFalse(Gender.isMale(reloaded));
        assertFalse(reloaded.getNotDeleteWhenLogout().isWearPrivacyShow());
        assertEquals("s1", reloaded.getTrainPlan().getCurrentScheduleId());
        assertTrue(reloaded.getDownloadState().getDailyWorkoutAllDownload().get("w1"));
        assertTrue(reloaded.getDownloadState().getSkipDownloadWorkoutVideo());
        assertEquals("c.zip", reloaded.getCommentary().get("w1"));

        // Logout clears the user's file; the privacy flag is kept apart from it.
        KApplication.getUserInfoDataProvider().reset();
        reloaded = new CacheManager(RuntimeEnvironment.getApplication());
        // After reset the login type reads back as an empty string, not as "0".
        assertEquals("", reloaded.getUserInfo().getLoginTypeForAndroidWear());
        // The false value saved before logout is still there.
        assertFalse(reloaded.getNotDeleteWhenLogout().isWearPrivacyShow());
    }
}
