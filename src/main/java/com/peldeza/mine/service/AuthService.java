/*
 * Sends authentication-related requests (identity images, credit photos, verification email,
 * pre-authorisation info) through HttpUtil.post and reports each outcome to the caller's
 * WeakHandler as a Message. Every method is static and returns at once: the HTTP library calls the
 * anonymous JsonHttpResponseHandler later, and the caller learns the result only from the
 * message's what code, taken from the constants below, and its obj. A reply counts as success only
 * when its "code" field equals the string "0"; its "result" field then becomes obj, either parsed
 * by fastjson into a bean or passed through as text. Some calls show a CustomProgressDialog from
 * start to finish; getIdentityImage sends start and finish messages instead.
 */
package com.peldeza.mine.service;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.coremodule.common.bean.AuthBean;
import com.peldeza.elvalio.bean.XingYongBean;
import com.peldeza.elvalio.bean.YuShouBean;
import com.peldeza.util.HttpUtil;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthService {

	/**
	 * Message what codes sent to the handler. The numbers are not in declaration order, and 16, 17
	 * and 20 to 25 are reused by the other services in this package, so a handler must know which
	 * call it made before reading obj.
	 */
	public static final int identityImageRequested = 34;
	public static final int identityImageLoaded = 16;
	public static final int identityImageFailed = 17;

	/**
	 * Sent from onFinish of getIdentityImage, so it reaches the handler after any loaded message,
	 * whichever way the request ended.
	 */
	public static final int identityImageFinished = 35;

	public static final int identityUploaded = 18;
	public static final int identityUploadFailed = 19;

	public static final int creditAuthImageLoaded = 20;
	public static final int creditAuthImageFailed = 21;

	public static final int verifyEmailSent = 22;
	public static final int verifyEmailFailed = 23;

	public static final int creditPhotoUploaded = 24;
	public static final int creditPhotoUploadFailed = 25;

	public static final int preAuthInfoLoaded = 32;
	public static final int preAuthInfoFailed = 33;

	/** 获取身份证认证图片 */
	public static void getIdentityImage(final Context mContext,
			final WeakHandler handler, String user_id) {
		// The request carries only user_id and opens no progress dialog. The caller gets
		// identityImageRequested at start and identityImageFinished at the end, so it can drive
		// its own loading state.
		RequestParams params = new RequestParams();
		params.put("user_id", user_id);
		HttpUtil.post("User/getIdentityImage.html", params,
				new JsonHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
						// Each callback takes its own pooled Message, because a message belongs to
						// the queue once it has been sent.
						Message msg = Message.obtain();
						msg.what = identityImageRequested;
						handler.sendMessage(msg);
					}

					@Override
					public void onSuccess(int statusCode,
							org.apache.http.Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							Message msg = Message.obtain();
							// getString throws JSONException if "result" or "code" is absent. That
							// exception is caught below, and the callback then ends without a
							// message, so only the finish message reaches the handler.
							String info = response.getString("result");
							String code = response.getString("code");
							// For a non-zero code nothing is sent. For example,
							// {"code":"1","result":"x"} leaves the handler with just the requested
							// and finished messages.
							if (code.equals("0")) {
								msg.obj = JSON.parseObject(info, AuthBean.class);
								msg.what = identityImageLoaded;
								handler.sendMessage(msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					// HTTP or transport errors are passed only to the base class, so the handler
					// learns of them only through the finish message.
					@Override
					public void onFailure(int statusCode,
							org.apache.http.Header[] headers, Throwable error,
							JSONObject errorResponse) {
						super.onFailure(statusCode, headers, error,
								errorResponse);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						Message msg = Message.obtain();
						msg.what = identityImageFinished;
						handler.sendMessage(msg);
					}
				});
	}

	/** 上传身份证认证图片 */
	public static void uploadIdentityImage(final Context mContext,
			final WeakHandler handler, RequestParams params) {
		// params are built by the caller and posted unchanged. A dialog with a submitting text
		// stays up while the upload runs.
		HttpUtil.post("User/uploadIdentityImage.html", params,
				new JsonHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
						CustomProgressDialog.createDialogWithMsg(mContext,
								"提交中,请稍后...");
					}

					@Override
					public void onSuccess(int statusCode,
							org.apache.http.Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							Message msg = Message.obtain();
							String info = response.getString("result");
							String code = response.getString("code");
							// On success obj is the raw result string. On a non-zero code the
							// server's result text becomes the failure obj, so both branches hand
							// the handler a String.
							if (code.equals("0")) {
								msg.obj = info;
								msg.what = identityUploaded;
								handler.sendMessage(msg);
							} else {
								sendErrorMessage(identityUploadFailed, info,
										handler);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode,
							org.apache.http.Header[] headers, Throwable error,
							JSONObject errorResponse) {
						super.onFailure(statusCode, headers, error,
								errorResponse);
						// A network failure reuses the same failed code, with a fixed retry text
						// in place of a server message.
						sendErrorMessage(identityUploadFailed, "提交失败,请稍后重试",
								handler);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// onFinish follows either success or failure, so the dialog opened in
						// onStart is closed after either outcome.
						CustomProgressDialog.stopDialog(mContext);
					}
				});
	}

	/** 获取信用认证图片 */
	public static void getCreditAuthImage(final Context mContext,
			final WeakHandler handler, String user_id) {
		// Same request shape as getIdentityImage, but it shows the progress dialog and parses
		// result into XingYongBean. A non-zero code or an HTTP failure sends no message.
		RequestParams params = new RequestParams();
		params.put("user_id", user_id);
		HttpUtil.post("User/getCreditAuthImage.html", params,
				new JsonHttpResponseHandler() {

					@Override
					public void onStart() {
						CustomProgressDialog.createDialog(mContext);
						super.onStart();
					}

					@Override
					public void onSuccess(int statusCode,
							org.apache.http.Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							Message msg = Message.obtain();
							String info = response.getString("result");
							String code = response.getString("code");
							if (code.equals("0")) {
								msg.obj = JSON
										.parseObject(info, XingYongBean.class);
								msg.what = creditAuthImageLoaded;
								handler.sendMessage(msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode,
							org.apache.http.Header[] headers, Throwable error,
							JSONObject errorResponse) {
						super.onFailure(statusCode, headers, error,
								errorResponse);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						CustomProgressDialog.stopDialog(mContext);
					}
				});
	}

	/** 发送验证邮件 */
	public static void sendVerifyEmail(final Context mContext,
			final WeakHandler handler, RequestParams params) {
		// params come from the caller. Success passes the result string with verifyEmailSent, and
		// a non-zero code passes the server's result text with verifyEmailFailed.
		HttpUtil.post("Email/sendVerifyEmail.html", params,
				new JsonHttpResponseHandler() {

					@Override
					public void onStart() {
						CustomProgressDialog.createDialog(mContext);
						super.onStart();
					}

					@Override
					public void onSuccess(int statusCode,
							org.apache.http.Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							Message msg = Message.obtain();
							String info = response.getString("result");
							String code = response.getString("code");
							if (code.equals("0")) {
								msg.obj = info;
								msg.what = verifyEmailSent;
								handler.sendMessage(msg);
							} else {
								sendErrorMessage(verifyEmailFailed, info,
										handler);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode,
							org.apache.http.Header[] headers, Throwable error,
							JSONObject errorResponse) {
						// An HTTP failure sends no message; only the dialog is closed in onFinish.
						super.onFailure(statusCode, headers, error,
								errorResponse);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						CustomProgressDialog.stopDialog(mContext);
					}
				});
	}

	/** 上传信用认证图片 */
	public static void uploadCreditAuthPhoto(final Context mContext,
			final WeakHandler handler, RequestParams params) {
		// Follows uploadIdentityImage step for step, using the creditPhoto codes instead.
		HttpUtil.post("User/uploadCreditAuthPhoto.html", params,
				new JsonHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
						CustomProgressDialog.createDialogWithMsg(mContext,
								"提交中,请稍后...");
					}

					@Override
					public void onSuccess(int statusCode,
							org.apache.http.Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							Message msg = Message.obtain();
							String info = response.getString("result");
							String code = response.getString("code");
							if (code.equals("0")) {
								msg.obj = info;
								msg.what = creditPhotoUploaded;
								handler.sendMessage(msg);
							} else {
								sendErrorMessage(creditPhotoUploadFailed, info,
										handler);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode,
							org.apache.http.Header[] headers, Throwable error,
							JSONObject errorResponse) {
						super.onFailure(statusCode, headers, error,
								errorResponse);
						sendErrorMessage(creditPhotoUploadFailed, "提交失败,请稍后重试",
								handler);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						CustomProgressDialog.stopDialog(mContext);
					}
				});
	}

	/** 获取预授权信息 */
	public static void getPreAuthInfo(final Context mContext,
			final WeakHandler handler, String user_id) {
		// On a "0" reply, result is parsed into YuShouBean and sent with preAuthInfoLoaded. A
		// non-zero code or an HTTP failure sends nothing.
		RequestParams params = new RequestParams();
		params.put("user_id", user_id);
		HttpUtil.post("PreAuthNew/getUserPreAuthInfo.html", params,
				new JsonHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(int statusCode,
							org.apache.http.Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							Message msg = Message.obtain();
							String info = response.getString("result");
							String code = response.getString("code");
							if (code.equals("0")) {
								msg.obj = JSON.parseObject(info,
										YuShouBean.class);
								msg.what = preAuthInfoLoaded;
								handler.sendMessage(msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode,
							org.apache.http.Header[] headers, Throwable error,
							JSONObject errorResponse) {
						super.onFailure(statusCode, headers, error,
								errorResponse);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						CustomProgressDialog.stopDialog(mContext);
					}
				});
	}

	/**
	 * Shared helper that wraps a what code and a text, which may be null, into a pooled Message
	 * and posts it to handler.
	 */
	private static void sendErrorMessage(int what, String msg,
			WeakHandler handler) {
		Message message = Message.obtain();
		message.what = what;
		message.obj = msg;
		handler.sendMessage(message);
	}
}
