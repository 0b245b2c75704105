/*
 * Drives the start of a payment from the PayInfo stored under activity.payInfoKey, starting one
 * background task chosen by the request type. Sign mode loads the sign-card mode, product "7"
 * first fetches a pay channel, and every other request queries basic info. Task callbacks come
 * back through the static accessors and routeAfterQuery. routeByBindCards then opens another
 * proxied screen and finishes, checks a card prefix, starts SMS verification for a matched bound
 * card, or records a fixed PayResult. pwdFlag and the dialog fields are shared with SmsVerifyTask
 * and SmsCompleteListener.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.util.CardUtils;
import com.zenbevio.secure.util.CommonUtils;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

import java.util.List;

public class PayFlowActivity extends BasePayPage
{

    /**
     * pwdFlag starts at "0". SmsCompleteListener sets it to "1" after info is completed and back
     * to "0" on cancel, and bindCard sends it as the fourth task argument.
     */
    public PayFlowActivity()
    {
        smsDialog = null;
        pwdFlag = "0";
    }

    /**
     * Static setters return the value they store. Together with the getters, they give the task
     * and listener classes access to private fields.
     */
    public static BasicInfo setBasicInfo(PayFlowActivity payflowactivity, BasicInfo basicinfo)
    {
        payflowactivity.basicInfo = basicinfo;
        return basicinfo;
    }

    public static PayInfo getPayInfo(PayFlowActivity payflowactivity)
    {
        return payflowactivity.payInfo;
    }

    public static CompletePayInfoDialog setCompleteDialog(PayFlowActivity payflowactivity, CompletePayInfoDialog completepayinfodialog)
    {
        payflowactivity.completeDialog = completepayinfodialog;
        return completepayinfodialog;
    }

    public static PaySmsDialogPreCard setSmsDialog(PayFlowActivity payflowactivity, PaySmsDialogPreCard paysmsdialogprecard)
    {
        payflowactivity.smsDialog = paysmsdialogprecard;
        return paysmsdialogprecard;
    }

    public static String setPwdFlag(PayFlowActivity payflowactivity, String pwdFlag)
    {
        payflowactivity.pwdFlag = pwdFlag;
        return pwdFlag;
    }

    /**
     * The task gets the card as prepared by CommonUtils.prepareCard and also the raw card, which
     * it keeps for its SMS dialogs. The arguments are, in order, mod_passwd, two empty strings and
     * pwdFlag, so basicInfo must already be set.
     */
    private void bindCard(BankCard bankcard)
    {
        (new SmsVerifyTask(this, activity, payInfo, CommonUtils.prepareCard(bankcard, payInfo), com.zenbevio.secure.res.ResourceIds.StringRes2.verifyingTip, true, bankcard)).start(new String[] {
            basicInfo.mod_passwd, "", "", pwdFlag
        });
    }

    public static BasicInfo getBasicInfo(PayFlowActivity payflowactivity)
    {
        return payflowactivity.basicInfo;
    }

    public static void launchSignCard(PayFlowActivity payflowactivity)
    {
        payflowactivity.openSignCard();
    }

    public static PayRequest getPayRequest(PayFlowActivity payflowactivity)
    {
        return payflowactivity.payRequest;
    }

    public static void startBasicInfoQuery(PayFlowActivity payflowactivity)
    {
        payflowactivity.queryBasicInfo();
    }

    public static void routeAfterQuery(PayFlowActivity payflowactivity)
    {
        payflowactivity.routeByBindCards();
    }

    public static PaySmsDialogPreCard getSmsDialog(PayFlowActivity payflowactivity)
    {
        return payflowactivity.smsDialog;
    }

    public static CompletePayInfoDialog getCompleteDialog(PayFlowActivity payflowactivity)
    {
        return payflowactivity.completeDialog;
    }

    /**
     * The request is read from payInfo. The answer arrives in BasicInfoTask.onBasicInfoLoaded,
     * which calls back into routeByBindCards.
     */
    private void queryBasicInfo()
    {
        (new BasicInfoTask(this, activity, payInfo.getPayRequest(), com.zenbevio.secure.res.ResourceIds.StringRes2.loadingTip)).start(new String[0]);
    }

    private void routeByBindCards()
    {
        // Product "8" skips the card lookup and goes straight to the mobile-bank screen.
        if(payRequest.getPay_product().equals("8"))
        {
            openMobileBank();
            return;
        }
        String agreeNo = payRequest.agree_no;
        List list = basicInfo.bindcards;
        String cardPrefix;
        BankCard bankcard = null;
        // Only a bank_no longer than 10 characters gives a prefix, made of its first 10
        // characters. A 16-digit number yields its first ten digits, while a 10-digit number
        // yields "" and no card check. bank_no must not be null.
        if(payRequest.bank_no.length() > 10)
            cardPrefix = payRequest.bank_no.substring(0, 10);
        else
            cardPrefix = "";
        // A request without agree_no falls back to pre_card_agreeno from basicInfo when that is
        // set.
        if(!CommonUtils.isEmpty(basicInfo.pre_card_agreeno) && CommonUtils.isEmpty(agreeNo))
            agreeNo = basicInfo.pre_card_agreeno;
        // With no agreement number, a card prefix starts BankCardCheckTask with {prefix, "1"}.
        // Without a prefix, the bank-list screen opens when CardUtils finds usable bound cards,
        // and the main pay screen opens otherwise. This page then finishes.
        if(TextUtils.isEmpty(agreeNo))
        {
            if(!TextUtils.isEmpty(cardPrefix))
            {
                (new BankCardCheckTask(this, activity, payInfo, com.zenbevio.secure.res.ResourceIds.StringRes2.loadingTip)).start(new String[] {
                    cardPrefix, "1"
                });
                return;
            }
            Intent intent;
            if(list != null && !list.isEmpty() && CardUtils.hasAvailableCards(basicInfo, list))
            {
                intent = new Intent(activity, BaseActivity.class);
                intent.putExtra("activity_proxy", "PayBankList");
            } else
            {
                intent = new Intent(activity, BaseActivity.class);
                intent.putExtra("activity_proxy", "PayMain");
            }
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        // Linear search for the bound card whose agreementno equals agreeNo; the first match wins.
        if(list != null && !list.isEmpty())
        {
            int i = 0;
            do
            {
                if(i >= list.size())
                    break;
                if(((BankCard)list.get(i)).agreementno.equals(agreeNo))
                {
                    bankcard = (BankCard)list.get(i);
                    break;
                }
                i++;
            } while(true);
        }
        // A matched card proceeds to verification only when mod_passwd is "1" or "4". Other modes
        // get result 1011, and no match gets 1007. mod_passwd must not be null.
        if(bankcard != null)
        {
            String modPasswd = basicInfo.mod_passwd;
            if(modPasswd.equals("1") || modPasswd.equals("4"))
            {
                bindCard(bankcard);
                return;
            } else
            {
                payInfo.setPayResult(new PayResult("{'ret_code':'1011','ret_msg':'\u8be5SDK\u5e76\u672a\u652f\u6301\u6b64\u9a8c\u5bc6\u65b9\u5f0f[mod_passwd]'}"));
                return;
            }
        } else
        {
            payInfo.setPayResult(new PayResult("{'ret_code':'1007','ret_msg':'\u4e0d\u5b58\u5728\u7ed1\u5b9a\u7684\u5361'}"));
            return;
        }
    }

    private void openMobileBank()
    {
        Intent intent = new Intent(activity, BaseActivity.class);
        intent.putExtra("activity_proxy", "MobileBankProxy");
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Product "0" opens the quick sign-card screen and every other product the regular one. Either
     * way this page finishes.
     */
    private void openSignCard()
    {
        Intent intent;
        if(payRequest.pay_product.equals("0"))
        {
            intent = new Intent(activity, BaseActivity.class);
            intent.putExtra("activity_proxy", "SignQuickCard");
        } else
        {
            intent = new Intent(activity, BaseActivity.class);
            intent.putExtra("activity_proxy", "SignCard");
        }
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onResume()
    {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // payInfo and its request must be present. The sign-mode check comes first, so a sign-mode
        // request with product "7" still loads the sign mode.
        payInfo = PayInfoStore.get(activity.payInfoKey);
        payRequest = payInfo.getPayRequest();
        if(payRequest.isSignMode)
        {
            (new SignCardTask(this, activity, payRequest, com.zenbevio.secure.res.ResourceIds.StringRes2.signLoadingTip)).start(new String[0]);
            return;
        }
        if("7".equals(payRequest.pay_product))
        {
            (new PayChannelTask(this, activity, payInfo)).start(new String[0]);
            return;
        } else
        {
            queryBasicInfo();
            return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return false;
    }

    @Override
    public void onPause()
    {
        // Only the SMS dialog is dismissed on pause. The complete-info dialog is left as it is.
        if(smsDialog != null)
            smsDialog.dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
    }

    @Override
    public void onStart()
    {
    }

    private PayRequest payRequest;
    /**
     * Filled by BasicInfoTask or SignCardTask before routing, and read by routeByBindCards and
     * bindCard.
     */
    private BasicInfo basicInfo;
    private PaySmsDialogPreCard smsDialog;
    private PayInfo payInfo;
    private CompletePayInfoDialog completeDialog;
    private String pwdFlag;
}
