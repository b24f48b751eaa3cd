/*
 * Checks under Robolectric that the login tip screen, opened with the training-log flag set,
 * starts the QR login screen when its button is clicked, passes that flag on unchanged, and
 * finishes itself so it does not stay behind the login screen.
 */
package com.gartetro.androidwear.activity.login;

import android.content.Intent;

import com.gartetro.androidwear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QCLoginTipActivityTest {

    @Test
    public void buttonOpensTheQrLoginHandingOnTheTrainingLogFlag() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), QCLoginTipActivity.class)
                .putExtra(QCLoginActivity.INTENT_KEY_FROM_SEND_TRAIN_LOG, true);
        // setup() takes the activity through create, start and resume, so its views and click
        // listener exist before the click below.
        QCLoginTipActivity tip = Robolectric.buildActivity(QCLoginTipActivity.class, launch).setup().get();

        tip.findViewById(R.id.btn_qc_login).performClick();

        Intent next = shadowOf(tip).getNextStartedActivity();
        assertEquals(QCLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(QCLoginActivity.INTENT_KEY_FROM_SEND_TRAIN_LOG, false));
        assertTrue(tip.isFinishing());
    }
}
