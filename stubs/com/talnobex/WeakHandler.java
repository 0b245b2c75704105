// Stand-in for the com.talnobex ad SDK's weak handler (vendor ad SDK, not served): a main-thread
// Handler that passes its messages to a callback it holds weakly.
package com.talnobex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    private final WeakReference<MessageCallback> callback;

    public WeakHandler(MessageCallback callback) {
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageCallback target = callback.get();
        if (target != null) {
            target.onHandleMessage(msg);
        }
    }

    public interface MessageCallback {
        void onHandleMessage(Message message);
    }
}
