/*
 * Edit field that ignores touch input: dispatchTouchEvent always returns false, so touches never
 * reach it, while its text can still be set in code.
 */
package com.peldeza.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class UnTouchEditText extends EditText {

	public UnTouchEditText(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public UnTouchEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return false;
	}
	
	
}
