/*
 * Shows the user's saved houses as a paged list with swipe-to-delete. Once the saved list runs
 * out, pages of recommended houses from a second endpoint are added to the same adapter.
 * Pull-to-refresh resets both page counters and reloads page 1. Load-more advances the saved-list
 * page until a short page sets reachedEnd, and after that it advances the recommendation page
 * instead. EventBus RefreshList events reload the saved list, using a registration made when the
 * view is first inflated and released in onDestroy.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalio.baseui.dialog.BltMessageDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenu;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenuCreator;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenuItem;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenuListView;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.wishlistmodule.R;
import com.bradevik.elvalio.wishlistmodule.adapter.ListAdapter;
import com.bradevik.elvalio.wishlistmodule.bean.WishListEntity;
import com.bradevik.elvalio.wishlistmodule.config.WishListApiService;
import com.bradevik.elvalio.wishlistmodule.interfaces.CollectListOperateListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides handling row taps and the adapter's delete and brand-tag callbacks, the fragment is the
 * click listener for the three views wired in bindViews, which are dispatched in onClick.
 */
@SensorsDataFragmentTitle(title = "收藏房源")
public class ListFragment extends BaseFragment implements CollectListOperateListener, AdapterView.OnItemClickListener {

    /**
     * 第一页的值
     */
    public static final int FIRST_PAGE = 1;
    /**
     * 当前activity
     */
    public Activity activity;

    /**
     * The view is inflated once and cached, so later onCreateView calls reuse it and its bindings.
     */
    public View rootView;
    /**
     * These empty-state views get their image and text in initView.
     */
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * 刷新控件
     */
    public BltRefreshLayout refreshLayout;
    /**
     * 其他城市无房源时展示的emptyView
     */
    public RelativeLayout otherCityEmptyView;
    /**
     * 找房布局
     */
    public View findHouseView;
    /**
     * 收藏列表视图
     */
    public SwipeMenuListView collectListView;
    //提示布局
    public View tipLayout;
    /**
     * 收藏列表
     */

    public List<NewHouseRes> collectList = new ArrayList<>();
    /**
     * 推荐列表
     */
    public List<NewHouseRes> recommendList = new ArrayList<>();

    /**
     * 是否显示提示
     */

    public boolean tipEnabled = true;

    /**
     * Created in onCreate; every list load and delete request goes through this service.
     */
    public WishListApiService apiService;
    /**
     * Built lazily on the first refreshListView call, which passes it the same collectList and
     * recommendList objects on every later refresh.
     */
    public ListAdapter listAdapter;
    /**
     * 推荐列表页码
     */
    public int recommendPage = FIRST_PAGE;
    /**
     * 收藏列表页码
     */
    public int collectPage = FIRST_PAGE;
    /**
     * 下拉刷新列表
     */
    public boolean refreshing = false;
    /**
     * 收藏列表是否加载完毕，默认未加载完
     */
    public boolean reachedEnd = false;

    /**
     * Created on the first brand-tag tap and reused afterwards; only its message changes per tap.
     */
    public BltMessageDialog messageDialog;//提示弹窗

