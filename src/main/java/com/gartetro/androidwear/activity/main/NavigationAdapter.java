/*
 * Drives a wearable navigation drawer whose entries come from MenuUtils, and switches three
 * content views in place: each selection hides the train, setting and step views, then shows the
 * one for that position. Position 0 shows the train view, posts a home-data refresh event and logs
 * a dashboard analytics event. Position 1 posts a Google client connect event before showing the
 * step view, and position 2 shows settings. Selecting any position other than 0 also hides the
 * reload layout.
 */
package com.gartetro.androidwear.activity.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.wearable.view.drawer.WearableNavigationDrawer;
import android.view.View;
import android.widget.RelativeLayout;

import com.gartetro.androidwear.activity.main.event.ConnectGoogleClientEvent;
import com.gartetro.androidwear.activity.main.event.RefreshHomeDataEvent;
import com.gartetro.androidwear.activity.setting.SettingView;
import com.gartetro.androidwear.activity.step.StepView;
import com.gartetro.androidwear.utils.MenuUtils;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.analytics.Analytics;
import com.gartetro.keep.data.model.wear.MenuItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Map;

class NavigationAdapter extends
    WearableNavigationDrawer.WearableNavigationDrawerAdapter {

  private TrainView trainView;
  private SettingView settingView;
  private StepView stepView;
  private Context context;

  private ArrayList<MenuItem> menuItems = new ArrayList<>();
  private RelativeLayout layoutReload;

  NavigationAdapter(Context context, TrainView trainView, SettingView settingView,
      StepView stepView, int initialPosition, RelativeLayout layoutReload) {
    this.context = context;
    this.trainView = trainView;
    this.settingView = settingView;
    this.stepView = stepView;
    this.layoutReload = layoutReload;
    menuItems = MenuUtils.getMenuItems();
    // Applying the initial position here means the chosen view, and for position 1 the connect
    // event, appear before any drawer callback.
    setItemSelected(initialPosition);
  }

  @Override
  public String getItemText(int pos) {
    return menuItems.get(pos).getMenuName();
  }

  @Override
  public Drawable getItemDrawable(int pos) {
    return ContextCompat.getDrawable(context,
        menuItems.get(pos).getMenuPicture());
  }

  @Override
  public void onItemSelected(int pos) {
    setItemSelected(pos);
    if (pos == 0) {
      EventBus.getDefault()
          .post(new RefreshHomeDataEvent(false));
      Map<String, Object> params = new ArrayMap<>();
      // The logged flag is true when the wear login type string is exactly "0".
      params.put("login", KApplication.getUserInfoDataProvider().getLoginTypeForAndroidWear().equals("0"));
      Analytics.logEvent("wear_page_dashboard", params);
    } else {
      layoutReload.setVisibility(View.GONE);
    }
  }

  @Override
  public int getCount() {
    return menuItems.size();
  }


  private void setItemSelected(int pos) {
    allViewGone();
    // Hiding everything first leaves at most one view visible; a position above 2 leaves all three
    // hidden.
    setViewVisibility(pos);
  }

  private void allViewGone() {
    trainView.setVisibility(View.GONE);
    settingView.setVisibility(View.GONE);
    stepView.setVisibility(View.GONE);
  }

  private void setViewVisibility(int pos) {
    if (pos == 0) {
      trainView.setVisibility(View.VISIBLE);
    } else if (pos == 1) {
      EventBus.getDefault().post(new ConnectGoogleClientEvent());
      stepView.setVisibility(View.VISIBLE);
    } else if (pos == 2) {
      settingView.setVisibility(View.VISIBLE);
    }
  }
}
