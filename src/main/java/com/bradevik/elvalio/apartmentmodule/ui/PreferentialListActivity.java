/*
 * Shows a list of discounted houses with a day/hour/minute countdown. onCreate binds views, fills
 * the @Inject fields, then loads the list. loadHouseList sends the city, coordinates and
 * limit-sale entrance. On success, parseDownTime turns the "d-h-m" down_time into seconds for
 * startCountDown, whose timer rewrites the three counters as it ticks. The adapter and onItemClick
 * share the houseList field, so a clicked position maps to the loaded item. A tap opens either the
 * shop screen or a house detail route depending on page_type; failures show the error view and
 * onRetry reloads.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.adapter.PreferentialListAdapter;
import com.bradevik.elvalio.apartmentmodule.bean.PreferentialHouseBean;
import com.bradevik.elvalio.apartmentmodule.config.ApartmentApiService;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 优惠房源列表
 */
@Route(path = "/apartment/preferential_list")
public class PreferentialListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    public SimpleToolbar toolBar;
    public TextView lastDayView, lastHourView, lastMinuteView;
    public ListView listView;

    @Inject(name = "lon")
    public String lon;

    @Inject(name = "lat")
    public String lat;

    @Inject(name = "from")
    public String fromSource;

    @Inject(name = "house_list_entrance")
    public String houseListEntrance = "0";

    @Inject(name = "shop_house_list_entrance")
    public String shopHouseListEntrance = "0";

    @Inject(name = "limit_sale_entrance")
    public String limitSaleEntrance = "0";

    public PreferentialListAdapter adapter;
    public CountDownTimer countDownTimer;

    /**
     * Hold the countdown parts last shown; parseDownTime seeds them and each onTick recomputes
     * them.
     */
    public int days, hours, minutes;

    /**
     * Starts empty so the adapter built in initView has a list; a successful non-empty load
     * replaces this reference.
     */
    public List<PreferentialHouseBean.LimitSaleHouseBean.LimitSaleDetailBean> houseList = new ArrayList<>();

    @Override
    public void onRetry() {
        super.onRetry();
        loadHouseList();
    }

    public final void initView() {
        StatusBarUtil.initStatusBar(this);
        adapter = new PreferentialListAdapter(this, houseList, getTrackProperties());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    public final void bindViews(View decorView) {
        toolBar = decorView.findViewById(R.id.tool_bar);
        lastDayView = decorView.findViewById(R.id.tv_last_day);
        lastHourView = decorView.findViewById(R.id.tv_last_hour);
        lastMinuteView = decorView.findViewById(R.id.tv_last_minute);
        listView = decorView.findViewById(R.id.lv_preferential_list);
    }

    /**
     * Counts down from totalSeconds in one-second steps; with 0 no timer is created and the
     * counters keep the values parseDownTime wrote.
     */
    public final void startCountDown(int totalSeconds) {
        if (totalSeconds != 0) {
            // Multiplying by 1000L makes the millisecond total a long, so a large second count
            // does not overflow int.
            countDownTimer = new CountDownTimer(totalSeconds * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long totalTime = millisUntilFinished / 1000;
                    // Splits the remaining seconds by integer division: 90061 s gives 1 day,
                    // (90061 - 86400) / 3600 = 1 hour, and (3661 - 3600) / 60 = 1 minute; leftover
                    // seconds are dropped, so Math.floor changes nothing.
                    days = (int) Math.floor(totalTime / (24 * 3600));
                    hours = (int) Math.floor((totalTime - days * 24 * 3600) / 3600);
                    minutes = (int) Math.floor((totalTime - days * 24 * 3600 - hours * 3600) / 60);
                    lastDayView.setText(String.valueOf(days));
                    lastHourView.setText(String.valueOf(hours));
                    lastMinuteView.setText(String.valueOf(minutes));
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
        }
    }

    public final void loadHouseList() {
        // The entrance sent is limitSaleEntrance, not either of the other two entrance fields.
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.put(params, "city_id", CityUtil.getCurrentCityId());
        ParamsPassTool.put(params, "lat", lat);
        ParamsPassTool.put(params, "lon", lon);
        ParamsPassTool.put(params, "entrance", limitSaleEntrance);
        RetrofitUtil.getRetrofit().create(ApartmentApiService.class).getSpringSaleAptList(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<PreferentialHouseBean>(this) {
                    @Override
                    public void onSuccess(PreferentialHouseBean preferentialHouseBean) {
                        showContentView();
                        // The countdown starts only when down_time is non-empty; otherwise the
                        // counters keep their layout text.
                        if (Util.isNotEmpty(preferentialHouseBean.getDown_time())) {
                            parseDownTime(preferentialHouseBean.getDown_time());
                        }
                        // An empty house list leaves the previous list and adapter untouched.
                        // Assigning the field before setHouseList keeps onItemClick reading the
                        // same list the adapter shows.
                        if (Util.hasItems(preferentialHouseBean.getHouse_list().getHouse())) {
                            houseList = preferentialHouseBean.getHouse_list().getHouse();
                            adapter.setHouseList(houseList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorView();
                    }

                    @Override
                    public void showToast(String error) {
                        showErrorView();
                    }
                });
    }

    /**
     * 解析倒计时时间
     *
     * @param downTime 222-22-22
     */
    public final void parseDownTime(String downTime) {
        // For "2-3-4" this sets 2 days, 3 hours and 4 minutes and starts a countdown of 2*86400 +
        // 3*3600 + 4*60 = 183840 seconds. Fewer than three parts does nothing, extra parts are
        // ignored, and a non-numeric part makes Integer.parseInt throw.
        if (Util.isNotEmpty(downTime)) {
            String[] times = downTime.split("-");
            if (times.length >= 3) {
                days = Integer.parseInt(times[0]);
                hours = Integer.parseInt(times[1]);
                minutes = Integer.parseInt(times[2]);
                // The raw strings are shown as given until the timer's ticks overwrite them.
                lastDayView.setText(times[0]);
                lastHourView.setText(times[1]);
                lastMinuteView.setText(times[2]);
                startCountDown(days * 24 * 3600 + hours * 3600 + minutes * 60);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferential_list);
        // bindViews must run before initView, which sets the adapter on listView; injection comes
        // before initData because the request reads lat, lon and limitSaleEntrance.
        bindViews(getWindow().getDecorView());
        InjectProcessor.injectActivity(this);
        initLoadingViewById(R.id.cl_missonfind);
        initView();
        initData();
    }

    public final void initData() {
        loadHouseList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to views after destruction; the timer is null when
        // no countdown was started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tap is ignored when Util.isNotFastClick() returns false.
        if (!Util.isNotFastClick()) return;
        // page_type "1" opens ApartmentShopActivity with the item's lan_co_id as shop_id; any
        // other value, including null, routes to the new-house detail with house_id.
        if ("1".equals(houseList.get(position).getPage_type())) {
            Intent intent = new Intent(PreferentialListActivity.this, ApartmentShopActivity.class);
            intent.putExtra("shop_id", houseList.get(position).getLan_co_id());
            intent.putExtra("view_source", "14");
            // The injected house and shop entrance values are forwarded only when the screen was
            // opened with from "banner"; otherwise the shop entrance is fixed to "14".
            if ("banner".equals(fromSource)) {
                intent.putExtra("house_list_entrance", houseListEntrance);
                intent.putExtra("shop_house_list_entrance", shopHouseListEntrance);
            } else {
                intent.putExtra("shop_house_list_entrance", "14");
            }
            intent.putExtra("view_from", "34");
            intent.putExtra("limit_sale_entrance", limitSaleEntrance);
            startActivity(intent);
        } else {
            Bundle data = new Bundle();
            data.putString("house_id", houseList.get(position).getHouse_id());
            data.putString("view_from", "34");
            data.putString("display_type", "1");
            BltRouterManager.startActivity(this, "/house/new_house_detail", data);
        }
    }
}
