/*
 * Signs a user in with phone number and password and hands the resulting UserEntity back to
 * whichever screen started it. onCreate binds the views, takes an optional entrance value from the
 * intent, and wires the phone watcher and the two consent checkboxes, which together only recolour
 * the submit button. A click on that button runs validation in onClick and then login, whose
 * success sets RESULT_OK with the entity under "phone_register" and finishes. The forgot-password
 * path starts ReviseAccountActivity for a result and relays the same extra back, so callers get
 * one result shape from either path.
 */
package com.bradevik.elvalio.usermodule.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.usermodule.R;
import com.bradevik.elvalio.usermodule.account.ui.ReviseAccountActivity;
import com.bradevik.elvalio.usermodule.config.UserApiService;

import java.util.HashMap;
import java.util.Map;

public class PasswordLoginActivity extends BaseActivity implements View.OnClickListener {

    public SimpleToolbar toolbar;
    public EditText mobileInput;
    public EditText passwordInput;
    public CheckBox agreeCheckBox;
    public BltTextView getCodeButton;
    public TextView agreementText;
    public CheckBox permissionsCheckBox;
    public TextView permissionsText;

    /**
     * Sent as "entrance" with the login request and passed on as "register_entrance" to the
     * forgot-password screen; stays "1" unless the launching intent supplies a non-empty value.
     */
    @Inject(name = "entrance")
    public String entrance = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Must follow setContentView, since the views come from the decor view, and must precede
        // the listener setup below, which uses the fields it fills.
        bindViews(getWindow().getDecorView());

        // An empty or absent extra keeps the default rather than overwriting it with an empty
        // string.
        if (Util.isNotEmpty(getIntent().getStringExtra("entrance"))) {
            entrance = getIntent().getStringExtra("entrance");
        }
        mobileInput.addTextChangedListener(new PhoneTextWatcher());
        StatusBarUtil.applyToolbar(this,toolbar);
        StatusBarUtil.applyStatusBarStyle(this);
        // The two checkboxes and the phone watcher each compute the same button state: 11 trimmed
        // characters of phone input plus both boxes checked.
        agreeCheckBox.setOnCheckedChangeListener((this::onAgreeChecked));
        permissionsCheckBox.setOnCheckedChangeListener((this::onPermissionsChecked));

        // The two bracketed titles in the sentence are coloured and wired to onUserAgreementClick
        // and onPrivacyClick; the consent sentence below is only coloured and has no click action.
        RichTextHelper.from(this, "勾选即代表您同意《安居服务协议》与《安居隐私协议》")
                .addText("《安居服务协议》").setTextColorRes(R.color.color_333333)
                .setClickListener(this::onUserAgreementClick)
                .addText("《安居隐私协议》").setTextColorRes(R.color.color_333333)
                .setClickListener(this::onPrivacyClick).applyTo(agreementText);

