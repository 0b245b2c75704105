/*
 * No keys are named, so startTask's parameters go to the server as the "params" array; the
 * answer's banks are filtered on the main thread and handed to onBankListLoaded.
 */
package com.zenbevio.secure.task;

import android.content.Context;

import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Loads the banks the trader supports, with filter only those whose code is in banks. */
public abstract class BankListTask extends BaseRequest {
    private final String banks;
    private final boolean filter;

    public BankListTask(Context context, String tip, PayInfo payInfo, String banks, boolean filter) {
        super(context, payInfo, payInfo.getPayRequest(), "query_bank_list", tip);
        this.banks = banks;
        this.filter = filter;
    }

    public void startTask(String[] params) {
        start(params);
    }

    @Override
    public void onResponse(JSONObject json) {
        List<BankItem> items = BankItem.parseList(json.optJSONArray("banks"));
        List<BankItem> list = new ArrayList<BankItem>();
        for (BankItem item : items) {
            // banks is matched with String.contains, a substring test, so banks "ABC,DEF" keeps
            // both codes "ABC" and "BC". With filter set and banks null, nothing is kept.
            if (!filter || (banks != null && banks.contains(item.bankcode))) {
                list.add(item);
            }
        }
        onBankListLoaded(list);
    }

    public abstract void onBankListLoaded(List list);
}
