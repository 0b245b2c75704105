/*
 * Shows one apartment shop. It reads route extras, fetches the shop record, fills the header,
 * brand text, map, address and facilities, and loads a five-item page of houses keyed by the
 * shop's lan_co_id. The page index advances after each non-empty page, so the change button asks
 * for the next page, and the booking request reserves the first house of whichever page is shown.
 * A phone call goes through a CALL_PHONE permission check, sets callMade and caches the shop id; a
 * later EventBus event reports that call to analytics once and clears the flag.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.adapter.ApartmentOnRentHouseAdapter;
import com.bradevik.elvalio.apartmentmodule.adapter.FacilityAdapter;
import com.bradevik.elvalio.apartmentmodule.bean.ApartmentShop;
import com.bradevik.elvalio.apartmentmodule.bean.RentingHouseListBean;
import com.bradevik.elvalio.apartmentmodule.config.ApartmentApiService;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.MetaInfoTool;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView;
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.Reservation;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.umshare.UMShareData;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.UMShareUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Routed at /apartment/shop, the path both annotations name as target. It handles its own view
 * clicks and clicks on child views inside house rows.
 */
@WakeAppFromOuter(
        source = "/BLTApartmentModule/apartmentShop",
        target = "/apartment/shop"
)
@Route(path = "/apartment/shop")
public class ApartmentShopActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    /**
     * Sent as view_source and as entrance in the shop request, and as entrance in every house-list
     * request.
     */
    @Inject(name = "view_source")
    public String viewSource;

    /**
     * Used as the shop request id, reported as lan_co_id in call analytics, and compared with the
     * cached call shop id when an off-hook event arrives.
     */
    @Inject(name = "shop_id")
    public String shopId;

    /**
     * Sent as house_detail_entrance when booking and forwarded to the house detail page, where an
     * empty value is replaced by "17".
     */
    @Inject(name = "view_from")
    public String viewFrom = "0"; //入口来源
    @Inject(name = "brand_view_id")
    public String brandViewId = ""; //品牌ID

    /**
     * Goes into both the booking request and the call analytics event.
     */
    @Inject(name = "shop_house_list_entrance")
    public String shopHouseListEntrance = "0"; //房源流量入口

    /**
     * Only read by the booking request.
     */
    @Inject(name = "house_list_entrance")
    public String houseListEntrance = "0"; //房源流量入口

    /**
     * Only read by the booking request.
     */
    @Inject(name = "limit_sale_entrance")
    public String limitSaleEntrance = "0"; //房源流量入口


    public SimpleToolbar toolbar;
    public RoundedImageView logoImage;
    public BltTextView expendText; // 展开文本
    public ImageView arrowImage; // 展开箭头
    public TextView introduceText; // 品牌介绍
    public TextView addressText; // 地址
    public TextView transText; // 交通文本
    public TextView onlineText;
    public View onRentLayout; // 在租房源
    public View descLayout;
    public LinearLayout facilitiesLayout; // 匹配设施
    public TextView changeText; // 换一换
    public SimpleDraweeView mapImage; // 地图
    public NoScrollRecyclerView onRentRecycler; // 在租房源
    public NoScrollGridView facilityGrid;
    public ImageView bgImage;

    /**
     * Created with no data; each loaded page replaces its whole data set instead of appending.
     */
    public ApartmentOnRentHouseAdapter adapter; // 在租房源适配器


    /**
     * Holds only the latest non-empty page, so click positions and the booked house index into
     * that page alone.
     */
    public List<RentingHouseListBean.HouseData> houseList;
    public ApartmentShop shop;
    public UMShareUtil shareUtil;
    public String brandDescribe;
    public String viewShopId;
    /**
     * Taken from the latest house-list response and passed on to the house detail page.
     */
    public String sensorNeedInfo;

    public ApartmentApiService apiService;

    /**
     * False while the brand text is shown cut to 38 characters, true while it is shown in full.
     */
    public boolean expanded = false;
    /**
     * Next page to request, starting at 1. Example: page 1 arrives with houses, so it becomes 2;
     * the change button then loads page 2, and if that is empty the value stays 2 and the button
     * is hidden.
     */
    public int pageIndex = 1;
    /**
     * Set only once a call intent has started, so that one off-hook event is reported per call.
     */
    public boolean callMade = false;

    /**
     * Request code for the login screen; a successful result for it opens the booking dialog.
     */
    public static final int REQUEST_CODE_LOGIN = 17;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apartment_shop);
        // Views are bound before injection and loading so later steps can touch them.
        bindViews(getWindow().getDecorView());
        // Injection has to come before loadShop, otherwise shopId and the entrance values are
        // still at their defaults.
        InjectProcessor.injectActivity(this);
        EventBus.getDefault().register(this);
        initLoadingViewById(R.id.ll_container);
        initView();
        // initData creates apiService, which loadShop uses right away, so this order must hold.
        initData();
        loadShop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Resets the cached outgoing call time to zero when the screen goes away.
        SharedPreUtil.putCacheInfo("outgoing_call_time", 0L);
    }

    /**
     * The EventBus onEventMainThread convention runs this on the main thread. It only reacts to
     * "offhook_phone" events whose cached call shop id matches this screen's shopId.
     */
    public void onEventMainThread(RefreshList refreshList) {
        if (refreshList != null && refreshList.getTargetType().equals("offhook_phone")) {
            if (shopId.equals(SharedPreUtil.getCacheInfo("call_apartment_shop_id", shopId))) {
                // The event's house_id carries a Long here; ringBell is true only when that value
                // is greater than 6000.
                trackShopCall((Long) refreshList.getHouse_id() > 6000L ? true : false);
            }
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry repeats the full shop load, and that load also requests the house list again.
        loadShop();
    }

    public final void bindViews(View decorView) {
        toolbar = decorView.findViewById(R.id.tool_bar);
        logoImage = decorView.findViewById(R.id.iv_logo);
        introduceText = decorView.findViewById(R.id.tv_introduce);
        expendText = decorView.findViewById(R.id.tv_expend);
        arrowImage = decorView.findViewById(R.id.iv_arrow);
        addressText = decorView.findViewById(R.id.tv_address);
        transText = decorView.findViewById(R.id.tv_trans);
        onRentLayout = decorView.findViewById(R.id.ll_apartment_on_rent);
        onRentRecycler = decorView.findViewById(R.id.rv_on_rent);
        changeText = decorView.findViewById(R.id.tv_change);
        facilitiesLayout = decorView.findViewById(R.id.ll_matching_facilities);
        facilityGrid = decorView.findViewById(R.id.gv_facility);
        mapImage = decorView.findViewById(R.id.iv_map);
        onlineText = decorView.findViewById(R.id.tv_online);
        bgImage = decorView.findViewById(R.id.iv_bg);
        descLayout = decorView.findViewById(R.id.rl_desc);

        // The call button is not kept in a field; it only needs its listener.
        decorView.findViewById(R.id.tv_call).setOnClickListener(this);
        mapImage.setOnClickListener(this);
        expendText.setOnClickListener(this);
        onlineText.setOnClickListener(this);
        changeText.setOnClickListener(this);
    }



    /**
     * Does nothing until the shop is loaded and a call was started from this screen. Clearing
     * callMade at the end means a repeated event for the same call is not reported twice.
     */
    public final void trackShopCall(boolean ringBell) {
        if (shop == null || !callMade) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("lan_co_id", shopId);
        map.put("lan_name", shop.getShop_name());
        map.put("lan_co_type", shop.getLan_co_type());
        map.put("is_ringbell", ringBell);
        map.put("new_shop_house_list_entrance", shopHouseListEntrance);
        SensorsAnalysisUtil.trackWithPresetProperties(map, "shopCallMobile");

        callMade = false;
    }

    public final void initData() {
        apiService = RetrofitUtil.getRetrofit().create(ApartmentApiService.class);
        // The adapter is given no data at first; data comes from onHouseListLoaded.
        onRentRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Track properties are read once, here, and stay with the adapter.
        adapter = new ApartmentOnRentHouseAdapter(null, getTrackProperties());
        adapter.bindToRecyclerView(onRentRecycler);
        adapter.setOnItemChildClickListener(this);
    }

    public final void initView() {
        StatusBarUtil.setImmersiveToolbar(this, toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_black);
        // Any toolbar menu item opens the share sheet, whatever its id.
        toolbar.setMenuClickListener(this::onMenuClick);
    }

    private void onMenuClick(View v, int id) {
        share();
    }

    /**
     * Needs at least one loaded house, because the request books houseList item 0 of the current
     * page. Without one, nothing is sent and no progress is shown.
     */
    public final void reserveHouse() {
        if (!Util.hasItems(houseList)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        ParamsPassTool.putParam(map, "renter_mobile", CommonTool.getPhone(this));
        ParamsPassTool.putParam(map, "house_id", houseList.get(0).getHouse_id());
        // Booking from this screen always sends entrance "13".
        ParamsPassTool.putParam(map, "entrance", "13");
        ParamsPassTool.putParam(map, "house_list_entrance", houseListEntrance);
        ParamsPassTool.putParam(map, "shop_house_list_entrance", shopHouseListEntrance);
        ParamsPassTool.putParam(map, "house_detail_entrance", viewFrom);
        ParamsPassTool.putParam(map, "limit_sale_entrance", limitSaleEntrance);
        // The channel goes straight into the map, not through ParamsPassTool like the other
        // values.
        map.put("channel", MetaInfoTool.getChannel(this));
        showProgressWithMessage("正在预约...");
        apiService.getReservation(map)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<Reservation>(this) {
                    @Override
                    public void onSuccess(Reservation reservation) {
                        ToastUtil.showToast(reservation.getTip());
                        Bundle bundle = new Bundle();
                        bundle.putString("order_tip", "您可以进入行程页查看具体预约详情，我们已火速通知公寓尽快联系您哦");
                        bundle.putString("house_id", houseList.get(0).getHouse_id());
                        BltRouterManager.startActivity(ApartmentShopActivity.this, "/wishlist/yuyue_order", bundle);
                        onlineText.setText("已预约");
                        onlineText.setEnabled(false);

                    }
                });
    }

    /**
     * Refuses with a warning when there is no phone number. Otherwise it calls at once if
     * CALL_PHONE is granted, or asks for it with request code 6, which onRequestPermissionsResult
     * handles.
     */
    public final void dialPhone() {
        if (shop == null || TextUtils.isEmpty(shop.getPhone_number())) {
            SnackbarUtil.showSnackbar(ApartmentShopActivity.this, "抱歉，暂无手机号", Prompt.WARNING);
            return;
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            call();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 6);
        }
    }

    /**
     * Reached only after the permission is granted, which is why the lint check is suppressed. A
     * SecurityException still ends in a settings hint.
     */
    @SuppressLint("MissingPermission")
    private void call() {
        try {
            Uri uri = Uri.parse(String.format("tel:%s", shop.getPhone_number()));
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(uri);
            startActivity(intent);
            // Set after startActivity, so a call that throws leaves callMade and the cached id as
            // they were.
            callMade = true;
            // The off-hook handler reads this cached id back to match events to this shop.
            SharedPreUtil.putCacheInfo("call_apartment_shop_id", shopId);
        } catch (SecurityException e) {
            SnackbarUtil.showSnackbar(ApartmentShopActivity.this, "抱歉，请前往手机设置页中开启拨打电话权限", Prompt.WARNING);
        }
    }

    public final void loadShop() {
        HashMap<String, Object> map = new HashMap<>();
        ParamsPassTool.putParam(map, "id", shopId);
        ParamsPassTool.putParam(map, "view_source", viewSource);
        // The entrance parameter repeats viewSource.
        ParamsPassTool.putParam(map, "entrance", viewSource);
        ParamsPassTool.putParam(map, "city_id", CityUtil.getCityId());
        ParamsPassTool.putParam(map, "location_url_type", "1");
        apiService.getHouseShop(map)
                .compose(lifecycleTransformer())
                .doOnNext(this::onShopError)
                .filter(ApartmentShopActivity::isSuccess)
                .map(this::onShopLoaded)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onShopSuccess, this::onShopFailure);
    }

    /**
     * Stores the shop and its view_shop_id, then starts the first house page. Returning the shop
     * passes it on to onShopSuccess.
     */
    private ApartmentShop onShopLoaded(HttpResultBase<ApartmentShop> base) {
        shop = base.getResult();
        viewShopId = base.getResult().getView_shop_id();
        loadHouseList(shop, pageIndex);
        return shop;
    }

    /**
     * Code 0 counts as success; any other code is handled by onShopError.
     */
    public static Boolean isSuccess(HttpResultBase<ApartmentShop> base) {
        return base.getCode() == 0;
    }

    private void onShopError(HttpResultBase<ApartmentShop> base) {
        if (base.getCode() != 0) {
            showErrorView();
            SnackbarUtil.showSnackbar(ApartmentShopActivity.this, base.getMsg(), Prompt.WARNING);
        }
    }

    private void onShopSuccess(ApartmentShop data) {
        showContentView();
        refreshView();
    }

    /**
     * Network or parsing errors end here and also show the error view, with no message shown.
     */
    private void onShopFailure(Throwable t) {
        t.printStackTrace();
        showErrorView();
    }

    /**
     * Does nothing when the shop or its lan_co_id is missing. brand_id is sent only when it has
     * text, and "S" fixes the page size at 5, which onHouseListLoaded uses to spot the last page.
     */
    public final void loadHouseList(ApartmentShop shop, int page) {
        if (shop == null || !Util.hasText(shop.getLan_co_id())) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        if (Util.hasText(shop.getBrand_id())) {
            ParamsPassTool.putParam(map, "brand_id", shop.getBrand_id());
        }
        ParamsPassTool.putParam(map, "lan_co_id", shop.getLan_co_id());
        ParamsPassTool.putParam(map, "P", String.valueOf(page));
        ParamsPassTool.putParam(map, "S", String.valueOf(5));
        ParamsPassTool.putParam(map, "entrance", viewSource);
        ParamsPassTool.putParam(map, "city_id", CityUtil.getCityId());
        apiService.getAptHouseList(map).compose(lifecycleTransformer())
                .subscribe(new HttpObserver<RentingHouseListBean>(this) {
                    @Override
                    public void onSuccess(RentingHouseListBean bean) {
                        // Keeps sensorNeedInfo even when the list inside the response is empty.
                        if (bean != null) {
                            sensorNeedInfo = bean.getSensor_need_info();
                            onHouseListLoaded(bean.getHouse_list());
                        }
                    }
                });
    }

    /**
     * The same code handles the first load and the change button; pageIndex tells them apart.
     */
    public final void onHouseListLoaded(List<RentingHouseListBean.HouseData> houseList) {
        if (pageIndex > 1) {
            // Past the first page, fewer than five houses means the end was reached. Example: page
            // 3 returns 2 houses; the message shows, yet those 2 still replace the list and
            // pageIndex moves to 4.
            if (houseList == null || houseList.size() < 5) {
                SnackbarUtil.showSnackbar(ApartmentShopActivity.this, "没有更多数据了~", Prompt.WARNING);
            }
        }
        if (Util.hasItems(houseList)) {
            // The new page replaces the old list; nothing is merged.
            this.houseList = houseList;
            onRentLayout.setVisibility(View.VISIBLE);
            pageIndex ++;
            adapter.setNewData(houseList);
        } else {
            // An empty first page hides the whole on-rent section and the booking button. An empty
            // later page only hides the change button, so the previous page stays on screen.
            if (pageIndex <= 1) {
                onRentLayout.setVisibility(View.GONE);
                onlineText.setVisibility(View.GONE);
            } else {
                changeText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Fills the shop views from the stored shop and hides each block whose data is missing. It
     * runs only after a successful load.
     */
    public final void refreshView() {
        if (shop == null) {
            return;
        }

        toolbar.setTitle(Util.hasText(shop.getLan_co_name()) ? shop.getLan_co_name() : "");

        if (Util.hasText(shop.getBg_url())) {
            GlideUtil.loadTrimmedImageSafely(this, shop.getBg_url(), bgImage);
        } else {
            bgImage.setVisibility(View.GONE);
        }

        // The description block is hidden only when both the logo URL and the description are
        // empty; the logo is loaded even when only the description is present.
        if (TextUtils.isEmpty(shop.getBrand_logo_url()) && TextUtils.isEmpty(shop.getBrand_describe())) {
            descLayout.setVisibility(View.GONE);
        } else {
            // 设置品牌图标
            GlideUtil.loadRoundedImage(this, shop.getBrand_logo_url(), logoImage, Util.dp2px(this, 2f));
            if (Util.hasText(shop.getBrand_describe())) {
                brandDescribe = shop.getBrand_describe();
                // 品牌如果有品牌介绍就设置，并且判断介绍的长度，如果大于38字就显示展开布局
                if (brandDescribe.length() > 38) {
                    // Example: a 50-character description shows its first 38 characters followed
                    // by "...", and the expand toggle appears.
                    introduceText.setText(String.format("%s...", brandDescribe.substring(0, 38)));
                    expendText.setVisibility(View.VISIBLE);
                    arrowImage.setVisibility(View.VISIBLE);
                } else {
                    introduceText.setText(brandDescribe);
                    expendText.setVisibility(View.GONE);
                    arrowImage.setVisibility(View.GONE);
                }
            } else {
                expendText.setVisibility(View.GONE);
                arrowImage.setVisibility(View.GONE);
            }
        }

        // The map is set only when both latitude and longitude have text. A URL from the server is
        // used first.
        if (Util.hasText(shop.getLat()) && Util.hasText(shop.getLon())) {
            String lng = shop.getLon();
            String lat = shop.getLat();
            String locationUrl = shop.getLocationUrl();
            if (TextUtils.isEmpty(locationUrl)) {
                Log.d("location_url", getClass().getSimpleName() + " -> 降级");
                // The fallback static-map URL lists longitude before latitude, for both the map
                // center and the marker.
                locationUrl = String.format("http://restapi.amap.com/v3/staticmap?location=%s,%s&zoom=17&size=800*400&markers=mid,,A:%s,%s&key=YOUR_AMAP_KEY",
                        lng, lat, lng, lat);
            }
            mapImage.setImageURI(Uri.parse(locationUrl));
        }

        if (Util.hasText(shop.getAddress())) {
            addressText.setText(shop.getAddress());
        } else {
            addressText.setVisibility(View.GONE);
        }

        if (Util.hasText(shop.getSub_desc())) {
            transText.setText(shop.getSub_desc());
        } else {
            transText.setVisibility(View.GONE);
        }

        showFacilities(shop.getNew_facilities());
        // The booking button is shown only when apt_need_order is exactly "1".
        onlineText.setVisibility("1".equals(shop.getApt_need_order()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a new FacilityAdapter on each call. An empty list hides the facilities section.
     */
    public final void showFacilities(@NonNull List<ApartmentShop.Facilities> facilities) {
        if (Util.hasItems(facilities)) {
            facilitiesLayout.setVisibility(View.VISIBLE);
            FacilityAdapter facilityAdapter = new FacilityAdapter(facilities);
            facilityGrid.setAdapter(facilityAdapter);
        } else {
            facilitiesLayout.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Each branch handles one clickable view from bindViews; the click is tracked after
        // whichever branch runs.
        int id = v.getId();
        if (id == R.id.tv_call) {
            dialPhone();
        } else if (id == R.id.iv_map) {
            // Opens the full map only once the shop and both coordinates are present.
            if (shop != null && Util.hasText(shop.getLon()) && Util.hasText(shop.getLat())) {
                Bundle bundle = new Bundle();
                bundle.putString("latNew", shop.getLat());
                bundle.putString("lonNew", shop.getLon());
                BltRouterManager.startActivity(this, "/house/house_map", bundle);
            }
        } else if (id == R.id.tv_online) {
            // A non-empty stored "ut" value counts as logged in; otherwise login opens first and
            // onActivityResult brings the user back to the dialog.
            String token = (String) SharedPreUtil.getUserInfo("ut", "");
            if (Util.hasText(token)) {
                showBookDialog();
            } else {
                BltRouterManager.startActivityForResult(this, "/user/login", REQUEST_CODE_LOGIN);
            }
        } else if (id == R.id.tv_change) {
            // pageIndex was already advanced by the last non-empty page, so this fetches the next
            // page.
            loadHouseList(shop, pageIndex);
        } else if (id == R.id.tv_expend) {
            // Toggles between full and cut text. The toggle is only visible when the description
            // is longer than 38 characters, which the substring(0, 38) below depends on.
            if (Util.hasText(brandDescribe)) {
                if (!expanded) { // 收起状态
                    introduceText.setText(brandDescribe);
                    expendText.setText("收起");
                    arrowImage.setImageResource(R.mipmap.icon_gray_arrow_up);
                } else {
                    introduceText.setText(String.format("%s...", brandDescribe.substring(0, 38)));
                    expendText.setText("展开");
                    arrowImage.setImageResource(R.mipmap.icon_gray_arrow_down);
                }
                expanded = !expanded;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login screen opens the booking dialog; cancelled
        // results and other request codes do nothing here.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOGIN) {
                showBookDialog();
            }
        }
    }

    /**
     * Builds a new bottom sheet on every call. requireNonNull fails right away if the layout has
     * no arrange button.
     */
    public final void showBookDialog() {
        BottomSheetDialogFx dialog = new BottomSheetDialogFx(this);
        dialog.setContentView(R.layout.dialog_choose_book_time);
        BltTextView arrangeBtn = dialog.findViewById(R.id.btn_arrange_right_now);
        Objects.requireNonNull(arrangeBtn);
        arrangeBtn.setOnClickListener(view -> {
            // The reservation is sent first, then the sheet closes; the request's progress and
            // result appear on this screen.
            reserveHouse();
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 6:
                // On grant, the phone-number check from dialPhone runs again before calling.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (shop == null || TextUtils.isEmpty(shop.getPhone_number())) {
                        SnackbarUtil.showSnackbar(ApartmentShopActivity.this, "抱歉，暂无手机号", Prompt.WARNING);
                        return;
                    }
                    call();
                } else {
                    // When the system says no rationale should be shown, the user is pointed to
                    // the system settings to turn the permission on.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                        showSettingsDialog("您未允许示例应用获取拨打电话权限，可前往系统设置中开启");
                    }
                }
                break;
            default:
                break;
        }
        // The base class gets the result after this screen has handled code 6.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume so the light status bar style holds after returning from other
        // screens.
        if (StatusBarUtil.isLightStatusBarSupported()) {
            StatusBarUtil.setLightStatusBar(this);
        }
    }

    /**
     * Does nothing until the shop has loaded. The share helper is made on first use and kept for
     * later shares.
     */
    public final void share() {

        if (shop == null) {
            return;
        }
        if (shareUtil == null) {
            shareUtil = new UMShareUtil(this);
        }
        // Title, text, image and link come from the shop's share fields; the fourth argument is
        // left null.
        UMShareData shareData = new UMShareData(shop.getFx_title()
                , shop.getFx_res()
                , shop.getFx_photo()
                , null, shop.getFx_link());
        shareUtil.showShare("apartment_shop", shareData);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on a row's container view open the detail page.
        if (view.getId() == R.id.cl_container) {
            if (Util.hasItems(houseList)) {
                // The position is checked against the current page size before indexing.
                if (position < houseList.size()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("house_id", houseList.get(position).getHouse_id());
                    // The position is sent one-based; a tap on the first row sends "1".
                    bundle.putString("position", String.valueOf(position + 1));
                    bundle.putString("view_from", TextUtils.isEmpty(viewFrom) ? "17" : viewFrom);
                    bundle.putString("sensor_need_info", sensorNeedInfo);
                    BltRouterManager.startActivity(this, "/house/new_house_detail", bundle);
                }
            }
        }
    }
}
