/*
 * Binds the chart row's views to a StepAdapter.ChartHolder: bind looks up each id in the source,
 * casts it and stores it in the matching field, and unbind nulls those fields.
 */
package com.gartetro.androidwear.activity.step;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.gartetro.androidwear.R;

public class StepAdapter$ChartHolder$$ViewBinder<T extends StepAdapter.ChartHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A missing id makes findRequiredView throw, with the quoted field name in its message.
        target.textStep = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.text_step, "field" +
                " 'textStep'"), R.id.text_step, "field 'textStep'");
        target.barChart = finder.<BarChart>castView((View) finder.findRequiredView(source, R.id.bar_chart, "field " +
                "'barChart'"), R.id.bar_chart, "field 'barChart'");
    }

    @Override
    public void unbind(T target) {
        target.textStep = null;
        target.barChart = null;
    }
}
