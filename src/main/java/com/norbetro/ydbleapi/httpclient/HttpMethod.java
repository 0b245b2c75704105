/*
 * Wraps the lock server's HTTP API for the BLE SDK. Most public methods ask
 * YDAsyncHttpClient.getAuthHeaders for a parameter map tied to an endpoint path, add their own
 * fields, and wrap the map in loopj RequestParams. They then hand it to YDAsyncHttpClient.get,
 * post, put or postRaw with an anonymous AsyncHttpResponseHandler. Each handler decodes the body
 * as UTF-8 JSON and reads ErrNo and ErrMsg; on ErrNo 0 it usually extracts a payload for onResult
 * or onSuccess, otherwise it calls onError or onNotify. Calls return at once and do not depend on
 * one another. The only shared state is the static Gson instance and YDBleManager's encryptKey,
 * which is read only when a key-bearing response arrives.
 */
package com.norbetro.ydbleapi.httpclient;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.DeviceInfo;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.HardwareInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.SessionKeyInfo;
import com.norbetro.ydbleapi.bean.SlaveUserInfo;
import com.norbetro.ydbleapi.bean.UserInfo;
import com.norbetro.ydbleapi.bean.UuidAndSecretInfo;
import com.norbetro.ydbleapi.bean.VersionInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.manager.YDBleManager;
import com.norbetro.ydbleapi.stack.BytesUtilsBE;
import com.norbetro.ydbleapi.security.AESUtil;
import com.norbetro.ydbleapi.util.MyLogger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-instance state, so one instance can serve any number of calls. Each method starts
 * one asynchronous request and returns void before the server answers, so success or failure is
 * only ever visible through the callback passed in.
 */
public class HttpMethod {
	/**
	 * Logger name handed to MyLogger.getLogger by most of the request and response logging below.
	 */
	public static final String TAG = "HttpMethod";

	/**
	 * Used in both directions: it turns lists and permission beans into JSON text for request
	 * parameters, and maps response objects onto beans. Gson instances are thread-safe, so
	 * handlers running on different looper threads can share it. getGson returns this same object.
	 */
	public static Gson gson = new Gson();

