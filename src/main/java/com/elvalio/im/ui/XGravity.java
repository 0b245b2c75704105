/*
 * Names the horizontal placement codes 0 to 4 for showing a view against a target: centered,
 * beside it on the left or right, or aligned to its left or right edge.
 */
package com.elvalio.im.ui;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({XGravity.CENTER, XGravity.LEFT, XGravity.RIGHT, XGravity.ALIGN_LEFT, XGravity.ALIGN_RIGHT})
@Retention(RetentionPolicy.SOURCE)
public @interface XGravity {
    /**
     * 相对于目标居中显示
     */
    int CENTER = 0;

    /**
     * 相对于目标靠左边显示
     */
    int LEFT = 1;

    /**
     * 相对于目标靠右边显示
     */
    int RIGHT = 2;

    /**
     * 与目标左边对齐
     */
    int ALIGN_LEFT = 3;

    /**
     * 与目标右边对齐
     */
    int ALIGN_RIGHT = 4;
}
