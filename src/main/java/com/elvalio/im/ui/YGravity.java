/*
 * Names the vertical placement codes 0 to 4 for showing a view against a target: centered, above
 * or below it, or aligned to its top or bottom edge.
 */
package com.elvalio.im.ui;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({YGravity.CENTER, YGravity.ABOVE, YGravity.BELOW, YGravity.ALIGN_TOP, YGravity.ALIGN_BOTTOM})
@Retention(RetentionPolicy.SOURCE)
public @interface YGravity {
    /**
     * 相对于目标居中显示
     */
    int CENTER = 0;

    /**
     * 相对于目标上方显示
     */
    int ABOVE = 1;

    /**
     * 相对于目标下方显示
     */
    int BELOW = 2;

    /**
     * 与目标顶部对齐
     */
    int ALIGN_TOP = 3;

    /**
     * 底部对齐
     */
    int ALIGN_BOTTOM = 4;
}
