/*
 * Collects a new card's number, ID number and mobile, plus CVV2, expiry and an extra field when
 * the card needs them, and pays the order in two steps. Typing ten or more digits starts a bank
 * lookup. applyBankItem, onBankResolved and onBankUnresolved are public static so that code
 * holding the page can record the lookup's outcome. Button states are recomputed on the
 * main-thread handler from isInputValid. Both steps go through pay: first with an empty code to
 * have the SMS sent, then with the typed code.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.layout.FormLayout;
import com.zenbevio.secure.layout.Res.StringRes;
import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.task.PayRequestTask;
import com.zenbevio.secure.task.QueryBankTask;
import com.zenbevio.secure.util.FocusHelper;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.util.SimpleTextWatcher;
import com.zenbevio.secure.util.TextUtil;
import com.zenbevio.secure.util.Validator;
import com.zenbevio.secure.widget.InputSmsEditText;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.ValidTimeTextView;
import com.zenbevio.secure.widget.dialog.BaseDialog;
import com.zenbevio.secure.widget.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Card details for a new card ("PayCardInput"): the number is looked up as it is typed, and the
 * bank item found decides the inputs (bank_para: index 1 an extra field, 5 the CVV2, 6 the
 * expiry). Then the mobile and the SMS code pay the order.
 */
public class BankCardInputPage extends BasePayPage implements View.OnClickListener {
    /**
     * Raised when a lookup starts; it is public, so code outside the class can read or reset it.
     */
    public boolean querying;
    private PayInfo payInfo;
    /**
     * The request held by the shared PayInfo. Its bank_no stays empty until a bank item is applied
     * for the queried number, and isInputValid relies on that.
     */
    private PayRequest cardInfo;
    private EditText cardNumberInput;
    private TextView bankView;
    private EditText idNumberInput;
    private LinearLayout expiryRow;
    private ValidTimeTextView expiryInput;
    private LinearLayout cvvRow;
    private EditText cvvInput;
    private EditText phoneInput;
    private LinearLayout extraRow;
    private EditText extraInput;
    private EditText smsCodeInput;
    private Button sendSmsButton;
    private Button submitButton;

    /**
     * The bank_para of the matched item, read one character per input by isMode; an empty value
     * hides every optional row.
     */
    private String mode = "";
    /**
     * The last number a lookup was started for, so an unchanged number is not looked up twice.
     */
    private String pendingCardNo = "";
    private String queriedCardNo = "";
    private BankItem matchedBankItem;
    private List bankItems = new ArrayList();
    /**
     * Card number length required by the matched item; 0 skips the length check.
     */
    private int cardLength;
    private QueryBankTask queryTask;
    private BaseDialog dialog;
    private SendSmsTimeCount timeCount;
    private SendSmsTimeCount.OnTimeTick timeTickListener;
    /**
     * Whether the countdown was still running when the page paused, so onResume can show a finish
     * that happened in between.
     */
    private boolean countingOnPause;

