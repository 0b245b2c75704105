/*
 * Lets the user pay with a bound card picked from a list, or with a new card typed into a form,
 * each confirmed with an SMS code. Picking a bound card hides the new-card form. Typing a card
 * number posts message 1 to the handler, or 2 once the field is empty; onQueryMessage starts or
 * skips a lookup for the typed number, and onResetMessage drops what was found. The public static
 * methods let code holding the page, such as lookup, list and dialog callbacks, record results
 * here. After a changed mobile comes back, the payment resumes at step 3.
 */
package com.zenbevio.secure.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbevio.secure.adapter.BankCardAdapter;
import com.zenbevio.secure.layout.FormLayout;
import com.zenbevio.secure.layout.Res;
import com.zenbevio.secure.layout.StepView;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.task.BankCardQueryTask;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.util.SimpleTextWatcher;
import com.zenbevio.secure.util.TextUtil;
import com.zenbevio.secure.util.Validator;
import com.zenbevio.secure.widget.InputSmsEditText;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.BaseDialog;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.IDCardTypeSelectDialog;
import com.zenbevio.secure.widget.dialog.MessageDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays with a bound card or a new one ("PayCardSelect"). A bound card gets its SMS code in a
 * dialog; a new card's number is looked up as it is typed, its code is asked for here
 * (CardPayCallback) and paid with (SmsPayCallback).
 */
public class BankCardListController extends BasePayPage implements View.OnClickListener {
    /**
     * True while the card list is reloading; updateCards clears it and isRefreshSuppressed reports
     * it.
     */
    public boolean loading;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    private PayInfo payInfo;
    private PayRequest payRequest;
    private BankCardAdapter adapter;
    private LinearLayout inputView;
    private EditText cardNoInput;
    private TextView cardInfoView;
    private TextView errorView;
    private TextView idCardTypeView;
    private EditText idNoInput;
    private EditText phoneInput;
    private EditText addParamsInput;
    private TextView tipView;
    private EditText smsCodeInput;
    private Button sendSmsButton;
    private Button payButton;
    private TextView modifyPhoneLink;

    /**
     * The bound card tapped in the list; while it is set, sending and paying use it instead of the
     * new card.
     */
    private BankCard selectedCard;
    /**
     * The new card, refilled from the form by newCard on each send or pay; the same object is
     * reused across calls.
     */
    private BankCard payCard = new BankCard();
    /**
     * Card products found for the typed number; only the first is used.
     */
    private List bankCards = new ArrayList();
    /**
     * Whether the lookup found the card supported; together with bankCards it decides whether the
     * new card may be used.
     */
    private boolean cardFlag;
    /**
     * The number of the last lookup, so an unchanged number is not looked up again.
     */
    private String queriedCardNo = "";
    /**
     * Sent as id_type; it stays "0" until setIdCardType changes it.
     */
    private String idCardType = "0";
    /**
     * Sent as flag_complete; updateCompleteStatus changes it.
     */
    private String completeStatus = "0";
    private String binaryHelp = "";
    /**
     * Set when a changed mobile comes back in onActivityResult, and consumed by the next onResume.
     */
    private boolean phoneChanged;
    private BankCardQueryTask queryTask;
    private SendSmsTimeCount smsTimeCount;
    private boolean countingOnPause;
    private PaySmsDialog paySmsDialog;
    private PaySmsDialogPreCard preCardSmsDialog;
    private CompletePayInfoDialog completeDialog;
    private BaseDialog dialog;
    private final Handler handler = new PayHandler(this);

    public static void updateCards(BankCardListController page, List cards) {
        page.loading = false;
        page.adapter.setCards(cards);
    }

    public static void updateCompleteStatus(BankCardListController page, String status) {
        page.completeStatus = status;
    }

    public static BankCard getPayCard(BankCardListController page) {
        return page.payCard;
    }

