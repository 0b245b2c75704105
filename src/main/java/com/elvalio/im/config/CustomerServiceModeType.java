/*
 * Defines how a session routes between robot and human agents, as ints 1 to 4 checked by @IntDef
 * at compile time.
 */
package com.elvalio.im.config;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({CustomerServiceModeType.ROBOT_ONLY,  // 纯机器人
        CustomerServiceModeType.HUMAN_ONLY,// 纯人工
        CustomerServiceModeType.ROBOT_FIRST,// 机器人优先
        CustomerServiceModeType.HUMAN_FIRST// 人工优先
})
@Retention(RetentionPolicy.SOURCE)
public @interface CustomerServiceModeType {
    // Left out of the @IntDef set, so it marks the unset default that
    // CustomerServiceParams.modeType starts with.
    public static final int NO_MODE = -1;
    public static final int ROBOT_ONLY = 1;
    public static final int HUMAN_ONLY = 2;
    public static final int ROBOT_FIRST = 3;
    public static final int HUMAN_FIRST = 4;

}
