/*
 * Applies a choice from the ID card type dialog to the controller.
 */
package com.zenbevio.secure.ui;

import com.zenbevio.secure.widget.dialog.IDCardTypeSelectDialog;

class IdCardTypeListener implements IDCardTypeSelectDialog.IDCardTypeSelectListener {
	final BankCardListController owner;

	public IdCardTypeListener(BankCardListController controller) {
		super();
		this.owner = controller;
	}

	@Override
	public void onSelect(String[] item) {
		// item needs two entries: index 0 is the type code stored on the controller, index 1 the
		// label shown in the view.
		BankCardListController.setIdCardType(owner, item[0]);
		BankCardListController.getIdCardTypeView(owner).setText(item[1]);
	}
}
