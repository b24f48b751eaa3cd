/*
 * Checks that the phone hint screen's confirm button starts the download screen with the same plan
 * id, plan name and audio flag it was given, and then finishes itself.
 */
package com.gartetro.androidwear.activity.training;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class BlueToothPhoneHintActivityTest {

    @Test
    public void confirmGoesOnToTheDownloadWithTheSameExtras() {
        // playAudio is set to false, the opposite of the default passed when it is read below, so
        // the check passes only if the extra is really copied.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlueToothPhoneHintActivity.class)
                .putExtra("planId", "plan_core")
                .putExtra("planName", "Core Starter")
                .putExtra("playAudio", false);
        BlueToothPhoneHintActivity activity =
                Robolectric.buildActivity(BlueToothPhoneHintActivity.class, intent).setup().get();

        // The button is found by type from the decor view, without using a view id.
        findButton(activity.getWindow().getDecorView()).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("plan_core", next.getStringExtra("planId"));
        assertEquals("Core Starter", next.getStringExtra("planName"));
        assertFalse(next.getBooleanExtra("playAudio", true));
        assertTrue(activity.isFinishing());
    }

    /**
     * Searches depth first and returns the first Button met, or null when the tree has none.
     */
    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = findButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
