/*
 * Declares a callback with a single method, pagerOnClick, that implementers provide to respond to
 * a click on a pager layout.
 */
package com.peldeza.zhaofang.housedetail.listener;

/**
 * 点击布局事件提供给用户
 * 
 */
public interface PagerClickListener {
	public void pagerOnClick();
}
