/*
 * Declares a single callback, Check, which receives a type string from whoever calls it.
 */
package com.peldeza.mine.interfaces;

public interface BankCheckListener {

	public void Check(String type);
	
}
