// Stand-in for the com.talnobex ad SDK's download manager (vendor ad SDK, not served): the list of
// download tasks and of the screens listening to them; the dispatcher hands each event on to them.
package com.talnobex;

import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.talnobex.insightvision.openadsdk.download.IDownloadInfoFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppDownloadManager {
    private static final AppDownloadManager INSTANCE = new AppDownloadManager();

    public final List<DownloadTask> tasks = new ArrayList<>();
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<String, NotificationCompat.Builder> notificationBuilders = new HashMap<>();
    public IDownloadInfoFilter currentDownloadInfo;

    public final DownloadListener dispatcher = new DownloadListener() {
        @Override
        public void onTaskAdded(DownloadTaskInfo info) {
            for (DownloadListener listener : listeners) {
                listener.onTaskAdded(info);
            }
        }

        @Override
        public void onPending(DownloadTaskInfo info) {
            for (DownloadListener listener : listeners) {
                listener.onPending(info);
            }
        }

        @Override
        public void onStarted(DownloadTaskInfo info) {
            for (DownloadListener listener : listeners) {
                listener.onStarted(info);
            }
        }

        @Override
        public void onProgress(DownloadTaskInfo info, long current, long total) {
            for (DownloadListener listener : listeners) {
                listener.onProgress(info, current, total);
            }
        }

        @Override
        public void onPaused(DownloadTaskInfo info, boolean byUser) {
            for (DownloadListener listener : listeners) {
                listener.onPaused(info, byUser);
            }
        }

        @Override
        public void onCompleted(DownloadTaskInfo info, boolean success, long size, String message) {
            for (DownloadListener listener : listeners) {
                listener.onCompleted(info, success, size, message);
            }
        }

        @Override
        public void onInstalled(DownloadTaskInfo info) {
            for (DownloadListener listener : listeners) {
                listener.onInstalled(info);
            }
        }
    };

    public static AppDownloadManager getInstance() {
        return INSTANCE;
    }

    public static String getNotificationChannelId() {
        return "app_download";
    }

    /** The same download: the same URL. */
    public static boolean isSameTask(DownloadTaskInfo info, IDownloadInfoFilter downloadInfo) {
        return info != null && downloadInfo != null && !TextUtils.isEmpty(info.url)
                && info.url.equals(downloadInfo.getDownloadUrl());
    }
}
