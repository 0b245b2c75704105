/*
 * Server check of a drawn gesture pattern for PatternUnlockPage. On success it closes the page,
 * first setting an OK result carrying the pattern only when the page's action is VERIFY. On
 * failure the base handling runs and the drawn pattern is cleared for another try.
 */
package com.zenbevio.secure.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.task.VerifyPatternTask;

import org.json.JSONObject;

class PatternCheckRequest extends VerifyPatternTask {
	final PatternUnlockPage parent;
	final String pattern;

	public PatternCheckRequest(PatternUnlockPage parent, Context context, PayInfo payInfo,
			String strActivityTitle, String pattern) {
		super(context, payInfo, strActivityTitle);
		this.parent = parent;
		this.pattern = pattern;
	}

	@Override
	public void onSuccess(JSONObject jsonObject) {
		if (PatternUnlockPage.getAction(parent).equals("VERIFY")) {
			Intent i = new Intent();
			i.putExtra("", pattern);

			parent.activity.setResult(Activity.RESULT_OK, i);

		}
		parent.finishActivity();
	}

	@Override
	public void onFailure(JSONObject jsonObject, String errorCode, String errorMesg) {
		super.onFailure(jsonObject, errorCode, errorMesg);
		PatternUnlockPage.getPatternView(parent).clearPattern();
	}
}
