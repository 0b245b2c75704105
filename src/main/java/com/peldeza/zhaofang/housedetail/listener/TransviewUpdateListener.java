/*
 * Callback pair that reports a view expanding or collapsing, each passing an int height.
 */
package com.peldeza.zhaofang.housedetail.listener;

public interface TransviewUpdateListener {
	public void expand(int height);

	public void collapse(int height);
}
