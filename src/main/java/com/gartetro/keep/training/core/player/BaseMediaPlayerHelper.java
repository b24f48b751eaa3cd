/*
 * Base for audio players whose volume and on/off setting persist in a shared-preferences file. The
 * constructor reads the on/off flag, with a key-dependent default and optional inversion, then the
 * volume with a fallback default. destroy writes both values back unless run-assistant mode was
 * entered, then releases the player. Subclasses drive the protected mediaPlayer, volume and
 * shouldPlay fields, and pause and resume track an isPause flag.
 */
package com.gartetro.keep.training.core.player;

import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.gartetro.keep.training.ContextHolder;

public class BaseMediaPlayerHelper {

    private final String volumeKey;
    private final String shouldPlayKey;
    protected MediaPlayer mediaPlayer;
    protected float volume;
    protected boolean shouldPlay;
    private boolean isPause;
    private boolean isShouldPlayReverse;
    private boolean isRunAssistant;

    protected static final float MUTE_VOLUME = 0f;

    protected BaseMediaPlayerHelper(String volumeKey, String shouldPlayKey, float defaultVolume,
                                    boolean isShouldPlayReverse) {
        this.volumeKey = volumeKey;
        this.shouldPlayKey = shouldPlayKey;
        this.isShouldPlayReverse = isShouldPlayReverse;

        mediaPlayer = new MediaPlayer();
        // The default is true only for the key "shouldbacksound" and false for every other key.
        shouldPlay = getUserSp().getBoolean(shouldPlayKey, "shouldbacksound".equals(shouldPlayKey));
        // With inversion the stored flag means the opposite, e.g. stored true gives shouldPlay
        // false.
        if (isShouldPlayReverse) {
            shouldPlay = !shouldPlay;
        }
        initVolume(volumeKey, defaultVolume);
    }

    public float getVolume() {
        return volume;
    }

    private void initVolume(String volumeKey, float defaultVolume) {
        // -1.0f marks a never-saved volume, which then falls back to defaultVolume.
        volume = getUserSp().getFloat(volumeKey, -1.0f);
        if (volume == -1.0f) {
            volume = defaultVolume;
        }
        setVolume(volume);
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    protected void setShouldPlay(boolean shouldPlay) {
        this.shouldPlay = shouldPlay;
    }

    public boolean isShouldPlay() {
        return shouldPlay;
    }

    public void destroy() {
        if (!isRunAssistant) {
            // shouldPlay != isShouldPlayReverse re-applies the inversion so the value round-trips:
            // with reverse on, shouldPlay false is stored as true.
            getUserSp().edit().putFloat(volumeKey, volume).putBoolean(shouldPlayKey, shouldPlay != isShouldPlayReverse).apply();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulled so later pause, resume and setVolume calls skip the released player.
            mediaPlayer = null;
        }
    }

    private SharedPreferences getUserSp() {
        // Mode 0 is private mode.
        return ContextHolder.getContext().getSharedPreferences("preference_sharepererence", 0);
    }

    public void pause() {
        // The flag is set even when nothing is playing.
        isPause = true;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }


    protected void resume() {
        isPause = false;
        if (mediaPlayer != null) {
            // Starts without checking shouldPlay; subclasses correct that after this call.
            mediaPlayer.start();
        }
    }

    protected boolean isPause() {
        return isPause;
    }

    protected void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }

    /**
     * 为助跑员而设置的静音模式的播放器
     * 每个item进页面还有退出页面的时候不进行配置的存储
     */
    public void setRunAssistant(boolean isRun) {
        // Running gives full volume 1.0, otherwise the player is muted.
        isRunAssistant = true;
        setShouldPlay(isRun);
        setVolume(isRun ? 1.0f : MUTE_VOLUME);
    }
}
