// Stand-in for the Android Wear support library's android.support.wearable.activity.WearableActivity
// (not served here): an Activity with the ambient-mode hooks the app overrides. No wear system
// switches ambient mode on outside a watch, so nothing here calls them.
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

public class WearableActivity extends Activity {

    public final void setAmbientEnabled() {
    }

    public void onEnterAmbient(Bundle ambientDetails) {
    }

    public void onUpdateAmbient() {
    }

    public void onExitAmbient() {
    }
}
