/*
 * Wraps the training video view and keeps a three-valued playback state, so pause, resume and seek
 * calls only act when the video is in the matching state. updateVideoViewAndStart loads the
 * current path from baseData, resets the state and installs listeners. onPrepared then either
 * plays and loops the clip or parks it paused, and full videos instead post GroupFinishEvent on
 * completion. Playback errors are sorted into missing file, hash mismatch (the file is deleted) or
 * other failure. Each error opens a non-cancelable dialog whose confirm button ends the activity.
 * Orientation changes resize the container and re-fit an open dialog.
 */
package com.gartetro.keep.training.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

import com.gartetro.keep.common.utils.ContextHolder;
import com.gartetro.keep.common.utils.ScreenUtils;
import com.gartetro.keep.commonui.dialog.CommonAlertDialog;
import com.gartetro.keep.domain.storage.DownloadFileUtils;
import com.gartetro.keep.training.R;
import com.gartetro.keep.training.event.GroupFinishEvent;
import com.gartetro.keep.training.ijk.TextureVideoViewWIthIjk;

import de.greenrobot.event.EventBus;

import java.io.File;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 对IjkVideoView的一层封装
 */
class VideoViewWrapper {

    /**
     * Portrait height per unit of screen width, e.g. a 1080 px wide screen gives (int)(0.562 *
     * 1080) = 606 px.
     */
    private static final double VIDEO_WIDTH_HEIGHT_RATE = 0.562;
    /**
     * LOOPING_STATE means the video was started, PAUSE_STATE means this wrapper paused it, and
     * OTHER_STATE means a new video is not yet prepared, so control calls are ignored.
     */
    private static final int LOOPING_STATE = 0;
    private static final int PAUSE_STATE = 1;
    private static final int OTHER_STATE = 2;

    private final BaseData baseData;

    private final TextureVideoViewWIthIjk videoViewInTraining;
    private final RelativeLayout wrapperVideoInTraining;
    private final RelativeLayout layoutFakeVideoview;

    private final Context context;
    /**
     * Kept as a field so orientation changes can re-adjust a showing dialog and the confirm
     * listener can dismiss it.
     */
    private CommonAlertDialog keepAlertDialog;

    private int videoState = OTHER_STATE;

    VideoViewWrapper(RelativeLayout wrapperVideoInTraining, TextureVideoViewWIthIjk videoViewInTraining,
                     RelativeLayout layoutFakeVideoview, BaseData baseData) {
        this.wrapperVideoInTraining = wrapperVideoInTraining;
        this.videoViewInTraining = videoViewInTraining;
        this.layoutFakeVideoview = layoutFakeVideoview;
        this.baseData = baseData;
        // Taken from the wrapper view; showErrorDialog later casts it to Activity.
        context = wrapperVideoInTraining.getContext();
    }

    /**
     * Only a playing video is paused, so repeated calls or calls during preparation change
     * nothing.
     */
    void pauseVideo() {
        if (videoState == LOOPING_STATE) {
            pauseAndRecord();
        }
    }

    void onPauseOpen() {
        if (videoState == LOOPING_STATE) {
            pauseAndRecord();
        }
    }

    void changeToIjk() {
        videoViewInTraining.setForceToUseIjkPlayer(true);
    }

    private void pauseAndRecord() {
        videoViewInTraining.pause();
        videoState = PAUSE_STATE;
    }

    /**
     * Resumes only what pauseAndRecord paused; while a video is still preparing, onPrepared
     * decides instead.
     */
    void startVideo() {
        if (videoState == PAUSE_STATE) {
            videoViewInTraining.start();
            videoState = LOOPING_STATE;
        }
    }

    void seekTo0() {
        if (videoState == LOOPING_STATE) {
            videoViewInTraining.seekTo(0);
        }
    }

