/*
 * Sends a newly set pattern and user id to the server for PatternUnlockPage. On success it shows a
 * confirmation toast, sets an OK result with no data and closes the page. Failures go to
 * SetPatternTask's own handling, since onFailure is not overridden.
 */
package com.zenbevio.secure.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.task.SetPatternTask;
import com.zenbevio.secure.util.TextUtil;
import com.zenbevio.secure.view.ResourceIds;

import org.json.JSONObject;

class PatternVerifyRequest extends SetPatternTask {
	final PatternUnlockPage parent;

	public PatternVerifyRequest(PatternUnlockPage parent, Context context, PayInfo payInfo,
			String strActivityTitle) {
		super(context, payInfo, strActivityTitle);
		this.parent = parent;
	}

	@Override
	public void onSuccess(JSONObject jsonObject) {
		TextUtil.showToast(parent.activity, ResourceIds.StringRes2.setPatternSuccess,
				Toast.LENGTH_SHORT);
		parent.activity.setResult(Activity.RESULT_OK);
		parent.finishActivity();
	}
}
