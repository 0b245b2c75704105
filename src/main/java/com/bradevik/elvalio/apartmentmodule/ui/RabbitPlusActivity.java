/*
 * Shows a paged list of certified apartments under a collapsing app bar. onCreate binds views,
 * builds the adapter with a header in initList, then requests page 1. Each non-empty response is
 * appended to the shared items list and advances page, which the adapter's load-more callback
 * sends with the next request. An empty page ends load-more, and a failure marks it failed without
 * changing page, so the same page is requested again. onOffsetChanged switches the toolbar between
 * a transparent style and a white one once the bar is fully collapsed.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.adapter.RabbitPlusAdapter;
import com.bradevik.elvalio.apartmentmodule.bean.RabbitPlusBean;
import com.bradevik.elvalio.apartmentmodule.config.ApartmentApiService;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 认证公寓列表页.
 */
@WakeAppFromOuter(
        login = false,
        source = "/BLTApartmentModule/bltAutheApartment",
        target = "/apartment/rabbit_plus")
@Route(path = "/apartment/rabbit_plus")
public class RabbitPlusActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    public AppBarLayout appBarLayout;
    public SimpleToolbar toolBar;
    public RecyclerView recyclerView;
    public RabbitPlusAdapter adapter;
    public TextView plusCountView;
    /**
     * Accumulates every loaded page; the adapter is built on this list and is handed it again
     * through setNewData after each append.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Next page to request; it advances only after a non-empty response.
     */
    public int page = 1;
    /**
     * Read from the intent in initList, then sent with each request and given to the adapter as
     * its view source.
     */
    public String shopHouseListEntrance = "0";

    public final void bindViews(View decorView) {
        appBarLayout = decorView.findViewById(R.id.layout_appbar);
        toolBar = decorView.findViewById(R.id.tool_bar);
        recyclerView = decorView.findViewById(R.id.recycler);
    }

    public final void loadPlusHouses(int page) {
        // Coordinates come from the cached located_lat and located_lon values, defaulting to empty
        // strings.
        String lat = (String) SharedPreUtil.getCacheInfo("located_lat", "");
        String lon = (String) SharedPreUtil.getCacheInfo("located_lon", "");
        showDefaultProgress();
        // Runs on the io scheduler, delivers on the main thread, and is unsubscribed on DESTROY so
        // callbacks do not reach a destroyed activity; page is sent as a string.
        RetrofitUtil.getRetrofit().create(ApartmentApiService.class)
                .getTuPlusAptList(CityUtil.getCurrentCityId(), lat, lon, "10", page + "", shopHouseListEntrance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(RabbitPlusBean -> showPlusList(RabbitPlusBean), throwable -> showLoadError(throwable));
    }

    private void showPlusList(RabbitPlusBean RabbitPlusBean) {
        dismissProgressDialog();
        // getTu_plus() must be non-null here. A non-empty page is appended and moves page, for
        // example, from 1 to 2; an empty one ends load-more and leaves page as it was.
        if (RabbitPlusBean.getResult().getTu_plus().size() != 0) {
            items.addAll(RabbitPlusBean.getResult().getTu_plus());
            adapter.setNewData(items);
            adapter.loadMoreComplete();
            page++;
        } else {
            adapter.loadMoreEnd();
        }
        // The total count text is updated on every successful response, whether or not it has
        // items.
        plusCountView.setText(String.format("目前共有%s家示例租房认证公寓", RabbitPlusBean.getResult().getTu_plus_cnt()));
    }

    /**
     * Closes the progress dialog, marks load-more as failed and shows a toast. Items and page keep their values.
     */
    private void showLoadError(Throwable throwable) {
        dismissProgressDialog();
        adapter.loadMoreFail();
        ToastUtil.show("网络不给力，请稍候再试");
    }

    public final void initList() {
        // A missing extra falls back to "0".
        shopHouseListEntrance = IntentTool.getStringExtra(getIntent(), "shop_house_list_entrance", "0");
        // Passing the decor view as parent with attachToRoot false lets the header get layout
        // params without being attached there; it is added to the adapter below.
        View headerView = getLayoutInflater().inflate(R.layout.rabbit_plusheader, (ViewGroup) getWindow().getDecorView(), false);
        plusCountView = headerView.findViewById(R.id.tv_plus);
        adapter = new RabbitPlusAdapter(items, getTrackProperties());
        adapter.setViewSource(shopHouseListEntrance);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are left 15 dp, top 30 dp, right 0 and bottom 15 dp, converted to pixels for
        // this screen.
        params.setMargins(Util.dpToPx(this, 15), Util.dpToPx(this, 30), 0, Util.dpToPx(this, 15));
        headerView.setLayoutParams(params);
        adapter.addHeaderView(headerView);
        adapter.setOnLoadMoreListener(() -> loadNextPage(), recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
    }

    private void loadNextPage() {
        loadPlusHouses(page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rabbitplus);
        bindViews(getWindow().getDecorView());
        StatusBarUtil.initStatusBar(this);
        StatusBarUtil.fitToolbar(this, toolBar);
        appBarLayout.addOnOffsetChangedListener(this);
        // initList must run before loadPlusHouses, because showPlusList writes to adapter and
        // plusCountView, and bindViews sets neither.
        initList();
        loadPlusHouses(page);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // While the bar is not fully collapsed the toolbar is transparent with white icons. With a
        // scroll range of 300, an offset of -120 gives 120 < 300; at -300 it turns white, with
        // dark title, navigation and status bar icons.
        if (Math.abs(verticalOffset) < this.appBarLayout.getTotalScrollRange()) {
            toolBar.setNavigationIcon(R.drawable.ic_back_white);
            toolBar.setBackgroundColor(Color.TRANSPARENT);
            toolBar.setTitleTextColor(getResources().getColor(R.color.pick_white));
            StatusBarUtil.useWhiteStatusBarIcons(this);
        } else {
            toolBar.setNavigationIcon(R.drawable.ic_back_black);
            toolBar.setBackgroundColor(getResources().getColor(R.color.pick_white));
            toolBar.setTitleTextColor(getResources().getColor(R.color.color_333333));
            StatusBarUtil.useDarkStatusBarIcons(this);
        }
    }
}
