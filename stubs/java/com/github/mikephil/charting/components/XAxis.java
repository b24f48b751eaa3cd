// Part of the MPAndroidChart 2.x stand-in (not served here): the axis of the bar labels.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class XAxis extends ComponentBase {
    /**
     * Zero draws every label, even overlapping ones, whereas MPAndroidChart picks its own skip
     * count until this is set.
     */
    private int labelsToSkip;
    private boolean drawGridLines = true;
    private int axisLineColor = Color.GRAY;
    private XAxisPosition position = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public void setLabelsToSkip(int count) {
        labelsToSkip = count;
    }

    public int getLabelsToSkip() {
        return labelsToSkip;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
