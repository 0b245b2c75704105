/*
 * Loads the sign-card mode for a sign-mode request. On success it stores the mode on PayInfo and
 * builds a new BasicInfo holding only the token and trader name. It shares that BasicInfo with the
 * activity and PayInfo, then opens the sign-card screen. Any failure stores the server JSON as the
 * pay result.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.SignCardMode;
import com.zenbevio.secure.task.SignCardModeTask;

import org.json.JSONObject;

class SignCardTask extends SignCardModeTask
{

    @Override
    public void onSignModeLoaded(SignCardMode signcardmode)
    {
        super.onSignModeLoaded(signcardmode);
        PayFlowActivity.getPayInfo(owner).setmSignCardMode(signcardmode);
        // The activity field must be set here because the getters below read the token and trader
        // name back through it.
        PayFlowActivity.setBasicInfo(owner, new BasicInfo());
        PayFlowActivity.getBasicInfo(owner).token = signcardmode.token;
        PayFlowActivity.getBasicInfo(owner).name_trader = signcardmode.name_trader;
        PayFlowActivity.getPayInfo(owner).setBasicInfo(PayFlowActivity.getBasicInfo(owner));
        PayFlowActivity.launchSignCard(owner);
    }

    @Override
    public void onFailure(JSONObject json, String code, String msg)
    {
        PayFlowActivity.getPayInfo(owner).setPayResult(new PayResult(json.toString()));
    }

    final PayFlowActivity owner;

    public SignCardTask(PayFlowActivity payflowactivity, Context context, PayRequest payRequest, String tip)
    {
        super(context, payRequest, tip);
        owner = payflowactivity;
    }
}
