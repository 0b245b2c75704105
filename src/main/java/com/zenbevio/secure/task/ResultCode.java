package com.zenbevio.secure.task;

/**
 * ret_code values of the payment server that the SDK acts on. NETWORK_CONN_TIMEOUT is the SDK's own,
 * for a request that got no answer.
 */
public enum ResultCode {
    SUCCESS("0000"),
    SMS_SENT("000200"),
    NEED_COMPLETE_INFO("000201"),
    CODE_PAY_SIGN_INVALID("000101"),
    TRADER_APP_ID_ILLEGAL("000102"),
    SIGN_CARD_UNSUPPORT("000103"),
    NOT_SUPPORT_BANKCARD("000104"),
    NETWORK_CONN_TIMEOUT("000900");

    public final String code;

    ResultCode(String code) {
        this.code = code;
    }
}
