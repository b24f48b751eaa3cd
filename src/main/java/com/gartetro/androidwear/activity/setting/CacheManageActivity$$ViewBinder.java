/*
 * Connects the two image buttons and the size text of CacheManageActivity to their views by id,
 * and nulls them again on unbind. Each lookup is followed by a cast to the field's declared type.
 */
package com.gartetro.androidwear.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class CacheManageActivity$$ViewBinder<T extends CacheManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking one of these ids fails here, and the quoted
    // field name appears in the resulting message.
    view = finder.findRequiredView(source, R.id.image_no, "field 'imageNo'");
    target.imageNo = finder.castView(view, R.id.image_no, "field 'imageNo'");
    view = finder.findRequiredView(source, R.id.image_yes, "field 'imageYes'");
    target.imageYes = finder.castView(view, R.id.image_yes, "field 'imageYes'");
    view = finder.findRequiredView(source, R.id.text_cache_size, "field 'textCacheSize'");
    target.textCacheSize = finder.castView(view, R.id.text_cache_size, "field 'textCacheSize'");
  }

  @Override public void unbind(T target) {
    // Clearing the references lets the views go once the screen is torn down.
    target.imageNo = null;
    target.imageYes = null;
    target.textCacheSize = null;
  }
}
