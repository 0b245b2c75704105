/*
 * Shows a paged list of broadcast messages, ten per request, with pull-to-refresh and load-more,
 * and opens a screen chosen by the push type of a tapped message. Every load goes through
 * loadMessages. Refresh, the first view creation and login or logout events set the page field to
 * 1, so the result replaces the list. Load-more raises the page field, so the result is appended.
 * On a failed load-more the page field is stepped back. Tapping an unread message asks the server
 * for its read state; a positive answer marks it read and lowers the unread counter.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.msgcount.MsgCountManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.MessageBroadcastListBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.message.adapter.BroadcastMessageAdapter;

import de.greenrobot.event.EventBus;

public class BroadcastMessageFragment extends BaseFragment {
    /**
     * Page size sent with every request. A returned page with at least this many items is taken to
     * mean more may follow.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Created in initView only once the refresh view is found bound; loadMessages, markAsRead and
     * the item click handler all use it.
     */
    public BroadcastMessageAdapter messageAdapter;
    @BindView(R2.id.lv_list)
    ListView mrLvList;
    @BindView(R2.id.refresh_view)
    BltRefreshLayout mPullToRefreshView;
    @BindView(R2.id.empty_view)
    View empty_view;
    @BindView(R2.id.llTip)
    View llTip;
    @BindView(R2.id.btnOperate)
    TextView btnOperate;
    @BindView(R2.id.ivDel)
    ImageView ivDel;
    public View rootView;
    /**
     * Checked at the start of loadMessages and cleared after the first successful response, so
     * only the earliest loads take that branch.
     */
    public boolean showLoading = true;
    /**
     * Page of the latest request. The success handler in loadMessages reads this field, not its
     * own page parameter, to choose between replacing and appending.
     */
    public int page = 1;
    /**
     * Cleared when the tip's close icon is tapped, which keeps the tip hidden on later onResume
     * calls for the life of this fragment instance.
     */
    public boolean showTip = true;

    @Override
    public void initView() {
        setupLoadingViewById(rootView, R.id.refresh_view);
        btnOperate.setOnClickListener(this);
        ivDel.setOnClickListener(this);
        if (mPullToRefreshView == null) {
            return;
        }
        // Refresh restarts at page 1, while load-more asks for the next page; both end up in
        // loadMessages.
        mPullToRefreshView.setOnRefreshListener(BroadcastMessageFragment.this::refreshData);
        mPullToRefreshView.setOnLoadMoreListener(BroadcastMessageFragment.this::loadMore);
        messageAdapter = new BroadcastMessageAdapter(getActivity(), getFragmentTitleProperties());
        mrLvList.setAdapter(messageAdapter);
        mrLvList.setOnItemClickListener(BroadcastMessageFragment.this::onMessageItemClick);
    }

    @Override
    public void initData() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The operate button opens the settings route. The close icon dismisses the tip for this
        // fragment instance only.
        if (view.getId() == R.id.btnOperate) {
            BltRouterManager.startActivity(getActivity(), "/mine/priacy_setting");
        } else if (view.getId() == R.id.ivDel) {
            showTip = false;
            llTip.setVisibility(View.GONE);
        }

        // Tracking runs after either branch, so every click that reaches this handler is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment's returned view is
        // added by the framework.
        rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_broadcast, container, false);
        // Binding must happen here, before initView or onResume touch the annotated fields.
        ButterKnife.bind(BroadcastMessageFragment.this, rootView);
        // Paired with unregister in onDestroyView, so events arrive only while the view exists.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts at page 1 as a refresh, so its result replaces the list.
        loadMessages(page, true);
    }

    /**
     * 刷新数据
     */
    private void refreshData(RefreshLayout refreshlayout) {
        page = 1;
        loadMessages(page, true);
    }

    /**
     * 加载更多
     */
    private void loadMore(RefreshLayout refreshlayout) {
        // The page is raised before the request. onError lowers it again on failure, so the next
        // attempt asks for the same page.
        page++;
        loadMessages(page, false);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tip shows only when it was not dismissed here and the cached setting_message value
        // is "1". With nothing cached, the default "0" keeps it hidden.
        llTip.setVisibility(showTip && "1".equals(SharedPreUtil.getCacheInfo("setting_message", "0")) ? View.VISIBLE : View.GONE);
    }

    /**
     * EventBus handler for list refresh events; any other target type is ignored.
     */
    public void onEvent(RefreshList event) {
        if (TextUtils.equals(event.getTargetType(), "login_success") ||
            TextUtils.equals(event.getTargetType(), "refresh_logout")) {
            // Resets the page field to 1 so onSuccess replaces the list instead of appending.
            page = 1;
            loadMessages(page, true);
        }
    }

    /**
     * Runs as the queryReadState callback, and a false result changes nothing. With true, the item
     * is marked read and the unread counter drops by one but never below zero: 3 becomes 2, and 0
     * stays 0.
     */
    private void markAsRead(MessageBroadcastListBean.MessageBroadcastBean bean, Boolean isSuccess) {
        if (isSuccess) {
            bean.setIs_read("1");
            messageAdapter.notifyDataSetChanged();
            int count = MsgCountManager.getInstance().getThirdCount();
            if (count > 0) {
                MsgCountManager.getInstance().setThirdCount(--count);
            }
        }
    }

    /**
     * Requests one page of broadcast messages. isRefresh decides how the refresh view is closed,
     * while the page field decides whether the data replaces or extends the list.
     */
    public final void loadMessages(int page, final boolean isRefresh) {
        if (showLoading) {
            hideLoadingView();
        }
        RetrofitUtil
                .getRetrofit()
                .create(MineApiService.class)
                .radioNewsList(String.valueOf(page), String.valueOf(PAGE_SIZE))
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<MessageBroadcastListBean>(getActivity()) {
                    @Override
                    public void onSuccess(MessageBroadcastListBean messageBroadcastListBean) {
                        showLoadingView();
                        showLoading = false;
                        // The server's unread count overwrites the local counter only when it is
                        // non-empty and all digits; a missing or malformed value leaves the
                        // counter alone.
                        if (messageBroadcastListBean != null && Util.hasText(messageBroadcastListBean.getUnread_radio_news()) && TextUtils.isDigitsOnly(messageBroadcastListBean.getUnread_radio_news())) {
                            MsgCountManager.getInstance().setThirdCount(Integer.parseInt(messageBroadcastListBean.getUnread_radio_news()));
                        }
                        // Page 1 replaces the adapter contents and shows the empty view when
                        // nothing came back. Later pages only append lists that have items.
                        if (1 == BroadcastMessageFragment.this.page) {
                            if (messageBroadcastListBean != null && Util.hasItems(messageBroadcastListBean.getList())) {
                                empty_view.setVisibility(View.GONE);
                                messageAdapter.setMessages(messageBroadcastListBean.getList());
                            } else {
                                messageAdapter.setMessages(null);
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (messageBroadcastListBean != null && Util.hasItems(messageBroadcastListBean.getList())) {
                                messageAdapter.addMessages(messageBroadcastListBean.getList());
                            }
                        }
                        if (mPullToRefreshView != null) {
                            // A full page means more may follow: 10 items keep load-more enabled,
                            // while 7 items or a missing list turn it off.
                            boolean hasMore = messageBroadcastListBean != null && messageBroadcastListBean.getList() != null
                                    && messageBroadcastListBean.getList().size() >= PAGE_SIZE;
                            // A refresh ends the refresh indicator and resets load-more; a
                            // load-more ends with the computed flag.
                            if (isRefresh) {
                                mPullToRefreshView.completeRefresh();
                                mPullToRefreshView.setLoadMoreEnable(hasMore);
                            } else {
                                mPullToRefreshView.completeLoadMore(hasMore);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorView();
                        // A failed load-more steps the page back, for example 3 to 2, so the next
                        // load-more asks for page 3 again. Page 1 is never lowered.
                        if (!isRefresh && BroadcastMessageFragment.this.page > 1) {
                            BroadcastMessageFragment.this.page--;
                        }
                        if (mPullToRefreshView != null) {
                            if (isRefresh) {
                                mPullToRefreshView.completeRefresh();
                            } else {
                                // Passing true leaves load-more available after a failure so it
                                // can be retried.
                                mPullToRefreshView.completeLoadMore(true);
                            }
                        }
                    }
                });
    }

    /**
     * Does nothing when param_id is empty. Otherwise the callback gets true when the response
     * carries a non-empty is_read value and false otherwise; the callback is only invoked from
     * onSuccess.
     */
    public final void queryReadState(String param_id, @NonNull Callback<Boolean> callback) {
        if (Util.hasText(param_id)) {
            RetrofitUtil
                    .getRetrofit()
                    .create(MineApiService.class)
                    .radioReadStatus(param_id)
                    .compose(composeLifecycle())
                    .subscribe(new HttpObserver<MessageBroadcastListBean>(getActivity()) {
                        @Override
                        public void onSuccess(MessageBroadcastListBean messageBroadcastListBean) {
                            if (messageBroadcastListBean != null && Util.hasText(messageBroadcastListBean.getIs_read())) {
                                callback.onResult(true);
                            } else {
                                callback.onResult(false);
                            }
                        }
                    });
        }
    }

    @SensorsDataInstrumented
    private void onMessageItemClick(AdapterView<?> parent, View view, int position, long id) {
        MessageBroadcastListBean.MessageBroadcastBean messageBroadcastBean = (MessageBroadcastListBean.MessageBroadcastBean) messageAdapter.getItem(position);
        // Only items whose is_read is "0" trigger the read-state query. The query runs
        // asynchronously, so the navigation below does not wait for it.
        if ("0".equals(messageBroadcastBean.getIs_read())) {
            queryReadState(messageBroadcastBean.getNews_id(), success -> markAsRead(messageBroadcastBean, success));
        }
        // Types 6 and 7 open param as a web page with sharing set to "0". Type 8 opens the
        // recommendation list, passing param as search parameters when present. Type 9 opens trade
        // history with param as the house id, and does nothing without one. Any other type hands
        // param to the web interceptor.
        if ("6".equals(messageBroadcastBean.getPush_type()) || "7".equals(messageBroadcastBean.getPush_type())) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setWeb_url(messageBroadcastBean.getParam());
            shareInfo.setCan_share("0");
            Bundle bundle = new Bundle();
            bundle.putSerializable("eventsBeen", shareInfo);
            BltRouterManager.startActivity(getActivity(), "/mine/active_web", bundle);
        } else if ("8".equals(messageBroadcastBean.getPush_type())) {
            // 推荐房源
            Bundle bundle = new Bundle();
            if (Util.hasText(messageBroadcastBean.getParam())) {
                bundle.putString("search_params", messageBroadcastBean.getParam());
            }
            bundle.putString("rec_source", "2");
            bundle.putString("view_from", "9");
            BltRouterManager.startActivity(getActivity(), "/house/house_recommend", bundle);
        } else if ("9".equals(messageBroadcastBean.getPush_type())) {
            // 成交房源详情
            if (Util.hasText(messageBroadcastBean.getParam())) {
                Bundle bundle = new Bundle();
                bundle.putString("house_id", messageBroadcastBean.getParam());
                bundle.putString("view_from", "47");
                BltRouterManager.startActivity(activity, "/house/trade_history", bundle);
            }
        } else {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setWeb_url(messageBroadcastBean.getParam());
            WebInterceptorManager.getInstance().openWebUrl(getActivity(), shareInfo, 0, 1);
        }

        // Tracking runs after the navigation choice for every tapped item.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Single-method interface, so queryReadState callers can pass a lambda.
     */
    public interface Callback<T> {
        void onResult(T t);
    }
}
