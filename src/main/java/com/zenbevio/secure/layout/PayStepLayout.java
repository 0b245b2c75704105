package com.zenbevio.secure.layout;

import android.content.Context;

/**
 * The new-card pay form, filled in steps: 1 the card number, 2 the holder's identity, 3 the
 * mobile. Reaching a step is told to the listener.
 */
public class PayStepLayout extends FormLayout {
    private OnStepListener listener;
    private int step = 1;

    public interface OnStepListener {
        void onStateChanged(int step);
    }

    public PayStepLayout(Context context) {
        super(context);
    }

    public void setOnStepListener(OnStepListener listener) {
        this.listener = listener;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
        if (listener != null) {
            listener.onStateChanged(step);
        }
    }
}
