// Stand-in for Google Play services' com.google.android.gms.fitness.Fitness (not served here): the
// history of this device's own fitness store (StepStore).
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DailyTotalResult;
import com.google.android.gms.fitness.result.DataReadResult;

public final class Fitness {
    /**
     * Unlike Play services, where recording needs the Recording API, this API is tied to
     * StepStore.startRecording.
     */
    public static final Api HISTORY_API = new Api(StepStore::startRecording);

    public static final HistoryApi HistoryApi = new HistoryApi() {
        @Override
        public PendingResult<DailyTotalResult> readDailyTotalFromLocalDevice(GoogleApiClient client, DataType dataType) {
            return StepStore.readDailyTotal(client, dataType);
        }

        @Override
        public PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request) {
            return StepStore.readData(client, request);
        }
    };

    private Fitness() {
    }
}
