// Stand-in for JVerification's cn.jiguang.verifysdk.api.AuthPageEventListener (vendor one-tap login SDK,
// not served): events of the operator's login page, which this stand-in never shows.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int eventCode, String msg);
}
