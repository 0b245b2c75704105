// Stand-in for the com.talnobex ad SDK's download listener (vendor ad SDK, not served): the events of
// an app download that the SDK's DownloadAppActivity shows.
package com.talnobex;

public interface DownloadListener {
    void onTaskAdded(DownloadTaskInfo info);

    void onPending(DownloadTaskInfo info);

    void onStarted(DownloadTaskInfo info);

    void onProgress(DownloadTaskInfo info, long current, long total);

    void onPaused(DownloadTaskInfo info, boolean byUser);

    void onCompleted(DownloadTaskInfo info, boolean success, long size, String message);

    void onInstalled(DownloadTaskInfo info);
}
