/*
 * Cuts the downloader library's frequent progress callbacks down to fewer onIncrement and
 * onPercent calls, which subclasses override. The other library callbacks are left empty for
 * subclasses to fill in. completed replays progress with the final byte counts so the last chunk
 * is reported.
 */
package com.gartetro.keep.domain.download;

import com.gartetro.keep.domain.utils.PercentUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public class DownloadProgressListener extends FileDownloadListener {

    /**
     * Byte count at the last report; each increment is measured from here.
     */
    private int lastReported;

    public void onStart() {
    }

    protected void onIncrement(BaseDownloadTask task, int increment, int total) {
    }

    protected void onPercent(BaseDownloadTask task, int percent) {
    }


    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // 10K 回调一次，或者 （总流量/100） 回调一次, 取两者最大
        int eachTimeBytes = Math.max(1024 * 10, totalBytes / 100);
        // The equality check forces a report at the end, even when the final chunk is smaller than
        // the step.
        if (soFarBytes == totalBytes || soFarBytes - lastReported > eachTimeBytes) {
            onIncrement(task, soFarBytes - lastReported, totalBytes);
            int percent = PercentUtils.percent(soFarBytes, totalBytes);
            onPercent(task, percent);
            lastReported = soFarBytes;
        }
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        // Routes completion through progress using the small-file byte counts.
        progress(task, task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }

}
