/*
 * Collects Android resource ids into seven public nested classes, one per resource type: strings,
 * raw files, layouts, colors, a dimension, drawables and view ids. Each field copies one field of
 * R. R is named without an import, so it is the R class of com.gartetro.keep.training, and the
 * resources must be generated for that package. A renamed or removed resource breaks its line at
 * compile time.
 */
package com.gartetro.keep.training;

/**
 * The training screens' resource ids, taken from the R that aapt builds from the app's resources.
 */
public final class ResourceIds {
    /**
     * String resource ids from R.string. The int is an id, not the text: Context.getString or
     * TextView.setText(int) turns it into the text from the app's string resources for the current
     * locale.
     */
    public static final class Strings {
        public static final int no_equipment = R.string.no_equipment;
        public static final int next_train_step = R.string.next_train_step;
        public static final int current = R.string.current;
        public static final int motto_filename = R.string.motto_filename;
        public static final int backup_motto = R.string.backup_motto;
    }

    /**
     * The lower-case name differs from the other holders, so callers write ResourceIds.raw.timer.
     * An R.raw id names a file kept unprocessed under res/raw, opened with
     * Resources.openRawResource or passed by id to an API that accepts one.
     */
    public static final class raw {
        public static final int timer = R.raw.timer;
    }

    /**
     * Layout ids, to inflate with LayoutInflater.inflate or to set with setContentView.
     */
    public static final class LayoutResIds {
        public static final int lock_mask_in_training = R.layout.lock_mask_in_training;
        public static final int motto_wrapper_in_training = R.layout.motto_wrapper_in_training;
        public static final int wrapper_volume_in_training = R.layout.wrapper_volume_in_training;
    }

    /**
     * Color resource ids, not ARGB values: they must go through ContextCompat.getColor or
     * Resources.getColor first. Passing an id where a color int is expected draws an arbitrary
     * color and raises no error.
     */
    public static final class ColorResIds {
        public static final int black = R.color.black;
        public static final int black_40 = R.color.black_40;
        public static final int gray_99 = R.color.gray_99;
        public static final int gray_cc = R.color.gray_cc;
        public static final int gray_ee = R.color.gray_ee;
        public static final int indigo_purple = R.color.indigo_purple;
        public static final int purple_progress_background = R.color.purple_progress_background;
        public static final int white = R.color.white;
        public static final int white_50 = R.color.white_50;
    }

    /**
     * A dimension id; Resources.getDimensionPixelSize or getDimension converts the value in the
     * resource file to pixels for the current screen density.
     */
    public static final class DimenResIds {
        public static final int pause_background_size_in_full_dp = R.dimen.pause_background_size_in_full_dp;
    }

    /**
     * Drawable ids, for setImageResource, setBackgroundResource or ContextCompat.getDrawable, each
     * of which loads the drawable from resources by its id.
     */
    public static final class DrawableResIds {
        public static final int black_40_circle = R.drawable.black_40_circle;
        public static final int lock_closed_in_training = R.drawable.lock_closed_in_training;
        public static final int lock_open_in_training = R.drawable.lock_open_in_training;
        public static final int lock_mask = R.drawable.lock_mask;
        public static final int music_switch_on = R.drawable.music_switch_on;
        public static final int music_switch_off = R.drawable.music_switch_off;
        public static final int seekbar_bg = R.drawable.seekbar_bg;
        public static final int seekbar_thumb = R.drawable.seekbar_thumb;
        public static final int seekbar_press_bg = R.drawable.seekbar_press_bg;
        public static final int seekbar_press_thumb = R.drawable.seekbar_press_thumb;
    }

