/*
 * Holds fixed view ids and user-facing texts for the pages in this package. The ids are plain
 * constants given to views with setId, and the texts are literals, some of them format patterns
 * for String.format.
 */
package com.zenbevio.secure.view;

import com.zenbevio.secure.layout.Res;

/** Ids and texts of the pages built in this package (BankCardPage, BindPhoneLayout, PatternLayout, SignPage). */
public final class ResourceIds {

    /** BankCardPage and SignPage. */
    public static final class IdRes {
        /**
         * These ids are set in code rather than generated as resources. Each one must stay unique
         * within a page's view tree, because a lookup by id returns the first view that matches.
         */
        public static final int smsSubmitButton = 0x5a0401;
        public static final int smsCodeInput = 0x5a0402;
        public static final int sendSmsButton = 0x5a0403;
        public static final int smsTipText = 0x5a0404;
        /**
         * Reuses the WebView id from layout.Res, so the WebView that layout.SignPage builds
         * answers to this name as well.
         */
        public static final int agreementWebView = Res.Id.webView;
    }

    public static final class StringRes {
        public static final String agreementTitle = "服务协议";
        /**
         * %s takes the phone number. The <b> tags only take effect if the formatted text is
         * rendered as HTML.
         */
        public static final String smsTipFormat = "验证码已发送至手机 <b>%s</b>";
        /** The payment server's trans code that checks the code. */
        public static final String smsVerifyUrl = "verify_sms";
        /**
         * %d takes a whole number of seconds, so 42 gives "42秒".
         */
        public static final String resendCountdownFormat = "%d秒";
    }

    /** BindPhoneLayout and PatternLayout. */
    public static final class IdRes2 {
        /**
         * These ids sit in the 0x5a05.. range and IdRes uses 0x5a04.., so the two groups share no
         * value.
         */
        public static final int bankName = 0x5a0501;
        public static final int cardInfo = 0x5a0502;
        public static final int phoneInput = 0x5a0503;
        public static final int smsInput = 0x5a0504;
        public static final int sendSmsBtn = 0x5a0505;
        public static final int confirmBtn = 0x5a0506;
        public static final int lockPatternView = 0x5a0507;
        public static final int lockIndicator = 0x5a0508;
        public static final int patternTip = 0x5a0509;
        public static final int forgetLink = 0x5a050a;
    }

    public static final class StringRes2 {
        public static final String errorTitle = "提示";
        public static final String bindPhoneSuccess = "预留手机号修改成功";
        public static final String phoneInvalid = "请输入正确的手机号";
        public static final String resendSms = "重新获取";
        /**
         * %d takes the seconds left, so 30 gives "30秒后重新获取".
         */
        public static final String smsCountdown = "%d秒后重新获取";
        public static final String verifyPatternTip = "请绘制签约码";
        /**
         * States the four-dot minimum, which patternTooShort repeats, so change both texts
         * together.
         */
        public static final String setPatternTip = "请绘制新的签约码，至少连接4个点";
        public static final String setPatternTitle = "设置签约码";
        public static final String confirmPatternTip = "请再次绘制签约码";
        public static final String patternMismatch = "两次绘制的签约码不一致，请重新绘制";
        public static final String settingPattern = "正在设置签约码…";
        public static final String verifyingPattern = "正在验证签约码…";
        public static final String patternTooShort = "至少连接4个点，请重新绘制";
        public static final String setPatternSuccess = "签约码设置成功";
    }
}
