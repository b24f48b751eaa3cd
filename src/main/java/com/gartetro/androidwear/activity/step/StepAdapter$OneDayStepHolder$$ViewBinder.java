/*
 * Fills a StepAdapter.OneDayStepHolder from its row view: bind sets the date text, step text and
 * bottom divider fields from their ids, and unbind sets all three back to null.
 */
package com.gartetro.androidwear.activity.step;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class StepAdapter$OneDayStepHolder$$ViewBinder<T extends StepAdapter.OneDayStepHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.textData = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.text_data, "field" +
                " 'textData'"), R.id.text_data, "field 'textData'");
        target.textSteps = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.text_steps, "field" +
                " 'textSteps'"), R.id.text_steps, "field 'textSteps'");
        // The divider is stored as a plain View, so it needs only the lookup and no castView call.
        target.dividerBottom = (View) finder.findRequiredView(source, R.id.divider_bottom, "field 'dividerBottom'");
    }

    @Override
    public void unbind(T target) {
        target.textData = null;
        target.textSteps = null;
        target.dividerBottom = null;
    }
}
