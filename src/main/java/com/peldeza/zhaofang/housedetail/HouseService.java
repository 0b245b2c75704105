/*
 * Static helpers that post house-detail requests and report results to a caller's WeakHandler as
 * Messages. Each call builds RequestParams, posts through HttpUtil with an asynchronous
 * JsonHttpResponseHandler, and reads a JSON reply whose "code" is "0" on success and whose
 * "result" holds the payload. Callers tell replies apart only by msg.what: 0 for a contact number,
 * 8 and 7 for the monthly-pay check, 1 and 2 for a contract, and MSG_OTHER_HOUSES or
 * MSG_RELATION_HOUSES for house lists. Every request except getContactMobile shows a progress
 * dialog from start to finish.
 */
package com.peldeza.zhaofang.housedetail;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.bean.CreateLeaseResult;
import com.peldeza.elvalio.bean.House_ItemBean;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.PhoneUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房源详情相关的网络请求
 */
@SuppressWarnings("rawtypes")
public class HouseService {


	/**
	 * Message codes for the house lists; they differ from the literal codes 0, 1, 2, 7 and 8 used
	 * by the other requests, so one handler can serve them all.
	 */
	public final static int MSG_OTHER_HOUSES = 112;
	public final static int MSG_RELATION_HOUSES = 113;


