/*
 * Shows a paged list of rental listings inside HouseResActivity, whose buildParams supplies the
 * filter map that list requests start from. Page 1 goes through HouseListHelper.requestHeaderInfo,
 * which returns the list together with recommendation, question and card results. Later pages,
 * started by scrolling to the bottom or by the refresh layout's load-more, call getList528
 * directly. Both paths end in handleListData and renderHouseList, which fill topHouses and
 * recHouses for NewHouseListAdapter. A result with no houses sends the same params to the
 * subdistrict list instead. The fragment also handles collect, phone, IM and customer-service
 * actions, and parks some of them in pending fields until onActivityResult sees a login result.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.pullrefresh.recyclerview.RecyclerAdapterWithHF;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.AopUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.coremodule.bean.AddWechatBean;
import com.bradevik.elvalio.coremodule.bean.GzHouseListCardInfoResp;
import com.bradevik.elvalio.coremodule.bean.QuestionListTokerInfo;
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity;
import com.bradevik.elvalio.coremodule.bean.SubdistrictListResp;
import com.bradevik.elvalio.coremodule.common.adapter.NewHouseListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.FastFindHouseCardInfo;
import com.bradevik.elvalio.coremodule.common.bean.HotCommunityBean;
import com.bradevik.elvalio.coremodule.common.bean.HouseFilter;
import com.bradevik.elvalio.coremodule.common.bean.HouseRentFilterEntity;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.SelectSub;
import com.bradevik.elvalio.coremodule.common.listener.OnRecConditionClickListener;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.config.CoreApis;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.constant.CheckServiceSourceEnum;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.popup.AddWeChatPopup;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean;
import com.bradevik.elvalio.housemodule.bean.CustomFindHouseInfo;
import com.bradevik.elvalio.housemodule.bean.HouseVideoListBean;
import com.bradevik.elvalio.housemodule.bean.OperatorInfo;
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.interfaces.OnCallback;
import com.bradevik.elvalio.housemodule.interfaces.OnGoodHouseRecommendListener;
import com.bradevik.elvalio.housemodule.util.HistorySearchUtil;
import com.bradevik.elvalio.housemodule.util.HouseModuleDialogUtil;
import com.bradevik.elvalio.housemodule.view.HouseListRecommendView;
import com.bradevik.elvalio.housemodule.view.HouseListRecommendViewVideoAdapter;
import com.bradevik.elvalio.usermodule.login.ui.LoginActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.json.JSONObject;

/**
 * Acts as its own listener for the adapter, the recommendation-condition views and the good-house
 * dialog, so those components call back into this class. Several methods cast the host activity to
 * HouseResActivity without checking, so the fragment must be hosted there.
 */
