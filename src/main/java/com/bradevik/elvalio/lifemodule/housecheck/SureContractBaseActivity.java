/*
 * Provides the shared base for the contract-confirmation screens: it inflates a frame layout that
 * each subclass fills with its own view, reads the lease detail, contract id and extra data from
 * the launching intent, and starts a one-shot location fix once location permission is granted.
 * The lease detail can also arrive through an EventBus event or come back from saved state. The
 * toolbar field is only set inside setChildView, so a subclass must call setChildLayout or
 * setChildView during onCreate before it uses the toolbar. The startActivity overloads pass the
 * same three values on to the next screen. loadContract checks the contract on the server and then
 * hands control to the subclass's gotoNextStep.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SureContractBaseActivity extends BaseActivity implements SimpleToolbar.MenuClickListener, AMapLocationListener {
    public ImmersionBar immersionBar;
    /**
     * The current lease detail. initData sets it from the intent, and it is replaced later by a
     * restored instance state, by a CreateLeaseDetail event, or by a successful reload in
     * loadLeaseDetail.
     */
    public CreateLeaseDetail leaseDetail;
    public String extData;
    public String contractId;
    public AMapLocationClient locationClient = null;
    public LinearLayout childContainer;
    public View rootView;
    public SimpleToolbar toolbar;
    /**
     * Each subclass decides which screen follows its own. loadContract calls this on both the
     * success path and the error path of the contract check.
     */
    public abstract void gotoNextStep();
    /**
     * Both coordinates stay null until onLocationChanged gets a fix with error code 0, so readers
     * must handle null.
     */
    public String longitude;
    public String latitude;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackComponent.setEnabled(false);
        // The root is inflated without attaching it to the decor view (attachToRoot false),
        // because setChildView installs it later through setContentView once a child view has been
        // added.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_sure_contract_base, (ViewGroup) getWindow().getDecorView(), false);
        childContainer = (LinearLayout) rootView.findViewById(R.id.ll_child_view_container);
        // Clears any views the base layout puts in the container, so it holds only the child that
        // a subclass adds.
        childContainer.removeAllViews();
        //注册事件监听
        EventBus.getDefault().register(this);
    }

    //订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CreateLeaseDetail event) {
        // Any CreateLeaseDetail posted on the bus overwrites the current lease detail. The screen
        // is not re-rendered here.
        leaseDetail = event;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs after onCreate, so a saved lease detail replaces the one
        // initData read from the intent.
        if (savedInstanceState == null) {
            return;
        }
        if (savedInstanceState.containsKey("lease_detail")) {
            leaseDetail = savedInstanceState.getParcelable("lease_detail");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key matches the intent extra name, and a null lease detail is stored as null.
        outState.putParcelable("lease_detail", leaseDetail);
    }

    /**
     * The order matters. The child is added before the root becomes the content view, findViewById
     * only finds the toolbar after setContentView, and initView needs the toolbar. initData then
     * starts the permission request.
     */
    public void setChildView(View childView) {
        childContainer.addView(childView);
        setContentView(rootView);
        toolbar = findViewById(R.id.tool_bar);
        initView();
        initData();
    }

    public void setChildLayout(@LayoutRes int layoutId) {
        View view = LayoutInflater.from(this).inflate(layoutId, childContainer, false);
        setChildView(view);
    }

    /**
     * The lease detail is first read as a Parcelable extra. If that is absent, the code falls back
     * to parsing a JSON string extra with Gson. If both are missing, leaseDetail stays null and
     * later steps show a refresh prompt.
     */
    private void initData() {
        leaseDetail = getIntent().getParcelableExtra("lease_detail");
        if (null == leaseDetail) {
            String leaseDetailStr = getIntent().getStringExtra("lease_detail_json");
            if (!TextUtils.isEmpty(leaseDetailStr)) {
                leaseDetail = GsonUtil.getGson().fromJson(leaseDetailStr, CreateLeaseDetail.class);
            }
        }
        contractId = IntentTool.getStringExtra(getIntent(), "contract_id");
        extData = IntentTool.getStringExtra(getIntent(), "ext_data");
        // The result is true only when both fine and coarse location are granted. Anything else
        // shows the dialog that points to app settings, and errors in the request are only
        // printed.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        startLocation();
                    } else {
                        showGpsPermissionDialog();
                    }
                }, Throwable::printStackTrace);

    }

    /**
     * High-accuracy, single-shot location with mock locations disabled and no address lookup. The
     * result arrives asynchronously in onLocationChanged, because this activity is registered as
     * the listener.
     */
    private void startLocation() {
        //初始化定位
        locationClient = MapUtil.getLocationClient(this);
        //初始化定位参数
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(false);
        locationOption.setOnceLocation(true);
        locationOption.setMockEnable(false);
        locationOption.setInterval(2000);
        //设置定位参数
        if (locationClient != null) {
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 启动定位
            locationClient.startLocation();
        }
    }

    private void showGpsPermissionDialog() {
        PromptDialog promptDialog = new PromptDialog(this).build();
        promptDialog.setMessageText("为了更好地为您服务，请允许青禾使用您的GPS定位权限")
                .setSureText("去开启");
        promptDialog.setOnPositiveClickListener(this::openAppSettings);
        promptDialog.show();
    }

    private void openAppSettings() {
        Intent appSettingsIntent = new Intent();
        appSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The URI takes the form package:<this app's package name>, which opens this app's own
        // details page in system settings.
        appSettingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(appSettingsIntent);
    }

    private void initView() {
        toolbar.setMenuClickListener(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(toolbar)
                .statusBarDarkFont(true);
        // The window's current navigation bar color is read and passed back to ImmersionBar, so
        // init() keeps that color.
        int color = getWindow().getNavigationBarColor();
        immersionBar.navigationBarColorInt(color);
        immersionBar.init();
    }

    @Override
    public void onMenuClick(View view, int position) {
        // Position 1 opens customer service when the toolbar has exactly one menu item, and
        // otherwise asks to refresh. Position 2 always opens customer service. Other positions do
        // nothing.
        switch (position) {
            case 1:
                if (toolbar.getMenuSize() == 1) {
                    RongIMManager.getInstance().startCustomerServiceWithType(this, 23);
                } else {
                    showRefreshDialog();
                }
                break;
            case 2:
                RongIMManager.getInstance().startCustomerServiceWithType(this, 23);
                break;
        }
    }

    @Override
    public void startActivity(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // The cast selects the Parcelable putExtra overload, so the next screen's initData finds
        // the detail under "lease_detail". If the detail is null, that screen falls back to
        // "lease_detail_json".
        intent.putExtra("lease_detail", (Parcelable) leaseDetail);
        intent.putExtra("ext_data", extData);
        intent.putExtra("contract_id", contractId);
        intent.putExtra("type", "create_contract");
        startActivity(intent);
    }

    /**
     * Same extras as the one-argument overload, plus is_sign_contract as an int for the target
     * screen.
     */
    public void startActivity(Class<?> cls, int isSignContract) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        intent.putExtra("lease_detail", (Parcelable) leaseDetail);
        intent.putExtra("ext_data", extData);
        intent.putExtra("contract_id", contractId);
        intent.putExtra("type", "create_contract");
        intent.putExtra("is_sign_contract", isSignContract);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        //反注册事件
        EventBus.getDefault().unregister(this);
        // The bus is unregistered before super.onDestroy. The immersion bar and the location
        // client are released only if they were created, because permission denial leaves
        // locationClient null.
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }

    /**
     * 重新加载最新租约详情
     */
    public void loadLeaseDetail() {
        // Without a logged-in user id, nothing is requested and only a warning is shown.
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            SnackbarUtil.showSnackbar(this, "您还没有登录，请先登录", Prompt.WARNING);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        ParamsPassTool.put(params, "contract_id", contractId);
        ParamsPassTool.put(params, "ext_data", extData);
        // The no_validate and entrance values are sent as fixed strings, alongside the contract id
        // and extra data taken from the intent.
        ParamsPassTool.put(params, "no_validate", "1");
        ParamsPassTool.put(params, "entrance", "4");
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .getConfirmation(params)
                .compose(bindToLifecycle())
                .subscribe(new HttpObserver<CreateLeaseDetail>(this) {
                    @Override
                    public void onSuccess(CreateLeaseDetail createLeaseDetail) {
                        // The fresh detail is stored before navigating, so startActivity forwards
                        // the reloaded data rather than the old detail.
                        leaseDetail = createLeaseDetail;
                        startActivity(SureContractBaseInfoActivity.class);
                    }
                });
    }

    /**
     * 校验租约状态后进入下一步
     */
    public void loadContract() {
        // Both the lease detail and the contract id are needed: gotoNextStep in subclasses reads
        // leaseDetail, and the check is keyed by contractId.
        if (leaseDetail == null || TextUtils.isEmpty(contractId)) {
            SnackbarUtil.showSnackbar(this, "请点击刷新按钮刷新租约信息", Prompt.WARNING);
            return;
        }
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .checkOprHasEditContract(contractId)
                .compose(bindToLifecycle())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String bean) {
                        gotoNextStep();
                    }
                    @Override
                    public void onError(Throwable t) {
                        //异常也可以继续后续操作
                        gotoNextStep();
                    }

                    // Whenever HttpObserver reports a message through showToast, the message is
                    // still shown and a full lease-detail reload follows.
                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        loadLeaseDetail();
                    }
                });
    }

    public final void showRefreshDialog() {
        PromptDialog promptDialog = new PromptDialog(this).build();
        promptDialog.setMessageText("刷新页面后将重新确认所有租约信息，请确定是否继续？")
                .setSureText("确定");
        promptDialog.setOnPositiveClickListener(this::loadLeaseDetail);
        promptDialog.show();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            // Error code 0 is treated as a successful fix. Any other code leaves the previous
            // coordinates unchanged and shows a warning. A null location is ignored.
            if (location.getErrorCode() == 0) {
                // The coordinates are stored as decimal text, for example 31.23 becomes "31.23".
                latitude = String.valueOf(location.getLatitude());
                longitude = String.valueOf(location.getLongitude());

            } else {
                SnackbarUtil.showSnackbar(this, "请开启GPS定位权限", Prompt.WARNING);
            }
        }
    }
}
