/*
 * Landscape control overlay: it uses white countdown colours and is shown only when the device is
 * in landscape. On phones, a tap on the control mask toggles the arrows, preview button, label
 * and, depending on mode, the volume, connect and fullscreen controls. Full-video mode hides the
 * equipment text and counter and resizes the pause background.
 */
package com.gartetro.keep.training.core.ui;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gartetro.keep.common.utils.ScreenUtils;
import com.gartetro.keep.training.ResourceIds;
import com.gartetro.keep.training.core.BaseData;

class TrainingControlViewLandscape extends TrainingControlViewImpl {

    private ImageView btnPreviewInTraining;
    private ImageView connectBackgroundInTraining;
    private RelativeLayout wrapperLabelInTraining;
    private RelativeLayout wrapperConnectInTraining;
    private RelativeLayout wrapperCounterInTraining;
    private RelativeLayout controlMaskInTraining;
    private final RelativeLayout wrapper;

    TrainingControlViewLandscape(
            RelativeLayout wrapper, boolean isFromRunningAssistant, BaseData baseData) {
        super(wrapper, isFromRunningAssistant, baseData);
        // Assigned after super() returns, so this field is still null while initView runs from the
        // base constructor; initView uses its parameter instead.
        this.wrapper = wrapper;
    }

    @Override
    protected int getCountDownColorResIdBeforeStart() {
        return ResourceIds.ColorResIds.white_50;
    }

    @Override
    protected int getCountDownColorAfterStart() {
        return ResourceIds.ColorResIds.white;
    }

    @Override
    public void changeUIForFullVideo() {
        super.changeUIForFullVideo();

        textActionEquipmentInTraining.setVisibility(View.GONE);

        // The pause background becomes a square of the full-video dimension with a translucent
        // black circle; width and height are set on the same layout params object.
        int pauseBackgroundSize = context.getResources().getDimensionPixelSize(ResourceIds.DimenResIds.pause_background_size_in_full_dp);
        ViewGroup.LayoutParams layoutParams = connectBackgroundInTraining.getLayoutParams();
        connectBackgroundInTraining.getLayoutParams().width = pauseBackgroundSize;
        layoutParams.height = pauseBackgroundSize;
        connectBackgroundInTraining
                .setBackgroundResource(ResourceIds.DrawableResIds.black_40_circle);
        wrapperCounterInTraining.setVisibility(View.GONE);
    }

    @Override
    public void updateViewWhenOrientationChange() {
        // Visible only in landscape; the mask is toggled together with the wrapper.
        int visibility = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.VISIBLE : View.GONE;
        wrapper.setVisibility(visibility);
        controlMaskInTraining.setVisibility(visibility);
    }

    @Override
    protected void initView(View wrapper) {
        super.initView(wrapper);
        connectBackgroundInTraining = (ImageView) wrapper.findViewById(ResourceIds.ViewIdResIds.connect_background_in_training);
        wrapperLabelInTraining = (RelativeLayout) wrapper.findViewById(ResourceIds.ViewIdResIds.wrapper_label_in_training);
        wrapperConnectInTraining = (RelativeLayout) wrapper.findViewById(ResourceIds.ViewIdResIds.wrapper_connect_in_training);
        wrapperCounterInTraining = (RelativeLayout) wrapper.findViewById(ResourceIds.ViewIdResIds.wrapper_counter_in_training);
        btnPreviewInTraining = (ImageView) wrapper.findViewById(ResourceIds.ViewIdResIds.btn_preview_in_training);
        controlMaskInTraining = (RelativeLayout) wrapper.findViewById(ResourceIds.ViewIdResIds.control_mask_in_training);
        // Tap-to-toggle is wired only on non-pad devices; on a pad the mask has no click listener
        // here.
        if (!ScreenUtils.isPad(connectBackgroundInTraining.getContext())) {
            wrapper.findViewById(ResourceIds.ViewIdResIds.control_mask_in_training).setOnClickListener(v -> {
                boolean shouldDismiss;
                // Outside the running assistant, the volume button's current visibility decides
                // the toggle and is itself flipped; in the running assistant the volume button is
                // untouched and the arrows' visibility decides instead, so if either arrow is
                // visible, everything is hidden.
                if (!isFromRunningAssistant) {  //跑步助手全屏不能操作
                    shouldDismiss = btnVolumeInTraining.getVisibility() == View.VISIBLE;
                    btnVolumeInTraining.setVisibility(shouldDismiss ? View.GONE : View.VISIBLE);
                } else {
                    shouldDismiss = btnPlayPreInTraining.getVisibility() == View.VISIBLE || btnPlayNextInTraining.getVisibility() == View.VISIBLE;
                }
                final int visibility = shouldDismiss ? View.GONE : View.VISIBLE;
                btnPlayNextInTraining.setVisibility(visibility);
                btnPlayPreInTraining.setVisibility(visibility);
                btnPreviewInTraining.setVisibility(visibility);
                wrapperLabelInTraining.setVisibility(visibility);
                // The connect area is toggled only in full-video mode.
                if (baseData.isFullVideo()) {
                    wrapperConnectInTraining.setVisibility(visibility);
                }
                // The fullscreen button is toggled only when neither full video nor the running
                // assistant applies.
                if (!baseData.isFullVideo() & !isFromRunningAssistant) { //跑步助手全屏不能操作，全屏视频不显示全屏控制
                    btnFullscreenInTraining.setVisibility(visibility);
                }
            });
        }
    }
}
