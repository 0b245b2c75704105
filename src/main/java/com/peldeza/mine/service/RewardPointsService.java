/*
 * Posts reward-points requests for a user. Each request runs only when user_id is non-empty and
 * under a progress dialog opened in onStart and closed in onFinish. getExchangeProducts delivers
 * its reply to the WeakHandler with the literal what codes 10 and 11, for which this class defines
 * no constants.
 */
package com.peldeza.mine.service;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.minemodule.bean.RewardPointsProduct;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardPointsService {

	/** 获取积分明细记录 */
	public static void getPointsList(final Context mContext,
			final WeakHandler handler, String user_id) {
		// user_id is checked before params are built, so an empty id creates no request and shows
		// no dialog.
		if (Util.isNotEmpty(user_id)) {
			RequestParams params = new RequestParams();
			params.put("user_id", user_id);

			HttpUtil.post("UserPoints/getList", params,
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
								String info = response.getString("result");
								Message msg = Message.obtain();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(int statusCode,
								org.apache.http.Header[] headers,
								Throwable error, JSONObject errorResponse) {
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

	/** 获取兑换物品列表 */
	public static void getExchangeProducts(final Context mContext,
			final WeakHandler handler, String user_id) {
		// As in getPointsList, an empty user_id skips the request and the dialog.
		if (Util.isNotEmpty(user_id)) {
			RequestParams params = new RequestParams();
			params.put("user_id", user_id);

			HttpUtil.post("UserPoints/exchangeShop", params,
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
							Log.e("listttt", response.toString());
							try {
								String info = response.getString("result");
								Message msg = Message.obtain();
								String code = response.getString("code");
								if (code.equals("0")) {
									// result must be a JSON array; obj becomes a List of
									// RewardPointsProduct, sent under what 10.
									msg.obj = JSON.parseArray(info,
											RewardPointsProduct.class);
									msg.what = 10;
									handler.sendMessage(msg);
								} else {
									// A non-zero code sends what 11 with the server's result text,
									// so callers must match these literal numbers.
									sendErrorMessage(11, info, handler);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(int statusCode,
								org.apache.http.Header[] headers,
								Throwable error, JSONObject errorResponse) {
							// HTTP failures send no message; the handler sees nothing, and only
							// the dialog is closed.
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

	/**
	 * Wraps a what code and a text into a pooled Message for handler.
	 */
	private static void sendErrorMessage(int what, String msg,
			WeakHandler handler) {
		Message message = Message.obtain();
		message.what = what;
		message.obj = msg;
		handler.sendMessage(message);
	}

}
