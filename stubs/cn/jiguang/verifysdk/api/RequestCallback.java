// Stand-in for JVerification's cn.jiguang.verifysdk.api.RequestCallback (vendor one-tap login SDK, not
// served): the result of a request such as dismissing the login page.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
