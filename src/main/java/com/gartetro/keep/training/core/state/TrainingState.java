/*
 * Base of the training state machine: each state holds the StateHelper it was built with and
 * overrides only the activity and click callbacks it reacts to, while the rest stay no-ops.
 */
package com.gartetro.keep.training.core.state;

import android.content.Context;

import com.gartetro.keep.training.core.BaseData;
import com.gartetro.keep.training.core.StateHelper;

public class TrainingState {
    private final StateHelper stateHelper;

    protected TrainingState(StateHelper stateHelper) {
        this.stateHelper = stateHelper;
    }

    protected StateHelper getStateHelper() {
        return this.stateHelper;
    }

    public void onActivityCreated(BaseData baseData) {
    }

    public void onCloseClick(Context context) {

    }

    public void onPauseClick() {

    }

    public void onPreviewClick() {

    }

    public void onActivityPause() {

    }

    public void onActivityResume() {

    }

    /**
     * Returns true by default; PlayUnlockState posts its close event first and then returns this
     * value.
     */
    public boolean onBackPress() {
        return true;
    }

    public void setNotShowPauseWhenOnPause() {

    }
}
