/*
 * Shared behavior for play states: pausing the activity posts a default BooleanFlagHolder on the
 * EventBus, which PlayUnlockState may replace with a false flag.
 */
package com.gartetro.keep.training.core.state;

import com.gartetro.keep.training.core.StateHelper;
import com.gartetro.keep.training.event.BooleanFlagHolder;

import de.greenrobot.event.EventBus;

public abstract class PlayBaseState extends TrainingState {

    protected PlayBaseState(StateHelper stateHelper) {
        super(stateHelper);
    }

    @Override
    public void onActivityPause() {
        EventBus.getDefault().post(new BooleanFlagHolder());
    }
}