@SensorsDataFragmentTitle(title = "房源列表")
public class HouseListFragment extends BaseFragment implements RecyclerAdapterWithHF.OnItemClickListener,
        OnRecConditionClickListener, OnGoodHouseRecommendListener, NewHouseListAdapter.CollectCallback, NewHouseListAdapter.LinkTokerInterface {

    /**
     * Filled by InjectProcessor.injectFragment in onCreateView, replacing the "0" default. It is
     * sent as "entrance" with list requests and as "house_list_entrance" with collect requests,
     * and setEntranceAndReload can replace it.
     */
    @Inject(name = "house_list_entrance")
    public String entrance = "0";
    public BltRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public NewHouseListAdapter houseAdapter;//房源列表
    /**
     * The adapter holds these same two list objects, and openHouseDetail indexes top entries
     * first, then recommended ones. Page 1 clears both, and later pages append to them.
     */
    public final List<NewHouseRes> topHouses = new ArrayList<>();//房源数据（优先数据集）
    public final List<NewHouseRes> recHouses = new ArrayList<>();//房源数据（推荐数据集）
    public boolean hasSubwayFilter;//是否有地铁筛选
    public boolean hasAreaFilter;//是否有行政区筛选
    public boolean hasPriceFilter;//是否有价格筛选
    /**
     * Overwritten from every rendered response, then sent back with the next list request and
     * passed in the detail bundle.
     */
    public String sensorNeedInfo;//房源埋点
    /**
     * String flag, "1" or "0", set by renderHouseList from the last response. While it is "1",
     * loadHouseList adds is_rec to the next request.
     */
    public String hasRecList;//是否有猜你喜欢
    /**
     * Running index stored on each house. It resets on page 1 and advances only past houses whose
     * id is non-empty and not "0".
     */
    public int realPosition = 0;
    public Dialog loadingDialog;
    public View addWechatView;
    public HouseApiService houseApiService; // 房源列表api
    public List<HotCommunityBean.CommunityInfo> communityList; // 热门小区列表
    /**
     * Holds the page of the last handled response, not the page being requested. Load-more asks
     * for currentPage + 1, and showError uses it to choose between the full error view and a
     * snackbar.
     */
    public int currentPage = 1; // 当前页
    public onGetDataSuccessCallback dataSuccessCallback;
    public FastFindHouseCardInfo fastFindCardInfo; // 一键找房引导卡片
    /**
     * Set in onViewCreated, so loadHouseList scrolls the list to the top only once the view
     * exists.
     */
    public boolean viewCreated = false;
    public boolean scrollLocked = false;
    public boolean recPending = false;
    /**
     * Points at the video adapter of the most recently bound recommendation block. The scroll
     * listener pauses and resumes its playback.
     */
    public HouseListRecommendViewVideoAdapter videoAdapter; //推荐专家视频列表adpater
    /**
     * Kept only when a recommendation response has a non-empty list. bindRecommendView and the
     * video click handlers read it.
     */
    public RecommendHouseListBean recommendBean; // 推荐数据
    /**
     * Handed unchanged to the adapter's setHousesWithCommunity on every render.
     */
    public int prefetchThreshold = 4;
    /**
     * Main-thread scope for HouseListHelper requests and the recommendation helper. onDestroy
     * cancels it so their callbacks stop once the fragment is gone.
     */
    public final CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();
    /**
     * Taken from each response that has houses. The next request carries it, and a page-1 request
     * clears it after sending.
     */
    public String searchModelId;
    /**
     * Turned on when the request has subway or area ids, and off when hot-community data arrives.
     * While on, handleListData asks for the recommendation dialog and may wait for nearby
     * communities before rendering.
     */
    public boolean autoSearchEnabled = false;
    /**
     * Set as soon as a page-1 request is sent, and cleared when a response has no houses. While it
     * is false, loadHouseList pages through the subdistrict list instead of the house list.
     */
    public boolean firstPageLoaded = false;
    /**
     * Dialog data kept from requestHouseRecDialog. onActivityResult and the customer-service
     * remark read it later.
     */
    public SelectSub selectSub;
    /**
     * With pendingPosition, remembers what onCollect was asked to collect, so a successful login
     * result (code 265) can finish the collect.
     */
    public NewHouseRes pendingHouse;
    public int pendingPosition = -1;
    /**
     * House whose ask action waited for login. onActivityResult replays it with the flag matching
     * the request code.
     */
    public NewHouseRes pendingLoginHouse;

    /**
     * Sent as "S" with each list request. loadSubdistrictList overrides it with 3 on its own copy
     * of the params.
     */
    public final static int PAGE_LIMIT = 10;//一页数据量
    /**
     * handleAskClick picks one of these two codes from its flag, and onActivityResult maps them
     * back: FIRST to flag 1 and SECOND to flag 2.
     */
    public final static int REQUEST_CODE_ASK_FIRST_LOGIN = 1011;
    public final static int REQUEST_CODE_ASK_SECOND_LOGIN = 1012;

    /**
     * renderHouseList calls onDataSuccess only when it renders page 2.
     */
    public interface onGetDataSuccessCallback {
        void onDataSuccess();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned view.
        View mView = inflater.inflate(R.layout.fragment_house_list, container, false);
        // Views are looked up before injection, since initViews does not depend on entrance.
        initViews(mView);
        InjectProcessor.injectFragment(this);
        setupLoadingViewById(mView, R.id.house_list_refreshlayout);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        viewCreated = true;
    }

    @Override
    public void initView() {
        // setupRecycler uses recyclerView and refreshLayout from initViews, so this must run after
        // onCreateView has found them.
        loadingDialog = CoreDialogUtil.createLoadingDialog(activity);
        setupRecycler();
    }

    public final void initViews(View view) {
        addWechatView = view.findViewById(R.id.ivAddWechat);
        refreshLayout = view.findViewById(R.id.house_list_refreshlayout);
        recyclerView = view.findViewById(R.id.rv_house_list);
        // The cached URL is read once here, and the click lambda captures that value. A later
        // change to the cache is not seen until the view is created again.
        final String finalUrl = (String) SharedPreUtil.getCacheInfo("addWechatUrl", "");
        addWechatView.setVisibility(TextUtils.isEmpty(finalUrl) ? View.GONE : View.VISIBLE);
        addWechatView.setOnClickListener(v -> openWechat(finalUrl, v));
    }

    @SensorsDataInstrumented
    private void openWechat(final String finalUrl, View v) {
        // Checks the URL again at click time; an empty URL hides the entry instead of opening
        // anything.
        if (TextUtils.isEmpty(finalUrl)) {
            addWechatView.setVisibility(View.GONE);
        } else {
            WakeAppInterceptor.getInstance().openUrl(requireActivity(), finalUrl);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void setupRecycler() {
        // 房源列表
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built around the same topHouses and recHouses objects that the fragment
        // later clears and appends to, so it renders whatever those lists hold.
        houseAdapter = new NewHouseListAdapter(requireActivity(), topHouses, recHouses, this, getFragmentTitleProperties());
        // 房源操作
        houseAdapter.setRecyclerView(recyclerView);
        houseAdapter.setCollectCallback(this);

        // The header hides when the host's fromActivityType is set. That flag also stops
        // renderHouseList from adding recommended houses.
        houseAdapter.setHeaderHidden(((HouseResActivity) requireActivity()).fromActivityType);
        houseAdapter.setLinkTokerListener(this);
        // Child clicks by adapter data position go to onItemChildClick. Only the two ask buttons
        // act there.
        houseAdapter.setItemClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        // 推荐专家
        setupRecommendBinder();
        // AD/Header
        RecyclerAdapterWithHF mWrapAdapter = new RecyclerAdapterWithHF(houseAdapter);
        // The header/footer wrapper is the adapter the RecyclerView really sees, so whole-item
        // clicks arrive through it at onItemClick.
        recyclerView.setAdapter(mWrapAdapter);
        mWrapAdapter.setOnItemClickListener(HouseListFragment.this);

        // Refresh
        refreshLayout.setLoadMoreDisabled(true);
        // Load-more starts disabled. The page-1 handlers in renderHouseList and
        // loadSubdistrictList turn it on once a page returns any rows.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter gets the state change first, then the fragment updates its lock flag
                // and video playback.
                houseAdapter.onHouseListScrolled(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // While dragging or settling, the lock is taken when no recommendation is
                        // pending. When the list goes idle, it is taken only if one is pending.
                        if (!scrollLocked && !recPending) {
                            scrollLocked = true;
                        }
                        // Video playback in the recommendation block pauses for any scroll
                        // movement.
                        if (videoAdapter != null) {
                            videoAdapter.pausePlay();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (!scrollLocked && recPending) {
                            scrollLocked = true;
                        }
                        if (videoAdapter != null) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            if (layoutManager != null) {
                                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                                // Playback resumes only when adapter position 7 falls between the
                                // first visible item and the last fully visible one. For example,
                                // first 5 and last 8 resumes, but first 8 does not.
                                if (firstVisibleItem <= 7 && lastVisibleItem >= 7) {
                                    videoAdapter.resumePlay();
                                }
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Bottom is reached when extent plus offset covers the range. For example, extent
                // 1200 plus offset 1800 against range 3000 counts as the bottom.
                if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {
                    if (refreshLayout != null) {
                        // With a refresh layout, loading starts only while its flag is set, and
                        // the layout's load-more listener then asks for the next page. Without
                        // one, the next page is requested directly.
                        if (refreshLayout.isFlagSet()) {
                            refreshLayout.startLoading();
                        }
                    } else {
                        loadHouseList(currentPage + 1, null);
                    }
                    // The fling stops at the bottom so this check does not keep firing for the
                    // same scroll.
                    recyclerView.stopScroll();
                }
            }
        });
    }

    public final void setupRecommendBinder() {
        // The adapter calls this callback with a container when it lays out the recommendation
        // block.
        houseAdapter.recommendCallback = this::bindRecommendView;
    }

    public final void loadRecommend(HashMap<String, Object> params) {
        // The result arrives on the fragment's coroutine scope and goes to handleRecommend.
        HouseListHelper.requestExpertsRecommendedListInfo(coroutineScope, params, recommend -> handleRecommend(recommend));
    }

    public void onSearchInfoChanged(String triggerSource, String title) {
    }

    private Unit handleRecommend(RecommendHouseListBean recommend) {
        // show_moment is cached for every response, even one whose list is empty.
        SharedPreUtil.putCacheInfo("show_moment", recommend.getShowMoment());
        // Only a non-empty list replaces the adapter's JSON and recommendBean, so an empty
        // response leaves the earlier bean in place.
        if (recommend.getList() != null && recommend.getList().size() > 0) {
            houseAdapter.setRecommendJson(new Gson().toJson(recommend));
            recommendBean = recommend;
        }
        // Returns Unit because the Kotlin helper expects a function that returns Unit.
        return Unit.INSTANCE;
    }

    /**
     * Each call inflates a fresh recommendation view and appends it to the container, then fills
     * its inner list from recommendBean.
     */
    private Unit bindRecommendView(LinearLayout container, com.bradevik.elvalio.coremodule.bean.RecommendHouseListBean r) {
        final View recommend = LayoutInflater.from(container.getContext()).inflate(R.layout.item_new_house_list_experts_recommended_house_list, container,
                false
        );
        container.addView(recommend);
        RecyclerView rvHouseList = (RecyclerView) recommend.findViewById(R.id.rvHouseList);
        // A new video adapter and a 6dp right gap per item are set up only when the inflated list
        // has no adapter yet.
        if (rvHouseList.getAdapter() == null) {
            videoAdapter = new HouseListRecommendViewVideoAdapter();
            videoAdapter.bindToRecyclerView(rvHouseList);
            rvHouseList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.right = Util.dp2px(view.getContext(), 6f);
                }
            });
        }
        HouseListRecommendViewVideoAdapter adapter = (HouseListRecommendViewVideoAdapter) rvHouseList.getAdapter();
        // videoAdapter now refers to the adapter shown most recently, which the scroll listener
        // pauses and resumes.
        videoAdapter = adapter;
        HouseListRecommendView.Helper helper = new HouseListRecommendView.Helper(coroutineScope, adapter);
        // The helper is shared by the click handler, so like actions go through the same scope and
        // adapter.
        adapter.setOnItemChildClickListener((clickedAdapter, view, position) -> onRecommendChildClick(helper, adapter, clickedAdapter, view, position));
        List<SimpleMultiItemEntity<?>> list = new ArrayList<>();
        // A null list counts as empty, so only the trailing footer item is added.
        List<RecommendHouseListBean.Video> videoList = recommendBean.getList();
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        for (RecommendHouseListBean.Video video : videoList) {
            list.add(new SimpleMultiItemEntity<>(video, R.layout.recycle_item_house_list_experts_recommended));
        }
        // A "show all" item appears when more than 3 videos came back but fewer than the total
        // count; otherwise a no-more footer is used. For example, 5 of 12 adds "12套", while 3 of
        // 12 adds the footer.
        if (videoList.size() < recommendBean.getVideoCnt() && videoList.size() > 3) {
            list.add(new SimpleMultiItemEntity<>(recommendBean.getVideoCnt() + "套", R.layout.recycle_item_house_list_experts_recommended_all));
        } else {
            list.add(new SimpleMultiItemEntity<>("", R.layout.recycle_item_house_list_experts_recommended_no_more));
        }

        adapter.setNewData(list);
        return Unit.INSTANCE;
    }

    private void onRecommendChildClick(HouseListRecommendView.Helper helper, HouseListRecommendViewVideoAdapter adapter, BaseQuickAdapter clickedAdapter, View v, int p) {
        // Dispatches by the clicked child's id: like, open the video at that index, or open the
        // full list.
        if (v.getId() == R.id.llLike) {
            helper.likeVideo(p);
        } else if (v.getId() == R.id.clVideo) {
            openVideo((SimpleMultiItemEntity<?>) adapter.getItem(p), p, recommendBean);
        } else if (v.getId() == R.id.llGetAll) {
            openRecommendList(recommendBean);
        }
    }

    @Override
    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
        // Clicks are ignored while both lists are empty, for example on the empty view.
        if (!Util.isListNotEmpty(topHouses) && !Util.isListNotEmpty(recHouses)) {
            return;
        }

        openHouseDetail(position);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // The position indexes the adapter's data list, not topHouses or recHouses.
        NewHouseRes house = houseAdapter.getData().get(position);

        if (id == R.id.tvAsk1) {
            handleAskClick(1, house);
        } else if (id == R.id.tvAsk2) {
            handleAskClick(2, house);
        }
    }

    //跳转房源详情
    public final void openHouseDetail(int position) {
        // Fast repeated taps are filtered out, and negative positions are ignored.
        if (!Util.isValidClick()) return;
        if (position < 0) {
            return;
        }
        String house_id, hire_way, subdistrict_id, is_rec_house, pos, select_hire_way;
        SubdistrictListResp.Data subdistrict_info;
        // Positions below the top-list size read topHouses; the rest index recHouses after
        // subtracting that size. For example, with 10 top houses, position 12 reads
        // recHouses.get(2) and is marked "1".
        if (position < topHouses.size()) {
            house_id = topHouses.get(position).getHouse_id();
            hire_way = topHouses.get(position).getHire_way();
            subdistrict_id = topHouses.get(position).getSubdistrict_id();
            subdistrict_info = topHouses.get(position).getSubdistrict_info();
            // 是否是推荐楼盘
            is_rec_house = "0";
        } else {
            house_id = recHouses.get(position - topHouses.size()).getHouse_id();
            hire_way = recHouses.get(position - topHouses.size()).getHire_way();
            subdistrict_id = recHouses.get(position - topHouses.size()).getSubdistrict_id();
            subdistrict_info = recHouses.get(position - topHouses.size()).getSubdistrict_info();
            is_rec_house = "1";
        }
        // Subdistrict rows, such as those built by loadSubdistrictList, open the subdistrict page;
        // plain houses open the house detail page.
        if (subdistrict_info != null) {
            Bundle bundle = new Bundle();
            bundle.putString("sub_id", subdistrict_info.getSubdistrict_id());
            bundle.putString("view_from", "13");
            bundle.putString("is_new_subdistrct", "1");
            BltRouterManager.startActivity(requireActivity(), "/house/subdistrict_detail", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("house_id", house_id);
            bundle.putString("sensor_need_info", sensorNeedInfo);
            if ("1".equals(is_rec_house)) {
                bundle.putString("view_from", "12");
            } else {
                bundle.putString("view_from", "1");
            }
            bundle.putString("is_rec_house", is_rec_house);
            // The position sent to the detail page is 1-based.
            pos = String.valueOf(position + 1);
            bundle.putString("position", pos);
            bundle.putString("subdistrict_id", subdistrict_id);
            // Maps hire_way one step up: "0"→"1", "1"→"2", "2"→"3", "3"→"4". Any other value,
            // including null, sends an empty string.
            if ("1".equals(hire_way)) {
                select_hire_way = "2";
            } else if ("2".equals(hire_way)) {
                select_hire_way = "3";
            } else if ("3".equals(hire_way)) {
                select_hire_way = "4";
            } else if ("0".equals(hire_way)) {
                select_hire_way = "1";
            } else {
                select_hire_way = "";
            }
            bundle.putString("select_hire_way", select_hire_way);
            BltRouterManager.startActivity(activity, "/house/new_house_detail", bundle);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks for the page after the last one handled.
        loadHouseList(currentPage + 1, null);
    }

    public void loadHouseList(int page, String comeFromSearchResultPage) {
        // 弹出添加微信气泡
        if (page > 20 && !addWechatPopupShown && Util.isNotEmpty(CommonTool.getUserId(activity))) {
            fetchAddWechat();
        }
        // A fresh first page scrolls the list to the top and shows the loading view, but only
        // after the view exists.
        if (page == 1 && viewCreated) {
            recyclerView.scrollToPosition(0);
            showLoadingView();
        }
        // Starts from the host's filter params, then adds request-only keys. The S/P pair carries
        // PAGE_LIMIT and the page number as strings.
        HashMap<String, Object> params = ((HouseResActivity) activity).buildParams();
        params.put("hire_way", ((HouseResActivity) activity).hireWay);
        params.put("house_list_from", 2);
        params.put("city_id", CityUtil.getCityId());
        // 分页参数
        params.put("S", String.valueOf(PAGE_LIMIT));
        params.put("is_copy_majia", 1);
        params.put("is_list", "1");
        params.put("P", String.valueOf(page));
        // These keys come from the filter map but are not sent with the list request.
        params.remove("refresh");
        params.remove("content_name");
        params.remove("list");
        params.remove("has_filter");
        params.remove("is_need_login");
        ParamsPassTool.addParam(params, "sensor_need_info", sensorNeedInfo);
        if ("1".equals(hasRecList)) {
            params.put("is_rec", "1");
        }
        // isIndex is sent as-is, then reset from "1" to "0", so only the first request after it
        // was set carries "1".
        params.put("is_index", ((HouseResActivity) activity).isIndex);
        if ("1".equals(((HouseResActivity) activity).isIndex)) {
            ((HouseResActivity) activity).isIndex = "0";
        }
        // A price filter counts when start_price is anything but "0", including missing, or when
        // end_price is non-empty. Area and subway flags need non-empty id strings.
        hasPriceFilter = !"0".equals(params.get("start_price")) || Util.isNotEmpty((String) params.get("end_price"));
        hasAreaFilter = Util.isNotEmpty((String) params.get("area_ids"));
        hasSubwayFilter = Util.isNotEmpty((String) params.get("subway_ids"));
        // Right after entrance is added, non-empty subway_ids, or else area_ids, switches
        // autoSearchEnabled on. Nothing in this method switches it off.
        ParamsPassTool.addParam(params, "entrance", entrance);

        // 根据地铁、行政区信息是否为空，确定是否进行推荐
        if (params.containsKey("subway_ids") && Util.isNotEmpty((String) params.get("subway_ids"))) {
            // 地铁筛选有命中结果
            autoSearchEnabled = true;
        } else if (params.containsKey("area_ids") && Util.isNotEmpty((String) params.get("area_ids"))) {
            // 行政区筛选有命中结果
            autoSearchEnabled = true;
        }
        // A search model id from the previous response is echoed back with this request.
        if (Util.isNotEmpty(searchModelId)) {
            params.put("search_model_id", searchModelId);
        }
        // Page 1 goes through the combined header request, and firstPageLoaded is set before any
        // answer comes back. The search model id is used up here.
        if (page == 1) {
            ((HouseResActivity) requireActivity()).setRecommendParams(params);
            handleHouseListData(params, comeFromSearchResultPage);
            firstPageLoaded = true;
            searchModelId = null;
        }

        // Reached false only for later pages after an empty result, so paging continues through
        // the subdistrict list.
        if (!firstPageLoaded) {
            // 没有房源数据时按小区列表加载
            loadSubdistrictList(params, page);
            return;
        }

        // Video rows are fetched for any page the adapter has not loaded yet, page 1 included.
        if (!houseAdapter.hasLoadedPage(page)) {
            loadVideoList(page, params);
        }

        // Page 1's list comes from handleHouseListData, so the plain list request is skipped.
        if (page == 1) {
            return;
        }

        // Later pages call getList528. Every failure path ends the load-more state and dismisses
        // the loading dialog.
        houseApiService.getList528(params)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<NewHouseListBean>(activity) {
                    @Override
                    public void onError(Throwable e) {
                        SnackbarUtil.show(HouseListFragment.this.requireActivity(), "亲~网络不给力,稍候试试吧", Prompt.ERROR);
                        CoreDialogUtil.dismissDialogSafely(loadingDialog, HouseListFragment.this.requireActivity());
                        refreshLayout.completeLoadMore(true);
                    }

                    @Override
                    public void showToast(String message) {
                        SnackbarUtil.show(HouseListFragment.this.requireActivity(), message, Prompt.WARNING);
                        CoreDialogUtil.dismissDialogSafely(loadingDialog, HouseListFragment.this.requireActivity());
                        refreshLayout.completeLoadMore(true);
                    }

                    @Override
                    public void onSuccess(NewHouseListBean newHouseListBean) {
                        if (newHouseListBean != null) {
                            handleListData(newHouseListBean, params, page, comeFromSearchResultPage, true);
                        }
                    }
                });
    }

    private Unit handleHouseListResult(HouseResActivity activity, HashMap params, String comeFromSearchResultPage, HttpResultBase houseListResult, HttpResultBase recommendResult, HttpResultBase questionResult, HttpResultBase shyResult) {
        // Results for a finishing activity are dropped.
        if (activity.isFinishing()) return Unit.INSTANCE;
        if (houseListResult.getCode() == 0) {
            // hideHr holds when the recommendation result succeeded with a non-empty list.
            // renderHouseList then gets notHideHr false, which blocks the automatic jump to fast
            // find.
            boolean hideHr = recommendResult != null && recommendResult.getCode() == 0 &&
                    recommendResult.getResult() != null && ((RecommendHouseListBean) recommendResult.getResult()).getList() != null &&
                    !((RecommendHouseListBean) recommendResult.getResult()).getList().isEmpty();
            // The list from the header request is always handled as page 1.
            handleListData((NewHouseListBean) houseListResult.getResult(), params, 1, comeFromSearchResultPage, !hideHr);
        } else {
            // On failure, showError chooses by currentPage, which still holds the last handled
            // page unless the caller reset it to 1.
            showError(houseListResult.getMsg(), Prompt.WARNING);
            refreshLayout.completeLoadMore(true);
        }
        NewHouseListBean.TopImPic mTopImPic = null;
        // The top picture counts only on success with a non-empty image URL.
        if (houseListResult.getCode() == 0 && ((NewHouseListBean) houseListResult.getResult()).getTopImPic() != null &&
                !TextUtils.isEmpty(((NewHouseListBean) houseListResult.getResult()).getTopImPic().getImageUrl())) {
            mTopImPic = ((NewHouseListBean) houseListResult.getResult()).getTopImPic();
        }

        RecommendHouseListBean recommend = null;
        QuestionListTokerInfo question = null;
        // A successful recommendation wins. A question is used only when no recommendation came
        // back and its house_id is not "0".
        if (recommendResult != null && recommendResult.getCode() == 0) {
            SharedPreUtil.putCacheInfo("show_moment", ((RecommendHouseListBean) recommendResult.getResult()).getShowMoment());
            recommend = (RecommendHouseListBean) recommendResult.getResult();
        } else if (questionResult != null && questionResult.getCode() == 0 && !"0".equals(((QuestionListTokerInfo) questionResult.getResult()).getHouse_id())) {
            question = (QuestionListTokerInfo) questionResult.getResult();
        }

        GzHouseListCardInfoResp shyInfo = null;
        // Card info is used only when none of the picture, recommendation or question is present.
        if (shyResult != null && shyResult.getCode() == 0 && (mTopImPic == null && recommend == null && question == null)) {
            shyInfo = (GzHouseListCardInfoResp) shyResult.getResult();
        }

        // The picture and recommendation exclude the question and card. For example, with a
        // recommendation, updateCards gets it, and the adapter's other houses are cleared.
        if (mTopImPic != null || recommend != null) {
            // 互斥，有一个显示，另一个肯定不显示
            activity.updateCards(params, null, recommend, mTopImPic, null);
            houseAdapter.setOtherHouses(null);
        } else {
            houseAdapter.setOtherHouses(shyInfo != null ? shyInfo.getOther_house() : null);
            activity.updateCards(params, question, null, null, shyInfo);
        }
        // The adapter's recommendation JSON is cleared, then loadRecommend fetches it again and
        // sets it once a non-empty list arrives.
        houseAdapter.setRecommendJson(null);
        loadRecommend(params);
        return Unit.INSTANCE;
    }

    public final void handleHouseListData(HashMap<String, Object> params, String comeFromSearchResultPage) {
        HouseResActivity activity1 = (HouseResActivity) getActivity();
        if (activity1 == null || activity1.isFinishing()) {
            return;
        }
        // The host receives the raw area and subway param values before the request starts.
        activity1.setAreaIds(params.get("area_ids"));
        activity1.setSubwayIds(params.get("subway_ids"));
        // Four results come back together in one callback on the fragment's scope.
        HouseListHelper.requestHeaderInfo(coroutineScope, params, (houseListResult, recommendResult, questionResult, cardResult) -> handleHouseListResult(activity1, params, comeFromSearchResultPage, houseListResult, recommendResult, questionResult, cardResult));
    }

    /**
     * Forwards its boolean as renderHouseList's last argument; handleListData passes notHideHr
     * into it.
     */
    private void renderWithCallback(int page, NewHouseListBean data, boolean comeFromSearchResultPage, List<HotCommunityBean.CommunityInfo> r) {
        renderHouseList(page, data, r, comeFromSearchResultPage);
    }

    /**
     * 主动查询热门小区数据
     * 用以获取热门小区数据
     */
    public final void loadHotCommunity(String lon, String lat, OnCallback onCallback) {
        // With no activity, it returns without calling onCallback, so a render waiting in
        // handleListData does not happen.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("city_id", CityUtil.getCityId());
        params.put("lon", lon);
        params.put("lat", lat);
        HouseApis.getService().hotSubdistrict(params)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<HotCommunityBean>(fragmentActivity) {
                    @Override
                    public void onSuccess(HotCommunityBean hotCommunityBean) {
                        // Any success turns autoSearchEnabled off. The community list is cached
                        // for later renders, and the callback runs only for a non-null body.
                        autoSearchEnabled = false;
                        if (onCallback != null && hotCommunityBean != null) {
                            communityList = hotCommunityBean.getList();
                            onCallback.onCommunitiesLoaded(hotCommunityBean.getList());
                        }
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        // Server and network errors both call back with null, so the waiting
                        // render still runs without community data.
                        super.handleError(code, msg);
                        if (onCallback != null) {
                            onCallback.onCommunitiesLoaded(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (onCallback != null) {
                            onCallback.onCommunitiesLoaded(null);
                        }
                    }
                });
    }

    // 请求房源推荐弹窗数据
    public final void requestHouseRecDialog(String comeFromSearchResultPage, String searchId) {
        // Shown at most once per day: the date cached under show_house_rec_date, written when
        // request code 134 succeeds, is compared with today's date.
        if (DateUtil.getCurrentDate().equals(SharedPreUtil.getCacheInfo("show_house_rec_date", ""))) {
            // 今天显示过，不再显示
            return;
        }
        HashMap<String, Object> params = ((HouseResActivity) activity).buildParams();
        CoreApis.getService().selectInfo(params)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<SelectSub>(activity) {
                    @Override
                    public void onSuccess(SelectSub selectSub) {
                        super.onSuccess(selectSub);
                        if (selectSub != null) {
                            // Only is_show equal to "1" shows the dialog.
                            if (Util.isNotEmpty(selectSub.getIs_show()) && selectSub.getIs_show().equals("1")) {
                                HouseListFragment.this.selectSub = selectSub;
                                // The search id is kept so onActivityResult can send it after code
                                // 134.
                                pendingSearchId = searchId;
                                // When resumed, the dialog reports to this fragment. Otherwise it
                                // opens over the top activity through showSubDialog, whose
                                // callbacks go to dispatchServiceDialog.
                                if (HouseListFragment.this.isResumed()) {
                                    HouseModuleDialogUtil.showGoodHouseRecommendDialog(activity, getFragmentTitleProperties(), selectSub, HouseListFragment.this, comeFromSearchResultPage, searchId);
                                } else {
                                    // The top activity must exist and not be finishing, and the
                                    // fragment must not be removing.
                                    Activity top = CustomerServiceUtils.getTopActivity();
                                    if (!isRemoving() && top != null && !top.isFinishing()) {
                                        showSubDialog(selectSub, top, comeFromSearchResultPage, searchId);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    public void onSearchKeywordClick(String title) {
        // Checks the host type before casting, so a host other than HouseResActivity is ignored
        // here.
        FragmentActivity activity = getActivity();
        if (activity instanceof HouseResActivity) {
            ((HouseResActivity) activity).setSearchText(title);
        }
    }

    public final void loadSubdistrictList(Map<String, Object> m, int P) {
        // Works on a copy so that S=3 does not leak into the caller's map.
        Map<String, Object> params = new HashMap<>(m);
        params.put("S", 3);
        HouseApis.getService()
                .querySubdistrictList(params)
                .compose(composeLifecycle())
                .subscribe(new SimpleHttpObserver<SubdistrictListResp>() {
                    @Override
                    public void onSuccess(SubdistrictListResp subdistrictInfoResp) {
                        // currentPage moves to this page only once the response arrives.
                        currentPage = P;
                        hideLoadingView();
                        // Page 1 clears both lists and enables load-more when any subdistricts
                        // came back.
                        if (P == 1) {
                            realPosition = 0;
                            topHouses.clear();
                            recHouses.clear();
                            refreshLayout.setLoadMoreEnable(subdistrictInfoResp.getList().size() > 0);
                        }
                        // Each subdistrict is wrapped as a house row with the current
                        // realPosition, so openHouseDetail sends it to the subdistrict page.
                        List<NewHouseRes> items = new ArrayList<>();
                        for (SubdistrictListResp.Data data : subdistrictInfoResp.getList()) {
                            NewHouseRes house = new NewHouseRes();
                            house.setSubdistrict_info(data);
                            house.setRealPosition(realPosition);
                            items.add(house);
                        }
                        // Rows extend the recommended list if it already has entries; otherwise
                        // they extend the top list.
                        if (!recHouses.isEmpty()) {
                            recHouses.addAll(items);
                        } else {
                            topHouses.addAll(items);
                        }
                        houseAdapter.setHouses(topHouses, recHouses);
                        refreshLayout.completeLoadMore(subdistrictInfoResp.getList().size() > 0);
                    }
                });
    }

    public final void loadVideoList(int P, Map<String, Object> m) {
        // A copy keeps entrance and P changes out of the caller's map, and P is sent here as an
        // integer.
        Map<String, Object> params = new HashMap<>(m);
        params.put("entrance", 2);
        params.put("P", P);
        HouseApis.getService()
                .houseVideoList(params)
                .compose(composeLifecycle())
                .subscribe(new SimpleHttpObserver<HouseVideoListBean>() {
                    @Override
                    public void onSuccess(HouseVideoListBean houseVideoListBean) {
                        // Videos are appended under the page number they were requested for.
                        houseAdapter.appendHouseVideos(P, houseVideoListBean.getList());
                    }
                });
    }

    /*
     * 处理房源列表返回数据
     *
     * @param comeFromSearchResultPage 是否为搜索结果页过来
     * */
    public final void handleListData(NewHouseListBean newHouseListBean, HashMap<String, Object> params, int P, String comeFromSearchResultPage, boolean notHideHr) {
        // currentPage is updated first, so showError and the card setup see this page.
        currentPage = P;
        // A response counts as having data when either the main list or the recommended list is
        // non-empty.
        if (Util.isListNotEmpty(newHouseListBean.getList()) || Util.isListNotEmpty(newHouseListBean.getRec_list())) {
            searchModelId = newHouseListBean.getSearch_model_id();
            // The recommendation dialog is requested only while autoSearchEnabled is on.
            if (autoSearchEnabled) {
                requestHouseRecDialog(comeFromSearchResultPage, newHouseListBean.getSearch_id());
            }
            // A response with only recommended rows renders at once with the cached community
            // list.
            if (!Util.isListNotEmpty(newHouseListBean.getList())) {
                // 全是猜你喜欢数据，直接渲染，不需要等热门小区请求
                renderHouseList(P, newHouseListBean, communityList, notHideHr);
            } else {
                // Rendering waits only when autoSearchEnabled is on and the first house has both
                // lon and lat. Then hot communities near that house are loaded first, and the
                // render happens in the callback.
                if (!autoSearchEnabled || !Util.isNotEmpty(newHouseListBean.getList().get(0).getLon()) || !Util.isNotEmpty(newHouseListBean.getList().get(0).getLat())) {
                    renderHouseList(P, newHouseListBean, communityList, notHideHr);
                } else {
                    loadHotCommunity(newHouseListBean.getList().get(0).getLon(), newHouseListBean.getList().get(0).getLat(), hotCommunityList -> {
                        renderWithCallback(P, newHouseListBean, notHideHr, (List) hotCommunityList);
                    });
                }
            }
        } else {
            // With no rows at all, the same page is loaded from the subdistrict list, and the
            // help, float, history and event steps below are skipped.
            firstPageLoaded = false;
            loadSubdistrictList(params, P);
            return;
        }

        // Runs right after the render is dispatched, even if the render is still waiting for
        // community data.
        HouseResActivity activity = (HouseResActivity) requireActivity();
        activity.showHelpFindHouse(params, newHouseListBean.getHelp_find_house());
        ((HouseResActivity) requireActivity()).showBottomFloat(newHouseListBean.getBottomFloat());
        //搜索历史数据添加
        updateHistoryFilters(params);

        // Posts a home-list refresh event whenever the request had subway or area filters.
        if (hasSubwayFilter || hasAreaFilter) {
            //刷新首页列表
            EventBus.getDefault().post(new RefreshList("refresh_home_recommend", null, null));
        }
    }

    public final void updateHistoryFilters(Map<String, Object> params) {
        // The stored history is loaded, and the current params are converted to a filter for
        // comparison.
        final List<HouseFilter> history = CityUtil.getSearchHistory();
        HouseFilter current = CommonFilterUtil.toHouseFilter(params);

        boolean isNewRec = true;
        HouseFilter hf = null;
        // The comparison runs only when history exists. An empty summary returns early without
        // saving anything.
        if (Util.isListNotEmpty(history)) {
            HistorySearchUtil currentSearch = new HistorySearchUtil(activity, current);
            if (TextUtils.isEmpty(currentSearch.getSummaryText())) {
                return;
            }
            // A search whose tags and summary match these two literals is marked not new. With hf
            // still null, it is not inserted.
            if ("全部户型".equals(currentSearch.getTagsText()) && "附近智能范围 ".equals(currentSearch.getSummaryText())) {
                isNewRec = false;
            } else {
                isNewRec = true;
                // A matching entry is found through HistorySearchUtil equality, then moved to the
                // front below.
                for (HouseFilter filter : history) {
                    if (new HistorySearchUtil(activity, filter).equals(currentSearch)) {
                        hf = filter;
                        isNewRec = false;
                        break;
                    }
                }
            }
        }

        // Only searches with a keyword, subway, area or subdistrict are stored. With empty
        // history, isNewRec stays true, so such a search goes in at index 0.
        if (Util.isNotEmpty(current.getSearchStr()) ||
                Util.isNotEmpty(current.getSubway_ids()) ||
                Util.isNotEmpty(current.getArea_ids()) ||
                Util.isNotEmpty(current.getSubdistrict_id())) {
            if (isNewRec) {
                history.add(0, current);
            } else if (hf != null) {
                history.remove(hf);
                history.add(0, current);
            }
        }
        // History is saved even when nothing changed.
        CityUtil.saveSearchHistory(history);
    }

    /*
     * 渲染房源列表
     *
     * @param newHouseListBean 接受的房源列表对象
     * */
    public final void renderHouseList(int P, NewHouseListBean newHouseListBean, List<HotCommunityBean.CommunityInfo> communityList, boolean notHideHr) {
        hideLoadingView();
        CoreDialogUtil.dismissDialogSafely(loadingDialog, activity);
        // The data callback fires only for page 2.
        if (dataSuccessCallback != null && P == 2) {
            dataSuccessCallback.onDataSuccess();
        }
        sensorNeedInfo = newHouseListBean.getSensor_need_info();

        // Page 1 resets the numbering and both lists before new rows are added.
        if (P == 1) {
            realPosition = 0;
            topHouses.clear();
            recHouses.clear();
            // Both lists are read for size, so the response must carry both, even if empty.
            // Load-more stays enabled when their total is above zero.
            refreshLayout.setLoadMoreEnable(newHouseListBean.getRec_list().size() + newHouseListBean.getList().size() > 0);
        }

        refreshLayout.completeLoadMore(newHouseListBean.getRec_list().size() + newHouseListBean.getList().size() > 0);
        if (Util.isListNotEmpty(newHouseListBean.getList())) {
            // Numbering example: ids "10", "0", "", "12" starting at 0 get positions 0, 1, 1, 1,
            // and the counter ends at 2.
            for (NewHouseRes house : newHouseListBean.getList()) {
                house.setRealPosition(realPosition);
                if (!TextUtils.isEmpty(house.getHouse_id()) && !"0".equals(house.getHouse_id())) {
                    realPosition++;
                }
            }
            topHouses.addAll(newHouseListBean.getList());
        }

        if (Util.isListNotEmpty(newHouseListBean.getRec_list())) {
            // A fromActivityType host gets no recommended rows, but hasRecList still becomes "1".
            if (!((HouseResActivity) activity).fromActivityType) {
                for (NewHouseRes house : newHouseListBean.getRec_list()) {
                    house.setRealPosition(realPosition);
                    if (!TextUtils.isEmpty(house.getHouse_id()) && !"0".equals(house.getHouse_id())) {
                        realPosition++;
                    }
                }
                recHouses.addAll(newHouseListBean.getRec_list());
            }
            hasRecList = "1";
        } else {
            hasRecList = "0";
        }
        // The fast-find card is set only on page 1, using currentPage, which handleListData
        // already set to this page.
        if (P == 1) {
            houseAdapter.setFastFindCard(currentPage, newHouseListBean.getFast_find_house_card_info(), ((HouseResActivity) getActivity()).getSearchStr());
        }
        // 一键找房卡片
        fastFindCardInfo = newHouseListBean.getFast_find_house_card_info();

        // 跳转一键找房
        if (P == 1 && Util.isNotEmpty(CommonTool.getUserId(activity)) && "1".equals(newHouseListBean.getIs_jump_fast_find_house()) && notHideHr) {
            // The card info is replaced on every page. The auto-jump needs page 1, a logged-in
            // user, the server flag "1" and notHideHr.
            openFastFind();
        }
        // Adapter flags come from the filters computed in loadHouseList.
        houseAdapter.setLocationSearch(hasAreaFilter || hasSubwayFilter);
        houseAdapter.setBudgetSearch(hasPriceFilter);
        houseAdapter.setShowEmptyView(true);
        houseAdapter.setMapSearchInfos(newHouseListBean.getMap_search_info());
        houseAdapter.setQuickFilter(newHouseListBean.getQuick_filtrate(), newHouseListBean.getRec_desc());
        // Both lists are handed over together with the nearby communities.
        houseAdapter.setHousesWithCommunity(topHouses, recHouses, true, communityList, prefetchThreshold);
        // needResetList is a one-shot application flag; it is cleared after the host is told once.
        if (((HouseResActivity) activity).fromActivityType && BltZukeApplication.getInstance().needResetList) {
            ((HouseResActivity) activity).onDataSuccess();
            BltZukeApplication.getInstance().needResetList = false;
        }
    }

    /**
     * Code 0 opens the call sheet with the returned number; any other code toasts the message. The
     * progress dialog closes in both cases.
     */
    private void handleCallResult(HttpResultBase base) {
        if (base.getCode() == 0) {
            showCallDialog(((CallPhoneBean) base.getResult()).getMobile());
        } else {
            ToastUtil.show(base.getMsg());
        }
        dismissProgressDialog();
    }

    private void handleCallError(Throwable throwable) {
        ToastUtil.show(getString(R.string.net_error));
        dismissProgressDialog();
    }

    /**
     * Sends the operator and house from the question, and handleCallResult or handleCallError
     * closes the loading dialog.
     */
    @Override
    public void onQuestionClick(QuestionListTokerInfo question) {
        //用于问题咨询的接口
        Map<String, Object> params = new ArrayMap<>();
        params.put("operator_user_id", question.getToker_id());
        params.put("house_id", question.getHouse_id());
        params.put("entrance", "2");
        showLoadingDialog();
        HouseApis.getService()
                .beforeHouseContact(params)
                .compose(composeLifecycle())
                .subscribe(this::handleCallResult, this::handleCallError);
    }

    /**
     * Maps a preset price chip to a range and opens the rent filter. The position must fall
     * between 0 and 6, the seven entries in the table.
     */
    @Override
    public void onRecConditionItemClick(int position) {
        //设置价格筛选
        List<HouseRentFilterEntity> prices = JSON.parseArray("[{\"is_selected\":true,\"content_name\":\"不限\",\"start_price\":\"0\",\"end_price\":\"\"},{\"is_selected\":false,\"content_name\":\"1500元以下\",\"start_price\":\"0\",\"end_price\":\"1500\"},{\"is_selected\":false,\"content_name\":\"1500-2000元\",\"start_price\":\"1500\",\"end_price\":\"2000\"},{\"is_selected\":false,\"content_name\":\"2000-3000元\",\"start_price\":\"2000\",\"end_price\":\"3000\"},{\"is_selected\":false,\"content_name\":\"3000-4000元\",\"start_price\":\"3000\",\"end_price\":\"4000\"},{\"is_selected\":false,\"content_name\":\"4000-5000元\",\"start_price\":\"4000\",\"end_price\":\"5000\"},{\"is_selected\":false,\"content_name\":\"5000元以上\",\"start_price\":\"5000\",\"end_price\":\"\"}]", HouseRentFilterEntity.class);
        // For example, position 2 gives start 1500 and end 2000, while position 0 gives "0" and an
        // empty end.
        String startPrice = prices.get(position).getStart_price();
        String endPrice = prices.get(position).getEnd_price();
        Map<String, Object> params = new ArrayMap<>();
        params.put("start_price", startPrice);
        params.put("end_price", endPrice);
        ((HouseResActivity) activity).applyParamsToFilter(params);
        ((HouseResActivity) activity).openRentFilter();
    }

    //弹出拨打电话半屏弹框
    public final void showCallDialog(String phoneNumber) {
        // Builds a bottom sheet with the number, a close control and a call button.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.call_mobile_tip, null);
        BottomSheetDialogFx dialog = new BottomSheetDialogFx(requireActivity());
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_phone_number = (TextView) view.findViewById(R.id.tv_phone_number);
        View tv_cancel = view.findViewById(R.id.iv_close);
        tv_cancel.setOnClickListener(v -> dismissAndTrack(dialog, v));
        tv_phone_number.setText(phoneNumber);
        TextView tv_call_mobile = (TextView) view.findViewById(R.id.tv_call_mobile);
        // Attaches the analytics content property to the call button before the user taps it.
        SensorsAnalysisUtil.setViewProperty(requireActivity(), tv_call_mobile, "$element_content", "拨号浮层-拨打电话");
        tv_call_mobile.setOnClickListener(v -> callPhoneWithPermission(dialog, phoneNumber, v));
        dialog.show();
    }

    @SensorsDataInstrumented
    public static void dismissAndTrack(BottomSheetDialogFx dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void callPhoneWithPermission(BottomSheetDialogFx dialog, String phoneNumber, View v) {
        dialog.dismiss();
        // The sheet closes first, then the CALL_PHONE permission request runs, and its result goes
        // to callPhone.
        new RxPermissions(requireActivity()).request("android.permission.CALL_PHONE").subscribe(granted -> callPhone(phoneNumber, granted));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Passes the number on to call. Without the permission, the call intent throws the
     * SecurityException caught there.
     */
    private void callPhone(String number, Boolean granted) {
        call(number);
    }

    private void call(String number) {
        try {
            // Builds a tel: URI and starts ACTION_CALL. A SecurityException shows a snackbar
            // instead of crashing.
            Uri uri = Uri.parse("tel:" + number);
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(uri);
            startActivity(intent);
        } catch (SecurityException e) {
            SnackbarUtil.show(requireActivity(), "抱歉，请前往手机设置页中开启拨打电话权限", Prompt.WARNING);
        }
    }

    /**
     * Houses without an id are ignored. On success, the row is marked not collected and only that
     * adapter position is redrawn.
     */
    @Override
    public void onCancelCollect(NewHouseRes house, int position) {
        if (house == null || !Util.isNotEmpty(house.getHouse_id())) {
            return;
        }
        showLoadingDialog();
        HashMap<String, Object> maps = new HashMap<>();
        //增加列表入口埋点数据
        ParamsPassTool.addParam(maps, "house_list_entrance", entrance);
        ParamsPassTool.addParam(maps, "entrance", 1002);
        RetrofitUtil.getRetrofit().create(HouseApiService.class).collectHouse(house.getHouse_id(), maps)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<String>(getActivity()) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.showSuccess("取消收藏成功哦，再看看吧~");
                        // Updates the house object shared with the adapter, so the redraw at
                        // position shows the new state.
                        house.setIs_collect("0");
                        if (houseAdapter != null) {
                            houseAdapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    /**
     * The house and position are remembered before anything else, so a login started here can
     * finish the collect afterwards.
     */
    @Override
    public void onCollect(NewHouseRes house, int position) {
        if (house == null || !Util.isNotEmpty(house.getHouse_id())) {
            return;
        }
        pendingHouse = house;
        pendingPosition = position;
        // Users who are not logged in go to the login route with code 265; onActivityResult then
        // calls collectHouse.
        if (!Util.isNotEmpty(CommonTool.getUserId(getActivity()))) {
            BltRouterManager.startActivityForResult(getActivity(), "/user/login", 265);
        } else {
            collectHouse(house, position);
        }
    }

    /**
     * currentPage is reset before loading, so a failure shows the full error view instead of a
     * snackbar.
     */
    public void setEntranceAndReload(String newEntrance, String comeFromSearchResultPage) {
        this.entrance = newEntrance;
        this.currentPage = 1;
        loadHouseList(1, comeFromSearchResultPage);
    }

    /**
     * Reloads from page 1 with no search-result source.
     */
    @Override
    public void retryLoad() {
        currentPage = 1;
        loadHouseList(1, null);
    }

    @Override
    public void onSubdistrictFind(String subdistrict_id, String eval_circle_id, String search_keyword) {
        // Stops when checkLogin reports the user is not logged in.
        if (!CoreModuleUtil.checkLogin(activity)) {
            return;
        }
        submitFindHouse(subdistrict_id, eval_circle_id, search_keyword);
    }

    // 一键找房
    public final void openFastFind() {
        // Prefers the ids from the last fast-find card; without a card, the current subdistrict
        // and area params are used.
        HouseResActivity houseResActivity = (HouseResActivity) requireActivity();
        Map<String, Object> params = houseResActivity.buildParams();
        Bundle bundle = new Bundle();
        if (fastFindCardInfo != null) {
            bundle.putString("subdistrict_id", fastFindCardInfo.getSubdistrict_id());
            bundle.putString("area_id", fastFindCardInfo.getArea_id());
        } else {
            bundle.putString("subdistrict_id", (String) params.get("subdistrict_id"));
            bundle.putString("area_id", (String) params.get("area_ids"));
        }
        bundle.putString("entrance", "2");
        bundle.putString("search_keyword", ((HouseResActivity) getActivity()).getSearchStr());
        BltRouterManager.startActivity(houseResActivity, "/house/custom_find_house", bundle);
    }

    // 提交找房请求
    public final void submitFindHouse(String subdistrict_id, String eval_circle_id, String search_keyword) {
        // Sends the city and, when present, the area id. Success only shows a toast.
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", CityUtil.getCityId());
        if (Util.isNotEmpty(eval_circle_id)) {
            // 区域可能为空
            params.put("area_ids", eval_circle_id);
        }
        HouseApis.getService()
                .fastFindHouseCard(params)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<CustomFindHouseInfo>(activity) {
                    @Override
                    public void onSuccess(CustomFindHouseInfo customFindHouseInfo) {
                        ToastUtil.showSuccess("操作成功，稍后会有专人与您联系");
                    }

                    @Override
                    public void handleError(int code, @NonNull String message) {
                        // On a server error, the custom find page opens with the card, but only
                        // when card info exists.
                        if (fastFindCardInfo != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("subdistrict_id", fastFindCardInfo.getSubdistrict_id());
                            bundle.putString("area_id", fastFindCardInfo.getArea_id());
                            bundle.putString("search_keyword", search_keyword);
                            bundle.putParcelable("card_info", fastFindCardInfo);
                            bundle.putString("entrance", "4");
                            BltRouterManager.startActivity(activity, "/house/custom_find_house", bundle);
                        }
                    }
                });
    }

    /**
     * Page 1 errors replace the list with the error view; later pages show a snackbar.
     */
    public final void showError(String errorMsg, Prompt prompt) {
        if (currentPage == 1) {
            showErrorView();
        } else {
            SnackbarUtil.show(activity, errorMsg, prompt);
        }
        CoreDialogUtil.dismissDialogSafely(loadingDialog, activity);
    }
    /*
     * 专家推荐（搜索结果页）
     * */

    public final void openVideo(SimpleMultiItemEntity<?> entity, int position, RecommendHouseListBean r) {
        // Only video items open the player. The show-all and no-more items are ignored. Videos
        // come first in the adapter, so the clicked position is also the video's index in the
        // list.
        if (r.getList() == null) return;
        if (entity.getValue() instanceof RecommendHouseListBean.Video) {
            HashMap<String, Object> params = ((HouseResActivity) activity).buildParams();
            Intent intent = new Intent(requireActivity(), RecommendHouseListActivity.class);
            intent.putParcelableArrayListExtra("videos", new ArrayList<>(r.getList()));
            intent.putExtra("index", position);
            // Area and subway ids are added only when present, and the whole params map is sent as
            // JSON.
            Object areaIds = params.get("area_ids");
            if (areaIds != null) {
                intent.putExtra("areaIds", areaIds.toString());
            }
            Object subwayIds = params.get("subway_ids");
            if (subwayIds != null) {
                intent.putExtra("subwayIds", subwayIds.toString());
            }
            intent.putExtra("autoGoDetail", true);
            intent.putExtra("page", 1);
            intent.putExtra("type", "3");
            intent.putExtra("videoCount", r.getVideoCnt());
            intent.putExtra("request_params", GsonUtil.getGson().toJson(params));
            // A null question list is sent as an empty list.
            intent.putExtra("questions", new ArrayList<>(r.getQuestionList() != null ? r.getQuestionList() : new ArrayList<>()));
            startActivity(intent);
        }
    }

    public final void openRecommendList(RecommendHouseListBean r) {
        // Opens the full recommendation list with type "1". The area and subway params are cast
        // straight to String.
        if (r == null || r.getList() == null) return;
        HashMap<String, Object> params = ((HouseResActivity) activity).buildParams();
        Intent intent = new Intent(requireActivity(), RecommendHouseListActivity.class);
        // 将ArrayList<Parcelable>放入Bundle
        intent.putParcelableArrayListExtra("videos", new ArrayList<>(r.getList()));
        intent.putExtra("areaIds", (String) params.get("area_ids"));
        intent.putExtra("subwayIds", (String) params.get("subway_ids"));
        intent.putExtra("type", "1");
        intent.putExtra("request_params", GsonUtil.getGson().toJson(params));
        intent.putExtra("videoCount", r.getVideoCnt());
        intent.putExtra("questions", new ArrayList<>(r.getQuestionList() != null ? r.getQuestionList() : new ArrayList<>()));
        startActivity(intent);
    }

    @Override
    public void onRecConditionTextClick(String type) {
        if ("price".equals(type)) {
            ((HouseResActivity) activity).openRentFilter();
        } else if ("subway".equals(type)) {
            ((HouseResActivity) activity).openLocationFilter();
        }
    }

    @Override
    public void onFiltrateSelected(String selectType) {
        onRecConditionTextClick(selectType);
    }

    @Override
    public void onRecConditionReset() {
        ((HouseResActivity) activity).openLocationFilter();
    }

    @Override
    public void onRecConditionMoreClick() {
        ((HouseResActivity) activity).openLocationFilter();
    }

    @Override
    public void onQuickFilterClick(NewHouseListBean.QuickFilter filter) {
        // A null filter is ignored; otherwise its param map goes to the host.
        if (filter != null) {
            ((HouseResActivity) requireActivity()).applyFilterMap(filter.getParams());
        }
    }

    @Override
    public void onHouseListFind(String IM_uid, String key_uid, String msg) {
        // Login is required. The IM entrance is set globally to "2" before the tracking event and
        // chat.
        if (!CoreModuleUtil.checkLogin(requireActivity())) {
            return;
        }
        AppConstant.imEntrance = String.valueOf(2);
        HashMap<String, Object> singlesItem = new HashMap<>();
        singlesItem.put("IM_entrance", String.valueOf(2));
        singlesItem.put("target_id", IM_uid);
        SensorsAnalysisUtil.trackWithPresetProperties(singlesItem, "IM_pageView");
        // The text message is sent before the private chat opens.
        RongIMManager.getInstance().sendTextMessage(IM_uid, msg);
        RongIMManager.getInstance().startPrivateChat(requireActivity(), IM_uid);
    }

    /**
     * Set only after the add-WeChat popup is really shown, which stops loadHouseList from
     * requesting it again.
     */
    public boolean addWechatPopupShown = false;
    /**
     * Search id kept from requestHouseRecDialog and sent by onActivityResult for code 134.
     */
    public String pendingSearchId;

    //未登录时先跳转登录页
    public final void handleAskClick(int flag, NewHouseRes house) {
        // Logged in, it posts the auto message and opens the chat at once without waiting for the
        // reply. Flag 1 sends is_map_im "2", and any other flag sends "3".
        if (CoreModuleUtil.isLoggedIn(requireActivity())) {
            Map<String, String> params = new HashMap<>();
            params.put("to_im_uid", house.getMap_service_id());
            params.put("im_uid", CommonTool.getUserId(requireActivity()));
            params.put("is_map_im", flag == 1 ? "2" : "3");
            params.put("subdistrict_id", house.getSubdistrict_id());
            params.put("house_id", house.getHouse_id());
            HouseApis.getService()
                    .autoSendImMsg(params)
                    .compose(composeLifecycle())
                    .subscribe(new SimpleHttpObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                        }
                    });
            RongIMManager.getInstance().startPrivateChat(requireActivity(), house.getMap_service_id());
        } else {
            // Logged out, the house is parked and login starts with the request code that matches
            // the flag.
            pendingLoginHouse = house;
            if (flag == 1) {
                startActivityForResult(new Intent(requireActivity(), LoginActivity.class), REQUEST_CODE_ASK_FIRST_LOGIN);
            } else {
                startActivityForResult(new Intent(requireActivity(), LoginActivity.class), REQUEST_CODE_ASK_SECOND_LOGIN);
            }
        }
    }

    /**
     * Shows the popup only when is_pop is "1", and only then marks it shown.
     */
    public final void fetchAddWechat() {
        CoreApis.getService().workWeiXin("1").compose(composeLifecycle()).subscribe(new HttpObserver<AddWechatBean>(activity) {
            @Override
            public void onSuccess(AddWechatBean addWechatBean) {
                if ("1".equals(addWechatBean.is_pop())) {
                    new AddWeChatPopup().show(activity, addWechatBean);
                    addWechatPopupShown = true;
                }
            }
        });
    }

    /**
     * Mirror of onCancelCollect: on success, the row is marked "1" and redrawn at its position.
     */
    public final void collectHouse(NewHouseRes house, int position) {
        showLoadingDialog();
        HashMap<String, Object> maps = new HashMap<>();
        //增加列表入口埋点数据
        ParamsPassTool.addParam(maps, "house_list_entrance", entrance);
        ParamsPassTool.addParam(maps, "entrance", 1002);
        RetrofitUtil.getRetrofit().create(HouseApiService.class).addHouseMenuList(house.getHouse_id(), maps)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<OperatorInfo>(getActivity()) {
                    @Override
                    public void onSuccess(OperatorInfo s) {
                        ToastUtil.showSuccess("收藏房源成功");
                        house.setIs_collect("1");
                        if (houseAdapter != null) {
                            houseAdapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    /**
     * Used when the fragment is not resumed, so the event JSON takes the top activity's title. Any
     * exception is swallowed, and the dialog is simply not shown.
     */
    public final void showSubDialog(SelectSub sub, Activity activity1, String comeFromSearchResultPage, String searchId) {
        try {
            JSONObject ev = new JSONObject();
            String pageTitle = AopUtil.getActivityTitle(activity1);
            if (!TextUtils.isEmpty(pageTitle)) {
                ev.put("$title", pageTitle);
            }
            HouseModuleDialogUtil.showGoodHouseRecommendDialog(activity1, ev, sub, (distinct_ids, action_type, is_text, sub_type, entranceValue, searchId1, isToService) -> dispatchServiceDialog(activity1, distinct_ids, action_type, is_text, sub_type, entranceValue, searchId1, isToService), comeFromSearchResultPage, searchId);
        } catch (Exception ignore) {

        }
    }

    /**
     * Nothing is sent once the top activity is finishing.
     */
    private void dispatchServiceDialog(Activity activity1, String distinct_ids, String action_type, String is_text, String sub_type, String entrance, String searchId, boolean isToService) {
        if (!activity1.isFinishing()) {
            sendCustomerServiceMessage(activity1, distinct_ids, action_type, is_text, sub_type, entrance, searchId, isToService);
        }
    }

    public final void sendCustomerServiceMessage(Activity activity1, String distinct_ids, String action_type, String is_text, String sub_type, String entrance, String searchId, boolean isToService) {
        // Empty distinct ids or an empty city id return without a request. An empty entrance is
        // sent as "0".
        String cityId = CityUtil.getCityId();
        if (TextUtils.isEmpty(distinct_ids) || TextUtils.isEmpty(cityId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("distinct_ids", distinct_ids);
        params.put("action_type", action_type);
        params.put("city_id", cityId);
        params.put("is_text", is_text);
        params.put("sub_type", sub_type);
        params.put("entrance", !Util.isNotEmpty(entrance) ? "0" : entrance);
        // search_id is included only when one was kept.
        if (Util.isNotEmpty(searchId)) {
            params.put("search_id", searchId);
        }
        params.put("check_service_source", CheckServiceSourceEnum.SEARCH_CONVERT_TO_ORDER.getType());
        houseApiService.houseAppointmentManager(params)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<String>(activity1) {
                    @Override
                    public void onSuccess(String result) {
                        // When isToService is false, the reply is ignored after the request
                        // succeeds.
                        if (!isToService) {
                            return;
                        }
                        try {
                            // A non-empty service_group opens customer service in that group. An
                            // empty value or a parse failure shows the order-butler snackbar
                            // instead.
                            String serviceGroup = new JSONObject(result).getString("service_group");
                            if (!TextUtils.isEmpty(serviceGroup)) {
                                // 有客服组时直接进入客服会话
                                CustomerServiceParams serviceParams = new CustomerServiceParams(activity1);
                                serviceParams.setEntranceId(4);
                                serviceParams.setGroupId(serviceGroup);
                                // The greeting names the dialog's subdistrict when selectSub is
                                // set; otherwise a generic one is used.
                                if (selectSub != null) {
                                    serviceParams.setRemark("你好，我想了解" + selectSub.getSubdistrict_name() + "的房子");
                                } else {
                                    serviceParams.setRemark("你好，我要找房");
                                }
                                CustomerServiceUtils.openCustomerService(serviceParams);
                            } else {
                                SnackbarUtil.show(activity1, HouseListFragment.this.getString(R.string.order_butler), Prompt.SUCCESS);
                            }
                        } catch (Exception e) {
                            SnackbarUtil.show(activity1, HouseListFragment.this.getString(R.string.order_butler), Prompt.SUCCESS);
                        }
                    }
                });
    }

    @Override
    public void onGoodHouseRecommend(String distinct_ids, String action_type, String is_text, String sub_type, String entrance, String searchId, boolean isToService) {
        // The dialog shown while resumed reports here, and the fragment's activity is used for the
        // request.
        sendCustomerServiceMessage(activity, distinct_ids, action_type, is_text, sub_type, entrance, searchId, isToService);
    }

    @Override
    public void initData() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        v.getId();
        // Only records the click for analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view exists, for loadHouseList and
        // sendCustomerServiceMessage.
        houseApiService = HouseApis.getService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the scope stops pending header and recommendation callbacks from touching
        // destroyed views.
        CoroutineScopeKt.cancel(coroutineScope, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 134 sends the dialog choice without opening customer service, closes the dialog and
        // records today's date. The data intent must be non-null here.
        if (resultCode == Activity.RESULT_OK && requestCode == 134) {
            if (selectSub != null) {
                String comeFromStr = data.getStringExtra("entrance");
                onGoodHouseRecommend(selectSub.getDistinct_ids(), selectSub.getAction_type(), selectSub.getIs_text(), selectSub.getSub_type(), Util.isNotEmpty(comeFromStr) ? comeFromStr : "0", pendingSearchId, false);
                HouseModuleDialogUtil.dismissCurrentDialog();
                SharedPreUtil.putCacheInfo("show_house_rec_date", DateUtil.getCurrentDate());
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 265) {
            // Code 265 finishes the collect started in onCollect when a house and a valid position
            // were parked.
            if (pendingHouse != null && Util.isNotEmpty(pendingHouse.getHouse_id()) && pendingPosition >= 0) {
                collectHouse(pendingHouse, pendingPosition);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 279) {
            // Code 279 opens the custom find page with the card and entrance "1".
            if (fastFindCardInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("subdistrict_id", fastFindCardInfo.getSubdistrict_id());
                bundle.putString("area_id", fastFindCardInfo.getArea_id());
                bundle.putString("search_keyword", ((HouseResActivity) getActivity()).getSearchStr());
                bundle.putParcelable("card_info", fastFindCardInfo);
                bundle.putString("entrance", "1");
                BltRouterManager.startActivity(activity, "/house/custom_find_house", bundle);
            }
        } else if ((requestCode == REQUEST_CODE_ASK_FIRST_LOGIN || requestCode == REQUEST_CODE_ASK_SECOND_LOGIN) && CoreModuleUtil.isLoggedIn(requireActivity())) {
            if (pendingLoginHouse != null) {
                // 继续发起咨询
                handleAskClick(requestCode == REQUEST_CODE_ASK_FIRST_LOGIN ? 1 : 2, pendingLoginHouse);
            }
        }
    }

    public void setDataSuccessCallback(onGetDataSuccessCallback dataSuccessCallback) {
        this.dataSuccessCallback = dataSuccessCallback;
    }

}
