// Stand-in for the Android Wear support library's android.support.wearable.view.BoxInsetLayout
// (not served here): a FrameLayout, as the app only inflates it and adds children.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BoxInsetLayout extends FrameLayout {

    public BoxInsetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
