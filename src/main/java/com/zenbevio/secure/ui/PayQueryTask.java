/*
 * Queries the banks that match a typed card number for a BankCardListController and updates its
 * views. Results are ignored once the task is cancelled. The queried number is compared with the
 * controller's current input, so a reply for an older number does not change what is shown. Each
 * handled response clears the controller's task reference.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.widget.Toast;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.task.BankCardQueryTask;

import java.util.List;

import org.json.JSONObject;

class PayQueryTask extends BankCardQueryTask
{

    public PayQueryTask(BankCardListController owner, Context context, PayInfo payinfo, int i)
    {
        super(context, payinfo, i);
        this.owner = owner;
    }

    @Override
    public void onQueryFailed()
    {
        if(isCancelled())
            return;
        // Product "2" only shows a long toast. Other products record the queried number and, if it
        // still matches the input, show the error view (0 is VISIBLE) and hide the card info (8 is
        // GONE).
        if(BankCardListController.getPayRequest(owner).pay_product.equals("2"))
        {
            Toast.makeText(owner.activity, com.zenbevio.secure.res.ResourceIds.StringRes2.cardNotSupportedTip, 1).show();
            return;
        } else
        {
            BankCardListController.setQueriedCardNo(owner, queryCardNo);
            if(queryCardNo.equals(BankCardListController.getInputCardNo(owner)))
            {
                BankCardListController.getErrorView(owner).setVisibility(0);
                BankCardListController.getCardInfoView(owner).setVisibility(8);
            }
            owner.loading = false;
            return;
        }
    }

    @Override
    public void onPostResult(Object obj)
    {
        handleResponse((JSONObject)obj);
    }

    @Override
    public void onCardsQueried(List list, boolean supported, String cardNo)
    {
        if(isCancelled())
        {
            return;
        } else
        {
            BankCardListController.setQueriedCardNo(owner, cardNo);
            // loading is set before the input check, so it flips even for a stale reply. Only a
            // matching number updates the card list and the flag.
            owner.loading = true;
            if(cardNo.equals(BankCardListController.getInputCardNo(owner)))
            {
                BankCardListController.setBankCards(owner, list);
                BankCardListController.setCardFlag(owner, supported);
                if(BankCardListController.shouldShowCards(owner))
                {
                    BankCardListController.showCards(owner);
                    return;
                } else
                {
                    BankCardListController.hideCards(owner);
                    return;
                }
            } else
            {
                return;
            }
        }
    }

    @Override
    public void handleResponse(JSONObject jsonobject)
    {
        super.handleResponse(jsonobject);
        // The reference is cleared after the superclass has run the callbacks, so the controller
        // sees the query as finished only after its views are updated.
        BankCardListController.setQueryTask(owner, ((BankCardQueryTask) (null)));
    }

    final BankCardListController owner;
}
