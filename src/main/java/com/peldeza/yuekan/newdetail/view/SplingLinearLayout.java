/*
 * A LinearLayout that records the x of each gesture's down and up and sets flagdis on down, move
 * and up. It logs the pair, then dispatches normally; interception and touch handling are left to
 * LinearLayout.
 */
package com.peldeza.yuekan.newdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class SplingLinearLayout extends LinearLayout {

	float downX;

	float upX;

	boolean mScrolling = true;
	boolean flagdis;
	float direct;

	private int contentFlag;

	public void setData(int contentFlag) {

		this.contentFlag = contentFlag;
	}

	public SplingLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SplingLinearLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The action is not masked, so a second finger's pointer-down and pointer-up match no case
		// and leave the fields unchanged.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN: {

			downX = ev.getX();
			flagdis = true;
			break;
		}
		case MotionEvent.ACTION_MOVE: {

			flagdis = true;
			break;
		}
		case MotionEvent.ACTION_UP: {
			upX = ev.getX();

			flagdis = true;

			break;
		}

		}

		Log.e("--f", "-----downX---=" + downX + "-----upX----" + upX);

		return super.dispatchTouchEvent(ev);

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
}
