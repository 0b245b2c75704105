package com.zenbevio.secure.widget.dialog;

import android.content.Context;
import android.view.View;

/** A message with one or two buttons. A button without a listener closes the dialog. */
public class MessageDialog extends BaseDialog {

    public MessageDialog(Context context, String message) {
        super(context);
        body.addText(message, 0);
    }

    /** Message with a left button (default "取消") and a right button (default "确定"). */
    public static MessageDialog show(Context context, String message, View.OnClickListener left, String leftText,
                                     View.OnClickListener right, String rightText) {
        MessageDialog dialog = new MessageDialog(context, message);
        dialog.addButton(leftText != null ? leftText : "取消", left);
        dialog.addButton(rightText != null ? rightText : "确定", right);
        dialog.show();
        return dialog;
    }

    /** Message with "确定", and "取消" before it only when left is given. */
    public static MessageDialog show(Context context, String message, View.OnClickListener left,
                                     View.OnClickListener right) {
        MessageDialog dialog = new MessageDialog(context, message);
        if (left != null) {
            dialog.addButton("取消", left);
        }
        dialog.addButton("确定", right);
        dialog.show();
        return dialog;
    }
}
