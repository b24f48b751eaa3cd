/*
 * Checks that agreeing on the privacy screen turns off the stored privacy flag, starts the login
 * entry and closes the screen. It also checks that the watch-face extra the screen was launched
 * with is carried on to the login entry.
 */
package com.gartetro.androidwear.activity;

import android.content.Intent;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.login.LoginActivity;
import com.gartetro.keep.data.cache.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void agreeingClearsAndSavesTheFlagAndOpensTheLoginEntry() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class)
                .putExtra("from_step_watch_face", true);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, launch).setup().get();
        // A fresh install starts with the privacy flag set, so the false check after the click
        // shows that agreeing changed it.
        assertTrue(new CacheManager(RuntimeEnvironment.getApplication()).getNotDeleteWhenLogout().isWearPrivacyShow());

        privacy.findViewById(R.id.text_agree_privacy).performClick();

        assertFalse(new CacheManager(RuntimeEnvironment.getApplication()).getNotDeleteWhenLogout().isWearPrivacyShow());
        Intent next = shadowOf(privacy).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The extra given at launch must reach the login screen unchanged.
        assertTrue(next.getBooleanExtra("from_step_watch_face", false));
        assertTrue(privacy.isFinishing());
    }
}