	////////////////////////////蓝牙交互http/////////////////////////////
	/**获取服务器时间*/
	public void getServerTime(Context context, final HttpInterface.GeneralCallback callback) {
		// getAuthHeaders receives the endpoint path. A null map ends the call here, with no
		// request sent and no callback invoked, so callers waiting on the callback get nothing in
		// that case.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "server_time");
		if (headers == null)
			return;

		// The map's entries are wrapped as loopj request parameters; they are not set as HTTP
		// headers, whatever the variable is called.
		RequestParams params = new RequestParams(headers);
		// This handler is built without a looper, so loopj delivers onSuccess and onFailure on the
		// looper of the thread that called getServerTime. getServerTimeOnMainLooper is the variant
		// pinned to the main thread.
		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/server_time", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					// UTF-8 is a charset every Java runtime must support, so the
					// UnsupportedEncodingException catch below exists only because the constructor
					// declares that checked exception.
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					// ErrNo and ErrMsg are read before any branching. If either key is missing,
					// getInt or getString throws JSONException; the exception is printed and
					// neither callback method runs.
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						// The time is passed on as the raw string together with errNo, which is 0
						// here. getServerTimeOnMainLooper reads the same field as a long, so a
						// callback shared between the two must accept both types.
						String serverTime = responseObj.getString("time");
						callback.onResult(errNo, serverTime);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				// Transport-level failure: the first argument is the status code loopj reports,
				// and the message is always empty.
				callback.onError(i, "");
			}
		});
	}

	/**获取锁的绑定状态*/
	public void getDarkBindState(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Adds the lock uuid to the authenticated map before wrapping it, so the bind state
		// returned is for that lock only.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "ble/dark_bind_state");
		if (headers == null)
			return;

		headers.put("uuid", uuid);

		RequestParams params = new RequestParams(headers);
		// Bound to the main looper, so both callbacks run on the UI thread whatever thread issued
		// the request.
		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/ble/dark_bind_state", params, new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					String responseString = new String(responseBody, "UTF-8");
					MyLogger.getLogger("").info("checkAndGetToken responseString:" + responseString);
					JSONObject responseObj = new JSONObject(responseString);

					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");

					if (errNo == 0) {
						// The success payload has two shapes. When unbound, auth_token and time
						// must both be present and the callback gets (false, token, time). When
						// bound, only (true) is passed. Implementations of onResult must branch on
						// the first argument and on the argument count.
						boolean isBind = responseObj.getBoolean("bind");
						if(!isBind) {
							String authToken = responseObj.getString("auth_token");
							long time = responseObj.getLong("time");
							callback.onResult(isBind, authToken, time);
						} else {
							callback.onResult(isBind);
						}
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				MyLogger.getLogger("").info("");
				callback.onError(statusCode, "");
			}
		});
	}

	public void getUserDeviceList(Context context, final HttpInterface.GeneralCallback callback) {
		// Fetches the user's device list but passes none of it on: success calls onResult with no
		// arguments.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "user_device_list");
		if (headers == null)
			return;

		RequestParams params = new RequestParams(headers);
		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/user_device_list", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					String responseString = new String(responseBody, "UTF-8");
					JSONObject responseObj = new JSONObject(responseString);

					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult();
					} else {
						// A server error goes to onNotify with the message only, dropping ErrNo;
						// onError here is reached only through onFailure.
						callback.onNotify(errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					MyLogger.getLogger(TAG).debug("connectionLog UnsupportedEncodingException:" + e.getMessage());
					e.printStackTrace();
				} catch (JSONException e) {
					MyLogger.getLogger(TAG).debug("connectionLog JSONException:" + e.getMessage());
					e.printStackTrace();
				} catch (Exception e) {
					// This catch-all also catches anything thrown by the callback's own onResult
					// or onNotify, since they run inside the try. Such exceptions are logged here
					// instead of propagating into loopj.
					MyLogger.getLogger(TAG).debug("connectionLog Exception:" + e.getMessage());
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});
	}

	/**重设Ble Key*/
	public void resetBleToken(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Asks the server to reset the lock's BLE key. The answer carries a new key pair in a
		// nested token object, which is decrypted here before delivery.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "ble/operations/reset_token");
		if (headers == null)
			return;

		// Concatenation turns a null uuid into the four-character text null instead of putting a
		// null value into the map.
		headers.put("uuid", "" + uuid);

		final RequestParams params = new RequestParams(headers);
		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/ble/operations/reset_token", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						MyLogger.getLogger("111").info("responseString:" + responseStr);
						// The same body is parsed again into responseObj2, which holds exactly
						// what responseObj holds.
						JSONObject responseObj2 = new JSONObject(responseStr);
						BleKeyInfo bleKeyInfo;
						// With ErrNo 0 but no token object in the body, neither onResult nor
						// onError is called, and the caller hears nothing.
						if (responseObj2.has("token")) {
							JSONObject tokenObj = responseObj2.getJSONObject("token");
							// Gson maps the token object's fields onto BleKeyInfo. The token and
							// aesSecret values are still encrypted at this point.
							bleKeyInfo = gson.fromJson(tokenObj.toString(), BleKeyInfo.class);

							// The key comes from the YDBleManager singleton at the moment the
							// response arrives, not when the request was made, so a key set in
							// between is the one used.
							String encryptKey = YDBleManager.getInstance().encryptKey;
							try {
								// The token is decrypted before aesSecret. If the first decrypt
								// throws, both stay as received; if only the second throws, the
								// bean carries a decrypted token and an encrypted aesSecret.
								// Either way the exception is printed and the bean is still
								// delivered below.
								bleKeyInfo.setToken(AESUtil.decrypt(bleKeyInfo.getToken(), encryptKey));
								bleKeyInfo.setAesSecret(AESUtil.decrypt(bleKeyInfo.getAesSecret(), encryptKey));
							}catch (Exception e) {
								e.printStackTrace();
							}
							// The first argument is errNo, which this branch guarantees is 0.
							callback.onResult(errNo, bleKeyInfo);
						}
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});
	}

	/**获取蓝牙key*/
	public void getBleToken(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Follows the same flow as resetBleToken, but goes through YDAsyncHttpClient.get and its
		// callbacks run on the main looper. The parameters, uuid included, are logged before
		// sending.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "ble/token");
		if (headers == null)
			return;

		headers.put("uuid", uuid);

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("getBleKey params:" + params.toString());

		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/ble/token", params, new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);

					MyLogger.getLogger(TAG).info("getBleKey responseObj:" + responseObj.toString());

					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						BleKeyInfo bleKeyInfo;
						// A success response without a token object again produces no callback at
						// all.
						if (responseObj.has("token")) {
							JSONObject tokenObj = responseObj.getJSONObject("token");
							bleKeyInfo = gson.fromJson(tokenObj.toString(), BleKeyInfo.class);
							String encryptKey = YDBleManager.getInstance().encryptKey;
							try {
								// Uses the same decryption order and failure handling as
								// resetBleToken: a throw leaves the later field encrypted, and the
								// bean is delivered anyway.
								bleKeyInfo.setToken(AESUtil.decrypt(bleKeyInfo.getToken(), encryptKey));
								bleKeyInfo.setAesSecret(AESUtil.decrypt(bleKeyInfo.getAesSecret(), encryptKey));
							}catch (Exception e) {
								e.printStackTrace();
							}
							callback.onResult(errNo, bleKeyInfo);
						}
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("getBleKey onFailure responseBody:" + binaryData + ", error:" + error);
				callback.onError(statusCode, "");
			}
		});
	}

	/**上报蓝牙使用状态*/
	public void setBleUsedState(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Reports the lock uuid as in use. Success carries no data, and both callbacks run on the
		// main looper.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "ble/used_state");
		if (headers == null)
			return;
		headers.put("uuid", "" + uuid);

		YDAsyncHttpClient.put("https://saas-sdk.lockcloud.example/ble/used_state", new RequestParams(headers), new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult();
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				// Every transport failure reports the fixed code 1002 instead of the status code,
				// so callers cannot tell status codes apart for this call.
				callback.onError(1002, "");
			}
		});
	}

	//同步蓝牙id
	public void synchronizeBleIds(Context context, String uuid, List<Integer> servIds, final YDBleCallback.GeneralCallback callback) {
		// Reports through YDBleCallback.GeneralCallback rather than HttpInterface's callback, so
		// success arrives as onSuccess() with no arguments.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "gatewaylessbleapi/synchronize_ble_ids");
		if (headers == null)
			return;

		headers.put("uuid", uuid);
		final RequestParams params = new RequestParams(headers);
		// The whole id list is sent as a single JSON-array text parameter. For ids 3 and 7, Gson
		// produces [3,7]; a null list produces the text null.
		params.put("", gson.toJson(servIds));

		// Goes through YDAsyncHttpClient.get with a handler that has no looper, so results arrive
		// on the calling thread's looper.
		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/gatewaylessbleapi/synchronize_ble_ids", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onSuccess();

					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				callback.onError(statusCode, "");
			}
		});
	}

	/**添加蓝牙用户绑定*/
	public void addBleUser(Context context, String uuid, String slaveName, String slaveNickname,
						   String permission, final HttpInterface.GeneralCallback callback) {
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "");
		if (headers == null)
			return;
		// Sends the lock uuid, the slave's name, nickname and permission text, and a notify flag
		// that is always 1. The permission string is passed through exactly as the caller supplied
		// it.
		headers.put("uuid", "" + uuid);
		headers.put("slave_name", slaveName);
		headers.put("slave_nickname", slaveNickname);
		headers.put("notify", "1");
		headers.put("permission", permission);

		// Success carries no data; server errors pass ErrNo and ErrMsg to onError.
		YDAsyncHttpClient.put("https://saas-sdk.lockcloud.example/ble/user",
				new RequestParams(headers), new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
						try {
							String responseStr = new String(binaryData, "UTF-8");
							JSONObject responseObj = new JSONObject(responseStr);
							int errNo = responseObj.getInt("ErrNo");
							String errMsg = responseObj.getString("ErrMsg");
							if (errNo == 0) {
								callback.onResult();
							} else {
								callback.onError(errNo, errMsg);
							}
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
						callback.onError(i, "");
					}
				});
	}

	/**绑定用户设备*/
	public void bindUserDevice(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Binds the current user to the lock uuid. Success reports onResult(0), since only ErrNo 0
		// reaches that branch.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "gatewaylessbleapi/bind_user_device");
		if (headers == null)
			return;
		headers.put("uuid", "" + uuid);

		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/gatewaylessbleapi/bind_user_device", new RequestParams(headers), new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) { //绑定成功
						callback.onResult(errNo);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});
	}

	/**上报电量*/
	public void uploadBattery(Context context, LockerInfo lockerInfo, String uuid, int battery, final HttpInterface.GeneralCallback callback) {
		// The battery reading is sent as decimal text next to the lock uuid. Callbacks run on the
		// main looper.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "device/battery");
		if (headers == null)
			return;
		headers.put("uuid", "" + uuid);
		// Concatenation gives the text form, e.g. battery 85 becomes "85".
		headers.put("battery", "" + battery);

		YDAsyncHttpClient.put("https://saas-sdk.lockcloud.example/device/battery", new RequestParams(headers), new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult(errNo);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});
	}

	/**手机上报锁版本信息到服务器*/
	public void uploadLockVersions(Context context, String uuid, String ver, String zigbeeVer, String undVer, String mcuVer, String bleVer, final HttpInterface.GeneralCallback callback) {
		// Sends the lock's version strings for one uuid and reports onResult(0) on success.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "device/lock/versions");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		// Each argument goes under its server field name: ver as app_version, undVer as
		// hardware_version, mcuVer as protocol_version and bleVer as ble_version.
		headers.put("app_version", ver);
		headers.put("", zigbeeVer);
		headers.put("hardware_version", undVer);
		headers.put("protocol_version", mcuVer);
		headers.put("ble_version", bleVer);
		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("uploadFirmwareInfo2Server params:" + params.toString());

		YDAsyncHttpClient.put("https://saas-sdk.lockcloud.example/device/lock/versions", params, new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult(errNo);
					} else {
						callback.onError(errNo, errMsg);
					}

				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});

	}

	/**请求开始同步历史*/
	public void beginHistorySynchronization(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Opens a history synchronization for the lock. On success, the server's time field is
		// passed as a long in onResult(0, lastTime).
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context,"history/operations/synchronization_begin");
		if(headers==null) return;
		headers.put("uuid", uuid);

		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/history/operations/synchronization_begin", new RequestParams(headers), new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						// If time is missing or not numeric, getLong throws JSONException and no
						// callback runs.
						long lastTime = responseObj.getLong("time");
						callback.onResult(0, lastTime);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});

	}

	/**手机向服务请求临时蓝牙密钥*/
	public void fetchTransKey(Context context, String mUuid, final HttpInterface.GeneralCallback callback) {
		// Fetches the lock's transfer secret. It arrives AES-encrypted and is decrypted with
		// YDBleManager's encryptKey, read when the response arrives, before delivery.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "ble/trans_secret");
		if (headers == null)
			return;
		headers.put("uuid", mUuid);

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger("").info("fetchTransKey url is: https://saas-sdk.lockcloud.example/ble/trans_secret");
		MyLogger.getLogger("").info("fetchTransKey param is: " + params.toString());

		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/ble/trans_secret", params, new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					MyLogger.getLogger("").info("fetchTransKey return success is: " + responseStr);
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						String encryptedTransKey = responseObj.getString("secret");
						// An empty secret with ErrNo 0 is reported through onError, so callers can
						// receive onError(0, ErrMsg) even though the server reported no error.
						if (!TextUtils.isEmpty(encryptedTransKey)) {
							String encryptKey = YDBleManager.getInstance().encryptKey;

							// A decrypt failure falls through to the trailing catch (Exception);
							// it is printed and produces no callback.
							String decryptedTransKey = AESUtil.decrypt(encryptedTransKey, encryptKey);
							callback.onResult(0 , decryptedTransKey);
						} else {
							callback.onError(errNo, errMsg);
						}
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				MyLogger.getLogger("").info("fetchTransKey return error: " + i);
				callback.onError(i, "");
			}
		});
	}

	///////////////////////////////蓝牙交互http//////////////////////////////

	///////////////////////////////安全http//////////////////////////////////
	/**检测用户*/
	public void checkAccessToken(String accessToken, final HttpInterface.GeneralCallback callback) {
		// Builds its parameters directly instead of through getAuthHeaders, so this method never
		// returns early without sending. Only the access token and a from value fixed at 1 are
		// sent.
		RequestParams params = new RequestParams();
		params.put("access_token", accessToken);
		params.put("from", 1);

		// This is the only request in the class sent to a host other than the SDK host used
		// everywhere else. Its handler has no looper.
		YDAsyncHttpClient.get("https://passport.lockcloud.example/check_accesstoken", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						//登录成功
						UserInfo userInfo = gson.fromJson(responseStr, UserInfo.class);
						callback.onResult(errNo, userInfo);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});

	}

	/**检测目标用户是否存在*/
	public void checkTargetUserExist(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Asks whether the target user exists for the given uuid. Success carries no data.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "check_target_user_exist");
		if (headers == null)
			return;
		headers.put("uuid", "" + uuid);

		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/check_target_user_exist", new RequestParams(headers), new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult();
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
			}
		});
	}

	///////////////////////////////安全http//////////////////////////////////

	////////////////////////////////密码http/////////////////////////////////
	/**根据密码ID删除密码*/
	public void deletePassword(Context context, String uuid, int pwdId, final HttpInterface.GeneralCallback callback) {
		// pwdId is sent as decimal text next to the lock uuid, e.g. 12 becomes "12". Callbacks run
		// on the main looper.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "delete_password");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		headers.put("", "" + pwdId);

		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/delete_password", new RequestParams(headers), new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult();
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});
	}

	/**添加无中心密码*/
	public void addPasswordWithoutCenter(Context context, String uuid, String userName, String phoneNumber, long endTime, final HttpInterface.GeneralCallback callback) {
		MyLogger.getLogger("111").info("");
		// Sends the password holder's name, phone number and end time for the lock. Success
		// reports onResult(0).
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "add_password_without_center");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		headers.put("name", userName);
		headers.put("phonenumber", phoneNumber);
		// endTime is sent unscaled as decimal text, e.g. 1500 becomes "1500". uploadPasswordList,
		// by contrast, multiplies its time by 1000.
		headers.put("permission_end", "" + endTime);

		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/add_password_without_center", new RequestParams(headers), new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					MyLogger.getLogger("111").info("send pwd responseString:" + responseStr);
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult(errNo);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});
	}

	public void finishRegister(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Marks registration complete for the uuid. Success carries no data, and callbacks run on
		// the main looper.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "register_finish");
		if (headers == null)
			return;
		headers.put("uuid", "" + uuid);
		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/register_finish", new RequestParams(headers), new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult();
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
			}
		});
	}

	/**从服务器获取密码列表*/
	public void getPasswords(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Fetches the lock's password records and rebuilds each one field by field into
		// LockPasswordInfo instead of using Gson, so keys absent from the response keep the bean's
		// defaults.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "fetch_passwords");
		if (headers == null)
			return;
		headers.put("uuid", uuid);

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("getPasswordsFromServer url:https://saas-sdk.lockcloud.example/fetch_passwords, params:" + params.toString());

		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/fetch_passwords", params, new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					MyLogger.getLogger(TAG).info("getPasswordsFromServer responseObj:" + responseObj.toString());
					if (errNo == 0) {
						//密码信息
						JSONObject passwordArray = responseObj.getJSONObject("passwords");
						List<LockPasswordInfo> passwordInfoList = new ArrayList<>();
						Iterator<String> it = passwordArray.keys();
						while (it.hasNext()) {
							String key = it.next();
							// Each value must itself be an object. Otherwise getJSONObject throws,
							// and the whole response is dropped with no callback.
							JSONObject passwordObj = passwordArray.getJSONObject(key);
							LockPasswordInfo lpi = new LockPasswordInfo();
							if(passwordObj.has("")) {
								lpi.setId(passwordObj.getInt(""));
							}
							if(passwordObj.has("is_default")) {
								lpi.setIs_default(passwordObj.getInt("is_default"));
							}
							if(passwordObj.has("status")) {
								lpi.setStatus(passwordObj.getInt("status"));
							}
							if(passwordObj.has("description")) {
								lpi.setDescription(passwordObj.getString("description"));
							}
							if(passwordObj.has("time")) {
								lpi.setTime(passwordObj.getLong("time"));
							}
							if(passwordObj.has("name")) {
								lpi.setName(passwordObj.getString("name"));
							}
							// pwd_state is the only field given an explicit fallback: it is set to
							// 0 when the key is absent.
							if(passwordObj.has("pwd_state")) {
								lpi.setPwd_state(passwordObj.getInt("pwd_state"));
							} else {
								lpi.setPwd_state(0);
							}
							if(passwordObj.has("operation_stage")) {
								lpi.setOperation_stage(passwordObj.getInt("operation_stage"));
							}
							if(passwordObj.has("operation")) {
								lpi.setOperation(passwordObj.getInt("operation"));
							}
							if(passwordObj.has("notify")) {
								lpi.setNotify(passwordObj.getInt("notify"));
							}
							if(passwordObj.has("permission_state")){
								lpi.setPermission_state(passwordObj.getInt("permission_state"));
							}
							// A YDPermission is created only when the key exists, and its status,
							// begin and end are each optional. An entry without permission leaves
							// the bean's permission as constructed.
							if(passwordObj.has("permission")) {
								YDPermission permission = new YDPermission();
								JSONObject permissionObj = passwordObj.getJSONObject("permission");
								if(permissionObj.has("status")){
									permission.setStatus(permissionObj.getInt("status"));
								}
								if(permissionObj.has("begin")) {
									permission.setBegin(permissionObj.getLong("begin"));
								}
								if(permissionObj.has("end")) {
									permission.setEnd(permissionObj.getLong("end"));
								}
								lpi.setPermission(permission);
							}
							passwordInfoList.add(lpi);
						}

						// An empty passwords object leads to onResult(0, empty list).
						callback.onResult(errNo, passwordInfoList);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("getPasswordsFromServer onFailure responseBody:");
				callback.onError(i, "");
			}
		});
	}

	/**
	 * 上传密码列表
	 */
	public void uploadPasswordList(Context context, String uuid, List<LockPasswordInfo> mReleasedPasswordList, long lastFetchTime,
			final HttpInterface.GeneralCallback callback) {
		// Blanks each entry's password value in the caller's own list before anything is
		// serialized. The caller's objects therefore stay modified even if getAuthHeaders then
		// returns null and nothing is sent.
		if(mReleasedPasswordList != null) {
			for(int i = 0; i < mReleasedPasswordList.size(); i++) {
				mReleasedPasswordList.get(i).setPwdValue("");	//不提供密码给服务器
			}
		}

		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context,"password/operations/synchronize");
		// This null check runs only after the list has been modified above, so reordering these
		// steps would change what callers observe on an early return.
		if (headers==null) return;
		headers.put("uuid", uuid);
		// The whole list is sent as one JSON text parameter; a null list becomes the text null.
		headers.put("passwords", gson.toJson(mReleasedPasswordList));
		// lastFetchTime is multiplied by 1000 before it is turned into text, e.g. 1500 becomes
		// "1500000". uploadFingerprintList sends its time unscaled.
		headers.put("time", String.valueOf(lastFetchTime * 1000L));
		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("uploadPwdList2Server url:https://saas-sdk.lockcloud.example/password/operations/synchronize, params:" + params.toString());

		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/password/operations/synchronize", params, new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					MyLogger.getLogger(TAG).info("111:" + errNo + errMsg);
					MyLogger.getLogger(TAG).info("uploadPwdList2Server responseObj:" + responseObj.toString());
					if (errNo == 0) {
						callback.onResult();
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] binaryData, Throwable error) {
				callback.onError(i, "");
			}
		});

	}

	////////////////////////////////密码http/////////////////////////////////

	////////////////////////////////企业租赁http/////////////////////////////////
	/**添加租客*/
	public void addRenter(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Posts a renter record with name, phone, ID_card and note all sent as empty text. The
		// handler has no looper.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "renter/add_renter");
		if (headers == null)
			return;
		headers.put("name", "");
		headers.put("phone", "");
		headers.put("", "1");
		headers.put("ID_card", "");
		headers.put("note", "");

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("addRenterToServer url: https://saas-sdk.lockcloud.example/renter/add_renter,params:" + params.toString());

		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/renter/add_renter", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					MyLogger.getLogger(TAG).info("addRenterToServer responseObj:" + responseObj.toString());
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						// renter_id is read as text and passed alone to onResult. If it is
						// missing, JSONException ends the call with no callback.
						String renterId = responseObj.getString("renter_id");
						callback.onResult(renterId);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("addRenterToServer onFailure error:" + statusCode);
				callback.onError(statusCode, "");
			}
		});
	}

	/**根据指纹模板Id获取指纹模板*/
	public void downloadFingerprintTemplate(Context context, String uuid, String fingerprintTemplateId, final HttpInterface.GeneralCallback callback) {
		// Requests the template with the given fp_template_id for the lock. The handler has no
		// looper.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "fingerprint/download_fp");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		headers.put("fp_template_id", fingerprintTemplateId);

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("getFingerprintTemplateFromServer url: https://saas-sdk.lockcloud.example/fingerprint/download_fp,params:" + params.toString());

		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/fingerprint/download_fp", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				// The raw bytes are logged through BytesUtilsBE before any decoding, then logged
				// again as text and as parsed JSON.
				MyLogger.getLogger(TAG).info("getFingerprintTemplateFromServer responseBody:" + BytesUtilsBE.toSpacedHexString(binaryData));

				try {
					String responseStr = new String(binaryData, "UTF-8");
					MyLogger.getLogger(TAG).info("getFingerprintTemplateFromServer responseString:" + responseStr);
					JSONObject responseObj = new JSONObject(responseStr);
					MyLogger.getLogger(TAG).info("getFingerprintTemplateFromServer responseObj:" + responseObj.toString());
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onError(errNo, errMsg);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					callback.onResult(new Object[] {});
					e.printStackTrace();
				} catch (JSONException e) {
					callback.onResult(new Object[] {});
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("getFingerprintTemplateFromServer onFailure error:" + statusCode);
				callback.onError(statusCode, "");
			}
		});
	}

	/**根据指纹Id更新指纹信息*/
	public void updateFingerprintStatus(Context context, String uuid, FingerPrintInfo fpInfo, final HttpInterface.GeneralCallback callback) {
		// Only the uuid goes into the authenticated map. The fingerprint's fields are appended to
		// the RequestParams after construction, which places them in the same parameter set.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "fingerprint/fp_update_status");
		if (headers == null)
			return;
		headers.put("uuid", uuid);

		final RequestParams params = new RequestParams(headers);
		// loopj stores the int values as their decimal text, e.g. operation 2 becomes "2".
		params.put("operation", fpInfo.getOperation());
		params.put("fp_state", fpInfo.getFp_state());
		params.put("operation_stage", fpInfo.getOperation_stage());
		params.put("", fpInfo.getId());
		// The permission bean is sent as JSON text produced by the shared Gson instance.
		params.put("permission", gson.toJson(fpInfo.getPermission()));

		MyLogger.getLogger(TAG).info("updateFpStatusToServer url:https://saas-sdk.lockcloud.example/fingerprint/fp_update_status, params:" + params.toString());
		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/fingerprint/fp_update_status", params, new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					MyLogger.getLogger(TAG).info("updateFpStatusToServer:" + errNo + errMsg);
					MyLogger.getLogger(TAG).info("updateFpStatusToServer responseObj:" + responseObj.toString());
					if (errNo == 0) {
						callback.onResult();
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("updateFpStatusToServer statusCode:" + statusCode);
				callback.onError(statusCode, "");
			}
		});
	}

	/**更新指纹权限*/
	public void updateFingerprintPermission(Context context, String uuid, String fingerprintTemplateId, YDPermission permission,
											final HttpInterface.GeneralCallback callback) {
		// Sends the template id and the new permission as JSON text for the lock. The server's
		// answer is a string read from a nested result object.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "fingerprint/update_fp_permission");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		headers.put("fp_template_id", fingerprintTemplateId);
		// A null permission makes Gson produce the text null for this parameter.
		headers.put("permission", gson.toJson(permission));

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("updateFingerprintToServer url: https://saas-sdk.lockcloud.example/fingerprint/update_fp_permission,params:" + params.toString());

		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/fingerprint/update_fp_permission", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					MyLogger.getLogger(TAG).info("updateFingerprintToServer responseObj:" + responseObj.toString());
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						// result must be a JSON object. A missing or differently typed result
						// throws JSONException, and no callback runs.
						String result = responseObj.getJSONObject("result").getString("");
						callback.onResult(result);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("updateFingerprintToServer onFailure error:" + statusCode);
				callback.onError(statusCode, "");
			}
		});
	}

	/**冻结指纹*/
	public void freezeFingerprint(Context context, String renterId, String fingerprintId, final HttpInterface.GeneralCallback callback) {
		// Freezes one fingerprint. Success carries no data.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "renter/frozen_lock_fp");
		if (headers == null)
			return;
		// The renterId argument is sent under the uuid key, and the fingerprint id is sent next to
		// it.
		headers.put("uuid", renterId);
		headers.put("", fingerprintId);

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("forzenFingerprintToServer url: https://saas-sdk.lockcloud.example/renter/frozen_lock_fp,params:" + params.toString());

		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/renter/frozen_lock_fp", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					MyLogger.getLogger(TAG).info("forzenFingerprintToServer responseObj:" + responseObj.toString());
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult();
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("forzenFingerprintToServer onFailure error:" + statusCode + ", bytes:" + binaryData + ", throwable:" + error);
				callback.onError(statusCode, "");
			}
		});
	}

	/**删除锁上指纹*/
	public void deleteLockFingerprint(Context context, String renterId, String fingerprintId, final HttpInterface.GeneralCallback callback) {
		// Uses the same parameter layout as freezeFingerprint, with renterId under uuid, and sends
		// it to the delete path. Success carries no data.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "renter/delete_lock_fp");
		if (headers == null)
			return;
		headers.put("uuid", renterId);
		headers.put("", fingerprintId);

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("deleteLockFingerprint url: https://saas-sdk.lockcloud.example/renter/delete_lock_fp,params:" + params.toString());

		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/renter/delete_lock_fp", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					MyLogger.getLogger(TAG).info("deleteLockFingerprint responseObj:" + responseObj.toString());
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult();
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("deleteLockFingerprint onFailure error:" + statusCode);
				callback.onError(statusCode, "");
			}
		});
	}

	/**解冻指纹*/
	public void unfreezeFingerprint(Context context, String renterId, String fingerprintId, final HttpInterface.GeneralCallback callback) {
		// Reverses freezeFingerprint with the same parameter layout. Like the other renter calls,
		// its handler has no looper.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "renter/unfrozen_lock_fp");
		if (headers == null)
			return;
		headers.put("uuid", renterId);
		headers.put("", fingerprintId);

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("unforzenFingerprintToServer url: https://saas-sdk.lockcloud.example/renter/unfrozen_lock_fp,params:" + params.toString());
		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/renter/unfrozen_lock_fp", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					MyLogger.getLogger(TAG).info("unforzenFingerprintToServer responseObj:" + responseObj.toString());
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult();
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("unforzenFingerprintToServer onFailure error:");
				callback.onError(statusCode, "");
			}
		});
	}

	/**添加指纹用户并获取user Id*/
	public void addFingerprintUser(Context context, String phoneNumber, final HttpInterface.GeneralCallback callback) {
		// Only the phone number carries a value; renter_id, name, ID_card and note are sent as
		// empty text.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "renter/add_fp_user");
		if (headers == null)
			return;
		headers.put("renter_id", "");
		headers.put("name", "");
		headers.put("phone", phoneNumber);
		headers.put("ID_card", "");
		headers.put("note", "");

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("addFpUserToServer url: https://saas-sdk.lockcloud.example/renter/add_fp_user,params:" + params.toString());

		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/renter/add_fp_user", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					MyLogger.getLogger(TAG).info("addFpUserToServer responseObj:" + responseObj.toString());
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						JSONObject resultObj = responseObj.getJSONObject("result");
						// The new user's id is read from result.fingerprint_user_id and passed
						// alone to onResult.
						String fpUserId = resultObj.getString("fingerprint_user_id");
						callback.onResult(fpUserId);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("addFpUserToServer onFailure error:" + statusCode);
				callback.onError(statusCode, "");
			}
		});
	}

	//通知服务器，完成添加指纹操作
	public void finishAddFingerprint(Context context, String uuid, FingerPrintInfo fingerPrintInfo, int opertaionStatus,
	final HttpInterface.GeneralCallback callback) {
		// Reports the outcome of adding a fingerprint for the lock. The fingerprint's fields are
		// appended after the uuid map is wrapped.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "fingerprint/add_fp_finish");
		if (headers == null)
			return;
		headers.put("uuid", uuid);

		final RequestParams params = new RequestParams(headers);
		// The fingerprint's id and room_id come from the bean passed in; they are read here at
		// call time, not when the response arrives.
		params.put("", fingerPrintInfo.getId());
		params.put("room_id", fingerPrintInfo.getRoom_id());
		// The status code is forwarded unchanged; this method gives it no meaning of its own.
		params.put("operation_status", opertaionStatus);

		MyLogger.getLogger(TAG).info("addFingerprintFinish url: https://saas-sdk.lockcloud.example/fingerprint/add_fp_finish,params:" + params.toString());

		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/fingerprint/add_fp_finish", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					MyLogger.getLogger(TAG).info("addFingerprintFinish responseObj:" + responseObj.toString());
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult();
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("addFingerprintToLockFinish onFailure error:" + statusCode);
				callback.onError(statusCode, "");
			}
		});
	}

	//通知服务器，完成添加指纹操作
	public void finishFingerprintToLock(Context context, String uuid, String fingerprintTemplateId, String result,
										final HttpInterface.GeneralCallback callback) {
		// Sends the template id and the caller's result text for the lock. The handler has no
		// looper.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "fingerprint/finish");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		headers.put("", fingerprintTemplateId);
		headers.put("result", result);

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("addFingerprintToLockFinish url: https://saas-sdk.lockcloud.example/fingerprint/finish,params:" + params.toString());

		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/fingerprint/finish", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					MyLogger.getLogger(TAG).info("addFingerprintToLockFinish responseObj:" + responseObj.toString());
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						// This local result shadows the method's result parameter, so onResult
						// receives the server's string, not the value the caller sent.
						String result = responseObj.getString("");
						callback.onResult(result);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("addFingerprintToLockFinish onFailure error:" + statusCode);
				callback.onError(statusCode, "");
			}
		});
	}


	/**上传指纹列表到服务器*/
	public void uploadFingerprintList(Context context, String uuid, List<FingerPrintInfo> infoList, long lastTime,
									  final HttpInterface.GeneralCallback callback) {
		// Sends the whole fingerprint list as one Gson JSON text. Callbacks run on the main
		// looper.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "fingerprint/fp_synchronize");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		headers.put("fingerprints", gson.toJson(infoList));
		// lastTime is sent as plain decimal text with no scaling, unlike the multiplication by
		// 1000 in uploadPasswordList.
		headers.put("lasttime", String.valueOf(lastTime));

		final RequestParams params = new RequestParams(headers);

		MyLogger.getLogger(TAG).info("uploadFpListToServer url:https://saas-sdk.lockcloud.example/fingerprint/fp_synchronize, params:" + params.toString());
		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/fingerprint/fp_synchronize", params, new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					MyLogger.getLogger(TAG).info("uploadFpListToServer:" + errNo + errMsg);
					MyLogger.getLogger(TAG).info("uploadFpListToServer responseObj:" + responseObj.toString());
					if (errNo == 0) {
						callback.onResult();
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("uploadFpListToServer statusCode:" + statusCode);
				callback.onError(statusCode, "");
			}
		});
	}

	/**上传指纹模板*/
	public void uploadFingerprintTemplate(Context context, String uuid, File fingerprintTemplatefile, FingerPrintInfo fpInfo,
										  final HttpInterface.GeneralCallback callback) {
		// Uploads the template file together with the lock uuid and the fingerprint's name. A
		// request parameter set that holds a File is sent by loopj as multipart content.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "fingerprint/upload_fp");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		headers.put("name", fpInfo.getName());

		final RequestParams params = new RequestParams(headers);
		// params.put(String, File) throws FileNotFoundException for a missing file. The exception
		// is caught and printed, and the request still goes out without the template part.
		try {
			params.put("template", fingerprintTemplatefile);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The access token is also appended to the URL itself, read from YDBleManager at call
		// time. A null token becomes the text null in the query.
		String urlString = "https://saas-sdk.lockcloud.example/fingerprint/upload_fp?access_token=" + YDBleManager.getInstance().getAccessToken();
		MyLogger.getLogger(TAG).info("uploadFingerprintTemplateToServer url: " +urlString + ",params:" + params.toString());
		// Sent through YDAsyncHttpClient.postRaw instead of post. Success passes the
		// server-assigned fp_template_id alone to onResult.
		YDAsyncHttpClient.postRaw(urlString, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					MyLogger.getLogger(TAG).info("uploadFingerprintTemplateToServer responseObj:" + responseObj.toString());
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						String fingerprintTemplateId = responseObj.getString("fp_template_id");
						callback.onResult(fingerprintTemplateId);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				MyLogger.getLogger(TAG).info("uploadFingerprintTemplate onFailure error:" + i);
				// The failure message is a fixed description rather than the empty text the other
				// methods pass.
				callback.onError(i, "uploadFingerprintTemplate onFailure error");
			}
		});
	}

	/**获取指纹session key*/
	public void getSessionKey(Context context, String uuid, String state, final HttpInterface.GeneralCallback callback) {
		// The state argument is sent under the code key next to the lock uuid.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "fingerprint/session_key");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		headers.put("code", state);

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("getSessionKey url:https://saas-sdk.lockcloud.example/fingerprint/session_key, params:" + params.toString());

		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/fingerprint/session_key", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					MyLogger.getLogger(TAG).info("getSessionKey responseObj:" + responseObj.toString());
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo==0) {
						JSONObject resultObj = responseObj.getJSONObject("result");
						// The nested result object is mapped onto SessionKeyInfo and passed alone
						// to onResult. If result is missing, JSONException ends the call with no
						// callback.
						SessionKeyInfo sessionKeyInfo = gson.fromJson(resultObj.toString(), SessionKeyInfo.class);
						callback.onResult(sessionKeyInfo);
					} else {
						callback.onError(errNo, errMsg);
					}

				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				callback.onError(statusCode, "");
			}
		});
	}

	/**获取锁上指纹列表*/
	public void getFingerprintList(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Fetches the lock's fingerprint records. fingerprints must be a JSON array, or
		// getJSONArray throws and no callback runs.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "fingerprint/lock_fp_list");
		if (headers == null)
			return;
		headers.put("uuid", uuid);

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("getFpListFromServer url:https://saas-sdk.lockcloud.example/fingerprint/lock_fp_list, params:" + params.toString());

		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/fingerprint/lock_fp_list", params, new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					MyLogger.getLogger(TAG).info("getFpListFromServer:" + errNo + errMsg);
					MyLogger.getLogger(TAG).info("getFpListFromServer responseObj:" + responseObj.toString());
					if (errNo == 0) {
						// The anonymous TypeToken subclass keeps List<FingerPrintInfo> available
						// at run time. With List.class alone, type erasure would make Gson build
						// generic maps instead of FingerPrintInfo beans.
						Type type = new TypeToken<List<FingerPrintInfo>>() {
						}.getType();
						JSONArray fpListArray = responseObj.getJSONArray("fingerprints");
						List<FingerPrintInfo> fpInfoList = gson.fromJson(fpListArray.toString(), type);
						callback.onResult(fpInfoList);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				MyLogger.getLogger(TAG).info("getFpListFromServer statusCode:" + statusCode);
				callback.onError(statusCode, "");
			}
		});
	}

	/** 获取guest或manager列表 */
	public void getRelationList(Context context, String uuid, final YDBleCallback.GeneralCallback callback) {
		// Lists the users related to the lock and reports through YDBleCallback.GeneralCallback.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "relation/list");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/relation/list", new RequestParams(headers), new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						List<SlaveUserInfo> list = new ArrayList<>();
						// ble_synchronize_time must be numeric, or getLong throws before any user
						// is read and no callback runs.
						long time = responseObj.getLong("ble_synchronize_time");
						JSONArray array = responseObj.getJSONArray("users");
						for(int i = 0; i < array.length(); i ++) {
							JSONObject obj = array.getJSONObject(i);
							SlaveUserInfo userInfo = gson.fromJson(obj.toString(), SlaveUserInfo.class);

							// Each user's permission object is parsed on its own and set after
							// Gson's first pass, replacing whatever Gson mapped into that field. A
							// user without permission makes getJSONObject throw, which ends the
							// whole parse.
							JSONObject objPer = obj.getJSONObject("permission");
							YDPermission ydPermission = gson.fromJson(objPer.toString(), YDPermission.class);
							userInfo.setPermission(ydPermission);
							list.add(userInfo);
						}
						// Success arrives as onSuccess(0, list); an empty users array gives an
						// empty list.
						callback.onSuccess(0, list);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				callback.onError(statusCode, "");
			}
		});
	}

	/**
	 * 通知服务器历史上传完成
	 */
	public void informHistoryUploadComplete(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Closes a history synchronization for the lock. beginHistorySynchronization and
		// uploadHistory use sibling paths, but nothing here enforces an order between the three
		// calls. Success reports onResult(0).
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "history/operations/synchronization_end");
		if (headers == null)
			return;
		headers.put("uuid", uuid);

		final RequestParams params = new RequestParams(headers);

		MyLogger.getLogger(TAG).info("informUploadHistoryComplete2Server url:https://saas-sdk.lockcloud.example/history/operations/synchronization_end, params:" + params.toString());
		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/history/operations/synchronization_end", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					MyLogger.getLogger(TAG).info("informUploadHistoryComplete2Server responseObj:" + responseObj.toString());
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult(errNo);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				callback.onError(statusCode, "");
			}
		});
	}

	/** 上传开锁事件给服务器 */
	public void uploadHistory(Context context, String uuid, String historyList, String warnsList, final HttpInterface.GeneralCallback callback) {
		// Sends the lock's events and warnings for one synchronization round. Success reports
		// onResult(0).
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "history/operations/synchronize");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		// Both lists arrive as ready-made text and are sent verbatim; this method does no
		// serialization of its own.
		headers.put("events", historyList);
		headers.put("warns", warnsList);

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).debug("uploadHistory2Server url:https://saas-sdk.lockcloud.example/history/operations/synchronizeparams : " + params.toString());
		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/history/operations/synchronize", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					MyLogger.getLogger(TAG).debug("uploadHistory2Server response : " + responseStr);
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult(errNo);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				callback.onError(statusCode, "");
			}
		});
	}

	/** 上传手机连蓝牙过程中的日志 */
	public void uploadConnectionLog(Context context, String uuid, int type, int bdReconnectionNum,
									int err28Num, String errorLog, final HttpInterface.GeneralCallback callback) {
		// Sends connection statistics for the lock. err28Num is sent under lock_reconnection_num,
		// and each number is sent as decimal text.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "bluetooth/connection_log");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		headers.put("type", "" + type);
		headers.put("bd_reconnection_num", "" + bdReconnectionNum);
		headers.put("lock_reconnection_num", "" + err28Num);
		headers.put("error_log", errorLog);
		// The timestamp is the device clock in milliseconds at the moment of the call, not the
		// server's time.
		headers.put("timestamp", "" + System.currentTimeMillis());
		headers.put("", "Android");

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).debug("connectionLog request - -  url:https://saas-sdk.lockcloud.example/bluetooth/connection_log params:" + params.toString());

		// sbReason labels the debug log line below only; it is never added to the request.
		String sbReason = "";
		switch (type) {
			case 1:
				sbReason = "";
				break;
			case 2:
				sbReason = "连接成功，开锁失败";
				break;
			default:
				sbReason = "";
				break;
		}

		// The two counters are joined without a separator, e.g. 3 and 1 are logged as 31.
		MyLogger.getLogger(TAG).debug("" + bdReconnectionNum + "" + err28Num + " &type:" + sbReason + " &errorLog:" + errorLog);
		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/bluetooth/connection_log", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					MyLogger.getLogger(TAG).debug("response connectionLog" + responseStr);
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult();
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				callback.onError(statusCode, "");
			}
		});
	}

	/** 删除指定的某guest或manager */
	public void unbindSlave(Context context, String uuid, String slaveUuid, final HttpInterface.GeneralCallback callback) {
		// The slave's uuid is sent under userid and the lock under uuid. Success carries no data.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "relation/operations/unbind_slave");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		headers.put("userid", slaveUuid);

		YDAsyncHttpClient.post("https://saas-sdk.lockcloud.example/relation/operations/unbind_slave", new RequestParams(headers), new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult();
					} else {
						callback.onError(errNo, errMsg);
					}

				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});
	}

	//////////////////////////////////企业租赁http////////////////////////////
	public static Gson getGson()
	{
		// Returns the same static instance every method here uses, so outside callers share its
		// configuration.
		return gson;
	}

	/**获取开门记录*/
	public void getOpenDoorHistory(Context context, String uuid, long endTime, int offset, int count, final HttpInterface.GeneralCallback callback) {
		// Requests a slice of the lock's event history. The handler is bound to the main looper.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "get_lock_envents");
		if (headers == null)
			return;
		headers.put("uuid", uuid);
		// end, offset and count are each sent as decimal text; how the server interprets them is
		// decided on its side.
		headers.put("end", "" + endTime);
		headers.put("offset", "" + offset);
		headers.put("count", "" + count);

		final RequestParams params = new RequestParams(headers);
		MyLogger.getLogger(TAG).info("getOpenDoorHistory url:https://saas-sdk.lockcloud.example/get_lock_envents, params:" + params.toString());

		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/get_lock_envents", params, new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					MyLogger.getLogger(TAG).info("getOpenDoorHistory responseObj:" + responseObj.toString());
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						// getString on Android's org.json returns the text of a nested array as
						// well as a plain string. Gson then parses that text using a TypeToken for
						// List<OpenDoorHistoryInfo>.
						String eventsStr = responseObj.getString("lock_events");
						Type type = new TypeToken<List<OpenDoorHistoryInfo>>() {
						}.getType();
						List<OpenDoorHistoryInfo> historyList = gson.fromJson(eventsStr, type);
						callback.onResult(errNo, historyList);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				callback.onError(statusCode, "");
			}
		});
	}

	/**获取设备信息*/
	public void getUserDeviceInfo(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Builds a DeviceInfo from three parts of the response: deviceinfo, the hardware_info
		// object and the versions entry inside it. Each part is mapped by Gson separately and then
		// nested.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "user_device_info");
		if (headers == null)
			return;
		headers.put("uuid", uuid);

		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/user_device_info", new RequestParams(headers), new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						String deviceInfoStr = responseObj.getString("deviceinfo");
						DeviceInfo deviceInfo = gson.fromJson(deviceInfoStr, DeviceInfo.class);

						JSONObject hardwareObj = responseObj.getJSONObject("hardware_info");
						HardwareInfo hardwareInfo = gson.fromJson(hardwareObj.toString(), HardwareInfo.class);
						// versions is parsed on its own and attached with setVersionInfo, so the
						// bean's version data does not depend on how HardwareInfo's own fields map
						// it.
						String versionStr = hardwareObj.getString("versions");
						VersionInfo versionInfo = gson.fromJson(versionStr, VersionInfo.class);
						hardwareInfo.setVersionInfo(versionInfo);
						deviceInfo.setHardwareInfo(hardwareInfo);
						callback.onResult(errNo, deviceInfo);
					} else {
						// As in getUserDeviceList, a server error goes to onNotify with the
						// message only.
						callback.onNotify(errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});

	}

	/**向服务器注册无网关锁*/
	public void registerGatewaylessLock(Context context, String boxMac, LockerInfo lockerInfo, final HttpInterface.GeneralCallback callback) {
		// Registers a lock without a gateway, using fields read from lockerInfo. Concatenation
		// turns each field into text, so a null mac is sent as the text null.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "device/gatewayless_lock");
		if (headers == null)
			return;
		headers.put("", "" + lockerInfo.getSn());
		headers.put("mac", "" + lockerInfo.getMac());
		headers.put("model", "" + lockerInfo.getModelName());
		headers.put("app_version", "" + lockerInfo.getApp_version());
		headers.put("hardware_version", "" + lockerInfo.getHardware_version());
		headers.put("", lockerInfo.getZigbee_version());
		headers.put("protocol_version", "" + lockerInfo.getProtocol_version());
		headers.put("factory_state", "" + lockerInfo.getFactory_state());
		headers.put("has_super", "" + lockerInfo.getHas_super());
		// The boxMac argument is sent under the uuid key.
		headers.put("uuid", boxMac);

		YDAsyncHttpClient.put("https://saas-sdk.lockcloud.example/device/gatewayless_lock", new RequestParams(headers), new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						// The whole response, not a nested object, is mapped onto
						// UuidAndSecretInfo.
						UuidAndSecretInfo uuidAndSecretInfo = gson.fromJson(responseStr, UuidAndSecretInfo.class);
						if (uuidAndSecretInfo != null) {
							String uuid = uuidAndSecretInfo.getUuid();
							String secret = uuidAndSecretInfo.getTrans_secret();
							// The whole bean is handed over as onResult(0, info); callers read the
							// server-assigned uuid and secret from it.
							callback.onResult(0, uuidAndSecretInfo);
						}
					} else if (errNo == 4002) {
						// ErrNo 4002 is treated as a result rather than an error: onResult(4002)
						// is called with no payload. Any other non-zero code goes to onError.
						callback.onResult(4002);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
				callback.onError(statusCode, "");
			}
		});
	}

	/**上报锁当前注册状态*/
	public void setGatewaylessRegisterState(Context context, String uuid, String state, final HttpInterface.GeneralCallback callback) {
		// Sends the state text for the uuid and reports onResult(0) on success. Callbacks run on
		// the main looper.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "device/gatewayless_lock/register_state");
		if (headers == null)
			return;
		headers.put("uuid", "" + uuid);
		headers.put("state", state);

		YDAsyncHttpClient.put("https://saas-sdk.lockcloud.example/device/gatewayless_lock/register_state", new RequestParams(headers), new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						callback.onResult(errNo);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});
	}

	//获取服务器时间
	public void getServerTimeOnMainLooper(Context context, final HttpInterface.GeneralCallback callback) {
		// Sends the same request as getServerTime, but its callbacks run on the main looper and
		// the time is read as a number.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "server_time");
		if (headers == null)
			return;

		RequestParams params = new RequestParams(headers);
		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/server_time", params, new AsyncHttpResponseHandler(context.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						// onResult receives (0, long). A missing or non-numeric time makes getLong
						// throw, and no callback runs.
						long serverTime = responseObj.getLong("time");
						callback.onResult(0, serverTime);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});
	}


	/**获取加密密钥*/
	public void getCryptSecret(Context context, String uuid, final HttpInterface.GeneralCallback callback) {
		// Fetches a secret as the raw server string, without the AES decryption that fetchTransKey
		// applies.
		HashMap<String, String> headers = YDAsyncHttpClient.getAuthHeaders(context, "crypt_secret");
		if (headers == null)
			return;
		// The uuid argument is sent under the timestamp key.
		headers.put("timestamp", uuid);

		YDAsyncHttpClient.get("https://saas-sdk.lockcloud.example/crypt_secret", new RequestParams(headers), new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
				try {
					String responseStr = new String(binaryData, "UTF-8");
					JSONObject responseObj = new JSONObject(responseStr);
					int errNo = responseObj.getInt("ErrNo");
					String errMsg = responseObj.getString("ErrMsg");
					if (errNo == 0) {
						String secret = responseObj.getString("secret");
						// The secret is passed alone to onResult; a missing key throws
						// JSONException and no callback runs.
						callback.onResult(secret);
					} else {
						callback.onError(errNo, errMsg);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
				callback.onError(i, "");
			}
		});
	}


	/**
	 * What YDBleManager.loginWithToken hears once the token is checked and the encryption key is
	 * fetched (LoginTokenCallback, EncryptKeyCallback): the user's id and phone, which the new
	 * lock protocol uses as user name and password.
	 */
	public abstract static class CheckTokenCallback implements YDBleCallback.GeneralCallback {
		/**
		 * Receives the two strings unpacked by the varargs onSuccess below. Subclasses implement
		 * this instead of the generic form.
		 */
		public abstract void onSuccess(String userName, String password);

		/**
		 * Failure counterpart; the code and message are passed through by whoever drives this
		 * callback.
		 */
		public abstract void onFailure(int code, String errMsg);

		/**
		 * Bridges the generic varargs callback: params[0] becomes userName and params[1] becomes
		 * password. Fewer than two arguments throw ArrayIndexOutOfBoundsException, and non-String
		 * values throw ClassCastException before the abstract method runs.
		 */
		@Override
		public void onSuccess(Object... params) {
			onSuccess((String) params[0], (String) params[1]);
		}
	}
}
