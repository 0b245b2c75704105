/*
 * Collects a new card's number, the holder's ID type and number, an optional CVV2 and expiry, and
 * a phone number, then submits the payment in two rounds. The button beside the code field submits
 * with an empty code and starts the SMS countdown; the bottom button submits with the typed code.
 * A card-number lookup fills bankItem, shows the CVV2 and expiry rows from bank_para and moves the
 * step layout on. Text watchers post what 1 or 2 to BankPayHandler, which re-checks one of the two
 * buttons. The static accessors let helper classes in this package reach the private fields.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.layout.FormLayout;
import com.zenbevio.secure.layout.PayStepLayout;
import com.zenbevio.secure.layout.Res.StringRes;
import com.zenbevio.secure.layout.ResourceIds;
import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.task.BankCardQueryTask;
import com.zenbevio.secure.task.ResultCode;
import com.zenbevio.secure.util.BankItems;
import com.zenbevio.secure.util.FocusHelper;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.util.SimpleTextWatcher;
import com.zenbevio.secure.util.TextUtil;
import com.zenbevio.secure.util.Validator;
import com.zenbevio.secure.widget.HelpTextView;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.ValidTimeTextView;
import com.zenbevio.secure.widget.dialog.BaseDialog;
import com.zenbevio.secure.widget.dialog.IDCardTypeSelectDialog;
import com.zenbevio.secure.widget.dialog.MessageDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main pay page ("PayMain"): pays with a new card. The card number is looked up as it is typed
 * (step 1), the holder's ID follows (step 2), then the mobile (step 3). "获取验证码" sends the
 * order without a code, so the server sends one; "确认支付" sends it with the code.
 */
public class BankPayActivity extends BasePayPage implements View.OnClickListener {
    private PayInfo payInfo;
    private PayRequest payRequest;
    private PayStepLayout stepLayout;
    private EditText cardNoEdit;
    private TextView bankNameView;
    private TextView idCardTypeView;
    private EditText idNoEdit;
    private LinearLayout expiryRow;
    private ValidTimeTextView expiryView;
    private LinearLayout cvvRow;
    private EditText cvvEdit;
    private EditText phoneEdit;
    private EditText captchaEdit;
    private Button confirmButton;
    private Button sendSmsButton;
    private HelpTextView helpView;
    private TextView supportLink;

    /**
     * Starts empty, so bankcode stays empty and isInputValid stays false until a lookup succeeds;
     * any card number under 16 digits resets it.
     */
    private BankItem bankItem = new BankItem();
    /**
     * Sent as id_type; "0" goes with the preset 身份证 label until BankPayIdCardTypeListener replaces
     * both.
     */
    private String idCardType = "0";
    /**
     * The last number sent for lookup, so an edit that leaves the digits unchanged does not query
     * again; it is cleared below 16 digits so retyping the same number queries anew.
     */
    private String queriedCardNo = "";
    /**
     * Holds validation and unsupported-card prompts; it is dismissed before each replacement and
     * in onPause.
     */
    private BaseDialog dialog;
    private BaseDialog resultDialog;
    /**
     * Assigned in onCreate before the first updateConfirmButton, which reads isFinish.
     */
    private SendSmsTimeCount timeCount;
    private final Handler handler = new BankPayHandler(this);

    public static EditText getCardNoEdit(BankPayActivity page) {
        return page.cardNoEdit;
    }

    public static BaseDialog getDialog(BankPayActivity page) {
        return page.dialog;
    }

    public static BaseDialog getResultDialog(BankPayActivity page) {
        return page.resultDialog;
    }

    public static BaseActivity getHostActivity(BankPayActivity page) {
        return page.activity;
    }

    public static PayInfo getPayInfo(BankPayActivity page) {
        return page.payInfo;
    }

    public static void setIdCardType(BankPayActivity page, String type) {
        page.idCardType = type;
    }

    public static TextView getIdCardTypeView(BankPayActivity page) {
        return page.idCardTypeView;
    }

    public static Button getConfirmButton(BankPayActivity page) {
        return page.confirmButton;
    }

    public static Handler getHandler(BankPayActivity page) {
        return page.handler;
    }

    /**
     * Also the target of handler message 1, so every input change re-runs this same check, not
     * only the end of the countdown.
     */
    public static void onCountdownFinish(BankPayActivity page) {
        page.updateConfirmButton();
    }

