/*
 * Int codes 1 to 6, one for each source page named in the member comments.
 */
package com.bradevik.elvalio.coremodule.sensorsanalysis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops uses of this annotation at compile time; its int fields stay ordinary
 * constants.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RobotToHumanFromConstant {
    /**
     * 从转租中心页面
     * 1.robot_to_human_from[转租中心页面机器人转人工按钮的来源]
     */
    int SUBLET_PAGE = 1;
    /**
     * 从提前结租页面
     */
    int CONSULTING_STOP_CONTACT_PAGE = 2;
    /**
     * 从旧客服中心页面
     */
    int CUSTOMER_CENTER_PAGE = 3;
    /**
     * 从换租页面
     */
    int CONSULTING_CONTRACT_PAGE = 4;
    /**
     * 从历史租约列表
     */
    int HISTORY_LIST = 5;
    /**
     * 从历史租约详情
     */
    int HISTORY_DETAIL = 6;
}
