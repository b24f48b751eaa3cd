/*
 * Assigns TrainView's three view fields from the views found by id in source, and sets them back
 * to null on unbind.
 */
package com.gartetro.androidwear.activity.main;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.uilibs.pullrecyclerview.PullRecyclerView;

public class TrainView$$ViewBinder<T extends TrainView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given field description when the layout has no view with
        // that id.
        target.recyclerView = (PullRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.layoutOpenPhone = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_open_phone, "field 'layoutOpenPhone'"), R.id.layout_open_phone, "field 'layoutOpenPhone'");
        target.progressbar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_progressbar, "field 'progressbar'"), R.id.layout_progressbar, "field 'progressbar'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the references to the inflated views once they are no
        // longer bound.
        target.recyclerView = null;
        target.layoutOpenPhone = null;
        target.progressbar = null;
    }
}
