/*
 * Follows a horizontal drag from ACTION_DOWN, moves and fades the view while the finger travels,
 * and on ACTION_UP decides whether to slide the view off or back. A VelocityTracker exists only
 * while the current gesture may dismiss, so its presence gates every later event. resetTracking
 * recycles it and clears downX and swiping when the gesture ends. canDismiss is asked on each
 * ACTION_DOWN, and onDismiss runs after the slide-off animation ends.
 */
package com.gartetro.keep.commonui.uilib;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets a view be swiped away sideways. A swipe past half the view's width, or a fling that way,
 * slides it off and calls onDismiss; a shorter swipe slides it back.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

    public interface DismissCallback {
        boolean canDismiss(Object token);

        void onDismiss(View view, Object token);
    }

    private final View view;
    private final Object token;
    private final DismissCallback callback;
    private final int slop;
    private final int minFlingVelocity;
    private final long animationTime;
    private float downX;
    private boolean swiping;
    private VelocityTracker velocityTracker;

    public SwipeDismissTouchListener(View view, Object token, DismissCallback callback) {
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        slop = configuration.getScaledTouchSlop();
        // Sixteen times the system minimum, so a fling dismisses only with a hard flick when the
        // drag has not passed half the view's width.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        animationTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        event.offsetLocation(view.getTranslationX(), 0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                // When canDismiss is false no tracker is obtained, so the moves, up and cancel of
                // this gesture are all ignored.
                if (callback.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                }
                // Returning false leaves the down event to the view's own handling, such as
                // clicks.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker == null) {
                    break;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                // Once the drag passes the touch slop it counts as a swipe until reset, and the
                // parent is stopped from intercepting, so a scrolling parent does not take the
                // gesture over.
                if (Math.abs(deltaX) > slop) {
                    swiping = true;
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    view.setTranslationX(deltaX);
                    // Alpha falls linearly to 0 at half the width and is clamped to 0..1. For
                    // example, on a 400 px view a 100 px drag gives 1 - 2*100/400 = 0.5.
                    view.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / view.getWidth())));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (velocityTracker == null) {
                    break;
                }
                float upDeltaX = event.getRawX() - downX;
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                boolean dismissRight = upDeltaX > 0;
                // view.getWidth() / 2 uses integer division. A fling counts only after swiping has
                // started, and only when its direction matches the sign of the drag. For example,
                // a drag of -30 px with velocityX +2000 does not dismiss, and a zero drag counts
                // as leftward.
                boolean dismiss = Math.abs(upDeltaX) > view.getWidth() / 2
                        || (swiping && Math.abs(velocityX) > minFlingVelocity && (velocityX > 0) == dismissRight);
                if (dismiss) {
                    view.animate()
                            .translationX(dismissRight ? view.getWidth() : -view.getWidth())
                            .alpha(0)
                            .setDuration(animationTime)
                            .withEndAction(this::performDismiss);
                } else if (swiping) {
                    // A drag that never passed the slop needs no return animation, because the
                    // view was never moved.
                    view.animate().translationX(0).alpha(1).setDuration(animationTime);
                }
                resetTracking();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker == null) {
                    break;
                }
                // A cancelled gesture always animates back, even one that had not started swiping.
                view.animate().translationX(0).alpha(1).setDuration(animationTime);
                resetTracking();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * The view is put back in place after the callback, so it shows normally when made visible
     * again.
     */
    private void performDismiss() {
        callback.onDismiss(view, token);
        view.setTranslationX(0);
        view.setAlpha(1);
    }

    private void resetTracking() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        downX = 0;
        swiping = false;
    }
}
