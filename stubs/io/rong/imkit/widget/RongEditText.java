// Stand-in for RongCloud IMKit's io.rong.imkit.widget.RongEditText (vendor SDK, not served): the text field
// of the chat input panel (a plain EditText).
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RongEditText extends EditText {
    public RongEditText(Context context) {
        super(context);
    }

    public RongEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
