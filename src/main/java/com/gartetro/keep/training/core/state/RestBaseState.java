/*
 * Base for rest states: every activity pause posts PauseRestEvent and every resume posts
 * ResumeRestEvent, the first resume included; other callbacks keep the TrainingState no-ops.
 */
package com.gartetro.keep.training.core.state;

import com.gartetro.keep.training.core.StateHelper;
import com.gartetro.keep.training.event.PauseRestEvent;
import com.gartetro.keep.training.event.ResumeRestEvent;

import de.greenrobot.event.EventBus;

public abstract class RestBaseState extends TrainingState {

    protected RestBaseState(StateHelper stateHelper) {
        super(stateHelper);
    }

    @Override
    public void onActivityPause() {
        EventBus.getDefault().post(new PauseRestEvent());
    }

    @Override
    public void onActivityResume() {
        EventBus.getDefault().post(new ResumeRestEvent());
    }
}
