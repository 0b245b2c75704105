/*
 * A horizontal row of step labels from XML attributes, with an optional indicator image between
 * each pair of labels. init reads the attributes; onFinishInflate creates the shared layout params
 * and builds the row; setCurrentStep rebuilds the row. Steps are counted from 1, and each label
 * and indicator up to currentStep gets its highlighted style. A view made in code never gets
 * onFinishInflate, so its row is first built by setCurrentStep.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;

public class BltStepIndicatorLayout extends LinearLayout {

    /**
     * Kept so buildSteps can create child views from onFinishInflate and setCurrentStep, which
     * receive no context.
     */
    public Context context;
    public String[] steps;
    public int currentStep, normalTextColor, highlightTextColor, normalIndicator, highlightIndicator;
    public int indicatorInterval;

    public LinearLayout.LayoutParams stepTextParams, indicatorParams;

    public BltStepIndicatorLayout(Context context) {
        this(context, null);
    }

    public BltStepIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BltStepIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        setOrientation(HORIZONTAL);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.BltStepIndicatorLayout);

        String stepsName = arr.getString(R.styleable.BltStepIndicatorLayout_steps_name);
        if (Util.isNotEmpty(stepsName)) {
            // Split on commas with no trimming, so spaces around names stay in the labels; with no
            // names set, steps stays null and the row is left empty.
            steps = stepsName.split(",");
        }

        // Defaults to 1, so the first step is highlighted unless the attribute says otherwise.
        this.currentStep = arr.getInt(R.styleable.BltStepIndicatorLayout_current_step, 1);
        this.normalTextColor = arr.getColor(R.styleable.BltStepIndicatorLayout_normal_step_text_color, ContextCompat.getColor(context, R.color.color_7a7a7a));
        this.highlightTextColor = arr.getColor(R.styleable.BltStepIndicatorLayout_highlight_step_text_color, ContextCompat.getColor(context, R.color.theme_color));
        // -1 means "not set"; indicators are drawn only when both images are set.
        this.normalIndicator = arr.getResourceId(R.styleable.BltStepIndicatorLayout_normal_step_indicator, -1);
        this.highlightIndicator = arr.getResourceId(R.styleable.BltStepIndicatorLayout_highlight_step_indicator, -1);
        this.indicatorInterval = arr.getDimensionPixelSize(R.styleable.BltStepIndicatorLayout_indicator_interval_space, 0);

        arr.recycle();
    }

    public final void createLayoutParams() {
        stepTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Width is wrap_content with weight 1, so labels share the leftover width equally.
        stepTextParams.weight = 1;

        indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.CENTER_VERTICAL;
        indicatorParams.leftMargin = indicatorInterval;
        indicatorParams.rightMargin = indicatorInterval;
    }

    public final void buildSteps(Context context) {
        // Clears old children first, so each rebuild replaces the row rather than adding to it.
        removeAllViews();
        if (steps == null) {
            return;
        }
        // Covers rebuilds that come before onFinishInflate has created the params.
        if (stepTextParams == null) {
            createLayoutParams();
        }
        for (int i = 1; i <= steps.length; i++) {
            TextView tvStep = new TextView(context);
            tvStep.setText(steps[i - 1]);
            tvStep.setGravity(Gravity.CENTER);
            // Example: steps "A,B,C" with currentStep 2 highlights A and B and leaves C normal.
            tvStep.setTextColor(i <= currentStep ? highlightTextColor : normalTextColor);
            addView(tvStep, stepTextParams);
            // No indicator follows the last label. In the same example, both indicators (after A
            // at i=1 and after B at i=2) are highlighted, since i <= 2 for each.
            if (i != steps.length
                    && normalIndicator != -1
                    && highlightIndicator != -1) {
                ImageView ivStep = new ImageView(context);
                ivStep.setImageResource(i <= currentStep ? highlightIndicator : normalIndicator);
                addView(ivStep, indicatorParams);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        createLayoutParams();
        buildSteps(context);
    }

    public void setCurrentStep(int step) {
        this.currentStep = step;
        buildSteps(context);
    }
}
