// Stand-in for JVerification's cn.jiguang.verifysdk.api.VerifyListener (vendor one-tap login SDK, not
// served): the result of loginAuth (code, token or message, operator, operator data).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
