/*
 * Receives the result of a bank lookup for the card number typed on the input page and applies it.
 * A failure shows a long toast. A bank list is applied only if it answers the card number the page
 * is still waiting for, and a single match is narrowed by the typed card length before its card
 * type, bank, name and ID types are copied onto the page. Neither path does anything once the page
 * is closed.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.widget.Toast;

import com.zenbevio.secure.layout.ResourceIds;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.task.QueryBankTask;
import com.zenbevio.secure.util.BankItems;
import com.zenbevio.secure.util.TextUtil;

import java.util.List;

import org.json.JSONObject;

class BankInfoCallback extends QueryBankTask {
    final BankCardInputPage owner;

    public BankInfoCallback(BankCardInputPage page, Context context, PayInfo payInfo, int type) {
        super(context, payInfo, type);
        this.owner = page;
    }

    @Override
    public void onFailure() {
        if (isPageClosed())
            return;
        Toast.makeText(this.owner.activity, ResourceIds.StringRes2.bankQueryFailed, 1).show();
    }

    @Override
    public void onResult(Object result) {
        // The raw result is cast to JSONObject, so any other result type throws
        // ClassCastException.
        onJsonResult((JSONObject) result);
    }

    @Override
    public void onBankList(List list, boolean flag, String cardNo) {
        if (isPageClosed())
            return;
        BankCardInputPage.setQueriedCardNo(this.owner, cardNo);
        // A reply for an older card number is dropped here, although it is still recorded as the
        // queried number above.
        if (cardNo.equals(BankCardInputPage.getPendingCardNo(this.owner)) && (list != null)) {
            if (1 == list.size()) {
                // Spaces are stripped so only digits are counted, e.g. "1234 5678 9012 3456" gives
                // a length of 16.
                String str = BankCardInputPage.getCardNumberInput(this.owner).getText().toString().replace(" ", "");
                BankCardInputPage.setMatchedBankItem(this.owner, BankItems.findByCardLength(list, str.length()));
                if (BankCardInputPage.getMatchedBankItem(this.owner) != null) {
                    BankCardInputPage.applyBankItem(this.owner, BankCardInputPage.getMatchedBankItem(this.owner).cardtype, BankCardInputPage.getMatchedBankItem(this.owner).bank_para, BankCardInputPage.getMatchedBankItem(this.owner).bankname, BankCardInputPage.getMatchedBankItem(this.owner).idtype_list);
                    BankCardInputPage.setCardLength(this.owner, BankCardInputPage.getMatchedBankItem(this.owner).cardlength);
                }
            }
            BankCardInputPage.setBankItems(this.owner, list);
            if (!TextUtil.isEmpty(BankCardInputPage.getCardInfo(this.owner).bank_no))
                BankCardInputPage.onBankResolved(this.owner);
            else
                BankCardInputPage.onBankUnresolved(this.owner);
        }
        // The querying flag is cleared whether or not the reply matched, but not when the page was
        // closed.
        this.owner.querying = false;
    }

    @Override
    public void onJsonResult(JSONObject json) {
        super.onJsonResult(json);
        // The page's reference to this task is dropped only after the base class has handled the
        // JSON.
        BankCardInputPage.setQueryTask(this.owner, null);
    }
}