    /** The card product of the new card, found by the lookup. */
    public static BankItem getCardInfo(BankCardListController page) {
        // With no lookup result, an empty BankItem is returned, so callers never get null.
        return page.bankCards.isEmpty() ? new BankItem() : (BankItem) page.bankCards.get(0);
    }

    public static void showAdditionalParams(BankCardListController page, boolean show, String addPayPara) {
        // The hint shows the server's text for the extra parameter; newCard reads the field only
        // while it is visible.
        page.addParamsInput.setVisibility(show ? View.VISIBLE : View.GONE);
        page.addParamsInput.setHint(addPayPara);
    }

    public static TextView getTipView(BankCardListController page) {
        return page.tipView;
    }

    public static SendSmsTimeCount getSmsTimeCount(BankCardListController page) {
        return page.smsTimeCount;
    }

    public static void setBinaryHelp(BankCardListController page, String binaryHelp) {
        page.binaryHelp = binaryHelp;
        // Any '1' in the flags shows the tip, for example "0010". The support phone comes from the
        // basic info and is empty without it.
        if (binaryHelp.indexOf('1') >= 0) {
            String phone = page.payInfo.getBasicInfo() != null ? page.payInfo.getBasicInfo().service_phone : "";
            page.tipView.setText("收不到验证码？请确认手机号为银行预留手机号，或联系客服 " + phone);
            page.tipView.setVisibility(View.VISIBLE);
        }
    }

    /** The server says the card's bound mobile is out of date: offer to change it. */
    public static void onNeedModifyPhone(BankCardListController page, String retMsg) {
        TextUtil.dismissDialog(page.dialog);
        // The confirm button runs the same ModifyPhoneClickListener as the link under the card
        // list.
        page.dialog = MessageDialog.show(page.activity, retMsg, null, "取消", new ModifyPhoneClickListener(page), "修改手机号");
    }

    public static PaySmsDialogPreCard getPreCardSmsDialog(BankCardListController page) {
        return page.preCardSmsDialog;
    }

    public static void setPreCardSmsDialog(BankCardListController page, PaySmsDialogPreCard smsDialog) {
        page.preCardSmsDialog = smsDialog;
    }

    public static PaySmsDialog getPaySmsDialog(BankCardListController page) {
        return page.paySmsDialog;
    }

    public static void setPaySmsDialog(BankCardListController page, PaySmsDialog smsDialog) {
        page.paySmsDialog = smsDialog;
    }

    public static CompletePayInfoDialog getCompleteDialog(BankCardListController page) {
        return page.completeDialog;
    }

    public static void setCompleteDialog(BankCardListController page, CompletePayInfoDialog completeDialog) {
        page.completeDialog = completeDialog;
    }

    public static View getInputView(BankCardListController page) {
        return page.inputView;
    }

    public static void setIdCardType(BankCardListController page, String type) {
        page.idCardType = type;
    }

    public static TextView getIdCardTypeView(BankCardListController page) {
        return page.idCardTypeView;
    }

    public static PayRequest getPayRequest(BankCardListController page) {
        return page.payRequest;
    }

    public static void setQueriedCardNo(BankCardListController page, String cardNo) {
        page.queriedCardNo = cardNo;
    }

    public static String getInputCardNo(BankCardListController page) {
        return page.cardNoInput.getText().toString().replace(" ", "");
    }

    public static View getErrorView(BankCardListController page) {
        return page.errorView;
    }

    public static View getCardInfoView(BankCardListController page) {
        return page.cardInfoView;
    }

    public static void setBankCards(BankCardListController page, List items) {
        page.bankCards = items;
    }

    public static void setCardFlag(BankCardListController page, boolean supported) {
        page.cardFlag = supported;
    }

    public static boolean shouldShowCards(BankCardListController page) {
        // Both are needed: a card flagged as supported, with at least one matching product. Either
        // one missing blocks a new-card send.
        return page.cardFlag && !page.bankCards.isEmpty();
    }

