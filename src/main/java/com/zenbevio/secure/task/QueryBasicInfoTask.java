/*
 * Runs before a PayInfo exists, so the order is passed directly, and the answer is parsed into a
 * BasicInfo for onBasicInfoLoaded.
 */
package com.zenbevio.secure.task;

import android.content.Context;

import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONObject;

/** Loads the user's BasicInfo (token, verification mode, bound cards) for the order. */
public class QueryBasicInfoTask extends BaseRequest {

    public QueryBasicInfoTask(Context context, PayRequest payRequest, String tip) {
        // With payInfo null, doInBackground sends the order without a session token.
        super(context, null, payRequest, "query_basic_info", tip);
    }

    @Override
    public void onResponse(JSONObject json) {
        onBasicInfoLoaded(BasicInfo.parse(json));
    }

    public void onBasicInfoLoaded(BasicInfo basicInfo) {
    }
}
