package com.gartetro.keep.training.core.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gartetro.keep.common.utils.ScreenUtils;
import com.gartetro.keep.training.ResourceIds.DrawableResIds;
import com.gartetro.keep.training.ResourceIds.LayoutResIds;
import com.gartetro.keep.training.ResourceIds.ViewIdResIds;
import com.gartetro.keep.training.core.player.BgMusicMediaPlayerHelper;
import com.gartetro.keep.training.core.player.CoachMediaPlayerHelper;
import com.gartetro.keep.training.core.player.CommentaryMediaPlayerHelper;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Training volume panel with coach, commentary and background-music sliders. Sliders run 0–100 and
 * map to helper volumes of 0.0–1.0. Listeners are attached in the constructor, but helpers are
 * only bound in open(), so the listeners check for null helpers first.
 */
public class VolumeControlView extends RelativeLayout implements View.OnClickListener {
    private static final float COACH_CONTROL_MARGIN_BOTTOM_LANDSCAPE_DP = 32f;
    private static final float COACH_CONTROL_MARGIN_BOTTOM_PORTRAIT_DP = 95f;

    private TextView musicNameText;
    private TextView musicExplainTextWhenOff;
    private LinearLayout musicPlayerController;
    private ImageView musicLastImg;
    private ImageView musicNextImg;
    private SeekBar seekbarMusic;
    private SeekBar seekbarCoach;
    private SeekBar seekbarCommentary;
    private SwitchButton musicSwitch;
    private CoachMediaPlayerHelper coachMediaPlayerHelper;
    private BgMusicMediaPlayerHelper bgMusicMediaPlayerHelper;
    private CommentaryMediaPlayerHelper commentaryMediaPlayerHelper;

    private LinearLayout layoutCoachVolumeControl;


