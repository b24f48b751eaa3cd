/*
 * Paused state whose resume override, like every other callback here, does nothing, so resuming
 * the activity while paused posts no event.
 */
package com.gartetro.keep.training.core.state;

import com.gartetro.keep.training.core.StateHelper;

public class PauseState extends TrainingState {
    public PauseState(StateHelper stateHelper) {
        super(stateHelper);
    }

    @Override
    public void onActivityResume() {
    }
}
