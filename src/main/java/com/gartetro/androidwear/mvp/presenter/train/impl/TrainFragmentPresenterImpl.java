/*
 * Loads the home training feed, paged course lists, the user dashboard and schedule summaries
 * through the app's training and QR login APIs, then notifies MVPMainView. Several responses also
 * update app-wide providers. The home feed sets or resets the current schedule and refills the
 * joined-plan maps, the dashboard saves user id and token, and a schedule summary sets the current
 * schedule id. The only state in the presenter is scrollId, the paging cursor shared by successive
 * getAllCourses calls.
 */
package com.gartetro.androidwear.mvp.presenter.train.impl;

import android.text.TextUtils;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import com.gartetro.androidwear.common.Constants;
import com.gartetro.androidwear.common.EmptyRxjavaObserver;
import com.gartetro.androidwear.mvp.presenter.train.TrainFragmentPresenter;
import com.gartetro.androidwear.mvp.view.train.MVPMainView;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.config.KeepCallback;
import com.gartetro.keep.data.model.course.CourseEntity;
import com.gartetro.keep.data.model.home.HomeDataEntity;
import com.gartetro.keep.data.model.home.HomeInitSchedule;
import com.gartetro.keep.data.model.home.HomeJoinedPlanEntity;
import com.gartetro.keep.data.model.home.HomeTypeDataEntity;
import com.gartetro.keep.data.model.login.QRCodeEntity;
import com.gartetro.keep.data.model.schedule.ExpandScheduleWrapper;

import java.util.HashMap;
import java.util.List;

/**
 * TrainFragment的装载器实现类
 */
public class TrainFragmentPresenterImpl implements TrainFragmentPresenter {

    private final MVPMainView mvpView;
    /**
     * Null until getAllCourses runs, reset to empty for a fresh load and replaced by the cursor
     * from each successful course response.
     */
    private String scrollId;

