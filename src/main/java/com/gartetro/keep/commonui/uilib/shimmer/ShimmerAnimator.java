/*
 * Sweeps a shimmer across a view by animating its gradientX property over the view's width. start
 * does nothing while an earlier animation is still running. Otherwise it prepares a runnable that
 * marks the view as shimmering and animates from 0 to the width, or from the width back to 0 when
 * direction is 1. When the animation ends, it clears the flag, requests a redraw and drops the
 * animator. If the view is not shimmering yet, the runnable waits for the view's setup callback,
 * so the width is only read once that callback fires.
 */
package com.gartetro.keep.commonui.uilib.shimmer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;

public class ShimmerAnimator {

    /**
     * -1 equals ValueAnimator.INFINITE, so by default the sweep repeats until it is cancelled.
     */
    private int repeatCount = -1;
    private long duration = 1000;
    private long startDelay = 0;
    private Animator.AnimatorListener listener;
    private ObjectAnimator animator;
    // 1 runs the gradient from the end back to the start
    private int direction = 0;

    public ShimmerAnimator setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public ShimmerAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public <V extends View & Shimmerable> void start(final V view) {
        if (!isRunning()) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    view.setShimmering(true);

                    float fromValue = 0;
                    // The width is read inside the runnable rather than when start is called, so a
                    // deferred run uses the width the view has at setup time.
                    float toValue = view.getWidth();

                    if (direction == 1) {
                        fromValue = view.getWidth();
                        toValue = 0;
                    }

                    // ObjectAnimator finds setGradientX by the property name, so the view must
                    // expose that setter.
                    animator = ObjectAnimator.ofFloat(view, "gradientX", fromValue, toValue);
                    animator.setRepeatCount(repeatCount);
                    animator.setDuration(duration);
                    animator.setStartDelay(startDelay);
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setShimmering(false);
                            // postInvalidateOnAnimation exists only from API 16 (JELLY_BEAN), so
                            // older devices fall back to postInvalidate.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                view.postInvalidate();
                            } else {
                                view.postInvalidateOnAnimation();
                            }
                            // Clearing the animator makes isRunning return false, which lets a
                            // later start run again.
                            animator = null;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });

                    if (listener != null) {
                        animator.addListener(listener);
                    }

                    animator.start();
                }
            };
            if (!view.isShimmering()) {
                view.setAnimationSetupCallback(new ShimmerHelper.ShimmerSetupCallback() {
                    @Override
                    public void onSetup(View targetView) {
                        runnable.run();
                    }
                });
            } else {
                runnable.run();
            }
        }
    }

    private boolean isRunning() {
        return animator != null && animator.isRunning();
    }
}
