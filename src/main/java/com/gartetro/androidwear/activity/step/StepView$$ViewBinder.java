/*
 * Sets StepView's recyclerViewStep from the recycler_view_step id when bound, throwing if the view
 * is missing or not a WearableRecyclerView, and clears the field on unbind.
 */
package com.gartetro.androidwear.activity.step;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class StepView$$ViewBinder<T extends StepView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerViewStep = finder.<WearableRecyclerView>castView((View) finder.findRequiredView(source, R.id.recycler_view_step, "field 'recyclerViewStep'"), R.id.recycler_view_step, "field 'recyclerViewStep'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerViewStep = null;
    }
}
