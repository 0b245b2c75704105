/*
 * Shows the user's saved communities as a paged list, ten rows per request, with pull-to-refresh,
 * load-more, swipe-to-delete and taps that open a community detail route. onCreateView inflates
 * and binds the views and registers for EventBus, initView sets up the empty view, swipe menu and
 * refresh listeners, and initData starts the first load. The shared `page` field is read inside
 * loadCollectList's callbacks to decide whether `houses` is replaced or appended and which refresh
 * indicator to finish, so it must be set before each load starts. Deleting a row sends
 * focusSubdistrict with type 0 and removes the row locally on success, while RefreshList events go
 * back to page 1 and reload.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenu;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenuCreator;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenuItem;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenuListView;
import com.bradevik.elvalio.coremodule.common.bean.CommunityHouseBean;
import com.bradevik.elvalio.coremodule.common.bean.HouseRes;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.wishlistmodule.R;
import com.bradevik.elvalio.wishlistmodule.adapter.CommunityAdapter;
import com.bradevik.elvalio.wishlistmodule.config.WishListApiService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小区收藏列表
 */
public class CommunityFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Single list behind the adapter: page 1 results replace its contents, later pages append, and
     * a successful swipe delete removes one entry by position.
     */
    public List<HouseRes> houses = new ArrayList<>();
    public CommunityAdapter adapter;
    public View rootView;
    public BltRefreshLayout refreshLayout;
    public RelativeLayout otherCityEmptyView;
    public SwipeMenuListView collectListView;
    public View findHouseButton;
    public ImageView emptyImage;
    public TextView emptyText;

    public static final int FIRST_PAGE = 1;
    /**
     * Page number sent as "P"; refresh and events reset it to 1 and load-more increments it.
     */
    public int page = FIRST_PAGE;
    // 当前加载是否为下拉刷新
    public boolean isRefresh = false;

    /**
     * Pull-to-refresh handler; putting page back to 1 makes onSuccess clear `houses` before adding
     * the new rows.
     */
    private void refreshFirstPage(RefreshLayout refreshLayout) {
        page = FIRST_PAGE;
        isRefresh = true;
        loadCollectList();
    }

    /**
     * Load-more handler; page is incremented before the request so the callbacks treat the result
     * as a later page, e.g. going from 1 to 2 appends instead of replacing.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        isRefresh = false;
        page++;
        loadCollectList();
    }

    @Override
    public void retryLoad() {
        super.retryLoad();
        // Repeats the request for the current value of page.
        loadCollectList();
    }

    /**
     * Every view is looked up from the inflated layout; the find-house button gets this fragment
     * as its click listener, which onClick below handles.
     */
    public final void bindViews(@NonNull View rootView) {
        refreshLayout = rootView.findViewById(R.id.listing_refreshlayout);
        otherCityEmptyView = rootView.findViewById(R.id.other_city_emptyview);
        collectListView = rootView.findViewById(R.id.lv_collect_list);
        findHouseButton = rootView.findViewById(R.id.list_find_house);
        emptyImage = rootView.findViewById(R.id.emptyview_image);
        emptyText = rootView.findViewById(R.id.emptyview_text);
        findHouseButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        loadCollectList();
    }

    public final void loadCollectList() {
        Map<String, Object> param = new HashMap<>();
        // "P" is the page number and "S" the page size, fixed at 10.
        param.put("P", String.valueOf(page));
        param.put("S", String.valueOf(10));
        RetrofitUtil.getRetrofit().create(WishListApiService.class).getFocusSubList(param).compose(composeLifecycle()).subscribe(new HttpObserver<CommunityHouseBean>(getActivity()) {
            @Override
            public void onSuccess(CommunityHouseBean communityHouseBean) {
                showLoadingView();
                List<HouseRes> currentReqList = communityHouseBean.getList();
                // Example: page 1 with 10 rows clears and refills the list; page 3 with no rows
                // leaves it unchanged; page 1 with no rows empties it, so updateListView shows the
                // empty view.
                if (Util.isListNotEmpty(currentReqList)) {
                    if (page == FIRST_PAGE) {
                        houses.clear();
                    }
                    houses.addAll(currentReqList);
                } else {
                    if (page == FIRST_PAGE) {
                        houses.clear();
                    }
                }
                // On page 1 the refresh spinner stops and load-more is enabled only if rows came
                // back; on later pages completeLoadMore receives whether this page had rows.
                if (null != refreshLayout) {
                    if (page == FIRST_PAGE) {
                        refreshLayout.completeRefresh();
                        refreshLayout.setLoadMoreEnable(Util.isListNotEmpty(currentReqList));
                    } else {
                        refreshLayout.completeLoadMore(Util.isListNotEmpty(currentReqList));
                    }
                }
                updateListView();
            }

            @Override
            public void onError(Throwable e) {
                // Both failure paths finish whichever indicator is running before switching to the
                // error view, from which retryLoad reloads the same page.
                finishAfterFailure();
                showErrorView();
            }

            @Override
            public void showToast(String errorMessage) {
                finishAfterFailure();
                showErrorView();
            }
        });
    }

    /**
     * Picks the indicator from page: page 1 was a refresh, anything higher was a load-more;
     * passing true to completeLoadMore keeps load-more on after a failed page.
     */
    private void finishAfterFailure() {
        if (null != refreshLayout) {
            if (page == FIRST_PAGE) {
                refreshLayout.completeRefresh();
            } else {
                refreshLayout.completeLoadMore(true);
            }
        }
    }

    /**
     * Load-more starts disabled and is turned on by the first successful page 1 that has rows; if
     * refreshLayout is missing, the item click listener is not attached either.
     */
    public final void bindRefreshListeners() {
        if (null == refreshLayout) {
            return;
        }
        refreshLayout.setLoadMoreDisabled(true);
        refreshLayout.setOnRefreshListener(this::refreshFirstPage);
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        collectListView.setOnItemClickListener(this);
    }

    public final void initSwipeMenu() {
        // Each row gets the single delete item built by buildDeleteMenu; direction 1 is passed
        // straight to the list view.
        SwipeMenuCreator creator = this::buildDeleteMenu;
        collectListView.setMenuCreator(creator);
        collectListView.setOnMenuItemClickListener(this::onSwipeMenuItemClick);
        collectListView.setSwipeDirection(1);
    }

    private boolean onSwipeMenuItemClick(int position, SwipeMenu menu, int index) {
        // 第一个菜单项为删除
        if (index == 0) {
            confirmDeleteItem(position);
        }
        return false;
    }

    /**
     * Reads the community id at the swiped position and passes it, with the position, to
     * deleteCollect.
     */
    public final void confirmDeleteItem(final int position) {
        String subdistrictId = houses.get(position).getSubdistrict_id();
        if (position >= houses.size()) {
            return;
        }
        deleteCollect(position, subdistrictId);
    }

    /**
     * Shows a loading dialog, then sends the community id with type 0 to focusSubdistrict; on
     * success the row is removed only if the position is still in range, since a reload may have
     * shrunk the list while the request was running.
     */
    public void deleteCollect(final int position, String subdistrictId) {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("subdistrict_id", subdistrictId);
        params.put("type", String.valueOf(0));
        RetrofitUtil.getRetrofit()
                .create(CoreApiService.class)
                .focusSubdistrict(params)
                .compose(composeLifecycle()).subscribe(new HttpObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String s) {
                if (position < houses.size()) {
                    houses.remove(position);
                }
                SnackbarUtil.showSnackbar(activity, "删除成功，快去看看其他房源吧~", Prompt.SUCCESS);
                updateListView();
            }
        });
    }

    /**
     * Red background, a width of 60 dp converted to pixels for this screen, and the delete icon.
     */
    private void buildDeleteMenu(SwipeMenu menu) {
        // 添加删除按钮
        SwipeMenuItem deleteItem = new SwipeMenuItem(
                activity.getApplicationContext());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
        deleteItem.setWidth(Util.dip2px(activity, 60.0F));
        deleteItem.setIcon(R.mipmap.newdetaillist_delete);
        menu.addMenuItem(deleteItem);
    }

    @Override
    public void initView() {
        // Relies on rootView already set by onCreateView, since the loading view is attached
        // inside it.
        setupLoadingViewById(rootView, R.id.flContent);
        emptyImage.setImageResource(R.mipmap.icon_no_data);
        emptyText.setText("还没有收藏小区哦");
        findHouseButton.setVisibility(View.GONE);
        initSwipeMenu();
        bindRefreshListeners();
    }

    /**
     * Shows the empty view when `houses` is empty; the adapter is created once around `houses`,
     * and later calls hand it the same list again through setHouses.
     */
    public final void updateListView() {
        if (!Util.isListNotEmpty(houses)) {
            otherCityEmptyView.setVisibility(View.VISIBLE);
        } else {
            otherCityEmptyView.setVisibility(View.GONE);
        }
        if (adapter == null) {
            adapter = new CommunityAdapter(activity, houses, getFragmentTitleProperties());
            collectListView.setViewClickProperties(getFragmentTitleProperties());
            collectListView.setAdapter(adapter);
        } else {//刷新
            adapter.setHouses(houses);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Inside BltMainActivity the host activity is told to refresh; from any other host
        // BltMainActivity is started with NEW_TASK and CLEAR_TOP and "from" set to "collect_list".
        // The click is tracked in both cases.
        if (v.getId() == R.id.list_find_house) {
            if (activity instanceof BltMainActivity) {
                ((BltMainActivity) activity).refreshAfterLogout();
            } else {
                Bundle bd = new Bundle();
                bd.putString("from", "collect_list");
                Intent intent = new Intent(activity, BltMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(bd);
                activity.startActivity(intent);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the community detail route with the row's id as "sub_id", "view_from" "2" and
        // "is_main_img" "0".
        if (Util.isListNotEmpty(houses) && null != houses.get(position)) {
            Bundle bundle = new Bundle();
            bundle.putString("sub_id", houses.get(position).getSubdistrict_id());
            bundle.putString("view_from", "2");
            bundle.putString("is_main_img", "0");
            BltRouterManager.startActivity(activity, "/house/subdistrict_detail", bundle);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dlist, container, false);
        bindViews(rootView);
        // The isRegistered check stops a second registration when the view is created again for
        // the same fragment; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread. "community_list" and "login_success" both go back
     * to page 1 first.
     */
    public void onEventMainThread(RefreshList refreshList) {
        // A null event is ignored; any target type other than the two below does nothing.
        if (null != refreshList) {
            String targetType = refreshList.getTargetType();
            if (targetType.equals("community_list")) {
                page = FIRST_PAGE;
                loadCollectList();
            } else if ("login_success".equals(targetType)) {
                page = 1;
                loadCollectList();
            }
        }
    }
}
