/*
 * Play state that adds nothing to PlayBaseState, so only pausing the activity posts an event.
 */
package com.gartetro.keep.training.core.state;

import com.gartetro.keep.training.core.StateHelper;

public class PlayLockState extends PlayBaseState {
    public PlayLockState(StateHelper stateHelper) {
        super(stateHelper);
    }
}
