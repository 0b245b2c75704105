/*
 * Builds a form with one four-character field and a next button, both part of this page only. The
 * button starts disabled and changes only through CardNumberWatcher. A click sends the entered
 * text through IdNoConfirmCallback under "verify_id_no".
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zenbevio.secure.layout.FormLayout;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.util.PayInfoStore;

/**
 * Confirms the holder before a forgotten sign code is reset: the last four characters of the ID
 * number (an ID may end in x). On the server's yes the page returns RESULT_OK.
 */
public class PayVerifyActivity extends BasePayPage implements View.OnClickListener {
    private PayInfo payInfo;
    private EditText cardNumberInput;
    private Button confirmButton;

    public static EditText getCardNumberInput(PayVerifyActivity page) {
        return page.cardNumberInput;
    }

    public static Button getConfirmButton(PayVerifyActivity page) {
        return page.confirmButton;
    }

    public static PayInfo getPayInfo(PayVerifyActivity page) {
        return page.payInfo;
    }

    @Override
    public void onCreate(Bundle bundle) {
        payInfo = PayInfoStore.get(activity.payInfoKey);
        FormLayout form = new FormLayout(activity);
        form.addText("请输入持卡人证件号码的后4位", 0);
        // A text field rather than a number field, so a trailing x can be typed; the limit of 4
        // matches the four characters asked for.
        cardNumberInput = FormLayout.edit(new EditText(activity), "证件号后4位", InputType.TYPE_CLASS_TEXT, 4);
        form.addView(cardNumberInput);
        confirmButton = form.addButton("下一步", 0);
        // Stays disabled until CardNumberWatcher enables it.
        confirmButton.setEnabled(false);
        setContentView(form);
        setTitle("验证身份");
        setProgress(2);
        cardNumberInput.addTextChangedListener(new CardNumberWatcher(this));
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Blanks are removed, and the same string goes both to the callback and to start.
        String idNo = cardNumberInput.getText().toString().replace(" ", "");
        new IdNoConfirmCallback(this, activity, payInfo, "verify_id_no", idNo).start(idNo);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
