/*
 * Full-screen mask that blocks the training screen until the user swipes it away. The swipe
 * listener always allows dismissal; on dismiss the mask hides itself and posts a FinishLockEvent
 * on the default EventBus. open shows the mask, sizes it to the screen and runs a shimmer on the
 * unlock hint.
 */
package com.gartetro.keep.training.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.gartetro.keep.common.utils.ScreenUtils;
import com.gartetro.keep.commonui.uilib.SwipeDismissTouchListener;
import com.gartetro.keep.commonui.uilib.shimmer.ShimmerAnimator;
import com.gartetro.keep.commonui.uilib.shimmer.ShimmerTextView;
import com.gartetro.keep.training.ResourceIds;
import com.gartetro.keep.training.event.FinishLockEvent;

import de.greenrobot.event.EventBus;

public class LockView extends RelativeLayout {

    private final ShimmerTextView swipeTextToUnlock;

    public LockView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(ResourceIds.LayoutResIds.lock_mask_in_training, this);
        swipeTextToUnlock = (ShimmerTextView) findViewById(ResourceIds.ViewIdResIds.swipe_text_to_unlock);

        setOnTouchListener(new SwipeDismissTouchListener(this, null, new SwipeDismissTouchListener.DismissCallback() {
            @Override
            public boolean canDismiss(Object token) {
                return true;
            }

            @Override
            public void onDismiss(View view, Object token) {
                setVisibility(GONE);
                EventBus.getDefault().post(new FinishLockEvent());
            }
        }));
        // Clickable, so taps on the mask are consumed here instead of reaching the views below.
        setClickable(true);
    }

    public void open() {
        setBackgroundResource(ResourceIds.DrawableResIds.lock_mask);
        setVisibility(VISIBLE);
        reLayout();
        // The shimmer runs 2000 ms per pass with a repeat count of 5, then stops.
        new ShimmerAnimator().setDuration(2000).setRepeatCount(5).start(swipeTextToUnlock);
    }

    public void reLayout() {
        // The screen size is read on every call, so calling this again picks up new dimensions.
        getLayoutParams().height = ScreenUtils.getScreenHeight(getContext());
        getLayoutParams().width = ScreenUtils.getScreenWidth(getContext());
        requestLayout();
    }
}
