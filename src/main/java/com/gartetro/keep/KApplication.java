/*
 * Sets up process-wide services once in onCreate and keeps them in static fields behind static
 * getters, so those getters return null until their step has run. Order matters: the context is
 * stored first, and initProviders then creates the CacheManager that every typed provider getter
 * delegates to. initLibs reads those providers to set storage paths and a download flag, analytics
 * is configured next, and the DeviceIdHelper is created last.
 */
package com.gartetro.keep;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.gartetro.androidwear.common.DeviceIdHelper;
import com.gartetro.androidwear.utils.network.RequestHeaderProviderImpl;
import com.gartetro.androidwear.utils.page.PageInfoManager;
import com.gartetro.keep.analytics.Analytics;
import com.gartetro.keep.analytics.config.AnalyticsConfig;
import com.gartetro.keep.common.utils.AesEncryptor;
import com.gartetro.keep.common.utils.ContextHolder;
import com.gartetro.keep.common.utils.CrypLib;
import com.gartetro.keep.common.utils.ToastUtil;
import com.gartetro.keep.commonui.uilib.ImageLoaderManager;
import com.gartetro.keep.data.config.HostConfig;
import com.gartetro.keep.data.config.RetrofitClient;
import com.gartetro.keep.data.config.cache.CacheHolder;
import com.gartetro.keep.data.cache.CacheManager;
import com.gartetro.keep.data.preference.CommentaryCache;
import com.gartetro.keep.data.preference.CommonConfigProvider;
import com.gartetro.keep.data.preference.DownloadStateDataProvider;
import com.gartetro.keep.data.preference.NotDeleteWhenLogoutDataProvider;
import com.gartetro.keep.data.preference.ScheduleProvider;
import com.gartetro.keep.data.preference.SystemDataProvider;
import com.gartetro.keep.data.preference.UserInfoDataProvider;
import com.gartetro.keep.data.preference.UserLocalSettingDataProvider;
import com.gartetro.keep.domain.download.DownloadManager;
import com.gartetro.keep.domain.utils.ErrorReporter;
import com.gartetro.keep.domain.storage.StoragePaths;
import com.gartetro.keep.training.TrainingModule;
import com.liulishuo.filedownloader.FileDownloader;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.util.ArrayList;

public class KApplication extends Application {

    private static Context context = null;
    private static CacheManager sharedPreferenceProvider;
    private static RetrofitClient restDataSource;
    private static DeviceIdHelper deviceIdHelper;
    private static CacheHolder cachedDataSource;
    private static DownloadManager downloadManager;

    public static Context getContext() {
        return context;
    }

    public static CacheManager getSharedPreferenceProvider() {
        return sharedPreferenceProvider;
    }

    public static RetrofitClient getRestDataSource() {
        return restDataSource;
    }

    public static DeviceIdHelper getDeviceIdHelper() {
        return deviceIdHelper;
    }

    public static CacheHolder getCachedDataSource() {
        return cachedDataSource;
    }

    public static DownloadManager getDownloadManager() {
        return downloadManager;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the init calls, which pass context or getContext() to CacheManager,
        // TrainingModule, FileDownloader and others.
        context = getApplicationContext();
        ContextHolder.setContext(this);
        ToastUtil.init(this);

        initCrashReportLib();
        initProviders();
        // Runs after initProviders because StoragePaths.init and the download flag read providers
        // backed by sharedPreferenceProvider.
        initLibs();
        initAnalyticsLib();

        // Created last, so getDeviceIdHelper returns null while the earlier init steps run.
        deviceIdHelper = new DeviceIdHelper(getContext());
    }

    private void initAnalyticsLib() {
        // Analytics is built disabled. The prefix lambda reads the user id each time it is invoked
        // rather than once here, and AesEncryptor::encrypt is set as the transformer.
        AnalyticsConfig config = new AnalyticsConfig.Builder("keep", HostConfig.INSTANCE.getApiHost(), RequestHeaderProviderImpl.INSTANCE).setEnabled(false).setPrefixProvider(() -> {
            // user id, or "-" when not logged in
            String id = getUserInfoDataProvider().getUserId();
            return TextUtils.isEmpty(id) ? "-" : id;
        }).setTransformer(AesEncryptor::encrypt).build();
        Analytics.init(context, config);
        PageInfoManager.init(this);
    }

    private void initProviders() {
        // A Realm init failure is reported and swallowed so the rest of startup still runs.
        try {
            Realm.init(this);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }

        sharedPreferenceProvider = new CacheManager(context);

        // Reads the debug host through getSystemDataProvider, which works only because
        // sharedPreferenceProvider was set on the line above.
        HostConfig.INSTANCE.configure(false, getSystemDataProvider().getDebugHost());

        resetRestDataSource();

        TrainingModule.init(getContext());

    }

    private void initLibs() {
        CrypLib.load(context);

        FileDownloader.init(context);

        try {
            // Any Throwable is ignored, such as the one greenrobot EventBus raises when a default
            // bus already exists.
            EventBus.builder().throwSubscriberException(false).installDefaultEventBus();
        } catch (Throwable ignored) {
        }

        // Must precede the CacheHolder, which is built from StoragePaths.internalKeepDir.
        StoragePaths.init(getUserLocalSettingDataProvider(), getContext());

        cachedDataSource = new CacheHolder(StoragePaths.internalKeepDir);

        ImageLoaderManager.INSTANCE.init(getContext());

        downloadManager = new DownloadManager(context);
        downloadManager.setDomains(new ArrayList<>());

        getTrainDataProvider().setSkipDownloadWorkoutVideo(true);
        getTrainDataProvider().save();
    }

    private void initCrashReportLib() {
    }

    /**
     * Replaces the static client with a fresh one and attaches the shared header provider; code
     * still holding the old RetrofitClient keeps using it.
     */
    public static void resetRestDataSource() {
        restDataSource = new RetrofitClient(true);
        restDataSource.setAuthProvider(RequestHeaderProviderImpl.INSTANCE);
    }

    /**
     * Each typed provider getter reads from sharedPreferenceProvider, so calling one before
     * initProviders throws NullPointerException.
     */
    public static UserInfoDataProvider getUserInfoDataProvider() {
        return sharedPreferenceProvider.getUserInfo();
    }

    public static ScheduleProvider getScheduleProvider() {
        return sharedPreferenceProvider.getTrainPlan();
    }

    public static SystemDataProvider getSystemDataProvider() {
        return sharedPreferenceProvider.getSystemData();
    }

    public static CommonConfigProvider getCommonConfigProvider() {
        return sharedPreferenceProvider.getCommonConfig();
    }

    public static NotDeleteWhenLogoutDataProvider getNotDeleteWhenLogoutDataProvider() {
        return sharedPreferenceProvider.getNotDeleteWhenLogout();
    }

    public static CommentaryCache getCommentaryDataProvider() {
        return sharedPreferenceProvider.getCommentary();
    }

    public static DownloadStateDataProvider getTrainDataProvider() {
        return sharedPreferenceProvider.getDownloadState();
    }

    public static UserLocalSettingDataProvider getUserLocalSettingDataProvider() {
        return sharedPreferenceProvider.getUserLocalSetting();
    }
}
