/*
 * Both paints share one stroke width and the same bounds, so the progress arc lies exactly over
 * the ring. Each setter changes a paint or the progress and then calls invalidate, and onDraw
 * works out the bounds again from the current size each time.
 */
package com.gartetro.androidwear.uilibs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring along the edge of a round screen: the whole ring in the ring colour, and an arc from the
 * top, clockwise, in the progress colour for 0..100. Colours are given as colour resource ids.
 */
public class CircleProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // The default width is 4 dp, applied to both paints; a paint whose colour is never set
        // draws in the Paint default.
        setRingWidthDip(4);
    }

    public void setProgressColor(int colorRes) {
        progressPaint.setColor(getContext().getColor(colorRes));
        invalidate();
    }

    public void setRingColor(int colorRes) {
        ringPaint.setColor(getContext().getColor(colorRes));
        invalidate();
    }

    public void setRingWidthDip(int widthDip) {
        // Dips are turned into pixels with the display density, e.g. 4 dp at density 2 gives 8 px.
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDip, getResources().getDisplayMetrics());
        ringPaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setProgress(int progress) {
        // Values are clamped: 150 becomes 100, and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the bounds are pulled in by half the width to keep
        // the ring inside the view. For a 200×240 view with an 8 px stroke, size is 200 and the
        // bounds are (4, 24, 196, 216).
        float inset = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        ringBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(ringBounds, 0, 360, false, ringPaint);
        if (progress > 0) {
            // -90 degrees is the top; the sweep is computed in float, so 25 gives 90 degrees and
            // 33 gives 118.8.
            canvas.drawArc(ringBounds, -90, progress * 360 / 100f, false, progressPaint);
        }
    }
}