    /** The new card's bank is known and supported. */
    public static void showCards(BankCardListController page) {
        BankItem item = getCardInfo(page);
        // A cardtype of "1" is labelled as a credit card and anything else as a debit card.
        page.cardInfoView.setText(item.bankname + ("1".equals(item.cardtype) ? " 信用卡" : " 储蓄卡"));
        page.cardInfoView.setVisibility(View.VISIBLE);
        page.errorView.setVisibility(View.GONE);
    }

    public static void hideCards(BankCardListController page) {
        page.cardInfoView.setVisibility(View.GONE);
        // Shows the not-supported text in place of the bank label.
        page.errorView.setVisibility(View.VISIBLE);
    }

    public static void setQueryTask(BankCardListController page, BankCardQueryTask task) {
        page.queryTask = task;
    }

    /** What 1: the typed card number changed; from 10 digits on it is looked up. */
    public static void onQueryMessage(BankCardListController page) {
        String cardNo = getInputCardNo(page);
        // Below 10 digits, any running lookup is cancelled and earlier results are dropped;
        // deleting the 10th digit, for example, hides the bank label.
        if (cardNo.length() < 10) {
            if (page.queryTask != null) {
                page.queryTask.cancel(true);
            }
            onResetMessage(page);
            return;
        }
        // A number that was already looked up is not sent again.
        if (cardNo.equals(page.queriedCardNo)) {
            return;
        }
        if (page.queryTask != null) {
            page.queryTask.cancel(true);
        }
        // Only the newest lookup is kept in queryTask, so the next cancel reaches it.
        page.queryTask = new PayQueryTask(page, page.activity, page.payInfo, 0);
        page.queryTask.start(cardNo, "1");
    }

    /** What 2: the card number was cleared; what was found for it goes. */
    public static void onResetMessage(BankCardListController page) {
        // A fresh empty list makes shouldShowCards false until a new lookup fills it.
        page.bankCards = new ArrayList();
        // Emptying queriedCardNo means the same number, typed again, is looked up afresh.
        page.queriedCardNo = "";
        page.cardInfoView.setVisibility(View.GONE);
        page.errorView.setVisibility(View.GONE);
    }

    public static boolean isRefreshSuppressed(BankCardListController page) {
        return page.loading;
    }

    public static void onSmsTimerFinish(BankCardListController page) {
        // The button is enabled without checking the inputs; onClick checks them when it is
        // tapped.
        page.sendSmsButton.setEnabled(true);
    }

    public static Button getSendSmsButton(BankCardListController page) {
        return page.sendSmsButton;
    }

    /** The bound card chosen, or the new card as entered. */
    public BankCard getCurrentBankCard() {
        return selectedCard != null ? selectedCard : payCard;
    }

    public void reloadCards() {
        // Set before the task starts, so isRefreshSuppressed reports true until updateCards runs.
        loading = true;
        new CardListTask(this, activity, "PayCardSelect", payInfo, com.zenbevio.secure.res.ResourceIds.StringRes2.loadingTip,
                true).start();
    }

    @Override
    public void onCreate(Bundle bundle) {
        payInfo = PayInfoStore.get(activity.payInfoKey);
        payRequest = payInfo.getPayRequest();
        FormLayout form = new FormLayout(activity);
        form.addText("选择已绑定的银行卡", 0);
        ListView cardList = new ListView(activity);
        adapter = new BankCardAdapter(activity, payInfo);
        cardList.setAdapter(adapter);
        // The list gets a fixed height of 360 pixels inside the form.
        form.addView(cardList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 360));
        modifyPhoneLink = form.addText("修改所选银行卡的预留手机号", 0);
        // Hidden until a bound card is tapped.
        modifyPhoneLink.setVisibility(View.GONE);

