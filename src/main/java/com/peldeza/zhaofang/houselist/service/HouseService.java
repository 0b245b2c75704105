/*
 * Two house requests report through a plain android.os.Handler using bare what codes.
 * fetchContactMobile asks for a contact mobile number and sends it as what 0 only when every step
 * yields a non-empty value; all other outcomes are silent. buildContract parses a successful
 * result into CreateLeaseResult with fastjson and sends it as what 1, or sends the server's result
 * text as what 2 on a non-zero code, with a progress dialog shown around the request.
 */
package com.peldeza.zhaofang.houselist.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.bean.CreateLeaseResult;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.PhoneUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseService {

	/**
	 * Returns at once; the handler receives at most one message, what 0 carrying the mobile
	 * String.
	 */
	public static void fetchContactMobile(final Handler handler, String houseId,
			String serviceType, String mobile, final Context context) {
		RequestParams params = new RequestParams();
		params.put("house_id", houseId);
		// user_id is always sent, as an empty string when there is no valid id, unlike fetchIndex,
		// which omits it.
		String userId = CommonTool.getValidUserId(context);
		if (Util.isNotEmpty(userId)) {
			params.put("user_id", userId);
		} else {
			params.put("user_id", "");
		}
		if (Util.isNotEmpty(mobile)) {
			params.put("mobile", mobile);
		}
		params.put("device_id", PhoneUtil.getDeviceId(context));
		// service_type is likewise always present, with null turned into an empty string, while
		// mobile is left out when empty.
		if (serviceType == null) {
			params.put("service_type", "");
		} else {
			params.put("service_type", serviceType);
		}

		HttpUtil.post("Public/beforeHouseContact", params,
				new JsonHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							String code = response.getString("code");
							if (code.equals("0")) {
								// result is read as text and parsed again as an object; text that
								// is not a JSON object throws and is only logged.
								String result = response.getString("result");
								if (Util.isNotEmpty(result)) {
									JSONObject obj = new JSONObject(result);
									// A missing or empty mobile sends nothing, so the caller
									// cannot tell it apart from a failed request.
									if (obj != null && obj.has("mobile")) {
										String contactMobile = obj
												.getString("mobile");
										if (Util.isNotEmpty(contactMobile)) {
											Message msg = Message.obtain();;
											msg.what = 0;
											msg.obj = contactMobile;
											handler.sendMessage(msg);
										}
									}
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					// Failure is only passed to the library: no message reaches handler, and no
					// dialog needs stopping.
					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
					}
				});
	}

	/**
	 * user_id is put even when CommonTool returns an empty id; source is fixed at "2", and
	 * houseInfo goes out as lan_user_id only when non-empty.
	 */
	public static void buildContract(final Handler handler, String houseId,
			String houseInfo, final Context context) {
		RequestParams params = new RequestParams();
		String userId = CommonTool.getUserId(context);
		params.put("user_id", userId);
		params.put("house_id", houseId);
		params.put("source", "2");
		if (Util.isNotEmpty(houseInfo)) {
			params.put("lan_user_id", houseInfo);
		}

		HttpUtil.post("Contract/buildWithHouseId.html", params,
				new JsonHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
						CustomProgressDialog.createDialog(context);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						CustomProgressDialog.stopDialog(context);
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							// optString gives "" for missing keys instead of throwing, so a reply
							// without code takes the what 2 branch with an empty result.
							String result = response.optString("result");
							String code = response.optString("code");
							if (code.equals("0")) {
								// A null parse result sends nothing; otherwise the type is set to
								// "1" before the object is handed over.
								CreateLeaseResult regLeaseResult = JSON
										.parseObject(result,
												CreateLeaseResult.class);
								if (regLeaseResult != null) {
									regLeaseResult.setType("1");
									Message msg = Message.obtain();;
									msg.what = 1;
									msg.obj = regLeaseResult;
									handler.sendMessage(msg);
								}
							} else {
								Message msg = Message.obtain();;
								msg.what = 2;
								msg.obj = result;
								handler.sendMessage(msg);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					// No message is sent on failure; onFinish still stops the dialog.
					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
					}
				});
	}
}
