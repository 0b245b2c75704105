// Stand-in for the com.talnobex ad SDK's default download task (vendor ad SDK, not served). The ad
// SDK's download service is not here: a start never downloads, it reports the download as failed.
// An app already installed on the device counts as installed.
package com.talnobex;

public class DefaultDownloadTask extends DownloadTask {

    @Override
    public void init() {
        refresh();
    }

    @Override
    public void refresh() {
        if (info.packageName != null && AppUtil.isInstalled(SdkContext.getContext(), info.packageName)) {
            info.setStatus(4);
        }
    }

    @Override
    public void start() {
        info.setStatus(5);
        if (listener != null) {
            listener.onCompleted(info, false, 0, "no download service");
        }
    }

    @Override
    public void pause() {
        if (isDownloading()) {
            info.setStatus(2);
            if (listener != null) {
                listener.onPaused(info, true);
            }
        }
    }

    @Override
    public void performAction() {
        if (isInstalled()) {
            AppUtil.openApp(SdkContext.getContext(), info.packageName);
        } else if (!isDownloaded()) {
            start();
        }
    }
}
