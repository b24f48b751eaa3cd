/*
 * Plays a background-music playlist for a workout, using the base persistence with key
 * "shouldbacksound" (default on) and a default volume of 0.3. The playlist comes from
 * MusicRealmHelper for the workout id and its first mood, falling back to MusicLibrary by mood
 * when that fails or yields nothing. playBgMusic loads a bundled asset for "default" tracks or a
 * downloaded file otherwise, and both paths prepare asynchronously and start in the prepared
 * callback. Completion advances to the next track with wrap-around. slowClose fades the volume in
 * 16 steps of 100 ms and destroys the player after 2 s.
 */
package com.gartetro.keep.training.core.player;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;

import com.gartetro.keep.common.utils.CollectionUtils;
import com.gartetro.keep.data.model.music.MusicEntity;
import com.gartetro.keep.domain.storage.DownloadPaths;
import com.gartetro.keep.domain.utils.ErrorReporter;
import com.gartetro.keep.training.ContextHolder;
import com.gartetro.keep.training.core.BaseData;
import com.gartetro.keep.training.helper.MusicRealmHelper;
import com.gartetro.keep.training.music.MusicLibrary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BgMusicMediaPlayerHelper extends BaseMediaPlayerHelper {

    /**
     * The fade takes 16 × 100 = 1600 ms, finishing before the 2000 ms destroy.
     */
    private static final int SLOW_CLOSE_DURATION = 2000;
    private static final int LOOP_COUNT = 16;
    private static final int SLOW_CLOSE_DURATION_PER_LOOP = 100;
    /**
     * Fade steps already applied; reaching LOOP_COUNT ends the self-rescheduling chain.
     */
    private int turnDownCount;
    private List<MusicEntity> bgMusicList = new ArrayList<>();
    /**
     * Wrapped by playNextBgMusic and playPreBgMusic and range-checked again in playBgMusic.
     */
    private int currentMusicIndex;

    public BgMusicMediaPlayerHelper(BaseData baseData) {
        super("bgmusic_volume", "shouldbacksound", 0.3f, false);
        initBgMusicList(baseData);
    }

    public List<MusicEntity> getMusicList() {
        return bgMusicList;
    }

    public String getCurrentMusicName() {
        // Requires the list to contain currentMusicIndex.
        return bgMusicList.get(currentMusicIndex).getName();
    }

    public void slowClose() {
        // With music off there is nothing to fade, so the player is destroyed at once.
        if (!shouldPlay) {
            destroy();
            return;
        }

        //开始关闭的时候，记忆初始原始音量然后慢慢转小
        turnDownIfNeed();

        new Handler().postDelayed(() -> destroy(), SLOW_CLOSE_DURATION);
    }

    /**
     * Each step lowers to volume - volume/16 * step, e.g. 0.3 gives 0.28125 after step 1 and 0
     * after step 16; the volume field stays unchanged, so destroy saves the pre-fade level.
     */
    final void turnDownIfNeed() {
        if (mediaPlayer != null && turnDownCount < LOOP_COUNT) {
            ++turnDownCount;

            float volumeTurnDownDestination = volume - (volume / LOOP_COUNT) * turnDownCount;
            mediaPlayer.setVolume(volumeTurnDownDestination, volumeTurnDownDestination);
            // The chain stops once 16 steps are done or destroy has nulled the player.
            new Handler().postDelayed(() -> turnDownIfNeed(), SLOW_CLOSE_DURATION_PER_LOOP);
        }
    }

    private void initBgMusicList(BaseData baseData) {
        try {
            // Only the first mood is used; an exception is reported and leaves the list as it was,
            // empty on construction, which triggers the fallback below.
            bgMusicList = MusicRealmHelper.getPlaylistMusic(baseData.getDailyWorkout().getId(), baseData.getDailyWorkout().getMusicMoods().get(0));
            currentMusicIndex = 0;
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
        if (CollectionUtils.isEmpty(bgMusicList)) {
            bgMusicList = MusicLibrary.getMusicListByMood(baseData.getDailyWorkout().getMusicMoods().get(0));
        }
    }

    @Override
    public void setShouldPlay(boolean shouldPlay) {
        // Ignoring an unchanged value avoids restarting the current track.
        if (shouldPlay == this.shouldPlay) {
            return;
        }
        super.setShouldPlay(shouldPlay);
        if (shouldPlay) {
            playBgMusic();
        } else {
            // reset stops playback and clears the source; turning music back on reloads it through
            // playBgMusic.
            mediaPlayer.reset();
        }
    }

    public void initAndPlay() {
        if (shouldPlay) {
            playBgMusic();
        }
    }

    private void playBgMusic() {
        // Recreated when destroy has already released it.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.reset();
        mediaPlayer.setLooping(false);
        AssetFileDescriptor afd;
        // Out-of-range indexes fall back to the first track.
        if (currentMusicIndex >= bgMusicList.size() || currentMusicIndex < 0) {
            currentMusicIndex = 0;
        }
        MusicEntity currentMusic = bgMusicList.get(currentMusicIndex);
        // "default" tracks are bundled assets whose name comes from MusicLibrary.decode; others
        // are read from the download directory.
        if (currentMusic.getStatus().equals("default")) {
            try {
                afd = ContextHolder.getContext().getAssets().openFd(MusicLibrary.decode(currentMusic.getUrl()));
                try {
                    setBgMusicAndStart(afd);
                } finally {
                    // The descriptor is closed once setBgMusicAndStart returns or throws.
                    afd.close();
                }
            } catch (IOException e) {
                // IO failures are only printed, and playback stays stopped.
                e.printStackTrace();
            }
        } else {
            try {
                setBgMusicAndStart(DownloadPaths.getAudioPath(currentMusic.getUrl()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void setBgMusicAndStart(AssetFileDescriptor afd) throws IOException {
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IllegalStateException exception) {
            mediaPlayer.release();
            mediaPlayer = null;
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        // prepareAsync returns immediately, and playback begins in the prepared listener.
        mediaPlayer.prepareAsync();
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.setOnPreparedListener(mp -> onPreparedFromDescriptor(mp));
        mediaPlayer.setOnCompletionListener(mp -> onCompletionFromDescriptor(mp));
    }

    final void onPreparedFromDescriptor(MediaPlayer mp) {
        // shouldPlay is checked again because music may have been turned off while preparing.
        if (shouldPlay) {
            mediaPlayer.start();
            mediaPlayer.seekTo(0);
        }
    }

    final void onCompletionFromDescriptor(MediaPlayer mp) {
        playNextBgMusic();
    }

    /**
     * Same steps as the descriptor version, using a file path.
     */
    private void setBgMusicAndStart(String path) throws IOException {
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(path);
        } catch (IllegalStateException exception) {
            mediaPlayer.release();
            mediaPlayer = null;
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(path);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        mediaPlayer.prepareAsync();
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.setOnPreparedListener(mp -> onPrepared(mp));
        mediaPlayer.setOnCompletionListener(mp -> onCompletion(mp));
    }

    final void onPrepared(MediaPlayer mp) {
        if (shouldPlay) {
            mediaPlayer.start();
            mediaPlayer.seekTo(0);
        }
    }

    final void onCompletion(MediaPlayer mp) {
        playNextBgMusic();
    }

    public void playNextBgMusic() {
        // Does nothing when music is off; the index wraps, e.g. with 5 tracks index 4 goes to 0.
        if (shouldPlay) {
            currentMusicIndex++;
            if (currentMusicIndex >= bgMusicList.size()) {
                currentMusicIndex = 0;
            }
            playBgMusic();
        }
    }

    public void playPreBgMusic() {
        if (shouldPlay) {
            // Stepping back from index 0 goes to the last track.
            currentMusicIndex--;
            if (currentMusicIndex < 0) {
                currentMusicIndex = bgMusicList.size() - 1;
            }
            playBgMusic();
        }
    }

    @Override
    public void resume() {
        super.resume();
        // super.resume starts the player unconditionally, so with music off it is reset right
        // after.
        if (!shouldPlay && mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void setRunAssistant(boolean isRun) {
        super.setRunAssistant(isRun);
        // super.setRunAssistant calls this class's setShouldPlay override with isRun, which may
        // start a track; this call then turns background music off in every case.
        setShouldPlay(false);
    }
}
