/*
 * Shows a smart door lock's visitor passwords in a pull-to-refresh list, opens the create screen
 * from the toolbar menu, and deletes a password after the user confirms. onCreate wires the
 * toolbar, adapter, row-child clicks and refresh listener, then fetches the list. Pull-to-refresh
 * and the retry action fetch it again the same way. A delete goes from the dialog to
 * deletePassword and the server; on success the row is removed locally without reloading the list.
 * The list request and the delete request both use the shared deviceId.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elvalio.baseui.toast.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.SmartDoorLockPasswordListResp;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.smartdevice.adapter.SmartDoorLockVisitorPasswordListAdapter;

/**
 * 访客密码列表页
 *
 */
public class SmartDoorLockVisitorPasswordListActivity extends BaseActivity {

    /**
     * Lock identifier used by both the list and delete requests and forwarded to the create
     * screen; it is filled by InjectProcessor.injectActivity in onCreate.
     */
    @Inject(name = "deviceId")
    public String deviceId;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    @BindView(R2.id.rvPasswordList)
    RecyclerView rvPasswordList;
    /**
     * Holds the rows. onItemChildClick reads items from this field, not from its own adapter
     * parameter, and a successful delete removes a row from it by position.
     */
    public SmartDoorLockVisitorPasswordListAdapter adapter;
    @BindView(R2.id.ptr_classic_frame_layout)
    BltRefreshLayout ptrClassicFrameLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_door_lock_visitor_password_list);
        // Runs before loadPasswords(1) below, whose request reads deviceId.
        InjectProcessor.injectActivity(this);
        StatusBarUtil.adaptToolbar(this, toolBar);
        toolBar.setMenuClickListener(this::onAddPasswordClick);
        adapter = new SmartDoorLockVisitorPasswordListAdapter();
        adapter.bindToRecyclerView(rvPasswordList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        ptrClassicFrameLayout.setOnRefreshListener(this::onRefresh);
        // Called before the first load so the loading view is in place when the response handlers
        // call showContentView or showErrorView.
        initLoadingViewById(R.id.ptr_classic_frame_layout);
        loadPasswords(1);
    }

    /**
     * 添加访客密码
     *
     * @param view  view
     * @param index 索引
     */
    private void onAddPasswordClick(View view, int index) {
        Intent intent = new Intent(this, SmartDoorLockCreateVisitorPasswordActivity.class);
        // Uses the same "deviceId" key that this screen's own field is injected from.
        intent.putExtra("deviceId", deviceId);
        startActivity(intent);
    }

    /**
     * 子布局点击事件
     *
     * @param adapter adapter
     * @param view    view
     * @param index   索引
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int index) {
        SmartDoorLockPasswordListResp.PswListResp pswBean = this.adapter.getItem(index);
        // No item at that position, so the click is ignored.
        if (pswBean == null) {
            return;
        }
        // Only the delete button reacts. The position is carried along so the row can be removed
        // after the server confirms.
        if (view.getId() == R.id.bltTvDeletePassword) {
            showDeleteDialog(pswBean.getPswId(), index);
        }
    }

    /**
     * 下拉刷新
     *
     * @param prl prl
     */
    private void onRefresh(RefreshLayout prl) {
        loadPasswords(1);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retry from the error view reloads from page 1, the same as a pull-to-refresh.
        loadPasswords(1);
    }

    /**
     * 删除密码
     *
     * @param pswId pswId
     * @param index index
     */
    public final void deletePassword(String pswId, int index) {
        // The row is removed only in onSuccess, so a failed delete leaves the list as it was.
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class).deleteLockPassword(deviceId, pswId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {

                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.show("删除访客密码成功");
                        // Removes the row at the position captured when the delete button was
                        // tapped.
                        adapter.remove(index);
                    }
                });
    }

    /**
     * 获取密码列表
     *
     * @param page 当前页
     */
    public final void loadPasswords(int page) {
        // Requests the full password list for deviceId and replaces the adapter contents on
        // success.
        RetrofitUtil.getRetrofit().create(LifeApiService.class).getLockPasswordList(deviceId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<SmartDoorLockPasswordListResp>(this) {
                    @Override
                    public void onSuccess(SmartDoorLockPasswordListResp resp) {
                        adapter.setNewData(resp.getPswList());
                        // An empty result still counts as content: a warning snackbar is shown and
                        // showContentView still runs below.
                        if (!Util.isNotEmpty(resp.getPswList())) {
                            SnackbarUtil.show(SmartDoorLockVisitorPasswordListActivity.this, "暂无访客密码", Prompt.WARNING);
                        }
                        // Stops the pull-to-refresh indicator. The error paths stop it as well.
                        ptrClassicFrameLayout.completeRefresh();
                        SmartDoorLockVisitorPasswordListActivity.this.showContentView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ptrClassicFrameLayout.completeRefresh();
                        SmartDoorLockVisitorPasswordListActivity.this.showErrorView();
                    }

                    @Override
                    public void showToast(String message) {
                        // Handled like onError: the refresh indicator stops and the error view is
                        // shown, and onRetry reloads from there.
                        super.showToast(message);
                        ptrClassicFrameLayout.completeRefresh();
                        SmartDoorLockVisitorPasswordListActivity.this.showErrorView();
                    }
                });
    }

    /**
     * 展示删除弹窗
     *
     * @param pswId pswId
     * @param index index
     */
    public final void showDeleteDialog(String pswId, int index) {
        PromptDialog dialog = new PromptDialog(this).build();
        dialog.setMessageText("您确认删除此密码吗？");
        dialog.setMessageGravity(Gravity.CENTER_HORIZONTAL);
        dialog.setSureText("确认").setCancelText("取消");
        // Confirm starts the delete request and closes the dialog right away; the result arrives
        // later through deletePassword's observer.
        dialog.setOnPositiveClickListener(() -> {
            deletePassword(pswId, index);
            dialog.dismiss2();
        });
        // Cancel only closes the dialog, and nothing is deleted.
        dialog.setOnNegativeClickListener(dialog::dismiss2);
        dialog.show();
    }
}
