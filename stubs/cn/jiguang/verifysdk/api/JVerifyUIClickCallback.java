// Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerifyUIClickCallback (vendor one-tap login SDK,
// not served): a tap on a custom view of the login page.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
