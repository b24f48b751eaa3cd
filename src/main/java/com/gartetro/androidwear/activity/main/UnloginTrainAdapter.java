/*
 * Shows a pageable course list with each row's name and its difficulty level code and display
 * name. Tapping a row opens TrainCollectionActivity with the course id as collectionId. bindData
 * either replaces the list for a fresh load or appends a page for load-more, then redraws every
 * row.
 */
package com.gartetro.androidwear.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.training.TrainCollectionActivity;
import com.gartetro.keep.common.utils.CollectionUtils;
import com.gartetro.keep.data.model.course.CourseDataWithStringList;
import com.gartetro.keep.domain.level.KeepLevel;

import java.util.ArrayList;
import java.util.List;

public class UnloginTrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CourseDataWithStringList> allCoursesList = new ArrayList<>();

    public void bindData(boolean loadMore, List<CourseDataWithStringList> allCoursesListNew) {
        if (loadMore) {
            allCoursesList.addAll(allCoursesListNew);
        } else {
            // On a fresh load the adapter holds the caller's list object itself, so later
            // load-more appends are added to that same list.
            allCoursesList = allCoursesListNew;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The listener reads the row by the position passed at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Bundle bundle = new Bundle();
                bundle.putString("collectionId", allCoursesList.get(position).getId());
                Intent intent = new Intent(view.getContext(), TrainCollectionActivity.class);
                intent.putExtras(bundle);
                view.getContext().startActivity(intent);
            }
        });

        ((CourseViewHolder) holder).textCourseName.setText(allCoursesList.get(position).getName());
        ((CourseViewHolder) holder).textCourseDuring.setText(KeepLevel.fromNumber(allCoursesList.get(position).getDifficulty()).getCode() + " " + KeepLevel.fromNumber(allCoursesList.get(position).getDifficulty()).getDisplayName());
        // Only the last row hides its divider and shows the bottom view. Both branches set both
        // views because recycled holders keep their earlier visibility.
        if (position == allCoursesList.size() - 1) {
            ((CourseViewHolder) holder).divider.setVisibility(View.GONE);
            ((CourseViewHolder) holder).bottom.setVisibility(View.VISIBLE);
        } else {
            ((CourseViewHolder) holder).divider.setVisibility(View.VISIBLE);
            ((CourseViewHolder) holder).bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(allCoursesList) ? 0 : allCoursesList.size();
    }

    /**
     * Holds the four child views, each looked up once when its row is inflated.
     */
    private static class CourseViewHolder extends RecyclerView.ViewHolder {
        private TextView textCourseName;
        private TextView textCourseDuring;
        private View bottom;
        private View divider;

        CourseViewHolder(View itemView) {
            super(itemView);
            textCourseName = (TextView) itemView.findViewById(R.id.text_course_name);
            textCourseDuring = (TextView) itemView.findViewById(R.id.text_during);
            bottom = itemView.findViewById(R.id.bottom_no_login);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
