/*
 * Shows a paged list of published topics for the logged-in user or, when opened with from
 * "other_info" and a user id, for that user. initData reads the arguments and loads page 1.
 * Pull-to-refresh restarts at page 1 without a cursor, while load-more advances the page and sends
 * the cursor from the last response. Each response is added to the shared houses list that the
 * adapter renders, and a header row is added once, which shifts click positions by one. The
 * adapter callbacks act on houses by index: delete goes through DeleteTopicActivity and comes back
 * in onActivityResult to call the delete API and auto-refresh, while restore activates the topic,
 * marks it locally and then offers a pin dialog.
 */
package com.bradevik.elvalio.minemodule.topic.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.elvalio.baseui.toast.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.PublishHouse;
import com.bradevik.elvalio.coremodule.common.listener.OnDialogActionListener;
import com.bradevik.elvalio.coremodule.common.listener.OnStickTopicListener;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.MyPublishTopic;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.topic.adapter.PublishListAdapter;
import com.bradevik.elvalio.minemodule.topic.interfaces.TopicDeleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已发布的帖子列表
 */
@SensorsDataFragmentTitle(title = "我发布的")
public class TopicListFragment extends BaseFragment implements TopicDeleteListener, OnDialogActionListener, OnStickTopicListener {

    /**
     * ButterKnife assigns these in onCreateView, and the binding class sets them to null on
     * unbind, which is why later code checks ptrClassicFrameLayout for null.
     */
    @BindView(R2.id.publish_list)
    public ListView publish_list;
    @BindView(R2.id.publish_list_view_frame)
    public BltRefreshLayout ptrClassicFrameLayout;
    @BindView(R2.id.empty_data_view)
    public LinearLayout empty_data_view;
    private View rootView;
    /**
     * The one list shared with the adapter: a refresh clears it in place, and the adapter
     * callbacks index it directly.
     */
    private List<PublishHouse> houses = new ArrayList<>();

