/*
 * Shows a panel for an app offered for download and drives its download from that panel. It reads
 * an IDataFilter from the launching intent, fills the main panel with the app's logo, name and
 * details, and lets the user switch to function, permission or privacy panels. onCreate binds the
 * views, builds a hidden WebView, sizes the content panel and animates its height open.
 * handleIntent then finds or creates the matching task in the shared AppDownloadManager and
 * registers the activity as a listener. Download callbacks do no view work beyond logging: they
 * post numbered messages to a WeakHandler, and onHandleMessage makes the view changes. Closing
 * animates the panel height down toward zero so its listener can finish the activity, and
 * onDestroy unregisters, destroys the WebView and drops pending messages.
 */
package com.talnobex.insightvision.openadsdk.download;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.talnobex.AppDownloadManager;
import com.talnobex.AppUtil;
import com.talnobex.ClickUtil;
import com.talnobex.ConfirmDialog;
import com.talnobex.DefaultDownloadTask;
import com.talnobex.DownloadListener;
import com.talnobex.DownloadTask;
import com.talnobex.DownloadTaskInfo;
import com.talnobex.HashUtil;
import com.talnobex.ScreenUtil;
import com.talnobex.SdkContext;
import com.talnobex.StringDecoder;
import com.talnobex.ViewUtil;
import com.talnobex.WeakHandler;
import com.talnobex.appsdkdex.R;
import com.talnobex.insightvision.openadsdk.image.util.ImageConfig;
import com.talnobex.insightvision.openadsdk.utils.DimenUtil;

import compat.DisplayCutoutHelper;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 下载应用程序活动
 */
