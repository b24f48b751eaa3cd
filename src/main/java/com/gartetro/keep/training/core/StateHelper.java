/*
 * Keeps one instance of each training state and a pointer to the current one, so the rest of the
 * package switches states by reassigning that pointer. init must run first: it stores the two
 * media player helpers and creates every state, and any switch before it leaves currState null.
 * Play and rest each come in a locked and an unlocked form. Moves between play and rest keep the
 * lock flavor, and moves between locked and unlocked keep play or rest. Entering or leaving rest
 * also triggers the coach player.
 */
package com.gartetro.keep.training.core;

import com.gartetro.keep.training.core.player.BgMusicMediaPlayerHelper;
import com.gartetro.keep.training.core.player.CoachMediaPlayerHelper;
import com.gartetro.keep.training.core.state.FinishState;
import com.gartetro.keep.training.core.state.InitState;
import com.gartetro.keep.training.core.state.PauseState;
import com.gartetro.keep.training.core.state.PlayLockState;
import com.gartetro.keep.training.core.state.PlayUnlockState;
import com.gartetro.keep.training.core.state.RestLockState;
import com.gartetro.keep.training.core.state.RestUnlockState;
import com.gartetro.keep.training.core.state.TrainingState;
import com.gartetro.keep.training.core.state.VolumeControlState;

public class StateHelper {
    private TrainingState currState;
    private VolumeControlState volumeControlState;
    private RestUnlockState restUnlockState;
    private RestLockState restLockState;
    private PlayUnlockState playUnlockState;
    private PlayLockState playLockState;
    private PauseState pauseState;
    private FinishState finishState;
    private CoachMediaPlayerHelper coachMediaPlayerHelper;
    private BgMusicMediaPlayerHelper bgMusicMediaPlayerHelper;

    public void init(BgMusicMediaPlayerHelper bgMusicMediaPlayerHelper,
                     CoachMediaPlayerHelper coachMediaPlayerHelper) {
        this.bgMusicMediaPlayerHelper = bgMusicMediaPlayerHelper;
        this.coachMediaPlayerHelper = coachMediaPlayerHelper;
        InitState initState = new InitState(this);
        playUnlockState = new PlayUnlockState(this);
        playLockState = new PlayLockState(this);
        pauseState = new PauseState(this);
        restUnlockState = new RestUnlockState(this);
        restLockState = new RestLockState(this);
        finishState = new FinishState(this);
        volumeControlState = new VolumeControlState(this);
        // The init state is held only here, so once the session leaves it, it cannot return.
        currState = initState;
    }

    public BgMusicMediaPlayerHelper getBgMusicMediaPlayerHelper() {
        return bgMusicMediaPlayerHelper;
    }

    public CoachMediaPlayerHelper getCoachMediaPlayerHelper() {
        return coachMediaPlayerHelper;
    }

    public void switchToPlayUnlock() {
        currState = playUnlockState;
    }

    void switchToPause() {
        currState = pauseState;
    }

    void switchToVolumeControlState() {
        currState = volumeControlState;
    }

    public void switchToFinishState() {
        currState = finishState;
    }

    public TrainingState getCurrState() {
        return currState;
    }

    /**
     * Only play states change, keeping the lock flavor. The rest audio plays even when the current
     * state was not a play state.
     */
    void switchToRest() {
        if (currState == playUnlockState) {
            currState = restUnlockState;
        } else if (currState == playLockState) {
            currState = restLockState;
        }

        coachMediaPlayerHelper.playRest();
    }

    void finishRest() {
        if (currState == restUnlockState) {
            currState = playUnlockState;
        } else if (currState == restLockState) {
            currState = playLockState;
        }
        coachMediaPlayerHelper.playRestEnd();
    }

    /**
     * From pause, volume or finish nothing changes, because only play and rest have a locked form.
     */
    void switchToLock() {
        if (currState == playUnlockState) {
            currState = playLockState;
        } else if (currState == restUnlockState) {
            currState = restLockState;
        }
    }

    void finishLock() {
        if (currState == restLockState) {
            currState = restUnlockState;
        } else if (currState == playLockState) {
            currState = playUnlockState;
        }
    }

    boolean isInRestState() {
        return currState == restLockState || currState == restUnlockState;
    }
}
