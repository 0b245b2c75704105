/*
 * Shows a privacy settings screen with two switches, for message notifications and for
 * recommendations, above a list of seven runtime permission groups and whether each is granted.
 * The three static arrays are parallel: entry i of each describes one row. A switch change is sent
 * to the server and, on success, cached locally with a different code and, for recommendations,
 * announced on the EventBus. Tapping a row's rule or settings link records its position, and
 * onResume uses it to mark that row granted when the user returns with the permission.
 */
package com.bradevik.elvalio.minemodule.user.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.widget.BltSwitch;
import com.elvalio.permissions.util.PermissionSettingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.PermissionSettingEntity;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.user.adapter.PermissionListAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

@Route(path = "/mine/priacy_setting")
public class PrivacySettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    public SimpleToolbar toolBar;
    public RecyclerView permissionRecycler;
    public PermissionListAdapter permissionAdapter;
    /**
     * Row labels; row i pairs with permissionRules[i] and permissionGroups[i], so all three arrays
     * must keep the same length and order.
     */
    public static final String[] permissionContents = {"允许好租查看设备信息",
            "允许好租拨打电话",
            "允许好租访问位置信息",
            "允许好租使用相机功能",
            "允许好租使用文件存储和访问功能",
            "允许好租使用麦克风功能",
            "允许好租访问通讯录信息"
    };

    /**
     * The first two rows share the same rule title.
     */
    public static final String[] permissionRules = {
            "电话权限使用规则",
            "电话权限使用规则",
            "位置信息访问规则",
            "相机权限使用规则",
            "文件存储权限使用规则",
            "麦克风权限使用规则",
            "通讯录信息访问规则"
    };

    /**
     * A row counts as granted only when hasPermissions returns true for its whole group, e.g. both
     * location permissions.
     */
    public static final String[][] permissionGroups = {
            {Manifest.permission.READ_PHONE_STATE},
            {Manifest.permission.CALL_PHONE},
            {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
            {Manifest.permission.CAMERA},
            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            {Manifest.permission.RECORD_AUDIO},
            {Manifest.permission.READ_CONTACTS}
    };

    /**
     * -1 means no row has been tapped yet, so onResume skips its check.
     */
    public int clickedPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        bindViews();
        initData();
    }

    public final void bindViews() {
        toolBar = findViewById(R.id.tool_bar);
        permissionRecycler = findViewById(R.id.rv_permission_list);
    }

    public final void initData() {
        List<PermissionSettingEntity> permissionList = new ArrayList<>();
        for (int i = 0; i < permissionGroups.length; i++) {
            PermissionSettingEntity entity = new PermissionSettingEntity();
            entity.setPermission_content(permissionContents[i]);//权限名称
            // Status "1" marks a granted group, "0" one that is not.
            String permissionStatus = "0";
            if (hasPermissions(permissionGroups[i])) {
                permissionStatus = "1";
            }
            entity.setPermission_status(permissionStatus);//权限状态
            entity.setPermission_rule(permissionRules[i]);//权限使用规则

            // The device-information row hides its rule link; it is matched by label text, so
            // changing that label also changes this check.
            if (permissionContents[i].equals("允许好租查看设备信息")) {
                entity.setShow_permission_rule(false);
            }
            permissionList.add(entity);
        }

        permissionAdapter = new PermissionListAdapter(permissionList);
        permissionAdapter.bindToRecyclerView(permissionRecycler);
        permissionAdapter.setOnItemChildClickListener(this);

        // The header is inflated against the RecyclerView for its layout params but not attached;
        // addHeaderView attaches it.
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_view_private_set, permissionRecycler, false);

        BltSwitch bltSwitchMsg = headerView.findViewById(R.id.bltSwitchMsg);
        // The cache stores "0" for on and defaults to "0", so the switch starts on when nothing is
        // cached.
        bltSwitchMsg.setChecked("0".equals(SharedPreUtil.getCacheInfo("setting_message", "0")));
        bltSwitchMsg.setOnStatusChangeListener(this::onMessageSwitchChanged);

        BltSwitch bltSwitchRec = headerView.findViewById(R.id.bltSwitchRec);
        bltSwitchRec.setChecked("0".equals(SharedPreUtil.getCacheInfo("setting_recommend", "0")));
        bltSwitchRec.setOnStatusChangeListener(this::onRecommendSwitchChanged);

        permissionAdapter.addHeaderView(headerView);
    }

    /**
     * Returns Unit.INSTANCE to fit the switch listener's Kotlin function type.
     */
    private Unit onMessageSwitchChanged(Boolean checked) {
        savePrivacySetting(1, checked);
        return Unit.INSTANCE;
    }

    private Unit onRecommendSwitchChanged(Boolean aBoolean) {
        savePrivacySetting(2, aBoolean);
        return Unit.INSTANCE;
    }

    /**
     * 保存隐私设置
     *
     * @param componentType 1:通知消息  2：资讯推荐
     * @param toOpen        true：打开开关  false：关闭开关
     */
    public final void savePrivacySetting(int componentType, boolean toOpen) {
        // A componentType other than 1 or 2 sends an empty map.
        showDefaultProgress();
        Map<String, Object> params = new HashMap<>();
        // The server takes "1" for on and "2" for off, e.g. turning recommendations off sends
        // setting_recommend=2.
        if (componentType == 1) {
            //通知消息开关 1：打开 2：关闭
            params.put("setting_message", toOpen ? "1" : "2");
        } else if (componentType == 2) {
            //资讯推荐，1：打开 2：关闭
            params.put("setting_recommend", toOpen ? "1" : "2");
        }
        RetrofitUtil.getRetrofit().create(MineApiService.class)
                .setPrivateConfig(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        // The cache uses "0" for on and "1" for off, the code initData reads back;
                        // it is written only after the server accepts the change.
                        if (componentType == 1) {
                            //通知消息开关 0：打开 1：关闭
                            SharedPreUtil.putCacheInfo("setting_message", toOpen ? "0" : "1");
                        } else if (componentType == 2) {
                            //资讯推荐，0：打开 1：关闭
                            SharedPreUtil.putCacheInfo("setting_recommend", toOpen ? "0" : "1");
                            // Only the recommendation switch posts a refresh event, keyed
                            // "setting_recommend".
                            EventBus.getDefault().post(new RefreshList("setting_recommend", null, null));
                        }
                        ToastUtil.showSuccess("设置成功");
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is stored for either link, so onResume rechecks that row after the rule
        // page or system settings returns.
        clickedPosition = position;
        int viewId = view.getId();
        if (viewId == R.id.tv_permission_rule) {
            // The host is chosen by whether the live API is in use; the page suffix is the tapped
            // row position.
            if (RetrofitUtil.isElvalioApi()) {
                //线上
                BltRouterManager.startActivity(this,
                        "/main/common_web_page",
                        "url",
                        "https://m.renthome.example/activity/useragreement_" + position);
            } else {
                //非线上
                BltRouterManager.startActivity(this,
                        "/main/common_web_page",
                        "url",
                        "http://mtest.renthome-test.example/activity/useragreement_" + position);
            }
        } else if (viewId == R.id.tv_to_setting) {
            PermissionSettingUtil.openPermissionSettings(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only upgrades the tapped row to granted; the position must be a valid index into
        // permissionGroups.
        if (clickedPosition > -1
                && permissionAdapter != null
                && Util.isNotEmptyList(permissionAdapter.getData())
                && hasPermissions(permissionGroups[clickedPosition])) {
            permissionAdapter.getData().get(clickedPosition).setPermission_status("1");
            // The adapter position adds the header count because the header sits at position 0, so
            // with one header row 2 is notified at 3.
            permissionAdapter.notifyItemChanged(clickedPosition + permissionAdapter.getHeaderLayoutCount());
        }
    }
}
