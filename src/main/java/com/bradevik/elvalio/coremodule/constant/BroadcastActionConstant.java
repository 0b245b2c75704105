/*
 * Action strings for app-wide broadcasts; a receiver's intent filter matches only the exact string
 * its sender used.
 */
package com.bradevik.elvalio.coremodule.constant;

/**
 * Describe:广播事件常量
 */
public class BroadcastActionConstant {

    /**
     * 退出应用广播
     */
    public static final String APP_EXIT_ACTION = "android.intent.action.notify.app.exit";
    /**
     * 跳转到支付界面
     */
    public static final String PAYLEASE_JUMP_ACTION = "android.intent.action.jump.to.paylease";
    /**
     * 银行卡信息更新
     */
    public static final String BANK_INFO_UPDATE_ACTION = "android.intent.action.update.bankinfo";

    /**
     * 支付账单关闭当前页面分发的广播
     */
    public static final String BILL_PAY_CLOSE_ACTION = "android.intent.action.notify.billpay.close";
    /**
     * 支付账单关闭当前微信支付页面分发的广播
     */
    public static final String WECHAT_BILL_PAY_CLOSE_ACTION = "android.intent.action.notify.wechat.billpay.close";

    /**
     * Same string as BILL_PAY_CLOSE_ACTION, so a receiver filtering on either one also gets
     * broadcasts sent under the other name.
     */
    public static final String BILL_PAY_CLOSE_ALIAS_ACTION = "android.intent.action.notify.billpay.close";

}
