/*
 * Drives the resource download for one workout on behalf of a view. startFetchResource gets the
 * workout's downloader and routes its callbacks to the view. It then picks one of three outcomes:
 * everything is already present, a one-time warning about mobile data, or an immediate start.
 * After the warning, the view proceeds with startDownload, pauseFetchResource pauses, and
 * onViewDestroy detaches. These calls share the downloadTask field, so they do nothing until
 * startFetchResource has run.
 */
package com.gartetro.androidwear.mvp.presenter.training.impl;

import com.gartetro.androidwear.mvp.presenter.training.FetchWorkoutResourcePresenter;
import com.gartetro.androidwear.mvp.view.training.FetchWorkoutResourceView;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.NetworkUtils;
import com.gartetro.keep.common.utils.ToastUtil;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.gartetro.keep.domain.download.task.DownloadError;
import com.gartetro.keep.domain.download.task.WorkoutDownloader;

public class FetchWorkoutResourcePresenterImpl implements FetchWorkoutResourcePresenter {

    private FetchWorkoutResourceView fetchWorkoutResourceView;
    private WorkoutDownloader downloadTask;
    /**
     * Set at the first non-Wi-Fi warning and never cleared, so later startFetchResource calls on
     * the same presenter start downloading without asking.
     */
    private boolean isMobileAlerted;

    public FetchWorkoutResourcePresenterImpl(FetchWorkoutResourceView fetchWorkoutResourceView) {
        this.fetchWorkoutResourceView = fetchWorkoutResourceView;
    }

    @Override
    public void startFetchResource(DailyWorkout dailyWorkout) {
        // Each call gets this workout's downloader and overwrites the field that startDownload and
        // pauseFetchResource use.
        final WorkoutDownloader task = KApplication.getDownloadManager()
                .getOrCreateTask(dailyWorkout, KApplication.getSharedPreferenceProvider());
        downloadTask = task;
        downloadTask.setCallback(new WorkoutDownloader.DownloadCallback() {
            @Override
            public void onSuccess() {
                // Uses the captured local task, not the field, so the cancel hits the downloader
                // this callback belongs to even after the field has been replaced.
                KApplication.getDownloadManager().cancelTask(task);
                fetchWorkoutResourceView.onResourceDownloadSuccess();
            }

            @Override
            public void onProgress(int downloadedSize, int totalSize) {
                fetchWorkoutResourceView.onResourceDownloadProgress(downloadedSize, totalSize);
            }

            @Override
            public void onError(String requestUrl, Throwable throwable, DownloadError downloadError) {
                KApplication.getDownloadManager().cancelTask(task);
                // The toast shows the error's own message resource before the view gets the
                // throwable.
                ToastUtil.showToast(downloadError.getMessageResId());
                fetchWorkoutResourceView.onResourceDownloadError(throwable);
            }

            @Override
            public void onNetworkChangedToMobile() {
                fetchWorkoutResourceView.onNetworkChangedToMobile();
            }
        });

        // Zero pending bytes means there is nothing to download; the callback is still attached,
        // but start is not called.
        if (downloadTask.getPendingBytes() == 0) {
            fetchWorkoutResourceView.onResourceAllExist();
        } else if (NetworkUtils.getNetworkType(KApplication.getContext()) != NetworkUtils.NETWORK_WIFI && !isMobileAlerted) {
            isMobileAlerted = true;
            // The view gets the pending size to show, and nothing downloads until startDownload is
            // called.
            fetchWorkoutResourceView.onMobileNetworkAlert(downloadTask.getPendingBytes());
        } else {
            downloadTask.start();
            fetchWorkoutResourceView.onResourceDownloadStart();
        }
    }

    @Override
    public void startDownload() {
        // Guards against calls made before startFetchResource has set a task.
        if (downloadTask != null) {
            downloadTask.start();
            fetchWorkoutResourceView.onResourceDownloadStart();
        }
    }

    @Override
    public void pauseFetchResource() {
        if (downloadTask != null) {
            downloadTask.pause();
        }
    }

    @Override
    public void onViewDestroy() {
        if (downloadTask != null) {
            // The callbacks above use fetchWorkoutResourceView without a null check, so they are
            // detached before the field is cleared.
            downloadTask.resetCallback();
        }
        fetchWorkoutResourceView = null;
    }
}
