// Stand-in for Google Play services' com.google.android.gms.fitness.data.Value (not served here).
package com.google.android.gms.fitness.data;

public final class Value {
    private final int value;

    public Value(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }
}