    /**
     * View ids from R.id, as given by android:id in layouts. findViewById(id) returns the matching
     * view under the view it is called on, or null when nothing under it carries the id, so an id
     * only works with an inflated layout that declares it.
     */
    public static final class ViewIdResIds {
        public static final int btn_fullscreen_in_training = R.id.btn_fullscreen_in_training;
        public static final int btn_lock_in_training = R.id.btn_lock_in_training;
        public static final int btn_play_next_in_training = R.id.btn_play_next_in_training;
        public static final int btn_play_pre_in_training = R.id.btn_play_pre_in_training;
        public static final int btn_preview_in_training = R.id.btn_preview_in_training;
        public static final int btn_volume_in_training = R.id.btn_volume_in_training;
        public static final int circle_progress_in_training = R.id.circle_progress_in_training;
        public static final int connect_background_in_training = R.id.connect_background_in_training;
        public static final int control_mask_in_training = R.id.control_mask_in_training;
        public static final int list_equipment_cover_in_training = R.id.list_equipment_cover_in_training;
        public static final int progressbar_in_training = R.id.progressbar_in_training;
        public static final int text_action_equipment_in_training = R.id.text_action_equipment_in_training;
        public static final int text_action_name_in_training = R.id.text_action_name_in_training;
        public static final int text_curr_count_down_in_training = R.id.text_curr_count_down_in_training;
        public static final int text_curr_index_in_training = R.id.text_curr_index_in_training;
        public static final int text_curr_sum_in_training = R.id.text_curr_sum_in_training;
        public static final int total_timer_in_training = R.id.total_timer_in_training;
        public static final int wrapper_connect_in_training = R.id.wrapper_connect_in_training;
        public static final int wrapper_counter_in_training = R.id.wrapper_counter_in_training;
        public static final int wrapper_equipment_cover_in_training = R.id.wrapper_equipment_cover_in_training;
        public static final int wrapper_label_in_training = R.id.wrapper_label_in_training;

        /**
         * The blank lines only group the names; they have no effect on which layout a view id is
         * found in.
         */
        public static final int btn_skip_rest_in_motto = R.id.btn_skip_rest_in_motto;
        public static final int motto_author = R.id.motto_author;
        public static final int motto_content = R.id.motto_content;
        public static final int motto_equipment = R.id.motto_equipment;
        public static final int motto_explain_wrapper = R.id.motto_explain_wrapper;
        public static final int motto_preview_detail = R.id.motto_preview_detail;
        public static final int motto_preview_image = R.id.motto_preview_image;
        public static final int motto_preview_title = R.id.motto_preview_title;
        public static final int motto_text_wrapper = R.id.motto_text_wrapper;
        public static final int normal_rest_in_motto = R.id.normal_rest_in_motto;
        public static final int pause_icon_play = R.id.pause_icon_play;
        public static final int pause_in_motto = R.id.pause_in_motto;
        public static final int picker_question_option_in_motto = R.id.picker_question_option_in_motto;
        public static final int question_motto_wrapper = R.id.question_motto_wrapper;
        public static final int rest_circleview = R.id.rest_circleview;
        public static final int swipe_text_to_unlock = R.id.swipe_text_to_unlock;
        public static final int text_question_countdown_in_motto = R.id.text_question_countdown_in_motto;
        public static final int text_question_in_motto = R.id.text_question_in_motto;

        /**
         * Three seek bars, each name paired with _min and _max ids; each of the nine is a separate
         * id and must be looked up on its own.
         */
        public static final int layout_coach_volume_control = R.id.layout_coach_volume_control;
        public static final int music_explain_text_when_off = R.id.music_explain_text_when_off;
        public static final int music_lastbtn = R.id.music_lastbtn;
        public static final int music_name = R.id.music_name;
        public static final int music_nextplaybtn = R.id.music_nextplaybtn;
        public static final int music_player_controller = R.id.music_player_controller;
        public static final int music_switch = R.id.music_switch;
        public static final int seekbar_coach = R.id.seekbar_coach;
        public static final int seekbar_coach_min = R.id.seekbar_coach_min;
        public static final int seekbar_coach_max = R.id.seekbar_coach_max;
        public static final int seekbar_commentary = R.id.seekbar_commentary;
        public static final int seekbar_commentary_min = R.id.seekbar_commentary_min;
        public static final int seekbar_commentary_max = R.id.seekbar_commentary_max;
        public static final int seekbar_music = R.id.seekbar_music;
        public static final int seekbar_music_min = R.id.seekbar_music_min;
        public static final int seekbar_music_max = R.id.seekbar_music_max;
    }
}