    public ListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取retrofit实例
        apiService = RetrofitUtil.getRetrofit().create(WishListApiService.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null check keeps view binding and EventBus registration to one pass per fragment
        // instance even if the view is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_dlist, container, false);
            bindViews(rootView);
            // Registering inside the inflate branch pairs with the single unregister in onDestroy.
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    /**
     * 绑定view
     *
     * @param view
     */
    public final void bindViews(View view) {
        // initView, the click handlers and the load callbacks all dereference these fields, so
        // they rely on this binding having run.
        refreshLayout = view.findViewById(R.id.listing_refreshlayout);
        otherCityEmptyView = view.findViewById(R.id.other_city_emptyview);
        findHouseView = view.findViewById(R.id.list_find_house);
        collectListView = view.findViewById(R.id.lv_collect_list);
        tipLayout = view.findViewById(R.id.llTip);
        emptyImage = view.findViewById(R.id.emptyview_image);
        emptyText = view.findViewById(R.id.emptyview_text);
        View btnOperate = view.findViewById(R.id.btnOperate);
        View ivDel = view.findViewById(R.id.ivDel);
        // All three views route to onClick, which tells them apart by view id.
        findHouseView.setOnClickListener(this);
        btnOperate.setOnClickListener(this);
        ivDel.setOnClickListener(this);
    }

    @Override
    public void initView() {
        emptyImage.setImageResource(R.mipmap.icon_no_data);
        emptyText.setText("还没有收藏房源哦");
        // Loading and error states are attached to the flContent container, which the load
        // callbacks switch through showLoadingView and showErrorView.
        setupLoadingViewById(rootView, R.id.flContent);
        setupSwipeMenu();
        setupRefreshLayout();
        // When hosted by CollectListActivity the list loses its padding; other hosts keep the
        // layout's padding.
        if (activity instanceof CollectListActivity) {
            collectListView.setPadding(0, 0, 0, 0);
        }
        // The find-house view starts hidden here whatever the host is.
        findHouseView.setVisibility(View.GONE);
    }

    /**
     * 设置刷新相关
     */
    public final void setupRefreshLayout() {
        // Without the refresh layout there is no pull or load-more, and the row-click listener set
        // below is also skipped.
        if (refreshLayout == null) {
            return;
        }
        //默认不开启加载更多
        refreshLayout.setLoadMoreDisabled(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> onRefresh());
        refreshLayout.setOnLoadMoreListener(refreshlayout -> onLoadMore());
        //设置点击事件
        collectListView.setOnItemClickListener(this);
    }

    public final void setupSwipeMenu() {
        // Each row's menu gets exactly one delete item, so it sits at index 0, which
        // onMenuItemClicked maps to deleteItemAt.
        SwipeMenuCreator creator = menu -> buildDeleteItem(menu);
        collectListView.setMenuCreator(creator);
        //滑动创建好的菜单
        collectListView.setOnMenuItemClickListener((position, menu, index) -> onMenuItemClicked(position, menu, index));
        //菜单左滑动
        collectListView.setSwipeDirection(1);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both onAttach overloads store the host; it supplies the context for the adapter, the
        // swipe items, HTTP observers and navigation.
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the attaching context is an Activity.
        this.activity = (Activity) context;
    }

    /**
     * greenrobot EventBus calls this on the main thread. "detail_list" reloads the current
     * collectPage without resetting it, "login_success" resets both counters to the first page
     * before reloading, and other types are ignored. getTargetType must be non-null for the first
     * comparison.
     */
    public void onEventMainThread(RefreshList refreshList) {
        if (refreshList != null) {
            String type = refreshList.getTargetType();
            if (type.equals("detail_list")) {
                //详情页修改的收藏
                loadCollectList();
            } else if ("login_success".equals(type)) {//登录成功
                collectPage = FIRST_PAGE;
                recommendPage = FIRST_PAGE;
                loadCollectList();
            }
        }
    }

    /**
     * 创建删除菜单项
     *
     * @param menu
     */
    private void buildDeleteItem(SwipeMenu menu) {
        // The swipe item is 60dp wide, converted to pixels for the current screen density.
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                0x3F, 0x25)));
        deleteItem.setWidth(Util.dp2px(activity, 60.0F));
        deleteItem.setIcon(R.mipmap.newdetaillist_delete);
        menu.addMenuItem(deleteItem);
    }

    /**
     * 侧滑菜单点击事件
     *
     * @param position
     * @param menu
     * @param index
     * @return
     */
    private boolean onMenuItemClicked(final int position, SwipeMenu menu, int index) {
        // Only index 0 exists (see buildDeleteItem), so any click on the menu becomes a delete of
        // that row.
        switch (index) {
            case 0:
                deleteItemAt(position);
                break;
        }
        return false;
    }

    private void onRefresh() {
        // Refresh restarts both lists at page 1; the page-1 branches in the load callbacks then
        // clear the old data instead of appending to it.
        collectPage = FIRST_PAGE;
        recommendPage = FIRST_PAGE;
        refreshing = true;
        loadCollectList();
    }

    /**
     * 加载更多更新收藏和推荐列表，先更新收藏列表，再次加载推荐列表
     */
    private void onLoadMore() {
        // Load-more is never a pull refresh, so the flag set by onRefresh is cleared here.
        refreshing = false;
        // Once a short saved page has set reachedEnd, further load-more calls page through
        // recommendations instead of saved houses.
        if (reachedEnd) {
            //收藏列表已加载完毕
            recommendPage++;
            loadRecommendList();
        } else {
            //加载收藏列表
            collectPage++;
            loadCollectList();
        }
    }

    /**
     * 触发删除collectList中对应position的item
     *
     * @param position
     */
    public final void deleteItemAt(int position) {
        // Positions at or past the end of collectList are ignored, which also stops taps on
        // recommendation rows from deleting anything.
        if (position >= collectList.size()) {
            return;
        }
        // The position indexes collectList directly, and the same index is passed on so the
        // success callback can remove that row.
        String houseId = collectList.get(position).getHouse_id();
        deleteCollect(position, houseId);
    }

    @Override
    public void onHouseSelected(NewHouseRes houseRes) {
        // The dialog shows a single "知道了" button (button mode 1), and that setup runs only when
        // the dialog is first created.
        if (messageDialog == null) {
            messageDialog = new BltMessageDialog();
            messageDialog.setButtonMode(1);
            messageDialog.setNatureText("知道了");
        }
        messageDialog.setMessage(houseRes.getBrand_tag_alert_content());
        messageDialog.showWithDefaultTag(getChildFragmentManager());
    }

    @Override
    public void onPositionSelected(int position) {
        // Deletes reported by the adapter go through the same path as swipe-menu deletes.
        deleteItemAt(position);
    }

    @Override
    public void retryLoad() {
        super.retryLoad();
        // Retry reloads the saved list at whatever page collectPage currently holds.
        loadCollectList();
    }

    @Override
    public void initData() {
        loadCollectList();
    }

    /**
     * 刷新ListView
     */
    public final void refreshListView() {
        // The other-city empty view is toggled only for unsupported cities: it shows when both
        // lists are empty and hides otherwise. For supported cities it is left as it was.
        if (!CityUtil.isSupportedCity(CityUtil.getCurrentCityId())) {
            if (Util.isListNotEmpty(collectList) || Util.isListNotEmpty(recommendList)) {
                otherCityEmptyView.setVisibility(View.GONE);
            } else {
                otherCityEmptyView.setVisibility(View.VISIBLE);
            }
        }
        // The adapter is created once and later refreshed through updateData with the same list
        // objects.
        if (listAdapter == null) {
            listAdapter = new ListAdapter(activity, collectList, recommendList, this, getFragmentTitleProperties());
            collectListView.setViewClickProperties(getFragmentTitleProperties());
            collectListView.setAdapter(listAdapter);
        } else {
            listAdapter.updateData(collectList, recommendList);
        }
    }

    /**
     * 删除收藏房源
     *
     * @param position
     * @param house_id
     */
    public void deleteCollect(int position, String house_id) {
        Map<String, String> map = new HashMap<>();
        map.put("house_id", house_id);
        showLoadingDialog();
        apiService.deleteCollect(map).compose(this.composeLifecycle())
                .subscribe(new HttpObserver<String>(activity) {
                    @Override
                    public void onSuccess(String responseBody) {
                        // The index is checked again because the list may have been cleared or
                        // shortened by a refresh while the request was in flight. The row removed
                        // is whatever now sits at that index.
                        if (position < collectList.size()) {
                            collectList.remove(position);
                        }
                        SnackbarUtil.showSnackbar(activity, "删除成功，快去看看其他房源吧~", Prompt.SUCCESS);
                        // The view is redrawn from collectList after the local removal; the saved
                        // list is not fetched again from the server.
                        refreshListView();
                    }
                });
    }

    /**
     * 获取收藏列表数据
     */
    public void loadCollectList() {
        // When no location is cached, lat and lon are sent as empty strings.
        final String lat = (String) SharedPreUtil.getCacheInfo("located_lat", "");
        final String lon = (String) SharedPreUtil.getCacheInfo("located_lon", "");
        Map<String, String> map = new HashMap<>();
        map.put("city_id", CityUtil.getCurrentCityId());
        map.put("P", String.valueOf(collectPage));
        // The page is captured so that the failure callbacks finish the matching refresh or
        // load-more, even if collectPage changes before the response arrives.
        final int requestedPage = collectPage;
        // The page size of 10 must match the "< 10" end test in onSuccess.
        map.put("S", "10");
        //默认定位字段
        map.put("lat", lat);
        map.put("lon", lon);
        map.put("wishList_entrance", "1");
        apiService.getHouseCollectList(map).compose(this.composeLifecycle())
                .subscribe(new HttpObserver<WishListEntity>(activity) {
                    @Override
                    public void onSuccess(WishListEntity wishListEntity) {
                        showLoadingView();
                        List<NewHouseRes> res = wishListEntity.getHouse_collect_list();
                        // A null or short page marks the end of the saved list. For example, 7
                        // results for a page of 10 sets reachedEnd and starts recommendation page
                        // 1, while exactly 10 results leaves more saved pages to load.
                        reachedEnd = res == null || res.size() < 10;
                        if (reachedEnd) {
                            //收藏列表已加载完毕
                            recommendPage = FIRST_PAGE;
                            // The recommendation request is sent before collectList is merged
                            // below. Both callbacks end in refreshListView, so the adapter is
                            // updated whichever response is handled last.
                            loadRecommendList();
                        }
                        if (Util.isListNotEmpty(res)) {
                            // Page 1 replaces the saved list and later pages append to it. An
                            // empty page 1 still clears the list, so deleted favourites disappear
                            // after a refresh.
                            if (collectPage == FIRST_PAGE) {
                                collectList.clear();
                            }
                            collectList.addAll(res);
                        } else {
                            if (collectPage == FIRST_PAGE) {
                                collectList.clear();
                            }
                        }
                        //结束刷新
                        if (refreshLayout != null) {
                            // On page 1 the refresh spinner finishes and load-more is enabled only
                            // if that page had items. On later pages the load-more completion is
                            // told whether any items came back.
                            if (collectPage == FIRST_PAGE) {
                                refreshLayout.completeRefresh();
                                refreshLayout.setLoadMoreEnable(Util.isListNotEmpty(res));
                            } else {
                                refreshLayout.completeLoadMore(Util.isListNotEmpty(res));
                            }
                        }
                        refreshListView();
                    }

                    @Override
                    public void showToast(String message) {
                        // The error-message and exception paths share the same cleanup, so the
                        // refresh or load-more indicator stops before the error view is shown.
                        finishAfterCollectFailure(requestedPage);
                        showErrorView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishAfterCollectFailure(requestedPage);
                        showErrorView();
                    }
                });
    }

    private void finishAfterCollectFailure(int requestedPage) {
        if (refreshLayout != null) {
            // A failed page 1 ends the pull refresh, and a failed later page ends load-more with
            // true.
            if (requestedPage == FIRST_PAGE) {
                refreshLayout.completeRefresh();
            } else {
                refreshLayout.completeLoadMore(true);
            }
        }
    }

    /**
     * 请求推荐列表
     */
    public void loadRecommendList() {
        final String lat = (String) SharedPreUtil.getCacheInfo("located_lat", "");
        final String lon = (String) SharedPreUtil.getCacheInfo("located_lon", "");
        Map<String, String> map = new HashMap<>();
        map.put("city_id", CityUtil.getCurrentCityId());
        map.put("P", String.valueOf(recommendPage));
        map.put("S", "10");
        //默认定位字段
        map.put("lat", lat);
        map.put("lon", lon);
        map.put("wishList_entrance", "1");
        apiService.recommendHouse(map).compose(this.composeLifecycle())
                .subscribe(new HttpObserver<WishListEntity>(activity) {
                    @Override
                    public void onSuccess(WishListEntity wishListEntity) {
                        // An empty recommendation response leaves recommendList untouched, even on
                        // page 1, so earlier recommendations stay on screen.
                        if (Util.isListNotEmpty(wishListEntity.getRecommended_listings())) {
                            if (recommendPage == FIRST_PAGE) {
                                recommendList.clear();
                            }
                            recommendList.addAll(wishListEntity.getRecommended_listings());
                        }
                        //结束刷新
                        if (refreshLayout != null) {
                            // Page 1 has no completeRefresh call here; that call happens in the
                            // saved-list callback that triggered this request.
                            if (recommendPage == FIRST_PAGE) {
                                refreshLayout.setLoadMoreEnable(Util.isListNotEmpty(wishListEntity.getRecommended_listings()));
                            } else {
                                refreshLayout.completeLoadMore(Util.isListNotEmpty(wishListEntity.getRecommended_listings()));
                            }
                        }
                        refreshListView();
                    }
                });
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The code treats view type 0 as a saved-house row and type 1 as a recommendation row. For
        // each type, getItemId is used as the index into the matching list.
        int type = listAdapter.getItemViewType(position);
        int mPosition = (int) listAdapter.getItemId(position);
        if (type == 0) {
            if (Util.isNotFastClick()) {
                // Saved rows index collectList with no bounds check, unlike the recommendation
                // branch below.
                String houseId = collectList.get(mPosition).getHouse_id();
                if (Util.isNotEmpty(houseId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "inventory_list");
                    bundle.putString("house_id", houseId);
                    bundle.putString("lan_co_id", collectList.get(mPosition).getLan_co_id());
                    bundle.putString("subdistrict_id", collectList.get(mPosition).getSubdistrict_id());
                    bundle.putString("view_from", "7");
                    // The position sent is 1-based: list index 0 is sent as "1".
                    bundle.putString("position", String.valueOf(mPosition + 1));

                    BltRouterManager.startActivity(activity, "/house/new_house_detail", bundle);
                }
            }
        } else if (type == 1) {
            //跳转到推荐房源详情
            if (Util.isNotFastClick()) {
                // Recommendation taps are ignored when the index falls outside recommendList.
                if (Util.isListNotEmpty(recommendList) && mPosition < recommendList.size()) {
                    String houseId = recommendList.get(mPosition).getHouse_id();
                    if (Util.isNotEmpty(houseId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "inventory_list");
                        bundle.putString("house_id", houseId);
                        bundle.putString("view_from", "8");
                        bundle.putString("position", String.valueOf(mPosition + 1));
                        bundle.putString("entrance_name", "房源详情-心愿单推荐房源");
                        BltRouterManager.startActivity(activity, "/house/new_house_detail", bundle);
                    }
                }
            }
        }
        // The tap is tracked in analytics whether or not it led to navigation.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.list_find_house) {
            // Inside the main activity the find-house button calls refreshAfterLogout. From any
            // other host it starts BltMainActivity with NEW_TASK and CLEAR_TOP, passing
            // "collect_list" as the "from" extra.
            if (activity instanceof BltMainActivity) {
                ((BltMainActivity) activity).refreshAfterLogout();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("from", "collect_list");
                Intent intent = new Intent(activity, BltMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        } else if (v.getId() == R.id.btnOperate) {
            // The operate button in the tip layout opens the privacy settings route.
            BltRouterManager.startActivity(getActivity(), "/mine/priacy_setting");
        } else if (v.getId() == R.id.ivDel) {
            // Clearing tipEnabled keeps onResume from showing the tip again for this fragment
            // instance.
            tipEnabled = false;
            tipLayout.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The two action items switch the swipe direction between 1 and -1 and report the item as
        // handled. Every other item goes to the superclass, and all items are tracked.
        if (itemId == R.id.action_left) {
            collectListView.setSwipeDirection(1);
        } else if (itemId == R.id.action_right) {
            collectListView.setSwipeDirection(-1);
        } else {
            boolean handled = super.onOptionsItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return handled;
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tip shows only while it has not been closed and the cached "setting_recommend" value
        // is "1"; a missing value defaults to "0", which hides it.
        tipLayout.setVisibility((tipEnabled && "1".equals(SharedPreUtil.getCacheInfo("setting_recommend", "0"))
        ) ? View.VISIBLE : View.GONE
        );

    }

    @Override
    public void onPause() {
        super.onPause();
        // Any progress dialog still open, such as the one from a delete request, is dismissed when
        // the fragment pauses.
        dismissProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregister balances the single EventBus registration made when the view was first
        // inflated.
        EventBus.getDefault().unregister(this);
    }


}
