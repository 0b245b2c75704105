/*
 * Shows the smart devices for one contract and sends each tap to the matching device screen.
 * onCreate binds views, injects the contract id, sets up the toolbar and loading container, then
 * calls loadSmartDeviceInfo, which fetches the device flags and keeps them in smartDeviceInfo.
 * onClick reads those flags to open the meter detail, a door lock management screen in mode 1 or
 * 2, or a chooser dialog when both lock kinds exist. Until a fetch succeeds, taps are only
 * tracked. onRetry runs the fetch again after an error.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.SmartDeviceInfoResp;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

/**
 * 智能设备管理
 */
@WakeAppFromOuter(source = "/BLTSmartDeviceModule/deviceHomePage", target = "/life/smart_device")
@Route(path = "/life/smart_device")
public class SmartDeviceActivity extends BaseActivity {
    /**
     * Filled by InjectProcessor from the incoming extra named contract_id. It must be set before
     * loadSmartDeviceInfo reads it, and onCreate does this by injecting before the fetch.
     */
    @Inject(name = "contract_id")
    public String contractId;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    /**
     * Stays null until the first successful fetch. onClick treats null as not loaded and ignores
     * the tap. The lock management screens receive this object as it is.
     */
    public SmartDeviceInfoResp smartDeviceInfo;

    /**
     * Requests the device flags for contractId through the life API, tied to the activity through
     * lifecycleTransformer. Success stores the response and shows the content view. An error or a
     * server message both end on the error view, from which onRetry can call this again.
     */
    public final void loadSmartDeviceInfo() {
        dismissLoadingView();

        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .getLockDevice(contractId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<SmartDeviceInfoResp>(this) {
                    @Override
                    public void onSuccess(SmartDeviceInfoResp resp) {
                        smartDeviceInfo = resp;
                        showContentView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorView();
                    }

                    // After the base handling of a server message, this adds a failure toast
                    // saying no smart device info is available and shows the error view. A
                    // non-success reply is therefore handled like a failed load.
                    @Override
                    public void showToast(String des) {
                        super.showToast(des);

                        ToastUtil.showFailure("暂无智能设备信息");
                        showErrorView();
                    }
                });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadSmartDeviceInfo();
    }

    /**
     * Shared handler for the meter and door lock entries. Each flag counts only when it equals
     * exactly 1. Any other value is handled like a missing device and gets a warning snackbar.
     */
    @OnClick({R2.id.bltTvSmartMeter, R2.id.bltTvSmartDoorLock})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The early return still records the click, so every path through this method ends with
        // one trackViewOnClick call.
        if (smartDeviceInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        int i = view.getId();
        if (i == R.id.bltTvSmartMeter) {
            if (smartDeviceInfo.getHasSmartMeter() == 1) {
                startActivity(AmmeterDetailActivity.class);
            } else {
                SnackbarUtil.showSnackbar(this, "我们没有查询到您的智能电表哦~", Prompt.WARNING);
            }
        } else if (i == R.id.bltTvSmartDoorLock) {
            // Example: common 1 and room 1 opens the chooser; common 1 and room 0 launches mode 1;
            // common 0 and room 1 launches mode 2; both 0 warns that no smart lock was found.
            if (smartDeviceInfo.getHasCommonSmartDoor() == 1 && smartDeviceInfo.getHasRoomSmartDoor() == 1) { // 公区和室内有门锁
                // 弹出选择公区门锁还是室内门锁
                showChooseDoorLockDialog();
            } else if (smartDeviceInfo.getHasCommonSmartDoor() == 1) { // 跳转到公区门锁管理页
                SmartDoorLockManageActivity.launch(this, 1, smartDeviceInfo);
            } else if (smartDeviceInfo.getHasRoomSmartDoor() == 1) { // 跳转到室内门锁管理页
                SmartDoorLockManageActivity.launch(this, 2, smartDeviceInfo);
            } else {
                SnackbarUtil.showSnackbar(this, "我们没有查询到您的智能门锁哦~", Prompt.WARNING);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The dialog reports the chosen lock kind through its listener, which hands the position to
     * openDoorLockManage.
     */
    public final void showChooseDoorLockDialog() {
        final ChooseDoorLockDialog dialog = new ChooseDoorLockDialog();
        dialog.setOnLockSelectedListener((position) -> {
            openDoorLockManage(position);
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Position 1 maps to the common area lock and 2 to the in-room lock, the same mode numbers
     * onClick passes. Any other position opens nothing.
     */
    private void openDoorLockManage(int position) {
        if (position == 1) { // 跳转到公区门锁管理页
            SmartDoorLockManageActivity.launch(SmartDeviceActivity.this, 1, smartDeviceInfo);
        } else if (position == 2) { // 跳转到室内门锁管理页
            SmartDoorLockManageActivity.launch(SmartDeviceActivity.this, 2, smartDeviceInfo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because the platform rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.smart_device);
        // Binding has to come before setupToolbar, which uses toolBar. Injection has to come
        // before the fetch, which reads contractId.
        ButterKnife.bind(this);

        InjectProcessor.injectActivity(this);

        StatusBarUtil.setupToolbar(this, toolBar);

        // Runs before loadSmartDeviceInfo so that the showContentView and showErrorView calls in
        // its callbacks have llContainer to work on.
        initLoadingViewById(R.id.llContainer);

        loadSmartDeviceInfo();
    }

    /**
     * Shows a message that electricity recharges are collected by the landlord and that questions
     * about them go to the landlord. Pressing the confirm text opens the meter detail screen and
     * then dismisses the dialog.
     */
    public final void showRechargeTipDialog() {
        final BltMessageDialog dialog = new BltMessageDialog();
        dialog.setMessage("充值电费由房东端收取，如对费用、充值情况有疑问的，请直接联系房东");
        dialog.setButtonMode(1);
        dialog.setConfirmText("我知道了");
        dialog.setOnButtonClickListener((d, p) -> onAmmeterDialogClick(dialog, d, p));
        dialog.showWithDefaultTag(getSupportFragmentManager());
    }

    private void onAmmeterDialogClick(BltMessageDialog dialog, BltBaseDialog d, int p) {
        startActivity(AmmeterDetailActivity.class);
        dialog.dismissSafely();
    }

}