        // The new-card fields sit in their own FormLayout, so picking a bound card can hide them
        // together.
        inputView = new FormLayout(activity);
        FormLayout newCard = (FormLayout) inputView;
        newCard.addText("或使用新卡支付", 0);
        cardNoInput = FormLayout.edit(new EditText(activity), "请输入银行卡号", InputType.TYPE_CLASS_NUMBER, 19);
        newCard.addRow(0, "卡号", cardNoInput, 0);
        cardInfoView = newCard.addText("", 0);
        cardInfoView.setVisibility(View.GONE);
        errorView = newCard.addText(com.zenbevio.secure.res.ResourceIds.StringRes2.cardNotSupportedTip, 0);
        errorView.setVisibility(View.GONE);
        idCardTypeView = new TextView(activity);
        idCardTypeView.setText("身份证");
        newCard.addRow(0, "证件类型", idCardTypeView, 0);
        idNoInput = FormLayout.edit(new EditText(activity), "持卡人证件号码", InputType.TYPE_CLASS_TEXT, 18);
        // The ID number is prefilled from the request.
        idNoInput.setText(payRequest.id_no);
        newCard.addRow(0, "证件号码", idNoInput, 0);
        phoneInput = FormLayout.edit(new EditText(activity), "银行预留手机号", InputType.TYPE_CLASS_PHONE, 11);
        newCard.addRow(0, "手机号", phoneInput, 0);
        addParamsInput = FormLayout.edit(new EditText(activity), "", InputType.TYPE_CLASS_TEXT, 0);
        addParamsInput.setVisibility(View.GONE);
        newCard.addView(addParamsInput);
        form.addView(inputView);

        tipView = form.addText("", 0);
        tipView.setVisibility(View.GONE);
        smsCodeInput = new InputSmsEditText(activity);
        LinearLayout smsRow = form.addRow(0, "验证码", smsCodeInput, 0);
        sendSmsButton = FormLayout.button(activity, "获取验证码", 0);
        smsRow.addView(sendSmsButton);
        payButton = form.addButton("确认支付", 0);
        setContentView(form);
        setTitle("选择银行卡");
        setProgress(1);

