/*
 * A ListView that turns on smooth scrollbars in each constructor. Its touch overrides pass every
 * event straight to ListView, so touch behaves as in a plain list.
 */
package com.peldeza.zhaofang.housedetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class HamsikListView extends ListView {

	private final String TAG = "ListView";

	private int mLastX = 0;
	private int mLastY = 0;

	public HamsikListView(Context context) {
		super(context);
		setSmoothScrollbarEnabled(true);
	}

	public HamsikListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSmoothScrollbarEnabled(true);
	}

	public HamsikListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setSmoothScrollbarEnabled(true);
	}

	/**
	 * HamsikScrollView forwards some gestures by calling dispatchTouchEvent on its ListView, and
	 * they arrive here unchanged.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(ev);
	}

}
