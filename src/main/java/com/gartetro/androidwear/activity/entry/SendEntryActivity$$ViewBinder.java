/*
 * Connects the QR image view to its field: bind finds the required view by id and casts it to
 * ImageView, and unbind nulls the field so the activity stops referencing the view.
 */
package com.gartetro.androidwear.activity.entry;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class SendEntryActivity$$ViewBinder<T extends SendEntryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = (View) finder.findRequiredView(source, R.id.image_qc, "field \'imageQc\'");
        target.imageQc = (ImageView) finder.castView(view, R.id.image_qc, "field \'imageQc\'");
    }

    @Override
    public void unbind(T target) {
        target.imageQc = null;
    }
}