	/**
	 * Only a non-empty "mobile" inside a code-"0" result reaches the handler, as what 0 with the
	 * number as obj. Any other reply, parse error or network failure sends nothing, so the caller
	 * gets no callback at all.
	 */
	public static void getContactMobile(final WeakHandler wh, String houseId, String lanUserId, String mobile, final Context context) {
		RequestParams rp = new RequestParams();
		rp.put("house_id", houseId);

		String userId = CommonTool.getUserId(context);
		if (Util.isNotEmpty(userId)) {
			rp.put("user_id", userId);
		} else {
			// user_id is always sent; it is an empty string when no user id is stored.
			rp.put("user_id", "");
		}

		if (Util.isNotEmpty(mobile)) {
			rp.put("mobile", mobile);
		}

		rp.put("device_id", PhoneUtil.getDeviceId(context));
		// lanUserId travels as service_type, and null becomes an empty string.
		if (lanUserId == null) {
			rp.put("service_type", "");
		} else {
			rp.put("service_type", lanUserId);
		}

		HttpUtil.post("Public/beforeHouseContact", rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int i, Header[] headers, JSONObject j) {
				super.onSuccess(i, headers, j);
				try {
					if (j.getString("code").equals("0")) {
						String result = j.getString("result");
						if (Util.isNotEmpty(result)) {
							// "result" is itself a JSON string that is parsed again here; text
							// that is not an object throws a JSONException, which the catch below
							// swallows.
							JSONObject r = new JSONObject(result);
							if (r.has("mobile")) {
								// This local shadows the mobile parameter: it holds the number
								// returned by the server, not the one that was sent.
								String mobile = r.getString("mobile");
								if (Util.isNotEmpty(mobile)) {
									Message msg = Message.obtain();
									msg.what = 0;
									msg.obj = mobile;
									wh.sendMessage(msg);
								}
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
				super.onFailure(i, headers, s, throwable);
			}
		});
	}


	// 查询该房源的月付是否已申请
	public static void checkMonthlyPayApplied(final WeakHandler wh, String add, String houseId, final Context context) {
		RequestParams rp = new RequestParams();
		rp.put("user_id", CommonTool.getUserId(context));
		rp.put("house_id", houseId);
		HttpUtil.post("MonthlyPay/isApplied", rp, new JsonHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				// onFinish runs after both success and failure, so the dialog opened here is
				// always closed.
				CustomProgressDialog.createDialog(context);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				CustomProgressDialog.stopDialog(context);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject j) {
				super.onSuccess(statusCode, headers, j);
				try {
					// "result" is read before "code", so a reply without "result" throws and sends
					// no message, even when code is "0".
					String result = j.getString("result");
					String code = j.getString("code");
					// Success sends an empty message 8. Any other code sends 7 with the server's
					// result text as obj, for the handler to display.
					if (code.equals("0")) { // 查询正常
						wh.sendEmptyMessage(8);
					} else { // 查询异常
						Message msg = Message.obtain();
						msg.what = 7;
						msg.obj = result;
						wh.sendMessage(msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
				super.onFailure(statusCode, headers, s, throwable);
				// 系统错误
				Message msg2 = Message.obtain();
				// A network failure reuses code 7 with a fixed message, so the handler follows a
				// single error path.
				msg2.what = 7;
				msg2.obj = "系统错误,请稍后再试~";
				wh.sendMessage(msg2);
			}
		});
	}


	/**
	 * 创建合同
	 */
	public static void createContract(final WeakHandler wh, String houseId, String lanUserId, final Context context) {
		RequestParams rp = new RequestParams();
		rp.put("user_id", CommonTool.getUserId(context));
		rp.put("house_id", houseId);
		// The same source value "2" is stamped onto the parsed result below, along with type "1".
		rp.put("source", "2");
		if (Util.isNotEmpty(lanUserId)) {
			rp.put("lan_user_id", lanUserId); // 租房助理的ID;
		}
		HttpUtil.post("Contract/buildWithHouseId.html", rp, new JsonHttpResponseHandler() {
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
			public void onSuccess(int statusCode, Header[] headers, JSONObject j) {
				super.onSuccess(statusCode, headers, j);
				try {
					String result = j.getString("result");
					String code = j.getString("code");
					if (code.equals("0")) {
						// If fastjson yields null, no message is sent; the dialog still closes in
						// onFinish.
						CreateLeaseResult clr = JSON.parseObject(result, CreateLeaseResult.class);
						if (clr != null) {
							clr.setType("1");
							clr.setSource("2");
							Message msg = Message.obtain();
							msg.what = 1;
							msg.obj = clr;
							wh.sendMessage(msg);
						}
					} else {
						// Failure codes send what 2 with the server's result text as obj.
						Message msg = Message.obtain();
						msg.what = 2;
						msg.obj = result;
						wh.sendMessage(msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
				// Network failures send no message; only the dialog is closed.
				super.onFailure(statusCode, headers, s, throwable);
			}
		});
	}


	/**
	 * 获取其他的房间
	 */
	public static void loadOtherHouses(String houseId, final WeakHandler wh, final Context context) {
		// With an empty houseId, no request is made, no dialog appears and the handler hears
		// nothing.
		if (Util.isNotEmpty(houseId)) {
			RequestParams rp = new RequestParams();
			rp.put("house_id", houseId);
			HttpUtil.post("House/getApartmentHousesShows2OtherHouses378.html", rp, new JsonHttpResponseHandler() {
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
				public void onSuccess(int statusCode, Header[] headers, JSONObject j) {
					super.onSuccess(statusCode, headers, j);
					try {
						String code = j.getString("code");
						if (code.equals("0")) {
							String result = j.getString("result");
							if (Util.isNotEmpty(result)) {
								List<House_ItemBean> hibs = JSON.parseArray(result, House_ItemBean.class);
								// An empty list sends nothing, so the handler keeps whatever it
								// already shows.
								if (hibs != null && hibs.size() > 0) {
									Message msg = Message.obtain();
									msg.what = MSG_OTHER_HOUSES;
									msg.obj = hibs;
									wh.sendMessage(msg);
								}
							}

						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
					super.onFailure(statusCode, headers, s, throwable);
				}

				// This overload handles failures that return a JSON body; it also sends no
				// message.
				@Override
				public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
					super.onFailure(statusCode, headers, throwable, errorResponse);
				}
			});
		}
	}


	/**
	 * 加载相关的房间
	 */
	public static void loadRelationHouses(String houseId, final WeakHandler wh, final Context context) {
		// Follows the same flow as loadOtherHouses against the relation endpoint and reports
		// MSG_RELATION_HOUSES; an empty houseId skips the request.
		if (Util.isNotEmpty(houseId)) {
			RequestParams rp = new RequestParams();
			rp.put("house_id", houseId);
			HttpUtil.post("House/getApartmentHousesShows2RelationHouses378.html", rp, new JsonHttpResponseHandler() {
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
				public void onSuccess(int statusCode, Header[] headers, JSONObject j) {
					super.onSuccess(statusCode, headers, j);
					try {
						String code = j.getString("code");
						if (code.equals("0")) {
							String result = j.getString("result");
							if (Util.isNotEmpty(result)) {
								List<House_ItemBean> hibs = JSON.parseArray(result, House_ItemBean.class);
								// As with other houses, a missing, empty or non-"0" result
								// produces no message.
								if (hibs != null && hibs.size() > 0) {
									Message msg = Message.obtain();
									msg.what = MSG_RELATION_HOUSES;
									msg.obj = hibs;
									wh.sendMessage(msg);
								}
							}

						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
					super.onFailure(statusCode, headers, s, throwable);
				}

				// Failures with a JSON body are ignored here too; only onFinish closes the dialog.
				@Override
				public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
					super.onFailure(statusCode, headers, throwable, errorResponse);
				}
			});
		}
	}

}
