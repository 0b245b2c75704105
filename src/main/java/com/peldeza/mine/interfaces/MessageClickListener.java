/*
 * Declares one callback that receives the position of a clicked message entry.
 */
package com.peldeza.mine.interfaces;

public interface MessageClickListener {
	public void msgOnClick(int position);
}
