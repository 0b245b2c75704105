/*
 * Applies the ID card type picked in the selection dialog to BankPayActivity: element 0 of the
 * array is stored as the type and element 1 becomes the label text, so the array must hold at
 * least two entries.
 */
package com.zenbevio.secure.ui;

import com.zenbevio.secure.widget.dialog.IDCardTypeSelectDialog;

class BankPayIdCardTypeListener implements IDCardTypeSelectDialog.IDCardTypeSelectListener {
    final BankPayActivity activity;

    public BankPayIdCardTypeListener(BankPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String[] idCardTypeNo) {
        BankPayActivity.setIdCardType(activity, idCardTypeNo[0]);
        BankPayActivity.getIdCardTypeView(activity).setText(
                idCardTypeNo[1]);
    }
}
