/*
 * Presents a dialog with two text inputs, prefilled from values set before it is created, and
 * hands their text to a submit callback. Callers set alipayAccount, accountName and the listener
 * through the setters, then show the fragment. onCreateDialog builds the dialog, binds the views
 * to it and fills the inputs once, and onResume sizes the window to 85% of the screen width. The
 * other lifecycle overrides only add analytics tracking after the framework call.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;

public class InputPenaltyAccountDialogFragment extends DialogFragment {

    /**
     * Receives the raw text of both inputs on submit. Either value may be empty, since nothing is
     * checked first.
     */
    public interface onSubmitOnClickListener {
        void onSubmit(String alipayAccount, String accountName);
    }

    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R2.id.et_account_name)
    EditText etAccountName;
    @BindView(R2.id.btn_submit_account)
    Button btnSubmitAccount;
    public onSubmitOnClickListener submitListener;
    /**
     * Prefill values, read only by fillInputs during onCreateDialog. Setting them after the dialog
     * exists does not change the inputs.
     */
    public String alipayAccount;
    public String accountName;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //初始化dialog
        AppCompatDialog dialog = new AppCompatDialog(getActivity(), R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_input_penalty_account);
        // Binds the fields to views inside the dialog. fillInputs needs these fields, so it must
        // come after this call.
        ButterKnife.bind(this, dialog);
        fillInputs();
        return dialog;
    }

    /**
     * 填充支付宝账号和姓名
     */
    public final void fillInputs() {
        // Null or empty values leave the input blank. The cursor is moved past a prefilled account
        // so that typing appends to it.
        if (!TextUtils.isEmpty(alipayAccount)) {
            etAlipayAccount.setText(alipayAccount);
            etAlipayAccount.setSelection(alipayAccount.length());
        }
        if (!TextUtils.isEmpty(accountName)) {
            etAccountName.setText(accountName);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        //设置dialog在屏幕中显示的宽高
        int width = getActivity().getResources().getDisplayMetrics().widthPixels;
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = (int) (width * 0.85f);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @OnClick({R2.id.iv_close, R2.id.btn_submit_account})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_close) {
            dismiss();

        } else if (i == R.id.btn_submit_account) {
            String alipayAccount = etAlipayAccount.getText().toString();
            String accountName = etAccountName.getText().toString();
            if (submitListener != null) {
                submitListener.onSubmit(alipayAccount, accountName);
            }
        }
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setOnSubmitListener(onSubmitOnClickListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
