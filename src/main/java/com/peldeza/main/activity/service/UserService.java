/*
 * Sends the user's company address and coordinates to the server's user-update endpoint. When the
 * server answers with code "0", it notifies the caller through the given WeakHandler. The user id
 * comes from CommonTool.
 */
package com.peldeza.main.activity.service;

import android.content.Context;

import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.elvalio.baseui.common.WeakHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class UserService {
	public static void updateCompanyLocation(final WeakHandler handler, final Context context, String company_address, String lat, String lng ){

        RequestParams requestParams = new RequestParams();
        requestParams.put("user_id", CommonTool.getUserId(context));
        requestParams.put("company_address",company_address);
        // The arguments arrive as lat then lng, but longitude is put first here; the keys, not the
        // order, decide which value the server reads.
        requestParams.put("company_lon",lng);
        requestParams.put("company_lat",lat);
        HttpUtil.post("User/updateUserInfo", requestParams, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode,headers,response);

                try {
                    if("0".equals(response.getString("code"))){
                        // Only success is signalled with a fixed message code. A non-zero code, a
                        // failed request or a JSONException sends nothing to the handler.
                        handler.sendEmptyMessage(123123);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
