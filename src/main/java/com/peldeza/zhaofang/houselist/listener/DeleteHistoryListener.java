/*
 * Single-method callback interface that receives an int position for history deletion.
 */
package com.peldeza.zhaofang.houselist.listener;

public interface DeleteHistoryListener {

	void onHistoryDelete(int position);
}
