/*
 * The view operations that ShimmerAnimator needs to track a shimmer and to delay its start.
 */
package com.gartetro.keep.commonui.uilib.shimmer;

public interface Shimmerable {
    void setShimmering(boolean shimmering);
    boolean isShimmering();
    void setAnimationSetupCallback(ShimmerHelper.ShimmerSetupCallback callback);
}
