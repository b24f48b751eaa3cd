/*
 * A Wear view that inflates fragment_train, binds its views and shows either LoginTrainAdapter or
 * UnloginTrainAdapter in a PullRecyclerView, chosen by the stored login type. In unlogin mode the
 * list pages: the load-more listener sets isLoadMore and posts RefreshHomeDataEvent. The setData
 * call that follows appends rows, and setRecyclerViewStopLoad clears the flag again. In login mode
 * an open-phone prompt appears when there are no joined plans and no pairing.
 */
package com.gartetro.androidwear.activity.main;

import android.content.Context;
import android.support.wearable.view.BoxInsetLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.main.event.RefreshHomeDataEvent;
import com.gartetro.androidwear.uilibs.pullrecyclerview.PullRecyclerView;
import com.gartetro.androidwear.uilibs.pullrecyclerview.PullRecyclerViewInterface;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.CollectionUtils;
import com.gartetro.keep.data.model.course.CourseDataWithStringList;
import com.gartetro.keep.data.model.home.HomeJoinedPlanEntity;
import com.gartetro.keep.data.model.schedule.WorkoutEntityInExpandDay;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TrainView extends BoxInsetLayout {
    @Bind(R.id.recycler_view)
    PullRecyclerView recyclerView;
    @Bind(R.id.layout_open_phone)
    RelativeLayout layoutOpenPhone;
    @Bind(R.id.layout_progressbar)
    RelativeLayout progressbar;

    private LoginTrainAdapter loginTrainAdapter;
    private UnloginTrainAdapter unloginTrainAdapter;
    /**
     * True from a load-more request until setRecyclerViewStopLoad. While it is set, setData keeps
     * the current adapter and the unlogin adapter appends instead of replacing.
     */
    private boolean isLoadMore = false;

    public TrainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.fragment_train, this);
        // Binding must follow inflate so the ids exist, and setRecyclerView must follow adapter
        // creation because setAdapter installs them.
        ButterKnife.bind(this);
        loginTrainAdapter = new LoginTrainAdapter();
        unloginTrainAdapter = new UnloginTrainAdapter();
        setRecyclerView();
    }

    public void setData(boolean isLogin, boolean hasTodayData, boolean hasPaired, List<WorkoutEntityInExpandDay> trainWorkoutList,
                        List<HomeJoinedPlanEntity> homeJoinedPlanEntityList, List<CourseDataWithStringList> allCourseDataList,
                        boolean lastPage) {
        // A fresh load picks the adapter again from the current login type; a load-more keeps the
        // one already shown.
        if (!isLoadMore) {
            setAdapter();
        }

        if (!isLogin) {
            unloginTrainAdapter.bindData(isLoadMore, allCourseDataList);
            // Turns load-more off once the last page has arrived.
            recyclerView.setCanLoadMore(!lastPage);
        } else {
            setLoginAdapterData(hasTodayData, hasPaired, trainWorkoutList, homeJoinedPlanEntityList);
        }
    }

    private void setRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setCanRefresh(false);
        recyclerView.setClipToPadding(false);
        setAdapter();
    }

    private void setAdapter() {
        // A login type of "0" selects the logged-in adapter with paging off; any other value shows
        // the pageable course list.
        if (KApplication.getUserInfoDataProvider().getLoginTypeForAndroidWear().equals("0")) {
            recyclerView.setAdapter(loginTrainAdapter);
            recyclerView.setCanLoadMore(false);
        } else {
            recyclerView.setAdapter(unloginTrainAdapter);
            recyclerView.setCanLoadMore(true);
            recyclerView.setLoadMoreListener(new PullRecyclerViewInterface.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    isLoadMore = true;
                    EventBus.getDefault().post(new RefreshHomeDataEvent(true));
                }
            });
        }
    }

    private void setLoginAdapterData(boolean hasTodayData, boolean hasPaired, List<WorkoutEntityInExpandDay> trainWorkoutList, List<HomeJoinedPlanEntity> homeJoinedPlanEntityList) {
        setProgressbarGone();
        // The prompt shows only when the joined-plan list is empty and the device is not paired.
        if (CollectionUtils.isEmpty(homeJoinedPlanEntityList) && !hasPaired) {
            layoutOpenPhone.setVisibility(VISIBLE);
        } else {
            layoutOpenPhone.setVisibility(GONE);
        }

        loginTrainAdapter.bindData(hasTodayData, hasPaired, trainWorkoutList, homeJoinedPlanEntityList);
    }

    /**
     * Both visibility setters skip a null progressbar, which unbind sets.
     */
    public void setProgressbarGone() {
        if (progressbar != null) {
            progressbar.setVisibility(GONE);
        }
    }

    public void setProgressbarVisibility() {
        if (progressbar != null) {
            progressbar.setVisibility(VISIBLE);
        }
    }

    public void setRecyclerViewStopLoad() {
        // The load-more has ended, so the next setData is a fresh load again.
        isLoadMore = false;
        recyclerView.stopLoadMore();
    }

    public LoginTrainAdapter getLoginTrainAdapter() {
        return loginTrainAdapter;
    }

    public UnloginTrainAdapter getUnloginTrainAdapter() {
        return unloginTrainAdapter;
    }
}
