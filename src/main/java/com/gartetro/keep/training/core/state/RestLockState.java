/*
 * Rest state that adds nothing to RestBaseState, so only pausing and resuming the activity post
 * events.
 */
package com.gartetro.keep.training.core.state;

import com.gartetro.keep.training.core.StateHelper;

public class RestLockState extends RestBaseState {
    public RestLockState(StateHelper stateHelper) {
        super(stateHelper);
    }
}
