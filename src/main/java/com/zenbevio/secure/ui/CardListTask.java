/*
 * Loads the card list through QueryCardsTask and hands the result to the BankCardListController
 * that created it, whose static updateCards refreshes the page.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.task.QueryCardsTask;

import java.util.List;

class CardListTask extends QueryCardsTask {
	/**
	 * Controller that receives the loaded cards; set once in the constructor.
	 */
	final BankCardListController owner;

	public CardListTask(BankCardListController controller, Context context,
			 String proxy,  PayInfo payInfo,
			String tag, boolean loading) {
		super(context, proxy, payInfo, tag, loading);
		this.owner = controller;
	}	 

	@Override
	public void onCardsLoaded(List cards) {
		BankCardListController.updateCards(owner, cards);	//获取card列表之后交给页面刷新
	}
}
