/*
 * Shows the card, an SMS code row with a send button, and a confirm button, and both buttons go
 * through pay. The send button passes an empty code, and the confirm button passes the trimmed
 * entered code, skipping the call when it is empty. pay builds the JSON parameters from modPasswd,
 * the password field or the given payPasswd, and completeStatus, then runs a PayRequestTask whose
 * success closes the dialog and stores the result on payInfo. Subclasses choose the card, often
 * with firstAvailableCard, and may add the password field and the card link; onResume picks the
 * card again after the bound list changes.
 */
package com.zenbevio.secure.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.layout.FormLayout;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.task.PayRequestTask;
import com.zenbevio.secure.util.TextUtil;
import com.zenbevio.secure.widget.InputSmsEditText;
import com.zenbevio.secure.widget.SendSmsTimeCount;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays with a bound card and the SMS code sent to its mobile. The send button follows the shared
 * countdown 3. Cancelling the dialog ends the payment.
 */
public class PaySmsDialog extends BaseDialog {
    protected final PayInfo payInfo;
    protected BankCard card;
    private final String modPasswd;
    private final String payPasswd;
    /**
     * Sent as flag_complete on every request, and it stays "0" unless setCompleteStatus runs
     * before pay.
     */
    private String completeStatus = "0";
    private final TextView cardView;
    private final EditText codeInput;
    private final Button sendButton;
    /**
     * Null unless addPasswordInput was called, in which case pay sends the constructor's payPasswd
     * instead.
     */
    protected EditText passwordInput;

    public PaySmsDialog(Context context, final PayInfo payInfo, BankCard card, String modPasswd, String payPasswd) {
        super(context);
        this.payInfo = payInfo;
        this.card = card;
        this.modPasswd = modPasswd;
        this.payPasswd = payPasswd;
        title("确认支付");
        // Outside touches do not close the dialog, but the back key still cancels it and so runs
        // the cancel listener below.
        setCanceledOnTouchOutside(false);
        cardView = body.addText("", 0);
        codeInput = new InputSmsEditText(context);
        LinearLayout row = body.addRow(0, "验证码", codeInput, 0);
        sendButton = FormLayout.button(context, "获取验证码", 0);
        row.addView(sendButton);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts on the tap itself, before pay checks the card or sends
                // anything.
                SendSmsTimeCount.getTimeCount(3).start();
                pay("");
            }
        });
        addButton("确认支付", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeInput.getText().toString().trim();
                if (!TextUtil.isEmpty(code)) {
                    pay(code);
                }
            }
        });
        // Android runs this only on cancel, not on dismiss(), so the dismiss after a successful
        // payment does not overwrite its result with PAY_CANCEL.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                payInfo.setPayResult(new PayResult(BaseActivity.PAY_CANCEL));
            }
        });
        SendSmsTimeCount count = SendSmsTimeCount.getTimeCount(3);
        // A dialog opened while the countdown is still running starts with the button disabled,
        // and only the listener's onFinish enables it again.
        sendButton.setEnabled(count.isFinish());
        count.setTimeTickListener(new SendSmsTimeCount.OnTimeTick() {
            @Override
            public void onFinish() {
                sendButton.setEnabled(true);
                sendButton.setText("重新获取");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                sendButton.setEnabled(false);
                // Integer division drops the remainder: 59400 ms left shows "59秒".
                sendButton.setText(String.format(Locale.getDefault(), "%d秒", millisUntilFinished / 1000));
            }
        });
        showCard();
    }

    /** The first bound card that can pay, or null. */
    protected static BankCard firstAvailableCard(PayInfo payInfo) {
        BasicInfo basicInfo = payInfo.getBasicInfo();
        // Returns null when basicInfo or its card list is null, or when no card has an
        // agreementno; such cards are skipped, not returned.
        if (basicInfo != null && basicInfo.bindcards != null) {
            for (BankCard card : basicInfo.bindcards) {
                if (!TextUtil.isEmpty(card.agreementno)) {
                    return card;
                }
            }
        }
        return null;
    }

    private void showCard() {
        if (card != null) {
            cardView.setText(card.bankname + " " + card.getCardTypeString() + " 尾号" + TextUtil.getCardTail(card.cardno)
                    + "\n验证码将发送至银行预留手机 " + maskMobile(card.bind_mob));
        }
    }

    private static String maskMobile(String mobile) {
        // "13812345678" becomes "138****5678". Null or anything shorter than 11 characters is
        // returned unchanged, and a longer number keeps every character from index 7 on.
        return mobile != null && mobile.length() >= 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    /** Adds a link that opens the bound-card list, where cards are removed or their mobile changed. */
    protected void addManageCardsLink() {
        TextView manage = body.addText("管理银行卡", 0);
        manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BaseActivity.class);
                intent.putExtra("activity_proxy", "PayCardList");
                getContext().startActivity(intent);
            }
        });
    }

    protected void addPasswordInput() {
        passwordInput = addInput("支付密码", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, 6);
    }

    public void setCompleteStatus(String completeStatus) {
        this.completeStatus = completeStatus;
    }

    /** After the bound cards changed, pays with a card still bound; without one the dialog closes. */
    public void onResume() {
        BasicInfo basicInfo = payInfo.getBasicInfo();
        if (card != null && basicInfo != null && basicInfo.bindcards != null) {
            for (BankCard bound : basicInfo.bindcards) {
                // Cards are matched by agreementno, and the fresh entry replaces the held one, so
                // both showCard and the bind_mob sent by pay use its current data. A held card
                // with a null agreementno never matches and falls through to the first available
                // card.
                if (card.agreementno != null && card.agreementno.equals(bound.agreementno)) {
                    card = bound;
                    showCard();
                    return;
                }
            }
        }
        card = firstAvailableCard(payInfo);
        if (card == null) {
            // No card can pay any more, so the dialog closes instead of showing an empty card
            // line.
            dismiss();
        } else {
            showCard();
        }
    }

    /** Without a code the server sends one; with it, the order is paid. */
    private void pay(String code) {
        // Without a card no request is built, so the tap does nothing beyond the countdown already
        // started.
        if (card == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("mod_passwd", modPasswd);
            params.put("pay_passwd", passwordInput != null ? passwordInput.getText().toString() : payPasswd);
            params.put("flag_complete", completeStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On success the dialog is dismissed before the result is stored. The startTask array puts
        // the code first and the card's bind_mob second.
        new PayRequestTask(getContext(), payInfo, card, 0, params) {
            @Override
            public void onPaySuccess(PayResult payResult) {
                dismiss();
                payInfo.setPayResult(payResult);
            }
        }.startTask(new String[] {code, card.bind_mob, "", "", payInfo.getPayRequest().oid_userno});
    }
}
