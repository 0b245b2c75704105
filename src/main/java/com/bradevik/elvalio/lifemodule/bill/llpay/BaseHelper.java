/*
 * Static helpers for the pay flow: a one-button alert dialog, lenient JSON parsing and fastjson
 * serialisation.
 */
package com.bradevik.elvalio.lifemodule.bill.llpay;

import android.app.Activity;
import android.app.AlertDialog;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseHelper {

    /**
     * 显示一个对话框
     * @param activity - 上下文.
     * @param title - 对话框的标题.
     * @param message - 对话框的内容.
     */
	public static void showDialog(Activity activity, String title,
                                  String message) {
		// Any exception while building or showing the dialog is printed and swallowed, so the
		// caller gets no sign that it did not appear.
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(title);
			builder.setMessage(message);
			builder.setPositiveButton("确定", null);
			builder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * 将一个json字符串转换至json对象
     * @see JSONObject
     * @see JSONException
     * @param content - json字符串
     * @return JSONObject - json对象
     */
	public static JSONObject parseJson(String content) {

		try {
			// Malformed content yields an empty JSONObject rather than an exception, so callers
			// must check for missing keys.
			return new JSONObject(content);
		}

		catch (JSONException e) {
            e.printStackTrace();
			return new JSONObject();
		}
	}

	public static String toJsonString(Object msg) {
		return JSON.toJSONString(msg);
	}

}
