/*
 * Receives WeChat SDK callbacks. onCreate builds an IWXAPI and hands it the launching intent, and
 * onNewIntent does the same for later intents, so the SDK can answer through onReq or onResp.
 * Requests and share results go to ShareUtil. A mini program result is forwarded as the pay_result
 * extra to the life module's pay success screen, and a customer service chat result just closes
 * the activity.
 */
package com.peldeza.elvalio.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.util.ShareUtil;

/**
 * 微信回调入口（分享、小程序、客服）
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * The life module's pay result screen, by name: the app shell builds without the life module.
     */
    public static final String PAY_SUCCESS_ACTIVITY = "com.bradevik.elvalio.lifemodule.bill.ui.PaySuccessActivity";

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // The SDK parses the intent and calls this handler's onReq or onResp.
        wxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent lets onResp copy that intent's extras onto the pay success
        // screen.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        ShareUtil.INSTANCE.onReq(baseReq);
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Response types other than these three fall through and leave the activity open.
        if (baseResp instanceof SendMessageToWX.Resp) {
            ShareUtil.INSTANCE.onResp(baseResp);
            finish();
        } else if (baseResp instanceof WXLaunchMiniProgram.Resp) {
            // extMsg holds what the mini program returned. It is passed on unchanged as
            // pay_result, along with the launch intent's extras.
            String extraData = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
            Intent intent = new Intent().setClassName(this, PAY_SUCCESS_ACTIVITY);
            intent.putExtras(getIntent());
            intent.putExtra("pay_result", extraData);
            startActivity(intent);
            finish();
        } else if (baseResp instanceof WXOpenCustomerServiceChat.Resp) {
            finish();
        }
    }
}