    public static void refreshSendSmsButton(BankPayActivity page) {
        page.updateSendSmsButton();
    }

    /** The typing is done: the keyboard goes and the SMS code is next. */
    public static void onInputFinished(BankPayActivity page) {
        // The keyboard is hidden from phoneEdit even when the action came from captchaEdit.
        TextUtil.hideKeyboard(page.phoneEdit);
        page.updateConfirmButton();
        // Focus moves only while the code is still empty; a code already typed keeps the focus
        // where it is.
        if (TextUtil.isEmpty(page.captchaEdit.getText())) {
            page.captchaEdit.requestFocus();
        }
    }

    public static void onBinaryHelpReceived(BankPayActivity page, String binaryHelp) {
        // Any '1' anywhere in the string shows the help view, and nothing here hides it again.
        if (binaryHelp.indexOf('1') >= 0) {
            page.helpView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The answer to a submit. A sent code only moves the focus; success offers to finish with the
     * result; a failure offers to re-enter the details or to leave.
     */
    public static void showResultDialog(BankPayActivity page, JSONObject json) {
        // Missing keys become "", which matches neither known code and falls to the failure
        // branch.
        String code = json.optString("ret_code", "");
        String msg = json.optString("ret_msg", "");
        // Returns before resultDialog is dismissed, so a result dialog already showing stays up.
        if (ResultCode.SMS_SENT.code.equals(code)) {
            TextUtil.showToast(page.activity, msg, Toast.LENGTH_SHORT);
            page.captchaEdit.requestFocus();
            return;
        }
        TextUtil.dismissDialog(page.resultDialog);
        if (ResultCode.SUCCESS.code.equals(code)) {
            page.resultDialog = MessageDialog.show(page.activity, "支付成功", null, new FinishPayClickListener(page, json));
        } else {
            // On failure a running countdown is ended early instead of being left to run out.
            if (!page.timeCount.isFinish()) {
                page.timeCount.finish();
            }
            // The text reads as the message followed by the code in full-width brackets; only 退出支付
            // gets a listener, and 重新填写 is passed null.
            page.resultDialog = MessageDialog.show(page.activity, msg + "（" + code + "）", new ExitClickListener(page),
                    "退出支付", null, "重新填写");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        payInfo = PayInfoStore.get(activity.payInfoKey);
        payRequest = payInfo.getPayRequest();
        stepLayout = new PayStepLayout(activity);
        TextView holder = new TextView(activity);
        // The holder comes from the request and is shown masked, not as an editable field.
        holder.setText(TextUtil.maskName(payRequest.acct_name));
        stepLayout.addRow(0, "持卡人", holder, 0);
        // 23 characters hold a 19-digit number with four separating blanks.
        cardNoEdit = FormLayout.edit(new EditText(activity), "请输入银行卡号", InputType.TYPE_CLASS_NUMBER, 23);
        stepLayout.addRow(0, "卡号", cardNoEdit, 0);
        bankNameView = stepLayout.addText("", 0);
        idCardTypeView = new TextView(activity);
        idCardTypeView.setText("身份证");
        stepLayout.addRow(0, "证件类型", idCardTypeView, 0);
        idNoEdit = FormLayout.edit(new EditText(activity), "持卡人证件号码", InputType.TYPE_CLASS_TEXT, 18);
        idNoEdit.setText(payRequest.id_no);
        stepLayout.addRow(0, "证件号码", idNoEdit, 0);
        expiryView = new ValidTimeTextView(activity);
        expiryRow = stepLayout.addRow(0, "有效期", expiryView, 0);
        cvvEdit = FormLayout.edit(new EditText(activity), "卡背面后3位数字", InputType.TYPE_CLASS_NUMBER, 3);
        cvvRow = stepLayout.addRow(0, "CVV2", cvvEdit, 0);
        // Hides the CVV2 and expiry rows until a lookup supplies bank_para; both rows must exist
        // before this call.
        showBankPara("");
        phoneEdit = FormLayout.edit(new EditText(activity), "银行预留手机号", InputType.TYPE_CLASS_PHONE, 11);
        stepLayout.addRow(0, "手机号", phoneEdit, 0);
        captchaEdit = FormLayout.edit(new EditText(activity), "短信验证码", InputType.TYPE_CLASS_NUMBER, 6);
        LinearLayout captchaRow = stepLayout.addRow(0, "验证码", captchaEdit, 0);
        // This button asks for the SMS code; it is enabled only through updateConfirmButton.
        confirmButton = FormLayout.button(activity, "获取验证码", 0);
        captchaRow.addView(confirmButton);
        // This button submits with the code; it starts disabled and only updateSendSmsButton
        // enables it.
        sendSmsButton = stepLayout.addButton("确认支付", 0);
        sendSmsButton.setEnabled(false);
        helpView = new HelpTextView(activity);
        helpView.setBasicInfo(payInfo.getBasicInfo());
        stepLayout.addView(helpView);
        supportLink = stepLayout.addText("查看支持的银行", 0);
        setContentView(stepLayout);
        setTitle("银行卡支付");
        setProgress(1);

        cardNoEdit.addTextChangedListener(new FormatTextWatcher(this));
        idNoEdit.addTextChangedListener(new RefreshTextWatcher(this));
        cvvEdit.addTextChangedListener(new RefreshTextWatcher(this));
        expiryView.addTextChangedListener(new RefreshTextWatcher(this));
        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (Validator.isPhoneNumber(s.toString())) {
                    // Step 3 is reached only by a valid phone number, but message 1 is posted on
                    // every change.
                    stepLayout.setStep(3);
                }
                handler.obtainMessage(1).sendToTarget();
            }
        });
        captchaEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handler.obtainMessage(2).sendToTarget();
            }
        });
        phoneEdit.setOnEditorActionListener(new ImeActionListener(this));
        captchaEdit.setOnEditorActionListener(new ImeActionListener(this));
        stepLayout.setOnStepListener(new PayStepListener(this));
        idCardTypeView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        sendSmsButton.setOnClickListener(this);
        supportLink.setOnClickListener(this);

        // Must be set before updateConfirmButton below, which calls isFinish.
        timeCount = SendSmsTimeCount.getTimeCount(1);
        timeCount.setTimeTickListener(new PayCountdownListener(this));
        // The listeners are attached first, so the prefilled number goes through the card-number
        // watcher just as typed input does.
        cardNoEdit.setText(payRequest.bank_no);
        updateConfirmButton();
    }

    private static String digits(TextView view) {
        // Only blanks are removed, so "6222 0012" becomes "62220012" and any other character
        // stays.
        return view.getText().toString().replace(" ", "");
    }

    /** Called after each (formatted) edit of the card number; 16 digits or more are looked up. */
    public void onCardNoChanged() {
        String cardNo = digits(cardNoEdit);
        // Typing the 16th digit queries; a 17th digit queries again because the number changed; an
        // edit that leaves the same digits does nothing.
        if (cardNo.length() >= 16 && !cardNo.equals(queriedCardNo)) {
            queriedCardNo = cardNo;
            queryCard(cardNo);
        } else if (cardNo.length() < 16) {
            queriedCardNo = "";
            bankItem = new BankItem();
            bankNameView.setText("");
            showBankPara("");
        }
        // Posted after every edit, so the code-row button follows the card number in both
        // directions.
        handler.obtainMessage(1).sendToTarget();
    }

    private void queryCard(String cardNo) {
        new BankCardQueryTask(activity, payInfo, 0) {
            @Override
            public void onCardsQueried(List list, boolean supported, String queried) {
                // A reply for a number the user has since changed is dropped.
                if (!queried.equals(digits(cardNoEdit))) {
                    return;
                }
                // Prefers the item whose cardlength equals the typed length: a 16-digit number
                // picks an entry with cardlength 16, otherwise the first entry is used.
                BankItem item = BankItems.findByCardLength(list, queried.length());
                if (item == null && !list.isEmpty()) {
                    item = (BankItem) list.get(0);
                }
                // An unsupported card or an empty list shows the tip and leaves bankItem
                // unchanged.
                if (!supported || item == null) {
                    TextUtil.dismissDialog(dialog);
                    dialog = MessageDialog.show(activity, com.zenbevio.secure.res.ResourceIds.StringRes2.cardNotSupportedTip,
                            null, new ClearCardClickListener(BankPayActivity.this));
                    return;
                }
                bankItem = item;
                bankNameView.setText(item.bankname + ("1".equals(item.cardtype) ? " 信用卡" : " 储蓄卡"));
                // Shows or hides the CVV2 and expiry rows for this bank before the focus moves to
                // the ID number at step 2.
                showBankPara(item.bank_para);
                stepLayout.setStep(2);
                FocusHelper.requestFocus(idNoEdit);
                handler.obtainMessage(1).sendToTarget();
            }

            @Override
            public void onQueryFailed() {
                // bankItem is not touched, so a number with no successful lookup keeps bankcode
                // empty and the form stays invalid.
                bankNameView.setText(ResourceIds.StringRes2.bankQueryFailed);
            }
        }.start(cardNo, "0");
    }

    /** bank_para: index 5 asks for the CVV2, index 6 for the expiry. */
    private void showBankPara(String bankPara) {
        // For example, bank_para "0000010" shows the CVV2 row and hides the expiry row; "" hides
        // both.
        cvvRow.setVisibility(bankPara.length() > 5 && bankPara.charAt(5) == '1' ? View.VISIBLE : View.GONE);
        expiryRow.setVisibility(bankPara.length() > 6 && bankPara.charAt(6) == '1' ? View.VISIBLE : View.GONE);
    }

    private boolean isInputValid() {
        // The ID number only has to be non-empty; CVV2 and expiry count only while their rows are
        // visible.
        return digits(cardNoEdit).length() >= 16 && !TextUtil.isEmpty(bankItem.bankcode)
                && !TextUtil.isEmpty(digits(idNoEdit)) && Validator.isPhoneNumber(digits(phoneEdit))
                && (cvvRow.getVisibility() != View.VISIBLE || digits(cvvEdit).length() == 3)
                && (expiryRow.getVisibility() != View.VISIBLE || !TextUtil.isEmpty(expiryView.getValidString()));
    }

    private void updateConfirmButton() {
        // Enabled only while no countdown runs and the input is valid, so a new code cannot be
        // requested during the countdown.
        confirmButton.setEnabled(timeCount.isFinish() && isInputValid());
    }

    private void updateSendSmsButton() {
        sendSmsButton.setEnabled(isInputValid() && !TextUtil.isEmpty(digits(captchaEdit)));
    }

    @Override
    public void onClick(View v) {
        if (v == idCardTypeView) {
            // Offers the ID types from the current bankItem, which is a fresh empty item until a
            // lookup succeeds.
            new IDCardTypeSelectDialog(activity, bankItem.idtype_list, new BankPayIdCardTypeListener(this)).show();
        } else if (v == confirmButton) {
            TextUtil.dismissDialog(dialog);
            // The phone is checked before the rest, so an invalid phone gets its own message.
            if (!Validator.isPhoneNumber(digits(phoneEdit))) {
                dialog = MessageDialog.show(activity, com.zenbevio.secure.view.ResourceIds.StringRes2.phoneInvalid,
                        null, new ClearPhoneClickListener(this));
            } else if (!isInputValid()) {
                dialog = MessageDialog.show(activity, "请完整填写银行卡信息", null, new ClearInputClickListener(this));
            } else {
                // The countdown starts before the submit, and the empty code makes the server send
                // one.
                timeCount.start();
                submit("");
            }
        } else if (v == sendSmsButton) {
            // Not validated again here, because the button is enabled only when
            // updateSendSmsButton passes.
            submit(digits(captchaEdit));
        } else if (v == supportLink) {
            Intent intent = new Intent(activity, BaseActivity.class);
            // With no bank known, the general list of supported banks opens; otherwise the details
            // for the looked-up item open.
            if (TextUtil.isEmpty(bankItem.bankcode)) {
                intent.putExtra("activity_proxy", "PayBankSupport");
            } else {
                intent.putExtra("activity_proxy", "PayMore");
                intent.putExtra("EXTRA_SUPPORT_BANKITEM", bankItem);
            }
            startActivity(intent);
        }
    }

    /** Sends the order with the card and holder entered here; without a code the server sends one. */
    private void submit(String captcha) {
        // The entered card and ID overwrite the values in the shared request before it is sent.
        payRequest.bank_no = digits(cardNoEdit);
        payRequest.id_no = digits(idNoEdit);
        try {
            payRequest.toJson().put("id_type", idCardType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty code passes no hint; the array order is code, phone, expiry, CVV2 and user
        // number.
        new BankPayTask(this, activity, payInfo, captcha.isEmpty() ? null : StringRes.SUBMIT_HINT, bankItem, captcha)
                .startTask(new String[] {captcha, digits(phoneEdit), expiryView.getValidString(), digits(cvvEdit),
                        payRequest.oid_userno});
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        // Only dialog is dismissed here; resultDialog stays open.
        TextUtil.dismissDialog(dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
