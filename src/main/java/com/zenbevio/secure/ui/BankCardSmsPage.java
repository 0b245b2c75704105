/*
 * Verifies a bank card with an SMS code. onCreate picks the card from the stored PayInfo, builds
 * the view, wires the watchers, and sends a code unless the countdown is still running. The send
 * button restarts the countdown and requests a new code. The submit button sends the typed code,
 * with the card's phone and last four digits, to the verify URL. The two static getters let
 * SmsCodeWatcher and CountdownTickListener reach the buttons: submit is enabled at six digits, and
 * the send button shows the countdown label.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.request.SmsSendRequest;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.util.TextUtil;
import com.zenbevio.secure.view.BankCardPage;
import com.zenbevio.secure.view.ResourceIds;
import com.zenbevio.secure.widget.InputSmsEditText;
import com.zenbevio.secure.widget.SendSmsTimeCount;

import java.util.List;
import java.util.Locale;

public class BankCardSmsPage extends BasePayPage implements View.OnClickListener {

    private Button submitButton;
    private Button sendCodeButton;
    private InputSmsEditText smsCodeInput;
    private TextView tipView;

    private BankCard bankCard;
    /**
     * Raw list of bound cards. Only its last element is used, as the fallback card.
     */
    private List bindCards;
    private SendSmsTimeCount timeCount;
    private PayInfo payInfo;

    public static Button getSubmitButton(BankCardSmsPage page) {
        return page.submitButton;
    }

    public static Button getSendCodeButton(BankCardSmsPage page) {
        return page.sendCodeButton;
    }

    private void findViews() {
        submitButton = (Button) findViewById(ResourceIds.IdRes.smsSubmitButton);
        smsCodeInput = (InputSmsEditText) findViewById(ResourceIds.IdRes.smsCodeInput);
        sendCodeButton = (Button) findViewById(ResourceIds.IdRes.sendSmsButton);
        tipView = (TextView) findViewById(ResourceIds.IdRes.smsTipText);
        // bankCard must already be chosen, because the tip shows its masked phone. With no card,
        // the tip is empty.
        tipView.setText(Html.fromHtml(getTipText()));
    }

    private void setListeners() {
        submitButton.setOnClickListener(this);
        smsCodeInput.addTextChangedListener(new SmsCodeWatcher(this));
        sendCodeButton.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(new BankCardPage(this.activity));

        payInfo = PayInfoStore.load(activity.payInfoKey);
        // A PayInfo must be stored under activity.payInfoKey before this page opens.
        BasicInfo basicInfo = payInfo.getBasicInfo();
        if (basicInfo != null) {
            this.bankCard = basicInfo.firstcard_bind;
        }

        // firstcard_bind comes first. The last entry of bindcards becomes the card only when
        // firstcard_bind is null and pay_product is "1", "6" or "7".
        if (bankCard == null && (payInfo.getPayRequest().pay_product.equals("1") || payInfo.getPayRequest().pay_product.equals("6") || payInfo.getPayRequest().pay_product
                .equals("7"))) {
            bindCards = payInfo.getBasicInfo().bindcards;
            bankCard = (BankCard) bindCards.get(bindCards.size() - 1);
        }

        // Card selection must finish before findViews, which builds the tip from bankCard, and
        // before any send, which reads the card number.
        findViews();
        setListeners();
        // The tick listener is attached before a possible start, so the send button follows the
        // count from the first tick. A code is sent on open only when the countdown reports it has
        // finished. Otherwise onTick keeps the send button disabled until onFinish.
        timeCount = SendSmsTimeCount.getTimeCount(2);
        timeCount.setTimeTickListener(tickListener);
        if (timeCount.isFinish()) {
            startCountdownAndSend();
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Masks a phone of 11 or more characters by keeping the first three and everything from index
     * 7, so 12345678901 becomes 123****8901. Shorter or empty numbers are shown as they are.
     */
    private String getTipText() {
        String tipText = "";
        if (bankCard != null) {
            String phone = bankCard.bind_mob;
            if (!TextUtil.isEmpty(phone) && phone.length() >= 11) {
                phone = phone.substring(0, 3) + "****" + phone.substring(7);
            }

            tipText = String.format(Locale.getDefault(), ResourceIds.StringRes.smsTipFormat, phone);
        }
        return tipText;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.IdRes.smsSubmitButton) {
            verifySmsCode();
        } else if (id == ResourceIds.IdRes.sendSmsButton) {
            startCountdownAndSend();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void verifySmsCode() {
        // Spaces are removed, so a code typed as "123 456" is sent as 123456.
        String smsCode = smsCodeInput.getText().toString().replaceAll(" ", "");
        String noSuffix = bankCard.cardno;
        // Only the last four characters of the card number are sent, so a number ending in 2233
        // gives "2233". A number of four characters or fewer is sent whole.
        String identityNo = noSuffix.length() > 4 ? noSuffix.substring(noSuffix.length() - 4) : noSuffix;
        // Passed to execute in the order mobile, card suffix, code.
        String[] params = {bankCard.bind_mob, identityNo, smsCode};
        SmsVerifySuccessCallback callback = new SmsVerifySuccessCallback(this, activity, payInfo, ResourceIds.StringRes.smsVerifyUrl);
        callback.execute(params);
    }

    /**
     * Set at construction, so it already exists when onCreate attaches it to the countdown.
     */
    private SendSmsTimeCount.OnTimeTick tickListener = new CountdownTickListener(this);

    private void startCountdownAndSend() {
        // The countdown starts before the request is built, so repeated taps are held back by the
        // countdown and not by the request's outcome.
        timeCount.start();
        String noSuffix = bankCard.cardno;
        String identityNo = noSuffix.length() > 4 ? noSuffix.substring(noSuffix.length() - 4) : noSuffix;
        SmsSendRequest request = new SmsSendRequest(this.activity, payInfo, 0);
        // Parameters are the mobile, the card suffix and the fixed action "find_signs".
        request.execute(new String[]{bankCard.bind_mob, identityNo, "find_signs"});
    }

}
