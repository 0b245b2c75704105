// Stand-in for JVerification's cn.jiguang.verifysdk.api.PreLoginListener (vendor one-tap login SDK, not
// served): the result of preLogin.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
