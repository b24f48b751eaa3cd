/*
 * Subclasses the support SwipeRefreshLayout so its refresh spinner uses the app's purple colour
 * resource.
 */
package com.gartetro.androidwear.uilibs.pullrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.gartetro.androidwear.R;

public class ColorSwipeRefreshLayout extends SwipeRefreshLayout {
    public ColorSwipeRefreshLayout(Context context) {
        // Passes null attributes so the colour is applied through the two-argument constructor.
        this(context, null);
    }

    public ColorSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.purple);
    }
}
