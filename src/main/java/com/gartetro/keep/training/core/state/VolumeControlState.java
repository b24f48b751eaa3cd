/*
 * Volume control state: close posts VolumeCloseEvent, and activity pause and resume pause and
 * resume the background music, but only when its helper reports that it should play.
 */
package com.gartetro.keep.training.core.state;

import android.content.Context;

import com.gartetro.keep.training.core.StateHelper;
import com.gartetro.keep.training.event.VolumeCloseEvent;

import de.greenrobot.event.EventBus;

public class VolumeControlState extends TrainingState {
    /**
     * Makes the first onActivityResume after creation a no-op, so only later resumes restart the
     * music.
     */
    private boolean firstResume = true;

    public VolumeControlState(StateHelper stateHelper) {
        super(stateHelper);
    }

    @Override
    public void onCloseClick(Context context) {
        EventBus.getDefault().post(new VolumeCloseEvent());
    }

    @Override
    public void onActivityPause() {
        if (getStateHelper().getBgMusicMediaPlayerHelper().isShouldPlay()) {
            getStateHelper().getBgMusicMediaPlayerHelper().pause();
        }
    }

    @Override
    public void onActivityResume() {
        if (!firstResume) {
            if (getStateHelper().getBgMusicMediaPlayerHelper().isShouldPlay()) {
                getStateHelper().getBgMusicMediaPlayerHelper().resume();
            }
        } else {
            firstResume = false;
        }
    }
}
