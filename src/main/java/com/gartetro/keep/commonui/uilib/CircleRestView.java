/*
 * Draws a ring (or filled disc) with a progress arc or sector over it and a number in the centre.
 * Colours, widths, max and the two style codes are read once from CircleProgressView XML
 * attributes and then fixed. progress and currentText change at runtime, and each setter schedules
 * a redraw. onDraw sizes everything from the view's width only, so it assumes a square view.
 */
package com.gartetro.keep.commonui.uilib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.gartetro.keep.common.utils.ScreenUtils;
import com.gartetro.keep.commonui.R2;

public class CircleRestView extends View {

    /**
     * 画笔对象
     */
    private final Paint paint;

    /**
     * 圆环的颜色
     */
    private final int roundColor;

    /**
     * 圆环进度的颜色
     */
    private final int roundProgressColor;

    /**
     * 中间文字的颜色
     */
    private int textColor;

    /**
     * 中间文字的字体大小
     */
    private float textSize;

    /**
     * 圆环的宽度
     */
    private final float roundWidth;

    /**
     * 最大进度
     */
    private final int max;

    /**
     * 当前进度
     */
    private int progress;

    /**
     * 是否显示中间的进度
     */
    private final boolean textIsDisplayable;

    /**
     * 进度的风格，实心或者空心
     */
    private final int style;

    /**
     * 0 draws the base circle as a stroked ring, 1 as a filled disc. Any other value keeps
     * whatever style the paint last had.
     */
    private final int roundStyle;

    /**
     * The number drawn in the centre. It is independent of progress and set via setCurrentText.
     */
    private int currentText;
    private boolean shortCountdown;


    public CircleRestView(Context context) {
        this(context, null);
    }

    public CircleRestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        // Unset attributes fall back to the defaults below. The TypedArray must be recycled once
        // all values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R2.styleable.CircleProgressView);
        //圆环的颜色
        roundColor = typedArray.getColor(R2.styleable.CircleProgressView_roundColor, Color.RED);
        //圆环进度的颜色
        roundProgressColor = typedArray.getColor(R2.styleable.CircleProgressView_roundProgressColor, Color.GREEN);
        //中间文字的颜色
        textColor = typedArray.getColor(R2.styleable.CircleProgressView_textColor, Color.GREEN);
        //中间文字的字体大小
        textSize = typedArray.getDimension(R2.styleable.CircleProgressView_textSize, 15);
        //圆环的宽度
        roundWidth = typedArray.getDimension(R2.styleable.CircleProgressView_roundWidth, 5);
        //总进度
        max = typedArray.getInteger(R2.styleable.CircleProgressView_max, 100);
        //是否显示中间的进度
        textIsDisplayable = typedArray.getBoolean(R2.styleable.CircleProgressView_textIsDisplayable, true);
        //进度的风格，实心或者空心
        style = typedArray.getInt(R2.styleable.CircleProgressView_style, 0);
        roundStyle = typedArray.getInt(R2.styleable.CircleProgressView_roundStyle, 0);
        typedArray.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centre = getWidth() / 2; //获取中心点
        // Subtracting half the stroke keeps the ring inside the view. For a width of 200 and
        // roundWidth 10, centre is 100 and radius is 95, so the stroke's outer edge touches the
        // view edge.
        int radius = (int) (centre - roundWidth / 2);//圆环的半径

        paint.setColor(roundColor); //设置圆的颜色
        if (roundStyle == 0) {
            paint.setStyle(Paint.Style.STROKE); //设置空心
        } else if (roundStyle == 1) {
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); //画出圆环
        // Resets the stroke width so the text is not drawn with the ring's stroke width.
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        // Values of 100 or more switch to a fixed 50dp size, ignoring textSize.
        if (currentText >= 100) {
            paint.setTextSize(ScreenUtils.dpToPx(this.getContext(), 50));
        } else {
            paint.setTextSize(textSize); //设置字体大小
        }
        paint.setTextAlign(Paint.Align.CENTER);
        Typeface typeface = Typeface.DEFAULT_BOLD;
        paint.setTypeface(typeface); //设置字体
        //适配各种分辨率
        int mDensity = (int) this.getContext().getResources().getDisplayMetrics().density;
        if (mDensity >= 3) {
            // The vertical offset still uses textSize even when the 50dp size was applied above.
            canvas.drawText(currentText + "", centre, centre + textSize / 2 - 30, paint); //画出中间文字
        } else {
            canvas.drawText(currentText + "", centre, centre + textSize / 2 - 15, paint); //画出中间文字
        }

        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setColor(roundProgressColor);  //设置进度的颜色
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
        // Style 0 draws an open arc with the ring stroke. Style 1 draws a filled pie sector. Other
        // values draw no progress.
        switch (style) {
            case 0:
                paint.setStyle(Paint.Style.STROKE);//用于表示绘制样式://STROKE用于绘制图形/线条宽度等，//FILL用于填充内容
                // The sweep starts at 270°, the top of the circle, and runs clockwise. The
                // multiplication happens before the integer division: progress 25 of max 100 gives
                // a 90° sweep, and progress 1 of max 7 gives 360/7 = 51°.
                canvas.drawArc(oval, 270, 360 * progress / max, false, paint); //根据进度画圆弧
                break;
            case 1:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // Skips drawing when progress is zero, since the sector would be empty.
                if (progress != 0) {
                    canvas.drawArc(oval, 270, 360 * progress / max, true, paint); //扇形圈
                }
                break;
            default:
                break;
        }
    }

    /**
     * Negative values throw. Values above max are clamped to max. postInvalidate lets this be
     * called from a non-UI thread.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getCurrentText() {
        return currentText;
    }

    public void setCurrentText(int currentText) {
        this.currentText = currentText;
        postInvalidate();
    }

    public void setShortcountdown(boolean shortcountdown) {
        this.shortCountdown = shortcountdown;
        postInvalidate();
    }


}
