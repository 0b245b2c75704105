/*
 * Bank-account requests (card list, withholding check, choosing and saving an account) built on
 * one pattern. A static method fills RequestParams, HttpUtil.post runs the call, and the anonymous
 * JsonHttpResponseHandler turns a reply whose "code" is "0" into a Message for the WeakHandler,
 * with "result" as obj. Non-zero codes go through sendErrorMessage with the server's result text.
 * Most methods show a CustomProgressDialog from onStart to onFinish; getBankCardList sends start
 * and finish messages instead.
 */
package com.peldeza.mine.service;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.bean.AddBankBean;
import com.peldeza.elvalio.bean.PayTypeBean;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class BankService {
	/**
	 * Handler what codes. Values 16 to 25 are shared with other services, while bankCardsRequested
	 * is 9.
	 */
	public static final int accountSet = 20;
	public static final int accountSetFailed = 21;

	public static final int withHoldingChecked = 22;
	public static final int withHoldingFailed = 23;

	public static final int accountSaved = 24;
	public static final int accountSaveFailed = 25;

	public static final int bankCardsRequested = 9;
	public static final int bankCardListLoaded = 16;
	public static final int bankCardListFailed = 17;
	public static final int bankCardListFinished = 18;

	/** 获取银行卡列表 */
	public static void getBankCardList(final Context mContext,
			final WeakHandler handler, String user_id) {
		// When Util.isNotEmpty rejects user_id, the method returns without a request and without
		// any message. A caller waiting for bankCardListFinished then receives nothing.
		RequestParams params = new RequestParams();
		if (Util.isNotEmpty(user_id)) {
			params.put("user_id", user_id);
			HttpUtil.post("UserAccount/getBankCardList.html", params,
					new JsonHttpResponseHandler() {

						@Override
						public void onStart() {
							// The start and finish messages bracket the result so the caller can
							// show its own loading state.
							super.onStart();
							Message msg = Message.obtain();
							msg.what = bankCardsRequested;
							handler.sendMessage(msg);
						}

						@Override
						public void onSuccess(int statusCode,
								org.apache.http.Header[] headers,
								JSONObject response) {
							super.onSuccess(statusCode, headers, response);
							try {
								String info = response.getString("result");
								Message msg = Message.obtain();
								String code = response.getString("code");
								if (code.equals("0")) {
									// result is parsed as one PayTypeBean object, not as an array.
									msg.obj = JSON.parseObject(info,
											PayTypeBean.class);
									msg.what = bankCardListLoaded;
									handler.sendMessage(msg);
								} else {
									sendErrorMessage(bankCardListFailed, info,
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
							// HTTP failures send no failed message; only bankCardListFinished
							// follows.
							super.onFailure(statusCode, headers, error,
									errorResponse);
						}

						@Override
						public void onFinish() {
							super.onFinish();
							Message msg = Message.obtain();
							msg.what = bankCardListFinished;
							handler.sendMessage(msg);
						}
					});
		}
	}

	/** 检查是否可进行代扣 */
	public static void checkWithHolding(final Context mContext,
			final WeakHandler handler, String user_id, String type) {
		// user_id is optional here. If it is empty, the request still goes out with only type and
		// debug.
		RequestParams params = new RequestParams();
		if (Util.isNotEmpty(user_id)) {
			params.put("user_id", user_id);
		}
		params.put("type", type);
		// debug is posted as the fixed value "1" on every check.
		params.put("debug", "1");
		HttpUtil.post("UserAccount/isWithHolding.html", params,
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
							String code = response.getString("code");
							if (code.equals("0")) {
								msg.obj = info;
								msg.what = withHoldingChecked;
								handler.sendMessage(msg);
							} else {
								sendErrorMessage(withHoldingFailed, info,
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
						// obj is null here, unlike on the server-error path, so a handler that
						// reads obj as text must allow for null.
						sendErrorMessage(withHoldingFailed, null, handler);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						CustomProgressDialog.stopDialog(mContext);
					}
				});
	}

	/** 设置用户账户 */
	public static void setUserAccount(final Context mContext,
			final WeakHandler handler, String user_id, String account_id) {
		// user_id is optional, as in checkWithHolding. type is fixed to "2", and account_id is
		// sent as given.
		RequestParams params = new RequestParams();
		if (Util.isNotEmpty(user_id)) {
			params.put("user_id", user_id);
		}
		params.put("account_id", account_id);
		params.put("type", "2");

		HttpUtil.post("UserAccount/setUserAccount.html", params,
				new JsonHttpResponseHandler() {

					@Override
					public void onStart() {
						CustomProgressDialog.createDialog(mContext);
						super.onStart();
					}

					// A reply delivered to this text overload is passed only to the base class and
					// produces no message; only a JSON object reply is examined.
					@Override
					public void onSuccess(int statusCode,
							org.apache.http.Header[] headers,
							String responseString) {
						super.onSuccess(statusCode, headers, responseString);
					}

					@Override
					public void onSuccess(int statusCode,
							org.apache.http.Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							String info = response.getString("result");
							Message msg = Message.obtain();
							String code = response.getString("code");
							if (code.equals("0")) {
								msg.obj = info;
								msg.what = accountSet;
								handler.sendMessage(msg);
							} else {
								sendErrorMessage(accountSetFailed, info,
										handler);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					// Neither failure overload sends a message, so the caller sees only the dialog
					// close.
					@Override
					public void onFailure(int statusCode,
							org.apache.http.Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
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

	/** 保存用户账户信息 */
	public static void saveUserAccount(final Context mContext,
			final WeakHandler handler, AddBankBean mAddBankBean, boolean isSave) {
		// mAddBankBean is dereferenced for every field, so it must not be null. Its getter values
		// go into the request as returned.
		RequestParams params = new RequestParams();
		params.put("user_id", mAddBankBean.getUser_id());
		params.put("account_name", mAddBankBean.getAccount_name());
		params.put("idcard", mAddBankBean.getIdcard());
		params.put("bank_account", mAddBankBean.getBank_account());
		params.put("mobile", mAddBankBean.getMobile());
		// account_id is added only when isSave is true. With false the request carries five
		// fields; with true it carries six, the sixth from getUser_account_id.
		if (isSave) {
			params.put("account_id", mAddBankBean.getUser_account_id());
		}

		HttpUtil.post("UserAccount/saveUserAccount.html", params,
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
							String code = response.getString("code");
							if (code.equals("0")) {
								msg.obj = info;
								msg.what = accountSaved;
								handler.sendMessage(msg);
							} else {
								sendErrorMessage(accountSaveFailed, info,
										handler);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					// As in setUserAccount, failures only close the dialog.
					@Override
					public void onFailure(int statusCode,
							org.apache.http.Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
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
	 * Posts a what code with a text obj; checkWithHolding passes null as the text.
	 */
	private static void sendErrorMessage(int what, String msg,
			WeakHandler handler) {
		Message message = Message.obtain();
		message.what = what;
		message.obj = msg;
		handler.sendMessage(message);
	}

}
