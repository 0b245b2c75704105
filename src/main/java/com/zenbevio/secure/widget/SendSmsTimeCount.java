package com.zenbevio.secure.widget;

import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

/**
 * The 60-second wait before an SMS code may be asked for again. One counter per key is shared by
 * the pages and dialogs that use that key, so reopening a page sees a running countdown.
 */
public class SendSmsTimeCount {
    private static final long WAIT_MILLIS = 60000;
    private static final Map<Integer, SendSmsTimeCount> counts = new HashMap<Integer, SendSmsTimeCount>();

    private CountDownTimer timer;
    private boolean finished = true;
    private OnTimeTick listener;

    public interface OnTimeTick {
        void onFinish();

        void onTick(long millisUntilFinished);
    }

    public static synchronized SendSmsTimeCount getTimeCount(int key) {
        SendSmsTimeCount count = counts.get(key);
        if (count == null) {
            count = new SendSmsTimeCount();
            counts.put(key, count);
        }
        return count;
    }

    public void setTimeTickListener(OnTimeTick listener) {
        this.listener = listener;
    }

    public boolean isFinish() {
        return finished;
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        finished = false;
        timer = new CountDownTimer(WAIT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                SendSmsTimeCount.this.finish();
            }
        }.start();
    }

    /** Ends the countdown now, as if it had run out. */
    public void finish() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        finished = true;
        if (listener != null) {
            listener.onFinish();
        }
    }
}
