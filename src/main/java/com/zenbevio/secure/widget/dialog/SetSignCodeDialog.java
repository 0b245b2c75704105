/*
 * Uses the MessageDialog constructor for the message and adds its own two buttons.
 * setCancelable(false) keeps the back key from closing the dialog, so the user must take one of
 * them.
 */
package com.zenbevio.secure.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;

/** Asks the user to set a sign code first: "设置" opens the pattern page, "取消" ends the payment. */
public class SetSignCodeDialog extends MessageDialog {

    public SetSignCodeDialog(final Context context, final PayInfo payInfo) {
        super(context, "为了您的支付安全，请先设置签约码");
        setCancelable(false);
        addButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                payInfo.setPayResult(new PayResult(BaseActivity.PAY_CANCEL));
            }
        });
        // Closes this dialog without setting any pay result, then opens BaseActivity as the
        // PayPattern proxy with SIGNCODE_EXTRA_ACTION "SET".
        addButton("设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(context, BaseActivity.class);
                intent.putExtra("activity_proxy", "PayPattern");
                intent.putExtra("SIGNCODE_EXTRA_ACTION", "SET");
                context.startActivity(intent);
            }
        });
    }
}
