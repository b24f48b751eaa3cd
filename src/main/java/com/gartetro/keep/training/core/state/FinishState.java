/*
 * Terminal state of the training flow. InitState switches here when the base data asks to finish
 * on init from a draft, then forwards onActivityCreated, so AllStepFinishEvent is posted at once;
 * back press keeps the base result of true.
 */
package com.gartetro.keep.training.core.state;

import android.content.Context;

import com.gartetro.keep.training.core.BaseData;
import com.gartetro.keep.training.core.StateHelper;
import com.gartetro.keep.training.event.FinishCloseEvent;
import com.gartetro.keep.training.event.AllStepFinishEvent;

import de.greenrobot.event.EventBus;

/**
 * End state. Creation posts AllStepFinishEvent and close posts FinishCloseEvent; other
 * callbacks keep the base no-ops.
 */
public class FinishState extends TrainingState {
    public FinishState(StateHelper stateHelper) {
        super(stateHelper);
    }

    @Override
    public void onActivityCreated(BaseData baseData) {
        EventBus.getDefault().post(new AllStepFinishEvent());
    }

    @Override
    public void onCloseClick(Context context) {
        EventBus.getDefault().post(new FinishCloseEvent());
    }
}
