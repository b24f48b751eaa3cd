/*
 * Feeds a RecyclerView with one flat, mixed-type list: string headers, today's workouts, a
 * no-course marker string and joined plans, followed by one extra footer row that has no backing
 * object. bindData rebuilds the list and refreshes the view. getItemViewType then picks each row's
 * layout from the runtime class of its element, or from its position for the footer, and
 * onBindViewHolder fills the matching holder. Workout and plan rows open TrainCollectionActivity
 * when tapped, passing plan and workout IDs as extras.
 */
package com.gartetro.androidwear.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.training.TrainCollectionActivity;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.CollectionUtils;
import com.gartetro.keep.common.utils.ContextHolder;
import com.gartetro.keep.data.model.home.HomeJoinedPlanEntity;
import com.gartetro.keep.data.model.schedule.WorkoutEntityInExpandDay;

import java.util.ArrayList;
import java.util.List;

//训练列表的显示
class LoginTrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Distinct view-type codes; onCreateViewHolder maps any code other than 1, 2, 3 or 5 to the
   * open-phone footer holder.
   */
  private static final int ITEM_CATEGORY = 1;
  private static final int ITEM_SCHEDULE_COURSE = 2;
  private static final int ITEM_COURSE = 3;
  private static final int ITEM_OPEN_PHONE = 4;
  private static final int ITEM_NO_SCHEDULE = 5;
  /**
   * Holds String, WorkoutEntityInExpandDay and HomeJoinedPlanEntity elements together; the footer
   * row is not stored here.
   */
  private List<Object> data = new ArrayList<>();

  /**
   * todayHasSchedule is read only when todayHasTrainDay is true, and todayData must then be
   * non-null because addAll rejects null. Example: both flags true, two workouts and one plan give
   * [today header, w1, w2, plan header, p1], which is five elements and six rows once the footer
   * is added.
   */
  void bindData(boolean todayHasSchedule, boolean todayHasTrainDay,
      List<WorkoutEntityInExpandDay> todayData, List<HomeJoinedPlanEntity> planData) {
    // Clearing first makes each call replace the previous contents instead of appending to them.
    data.clear();
    //添加今日课程
    if (todayHasTrainDay) {
      data.add(
          ContextHolder.getString(R.string.schedule_today_course));//[0]有课程：分类为 今日训练 [0]无课程：分类为 今日训练
      if (todayHasSchedule) {
        data.addAll(todayData);//todayData对应的是 今日动作详情
      } else {
        data.add(ContextHolder.getString(R.string.today_no_course));//[0]无课程：分类为 今日无课程
      }
    }

    //如果没有计划则为空列表，不显示
    if (!CollectionUtils.isEmpty(planData)) {
      data.add(
          ContextHolder.getString(R.string.my_train_plan));//有计划：分类为 我的训练计划，无计划：不显示此分类
      data.addAll(planData);
    }
    // Refreshes every row, since positions and types may all have changed.
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return
        viewType == ITEM_CATEGORY ? CategoryHolder.createHolder(viewGroup)
            : viewType == ITEM_SCHEDULE_COURSE ? ScheduleCollectionHolder.createHolder(viewGroup)
                : viewType == ITEM_COURSE ? CollectionHolder.createHolder(viewGroup)
                    : viewType == ITEM_NO_SCHEDULE
                        ? TodayNoScheduleHolder.createHolder(viewGroup)
                        : OpenPhoneHolder.createHolder(viewGroup);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // No-schedule and open-phone rows have static layouts, so they need no binding and fall
    // through the switch.
    switch (getItemViewType(position)) {
      case ITEM_CATEGORY:
        ((CategoryHolder) holder).bindData((String) data.get(position));
        break;
      case ITEM_COURSE:
        ((CollectionHolder) holder).bindData((HomeJoinedPlanEntity) data.get(position));
        break;
      case ITEM_SCHEDULE_COURSE:
        ((ScheduleCollectionHolder) holder).bindData((WorkoutEntityInExpandDay) data.get(position));
        break;

    }

  }

  @Override
  public int getItemCount() {
    // An empty list shows nothing, not even the footer; otherwise one row is added after the last
    // element for the footer.
    return CollectionUtils.isEmpty(data) ? 0 : data.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    // The footer check comes first because the last position has no element and data.get would go
    // out of range there. Strings equal to the today_no_course text become the no-schedule row,
    // and all other strings become headers. With five elements, position 5 is the footer and
    // position 0 is a header.
    return position == getItemCount() - 1 ? ITEM_OPEN_PHONE
        : (data.get(position) instanceof WorkoutEntityInExpandDay) ? ITEM_SCHEDULE_COURSE
            : (data.get(position) instanceof HomeJoinedPlanEntity) ? ITEM_COURSE
                : (data.get(position) instanceof String) ? (data.get(position)
                    .equals(ContextHolder.getString(R.string.today_no_course)) ? ITEM_NO_SCHEDULE
                    : ITEM_CATEGORY) : ITEM_OPEN_PHONE;
  }

  /**
   * Footer holder with a fixed layout and no bound fields.
   */
  private static class OpenPhoneHolder extends RecyclerView.ViewHolder {

    private OpenPhoneHolder(View itemView) {
      super(itemView);
    }

    static OpenPhoneHolder createHolder(ViewGroup parent) {
      View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_open_phone, parent, false);
      return new OpenPhoneHolder(itemView);
    }
  }

  static class CollectionHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.layout_course)
    RelativeLayout layoutCourse;
    @Bind(R.id.text_course_name)
    TextView textCourseName;
    @Bind(R.id.text_during)
    TextView textDuring;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.bottom_login)
    View bottomLogin;

    private CollectionHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    static CollectionHolder createHolder(ViewGroup parent) {
      View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_course, parent, false);
      return new CollectionHolder(itemView);
    }

    void bindData(final HomeJoinedPlanEntity entity) {
      // The listener and the visibility below are set on every bind because RecyclerView reuses
      // holders for other plans.
      layoutCourse.setOnClickListener(v -> {
        Bundle bundle = new Bundle();
        bundle.putString("collectionId",
            entity.getId());//对应的训练计划的id
        bundle.putString("currWorkoutId",
            entity.getCurrentWorkout());//哪个workout是当前的训练内容
        Intent intent = new Intent(itemView.getContext(), TrainCollectionActivity.class);
        intent.putExtras(bundle);
        itemView.getContext().startActivity(intent);
      });
      textCourseName.setText(entity.getName());
      textDuring.setText(
          ContextHolder.getStringFormatted(R.string.train_minutes, entity.getAverageDuration()));
      // Login type "0" replaces the divider with the bottom login view; both branches set both
      // views, so a reused holder keeps no state from an earlier row.
      if (KApplication.getUserInfoDataProvider().getLoginTypeForAndroidWear().equals("0")) {
        divider.setVisibility(View.GONE);
        bottomLogin.setVisibility(View.VISIBLE);
      } else {
        divider.setVisibility(View.VISIBLE);
        bottomLogin.setVisibility(View.GONE);
      }
    }
  }

  //分类
  static class CategoryHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.text_category)
    TextView textCategory;

    private CategoryHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    static CategoryHolder createHolder(ViewGroup parent) {
      View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_category, parent, false);
      return new CategoryHolder(itemView);
    }

    void bindData(String text) {
      textCategory.setText(text);
    }
  }

  /**
   * Holder for the today-no-course marker; its layout is inflated as is and never bound.
   */
  private static class TodayNoScheduleHolder extends RecyclerView.ViewHolder {

    private TodayNoScheduleHolder(View itemView) {
      super(itemView);
    }

    static TodayNoScheduleHolder createHolder(ViewGroup parent) {
      View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_no_schedule, parent, false);
      return new TodayNoScheduleHolder(itemView);
    }
  }

  static class ScheduleCollectionHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.text_course_name)
    TextView textCourseName;
    @Bind(R.id.text_during)
    TextView textDuring;
    @Bind(R.id.image_finish)
    ImageView imageFinish;

    private ScheduleCollectionHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    static ScheduleCollectionHolder createHolder(ViewGroup parent) {
      View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_schedule_course, parent, false);
      return new ScheduleCollectionHolder(itemView);
    }

    public void bindData(final WorkoutEntityInExpandDay workoutEntityInExpandDay) {
      // Unlike plan rows, the listener sits on itemView rather than on a child layout, and the
      // extras also mark the launch as coming from the schedule and pass its day number.
      itemView.setOnClickListener(v -> {
        Bundle bundle = new Bundle();
        bundle.putString("collectionId",
            workoutEntityInExpandDay.getCollectionId());//对应的训练计划的id
        bundle.putString("currWorkoutId",
            workoutEntityInExpandDay.getCurrWorkoutId());//哪个workout是当前的训练内容
        bundle.putBoolean("isFromSchedule", true);
        bundle.putInt("scheduleDay", workoutEntityInExpandDay.getScheduleDay());
        Intent intent = new Intent(itemView.getContext(), TrainCollectionActivity.class);
        intent.putExtras(bundle);
        itemView.getContext().startActivity(intent);
      });
      textCourseName.setText(workoutEntityInExpandDay.getCourseName());
      textDuring.setText(ContextHolder.getStringFormatted(R.string.train_minutes,
          workoutEntityInExpandDay.getDuration()));
      // A finish state of exactly 1 shows R.drawable.finished; any other value shows
      // R.drawable.finish.
      imageFinish.setImageResource(
          workoutEntityInExpandDay.getFinishState() == 1 ? R.drawable.finished : R.drawable.finish);

    }

  }
}
