// Stand-in for the com.talnobex ad SDK's confirm dialog (vendor ad SDK, not served): a title, a
// message and two buttons in a column; the caller sets their texts and clicks.
package com.talnobex;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConfirmDialog extends Dialog {
    public final TextView titleView;
    public final TextView messageView;
    public final TextView negativeButton;
    public final TextView positiveButton;

    public ConfirmDialog(Context context, String tag) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        messageView = new TextView(context);
        negativeButton = new TextView(context);
        positiveButton = new TextView(context);
        content.addView(titleView);
        content.addView(messageView);
        content.addView(negativeButton);
        content.addView(positiveButton);
        setContentView(content);
    }
}
