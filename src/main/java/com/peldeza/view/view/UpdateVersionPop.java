/*
 * Shows an update prompt inside a caller-supplied container and, if the user confirms, downloads
 * the new APK with progress in a notification. Cancel empties the container, removes the stored
 * update keys from the "user" preferences and exits the app when forceUpdate is "1". Confirm
 * empties the container, posts an ongoing notification and starts a background task that streams
 * apkUrl to a file on external storage. The task and UIHandler share the progress counters: the
 * task posts a progress message every down_step percent and one completion message, whose arg1
 * tells the handler whether to broadcast the download-finished action.
 */
package com.peldeza.view.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.MyApplication;
import com.peldeza.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateVersionPop extends LinearLayout implements
		View.OnClickListener {
	private NotificationManager mNotificationManager;
	private Notification mNotification;
	private Context mContext;
	/**
	 * Percent gap between notification redraws, so a full download redraws the notification about
	 * 50 times.
	 */
	private static final int down_step = 2;
	private static final int DOWNLOAD_UPDATE_PROGRESS = 0x2050;
	private static final int DOWNLOAD_COMPLETE = 0x2051;
	/**
	 * forceUpdate is compared with "1"; any other value lets cancel simply dismiss the prompt.
	 */
	private String description, apkUrl, forceUpdate;
	private SharedPreferences sp;
	/**
	 * Both buttons dismiss the prompt by emptying this container.
	 */
	private LinearLayout parent;

	public UpdateVersionPop(Context context, String description,
			String apkUrl, String forceUpdate, LinearLayout container) {
		super(context);
		mContext = context;
		this.description = description;
		this.apkUrl = apkUrl;
		this.forceUpdate = forceUpdate;
		this.parent = container;
		sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		// Inflated without a parent, so root's layout params are set explicitly before it is
		// added.
		View root = layoutInflater
				.inflate(R.layout.update_version_pop, null);
		TextView content = (TextView) root.findViewById(R.id.update_content);
		Button cancel = (Button) root.findViewById(R.id.update_cancel);
		Button sure = (Button) root.findViewById(R.id.update_sure);
		cancel.setOnClickListener(this);
		sure.setOnClickListener(this);
		// Only a non-empty description replaces the text that the layout already holds.
		if (Util.isNotEmpty(description)) {
			content.setText(description);
		}
		LayoutParams contentParams = new LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		root.setLayoutParams(contentParams);
		addView(root);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.update_cancel:
			parent.removeAllViews();
			clearRubish();
			// 强制更新
			if (this.forceUpdate.equals("1")) {
				MyApplication.getInstance().exit();
			}
			break;
		case R.id.update_sure:
			parent.removeAllViews();
			String apkPath = Environment.getExternalStorageDirectory()
					+ "/anju/anju.apk";
			// The notification must exist before the task starts, because every handler message
			// reads mNotification.
			initNotification();
			UploadApk task = new UploadApk(apkPath);
			// The argument is ignored; doInBackground takes its URL and path from fields.
			task.execute("");
			// The stored update keys are cleared as soon as the download starts, whatever its
			// outcome.
			clearRubish();
			break;
		default:
			break;
		}
	}

	/**
	 * Each key is removed with its own edit; keys that are absent are skipped.
	 */
	private void clearRubish() {
		if (sp.contains("isUpdate")) {
			sp.edit().remove("isUpdate").apply();
		}
		if (sp.contains("forceUpdate")) {
			sp.edit().remove("forceUpdate").apply();
		}
		if (sp.contains("update_url")) {
			sp.edit().remove("update_url").apply();
		}
		if (sp.contains("tips")) {
			sp.edit().remove("tips").apply();
		}
	}

	private void initNotification() {
		mNotificationManager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotification = new Notification();
		// The ongoing flag keeps the notification from being swiped away; id 0 is reused for every
		// update and for the final cancel.
		mNotification.flags = Notification.FLAG_ONGOING_EVENT;

		mNotification.icon = R.drawable.ic_launcher;
		mNotification.tickerText = "安居开始下载";

		// 设置通知的显示的视图
		RemoteViews contentView = new RemoteViews(mContext.getPackageName(),
				R.layout.notification_item);
		mNotification.contentView = contentView;
		mNotificationManager.notify(0, mNotification);
	}

	/**
	 * Runs the download off the UI thread; the overridden callbacks only call super, so all
	 * visible feedback goes through UIHandler.
	 */
	class UploadApk extends AsyncTask<String, String, String> {

		String filePath;

		public UploadApk(String filePath) {
			super();
			this.filePath = filePath;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		}

		@Override
		protected String doInBackground(String... arg0) {
			boolean downloaded = false;
			try {
				URL url = new URL(apkUrl);
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				// The header's content length is treated as 100 percent for the progress checks.
				total_length_file = conn.getContentLength();
				File file = new File(filePath);
				file.mkdirs();
				// Any existing entry at filePath is deleted before the output stream opens.
				if (file.exists()) {
					file.delete();
				}
				OutputStream os = new FileOutputStream(file);
				InputStream is = conn.getInputStream();
				// Reads up to 128 bytes at a time until read returns -1 at end of stream.
				byte[] buffer = new byte[128];
				int ch = 0;
				while ((ch = is.read(buffer)) > 0) {
					current_progress += ch;
					this.publishProgress(""
							+ (current_progress * 100 / buffer.length));
					os.write(buffer, 0, ch);
					// Example with total 1000: the first chunk sends a message because updateCount
					// is 0 and raises it to 2; the next message waits until progress reaches 4
					// percent (4 - 2 >= 2), then 6, and so on.
					if (updateCount == 0
							|| ((current_progress * 100 / total_length_file) - down_step) >= updateCount) {
						updateCount += down_step;
						// 通知handler更新视图
						Message message = new Message();
						message.what = DOWNLOAD_UPDATE_PROGRESS;
						UIHandler.sendMessage(message);
					}

				}
				is.close();
				os.close();
				// Set only after both streams close without an exception.
				downloaded = true;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// 通知handler下载结束，arg1为1表示下载完成
				Message message = new Message();
				// Sent from finally, so the notification is cancelled on success and on failure
				// alike.
				message.what = DOWNLOAD_COMPLETE;
				message.arg1 = downloaded ? 1 : 0;
				UIHandler.sendMessage(message);
			}
			return null;
		}

	}

	/**
	 * 通知更新UI的Handler
	 */
	private Handler UIHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case DOWNLOAD_UPDATE_PROGRESS:
				// Reads the counters that the background task writes.
				mNotification.contentView.setTextViewText(
						R.id.tv_download_progress,
						current_progress * 100 / total_length_file + "%");
				mNotification.contentView.setProgressBar(
						R.id.download_progressbar, total_length_file,
						current_progress, false);
				mNotification.contentView.setTextViewText(
						R.id.tv_download_tips, "安居正在下载...");
				mNotificationManager.notify(0, mNotification);
				break;
			case DOWNLOAD_COMPLETE:
				// 停掉通知
				mNotificationManager.cancel(0);
				// 下载完成时发送下载完成的广播
				if (msg.arg1 == 1) {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.download.finished");
					mContext.sendBroadcast(intent);
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Shared with the task: bytes read so far, expected total length and the next percent
	 * threshold; none of them is reset between downloads.
	 */
	private int current_progress = 0;
	private int total_length_file = 0;
	private int updateCount = 0;

}
