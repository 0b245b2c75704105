/*
 * Fetches the pay channel for product "7" requests. The loaded channel is written onto the owner's
 * pay request, and only then is the basic-info query started, so that query carries the channel.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.task.PayChannelQueryTask;

class PayChannelTask extends PayChannelQueryTask
{

    @Override
    public void onPayChannelLoaded(String payChannel)
    {
        PayFlowActivity.getPayRequest(owner).pay_chnl = payChannel;
        PayFlowActivity.startBasicInfoQuery(owner);
    }

    final PayFlowActivity owner;

    public PayChannelTask(PayFlowActivity payflowactivity, Context context, PayInfo payinfo)
    {
        super(context, payinfo);
        owner = payflowactivity;
    }
}
