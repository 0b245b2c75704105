/*
 * Shows the user's points-mall orders in a paged list with pull-to-refresh and load-more, and lets
 * the user cancel, pay or open an order. loadOrders asks the API for page pageIndex, ten orders
 * per page. onOrderListResult clears the list on page 1, appends later pages and feeds the shared
 * orders list to the adapter. Refresh, retry, a successful cancel and a "refresh_order_list"
 * EventBus event all reset pageIndex to 1 and reload. Load-more raises pageIndex before the
 * request, and a failed later page lowers it again. The adapter reports cancel and pay taps
 * through OrderPerformListener, and each handler checks the position against the orders list
 * before using it.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.Order;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.config.MineApis;
import com.bradevik.elvalio.minemodule.deliveryaddress.adapter.OrderListAdapter;
import com.bradevik.elvalio.minemodule.deliveryaddress.interfaces.OrderPerformListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SensorsDataFragmentTitle(title = "积分订单")
public class OrderListFragment extends BaseFragment implements OrderPerformListener, AdapterView.OnItemClickListener {
    /**
     * Set in initData, so loadOrders and requestCancelOrder must not run before initData.
     */
    public MineApiService apiService;

    @BindView(9223)
    LinearLayout empty_view_ll;

    @BindView(11189)
    ListView lv_order_list;
    public Context mContext;

    @BindView(11929)
    BltRefreshLayout mRefreshLayout;
    public OrderListAdapter orderAdapter;
    /**
     * 1-based page number of the last requested page. Page 1 means a reload that replaces the
     * list.
     */
    public int pageIndex = 1;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter holds.
     */
    public List<Order> orders = new ArrayList<>();
    /**
     * Sent with every list and cancel request and passed on to the pay screen. initData replaces
     * it with the "exchange_shop_entrance" argument when arguments exist.
     */
    public String exchangeShopEntrance = "0";

    public final void loadOrders() {
        // page size of 10
        this.apiService.orderList(String.valueOf(this.pageIndex), "10", this.exchangeShopEntrance).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(httpResultBase -> onOrderListResult(httpResultBase), th -> onOrderListError(th));
    }

    private void onCancelOrderError(Throwable th) {
        th.printStackTrace();
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(getActivity(), "亲~网络不给力,请稍候再试", Prompt.ERROR);
    }

    private void onCancelOrderResult(HttpResultBase httpResultBase) {
        dismissProgressDialog();
        // A code of 0 counts as success and reloads from page 1. Any other code shows the server's
        // message and keeps the list as it is.
        if (httpResultBase.getCode() == 0) {
            SnackbarUtil.showSnackbar(getActivity(), "订单取消成功", Prompt.WARNING);
            this.pageIndex = 1;
            loadOrders();
            return;
        }
        SnackbarUtil.showSnackbar(getActivity(), httpResultBase.getMsg(), Prompt.WARNING);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so onOrderListError can step back one page if it fails.
        this.pageIndex++;
        loadOrders();
    }

    private void onOrderListError(Throwable th) {
        th.printStackTrace();
        // A first-page failure replaces the content with the error view. A later page keeps the
        // list, steps back to the previous page, ends load-more and shows a snackbar.
        if (this.pageIndex == 1) {
            showErrorView();
        } else {
            this.pageIndex--;
            if (this.mRefreshLayout != null) {
                this.mRefreshLayout.completeLoadMore(true);
            }
            SnackbarUtil.showSnackbar(getActivity(), "亲~网络不给力,请稍候再试", Prompt.ERROR);
        }
    }

    private void onOrderListResult(HttpResultBase httpResultBase) {
        showLoadingView();
        if (httpResultBase.getCode() == 0) {
            List<Order> result = (List<Order>) httpResultBase.getResult();
            boolean pageHasOrders = true;
            // Example: a refresh returning 0 orders clears the list, turns load-more off and
            // leaves the empty view visible. Page 3 returning 5 orders appends them and calls
            // completeLoadMore(true), which allows a further page.
            if (this.pageIndex == 1) {
                this.orders.clear();
                if (this.mRefreshLayout != null) {
                    this.mRefreshLayout.completeRefresh();
                    BltRefreshLayout bltRefreshLayout = this.mRefreshLayout;
                    if (result.size() <= 0) {
                        pageHasOrders = false;
                    }
                    bltRefreshLayout.setLoadMoreEnable(pageHasOrders);
                }
            } else if (this.mRefreshLayout != null) {
                BltRefreshLayout bltRefreshLayout = this.mRefreshLayout;
                if (result.size() <= 0) {
                    pageHasOrders = false;
                }
                // An empty later page passes false, which tells the refresh layout there is
                // nothing more to load.
                bltRefreshLayout.completeLoadMore(pageHasOrders);
            }
            this.orders.addAll(result);
            // The empty view is shown only while no orders are held.
            this.empty_view_ll.setVisibility(Util.isNotEmpty(this.orders) ? View.GONE : View.VISIBLE);
            OrderListAdapter orderListAdapter = this.orderAdapter;
            // The adapter is built once on the first successful result. After that, setOrders
            // passes it the same list again.
            if (orderListAdapter == null) {
                OrderListAdapter newAdapter = new OrderListAdapter(this.mContext, this.orders, this);
                this.orderAdapter = newAdapter;
                this.lv_order_list.setAdapter(newAdapter);
                return;
            }
            orderListAdapter.setOrders(this.orders);
            return;
        }
        // A non-zero code shows the server message and leaves pageIndex as it is, even after a
        // load-more.
        SnackbarUtil.showSnackbar(getActivity(), httpResultBase.getMsg(), Prompt.WARNING);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        this.pageIndex = 1;
        loadOrders();
    }

    public final void requestCancelOrder(String orderId) {
        // The progress dialog is dismissed in both the result and the error callbacks.
        showLoadingDialogWithMessage("正在取消...");
        this.apiService.cancelOrder(orderId, this.exchangeShopEntrance).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(httpResultBase -> onCancelOrderResult(httpResultBase), th -> onCancelOrderError(th));
    }

    @Override // com.bradevik.elvalio.coremodule.config.BaseFragment
    public void initData() {
        this.apiService = MineApis.getService();
        if (getArguments() != null) {
            // Arguments come from the host activity's intent extras, set in switchFragment.
            this.exchangeShopEntrance = getArguments().getString("exchange_shop_entrance");
        }
        loadOrders();
    }

    public final void initRefreshLayout() {
        if (this.mRefreshLayout == null) {
            return;
        }
        // Load-more starts off and is turned on only when the first page comes back with orders.
        this.mRefreshLayout.setLoadMoreDisabled(true);
        this.mRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        this.mRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // Item taps are handled by onItemClick on this fragment.
        this.lv_order_list.setOnItemClickListener(this);
    }

    @Override // com.bradevik.elvalio.minemodule.deliveryaddress.interfaces.OrderPerformListener
    public void onCancelOrder(final int i) {
        // Only the upper bound is checked, and an index at or past the end does nothing.
        if (i >= this.orders.size()) {
            return;
        }
        // The id is read now, when the dialog opens, so the cancel sends this order's id even if
        // the list reloads before the user confirms.
        final String integralmall_order_id = this.orders.get(i).getIntegralmall_order_id();
        new PromptDialog(this.mContext).build().setTitleText("温馨提示").setMessageText("确定取消订单嘛？取消订单积分会按原路径返回。如有任何问题，请联系星河客服").setSureText("确定").setCancelText("再考虑下").setOnPositiveClickListener(() -> confirmCancelOrder(integralmall_order_id)).show();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_order_list, viewGroup, false);
        ButterKnife.bind(this, inflate);
        // Registered here and unregistered in onDestroy, so events are received for as long as the
        // fragment exists, not only while its view is attached.
        EventBus.getDefault().register(this);
        this.mContext = getActivity();
        // Hands the refresh layout to BaseFragment as the content area for its loading, error and
        // content views.
        setupLoadingViewById(inflate, R.id.refreshlayout);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the "refresh_order_list" target reloads. It reloads from page 1.
     */
    public void onEventMainThread(RefreshList refreshList) {
        if ("refresh_order_list".equals(refreshList.getTargetType())) {
            this.pageIndex = 1;
            loadOrders();
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Only the first goods item of the order is passed to OrderActivity, which assumes every
        // order has at least one item.
        if (i < this.orders.size()) {
            String integralmall_order_id = this.orders.get(i).getIntegralmall_order_id();
            Intent intent = new Intent(this.mContext, OrderActivity.class);
            intent.putExtra("order_status", this.orders.get(i).getOrder_status());
            intent.putExtra("goods_point", this.orders.get(i).getGoods_list().get(0).getGoods_points());
            intent.putExtra("goods_price", this.orders.get(i).getGoods_list().get(0).getGoods_price());
            intent.putExtra("goods_img", this.orders.get(i).getGoods_list().get(0).getGoods_img());
            intent.putExtra("goods_title", this.orders.get(i).getGoods_list().get(0).getGoods_title());
            intent.putExtra("integralmall_order_id", integralmall_order_id);
            startActivity(intent);
        }
        // The tap is tracked for analytics even when the index is out of range.
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
    }

    @Override // com.bradevik.elvalio.coremodule.config.BaseFragment
    public void retryLoad() {
        // BaseFragment's retry runs first, and then the list is reloaded from page 1.
        super.retryLoad();
        this.pageIndex = 1;
        loadOrders();
    }

    @Override // com.bradevik.elvalio.minemodule.deliveryaddress.interfaces.OrderPerformListener
    public void onPayOrder(int i) {
        // An index at or past the end of the list does nothing.
        if (i >= this.orders.size()) {
            return;
        }
        String integralmall_order_id = this.orders.get(i).getIntegralmall_order_id();
        Bundle bundle = new Bundle();
        bundle.putString("integralmall_order_id", integralmall_order_id);
        bundle.putString("exchange_shop_entrance", this.exchangeShopEntrance);
        // Opens the pay screen through the app router with the order id and the same entrance
        // value used for the list.
        BltRouterManager.startActivity(getActivity(), "/life/order_pay", bundle);
    }

    private void confirmCancelOrder(String orderId) {
        // Sends the cancel request only after the dialog's confirm button is pressed.
        requestCancelOrder(orderId);
    }

    @Override // com.bradevik.elvalio.coremodule.config.BaseFragment
    public void initView() {
        // Called through BaseFragment. It wires the refresh listeners and item clicks.
        initRefreshLayout();
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only records the click for analytics and does nothing else.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
