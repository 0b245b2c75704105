/*
 * Shows the safe-password details for one door lock: a title chosen by door type and the validity
 * end date passed in. When deviceInfo has brand "6", it shows the code from deviceInfo and hides
 * the change button. Otherwise, the change button opens SmartDoorLockChangePasswordActivity. A
 * result that arrives with request code 1 and RESULT_OK closes this screen.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.DeviceInfoResp;

public class SmartDoorLockSafePasswordInfoActivity extends BaseActivity {

    /**
     * Serves both as the request code checked in onActivityResult and as the second argument to
     * the change-password launch.
     */
    public static final int FRONT_DOOR_TYPE = 1;
    /**
     * Each injected field is filled from the extra whose key launch puts under the same name.
     */
    @Inject(name = "door_lock_type")
    public int doorLockType;
    @Inject(name = "device_id")
    public String deviceId;
    @Inject(name = "valid_time_end")
    public String validTimeEnd;
    @Inject(name = "deviceInfo")
    public DeviceInfoResp deviceInfo;
    @BindView(R.id.tool_bar)
    SimpleToolbar toolBar;
    @BindView(R.id.tvValidTimeEndTitle)
    TextView tvValidTimeEndTitle;
    @BindView(R.id.tvValidTimeEnd)
    TextView tvValidTimeEnd;
    @BindView(R.id.bltTvChangeSafePassword)
    BltTextView bltTvChangeSafePassword;
    @BindView(R.id.tvSafetyCodeTitle)
    TextView tvSafetyCodeTitle;
    @BindView(R.id.tvSafetyCode)
    BltTextView tvSafetyCode;

    public static void launch(@NonNull Context context, int doorLockType, String deviceId
            , String validTimeEnd, DeviceInfoResp deviceInfo) {
        Intent intent = new Intent(context, SmartDoorLockSafePasswordInfoActivity.class);
        intent.putExtra("device_id", deviceId);
        intent.putExtra("valid_time_end", validTimeEnd);
        intent.putExtra("door_lock_type", doorLockType);
        intent.putExtra("deviceInfo", deviceInfo);
        context.startActivity(intent);
    }

    /**
     * Only request code 1 with RESULT_OK closes the screen; other results are left to the base
     * class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FRONT_DOOR_TYPE && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_door_lock_safe_password);
        ButterKnife.bind(this);
        InjectProcessor.injectActivity(this);

        //状态栏
        StatusBarUtil.setStatusBarWithToolbar(this, toolBar);
        // Types other than 1 and 2 leave the layout's default title and label text.
        if(doorLockType==2){//房间门锁
            toolBar.setCustomTitle("房间门安全码");
            tvValidTimeEndTitle.setText("您的房间门安全码有效期至");
        }else if(doorLockType==1) {//大门门锁
            toolBar.setCustomTitle("大门安全码");
            tvValidTimeEndTitle.setText("您的大门安全码有效期至");
        }
        tvValidTimeEnd.setText(validTimeEnd);
        // "6".equals(...) stays false for a null brand, so only a non-null deviceInfo with that
        // exact brand switches to showing the code.
        if(deviceInfo!=null&& "6".equals(deviceInfo.getBrandType())){
            tvSafetyCodeTitle.setVisibility(View.VISIBLE);
            tvSafetyCode.setVisibility(View.VISIBLE);
            bltTvChangeSafePassword.setVisibility(View.GONE);

            tvSafetyCode.setText(deviceInfo.getPassword());
        }
    }

    @OnClick(R.id.bltTvChangeSafePassword)
    public void onViewClicked() {
        // Passes this screen's deviceId and deviceInfo on unchanged.
        SmartDoorLockChangePasswordActivity.start(this, FRONT_DOOR_TYPE, deviceId,deviceInfo);
    }
}
