/*
 * Runs a phone, verification-code and password form on the fragment_revise_pwd layout and sends
 * its actions to a RegisterPresenterImpl built in initData. The two code buttons check the phone
 * number before asking the presenter for a code, and the submit button passes the trimmed fields
 * to resetPasswordByMobile. Presenter callbacks start the matching countdown, return the completed
 * user entity with RESULT_OK, or show a tip and close the host. One TextWatcher shared by the
 * three fields decides whether submit is enabled.
 */
package com.bradevik.elvalio.usermodule.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.VerifyCodeTextView;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.usermodule.R;
import com.bradevik.elvalio.usermodule.account.presenter.RegisterPresenterImpl;
import com.bradevik.elvalio.usermodule.login.view.IRegisterView;

public class ReviseMobileFragment extends BaseFragment implements IRegisterView {
    public EditText phoneEditText;
    public VerifyCodeTextView verifyCodeView;
    public EditText verifyCodeEditText;
    public EditText passwordEditText;
    public Button loginButton;
    public VerifyCodeTextView voiceCodeTipsView;
    /**
     * Lives from initData until onDestroyView, which releases it and sets it to null.
     */
    public RegisterPresenterImpl<ReviseAccountActivity> presenter;

    public static RegisterFragment newInstance(String registerEntrance, String actionType) {
        Bundle args = new Bundle();
        args.putString("register_entrance", registerEntrance);
        args.putString("action_type", actionType);

        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses fragment_revise_pwd, so that layout must contain every id that initViews looks up;
        // a missing one leaves a null field and the listener call throws.
        View contentView = inflater.inflate(R.layout.fragment_revise_pwd, container, false);
        initViews(contentView);
        return contentView;
    }

    @Override
    public void showError(int flag, String error) {
        // Flag 1 starts the countdown on the code view after a success snackbar. Any other flag
        // opens the voice-code dialog and starts that view's countdown. The error text is never
        // shown.
        if (flag == 1) {
            SnackbarUtil.showSnackbar(activity, "获取验证码成功！", Prompt.SUCCESS);
            verifyCodeView.start();
        } else {
            CoreDialogUtil.showVoiceCodeDialog(activity, null);
            voiceCodeTipsView.start();
        }
        verifyCodeEditText.requestFocus();
    }

    @Override
    public void onLoginSuccess(UserEntity userEntity) {
        // Fills in the entered phone and password and returns the entity under "phone_register"
        // with result code -1 (RESULT_OK).
        userEntity.setMobile(phoneEditText
                .getText().toString().trim());
        userEntity.setPassword(passwordEditText
                .getText().toString().trim());
        Intent data = new Intent();
        data.putExtra("phone_register", userEntity);

        activity.setResult(-1, data);
        activity.finish();
    }

    @Override
    public void register(String tips, String url) {
        // The activity closes without setResult here, so the caller gets whatever result was set
        // before, which is RESULT_CANCELED by default.
        ToastUtil.show(tips);
        activity.finish();
    }

    public final void initViews(View contentView) {
        phoneEditText = contentView.findViewById(R.id.et_phone);
        verifyCodeView = contentView.findViewById(R.id.tv_verify_code);
        verifyCodeEditText = contentView.findViewById(R.id.et_verify_code);
        passwordEditText = contentView.findViewById(R.id.et_pwd);
        loginButton = contentView.findViewById(R.id.btn_login);
        voiceCodeTipsView = contentView.findViewById(R.id.tv_voice_code_tips);

        // Every click on these three views goes to this fragment's onClick.
        verifyCodeView.setOnClickListener(this);
        voiceCodeTipsView.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Used only to pick the password hint and not stored; a missing argument reads as "4".
        String actionType = IntentTool.getBundleString(getArguments(), "action_type", "4");
        passwordEditText.setHint(actionType.equals("3") ? "输入新密码" : "密码");

        String registerEntrance = IntentTool.getBundleString(getArguments(), "register_entrance", "0");
        // Casting requires ReviseAccountActivity as the host; any other activity throws
        // ClassCastException.
        presenter = new RegisterPresenterImpl<>((ReviseAccountActivity) activity, registerEntrance, this);
    }

    @Override
    public void initView() {
        // The three fields share one watcher, so any edit re-checks the whole form.
        phoneEditText.addTextChangedListener(textWatcher);
        verifyCodeEditText.addTextChangedListener(textWatcher);
        passwordEditText.addTextChangedListener(textWatcher);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // An invalid phone shows a warning and returns early, recording the click itself because
        // the final tracking call is skipped.
        if (viewId == R.id.tv_verify_code) {
            String phoneNum = phoneEditText.getText().toString().trim();
            if (!Util.isPhoneNumber(phoneNum)) {
                SnackbarUtil.showSnackbar(activity, "请输入正确的手机号", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // 1 is sent for tv_verify_code and 2 for tv_voice_code_tips; the same number returns
            // as the flag in showError.
            presenter.requestVerifyDialog(phoneNum, 1);
        } else if (viewId == R.id.tv_voice_code_tips) {
            String phoneNum = phoneEditText.getText().toString().trim();
            if (!Util.isPhoneNumber(phoneNum)) {
                SnackbarUtil.showSnackbar(activity, "请输入正确的手机号", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            presenter.requestVerifyDialog(phoneNum, 2);
        } else if (viewId == R.id.btn_login) {
            // Apart from the button's enabled state, nothing is checked here; the trimmed text
            // goes straight to the presenter.
            presenter.resetPasswordByMobile(phoneEditText.getText().toString().trim(),
                    passwordEditText.getText().toString().trim(),
                    verifyCodeEditText.getText().toString().trim());
        }
        // Analytics tracking for clicks that pass validation or match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            loginButton.setEnabled(!TextUtils.isEmpty(phoneEditText.getText()) && !TextUtils.isEmpty(verifyCodeEditText.getText()) && !TextUtils.isEmpty(passwordEditText.getText()) && verifyCodeEditText.getText().length() <= 16 && verifyCodeEditText.getText().length() >= 6);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing before clearing lets the presenter drop its work. A later initData builds a
        // fresh presenter.
        presenter.release();
        presenter = null;
    }
}
