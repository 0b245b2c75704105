package com.zenbevio.secure.util;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.widget.dialog.MessageDialog;

import java.util.List;

public class AgreementHelper {

    /**
     * The agreement dialog of the sign-card page: the card products of the bank that can be signed
     * (bankList) and a link to the agreement itself; an installment order (product "6" with a
     * repayment plan) opens the installment agreement.
     */
    public static void showAgreement(final BaseActivity activity, PayInfo payInfo, List bankList) {
        StringBuilder banks = new StringBuilder("支持签约的银行卡：");
        if (bankList != null) {
            for (Object item : bankList) {
                BankItem bank = (BankItem) item;
                banks.append("\n").append(bank.bankname).append("1".equals(bank.cardtype) ? " 信用卡" : " 储蓄卡");
            }
        }
        PayRequest request = payInfo.getPayRequest();
        final Intent intent = new Intent(activity, BaseActivity.class);
        intent.putExtra("activity_proxy", "PayAgreement");
        if ("6".equals(request.pay_product) && !TextUtil.isEmpty(request.repayment_plan)) {
            intent.putExtra("server_api_url", "https://static.lianlianpay.com/agreement/installment_agreement.html");
        }
        final MessageDialog[] dialog = new MessageDialog[1];
        dialog[0] = MessageDialog.show(activity, banks.toString(), null, "关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog[0].dismiss();
                activity.startActivity(intent);
            }
        }, "查看协议");
    }
}
