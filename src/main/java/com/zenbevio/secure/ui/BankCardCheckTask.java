/*
 * Checks a card-number prefix for the pay flow run by a PayFlowActivity and decides the outcome. A
 * successful card query opens the main payment screen through the BaseActivity proxy and closes
 * the owner page. Failures record a fixed or server PayResult on the shared payInfo.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.content.Intent;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.task.BankCardQueryTask;
import com.zenbevio.secure.task.ResultCode;
import com.zenbevio.secure.util.CommonUtils;

import java.util.List;

import org.json.JSONObject;

class BankCardCheckTask extends BankCardQueryTask
{

    @Override
    public void onQueryFailed()
    {
        // The card query found nothing, so payInfo gets a fixed result with ret_code 1008.
        payInfo.setPayResult(new PayResult("{'ret_code':'1008','ret_msg':'\u94f6\u884c\u5361\u53f7\u65e0\u6548'}"));
    }

    @Override
    public void onCardsQueried(List list, boolean supported, String cardNo)
    {
        Intent intent = new Intent(owner.activity, BaseActivity.class);
        intent.putExtra("activity_proxy", "PayMain");
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }

    @Override
    public void onFailure(JSONObject json, String code, String msg)
    {
        // An unsupported-card code is passed back unchanged as the pay result, and the superclass
        // failure handling is skipped.
        if(!CommonUtils.isEmpty(code) && ResultCode.NOT_SUPPORT_BANKCARD.code.equals(code))
        {
            payInfo.setPayResult(new PayResult(json.toString()));
            return;
        }
        // For pay_product "2" the fixed 1008 result is set, and the superclass handling still runs
        // afterwards.
        if(PayFlowActivity.getPayRequest(owner).pay_product.equals("2"))
            payInfo.setPayResult(new PayResult("{'ret_code':'1008','ret_msg':'\u94f6\u884c\u5361\u53f7\u65e0\u6548'}"));
        super.onFailure(json, code, msg);
    }

    final PayFlowActivity owner;

    public BankCardCheckTask(PayFlowActivity payflowactivity, Context context, PayInfo payInfo, String tip)
    {
        super(context, payInfo, tip);
        owner = payflowactivity;
    }
}
