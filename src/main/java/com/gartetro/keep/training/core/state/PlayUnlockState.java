/*
 * Main playing state while the controls are unlocked. Creation marks the draft recoverable, posts
 * the current step, and starts the background music and coach audio. Close and back press post
 * PlayCloseEvent, a pause click posts a BooleanFlagHolder, and a preview click posts PreviewEvent.
 * A static flag decides which BooleanFlagHolder an activity pause posts, and every resume after
 * the first posts ResumeTrainingEvent.
 */
package com.gartetro.keep.training.core.state;

import android.content.Context;

import com.gartetro.keep.training.core.BaseData;
import com.gartetro.keep.training.core.StateHelper;
import com.gartetro.keep.training.event.BooleanFlagHolder;
import com.gartetro.keep.training.event.PlayCloseEvent;
import com.gartetro.keep.training.event.ResumeTrainingEvent;
import com.gartetro.keep.training.event.PreviewEvent;
import com.gartetro.keep.training.event.StepHolder;
import com.gartetro.keep.training.helper.VideoDraftStore;

import de.greenrobot.event.EventBus;

public class PlayUnlockState extends PlayBaseState {
    /**
     * Static, so every instance shares it; a preview click or setNotShowPauseWhenOnPause sets it,
     * and each resume clears it.
     */
    private static boolean notShowPauseWhenOnPause = false;
    /**
     * Skips ResumeTrainingEvent for the first resume after creation.
     */
    private boolean        firstResume            = true;

    public PlayUnlockState(StateHelper stateHelper) {
        super(stateHelper);
    }

    @Override
    public void onActivityCreated(BaseData baseData) {
        VideoDraftStore.getInstance().markRecoverable();
        EventBus.getDefault().post(new StepHolder(baseData.getCurrStep()));
        getStateHelper().getBgMusicMediaPlayerHelper().initAndPlay();
        getStateHelper().getCoachMediaPlayerHelper().initAndPlay();
    }

    @Override
    public void onCloseClick(Context context) {
        EventBus.getDefault().post(new PlayCloseEvent());
    }

    @Override
    public void onPauseClick() {
        EventBus.getDefault().post(new BooleanFlagHolder());
    }

    @Override
    public void onPreviewClick() {
        // Set before posting, so an activity pause before the next resume posts the false flag.
        notShowPauseWhenOnPause = true;
        EventBus.getDefault().post(new PreviewEvent());
    }

    @Override
    public boolean onBackPress() {
        EventBus.getDefault().post(new PlayCloseEvent());
        // Posts the close event, then returns the base value of true.
        return super.onBackPress();
    }

    @Override
    public void setNotShowPauseWhenOnPause() {
        notShowPauseWhenOnPause = true;
    }

    @Override
    public void onActivityPause() {
        // While the flag is set, posts BooleanFlagHolder(false) instead of the default holder from
        // the base class.
        if (notShowPauseWhenOnPause) {
            EventBus.getDefault().post(new BooleanFlagHolder(false));
        } else {
            super.onActivityPause();
        }
    }

    @Override
    public void onActivityResume() {
        notShowPauseWhenOnPause = false;
        if (!firstResume) {
            EventBus.getDefault().post(new ResumeTrainingEvent());
        } else {
            firstResume = false;
        }
    }
}
