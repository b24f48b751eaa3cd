/*
 * Connects the privacy screen's agree text view to its field: bind looks up the required view by
 * id and casts it to TextView, and unbind clears the field so the activity no longer holds the
 * view.
 */
package com.gartetro.androidwear.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class PrivacyActivity$$ViewBinder<T extends PrivacyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // findRequiredView fails, using the quoted field description, when the layout has no view
        // with this id.
        view = (View) finder.findRequiredView(source, R.id.text_agree_privacy, "field \'textAgreePrivacy\'");
        target.textAgreePrivacy = (TextView) finder.castView(view, R.id.text_agree_privacy, "field \'textAgreePrivacy\'");
    }

    @Override
    public void unbind(T target) {
        target.textAgreePrivacy = null;
    }
}
