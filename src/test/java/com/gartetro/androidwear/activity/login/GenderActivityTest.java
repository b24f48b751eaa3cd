/*
 * Walks a guest through choosing a gender. Each choice opens a confirmation screen that names the
 * gender. "No" only closes the confirmation. "Yes" stores the guest login type, the gender and the
 * video gender, then opens the main screen and closes both screens.
 */
package com.gartetro.androidwear.activity.login;

import android.content.Intent;
import android.widget.TextView;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.main.MainActivity;
import com.gartetro.keep.data.cache.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GenderActivityTest {

    @Test
    public void guestConfirmsAGenderAndEntersTheMainScreen() {
        ActivityController<GenderActivity> genderController = Robolectric.buildActivity(GenderActivity.class).setup();
        GenderActivity gender = genderController.get();

        // "No" goes back and stores nothing.
        gender.findViewById(R.id.text_man).performClick();
        // Man maps to the code "m" and woman to "f", and each confirmation must show the gender
        // tip with the matching name.
        GenderConfirmationActivity confirmMan = confirm(shadowOf(gender).getNextStartedActivity(), "m", R.string.male);
        confirmMan.findViewById(R.id.image_no).performClick();
        assertTrue(confirmMan.isFinishing());
        assertNull(shadowOf(confirmMan).getNextStartedActivity());
        // The login type stays empty, the value the splash routes to the login entry.
        assertEquals("", new CacheManager(RuntimeEnvironment.getApplication()).getUserInfo().getLoginTypeForAndroidWear());

        gender.findViewById(R.id.text_woman).performClick();
        GenderConfirmationActivity confirmWoman = confirm(shadowOf(gender).getNextStartedActivity(), "f", R.string.female);
        confirmWoman.findViewById(R.id.image_yes).performClick();

        CacheManager saved = new CacheManager(RuntimeEnvironment.getApplication());
        // A guest login is stored as type "1", whereas the QR login stores "0".
        assertEquals("1", saved.getUserInfo().getLoginTypeForAndroidWear());
        assertEquals("f", saved.getUserInfo().getGender());
        assertEquals("f", saved.getUserLocalSetting().getVideoGender());
        assertEquals(MainActivity.class.getName(), shadowOf(confirmWoman).getNextStartedActivity().getComponent().getClassName());
        assertTrue(confirmWoman.isFinishing());
        // Confirming also finishes the gender screen that opened the confirmation, not only the
        // confirmation itself.
        assertTrue(gender.isFinishing());
        genderController.destroy();
    }

    /**
     * Checks the intent's target and its gender extra, builds the confirmation from that same
     * intent and compares its tip with gender_tip formatted with the localised gender name.
     */
    private static GenderConfirmationActivity confirm(Intent intent, String code, int genderName) {
        assertEquals(GenderConfirmationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(code, intent.getStringExtra(GenderConfirmationActivity.GENDER));
        GenderConfirmationActivity confirmation = Robolectric.buildActivity(GenderConfirmationActivity.class, intent).setup().get();
        String tip = confirmation.getString(R.string.gender_tip, confirmation.getString(genderName));
        assertEquals(tip, ((TextView) confirmation.findViewById(R.id.text_tip)).getText().toString());
        return confirmation;
    }
}