        StepView stepView = (StepView) findViewById(Res.Id.stepIndicator);
        stepView.setOnStepChangeListener(new StepListener(this));
        cardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a bound card selects it for sending and paying, shows the change-mobile
                // link and hides the new-card form.
                selectedCard = adapter.getCardItem(position).card;
                modifyPhoneLink.setVisibility(View.VISIBLE);
                inputView.setVisibility(View.GONE);
            }
        });
        cardNoInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field posts 2 to clear the lookup; any other text posts 1 to look it
                // up.
                handler.obtainMessage(s.length() == 0 ? 2 : 1).sendToTarget();
            }
        });
        form.setOnClickListener(new CopyClickListener(this));
        modifyPhoneLink.setOnClickListener(new ModifyPhoneClickListener(this));
        idCardTypeView.setOnClickListener(this);
        sendSmsButton.setOnClickListener(this);
        payButton.setOnClickListener(this);

        smsTimeCount = SendSmsTimeCount.getTimeCount(7);
        smsTimeCount.setTimeTickListener(new SmsTimerListener(this));
        // Cards already in the basic info are shown at once; otherwise they are loaded from the
        // server.
        if (payInfo.getBasicInfo() != null && payInfo.getBasicInfo().bindcards != null) {
            adapter.setCards(payInfo.getBasicInfo().bindcards);
        } else {
            reloadCards();
        }
    }

    /** The new card as entered, keeping the pay parameters the server asked to add. */
    private BankCard newCard() {
        // The first lookup result supplies the bank name, code and card type; with no result these
        // come from an empty BankItem.
        BankItem item = getCardInfo(this);
        payCard.cardno = getInputCardNo(this);
        payCard.bankname = item.bankname;
        payCard.bankcode = item.bankcode;
        payCard.cardtype = item.cardtype;
        payCard.bind_mob = phoneInput.getText().toString();
        payCard.idCard = idNoInput.getText().toString();
        // The extra value is added only while its field shows and the card already has a parameter
        // map; its key comes from the card product.
        if (addParamsInput.getVisibility() == View.VISIBLE && payCard.mAddParams != null) {
            payCard.mAddParams.put(item.additionParamCardKey(), addParamsInput.getText().toString());
        }
        return payCard;
    }

    @Override
    public void onClick(View v) {
        if (v == idCardTypeView) {
            // The type dialog lists the ID types allowed for the looked-up card product.
            new IDCardTypeSelectDialog(activity, getCardInfo(this).idtype_list, new IdCardTypeListener(this)).show();
        } else if (v == sendSmsButton) {
            // A bound card needs no input checks: the code is requested for its stored mobile,
            // with an empty code.
            if (selectedCard != null) {
                smsTimeCount.start();
                setProgress(2);
                new SmsPayCallback(this, activity, payInfo, selectedCard, com.zenbevio.secure.res.ResourceIds.StringRes2.loadingTip,
                        selectedCard).startTask(new String[] {"", selectedCard.bind_mob, "", "", payRequest.oid_userno});
            } else if (shouldShowCards(this) && Validator.isPhoneNumber(phoneInput.getText().toString())) {
                // A new card is used only once its product is known and supported and the mobile
                // is valid; otherwise a dialog asks the user to pick or complete a card.
                smsTimeCount.start();
                setProgress(2);
                BankCard card = newCard();
                // The new card also carries ID type, ID number, bank code and completion flag. The
                // parameters are an empty code, the mobile, two empty entries and the user number.
                new CardPayCallback(this, activity, payInfo, card, 0, newCardParams())
                        .startTask(new String[] {"", card.bind_mob, "", "", payRequest.oid_userno});
            } else {
                // Replaces any open dialog, so only one is held.
                TextUtil.dismissDialog(dialog);
                dialog = MessageDialog.show(activity, "请选择银行卡或完整填写新卡信息", null, null);
            }
        } else if (v == payButton) {
            String code = smsCodeInput.getText().toString().trim();
            // A bound card takes precedence over the form; otherwise the form is read again, so
            // edits made since sending count.
            BankCard card = selectedCard != null ? selectedCard : newCard();
            // Paying needs a typed code; with an empty code the tap does nothing.
            if (!TextUtil.isEmpty(code)) {
                // The same SmsPayCallback as a bound card's code request, now carrying the code
                // and the submit hint.
                new SmsPayCallback(this, activity, payInfo, card, Res.StringRes.SUBMIT_HINT, card)
                        .startTask(new String[] {code, card.bind_mob, "", "", payRequest.oid_userno});
            }
        }
    }

    /**
     * Builds the new card's extra fields: id_type, id_no, the bank_code of the first lookup result
     * and flag_complete. A JSON error is printed, and the fields put so far are kept.
     */
    private JSONObject newCardParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("id_type", idCardType);
            params.put("id_no", idNoInput.getText().toString());
            params.put("bank_code", getCardInfo(this).bankcode);
            params.put("flag_complete", completeStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public void onStart() {
    }

    /** After the bound mobile of a card was changed the payment goes on at its last step. */
    @Override
    public void onResume() {
        resumed = true;
        // A new listener is attached on each resume, replacing the one removed in onPause.
        SmsTimerListener smsTimerListener = new SmsTimerListener(this);
        smsTimeCount.setTimeTickListener(smsTimerListener);
        // a countdown that ran out while paused: its end is shown now
        if (countingOnPause && smsTimeCount.isFinish()) {
            smsTimerListener.onFinish();
        }
        // A mobile changed while away moves the steps on to 3, once per change.
        if (phoneChanged) {
            phoneChanged = false;
            setProgress(3);
        }
    }

    @Override
    public void onPause() {
        resumed = false;
        TextUtil.dismissDialog(dialog);
        // Remembers a running countdown so onResume can show an end that happened while paused.
        countingOnPause = !smsTimeCount.isFinish();
        // Ticks stop reaching the views until onResume attaches a listener again.
        smsTimeCount.setTimeTickListener(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 6 that carries data counts. The new mobile is stored
        // on the current card, bound or new, and onResume then moves the steps on.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK && data != null) {
            getCurrentBankCard().bind_mob = data.getStringExtra("intent_extra_phone_num");
            phoneChanged = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
