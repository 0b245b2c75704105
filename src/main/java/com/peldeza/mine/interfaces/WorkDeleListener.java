/*
 * Declares one delete callback that takes a work string, a position and an email string.
 */
package com.peldeza.mine.interfaces;

public interface WorkDeleListener {
	public void delete(String work, int position, String email);
}
