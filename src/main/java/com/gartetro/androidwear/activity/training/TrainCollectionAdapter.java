/*
 * Feeds the watch pager one page per workout in a collection. The item count is the size of the
 * workout list, and each page is inflated from item_workout_info_in_plan and bound through the
 * view holder. onBindViewHolder reads the workout at the page's position and fills in its name,
 * calories, duration and difficulty code. It also fills a page index label that is shown only when
 * the pager can scroll and holds more than one workout.
 */
package com.gartetro.androidwear.activity.training;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gartetro.androidwear.R;
import com.gartetro.keep.data.model.home.CollectionDataEntity;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.gartetro.keep.domain.level.KeepLevel;

import java.util.Locale;

class TrainCollectionAdapter extends RecyclerView.Adapter<TrainCollectionAdapter.TrainWorkoutPageViewHolder> {

    /**
     * Holds the five text views of one page; the constructor binds them from the inflated item
     * view.
     */
    class TrainWorkoutPageViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_title_in_workout_info)
        TextView textTitleInWorkoutInfo;

        @Bind(R.id.text_index_in_workout_info)
        TextView textIndexInWorkoutInfo;

        @Bind(R.id.text_calories_in_workout_info)
        TextView textCaloriesInWorkoutInfo;

        @Bind(R.id.text_duration_in_workout_info)
        TextView textDurationInWorkoutInfo;

        @Bind(R.id.text_difficulty_in_workout_info)
        TextView textDifficultyInWorkoutInfo;

        TrainWorkoutPageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private CollectionDataEntity.CollectionData collectionData;
    /**
     * False when the activity opened from the schedule with the pager disabled; it controls only
     * whether the index label is shown.
     */
    private boolean canScroll;

    TrainCollectionAdapter(CollectionDataEntity.CollectionData collectionData, boolean canScroll) {
        this.collectionData = collectionData;
        this.canScroll = canScroll;
    }

    @Override
    public TrainCollectionAdapter.TrainWorkoutPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrainWorkoutPageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workout_info_in_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(TrainCollectionAdapter.TrainWorkoutPageViewHolder holder, int position) {
        DailyWorkout dailyWorkout = collectionData.getWorkouts().get(position);
        // The index label is hidden for a single workout or when scrolling is off, since the user
        // cannot move between pages.
        holder.textIndexInWorkoutInfo.setVisibility((canScroll && getItemCount() > 1) ? View.VISIBLE : View.GONE);
        // A one-based, two-digit, zero-padded number: position 0 shows "01" and position 11 shows
        // "12". A fixed locale keeps the output independent of the device setting.
        holder.textIndexInWorkoutInfo.setText(String.format(Locale.CHINA, "%02d", position + 1));
        holder.textTitleInWorkoutInfo.setText(dailyWorkout.getName());
        holder.textCaloriesInWorkoutInfo.setText(String.valueOf(dailyWorkout.getCalorie()));
        holder.textDurationInWorkoutInfo.setText(String.valueOf(dailyWorkout.getDuration()));
        // The numeric difficulty is mapped through KeepLevel.fromNumber, and the page shows that
        // level's code.
        holder.textDifficultyInWorkoutInfo.setText(KeepLevel.fromNumber(dailyWorkout.getDifficulty()).getCode());
    }

    @Override
    public int getItemCount() {
        // The list is read on each call, so the count always matches the collection given at
        // construction.
        return collectionData.getWorkouts().size();
    }

}
