/*
 * Wraps the lease and bill HTTP endpoints as static calls that post a form carrying the current
 * user id and report back only through handler messages. Each public method builds RequestParams,
 * posts them through HttpUtil, and in its JsonHttpResponseHandler reads the string fields "result"
 * and "code" from the JSON reply. Code "0" sends the matching OK message. Any other code sends the
 * matching ERROR message with the server's result text, and a transport failure sends the ERROR
 * message with a fixed network-failure text. There is no shared state: callers learn the outcome
 * solely from msg.what, so their handler must switch on these constants.
 */
package com.peldeza.paylease.bill;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class BillListService {

	/**
	 * Message codes placed in msg.what, one OK/ERROR pair per request, and every value here is
	 * distinct, which a caller's switch depends on. The literals are hex, so the sequence jumps:
	 * 0x2009 is 8201 but 0x2010 is 8208, leaving 0x200A to 0x200F unused, and 0x2002 and 0x2003
	 * are not defined here.
	 */
	public final static int BILL_LIST_OK = 0x2000;
	public final static int BILL_LIST_ERROR = 0x2001;
	public final static int CANCEL_LEASE_OK = 0x2004;
	public final static int CANCEL_LEASE_ERROR = 0x2005;
	public final static int THROW_LEASE_OK = 0x2006;
	public final static int THROW_LEASE_ERROR = 0x2007;

	public final static int HISTORY_LIST_OK = 0x2008;
	public final static int HISTORY_LIST_ERROR = 0x2009;
	public final static int DETAIL_OK = 0x2010;
	public final static int DETAIL_ERROR = 0x2011;

	public final static int CHECK_OUT_OK = 0x2012;
	public final static int CHECK_OUT_ERROR = 0x2013;
	public final static int BILL_DETAIL_OK = 0x2014;
	public final static int BILL_DETAIL_ERROR = 0x2015;
	public final static int CHECK_LIST_OK = 0x2016;
	public final static int CHECK_LIST_ERROR = 0x2017;

	public final static int UPLOAD_PHOTO_OK = 0x2018;
	public final static int UPLOAD_PHOTO_ERROR = 0x2019;

	public final static int CONFIRM_CHECK_OUT_OK = 0x2020;
	public final static int CONFIRM_CHECK_OUT_ERROR = 0x2021;
	
	/**
	 * Sent only by loadDetail, when the reply code is the string "3830102" rather than "0". Like
	 * DETAIL_ERROR, it carries the server's result text.
	 */
	public final static int DETAIL_SPECIAL_ERROR = 0x2022;

	/**
	 * Posts only the user id. On code "0" the raw result string, not a parsed object, goes to the
	 * handler as BILL_LIST_OK, so the receiver must parse it itself.
	 */
	public static void loadBillList(final Context context, final WeakHandler mHandler) {
		RequestParams params = new RequestParams();
		params.put("user_id", CommonTool.getUserId(context));
		HttpUtil.post("Bill/getBillAlllist.html", params, new JsonHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
				super.onSuccess(statusCode, headers, json);
				// If "result" or "code" is missing, getString throws, the exception is only
				// printed, and no message reaches the handler, so the caller gets neither an OK
				// nor an ERROR code; the same holds in every onSuccess below.
				try {
					String result = json.getString("result");
					String errorCode = json.getString("code");
					if (errorCode.equals("0")) {
						// A fresh Message is built here, while the helpers at the bottom take one
						// from the pool via Message.obtain; both are delivered the same way.
						Message msg = new Message();
						msg.what = BILL_LIST_OK;
						msg.obj = result;
						mHandler.sendMessage(msg);
					} else {
						// A non-zero code passes the server's own result text through as the error
						// message.
						sendError(BILL_LIST_ERROR, result, mHandler);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				// On a network or non-2xx failure the message text is fixed, so responseString
				// from the server is not forwarded.
				sendError(BILL_LIST_ERROR, "网络请求失败,请稍候再试", mHandler);

			}

		});
	}

	/** 取消租约 */
	public static void deleteContract(final Context context, final WeakHandler mHandler, String contractId) {
		// Unlike the loaders, success sends a fixed confirmation string rather than the server's
		// result, which is read here only for the error path.
		RequestParams params = new RequestParams();
		params.put("user_id", CommonTool.getUserId(context));
		params.put("contract_id", contractId);
		HttpUtil.post("Contract/delete.html", params, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
				super.onSuccess(statusCode, headers, json);
				try {
					String result = json.getString("result");
					String code = json.getString("code");
					if (code.equals("0")) {
						sendSuccess(CANCEL_LEASE_OK, "取消租约成功", mHandler);
					} else {
						sendError(CANCEL_LEASE_ERROR, result, mHandler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				sendError(CANCEL_LEASE_ERROR, "网络请求失败,请稍候再试", mHandler);
			}

		});

	}

	/** 提前退租 */
	public static void throwLease(final Context context, final WeakHandler mHandler, String contractId) {
		// Same request shape as deleteContract, differing only in endpoint and the THROW_LEASE
		// codes; success again sends a fixed text.
		RequestParams params = new RequestParams();
		params.put("user_id", CommonTool.getUserId(context));
		params.put("contract_id", contractId);
		HttpUtil.post("Contract/throwLease.html", params, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
				super.onSuccess(statusCode, headers, json);
				try {
					String result = json.getString("result");
					String code = json.getString("code");
					if (code.equals("0")) {
						sendSuccess(THROW_LEASE_OK, "提前退租成功", mHandler);
					} else {
						sendError(THROW_LEASE_ERROR, result, mHandler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				sendError(THROW_LEASE_ERROR, "网络请求失败,请稍候再试", mHandler);
			}

		});

	}

	/**
	 * 历史租约列表
	 */
	public static void loadHistoryList(final Context context, final Handler mHandler) {
		// Takes a plain Handler, so its error path resolves to the Handler overload of sendError.
		// Success delivers the raw result string as HISTORY_LIST_OK.
		RequestParams params = new RequestParams();
		params.put("user_id", CommonTool.getUserId(context));
		HttpUtil.post("Contract/getHistoryList.html", params, new JsonHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();

			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
				super.onSuccess(statusCode, headers, json);

				try {
					String result = json.getString("result");
					String errorCode = json.getString("code");
					if (errorCode.equals("0")) {

						Message msg = new Message();
						msg.what = HISTORY_LIST_OK;
						msg.obj = result;
						mHandler.sendMessage(msg);
					} else {
						sendError(HISTORY_LIST_ERROR, result, mHandler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				sendError(HISTORY_LIST_ERROR, "网络请求失败,请稍候再试", mHandler);
			}

		});
	}

	/**
	 * 获取合同详情
	 */
	public static void loadDetail(final Context context, final WeakHandler mHandler) {
		// Unlike the other loaders, it parses result into a JSONObject before sending DETAIL_OK,
		// so the receiver gets an object. If result is not the text of a JSON object, the parse
		// throws and no message is sent.
		RequestParams params = new RequestParams();
		params.put("user_id", CommonTool.getUserId(context));
		HttpUtil.post("Contract/getDetail.html", params, new JsonHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
				super.onSuccess(statusCode, headers, json);

				try {
					String result = json.getString("result");
					String code = json.getString("code");
					if (code.equals("0")) {
						JSONObject jsonObject = new JSONObject(result);
						Message msg = new Message();
						msg.what = DETAIL_OK;
						msg.obj = jsonObject;
						mHandler.sendMessage(msg);
					} else if(json.getString("code").equals("3830102")){
						sendError(DETAIL_SPECIAL_ERROR, result, mHandler);
					}
					else {
						sendError(DETAIL_ERROR, result, mHandler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				sendError(DETAIL_ERROR, "网络请求失败,请稍候再试", mHandler);
			}

			@Override
			public void onFinish() {
				super.onFinish();

			}

		});
	}

	/** 申请退房 */
	public static void doCheckOut(final Context context, final WeakHandler mHandler, String contractId) {
		// Posts user and contract id; success sends CHECK_OUT_OK with a fixed message rather than
		// the server's result.
		RequestParams params = new RequestParams();
		params.put("user_id", CommonTool.getUserId(context));
		params.put("contract_id", contractId);
		HttpUtil.post("Contract/doCheckOut.html", params, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
				super.onSuccess(statusCode, headers, json);
				try {
					String result = json.getString("result");
					String code = json.getString("code");
					if (code.equals("0")) {
						sendSuccess(CHECK_OUT_OK, "退房申请成功", mHandler);
					} else {
						sendError(CHECK_OUT_ERROR, result, mHandler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				sendError(CHECK_OUT_ERROR, "网络请求失败,请稍候再试", mHandler);
			}

		});

	}

	/***
	 * 加载帐单详情
	 */
	public static void loadBillDetail(final Context context, final Handler mHandler, String billAllId) {
		// Identifies the bill by bill_all_id alongside the user id and passes the raw result
		// string on as BILL_DETAIL_OK.
		RequestParams params = new RequestParams();
		params.put("user_id", CommonTool.getUserId(context));
		params.put("bill_all_id", billAllId);
		HttpUtil.post("Bill/getBillDetail.html", params, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
				super.onSuccess(statusCode, headers, json);

				try {
					String result = json.getString("result");
					String errorCode = json.getString("code");
					if (errorCode.equals("0")) {

						Message msg = new Message();
						msg.what = BILL_DETAIL_OK;
						msg.obj = result;
						mHandler.sendMessage(msg);
					} else {
						sendError(BILL_DETAIL_ERROR, result, mHandler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				sendError(BILL_DETAIL_ERROR, "网络请求失败,请稍候再试", mHandler);
			}
		});
	}

	/**
	 * 加载入住清单
	 */
	public static void loadCheckList(final Context context, final Handler mHandler, String contractId) {
		// Posts user and contract id and passes the raw result string on as CHECK_LIST_OK for the
		// receiver to parse.
		RequestParams params = new RequestParams();
		params.put("user_id", CommonTool.getUserId(context));
		params.put("contract_id", contractId);
		HttpUtil.post("Contract/checkList.html", params, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
				super.onSuccess(statusCode, headers, json);
				try {
					String result = json.getString("result");
					String errorCode = json.getString("code");
					if (errorCode.equals("0")) {
						Message msg = new Message();
						msg.what = CHECK_LIST_OK;
						msg.obj = result;
						mHandler.sendMessage(msg);
					} else {
						sendError(CHECK_LIST_ERROR, result, mHandler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				sendError(CHECK_LIST_ERROR, "网络请求失败,请稍候再试", mHandler);
			}
		});
	}

	/** 上传合同图片 */
	public static void uploadContractPhoto(final Context context, final WeakHandler mHandler, String contractId,
			List<File> files, String photoIds) {
		// Sends delete_photo_ids together with the new uploads in one request. A progress dialog
		// is shown on context for the whole call, so context must be able to host a dialog.
		RequestParams params = new RequestParams();
		params.put("user_id", CommonTool.getUserId(context));
		params.put("contract_id", contractId);
		params.put("delete_photo_ids", photoIds);
		// Each file is keyed by its list position, e.g. three files become contract_photo_list[0]
		// to contract_photo_list[2]. A file that cannot be opened is skipped but its index is not
		// reused, so if the second of three is missing the request carries [0] and [2]. An empty
		// list sends only the three text fields.
		for (int i = 0; i < files.size(); i++) {
			try {
				params.put("contract_photo_list[" + i + "]", files.get(i));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}

		HttpUtil.post("Contract/uploadContractPhoto", params, new JsonHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				// The dialog opens on start and is closed in onFinish, which the async-http
				// library calls after either onSuccess or onFailure, so it is dismissed on both
				// outcomes.
				CustomProgressDialog.createDialogWithMsg(context, "正在上传中...");
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
				super.onSuccess(statusCode, headers, json);
				try {
					String result = json.getString("result");
					String errorCode = json.getString("code");
					if (errorCode.equals("0")) {
						sendSuccess(UPLOAD_PHOTO_OK, "上传租约图片成功", mHandler);
					} else {
						sendError(UPLOAD_PHOTO_ERROR, result, mHandler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				sendError(UPLOAD_PHOTO_ERROR, "网络请求失败,请稍候再试", mHandler);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				CustomProgressDialog.stopDialog(context);
			}

		});

	}

	/** 确认退房单 */
	public static void confirmCheckOut(final Context context, final Handler mHandler, String contractId) {
		// Takes a plain Handler and, like the upload, keeps a progress dialog open from onStart to
		// onFinish. Success sends a fixed confirmation text.
		RequestParams params = new RequestParams();
		params.put("user_id", CommonTool.getUserId(context));
		params.put("contract_id", contractId);
		HttpUtil.post("Contract/confirmCheckOut", params, new JsonHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				CustomProgressDialog.createDialog(context);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
				super.onSuccess(statusCode, headers, json);
				try {
					String result = json.getString("result");
					String errorCode = json.getString("code");
					if (errorCode.equals("0")) {
						sendSuccess(CONFIRM_CHECK_OUT_OK, "确认退房单成功", mHandler);
					} else {
						sendError(CONFIRM_CHECK_OUT_ERROR, result, mHandler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				sendError(CONFIRM_CHECK_OUT_ERROR, "网络请求失败,请稍候再试", mHandler);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				CustomProgressDialog.stopDialog(context);

			}

		});

	}

	/**
	 * Two overload pairs exist so callers can hold either a Handler or a WeakHandler. The overload
	 * is picked at compile time by the declared type of mHandler, e.g. loadHistoryList's Handler
	 * uses this one and loadBillList's WeakHandler uses the one below.
	 */
	private static void sendError(int code, String errorMsg, Handler mHandler) {
		Message msg = Message.obtain();
		msg.what = code;
		msg.obj = errorMsg;
		mHandler.sendMessage(msg);
	}

	/**
	 * Its body matches sendError; the two differ only in name, so the what code alone tells the
	 * receiver whether obj is a success text or an error text.
	 */
	private static void sendSuccess(int code, String successMsg, Handler mHandler) {
		Message msg = Message.obtain();
		msg.what = code;
		msg.obj = successMsg;
		mHandler.sendMessage(msg);
	}

	/**
	 * WeakHandler counterpart of the Handler version above, with the same fields set and delivery
	 * delegated to WeakHandler.sendMessage.
	 */
	private static void sendError(int code, String errorMsg, WeakHandler mHandler) {
		Message msg = Message.obtain();
		msg.what = code;
		msg.obj = errorMsg;
		mHandler.sendMessage(msg);
	}

	/**
	 * WeakHandler counterpart of sendSuccess, used by the methods that take a WeakHandler for
	 * their fixed success texts.
	 */
	private static void sendSuccess(int code, String successMsg, WeakHandler mHandler) {
		Message msg = Message.obtain();
		msg.what = code;
		msg.obj = successMsg;
		mHandler.sendMessage(msg);
	}

}
