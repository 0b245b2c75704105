/*
 * Reloads the card list when the step view reaches step 3, unless the controller suppresses
 * refresh or is not resumed.
 */
package com.zenbevio.secure.ui;

import com.zenbevio.secure.layout.StepView;

class StepListener implements StepView.OnStepChangeListener {
	final BankCardListController owner;

	public StepListener(BankCardListController controller) {
		super();
		this.owner = controller;
	}

	@Override
	public void onStepChanged(int step) {
		if (step == 3 && !BankCardListController.isRefreshSuppressed(owner)) {
			if (owner.resumed) {
				owner.reloadCards();
			}
		}
	}
}
