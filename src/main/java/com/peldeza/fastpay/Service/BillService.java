/*
 * Sends the bill, payment-channel, bill-status and lease-contract requests through HttpUtil.post
 * and turns each server reply into an android Message for the caller's handler. Each public method
 * fills RequestParams, posts to one endpoint, and in its JsonHttpResponseHandler callbacks reads
 * the reply's "code" field. "0" means success, and the "result" field, which holds JSON text, is
 * parsed into a string, JSONObject or fastjson bean. Most other codes pass the result text on
 * under an error code. The message's what value tells the caller which request and outcome
 * arrived; nothing is kept between calls.
 */
package com.peldeza.fastpay.Service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.bean.BillpayDetail;
import com.peldeza.elvalio.bean.CreateLeaseResult;
import com.bradevik.elvalio.coremodule.common.bean.PayWayItem;
import com.peldeza.elvalio.bean.PaywayListParams;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class BillService {
	
	/**
	 * What values for payMeter and createContract results; getBillStatus also posts the numbers 53
	 * and 54, equal to MSG_BILL_ID and MSG_ERROR, as its start and finish markers with a null
	 * payload.
	 */
	public final static int MSG_BILL_ID = 53;
	public final static int MSG_ERROR = 54;
	public final static int MSG_CREATE_START = 56;
	public final static int MSG_CREATE_FINISH = 57;
	
	/**
	 * 我的智能电表缴费
	 * @param context
	 * @param handler
	 * @param money
	 * @param house_device_id 设备ID
	 */
	public static void payMeter(final Context context, final WeakHandler handler, String money, String house_device_id){
		// user_id and house_device_id are added only when non-empty, while money is put
		// unconditionally.
		RequestParams params = new RequestParams();
		String user_id = CommonTool.getUserId(context);
		if(Util.isNotEmpty(user_id))
			params.put("user_id", user_id);
		params.put("money", money);
		if(Util.isNotEmpty(house_device_id))
			params.put("house_device_id", house_device_id);
		HttpUtil.post("MyDevice/MyMeterPay", params, new JsonHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				// The dialog opened here is closed in onFinish, which the library runs after
				// either success or failure, so each request pairs one create with one stop.
				CustomProgressDialog.createDialog(context);
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				try {
					// getString throws JSONException when "code" or "result" is absent; the catch
					// only prints the trace, so the handler then receives no message at all.
					String code = response.getString("code");
					if(code.equals("0")){
						// "result" is JSON text rather than a nested object, so it is parsed a
						// second time to read bill_all_id; an empty result on code "0" sends
						// nothing.
						String result = response.getString("result");
						if(Util.isNotEmpty(result)){
							JSONObject obj = new JSONObject(result);
							String bill_id = obj.getString("bill_all_id");
							Message message = Message.obtain();
							message.obj = bill_id;
							message.what = MSG_BILL_ID;
							handler.sendMessage(message);
						}
					} else {
						// A non-zero code sends the fixed network-error text instead of the
						// server's result, the same text used on failure.
						postMessage(MSG_ERROR, "世界上最遥远的距离就是没有网~", handler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			// Posts the same MSG_ERROR code and text as a non-zero reply code, so the caller
			// cannot tell a transport failure from a server rejection.
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				postMessage(MSG_ERROR, "世界上最遥远的距离就是没有网~", handler);
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				CustomProgressDialog.stopDialog(context);
			}
		});
	}
	
	/**
	 * 获取支付渠道
	 * @param context 
	 * @param handler
	 * @param params
	 */
	public static void getPayChannels(final Context context, final Handler handler,
			PaywayListParams params) {
		// The single bill id from params is sent under both the bill_id and bill_all_id keys;
		// unlike payMeter, no progress dialog is shown.
		RequestParams requestParams = new RequestParams();
		requestParams.put("user_id", params.getUser_id());
		requestParams.put("bill_id", params.getBill_id());
		requestParams.put("bill_all_id", params.getBill_id());
		requestParams.put("split_bill_id", params.getSplit_bill_id());
		HttpUtil.post("Bill/getPayChannelList", requestParams, new JsonHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				try {
					// "result" is read before the code is checked, so a reply lacking it ends in
					// the catch with no message even when the code is an error.
					String result = response.getString("result");
					Message message = Message.obtain();
					if(response.getString("code").equals("0")){
						// fastjson parses the result array text into PayWayItem objects sent as
						// what 16; any other code sends the raw result text as what 17.
						List<PayWayItem> payWayItemList = JSON.parseArray(result, PayWayItem.class);
						message.obj = payWayItemList;
						message.what = 16;
						handler.sendMessage(message);
					} else {
						postMessage(17, result, handler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				// A network failure reuses what 17, with a fixed retry text as payload.
				postMessage(17, "网络请求失败,请稍候再试", handler);
			}
		});
	}
	
	/**
	 * 获取详细账单
	 * @param handler
	 * @param bill_all_id
	 */
	public static void getPayDetail(final Context context, final Handler handler,
			String bill_all_id) {
		RequestParams params = new RequestParams();
		String user_id = CommonTool.getUserId(context);
		// user_id is put even when empty, unlike payMeter.
		params.put("user_id", user_id);
		params.put("bill_all_id", bill_all_id);
		HttpUtil.post("Bill/getPayDetail.html", params, new JsonHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
				CustomProgressDialog.createDialog(context);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				try {
					String result = response.getString("result");
					// Three outcomes: "0" sends what 18 with a BillpayDetail when result is
					// non-empty, "1001" sends what 34 with an empty string, anything else sends
					// what 19 with the result text. Example: {"code":"1001","result":""} yields
					// what 34, obj "".
					if(response.getString("code").equals("0")) {
						if(Util.isNotEmpty(result)){
							JSONObject jsonObject = new JSONObject(result);
							BillpayDetail payDetail = JSON.parseObject(result, BillpayDetail.class);
							postMessage(18, payDetail, handler);
						}
					} else if(response.getString("code").equals("1001")) {
						postMessage(34, (Object) "", handler);
					} else {
						postMessage(19, result, handler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				CustomProgressDialog.stopDialog(context);
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				// Failure shares what 19 with the server-error branch.
				postMessage(19, "网络请求失败,请稍候再试", handler);
			}
		});
	}

	public static void getBillStatus(final Context context, final WeakHandler handler,
			String billId, boolean isSplitBill) {
		RequestParams params = new RequestParams();
		params.put("user_id", CommonTool.getUserId(context));
		// The id's key depends on the flag: getBillStatus(ctx, h, "B7", true) sends
		// bill_split_id=B7, and with false it sends bill_all_id=B7.
		String billIdName = "bill_all_id";
		if(isSplitBill)
			billIdName = "bill_split_id";
		params.put(billIdName, billId);
		HttpUtil.post("Bill/getBillStatus", params, new JsonHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				try {
					String result = response.getString("result");
					// Only code "0" with a "status" key produces what 55 carrying the status
					// string; every other reply posts nothing between the start and finish
					// markers.
					if(response.getString("code").equals("0")){
						JSONObject jObj = new JSONObject(result);
						if(jObj!=null&&jObj.has("status")){
							Message message = Message.obtain();
							String status= jObj.getString("status");
							message.obj = status;
							message.what = 55;
							handler.sendMessage(message);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onStart() {
				super.onStart();
				// Start and finish are posted as 53 and 54 with null payloads, bracketing any 55
				// message.
				postMessage(53, (Object) null, handler);
			}
			@Override
			public void onFinish() {
				super.onFinish();
				postMessage(54, (Object) null, handler);
			}
		});
	}

	/**
	 * 判断有没有租赁合同
	 * @param context
	 * @param handler
	 */
	public static void hasValidContract(final Context context, final WeakHandler handler) {
		RequestParams params = new RequestParams();
		String user_id = CommonTool.getUserId(context);
		params.put("user_id", user_id);
		HttpUtil.post("Contract/hasValidContract.html", params, new JsonHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject jObj) {
				super.onSuccess(statusCode, headers, jObj);
				try {
					String result = jObj.getString("result");
					// Code "0" sends the whole parsed result JSONObject as what 20; other codes
					// send the result text as what 21, and failure uses 21 with a fixed text.
					if(jObj.getString("code").equals("0")){
						JSONObject response = new JSONObject(result);
						if(response!=null){
							Message msg = Message.obtain();
							msg.obj = response;
							msg.what = 20;
							handler.sendMessage(msg);
						}
					} else
						postMessage(21, result, handler);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				postMessage(21, "网络请求失败,请稍候再试", handler);
			}
		});
	}

	/**
	 * 创建合同
	 * @param context
	 * @param handler
	 * @param string
	 * @param type
	 */
	public static void buildContract(final Context context, final Handler handler,
			final String string, final String type, final String source) {
		RequestParams params = new RequestParams();
		String user_id = CommonTool.getUserId(context);
		params.put("user_id", user_id);
		// string is JSON text whose house_id, lan_user_id, sign_user_id and ext_data keys are
		// copied only when present; if it fails to parse, the trace is printed and the request
		// still goes out with just user_id and source.
		try {
			if(Util.isNotEmpty(string)){
				JSONObject json = new JSONObject(string);
				if(json!=null&&json.has("house_id"))
					params.put("house_id", json.getString("house_id"));
				if(json!=null&&json.has("lan_user_id"))
					params.put("lan_user_id", json.getString("lan_user_id"));
				if(json!=null&&json.has("sign_user_id"))
					params.put("sign_user_id", json.getString("sign_user_id"));
				if(json!=null&&json.has("ext_data"))
					params.put("ext_data", json.getString("ext_data"));
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		// source is put unconditionally and is also stored on the result bean below.
		params.put("source", source);
		HttpUtil.post("Contract/buildWithHouseId.html", params, new JsonHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject jObj) {
				super.onSuccess(statusCode, headers, jObj);
				try {
					String result = jObj.getString("result");
					if(jObj.getString("code").equals("0")){
						// type and source come from the arguments, not the server;
						// recommend_user_id is read from the input JSON into the bean but is never
						// sent as a request parameter.
						CreateLeaseResult leaseResult = JSON.parseObject(result, CreateLeaseResult.class);
						leaseResult.setType(type);
						leaseResult.setSource(source);
						if(Util.isNotEmpty(string)){
							JSONObject json = new JSONObject(string);
							if(json.has("recommend_user_id"))
								leaseResult.setRecommend_user_id(json.getString("recommend_user_id"));
							if(json.has("ext_data"))
								leaseResult.setExt_data(json.getString("ext_data"));
						}
						// Success is what 22; server errors and network failures both use what 23.
						postMessage(22, leaseResult, handler);
					} else {
						postMessage(23, result, handler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				postMessage(23, "网络请求失败,请稍候再试", handler);
			}
		});
	}
	
	/**
	 * 创建合同,可带module字段
	 * @param context
	 * @param handler
	 * @param string
	 * @param type
	 */
	public static void buildContractWithModule(final Context context, final Handler handler,
			final String string, final String type, final String buildSublet, final String source) {
		RequestParams params = new RequestParams();
		String user_id = CommonTool.getUserId(context);
		params.put("user_id", user_id);
		//存module字段
		if(Util.isNotEmpty(buildSublet)){
			params.put("module", buildSublet);
		}
		// Same copying as buildContract plus contract_id; source is not sent here, only set on the
		// result bean.
		try {
			if(Util.isNotEmpty(string)){
				JSONObject json = new JSONObject(string);
				if(json!=null&&json.has("house_id"))
					params.put("house_id", json.getString("house_id"));
				if(json!=null&&json.has("lan_user_id"))
					params.put("lan_user_id", json.getString("lan_user_id"));
				if(json!=null&&json.has("sign_user_id"))
					params.put("sign_user_id", json.getString("sign_user_id"));
				if(json!=null&&json.has("ext_data"))
					params.put("ext_data", json.getString("ext_data"));
				if(json!=null&&json.has("contract_id"))
					params.put("contract_id", json.getString("contract_id"));
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		// Posts to the same endpoint as buildContract.
		HttpUtil.post("Contract/buildWithHouseId.html", params, new JsonHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject jObj) {
				super.onSuccess(statusCode, headers, jObj);
				try {
					String result = jObj.getString("result");
					if(jObj.getString("code").equals("0")){
						CreateLeaseResult leaseResult = JSON.parseObject(result, CreateLeaseResult.class);
						leaseResult.setType(type);
						leaseResult.setSource(source);
						// The input string is parsed again in the callback to copy contract_id,
						// and once more below for recommend_user_id and ext_data.
						if(Util.isNotEmpty(string)){
							JSONObject json = new JSONObject(string);
							if(json!=null&&json.has("contract_id"))
								leaseResult.setContract_id(json.getString("contract_id"));
						}
						//如果设置则保存模块字段
						if(Util.isNotEmpty(buildSublet)){
							leaseResult.setBuild_sublet_contract(buildSublet);
						}
						if(Util.isNotEmpty(string)){
							JSONObject json = new JSONObject(string);
							if(json.has("recommend_user_id"))
								leaseResult.setRecommend_user_id(json.getString("recommend_user_id"));
							if(json.has("ext_data"))
								leaseResult.setExt_data(json.getString("ext_data"));
						}
						// Success uses what 352 rather than buildContract's 22, while errors share
						// what 23, so one handler can serve both methods.
						postMessage(352, leaseResult, handler);
					} else {
						postMessage(23, result, handler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				postMessage(23, "网络请求失败,请稍候再试", handler);
			}
		});
	}

	/**
	 * 创建账单
	 * @param context
	 * @param handler
	 * @param params
	 */
	public static void createContract(final Context context,
			final WeakHandler handler, RequestParams params) {
		// The caller supplies every request parameter; onStart and onFinish send MSG_CREATE_START
		// and MSG_CREATE_FINISH with no payload, bracketing the 32 or 33 result.
		HttpUtil.post("Contract/create.html", params, new JsonHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				Message message = Message.obtain();
				message.what = MSG_CREATE_START;
				handler.sendMessage(message);
			}
			@Override
			public void onFinish() {
				super.onFinish();
				Message message = Message.obtain();
				message.what = MSG_CREATE_FINISH;
				handler.sendMessage(message);
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				try {
					String result = response.getString("result");
					if(response.getString("code").equals("0")){
						// bill_all_id is read from the result JSON text and sent as what 32; if
						// the key is missing, the JSONException is only printed and no result
						// message follows.
						JSONObject jobj = new JSONObject(result);
						String bill_all_id = jobj.getString("bill_all_id");
						postMessage(32, (Object) bill_all_id, handler);
					} else
						postMessage(33, result, handler);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				postMessage(33, (Object) "网络请求失败,请稍候再试", handler);
			}
		});
	}

	/**
	 * The four overloads have identical bodies and differ only in payload type and handler type;
	 * the (Object) casts at call sites pick the Object variant. Message.obtain takes a message
	 * from the shared pool.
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
	private static void postMessage(int msg_code, Object obj, WeakHandler handler) {
		Message message = Message.obtain();
		message.what = msg_code;
		message.obj = obj;
		handler.sendMessage(message);
	}

	private static void postMessage(int msg_code, String obj, WeakHandler handler) {
		Message message = Message.obtain();
		message.what = msg_code;
		message.obj = obj;
		handler.sendMessage(message);
	}
}
