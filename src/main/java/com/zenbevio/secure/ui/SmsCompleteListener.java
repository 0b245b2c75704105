/*
 * Reacts to the complete-info dialog opened by SmsVerifyTask. Cancelling resets the owner
 * activity's pwdFlag to "0". Completing restarts the SMS countdown, opens a new SMS dialog with
 * complete status "1", and sets pwdFlag to "1" for later bindCard calls.
 */
package com.zenbevio.secure.ui;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

class SmsCompleteListener
    implements CompletePayInfoDialog.CompleteSuccessListener
{

    public SmsCompleteListener(SmsVerifyTask owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCancel()
    {
        PayFlowActivity.setPwdFlag(owner.owner, "0");
    }

    @Override
    public void onComplete()
    {
        // Countdown 3 is the same timer that SmsVerifyTask.onSmsSent starts.
        SendSmsTimeCount.getTimeCount(3).start();
        PayFlowActivity payflowactivity = owner.owner;
        PayInfo payinfo = SmsVerifyTask.getPayInfo(owner);
        BankCard bankcard = owner.card;
        PayInfo smsPayInfo = SmsVerifyTask.getSmsPayInfo(owner);
        String modPasswd = smsPayInfo.getBasicInfo().mod_passwd;
        PayFlowActivity.setSmsDialog(payflowactivity, new PaySmsDialogPreCard(payflowactivity.activity, payinfo, bankcard, modPasswd, ""));
        PayFlowActivity.getSmsDialog(owner.owner).setCompleteStatus("1");
        PayFlowActivity.getSmsDialog(owner.owner).show();
        PayFlowActivity.setPwdFlag(owner.owner, "1");
    }

    final SmsVerifyTask owner;
}
