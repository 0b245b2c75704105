/*
 * Shows three step labels of equal width in a row and colours the ones reached. setStep is the
 * only place the step changes and the only place the listener hears of it.
 */
package com.zenbevio.secure.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The step indicator under the title bar: 1 填写信息, 2 身份验证, 3 确认支付. */
public class StepView extends LinearLayout {
    private static final String[] STEPS = {"1 填写信息", "2 身份验证", "3 确认支付"};
    /**
     * There is one TextView per label, so the array length follows STEPS.
     */
    private final TextView[] stepViews = new TextView[STEPS.length];
    private OnStepChangeListener listener;
    private int step;

    public interface OnStepChangeListener {
        void onStepChanged(int step);
    }

    public StepView(Context context) {
        super(context);
        setPadding(16, 8, 16, 8);
        for (int i = 0; i < STEPS.length; i++) {
            stepViews[i] = new TextView(context);
            stepViews[i].setText(STEPS[i]);
            stepViews[i].setGravity(Gravity.CENTER);
            addView(stepViews[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // This runs before any listener can be set, so no callback fires for the first step.
        setStep(1);
    }

    public void setOnStepChangeListener(OnStepChangeListener listener) {
        this.listener = listener;
    }

    public int getStep() {
        return step;
    }

    /** Marks the steps up to step as reached, and tells the listener. */
    public void setStep(int step) {
        // For step 2, indices 0 and 1 turn blue and index 2 grey; a step of 0 greys all three, and
        // 3 or more marks all three.
        this.step = step;
        for (int i = 0; i < stepViews.length; i++) {
            stepViews[i].setTextColor(i < step ? Color.rgb(0x3c, 0x8e, 0xf0) : Color.GRAY);
        }
        if (listener != null) {
            listener.onStepChanged(step);
        }
    }
}
