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
 * Field names do not follow the stored types: for example, shoe holds a RunSettingsDataProvider and
 * runSettings holds an OutdoorConfigStore.
 */
public class CacheManager {

    private SettingsDataProvider sportSettings;

    private UserInfoDataProvider userInfo;

    private SystemDataProvider activity;

    private DownloadStateDataProvider outdoorSettings;

    private UserLocalSettingDataProvider searchHistory;

    private CommentaryCache commentary;

    private NotDeleteWhenLogoutDataProvider notDeleteWhenLogout;

    private CycleSettingsDataProvider cycleSettings;

    private GroupCache group;

    private SearchDataProvider ads;

    private ScheduleProvider trainPlan;

    private RunSettingsDataProvider shoe;

    private OutdoorConfigStore runSettings;

    private PushProvider heartRate;

    private CommonConfigProvider commonConfig;

    private LocalPushConfigProvider localPush;

    private OutdoorGSensorStore medal;

    private OutdoorThemeStore guide;

    private OutdoorEventsStore feed;

    /**
     * CommentaryCache, CommonConfigProvider, CycleSettingsDataProvider, GroupCache,
     * LocalPushConfigProvider and NotDeleteWhenLogoutDataProvider read their files in their
     * constructors. Building this object therefore reads from disk on the calling thread.
     */
    public CacheManager(Context context) {
        this.sportSettings = new SettingsDataProvider(context);
        this.userInfo = new UserInfoDataProvider(context);
        this.activity = new SystemDataProvider(context);
        this.outdoorSettings = new DownloadStateDataProvider(context);
        this.searchHistory = new UserLocalSettingDataProvider(context);
        this.commentary = new CommentaryCache(context);
        this.notDeleteWhenLogout = new NotDeleteWhenLogoutDataProvider(context);
        this.runSettings = new OutdoorConfigStore(context);
        this.shoe = new RunSettingsDataProvider(context);
        this.trainPlan = new ScheduleProvider(context);
        this.ads = new SearchDataProvider(context);
        this.group = new GroupCache(context);
        // This must follow the assignment of notDeleteWhenLogout, because it reads the last
        // outdoor train type from it. Moving it earlier dereferences null.
        this.guide = new OutdoorThemeStore(context, OutdoorTrainType.fromOrdinal(notDeleteWhenLogout.getLastOutdoorTrainType()));
        this.heartRate = new PushProvider(context);
        this.commonConfig = new CommonConfigProvider(context);
        this.medal = new OutdoorGSensorStore(context);
        this.cycleSettings = new CycleSettingsDataProvider(context);
        this.localPush = new LocalPushConfigProvider(context);
        this.feed = new OutdoorEventsStore(context);
    }

    public UserInfoDataProvider getUserInfo() {
        return userInfo;
    }

    public SystemDataProvider getActivity() {
        return activity;
    }

    public DownloadStateDataProvider getOutdoorSettings() {
        return outdoorSettings;
    }

    public UserLocalSettingDataProvider getSearchHistory() {
        return searchHistory;
    }

    public CommentaryCache getCommentary() {
        return commentary;
    }

    public NotDeleteWhenLogoutDataProvider getNotDeleteWhenLogout() {
        return notDeleteWhenLogout;
    }

    public ScheduleProvider getTrainPlan() {
        return trainPlan;
    }

    public CommonConfigProvider getCommonConfig() {
        return commonConfig;
    }
}
