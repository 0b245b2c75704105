/*
 * Downloads an APK from the URL in the start intent and then opens the system installer. onCreate
 * sets up the notification manager and builder and posts an indeterminate notification with id 0.
 * onStartCommand streams the HTTP response on a new thread into the file at
 * CoreModuleUtil.getApkPath(), adds each chunk to downloadedBytes and calls the listener's
 * onProgress, which rewrites that same notification. Once the file is closed, onFinish cancels the
 * notification, sets two preferences and calls installApk. On an IOException the partial file is
 * deleted, the notification is cancelled and the service stops.
 */
package com.bradevik.elvalio.coremodule.config;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * 版本升级下载
 */
public class UpdateVersionService extends Service {

    /**
     * On API 26 and later the channel is created under these names, and the builder posts to the
     * same id.
     */
    public static final String CHANNEL_ID = "Elvalio_01";
    public static final String CHANNEL_NAME = "RentalHelperZukeUpdate";

    /**
     * Set from getContentLength, which is -1 when the server sends no length; with -1 the loop
     * guard never lets onProgress run, so the bar stays indeterminate.
     */
    public long totalBytes;
    /**
     * Running count of bytes written; it only grows, starting at 0 for each new service instance.
     */
    public long downloadedBytes;
    /**
     * Both are assigned by showDownloadingNotification from onCreate, which runs before
     * onStartCommand, so the thread and listener find them non-null.
     */
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Called on the download thread, not the main thread; onFinish runs only after the file is
     * flushed and closed.
     */
    public DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onProgress() {
            // The first division is on longs and drops the part below one KB: 5,242,880 bytes
            // gives 5120, then 5.0 MB.
            double totalMegaBytes = getTotalBytes(UpdateVersionService.this) / 1024 / 1024.0;
            double downloadedMegaBytes = getDownloadedBytes(UpdateVersionService.this) / 1024 / 1024.0;
            // Multiplying before dividing keeps whole percents: 1,310,720 * 100 / 5,242,880 = 25.
            // The loop guard keeps this within 0 to 100 and the divisor above zero.
            int progress = (int) (getDownloadedBytes(UpdateVersionService.this) * 100 / getTotalBytes(UpdateVersionService.this));
            getNotificationBuilder(UpdateVersionService.this).setContentTitle("租房助手正在下载中...");
            getNotificationBuilder(UpdateVersionService.this).setContentInfo(progress + "%");
            getNotificationBuilder(UpdateVersionService.this).setContentText(String.format(Locale.getDefault(), "%.2fMB / %.2fMB", downloadedMegaBytes, totalMegaBytes));
            // Turns the indeterminate bar set up at the start into a determinate one out of 100.
            getNotificationBuilder(UpdateVersionService.this).setProgress(100, progress, false);
            getNotificationBuilder(UpdateVersionService.this).setShowWhen(false);
            Notification notification = getNotificationBuilder(UpdateVersionService.this).build();
            NotificationManager manager = getNotificationManager(UpdateVersionService.this);
            // Reusing id 0 replaces the notification posted by showDownloadingNotification instead
            // of adding a second one.
            manager.notify(0, notification);
            PushAutoTrackHelper.onNotify(manager, 0, notification);
        }

