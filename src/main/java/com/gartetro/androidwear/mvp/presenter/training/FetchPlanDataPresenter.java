/*
 * Contract for loading one training plan by id, with the user's gender flag.
 */
package com.gartetro.androidwear.mvp.presenter.training;

import com.gartetro.androidwear.mvp.presenter.MVPPresenter;

public interface FetchPlanDataPresenter extends MVPPresenter {

    void getPlanData(String planId, boolean isMale);
}
