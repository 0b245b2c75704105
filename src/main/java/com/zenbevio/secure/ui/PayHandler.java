/*
 * Forwards handler messages to a BankCardListController. A what of 1 runs the query step, 2 runs
 * the reset step, and other codes are ignored. Messages are handled on the looper of the thread
 * that constructed the handler.
 */
package com.zenbevio.secure.ui;

import android.os.Handler;
import android.os.Message;

class PayHandler extends Handler
{

    public PayHandler(BankCardListController owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch(message.what)
        {
        default:
            return;

        case 1:
            BankCardListController.onQueryMessage(owner);
            return;

        case 2:
            BankCardListController.onResetMessage(owner);
            return;
        }
    }

    final BankCardListController owner;
}
