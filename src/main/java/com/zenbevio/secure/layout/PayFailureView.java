/*
 * Lays out the failed-payment page under fixed Res.Id ids. The result text starts empty so the
 * code showing the page can fill in the message by id.
 */
package com.zenbevio.secure.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The failed-payment page: title, message, and the retry, service and finish buttons. */
public class PayFailureView extends FormLayout {

    public PayFailureView(Context context) {
        super(context);
        TextView title = addText("支付失败", Res.Id.resultTitle);
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        title.setCompoundDrawablePadding(12);
        addText("", Res.Id.resultText).setGravity(Gravity.CENTER);
        addButton("重新付款", Res.Id.retryButton);
        addButton("付款完成", Res.Id.finishButton);
        TextView service = addText("联系客服", Res.Id.servicePhone);
        service.setGravity(Gravity.CENTER);
        // Colours the service line the same blue that StepView uses for reached steps.
        service.setTextColor(Color.rgb(0x3c, 0x8e, 0xf0));
    }
}
