/*
 * Hosts one phone, verification-code and password form that serves three flows chosen by the
 * action_type argument: "5" sets a password for the current account, "2" resets a password by
 * phone, and any other value registers, passing a different type for "3". newInstance stores the
 * arguments, onCreateView inflates the layout and binds the views, and initData reads the
 * arguments, adjusts the form and builds the presenter that every click needs. Clicks send trimmed
 * field text to the presenter, which calls back into showError, onLoginSuccess or register to
 * start a countdown or close the host with RESULT_OK. One shared TextWatcher keeps the submit
 * button enabled only while the form is complete.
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
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.usermodule.R;
import com.bradevik.elvalio.usermodule.account.presenter.RegisterPresenterImpl;
import com.bradevik.elvalio.usermodule.login.view.IRegisterView;

public class RegisterFragment extends BaseFragment implements IRegisterView {
    public EditText phoneEditText;
    public VerifyCodeTextView verifyCodeView;
    public EditText verifyCodeEditText;
    public EditText passwordEditText;
    public Button loginButton;
    public VerifyCodeTextView voiceCodeTipsView;
    /**
     * Built in initData and released and cleared in onDestroyView, so it exists only between those
     * two calls.
     */
    public RegisterPresenterImpl<ReviseAccountActivity> presenter;
    /**
     * Kept as a field because onClick branches on it again. initData fills it with "4" when the
     * argument is absent.
     */
    public String actionType;

    /**
     * Both values travel in the arguments Bundle, so they are still there when the fragment
     * manager re-creates the fragment, and initData reads them back from it.
     */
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
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. initViews runs here so all view fields are set once the view exists.
        View contentView = inflater.inflate(R.layout.fragment_register, container, false);
        initViews(contentView);
        return contentView;
    }


    @Override
    public void showError(int flag, String error) {
        // A flag of 1 shows a success snackbar and starts the countdown on verifyCodeView. Any
        // other flag opens the voice-code dialog and starts the countdown on voiceCodeTipsView.
        // The error text is not shown, and focus moves to the code field in both cases.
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
        // The presenter's entity is completed with the phone and password as typed, then handed
        // back under "phone_register" with result code -1 (RESULT_OK) before the host closes.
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
       // Only the tips text is used; url is ignored. An empty Intent still carries RESULT_OK so
       // the caller can tell the flow finished.
       ToastUtil.show(tips);
        Intent data = new Intent();
        activity.setResult(-1, data);
        activity.finish();
    }

    /**
     * The fragment itself is the click listener for all three views, so every click on them is
     * handled by onClick.
     */
    public final void initViews(View contentView) {
        phoneEditText = contentView.findViewById(R.id.et_phone);
        verifyCodeView = contentView.findViewById(R.id.tv_verify_code);
        verifyCodeEditText = contentView.findViewById(R.id.et_verify_code);
        passwordEditText = contentView.findViewById(R.id.et_pwd);
        loginButton = contentView.findViewById(R.id.btn_login);
        voiceCodeTipsView = contentView.findViewById(R.id.tv_voice_code_tips);

        verifyCodeView.setOnClickListener(this);
        voiceCodeTipsView.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        actionType = IntentTool.getBundleString(getArguments(), "action_type", "4");
        // Only "3" gets the new-password hint. A missing argument falls back to "4" and shows the
        // plain hint.
        passwordEditText.setHint(actionType.equals("3") ? "输入新密码" : "密码");
        // 设置密码时手机号取当前账号，不可编辑
        if (actionType.equals("5")) {
            phoneEditText.setText(CommonTool.getPhone(activity));
            phoneEditText.setEnabled(false);
        }

        String registerEntrance = IntentTool.getBundleString(getArguments(), "register_entrance", "0");
        // The cast means this fragment must be hosted by ReviseAccountActivity; any other host
        // throws ClassCastException here.
        presenter = new RegisterPresenterImpl<>((ReviseAccountActivity) activity, registerEntrance, this);
    }

    @Override
    public void initView() {
        // The same watcher is attached to all three fields, so an edit in any one of them
        // re-checks the whole form.
        phoneEditText.addTextChangedListener(textWatcher);
        verifyCodeEditText.addTextChangedListener(textWatcher);
        passwordEditText.addTextChangedListener(textWatcher);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both code buttons check the phone with Util.isPhoneNumber first. On failure they warn
        // and return early, calling trackViewOnClick themselves because the shared call at the end
        // is skipped.
        if(viewId == R.id.tv_verify_code) {
            String phoneNum = phoneEditText.getText().toString().trim();
            if(!Util.isPhoneNumber(phoneNum)) {
                SnackbarUtil.showSnackbar(activity, "请输入正确的手机号", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The second argument is 1 for tv_verify_code and 2 for tv_voice_code_tips. It matches
            // the flag that comes back in showError.
            presenter.requestVerifyDialog(phoneNum, 1);
        } else if(viewId == R.id.tv_voice_code_tips) {
            String phoneNum = phoneEditText.getText().toString().trim();
            if(!Util.isPhoneNumber(phoneNum)) {
                SnackbarUtil.showSnackbar(activity, "请输入正确的手机号", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            presenter.requestVerifyDialog(phoneNum, 2);
        } else if(viewId == R.id.btn_login) {
            // "5" calls setPassword(phone, code, password) and "2" calls resetPasswordByMobile
            // with the same order. Every other value calls register(phone, password, code, type),
            // where type is "2" for "3" and "1" otherwise; for example, the default "4" sends "1".
            if (actionType.equals("5")) {
                presenter.setPassword(phoneEditText.getText().toString().trim(),
                        verifyCodeEditText.getText().toString().trim(),
                        passwordEditText.getText().toString().trim());
            } else if ("2".equals(actionType)) {
                presenter.resetPasswordByMobile(phoneEditText.getText().toString().trim(),
                        verifyCodeEditText.getText().toString().trim(),
                        passwordEditText.getText().toString().trim());
            } else {
                presenter.register(phoneEditText.getText().toString().trim(),
                        passwordEditText.getText().toString().trim(),
                        verifyCodeEditText.getText().toString().trim(), actionType.equals("3") ? "2" : "1");
            }
        }
        // Records the click for analytics on every path that reaches the end of the method.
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
            // The button is enabled only when all three fields are non-empty and the password is 6
            // to 16 characters inclusive. For example, 5 or 17 characters keep it disabled, and 6
            // or 16 enable it.
            loginButton.setEnabled(!TextUtils.isEmpty(phoneEditText.getText()) && !TextUtils.isEmpty(verifyCodeEditText.getText()) && !TextUtils.isEmpty(passwordEditText.getText()) && passwordEditText.getText().length() <= 16 && passwordEditText.getText().length() >= 6);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // release is called before the reference is cleared so the presenter can free what it
        // holds. Only initData creates a new one.
        presenter.release();
        presenter = null;
    }
}
