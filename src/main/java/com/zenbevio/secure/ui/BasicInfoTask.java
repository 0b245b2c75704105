/*
 * Loads the payer's basic information for a PayFlowActivity and reacts to the answer. On success
 * the info is stored in both the shared PayInfo and the activity, and then the activity routes by
 * its bound cards. On failure, known result codes become fixed PayResult values on the PayInfo,
 * and other codes pass on the server JSON.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.task.QueryBasicInfoTask;
import com.zenbevio.secure.task.ResultCode;
import com.zenbevio.secure.util.CommonUtils;

import org.json.JSONObject;

class BasicInfoTask extends QueryBasicInfoTask
{

    @Override
    public void onBasicInfoLoaded(BasicInfo basicinfo)
    {
        // The info goes into payInfo first and is then copied into the activity field, which
        // routeByBindCards reads. The route call must therefore come last.
        super.onBasicInfoLoaded(basicinfo);
        PayFlowActivity.getPayInfo(owner).setBasicInfo(basicinfo);
        PayFlowActivity.setBasicInfo(owner, PayFlowActivity.getPayInfo(owner).getBasicInfo());
        PayFlowActivity.routeAfterQuery(owner);
    }

    @Override
    public void onFailure(JSONObject json, String code, String msg)
    {
        PayInfo payinfo;
        PayResult payresult;
// The sign-invalid code (1001) and the connection-timeout code (1009) share one setPayResult call
// through the labelled block. Any other code breaks out to the checks below.
label0:
        {
            if(ResultCode.CODE_PAY_SIGN_INVALID.code.equals(code))
            {
                payinfo = PayFlowActivity.getPayInfo(owner);
                payresult = new PayResult("{'ret_code':'1001','ret_msg':'\u5546\u6237\u8bf7\u6c42\u7b7e\u540d\u9519\u8bef'}");
            } else
            {
                if(!ResultCode.NETWORK_CONN_TIMEOUT.code.equals(code))
                    break label0;
                payinfo = PayFlowActivity.getPayInfo(owner);
                payresult = new PayResult("{'ret_code':'1009','ret_msg':'\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e'}");
            }
            payinfo.setPayResult(payresult);
            return;
        }
        // App-id and unsupported sign-card codes map to the fixed results 1010 and 1008.
        if(ResultCode.TRADER_APP_ID_ILLEGAL.code.equals(code))
        {
            PayFlowActivity.getPayInfo(owner).setPayResult(new PayResult("{'ret_code':'1010','ret_msg':'\u8be5app[app_id]\u672a\u5728\u661f\u6cb3\u94b1\u5305\u62a5\u5907'}"));
            return;
        }
        if(ResultCode.SIGN_CARD_UNSUPPORT.code.equals(code))
        {
            PayFlowActivity.getPayInfo(owner).setPayResult(new PayResult("{'ret_code':'1008','ret_msg':'\u94f6\u884c\u5361\u53f7\u65e0\u6548'}"));
            return;
        }
        // When either the code or the message is empty, a generic 9999 result is set. Otherwise
        // the server JSON is passed on unchanged.
        if(CommonUtils.isEmpty(code) || CommonUtils.isEmpty(msg))
        {
            PayFlowActivity.getPayInfo(owner).setPayResult(new PayResult("{'ret_code':'9999','ret_msg':'\u4ea4\u6613\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d'}"));
            return;
        } else
        {
            PayFlowActivity.getPayInfo(owner).setPayResult(new PayResult(json.toString()));
            return;
        }
    }

    final PayFlowActivity owner;

    public BasicInfoTask(PayFlowActivity payflowactivity, Context context, PayRequest payRequest, String tip)
    {
        super(context, payRequest, tip);
        owner = payflowactivity;
    }
}
