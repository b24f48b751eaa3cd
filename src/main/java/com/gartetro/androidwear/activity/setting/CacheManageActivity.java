/*
 * Shows how much space the cache directories take and clears them when the user confirms. onCreate
 * shows a progress dialog and measures every directory in TRAIN_CACHE_PATHS. The no button closes
 * the screen. The yes button reuses the same dialog and starts a thread that cancels downloads,
 * clears train data and deletes the directories. It then returns to the main thread to dismiss the
 * dialog, show a toast and finish. cacheSize and cacheProgress are shared between these steps.
 */
package com.gartetro.androidwear.activity.setting;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.wearable.activity.WearableActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.utils.ProgressDialogUtil;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.ContextHolder;
import com.gartetro.keep.common.utils.FormatUtils;
import com.gartetro.keep.common.utils.ToastUtil;
import com.gartetro.keep.domain.storage.DownloadFileUtils;
import com.gartetro.keep.domain.storage.StoragePaths;

import java.io.File;

public class CacheManageActivity extends WearableActivity {
    @Bind(R.id.image_no)          ImageView imageNo;
    @Bind(R.id.image_yes)      ImageView imageYes;
    @Bind(R.id.text_cache_size) TextView textCacheSize;
    /**
     * A single dialog serves both loading and clearing; the code dismisses it only through
     * ProgressDialogUtil.dismissSafely.
     */
    ProgressDialog cacheProgress;
    /**
     * The byte total last measured; clearVideoCache sets it to 0.
     */
    private long cacheSize;
    //缓存目录
    private final String[] TRAIN_CACHE_PATHS = {StoragePaths.videoDir, StoragePaths.pictureDir, StoragePaths.musicDir,
                                                StoragePaths.imageDir, StoragePaths.keepRootDir + "cache/"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache);
        ButterKnife.bind(this);
        cacheProgress = new ProgressDialog(this);
        cacheProgress.setMessage("加载中...");
        cacheProgress.show();
        initCacheData();

        imageNo.setOnClickListener(listener -> finish());
        imageYes.setOnClickListener(listener -> {
            cacheProgress.setMessage("正在清理中...");
            cacheProgress.show();
            clearAllCache();
        });
    }

    private void initCacheData() {
        // The block runs on the main thread, so both the measuring and the text update happen
        // there. If anything inside throws, dismissSafely is skipped and the dialog stays shown.
        runOnUiThread(() -> {
            try {
                cacheSize = getOtherCacheSize();
                textCacheSize.setText(ContextHolder.getStringFormatted(R.string.cache_tip, FormatUtils.formatSize(cacheSize)));
                ProgressDialogUtil.dismissSafely(cacheProgress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    //获取其他缓存空间大小B
    private long getOtherCacheSize() {
        // Adds the size of each path. For example, 3 MB of video, 1 MB of pictures and three empty
        // directories give 4 MB. If a lookup throws, the total from the directories already added
        // is returned.
        long size = 0;
        try {
            for (String cachePath : TRAIN_CACHE_PATHS) {
                size += DownloadFileUtils.getDirectorySize(new File(cachePath));
            }
            return size;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    private void clearAllCache() {
        // The deletion runs off the main thread. Dismissing the dialog, the success toast and
        // finish are posted to the main looper, because Android requires UI work to run there.
        new Thread() {
            @Override
            public void run() {
                try {
                    clearVideoCache();
                    // The post happens only when clearVideoCache returns normally, so the screen
                    // stays open after a failure.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        ProgressDialogUtil.dismissSafely(cacheProgress);
                        ToastUtil.showToast(R.string.clear_cache_success);
                        finish();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast(R.string.clear_cache_failure);
                }
            }
        }.start();
    }

    //删除train cache
    final void clearVideoCache() {
        // Downloads are cancelled and the train records are cleared before any directory is
        // deleted.
        clearTrainDataProvider();
        for (String cachePath : TRAIN_CACHE_PATHS) {
            clearCache(cachePath);
        }
        //清理内部根目录
        DownloadFileUtils.cleanDirectory(new File(StoragePaths.internalKeepDir), true);
        // imageDir is also listed in TRAIN_CACHE_PATHS, so this is its second removal in the same
        // pass.
        clearCache(StoragePaths.imageDir);
        cacheSize = 0;
        // The commentary data provider is reset last, after every file removal has been done.
        KApplication.getCommentaryDataProvider().reset();
    }

    private void clearTrainDataProvider() {
        // Stops every download through the download manager, then clears the last-plan and
        // last-workout collections held by the train data provider.
        KApplication.getDownloadManager().cancelAll();
        KApplication.getTrainDataProvider().getPlanLast().clear();
        KApplication.getTrainDataProvider().getWorkoutLast().clear();
    }

    private void clearCache(String path) {
        DownloadFileUtils.deleteRecursively(new File(path));
    }
}
