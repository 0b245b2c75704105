/*
 * Confirms a booked viewing and offers similar houses. The launching intent supplies the tip
 * choice, house_id, from and show_dial_back. initView puts a header with the tip and two buttons
 * above the list, and initData fills the header and requests houses similar to house_id. On a
 * response with code 0 the list gets a new adapter, and the "nearby similar" label shows only when
 * houses came back. The header buttons either jump back to the main screen or close this one, and
 * row taps open a house's detail.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.adapter.NewMainHouseListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.wishlistmodule.R;
import com.bradevik.elvalio.wishlistmodule.config.WishListApiService;

import de.greenrobot.event.EventBus;

import java.util.List;

@Route(path = "/wishlist/yuyue_order")
public class YuekanOrderActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    public SimpleToolbar toolBar;
    public ListView houseListView;

    public TextView successTipView;
    public TextView nearbySimilarView; //附近同类房源

    /**
     * Passed unchanged to the main screen when the route button is tapped.
     */
    public boolean showDialBack;
    /**
     * Source screen. The value "house_detail" makes the find button ask that screen to close as
     * well.
     */
    public String from;
    public String houseId;

    /**
     * Kept from the last successful load so that onItemClick can map a list position to a house.
     */
    public List<NewHouseRes> houses; //房源列表


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuekan_order);
        // Views must be bound before the status bar styling and initView, because both use toolBar
        // and houseListView.
        bindViews(getWindow().getDecorView());
        StatusBarUtil.applyTo(this, toolBar);
        initView();
        initData();
    }

    public final void bindViews(View decorView) {
        toolBar = decorView.findViewById(R.id.tool_bar);
        houseListView = decorView.findViewById(R.id.lv_house_list);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry repeats the similar-house request with the same houseId.
        loadHouses();
    }

    @SuppressLint("InflateParams")
    public final void initView() {
        // The header is inflated without a parent and added before any setAdapter call, which
        // ListView requires on older platform versions. It takes list position 0.
        View header = LayoutInflater.from(this).inflate(R.layout.yuyue_order_header, null);
        houseListView.addHeaderView(header);
        successTipView = header.findViewById(R.id.tv_yuyue_success_tip);
        nearbySimilarView = header.findViewById(R.id.tv_nearby_similar_house);
        Button yuekanButton = header.findViewById(R.id.btn_yuekan_detail);
        Button findButton = header.findViewById(R.id.btn_find_house);

        yuekanButton.setOnClickListener(this);
        findButton.setOnClickListener(this);

        houseListView.setOnItemClickListener(this);
    }

    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // An explicit order_tip wins. Otherwise co_auth_level "-1" picks the message saying
            // the booking was passed to the owner by SMS. Any other value, including none, picks
            // the message pointing to the trip page.
            if (intent.hasExtra("order_tip")) {
                successTipView.setText(intent.getStringExtra("order_tip"));
            } else {
                String coAuthLevel = intent.getStringExtra("co_auth_level");
                if ("-1".equals(coAuthLevel)) {
                    successTipView.setText("亲爱的兔宝，已将您的预约信息同步至业主，注意查收短信哦~");
                } else {
                    successTipView.setText("您可以进入行程页查看具体预约详情，兔哥兔妹将尽快联系您哦！");
                }
            }
            showDialBack = intent.getBooleanExtra("show_dial_back", false);
            from = intent.getStringExtra("from");
            houseId = intent.getStringExtra("house_id");
            // houseId is set just above and must be read before this request starts. With a null
            // intent nothing is loaded and the header keeps its layout text.
            loadHouses(); //房源列表
        }
    }

    public final void loadHouses() {
        RetrofitUtil.getRetrofit()
                .create(WishListApiService.class)
                .getSimilarHouses(houseId)
                .compose(lifecycleTransformer())
                .subscribe(base -> handleOrderResult(base), error -> showLoadError(error));
    }

    /**
     * Only code 0 updates the screen; any other code leaves the list and label as they were. The
     * result is cast unchecked to a house list. A new adapter is built each time, so a retry
     * replaces the list rather than extending it.
     */
    private void handleOrderResult(HttpResultBase base) {
        if (base.getCode() == 0) {
            houses = (List<NewHouseRes>) base.getResult();
            NewMainHouseListAdapter adapter = new NewMainHouseListAdapter(this, houses, getTrackProperties());
            houseListView.setAdapter(adapter);
            nearbySimilarView.setVisibility(Util.isNotEmpty(houses) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only a generic error snackbar is shown, and the list keeps its previous state.
     */
    private void showLoadError(Throwable throwable) {
        SnackbarUtil.showError(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The route button opens the main screen with from "yk_route", clearing the activities
        // above it, then closes this one.
        int id = v.getId();
        if (id == R.id.btn_yuekan_detail) { // 看房路线
            Bundle bundle = new Bundle();
            bundle.putString("from", "yk_route");
            bundle.putBoolean("show_dial_back", showDialBack);
            BltRouterManager.navigateClearTop(this, "/core/main_activity", bundle);
            finish();
        } else if (id == R.id.btn_find_house) {
            // When this screen was opened from a house detail screen, a RefreshList event carrying
            // "close_house_detail" is posted on the default EventBus before finishing, for
            // subscribers to that event.
            if ("house_detail".equals(from)) {
                EventBus.getDefault().post(new RefreshList("close_house_detail", "", ""));
            }
            finish();
        }
        // Click tracking runs for every click, including ids that neither branch handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored on the header, when no houses are loaded, or when Util.isAllowed()
        // returns false.
        if (position > 0 && Util.isNotEmpty(houses) && Util.isAllowed()) {
            Bundle bundle = new Bundle();
            // Position 0 (the header) opens nothing, and the others map to position - 1; for
            // example, row 3 opens houses[2]. The "position" extra is sent unshifted.
            bundle.putString("house_id", houses.get(position - 1).getHouse_id());
            bundle.putString("position", String.valueOf(position));
            bundle.putString("view_from", "53");
            BltRouterManager.startActivity(this, "/house/new_house_detail", bundle);
        }
        // Tracking runs for every row tap, including the ignored ones.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
