/*
 * Adapts the bank-list task to the signing page: its constructor passes everything except the
 * activity to BankListTask, and onBankListLoaded stores the delivered list on that activity
 * through SignCardPayActivity.setBankList.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.task.BankListTask;

import java.util.List;

class BankListLoader extends BankListTask {
    final SignCardPayActivity activity;

    public BankListLoader(SignCardPayActivity activity, Context context,
            String szMsg, PayInfo trafficInfo, String banks, boolean filter) {
        super(context, szMsg, trafficInfo, banks, filter);
        this.activity = activity;
    }

    @Override
    public void onBankListLoaded(List list) {
        SignCardPayActivity.setBankList(activity, list);
    }
}