    /**
     * TrainFragmentPresenterImpl的构造方法，mvpView为该类对应的视图
     *
     * @param mvpView 装载视图
     */
    public TrainFragmentPresenterImpl(final MVPMainView mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * 首页业务逻辑处理
     */
    private void handlePWDataTask(final HomeDataEntity entity) {
        // Each entry is checked against both type strings; entries matching neither are skipped,
        // and several matching entries are each handled in turn.
        for (HomeTypeDataEntity typeDataEntity : entity.getData()) {
            //处理schedule逻辑
            if (typeDataEntity.getType().equals(Constants.JOINED_SCHEDULE_TYPE)) {
                handleScheduleData(typeDataEntity.getSchedule());
            }

            //处理joinedPlan逻辑
            if (typeDataEntity.getType().equals(Constants.JOINED_COURSE_TYPE)) {
                handleHomeDataPlanList(typeDataEntity.getPlans());
            }
        }
    }

    /**
     * 首页数据 训练 && 计划
     */
    @Override
    public void getPwData() {
        KApplication.getRestDataSource().getTrainingApi()
                .getTrainingHome().enqueue(new KeepCallback<HomeDataEntity>() {
            @Override
            public void success(final HomeDataEntity entity) {
                // Providers are updated before the view hears of success, though the plan maps are
                // filled on an io thread and may not be done yet.
                handlePWDataTask(entity);
                mvpView.getHomeDataSuccess(entity);
            }

            @Override
            public void failure(final int code) {
                mvpView.getHomeDataFailure();

            }
        });
    }

    /**
     * 获取所有训练数据
     *
     * @param isLoadMore 是否加载更多
     */
    @Override
    public void getAllCourses(final boolean isLoadMore) {
        if (!isLoadMore) {
            // A fresh load starts from an empty cursor; a load-more call reuses the cursor saved
            // by the previous success.
            scrollId = "";
        }

        KApplication.getRestDataSource().getTrainingApi()
                .selectCourse(scrollId, "30", new HashMap<>())
                .enqueue(new KeepCallback<CourseEntity>() {
                    @Override
                    public void success(CourseEntity entity) {
                        // Saving the returned cursor is what lets the next isLoadMore call fetch
                        // the following page.
                        scrollId = entity.getData().getResults().getScrollId();
                        mvpView.getAllCourseSuccess(entity);
                    }

                    @Override
                    public void failure(final int code) {
                        // The flag is passed back so the view can tell a failed first page from a
                        // failed extra page.
                        mvpView.getAllCourseFailure(isLoadMore);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfoTask() {
        // No failure override here, so a failed dashboard request changes nothing and tells the
        // view nothing.
        KApplication.getRestDataSource().getQrLoginApi().getUserDashboard().enqueue(new KeepCallback<QRCodeEntity>(false) {
            @Override
            public void success(QRCodeEntity entity) {
                // User id and token are saved together and persisted only when a non-empty token
                // came back, so a response without one leaves the stored values untouched.
                if (entity.getData() != null && !TextUtils.isEmpty(entity.getData().getToken())) {
                    KApplication.getUserInfoDataProvider().setUserId(entity.getData().getUserId());
                    KApplication.getUserInfoDataProvider().setAuthToken(entity.getData().getToken());
                    KApplication.getUserInfoDataProvider().saveToPreferences();
                }
            }
        });
    }

    /**
     * 根据ScheduleId请求训练计划数据
     */
    @Override
    public void getScheduleDataTask(final String scheduleId) {
        // Uses the user id currently held by the user info provider, which getUserInfoTask
        // updates.
        KApplication.getRestDataSource().getTrainingApi().
                getScheduleSummary(scheduleId, KApplication.getUserInfoDataProvider().getUserId(), "no")
                .enqueue(new KeepCallback<ExpandScheduleWrapper>() {
                    @Override
                    public void success(final ExpandScheduleWrapper wrapper) {
                        mvpView.getScheduleDataSuccess(wrapper);
                        // The view is notified first, then the summary's id becomes the current
                        // schedule id.
                        KApplication.getScheduleProvider().setCurrentScheduleId(wrapper.getData().get_id());
                    }

                    @Override
                    public void failure(final int code) {
                        mvpView.getScheduleDataFailed();
                    }
                });
    }

    /**
     * 业务数据处理
     */
    private void handleScheduleData(HomeInitSchedule schedule) {
        // Three cases: no schedule resets the provider; a schedule with a non-empty id becomes
        // current; a schedule without an id leaves the current one unchanged.
        if (schedule != null) {
            if (schedule.getSchedule() != null && !TextUtils.isEmpty(schedule.getSchedule().get_id())) {
                KApplication.getScheduleProvider().setCurrentScheduleId(schedule.getSchedule().get_id());
            }
        } else {
            KApplication.getScheduleProvider().resetSchedule();
        }
    }

    /**
     * 处理joinedPlanList业务逻辑
     */
    private void handleHomeDataPlanList(final List<HomeJoinedPlanEntity> list) {
        // Runs on the io scheduler so the loop over the list does not block the caller; the empty
        // observer ignores the result.
        Observable
                .create(new Observable.OnSubscribe() {
                    @Override
                    public void call(Object o) {
                        Subscriber subscriber = (Subscriber) o;
                        //清空之前的数据
                        KApplication.getTrainDataProvider().getCollectionJoined().clear();

                        for (HomeJoinedPlanEntity entity : list) {
                            // Each plan id is marked joined and mapped to its current workout;
                            // only the joined map is cleared first, so ids missing from the new
                            // list keep their old current-workout entries.
                            KApplication.getTrainDataProvider().getCollectionJoined()
                                    .put(entity.getId(), true);
                            KApplication.getTrainDataProvider().getCurrentWorkoutId()
                                    .put(entity.getId(), entity.getCurrentWorkout());
                        }

                        // Emits once and completes so the subscription ends normally.
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptyRxjavaObserver());
    }
}
