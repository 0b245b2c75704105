/*
 * Runs the management screen for one smart door lock, either the front door (type 1) or a room
 * door (type 2), chosen by the door_lock_type and device_info extras. onCreate binds views,
 * injects the extras, then initUI sets the title and safe-password status from the passed
 * SmartDeviceInfoResp before loadDeviceInfo fetches a DeviceInfoResp. That response decides which
 * feature rows show, and it is kept in deviceInfo for Bluetooth unlock and for the safe-password
 * screen. Bluetooth unlock runs as a chain: a click, startBluetoothUnlock, fetchBluetoothKey
 * (shows progress), unlockWithBluetoothKey, then a TTLock controlLock call whose callbacks close
 * the progress dialog.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.BluetoothKeyInfo;
import com.bradevik.elvalio.lifemodule.bean.DeviceInfoResp;
import com.bradevik.elvalio.lifemodule.bean.SmartDeviceInfoResp;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

/**
 * A caller opening this route must supply the same two extras that launch puts. initUI returns
 * early when device_info is null and finishes the activity when the type is neither 1 nor 2.
 */
@Route(path = "/life/smart_door_lock_manage")
public class SmartDoorLockManageActivity extends BaseActivity {


    /**
     * Filled from the extra of the same name: 1 selects the front-door ids and flags, 2 the room
     * ones.
     */
    @Inject(name = "door_lock_type")
    public int doorLockType;

    /**
     * getCurrentDeviceId and startBluetoothUnlock read this without a null check. They are reached
     * only through onViewClicked, which returns first when it is null.
     */
    @Inject(name = "device_info")
    public SmartDeviceInfoResp smartDeviceInfo;
    @BindView(R.id.tool_bar)
    SimpleToolbar toolBar;
    /**
     * 安全锁密码
     */
    @BindView(R.id.tvSafePassword)
    TextView tvSafePassword;
    /**
     * 安全密码是否可用
     */
    @BindView(R.id.bltTvSafePasswordValidStatus)
    BltTextView bltTvSafePasswordValidStatus;
    /**
     * 管理访客密码
     */
    @BindView(R.id.bltTvManageVisitorPassword)
    BltTextView bltTvManageVisitorPassword;

    /**
     * 手机蓝牙开门
     */
    @BindView(R.id.bltTvOpenDoorByBlueTooth)
    BltTextView bltTvOpenDoorByBlueTooth;

    /**
     * 开闭门记录
     */
    @BindView(R.id.llOpenDoorRecord)
    View llOpenDoorRecord;
    @BindView(R.id.llBluetooth)
    View llBluetooth;
    /**
     * Stays null until loadDeviceInfo succeeds; while null, startBluetoothUnlock does nothing.
     */
    public DeviceInfoResp deviceInfo;
    @BindView(R.id.svContainer)
    View svContainer;
    @BindView(R.id.llVisitorPassword)
    View llVisitorPassword;

    public static void launch(@NonNull Context context,
                              int modifyType,
                              SmartDeviceInfoResp smartDeviceInfo) {
        Intent intent = new Intent(context, SmartDoorLockManageActivity.class);
        intent.putExtra("door_lock_type", modifyType);
        intent.putExtra("device_info", smartDeviceInfo);
        context.startActivity(intent);
    }

    /**
     * Its signature fits the toolbar menu listener; it shows the tips text carried by
     * smartDeviceInfo.
     */
    private void showTipsDialog(View view, int menuIndex) {
        if (smartDeviceInfo == null) return;
        PromptDialog promptDialog = new PromptDialog(this).build();
        promptDialog.setMessageText(smartDeviceInfo.getTips());
        promptDialog.show();
    }

    /**
     * The error view shown by loadDeviceInfo's onError leads back here, so a retry repeats the
     * same request.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        loadDeviceInfo();
    }

    /**
     * Reached once fetchBluetoothKey has shown a progress dialog, which is closed only by the two
     * lock callbacks. If Bluetooth is off, enabling is requested and the controlLock call still
     * follows in the same pass.
     */
    public final void unlockWithBluetoothKey(BluetoothKeyInfo bluetoothKeyInfo) {
        if (bluetoothKeyInfo == null) {
            ToastUtil.showErrorToast("获取钥匙失败");
            return;
        }

        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            // Bluetooth is not enabled
            TTLockClient.getDefault().requestBleEnable(this);
        }

