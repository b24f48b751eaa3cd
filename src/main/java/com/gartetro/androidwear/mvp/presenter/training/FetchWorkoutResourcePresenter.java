/*
 * Contract for a workout's resource download: begin checking it, confirm the actual download,
 * pause it, and detach when the view is destroyed.
 */
package com.gartetro.androidwear.mvp.presenter.training;

import com.gartetro.androidwear.mvp.presenter.MVPPresenter;
import com.gartetro.keep.data.model.home.DailyWorkout;

public interface FetchWorkoutResourcePresenter extends MVPPresenter {

    void startFetchResource(DailyWorkout dailyWorkout);

    void startDownload();

    void pauseFetchResource();

    void onViewDestroy();
}
