/*
 * Plays the spoken coaching for one training step: an explanation list, a three-two-one-go
 * countdown, and then either a per-repetition count or a per-second tick passed to the video
 * helper. Each sound list is walked by currIndex. Lists without a timer chain each clip from the
 * MediaPlayer completion callback, while timed lists are advanced by a single-thread scheduled
 * executor that plays one clip per tick. When a list runs out, shouldEndPlay resets the index,
 * stops the timer and fires that list's completion listener, which starts the next phase. Progress
 * goes out over EventBus as count values, a countdown-finish event and a group-finish event.
 * destroy shuts the executor down and clears the context, so no later call can rebuild the
 * executor.
 */
package com.gartetro.keep.training.core.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.gartetro.keep.domain.utils.ErrorReporter;
import com.gartetro.keep.domain.storage.StoragePaths;
import com.gartetro.keep.training.core.BaseData;
import com.gartetro.keep.training.event.CountDownFinishEvent;
import com.gartetro.keep.training.event.GroupFinishEvent;
import com.gartetro.keep.training.event.IntCountHolder;
import com.gartetro.keep.training.event.IntValueHolder;
import com.gartetro.keep.training.helper.StepTypeChecker;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class CoachMediaPlayerHelper extends BaseMediaPlayerHelper {

    /**
     * The countdown tick posts this minus currIndex before playing, so the four countdown clips
     * post 3, 2, 1 and then 0 for the final clip.
     */
    private static final int COUNT_DOWN_NUMBER = 3;

    private final BaseData baseData;
    private ScheduledExecutorService schedule;
    private final VideoLandPlayHelper oldVideoPlayHelper;
    private Context context;
    private ScheduledFuture<?> scheduleFuture;
    private OnSoundListCompleteListener onSoundListCompleteListener;
    /**
     * currIndex is the index of the next clip to play; playSoundList advances it only after
     * starting a clip.
     */
    private List<String> currSoundList;
    private int currIndex;
    /**
     * True while a timed list is running: clips are then prepared synchronously on the timer
     * thread, and completion callbacks do not chain to the next clip.
     */
    private boolean playSoundListWithTimer;
    private boolean shouldSkipExplainSound;
    /**
     * Volatile because the completion callback sets it on the player's thread while resume reads
     * it elsewhere; it stops resume from restarting a clip that has already finished.
     */
    private volatile boolean currSoundCompleted;

    public CoachMediaPlayerHelper(BaseData baseData, Context context) {
        super("play_volume", "isplaysounddisable", 1.0f, true);
        this.baseData = baseData;
        this.context = context;
        schedule = Executors.newScheduledThreadPool(1);
        oldVideoPlayHelper = new VideoLandPlayHelper();
        // This runs after oldVideoPlayHelper is assigned because the setShouldPlay override below
        // also sets that helper's volume.
        setShouldPlay(true);
    }

    public void setShouldSkipExplainSound(boolean shouldSkipExplainSound) {
        this.shouldSkipExplainSound = shouldSkipExplainSound;
    }

    /**
     * Resets the index and timer flag, then starts only the first clip; every later clip is
     * started from the completion listener through playNextWhenWithoutTimer.
     */
    private void playSoundListWithoutTimer(List<String> soundList,
                                           OnSoundListCompleteListener onSoundListCompleteListener) {
        currSoundList = soundList;
        resetPlayConfig();
        this.onSoundListCompleteListener = onSoundListCompleteListener;
        playSoundList();
    }

    /**
     * Cancels any earlier periodic task before scheduling, so two timers never advance currIndex
     * together; the callback does the actual playing on each tick.
     */
    private void playSoundListWithTimer(final Runnable callback, List<String> soundList,
                                        OnSoundListCompleteListener onSoundListCompleteListener, long delay,
                                        long period) {
        resetPlayConfig();
        cancelSchedule();
        playSoundListWithTimer = true;
        currSoundList = soundList;
        this.onSoundListCompleteListener = onSoundListCompleteListener;
        recreateScheduleIfNeed();
        if (schedule != null) {
            scheduleFuture = schedule.scheduleAtFixedRate(callback, delay, period, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The executor is rebuilt only when it is null and a context is still held. destroy clears
     * both, so after destroy it stays null, which is why callers check schedule before scheduling;
     * failures are reported rather than thrown.
     */
    private void recreateScheduleIfNeed() {
        try {
            if (schedule == null && context != null) {
                if (scheduleFuture != null) {
                    scheduleFuture.cancel(true);
                }
                schedule = Executors.newScheduledThreadPool(1);
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

    /**
     * cancel(true) interrupts a tick that is running; nulling the future is how resume tells an
     * untimed phase from a timed one.
     */
    public void cancelSchedule() {
        if (scheduleFuture != null) {
            scheduleFuture.cancel(true);
            scheduleFuture = null;
        }
    }

    /**
     * The first tick fires after 200 ms and the rest follow every second. When the list finishes,
     * countdown steps switch to per-second ticking and other steps switch to per-repetition
     * counting.
     */
    public void playCountDownAndGo() {
        playSoundListWithTimer(new Runnable() {
                                   @Override
                                   public void run() {
                                       try {
                                           // Paused ticks return before shouldEndPlay, so a pause
                                           // neither advances nor finishes the list.
                                           if (isPause() || shouldEndPlay()) {
                                               return;
                                           }
                                           EventBus.getDefault().post(new IntValueHolder(COUNT_DOWN_NUMBER - currIndex));
                                           playSoundList();
                                       } catch (Throwable throwable) {
                                           ErrorReporter.report(throwable);
                                           // Skips the failing clip so that the next tick moves on
                                           // instead of retrying the same index.
                                           currIndex++;
                                       }
                                   }
                               }, SoundListHelper.getCountDownAndGoList(),
                new OnSoundListCompleteListener() {
                    @Override
                    public void onComplete() {
                        EventBus.getDefault().post(new CountDownFinishEvent());
                        if (StepTypeChecker.isCountdownStep(baseData.getCurrStep())) {
                            playDidiAndCountDownFinish();
                        } else {
                            playCount();
                        }
                    }
                }, 200, 1000L);
    }

    /**
     * Returns true once the index has passed the last clip, for example currIndex 4 on the
     * four-clip countdown. The index is reset to 0 first, so the phase started by the listener
     * begins clean, and the timer is cancelled before the listener runs and can schedule a new
     * one.
     */
    private boolean shouldEndPlay() {
        if (currIndex >= currSoundList.size()) {
            currIndex = 0;
            if (playSoundListWithTimer) {
                cancelSchedule();
            }
            if (onSoundListCompleteListener != null) {
                onSoundListCompleteListener.onComplete();
            }
            return true;
        }
        return false;
    }

    /**
     * Plays one clip per repetition, starting after 1 s and then at the step's average count time
     * in ms. Ignored repetitions get a blank clip so the numbering keeps its place. The cast needs
     * getCurrIgnoreList to return an ArrayList at runtime.
     */
    private void playCount() {
        int count = baseData.getCurrStepTimes();
        playSoundListWithTimer(playCountAndDidiRunnable,
                SoundListHelper.getCountList(count, (ArrayList<Integer>) baseData.getCurrIgnoreList()),
                new OnSoundListCompleteListener() {
                    @Override
                    public void onComplete() {
                        EventBus.getDefault().post(new GroupFinishEvent());
                    }
                }, 1000, baseData.getAverageCountTime());
    }

    private final Runnable playCountAndDidiRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (isPause() || shouldEndPlay()) {
                    return;
                }
                // The posted count is 1-based: at currIndex 0 it posts 1, and playSoundList then
                // advances the index.
                EventBus.getDefault().post(new IntCountHolder(currIndex + 1));
                playSoundList();
            } catch (Throwable throwable) {
                ErrorReporter.report(throwable);
                currIndex++;
            }
        }
    };

    /**
     * This phase plays no sound list. It ticks every second, starting at once, from currIndex,
     * which the countdown's shouldEndPlay has reset to 0. Each tick posts the 1-based second and
     * hands it to the video helper; the third argument is true when the step is not covered by
     * video. With 30 step times, the ticks post 1 to 30 and the 31st tick cancels the timer and
     * posts GroupFinishEvent.
     */
    private void playDidiAndCountDownFinish() {
        recreateScheduleIfNeed();
        if (schedule != null) {
            scheduleFuture = schedule.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isPause()) {
                            return;
                        }
                        final int countTime = baseData.getCurrStepTimes();
                        // The step times are read again on each tick instead of once at start.
                        if (currIndex >= countTime) {
                            cancelSchedule();
                            EventBus.getDefault().post(new GroupFinishEvent());
                            return;
                        }
                        EventBus.getDefault().post(new IntCountHolder(currIndex + 1));
                        oldVideoPlayHelper.handleDidiTimerCallBack(countTime, currIndex + 1, !baseData.getCurrStep().isVideoCover());
                        currIndex++;
                    } catch (Throwable throwable) {
                        ErrorReporter.report(throwable);
                        currIndex++;
                    }
                }
                // 立刻执行一次，然后再一秒一秒的执行
            }, 0, 1000L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * If the player or the list is missing, this only creates the player and returns without
     * advancing, so the next timer tick retries the same index. Timed mode prepares synchronously
     * and starts at once; untimed mode prepares asynchronously and starts in onPrepared.
     */
    private void playSoundList() {
        if (mediaPlayer == null || currSoundList == null) {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            return;
        }
        try {
            // Cleared before each new clip so resume treats the new clip as unfinished.
            currSoundCompleted = false;
            // reset returns the player to the idle state, in which setDataSource is allowed.
            mediaPlayer.reset();
            setMediaData(currSoundList.get(currIndex));
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            if (shouldPlay) {
                setMediaPlayerVolume(volume);
            } else {
                setMediaPlayerVolume(MUTE_VOLUME);
            }
            if (playSoundListWithTimer) {
                mediaPlayer.setOnPreparedListener(null);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } else {
                // Reads the field rather than the argument, because setMediaData may have swapped
                // players. A clip that finishes preparing while paused is not started here; resume
                // starts it later.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        if (!isPause() && CoachMediaPlayerHelper.this.mediaPlayer != null) {
                            CoachMediaPlayerHelper.this.mediaPlayer.start();
                        }
                    }
                });
                mediaPlayer.prepareAsync();
            }
            currIndex++;
            // Marks the clip done and, in untimed mode only, plays the next clip or ends the list.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    currSoundCompleted = true;
                    playNextWhenWithoutTimer();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false makes MediaPlayer call the completion listener after an
                    // error, so an untimed list still moves on.
                    return false;
                }
            });
            } catch (Exception e) {
                // Skips the clip that failed to load; without a timer it then tries the next one
                // directly.
                currIndex++;
                playNextWhenWithoutTimer();
            }
    }

    private void playNextWhenWithoutTimer() {
        if (!playSoundListWithTimer && !shouldEndPlay()) {
            playSoundList();
        }
    }

    /**
     * An IllegalStateException means the player refused setDataSource in its current state. The
     * player is released, replaced with a fresh one, and the source is set once more; a second
     * failure propagates.
     */
    private void setMediaData(String audioUrl) throws IOException {
        try {
            setMediaDataInTry(audioUrl);
        } catch (IllegalStateException ignored) {
            mediaPlayer.release();
            mediaPlayer = null;
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            setMediaDataInTry(audioUrl);
        }
    }

    private void setMediaDataInTry(String audioUrl) throws IOException {
        // Paths under the video storage directory are files on disk; every other name is opened
        // from the app assets.
        if (audioUrl.startsWith(StoragePaths.videoDir)) {
            mediaPlayer.setDataSource(currSoundList.get(currIndex));
        } else {
            AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd(audioUrl);
            try {
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
            } finally {
                // MediaPlayer lets the caller close the descriptor as soon as setDataSource
                // returns.
                assetFileDescriptor.close();
            }
        }
    }

    private void resetPlayConfig() {
        playSoundListWithTimer = false;
        currIndex = 0;
    }

    /**
     * Applies the new state at once to both the sound player and the video helper, using
     * MUTE_VOLUME when playing is off.
     */
    @Override
    protected void setShouldPlay(boolean shouldPlay) {
        super.setShouldPlay(shouldPlay);
        if (shouldPlay) {
            setMediaPlayerVolume(volume);
        } else {
            setMediaPlayerVolume(MUTE_VOLUME);
        }
    }

    /**
     * Expects mediaPlayer to be non-null; it is not checked here.
     */
    private void setMediaPlayerVolume(float currVolume) {
        mediaPlayer.setVolume(currVolume, currVolume);
        oldVideoPlayHelper.setVolume(currVolume);
    }

    @Override
    public void setVolume(float volume) {
        super.setVolume(volume);
        if (oldVideoPlayHelper != null) {
            oldVideoPlayHelper.setVolume(volume);
        }
    }

    /**
     * Entry point for a step, and does nothing in full-video or questionnaire mode. It stops any
     * video countdown and timer first, then plays the explanation list unless it is skipped, and
     * the countdown follows from that list's listener.
     */
    public void initAndPlay() {
        if (baseData.isFullVideo() || baseData.isInQuestionnaire()) {
            return;
        }
        oldVideoPlayHelper.stopPlayCountdown();
        cancelSchedule();
        if (shouldSkipExplainSound) {
            playCountDownAndGo();
        } else {
            playSoundListWithoutTimer(SoundListHelper.getExplainSoundList(baseData), new OnSoundListCompleteListener() {
                @Override
                public void onComplete() {
                    playCountDownAndGo();
                }
            });
        }
    }

    public void playFinish() {
        playSoundListWithoutTimer(SoundListHelper.getFinishSound(), new OnSoundListCompleteListener() {
            @Override
            public void onComplete() {
                cancelSchedule();
            }
        });
    }

    public void playRest() {
        if (baseData.shouldPlayRestSound()) {
            // No listener, so the rest list just ends after its one clip.
            playSoundListWithoutTimer(SoundListHelper.getRestSound(), null);
        }
    }

    /**
     * After the rest-end clip, or at once when rest sounds are off, the next step's coaching
     * starts through initAndPlay.
     */
    public void playRestEnd() {
        if (baseData.shouldPlayRestSound()) {
            playSoundListWithoutTimer(SoundListHelper.getRestEndSound(),
                    new OnSoundListCompleteListener() {
                        @Override
                        public void onComplete() {
                            initAndPlay();
                        }
                    });
        } else {
            initAndPlay();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (schedule != null) {
            schedule.shutdownNow();
            schedule = null;
        }
        oldVideoPlayHelper.release();
        context = null;
    }

    /**
     * The current clip is restarted only in untimed mode (no scheduled future) and only if it has
     * not finished. Timed phases carry on by themselves on their next tick, because their
     * runnables just return while paused.
     */
    @Override
    public void resume() {
        setIsPause(false);
        if (scheduleFuture == null && mediaPlayer != null && !currSoundCompleted) {
            mediaPlayer.start();
        }
    }

    interface OnSoundListCompleteListener {
        void onComplete();
    }

}
