/*
 * Builds the sign-card pay page top to bottom from FormLayout rows. The read-only TextViews for
 * trader, holder, ID number, card and bank start empty, for page code to fill by their Res.IdRes2
 * ids. The expiry and CVV2 rows carry row ids of their own, so a whole row, label included, can be
 * shown or hidden by id.
 */
package com.zenbevio.secure.layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.widget.CAPTCHAEdit;
import com.zenbevio.secure.widget.CVVEdit;
import com.zenbevio.secure.widget.HelpTextView;
import com.zenbevio.secure.widget.PhoneNumberEdit;
import com.zenbevio.secure.widget.PhoneStateImageView;
import com.zenbevio.secure.widget.ValidTimeTextView;

/**
 * The sign-card pay page: trader, holder and card (read only), then mobile, expiry, CVV2, the SMS
 * code with its send button, the agreement and submit.
 */
public class SignCardLayout extends FormLayout {

    public SignCardLayout(Context context) {
        super(context);
        addText("请核对银行卡信息并填写银行预留手机号", Res.IdRes2.HIDDEN_ON_SAVE);
        // The trader row also gets its own id, so it can be found as a whole.
        addRow(Res.IdRes2.REPAY_LAYOUT, "商户", new TextView(context), Res.IdRes2.TRADER_NAME);
        addRow(0, "持卡人", new TextView(context), Res.IdRes2.ACCOUNT_NAME);
        addRow(0, "证件号", new TextView(context), Res.IdRes2.ID_NO);
        addRow(0, "卡号", new TextView(context), Res.IdRes2.BANK_NO);
        addRow(0, "银行", new TextView(context), Res.IdRes2.CARD_TYPE);
        LinearLayout phoneRow = addRow(0, "手机号", new PhoneNumberEdit(context), Res.IdRes2.PHONE_EDIT);
        // The phone-state icon sits inside the mobile row after the edit, and the edit's weight of
        // 1 keeps it filling the space left. The 48 by 48 size is in pixels.
        PhoneStateImageView phoneState = new PhoneStateImageView(context);
        phoneState.setId(Res.IdRes2.PHONE_STATE_IMAGE);
        phoneRow.addView(phoneState, new LinearLayout.LayoutParams(48, 48));
        addRow(Res.IdRes2.VALID_TIME_LAYOUT, "有效期", new ValidTimeTextView(context), Res.IdRes2.VALID_TIME_VIEW);
        addRow(Res.IdRes2.CVV_LAYOUT, "CVV2", new CVVEdit(context), Res.IdRes2.CVV_EDIT);
        LinearLayout captchaRow = addRow(0, "验证码", new CAPTCHAEdit(context), Res.IdRes2.CAPTCHA_EDIT);
        // This button is placed inside the captcha row, to the right of the code field.
        captchaRow.addView(button(context, "获取验证码", Res.IdRes2.CONFIRM_BUTTON));
        addText("", Res.IdRes2.AGREEMENT_TEXT);
        // Submit starts disabled, so it cannot be pressed until other code enables it.
        addButton("确认支付", Res.IdRes2.SEND_SMS_BUTTON).setEnabled(false);
        HelpTextView help = new HelpTextView(context);
        help.setId(Res.IdRes2.HELP_TEXT);
        addView(help);
        setBackgroundColor(Color.WHITE);
    }
}
