/*
 * Fetches a user's coupon list and redeems a coupon code, reporting to a WeakHandler with
 * couponsListed or couponRedeemed on a "0" reply and the matching failed code otherwise. Both
 * methods do nothing at all when user_id is empty, run the call under a CustomProgressDialog, and
 * write request and response to Log.e. In both methods, both failure overloads of the HTTP handler
 * send a failed message whose obj is the error's text.
 */
package com.peldeza.mine.service;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.minemodule.bean.CouponsBean;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponsService {
	/**
	 * 16 and 17 match codes that other services use for different results.
	 */
	public static final int couponsListed = 16;
	public static final int couponsListFailed = 17;

	public static final int couponRedeemed = 18;
	public static final int couponRedeemFailed = 19;

	/** 获取优惠券列表 */
	public static void getCouponList(final Context mContext,
			final WeakHandler handler, String user_id, String type, String from) {
		// Without a non-empty user_id nothing is posted, and no dialog or message appears.
		RequestParams params = new RequestParams();
		if (Util.isNotEmpty(user_id)) {
			params.put("user_id", user_id);
			params.put("type", type);
			// The log line is written before from_pay is added, so it shows only user_id and type.
			Log.e("cou_list_params", "" + params.toString());
			params.put("from_pay", from);
			HttpUtil.post("Coupon/getList.html", params,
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
							Log.e("cou_list_response", "" + response.toString());
							try {
								String info = response.getString("result");
								Message msg = Message.obtain();
								String code = response.getString("code");
								if (code.equals("0")) {
									// result must be a JSON array; obj becomes a List of
									// CouponsBean.
									msg.obj = JSON.parseArray(info,CouponsBean.class);
									msg.what = couponsListed;
									handler.sendMessage(msg);
								} else {
									sendErrorMessage(couponsListFailed, info,
											handler);
								}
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
							// String.valueOf turns a null error into the text "null", so obj is
							// never a null reference on this path.
							sendErrorMessage(couponsListFailed,
									String.valueOf(error), handler);
						}

						// Replies that the library delivers as plain text also end in
						// couponsListFailed, carrying the throwable's text.
						@Override
						public void onFailure(int statusCode,
								org.apache.http.Header[] headers,
								String responseString, Throwable throwable) {
							super.onFailure(statusCode, headers, responseString,
									throwable);
							sendErrorMessage(couponsListFailed,
									String.valueOf(throwable), handler);
						}

						@Override
						public void onFinish() {
							super.onFinish();
							CustomProgressDialog.stopDialog(mContext);
						}
					});
		}
	}

	/** 兑换优惠券 */
	public static void redeemCoupon(final Context mContext,
			final WeakHandler handler, String user_id, String code) {
		// The coupon code is posted as coupon_code. As in getCouponList, an empty user_id skips
		// the request entirely.
		RequestParams params = new RequestParams();
		if (Util.isNotEmpty(user_id)) {
			params.put("user_id", user_id);
			params.put("coupon_code", code);
			Log.e("ex_params", "" + params.toString());
			HttpUtil.post("Coupon/getCoupon.html", params,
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
							Log.e("ex_response", "" + response.toString());
							try {
								String info = response.getString("result");
								Message msg = Message.obtain();
								// This local code holds the server's status and shadows the coupon
								// code parameter inside this callback.
								String code = response.getString("code");
								if (code.equals("0")) {
									msg.obj = info;
									msg.what = couponRedeemed;
									handler.sendMessage(msg);
								} else {
									sendErrorMessage(couponRedeemFailed, info,
											handler);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(int statusCode,
								org.apache.http.Header[] headers,
								String responseString, Throwable throwable) {
							super.onFailure(statusCode, headers, responseString,
									throwable);
							// Both failure overloads report couponRedeemFailed, so any transport
							// error reaches the handler.
							sendErrorMessage(couponRedeemFailed,
									String.valueOf(throwable), handler);
						}

						@Override
						public void onFailure(int statusCode,
								org.apache.http.Header[] headers,
								Throwable error, JSONObject errorResponse) {
							super.onFailure(statusCode, headers, error,
									errorResponse);
							sendErrorMessage(couponRedeemFailed,
									String.valueOf(error), handler);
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
