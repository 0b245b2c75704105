/*
 * Downloads a PDF from the URL in the "e_contract_url" extra to one fixed local path, reports
 * progress in an ongoing notification with id 0, and opens the finished file in a PDF viewer.
 * onCreate posts an indeterminate starting notification and a "downloading" status event before
 * onHandleIntent streams the body. downloadListener turns the shared counters into notification
 * progress. Completion or failure cancels notification 0 and posts "complete" or "error" through
 * EventBus. The manager and builder set up in onCreate are reused by every later update.
 */
package com.bradevik.elvalio.lifemodule.contract.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.lifemodule.R;

import de.greenrobot.event.EventBus;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * 下载电子合同
 */
@Route(path = "/life/download_e_contract")
public class DownloadEContractService extends IntentService {
    /**
     * The file name is fixed, so each download overwrites the previous contract; only the folder
     * depends on the Android version.
     */
    public String localPath;
    /**
     * downloadedBytes and contentLength are written by onHandleIntent and read by
     * downloadListener.onProgress to build the percent and size text.
     */
    public long downloadedBytes;
    public long contentLength;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;


    public DownloadEContractService() {
        super(DownloadEContractService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //消息通知栏
        showStartNotification();

    }

    @SuppressLint("SetTextI18n")
    public final void showStartNotification() {
        //定义NotificationManager
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //定义通知栏展现
        notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setContentTitle("安居");
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setContentText("电子合同准备下载中...");
        notificationBuilder.setOngoing(true);
        notificationBuilder.setShowWhen(false);
        // The bar stays indeterminate until the first chunk arrives, since the size is unknown
        // before the connection opens.
        notificationBuilder.setProgress(100, 0, true);
        //发出通知
        Notification build = notificationBuilder.build();
        // Id 0 is used by every notify and cancel in this service, so each update replaces the
        // same notification.
        notificationManager.notify(0, build);
        PushAutoTrackHelper.onNotify(notificationManager, 0, build);
        // Tells listeners a download has begun; the same action name later carries "complete" or
        // "error".
        EventBus.getDefault().post(new RefreshList("update_download_status", "downloading", ""));
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (null == intent)
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localPath = CoreModuleUtil.getCacheDir() + "e_contract.pdf";
        } else {
            localPath = Environment.getExternalStorageDirectory() + "/elvalio/e_contract.pdf";
        }

        String eContractUrl = intent.getStringExtra("e_contract_url");
        // Reset for each intent, because the service instance and its fields can outlive a single
        // download.
        downloadedBytes = 0;
        HttpURLConnection conn = null;
        FileOutputStream fileOutputStream = null;
        InputStream is = null;
        try {
            URL url = new URL(eContractUrl);
            //打开连接
            conn = (HttpURLConnection) url.openConnection();
            //获得文件的长度
            contentLength = conn.getContentLength();
            File file = new File(localPath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            } else {
                file.delete();
            }
            fileOutputStream = new FileOutputStream(file);

            // Only HTTP 200 writes the body; any other status closes and deletes the empty file
            // and reports an error.
            if (conn.getResponseCode() == 200) {
                //获得输入流
                is = conn.getInputStream();
                // Each read of up to 128 KiB triggers at most one notification update, so the
                // buffer size sets how often progress refreshes.
                byte[] bytes = new byte[1024 * 128];
                int len;
                //循环读取
                while ((len = is.read(bytes)) != -1) {
                    downloadedBytes += len;
                    fileOutputStream.write(bytes, 0, len);
                    // Progress is only shown while the count stays within the reported length.
                    // Example: with contentLength 2,097,152 and 1,048,576 bytes read, onProgress
                    // shows 50% and "1.00MB / 2.00MB".
                    if (downloadedBytes <= contentLength) {
                        downloadListener.onProgress();
                    }
                }
                //关闭资源
                conn.disconnect();
                fileOutputStream.flush();
                is.close();
                fileOutputStream.close();
                // onComplete runs only after a 200 response and a full read. Exceptions post
                // "error" instead, so no "complete" event follows them.
                downloadListener.onComplete();
            } else {
                fileOutputStream.close();
                file.delete();
                postDownloadError();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            postDownloadError();
        } catch (IOException e) {
            e.printStackTrace();
            postDownloadError();
        } finally {
            // Runs on every path, so streams left open by an exception are still closed;
            // closeQuietly logs instead of throwing, so one failing close does not skip the rest.
            closeQuietly(is);
            closeQuietly(fileOutputStream);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void closeQuietly(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the ongoing progress notification before posting "error", so nothing keeps showing a
     * download after a failure.
     */
    private void postDownloadError() {
        notificationManager.cancel(0);
        EventBus.getDefault().post(new RefreshList("update_download_status", "error", ""));
    }

    public final DownloadListener downloadListener = new DownloadListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onProgress() {
            float size = contentLength / 1024f / 1024f;
            float downloadSize = downloadedBytes / 1024f / 1024f;
            // The 100l literal makes the multiplication long, so the percent is computed without
            // int overflow before dividing.
            int progress = (int) (downloadedBytes * 100l / contentLength);
            notificationBuilder.setContentTitle("电子合同正在下载中...");
            notificationBuilder.setContentInfo(progress + "%");
            notificationBuilder.setContentText(String.format(Locale.getDefault(), "%.2fMB / %.2fMB", downloadSize, size));
            notificationBuilder.setProgress(100, progress, false);
            notificationBuilder.setShowWhen(false);
            Notification build = notificationBuilder.build();
            notificationManager.notify(0, build);
            PushAutoTrackHelper.onNotify(notificationManager, 0, build);

        }

        @Override
        public void onComplete() {
            // Called after both streams are flushed and closed, so openPdf sees the complete file.
            notificationManager.cancel(0);
            openPdf();
            stopSelf();
            EventBus.getDefault().post(new RefreshList("update_download_status", "complete", ""));
        }
    };

    public interface DownloadListener {
        void onProgress();

        void onComplete();
    }

    public final void openPdf() {
        File fileOpen = new File(localPath);
        if (!fileOpen.exists()) {
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because the activity is started from a service context rather
            // than an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority must match a FileProvider declared for the app, otherwise
                // getUriForFile throws and the catch posts "error".
                uri = FileProvider.getUriForFile(getApplicationContext(), "com.peldeza.elvalio.FileProvider", fileOpen);
            } else {
                uri = Uri.parse("file://" + fileOpen);
            }
            intent.setDataAndType(uri,
                    "application/pdf");
            startActivity(intent);
        } catch (Exception e) {
            EventBus.getDefault().post(new RefreshList("update_download_status", "error", ""));
            e.printStackTrace();
        }
    }
}
