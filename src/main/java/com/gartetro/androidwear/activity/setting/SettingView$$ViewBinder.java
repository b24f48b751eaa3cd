/*
 * Connects the three menu text fields of SettingView to their views, casting each one to TextView,
 * and nulls them again on unbind.
 */
package com.gartetro.androidwear.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class SettingView$$ViewBinder<T extends SettingView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so a layout missing any of these ids fails at bind time, and the
    // quoted field name identifies which field was missing.
    view = finder.findRequiredView(source, R.id.text_cache_manage, "field 'textCacheManage'");
    target.textCacheManage = finder.castView(view, R.id.text_cache_manage, "field 'textCacheManage'");
    view = finder.findRequiredView(source, R.id.text_account_manage, "field 'textAccountManage'");
    target.textAccountManage = finder.castView(view, R.id.text_account_manage, "field 'textAccountManage'");
    view = finder.findRequiredView(source, R.id.text_about, "field 'textAbout'");
    target.textAbout = finder.castView(view, R.id.text_about, "field 'textAbout'");
  }

  @Override public void unbind(T target) {
    // Releasing the references lets the inflated views be collected.
    target.textCacheManage = null;
    target.textAccountManage = null;
    target.textAbout = null;
  }
}
