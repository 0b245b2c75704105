/*
 * Shows the signed-in user's repair orders as a paged list. onCreate sets up the RecyclerView,
 * spacing, adapter, load-more and empty view, then calls loadList(1). Each response goes through
 * onListResult, which replaces the data for page 1 and appends only a response for page + 1.
 * Tapping a card opens RepairDetailActivity. Tapping the action button calls requestNotify, whose
 * success callback either reloads from page 1 or marks that row as state 3 in place.
 */
package com.bradevik.elvalio.lifemodule.repair;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.DialogTransformer;
import com.bradevik.elvalio.coremodule.im.custom.RepairStatus;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RepairBean;
import com.bradevik.elvalio.lifemodule.bean.RepairListBean;
import com.bradevik.elvalio.lifemodule.config.LifeApis;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

@WakeAppFromOuter(source = "/BLTRepairModule/repairListPage", target = "/life/repair_list")
@Route(path = "/life/repair_list")
public class RepairListActivity extends BaseActivity {

    /**
     * Sent as the "S" request parameter, so each page asks the server for up to 10 orders.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * One-based number of the last page applied to the adapter. Only appendList moves it forward;
     * onCreate, onRetry and refreshList reset it to 1 before requesting page 1.
     */
    public int page = 1;

    /**
     * Filled by InjectProcessor.injectActivity in onCreate, and stays "0" when nothing is
     * injected. It is sent with every list request and passed on to the detail screen.
     */
    @Inject(name = "repair_list_entrance")
    public String entrance = "0";

    public SimpleToolbar toolbar;
    public RecyclerView recyclerView;

