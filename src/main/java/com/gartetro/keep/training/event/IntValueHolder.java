/*
 * Immutable wrapper for a single int value, fixed when constructed.
 */
package com.gartetro.keep.training.event;

public class IntValueHolder {
    private final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
