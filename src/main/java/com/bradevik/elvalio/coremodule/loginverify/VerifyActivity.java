/*
 * Shows a verification WebView supplied by VerifyCoder and reports its outcome as an activity
 * result. onCreate reads the page URL from the jsurl extra and sizes the window as a centered,
 * transparent box 255 dp tall. The listener ends the activity with ticket and randstr extras on
 * success, or with RESULT_CANCELED on cancel. onDestroy calls release on the same VerifyCoder
 * instance.
 */
package com.bradevik.elvalio.coremodule.loginverify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.util.Util;

public class VerifyActivity extends Activity {
    /**
     * Both callbacks call finish, so the activity closes as soon as a result is set.
     */
    public VerifyCoder.VerifyListener verifyListener = new VerifyCoder.VerifyListener() {
        @Override
        public void onVerified(String ticket, String randStr) {
            Intent intent = new Intent();
            intent.putExtra("ticket", ticket);
            intent.putExtra("randstr", randStr);
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onCancel() {
            setResult(RESULT_CANCELED);
            finish();
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        String url = getIntent().getStringExtra("jsurl");
        if (url == null) {
            finish();
        }
        WebView view = VerifyCoder.getInstance().getWebView(this, url, verifyListener);
        view.requestFocus();
        view.forceLayout();
        try {
            setContentView(view);
        } catch (Exception e) {
            // Only errors whose message mentions webview, in any case, show the toast and finish;
            // other exceptions are ignored and setup continues.
            if (e.getMessage() != null && e.getMessage().toLowerCase().contains("webview")) {
                Toast.makeText(this, "抱歉，未检测到您的手机中已开启网页浏览，请重启手机试试", Toast.LENGTH_LONG).show();
                finish();
            }
        }

        /*使用神策SDK 在js中调用自定义 相关埋点操作需要此操作*/
        SensorsDataAPI.sharedInstance().showUpWebView(view, true, true);

        int width = LayoutParams.WRAP_CONTENT;
        int height = Util.dip2px(this, 255);
        getWindow().setLayout(width, height);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the getInstance().getWebView call in onCreate.
        VerifyCoder.getInstance().release();
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