        RichTextHelper.from(this, "勾选即代表您同意触发电话、咨询、预约、浏览时可能会联系您").addText("触发电话、咨询、预约、浏览时可能会联系您")
                .setTextColorRes(R.color.color_333333).applyTo(permissionsText);
    }

    /**
     * Looks up every view used elsewhere in the activity and registers this activity as click
     * listener for the submit button and the forgot-password link; onClick tells them apart by id.
     */
    public final void bindViews(View view) {
        toolbar = view.findViewById(R.id.tool_bar);
        mobileInput = view.findViewById(R.id.et_mobile);
        passwordInput = view.findViewById(R.id.et_password);
        agreeCheckBox = view.findViewById(R.id.cb_agree);
        getCodeButton = view.findViewById(R.id.tv_get_code);
        agreementText = view.findViewById(R.id.tv_agreement);
        permissionsCheckBox = view.findViewById(R.id.cb_permissions);
        permissionsText = view.findViewById(R.id.tv_permissions);
        // Kept local because only its click is needed, and that is handled in onClick under
        // tv_forget_password.
        View forgetPasswordView = view.findViewById(R.id.tv_forget_password);

        getCodeButton.setOnClickListener(this);
        forgetPasswordView.setOnClickListener(this);
    }

    @SensorsDataInstrumented
    private void onAgreeChecked(CompoundButton button, boolean checked) {
        agreeCheckBox.setBackgroundResource(checked ? R.drawable.ic_red_checked : R.drawable.ic_gray_uncheck);
        if (mobileInput.getText().toString().trim().length() == 11 && checked && permissionsCheckBox.isChecked()) {
            getCodeButton.setBackgroundResource(R.drawable.bg_login_btn_sel);
        } else {
            getCodeButton.setBackgroundResource(R.drawable.bg_login_btn_unsel);
        }
        // Click tracking runs last, after the visual update.
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }

    @SensorsDataInstrumented
    private void onPermissionsChecked(CompoundButton button, boolean checked) {
        permissionsCheckBox.setBackgroundResource(checked ? R.drawable.ic_red_checked : R.drawable.ic_gray_uncheck);
        if (mobileInput.getText().toString().trim().length() == 11 && checked && agreeCheckBox.isChecked()) {
            getCodeButton.setBackgroundResource(R.drawable.bg_login_btn_sel);
        } else {
            getCodeButton.setBackgroundResource(R.drawable.bg_login_btn_unsel);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }

    /**
     * Sends the credentials with fixed loginType "2", type "1" and the current entrance; expects
     * the caller to have validated phone and password first, as onClick does.
     */
    public final void login(String phone,String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", password);
        params.put("loginType", "2");
        params.put("type", "1");
        params.put("entrance", entrance);

        // The progress message is shown before the request is built, so it stays up for the whole
        // network call.
        showProgressWithMessage("正在登录...");
        RetrofitUtil
                .getRetrofit()
                .create(UserApiService.class)
                .login(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<UserEntity>(this) {
                    @Override
                    public void onSuccess(UserEntity bltResponse) {
                        // The entity is returned under "phone_register", the same key
                        // onActivityResult relays, and finish follows setResult so the result
                        // reaches the caller.
                        Intent intent = new Intent();
                        intent.putExtra("phone_register", bltResponse);
                        PasswordLoginActivity.this.setResult(RESULT_OK, intent);
                        PasswordLoginActivity.this.finish();
                    }
                });
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_code) {
            String phone = mobileInput.getText().toString().trim();
            if (!Util.isNotEmpty(phone)) {
                ToastUtil.showToast("请输入手机号");
                // Each early return records the click itself, since return skips the tracking call
                // at the end of the method.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!Util.isMobile(phone)) {
                SnackbarUtil.showSnackbar(this, "请输入正确的手机号", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            String password = passwordInput.getText().toString().trim();
            if (!Util.isNotEmpty(password)) {
                ToastUtil.showToast("请输入密码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (!agreeCheckBox.isChecked()) {
                ToastUtil.showToast("请勾选安居服务协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if(!permissionsCheckBox.isChecked()){
                ToastUtil.showToast("请勾选安居服务协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            login(phone, password);
        } else if (id == R.id.tv_forget_password) {
            Intent intent = new Intent(this, ReviseAccountActivity.class);
            intent.putExtra("register_entrance", entrance);
            intent.putExtra("action_type", "3");
            startActivityForResult(intent, 262);
        }
        // Reached after the forgot-password branch, after a successful validation, and for any
        // other id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Routes to the in-app web page screen with the given title and address in a bundle.
     */
    public final void openWebPage(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        BltRouterManager.startActivity(this, "/apartment/web_view", bundle);
    }

    @SensorsDataInstrumented
    private void onUserAgreementClick(View view) {
        openWebPage("安居服务协议", "https://m.rental.example/activity/useragreement_20_2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPrivacyClick(View view) {
        openWebPage("安居隐私协议", "https://m.rental.example/activity/privacypolicy");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 262 && data != null) {
            // If the extra is missing, the cast yields null and a null entity is still returned
            // with RESULT_OK.
            UserEntity entity = (UserEntity) data.getSerializableExtra("phone_register");
            Intent intent = new Intent();
            intent.putExtra("phone_register", entity);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 手机号输入发生变化的监听
     */
    public class PhoneTextWatcher implements TextWatcher {

        /**
         * Private constructor; the only instance is created in onCreate and attached to
         * mobileInput.
         */
        private PhoneTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Reads the field rather than s, which holds the same text here, and applies the same
         * 11-character and two-checkbox rule as the checkbox handlers. Typing the eleventh digit
         * therefore lights the button only if both boxes are already ticked.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String phone = mobileInput.getText().toString().trim();
            if (phone.length() == 11 && agreeCheckBox.isChecked() && permissionsCheckBox.isChecked()) {
                getCodeButton.setBackgroundResource(R.drawable.bg_login_btn_sel);
            } else {
                getCodeButton.setBackgroundResource(R.drawable.bg_login_btn_unsel);
            }
        }
    }
}
