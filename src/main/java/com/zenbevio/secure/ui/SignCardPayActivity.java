/*
 * Runs the signed-card payment page. onCreate looks up the PayInfo, copies bank code and card type
 * from the sign-card mode, builds SignCardLayout, starts an asynchronous bank-list load, wires the
 * views and registers the SMS countdown listener. The bank_para string sets which of the CVV and
 * validity rows are visible, and that visibility decides which inputs isInputValid and
 * updateConfirmButton require. Progress codes from onProgressChanged pass through SignCardHandler
 * back to those button checks. Both buttons lead to submitPayment, which starts the countdown and
 * runs a CardPayTask; CardPayTask, BankListLoader and the countdown listener reach back in through
 * the static helpers here.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.layout.Res.IdRes2;
import com.zenbevio.secure.layout.Res.StringRes;
import com.zenbevio.secure.layout.SignCardLayout;
import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.RequestBeans.BasePayRequest;
import com.zenbevio.secure.model.SignCardMode;
import com.zenbevio.secure.util.AgreementHelper;
import com.zenbevio.secure.util.InputUtil;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.util.TextUtil;
import com.zenbevio.secure.util.Validator;
import com.zenbevio.secure.widget.CAPTCHAEdit;
import com.zenbevio.secure.widget.CVVEdit;
import com.zenbevio.secure.widget.HelpTextView;
import com.zenbevio.secure.widget.PhoneNumberEdit;
import com.zenbevio.secure.widget.PhoneStateImageView;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.ValidTimeTextView;
import com.zenbevio.secure.widget.dialog.BaseDialog;
import com.zenbevio.secure.widget.dialog.RepaymentDetailDialog;

import java.util.List;

/**
 * 签约支付页面
 */
public class SignCardPayActivity extends BasePayPage implements View.OnClickListener {

    /**
     * Looked up by key in onCreate, and handed to BankListLoader, CardPayTask, the help view and
     * the agreement screen.
     */
    private PayInfo payInfo;

    /**
     * May be null; onCreate and updateTraderName check it before use.
     */
    private SignCardMode signCardMode = null;

    /**
     * Its pay_product selects the agreement text and which rows stay visible, and its oid_userno
     * is sent with every payment.
     */
    private PayRequest payRequest;

    private TextView traderNameView, accountNameView, idNoView, bankNoView,
            cardTypeView;// 商户名称 用户名 证件号 卡号 卡类型

    /**
     * confirmButton submits without a captcha and also shows the countdown text; sendSmsButton
     * submits the typed captcha.
     */
    private Button confirmButton, sendSmsButton;

    private TextView agreementView; // 协议

    private CVVEdit cvvEdit; // cvv编辑

    private PhoneNumberEdit phoneEdit; // 电话号码编辑

    private CAPTCHAEdit captchaEdit; // 验证码编辑

    private ValidTimeTextView validTimeView; // 有效期

    private BaseDialog dialog;

    private HelpTextView helpView;

    /**
     * Also gates the confirm button, which updateConfirmButton enables only once isFinish() is
     * true.
     */
    private SendSmsTimeCount timeCounter = null; // 获取验证码时间控制

    /**
     * Starts empty and gets its bank code and card type from signCardMode in onCreate; getBankItem
     * returns this same instance.
     */
    private BankItem bankItem = new BankItem();

    /**
     * Null until BankListLoader delivers, so the agreement can be opened with a null list if it is
     * tapped before the load ends.
     */
    private List bankList = null;

    private RepaymentDetailDialog repaymentDialog = null;

    private PhoneStateImageView phoneStateView;

    /**
     * validTimeLayout and cvvLayout get their visibility once, from bank_para; repayLayout is
     * hidden for some pay_product values.
     */
    private LinearLayout validTimeLayout, cvvLayout, repayLayout;

    /**
     * Receives the progress codes posted by onProgressChanged.
     */
    private Handler handler = new SignCardHandler(this);

    /**
     * Attached to timeCounter in onCreate; it disables the confirm button on each tick and
     * recomputes it when the countdown ends.
     */
    SendSmsTimeCount.OnTimeTick timeTickListener = new SignCountdownListener(this);

    /**
     * Entry point used by BankListLoader to store the loaded list; returns the same list.
     */
    public static List setBankList(SignCardPayActivity activity, List list) {
        activity.bankList = list;
        return list;
    }