public class DownloadAppActivity extends Activity implements View.OnClickListener, DownloadListener,
        WeakHandler.MessageCallback {

    /**
     * 默认主布局面板
     */
    private static final int DEFAULT_MAIN_PANEL = 0;
    /**
     * 默认功能面板
     */
    private static final int DEFAULT_FUNCTION_PANEL = 1;
    /**
     * 默认权限面板
     */
    private static final int DEFAULT_PERMISSION_PANEL = 2;
    /**
     * 默认隐私面板
     */
    private static final int DEFAULT_PRIVACY_PANEL = 3;

    /**
     * 根面板
     */
    public RelativeLayout rootPanel;
    /**
     * 内容面板
     */
    public RelativeLayout contentPanel;
    /**
     * 顶部分离器视图
     */
    public View topSeparatorView;
    /**
     * 关闭视图
     */
    public View closeView;
    /**
     * 标题视图
     */
    public TextView titleView;
    /**
     * 滚动内容
     */
    public ScrollView contentScroll;
    /**
     * 主面板
     */
    public RelativeLayout mainPanel;
    /**
     * 应用  logo 视图
     */
    public ImageView appLogoView;
    /**
     * 应用名称视图
     */
    public TextView appNameView;
    /**
     * 应用描述视图
     */
    public TextView appDescView;
    /**
     * 应用详情
     */
    public TextView appDetailView;

    /**
     * 功能详情视图
     */
    public TextView functionDetailView;
    /**
     * 隐私详细信息视图
     */
    public TextView privacyDetailView;
    /**
     * 权限详细信息视图
     */
    public TextView permissionDetailView;
    /**
     * 文本详细信息面板
     */
    public RelativeLayout detailPanel;
    /**
     * 详情描述视图
     */
    public TextView detailDescView;
    /**
     * web视图
     */
    public WebView webView;
    /**
     * 底部分界线视图
     */
    public View bottomSeparatorView;
    /**
     * 底部面板
     */
    public LinearLayout bottomPanel;
    /**
     * 后退步骤视图
     */
    public TextView backLastStepView;
    /**
     * 普通应用程序下载
     * 正常应用程序的下载按钮
     */
    public TextView normalAppDownloadView;
    /**
     * 进展栏
     */
    public ProgressBar progressBar;
    /**
     * 进度文本视图
     */
    public TextView progressTextView;

    /**
     * 屏障视图
     */
    public View barrierView;
    /**
     * 应用上下文
     */
    public Context appContext;

    /**
     * 弱参考处理
     */
    public WeakHandler messageHandler;
    /**
     * 显示动画监听器
     */
    public ValueAnimator.AnimatorUpdateListener showAnimatorListener;
    /**
     * 隐藏动画监听器
     */
    public ValueAnimator.AnimatorUpdateListener hideAnimatorListener;
    /**
     * 当前下载任务
     */
    public DownloadTask currentDownloadTask;
    /**
     * 显示动画
     */
    public ValueAnimator showAnimator;
    /**
     * 隐藏动画
     */
    public ValueAnimator hideAnimator;
    /**
     * 内容宽度
     */
    public int contentWidth = 0;
    /**
     * 内容的高度
     */
    public int contentHeight = 0;
    /**
     * 屏幕宽度
     */
    public int screenWidth;
    /**
     * 屏幕高度
     */
    public int screenHeight;
    /**
     * 当前步骤
     */
    public int currentStep = -1;
    /**
     * 已确认
     */
    public boolean confirmed = false;
    /**
     * 弱参考活动
     */
    public WeakReference<DownloadAppActivity> activityRef;
    /**
     * 是否首次启动
     */
    public boolean isFirstLaunch = true;
    /**
     * 缓存的应用详情文本
     */
    public String cachedDescription = "";
    /**
     * 上报参数
     */
    public HashMap<String, String> reportParams = new HashMap<>();

    /**
     * 此方法获取appLogoView
     *
     * @return appLogoView
     */
    public static ImageView getAppLogoView(DownloadAppActivity downloadAppActivity) {
        // Static accessor over the public field; it returns whatever onCreate found for the logo
        // view, or null before onCreate has run.
        return downloadAppActivity.appLogoView;
    }

    /**
     * 为指定活动构建报告参数
     */
    public static void buildReportParamsFor(DownloadAppActivity activity, IDataFilter filter) {
        // Static bridge used by the mobile-network dialog's button listeners to rebuild report
        // parameters on this activity; it only delegates to buildReportParams, which ignores a
        // null filter.
        activity.buildReportParams(filter);
    }

    /**
     * 标记用户已确认使用移动网络下载
     */
    public static boolean markConfirmed(DownloadAppActivity activity) {
        // Sets the flag onClick checks before asking about mobile data, so after one positive
        // answer later taps start the task directly; the return value is always true and the call
        // in this file ignores it.
        activity.confirmed = true;
        return true;
    }

    /**
     * 获取当前下载任务
     */
    public static DownloadTask getCurrentDownloadTask(DownloadAppActivity activity) {
        // Returns the task chosen by handleIntent; it stays null until handleIntent finds or
        // creates one, so the dialog's positive button checks it before use.
        return activity.currentDownloadTask;
    }

    /**
     * 下载信息
     */
    public IDownloadInfoFilter downloadInfo;
    /**
     * 数据过滤器
     */
    public IDataFilter dataFilter;

    /**
     * 通知使用的应用图标位图
     */
    public Bitmap iconBitmap;

    /**
     * 安装完成后延迟关闭页面
     */
    @Override
    public final void onInstalled(DownloadTaskInfo info) {
        // Each download callback starts with this check, which drops events whose task info does
        // not match this page's downloadInfo, so only the app shown here drives the views.
        if (!AppDownloadManager.isSameTask(info, downloadInfo)) {
            return;
        }
        // Message 105 reaches finish through onHandleMessage after 100 ms; onDestroy clears
        // pending messages, so it is dropped if the page is already being destroyed.
        messageHandler.sendEmptyMessageDelayed(105, 100L);
    }

    /**
     * 处理状态消息
     *
     * @param message 消息
     */
    @Override
    public final void onHandleMessage(Message message) {
        // A null message is ignored rather than dereferenced.
        if (message == null) {
            return;
        }
        // Codes are grouped by the view work they trigger: 100 (progress) and 102 (started) redraw
        // the bar from the task's stored progress, 101 and 103 (completed) recompute the download
        // button, 104 (paused) resets the progress text, 105 closes the page and 106 re-measures
        // after a configuration change; any other code does nothing.
        switch (message.what) {
            case 100:
            case 102:
                updateProgress();
                break;
            case 101:
            case 103:
                updateDownloadButton();
                return;
            case 104:
                progressTextView.setText(StringDecoder.decode(""));
                return;
            case 105:
                finish();
                return;
            case 106:
                updateLayoutSize(false);
                break;
            default:
                break;
        }
    }

    /**
     * A pending task only produces a log line; the views change when start or progress messages
     * arrive.
     */
    @Override
    public final void onPending(DownloadTaskInfo info) {
        if (!AppDownloadManager.isSameTask(info, downloadInfo)) {
            return;
        }
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * The byte counts are narrowed to int and sent as arg1 and arg2, but the handler for 100
     * ignores them and reads the progress stored in the task info instead.
     */
    @Override
    public final void onProgress(DownloadTaskInfo info, long current, long total) {
        if (!AppDownloadManager.isSameTask(info, downloadInfo)) {
            return;
        }
        postStatusMessage(100, (int) current, (int) total);
    }

    /**
     * The flag only goes to the log; the view work is message 104, which resets the progress label
     * text.
     */
    @Override
    public final void onPaused(DownloadTaskInfo info, boolean flag) {
        if (!AppDownloadManager.isSameTask(info, downloadInfo)) {
            return;
        }
        Log.d(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(flag).toString());
        postStatusMessage(104, 0, 0);
    }

    /**
     * 下载开始时刷新进度并准备通知栏
     */
    @Override
    public final void onStarted(DownloadTaskInfo info) {
        if (!AppDownloadManager.isSameTask(info, this.downloadInfo)) {
            return;
        }
        // Message 102 switches the controls to the progress bar before the notification builder is
        // prepared.
        postStatusMessage(102, 0, 0);
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        // Guards the three getters below against a null downloadInfo.
        if (this.downloadInfo == null) {
            return;
        }
        AppDownloadManager appDownloadManager = AppDownloadManager.getInstance();
        String downloadUrl = this.downloadInfo.getDownloadUrl();
        String appName = this.downloadInfo.getAppName();
        // The icon is captured once per activity: iconBitmap is reused on later starts, and when
        // the logo view is missing the notification gets no large icon.
        Bitmap bitmap = iconBitmap;
        if (bitmap == null) {
            View logoView = this.appLogoView;
            if (logoView != null) {
                // 从 logo 视图截取图标
                logoView.setDrawingCacheEnabled(true);
                // The drawing cache is copied into a separate immutable ARGB_8888 bitmap before
                // caching is turned off, because turning it off releases the cached bitmap the
                // notification would otherwise point at.
                iconBitmap = this.appLogoView.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
                this.appLogoView.setDrawingCacheEnabled(false);
                bitmap = iconBitmap;
            } else {
                bitmap = null;
            }
        }
        // With no URL there is no key to file the builder under, so no notification builder is
        // made.
        if (!TextUtils.isEmpty(downloadUrl)) {
            // The builder is stored under the hash of the download URL, the same
            // HashUtil.hash(url) form that handleIntent gives new tasks as DownloadTaskInfo.key.
            String key = HashUtil.hash(downloadUrl);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(SdkContext.getContext(),
                    AppDownloadManager.getNotificationChannelId());
            // Indeterminate progress (0, 0, true), alert-once and no auto-cancel set up an ongoing
            // progress notification whose later updates do not alert again.
            builder.setSmallIcon(SdkContext.getContext().getApplicationInfo().icon).setContentTitle(appName)
                    .setPriority(-1)
                    .setProgress(0, 0, true).setOnlyAlertOnce(true).setAutoCancel(false);
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            }
            appDownloadManager.notificationBuilders.put(key, builder);
        }
    }

    /**
     * Adding a task only produces a log line here.
     */
    @Override
    public final void onTaskAdded(DownloadTaskInfo info) {
        if (!AppDownloadManager.isSameTask(info, downloadInfo)) {
            return;
        }
        Log.d(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(info).toString());
    }

    /**
     * Success and failure alike post 103, so the button is recomputed from the task's own state
     * flags; success, value and message only reach the log.
     */
    @Override
    public final void onCompleted(DownloadTaskInfo info, boolean success, long value, String message) {
        if (!AppDownloadManager.isSameTask(info, downloadInfo)) {
            return;
        }
        postStatusMessage(103, 0, 0);
        Log.d(StringDecoder.decode(""),
                new StringBuilder(StringDecoder.decode("")).append(success).append(StringDecoder.decode(""))
                        .append(value)
                        .append(StringDecoder.decode("")).append(message).toString());
    }

    /**
     * 根据屏幕方向更新系统UiVisibility
     */
    public final void updateSystemUiVisibility() {
        // Defaults to portrait when resources or configuration are unavailable; orientation 1 is
        // Configuration.ORIENTATION_PORTRAIT.
        boolean isPortrait = true;
        if (getResources() != null && getResources().getConfiguration() != null) {
            isPortrait = getResources().getConfiguration().orientation == 1;
        }
        Window window = getWindow();
        // Without a window or decor view there is nothing to flag; onCreate and updateLayoutSize
        // both call this, so a rotation reapplies the flags.
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        // 横屏时使用沉浸式全屏
        decorView.setSystemUiVisibility(isPortrait ? 256 : 5895);
    }

    /**
     * 切换步骤
     *
     * @param targetStep 目标步骤
     */
    public final void switchStep(int targetStep) {
        // Repeating the current step does nothing; currentStep starts at -1, so the first call
        // from handleIntent always renders.
        if (currentStep == targetStep) {
            return;
        }
        // The bottom download bar is shown only when the intent marked a first launch; otherwise
        // it stays hidden on every step.
        ViewUtil.setVisible(isFirstLaunch, bottomPanel, bottomSeparatorView);
        currentStep = targetStep;
        String targetUrl = "";
        String title = "";
        if (targetStep == DEFAULT_MAIN_PANEL) {
            titleView.setText(StringDecoder.decode(""));
            ViewUtil.setVisible(true, mainPanel, contentScroll);
            if (webView != null) {
                // Detail text, WebView and back button are hidden only while the WebView still
                // exists, which after onDestroy it no longer does.
                ViewUtil.setVisible(false, detailPanel, webView, backLastStepView);
            }
            String logoUrl = downloadInfo.getAppIconUrl();
            appLogoView.setVisibility(View.VISIBLE);
            ImageConfig config = new ImageConfig.Builder(appContext)
                    .url(logoUrl)
                    .build();
            // The logo loads asynchronously; on success the bitmap is set through the loader's
            // apply callback, and on failure the view keeps whatever image it had.
            SdkContext.getServices().imageLoader.load(config, new ImageLoaderCallback() {
                @Override
                public void onLoadSuccessed(ImageLoaderSuccessCallback successCallback) {
                    successCallback.apply(() -> {
                        appLogoView.setImageBitmap(successCallback.getSrcBitmap());
                    });
                }

                @Override
                public void onLoadFailed(String error) {
                }
            });
            appNameView.setText(downloadInfo.getAppName());
            // The subtitle comes from the data filter rather than downloadInfo and is hidden when
            // empty.
            String desc = dataFilter.getTitle();
            appDescView.setText(desc);
            ViewUtil.setVisible(!TextUtils.isEmpty(desc), appDescView);

            String detail = "";
            IDownloadInfoFilter info = downloadInfo;
            // Details are built once and cached: each non-empty field adds a labelled line ending
            // in a newline and trim drops the last one, so a version and a developer name with no
            // update time give two lines.
            if (!TextUtils.isEmpty(cachedDescription)) {
                detail = cachedDescription;
            } else if (info != null) {
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(downloadInfo.getAppVersion())) {
                    builder.append(StringDecoder.decode(""))
                            .append(downloadInfo.getAppVersion())
                            .append("\n");
                }
                if (!TextUtils.isEmpty(downloadInfo.getAppUpdateTime())) {
                    builder.append(StringDecoder.decode(""))
                            .append(downloadInfo.getAppUpdateTime())
                            .append("\n");
                }
                if (!TextUtils.isEmpty(downloadInfo.getAppDeveloperName())) {
                    builder.append(StringDecoder.decode(""))
                            .append(downloadInfo.getAppDeveloperName())
                            .append("\n");
                }
                detail = builder.toString().trim();
                cachedDescription = detail;
            }

            appDetailView.setText(detail);
            ViewUtil.setVisible(!TextUtils.isEmpty(detail), appDetailView);
            // The main panel reopens at its top, and returning here skips the shared detail code
            // below.
            contentScroll.scrollTo(0, 0);
            return;
        } else if (targetStep == DEFAULT_FUNCTION_PANEL) {
            title = StringDecoder.decode("");
            targetUrl = downloadInfo.getAppIntroduction();
        } else if (targetStep == DEFAULT_PERMISSION_PANEL) {
            title = StringDecoder.decode("");
            targetUrl = downloadInfo.getAppPermissionInfo();
        } else if (targetStep == DEFAULT_PRIVACY_PANEL) {
            title = StringDecoder.decode("");
            targetUrl = downloadInfo.getAppPrivacyUrl();
        }

        // Only the permission and privacy steps may use the WebView, and only when the string
        // starts with the decoded prefix; the function step and any other string go to the text
        // panel.
        boolean isWebview = false;
        if (targetStep == DEFAULT_PERMISSION_PANEL || targetStep == DEFAULT_PRIVACY_PANEL) {
            isWebview = (targetUrl != null && targetUrl.startsWith(StringDecoder.decode("")));
        }
        if (isWebview) {
            if (webView != null) {
                // clearView blanks the previous page so old content is not seen while the new
                // address loads.
                webView.clearView();
            }
            if (webView != null) {
                ViewUtil.setVisible(true, backLastStepView, webView);
            }
            ViewUtil.setVisible(false, contentScroll);
            if (webView != null && !TextUtils.isEmpty(targetUrl)) {
                // The WebView may still be attached from an earlier visit; removing it first
                // avoids the exception addView throws for a view that already has a parent, so
                // switching between permission and privacy can repeat.
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                // The rules set in onCreate place it between the top and bottom separators inside
                // contentPanel.
                contentPanel.addView(webView);
                JSHookAop.loadUrl(webView, targetUrl);
                webView.loadUrl(targetUrl);
            }
        } else {
            // Text mode shows the detail panel inside the scroll view and hides the main panel and
            // WebView.
            ViewUtil.setVisible(true, detailPanel, contentScroll, backLastStepView);
            if (webView != null) {
                ViewUtil.setVisible(false, mainPanel, webView);
            }
            titleView.setText(title);
            // A null string keeps the previous detail text while the title still changes.
            if (targetUrl != null) {
                detailDescView.setText(targetUrl);
            }
            // 滚动到顶部
            contentScroll.scrollTo(0, 0);
        }
    }

    /**
     * 发布状态消息
     *
     * @param what 消息类型
     * @param arg1 arg1
     * @param arg2 arg2
     */
    public final void postStatusMessage(int what, int arg1, int arg2) {
        // Each status update goes through here, so callbacks only enqueue work and the handler
        // makes the view changes in the order the messages arrive.
        Message message = messageHandler.obtainMessage(what);
        message.arg1 = arg1;
        message.arg2 = arg2;
        message.obj = null;
        messageHandler.sendMessage(message);
    }

    /**
     * 处理intent
     *
     * @param intent intent
     */
    public final void handleIntent(Intent intent) {
        // A null intent leaves nothing to show, so the page closes.
        if (intent == null) {
            finish();
            return;
        }
        Bundle params = intent.getExtras();
        // Three extras are read: the serialized IDataFilter, a string compared with a fixed value
        // to set isFirstLaunch, and the step to open, which defaults to 0, the main panel.
        Serializable filterObj = params.getSerializable(StringDecoder.decode(""));
        isFirstLaunch = StringDecoder.decode("")
                .equals(params.getString(StringDecoder.decode(""), StringDecoder.decode("")));
        int targetStep = params.getInt(StringDecoder.decode(""), 0);
        // instanceof also rejects a missing extra, since null is never an instance.
        if (!(filterObj instanceof IDataFilter)) {
            finish();
            return;
        }
        dataFilter = (IDataFilter) filterObj;
        downloadInfo = dataFilter.getDownloadInfo();
        // Without download info no panel can be filled, so the page closes before switchStep runs.
        if (downloadInfo == null) {
            finish();
            return;
        }
        // 显示目标面板
        switchStep(targetStep);
        // The shared task list is searched for this app's task; the downloadTask == null test
        // keeps the first match when several match.
        AppDownloadManager appDownloadManager = AppDownloadManager.getInstance();
        DownloadTask downloadTask = null;
        IDataFilter reportFilter = dataFilter;
        if (reportFilter != null && reportFilter.getDownloadInfo() != null) {
            // 检查是否已有任务
            IDownloadInfoFilter downloadInfo = reportFilter.getDownloadInfo();
            for (DownloadTask task : appDownloadManager.tasks) {
                if (AppDownloadManager.isSameTask(task.getInfo(), downloadInfo)
                        && downloadTask == null) {
                    // 已有任务
                    downloadTask = task;
                }
            }
            // 任务不存在
            if (downloadTask == null) {
                // A new task is fully wired before others see it: URL and its hash as key, the
                // manager's dispatcher as listener and init, then it is added to the shared list,
                // given a package name and status 0, and announced through the dispatcher's
                // onTaskAdded.
                downloadTask = new DefaultDownloadTask();
                DownloadTaskInfo taskInfo = new DownloadTaskInfo();
                IDownloadInfoFilter newInfo = reportFilter.getDownloadInfo();
                taskInfo.url = newInfo.getDownloadUrl();
                taskInfo.key = HashUtil.hash(taskInfo.url);
                // The manager's currentDownloadInfo is overwritten only when a new task is
                // created; reusing a task leaves it as it was.
                appDownloadManager.currentDownloadInfo = newInfo;
                downloadTask.setInfo(taskInfo).setListener(appDownloadManager.dispatcher)
                        .init();
                appDownloadManager.tasks.add(downloadTask);
                if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getPackageName())) {
                    downloadTask.getInfo().packageName = downloadInfo.getPackageName();
                }
                downloadTask.getInfo().setStatus(0);
                appDownloadManager.dispatcher.onTaskAdded(downloadTask.getInfo());
            } else if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getPackageName())) {
                // 使用最新的包名
                downloadTask.getInfo().packageName = downloadInfo.getPackageName();
            }
            // The download type from the intent is applied to both a new and a reused task.
            downloadTask.getInfo().downloadType = reportFilter.getDownloadInfo().getDownloadType();
        }
        currentDownloadTask = downloadTask;
        // The page closes when no task was set, since the download controls need one.
        if (currentDownloadTask == null) {
            // 无法下载
            finish();
            return;
        }
        // Without the first-launch mark the task is kept but not refreshed, the button is not
        // updated and the activity is not registered, so no download callbacks reach it.
        if (!isFirstLaunch) {
            return;
        }

        // refresh runs before updateDownloadButton so the button shows the task's current state.
        currentDownloadTask.refresh();
        updateDownloadButton();

        // 添加更新 UI 监听
        AppDownloadManager appDownloadManager2 = AppDownloadManager.getInstance();
        // The contains check keeps a later onNewIntent from registering the same activity twice.
        if (!appDownloadManager2.listeners.contains(this)) {
            appDownloadManager2.listeners.add(this);
        }
        // Clearing the cache makes the next visit to the main panel rebuild the detail text, since
        // TextUtils.isEmpty treats null as empty.
        cachedDescription = null;
    }

    /**
     * 构建报告参数
     *
     * @param filter 过滤器
     */
    public final void buildReportParams(IDataFilter filter) {
        // A null filter leaves the parameters untouched.
        if (filter == null) {
            return;
        }
        // Parameters are assembled only when reportParams is null and left as they are once a map
        // exists; the filter's own map is merged after the URL and package entries so its keys can
        // replace them, and the download type is put last so it wins over both.
        if (reportParams == null) {
            reportParams = new HashMap<>();
            IDownloadInfoFilter filterInfo = filter.getDownloadInfo();
            if (filterInfo != null) {
                reportParams.put(StringDecoder.decode(""),
                        filterInfo.getDownloadUrl());
                reportParams.put(StringDecoder.decode(""),
                        filterInfo.getPackageName());
                HashMap<String, String> filterReportParams = filter.getReportParamsMap();
                if (filterReportParams != null) {
                    reportParams.putAll(filterReportParams);
                }
                reportParams.put(StringDecoder.decode(""),
                        filterInfo.getDownloadType());
            }
        }
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // Back goes through the closing animation instead of finishing at once, so the panel
        // shrinks before the page ends.
        animateCollapse();
    }

    /**
     * 点击
     *
     * @param v 被点击的视图
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each branch ends with exactly one trackViewOnClick on the clicked view, either before an
        // early return or at the end of the method.
        int id = v.getId();
        // A tap on the root panel around the content closes the page the same way the close button
        // does.
        if (id == R.id.rootPanel) {
            // 关闭
            animateCollapse();
            buildReportParams(dataFilter);
        } else if (id == R.id.functionDetail) {
            //功能详情
            switchStep(DEFAULT_FUNCTION_PANEL);
        } else if (id == R.id.permissionDetail) {
            //权限详情
            switchStep(DEFAULT_PERMISSION_PANEL);
        } else if (id == R.id.privacyDetail) {
            //隐私详情
            switchStep(DEFAULT_PRIVACY_PANEL);
        } else if (id == R.id.normalAppDownload) {
            // 普通应用程序下载
            if (currentDownloadTask == null) {
                // Without a task the tap is only tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The checks run in the order downloaded, installed, otherwise; a downloaded task
            // takes performAction, the same call the dialog's positive button uses.
            if (currentDownloadTask.isDownloaded()) {
                // 下载完成
                currentDownloadTask.performAction();
                buildReportParams(dataFilter);
            } else if (currentDownloadTask.isInstalled()) {
                // 已安装
                String packageName = dataFilter != null && dataFilter.getDownloadInfo() != null
                        ? dataFilter.getDownloadInfo().getPackageName() : null;
                // Without a package name the app cannot be opened, so a toast is shown instead.
                if (!TextUtils.isEmpty(packageName)) {
                    AppUtil.openApp(appContext, packageName);
                } else {
                    new Toast(appContext);
                    Toast.makeText(SdkContext.getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                }
                buildReportParams(dataFilter);
            } else {
                // 下载未完成
                ConnectivityManager connectivity = (ConnectivityManager)
                        SdkContext.getContext().getSystemService(StringDecoder.decode(""));
                // A missing or unconnected active network shows a toast and starts nothing.
                NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
                boolean newNetwork = activeNetwork != null && activeNetwork.isConnected();
                if (!newNetwork) {
                    // 网络不可用
                    new Toast(appContext);
                    Toast.makeText(SdkContext.getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                } else {
                    ConnectivityManager cm = (ConnectivityManager)
                            SdkContext.getContext().getSystemService(StringDecoder.decode(""));
                    // The network is read again to tell mobile data from other connections; a null
                    // manager counts as not mobile.
                    activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
                    boolean ismobileNetwork = activeNetwork != null
                            && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
                    // The task starts at once on non-mobile networks, after an earlier
                    // confirmation, or when resuming a paused task; only a fresh start on mobile
                    // data asks first.
                    if (!ismobileNetwork || confirmed || currentDownloadTask.isPaused()) {
                        buildReportParams(dataFilter);
                        currentDownloadTask.start();
                    } else {
                        buildReportParams(dataFilter);
                        // The negative button only dismisses; the positive one sets confirmed and
                        // calls performAction on the current task.
                        final ConfirmDialog dialog = new ConfirmDialog(DownloadAppActivity.this, StringDecoder.decode(""));
                        dialog.titleView.setText(StringDecoder.decode(""));
                        dialog.messageView.setText(StringDecoder.decode(""));
                        dialog.negativeButton.setText(StringDecoder.decode(""));
                        dialog.positiveButton.setText(StringDecoder.decode(""));
                        dialog.negativeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                buildReportParamsFor(DownloadAppActivity.this, dataFilter);
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        dialog.positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                buildReportParamsFor(DownloadAppActivity.this, dataFilter);
                                markConfirmed(DownloadAppActivity.this);
                                if (getCurrentDownloadTask(DownloadAppActivity.this) != null) {
                                    getCurrentDownloadTask(DownloadAppActivity.this).performAction();
                                }
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        dialog.show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        // Returns here because this path has already tracked the click.
                        return;
                    }
                }
            }
        } else if (id == R.id.backLastStep) {
            // 返回上一步
            switchStep(DEFAULT_MAIN_PANEL);
        } else if (id == R.id.novel_banner_ad_close) {
            // 关闭
            animateCollapse();
            buildReportParams(dataFilter);
        } else if (id == R.id.downloadProgressText) {
            // 下载进度
            if (currentDownloadTask == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            boolean shouldIntercept = true;
            long currentTimeMillis = System.currentTimeMillis();
            // The debounce time is shared through ClickUtil.lastClickTime: after a tap at 700 ms,
            // a tap at 1000 ms is 300 ms later and ignored without updating the time, and one at
            // 1300 ms is 600 ms later and accepted.
            if (currentTimeMillis - ClickUtil.lastClickTime >= 500L) {// 500毫秒防抖
                ClickUtil.lastClickTime = currentTimeMillis;
                shouldIntercept = false;
            }
            if (shouldIntercept) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The progress label toggles: a task that is not downloading is started, one that is
            // downloading is paused.
            boolean isDownloading = currentDownloadTask.isDownloading();
            if (!isDownloading) {
                // 继续下载
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                currentDownloadTask.start();
                buildReportParams(dataFilter);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else {
                // 暂停下载
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                currentDownloadTask.pause();
                buildReportParams(dataFilter);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 配置更改
     *
     * @param newConfig newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Message 106 runs updateLayoutSize(false) 100 ms later, which, unlike the call in
        // onCreate, also sets the panel height.
        messageHandler.sendEmptyMessageDelayed(106, 100L);
    }

    /**
     * 创建
     *
     * @param savedInstanceState 保存实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fanti_activity_download_app);
        // appContext is the SDK's context, not this activity; it is used for screen size, dp
        // conversion, image loading and toasts.
        appContext = SdkContext.getContext();

        // 初始化弱参考处理
        messageHandler = new WeakHandler(this);

        rootPanel = (RelativeLayout) findViewById(R.id.rootPanel);
        contentPanel = (RelativeLayout) findViewById(R.id.contentPanel);
        titleView = (TextView) findViewById(R.id.title);
        topSeparatorView = findViewById(R.id.topSeparator);
        //关闭
        closeView = findViewById(R.id.novel_banner_ad_close);
        contentScroll = (ScrollView) findViewById(R.id.scrollContent);
        mainPanel = (RelativeLayout) findViewById(R.id.mainPanel);
        appLogoView = (ImageView) findViewById(R.id.appLogo);
        appNameView = (TextView) findViewById(R.id.appName);
        appDescView = (TextView) findViewById(R.id.appDesc);
        appDetailView = (TextView) findViewById(R.id.appDetail);
        //功能详情
        functionDetailView = (TextView) findViewById(R.id.functionDetail);
        permissionDetailView = (TextView) findViewById(R.id.permissionDetail);
        privacyDetailView = (TextView) findViewById(R.id.privacyDetail);
        detailPanel = (RelativeLayout) findViewById(R.id.textDetail);
        detailDescView = (TextView) findViewById(R.id.detailDesc);

        activityRef = new WeakReference<>(this);
        // The WebView is built in code with the activity taken from the weak reference, still this
        // activity here; it stays out of the layout until switchStep adds it to contentPanel.
        webView = new WebView(activityRef.get());
        // Height 0 with BELOW and ABOVE rules makes it fill the space between the two separators
        // once added.
        RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        webViewLayoutParams.addRule(RelativeLayout.BELOW, R.id.topSeparator);
        webViewLayoutParams.addRule(RelativeLayout.ABOVE, R.id.bottomSeparator);
        webView.setVisibility(View.GONE);
        webView.setLayoutParams(webViewLayoutParams);
        WebSettings webSettings = webView.getSettings();
        // An exception in any setter skips the remaining ones but does not stop onCreate.
        try {
            webSettings.setJavaScriptEnabled(true); // 将JavaScript执行打开
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(false);
            webSettings.setNeedInitialFocus(true);
            webSettings.setMixedContentMode(WebSettings.
                    MIXED_CONTENT_ALWAYS_ALLOW);
        } catch (Exception e) {
            // ignore
        }
        // The SDK's user agent replaces the default only when it is non-empty.
        String userAgent = SdkContext.getUserAgent();
        if (!TextUtils.isEmpty(userAgent)) {
            webSettings.setUserAgentString(userAgent);
        }
        // Returning false lets the WebView load each link it follows itself, so navigation stays
        // inside this view.
        webView.setWebViewClient(new WebViewClient() {
            /**
             * 不拦截链接加载
             *
             * @param view 视图
             * @param url  url
             * @return boolean
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
        webView.setBackgroundResource(R.color.fanti_ykn_elevated_primary_background);
        // A fixed decoded address is loaded at creation, before any panel asks for the WebView.
        String initialUrl = StringDecoder.decode("");
        JSHookAop.loadUrl(webView, initialUrl);
        webView.loadUrl(initialUrl);

        bottomSeparatorView = findViewById(R.id.bottomSeparator);
        bottomPanel = (LinearLayout) findViewById(R.id.bottomPanel);
        backLastStepView = (TextView) findViewById(R.id.backLastStep);
        normalAppDownloadView = (TextView) findViewById(R.id.normalAppDownload);
        progressBar = (ProgressBar) findViewById(R.id.downloadProgressBar);
        progressTextView = (TextView) findViewById(R.id.downloadProgressText);

        barrierView = findViewById(R.id.barrier);
        // contentPanel is registered too but has no branch in onClick, so a tap on it is only
        // tracked; being clickable, it also keeps taps inside the content from reaching rootPanel.
        ViewUtil.setOnClickListener(
                this, rootPanel, functionDetailView, permissionDetailView,
                privacyDetailView, normalAppDownloadView, backLastStepView, closeView,
                contentPanel, progressTextView
        );

        // force=true computes contentHeight for the opening animator but leaves the panel height
        // for the animator to grow from 0 over 300 ms.
        updateLayoutSize(true);
        showAnimator = ValueAnimator.ofInt(0, contentHeight);
        showAnimator.setDuration(300);
        if (showAnimatorListener == null) {
            showAnimatorListener = new HeightAnimatorListener(this, StringDecoder.decode(""));
        }
        showAnimator
                .addUpdateListener(showAnimatorListener);
        showAnimator.start();

        // handleIntent runs after the views and animator exist because switchStep and
        // updateDownloadButton write to those views; it may also call finish.
        handleIntent(getIntent());

        Window window = getWindow();
        // Cutout mode is only set on API 28 and above, where display cutouts are supported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            DisplayCutoutHelper.setCutoutMode(lp, 1);
            window.setAttributes(lp);
        }
        updateSystemUiVisibility();
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 删除 UI 更新监听
        AppDownloadManager appDownloadManager = AppDownloadManager.getInstance();
        // Unregistering stops the shared manager from calling back into this destroyed page.
        appDownloadManager.listeners.remove(this);

        // The WebView is detached from the panel before it is stopped, paused and destroyed.
        contentPanel.removeView(webView);
        if (webView != null) {
            webView.evaluateJavascript(StringDecoder.decode(""), null);
            webView.stopLoading();
            webView.onPause();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // Cancelling and clearing both animators stops further height updates; their listeners
        // also skip frames once the activity is finishing.
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator.removeAllUpdateListeners();
            hideAnimator = null;
        }
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator.removeAllUpdateListeners();
            showAnimator = null;
        }
        if (messageHandler != null) {
            // Clearing the handler drops delayed 105 and 106 messages so they cannot run after
            // destruction.
            messageHandler.removeCallbacksAndMessages(null);
        }
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * 新意图
     *
     * @param intent intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        // A new intent reuses this page and runs handleIntent again, which can change the step and
        // task while the contains check prevents a second registration.
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * 更新layout size
     *
     * @param force 为 true 时不修改高度
     */
    public final void updateLayoutSize(boolean force) {
        // System UI flags are reapplied first so a rotation also updates the immersive mode.
        updateSystemUiVisibility();
        int rootWidth = ScreenUtil.getScreenWidth(appContext);
        int rootHeight = ScreenUtil.getScreenHeight(appContext);
        Log.d(StringDecoder.decode(""),
                new StringBuilder(StringDecoder.decode(""))
                        .append(rootWidth)
                        .append(StringDecoder.decode(""))
                        .append(rootHeight)
                        .toString());
        // Work happens only when the screen size differs from the cached one; the cached values
        // start at 0, so the first call with a real screen size always computes.
        boolean screenSizeChanged = (rootWidth != screenWidth) || (rootHeight != screenHeight);

        if (screenSizeChanged) {
            screenWidth = rootWidth;
            screenHeight = rootHeight;
            // The 0.7 ratio is replaced in both branches below.
            contentHeight = (int) (rootHeight * 0.7F);
            SdkContext.getSettings();
            // Landscape example: a 2340x1080 screen at density 3 gives width min(2340, 1125) =
            // 1125 and height min(864, 1500) = 864, and the barrier view is hidden.
            if (rootWidth > rootHeight) {
                // 设备处于横屏模式
                // 最大 375dp 宽度
                contentWidth = Math.min(rootWidth, DimenUtil.dp2px(appContext, 375.0F));
                contentHeight = Math.min((int) (rootHeight * 0.8F), DimenUtil.dp2px(appContext, 500.0F));
                ViewUtil.setVisible(false, barrierView);
            } else {
                // 设备处于竖屏模式
                contentWidth = rootWidth;
                contentHeight = (int) (rootHeight * 0.55F);
                ViewUtil.setVisible(true, barrierView);
            }

            ViewGroup.LayoutParams layoutParams = contentPanel.getLayoutParams();
            layoutParams.width = contentWidth;
            // With force the height is left as it is, because in onCreate the opening animation
            // sets it frame by frame.
            if (!force) {
                layoutParams.height = contentHeight;
            }
            contentPanel.setLayoutParams(layoutParams);
        }
    }

    /**
     * 更新下载按钮
     */
    public final void updateDownloadButton() {
        // Without a task there is no state to show.
        if (currentDownloadTask == null) {
            return;
        }
        String downloadText = StringDecoder.decode("");
        // Precedence is installed, downloaded, downloading, then idle, so an installed app shows
        // its label even if its file is also marked downloaded.
        if (currentDownloadTask.isInstalled()) {
            downloadText = StringDecoder.decode("");
            ViewUtil.setVisible(true, normalAppDownloadView);
            ViewUtil.setVisible(false, progressBar, progressTextView);
        } else if (currentDownloadTask.isDownloaded()) {
            downloadText = StringDecoder.decode("");
            ViewUtil.setVisible(true, normalAppDownloadView);
            ViewUtil.setVisible(false, progressBar, progressTextView);
        } else if (currentDownloadTask.isDownloading()) {
            // While downloading, updateProgress swaps the button for the progress bar, and the
            // text set below goes to the now hidden button.
            updateProgress();
        } else {
            // An idle task shows the paused label only when paused, otherwise the default label
            // chosen at the top of the method.
            if (currentDownloadTask.isPaused()) {
                downloadText = StringDecoder.decode("");
            }
            ViewUtil.setVisible(true, normalAppDownloadView);
            ViewUtil.setVisible(false, progressBar, progressTextView);
        }
        normalAppDownloadView.setText(downloadText);
    }

    /**
     * 更新进度
     */
    public final void updateProgress() {
        // Nothing is drawn until handleIntent has set a task with info.
        if (currentDownloadTask == null || currentDownloadTask.getInfo() == null) {
            return;
        }
        // The stored progress is cast to int and drives both the bar and the label, so a value of
        // 42 puts the bar at 42 and writes 42 between the decoded prefix and suffix.
        int curProgress = (int) currentDownloadTask.getInfo().progress;
        progressBar.setProgress(curProgress);
        progressTextView.setText(
                new StringBuilder(StringDecoder.decode(""))
                        .append(curProgress)
                        .append(StringDecoder.decode(""))
                        .toString());
        ViewUtil.setVisible(false, normalAppDownloadView);
        ViewUtil.setVisible(true, progressBar, progressTextView);
    }

    /**
     * 以动画收起视图
     */
    public final void animateCollapse() {
        // Each call builds a new animator from the current contentHeight down to 0, while the
        // listener is created once and reused.
        hideAnimator = ValueAnimator.ofInt(contentHeight, 0);
        hideAnimator.setDuration(300);
        if (hideAnimatorListener == null) {
            hideAnimatorListener = new HeightAnimatorListener(this, StringDecoder.decode(""));
        }
        hideAnimator
                .addUpdateListener(hideAnimatorListener);
        hideAnimator.start();
    }

    /**
     * 高度动画监听器
     *
     */
    public static final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
        /**
         * 弱参考活动
         */
        public final WeakReference<DownloadAppActivity>
                activityRef;
        /**
         * 标签
         */
        public String tag;

        /**
         * 高度动画监听器
         *
         * @param activity 活动
         * @param tag      标签
         */
        public HeightAnimatorListener(DownloadAppActivity activity, String tag) {
            // Only a weak reference is held, so a running animator does not keep a destroyed
            // activity reachable.
            this.activityRef = new WeakReference<>(activity);
            this.tag = tag;
        }

        /**
         * 动画更新时调整内容面板高度
         *
         * @param animation 动画
         */
        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            final DownloadAppActivity currentActivity = activityRef.get();
            // Frames are skipped once the activity is gone or finishing, so a dead layout is not
            // touched and finish is not repeated.
            if (currentActivity == null || currentActivity.isFinishing()) {
                return;
            }
            // The animated value is the panel height in pixels; with contentHeight 1287 the hide
            // animation moves through values between 1287 and 0.
            int offset = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = currentActivity.contentPanel.getLayoutParams();
            layoutParams.height = offset;
            currentActivity.contentPanel.setLayoutParams(layoutParams);
            // Only a listener whose tag equals the decoded value ends the page, and only once the
            // height is under 10 pixels, which the hide animation reaches at its final value of 0.
            if (StringDecoder.decode("")
                    .equals(tag)) {
                if (offset < 10) {
                    currentActivity.finish();
                }
            }
        }
    }
}
