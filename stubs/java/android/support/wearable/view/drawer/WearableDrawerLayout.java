// Stand-in for the Android Wear support library's android.support.wearable.view.drawer.WearableDrawerLayout
// (not served here): a FrameLayout that holds the page content and the navigation drawer.
package android.support.wearable.view.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WearableDrawerLayout extends FrameLayout {

    public WearableDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
