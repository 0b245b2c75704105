/*
 * Measures how long a phone call lasts and posts that time over EventBus when the call ends. On
 * the first phone-state broadcast, the receiver registers one PhoneStateListener. Going off-hook
 * writes the start time and an in-call flag to SharedPreUtil's cache. Returning to idle posts a
 * RefreshList event with the elapsed milliseconds and clears the flag. The listener reads the
 * receiver's calling and outgoingCallTime fields, which are reloaded from that cache at the start
 * of every onReceive call.
 */
package com.bradevik.elvalio.housemodule.housedetail.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import de.greenrobot.event.EventBus;

/**
 * 监听通话状态，通话结束后通过EventBus发送通话时长
 */

public class PhoneStateReceiver extends BroadcastReceiver {
    /**
     * Stops this receiver instance from registering a second listener; once set, every later
     * broadcast returns right after the cache reads.
     */
    private boolean listenerRegistered = false;
    private boolean calling;
    private long outgoingCallTime;


    @Override
    public void onReceive(Context context, Intent intent) {
        // These reads come before the filter below, so later broadcasts still refresh the fields
        // the already registered listener uses.
        outgoingCallTime = (long) SharedPreUtil.getCacheInfo("outgoing_call_time", 0l);
        calling = (boolean) SharedPreUtil.getCacheInfo("is_calling", false);
        //过滤不需要的广播
        if (listenerRegistered ||
                intent == null ||
                !TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return;
        }
        telephonyManager.listen(new MyPhoneStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
        listenerRegistered = true;
    }


    private class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (calling) {
                        // The duration is the current time minus the cached start, in
                        // milliseconds. For example, a start of 1000 with the clock at 61000 posts
                        // 60000.
                        EventBus.getDefault().post(new RefreshList("offhook_phone", System.currentTimeMillis() - outgoingCallTime, ""));
                        SharedPreUtil.putCacheInfo("is_calling", false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    SharedPreUtil.putCacheInfo("outgoing_call_time",System.currentTimeMillis());
                    SharedPreUtil.putCacheInfo("is_calling",true);
                    break;
            }
        }
    }

}
