/*
 * Loads a training plan cache-first, with a network check for changes. getPlanData reads the
 * cached entity stored under "plan_" plus the id and shows it. It then sends a HEAD request whose
 * Last-Modified header decides whether the full plan is fetched again. A missing cache entry,
 * empty cached data or a failed cache read goes straight to the full GET. A successful GET shows
 * the plan and writes it back under the same key, so the view can receive showPlanData twice: once
 * from the cache and once from the network.
 */
package com.gartetro.androidwear.mvp.presenter.training.impl;

import com.google.gson.Gson;
import com.gartetro.androidwear.mvp.presenter.training.FetchPlanDataPresenter;
import com.gartetro.androidwear.mvp.view.training.MVPFetchPlanDataView;
import com.gartetro.androidwear.utils.network.LastModifiedHelper;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.config.cache.FileCache;
import com.gartetro.keep.data.config.KeepCallback;
import com.gartetro.keep.data.model.home.CollectionDataEntity;
import com.gartetro.keep.domain.utils.Gender;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchPlanDataPresenterImpl implements FetchPlanDataPresenter {

    /**
     * Key prefix shared by the cache read and the cache write, so both must build the same key;
     * for example, plan id "abc" becomes "plan_abc".
     */
    public static final String PLAN_CACHE_PREFIX = "plan_";
    private static final String LAST_MODIFIED = "Last-Modified";

    private final MVPFetchPlanDataView mvpFetchPlanDataView;

    public FetchPlanDataPresenterImpl(MVPFetchPlanDataView mvpFetchPlanDataView) {
        this.mvpFetchPlanDataView = mvpFetchPlanDataView;
    }

    @Override
    public void getPlanData(final String planId, final boolean isMale) {
        KApplication.getCachedDataSource().getCache().loadAsync(PLAN_CACHE_PREFIX + planId, CollectionDataEntity.class,
                new FileCache.FileCacheCallback<CollectionDataEntity>() {
                    @Override
                    public void onSuccess(CollectionDataEntity collectionDataEntity) {
                        if (collectionDataEntity != null && collectionDataEntity.getData() != null) {
                            mvpFetchPlanDataView.showPlanData(collectionDataEntity.getData());
                            // The HEAD check runs only after cached data has been shown, so a
                            // newer plan from the network replaces what the view already displays.
                            headPlanDataFromWeb(planId, isMale);
                        } else {
                            // Without usable cached data, the full plan is fetched directly.
                            getPlanDataFromWeb(planId, isMale);
                        }
                    }

                    @Override
                    public void onFailed() {
                        // A failed cache read is treated the same as an empty cache: the full plan
                        // is requested.
                        getPlanDataFromWeb(planId, isMale);
                    }
                });
    }

    /**
     * Asks the server only for headers and fetches the full plan when the helper reports the
     * Last-Modified value as changed for this plan.
     */
    private void headPlanDataFromWeb(final String planId, final boolean isMale) {
        Call<Void> headCall = KApplication.getRestDataSource()
                .getTrainingApi().checkPlanExists(planId, Gender.toCode(isMale));
        headCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // A non-successful response does nothing, so the view keeps the cached plan and
                // gets no error.
                if (response.isSuccessful()) {
                    // OkHttp headers return null when the header is absent, so the helper can
                    // receive null here.
                    String lastModified = response.headers().get(LAST_MODIFIED);
                    if (LastModifiedHelper.isModified(lastModified, planId, true)) {
                        getPlanDataFromWeb(planId, isMale);
                    }
                }
            }

            // A network failure on the check is ignored, and the cached plan stays on screen.
            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the whole plan; on success it updates the view and refreshes the cache, and on
     * failure it reports the status code to the view.
     */
    private void getPlanDataFromWeb(final String planId, final boolean isMale) {
        Call<CollectionDataEntity> getCall = KApplication.getRestDataSource()
                .getTrainingApi().getPlanDetail(planId, Gender.toCode(isMale));
        getCall.enqueue(new KeepCallback<CollectionDataEntity>() {
            @Override
            public void success(CollectionDataEntity collectionDataEntity) {
                // A response with no data is neither shown nor cached, and the view is not told of
                // any failure.
                if (collectionDataEntity != null && collectionDataEntity.getData() != null) {
                    CollectionDataEntity.CollectionData collectionData = collectionDataEntity.getData();
                    mvpFetchPlanDataView.showPlanData(collectionData);
                    // The whole entity is serialized, not just its data, because getPlanData
                    // parses the cache as CollectionDataEntity.class.
                    KApplication.getCachedDataSource().getCache()
                            .saveAsync(new Gson().toJson(collectionDataEntity), PLAN_CACHE_PREFIX + planId);
                }
            }

            @Override
            public void failure(int statusCode) {
                // The stored Last-Modified becomes "failed", so the next HEAD check fetches again.
                KApplication.getTrainDataProvider().getPlanLast().put(planId, "failed");
                mvpFetchPlanDataView.getPlanDataFail(statusCode);
            }

            @Override
            public void failureWithMessageToShow(String message) {
                super.failureWithMessageToShow(message);
            }
        });
    }
}
