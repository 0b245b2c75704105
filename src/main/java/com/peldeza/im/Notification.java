/*
 * UI helpers that post toasts to the main thread through a shared Handler, build alert dialogs and
 * start a system notification. showToast, showText and showToastResource can be called from any
 * thread, because each toast is created inside the posted Runnable. showImageToast takes its
 * context from the static field rather than a parameter, and shows the decoded image bytes as the
 * toast's view. The dialog helpers create dialogs directly, so they need the UI thread.
 */
package com.peldeza.im;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.mobileim.conversation.YWMessage;
import com.peldeza.elvalio.R;

public class Notification{
	
	/**
	 * Read only by showImageToast, so it must be assigned before that method runs.
	 */
	static Context context;
	/**
	 * Bound to the main looper when the class loads, so posted Runnables run on the UI thread
	 * whichever thread posted them.
	 */
	private static Handler mainHandler = new Handler(Looper.getMainLooper());
	interface NotificationType{
		/**
		 * The values 1 and 2 occupy distinct bits, so they can be combined with OR.
		 */
		public long P2PMessage = 0x0001;
		public long TribeMessage = 0x0002;
	}
	/**
	 * The parameters are final so that the anonymous Runnable can capture them.
	 */
	public static void showToast(final Context context,final String text) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context,text, Toast.LENGTH_SHORT).show();
			}
		});
	}
	public static void showText(final Context context,final String text){
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context,text, Toast.LENGTH_SHORT).show();
			}
		});
	}
	public static void showToastResource(final Context context,final int resourceId) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, resourceId, Toast.LENGTH_SHORT).show();
			}
        });
	}
	public static void showImageToast(final byte[] data) {

		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast toast = Toast.makeText(context, "图片", Toast.LENGTH_SHORT);
				ImageView v = new ImageView(context);
				// Decodes the whole array from offset 0. Bytes that are not a valid image make
				// decodeByteArray return null, and the view then shows no image.
				v.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
				toast.setView(v);
				toast.show();
			}
		});

	}
	/**
	 * Creates a new dialog on every call, with one neutral button that dismisses it.
	 */
	public static void showDialog(Context context,String text){
		AlertDialog mDialog = new AlertDialog.Builder(context).setTitle("对话框").setMessage(
				text).setNeutralButton("看完了", new android.content.DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						
					}
				}).create();
		if(!mDialog.isShowing()){
			mDialog.show();
		}
	}
	public static void showChoiceDialog(Context context,String[] strs){
		AlertDialog mDialog =  new AlertDialog.Builder(context)
						.setTitle("对话框")
						.setSingleChoiceItems(strs, -1, new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog, int which) {
							}
						}).create();
	}
	
	public static void showMessageNotification(Context mContext,YWMessage message,YWMessage message2){
		// Gets the system NotificationManager, then builds a notification with the launcher icon
		// and the current time. FLAG_AUTO_CANCEL makes the notification go away when it is tapped.
		NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		android.app.Notification mNotification = new android.app.Notification(R.drawable.ic_launcher, "新消息",
		        System.currentTimeMillis());
		mNotification.flags = android.app.Notification.FLAG_AUTO_CANCEL;
	}
}
