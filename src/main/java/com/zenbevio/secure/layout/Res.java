/*
 * Holds int ids for views made in code, plus fixed Chinese texts. The ids fall in two blocks,
 * 0x5a0101 to 0x5a0108 and 0x5a0201 to 0x5a0212, and no two are equal, which findViewById needs to
 * tell the views apart within one page.
 */
package com.zenbevio.secure.layout;

/**
 * Ids the SDK sets on the views it builds in code (BaseActivity's frame, PayFailureView, SignPage,
 * SignCardLayout) and the texts those pages show.
 */
public final class Res {

    /**
     * Ids of the shared page views; webView is also exposed through ResourceIds.
     */
    public static final class Id {
        public static final int titleBack = 0x5a0101;
        public static final int stepIndicator = 0x5a0102;
        public static final int resultText = 0x5a0103;
        public static final int resultTitle = 0x5a0104;
        public static final int retryButton = 0x5a0105;
        public static final int finishButton = 0x5a0106;
        public static final int servicePhone = 0x5a0107;
        public static final int webView = 0x5a0108;
    }

    public static final class Text {
        public static final String failureTitleAccount = "账户支付失败";
        public static final String failureTitleProcessing = "支付处理中";
        public static final String resendSms = "重新获取";
        /**
         * A String.format pattern taking one integer, the seconds left: 60 gives "60秒后重新获取".
         */
        public static final String smsCountdown = "%d秒后重新获取";
    }

    /** SignCardLayout. */
    public static final class IdRes2 {
        /**
         * Ids of the sign-card page. SignCardLayout sets every one of them, so a new view there
         * needs a new value in this block that clashes with no other id.
         */
        public static final int HIDDEN_ON_SAVE = 0x5a0201;
        public static final int REPAY_LAYOUT = 0x5a0202;
        public static final int TRADER_NAME = 0x5a0203;
        public static final int ACCOUNT_NAME = 0x5a0204;
        public static final int ID_NO = 0x5a0205;
        public static final int BANK_NO = 0x5a0206;
        public static final int CARD_TYPE = 0x5a0207;
        public static final int PHONE_EDIT = 0x5a0208;
        public static final int CAPTCHA_EDIT = 0x5a0209;
        public static final int CONFIRM_BUTTON = 0x5a020a;
        public static final int SEND_SMS_BUTTON = 0x5a020b;
        public static final int VALID_TIME_LAYOUT = 0x5a020c;
        public static final int CVV_LAYOUT = 0x5a020d;
        public static final int CVV_EDIT = 0x5a020e;
        public static final int VALID_TIME_VIEW = 0x5a020f;
        public static final int PHONE_STATE_IMAGE = 0x5a0210;
        public static final int AGREEMENT_TEXT = 0x5a0211;
        public static final int HELP_TEXT = 0x5a0212;
    }

    public static final class StringRes {
        public static final String SUBMIT_HINT = "正在支付…";
        public static final String REPAYMENT_HINT = "查看还款计划";
        public static final String PAY_AGREEMENT = "同意《支付服务协议》";
        public static final String SIGN_AGREEMENT = "同意《签约服务协议》";
        public static final String RESEND_SMS = "重新获取验证码";
        /**
         * The same pattern as Text.smsCountdown, formatted with the seconds left.
         */
        public static final String COUNTDOWN_FORMAT = "%d秒后重新获取";
    }
}
