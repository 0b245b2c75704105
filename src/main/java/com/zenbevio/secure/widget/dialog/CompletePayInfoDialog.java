/*
 * Builds one text input per name in the comma-joined parameter list and keeps names and inputs in
 * step, so index i of one always belongs to index i of the other. On confirm, complete copies
 * every trimmed value into the card's mAddParams and then calls onComplete. Nothing reaches the
 * card unless every field is filled. Cancel closes the dialog and calls onCancel, and it records
 * PAY_CANCEL only when setExitSDK(true) was called first.
 */
package com.zenbevio.secure.widget.dialog;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Asks for the pay parameters the server wants added (add_pay_para: names joined by ","). The
 * values go with the card's next request. Cancelling with exitSDK set ends the payment.
 */
public class CompletePayInfoDialog extends BaseDialog {
    private final PayInfo payInfo;
    private final BankCard card;
    private final List<String> names = new ArrayList<String>();
    private final List<EditText> inputs = new ArrayList<EditText>();
    private boolean exitSDK;
    private CompleteSuccessListener listener;

    public interface CompleteSuccessListener {
        void onCancel();

        void onComplete();
    }

    public CompletePayInfoDialog(Context context, PayInfo payInfo, BankCard card, String modPasswd, String payPasswd,
                                 String addPayPara) {
        super(context);
        this.payInfo = payInfo;
        this.card = card;
        title("请补充支付信息");
        // Back and outside touches do not close the dialog, so the user leaves through one of the
        // two buttons.
        setCancelable(false);
        // For " id_no, ,acct_name" the names become "id_no" and "acct_name", and the blank middle
        // part gets no input. A repeated name gets two inputs, and the later one's value wins in
        // the map.
        for (String name : addPayPara.split(",")) {
            if (!TextUtil.isEmpty(name.trim())) {
                names.add(name.trim());
                inputs.add(addInput(name.trim(), InputType.TYPE_CLASS_TEXT, 0));
            }
        }
        addButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelInfo();
            }
        });
        addButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complete();
            }
        });
    }

    public void setExitSDK(boolean exitSDK) {
        this.exitSDK = exitSDK;
    }

    public void setCompleteListner(CompleteSuccessListener listener) {
        this.listener = listener;
    }

    private void cancelInfo() {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
        if (exitSDK) {
            payInfo.setPayResult(new PayResult(BaseActivity.PAY_CANCEL));
        }
    }

    private void complete() {
        HashMap<String, String> values = new HashMap<String, String>();
        for (int i = 0; i < names.size(); i++) {
            String value = inputs.get(i).getText().toString().trim();
            // The first empty field takes focus and the method returns before anything is written,
            // so a half-filled form leaves mAddParams untouched.
            if (TextUtil.isEmpty(value)) {
                inputs.get(i).requestFocus();
                return;
            }
            values.put(names.get(i), value);
        }
        // putAll merges into any existing map. Keys from earlier requests stay, and keys asked for
        // again are overwritten.
        if (card.mAddParams == null) {
            card.mAddParams = new HashMap<String, String>();
        }
        card.mAddParams.putAll(values);
        dismiss();
        if (listener != null) {
            listener.onComplete();
        }
    }
}
