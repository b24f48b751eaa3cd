/*
 * Success and failure callbacks for the main training screen's three loads: home data, the course
 * list and the schedule. Only the course failure carries a flag saying whether it came from
 * loading more.
 */
package com.gartetro.androidwear.mvp.view.train;

import com.gartetro.androidwear.mvp.view.MVPView;
import com.gartetro.keep.data.model.course.CourseEntity;
import com.gartetro.keep.data.model.home.HomeDataEntity;
import com.gartetro.keep.data.model.schedule.ExpandScheduleWrapper;

public interface MVPMainView extends MVPView {

    void getHomeDataSuccess(HomeDataEntity homeDataEntity);

    void getHomeDataFailure();

    void getAllCourseSuccess(CourseEntity courseEntity);

    void getAllCourseFailure(boolean isLoadMore);

    void getScheduleDataSuccess(ExpandScheduleWrapper expandScheduleWrapper);

    void getScheduleDataFailed();

}
