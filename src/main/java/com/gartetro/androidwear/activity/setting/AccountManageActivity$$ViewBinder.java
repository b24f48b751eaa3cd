/*
 * Connects the three view fields of AccountManageActivity to their views and clears them again.
 * bind looks up each id in source, casts the view to the field's type and stores it on target.
 * unbind nulls the same three fields.
 */
package com.gartetro.androidwear.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class AccountManageActivity$$ViewBinder<T extends AccountManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description only labels the lookup, so an id missing from source can be
    // traced to the field that needed it.
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'imageAvatar'");
    target.imageAvatar = finder.castView(view, R.id.image_avatar, "field 'imageAvatar'");
    view = finder.findRequiredView(source, R.id.text_username, "field 'textUsername'");
    target.textUsername = finder.castView(view, R.id.text_username, "field 'textUsername'");
    // textLogout is filled from the text_agree_privacy view, the same id its @Bind annotation
    // names in the activity.
    view = finder.findRequiredView(source, R.id.text_agree_privacy, "field 'textLogout'");
    target.textLogout = finder.castView(view, R.id.text_agree_privacy, "field 'textLogout'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields lets the views be released while the target object itself stays alive.
    target.imageAvatar = null;
    target.textUsername = null;
    target.textLogout = null;
  }
}
