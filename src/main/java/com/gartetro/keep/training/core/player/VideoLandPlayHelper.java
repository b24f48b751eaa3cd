/*
 * Plays the audio cues of a timed training step from a per-second timer callback. Long steps tick
 * each second with a raw-resource sound. Near the end they switch to an asset clip at 7 seconds
 * left and a spoken count from 5 to 0, and at each whole minute left they announce the minutes.
 * Ticks use mMediaPlayer, while every asset clip shares mCountdownPlayer, which is reset before
 * each new clip, so a new cue cuts off any clip still playing. Multi-clip cues chain through
 * completion listeners that advance an index field.
 */
package com.gartetro.keep.training.core.player;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import com.gartetro.keep.common.utils.IOUtils;
import com.gartetro.keep.common.utils.ScreenUtils;
import com.gartetro.keep.training.ContextHolder;
import com.gartetro.keep.training.ResourceIds;

import java.io.IOException;

/**
 * 控制全屏的计时音
 */

public class VideoLandPlayHelper {
    /**
     * Shared by the countdown, minute-announcement and number clips; each clip is loaded into it
     * from an asset file descriptor after reset().
     */
    private MediaPlayer mCountdownPlayer;

    /**
     * Index into countdownSounds of the clip now playing; it returns to 0 once the last clip
     * completes.
     */
    private int countdownNum = 0;
    private final String[] countdownSounds = new String[]{
            "keep5second.mp3",
    };

    /**
     * Indexed by 5 minus the seconds left: 5 seconds left plays index 0, and 0 seconds left plays
     * the last entry.
     */
    private final String[] numberCountdownSounds = new String[]{
            "number/N005.mp3",
            "number/N004.mp3",
            "number/N003.mp3",
            "number/N002.mp3",
            "number/N001.mp3",
            "countdownend.mp3"
    };

    /**
     * Index into holdSounds for the minute-announcement chain; it is reset to 0 after the third
     * clip completes.
     */
    private int holdNum = 0;
    private final String[] holdSounds = new String[3];
    /**
     * Tick player, created already prepared from the raw timer resource, so each tick only rewinds
     * and starts it.
     */
    private MediaPlayer mMediaPlayer;

    public VideoLandPlayHelper() {
        mMediaPlayer = MediaPlayer.create(ContextHolder.getContext(), ResourceIds.raw.timer);
        mCountdownPlayer = new MediaPlayer();
    }
    private void initDiDi() {
        try {
            mMediaPlayer.seekTo(0);
            mMediaPlayer.start();
        } catch (IllegalStateException e) {
            // The player is in a state where seek or start is not allowed, so it is replaced by a
            // new one created from the same resource and the tick is tried again.
            mMediaPlayer.release();
            mMediaPlayer = null;
            mMediaPlayer = MediaPlayer.create(ContextHolder.getContext(), ResourceIds.raw.timer);
            mMediaPlayer.seekTo(0);
            mMediaPlayer.start();
        }
    }

    private void playDiDiSound() {
        // Ticks are skipped whenever ScreenUtils reports that sound should be muted for the
        // current context.
        if (!ScreenUtils.shouldMuteSound(ContextHolder.getContext())) {
            initDiDi();
        }
    }

