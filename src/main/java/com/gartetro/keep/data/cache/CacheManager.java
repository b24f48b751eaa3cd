/*
 * Gathers the app's preference-backed stores so that callers of one manager share a single
 * instance of each. The constructor opens every store from the same context. Each store class
 * shown in this document reads its file while it is being built, so creating a CacheManager does
 * those disk reads up front. One store depends on another: the outdoor theme store is seeded from
 * a value the not-delete-when-logout store has already loaded, and that fixes part of the
 * construction order.
 */
package com.gartetro.keep.data.cache;

import android.content.Context;

import com.gartetro.keep.data.preference.CommentaryCache;
import com.gartetro.keep.data.preference.CommonConfigProvider;
import com.gartetro.keep.data.preference.CycleSettingsDataProvider;
import com.gartetro.keep.data.preference.DownloadStateDataProvider;
import com.gartetro.keep.data.preference.GroupCache;
import com.gartetro.keep.data.preference.LocalPushConfigProvider;
import com.gartetro.keep.data.preference.NotDeleteWhenLogoutDataProvider;
import com.gartetro.keep.data.preference.OutdoorConfigStore;
import com.gartetro.keep.data.preference.OutdoorEventsStore;
import com.gartetro.keep.data.preference.OutdoorGSensorStore;
import com.gartetro.keep.data.preference.OutdoorThemeStore;
import com.gartetro.keep.data.preference.PushProvider;
import com.gartetro.keep.data.preference.RunSettingsDataProvider;
import com.gartetro.keep.data.preference.ScheduleProvider;
import com.gartetro.keep.data.preference.SearchDataProvider;
import com.gartetro.keep.data.preference.SettingsDataProvider;
import com.gartetro.keep.data.preference.SystemDataProvider;
import com.gartetro.keep.data.preference.UserInfoDataProvider;
import com.gartetro.keep.data.preference.UserLocalSettingDataProvider;
import com.gartetro.keep.data.model.outdoor.OutdoorTrainType;

/**
 * Creates each preference store once from a context, and the getters expose only some of them.
 */
public class CacheManager {

    private SettingsDataProvider settings;

    private UserInfoDataProvider userInfo;

    private SystemDataProvider systemData;

    private DownloadStateDataProvider downloadState;

    private UserLocalSettingDataProvider userLocalSetting;

    private CommentaryCache commentary;

    private NotDeleteWhenLogoutDataProvider notDeleteWhenLogout;

    private CycleSettingsDataProvider cycleSettings;

    private GroupCache group;

    private SearchDataProvider searchData;

    private ScheduleProvider trainPlan;

    private RunSettingsDataProvider runSettings;

    private OutdoorConfigStore outdoorConfig;

    private PushProvider push;

    private CommonConfigProvider commonConfig;

    private LocalPushConfigProvider localPush;

    private OutdoorGSensorStore gSensor;

    private OutdoorThemeStore outdoorTheme;

    private OutdoorEventsStore outdoorEvents;

    /**
     * The one context is handed to every store. From here on the shown stores hold field values
     * read from disk, not blank defaults.
     */
    public CacheManager(Context context) {
        this.settings = new SettingsDataProvider(context);
        this.userInfo = new UserInfoDataProvider(context);
        this.systemData = new SystemDataProvider(context);
        this.downloadState = new DownloadStateDataProvider(context);
        this.userLocalSetting = new UserLocalSettingDataProvider(context);
        this.commentary = new CommentaryCache(context);
        this.notDeleteWhenLogout = new NotDeleteWhenLogoutDataProvider(context);
        this.outdoorConfig = new OutdoorConfigStore(context);
        this.runSettings = new RunSettingsDataProvider(context);
        this.trainPlan = new ScheduleProvider(context);
        this.searchData = new SearchDataProvider(context);
        this.group = new GroupCache(context);
        // Must stay after notDeleteWhenLogout is assigned. The last outdoor train type it loaded
        // is a stored ordinal, 0 when unset, and it is mapped to an OutdoorTrainType to seed the
        // theme store. Moving this line earlier would throw a NullPointerException.
        this.outdoorTheme = new OutdoorThemeStore(context, OutdoorTrainType.fromOrdinal(notDeleteWhenLogout.getLastOutdoorTrainType()));
        this.push = new PushProvider(context);
        this.commonConfig = new CommonConfigProvider(context);
        this.gSensor = new OutdoorGSensorStore(context);
        this.cycleSettings = new CycleSettingsDataProvider(context);
        this.localPush = new LocalPushConfigProvider(context);
        this.outdoorEvents = new OutdoorEventsStore(context);
    }

    public UserInfoDataProvider getUserInfo() {
        return userInfo;
    }

    public SystemDataProvider getSystemData() {
        return systemData;
    }

    public DownloadStateDataProvider getDownloadState() {
        return downloadState;
    }

    public UserLocalSettingDataProvider getUserLocalSetting() {
        return userLocalSetting;
    }

    public CommentaryCache getCommentary() {
        return commentary;
    }

    /**
     * Returns the same instance that seeded the theme store; the theme store received only the
     * type that was read when this manager was built.
     */
    public NotDeleteWhenLogoutDataProvider getNotDeleteWhenLogout() {
        return notDeleteWhenLogout;
    }

    public ScheduleProvider getTrainPlan() {
        return trainPlan;
    }

    /**
     * This store overrides reset with an empty body, so its stored config outlives any reset call
     * made through it.
     */
    public CommonConfigProvider getCommonConfig() {
        return commonConfig;
    }
}
