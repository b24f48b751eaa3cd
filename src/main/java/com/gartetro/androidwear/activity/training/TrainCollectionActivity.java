/*
 * Shows the workouts of one collection as a swipeable pager on a watch and launches the chosen
 * workout. onCreate binds the views and asks FetchPlanDataPresenterImpl for the collection named
 * in the intent, and the presenter answers through showPlanData or getPlanDataFail. showPlanData
 * either sends unsupported collections to NotSupportCourseActivity or fills the pager, background
 * and go button. It also picks the starting page on first delivery. Each page change updates
 * currWorkoutIndex and fetches that workout's dynamic data into dynamicDataMap, which onClick
 * reads when building the extras for the next screen.
 */
package com.gartetro.androidwear.activity.training;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.wearable.activity.WearableActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.main.NotSupportCourseActivity;
import com.gartetro.androidwear.mvp.presenter.training.impl.FetchPlanDataPresenterImpl;
import com.gartetro.androidwear.mvp.view.training.MVPFetchPlanDataView;
import com.gartetro.androidwear.utils.AudioUtils;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.CollectionUtils;
import com.gartetro.keep.commonui.uilib.ImageLoaderManager;
import com.gartetro.keep.data.config.KeepCallback;
import com.gartetro.keep.data.model.home.CollectionDataEntity;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.gartetro.keep.data.model.training.WorkoutDynamicData;
import com.gartetro.keep.domain.utils.Gender;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

public class TrainCollectionActivity extends WearableActivity implements MVPFetchPlanDataView {

    /**
     * Intent extra with the id of the workout to open on; getInitWorkoutIndex matches it against
     * the collection's workouts.
     */
    public static final String INTENT_KEY_CURR_WORKOUT_ID = "currWorkoutId";
    /**
     * Intent extra with the collection id passed to the presenter in initBaseData.
     */
    public static final String INTENT_KEY_COLLECTION_ID = "collectionId";

    @Bind(R.id.recycler_view_in_train_collection)
    RecyclerViewPager recyclerViewInPlan;

    @Bind(R.id.bg_train_collection)
    ImageView bgTrainCollection;

    @Bind(R.id.progress_in_train_collection)
    ProgressBar progressInTrainCollection;

    @Bind(R.id.btn_go_in_train_collection)
    ImageView btnGoInTrainCollection;

    /**
     * Set to false when opened from the schedule. It is handed to the adapter, which hides page
     * index labels when it is false.
     */
    private boolean canScroll = true;

    /**
     * Index into collectionData.getWorkouts() for the page on screen; both getDynamicData and
     * onClick read it.
     */
    private int currWorkoutIndex;

    /**
     * Null until the first successful showPlanData, and getDynamicData and onClick do nothing
     * while it is null.
     */
    private CollectionDataEntity.CollectionData collectionData;

