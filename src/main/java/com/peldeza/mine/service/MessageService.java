/*
 * Loads the message list for the user named in a MessageParamsBean. On success it sends the
 * handler a List of MessageBean with messageListLoaded; when "code" is not "0" it sends the
 * server's result text with messageListFailed. A progress dialog covers the request from onStart
 * to onFinish.
 */
package com.peldeza.mine.service;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.minemodule.bean.MessageBean;
import com.bradevik.elvalio.minemodule.bean.MessageParamsBean;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;

public class MessageService {

	public static final int messageListLoaded = 16;
	public static final int messageListFailed = 17;

	public static void getMessageList(final Context mContext,
			final WeakHandler handler, MessageParamsBean mParams) {
		// Only user_id is read from mParams, which must not be null. With an empty user_id no
		// request, dialog or message happens.
		RequestParams params = new RequestParams();
		if (Util.isNotEmpty(mParams.getUser_id())) {
			params.put("user_id", mParams.getUser_id());
			// debug is posted as the fixed value "1".
			params.put("debug", "1");
			HttpUtil.post("User/getMessageList.html", params,
					new JsonHttpResponseHandler() {
						@Override
						public void onStart() {
							// 这里可显示加载框
							CustomProgressDialog.createDialog(mContext);
							super.onStart();
						}

						@Override
						public void onSuccess(int statusCode,
								org.apache.http.Header[] headers,
								org.json.JSONObject response) {
							super.onSuccess(statusCode, headers, response);
							try {
								String info = response.getString("result");
								Message msg = Message.obtain();
								String code = response.getString("code");
								if (code.equals("0")) {
									// result must be a JSON array; obj becomes a List of
									// MessageBean.
									msg.obj = JSON.parseArray(info,
											MessageBean.class);
									msg.what = messageListLoaded;
									handler.sendMessage(msg);
								} else {
									sendErrorMessage(messageListFailed, info,
											handler);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						// HTTP failures send no message; only the dialog is closed.
						@Override
						public void onFailure(int statusCode,
								org.apache.http.Header[] headers,
								java.lang.Throwable error,
								org.json.JSONObject errorResponse) {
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
	}

	private static void sendErrorMessage(int what, String msg,
			WeakHandler handler) {
		Message message = Message.obtain();
		message.what = what;
		message.obj = msg;
		handler.sendMessage(message);
	}
}