    /**
     * Plays countdownSounds[countdownNum], then plays the later entries in order through the
     * completion listener until the array is exhausted.
     */
    private void playCountdown() {
        AssetManager assets = ContextHolder.getContext().getAssets();
        AssetFileDescriptor afd = null;
        try {
            // Ends the chain once the index passes the end; with a single entry, only index 0 ever
            // plays.
            if (countdownNum >= countdownSounds.length) {
                return;
            }
            String assetName = countdownSounds[countdownNum];
            afd = assets.openFd(assetName);
            if (mCountdownPlayer == null) {
                return;
            }
            // reset() returns the shared player to idle so a new data source can be set even if
            // another clip was playing.
            mCountdownPlayer.reset();
            mCountdownPlayer.setDataSource(afd.getFileDescriptor(),
                                           afd.getStartOffset(),
                                           afd.getLength());
            mCountdownPlayer.prepare();
            mCountdownPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            // On an illegal player state the player is discarded and rebuilt, and the same clip is
            // loaded and started once more.
            mCountdownPlayer.release();
            mCountdownPlayer = new MediaPlayer();
            try {
                mCountdownPlayer.setDataSource(afd.getFileDescriptor(),
                                               afd.getStartOffset(),
                                               afd.getLength());
                mCountdownPlayer.prepare();
                mCountdownPlayer.start();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } finally {
            // The descriptor is closed after prepare, whichever path was taken.
            IOUtils.closeQuietly(afd);
        }

        // Installed after the clip starts; on completion it advances the index and either plays
        // the next clip or resets the index to 0 and removes itself.
        mCountdownPlayer.setOnCompletionListener(
                mp -> {
                    countdownNum++;
                    if (countdownNum >= countdownSounds.length) {
                        countdownNum = 0;
                        mCountdownPlayer.setOnCompletionListener(null);
                    } else {
                        playCountdown();
                    }
                }
        );
    }

    /**
     * Fills the three-clip announcement: a remain clip, the spoken number for minutes, and a
     * minutes clip; for example, 2 gives remain, the file for 2, then minutes.
     */
    private void initHold(int minutes) {
        holdSounds[0] = "remain.mp3";
        holdSounds[1] = SoundListHelper.getNumberAudioFileName(minutes);
        holdSounds[2] = "minutes.mp3";
    }

    /**
     * Plays holdSounds[holdNum] on the shared player and chains the rest through the completion
     * listener, the same way playCountdown does.
     */
    private void pleaseHold() {
        AssetManager assets = ContextHolder.getContext().getAssets();
        AssetFileDescriptor afd = null;
        try {
            if (holdNum >= holdSounds.length) {
                return;
            }
            String assetName = holdSounds[holdNum];
            afd = assets.openFd(assetName);
            if (mCountdownPlayer == null) {
                return;
            }
            mCountdownPlayer.reset();
            mCountdownPlayer.setDataSource(afd.getFileDescriptor(),
                                           afd.getStartOffset(),
                                           afd.getLength());
            mCountdownPlayer.prepare();
            mCountdownPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            mCountdownPlayer.release();
            mCountdownPlayer = new MediaPlayer();
            try {
                mCountdownPlayer.setDataSource(afd.getFileDescriptor(),
                                               afd.getStartOffset(),
                                               afd.getLength());
                mCountdownPlayer.prepare();
                mCountdownPlayer.start();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } finally {
            IOUtils.closeQuietly(afd);
        }
        mCountdownPlayer.setOnCompletionListener(
                mp -> {
                    holdNum++;
                    if (holdNum >= holdSounds.length) {
                        // After the last clip the index returns to 0, so the next minute mark
                        // starts again from the first clip.
                        holdNum = 0;
                    } else {
                        pleaseHold();
                    }
                }
        );
    }

    /**
     * Applies the same left and right volume to both players and skips any that is null.
     */
    public void setVolume(float volume) {
        if(mMediaPlayer != null){
            mMediaPlayer.setVolume(volume,volume);
        }
        if(mCountdownPlayer != null){
            mCountdownPlayer.setVolume(volume,volume);
        }
    }

    //停止播放计时声音
    public void stopPlayCountdown () {
        // Resetting idles the shared player, which stops whatever asset clip is playing; ticks on
        // mMediaPlayer are not affected.
        mCountdownPlayer.reset();
    }

    /**
     * Releases both players and skips any that is null.
     */
    public void release() {
        if(mMediaPlayer != null){
            mMediaPlayer.release();
        }
        if(mCountdownPlayer != null){
            mCountdownPlayer.release();
        }
    }

    /**
     * Plays one clip from numberCountdownSounds without chaining; each timer tick supplies the
     * next index.
     */
    private void playNumCountdown(int number) {
        AssetManager assets = ContextHolder.getContext().getAssets();
        AssetFileDescriptor afd = null;
        try {
            // Indices past the end, which occur once the remaining time goes negative, return
            // before any clip is loaded.
            if (number >= numberCountdownSounds.length) {
                return;
            }
            String assetName = numberCountdownSounds[number];
            afd = assets.openFd(assetName);
            if (mCountdownPlayer == null) {
                return;
            }
            mCountdownPlayer.reset();
            mCountdownPlayer.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(),
                    afd.getLength());
            mCountdownPlayer.prepare();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(afd);
        }
        mCountdownPlayer.start();
    }


    /**
     * Called once per timer tick, with remaining time = originTimeSecond -
     * elapsedSecond. Spoken cues apply only when the total is at least 20
     * seconds.
     */
    public void handleDidiTimerCallBack(int originTimeSecond, int elapsedSecond, boolean videoSoundEnable) {
        // Below 20 seconds in total only ticks play; for example, a 15-second step never hears the
        // countdown or minute cues.
        if (originTimeSecond >= 20) {
            // Ticks stop once 7 or fewer seconds remain, leaving the end of the step to the
            // countdown clips.
            if (originTimeSecond - elapsedSecond > 7) {
                // videoSoundEnable gates only the ticks; the countdown and minute cues below
                // ignore it.
                if (videoSoundEnable) {
                    playDiDiSound();
                }
            }
            // Exactly 7 seconds left starts the countdownSounds chain.
            if (originTimeSecond - elapsedSecond == 7) {
                    playCountdown();
            }
            // From 5 down to 0 seconds left, one number clip plays per tick: 5 left gives index 0
            // (N005) and 0 left gives index 5 (countdownend); 6 left plays nothing.
            if ( originTimeSecond - elapsedSecond <=5) {
                    playNumCountdown(5-(originTimeSecond - elapsedSecond));
            }
            // Whole minutes remaining, except 0, trigger the announcement; for example, a total of
            // 180 with 60 elapsed leaves 120, so initHold(2) runs, while that second's tick also
            // plays on the other player.
            if ((originTimeSecond - elapsedSecond) % 60 == 0 && elapsedSecond < originTimeSecond) {
                    initHold((originTimeSecond - elapsedSecond) / 60);
                    pleaseHold();
            }
        } else {
            if (videoSoundEnable) {
                playDiDiSound();
            }
        }
    }
}
