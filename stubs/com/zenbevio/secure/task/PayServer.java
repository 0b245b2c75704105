package com.zenbevio.secure.task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the payment provider's server (card queries, SMS codes, bank-card payment), which is
 * not part of this project. Every request of the secure-pay SDK goes through {@link #post}.
 *
 * It answers every request as declined ("9999"), so no payment ever succeeds here, unless a test
 * sets its own {@link Answer} with {@link #setAnswer}.
 */
public final class PayServer {

    /** A test's own server replies: the answer to one request, by its trans code. */
    public interface Answer {
        JSONObject answer(String transCode, JSONObject request) throws JSONException;
    }

    private static volatile Answer answer;

    private PayServer() {
    }

    /** Only a test sets this; null restores the declining default. */
    public static void setAnswer(Answer testAnswer) {
        answer = testAnswer;
    }

    public static JSONObject post(String transCode, JSONObject request) throws JSONException {
        Answer current = answer;
        if (current != null) {
            return current.answer(transCode, request);
        }
        return new JSONObject().put("ret_code", "9999")
                .put("ret_msg", "支付服务暂不可用，交易未完成");
    }
}
