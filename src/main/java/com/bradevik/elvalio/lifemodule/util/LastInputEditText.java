/*
 * Keeps a collapsed caret at the end of the text: whenever the selection becomes a single point,
 * it is moved to the end, while range selections are left alone.
 */
package com.bradevik.elvalio.lifemodule.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class LastInputEditText extends EditText {
    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        //重写此方法
        super.onSelectionChanged(selStart, selEnd);
        // Example: tapping text "abc" between a and b gives (1,1), which is moved to (3,3);
        // selecting "ab" gives (0,2), which stays.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }
}
