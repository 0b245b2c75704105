/*
 * Loads server configuration from the Version endpoint with no request parameters and appends the
 * pay methods whose valid_status is "1" to the shared MyConst.payMethods list. It then notifies
 * the caller's WeakHandler with what 24 after a successful load and what 25 on a network failure.
 */
package com.peldeza.fastpay.Service;

import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.bean.PayMethod;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.util.HttpUtil;
import com.elvalio.baseui.common.WeakHandler;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigService {
	
	/**
	 * 从服务器端加载系统配置参数
	 * @param handler
	 */
	public static void loadVersionConfig(final WeakHandler handler) {
		HttpUtil.post("Version/index.html", null, new JsonHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(0, headers, response);
				try {
					if(response.getString("code").equals("0")){
						JSONObject json_result = response.getJSONObject("result");
						JSONArray json_payMethods = json_result.getJSONArray("payMethods");
						PayMethod payMethod = new PayMethod();
						// Each array element is turned back into text and parsed by fastjson into
						// a PayMethod. Matches are appended without clearing the list first, so
						// statuses "1","0","1" add two entries, and a second call adds them again.
						for(int i=0;i<json_payMethods.length();i++){
							payMethod = JSON.parseObject(json_payMethods.get(i).toString(), PayMethod.class);
							if("1".equals(payMethod.getValid_status()))
								MyConst.payMethods.add(payMethod);
						}
						// A non-zero code posts nothing, so the caller waits for a message that
						// never arrives.
						postMessage(24, (Object) "", handler);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable,
					JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				// Both failure variants send what 25 with an empty string, whether the error body
				// was JSON or plain text.
				postMessage(25, "", handler);
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				postMessage(25, "", handler);
			}
		});
	}
	
	/**
	 * Same body as the String overload; the (Object) casts above select this one.
	 */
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
