/*
 * Shows an icon, hidden until made visible. Once setProxy has run, a tap shows a long toast asking
 * for the number reserved at the bank, using the page's activity as the context.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenbevio.secure.ui.BasePayPage;
import com.zenbevio.secure.util.TextUtil;

/** The hint icon beside the mobile number; a tap explains which number is meant. */
public class PhoneStateImageView extends ImageView {

    public PhoneStateImageView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setProxy(final BasePayPage page) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TextUtil.showToast(page.activity, "请填写办卡时在银行预留的手机号", Toast.LENGTH_LONG);
            }
        });
    }
}