    public VolumeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before initView looks up its children, and initListener must
        // run after initView because it attaches to the views found there.
        LayoutInflater.from(context).inflate(LayoutResIds.wrapper_volume_in_training, this);
        initView(this);
        initListener();
    }

    @Override
    public void onClick(View view) {
        // The min/max buttons move a slider to an end. setProgress fires onProgressChanged, and
        // that is what pushes the new volume to the helper.
        if (view.getId() == ViewIdResIds.seekbar_coach_min) {
            seekbarCoach.setProgress(0);

        } else if (view.getId() == ViewIdResIds.seekbar_coach_max) {
            seekbarCoach.setProgress(100);

        } else if (view.getId() == ViewIdResIds.seekbar_commentary_min) {
            seekbarCommentary.setProgress(0);

        } else if (view.getId() == ViewIdResIds.seekbar_commentary_max) {
            seekbarCommentary.setProgress(100);

        } else if (view.getId() == ViewIdResIds.seekbar_music_min) {
            // Music buttons do nothing while the slider is disabled, so they cannot raise the
            // volume while music is switched off.
            if (seekbarMusic.isEnabled()) {
                seekbarMusic.setProgress(0);
            }

        } else if (view.getId() == ViewIdResIds.seekbar_music_max) {
            if (seekbarMusic.isEnabled()) {
                seekbarMusic.setProgress(100);
            }
        }
    }

    private void initView(View view) {
        seekbarCoach = (SeekBar) view.findViewById(ViewIdResIds.seekbar_coach);
        view.findViewById(ViewIdResIds.seekbar_coach_min).setOnClickListener(this);
        view.findViewById(ViewIdResIds.seekbar_coach_max).setOnClickListener(this);

        seekbarCommentary = (SeekBar) view.findViewById(ViewIdResIds.seekbar_commentary);
        view.findViewById(ViewIdResIds.seekbar_commentary_min).setOnClickListener(this);
        view.findViewById(ViewIdResIds.seekbar_commentary_max).setOnClickListener(this);

        layoutCoachVolumeControl = (LinearLayout) view.findViewById(ViewIdResIds.layout_coach_volume_control);

        musicSwitch = (SwitchButton) view.findViewById(ViewIdResIds.music_switch);
        musicNameText = (TextView) view.findViewById(ViewIdResIds.music_name);
        musicLastImg = (ImageView) view.findViewById(ViewIdResIds.music_lastbtn);
        musicNextImg = (ImageView) view.findViewById(ViewIdResIds.music_nextplaybtn);
        musicPlayerController = (LinearLayout) view.findViewById(ViewIdResIds.music_player_controller);
        musicExplainTextWhenOff = (TextView) view.findViewById(ViewIdResIds.music_explain_text_when_off);

        seekbarMusic = (SeekBar) view.findViewById(ViewIdResIds.seekbar_music);
        view.findViewById(ViewIdResIds.seekbar_music_min).setOnClickListener(this);
        view.findViewById(ViewIdResIds.seekbar_music_max).setOnClickListener(this);
    }

    public void hideCoachVolumeControl() {
        layoutCoachVolumeControl.setVisibility(GONE);
    }

    /**
     * Shows the panel and syncs every control from the helpers.
     */
    public void open(BgMusicMediaPlayerHelper bgMusicMediaPlayerHelper,
                     CoachMediaPlayerHelper coachMediaPlayerHelper,
                     CommentaryMediaPlayerHelper commentaryMediaPlayerHelper) {
        setVisibility(VISIBLE);
        updateUIForNewOrientation();

        // Helpers are bound before the setProgress calls below, so each call's listener writes the
        // value back to its helper.
        this.bgMusicMediaPlayerHelper = bgMusicMediaPlayerHelper;
        this.coachMediaPlayerHelper = coachMediaPlayerHelper;
        this.commentaryMediaPlayerHelper = commentaryMediaPlayerHelper;

        // Prev/next arrows are hidden only for exactly one track. Any other size, including an
        // empty list, shows them.
        if (bgMusicMediaPlayerHelper.getMusicList().size() == 1) {
            musicLastImg.setVisibility(GONE);
            musicNextImg.setVisibility(GONE);
        } else {
            musicLastImg.setVisibility(VISIBLE);
            musicNextImg.setVisibility(VISIBLE);
        }
        updateMusicIndexAndName(bgMusicMediaPlayerHelper);

        float coachVolume = coachMediaPlayerHelper.getVolume();
        // The cast truncates. A volume of 0.555 becomes progress 55, and the listener then sets
        // the helper to 0.55.
        seekbarCoach.setProgress((int) (coachVolume * 100));

        float musicVolume = bgMusicMediaPlayerHelper.getVolume();
        // A stored music volume below 0.01 gives progress 0. The music listener then switches
        // music off while the panel opens.
        seekbarMusic.setProgress((int) (musicVolume * 100));

        float commentaryVolume = commentaryMediaPlayerHelper.getVolume();
        seekbarCommentary.setProgress((int) (commentaryVolume * 100));

        if (!coachMediaPlayerHelper.isShouldPlay()) {
            seekbarCoach.setEnabled(false);
        }

        // The off branch applies the off UI directly, so it holds even when the switch was already
        // unchecked and no change callback fires.
        if (!bgMusicMediaPlayerHelper.isShouldPlay()) {
            musicPlayerController.setVisibility(GONE);
            musicExplainTextWhenOff.setVisibility(VISIBLE);
            setMusicSeekbarDisable();
            musicSwitch.setChecked(false);
            setMusicSwitchConfiguration(false);
        } else {
            musicSwitch.setChecked(true);
            setMusicSwitchConfiguration(true);
        }
    }

    /**
     * The switch redraws with the thumb image and margins for the given state. The left and right
     * margins trade 1dp and 3dp between states.
     */
    private void setMusicSwitchConfiguration(boolean on) {
        musicSwitch.setThumbDrawable(getResources().getDrawable(on ? DrawableResIds.music_switch_on : DrawableResIds.music_switch_off));
        musicSwitch.setThumbMargin(ScreenUtils.dpToPx(getContext(), on ? 1f : 3f), ScreenUtils.dpToPx(getContext(), 2.5f), ScreenUtils.dpToPx(getContext(), !on ? 1f : 3f), 0);
    }

    private void setMusicSeekbarDisable() {
        seekbarMusic.setEnabled(false);
        setMusicSeekbarDrawable(getResources().getDrawable(DrawableResIds.seekbar_press_thumb),
                getResources().getDrawable(DrawableResIds.seekbar_press_bg));
    }

    /**
     * Any failure reading the track name is swallowed, leaving the previous name shown.
     */
    private void updateMusicIndexAndName(BgMusicMediaPlayerHelper bgMusicMediaPlayerHelper) {
        try {
            musicNameText.setText(bgMusicMediaPlayerHelper.getCurrentMusicName());
        } catch (Throwable ignored) {
        }
    }

    private void initListener() {
        seekbarCoach.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (coachMediaPlayerHelper != null) {
                    coachMediaPlayerHelper.setVolume(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        seekbarMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (bgMusicMediaPlayerHelper != null) {
                    bgMusicMediaPlayerHelper.setVolume(progress / 100f);
                }

                // Dragging music to 0 counts as turning music off. Unchecking the switch runs
                // onMusicSwitchCheckedChanged, which stops the helper via setShouldPlay(false).
                if (progress == 0) {
                    setMusicSeekbarDisable();
                    musicSwitch.setChecked(false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        seekbarCommentary.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (commentaryMediaPlayerHelper != null) {
                    commentaryMediaPlayerHelper.setVolume(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        musicSwitch.setOnCheckedChangeListener(this::onMusicSwitchCheckedChanged);
        musicLastImg.setOnClickListener(this::onMusicLastClicked);
        musicNextImg.setOnClickListener(this::onMusicNextClicked);
    }

    /**
     * The switch drives both the helper's play state and the music UI. Turning it on re-enables
     * the slider without changing its volume.
     */
    private void onMusicSwitchCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (bgMusicMediaPlayerHelper != null) {
            bgMusicMediaPlayerHelper.setShouldPlay(isChecked);
        }

        setMusicSwitchConfiguration(isChecked);

        if (isChecked) {
            setMusicSeekbarEnable();
            musicPlayerController.setVisibility(VISIBLE);
            musicExplainTextWhenOff.setVisibility(GONE);
        } else {
            setMusicSeekbarDisable();
            musicPlayerController.setVisibility(GONE);
            musicExplainTextWhenOff.setVisibility(VISIBLE);
        }
    }

    /**
     * After a track change the displayed name is refreshed from the helper.
     */
    private void onMusicLastClicked(View view) {
        if (bgMusicMediaPlayerHelper != null) {
            bgMusicMediaPlayerHelper.playPreBgMusic();
            updateMusicIndexAndName(bgMusicMediaPlayerHelper);
        }
    }

    private void onMusicNextClicked(View view) {
        bgMusicMediaPlayerHelper.playNextBgMusic();
        updateMusicIndexAndName(bgMusicMediaPlayerHelper);
    }

    private void setMusicSeekbarEnable() {
        seekbarMusic.setEnabled(true);
        setMusicSeekbarDrawable(getResources().getDrawable(DrawableResIds.seekbar_thumb),
                getResources().getDrawable(DrawableResIds.seekbar_bg));
    }

    /**
     * The old track bounds are read before the swap and reapplied, so the new progress drawable
     * keeps the same size.
     */
    private void setMusicSeekbarDrawable(Drawable thumb, Drawable progress) {
        Rect bounds = seekbarMusic.getProgressDrawable().getBounds();
        seekbarMusic.setThumb(thumb);
        seekbarMusic.setProgressDrawable(progress);
        seekbarMusic.getProgressDrawable().setBounds(bounds);
    }

    /**
     * Call this on open and after rotation. The margin is 32dp in landscape and 95dp in portrait,
     * converted to pixels. Editing the params in place does not relayout, hence requestLayout.
     */
    public void updateUIForNewOrientation() {
        boolean isLandscape = getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        LinearLayout.LayoutParams coachLayoutParams = (LinearLayout.LayoutParams) layoutCoachVolumeControl.getLayoutParams();
        coachLayoutParams.bottomMargin = ScreenUtils.dpToPx(getContext(), isLandscape ? COACH_CONTROL_MARGIN_BOTTOM_LANDSCAPE_DP : COACH_CONTROL_MARGIN_BOTTOM_PORTRAIT_DP);
        requestLayout();
    }

}
