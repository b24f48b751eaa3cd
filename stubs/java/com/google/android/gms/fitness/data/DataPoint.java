// Stand-in for Google Play services' com.google.android.gms.fitness.data.DataPoint (not served
// here): the values of one data type up to a point in time.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;

public final class DataPoint {
    private final long endTimeMillis;
    private final Map<Field, Value> values = new HashMap<>();

    public DataPoint(long endTimeMillis) {
        this.endTimeMillis = endTimeMillis;
    }

    public long getEndTime() {
        return endTimeMillis;
    }

    public DataPoint setValue(Field field, int value) {
        values.put(field, new Value(value));
        return this;
    }

    public Value getValue(Field field) {
        return values.get(field);
    }
}
