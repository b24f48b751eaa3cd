/*
 * Shows download progress for a workout's resources before training starts. onCreate reads the
 * "workout" extra, hands it to a FetchWorkoutResourcePresenterImpl that reports back through the
 * FetchWorkoutResourceView callbacks, and preloads each step's preview image. Progress callbacks
 * drive a round or square bar, picked by screen shape, plus a percentage text. When resources
 * already exist or the download succeeds, the extras go on to TrainingActivity and this activity
 * finishes; a download error shows a toast and finishes.
 */
package com.gartetro.androidwear.activity.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ch.halcyon.squareprogressbar.SquareProgressBar;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.mvp.presenter.training.FetchWorkoutResourcePresenter;
import com.gartetro.androidwear.mvp.presenter.training.impl.FetchWorkoutResourcePresenterImpl;
import com.gartetro.androidwear.mvp.view.training.FetchWorkoutResourceView;
import com.gartetro.androidwear.uilibs.CircleProgressBar;
import com.gartetro.androidwear.utils.workout.WorkoutHelper;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.ScreenUtils;
import com.gartetro.keep.common.utils.ToastUtil;
import com.gartetro.keep.commonui.uilib.ImageLoaderManager;
import com.gartetro.keep.data.model.home.DailyStep;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.gartetro.keep.domain.utils.Gender;
import com.gartetro.keep.training.core.TrainingActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class DownloadActivity extends WearableActivity implements FetchWorkoutResourceView {

    @Bind(R.id.round_progress_in_download)
    CircleProgressBar roundProgressInDownload;
    @Bind(R.id.square_progress_in_download)
    SquareProgressBar squareProgressInDownload;
    @Bind(R.id.text_progress_in_download)
    TextView textProgressInDownload;
    /**
     * Created in onCreate; onDestroy pauses it and tells it the view is gone.
     */
    private FetchWorkoutResourcePresenter fetchWorkoutResourcePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        ButterKnife.bind(this);
        // Keeps the screen on while this activity is shown, so the display does not sleep
        // mid-download.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Round screens get the circular bar and other screens the square one; only the chosen bar
        // is made visible here.
        if (getResources().getConfiguration().isScreenRound()) {
            roundProgressInDownload.setVisibility(View.VISIBLE);
            roundProgressInDownload.setProgressColor(R.color.light_green);
            roundProgressInDownload.setRingColor(R.color.transparent);
            roundProgressInDownload.setRingWidthDip(4);
        } else {
            squareProgressInDownload.setVisibility(View.VISIBLE);
            squareProgressInDownload.setHoloColor(R.color.light_green);
            squareProgressInDownload.setWidth(4);
            // Sizes the square bar's image view to the full screen.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(this),
                    ScreenUtils.getScreenHeight(this));
            squareProgressInDownload.getImageView().setLayoutParams(layoutParams);
            squareProgressInDownload.setImage(R.drawable.transparent);
        }
        fetchWorkoutResourcePresenter = new FetchWorkoutResourcePresenterImpl(this);
        // The launching intent must carry a DailyWorkout under "workout"; without it,
        // cacheThumbnail throws on workout.getSteps() if the presenter has not already failed.
        DailyWorkout workout = (DailyWorkout) getIntent().getSerializableExtra("workout");
        fetchWorkoutResourcePresenter.startFetchResource(workout);
        cacheThumbnail(workout);
    }

    private void cacheThumbnail(DailyWorkout workout) {
        // The stored gender is passed to WorkoutHelper.getPreviewImage for each step.
        boolean male = Gender.isMale(KApplication.getSharedPreferenceProvider());
        for (DailyStep dailyStep : workout.getSteps()) {
            // Loads each step's preview with a listener that does nothing, so the result is not
            // used here.
            ImageLoader.getInstance().loadImage(WorkoutHelper.getPreviewImage(dailyStep.getExercise(), male),
                    ImageLoaderManager.INSTANCE.createPurpleOptions(), new SimpleImageLoadingListener());
        }
    }

    private void setDownloadProgress(double realPercentage) {
        // Both bars are updated whichever one is visible; the round bar takes the value truncated
        // to int.
        squareProgressInDownload.setProgress(realPercentage);
        roundProgressInDownload.setProgress((int) realPercentage);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, pausing the fetch before telling the presenter its view is
        // destroyed.
        fetchWorkoutResourcePresenter.pauseFetchResource();
        fetchWorkoutResourcePresenter.onViewDestroy();
        super.onDestroy();
    }

    @Override
    public void onResourceAllExist() {
        startTraining();
    }

    @Override
    public Context getContext() {
        return DownloadActivity.this;
    }

    @Override
    public void onResourceDownloadStart() {
    }

    @Override
    public void onResourceDownloadSuccess() {
        startTraining();
    }

    @Override
    public void onResourceDownloadProgress(int downloadedSize, int totalSize) {
        // Integer division happens before widening, so 2 * 100 / 3 gives 66, not 66.67. totalSize
        // must be non-zero.
        double realPercentage = downloadedSize * 100 / totalSize;
        // Clamps the value when downloadedSize runs past totalSize.
        if (realPercentage > 100) {
            realPercentage = 100;
        }
        setDownloadProgress(realPercentage);
        // realPercentage is always a whole number here, so the cast check passes and 66.0 prints
        // as "66%" rather than "66.0%".
        textProgressInDownload.setText((long) realPercentage == realPercentage ? (long) realPercentage +
                "%" : realPercentage + "%");
    }

    @Override
    public void onResourceDownloadError(Throwable throwable) {
        ToastUtil.showToast(R.string.download_error_other_network);
        finish();
    }

    @Override
    public void onNetworkChangedToMobile() {
        // Both mobile-network callbacks start the download at once, so no confirmation is asked
        // for here.
        fetchWorkoutResourcePresenter.startDownload();
    }

    @Override
    public void onMobileNetworkAlert(int mobileDownloadSize) {
        fetchWorkoutResourcePresenter.startDownload();
    }

    private void startTraining() {
        Intent intent = new Intent(DownloadActivity.this, TrainingActivity.class);
        // Passes the same extras, including "workout", on to TrainingActivity.
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        // Finishing keeps this screen off the back stack, so Back from training skips it.
        finish();
    }
}
