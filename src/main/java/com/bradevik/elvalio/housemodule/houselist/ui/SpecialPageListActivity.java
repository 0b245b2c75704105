/*
 * Lists theme entries for the current city in a RecyclerView. On a tap it opens whichever screen
 * the theme's jump type selects, forwarding the theme's search settings and the lon and lat this
 * screen was started with. onCreate binds the views, sets up the loading view and the adapter, and
 * only then calls initData, which reads the coordinates and starts the request, because the
 * response handler writes into the adapter. On success the response list becomes both themeList
 * and the adapter's data, so tap positions index the rows shown. Failures and toast messages from
 * the observer switch to the error view, and retry repeats the request.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.CommonBean;
import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend;
import com.bradevik.elvalio.coremodule.common.bean.ThemeBean;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.houselist.adapter.SpecialPageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/house/theme_list")
@WakeAppFromOuter(
        source = "/BLTHouseModule/themeList",
        target = "/house/theme_list",
        login = false)
public class SpecialPageListActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener {

    public RecyclerView recyclerView;
    public SpecialPageAdapter adapter;
    public String latitude;
    public String longitude;
    /**
     * Starts empty so the adapter can be built before any response arrives. It is replaced
     * wholesale by the response list in loadThemes.
     */
    public List<HouseRecommend> themeList = new ArrayList<>();
    public SimpleToolbar toolbar;

    @Override
    public void onRetry() {
        super.onRetry();
        // Sends the same theme request again for the current city.
        loadThemes();
    }

    public final void bindViews(View root) {
        toolbar = root.findViewById(R.id.tool_bar);
        recyclerView = root.findViewById(R.id.rv_list);
    }

    public final void loadThemes() {
        RetrofitUtil.getRetrofit().create(HouseApiService.class).getThemeList(CityUtil.getCurrentCityId(), 6)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<ThemeBean>(this) {
                    @Override
                    public void onSuccess(ThemeBean data) {
                        showContentView();
                        // Assigns the response list to themeList and hands that same list to the
                        // adapter in one step, keeping both aligned for onItemClick.
                        adapter.setNewData(themeList = data.getTheme_list());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called here, so this handler only switches to the
                        // error view.
                        showErrorView();
                    }

                    @Override
                    public void showToast(String msg) {
                        // Overriding showToast turns any message the observer would toast into the
                        // error view.
                        showErrorView();
                    }
                });
    }

    /**
     * Returns an empty bundle for a position past the end. When is_search_department is "1", the
     * whole item is serialized with fastjson under searchStr. Otherwise each search_params entry
     * becomes its own string extra, and a later entry overwrites an earlier one with the same key.
     */
    public final Bundle buildThemeBundle(int position) {
        Bundle bundle = new Bundle();
        if (themeList != null && themeList.size() > position) {
            HouseRecommend recommend = themeList.get(position);
            if ("1".equals(recommend.getIs_search_department())) {
                bundle.putString("searchStr", JSON.toJSONString(recommend));
            } else {
                for (CommonBean commonBean : recommend.getSearch_params()) {
                    bundle.putString(commonBean.getKey(), commonBean.getValue());
                }
            }
        }
        return bundle;
    }

    public final void initData() {
        Intent intent = SpecialPageListActivity.this.getIntent();
        // A missing extra leaves null, which is then forwarded as is with every tap.
        longitude = intent.getStringExtra("lon");
        latitude = intent.getStringExtra("lat");
        loadThemes();
    }

    public final void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Built over the still-empty themeList so that loadThemes can later call setNewData on it.
        adapter = new SpecialPageAdapter(themeList, getTrackProperties());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_page_list);
        View decorView = getWindow().getDecorView();
        bindViews(decorView);
        StatusBarUtil.setStatusBarForToolbar(this, toolbar);
        // The loading view is set up before initData starts the request whose callbacks show the
        // content or error view.
        initLoadingViewById(R.id.rv_list);
        initView();
        // Must follow initView, because the request it starts ends in adapter.setNewData.
        initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A fast repeat tap, an empty list or an out-of-range position returns here, with no
        // navigation and no tracking event.
        if (Util.hasItems(themeList) && Util.isNotFastClick()) {
            if (position >= themeList.size()) {
                return;
            }
            HouseRecommend item = themeList.get(position);
            Bundle bundle = buildThemeBundle(position);
            // These extras are put after the search bundle, so search_params keys named
            // detail_desc, detail_image, title, theme_id, lon or lat are overwritten.
            bundle.putString("detail_desc", item.getDetail_desc());
            bundle.putString("detail_image", item.getDetail_image());
            bundle.putString("title", item.getApt_name());
            bundle.putString("theme_id", item.getTheme_id());
            bundle.putString("lon", longitude);
            bundle.putString("lat", latitude);

            // Jump type picks the target: "1" opens SpecialPageDetailActivity, "2" this list
            // again, "4" the routed apartment page, "6" HouseResActivity, and "7"
            // SpecialPageDetailActivity with a fresh bundle. Any other value navigates nowhere but
            // is still tracked.
            if ("1".equals(item.getJump_type())) {
                bundle.putString("detail_desc", item.getDetail_desc());
                bundle.putString("detail_image", item.getDetail_image());
                bundle.putString("theme_id", item.getTheme_id());
                startActivity(SpecialPageDetailActivity.class, bundle);
            } else if ("2".equals(item.getJump_type())) {
                // Opens another instance of this activity, which reads the forwarded lon and lat
                // in its own initData.
                startActivity(SpecialPageListActivity.class, bundle);
            } else if ("4".equals(item.getJump_type())) {
                bundle.putString("shop_house_list_entrance", "7");
                BltRouterManager.startActivity(this, "/apartment/rabbit_plus", bundle);
            } else if ("6".equals(item.getJump_type())) {
                // Beyond the common extras, HouseResActivity also receives is_index and
                // activity_type, both "1".
                bundle.putString("is_index", "1");
                bundle.putString("activity_type", "1");
                Intent intent = new Intent(this, HouseResActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if ("7".equals(item.getJump_type())) {
                // A new bundle, so for this type the search extras, detail_desc and detail_image
                // are not passed; only the title, coordinates, theme_id and activity_house_type
                // "1" are sent.
                Bundle bd = new Bundle();
                bd.putString("title", item.getApt_name());
                bd.putString("lon", longitude);
                bd.putString("lat", latitude);
                bd.putString("theme_id", item.getTheme_id());
                bd.putString("activity_house_type", "1");
                Intent intent = new Intent(this, SpecialPageDetailActivity.class);
                intent.putExtras(bd);
                startActivity(intent);
            }
            // 埋点
            HashMap<String, Object> map = SensorsAnalysisUtil.acquireMap();
            // The map from acquireMap is handed back through releaseMap right after the event is
            // sent, so it must not be used after that call.
            map.put("theme_entrance", 6);
            map.put("theme_title", item.getApt_name());
            map.put("theme_desc", item.getDetail_desc());
            SensorsAnalysisUtil.trackWithPresetProperties(map, "blt_theme_click_event");
            SensorsAnalysisUtil.releaseMap(map);
        }
    }
}
