// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.charts.BarChart (not served here):
// draws its data's bars, one slot per x label, scaled to the left axis from its lower end to the
// highest bar, with the bar shadows, x labels, limit lines, description and legend it is set up for.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;

/**
 * A plain View here, where MPAndroidChart's charts are ViewGroups.
 */
public class BarChart extends View {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String description = "Description";
    private boolean touchEnabled = true;
    private boolean drawBarShadow;
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // With no data or no x labels nothing is drawn, where MPAndroidChart shows its no-data
        // text instead.
        if (data == null || data.getXVals().isEmpty()) {
            return;
        }
        BarDataSet dataSet = data.getDataSet();
        boolean drawLegend = legend.isEnabled() && dataSet.getLabel() != null && !dataSet.getLabel().isEmpty();
        if (drawLegend || !description.isEmpty()) {
            bottom -= textRow(legend.getTextSize());
        }
        float labelRow = textRow(xAxis.getTextSize());
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= labelRow;
            } else {
                top += labelRow;
            }
        }

        float min = axisLeft.getAxisMinValue() != null ? axisLeft.getAxisMinValue() : 0f;
        float max = min;
        for (BarEntry entry : dataSet.getEntries()) {
            min = axisLeft.getAxisMinValue() != null ? min : Math.min(min, entry.getVal());
            max = Math.max(max, entry.getVal());
        }
        // The scale ends exactly at the highest bar, with no headroom above it, unlike
        // MPAndroidChart, which leaves space over the top value.
        if (max == min) {
            max = min + 1;
        }
        int count = data.getXVals().size();
        float slot = (right - left) / count;
        float space = slot * dataSet.getBarSpacePercent() / 100f / 2f;

        paint.setStyle(Paint.Style.FILL);
        for (BarEntry entry : dataSet.getEntries()) {
            float barLeft = left + slot * entry.getXIndex() + space;
            float barRight = left + slot * (entry.getXIndex() + 1) - space;
            if (drawBarShadow) {
                paint.setColor(dataSet.getBarShadowColor());
                canvas.drawRect(barLeft, top, barRight, bottom, paint);
            }
            float barTop = bottom - (entry.getVal() - min) / (max - min) * (bottom - top);
            paint.setColor(dataSet.getColor());
            canvas.drawRect(barLeft, barTop, barRight, bottom, paint);
            if (dataSet.isDrawValuesEnabled()) {
                setText(xAxis.getTextColor(), xAxis.getTextSize(), Paint.Align.CENTER);
                canvas.drawText(new DecimalFormat("###,###").format(entry.getVal()),
                        (barLeft + barRight) / 2, barTop - 2 * density, paint);
            }
        }

        if (xAxis.isEnabled()) {
            paint.setStrokeWidth(density);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getAxisLineColor());
                for (int i = 0; i < count; i++) {
                    canvas.drawLine(left + slot * (i + 0.5f), top, left + slot * (i + 0.5f), bottom, paint);
                }
            }
            boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, atBottom ? bottom : top, right, atBottom ? bottom : top, paint);
            setText(xAxis.getTextColor(), xAxis.getTextSize(), Paint.Align.CENTER);
            float baseline = atBottom ? bottom + labelRow - 2 * density : top - 2 * density;
            for (int i = 0; i < count; i += xAxis.getLabelsToSkip() + 1) {
                canvas.drawText(data.getXVals().get(i), left + slot * (i + 0.5f), baseline, paint);
            }
        }

        drawAxisLabels(canvas, axisLeft, min, max, left, top, bottom, Paint.Align.LEFT);
        drawAxisLabels(canvas, axisRight, min, max, right, top, bottom, Paint.Align.RIGHT);
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            for (LimitLine line : axis.getLimitLines()) {
                float y = bottom - (line.getLimit() - min) / (max - min) * (bottom - top);
                if (y < top || y > bottom) {
                    continue;
                }
                paint.setColor(line.getLineColor());
                paint.setStrokeWidth(density);
                canvas.drawLine(left, y, right, y, paint);
                setText(line.getTextColor(), line.getTextSize(), Paint.Align.RIGHT);
                boolean below = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                canvas.drawText(line.getLabel(), right, below ? y + paint.getTextSize() : y - 2 * density, paint);
            }
        }

        float footer = getHeight() - getPaddingBottom() - 2 * density;
        if (drawLegend) {
            setText(legend.getTextColor(), legend.getTextSize(), Paint.Align.LEFT);
            float box = paint.getTextSize();
            paint.setColor(dataSet.getColor());
            canvas.drawRect(left, footer - box, left + box, footer, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(dataSet.getLabel(), left + box * 1.5f, footer, paint);
        }
        if (!description.isEmpty()) {
            setText(legend.getTextColor(), legend.getTextSize(), Paint.Align.RIGHT);
            canvas.drawText(description, right, footer, paint);
        }
    }

    private void drawAxisLabels(Canvas canvas, YAxis axis, float min, float max, float x, float top,
                                float bottom, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        setText(axis.getTextColor(), axis.getTextSize(), align);
        DecimalFormat format = new DecimalFormat("###,###");
        // Only the two ends of the scale get a label here, where MPAndroidChart spreads several
        // labels along the axis.
        canvas.drawText(format.format(max), x, top + paint.getTextSize(), paint);
        canvas.drawText(format.format(min), x, bottom, paint);
    }

    private float textRow(float sizeDp) {
        return (sizeDp + 4) * density;
    }

    private void setText(int color, float sizeDp, Paint.Align align) {
        paint.setColor(color);
        paint.setTextSize(sizeDp * density);
        paint.setTextAlign(align);
    }
}
