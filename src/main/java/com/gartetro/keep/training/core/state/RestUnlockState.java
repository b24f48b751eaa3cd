/*
 * Rest state that adds nothing to RestBaseState, so only pausing and resuming the activity post
 * events.
 */
package com.gartetro.keep.training.core.state;

import com.gartetro.keep.training.core.StateHelper;

public class RestUnlockState extends RestBaseState {
    public RestUnlockState(StateHelper stateHelper) {
        super(stateHelper);
    }
}