    /**
     * Binds each RepairBean to one row. Clicks on the card container and on the action button are
     * registered as child clicks, which onItemChildClick handles.
     */
    public final BaseQuickAdapter<RepairBean, BaseViewHolder> adapter = new BaseQuickAdapter<RepairBean, BaseViewHolder>(R.layout.recycle_item_repair_list) {
        @Override
        public void convert(BaseViewHolder helper, RepairBean item) {
            // When the handle type maps to no RepairStatus, the status text and colour are left as
            // they are.
            final RepairStatus repairStatus = RepairStatus.get(item.getHandleType());

            if (repairStatus != null) {
                helper.setText(R.id.tv_deal_status, repairStatus.getStatus())
                        .setTextColor(R.id.tv_deal_status, repairStatus.getColor());
            }
            helper.setText(R.id.tv_repair_content, item.getContent())
                    .setText(R.id.tv_submit_time, item.getCreateTime())
                    .setText(R.id.tv_work_order, item.getNumber())
                    .setText(R.id.tv_deal_status_duration, item.getHandleTypeText())
                    .addOnClickListener(R.id.clContainer)
                    .addOnClickListener(R.id.tv_notify_landlord_or_service);

            final TextView repairItemTv = helper.getView(R.id.tv_notify_landlord_or_service);
            // mutate() gives this row its own copy of the background, so setting the fill colour
            // does not change other rows that share the drawable. The cast requires the item
            // layout to give this view a GradientDrawable background.
            GradientDrawable drawable = (GradientDrawable) repairItemTv.getBackground().mutate();
            // A notificate-show value of 1 shows the button with the ring icon on red. A value of
            // 2 shows the follow-up label on red, and 3 shows the same label on grey. A value of 0
            // or any other value hides the button.
            switch (item.getNotificateShow()) {
                case 0:
                default:
                    repairItemTv.setVisibility(View.GONE);
                    break;
                case 1:
                    repairItemTv.setVisibility(View.VISIBLE);
                    repairItemTv.setText("一键通知房东");
                    repairItemTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_repair_list_ring, 0, 0, 0);
                    drawable.setColor(ContextCompat.getColor(mContext, R.color.color_f7323f));
                    break;
                case 2:
                    repairItemTv.setVisibility(View.VISIBLE);
                    repairItemTv.setText("客服跟进");
                    repairItemTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    drawable.setColor(ContextCompat.getColor(mContext, R.color.color_f7323f));
                    break;
                case 3:
                    repairItemTv.setVisibility(View.VISIBLE);
                    repairItemTv.setText("客服跟进");
                    repairItemTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    drawable.setColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC));
                    break;
            }
        }
    };

    /**
     * Only result code 0 counts as success. Type 1 picks the landlord message and any other type
     * picks the follow-up message. The callback runs only on success, so a non-zero code leaves
     * the list unchanged and shows nothing.
     */
    public static void onSubmitResult(int type, Function0 callback, HttpResultBase result) {
        if (result.getCode() == 0) {
            if (type == 1) {
                ToastUtil.show("通知成功，房东已经快马加鞭过来了~");
            } else {
                ToastUtil.show("您的报修问题已提交客服跟进处理，请您耐心等待");
            }
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    /**
     * Drops responses that no longer apply. With page = 2, a response for page 3 is appended. A
     * late response for page 2 or 4 is ignored, so duplicate or out-of-order load-more calls
     * cannot add the same rows twice.
     */
    private void onListResult(int pageNum, HttpResultBase<RepairListBean> base) {
        if (pageNum == 1) {
            setListData(base);
        } else if (pageNum == page + 1) {
            appendList(pageNum, base);
        }
    }

    /**
     * Uses the same page check as onListResult. A failed first page switches to the error view,
     * and a failed next page marks load-more as failed so the user can try again.
     */
    private void onListError(int page, Throwable e) {
        e.printStackTrace();
        if (page == 1) {
            showErrorView();
        } else if (page == this.page + 1) {
            adapter.loadMoreFail();
        }
    }

    /**
     * Returns Boolean only to fit the Function0<Boolean> callback that requestNotify expects.
     */
    private Boolean refreshList() {
        page = 1;
        loadList(1);
        return true;
    }

    /**
     * Changes the row locally to state 3 (grey follow-up label) and rebinds only that row, without
     * a network reload.
     */
    public static Boolean markNotified(RepairBean item, BaseQuickAdapter adapter, int position) {
        item.setNotificateShow(3);
        adapter.notifyItemChanged(position, true);
        return true;
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final int id = view.getId();
        final RepairBean repairItem = (RepairBean) adapter.getItem(position);
        if (id == R.id.clContainer) {
            // A card with no repair id does not open the detail screen.
            if (repairItem != null && !TextUtils.isEmpty(repairItem.getRepairId())) {
                RepairDetailActivity.start(RepairListActivity.this, repairItem.getRepairId(), entrance, "1");
            }
        } else if (id == R.id.tv_notify_landlord_or_service) {
            if (repairItem != null && repairItem.getNotificateShow() == 1) {
                // State 1 reloads the whole list after success, so the server decides the row's
                // new state. State 2 only updates the clicked row, using the position captured at
                // click time. Clicks in other states do nothing.
                requestNotify(repairItem.getRepairId(), 1, () -> refreshList());
            } else if (repairItem != null && repairItem.getNotificateShow() == 2) {
                requestNotify(repairItem.getRepairId(), 2, () -> markNotified(repairItem, adapter, position));
            }
        }
    }

    /**
     * Called from the base error view. Like onCreate, it resets paging and reloads page 1.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        page = 1;
        loadList(1);
    }

    public final void bindViews(View view) {
        toolbar = view.findViewById(R.id.tool_bar);
        recyclerView = view.findViewById(R.id.rv_repair_list);
    }

    /**
     * The loading dialog is tied to this request through DialogTransformer. Failures are only
     * printed, so the user sees no message and the callback does not run.
     */
    public final void requestNotify(String repairId, int type, Function0<Boolean> callback) {
        Dialog loading = CoreDialogUtil.createLoadingDialogWithText(RepairListActivity.this, "请求中...");
        LifeApis.getService()
                .sendNotifyToLand(repairId, type)
                .compose(new DialogTransformer<>(loading))
                .compose(lifecycleTransformer())
                .subscribe(base -> onSubmitResult(type, callback, base), Throwable::printStackTrace);
    }

    /**
     * The page number is captured in both lambdas, so onListResult and onListError know which page
     * answered even if the field changed while the request was in flight.
     */
    public final void loadList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("P", page);
        params.put("S", PAGE_SIZE);
        params.put("repair_list_entrance", entrance);
        LifeApis.getService()
                .getMyRepair(params)
                .compose(lifecycleTransformer())
                .subscribe(base -> onListResult(page, base), e -> onListError(page, e));
    }

    /**
     * Only code 0 advances page, even when the returned list is empty. An empty or missing list
     * calls loadMoreEnd, which stops further load-more calls. A non-zero code calls loadMoreFail
     * and keeps page, so a retry asks for the same page again.
     */
    public final void appendList(int page, HttpResultBase<RepairListBean> base) {
        if (base.getCode() == 0) {
            this.page = page;
            if (base.getResult() != null) {
                RepairListBean result = base.getResult();
                if (result != null && Util.isNotEmpty(result.getRepairList())) {
                    adapter.addData(result.getRepairList());
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreFail();
        }
    }

    /**
     * On success the adapter data is replaced. A missing result passes null, which clears the rows
     * and shows the empty view set in onCreate. A non-zero code shows the server message and the
     * error view.
     */
    public final void setListData(HttpResultBase<RepairListBean> base) {
        if (base.getCode() == 0) {
            showContentView();
            if (adapter != null && base.getResult() != null) {
                adapter.setNewData(base.getResult().getRepairList());
            } else if (adapter != null) {
                adapter.setNewData(null);
            }
        } else {
            SnackbarUtil.showSnackbar(this, base.getMsg(), Prompt.WARNING);
            showErrorView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_list);
        bindViews(getWindow().getDecorView());
        // Runs after bindViews and before the first loadList, so entrance already holds its
        // injected value when the first request is built.
        InjectProcessor.injectActivity(this);
        StatusBarUtil.fitToolbar(this, toolbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows get 15dp on each side. The first row has a full 10dp at the top, and every other
        // edge gets half of it. Two neighbours therefore sit 10dp apart: at density 3, gapOffset
        // is 30px, each half is 15px, and 15 + 15 = 30px between rows.
        final int gapOffset = Util.dp2px(this, 10);
        final int horizontalGapOffset = Util.dp2px(this, 15);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                final int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == 0) {
                    outRect.set(horizontalGapOffset, gapOffset, horizontalGapOffset, (int) (gapOffset * 0.5f));
                } else {
                    outRect.set(horizontalGapOffset, (int) (gapOffset * 0.5f), horizontalGapOffset, (int) (gapOffset * 0.5f));
                }
            }
        });
        // The adapter is bound to the RecyclerView before load-more and the empty view are set,
        // and both calls receive the same RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);
        adapter.setEmptyView(R.layout.content_repair_empty_view, recyclerView);

        initLoadingViewById(R.id.rv_repair_list);

        page = 1;
        loadList(1);
    }

    /**
     * Asks for the page after the last applied one. onListResult accepts the response only if page
     * has not changed in the meantime.
     */
    private void loadNextPage() {
        loadList(page + 1);
    }

}