    /**
     * Used by SignCardHandler for what 1 and by SignCountdownListener when the countdown ends;
     * both only recompute the confirm button state.
     */
    public static void onCountdownFinish(SignCardPayActivity activity) {
        activity.updateConfirmButton();
    }

    /**
     * CardPayTask passes the reply's binary_help here.
     */
    public static void onBinaryHelpReceived(SignCardPayActivity activity, String binaryHelp) {
        activity.updateHelpHint(binaryHelp);
    }

    public static void refreshSendSmsButton(SignCardPayActivity activity) {
        activity.updateSendSmsButton();
    }

    /**
     * Lets SignCountdownListener change the confirm button's text and enabled state.
     */
    public static Button getConfirmButton(SignCardPayActivity activity) {
        return activity.confirmButton;
    }

    @Override
    public BankItem getBankItem() {
        return bankItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The page expects a PayInfo stored under this key; every step below reads from it.
        payInfo = PayInfoStore.getPayInfo(activity.payInfoKey);

        signCardMode = payInfo.getmSignCardMode();

        // 获取接入方传入的request对象
        payRequest = payInfo.getPayRequest();

        // Without a sign-card mode, bankItem keeps its default bank code and card type, and that
        // code is what loadBankList sends.
        if (null != signCardMode) {
            bankItem.bankcode = signCardMode.bankcode;
            bankItem.cardtype = signCardMode.cardtype;
        }
        // The layout must be in place before initViews, which finds every view by id.
        activity.setContentView(new SignCardLayout(activity));

        // Asynchronous: bankList stays null until BankListLoader calls setBankList.
        loadBankList(bankItem.bankcode);

        // 初始化组件
        initViews();

        checkPayProduct();

        // 创建SendSmsTimeCount对象
        timeCounter = SendSmsTimeCount.getTimeCount(4);
        // Registered before any submit, since submitPayment starts this counter and the listener
        // locks the confirm button while it runs.
        timeCounter.setTimeTickListener(timeTickListener);

    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
        // A running countdown is ended when the page pauses instead of being left to tick.
        if (!timeCounter.isFinish())
            timeCounter.finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Hides the view with id HIDDEN_ON_SAVE before state is saved; nothing is written to
        // outState.
        View view = findViewById(IdRes2.HIDDEN_ON_SAVE);
        view.setVisibility(View.GONE);
    }

    @Override
    public void onRestart() {
        // Returns focus to the phone field when the page comes back.
        InputUtil.focus(phoneEdit);
    }

    @Override
    public void onProgressChanged(int what) {
        // Posts rather than calls directly, so the button updates run later on the handler's
        // looper; SignCardHandler ignores codes other than 1 and 2.
        handler.obtainMessage(what).sendToTarget();
    }

    @Override
    public void onBeforeTextChanged(Editable editable) {
        String date = editable.toString();
        if (!TextUtil.isEmpty(date)) {
            // Text of exactly 3 characters, e.g. "123", opens the validity date picker; empty,
            // shorter or longer text does nothing.
            if (date.length() == 3) {
                validTimeView.selectDate();
            }
        }
    }

