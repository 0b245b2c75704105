/*
 * A countdown label for a verification-code button. start resets the label and schedules run once
 * a second on a WeakHandler. run counts remainingTime down and sends a message whose callback
 * shows "Ns" and disables the view, or restores the label and enables it at zero. For totalTime 3
 * the ticks show 2s and 1s, the third tick restores the label, and the fourth reaches -1 and
 * stops.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bradevik.elvalio.coremodule.R;
import com.elvalio.baseui.common.WeakHandler;

/**
 * 验证码
 */

public class VerifyCodeTextView extends AppCompatTextView implements Runnable {
    public static final int MSG_TICK = 1;
    /**
     * Decremented before each message, so the first count shown is totalTime - 1; it ends at -1
     * once the countdown stops.
     */
    public int remainingTime;
    public int totalTime;//默认60
    /**
     * A value of 1 selects the first label text and any other value the second; it comes from the
     * code_type attribute, default 1.
     */
    public int codeType;
    public WeakHandler handler;

    public VerifyCodeTextView(Context context) {
        super(context);
        handler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Renders the value current when the message is handled: zero restores the idle
                // label and enables the view, any other value shows the count and disables it.
                if (remainingTime == 0) {
                    setText(codeType == 1 ? "获取验证码" : "语音验证码");
                    setEnabled(true);
                } else {
                    setText(String.format("%ss", String.valueOf(remainingTime)));
                    setEnabled(false);
                }
                return false;
            }
        });
        init(context, null);
    }

    public VerifyCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (remainingTime == 0) {
                    setText(codeType == 1 ? "获取验证码" : "语音验证码");
                    setEnabled(true);
                } else {
                    setText(String.format("%ss", String.valueOf(remainingTime)));
                    setEnabled(false);
                }
                return false;
            }
        });
        init(context, attrs);
    }

    public VerifyCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (remainingTime == 0) {
                    setText(codeType == 1 ? "获取验证码" : "语音验证码");
                    setEnabled(true);
                } else {
                    setText(String.format("%ss", String.valueOf(remainingTime)));
                    setEnabled(false);
                }
                return false;
            }
        });
        init(context, attrs);
    }

    /**
     * Also overwrites remainingTime, so a countdown already running continues from the new total.
     */
    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
        this.remainingTime = totalTime;
    }

    /**
     * The pending tick is removed first so a restart never leaves two runs counting down.
     */
    public final void reset() {
        handler.removeCallbacks(this);
        setText(codeType == 1 ? "获取验证码" : "语音验证码");
        setEnabled(true);
        remainingTime = totalTime;
    }

    public void start() {
        reset();
        handler.postDelayed(this, 1000);
    }

    public final void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeTextView);
        totalTime = a.getInteger(R.styleable.VerifyCodeTextView_total_time, 60);
        remainingTime = totalTime;
        codeType = a.getInteger(R.styleable.VerifyCodeTextView_code_type, 1);
        a.recycle();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops pending ticks after detaching; the label keeps whatever count it showed.
        if (handler != null) {
            handler.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        // Pre-decrement: the zero message is still sent, and only the following tick, at -1, ends
        // the loop without posting again.
        if (--remainingTime < 0) {
            removeCallbacks(this);
            return;
        }

        handler.sendEmptyMessage(MSG_TICK);
        handler.postDelayed(this, 1000);
    }
}
