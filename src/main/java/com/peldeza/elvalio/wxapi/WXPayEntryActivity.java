/*
 * Receives WeChat Pay results. The SDK parses each launching intent and calls onResp, which turns
 * a pay response into a success or fail pay_result extra. That extra goes to the pay success
 * screen named in WXEntryActivity.
 */
package com.peldeza.elvalio.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradevik.elvalio.coremodule.config.BaseActivity;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This lets onResp copy the newest intent's extras.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled; other types leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent().setClassName(this, WXEntryActivity.PAY_SUCCESS_ACTIVITY);
            intent.putExtras(getIntent());
            // errCode 0 maps to "success"; any other code, such as a cancel, maps to "fail".
            intent.putExtra("pay_result", resp.errCode == 0 ? "success" : "fail");
            startActivity(intent);
            finish();
        }
    }
}
