/*
 * Callbacks driven by FetchWorkoutResourcePresenterImpl: start, progress, success, error, all
 * resources present, a mobile data warning carrying the pending bytes, and a switch-to-mobile
 * notice.
 */
package com.gartetro.androidwear.mvp.view.training;

import com.gartetro.androidwear.mvp.view.MVPView;

public interface FetchWorkoutResourceView extends MVPView {

    void onResourceDownloadSuccess();

    void onResourceDownloadError(Throwable throwable);

    void onResourceDownloadProgress(int downloadedSize, int totalSize);

    void onResourceDownloadStart();

    void onResourceAllExist();

    void onMobileNetworkAlert(int bytes);

    void onNetworkChangedToMobile();
}
