/*
 * Runs payment verification for a bound card and drives the SMS steps on the owning
 * PayFlowActivity. A sent SMS replaces any showing SMS dialog with a new one. A request for more
 * info opens a CompletePayInfoDialog wired to SmsCompleteListener. A result is stored on payInfo,
 * and a failure opens the failure screen with the result and codes as extras. card holds the card
 * passed as cardToBind, which the dialogs use.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.task.PayVerifyTask;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

import org.json.JSONObject;

class SmsVerifyTask extends PayVerifyTask
{

    /**
     * Both accessors return the payInfo given to the constructor.
     */
    public static PayInfo getPayInfo(SmsVerifyTask smsverifytask)
    {
        return smsverifytask.payInfo;
    }

    public static PayInfo getSmsPayInfo(SmsVerifyTask smsverifytask)
    {
        return smsverifytask.payInfo;
    }

    @Override
    public void onVerifyStart()
    {
    }

    @Override
    public void onPayResult(PayResult payresult)
    {
        payInfo.setPayResult(payresult);
    }

    @Override
    public void onPayFailure(PayResult payResult, String retCode, String retMsg)
    {
        Intent intent = new Intent(owner.activity, BaseActivity.class);
        Bundle bundle = new Bundle();
        // The PayResult travels as a Parcelable in a bundle merged in with putExtras. The code and
        // the message read from payResult go alongside it, and the owner page is not finished.
        bundle.putParcelable("PAY_RESULT_FAILURE", payResult);
        intent.putExtra("PAY_RESULT_RETCODE", retCode);
        intent.putExtra("PAY_RESULT_RETMSG", payResult.getRet_msg());
        intent.putExtra("activity_proxy", "PayFailure");
        intent.putExtras(bundle);
        owner.startActivity(intent);
    }

    @Override
    public void onVerifyTip(String tip)
    {
    }

    @Override
    public void onSmsSent()
    {
        // Countdown 3 restarts on each send. An SMS dialog that is still showing is dismissed
        // before its replacement is created, so only one is visible.
        SendSmsTimeCount.getTimeCount(3).start();
        if(PayFlowActivity.getSmsDialog(owner) != null && PayFlowActivity.getSmsDialog(owner).isShowing())
            PayFlowActivity.getSmsDialog(owner).dismiss();
        PayFlowActivity payflowactivity = owner;
        BankCard bankcard = card;
        PayInfo payinfo = payInfo;
        String modPasswd = payinfo.getBasicInfo().mod_passwd;
        PayFlowActivity.setSmsDialog(payflowactivity, new PaySmsDialogPreCard(payflowactivity.activity, payinfo, bankcard, modPasswd, ""));
        PayFlowActivity.getSmsDialog(owner).show();
    }

    @Override
    public void onNeedCompleteInfo(JSONObject jsonobject)
    {
        PayFlowActivity payflowactivity = owner;
        PayInfo payinfo = payInfo;
        BankCard bankcard = card;
        String modPasswd = payinfo.getBasicInfo().mod_passwd;
        // add_pay_para from the response is handed to the dialog, and optString gives "" when the
        // key is missing. Exit mode and the listener are set just after show.
        CompletePayInfoDialog completepayinfodialog = new CompletePayInfoDialog(context, payinfo, bankcard, modPasswd, "", jsonobject.optString("add_pay_para"));
        PayFlowActivity.setCompleteDialog(payflowactivity, completepayinfodialog);
        PayFlowActivity.getCompleteDialog(owner).show();
        PayFlowActivity.getCompleteDialog(owner).setExitSDK(true);
        PayFlowActivity.getCompleteDialog(owner).setCompleteListner(new SmsCompleteListener(this));
    }

    final PayFlowActivity owner;
    final BankCard card;

    /**
     * The prepared bankcard goes to the superclass for verification, while cardToBind is kept as
     * card for the dialogs. In PayFlowActivity.bindCard both come from the same card.
     */
    public SmsVerifyTask(PayFlowActivity payflowactivity, Context context, PayInfo payinfo, BankCard bankcard, String tip, boolean showTip, BankCard cardToBind)
    {
        super(context, payinfo, bankcard, tip, showTip);
        owner = payflowactivity;
        card = cardToBind;
    }
}
