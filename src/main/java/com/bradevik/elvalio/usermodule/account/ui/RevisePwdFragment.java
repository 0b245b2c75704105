/*
 * Change-password form with old, new and confirm fields, whose presenter is built in initData from
 * the register_entrance argument. Submit checks locally that the new and confirm values match,
 * then passes all three to submitPassword. The presenter's register callback shows a tip and
 * closes the host, while its error and login callbacks do nothing here. Tapping the set-password
 * text or icon opens another ReviseAccountActivity with action_type "5" and the same entrance, and
 * a TextWatcher enables submit only when every field holds 6 to 16 characters.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.usermodule.R;
import com.bradevik.elvalio.usermodule.account.presenter.RegisterPresenterImpl;
import com.bradevik.elvalio.usermodule.login.view.IRegisterView;

public class RevisePwdFragment extends BaseFragment implements IRegisterView {
    public EditText oldPwdEditText;
    public EditText newPwdEditText;
    public Button submitButton;
    public RegisterPresenterImpl<ReviseAccountActivity> presenter;
    public TextView setPwdText;
    public ImageView setPwdImage;
    public TextView tipsView;
    public EditText confirmPwdEditText;
    /**
     * Kept as a field because onClick passes it on to the set-password screen as well as to the
     * presenter.
     */
    public String entrance;

    /**
     * Only the entrance is stored. The host picks this fragment for action type "1", so no action
     * type is needed.
     */
    public static RevisePwdFragment newInstance(String entrance) {
        Bundle args = new Bundle();
        args.putString("register_entrance", entrance);
        RevisePwdFragment fragment = new RevisePwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_revise_pwd, container, false);
        initViews(contentView);
        return contentView;
    }

    /**
     * The presenter's code-request results have nothing to update on this screen, so they are
     * ignored.
     */
    @Override
    public void showError(int flag, String error) {

    }

    @Override
    public void onLoginSuccess(UserEntity userEntity) {
    }

    @Override
    public void register(String tips, String url) {
        ToastUtil.show(tips);
        // Finishes without setResult, so the caller sees the previously set result,
        // RESULT_CANCELED by default.
        activity.finish();
    }

    public final void initViews(View contentView) {
        oldPwdEditText = contentView.findViewById(R.id.et_old_pwd);
        newPwdEditText = contentView.findViewById(R.id.et_new_pwd);
        confirmPwdEditText = contentView.findViewById(R.id.et_pwd_confirm);
        submitButton = contentView.findViewById(R.id.btn_login);
        setPwdImage = contentView.findViewById(R.id.iv_set_pwd);
        setPwdText = contentView.findViewById(R.id.tv_set_pwd);
        tipsView = contentView.findViewById(R.id.tvTips);


        submitButton.setOnClickListener(this);
        setPwdImage.setOnClickListener(this);
        setPwdText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        entrance = IntentTool.getBundleString(getArguments(), "register_entrance", "0");
        presenter = new RegisterPresenterImpl<>((ReviseAccountActivity) activity, entrance, this);
    }

    @Override
    public void initView() {
        // Shown by this fragment only; ReviseMobileFragment inflates the same layout but never
        // touches tvTips.
        tipsView.setVisibility(View.VISIBLE);
        oldPwdEditText.addTextChangedListener(textWatcher);
        newPwdEditText.addTextChangedListener(textWatcher);
        confirmPwdEditText.addTextChangedListener(textWatcher);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_set_pwd || viewId == R.id.iv_set_pwd) {
            // Starts a new screen on top, so this form stays underneath with its input when the
            // user comes back.
            Intent intent = new Intent(activity, ReviseAccountActivity.class);
            intent.putExtra("action_type", "5");
            intent.putExtra("register_entrance", entrance);
            startActivity(intent);
        } else if (viewId == R.id.btn_login) {
            String newPwd = newPwdEditText.getText().toString().trim();
            String confirmPwd = confirmPwdEditText.getText().toString().trim();

            // The comparison uses trimmed text, so "abc123 " and "abc123" count as equal. A
            // mismatch warns and returns early, recording the click itself first.
            if(!newPwd.equals(confirmPwd)) {
                SnackbarUtil.showSnackbar(activity, "新密码与确认密码不一致，请重新输入", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Reads the fields again instead of reusing newPwd and confirmPwd; the trimmed values
            // are the same.
            presenter.submitPassword(oldPwdEditText.getText().toString().trim(),
                    newPwdEditText.getText().toString().trim(),
                    confirmPwdEditText.getText().toString().trim());
        }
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
            boolean oldFlag = !TextUtils.isEmpty(oldPwdEditText.getText()) && oldPwdEditText.getText().length() <= 16 && oldPwdEditText.getText().length() >= 6;
            boolean newFlag = !TextUtils.isEmpty(newPwdEditText.getText()) && newPwdEditText.getText().length() <= 16 && newPwdEditText.getText().length() >= 6;
            boolean confirmFlag = !TextUtils.isEmpty(confirmPwdEditText.getText()) && confirmPwdEditText.getText().length() <= 16 && confirmPwdEditText.getText().length() >= 6;
            // The non-short-circuit & gives the same result as && here. For example, lengths of 6,
            // 16 and 17 leave the button disabled because the third exceeds 16.
            submitButton.setEnabled(oldFlag & newFlag & confirmFlag);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // release runs before the reference is cleared; initData is the only place a new presenter
        // is created.
        presenter.release();
        presenter = null;
    }
}
