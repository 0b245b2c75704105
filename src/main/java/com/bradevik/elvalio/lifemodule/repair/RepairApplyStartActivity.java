/*
 * Shows a two-pane picker of repair items for a contract and sends the user from a chosen subitem
 * either straight to the description screen or through self-service tip dialogs first. onCreate
 * binds both lists to adapters, links their scrolling and calls loadItems. A successful load fills
 * both lists with the same item data and then fetches past repair results for a feedback dialog.
 * Tapping a subitem checks a per-day SharedPreferences flag. With no flag, self-service tips are
 * requested and handleSelfService stores the flag, shows the tips in order, and ends in a solved
 * or unsolved dialog.
 */
package com.bradevik.elvalio.lifemodule.repair;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.dialog.BltOperationDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.BackgroundLibrary;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.DialogTransformer;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.RepairApplyStartResp;
import com.bradevik.elvalio.lifemodule.bean.RepairResultEntity;
import com.bradevik.elvalio.lifemodule.bean.RepairResultListEntity;
import com.bradevik.elvalio.lifemodule.bean.RepairSelfServiceResp;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.repair.adapter.RepairApplyStartItemsLeftAdapter;
import com.bradevik.elvalio.lifemodule.repair.adapter.RepairApplyStartItemsRightAdapter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArrayDeque;

import rx.functions.Func0;

/**
 * Reachable through the router path, while start() launches the class directly with the same extra
 * names.
 */
@WakeAppFromOuter(source = "/BLTRepairModule/repairItemsPage", target = "/life/life_repair_start")
@Route(path = "/life/life_repair_start")
public class RepairApplyStartActivity extends BaseActivity {

    /**
     * Filled by InjectProcessor.injectActivity in onCreate from the intent extras that start()
     * puts under the same names; entrance is sent with the selectable-items request.
     */
    @Inject(name = "contract_id")
    public String contractId;
    @Inject(name = "lan_user_id")
    public String lanUserId;
    @Inject(name = "subdistrict_address")
    public String subdistrictAddress;
    @Inject(name = "entrance")
    public int entrance;

    /**
     * clRepair is only ever made visible here, and only when a load returns repair data.
     */
    @BindView(R2.id.rvItemsRight)
    RecyclerView rvItemsRight;
    @BindView(R2.id.rvItemsLeft)
    RecyclerView rvItemsLeft;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    @BindView(R2.id.cl_fix_service)
    View clRepair;
    @BindView(R2.id.tv_fix_times)
    TextView tvFixTimes;
    @BindView(R2.id.tv_resp_time)
    TextView tvRespTime;

    /**
     * Both adapters receive the same item list, so a position in one list is the matching position
     * in the other; the scroll listener and onLeftItemClick rely on this.
     */
    public RepairApplyStartItemsLeftAdapter leftAdapter;
    public RepairApplyStartItemsRightAdapter rightAdapter;
    /**
     * Private store named repair holding one boolean per item, subitem and day, set when
     * self-service tips were shown.
     */
    public SharedPreferences preferences;

