/*
 * Measures a view under unconstrained specs and returns the width its content asks for; the other
 * two methods only forward to measureWidth.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.view.View;

/**
 * 量出还没布局的视图（例如刚创建的标签）按内容需要的宽度。
 */
public class MeasureSpecUtil {

    public static int measureWidth(View view) {
        // UNSPECIFIED ignores the size argument, so the view reports its full content width.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }

    public static int getMeasuredWidth(View view) {
        return measureWidth(view);
    }

    public static int measuredWidth(View view) {
        return measureWidth(view);
    }
}