    private Activity activity;
    private MineApiService apiService;
    private PublishListAdapter adapter;
    /**
     * A 1-based page number sent as "P". Load-more raises it before the request, and
     * finishLoadOnFailure lowers it again when a load-more fails.
     */
    private int page = 1;
    /**
     * A cursor taken from the last response and sent with the next request; it is emptied at the
     * start of every refresh load.
     */
    private String lastUpdateTime = "";
    private String userId = "";
    /**
     * When equal to "other_info", the request uses userId instead of the logged-in user and the
     * adapter receives "no".
     */
    private String from = "";
    private boolean refreshing = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the activity stored in onAttach, so onAttach must have run first;
        // ButterKnife.bind then fills the three view fields from rootView.
        rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_topic_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Both keys must be present; otherwise userId and from stay empty and the logged-in user's
        // topics are loaded.
        if (bundle != null && bundle.containsKey("user_id") && bundle.containsKey("from")) {
            userId = bundle.getString("user_id");
            from = bundle.getString("from");
        }
        loadData(page, true);
    }


    @Override
    public void initView() {

        ptrClassicFrameLayout.setOnRefreshListener(sp -> onRefresh(sp));

        ptrClassicFrameLayout.setOnLoadMoreListener(sp -> onLoadMore(sp));

        publish_list.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
        setupLoadingViewById(rootView, R.id.publish_list_view_frame);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API service is created once per fragment instance, here in onCreate.
        apiService = RetrofitUtil.getRetrofit().create(MineApiService.class);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 下拉刷新
     */
    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts from page 1; loadData with refresh true also clears lastUpdateTime
        // and, on success, clears houses.
        page = 1;
        refreshing = true;
        loadData(page, true);
    }

    /**
     * 上拉加载
     */
    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, and on failure finishLoadOnFailure steps it
        // back so the next load-more asks for the same page.
        page += 1;
        refreshing = false;
        loadData(page, false);
    }

    /**
     * item点击，position包含列表头部
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position counts the header row, so item i of houses is at position i + 1 and
        // position 0 is ignored; for example, position 3 opens houses.get(2).
        if (Util.isListNotEmpty(houses) && position > 0 && houses.size() > position - 1) {
            PublishHouse houseBean = houses.get(position - 1);
            if (houseBean != null) {
                String topic_id = houseBean.getTopic_id();
                if (Util.isNotEmpty(topic_id)) {
                    Bundle data = new Bundle();
                    data.putString("topic_id", topic_id);
                    data.putString("origin", "3");
                    data.putString("position", String.valueOf(position));
                    BltRouterManager.navigate(activity, "/findmate/topic_detail", data);
                }
            }
        }
    }


    @SuppressLint("InflateParams")
    private void loadData(int p, final boolean refresh) {
        // Dropping the cursor makes a refresh request page 1 without it.
        if (refresh) {
            lastUpdateTime = "";
        }
        Map<String, Object> httpParams2 = new HashMap<>();
        // The other user's id is used only when from is "other_info" and userId is non-empty;
        // otherwise the logged-in user id is sent.
        String requestUserId = "other_info".equals(from) && Util.isNotEmpty(userId) ? userId : CommonTool.getUserId(activity);
        httpParams2.put("P", String.valueOf(p));
        // The page size is 10; the len >= 10 checks below treat a full page as a sign that more
        // may follow.
        httpParams2.put("S", "10");
        httpParams2.put("user_id", requestUserId);
        httpParams2.put("last_update_time", lastUpdateTime);
        apiService.getMyPublishTopic(httpParams2).compose(composeLifecycle()).subscribe(new HttpObserver<MyPublishTopic>(activity) {
            @Override
            public void onSuccess(MyPublishTopic myPublishTopic) {
                super.onSuccess(myPublishTopic);
                hideLoadingView();
                lastUpdateTime = myPublishTopic.getLast_update_time();
                List<PublishHouse> mHouses = myPublishTopic.getList();
                if (refresh) {    //需要清空所有内容，然后重新添加
                    houses.clear();
                }
                // Rows are appended in place, so the adapter's reference to houses sees them.
                houses.addAll(mHouses);  //添加数据


                if (!Util.isListNotEmpty(houses)) { //没有数据
                    empty_data_view.setVisibility(View.VISIBLE);
                } else {
                    empty_data_view.setVisibility(View.GONE);
                    // The header is added at most once, and only when the list has data; for
                    // example, an empty first page adds none, and a later refresh with data adds
                    // it.
                    if (publish_list.getHeaderViewsCount() < 1) { //没有头部信息时添加
                        View headerView = LayoutInflater.from(activity).inflate(R.layout.mine_topic_expose_layout, null);
                        publish_list.addHeaderView(headerView);
                    }
                }

                //首次创建adapter
                if (adapter == null) {
                    // The adapter is built on the first successful response. It gets this fragment
                    // as both callback targets, plus "no" when from is "other_info" and "yes"
                    // otherwise.
                    adapter = new PublishListAdapter(houses, activity, TopicListFragment.this, TopicListFragment.this, "other_info".equals(from) ? "no" : "yes");
                    if (publish_list == null) {//列表未绑定时从根布局查找
                        publish_list = rootView.findViewById(R.id.publish_list);
                    }
                    publish_list.setAdapter(adapter);
                } else {
                    adapter.setHouses(houses);
                }

                int len = mHouses.size();
                if (ptrClassicFrameLayout != null) {
                    if (refresh) {
                        ptrClassicFrameLayout.finishRefresh();
                        // For example, a refresh returning 10 items enables load-more, while 7
                        // items disables it.
                        ptrClassicFrameLayout.setLoadMoreEnable(len >= 10);
                    } else {
                        // Load-more stays available only if this page came back full: 10 items
                        // keeps it, 4 ends it.
                        ptrClassicFrameLayout.completeLoadMore(len >= 10);
                    }
                }
            }

            @Override
            public void showToast(String s) {
                // Both failure paths end the pending refresh or load-more and show the error view,
                // leaving houses unchanged.
                finishLoadOnFailure(refresh);
                showErrorView();
            }

            @Override
            public void onError(Throwable throwable) {
                finishLoadOnFailure(refresh);
                showErrorView();
            }

        });
    }

    private void finishLoadOnFailure(boolean refresh) {
        if (ptrClassicFrameLayout != null) {
            if (refresh) {
                ptrClassicFrameLayout.finishRefresh();
            } else {
                ptrClassicFrameLayout.finishLoadMore(true);
            }
        }
        // Only a failed load-more rolls back, and page never drops below 1; for example, load-more
        // sets page 3, the request fails, and page returns to 2.
        if (!refresh && page > 1) {
            page -= 1;
        }
    }

    @Override
    public void retryLoad() {
        super.retryLoad();
        // When page > 1, page is incremented and loaded as an append; otherwise page 1 is reloaded
        // as a refresh. For example, page 2 leads to a request for page 3 with refresh false.
        boolean more = page > 1;
        if (more) {
            page += 1;
        }
        loadData(page, !more);
    }

    @Override
    public void onCancel() {

    }

    //从删帖页面删除帖子回来了
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 6003 is the request code that onDeleteTopic uses for DeleteTopicActivity. The
            // "position" extra is read as a houses index, and an out-of-range index returns
            // without a request.
            if (requestCode == 6003) {
                if (houses != null) {
                    //获取position，删帖原因，删帖具体内容。
                    int adapterPosition = data.getIntExtra("position", -1);
                    String reason = data.getStringExtra("shelf_reason");
                    String content = data.getStringExtra("shelf_content");
                    if (adapterPosition != -1) {
                        if (houses.size() <= adapterPosition) {
                            return;
                        }
                        PublishHouse houseBean = houses.get(adapterPosition);
                        if (houseBean != null) {
                            String topicId = houseBean.getTopic_id();
                            if (Util.isNotEmpty(topicId)) {
                                shelfTopic(topicId, reason, content);// 删帖子
                            }
                        }
                    }
                }
            }
        }
    }

    //删帖
    @Override
    public void onDeleteTopic(int position) {
        // The position is used directly as a houses index, with no header offset, and only topics
        // with a non-empty type open the delete screen.
        PublishHouse houseBean = houses.get(position);
        if (houseBean != null) {
            if (Util.isNotEmpty(houseBean.getType())) {
                Intent intent1 = new Intent(getActivity(), DeleteTopicActivity.class);
                intent1.putExtra("type", houseBean.getType());
                intent1.putExtra("position", position);
                startActivityForResult(intent1, 6003);
            }
        }
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onRestoreTopic(int position) {
        PublishHouse house = houses.get(position);
        String flag = house.getFlag();
        String check_status = house.getCheck_status();
        // Because && binds tighter than ||, the check_status test applies only when flag is "1";
        // flag "2" qualifies on its own, and the topic id must be non-empty either way.
        if (("2".equals(flag) || "1".equals(flag) && !"2".equals(check_status)) && Util.isNotEmpty(house.getTopic_id())) {
            putOnShelf(house.getTopic_id(), position);
        }
    }

    @Override
    public void onHideTopic(int position) {
        PublishHouse house = houses.get(position);
        if (Util.isNotEmpty(house.getTopic_id())) {
            String topicId = house.getTopic_id();
            String type = house.getType();
            Bundle data = new Bundle();
            data.putString("topic_type", type);
            data.putString("topic_id", topicId);
            data.putString("city_id", house.getCity_code());
            // Types "1" and "3" go to publish_topic and any other type goes to
            // publish_qiuzu_tiezi; both routes get the type, topic id and city code.
            if ("1".equals(type) || "3".equals(type)) {
                BltRouterManager.navigate(activity, "/findmate/publish_topic", data);
            } else {
                BltRouterManager.navigate(activity, "/findmate/publish_qiuzu_tiezi", data);
            }
        }
    }

    @Override
    public void onStickTopic(int position) {
        PublishHouse house = houses.get(position);
        String topicId = house.getTopic_id();
        pinTopic(topicId);
    }

    /**
     * Posts the logged-in user id and the topic id; only success is handled here, with a toast,
     * and other outcomes are left to HttpObserver.
     */
    private void pinTopic(String topicId) {
        Map<String, Object> data = new HashMap<>();
        data.put("user_id", CommonTool.getUserId(activity));
        data.put("topic_id", topicId);
        apiService.stickTopic(data).compose(composeLifecycle()).subscribe(new HttpObserver<String>(activity) {
            @Override
            public void onSuccess(String s) {
                ToastUtil.show("帖子置顶成功");
            }
        });
    }

    //请求删帖接口
    private void shelfTopic(String topicId, String reason, String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", CommonTool.getUserId(activity));
        params.put("topic_id", topicId);
        params.put("shelf_reason", reason);
        params.put("shelf_content", content);
        // Subscribes with plain lambdas, so the result code is checked in handleShelfResult and
        // failed requests go to handleShelfError.
        apiService.delTopic(params).compose(composeLifecycle())
                .subscribe(s -> handleShelfResult(s), s -> handleShelfError(s));
    }

    //删帖后的回调
    private void handleShelfResult(HttpResultBase s) {
        // Code 0 counts as success, and autoRefresh reloads page 1 so the list shows the topic's
        // new state; any other code shows the server message as a warning.
        if (s.getCode() == 0) {
            SnackbarUtil.showSnackbar(activity, "帖子下架成功", Prompt.SUCCESS);
            if (ptrClassicFrameLayout != null) {
                ptrClassicFrameLayout.autoRefresh();
            }
        } else {
            SnackbarUtil.showSnackbar(activity, s.getMsg(), Prompt.WARNING);
        }
    }

    private void handleShelfError(Throwable throwable) {
        SnackbarUtil.showNetworkError(activity);
    }

    private void putOnShelf(String topicId, int position) {
        apiService.activateShelves(topicId).compose(composeLifecycle()).subscribe(new HttpObserver<String>(activity) {
            @Override
            public void onSuccess(String s) {
                // The size check covers a list that shrank while the request ran; the flag is set
                // to "0" locally and redrawn without reloading, then the pin dialog gets the same
                // position with this fragment as listener.
                if (houses != null && houses.size() > position) {
                    houses.get(position).setFlag("0");
                    adapter.notifyDataSetChanged();
                }
                SnackbarUtil.showSnackbar(activity, "帖子上架成功哦，快去看看吧", Prompt.SUCCESS);
                CoreDialogUtil.showStickTopicDialog(activity, position, TopicListFragment.this);
            }
        });
    }
}
