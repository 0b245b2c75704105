/*
 * Declares two callbacks that each take a list position, one named for showing an item's detail
 * and one for deleting it.
 */
package com.peldeza.mine.interfaces;

public interface LifePayItemCallback {
	public void showItemDetail(int position);
	
	public void deleteItem(int position);
}
