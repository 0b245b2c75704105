/*
 * Runs an Alipay payment for an order string off the main thread and hands the raw result string
 * to the caller's Handler. payInBackground starts a new thread that calls payWithAlipay, which
 * builds a PayTask on the context, waits for pay to return, and posts the result under
 * PAY_RESULT_WHAT.
 */
package com.bradevik.elvalio.lifemodule.bill.service;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * 支付宝支付
 */
public class AlipaySrv {
    public static final int PAY_SDK_FLAG = 1;
    public static final int PAY_RESULT_WHAT = 2;

    public static void payWithAlipay(Context context, String orderInfo,
                                      Handler handler) {
        // The cast means the context passed in must be an Activity, or this throws
        // ClassCastException.
        PayTask alipay = new PayTask((Activity) context);
        String result = alipay.pay(orderInfo, true);
        Message msg = new Message();
        msg.what = PAY_RESULT_WHAT;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    public static void payInBackground(final Context context, final Handler handler, final String orderInfo) {
        Runnable payRunnable = () -> AlipaySrv.payWithAlipay(context, orderInfo, handler);

        // 在新线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
