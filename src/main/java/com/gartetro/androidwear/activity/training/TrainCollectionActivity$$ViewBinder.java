/*
 * Finds the activity's four required views by resource id, casts each to its field type and stores
 * it on the target activity. The go button also gets a debounced click listener that calls the
 * activity's onClick. unbind clears the same four fields, so the activity stops holding the views
 * after it is torn down.
 */
package com.gartetro.androidwear.activity.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gartetro.androidwear.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class TrainCollectionActivity$$ViewBinder<T extends TrainCollectionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.recycler_view_in_train_collection, "field 'recyclerViewInPlan'");
        target.recyclerViewInPlan = finder.<RecyclerViewPager>castView(view, R.id.recycler_view_in_train_collection, "field 'recyclerViewInPlan'");
        view = (View) finder.findRequiredView(source, R.id.bg_train_collection, "field 'bgTrainCollection'");
        target.bgTrainCollection = finder.<ImageView>castView(view, R.id.bg_train_collection, "field 'bgTrainCollection'");
        view = (View) finder.findRequiredView(source, R.id.progress_in_train_collection, "field 'progressInTrainCollection'");
        target.progressInTrainCollection = finder.<ProgressBar>castView(view, R.id.progress_in_train_collection, "field 'progressInTrainCollection'");
        // The description names both the field and the method because this one view fills the
        // field and also carries the click handler. findRequiredView fails instead of returning
        // null when the id is absent from the layout.
        view = (View) finder.findRequiredView(source, R.id.btn_go_in_train_collection, "field 'btnGoInTrainCollection' and method 'onClick'");
        target.btnGoInTrainCollection = finder.<ImageView>castView(view, R.id.btn_go_in_train_collection, "field 'btnGoInTrainCollection'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap starts only one launch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // These are the same four fields set in bind; clearing them releases the view references.
        target.recyclerViewInPlan = null;
        target.bgTrainCollection = null;
        target.progressInTrainCollection = null;
        target.btnGoInTrainCollection = null;
    }
}
