/*
 * Runs the pay call of the bound PayService end to end, with PayServer answering from a lambda. A
 * query_basic_info call signed "bad-sign" gets the sign-invalid code, and anything else gets 9999.
 * Because pay blocks, it runs on its own thread. Meanwhile the test waits for the service's
 * startActivity callback, starts BaseActivity with that bundle itself, and idles the main looper
 * until pay returns. The @After method clears the answer hook.
 */
package com.zenbevio.secure.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.zenbevio.android.app.IPayService;
import com.zenbevio.android.app.IRemoteServiceCallback;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.task.PayServer;
import com.zenbevio.secure.task.ResultCode;

import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayServiceTest {

    @After
    public void restoreServer() {
        PayServer.setAnswer(null);
    }

    /**
     * The app's pay call through the bound service: the SDK opens its flow page, which sends the
     * order with the merchant's sign; a server that rejects the sign ends the payment with 1001.
     */
    @Test
    public void payWithRejectedSignEndsWith1001() throws Exception {
        PayServer.setAnswer((transCode, request) -> "query_basic_info".equals(transCode) && "bad-sign".equals(request.optString("sign"))
                ? new JSONObject().put("ret_code", ResultCode.CODE_PAY_SIGN_INVALID.code).put("ret_msg", "sign")
                : new JSONObject().put("ret_code", "9999").put("ret_msg", "unexpected " + transCode));
        // The binder from onBind is wrapped with asInterface, as a client app would wrap it, so
        // calls go through the IPayService interface.
        IPayService payService = IPayService.Stub.asInterface(Robolectric.setupService(PayService.class).onBind(new Intent()));
        AtomicReference<Bundle> started = new AtomicReference<>();
        payService.registerCallback(new IRemoteServiceCallback.Stub() {
            @Override
            public void startActivity(String packageName, String className, int pid, Bundle bundle) {
                // The callback only keeps the bundle, so that the test thread can start
                // BaseActivity with it.
                started.set(bundle);
            }

            @Override
            public void payEnd(boolean paid, String result) {
            }

            @Override
            public boolean isHideLoadingScreen() {
                return false;
            }
        });
        FutureTask<String> pay = new FutureTask<>(() -> payService.pay(
                "{'oid_partner':'2021','user_id':'u1','no_order':'o1','money_order':'0.01','sign_type':'MD5',"
                        + "'sign':'bad-sign','pay_product':'0','card_no':'6222001234567890'}"));
        new Thread(pay).start();

        // One ten-second deadline is shared by both wait loops.
        long deadline = System.currentTimeMillis() + 10000;
        while (started.get() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        Robolectric.buildActivity(BaseActivity.class, new Intent().putExtras(started.get())).setup();
        while (!pay.isDone() && System.currentTimeMillis() < deadline) {
            // The flow page's work is posted to the main looper, which Robolectric does not run on
            // its own while the test thread sleeps, so each pass idles it.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("pay() did not return", pay.isDone());
        assertEquals("1001", new JSONObject(pay.get()).getString("ret_code"));
    }
}
