/*
 * Builds the watch's main menu as a list of labelled icon items. The first item's label depends on
 * the stored login type, the step entry is gated by a constant flag, and settings always comes
 * last.
 */
package com.gartetro.androidwear.utils;

import com.gartetro.androidwear.R;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.ContextHolder;
import com.gartetro.keep.data.model.wear.MenuItem;

import java.util.ArrayList;

public class MenuUtils {
    /**
     * Compile-time constant that gates the step entry. While it is true, `getMenuItems` returns
     * three items.
     */
    public final static boolean IS_STEP_TURN_ON = true;

    /**
     * Order is training, steps, settings; the training label is my_train when the login type is "0",
     * otherwise all_train.
     */
    public static ArrayList<MenuItem> getMenuItems() {
        ArrayList<MenuItem> list = new ArrayList<>();
        if(KApplication.getUserInfoDataProvider().getLoginTypeForAndroidWear().equals("0")) {
            MenuItem menuItem = new MenuItem(ContextHolder.getString(R.string.my_train), R.drawable.train);
            list.add(menuItem);
        } else {
            MenuItem menuItem = new MenuItem(ContextHolder.getString(R.string.all_train), R.drawable.train);
            list.add(menuItem);
        }
        if(IS_STEP_TURN_ON) {
            MenuItem stepItem = new MenuItem(ContextHolder.getString(R.string.my_step), R.drawable.step);
            list.add(stepItem);
        }
        MenuItem itemSetting = new MenuItem(ContextHolder.getString(R.string.setting), R.drawable.setting);
        list.add(itemSetting);
        return list;
    }
}
