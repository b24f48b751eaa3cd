/*
 * Plays commentary clips at set points along a step's timeline. The step placeholders in the
 * commentary items are first replaced with the current, previous or next action's audio. The items
 * are then keyed by tenths of their point value in a SparseArray. A 100 ms scheduled tick walks
 * the index one key per tick, and plays and removes any entry found there. Each scheduled task
 * carries a timeline id, so a task left from an earlier list ignores its ticks once a new list
 * starts; the shared state is guarded by the object's monitor.
 */
package com.gartetro.keep.training.core.player;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.SparseArray;

import com.gartetro.keep.data.model.home.CommentaryData;
import com.gartetro.keep.domain.storage.DownloadPaths;
import com.gartetro.keep.domain.storage.StoragePaths;
import com.gartetro.keep.training.core.BaseData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class CommentaryMediaPlayerHelper extends BaseMediaPlayerHelper {
    /**
     * The tick period in ms; since keys are point values times ten, the tick reaches one key per
     * tick.
     */
    private static final int MIN_TIME_CALLBACK = 100;
    private static final String CURRENT_STEP_ID = "{{step}}";
    private static final String NEXT_STEP_ID = "{{step.next}}";
    private static final float MUTE_VOLUME = 0.01f;

    private final BaseData baseData;
    private final ScheduledExecutorService schedule;
    private final SparseArray<String> commentaryArray;
    private ScheduledFuture<?> scheduleFuture;
    private int currIndex;
    /**
     * Incremented for every new timeline, so a tick can tell whether it still belongs to the
     * current one.
     */
    private int timelineId;

    public CommentaryMediaPlayerHelper(BaseData baseData) {
        super("commentary_volume", "shouldPlayCommentary", 1.0f, false);
        this.baseData = baseData;
        schedule = Executors.newScheduledThreadPool(1);
        commentaryArray = new SparseArray<>();
        setShouldPlay(true);
    }

    public void initTrainingCommentaryAndPlay() {
        replaceStepAudioAndPlay(baseData.getCurrTrainCommentary(), false);
    }

    public void initRestCommentaryInActionsAndPlay() {
        replaceStepAudioAndPlay(baseData.getCurrRestCommentaryInActions(), true);
    }

    /**
     * Copies the items so the originals are left unchanged. During rest the placeholders shift
     * back one action: "{{step}}" becomes the previous action and "{{step.next}}" becomes the
     * current one.
     */
    private void replaceStepAudioAndPlay(List<CommentaryData.CommentaryItemData> commentaryList, boolean isRest) {
        List<CommentaryData.CommentaryItemData> list = new ArrayList<>();
        for (CommentaryData.CommentaryItemData data : commentaryList) {
            CommentaryData.CommentaryItemData currData = new CommentaryData.CommentaryItemData();
            currData.setPointValue(data.getPointValue());
            if (CURRENT_STEP_ID.equals(data.getResource())) {
                currData.setResource(isRest ? baseData.getPreActionAudio() : baseData.getCurrActionAudio());
            } else if (NEXT_STEP_ID.equals(data.getResource())) {
                currData.setResource(isRest ? baseData.getCurrActionAudio() : baseData.getNextActionAudio());
            } else {
                currData.setResource(data.getResource());
            }
            list.add(currData);
        }
        initAndPlay(list);
    }

    /**
     * Synchronized, like the tick, so the array is never rebuilt while a tick is reading it.
     */
    private synchronized void initAndPlay(List<CommentaryData.CommentaryItemData> commentaryList) {
        currIndex = 0;
        cancelSchedule();
        initCommentaryArray(commentaryList);
        if (commentaryArray.size() > 0) {
            playCommentaryArrayWithTimer();
        }
    }

    private void initCommentaryArray(List<CommentaryData.CommentaryItemData> commentaryList) {
        commentaryArray.clear();
        if (commentaryList != null) {
            for (CommentaryData.CommentaryItemData data : commentaryList) {
                // The cast truncates: a point value of 2.5 becomes key 25, reached on the 26th
                // tick, about 2500 ms after start, and 1.25 becomes 12. Items with the same key
                // overwrite each other, so the last one wins.
                commentaryArray.put((int) (data.getPointValue() * 10.0), data.getResource());
            }
        }
    }

    private void playCommentaryArrayWithTimer() {
        final int id = ++timelineId;
        scheduleFuture = schedule.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                synchronized (CommentaryMediaPlayerHelper.this) {
                    // A task from a replaced timeline returns here; cancel may not have stopped it
                    // before it ran.
                    if (id != timelineId) {
                        return;
                    }
                    // Entries are removed as they play, so an empty array means every clip has
                    // played and the timer can stop.
                    if (commentaryArray.size() == 0) {
                        currIndex = 0;
                        cancelSchedule();
                        return;
                    }
                    // Paused ticks do not advance the index, so the timeline itself pauses.
                    if (isPause()) {
                        return;
                    }
                    String soundRes = commentaryArray.get(currIndex);
                    if (soundRes != null) {
                        playSoundList(soundRes);
                        commentaryArray.remove(currIndex);
                    }
                    currIndex++;
                }
            }
            // 立刻执行一次，然后每 100 毫秒执行一次
        }, 0, MIN_TIME_CALLBACK, TimeUnit.MILLISECONDS);
    }

    /**
     * Prepares synchronously on the timer thread while holding the lock. An IOException is only
     * printed, so the timeline keeps going.
     */
    private void playSoundList(String soundRes) {
        if (mediaPlayer == null || TextUtils.isEmpty(soundRes)) {
            return;
        }
        try {
            mediaPlayer.reset();
            setMediaData(soundRes);
            if (shouldPlay) {
                mediaPlayer.setVolume(volume, volume);
            } else {
                mediaPlayer.setVolume(MUTE_VOLUME, MUTE_VOLUME);
            }
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
    }

    /**
     * On an IllegalStateException the player is replaced with a fresh one and the source is set
     * once more.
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
        if (audioUrl.startsWith(StoragePaths.videoDir)) {
            mediaPlayer.setDataSource(audioUrl);
        } else {
            // Relative names are resolved against the commentary download directory.
            mediaPlayer.setDataSource(DownloadPaths.getCommentaryDirectory() + audioUrl);
        }
    }

    private synchronized void cancelSchedule() {
        if (scheduleFuture != null) {
            scheduleFuture.cancel(true);
            scheduleFuture = null;
        }
    }

    /**
     * Only clears the pause flag; nothing is restarted here, and the next tick carries on from the
     * same index.
     */
    @Override
    public void resume() {
        setIsPause(false);
    }

    @Override
    public void destroy() {
        super.destroy();
        schedule.shutdownNow();
    }

    /**
     * Stops the current clip and the timer but leaves the array as it is until the next
     * initAndPlay.
     */
    public void cancel() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        cancelSchedule();
    }

}