    public static void start(Context context, int entrance, String contractId, String lanUserId, String subdistrictAddress) {
        Intent intent = new Intent(context, RepairApplyStartActivity.class);
        intent.putExtra("contract_id", contractId);
        intent.putExtra("lan_user_id", lanUserId);
        intent.putExtra("subdistrict_address", subdistrictAddress);
        intent.putExtra("entrance", entrance);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackgroundLibrary.inject(this);
        setContentView(R.layout.activity_repair_apply_start);
        // Runs after setContentView and before loadItems, which needs contractId and entrance
        // already set.
        InjectProcessor.injectActivity(this);
        StatusBarUtil.initStatusBar(this, toolBar);
        preferences = getSharedPreferences("repair", Context.MODE_PRIVATE);
        leftAdapter = new RepairApplyStartItemsLeftAdapter();
        rightAdapter = new RepairApplyStartItemsRightAdapter();
        leftAdapter.bindToRecyclerView(rvItemsLeft);
        rightAdapter.bindToRecyclerView(rvItemsRight);
        // The first visible right row becomes the left selection, e.g. scrolling the right list
        // until row 4 is at the top selects left row 4.
        rvItemsRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) rvItemsRight.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();
                leftAdapter.setSelectedPosition(position);
                syncLeftScroll(dy, position);
            }

            // Keeps the selected item of the left list in sight while the right list scrolls
            public final void syncLeftScroll(int dy, int position) {
                LinearLayoutManager leftManager = (LinearLayoutManager) rvItemsLeft.getLayoutManager();
                // Scrolling down brings the row in from below with the smallest scroll; scrolling
                // up pins it at the top with offset 0; a dy of 0 moves nothing.
                if (dy > 0) {
                    if (leftManager.findLastCompletelyVisibleItemPosition() < position) {
                        leftManager.scrollToPosition(position);
                    }
                } else if (dy < 0) {
                    if (leftManager.findFirstCompletelyVisibleItemPosition() > position) {
                        leftManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });
        leftAdapter.setOnItemClickListener(this::onLeftItemClick);
        rightAdapter.setOnSubItemClickListener(this::onSubitemClick);
        toolBar.setMenuClickListener(this::showMenuDialog);
        initLoadingViewById(R.id.space);
        loadItems();
    }

    /**
     * Reloads the item list after a failed load has switched to the error view.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        loadItems();
    }

    /**
     * Uses the left position as a right position, which holds because both adapters get the same
     * list; offset 0 puts that row at the top, and the scroll listener then updates the left
     * selection.
     */
    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        LinearLayoutManager manager = (LinearLayoutManager) rvItemsRight.getLayoutManager();
        manager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Called after each successful item load; a null body or an empty repair_list shows nothing,
     * otherwise one feedback dialog lists all entries.
     */
    public final void fetchRepairList() {
        RetrofitUtil.getRetrofit().create(LifeApiService.class).repairResultInfo(contractId).compose(lifecycleTransformer())
                .subscribe(new HttpObserver<RepairResultListEntity>(this) {
                    @Override
                    public void onSuccess(RepairResultListEntity results) {
                        if (results == null) {
                            return;
                        }
                        List<RepairResultEntity> entities = results.getRepair_list();
                        if (!Util.isNotEmpty(entities)) {
                            return;
                        }
                        showFeedbackDialog(entities);
                    }
                });
    }

    public final void showFeedbackDialog(List<RepairResultEntity> entities) {
        RepairOrderFeedbackDialog dialog = new RepairOrderFeedbackDialog(this, entities);
        dialog.show();
    }

    /**
     * Ignores both arguments and shows a fresh menu dialog under a fixed tag.
     */
    private void showMenuDialog(View view, int selectedItem) {
        RepairApplyStartMenuDialog dialog = new RepairApplyStartMenuDialog();
        dialog.show(getSupportFragmentManager(), "RepairApplyStartMenuDialog");
    }

    private void onSubitemClick(RepairApplyStartResp.ItemsResp itemResp, RepairApplyStartResp.SubitemResp subitemResp) {
        Calendar calendar = DateUtil.getTodayCalendar();
        // Key format is itemId_subitemId_seconds, e.g. item 12, subitem 7 and a calendar at
        // 86400000 ms give 12_7_86400; handleSelfService must build it the same way for the flag
        // to be found.
        String key = String.format(Locale.CHINA, "%s_%s_%d", itemResp.getItemId(), subitemResp.getSubitemId(), calendar.getTimeInMillis() / 1000);
        // A stored true means the tips were already shown today for this pair, so the user goes
        // straight to the description screen without another request.
        boolean notSelfServiceToday = !preferences.getBoolean(key, false);
        if (notSelfServiceToday) {
            requestSelfService(itemResp, subitemResp);
        } else {
            RepairApplyAddDescActivity.start(this, contractId, lanUserId, subdistrictAddress, itemResp.getItemId(), subitemResp);
        }
    }

    public final void loadItems() {
        dismissLoadingView();
        LifeApiService service = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        service.obtainSelectableItems(contractId, entrance)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<RepairApplyStartResp>(this) {
                    @Override
                    public void onSuccess(RepairApplyStartResp result) {
                        // Both lists get the same items, and the repair panel is made visible only
                        // when the response carries repair data.
                        showContentView();
                        leftAdapter.setNewData(result.getItems());
                        rightAdapter.setNewData(result.getItems());
                        if (result.getRepair() != null) {
                            clRepair.setVisibility(View.VISIBLE);
                            tvFixTimes.setText(result.getRepair().getRepairCount());
                            tvRespTime.setText(result.getRepair().getRepairHourDesc());
                        }
                        // Past results are fetched only after the items have loaded, so the
                        // feedback dialog appears over filled lists.
                        RepairApplyStartActivity.this.fetchRepairList();
                    }

                    // Both showToast and onError switch to the error view, so a server message is
                    // not shown as a toast here.
                    @Override
                    public void showToast(String msg) {
                        showErrorView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorView();
                    }
                });
    }


    public final void handleSelfService(RepairSelfServiceResp selfServiceResp,
                                   RepairApplyStartResp.ItemsResp itemResp, RepairApplyStartResp.SubitemResp subitemResp) {
        boolean hasTips = Util.isNotEmpty(selfServiceResp.getTipsList());
        // With no tips the user goes straight to the description screen and no flag is stored, so
        // the next tap on the same subitem requests self-service again.
        if (!hasTips) {
            RepairApplyAddDescActivity.start(this, contractId, lanUserId, subdistrictAddress, itemResp.getItemId(), subitemResp);
            return;
        }

        Calendar calendar = DateUtil.getTodayCalendar();
        String key = String.format(Locale.CHINA, "%s_%s_%d", itemResp.getItemId(), subitemResp.getSubitemId(), calendar.getTimeInMillis() / 1000);
        // The flag is written before any tip is shown, so leaving during the dialogs still skips
        // the tips on the next tap today.
        preferences.edit().putBoolean(key, true).apply();

        // One non-cancelable dialog per tip, in response order; its confirm button carries the
        // unsolved text and its cancel button the solved text.
        List<BltOperationDialog> dialogList = new ArrayDeque<>(selfServiceResp.getTipsList().size());
        for (RepairSelfServiceResp.TipsListBean tipsBean : selfServiceResp.getTipsList()) {
            BltOperationDialog dialog = new BltOperationDialog();
            dialog.setMessage(tipsBean.getContent());
            dialog.setButtonMode(2);
            dialog.setCancelable(false);
            dialog.setCoverResId(R.drawable.ic_repair_self_sevice);
            dialog.setConfirmText(tipsBean.getUnsolveBtnText());
            dialog.setCancelText(tipsBean.getSolveBtnText());
            dialog.setOnViewReadyListener((baseDialog, view) -> adjustDialogCover(baseDialog, view));
            dialogList.add(dialog);
        }
        // Starts at index 0; a tip answered with which 1 ends the chain in the solved dialog, and
        // passing every tip leads to the unsolved dialog.
        showDialogsInSequence(dialogList, 0,
                () -> showSolvedDialog(selfServiceResp),
                () -> showUnsolvedDialog(selfServiceResp, itemResp, subitemResp)
        );

    }

    // Shows the tip dialogs one after another; onCancel runs once every tip has been passed
    public final void showDialogsInSequence(List<BltOperationDialog> dialogList, int index, Func0<Void> onConfirm, Func0<Void> onCancel) {
        // Reaching the end, an empty list included, runs onCancel; with three tips, three answers
        // of 0 show tips 0, 1 and 2 and then run onCancel.
        if (index >= dialogList.size()) {
            onCancel.call();
            return;
        }
        // The listener is set just before showing and captures this index, so an answer of 0 moves
        // on to index + 1.
        dialogList.get(index).setOnButtonClickListener((dialog, which) -> onTipDialogResult(dialogList, index, onConfirm, onCancel, dialog, which));
        dialogList.get(index).showWithDefaultTag(getSupportFragmentManager());
    }

    private void onTipDialogResult(List<BltOperationDialog> dialogList, int index, Func0 onConfirm, Func0 onCancel, BltBaseDialog dialog, int which) {
        // which 1 runs onConfirm and stops the chain, 0 shows the next tip, and any other value
        // ends the chain without either callback; the current dialog is dismissed in every case.
        switch (which) {
            case 1:
                onConfirm.call();
                break;
            case 0:
                showDialogsInSequence(dialogList, index + 1, onConfirm, onCancel);
                break;
        }
        dialog.dismissSafely();
    }

    /**
     * Resizes the cover image to 100 by 100 dp once the dialog view exists; the cast requires the
     * image's layout params to be MarginLayoutParams.
     */
    private void adjustDialogCover(BltBaseDialog baseDialog, View view) {
        View iv = view.findViewById(R.id.baseui_dialog_iv_cover);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iv.getLayoutParams();
        layoutParams.width = Util.dp2px(this, 100.0F);
        layoutParams.height = Util.dp2px(this, 100.0F);
        iv.setLayoutParams(layoutParams);
    }

    /**
     * Returns null only to fit Func0<Void>; a single-button dialog with a close control and no
     * click listener.
     */
    private Void showSolvedDialog(RepairSelfServiceResp selfServiceResp) {
        BltOperationDialog dialog = new BltOperationDialog();
        dialog.setCloseVisible(true);
        dialog.setMessage(selfServiceResp.getSolveText());
        dialog.setButtonMode(1);
        dialog.setOperatorState(1);
        dialog.setOperator1Text("好的");
        dialog.showWithDefaultTag(getSupportFragmentManager());
        return null;
    }

    private Void showUnsolvedDialog(RepairSelfServiceResp selfServiceResp,
                                    RepairApplyStartResp.ItemsResp itemResp, RepairApplyStartResp.SubitemResp subitemResp) {
        BltOperationDialog dialog = new BltOperationDialog();
        dialog.setMessage(selfServiceResp.getUnsolveText());
        // Unlike the solved dialog it cannot be cancelled, so it closes through its button or the
        // close control.
        dialog.setCancelable(false);
        dialog.setCloseVisible(true);
        dialog.setButtonMode(1);
        dialog.setOperatorState(1);
        dialog.setOperator1Text(selfServiceResp.getUnsolveBtnText());
        dialog.setOnButtonClickListener((baseDialog, which) -> onUnsolvedDialogResult(itemResp, subitemResp, baseDialog, which));
        dialog.showWithDefaultTag(getSupportFragmentManager());
        return null;
    }

    private void onUnsolvedDialogResult(RepairApplyStartResp.ItemsResp itemResp, RepairApplyStartResp.SubitemResp subitemResp, BltBaseDialog dialog, int which) {
        // Only which 3 opens the description screen; any other value just dismisses the dialog.
        switch (which) {
            case 3:
                RepairApplyAddDescActivity.start(this, contractId, lanUserId, subdistrictAddress, itemResp.getItemId(), subitemResp);
                break;

        }
        dialog.dismissSafely();
    }

    public final void requestSelfService(RepairApplyStartResp.ItemsResp itemResp, RepairApplyStartResp.SubitemResp subitemResp) {
        // DialogTransformer ties the loading dialog to the request; errors are only printed, so a
        // failed request leaves the user on this screen with no message.
        Dialog loadingDialog = CoreDialogUtil.createLoadingDialogWithText(this, "请求中...");
        LifeApis.getService()
                .repairSelfService(subitemResp.getSubitemId())
                .compose(new DialogTransformer<>(loadingDialog))
                .compose(lifecycleTransformer())
                .subscribe(selfServiceResp -> {
                    handleSelfServiceResult(itemResp, subitemResp, selfServiceResp);
                }, Throwable::printStackTrace);
    }

    private void handleSelfServiceResult(RepairApplyStartResp.ItemsResp itemResp, RepairApplyStartResp.SubitemResp subitemResp, HttpResultBase<RepairSelfServiceResp> selfServiceResp) {
        // A non-zero code drops the response without any dialog and stores no flag.
        if (selfServiceResp.getCode() != 0) return;
        handleSelfService(selfServiceResp.getResult(), itemResp, subitemResp);
    }


}
