/*
 * Checks the login entry screen: one button opens the QR login and the other the guest gender
 * choice, neither of which closes the screen. A FinishActivityWhenLoginOrLogout event on the
 * default EventBus does close it.
 */
package com.gartetro.androidwear.activity.login;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.login.event.FinishActivityWhenLoginOrLogout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void offersQrLoginAndGuestAndClosesWhenTheLoginEnds() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();

        login.findViewById(R.id.text_login_with_phone).performClick();
        assertEquals(QCLoginActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.text_login_without_account).performClick();
        assertEquals(GenderActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Opening either screen leaves the entry open underneath it.
        assertFalse(login.isFinishing());

        // greenrobot EventBus calls onEvent subscribers on the posting thread by default, so the
        // finish has happened by the time post returns.
        EventBus.getDefault().post(new FinishActivityWhenLoginOrLogout());
        assertTrue(login.isFinishing());
        controller.destroy();
    }
}