    /** What 1 re-checks the send button, what 2 the submit button. */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Posting messages lets any watcher or callback ask for a refresh; the checks then run
            // on the main thread after the current event.
            if (msg.what == 1) {
                // Sending a new code needs the countdown to be over as well as every card field to
                // pass.
                sendSmsButton.setEnabled(timeCount.isFinish() && isInputValid());
            } else if (msg.what == 2) {
                // Paying also needs a typed SMS code; its content is not checked here.
                submitButton.setEnabled(isInputValid() && smsCodeInput.length() > 0);
            }
        }
    };

    /**
     * These static accessors let code that holds the page reach its private views and state.
     */
    public static EditText getPhoneInput(BankCardInputPage page) {
        return page.phoneInput;
    }

    public static EditText getCvvInput(BankCardInputPage page) {
        return page.cvvInput;
    }

    public static EditText getExtraInput(BankCardInputPage page) {
        return page.extraInput;
    }

    public static EditText getSmsCodeInput(BankCardInputPage page) {
        return page.smsCodeInput;
    }

    public static EditText getCardNumberInput(BankCardInputPage page) {
        return page.cardNumberInput;
    }

    public static EditText getIdNumberInput(BankCardInputPage page) {
        return page.idNumberInput;
    }

    public static ValidTimeTextView getExpiryInput(BankCardInputPage page) {
        return page.expiryInput;
    }

    public static View getExpiryRow(BankCardInputPage page) {
        return page.expiryRow;
    }

    public static View getCvvRow(BankCardInputPage page) {
        return page.cvvRow;
    }

    public static Handler getHandler(BankCardInputPage page) {
        return page.handler;
    }

    /** Whether bank_para switches the input at index on. */
    public static boolean isMode(BankCardInputPage page, int index) {
        // For mode "0100011", indexes 1, 5 and 6 are all on. For "01", index 5 is off because the
        // string is too short, so a short or empty bank_para never throws.
        return page.mode.length() > index && page.mode.charAt(index) == '1';
    }

    public static void setQueriedCardNo(BankCardInputPage page, String cardNo) {
        page.queriedCardNo = cardNo;
    }

    public static String getPendingCardNo(BankCardInputPage page) {
        return page.pendingCardNo;
    }

    public static void setMatchedBankItem(BankCardInputPage page, BankItem item) {
        page.matchedBankItem = item;
    }

    public static BankItem getMatchedBankItem(BankCardInputPage page) {
        return page.matchedBankItem;
    }

    public static void setCardLength(BankCardInputPage page, int length) {
        page.cardLength = length;
    }

    public static void setBankItems(BankCardInputPage page, List items) {
        page.bankItems = items;
    }

    public static PayRequest getCardInfo(BankCardInputPage page) {
        return page.cardInfo;
    }

    public static void setQueryTask(BankCardInputPage page, QueryBankTask task) {
        page.queryTask = task;
    }

    /** The card's bank item is known: its inputs show and the card number counts as resolved. */
    public static void applyBankItem(BankCardInputPage page, String cardtype, String bankPara, String bankname,
                                     String idtypeList) {
        // An empty bank_para, as onCreate passes, hides the extra, CVV2 and expiry rows.
        page.mode = bankPara;
        // A cardtype of "1" is labelled as a credit card and anything else as a debit card; with
        // no bank name the label stays blank.
        page.bankView.setText(TextUtil.isEmpty(bankname) ? "" : bankname + ("1".equals(cardtype) ? " 信用卡" : " 储蓄卡"));
        page.extraRow.setVisibility(isMode(page, 1) ? View.VISIBLE : View.GONE);
        page.cvvRow.setVisibility(isMode(page, 5) ? View.VISIBLE : View.GONE);
        page.expiryRow.setVisibility(isMode(page, 6) ? View.VISIBLE : View.GONE);
        // Marks the number as resolved, since isInputValid needs a non-empty bank_no; onCreate's
        // call, made while queriedCardNo is still empty, clears it instead.
        page.cardInfo.bank_no = page.queriedCardNo;
    }

    public static void onBankResolved(BankCardInputPage page) {
        // Moves the step indicator to step 2 and puts the cursor on the ID number, the next input
        // to fill.
        page.setProgress(2);
        FocusHelper.requestFocus(page.idNumberInput);
        page.handler.obtainMessage(1).sendToTarget();
    }

    /** The number fits several card products, or none: the user picks one, or learns it is not supported. */
    public static void onBankUnresolved(final BankCardInputPage page) {
        // Any open dialog is closed first, so the dialog field holds only the one on screen.
        TextUtil.dismissDialog(page.dialog);
        // With no candidate at all, the card is reported as not supported and the number stays
        // unresolved.
        if (page.bankItems == null || page.bankItems.isEmpty()) {
            page.dialog = MessageDialog.show(page.activity, com.zenbevio.secure.res.ResourceIds.StringRes2.cardNotSupportedTip,
                    null, null);
            return;
        }
        // Only the first candidate is offered. Confirming it applies it exactly as a resolved
        // lookup would, including its card length.
        final BankItem item = (BankItem) page.bankItems.get(0);
        page.dialog = MessageDialog.show(page.activity, "请确认您的银行卡：" + item.bankname, null, null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextUtil.dismissDialog(page.dialog);
                        setMatchedBankItem(page, item);
                        applyBankItem(page, item.cardtype, item.bank_para, item.bankname, item.idtype_list);
                        setCardLength(page, item.cardlength);
                        onBankResolved(page);
                    }
                }, "确定");
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The PayInfo is shared through PayInfoStore under the activity's key, and values written
        // into cardInfo stay on it.
        payInfo = PayInfoStore.get(activity.payInfoKey);
        cardInfo = payInfo.getPayRequest();
        FormLayout form = new FormLayout(activity);
        // Input lengths are capped: 19 characters for the card number, 18 for the ID, 3 for the
        // CVV2 and 13 for the mobile.
        cardNumberInput = FormLayout.edit(new EditText(activity), "请输入银行卡号", InputType.TYPE_CLASS_NUMBER, 19);
        form.addRow(0, "卡号", cardNumberInput, 0);
        bankView = form.addText("", 0);
        idNumberInput = FormLayout.edit(new EditText(activity), "持卡人身份证号", InputType.TYPE_CLASS_TEXT, 18);
        form.addRow(0, "身份证", idNumberInput, 0);
        expiryInput = new ValidTimeTextView(activity);
        expiryRow = form.addRow(0, "有效期", expiryInput, 0);
        cvvInput = FormLayout.edit(new EditText(activity), "卡背面后3位数字", InputType.TYPE_CLASS_NUMBER, 3);
        cvvRow = form.addRow(0, "CVV2", cvvInput, 0);
        extraInput = FormLayout.edit(new EditText(activity), "银行要求的附加信息", InputType.TYPE_CLASS_TEXT, 0);
        extraRow = form.addRow(0, "附加信息", extraInput, 0);
        phoneInput = FormLayout.edit(new EditText(activity), "银行预留手机号", InputType.TYPE_CLASS_PHONE, 13);
        form.addRow(0, "手机号", phoneInput, 0);
        smsCodeInput = new InputSmsEditText(activity);
        LinearLayout smsRow = form.addRow(0, "验证码", smsCodeInput, 0);
        sendSmsButton = FormLayout.button(activity, "获取验证码", 0);
        smsRow.addView(sendSmsButton);
        submitButton = form.addButton("确认支付", 0);
        setContentView(form);
        setTitle("填写银行卡信息");
        setProgress(1);
        // Read before applyBankItem, which empties cardInfo.bank_no, so a number that came with
        // the request is not lost.
        String requestCardNo = cardInfo.bank_no;
        // The page starts with no bank item: the optional rows are hidden and the number counts as
        // unresolved.
        applyBankItem(this, "", "", "", "");

        cardNumberInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped, so "1234 5678 90" is handled as "1234567890", which is 10
                // digits and therefore looked up.
                onCardNumberChanged(s.toString().replace(" ", ""));
            }
        });
        idNumberInput.addTextChangedListener(new IdNumberTextWatcher(this));
        cvvInput.addTextChangedListener(new ExpiryDateTextWatcher(this));
        phoneInput.addTextChangedListener(new BankCardTextWatcher(this));
        smsCodeInput.addTextChangedListener(new MessageTextWatcher(this));
        expiryInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The expiry enters isInputValid, so the send button is re-checked whenever it
                // changes.
                handler.obtainMessage(1).sendToTarget();
            }
        });
        sendSmsButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        timeCount = SendSmsTimeCount.getTimeCount(6);
        timeCount.setTimeTickListener(timeTickListener = new SendSmsTimeCount.OnTimeTick() {
            @Override
            public void onFinish() {
                // After the countdown, the button offers to send again; it is enabled only if the
                // inputs still pass.
                sendSmsButton.setText("重新获取");
                handler.obtainMessage(1).sendToTarget();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick keeps the button disabled and shows whole seconds left, so 45300 ms
                // shows as "45秒".
                sendSmsButton.setEnabled(false);
                sendSmsButton.setText(millisUntilFinished / 1000 + "秒");
            }
        });
        // Setting the text fires the card-number watcher, so a number from the request is looked
        // up like a typed one.
        cardNumberInput.setText(requestCardNo);
        handler.obtainMessage(1).sendToTarget();
        handler.obtainMessage(2).sendToTarget();
    }

    /** From 10 digits on, each new number is looked up; an older lookup still running is dropped. */
    private void onCardNumberChanged(String cardNo) {
        // The number needs at least 10 digits and must differ from the last one looked up. Typing
        // a 10th digit starts a lookup; the watcher firing again with the same text does not.
        if (cardNo.length() >= 10 && !cardNo.equals(pendingCardNo)) {
            pendingCardNo = cardNo;
            // Clearing the match and bank_no keeps both buttons disabled until the new lookup
            // resolves the number.
            matchedBankItem = null;
            cardInfo.bank_no = "";
            if (queryTask != null) {
                queryTask.cancel(true);
            }
            querying = true;
            queryTask = new BankInfoCallback(this, activity, payInfo, 0);
            queryTask.start(cardNo, "1");
        }
        // Buttons are re-checked on every change, even below 10 digits, because the typed length
        // enters isInputValid.
        handler.obtainMessage(1).sendToTarget();
        handler.obtainMessage(2).sendToTarget();
    }

    private boolean isInputValid() {
        String cardNo = cardNumberInput.getText().toString();
        // Every rule must hold: a resolved number and a matched item, and a typed length equal to
        // cardLength unless that is 0. The ID needs at least 15 characters, and the mobile must be
        // valid once spaces are removed. Each input that bank_para switches on must be filled,
        // with the CVV2 exactly 3 characters. For example, with cardLength 16, a 15-digit number
        // keeps both buttons off.
        return !TextUtil.isEmpty(cardInfo.bank_no) && matchedBankItem != null
                && (cardLength == 0 || cardNo.length() == cardLength)
                && idNumberInput.length() >= 15
                && Validator.isPhoneNumber(phoneInput.getText().toString().replace(" ", ""))
                && (!isMode(this, 1) || extraInput.length() > 0)
                && (!isMode(this, 5) || cvvInput.length() == 3)
                && (!isMode(this, 6) || !TextUtil.isEmpty(expiryInput.getValidString()));
    }

    @Override
    public void onClick(View v) {
        if (v == sendSmsButton) {
            // The countdown starts as the request goes out, locking the send button for its
            // length.
            timeCount.start();
            pay("");
        } else if (v == submitButton) {
            pay(smsCodeInput.getText().toString().trim());
        }
    }

    /** Without a code the server sends one; with it the order is paid. */
    private void pay(String code) {
        cardInfo.bank_no = cardNumberInput.getText().toString();
        cardInfo.id_no = idNumberInput.getText().toString();
        // The extra field is added as add_pay_para only when bank_para switches it on. A JSON
        // error is printed and the payment goes ahead without it.
        if (isMode(this, 1)) {
            try {
                cardInfo.toJson().put("add_pay_para", extraInput.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // No hint is shown while only the SMS is requested; paying shows the submit hint. The
        // parameters go in order: code, mobile without spaces, expiry, CVV2 and the request's
        // oid_userno.
        new PayRequestTask(activity, payInfo, code.isEmpty() ? null : StringRes.SUBMIT_HINT, matchedBankItem) {
            @Override
            public void onPaySuccess(PayResult payResult) {
                payInfo.setPayResult(payResult);
            }
        }.startTask(new String[] {code, phoneInput.getText().toString().replace(" ", ""),
                expiryInput.getValidString(), cvvInput.getText().toString(), cardInfo.oid_userno});
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        // The listener removed in onPause is put back, so ticks reach the button again.
        timeCount.setTimeTickListener(timeTickListener);
        // a countdown that ran out while paused: its end is shown now
        if (countingOnPause && timeCount.isFinish()) {
            timeTickListener.onFinish();
        }
    }

    @Override
    public void onPause() {
        // Any open dialog is closed. The countdown keeps running but stops touching the button
        // until onResume.
        TextUtil.dismissDialog(dialog);
        // Remembers a running countdown so onResume can tell whether it ended in the meantime.
        countingOnPause = !timeCount.isFinish();
        timeCount.setTimeTickListener(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
