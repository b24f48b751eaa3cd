/*
 * Calls onStart on its listener when started; does nothing while the listener is null.
 */
package com.gartetro.keep.domain.download.task;

import com.gartetro.keep.domain.download.DownloadProgressListener;

public class DownloadStarter {

    private DownloadProgressListener listener;

    public void start() {
        if (listener != null) {
            listener.onStart();
        }
    }
}
