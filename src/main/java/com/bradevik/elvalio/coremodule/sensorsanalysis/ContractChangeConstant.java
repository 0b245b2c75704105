package com.bradevik.elvalio.coremodule.sensorsanalysis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Desc 常量
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ContractChangeConstant {
    /**
     * 从主租约页-租约状态模块-换租征询弹窗-去换租
     */
    String FROM_CONTRACT_DETAIL = "1";
    /**
     * 1。从Life页面-租约状态模块-征询对话框
     */
    String FROM_LIFE_PAGE_CONFIRM_DIALOG = "2";
    /**
     * 1。从APNS推送消息-去换租
     */
    String FROM_PUSH = "3";
    /**
     * 从系统消息-换租征询确认
     */
    String FROM_SYSTEM_MESSAGE = "4";
    /**
     * 从售后客服中心系统消息-换租征询确认
     */
    String FROM_SERVICE_CENTER = "5";
}
