/*
 * Builds and shows a dialog that asks for a wx number. Two buttons send a value to the caller's
 * listener and then dismiss the dialog. The checkbox sends CommonTool.getPhone(context) straight
 * away. The send button sends the trimmed typed text, or shows a warning snackbar when that text
 * is empty. A text watcher enables the send button and switches its look only while the trimmed
 * text passes Util.isValidWxNumber. The two methods differ in dialog class, layout, button type
 * and listener signature.
 */
package com.bradevik.elvalio.coremodule.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.listener.OnImSendWxNumListener;
import com.bradevik.elvalio.coremodule.common.listener.OnSendWxNumListener;

public class AddWxDialogUtil {
    /**
     * The dialog is a plain Dialog added with explicit size, and the listener's last argument is
     * always an empty string.
     */
    @SuppressLint("InflateParams")
    public static void showAddWxDialog(Context context, String phoneNum, OnSendWxNumListener onSendWxNumListener, String houseId, String sourceGrade) {
        Dialog dialog;
        EditText editText;
        TextView sendWxNumTextView;
        CheckBox wxIsPhoneNum;
        View view = LayoutInflater.from(context).inflate(R.layout.add_wx_dialog, null);
        wxIsPhoneNum = view.findViewById(R.id.wx_is_phoneNum);
        editText = view.findViewById(R.id.et_wx_text);
        sendWxNumTextView = view.findViewById(R.id.tv_send_wxNum);
        dialog = new Dialog(context, R.style.transcutestyle);
        // Width is 85% of the screen width, so 1080 px gives 918 px. Height is 390 dp converted to
        // pixels.
        dialog.addContentView(view, new LinearLayout.LayoutParams((int) (ScreenUtil.getScreenWidth(context) * 0.85), Util.dpToPx(context, 390)));
        dialog.setCanceledOnTouchOutside(true);
        // Any click sends the phone number and closes the dialog; the checkbox's checked state is
        // never read.
        wxIsPhoneNum.setOnClickListener(v -> {
            onSendWxNumListener.onSendWxNum(houseId, sourceGrade, CommonTool.getPhone(context), "");
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every edit, so the button starts disabled and onTextChanged enables
                // it only if the new text is valid. Typing an invalid character after a valid
                // number therefore leaves it disabled.
                sendWxNumTextView.setEnabled(false);
                sendWxNumTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_add_wx_button_nor));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Util.isValidWxNumber(s.toString().trim())) {
                    sendWxNumTextView.setEnabled(true);
                    sendWxNumTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_add_wx_button_sel));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        sendWxNumTextView.setOnClickListener(v -> {
            // The send path runs only when Util.canClick() returns true, while the click is
            // tracked in either case.
            if (Util.canClick()) {
                // Trimmed, as in showImAddWxDialog, so input made only of spaces counts as empty.
                String num = editText.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    // The cast requires the context to be an Activity; any other Context throws
                    // ClassCastException here.
                    SnackbarUtil.showSnackbar((Activity) context, "您输入的微信号为不能为空", Prompt.WARNING);
                } else {
                    onSendWxNumListener.onSendWxNum(houseId, sourceGrade, num, "");
                    dialog.dismiss();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show();
    }

    /**
     * Same flow as showAddWxDialog, but built on PromptDialog and closed with dismiss2. The
     * listener also receives the context and linkId.
     */
    @SuppressLint("InflateParams")
    public static void showImAddWxDialog(Context context, OnImSendWxNumListener onImSendWxNumListener, String houseId, String sourceGrade, String linkId) {
        PromptDialog dialog;
        EditText editText;
        ImageView sendWxNumTextView;
        CheckBox wxIsPhoneNum;
        View view = LayoutInflater.from(context).inflate(R.layout.im_add_wx_dialog, null);
        wxIsPhoneNum = view.findViewById(R.id.wx_is_phoneNum);
        editText = view.findViewById(R.id.et_wx_text);
        sendWxNumTextView = view.findViewById(R.id.iv_send_wxNum);
        // The builder chain returns the same PromptDialog, which the click lambdas capture to
        // close it.
        dialog = new PromptDialog(context, R.style.transcutestyle).setCustomView(view).setCanceledOnTouchOutside(true);
        wxIsPhoneNum.setOnClickListener(v -> {
            onImSendWxNumListener.onImSendWxNum(context, houseId, sourceGrade, CommonTool.getPhone(context), linkId);
            dialog.dismiss2();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                sendWxNumTextView.setEnabled(false);
                // The send control is an ImageView, so its state is shown by swapping images
                // instead of backgrounds.
                sendWxNumTextView.setImageResource(R.mipmap.ic_unselect);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Util.isValidWxNumber(s.toString().trim())) {
                    sendWxNumTextView.setEnabled(true);
                    sendWxNumTextView.setImageResource(R.mipmap.ic_select);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        sendWxNumTextView.setOnClickListener(v -> {
            if (Util.canClick()) {
                String num = editText.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    // As above, this cast requires an Activity context.
                    SnackbarUtil.showSnackbar((Activity) context, "您输入的微信号不能为空", Prompt.WARNING);
                } else {
                    onImSendWxNumListener.onImSendWxNum(context, houseId, sourceGrade, num, linkId);
                    dialog.dismiss2();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show();
    }
}
