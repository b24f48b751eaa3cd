/*
 * Finds the five required text views inside one workout page's item view, casts each to TextView
 * and stores it on the matching view holder field. unbind sets the same five fields back to null,
 * so the holder stops referring to the page's views.
 */
package com.gartetro.androidwear.activity.training;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartetro.androidwear.R;

public class TrainCollectionAdapter$TrainWorkoutPageViewHolder$$ViewBinder<T extends TrainCollectionAdapter.TrainWorkoutPageViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The source is the inflated item view passed to the holder's constructor, so ids are looked
     * up within that single page. A missing id makes findRequiredView fail rather than leave a
     * field null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.text_title_in_workout_info, "field 'textTitleInWorkoutInfo'");
        target.textTitleInWorkoutInfo = finder.<TextView>castView(view, R.id.text_title_in_workout_info, "field 'textTitleInWorkoutInfo'");
        view = (View) finder.findRequiredView(source, R.id.text_index_in_workout_info, "field 'textIndexInWorkoutInfo'");
        target.textIndexInWorkoutInfo = finder.<TextView>castView(view, R.id.text_index_in_workout_info, "field 'textIndexInWorkoutInfo'");
        view = (View) finder.findRequiredView(source, R.id.text_calories_in_workout_info, "field 'textCaloriesInWorkoutInfo'");
        target.textCaloriesInWorkoutInfo = finder.<TextView>castView(view, R.id.text_calories_in_workout_info, "field 'textCaloriesInWorkoutInfo'");
        view = (View) finder.findRequiredView(source, R.id.text_duration_in_workout_info, "field 'textDurationInWorkoutInfo'");
        target.textDurationInWorkoutInfo = finder.<TextView>castView(view, R.id.text_duration_in_workout_info, "field 'textDurationInWorkoutInfo'");
        view = (View) finder.findRequiredView(source, R.id.text_difficulty_in_workout_info, "field 'textDifficultyInWorkoutInfo'");
        target.textDifficultyInWorkoutInfo = finder.<TextView>castView(view, R.id.text_difficulty_in_workout_info, "field 'textDifficultyInWorkoutInfo'");
    }

    /**
     * It clears exactly the fields bind assigned.
     */
    @Override
    public void unbind(T target) {
        target.textTitleInWorkoutInfo = null;
        target.textIndexInWorkoutInfo = null;
        target.textCaloriesInWorkoutInfo = null;
        target.textDurationInWorkoutInfo = null;
        target.textDifficultyInWorkoutInfo = null;
    }
}
