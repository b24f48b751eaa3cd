/*
 * Data for the training page comes from TrainFragmentPresenterImpl, which answers through the
 * MVPMainView callbacks in this class, and the login type picks one of two paths. A logged-in load
 * runs getPwData, then getHomeDataSuccess, which may ask for schedule detail that arrives in
 * getScheduleDataSuccess. A guest load runs getAllCourses, which answers in getAllCourseSuccess or
 * getAllCourseFailure. homeSchedule and joinedPlans are shared between the two logged-in
 * callbacks, so the schedule callback relies on the home callback having run first. EventBus
 * events reload the list, start the Google Fit step read or close the screen, and the step totals
 * go to the step page.
 */
package com.gartetro.androidwear.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.wearable.activity.WearableActivity;
import android.support.wearable.view.drawer.WearableNavigationDrawer;
import android.view.View;
import android.widget.RelativeLayout;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.login.event.FinishActivityWhenLoginOrLogout;
import com.gartetro.androidwear.activity.main.event.ConnectGoogleClientEvent;
import com.gartetro.androidwear.activity.main.event.RefreshHomeDataEvent;
import com.gartetro.androidwear.activity.setting.SettingView;
import com.gartetro.androidwear.activity.step.StepView;
import com.gartetro.androidwear.common.Constants;
import com.gartetro.androidwear.mvp.presenter.train.TrainFragmentPresenter;
import com.gartetro.androidwear.mvp.presenter.train.impl.TrainFragmentPresenterImpl;
import com.gartetro.androidwear.mvp.view.train.MVPMainView;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.CollectionUtils;
import com.gartetro.keep.common.utils.DateUtils;
import com.gartetro.keep.data.model.course.CourseEntity;
import com.gartetro.keep.data.model.home.HomeDataEntity;
import com.gartetro.keep.data.model.home.HomeInitSchedule;
import com.gartetro.keep.data.model.home.HomeJoinedPlanEntity;
import com.gartetro.keep.data.model.home.HomeTypeDataEntity;
import com.gartetro.keep.data.model.schedule.DayDataInExpand;
import com.gartetro.keep.data.model.schedule.ExpandScheduleWrapper;
import com.gartetro.keep.data.model.schedule.WorkoutEntityInExpandDay;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Main screen: the navigation drawer switches between the training, step and setting pages.
 * Logged in (login type "0") the training page lists today's scheduled workouts and the joined
 * plans; a guest gets the course list, paged.
 */
public class MainActivity extends WearableActivity implements MVPMainView {
    private TrainView trainView;
    private StepView stepView;
    private SettingView settingView;
    /**
     * Reload panel shown after a failed first-page load while the training page is visible;
     * tapping it hides itself and loads again.
     */
    private RelativeLayout layoutReload;

    private TrainFragmentPresenter trainFragmentPresenter;
    /**
     * Built on the first ConnectGoogleClientEvent, then reused; disconnected in onDestroy.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Set by getHomeDataSuccess and read by getScheduleDataSuccess to work out which day of the
     * schedule today is.
     */
    private HomeInitSchedule homeSchedule;
    private List<HomeJoinedPlanEntity> joinedPlans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        trainView = (TrainView) findViewById(R.id.train_view);
        stepView = (StepView) findViewById(R.id.step_view);
        settingView = (SettingView) findViewById(R.id.setting_view);
        layoutReload = (RelativeLayout) findViewById(R.id.layout_reload);
        trainFragmentPresenter = new TrainFragmentPresenterImpl(this);

        // Registered before the adapter is built, because opening on the step page posts
        // ConnectGoogleClientEvent from its constructor.
        EventBus.getDefault().register(this);
        // The extra picks the drawer's first shown position: 1 when it is true, 0 when it is false
        // or absent.
        int initialPosition = getIntent().getBooleanExtra("from_step_watch_face", false) ? 1 : 0;
        WearableNavigationDrawer navigationDrawer = (WearableNavigationDrawer) findViewById(R.id.navigation_drawer);
        navigationDrawer.setAdapter(new NavigationAdapter(this, trainView, settingView, stepView, initialPosition, layoutReload));

        // A tap always reloads from the first page, never as a load-more.
        layoutReload.setOnClickListener(v -> {
            layoutReload.setVisibility(View.GONE);
            trainView.setProgressbarVisibility();
            loadTrainData(false);
        });

