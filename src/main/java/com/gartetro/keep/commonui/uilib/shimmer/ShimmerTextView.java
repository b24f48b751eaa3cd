/*
 * Backs a TextView with a ShimmerHelper that works on its text paint. Each shimmer property and
 * the setup callback are forwarded to the helper, and size changes and draws reach the helper
 * before or after the TextView's own handling as noted below.
 */
package com.gartetro.keep.commonui.uilib.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that hands shimmer state and drawing to ShimmerHelper, like ShimmerButton.
 */
public class ShimmerTextView extends TextView implements Shimmerable {

    private final ShimmerHelper helper;

    public ShimmerTextView(Context context) {
        super(context);
        helper = new ShimmerHelper(this, getPaint(), null);
        // The helper is not set up yet, so this only stores the text colour. The gradient is first
        // built on the first size change.
        helper.setPrimaryColor(getCurrentTextColor());
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new ShimmerHelper(this, getPaint(), attrs);
        helper.setPrimaryColor(getCurrentTextColor());
    }

    /**
     * ShimmerAnimator animates the "gradientX" property by name.
     */
    public float getGradientX() {
        return helper.getGradientX();
    }

    public void setGradientX(float gradientX) {
        helper.setGradientX(gradientX);
    }

    @Override
    public void setShimmering(boolean isShimmering) {
        helper.setShimmering(isShimmering);
    }

    @Override
    public boolean isShimmering() {
        return helper.isShimmering();
    }

    @Override
    public void setAnimationSetupCallback(ShimmerHelper.ShimmerSetupCallback callback) {
        helper.setAnimationSetupCallback(callback);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // helper is assigned only after the super constructor returns, so any call made during
        // that constructor would see null.
        if (helper != null) {
            helper.onSizeChanged();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper runs before super.onDraw so that the shader it sets or clears applies to the
        // text of this same frame.
        if (helper != null) {
            helper.onDraw();
        }
        super.onDraw(canvas);
    }
}
