/*
 * Callback through which BankAdapter passes the selected card's user_account_id.
 */
package com.bradevik.elvalio.minemodule.paymanage.interfaces;

public interface BankCheckListener {
    void onBankChecked(String str);
}
