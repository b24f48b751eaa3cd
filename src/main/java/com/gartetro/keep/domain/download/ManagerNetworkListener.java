/*
 * Forwards the receiver's wifi-lost event to DownloadManager.pauseAll, which is package-private,
 * so NetworkChangeReceiver needs no reference to the manager.
 */
package com.gartetro.keep.domain.download;

final class ManagerNetworkListener implements NetworkChangeReceiver.NetworkChangeListener {

    private final DownloadManager manager;

    private ManagerNetworkListener(DownloadManager manager) {
        this.manager = manager;
    }

    public static NetworkChangeReceiver.NetworkChangeListener create(DownloadManager manager) {
        return new ManagerNetworkListener(manager);
    }

    @Override
    public void onNetworkChangedToMobile() {
        manager.pauseAll();
    }

}
