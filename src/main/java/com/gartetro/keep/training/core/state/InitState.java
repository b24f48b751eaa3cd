/*
 * Entry state that only routes: on creation it picks the finish state or the unlocked play state
 * from the base data.
 */
package com.gartetro.keep.training.core.state;

import com.gartetro.keep.training.core.BaseData;
import com.gartetro.keep.training.core.StateHelper;

public class InitState extends TrainingState {
    public InitState(StateHelper stateHelper) {
        super(stateHelper);
    }

    @Override
    public void onActivityCreated(BaseData baseData) {
        if (baseData.isFinishWhenInitFromDraft()) {
            getStateHelper().switchToFinishState();
        } else {
            getStateHelper().switchToPlayUnlock();
        }
        // The switch must happen first so that getCurrState returns the new state, which then
        // handles the same creation call.
        getStateHelper().getCurrState().onActivityCreated(baseData);
    }
}
