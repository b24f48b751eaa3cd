package com.gartetro.keep.commonui.uilib.shimmer;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the shimmer of a text view: while shimmering, the view's text paint gets a
 * primary-reflection-primary gradient one view wide, shifted by gradientX.
 */
public class ShimmerHelper {

    public interface ShimmerSetupCallback {
        void onSetup(View target);
    }

    private final View view;
    private final Paint paint;
    private final Matrix gradientMatrix = new Matrix();
    private LinearGradient linearGradient;
    private float gradientX;
    private int primaryColor;
    private int reflectionColor = Color.WHITE;
    private boolean isShimmering;
    private boolean isSetUp;
    private ShimmerSetupCallback callback;

    public ShimmerHelper(View view, Paint paint, AttributeSet attributeSet) {
        this.view = view;
        this.paint = paint;
        primaryColor = paint.getColor();
    }

    public float getGradientX() {
        return gradientX;
    }

    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        view.invalidate();
    }

    public boolean isShimmering() {
        return isShimmering;
    }

    public void setShimmering(boolean isShimmering) {
        this.isShimmering = isShimmering;
    }

    /**
     * A view that already has a size runs the callback at once; otherwise it runs on the first
     * size change.
     */
    public void setAnimationSetupCallback(ShimmerSetupCallback callback) {
        this.callback = callback;
        if (isSetUp) {
            callback.onSetup(view);
        }
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        if (isSetUp) {
            resetLinearGradient();
        }
    }

    public int getReflectionColor() {
        return reflectionColor;
    }

    public void setReflectionColor(int reflectionColor) {
        this.reflectionColor = reflectionColor;
        if (isSetUp) {
            resetLinearGradient();
        }
    }

    public void onSizeChanged() {
        resetLinearGradient();
        if (!isSetUp) {
            isSetUp = true;
            if (callback != null) {
                callback.onSetup(view);
            }
        }
    }

    /**
     * Runs before the view draws its text, so the shader is in place (or removed) for that draw.
     */
    public void onDraw() {
        if (isShimmering && linearGradient != null) {
            if (paint.getShader() == null) {
                paint.setShader(linearGradient);
            }
            gradientMatrix.setTranslate(2 * gradientX, 0);
            linearGradient.setLocalMatrix(gradientMatrix);
        } else {
            paint.setShader(null);
        }
    }

    private void resetLinearGradient() {
        linearGradient = new LinearGradient(-view.getWidth(), 0, 0, 0,
                new int[]{primaryColor, reflectionColor, primaryColor},
                new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
    }
}
