// Stand-in for Google Play services' com.google.android.gms.fitness.request.DataReadRequest (not
// served here): a read of one data type, aggregated into buckets of equal time over a time range.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private DataType inputType;
    private DataType aggregateType;
    private long bucketMillis;
    private long startMillis;
    private long endMillis;

    private DataReadRequest() {
    }

    public DataType getInputType() {
        return inputType;
    }

    public DataType getAggregateType() {
        return aggregateType;
    }

    public long getBucketMillis() {
        return bucketMillis;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public long getEndMillis() {
        return endMillis;
    }

    public static final class Builder {
        private final DataReadRequest request = new DataReadRequest();

        public Builder aggregate(DataType inputType, DataType aggregateType) {
            request.inputType = inputType;
            request.aggregateType = aggregateType;
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            request.bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            request.startMillis = unit.toMillis(start);
            request.endMillis = unit.toMillis(end);
            return this;
        }

        /**
         * Unlike Play services, build checks nothing (no time range or type needed) and returns
         * the same object each time.
         */
        public DataReadRequest build() {
            return request;
        }
    }
}
