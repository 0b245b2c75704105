/*
 * Puts the plan text as given under a fixed title, with one acknowledging button that has no
 * listener.
 */
package com.zenbevio.secure.widget.dialog;

import android.content.Context;

/** Shows an installment order's repayment plan. */
public class RepaymentDetailDialog extends BaseDialog {

    public RepaymentDetailDialog(Context context, String repaymentPlan) {
        super(context);
        title("还款计划");
        body.addText(repaymentPlan, 0);
        addButton("知道了", null);
    }
}