    @Override
    public void onTextChanged(Editable editable) {
        String cvv = editable.toString();
        if (!TextUtil.isEmpty(cvv)) {
            // Exactly 13 characters moves focus to the captcha field; the check matches only that
            // length, so text that grows past 13 does not trigger it again.
            if (editable.length() == 13) {
                InputUtil.focus(captchaEdit);
            }
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v == confirmButton) {
            // Submits with an empty captcha code and no hint, and only after isInputValid passes;
            // CardPayTask then stores no PayResult.
            if (isInputValid())
                submitPayment("", "");
        } else if (v == sendSmsButton) {
            // Submits the typed captcha, blanks removed, with the submit hint; with no captcha
            // text the tap is only tracked.
            String captcha = captchaEdit.toStringWithoutBlank();
            int len = captcha.length();
            if (len > 0) {
                submitPayment(captcha, StringRes.SUBMIT_HINT);
            }
        } else if (v == agreementView) {

            AgreementHelper.showAgreement(activity, payInfo, bankList);
        }
        // Every click is tracked, including ones that triggered nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 提交支付
     */
    private void submitPayment(String captchaCode, String hint) {
        // The countdown starts before the task, so its listener keeps the confirm button disabled
        // while the request runs.
        timeCounter.start();
        String date = validTimeView.getValidString();
        // The task parameters are in a fixed order: captcha, phone, validity date, CVV, user
        // number. The CVV and date are read and sent even when their rows are hidden.
        new CardPayTask(this, activity, payInfo, hint,
                captchaCode).startTask(new String[] { captchaCode,
                phoneEdit.toStringWithoutBlank(), date,
                cvvEdit.toStringWithoutBlank(), payRequest.oid_userno });
    }

    /**
     * 更新商家名称
     */
    private void updateTraderName() {
        // Needs both the mode and the request; for pay_product "6" it hides the repayment row and
        // leaves the trader name unset, and otherwise it shows the name from the mode.
        if (null != signCardMode && null != payRequest) {
            if ("6".equals(payRequest.pay_product)) {
                repayLayout.setVisibility(View.GONE);
            } else {
                traderNameView.setText(signCardMode.name_trader);
            }
        }
    }

    /**
     * 更新协议
     */
    private void updateAgreementText() {

        BasePayRequest request = payRequest;
        // pay_product "7" always hides the repayment row, while "6" hides it only when
        // repayment_plan is non-empty.
        if (null != request && request.pay_product.equals("7")) {
            repayLayout.setVisibility(View.GONE);
        } else if (null != request && request.pay_product.equals("6")
                && !TextUtils.isEmpty(payRequest.repayment_plan)) {
            repayLayout.setVisibility(View.GONE);
            SpannableString span = new SpannableString(
                    StringRes.REPAYMENT_HINT);
            int color = TextUtil.getColor(activity, "ll_stand_blue_color");
            span.setSpan(new ForegroundColorSpan(color), 0, span.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        SpannableString str = null;

        // Products "1", "6" and "7" get the pay agreement text; any other value gets the sign
        // agreement text.
        if (payInfo.getPayRequest().pay_product.equals("1")
                || payInfo.getPayRequest().pay_product.equals("6")
                || payInfo.getPayRequest().pay_product.equals("7")) {
            str = new SpannableString(
                    StringRes.PAY_AGREEMENT);
        } else {
            str = new SpannableString(
                    StringRes.SIGN_AGREEMENT);
        }

        int color = TextUtil.getColor(activity, "ll_stand_blue_color");
        // The color starts at index 2, so the first two characters keep the default color and the
        // rest show in the blue resource color.
        str.setSpan(new ForegroundColorSpan(color), 2, str.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementView.setText(str);
    }

    /**
     * 初始化各组件
     */
    private void initViews() {
        repayLayout = (LinearLayout) findViewById(IdRes2.REPAY_LAYOUT);
        traderNameView = (TextView) findViewById(IdRes2.TRADER_NAME); // 商户名称
        accountNameView = (TextView) findViewById(IdRes2.ACCOUNT_NAME); // 用户名
        idNoView = (TextView) findViewById(IdRes2.ID_NO);
        bankNoView = (TextView) findViewById(IdRes2.BANK_NO);
        // Name, ID number and card number are shown masked through TextUtil; without a request
        // these views keep the layout's text.
        if (null != payRequest) {
            accountNameView.setText(TextUtil.maskName(payRequest.acct_name));
            idNoView.setText(TextUtil.maskIdNo(payRequest.id_no));
            bankNoView.setText(TextUtil.maskBankNo(payRequest.bank_no));
        }

        cardTypeView = (TextView) findViewById(IdRes2.CARD_TYPE);

        if (null != signCardMode) {
            String cardtype = "";
            // cardtype "0" picks the first label and any other value the second; both labels start
            // with two spaces to set them apart from the bank name.
            if (signCardMode.cardtype.equals("0")) {
                cardtype = "  \u501f\u8bb0\u5361";
            } else {
                cardtype = "  \u4fe1\u7528\u5361";
            }
            cardTypeView.setText(signCardMode.bankname + cardtype);
        }

        phoneEdit = (PhoneNumberEdit) findViewById(IdRes2.PHONE_EDIT);
        phoneEdit.setProxy(this);

        captchaEdit = (CAPTCHAEdit) findViewById(IdRes2.CAPTCHA_EDIT);
        // Limits captcha entry to the numeric keyboard.
        captchaEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        captchaEdit.setProxy(this);

        confirmButton = (Button) findViewById(IdRes2.CONFIRM_BUTTON);
        sendSmsButton = (Button) findViewById(IdRes2.SEND_SMS_BUTTON);
        // Both buttons share this activity's onClick, which tells them apart by identity.
        confirmButton.setOnClickListener(this);
        sendSmsButton.setOnClickListener(this);

        validTimeLayout = (LinearLayout) findViewById(IdRes2.VALID_TIME_LAYOUT);
        cvvLayout = (LinearLayout) findViewById(IdRes2.CVV_LAYOUT);
        // Must run after both row layouts are found, since isInputValid and updateConfirmButton
        // branch on the visibility it sets.
        updateLayoutVisibility(signCardMode.bank_para);
        cvvEdit = (CVVEdit) findViewById(IdRes2.CVV_EDIT);
        cvvEdit.setProxy(this);

        validTimeView = (ValidTimeTextView) findViewById(IdRes2.VALID_TIME_VIEW);
        validTimeView.setProxy(this);
        validTimeView.setValidTime(2000, 1);

        phoneStateView = (PhoneStateImageView) findViewById(IdRes2.PHONE_STATE_IMAGE);
        phoneStateView.setProxy(this);

        agreementView = (TextView) findViewById(IdRes2.AGREEMENT_TEXT);
        agreementView.setOnClickListener(this); // 协议

        helpView = (HelpTextView) findViewById(IdRes2.HELP_TEXT);
        helpView.setProxy(this);
        helpView.setBasicInfo(payInfo.getBasicInfo());
        helpView.setBaseDialog(dialog);

        // Runs last because both updates use repayLayout and other views found above.
        updateAgreementText();

        updateTraderName();
    }

    /**
     * 根据bank_para更新界面显示效果
     * 
     * @param format
     *            bank_para, 第6位为'1'时显示CVV, 第7位为'1'时显示有效期
     * @return 是否显示有效期
     */
    private boolean updateLayoutVisibility(String format) {
        boolean bValidTime = true;
        // Positions are zero-based, so charAt(6) is the seventh character. E.g. "0000011" shows
        // both rows and returns true; "000001" hides the validity row, shows CVV and returns
        // false; null or shorter strings hide both.
        if (format != null && format.length() >= 7) {
            if (format.charAt(6) == '1') {
                validTimeLayout.setVisibility(View.VISIBLE);
            } else {
                validTimeLayout.setVisibility(View.GONE);
                bValidTime = false;
            }
        } else {
            validTimeLayout.setVisibility(View.GONE);
            bValidTime = false;
        }

        if (format != null && format.length() >= 6) {
            if (format.charAt(5) == '1') {
                cvvLayout.setVisibility(View.VISIBLE);
            } else {
                cvvLayout.setVisibility(View.GONE);
            }
        } else {
            cvvLayout.setVisibility(View.GONE);
        }
        return bValidTime;
    }

    /**
     * 第5位为'1'时显示帮助提示
     */
    private void updateHelpHint(String binaryHelp) {
        // Empty binary_help changes nothing.
        if (TextUtil.isEmpty(binaryHelp)) {
            return;
        }
        Drawable drawable = TextUtil.getDrawable(activity, "ll_help_hint");
        // charAt(4) is the fifth character, e.g. "00001" shows the phone-state icon with the help
        // drawable and the help view; a '0' leaves them as they were, since nothing here hides
        // them.
        if (binaryHelp.charAt(4) == '1') {
            phoneStateView.setVisibility(View.VISIBLE);
            phoneStateView.setImageDrawable(drawable);
            helpView.setVisibility(View.VISIBLE);
        }
    }

    private void loadBankList(String banks) {
        // Runs with no progress message and filtering on; the list arrives later through
        // BankListLoader and setBankList.
        new BankListLoader(this, activity, null, payInfo, banks, true)
                .startTask(new String[0]);
    }

    /**
     * 检查支付产品类型
     */
    private void checkPayProduct() {

        if (payInfo.getPayRequest().getPay_product().equals("6")) {
        }
    }

    /**
     * 更新获取动态验证码按钮
     */
    private void updateSendSmsButton() {
        boolean bValid = isInputValid();
        View sendSmsButton = this.sendSmsButton;
        String captchaCheckCode = captchaEdit.toStringWithoutBlank();
        // Enabled only when isInputValid passes and the captcha, blanks removed, is non-empty;
        // e.g. a valid phone with an empty captcha leaves it disabled.
        sendSmsButton.setEnabled(bValid
                && !TextUtil.isEmpty(captchaCheckCode));
    }

    /**
     * 更新确认支付按钮
     */
    private void updateConfirmButton() {
        String phoneNumber = phoneEdit.toStringWithoutBlank();
        String cvv = cvvEdit.toStringWithoutBlank();
        String validDate = validTimeView.toStringWithoutBlank();
        Button confirmButton = this.confirmButton;
        // While the countdown runs, the button is always disabled, whatever the input.
        if (timeCounter.isFinish()) {
            if (View.GONE == phoneEdit.getVisibility()) { // 不需要填写手机号就直接显示
                confirmButton.setEnabled(true);
                return;
            }

            // The four cases match isInputValid: the phone must pass Validator, a visible CVV row
            // needs exactly 3 characters, and a visible validity row needs a non-empty date. E.g.
            // CVV visible, validity hidden, valid phone, cvv "12" falls through to disable.
            if (cvvLayout.getVisibility() == View.VISIBLE
                    && validTimeLayout.getVisibility() == View.GONE) {
                if (Validator.isPhoneNumber(phoneNumber) && cvv.length() == 3) {
                    confirmButton.setEnabled(true);
                    return;
                }

            } else if (cvvLayout.getVisibility() == View.VISIBLE
                    && validTimeLayout.getVisibility() == View.VISIBLE) {
                if (Validator.isPhoneNumber(phoneNumber) && cvv.length() == 3
                        && !TextUtil.isEmpty(validDate)) {
                    confirmButton.setEnabled(true);
                    return;
                }
            } else if (cvvLayout.getVisibility() == View.GONE
                    && validTimeLayout.getVisibility() == View.GONE) {
                if (Validator.isPhoneNumber(phoneNumber)) {
                    confirmButton.setEnabled(true);
                    return;
                }
            } else if (cvvLayout.getVisibility() == View.GONE
                    && validTimeLayout.getVisibility() == View.VISIBLE) {
                if (Validator.isPhoneNumber(phoneNumber)
                        && !TextUtil.isEmpty(validDate)) {
                    confirmButton.setEnabled(true);
                    return;
                }
            } else {
                // 其余情况保持按钮当前状态
                return;
            }
        }
        // Reached while the countdown runs or when the matching case's checks fail; a row left
        // INVISIBLE matches none of the four cases, so the else branch leaves the button
        // unchanged.
        confirmButton.setEnabled(false);
    }

    /**
     * Same rules as updateConfirmButton, minus the countdown gate. A hidden phone field passes
     * whatever the other input, and a row left INVISIBLE matches no case and returns false.
     */
    private boolean isInputValid() {
        String phoneNumber = phoneEdit.toStringWithoutBlank();
        String cvv = cvvEdit.toStringWithoutBlank();
        String validDate = validTimeView.toStringWithoutBlank();

        if (View.GONE == phoneEdit.getVisibility()) { // 不需要填写手机号就直接显示
            return true;
        }

        if (cvvLayout.getVisibility() == View.VISIBLE
                && validTimeLayout.getVisibility() == View.GONE) {
            if (Validator.isPhoneNumber(phoneNumber) && cvv.length() == 3) {
                return true;
            }

        } else if (cvvLayout.getVisibility() == View.VISIBLE
                && validTimeLayout.getVisibility() == View.VISIBLE) {
            if (Validator.isPhoneNumber(phoneNumber) && cvv.length() == 3
                    && !TextUtil.isEmpty(validDate)) {
                return true;
            }
        } else if (cvvLayout.getVisibility() == View.GONE
                && validTimeLayout.getVisibility() == View.GONE) {
            if (Validator.isPhoneNumber(phoneNumber)) {
                return true;
            }
        } else if (cvvLayout.getVisibility() == View.GONE
                && validTimeLayout.getVisibility() == View.VISIBLE) {
            if (Validator.isPhoneNumber(phoneNumber) && !TextUtil.isEmpty(validDate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports every key as unhandled.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
