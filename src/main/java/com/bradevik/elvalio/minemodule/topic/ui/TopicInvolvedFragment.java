/*
 * Lists the current user's topics from getMyPublishTopic ten at a time in a pull-to-refresh list,
 * shows an empty state that links to the find-mate list, and deletes a topic after confirmation.
 * initData creates the service and loads page 1; onRefresh and onLoadMore set pageNumber and
 * refreshing before calling loadTopics, and onTopicListLoaded either replaces or extends
 * publishHouses and updates the load-more state. onHideTopic stores selectedPosition and opens a
 * dialog whose onConfirm removes that row and sends the delete; a successful delete triggers a
 * refresh of the list.
 */
package com.bradevik.elvalio.minemodule.topic.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.PublishHouse;
import com.bradevik.elvalio.coremodule.common.listener.OnDialogActionListener;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.topic.adapter.TopicInvolvedAdapter;
import com.bradevik.elvalio.minemodule.topic.interfaces.TopicDeleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SensorsDataFragmentTitle(title = "我参与的")
public class TopicInvolvedFragment extends BaseFragment implements
        TopicDeleteListener, OnDialogActionListener {

    /**
     * Filled by ButterKnife.bind in onCreateView; the annotation arguments are resource ids.
     */
    @BindView(11621)
    BltRefreshLayout ptrClassicFrameLayout;
    @BindView(11620)
    ListView publish_list;//帖子列表
    @BindView(9221)
    RelativeLayout empty_data_view;//空白帖页面
    @BindView(11372)
    ImageView nav_to_list;//空白页跳转按钮
    @BindView(13381)
    TextView tv_nav_to_list;//空白页跳转按钮文字

    public View rootView;
    public Activity activity;
    public List<PublishHouse> publishHouses = new ArrayList<>();
    public TopicInvolvedAdapter adapter;
    /**
     * Last requested page, sent as "P"; pages start at 1.
     */
    public int pageNumber = 1;
    /**
     * True after a pull-to-refresh and false after a load-more, so retryLoad knows whether the
     * failed call replaced or appended.
     */
    public boolean refreshing = false;
    public MineApiService apiService;

    /**
     * Retries the current page, replacing the list on a refresh and appending on load-more.
     */
    @Override
    public void retryLoad() {
        super.retryLoad();
        // E.g. if loading page 3 fails, pageNumber is still 3 and refreshing false, so page 3 is
        // requested again and appended.
        loadTopics(pageNumber, refreshing || pageNumber == 1);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the activity stored in onAttach, so onAttach must have run first.
        rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_involved_topic_list, container, false);
        ButterKnife.bind(this, rootView);
        setupLoadingViewById(rootView, R.id.publish_list_view_frame);
        return rootView;
    }

    public final void loadTopics(int pageNumber, boolean needClear) {
        // "S" fixes the page size at 10, the same threshold used to decide whether more pages may
        // exist; needClear travels into the callback.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", CommonTool.getUserId(activity));
        params.put("P", String.valueOf(pageNumber));
        params.put("S", "10");
        apiService.getMyPublishTopic(params)
                .compose(composeLifecycle())
                .subscribe(httpResultBase -> onTopicListLoaded(needClear, httpResultBase), this::onListLoadError);
    }


    private void onTopicListLoaded(boolean needClear, HttpResultBase httpResultBase) {
        showLoadingView();
        if (httpResultBase.getCode() == 0) {
            List<PublishHouse> publishHouses1 = (List<PublishHouse>) httpResultBase.getResult();
            // A refresh or first load replaces the list; a load-more appends to it.
            if (needClear) {
                publishHouses.clear();
            }
            publishHouses.addAll(publishHouses1);
            // The first success creates the adapter over this list; later ones hand the same list
            // to setHouses.
            if (adapter == null) {
                adapter = new TopicInvolvedAdapter(publishHouses, activity);
                // instanceof is false for null, so the list view is looked up again when the bound
                // field is missing.
                if (!(publish_list instanceof ListView)) {
                    publish_list = rootView.findViewById(R.id.publish_list);
                }
                publish_list.setAdapter(adapter);
            } else {
                adapter.setHouses(publishHouses);
            }
            // The empty state depends on the whole accumulated list, not just this page.
            if (publishHouses == null || publishHouses.size() <= 0) {
                if (!(empty_data_view instanceof RelativeLayout)) {
                    empty_data_view = rootView.findViewById(R.id.empty_data_view);
                }
                empty_data_view.setVisibility(View.VISIBLE);
                nav_to_list.setOnClickListener(this::onNavToFindmate);
            } else {
                empty_data_view.setVisibility(View.GONE);
            }
            // Only this page's size decides paging, e.g. a page of 7 disables load-more while a
            // page of 10 leaves it on.
            int size = publishHouses1.size();
            if (ptrClassicFrameLayout != null) {
                if (needClear) {
                    ptrClassicFrameLayout.completeRefresh();
                    ptrClassicFrameLayout.setLoadMoreEnable(size >= 10);
                } else {
                    ptrClassicFrameLayout.completeLoadMore(size >= 10);
                }
            }

            //如果黑名单隐藏跳转按钮
            if (CommonTool.isBlacklist(activity)){
                nav_to_list.setVisibility(View.INVISIBLE);
                tv_nav_to_list.setVisibility(View.INVISIBLE);
                nav_to_list.setOnClickListener(null);
            }
        }
    }

    @SensorsDataInstrumented
    private void onNavToFindmate(View v) {
        // Opens the find-mate list and finishes the host activity.
        BltRouterManager.startActivity(activity, "/findmate/findmate");//找房帖列表
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onListLoadError(Throwable throwable) {
        showErrorView();
        throwable.printStackTrace();
    }


    @Override
    public void initData() {
        // The service must exist before the first loadTopics call.
        apiService = RetrofitUtil.getRetrofit().create(MineApiService.class);
        loadTopics(pageNumber, true);
    }


    @Override
    public void initView() {
        ptrClassicFrameLayout.setOnRefreshListener(this::onRefresh);
        ptrClassicFrameLayout.setOnLoadMoreListener(this::onLoadMore);
        publish_list.setOnItemClickListener(this::onTopicItemClick);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1 and replaces the list.
        pageNumber = 1;
        refreshing = true;
        loadTopics(pageNumber, true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request, so a failure leaves it at the failed page
        // for retryLoad.
        pageNumber++;
        refreshing = false;
        loadTopics(pageNumber, false);
    }

    @SensorsDataInstrumented
    private void onTopicItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Out-of-range taps return early but are still reported to analytics.
        if (publishHouses == null || publishHouses.size() <= position) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        PublishHouse publishHouse = (PublishHouse) parent.getItemAtPosition(position);
        if (publishHouse != null) {
            String topicId = publishHouse.getTopic_id();
            if (Util.isNotEmpty(topicId)) {
                Bundle bundle = new Bundle();
                bundle.putString("topic_id", topicId);
                bundle.putString("origin", "4");
                // The position is sent 1-based, e.g. the first row gives "1"; origin is "4".
                bundle.putString("position", String.valueOf(position + 1));
                bundle.putString("tpoic_list_record_view_id", publishHouse.getTpoic_list_record_view_id());
                BltRouterManager.startActivity(activity, "/findmate/topic_detail", bundle);
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDeleteTopic(int position) {

    }

    @Override
    public void onHideTopic(int position) {
        // Remembers the row for onConfirm, which this fragment receives as the dialog listener.
        selectedPosition = position;
        CoreDialogUtil.showConfirmDialog(activity, "确定删除这条帖子吗?",
                "删除", "取消", this);
    }

    public int selectedPosition;

    @Override
    public void onRestoreTopic(int position) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // Bounds-checked against the current list; the row is removed and the list redrawn right
        // away while the delete request runs.
        if (publishHouses != null && publishHouses.size() > selectedPosition) {
            PublishHouse publishHouse = publishHouses.get(selectedPosition);
            if (publishHouse != null && Util.isNotEmpty(publishHouse.getTopic_id())) {
                deleteTopic(publishHouse.getTopic_id());
                publishHouses.remove(selectedPosition);
                adapter.notifyDataSetChanged();
            }
        }

    }

    public final void deleteTopic(String topicId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);
        apiService.delTopic(params)
                .compose(composeLifecycle())
                .subscribe(this::onDeleteResult, this::onDeleteError);
    }

    private void onDeleteResult(HttpResultBase httpResultBase) {
        // On success the refresh layout is asked to refresh, which reloads the list from the
        // server.
        if (httpResultBase.getCode() == 0) {
            SnackbarUtil.showSnackbar(activity, "帖子下架成功", Prompt.SUCCESS);
            if (ptrClassicFrameLayout != null) {
                ptrClassicFrameLayout.autoRefresh();
            }
        } else {
            SnackbarUtil.showSnackbar(activity, httpResultBase.getMsg(), Prompt.WARNING);
        }
    }

    private void onDeleteError(Throwable throwable) {
        // A failed delete shows a network error, but the locally removed row is not restored.
        SnackbarUtil.showNetworkError(activity);
    }
}
