/*
 * Shows the user's own complaints as a paged list, loading each page from
 * MineApiService.getMyAllFeedback and binding every entry through ComplainsListAdapter. onCreate,
 * onRetry and pull-to-refresh all reset currentPage to 1 and reload, while the adapter's load-more
 * listener asks for currentPage + 1. loadComplaints blocks the other gesture until
 * onComplaintsLoaded or onComplaintsLoadError re-enables both. currentPage advances only when the
 * page equal to currentPage + 1 loads successfully, so a response for any other later page is
 * dropped. Each row can show a running timer, a tappable coupon link, and child views that open
 * the detail screen or a customer-service chat.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.CountDownTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.FeedBackInfoBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.coupon.ui.MyCouponsActivity;
import com.bradevik.elvalio.minemodule.util.TimeUtils;

import java.util.Date;
import java.util.List;

@WakeAppFromOuter(source = "/BLTCustomerServiceModule/myComplaintList", target = "/mine/my_complaints_list")
@Route(path = "/mine/my_complaints_list")
public class ComplaintsListActivity extends BaseActivity {

    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    @BindView(R2.id.rv_complaints_list)
    RecyclerView rvComplaintsList;
    @BindView(R2.id.refresh_list_view_frame)
    BltRefreshLayout refreshListViewFrame;


    /**
     * Created in initViews; loadComplaints and its callbacks dereference it, so initViews must run
     * before the first load.
     */
    public ComplainsListAdapter complainsAdapter;

    /**
     * Highest page accepted so far; set back to 1 by every reset and raised only in
     * onComplaintsLoaded.
     */
    public int currentPage=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints_list);
        ButterKnife.bind(this);
        StatusBarUtil.adaptToolbar(this,toolBar);
        // Must run before loadComplaints, which uses complainsAdapter and refreshListViewFrame,
        // both set up here.
        initViews();
        this.currentPage = 1;
        loadComplaints(this.currentPage);
    }

    @Override
    public void onRetry() {
        // Retry from the error view starts again at page 1, whose result replaces the whole list.
        super.onRetry();
        this.currentPage = 1;
        loadComplaints(this.currentPage);
    }

    /**
     * Requests the page after the last accepted one; currentPage itself stays unchanged until that
     * page arrives.
     */
    private void loadNextPage() {
        loadComplaints(this.currentPage+1);
    }

    public final void initViews() {
        initLoadingViewById(R.id.refresh_list_view_frame);
        // The customer-service menu entry is added only when CityUtil.isKeyCity() returns true,
        // and its clicks go to onToolbarMenuClick.
        if (CityUtil.isKeyCity()){
            toolBar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
            toolBar.setMenuClickListener((view, position) -> {
                onToolbarMenuClick(view, position);
            });
        }

        rvComplaintsList.setLayoutManager(new LinearLayoutManager(this));
        complainsAdapter = new ComplainsListAdapter();
        complainsAdapter.bindToRecyclerView(rvComplaintsList);
        // Only views registered with addOnClickListener in convert, view_bg and tv_consult, reach
        // handleItemChildClick.
        complainsAdapter.setOnItemChildClickListener((adapter, view, position) -> handleItemChildClick(adapter, view, position));
        complainsAdapter.setOnLoadMoreListener(() -> this.loadNextPage(), rvComplaintsList);
        // Pixel sizes are computed once here and captured by the decoration below.
        int itemTopMargin = Util.dpToPx(this, 15.0F);
        int itemBetweenMargin = Util.dpToPx(this, 10.0F);
        int topPadding = Util.dpToPx(this, 12.0F);
        rvComplaintsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets 15dp side margins and 10dp below it; only adapter position 0
                // also gets 12dp above, so the list starts with a gap without doubling the space
                // between rows.
                int position = parent.getChildAdapterPosition(view);
                int top = position == 0 ? topPadding : 0;
                int bottom = itemBetweenMargin;
                outRect.set(itemTopMargin, top, itemTopMargin, bottom);
            }
        });
        // Paging is driven by the adapter's load-more listener, so the refresh layout only handles
        // pull-to-refresh.
        refreshListViewFrame.setLoadMoreEnable(false);
        refreshListViewFrame.setOnRefreshListener((refreshLayout) -> {
            onRefreshRequested(refreshLayout);
        });
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        FeedBackInfoBean item = complainsAdapter.getItem(position);
        // The detail screen opens only for a non-null item and receives its feedback id.
        if (id == R.id.view_bg && item != null) {
            ComplaintsDetailActivity.start(this, item.getFeedbackId());
        }

        if (id == R.id.tv_consult) {
            CustomerServiceParams param = new CustomerServiceParams(this);
            param.setModeType(4);
            try {
                // The subtitle is set only when the order id is non-empty and parses to a positive
                // int; a non-numeric id throws NumberFormatException, which is caught so the chat
                // still opens without a subtitle.
                if (Util.isNotEmpty(item.getOrderId()) && Integer.parseInt(item.getOrderId()) > 0) {
                    param.setSubtitle(String.format("工单号：%s", item.getOrderId()));
                }
            } catch (NumberFormatException ignored) {
            }
            CustomerServiceUtils.openChatWithParams(param);
        }
    }

    private void onToolbarMenuClick(View view, int position) {
        // Opens a chat directly, without the per-complaint parameters that the tv_consult tap
        // builds.
        CustomerServiceUtils.startChat(this,43);
    }

    /**
     * Binds one FeedBackInfoBean per row; dealStatus "1" and "2" get the timer, "3" gets grey
     * text, the _complete background and no consult button, and every other status gets red text.
     */
    public static class ComplainsListAdapter extends BaseQuickAdapter<FeedBackInfoBean, BaseViewHolder> {

        public ComplainsListAdapter() {
            super(R.layout.recycle_item_complains_list);
        }

        @Override
        public void convert(BaseViewHolder helper, FeedBackInfoBean item) {
            // The reply text and its title are shown only when dealContent is non-empty.
            boolean showReply = !TextUtils.isEmpty(item.getDealContent());
            // For any status other than "1" or "2", the timer view and divider2 are gone.
            boolean showCountDown = "1".equals(item.getDealStatus()) || "2".equals(item.getDealStatus());
            // The clickable span only receives taps because tv_coupons is given a
            // LinkMovementMethod on the next line.
            SpannableString couponsContent = createCouponText();
            ((TextView) helper.getView(R.id.tv_coupons)).setMovementMethod(LinkMovementMethod.getInstance());
            // setGone(id, visible) shows the view when the flag is true and sets GONE otherwise;
            // createTime is in seconds and is scaled by 1000 for Date; the coupon group appears
            // only when couponStatus is "1".
            helper.setText(R.id.tv_title, item.getFeedbackDetailName())
                    .setText(R.id.tv_submit_time, TimeUtils.formatDateTime(new Date(item.getCreateTime() * 1000L)))
                    .setText(R.id.tv_submit_replay, item.getDealContent())
                    .setGone(R.id.tv_submit_replay, showReply)
                    .setGone(R.id.tv_submit_replay_title, showReply)
                    .setGone(R.id.group_coupons, "1".equals(item.getCouponStatus()))
                    .setGone(R.id.tv_deal_status, showCountDown)
                    .setGone(R.id.view_divider2, showCountDown)
                    .setText(R.id.tv_coupons, couponsContent)
                    .setText(R.id.tv_tag_status, item.getDealStatusDesc())
                    .setTextColor(R.id.tv_tag_status, "3".equals(item.getDealStatus()) ? 0xFF5A5C5D : 0xFFEE3943)
                    .setBackgroundRes(R.id.tv_tag_status, "3".equals(item.getDealStatus()) ? R.drawable.bg_complaints_status_complete : R.drawable.bg_complaints_status_preparing)
                    .setGone(R.id.tv_consult, !"3".equals(item.getDealStatus()))
                    .addOnClickListener(R.id.view_bg)
                    .addOnClickListener(R.id.tv_consult);
            // The callback reads the item's times and the clock each time it runs, so the text
            // follows the current time rather than the moment of binding.
            CountDownTextView tvDealStatus = (CountDownTextView) helper.getView(R.id.tv_deal_status);
            tvDealStatus.startCountDown(() -> updateCountDown(item, tvDealStatus));
        }

        /**
         * Status "1": before planCheckTime it shows the time left until it, afterwards the time
         * since createTime. Status "2": before planDealTime it shows the time left, afterwards the
         * time since checkTime. Any other status leaves the text unchanged.
         */
        private void updateCountDown(FeedBackInfoBean item, CountDownTextView tvDealStatus) {
            if ("1".equals(item.getDealStatus())) {
                Date create = new Date(item.getCreateTime() * 1000L);
                Date now = new Date();
                Date plan = new Date(item.getPlanCheckTime() * 1000L);
                if (plan.getTime() > now.getTime()) {
                    tvDealStatus.setText(String.format("预期受理倒计时：%s", formatDuration(now, plan)));
                } else {
                    // formatDuration uses the absolute gap, so the order of its two arguments does
                    // not change the result.
                    tvDealStatus.setText(String.format("受理耗时：%s", formatDuration(now, create)));
                }
            } else if ("2".equals(item.getDealStatus())) {
                Date plan = new Date(item.getPlanDealTime() * 1000L);
                Date now = new Date();
                Date check = new Date(item.getCheckTime() * 1000L);
                if (now.getTime() < plan.getTime()) {
                    tvDealStatus.setText(String.format("预期处理倒计时：%s", formatDuration(now, plan)));
                } else {
                    tvDealStatus.setText(String.format("处理倒计时：%s", formatDuration(check, now)));
                }
            }
        }

        /**
         * Splits the absolute gap into hours, minutes and seconds, with hours not wrapped at 24
         * and fractions of a second dropped. Example: 3,725,000 ms gives mill 3725, hour 1, min 62
         * - 60 = 2, second 3725 - 3600 - 120 = 5, so "01:02:05".
         */
        public final String formatDuration(Date time1, Date time2) {
            long t1 = time1.getTime();
            long t2 = time2.getTime();
            Log.d("jsmith", String.format("time1=%dtime2=%d", t1, t2));
            long duration = Math.abs(t2 - t1);
            long mill = duration / 1000;
            long hour = mill / 3600;
            long min = (duration / (60 * 1000)) - 60 * hour;
            long second = mill - hour * 60 * 60 - min * 60;
            return String.format("%02d:%02d:%02d", hour, min, second);
        }

        @NonNull
        public final SpannableString createCouponText() {
            String couponsText = "获得一张五元优惠券，点击查看";
            SpannableString couponsContent = new SpannableString(couponsText);
            couponsContent.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    Context context = widget.getContext();
                    context.startActivity(new Intent(context, MyCouponsActivity.class));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xFF30A9FD);
                    ds.setUnderlineText(true);
                }
            }, couponsText.length() - 4, couponsText.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
            return couponsContent;
        }
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1, whose result replaces the whole list.
        this.currentPage = 1;
        loadComplaints(this.currentPage);
    }

    public final void loadComplaints(int pageNum) {
        // While refreshing the first page, loading more is blocked; while loading more, pull-to-refresh is blocked
        if (pageNum == 1) {
            complainsAdapter.setEnableLoadMore(false);
        } else {
            refreshListViewFrame.setEnabled(false);
        }
        // A service proxy is created for each request; pageNum is captured by both callbacks so
        // they know which page answered.
        MineApiService mineApiService = RetrofitUtil.getRetrofit().create(MineApiService.class);
        mineApiService.getMyAllFeedback(pageNum).compose(lifecycleTransformer())
                .subscribe((result) -> onComplaintsLoaded(pageNum, result),
                        (error) -> onComplaintsLoadError(pageNum, error));
    }

    private void onComplaintsLoadError(int pageNum, Throwable error) {
        // Both gestures are re-enabled first, so a failure never leaves the list locked. A failed
        // page 1 shows the error view and ends the refresh animation; a failed next page calls
        // loadMoreFail; any other page number is ignored.
        refreshListViewFrame.setEnabled(true);
        complainsAdapter.setEnableLoadMore(true);
        error.printStackTrace();
        if (pageNum == 1) {
            showErrorView();
            refreshListViewFrame.completeRefresh();
        } else if (pageNum == this.currentPage + 1) {
            complainsAdapter.loadMoreFail();
        }
    }

    private void onComplaintsLoaded(int pageNum, HttpResultBase<List<FeedBackInfoBean>> result) {
        refreshListViewFrame.setEnabled(true);
        complainsAdapter.setEnableLoadMore(true);
        // Only code 0 counts as success; any other code is treated as a failure, and on page 1 the
        // server message also appears in a warning snackbar.
        if (result.getCode() == 0) {
            if (pageNum == 1) {
                showContentView();
                refreshListViewFrame.completeRefresh();
                replaceComplaints(result.getResult());
            } else if (currentPage + 1 == pageNum) {
                // The only place currentPage moves, and only for the page right after it, so a
                // late or repeated response can neither skip nor repeat a page.
                currentPage = pageNum;
                appendComplaints(result.getResult());
            }
        } else if (pageNum == 1) {
            showErrorView();
            refreshListViewFrame.completeRefresh();
            SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
        } else if (currentPage + 1 == pageNum) {
            complainsAdapter.loadMoreFail();
        }
    }

    /**
     * Appends a page; an empty page ends paging with loadMoreEnd, otherwise loadMoreComplete lets
     * the next scroll request another page.
     */
    public final void appendComplaints(List<FeedBackInfoBean> result) {
        if (complainsAdapter != null) {
            complainsAdapter.addData(result);
            if (Util.isListNotEmpty(result)) {
                complainsAdapter.loadMoreComplete();
            } else {
                complainsAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Replaces every row with the first page; an empty first page ends paging at once, while a
     * non-empty one leaves load-more active so scrolling fetches page 2.
     */
    public final void replaceComplaints(List<FeedBackInfoBean> complains) {
        if (complainsAdapter != null) {
            complainsAdapter.setNewData(complains);
            if (!Util.isListNotEmpty(complains)) {
                complainsAdapter.loadMoreEnd();
            }
        }
    }
}
