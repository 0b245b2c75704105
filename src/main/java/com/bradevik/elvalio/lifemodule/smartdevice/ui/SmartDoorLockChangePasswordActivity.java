/*
 * Lets the user pick a new door lock code for one device and checks it locally before moving on to
 * verification. onCreate finds the views, injects deviceId and deviceInfo from the launching
 * Intent, then applies the device's password length limits to the input and shows the house
 * address. The next step button runs onViewClicked, which rejects empty, wrong-length, sequential
 * or all-same input with a snackbar and otherwise starts the verify screen for a result. When that
 * screen returns RESULT_OK, this one passes RESULT_OK to its own caller and closes.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.InputTool;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.DeviceInfoResp;

import java.util.Arrays;

/**
 * 重置门锁密码
 */
public class SmartDoorLockChangePasswordActivity extends BaseActivity {
    /**
     * Request code used when starting the verify screen. onActivityResult only reacts to results
     * that carry this code.
     */
    public static final int REQUEST_CODE = 1;

    @Inject(name = "deviceId")
    public String deviceId;
    @Inject(name = "deviceInfo")
    public DeviceInfoResp deviceInfo;

    public BltTextView nextStepView;
    public EditText passwordView;
    public TextView addressView;

    public static void start(Activity activity, int requestCode, String deviceId, DeviceInfoResp deviceInfo) {
        final Intent intent = new Intent(activity, SmartDoorLockChangePasswordActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceInfo", deviceInfo);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_smart_door_lock_change_password);

        initViews();

        // Injection runs after initViews and before bindDeviceInfo, which needs both the views and
        // deviceInfo.
        InjectProcessor.injectActivity(this);

        bindDeviceInfo();
    }

    public final void initViews() {
        addressView = findViewById(R.id.tvAddress);
        nextStepView = findViewById(R.id.bltTvNextStep);
        passwordView = findViewById(R.id.etPassword);

        nextStepView.setOnClickListener(this::onNextStepClicked);
    }

    /**
     * Example: min 6 and max 6 gives the single-length form with 6; min 6 and max 8 gives the
     * range form with 6-8. The same text is reused as the snackbar for a wrong-length entry.
     */
    public final String buildPasswordLengthHint() {
        if (deviceInfo.getPasswordLengthMin() == deviceInfo.getPasswordLengthMax()) {
            return String.format("请输入%s位的密码", deviceInfo.getPasswordLengthMin());
        }

        return String.format("请输入%s-%s位的密码", deviceInfo.getPasswordLengthMin(), deviceInfo.getPasswordLengthMax());
    }

    public final void bindDeviceInfo() {
        // Without device info there are no length limits to apply, so the screen closes at once.
        if (deviceInfo == null) {
            finish();
            return;
        }

        // Adds a length cap to the filters already on the field instead of replacing them. When
        // the field has no filters, a one-slot array is used. Typing stops at the maximum, while
        // the minimum is only checked on submit.
        final InputFilter[] arrayFilters = passwordView.getFilters();
        final int len = arrayFilters != null ? arrayFilters.length : 0;
        final InputFilter[] newArrayFilters = arrayFilters != null ? Arrays.copyOf(arrayFilters, len + 1) : new InputFilter[1];
        newArrayFilters[len] = new InputFilter.LengthFilter(deviceInfo.getPasswordLengthMax());
        passwordView.setFilters(newArrayFilters);
        passwordView.setHint(buildPasswordLengthHint());

        addressView.setText(deviceInfo.getHouseAddress());
    }

    /**
     * Checks run in order, and the first failure shows its snackbar and stops: empty, outside min
     * to max, sequential, then all the same. Example with min 6 and max 6: 12345 fails the length
     * check, 456789 is sequential, 000000 is all the same, and 135790 passes.
     */
    public final void onViewClicked() {
        final String password = passwordView.getText().toString();
        if (TextUtils.isEmpty(password)) {
            SnackbarUtil.showSnackbar(this, "请输入安全码", Prompt.WARNING);
            return;
        }
        if (password.length() < deviceInfo.getPasswordLengthMin() ||
                password.length() > deviceInfo.getPasswordLengthMax()) {
            SnackbarUtil.showSnackbar(this, buildPasswordLengthHint(), Prompt.WARNING);
            return;
        }

        // 连续数字
        if (isSequentialDigits(password)) {
            SnackbarUtil.showSnackbar(this, "安全码不能是连续的数字", Prompt.WARNING);
            return;
        }
        // 连续相同数字
        if (isAllSameDigits(password)) {
            SnackbarUtil.showSnackbar(this, "安全码不能是连续相同的数字", Prompt.WARNING);
            return;
        }

        SmartDoorLockChangePasswordVerifyActivity.start(this, REQUEST_CODE, deviceId, password);
    }

    /**
     * Compares character codes. The first two must differ by exactly 1, up or down, and that same
     * step must then repeat through to the last character. 123456 and 987654 return true; 123457
     * breaks at the last step and returns false.
     */
    public final boolean isSequentialDigits(@NonNull String input) {
        final char[] passwordChars = input.toCharArray();

        if (Math.abs(passwordChars[1] - passwordChars[0]) != 1) return false;

        final int diff = passwordChars[1] - passwordChars[0];
        for (int i = 2, len = passwordChars.length; i < len; i++) {
            if (passwordChars[i] - passwordChars[i - 1] == diff) {
                // True is returned only once the repeated step has held up to the final index. Any
                // break leaves the method returning false.
                if (i == len - 1) return true;
                continue;
            }
            break;
        }

        return false;
    }

    /**
     * Returns true when every character equals the first, for example 888888. Any differing
     * character ends the scan with false.
     */
    public final boolean isAllSameDigits(@NonNull String input) {
        final char[] passwordChars = input.toCharArray();
        final char c = passwordChars[0];
        for (int i = 1, s = passwordChars.length; i < s; i++) {
            if (c != passwordChars[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            InputTool.hideSoftInput(addressView);
            finish();
        }
    }

    /**
     * Wraps onViewClicked and records the click afterward, whatever the validation outcome.
     */
    @SensorsDataInstrumented
    private void onNextStepClicked(View v) {
        onViewClicked();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
