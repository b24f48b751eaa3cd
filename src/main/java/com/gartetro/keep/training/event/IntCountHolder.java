/*
 * Immutable wrapper for a single int count, fixed when constructed.
 */
package com.gartetro.keep.training.event;

public class IntCountHolder {
    private final int count;

    public IntCountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
