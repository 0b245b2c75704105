/*
 * Single-method click callback receiving the clicked View and its int position.
 */
package com.peldeza.zhaofang.houselist.listener;

import android.view.View;

public interface OnItemClickListener {

	public void onItemClick(View view, int postion);
}
