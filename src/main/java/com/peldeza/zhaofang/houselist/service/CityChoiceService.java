/*
 * Posts a list request and turns the JSON reply into Handler messages: listSuccess carrying the
 * raw "result" string when "code" is "0", otherwise listError. A progress dialog is created in
 * onStart and stopped in onFinish, so it brackets the request whether it succeeds or fails.
 */
package com.peldeza.zhaofang.houselist.service;

import android.content.Context;
import android.os.Message;

import com.peldeza.util.HttpUtil;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class CityChoiceService {

	/**
	 * These what codes are what the caller's handler switches on, so that handler must not reuse
	 * 18 or 19 for other messages.
	 */
	public static final int listSuccess = 18;
	public static final int listError = 19;

	/**
	 * Returns right after queuing the POST and results arrive later through handler; params is
	 * sent as given, so the caller supplies every request field.
	 */
	public static void fetchCityList(final Context context,
			final WeakHandler handler, RequestParams params) {
		HttpUtil.post("House/getList378.html", params,
				new JsonHttpResponseHandler() {
					@Override
					public void onStart() {
						CustomProgressDialog.createDialog(context);
						super.onStart();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							Message msg = Message.obtain();
							// Both keys are read before code is checked, so a missing "result"
							// throws and listError is sent.
							String result = response.getString("result");
							String code = response.getString("code");
							if (code.equals("0")) {
								msg.obj = result;
								msg.what = listSuccess;
								handler.sendMessage(msg);
							} else {
								// A non-zero code forwards the server's result text as the error
								// payload.
								postMessage(listError, result, handler);
							}
						} catch (JSONException e) {
							e.printStackTrace();
							// Here the exception message becomes the payload, unlike the HTTP
							// failure paths below, which send null.
							postMessage(listError, e.getMessage(), handler);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
						// Both failure overloads, for JSON and for text error bodies, send
						// listError with a null payload, so the handler gets no server message to
						// show.
						postMessage(listError, null, handler);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						postMessage(listError, null, handler);
					}

					@Override
					public void onFinish() {
						// Runs after success and failure alike, so the dialog opened in onStart is
						// always closed.
						CustomProgressDialog.stopDialog(context);
						super.onFinish();
					}
				});
	}

	/**
	 * Shared by the error paths: Message.obtain takes a pooled message, which sendMessage hands to
	 * the handler.
	 */
	private static void postMessage(int what, String obj, WeakHandler handler) {
		Message msg = Message.obtain();;
		msg.what = what;
		msg.obj = obj;
		handler.sendMessage(msg);
	}
}
