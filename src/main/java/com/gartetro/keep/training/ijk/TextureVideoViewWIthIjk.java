package com.gartetro.keep.training.ijk;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays one video file on a TextureView and reports through the IMediaPlayer listeners. The ijk
 * engine is not part of this build, so a forced ijk player also plays through the platform
 * MediaPlayer.
 */
public class TextureVideoViewWIthIjk extends TextureView implements TextureView.SurfaceTextureListener {
    private AndroidPlayer player;
    private Surface surface;
    private Uri uri;
    private boolean prepared;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;

    public TextureVideoViewWIthIjk(Context context) {
        this(context, null);
    }

    public TextureVideoViewWIthIjk(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /**
     * Without the ijk engine in this build there is no other player to switch to.
     */
    public void setForceToUseIjkPlayer(boolean forceToUseIjkPlayer) {
    }

    public void setVideoPath(String path) {
        uri = Uri.parse(path);
        openVideo();
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void start() {
        if (prepared) {
            player.mediaPlayer.start();
        }
    }

    public void pause() {
        if (prepared && player.mediaPlayer.isPlaying()) {
            player.mediaPlayer.pause();
        }
    }

    public void seekTo(int msec) {
        if (prepared) {
            player.mediaPlayer.seekTo(msec);
        }
    }

    public void stopPlayback() {
        release();
    }

    /**
     * Waits for both a path and a surface; whichever comes last opens the video. The listeners are
     * read when the player calls back, so they may be set after the path.
     */
    private void openVideo() {
        if (uri == null || surface == null) {
            return;
        }
        release();
        final AndroidPlayer newPlayer = new AndroidPlayer();
        player = newPlayer;
        MediaPlayer mediaPlayer = newPlayer.mediaPlayer;
        mediaPlayer.setSurface(surface);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(newPlayer);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(newPlayer);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) ->
                onErrorListener != null && onErrorListener.onError(newPlayer, what, extra));
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            if (onErrorListener != null) {
                onErrorListener.onError(newPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    private void release() {
        prepared = false;
        if (player != null) {
            player.mediaPlayer.release();
            player = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        release();
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /**
     * The platform MediaPlayer seen through the IMediaPlayer interface.
     */
    private static class AndroidPlayer implements IMediaPlayer {
        final MediaPlayer mediaPlayer = new MediaPlayer();

        @Override
        public void setLooping(boolean looping) {
            mediaPlayer.setLooping(looping);
        }
    }
}