    /**
     * Cache from workout id to its dynamic data, filled only by successful network callbacks.
     */
    private HashMap<String, WorkoutDynamicData.DynamicData> dynamicDataMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_collection);
        ButterKnife.bind(this);
        initBaseData();
        dynamicDataMap = new HashMap<>();
        recyclerViewInPlan.setLayoutManager(new LinearLayoutManager(this));
        // Each page change makes the new page current and requests its dynamic data if none is
        // cached yet.
        recyclerViewInPlan.addOnPageChangedListener((oldPosition, newPosition) -> {
            currWorkoutIndex = newPosition;
            getDynamicData();
        });
        // When opened from the schedule, the pager is disabled, so the user stays on the initial
        // workout.
        if (getIntent().getBooleanExtra("isFromSchedule", false)) {
            recyclerViewInPlan.setEnabled(false);
            canScroll = false;
        }
        // Tints the loading spinner, which stays visible until showPlanData hides it.
        progressInTrainCollection.getIndeterminateDrawable().setColorFilter(getColor(R.color.light_green), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Sends a request only when the collection is loaded, the login type equals "0", and no result
     * for this workout is stored yet.
     */
    private void getDynamicData() {
        if (collectionData != null && KApplication.getUserInfoDataProvider().getLoginTypeForAndroidWear().equals("0")) {
            // The id is captured as a final local, so the callback stores the result under the
            // workout that was current when the request was sent, even if the user has swiped on.
            final String workoutId = collectionData.getWorkouts().get(currWorkoutIndex).getId();
            if (dynamicDataMap.get(workoutId) == null) {
                KApplication.getRestDataSource().getTrainingApi().getWorkoutDynamic(workoutId, 0).enqueue(
                        new KeepCallback<WorkoutDynamicData>() {

                            @Override
                            public void success(WorkoutDynamicData workoutDynamicData) {
                                // Only success writes to the map. After a failure no entry exists,
                                // so returning to that page sends the request again.
                                dynamicDataMap.put(workoutId, workoutDynamicData.getData());
                            }
                        }
                );
            }
        }
    }

    private void initBaseData() {
        new FetchPlanDataPresenterImpl(this).getPlanData(getIntent().getStringExtra(INTENT_KEY_COLLECTION_ID), Gender.isMale(KApplication.getSharedPreferenceProvider()));
    }

    @Override
    public void showPlanData(CollectionDataEntity.CollectionData collectionData) {
        // The redirect depends on the collection's outdoor flag and the isFull flag of its first
        // workout, and happens only if the activity is not already finishing.
        if (!isFinishing() && (collectionData.isOutdoor() ||
                collectionData.getWorkouts().get(0).isFull())) {//全程版本或者户外课程不支持
            startActivity(new Intent(this, NotSupportCourseActivity.class));
            finish();
        } else {
            // Only on the first delivery are the start page taken from the intent and the first
            // dynamic request sent. Later deliveries keep whatever page the user is on.
            if (this.collectionData == null) {
                this.collectionData = collectionData;
                currWorkoutIndex = getInitWorkoutIndex(collectionData);
                getDynamicData();
            }
            this.collectionData = collectionData;
            // A new adapter is built for every delivery, and scrolling back to currWorkoutIndex
            // keeps the current page in view.
            recyclerViewInPlan.setAdapter(new TrainCollectionAdapter(collectionData, canScroll));
            recyclerViewInPlan.scrollToPosition(currWorkoutIndex);
            ImageLoader.getInstance().displayImage(collectionData.getPicture(), bgTrainCollection, ImageLoaderManager.INSTANCE.createPurpleOptions());
            progressInTrainCollection.setVisibility(View.GONE);
            // The go button appears only once collection data is shown.
            btnGoInTrainCollection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPlanDataFail(int errorCode) {
        // Any failure to load the collection closes the screen, whatever the error code.
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick(R.id.btn_go_in_train_collection)
    public void onClick() {
        if (collectionData != null) {
            DailyWorkout dailyWorkout = collectionData.getWorkouts().get(currWorkoutIndex);
            final String workoutId = dailyWorkout.getId();
            // Starting from the incoming extras carries the original intent values on to the next
            // screen along with the added workout keys.
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putSerializable("workout", dailyWorkout);
            bundle.putString("planName", "" + collectionData.getName());
            bundle.putString("planId", "" + collectionData.getId());
            // completeCount is added only if that workout's dynamic data has arrived; otherwise
            // the key is absent.
            if (dynamicDataMap.get(workoutId) != null) {
                bundle.putInt("completeCount", dynamicDataMap.get(workoutId).getCount().getCompleteCount());
            }

            // If the watch cannot play audio and the hint has not been shown yet,
            // BlueToothPhoneHintActivity opens and the shown flag is saved. Every later tap then
            // goes straight to DownloadActivity.
            boolean bluetoothHint = !AudioUtils.canPlayAudio(this) && !KApplication.getTrainDataProvider().getWearBlueToothHintShown();
            Intent intent = new Intent(this, bluetoothHint ? BlueToothPhoneHintActivity.class : DownloadActivity.class);

            if (bluetoothHint) {
                KApplication.getTrainDataProvider().setWearBlueToothHintShown(true);
                KApplication.getTrainDataProvider().save();
            }
            // playAudio is recorded whichever screen opens.
            bundle.putBoolean("playAudio", AudioUtils.canPlayAudio(this));

            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Returns the index of the first workout whose id equals the currWorkoutId extra. For ids [a,
     * b, c] and extra "b" it returns 1. It returns 0 when the list is empty, the extra is missing
     * or empty, or nothing matches.
     */
    private int getInitWorkoutIndex(CollectionDataEntity.CollectionData collectionData) {
        int result = 0;
        String currWorkoutId = getIntent().getStringExtra(INTENT_KEY_CURR_WORKOUT_ID);
        if (CollectionUtils.isEmpty(collectionData.getWorkouts()) || TextUtils.isEmpty(currWorkoutId)) {
            return result;
        }
        for (int i = 0; i < collectionData.getWorkouts().size(); i++) {
            if (currWorkoutId.equals(collectionData.getWorkouts().get(i).getId())) {
                return i;
            }
        }
        return result;
    }
}
