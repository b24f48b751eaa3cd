// Stand-in for ch.halcyon's SquareProgressBar (android-square-progressbar, not served here): an
// image with the progress drawn along the square's edge around it, clockwise from the top centre.
package ch.halcyon.squareprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class SquareProgressBar extends RelativeLayout {
    private final ImageView imageView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double progress;

    public SquareProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xff33b5e5);
        setWidth(10);
        setWillNotDraw(false);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImage(int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    public void setHoloColor(int colorRes) {
        paint.setColor(getContext().getColor(colorRes));
        invalidate();
    }

    // The stroke width in dp.
    public void setWidth(int widthDp) {
        paint.setStrokeWidth(widthDp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    // From 0 to 100.
    public void setProgress(double progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float inset = paint.getStrokeWidth() / 2;
        float left = inset;
        float top = inset;
        float right = getWidth() - inset;
        float bottom = getHeight() - inset;
        Path edge = new Path();
        edge.moveTo(getWidth() / 2f, top);
        edge.lineTo(right, top);
        edge.lineTo(right, bottom);
        edge.lineTo(left, bottom);
        edge.lineTo(left, top);
        edge.close();
        PathMeasure measure = new PathMeasure(edge, false);
        Path done = new Path();
        float share = (float) Math.max(0, Math.min(100, progress)) / 100f;
        measure.getSegment(0, measure.getLength() * share, done, true);
        canvas.drawPath(done, paint);
    }
}