        // 3: unlock action
        TTLockClient.getDefault().controlLock(3,
                bluetoothKeyInfo.getLockData(),
                bluetoothKeyInfo.getLockMac(), new ControlLockCallback() {
                    @Override
                    public void onControlLockSuccess(int lockAction, int
                            battery, int uniqueId) {
                        dismissProgressDialog();
                        ToastUtil.showSuccessToast("开锁成功");
                    }

                    @Override
                    public void onFail(LockError error) {
                        dismissProgressDialog();
                        // The SDK's error description is appended so the toast says why the lock
                        // refused.
                        ToastUtil.showErrorToast("开锁失败：" + error.getDescription());
                    }
                });
    }

    /**
     * Type 1 returns the common (front door) id; any other value, not only 2, returns the room id.
     */
    public final String getCurrentDeviceId() {
        String deviceId;
        if (doorLockType == 1) {
            deviceId = smartDeviceInfo.getCommonSmartDoorDeviceId();
        } else {
            deviceId = smartDeviceInfo.getRoomSmartDoorDeviceId();
        }
        return deviceId;
    }

    /**
     * Same choice as getCurrentDeviceId, but it returns an empty string instead of dereferencing a
     * null smartDeviceInfo. This lets loadDeviceInfo run even without device info.
     */
    public final String getCurrentDeviceIdOrEmpty() {
        if (smartDeviceInfo == null) return "";
        String deviceId;
        if (doorLockType == 1) {
            deviceId = smartDeviceInfo.getCommonSmartDoorDeviceId();
        } else {
            deviceId = smartDeviceInfo.getRoomSmartDoorDeviceId();
        }
        return deviceId;
    }

    /**
     * 调用接口获取蓝牙钥匙
     */
    public final void fetchBluetoothKey(String deviceId) {
        // With an empty id nothing is requested and no progress dialog appears.
        if (Util.isNotEmpty(deviceId)) {
            showDefaultProgress();
            RetrofitUtil
                    .getRetrofit()
                    .create(LifeApiService.class)
                    .getBlueToothKey(deviceId)
                    .compose(lifecycleTransformer())
                    .subscribe(new HttpObserver<BluetoothKeyInfo>(this) {
                        @Override
                        public void onSuccess(BluetoothKeyInfo bluetoothKeyInfo) {
                            // The progress dialog stays up through the unlock attempt until a
                            // TTLock callback dismisses it.
                            super.onSuccess(bluetoothKeyInfo);
                            unlockWithBluetoothKey(bluetoothKeyInfo);
                        }
                    });
        }
    }

    /**
     * Called from onCreate and from onRetry.
     */
    public final void loadDeviceInfo() {
        String deviceId = getCurrentDeviceIdOrEmpty();
        RetrofitUtil
                .getRetrofit()
                .create(LifeApiService.class)
                .getDeviceLockInfo(deviceId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<DeviceInfoResp>(this) {

                    @Override
                    public void onSuccess(DeviceInfoResp data) {
                        super.onSuccess(data);
                        showContentView();
                        deviceInfo = data;
                        // The new response replaces deviceInfo before the rows are re-shown, so
                        // later clicks see the latest flags.
                        updateFeatureVisibility(deviceInfo);
                    }

                    // A server message shows the content view rather than the error view, so the
                    // screen leaves its loading state.
                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        showContentView();
                    }

                    // super is not called; the error view offers retry, which leads to onRetry.
                    @Override
                    public void onError(Throwable e) {
                        showErrorView();
                    }
                });
    }

    /**
     * Example: brand "2" with doorLockType 2 fetches a key for the room device id. Brand "2" with
     * any type other than 1 or 2 does nothing.
     */
    public final void startBluetoothUnlock() {
        // 只有品牌类型 "2" 支持蓝牙开门
        if (deviceInfo != null
                && Util.isNotEmpty(deviceInfo.getBrandType())) {
            switch (deviceInfo.getBrandType()) {
                case "2":
                    if (doorLockType == 1) {
                        // 大门
                        fetchBluetoothKey(smartDeviceInfo.getCommonSmartDoorDeviceId());
                    } else if (doorLockType == 2) {
                        // 房间
                        fetchBluetoothKey(smartDeviceInfo.getRoomSmartDoorDeviceId());
                    }
                    break;
                default:
                    return;
            }
        }
    }

    /**
     * A flag equal to 1 shows its row; any other value sets GONE, so the row also takes no space.
     * Example: getShowVisitorPassword() returning 0 hides llVisitorPassword.
     */
    public final void updateFeatureVisibility(DeviceInfoResp deviceInfo) {
        llVisitorPassword.setVisibility(deviceInfo.getShowVisitorPassword() == 1
                ? View.VISIBLE : View.GONE);
        llOpenDoorRecord.setVisibility(deviceInfo.getShowOpenDoorRecord() == 1
                ? View.VISIBLE : View.GONE);
        llBluetooth.setVisibility(deviceInfo.getShowOpenBluetoothDoor() == 1
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs before the network load. The status text shows "可用" only when the matching PswValid
     * flag is exactly 1.
     */
    public final void initUI() {
        if (smartDeviceInfo == null) return;
        if (doorLockType == 1) {
            toolBar.setCustomTitle(getString(R.string.front_door_lock));
            tvSafePassword.setText(R.string.front_door_safe_password);
            if (smartDeviceInfo.getCommonSmartDoorPswValid() == 1) {
                bltTvSafePasswordValidStatus.setText("可用");
            } else {
                bltTvSafePasswordValidStatus.setText("不可用");
            }
        } else if (doorLockType == 2) {
            toolBar.setCustomTitle(getString(R.string.room_door_lock));
            tvSafePassword.setText(R.string.room_door_lock_safe_password);
            if (smartDeviceInfo.getRoomSmartDoorPswValid() == 1) {
                bltTvSafePasswordValidStatus.setText("可用");
            } else {
                bltTvSafePasswordValidStatus.setText("不可用");
            }
        } else {
            finish();
        }
    }

    /**
     * Order matters: views must be bound and extras injected before initUI reads them. The loading
     * view must target svContainer before loadDeviceInfo starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_door_lock_manage);
        ButterKnife.bind(this);
        InjectProcessor.injectActivity(this);

        //状态栏
        StatusBarUtil.setStatusBarWithToolbar(this, toolBar);

        // The customer-service menu item is added only when CityUtil.isKeyCity() holds.
        if (CityUtil.isKeyCity()) {
            toolBar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
            toolBar.setMenuClickListener(this::showTipsDialog);
        }

        initUI();
        initLoadingViewById(R.id.svContainer);
        loadDeviceInfo();
    }

    @OnClick({R.id.bltTvSafePasswordValidStatus,
            R.id.bltTvManageVisitorPassword,
            R.id.bltTvOpenDoorByBlueTooth,
            R.id.llOpenDoorRecord
    })
    public void onViewClicked(View view) {
        if (smartDeviceInfo == null) {
            return;
        }
        // Opens the safe-password screen only when the valid flag for the current door type is 1.
        // It passes deviceInfo, which may still be null if loading has not finished; otherwise a
        // warning snackbar appears.
        if (view == bltTvSafePasswordValidStatus) {
            if (doorLockType == 1 && smartDeviceInfo.getCommonSmartDoorPswValid() == 1) {
                SmartDoorLockSafePasswordInfoActivity.launch(this, doorLockType,
                        smartDeviceInfo.getCommonSmartDoorDeviceId(),
                        smartDeviceInfo.getCommonSmartDoorPasswordValidTimeEnd(), deviceInfo);
            } else if (doorLockType == 2 && smartDeviceInfo.getRoomSmartDoorPswValid() == 1) {
                SmartDoorLockSafePasswordInfoActivity.launch(this, doorLockType,
                        smartDeviceInfo.getRoomSmartDoorDeviceId(),
                        smartDeviceInfo.getRoomSmartDoorPasswordValidTimeEnd(), deviceInfo);
            } else {
                SnackbarUtil.showSnackbar(this, "门锁安全码暂不可用", Prompt.WARNING);
            }
        } else if (view == bltTvManageVisitorPassword) {
            // The visitor-password list and the open-door record screens both receive the current
            // device id under the "deviceId" key.
            Intent intent = new Intent(this, SmartDoorLockVisitorPasswordListActivity.class);
            intent.putExtra("deviceId", getCurrentDeviceId());
            startActivity(intent);
        } else if (view == llOpenDoorRecord) {
            Intent intent = new Intent(this, OpenDoorRecordActivity.class);
            intent.putExtra("deviceId", getCurrentDeviceId());
            startActivity(intent);
        } else if (view == bltTvOpenDoorByBlueTooth) {
            startBluetoothUnlock();
        }
    }
}
