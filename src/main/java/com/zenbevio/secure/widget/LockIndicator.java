package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.MotionEvent;

/** A small grid that echoes the first drawing while the user draws it again; it takes no touches. */
public class LockIndicator extends LockPatternView {

    public LockIndicator(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
