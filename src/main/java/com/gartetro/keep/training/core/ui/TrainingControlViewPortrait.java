/*
 * Portrait control overlay that uses gray for the countdown both before and after it starts, so
 * the colour never changes on start, and is shown whenever the orientation is not landscape.
 */
package com.gartetro.keep.training.core.ui;

import android.content.res.Configuration;
import android.view.View;
import android.widget.RelativeLayout;

import com.gartetro.keep.training.ResourceIds;
import com.gartetro.keep.training.core.BaseData;

public class TrainingControlViewPortrait extends TrainingControlViewImpl {
    private final RelativeLayout wrapper;

    public TrainingControlViewPortrait(
            RelativeLayout wrapper, boolean isFromRunningAssistant, BaseData baseData) {
        super(wrapper, isFromRunningAssistant, baseData);
        this.wrapper = wrapper;
    }


    @Override
    protected int getCountDownColorResIdBeforeStart() {
        return ResourceIds.ColorResIds.gray_99;
    }

    @Override
    protected int getCountDownColorAfterStart() {
        return ResourceIds.ColorResIds.gray_99;
    }

    @Override
    public void updateViewWhenOrientationChange() {
        // This is the inverse of the landscape rule, so exactly one of the two wrappers is visible
        // for a given orientation.
        int visibility = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE;
        wrapper.setVisibility(visibility);
    }
}
