/*
 * A LinearLayout that takes over its children's touch events while mScrolling is true and
 * otherwise behaves as a plain LinearLayout, logging each move and release that reaches its own
 * onTouchEvent.
 */
package com.peldeza.yuekan.newdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class SplingLinearLayoutContent extends LinearLayout {

	Context mcontext;
	float mvX;
	float downX;
	float touchDownX;
	float upX;

	boolean mScrolling;

	public SplingLinearLayoutContent(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SplingLinearLayoutContent(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mcontext = context;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		return super.dispatchTouchEvent(ev);

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		Log.e("++", "----z---dispatchTouchEvent--downX--=" + downX
				+ "---touchDownX--=" + touchDownX + "----mScrolling"
				+ mScrolling);

		// mScrolling is package-visible and this class never writes it, so it stays false until
		// other code in the package sets it; once it is true, children get ACTION_CANCEL and the
		// rest of the gesture comes to onTouchEvent.
		return mScrolling;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {

		case MotionEvent.ACTION_UP: {

			Log.e("+-", "----z---onTouchEvent--ACTION_UP");
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			Log.e("+-", "---z---onTouchEvent--ACTION_MOVE");
			break;
		}

		}

		return super.onTouchEvent(event);
	}

}
