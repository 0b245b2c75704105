/*
 * pay parses the merchant's JSON, stores a new PayInfo in PayInfoStore under a key, and hands that
 * key and a page name to BaseActivity: "TokenPay" for token requests, otherwise "PayFlow". It then
 * blocks on PayInfo.awaitPayResult. Once a result exists, the pages of that key are finished and
 * the store entry is dropped on the main thread, and each registered callback hears payEnd before
 * the JSON is returned. The two broadcasting methods are synchronized because a RemoteCallbackList
 * allows only one broadcast at a time.
 */
package com.zenbevio.secure.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.zenbevio.android.app.IPayService;
import com.zenbevio.android.app.IRemoteServiceCallback;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.RequestBeans.TokenPayRequest;
import com.zenbevio.secure.task.ResultCode;
import com.zenbevio.secure.util.PayInfoStore;

import org.json.JSONException;

/**
 * The SDK's entry. The app binds it and calls pay(content) from a worker thread: the service opens
 * the pay pages through the registered callback (or itself, when none is registered) and blocks
 * until a page sets the PayResult, whose JSON it returns. The pages still open are then closed.
 */
public class PayService extends Service {
    private final RemoteCallbackList<IRemoteServiceCallback> callbacks = new RemoteCallbackList<IRemoteServiceCallback>();

    /**
     * Binder calls arrive on binder threads, so pay holds one such thread for the whole payment.
     */
    private final IPayService.Stub binder = new IPayService.Stub() {
        @Override
        public String pay(String content) {
            return PayService.this.pay(content);
        }

        @Override
        public void registerCallback(IRemoteServiceCallback cb) {
            if (cb != null) {
                callbacks.register(cb);
            }
        }

        @Override
        public void unregisterCallback(IRemoteServiceCallback cb) {
            if (cb != null) {
                callbacks.unregister(cb);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    String pay(String content) {
        PayRequest request;
        try {
            request = PayRequest.parse(content);
        } catch (JSONException e) {
            // Unparsable content ends at once with code 9999, without opening a page or storing a
            // PayInfo.
            return new PayResult("{'ret_code':'9999','ret_msg':'交易异常，请联系客服'}").toString();
        }
        PayInfo payInfo = new PayInfo(request);
        // The pages look this PayInfo up by key; the same key later finishes them and removes the
        // entry.
        final String key = PayInfoStore.put(payInfo);
        Bundle bundle = new Bundle();
        bundle.putString("activity_proxy", request instanceof TokenPayRequest ? "TokenPay" : "PayFlow");
        bundle.putString(BaseActivity.EXTRA_PAY_INFO_KEY, key);
        PayResult result;
        try {
            startPayPage(bundle);
            result = payInfo.awaitPayResult();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            result = new PayResult(BaseActivity.PAY_CANCEL);
        }
        // Activities must be finished on the main thread, and this thread goes on to return
        // without waiting.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BaseActivity.finishAll(key);
                PayInfoStore.remove(key);
            }
        });
        notifyPayEnd(result);
        return result.toString();
    }

    /**
     * Tries the callbacks in order until one opens the page; a RemoteException moves on to the
     * next one.
     */
    private synchronized void startPayPage(Bundle bundle) {
        boolean started = false;
        int n = callbacks.beginBroadcast();
        try {
            for (int i = 0; i < n && !started; i++) {
                try {
                    // When reached through the binder's pay, this is still the binder thread, so
                    // getCallingPid gives the paying app's process.
                    callbacks.getBroadcastItem(i).startActivity(getPackageName(), BaseActivity.class.getName(),
                            Binder.getCallingPid(), bundle);
                    started = true;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            callbacks.finishBroadcast();
        }
        // With no callback, or none that worked, the service opens the page itself; NEW_TASK is
        // required when starting an activity from a service.
        if (!started) {
            Intent intent = new Intent(this, BaseActivity.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private synchronized void notifyPayEnd(PayResult result) {
        // paid is true only for the SUCCESS code; the full result JSON goes along either way.
        boolean paid = ResultCode.SUCCESS.code.equals(result.getRet_code());
        int n = callbacks.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                try {
                    callbacks.getBroadcastItem(i).payEnd(paid, result.toString());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            callbacks.finishBroadcast();
        }
    }
}