        // User info is fetched only for a logged-in user; the first training load runs either way.
        loadTrainData(false);
        if (isLogin()) {
            trainFragmentPresenter.getUserInfoTask();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    /**
     * True while the training page is the one shown.
     */
    public boolean isTrain() {
        return trainView.getVisibility() == View.VISIBLE;
    }

    public void onEventMainThread(RefreshHomeDataEvent event) {
        // The load-more flag only matters on the guest path, because getPwData takes no argument.
        loadTrainData(event.isLoadMore());
    }

    public void onEventMainThread(ConnectGoogleClientEvent event) {
        connectGoogleClient();
    }

    public void onEventMainThread(FinishActivityWhenLoginOrLogout event) {
        finish();
    }

    private boolean isLogin() {
        // Only the exact string "0" counts as logged in; any other value, null included, means
        // guest, and calling equals on the literal keeps a null value from throwing.
        return "0".equals(KApplication.getUserInfoDataProvider().getLoginTypeForAndroidWear());
    }

    private void loadTrainData(boolean isLoadMore) {
        if (isLogin()) {
            trainFragmentPresenter.getPwData();
        } else {
            trainFragmentPresenter.getAllCourses(isLoadMore);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void getHomeDataSuccess(HomeDataEntity homeDataEntity) {
        layoutReload.setVisibility(View.GONE);
        // Both fields are cleared first so data from an earlier load never survives; a type
        // missing from this answer leaves its field null, and if a type repeats, the last entry
        // wins.
        homeSchedule = null;
        joinedPlans = null;
        for (HomeTypeDataEntity typeDataEntity : homeDataEntity.getData()) {
            if (Constants.JOINED_SCHEDULE_TYPE.equals(typeDataEntity.getType())) {
                homeSchedule = typeDataEntity.getSchedule();
            }
            if (Constants.JOINED_COURSE_TYPE.equals(typeDataEntity.getType())) {
                joinedPlans = typeDataEntity.getPlans();
            }
        }
        // Today's workouts come from the schedule's detail, which is fetched only while the
        // schedule is in training.
        if (homeSchedule != null && homeSchedule.getSchedule() != null
                && ScheduleUtil.getScheduleState(homeSchedule.getStartDate(), homeSchedule.getSchedule(),
                homeSchedule.getCompletedWorkouts()).getState() == ScheduleState.STATE_IN_TRAIN) {
            // The answer arrives in getScheduleDataSuccess or getScheduleDataFailed.
            trainFragmentPresenter.getScheduleDataTask(homeSchedule.getSchedule().get_id());
        } else {
            // With no schedule in training, the page gets the joined plans and null in place of
            // both workout and course lists.
            trainView.setData(true, false, false, null, joinedPlans, null, true);
        }
    }

    @Override
    public void getHomeDataFailure() {
        // Also reached from getScheduleDataFailed, so a failed schedule fetch looks the same as a
        // failed home load.
        trainView.setProgressbarGone();
        // The other pages hide the reload view; selecting the training page loads again.
        if (isTrain()) {
            layoutReload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAllCourseSuccess(CourseEntity courseEntity) {
        layoutReload.setVisibility(View.GONE);
        // The last page comes without a scroll id to go on from.
        CourseEntity.DataBean.ResultsBean results = courseEntity.getData().getResults();
        trainView.setData(false, false, false, null, null, results.getData(), TextUtils.isEmpty(results.getScrollId()));
        trainView.setProgressbarGone();
        // The load-more spinner is stopped on success as well as on failure.
        trainView.setRecyclerViewStopLoad();
    }

    @Override
    public void getAllCourseFailure(boolean isLoadMore) {
        trainView.setProgressbarGone();
        trainView.setRecyclerViewStopLoad();
        // A failed load-more keeps the list already shown and shows no reload panel; only a failed
        // first page does, and only on the training page.
        if (!isLoadMore && isTrain()) {
            layoutReload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getScheduleDataSuccess(ExpandScheduleWrapper expandScheduleWrapper) {
        // The schedule's days are indexed by the number of days since its start date.
        List<WorkoutEntityInExpandDay> todayWorkouts = null;
        List<DayDataInExpand> days = expandScheduleWrapper.getData() != null ? expandScheduleWrapper.getData().getDays() : null;
        // Today's index must fall inside the day list: a start date after today gives a negative
        // index, and a schedule of 7 days with an index of 7 or more is past its end, so
        // todayWorkouts stays null in both cases.
        int currentDay = ScheduleUtil.calculateDifferDay(homeSchedule.getStartDate(), DateUtils.getToday());
        if (days != null && currentDay >= 0 && currentDay < days.size()) {
            todayWorkouts = days.get(currentDay).getWorkouts();
        }
        // The second argument is true only when today has at least one workout.
        trainView.setData(true, !CollectionUtils.isEmpty(todayWorkouts), true, todayWorkouts, joinedPlans, null, true);
    }

    @Override
    public void getScheduleDataFailed() {
        getHomeDataFailure();
    }

    private void connectGoogleClient() {
        // The connection callback reads the steps once the client connects; a suspended connection
        // is ignored.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Fitness.HISTORY_API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            readSevenDaySteps();
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                        }
                    })
                    .build();
        }
        // An already connected client reads at once, since the connect callback is not called
        // again for it.
        if (googleApiClient.isConnected()) {
            readSevenDaySteps();
        } else {
            googleApiClient.connect();
        }
    }

    /**
     * Reads the step totals of the last seven days, one bucket a day from six days ago to today,
     * and hands them to the step page oldest first.
     */
    private void readSevenDaySteps() {
        Calendar calendar = Calendar.getInstance();
        // The range runs from midnight six days ago up to now, so with one-day buckets there are
        // seven of them; called on a Wednesday at 15:00, it covers Thursday 00:00 of the week
        // before through Wednesday 15:00.
        long end = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, -6);
        long start = calendar.getTimeInMillis();

        DataReadRequest request = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(start, end, TimeUnit.MILLISECONDS)
                .build();
        Fitness.HistoryApi.readData(googleApiClient, request).setResultCallback(new ResultCallback<DataReadResult>() {
            @Override
            public void onResult(DataReadResult dataReadResult) {
                // A failed read leaves the step page as it was.
                if (!dataReadResult.getStatus().isSuccess()) {
                    return;
                }
                List<Integer> steps = new ArrayList<>();
                for (Bucket bucket : dataReadResult.getBuckets()) {
                    // Each bucket's total is the sum of FIELD_STEPS over all its data points; a
                    // bucket without points adds 0, so the list keeps one entry per bucket.
                    int total = 0;
                    for (DataSet dataSet : bucket.getDataSets()) {
                        for (DataPoint dataPoint : dataSet.getDataPoints()) {
                            total += dataPoint.getValue(Field.FIELD_STEPS).asInt();
                        }
                    }
                    steps.add(total);
                }
                stepView.bindStepsData(steps);
            }
        });
    }
}
