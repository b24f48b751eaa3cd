/*
 * Hosts the step screen: the view inflates its layout into itself, binds the recycler view and
 * attaches a fixed-size StepAdapter. Callers pass daily step counts through bindStepsData, which
 * the adapter trims to the last seven entries before redrawing.
 */
package com.gartetro.androidwear.activity.step;

import android.content.Context;
import android.support.wearable.view.WearableRecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

import java.util.List;

public class StepView extends RelativeLayout {

    @Bind(R.id.recycler_view_step)
    WearableRecyclerView recyclerViewStep;
    private StepAdapter adapter;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.fragment_step, this);
        ButterKnife.bind(this);
        adapter = new StepAdapter();
        setRecyclerView();
    }

    /**
     * The list needs at least seven entries, or the adapter's subList call throws.
     */
    public void bindStepsData(List<Integer> sevenDayStepsData) {
        adapter.bindStepCountsData(sevenDayStepsData);
    }

    private void setRecyclerView() {
        adapter = new StepAdapter();
        recyclerViewStep.setHasFixedSize(true);
        recyclerViewStep.setAdapter(adapter);
    }
}
