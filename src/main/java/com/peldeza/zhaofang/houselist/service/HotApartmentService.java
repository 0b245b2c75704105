/*
 * Fetches the current city's hot apartment list, keeps only each entry's "name", and sends the
 * list to a WeakHandler as hotListSuccess, or an error text as hotListError. No progress dialog
 * and no start or finish messages are used. The caller hears only about success, a non-zero code
 * or a text-body failure, and a JSON parse error sends nothing.
 */
package com.peldeza.zhaofang.houselist.service;

import android.content.Context;
import android.os.Message;

import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.util.CityUtil;
import com.peldeza.util.HttpUtil;
import com.elvalio.baseui.common.WeakHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotApartmentService {

	/**
	 * what codes this service sends; the caller's handler branches on them.
	 */
	public static final int hotListSuccess = 8226;
	public static final int hotListError = 8227;

	public static void fetchHotApartments(final Context context,
			final WeakHandler handler) {
		RequestParams params = new RequestParams();
		// city_id is put as CityUtil returns it, without the "1" fallback used in HomePageService.
		params.put("city_id", CityUtil.getCityIdByName(context,
				Constant.CURRENT_CITY_NAME));

		HttpUtil.post("Public/getHotApartmentList.html", params,
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							String code = response.getString("code");
							// result is read as text before code is checked, because it is the
							// error payload, and a missing result throws here; on success the same
							// key is read again as an array.
							String result = response.getString("result");
							if (code.equals("0")) {
								List<String> hotList = new ArrayList<String>();
								JSONArray jsonArray = response
										.getJSONArray("result");
								// An entry without "name" throws, which drops the whole list with
								// only a log.
								for (int i = 0; i < jsonArray.length(); i++) {
									hotList.add(jsonArray.getJSONObject(i)
											.getString("name"));
								}

								Message msg = new Message();
								msg.what = hotListSuccess;
								// obj is a List<String> here but a String on the error paths, so
								// the handler must check what before casting.
								msg.obj = hotList;
								handler.sendMessage(msg);
							} else {
								postMessage(hotListError, result, handler);
							}
						} catch (JSONException e) {
							// No message is sent on a JSONException, so the caller gets no reply
							// at all.
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						// A fixed poor-network text is sent whatever the status code.
						postMessage(hotListError, "网络不给力,请稍后再试", handler);
					}
				});
	}

	private static void postMessage(int what, String obj, WeakHandler handler) {
		Message msg = Message.obtain();;
		msg.what = what;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

}
