/*
 * A Button that hands its shimmer state and gradient drawing to a ShimmerHelper built on its own
 * text paint. Each constructor creates the helper and sets the helper's primary color from the
 * current text color, and every text color change sets it again. Size changes and draws are passed
 * on to the helper, and getGradientX and setGradientX are the property that ShimmerAnimator
 * animates by name.
 */
package com.gartetro.keep.commonui.uilib.shimmer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.Button;

public class ShimmerButton extends Button implements Shimmerable {

    private final ShimmerHelper helper;

    public ShimmerButton(Context context) {
        super(context);
        helper = new ShimmerHelper(this, getPaint(), null);
        helper.setPrimaryColor(getCurrentTextColor());
    }

    public ShimmerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new ShimmerHelper(this, getPaint(), attrs);
        helper.setPrimaryColor(getCurrentTextColor());
    }

    public ShimmerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helper = new ShimmerHelper(this, getPaint(), attrs);
        helper.setPrimaryColor(getCurrentTextColor());
    }

    public float getGradientX() {
        return helper.getGradientX();
    }

    /**
     * ShimmerAnimator calls this on every animation frame through the property name gradientX.
     */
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

    public int getPrimaryColor() {
        return helper.getPrimaryColor();
    }

    public void setPrimaryColor(int primaryColor) {
        helper.setPrimaryColor(primaryColor);
    }

    public int getReflectionColor() {
        return helper.getReflectionColor();
    }

    public void setReflectionColor(int reflectionColor) {
        helper.setReflectionColor(reflectionColor);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // These overrides can run from the superclass constructor before helper is assigned, so
        // helper may still be null here.
        if (helper != null) {
            helper.setPrimaryColor(getCurrentTextColor());
        }
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        if (helper != null) {
            helper.setPrimaryColor(getCurrentTextColor());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (helper != null) {
            helper.onSizeChanged();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs before super.onDraw so that anything the helper sets on the shared paint takes
        // effect for this frame's text.
        if (helper != null) {
            helper.onDraw();
        }
        super.onDraw(canvas);
    }
}
