/*
 * Immutable wrapper for one boolean flag; the no-argument constructor sets the flag to true.
 */
package com.gartetro.keep.training.event;

public class BooleanFlagHolder {
    private final boolean flag;

    public BooleanFlagHolder(boolean flag) {
        this.flag = flag;
    }

    public BooleanFlagHolder() {
        this.flag = true;
    }

    public boolean isFlag() {
        return flag;
    }
}
