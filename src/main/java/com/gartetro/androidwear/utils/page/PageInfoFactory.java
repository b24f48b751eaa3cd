/*
 * Maps the current activity to a PageInfo by checking its runtime type in a fixed order, so the
 * first matching branch wins. Training pages carry the login flag and a "workout_id", while login
 * and entry pages carry only a name.
 */
package com.gartetro.androidwear.utils.page;

import android.app.Activity;

import com.gartetro.androidwear.activity.entry.SendEntryActivity;
import com.gartetro.androidwear.activity.login.QCLoginTipActivity;
import com.gartetro.androidwear.activity.main.MainActivity;
import com.gartetro.androidwear.activity.training.SendTrainingLogActivity;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.training.core.TrainingActivity;

/**
 * 页面统计名称和属性工厂类
 */
public class PageInfoFactory {

    public static final String PAGE_DASHBOARD = "wear_page_dashboard";

    public static PageInfo getPageInfo(Activity activity) {

        // Stays null, and is returned as null, for unmatched activities and for a MainActivity
        // whose isTrain() is false.
        PageInfo pageInfo = null;

        if (activity instanceof QCLoginTipActivity) {

            pageInfo = getPageInfoByName("wear_page_login");

        } else if (activity instanceof SendEntryActivity) {

            pageInfo = getPageInfoByName("wear_page_entry");

        } else if (activity instanceof MainActivity) {

            if (((MainActivity) activity).isTrain()) {
                pageInfo = getPageInfoWithLogin(isLogin(), PAGE_DASHBOARD);
            }

        } else if (activity instanceof TrainingActivity) {

            pageInfo = getPageInfoWithLogin(isLogin(), "wear_page_training");

            // getParams() is non-null here because setLogin inside getPageInfoWithLogin has
            // already created the map.
            pageInfo.getParams().put("workout_id", ((TrainingActivity) activity).getWorkoutId());


        } else if (activity instanceof SendTrainingLogActivity) {

            pageInfo = getPageInfoWithLogin(isLogin(), "wear_page_training_complete");

            pageInfo.getParams().put("workout_id", ((SendTrainingLogActivity) activity).getWorkoutId());
        }


        return pageInfo;
    }

    /**
     * The Boolean is unboxed into setLogin's primitive parameter and stored under "login".
     */
    private static PageInfo getPageInfoWithLogin(Boolean login, String name) {


        PageInfo pageInfo = new PageInfo();

        pageInfo.setName(name);

        pageInfo.setLogin(login);

        return pageInfo;
    }

    private static PageInfo getPageInfoByName(String name) {


        PageInfo pageInfo = new PageInfo();

        pageInfo.setName(name);

        return pageInfo;
    }

    /**
     * True only when the stored Android Wear login type equals "0"; any other value gives false.
     */
    private static boolean isLogin() {
        return KApplication.getUserInfoDataProvider().getLoginTypeForAndroidWear().equals("0");
    }
}
