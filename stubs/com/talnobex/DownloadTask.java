// Stand-in for the com.talnobex ad SDK's download task (vendor ad SDK, not served): it keeps the task's
// state and reports it to its listener; what a start does is up to the subclass.
package com.talnobex;

public abstract class DownloadTask {
    protected DownloadTaskInfo info;
    protected DownloadListener listener;

    public DownloadTaskInfo getInfo() {
        return info;
    }

    public DownloadTask setInfo(DownloadTaskInfo info) {
        this.info = info;
        return this;
    }

    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public abstract void init();

    /** Reads the task's state again (e.g. whether the app got installed meanwhile). */
    public abstract void refresh();

    public abstract void start();

    public abstract void pause();

    /** What the button does in the task's state: start or resume, or install the downloaded file. */
    public abstract void performAction();

    public boolean isDownloading() {
        return info.status == 1;
    }

    public boolean isPaused() {
        return info.status == 2;
    }

    public boolean isDownloaded() {
        return info.status == 3;
    }

    public boolean isInstalled() {
        return info.status == 4;
    }
}
