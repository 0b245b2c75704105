/*
 * Fetches server configuration once per start of the service and keeps the enabled payment methods
 * in the shared MyConst.payMethods list. onStart schedules getConfig on a Handler 150 ms later.
 * getConfig posts to the version endpoint. On a code of "0" it rebuilds the list from
 * result.payMethods; otherwise it shows the server's result text as a toast. When the request
 * finishes, successful or not, the callback stops the service, because the context passed in is
 * the service itself, so the service lives only as long as one request.
 */
package com.peldeza.main.activity.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.bean.PayMethod;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateService extends Service {

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void onDestroy() {
        super.onDestroy();
    }



    public void onStart(Intent intent, int startid) {

        try {
            // The Handler is created on the thread running onStart, which for a service is the
            // main thread, so the delayed fetch runs there as well.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Passes false, so the onStart and onFinish callbacks below skip the progress
                    // dialog.
                    getConfig(UpdateService.this,false);
                }
            }, 150);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Only pay methods whose valid_status is "1" are kept in MyConst.payMethods. The list is
     * cleared first, so every fetch replaces it.
     */
    private static void getConfig(final Context context , final Boolean showProgress){
        HttpUtil.post("Version/index.html", null, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {

                if(showProgress)
                    CustomProgressDialog.createDialog(context);

                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                super.onSuccess(0,headers,response);
                try {
                    // Only code "0" is treated as success. A response without a code key makes
                    // getString throw JSONException, which is caught below and leaves the list
                    // untouched.
                    if(response.getString("code").equals("0")){

                        JSONArray resultJsonA = response.getJSONObject("result").getJSONArray("payMethods");
                        MyConst.payMethods.clear();
                        for(int i=0;i<resultJsonA.length();i++) {
                            // Each array element is turned back into a string and parsed by
                            // fastjson into a PayMethod. For example, three entries with statuses
                            // "1", "0", "1" leave two methods in the list.
                            PayMethod payMethod = JSON.parseObject(resultJsonA.get(i).toString(), PayMethod.class);
                            if(payMethod.getValid_status().equals("1"))
                            MyConst.payMethods.add(payMethod);
                        }
                    }else{
                        Util.showToast(context,response.getString("result"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onFinish() {
                if(showProgress)
                    CustomProgressDialog.stopDialog(context);
                super.onFinish();
                // onFinish runs after success and failure alike; with the service as context, this
                // ends the service once its single request is done.
                if (context instanceof Service)
                    ((Service) context).stopSelf();
            }
        });
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

}