        @Override
        public void onFinish() {
            // The notification is ongoing, so the user cannot swipe it away; this cancel is what
            // removes it.
            getNotificationManager(UpdateVersionService.this).cancel(0);
            SharedPreUtil.putUserInfo("usage_count", 0);
            SharedPreUtil.putCacheInfo("show_ad", true);
            installApk();
            // 下载完成后关闭服务
            stopSelf();
        }
    };

    public interface DownloadListener {

        void onProgress();

        void onFinish();
    }

    public final void showDownloadingNotification() {
        notificationManager = (NotificationManager) getSystemService(
                NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        notificationBuilder.setContentTitle("租房助手新版本");
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setContentText("租房助手准备下载中...");
        notificationBuilder.setOngoing(true);
        notificationBuilder.setShowWhen(false);
        // Indeterminate until the first onProgress call supplies a real percentage.
        notificationBuilder.setProgress(100, 0, true);
        Notification notification = notificationBuilder.build();
        NotificationManager manager = notificationManager;
        manager.notify(0, notification);
        PushAutoTrackHelper.onNotify(manager, 0, notification);
    }

    public void installApk() {
        final File apkFile = new File(CoreModuleUtil.getApkPath());
        // With no file, the method returns before any key is cleared or the exit broadcast is
        // sent.
        if (!apkFile.exists()) {
            return;
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(getApplicationContext(),
                    "com.peldeza.elvalio" + ".FileProvider",
                    apkFile);
        } else {
            uri = Uri.parse("file://" + apkFile.toString());
        }
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(installIntent);

        SharedPreUtil.cleanUserInfoSet(new String[]{"isUpdate", "forceUpdate", "update_url", "tips"});
        //退出应用
        BltZukeApplication.getInstance().sendAppExitBroadcast();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs once per instance, so the notification exists before any download starts.
        showDownloadingNotification();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // Network I/O runs here because Android throws NetworkOnMainThreadException on the main
        // thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                HttpURLConnection urlConn = null;
                FileOutputStream fos = null;
                InputStream inputStream = null;
                try {
                    // With a null intent the thread does nothing: no cancel and no stopSelf.
                    if (intent != null) {
                        String apkUrl = intent.getStringExtra("apkUrl");
                        URL url = new URL(apkUrl);
                        urlConn = (HttpURLConnection) url.openConnection();
                        // getContentLength connects and returns -1 when the length is unknown or
                        // exceeds Integer.MAX_VALUE.
                        setTotalBytes(UpdateVersionService.this, urlConn.getContentLength());

                        File apkFile = new File(CoreModuleUtil.getApkPath());
                        if (!apkFile.exists()) {
                            //创建上级目录
                            apkFile.getParentFile().mkdirs();
                        } else {
                            //删除文件
                            apkFile.delete();
                        }
                        fos = new FileOutputStream(apkFile);

                        inputStream = urlConn.getInputStream();
                        int len;
                        // read blocks until at least one byte is available, so len is never 0 and
                        // the loop ends only at -1.
                        byte[] buffer = new byte[1024 * 128];
                        while ((len = inputStream.read(buffer)) != -1) {
                            //通过InputStream读取网络url对应文档的数据，write到本地输出流文件中
                            //累计已下载的字节数
                            addDownloadedBytes(UpdateVersionService.this, len);
                            fos.write(buffer, 0, len);
                            // An unknown length (-1) or a body longer than reported fails this
                            // check, so no progress is posted and no division by zero happens.
                            if (getDownloadedBytes(UpdateVersionService.this) <= getTotalBytes(UpdateVersionService.this)) {
                                getDownloadListener(UpdateVersionService.this).onProgress();
                            }
                        }
                        // Closing before onFinish means the installer reads a complete file.
                        urlConn.disconnect();
                        fos.flush();
                        inputStream.close();
                        fos.close();
                        getDownloadListener(UpdateVersionService.this).onFinish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    closeQuietly(fos);
                    // Deleting the partial file keeps installApk's exists check from passing on
                    // it.
                    new File(CoreModuleUtil.getApkPath()).delete();
                    getNotificationManager(UpdateVersionService.this).cancel(0);
                    stopSelf();
                } finally {
                    // closeQuietly swallows errors from streams already closed in the try block,
                    // so cleanup cannot throw.
                    closeQuietly(fos);
                    closeQuietly(inputStream);
                    if (urlConn != null) {
                        urlConn.disconnect();
                    }
                }
            }
        }.start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service works only through startService.
        return null;
    }

    /**
     * Ignores null and swallows a failing close, so it fits both catch and finally.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static long getTotalBytes(UpdateVersionService service) {
        return service.totalBytes;
    }

    public static long setTotalBytes(UpdateVersionService service, long totalBytes) {
        service.totalBytes = totalBytes;
        return totalBytes;
    }

    public static long getDownloadedBytes(UpdateVersionService service) {
        return service.downloadedBytes;
    }

    /**
     * Returns the new running total after adding the chunk.
     */
    public static long addDownloadedBytes(UpdateVersionService service, long downloadedBytes) {
        service.downloadedBytes += downloadedBytes;
        return service.downloadedBytes;
    }

    public static DownloadListener getDownloadListener(UpdateVersionService service) {
        return service.downloadListener;
    }

    public static NotificationCompat.Builder getNotificationBuilder(UpdateVersionService service) {
        return service.notificationBuilder;
    }

    public static NotificationManager getNotificationManager(UpdateVersionService service) {
        return service.notificationManager;
    }
}
