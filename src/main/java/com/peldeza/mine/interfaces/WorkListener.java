/*
 * Declares one delete callback that takes an integer user id and a position.
 */
package com.peldeza.mine.interfaces;

public interface WorkListener {
	public void delete(int userid, int position);
}
