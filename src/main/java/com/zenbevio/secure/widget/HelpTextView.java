/*
 * Shows a blue link, hidden until made visible, that opens a MessageDialog when tapped. The dialog
 * asks the user to check the reserved number and SMS blocking, and adds the service phone from
 * BasicInfo when one is set. The class keeps the dialog it last showed, so the next tap can close
 * it first.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.ui.BasePayPage;
import com.zenbevio.secure.util.TextUtil;
import com.zenbevio.secure.widget.dialog.BaseDialog;
import com.zenbevio.secure.widget.dialog.MessageDialog;

/** "收不到验证码？": shown when the server flags help, it explains and gives the service phone. */
public class HelpTextView extends TextView {
    private BasicInfo basicInfo;
    private BaseDialog dialog;

    public HelpTextView(Context context) {
        super(context);
        setText("收不到验证码？");
        setTextColor(Color.rgb(0x3c, 0x8e, 0xf0));
        setPadding(0, 16, 0, 16);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelp();
            }
        });
    }

    public void setProxy(BasePayPage page) {
    }

    public void setBasicInfo(BasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setBaseDialog(BaseDialog dialog) {
        this.dialog = dialog;
    }

    private void showHelp() {
        // The contact sentence is left out when BasicInfo is missing or its service phone is
        // empty.
        String phone = basicInfo != null ? basicInfo.service_phone : "";
        // Closes the earlier dialog, whether it came from setBaseDialog or was shown last, so
        // repeated taps don't stack dialogs.
        TextUtil.dismissDialog(dialog);
        dialog = MessageDialog.show(getContext(), "请确认手机号为办卡时在银行预留的手机号，并检查手机是否拦截了短信。"
                + (TextUtil.isEmpty(phone) ? "" : "如仍有问题，请联系客服：" + phone), null, null);
    }
}
