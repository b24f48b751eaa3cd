/*
 * Receives plan data, possibly twice when cached data is later refreshed, or the status code of a
 * failed request.
 */
package com.gartetro.androidwear.mvp.view.training;

import com.gartetro.androidwear.mvp.view.MVPView;
import com.gartetro.keep.data.model.home.CollectionDataEntity;

public interface MVPFetchPlanDataView extends MVPView {

    void showPlanData(CollectionDataEntity.CollectionData collectionData);

    void getPlanDataFail(int errorCode);
}
