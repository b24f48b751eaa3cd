/*
 * Launch screen that logs a launch event, refreshes the shared config in the background and, after
 * a fixed delay, routes to the main, privacy or login screen. The watch-face flag is read from the
 * launching intent in onCreate and forwarded to whichever screen follows. Config loading first
 * applies the locally cached static domains, then requests fresh config; success replaces and
 * persists it, and failure applies the cached domains again.
 */
package com.gartetro.androidwear.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.wearable.activity.WearableActivity;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.login.LoginActivity;
import com.gartetro.androidwear.activity.main.MainActivity;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.analytics.Analytics;
import com.gartetro.keep.data.config.KeepCallback;
import com.gartetro.keep.data.model.config.ConfigEntity;

public class SplashActivity extends WearableActivity {

    /**
     * Stays false unless the launching intent carries a true from_step_watch_face extra; the
     * delayed routing task reads it.
     */
    boolean isFromStepWatchFace = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        Analytics.logEvent("wear_app_launch");

        initCommonConfig();
        //是否是从计步表盘启动的
        if (getIntent() != null) {
            isFromStepWatchFace = getIntent().getBooleanExtra("from_step_watch_face", false);
        }

        // After 1500 ms, a login type of "0" or "1" counts as logged in and goes to the main
        // screen; any other value goes to the privacy screen while its flag is set, and otherwise
        // to login.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent();
            if (KApplication.getUserInfoDataProvider().getLoginTypeForAndroidWear().equals("0") || KApplication.getUserInfoDataProvider().getLoginTypeForAndroidWear().equals("1")) {
                intent.setClass(SplashActivity.this, MainActivity.class);
            } else {

                //如果有隐私协议的，就转到 隐私协议界面
                if (KApplication.getNotDeleteWhenLogoutDataProvider().isWearPrivacyShow()) {
                    intent.setClass(SplashActivity.this, PrivacyActivity.class);
                } else {
                    intent.setClass(SplashActivity.this, LoginActivity.class);
                }
            }
            intent.putExtra("from_step_watch_face", isFromStepWatchFace);
            startActivity(intent);
            finish();
        }, 1500);
    }


    private void initCommonConfig() {
        // 全局共有信息初始化, 获取.
        getLocalCacheConfig();

        // The request runs asynchronously, so routing does not wait for it, and the cached domains
        // set just before stay in effect until it returns.
        KApplication.getRestDataSource().getConfigApi().getBasicConfig().enqueue(new KeepCallback<ConfigEntity>() {
            @Override
            public void success(ConfigEntity response) {
                KApplication.getDownloadManager().getDomainHolder().setDomains(response.getData().getStaticDomains());
                KApplication.getCommonConfigProvider().setConfig(response);
                KApplication.getCommonConfigProvider().save();
            }

            @Override
            public void failure(int failureCode) {
                // Both the cached entity and its data must be present; otherwise the domains are
                // left as they were.
                if (KApplication.getCommonConfigProvider().getConfigEntity() != null && KApplication.getCommonConfigProvider().getConfigEntity().getData() != null)
                    KApplication.getDownloadManager().getDomainHolder().setDomains(KApplication.getCommonConfigProvider().getConfigEntity().getData().getStaticDomains());
            }
        });
    }

    /**
     * Nothing is changed when no config has been cached yet.
     */
    private void getLocalCacheConfig() {
        ConfigEntity configEntity = KApplication.getCommonConfigProvider().getConfigEntity();
        if (null != configEntity) {
            ConfigEntity.DataEntity dataEntity = configEntity.getData();
            KApplication.getDownloadManager().getDomainHolder().setDomains(dataEntity.getStaticDomains());
        }

    }
}
