/*
 * Mirrors a set of flags and counters held in their own preference file, reading them all at
 * construction and writing them all back in one batch with save. isWearPrivacyShow is the only
 * field with a setter, so it is the only value callers can change before saving; the rest are
 * exposed through getters. Several stored keys differ from their field names, so load and save
 * must keep using the same key for each field.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.gartetro.keep.data.cache.BasePreferences;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class NotDeleteWhenLogoutDataProvider extends BasePreferences {

    private boolean clearPlanWorkout;
    private boolean clearDraft314;
    private boolean showSortTrainGuide;
    private boolean dataCenterSelectModeOpen;
    private boolean rankSelectModeOpen;
    private int splashAdsIndex;
    private String splashLastModify;
    private boolean isTrainingRotationHintShown;
    private boolean isFirstLaunch;
    private boolean isShowRunGuide;
    private int lunchIntervalTimeForTest;
    private boolean isBodyDataGuideShow;
    private boolean isMainPageTipsDiscoveryShow;
    private boolean isSetAlarmType;
    private boolean isShareCardTipsShow;
    private int lastOutdoorTrainType;
    private boolean isOutdoorTrainGuideShow;
    private boolean isExplainPrompted;
    private boolean isOpenExplainPromptedShow;
    private boolean hadBeenGuideToEnableNotification;
    @Setter
    private boolean isWearPrivacyShow;

    /**
     * reset is not overridden: the base reset clears this file and load returns every field to its
     * default, so isFirstLaunch becomes true again.
     */
    public NotDeleteWhenLogoutDataProvider(Context context) {
        preferences = context.getSharedPreferences("NotDeleteWhenLogout", Context.MODE_PRIVATE);
        load();
    }

    /**
     * All fields are staged in one editor and applied together. A field added here must also be
     * read in load under the same key, or it falls back to its default the next time the store is
     * built.
     */
    public void save() {
        preferences.edit()
                .putBoolean("ClearPlanWorkout26", clearPlanWorkout)
                .putBoolean("sortTrainGuide36", showSortTrainGuide)
                .putBoolean("data_center_select_mode_open", dataCenterSelectModeOpen)
                .putBoolean("rank_select_mode_open", rankSelectModeOpen)
                .putInt("splash_ads_index", splashAdsIndex)
                .putString("splash_ads_last_modify", splashLastModify)
                .putBoolean("isFirstLaunch", isFirstLaunch)
                .putBoolean("isTrainingRotationHintShown", isTrainingRotationHintShown)
                .putInt("lunch_interval_time", lunchIntervalTimeForTest)
                .putBoolean("isShowMapGuide", isShowRunGuide)
                .putBoolean("is_manager_body_data_guide_show", isBodyDataGuideShow)
                .putBoolean("clearDraft_3_14", clearDraft314)
                .putBoolean("is_main_page_tips_discovery_show", isMainPageTipsDiscoveryShow)
                .putBoolean("is_outdoor_train_guide_show", isOutdoorTrainGuideShow)
                .putInt("last_outdoor_train_type", lastOutdoorTrainType)
                .putBoolean("is_entry_share_card_tips_show", isShareCardTipsShow)
                .putBoolean("is_set_alarm_type", isSetAlarmType)
                .putBoolean("isExplainPrompted", isExplainPrompted)
                .putBoolean("is_open_explain_prompted", isOpenExplainPromptedShow)
                .putBoolean("guide_to_notification", hadBeenGuideToEnableNotification)
                .putBoolean("is_wear_privacy_show", isWearPrivacyShow)
                .apply();
    }

    @Override
    protected void load() {
        // Defaults: isFirstLaunch, isShowRunGuide and isWearPrivacyShow start true, splashAdsIndex
        // and lastOutdoorTrainType 0, lunchIntervalTimeForTest 1000, splashLastModify empty, all
        // other flags false.
        clearPlanWorkout = preferences.getBoolean("ClearPlanWorkout26", false);
        showSortTrainGuide = preferences.getBoolean("sortTrainGuide36", false);
        dataCenterSelectModeOpen = preferences.getBoolean("data_center_select_mode_open", false);
        rankSelectModeOpen = preferences.getBoolean("rank_select_mode_open", false);
        splashAdsIndex = preferences.getInt("splash_ads_index", 0);
        splashLastModify = preferences.getString("splash_ads_last_modify", "");
        isFirstLaunch = preferences.getBoolean("isFirstLaunch", true);
        isTrainingRotationHintShown = preferences.getBoolean("isTrainingRotationHintShown", false);
        // isShowRunGuide is stored under the isShowMapGuide key.
        isShowRunGuide = preferences.getBoolean("isShowMapGuide", true);
        lunchIntervalTimeForTest = preferences.getInt("lunch_interval_time", 1000);
        isBodyDataGuideShow = preferences.getBoolean("is_manager_body_data_guide_show", false);
        clearDraft314 = preferences.getBoolean("clearDraft_3_14", false);
        isMainPageTipsDiscoveryShow = preferences.getBoolean("is_main_page_tips_discovery_show", false);
        // CacheManager reads this ordinal right after construction to seed the outdoor theme
        // store.
        lastOutdoorTrainType = preferences.getInt("last_outdoor_train_type", 0);
        isOutdoorTrainGuideShow = preferences.getBoolean("is_outdoor_train_guide_show", false);
        isShareCardTipsShow = preferences.getBoolean("is_entry_share_card_tips_show", false);
        isSetAlarmType = preferences.getBoolean("is_set_alarm_type", false);
        isExplainPrompted = preferences.getBoolean("isExplainPrompted", false);
        isOpenExplainPromptedShow = preferences.getBoolean("is_open_explain_prompted", false);
        hadBeenGuideToEnableNotification = preferences.getBoolean("guide_to_notification", false);
        isWearPrivacyShow = preferences.getBoolean("is_wear_privacy_show", true);
    }
}
