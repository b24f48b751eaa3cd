/*
 * Checks that logging out from account management clears the saved login, deletes cached plan
 * files, posts the event that closes other open screens, and opens the login entry before
 * finishing. A Recorder registered on the default EventBus takes the place of those other screens
 * and records whether the event arrived. Because the default bus is process-wide, the Recorder is
 * unregistered in finally so later tests do not feed it events.
 */
package com.gartetro.androidwear.activity.setting;

import android.widget.TextView;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.login.LoginActivity;
import com.gartetro.androidwear.activity.login.event.FinishActivityWhenLoginOrLogout;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.cache.CacheManager;
import com.gartetro.keep.data.preference.UserInfoDataProvider;
import com.gartetro.keep.domain.storage.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountManageActivityTest {

    @Test
    public void logoutClearsTheUsersDataAndReturnsToTheLoginEntry() throws Exception {
        UserInfoDataProvider user = KApplication.getUserInfoDataProvider();
        user.setUserId("u_anna");
        user.setAuthToken("token");
        user.setNickname("Anna");
        user.setLoginTypeForAndroidWear("0");
        user.saveToPreferences();
        // An empty file in the internal folder is enough to check that logout deletes cached plan
        // files.
        File cachedPlan = new File(StoragePaths.internalKeepDir, "plan_core");
        new FileOutputStream(cachedPlan).close();
        Recorder oldScreens = new Recorder();
        EventBus.getDefault().register(oldScreens);
        try {
            AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
            assertEquals("Anna", ((TextView) account.findViewById(R.id.text_username)).getText().toString());

            // In this layout the logout is triggered by the view with id text_agree_privacy.
            account.findViewById(R.id.text_agree_privacy).performClick();

            // The values are read through a new CacheManager rather than through the provider held
            // by KApplication.
            UserInfoDataProvider saved = new CacheManager(RuntimeEnvironment.getApplication()).getUserInfo();
            assertEquals("", saved.getLoginTypeForAndroidWear());
            assertEquals("", saved.getAuthToken());
            assertFalse(cachedPlan.exists());
            assertTrue(oldScreens.finished);
            assertEquals(LoginActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
            assertTrue(account.isFinishing());
        } finally {
            EventBus.getDefault().unregister(oldScreens);
        }
    }

    /**
     * greenrobot EventBus 2 delivers to public methods named onEvent by their parameter type, so
     * the class must be public and the method name kept as it is.
     */
    public static class Recorder {
        boolean finished;

        public void onEvent(FinishActivityWhenLoginOrLogout event) {
            finished = true;
        }
    }
}