    void updateViewWhenOrientationChange() {
        // Landscape lets the wrapper fill its parent, while portrait derives the height from the
        // screen width.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            wrapperVideoInTraining.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
        } else {
            int videoHeight = (int) (VIDEO_WIDTH_HEIGHT_RATE * ScreenUtils.getScreenWidth(wrapperVideoInTraining.getContext()));
            wrapperVideoInTraining.getLayoutParams().height = videoHeight;
            // The placeholder layout is kept at the same portrait height as the wrapper; landscape
            // leaves it unchanged.
            layoutFakeVideoview.getLayoutParams().height = videoHeight;
        }
        if (keepAlertDialog != null && keepAlertDialog.isShowing()) {
            keepAlertDialog.adjustMargins();
        }
        // Layout params were mutated in place, so the wrapper is invalidated to redraw.
        wrapperVideoInTraining.invalidate();

    }

    void stopPlayback() {
        videoViewInTraining.stopPlayback();
    }

    private void showErrorDialog(String error) {
        // Not cancelable, so only confirm closes it; confirm clears the draft when the context is
        // a BaseTrainingActivity and then finishes the activity.
        keepAlertDialog = new CommonAlertDialog.Builder(context).setMessage(error)
                .setPositiveText(R.string.confirm)
                .setPositiveListener(
                        (dialog, which) -> {
                            keepAlertDialog.dismiss();
                            if (context instanceof BaseTrainingActivity) {
                                ((BaseTrainingActivity) (context)).clearDraft();
                            }
                            ((Activity) context).finish();
                        })
                .setCancelable(false).build();
        keepAlertDialog.show();
    }

    void updateVideoViewAndStart(boolean shouldPlay) {
        // Ignore pause, start and seek until the new video reports prepared.
        videoState = OTHER_STATE;
        String videoPath = baseData.getCurrVideoPath();
        String videoHash = baseData.getCurrVideoHash();
        videoViewInTraining.setVideoPath("file://" + videoPath);
        videoViewInTraining.setOnPreparedListener(mp -> onPrepared(shouldPlay, mp));
        // Path and hash are captured now, so the error check examines the video that actually
        // failed even if baseData moves on.
        videoViewInTraining.setOnErrorListener((mp, what, extra) -> onError(videoPath, videoHash, mp, what, extra));
        // Only full videos report completion; other clips loop forever through setLooping in
        // onPrepared.
        if (baseData.isFullVideo()) {
            videoViewInTraining.setOnCompletionListener(mp -> onCompletion(mp));
        }
    }

    /**
     * With shouldPlay false the prepared video is left in PAUSE_STATE, so a later startVideo
     * resumes it.
     */
    final void onPrepared(boolean shouldPlay, IMediaPlayer mp) {
        if (shouldPlay) {
            videoViewInTraining.start();
            videoState = LOOPING_STATE;
        } else {
            pauseAndRecord();
        }
        //只有岁traiing mode的时候才会循环播放
        if (!baseData.isFullVideo()) {
            mp.setLooping(true);
        }
    }

    /**
     * The error codes are not consulted; the message depends only on the file, and returning true
     * marks the error as handled.
     */
    final boolean onError(String videoPath, String videoHash, IMediaPlayer mp, int what, int extra) {
        File file = new File(videoPath);
        //确认视频文件是损坏还是不存在
        if (!file.exists()) {
            showErrorDialog(ContextHolder.getString(R.string.video_not_found));
        } else if (!DownloadFileUtils.checkFileHash(videoPath, videoHash)) {
            showErrorDialog(ContextHolder.getString(R.string.video_file_broken));
            // The corrupt file is removed so it is not played again.
            DownloadFileUtils.deleteFile(file);
        } else {
            showErrorDialog(ContextHolder.getString(R.string.error_occur_while_playing));
        }
        return true;
    }

    static void onCompletion(IMediaPlayer iMediaPlayer) {
        EventBus.getDefault().post(new GroupFinishEvent());
    }
}
