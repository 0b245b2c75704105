/*
 * Sends the pre-payment and signing requests of the payment flow and reports each outcome to the
 * caller's Handler as a Message. prePay and getSign copy fields of a parameter bean into
 * RequestParams, post to a BaletoPay endpoint, and on code "0" parse the result text into a
 * fastjson bean. Other codes send the result text, and network failures a fixed retry text, under
 * an error code. prePay also shows a progress dialog for the whole request.
 */
package com.peldeza.fastpay.Service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.bean.PrePayParam;
import com.peldeza.elvalio.bean.PrePayResult;
import com.peldeza.elvalio.bean.SignParam;
import com.peldeza.elvalio.bean.SignResult;
import com.peldeza.util.HttpUtil;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class PayService {

	/**
	 * 预支付
	 * @param prePayParam
	 * @param handler
	 */
	public static void prePay(final PrePayParam prePayParam,
			final Context context, final Handler handler) {
		// A null prePayParam sends no request and no message.
		if(prePayParam != null){
			RequestParams prePayParams = new RequestParams();
			prePayParams.put("user_id", prePayParam.getUser_id());
			prePayParams.put("pay_method", prePayParam.getPay_method());
			prePayParams.put("coupon_id", prePayParam.getCoupon_id());
			prePayParams.put("account_id", prePayParam.getAccount_id());
			prePayParams.put("bill_all_id", prePayParam.getBill_all_id());
			// The request start time is sent as milliseconds since the epoch in decimal text.
			String prepay_api_start_time = System.currentTimeMillis()+"";
			prePayParams.put("prepay_api_start_time", prepay_api_start_time);
			HttpUtil.post("BaletoPay/prePay.html", prePayParams, new JsonHttpResponseHandler(){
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
						String result = response.getString("result");
						// On success the pay method picks the message: "7" sends nothing, "6"
						// sends what 52, and any other value sends what 36, each carrying the
						// parsed PrePayResult. Example: pay_method "2" yields what 36.
						if(response.getString("code").equals("0")){
							PrePayResult prePayResult = null;
							String payMethod = prePayParam.getPay_method();
							// Logs the result text and pay method at error level on each
							// successful reply.
							Log.e("result", result+"/"+payMethod);
							//支付方式7不发送消息
							if(!"7".equals(payMethod)) {
								if("6".equals(payMethod)) {
									prePayResult = JSON.parseObject(result, PrePayResult.class);
									postMessage(52, prePayResult, handler);
								} else {
									prePayResult = JSON.parseObject(result, PrePayResult.class);
									postMessage(36, prePayResult, handler);
								}
							}
						} else {
							// A non-zero code sends what 37 with the server's result text.
							postMessage(37, result, handler);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
				// Both failure variants are overridden, so JSON and plain-text error bodies both
				// post what 37.
				@Override
				public void onFailure(int statusCode, Header[] headers,
						String responseString, Throwable throwable) {
					super.onFailure(statusCode, headers, responseString, throwable);
					postMessage(37, "网络请求失败,请稍候再试", handler);
				}

				@Override
				public void onFailure(int statusCode, Header[] headers,
						Throwable throwable, JSONObject errorResponse) {
					super.onFailure(statusCode, headers, throwable, errorResponse);
					postMessage(37, "网络请求失败,请稍候再试", handler);
				}
			});
		}
	}

	/**
	 * 构造签约参数
	 * @param signParam
	 * @param context
	 * @param handler
	 */
	public static void buildSignParams(SignParam signParam,
			Context context, Handler handler) {
		RequestParams signParams = new RequestParams();
		signParams.put("bill_split_id", signParam.getBill_split_id());
		signParams.put("account_id", signParam.getAccount_id());
	}

	/**
	 * 获取签约信息
	 * @param signParam
	 * @param context
	 * @param handler
	 */
	public static void getSign(SignParam signParam, Context context, Handler handler) {
		// No progress dialog here, unlike prePay; bill_split_id identifies the bill instead of
		// bill_all_id.
		RequestParams signParams = new RequestParams();
		signParams.put("user_id", signParam.getUser_id());
		signParams.put("bill_split_id", signParam.getBill_split_id());
		signParams.put("pay_method", signParam.getPay_method());
		signParams.put("account_id", signParam.getAccount_id());
		HttpUtil.post("BaletoPay/getSign.html", signParams, new JsonHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				try {
					String result = response.getString("result");
					// Code "0" sends what 40 with a SignResult; other codes send what 41 with the
					// result text, and both failure variants also send 41.
					if(response.getString("code").equals("0")){
						SignResult signResult = JSON.parseObject(result, SignResult.class);
						postMessage(40, signResult, handler);
					} else {
						postMessage(41, result, handler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				postMessage(41, "网络请求失败,请稍候再试", handler);
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				postMessage(41, "网络请求失败,请稍候再试", handler);
			}
		});
	}

	/**
	 * The two overloads have identical bodies and differ only in the declared payload type.
	 */
	private static void postMessage(int msg_code, Object obj, Handler handler) {
		Message message = Message.obtain();
		message.what = msg_code;
		message.obj = obj;
		handler.sendMessage(message);
	}

	private static void postMessage(int msg_code, String obj, Handler handler) {
		Message message = Message.obtain();
		message.what = msg_code;
		message.obj = obj;
		handler.sendMessage(message);
	}
}
