/*
 * Shows a brand apartment's store page: a header with logo, news banner, introduction, map,
 * address and transit text, above a list with two tabs. onCreate binds views, reads the brand id,
 * title and entrance from the Intent, then initList builds the adapter, selects the first tab and
 * requests the brand info. When that info arrives, showBrandInfo fills the header and starts two
 * follow-up requests, one for signed rental houses and one for the brand's other shops. Both
 * results are cached in fields, and the tab clicks in onClick clear the shared adapter and refill
 * it from whichever cache matches the tab.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.adapter.MagicDetailAdapter;
import com.bradevik.elvalio.apartmentmodule.bean.MagicBean;
import com.bradevik.elvalio.apartmentmodule.bean.OtherShop;
import com.bradevik.elvalio.apartmentmodule.bean.RentingHouseListBean;
import com.bradevik.elvalio.apartmentmodule.config.ApartmentApiService;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.Banner;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 品牌公寓店铺详情页
 */
@Route(path = "/apartment/brand_store")
@WakeAppFromOuter(source = "/BLTApartmentModule/apartmentBrand", target = "/apartment/brand_store")
public class BrandApartmentStoreActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Brand id taken from the "brand_id" Intent extra. Every request sends it, and both follow-up
     * loads stop early when it is empty.
     */
    public String brandId;
    public String brandName;
    /**
     * Set from the brand info result and sent as the "shop_id" extra when the shop detail link is
     * clicked.
     */
    public String lanCoId;
    /**
     * Whether the introduction currently shows in full. It starts collapsed and flips on each
     * click of the expand text.
     */
    public boolean expanded = false;
    public String introduce;
    //简介超过该字数时折叠显示
    private static final int MAX_LENGTH_INTRODUCE = 38;
    /**
     * Cached results of the two follow-up requests. They stay empty lists until a non-empty
     * response arrives, so switching tabs before then fills the adapter with nothing.
     */
    public List<OtherShop.HouseData> otherShops = new ArrayList<>();
    public List<RentingHouseListBean.HouseData> rentingHouses = new ArrayList<>();
    public MagicDetailAdapter adapter;
    public String sensorNeedInfo;
    public SimpleToolbar toolBar;
    public RecyclerView magicListRecycler;
    public TextView tabHot;
    public TextView tabOther;
    public FrameLayout indicatorTab1;
    /**
     * Defaults to "0" and is replaced only when the Intent carries an "entrance" extra. It is sent
     * with the brand info and other-shop requests and passed to the adapter.
     */
    public String entrance = "0";
    public FrameLayout indicatorTab2;
    public RoundedImageView logoImage;
    public TextView introduceText;
    public AppBarLayout appBarLayout;
    public Banner banner;
    public TextView aptNameText;
    public SimpleDraweeView mapImage;
    public View addressLayout;
    public TextView addressText;
    public TextView transText;
    public View transLayout;
    public BltTextView expandText;
    public ImageView arrowImage;
    public View emptyView;
    public LinearLayoutManager layoutManager;
    /**
     * Parallel lists with one entry per news item: an image URL and a fixed tracking label. They
     * are only appended to, in showBrandInfo.
     */
    public List<String> bannerImages = new ArrayList<>();
    public List<String> bannerProperties = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic);
        // Views must be bound before the toolbar below is styled and before initList touches the
        // recycler and tabs.
        bindViews(getWindow().getDecorView());
        initLoadingViewById(R.id.coordinator);
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setToolbarPadding(this, toolBar);
        toolBar.setNavigationIcon(R.drawable.ic_back_black);
        // The extras are read before initList because loadMagicData sends brandId and entrance
        // with its request.
        if (getIntent() != null) {
            brandId = getIntent().getStringExtra("brand_id");
            String title = getIntent().getStringExtra("title");
            toolBar.setTitle(title);
            if (getIntent().hasExtra("entrance")){
                entrance = getIntent().getStringExtra("entrance");
            }
        }
        initList();
    }

    /**
     * Looks up every header, tab and list view from the decor view and registers this activity as
     * click listener for the back button, both tabs, the shop detail link and the expand text. The
     * back and shop detail views are only needed for their listeners, so they are not kept in
     * fields.
     */
    public final void bindViews(View decorView) {
        toolBar = decorView.findViewById(R.id.tool_bar);
        magicListRecycler = decorView.findViewById(R.id.magic_list_recycler);
        tabHot = decorView.findViewById(R.id.tab_hot);
        tabOther = decorView.findViewById(R.id.tab_other);
        indicatorTab1 = decorView.findViewById(R.id.indicator_tab1);
        indicatorTab2 = decorView.findViewById(R.id.indicator_tab2);
        logoImage = decorView.findViewById(R.id.iv_logo);
        introduceText = decorView.findViewById(R.id.tv_introduce);
        appBarLayout = decorView.findViewById(R.id.appbar);
        banner = decorView.findViewById(R.id.magic_banner_recycler);
        aptNameText = decorView.findViewById(R.id.tv_apt_name);
        mapImage = decorView.findViewById(R.id.iv_map);
        addressLayout = decorView.findViewById(R.id.ll_address);
        addressText = decorView.findViewById(R.id.tv_address);
        transText = decorView.findViewById(R.id.tv_trans);
        transLayout = decorView.findViewById(R.id.ll_trans);
        expandText = decorView.findViewById(R.id.tv_expend);
        arrowImage = decorView.findViewById(R.id.iv_arrow);
        emptyView = decorView.findViewById(R.id.view_empty);

        View llBackView = decorView.findViewById(R.id.llBack);
        View shopDetailView = decorView.findViewById(R.id.tv_shop_detail);



        llBackView.setOnClickListener(this);
        tabHot.setOnClickListener(this);
        tabOther.setOnClickListener(this);
        shopDetailView.setOnClickListener(this);
        expandText.setOnClickListener(this);

    }

    /**
     * Requests the brand's other shops after the brand info has arrived, since it needs the
     * lan_co_id from that result. It returns without a request when brandId, the result or
     * lan_co_id is missing. On success the list only replaces the cache; it reaches the adapter
     * when the other tab is clicked.
     */
    public final void loadOtherShops(MagicBean magicBean) {
        if (!Util.isNotEmpty(brandId) || magicBean == null || magicBean.getResult() == null) {
            return;
        }
        if (!Util.isNotEmpty(magicBean.getResult().getLan_co_id())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        ParamsPassTool.put(params, "brand_id", brandId);
        ParamsPassTool.put(params, "lan_co_id", magicBean.getResult().getLan_co_id());
        ParamsPassTool.put(params, "entrance", entrance);
        ParamsPassTool.put(params, "city_id", CityUtil.getCityId());
        RetrofitUtil.getRetrofit().create(ApartmentApiService.class).getOtherShop(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<OtherShop>(this) {
                    @Override
                    public void onSuccess(OtherShop otherShop) {
                        // An empty or null response leaves the previous cache in place.
                        if (otherShop != null && Util.isNotEmptyList(otherShop.getOther_shop())) {
                            otherShops = otherShop.getOther_shop();
                        }
                    }
                });
    }

    /**
     * Requests the signed rental houses for the same brand and lan_co_id, with the same early
     * returns as loadOtherShops.
     */
    public final void loadRentingHouses(MagicBean magicBean) {
        if (!Util.isNotEmpty(brandId) || magicBean == null || magicBean.getResult() == null) {
            return;
        }
        if (!Util.isNotEmpty(magicBean.getResult().getLan_co_id())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        ParamsPassTool.put(params, "brand_id", brandId);
        ParamsPassTool.put(params, "lan_co_id", magicBean.getResult().getLan_co_id());
        // Unlike the other requests, this one always sends entrance 1 instead of the entrance
        // field.
        ParamsPassTool.put(params, "entrance", 1);
        ParamsPassTool.put(params, "city_id", CityUtil.getCityId());
        RetrofitUtil.getRetrofit().create(ApartmentApiService.class).getAptHouseList(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<RentingHouseListBean>(this) {
                    @Override
                    public void onSuccess(RentingHouseListBean rentingHouseListBean) {
                        if (rentingHouseListBean != null && Util.isNotEmptyList(rentingHouseListBean.getHouse_list())) {
                            sensorNeedInfo = rentingHouseListBean.getSensor_need_info();
                            // Renting houses go straight into the adapter while this tab, which
                            // initList selects first, is still shown; the list is also kept so
                            // switching back to this tab can refill it.
                            adapter.setSensorNeedInfo(sensorNeedInfo);
                            rentingHouses = rentingHouseListBean.getHouse_list();
                            if (indicatorTab1.getVisibility() == View.VISIBLE) {
                                adapter.addData(rentingHouseListBean.getHouse_list());
                            }
                        }
                    }
                });

    }

    /**
     * Shared error handler for the brand info request. It ignores the throwable and always shows
     * the same network toast.
     */
    public static void showLoadError(Throwable throwable) {
        ToastUtil.show("网络不给力，请稍候再试");
    }

    /**
     * Sends the brand id, city and cached located coordinates to fetch the brand info, which
     * drives the rest of the page through showBrandInfo.
     */
    public final void loadMagicData() {
        String latStr = (String) SharedPreUtil.getCacheInfo("located_lat", "");
        String lonStr = (String) SharedPreUtil.getCacheInfo("located_lon", "");
        String lat;
        String lon;
        // The cache lookup defaults to an empty string, so "0" is only used when the cache returns
        // null itself.
        if (latStr != null) {
            lat = latStr;
        } else {
            lat = "0";
        }

        if (lonStr != null) {
            lon = lonStr;
        } else {
            lon = "0";
        }
        Map<String,Object> params = new HashMap<>();
        params.put("brand_id",brandId);
        params.put("city_id",CityUtil.getCityId());
        params.put("lat", lat);
        params.put("lon", lon);
        params.put("location_url_type", "1");
        params.put("entrance", entrance);

        // The request runs on the IO scheduler, the result is handled on the main thread, and the
        // subscription ends when the activity is destroyed, so no view is touched after that.
        RetrofitUtil.getRetrofit().create(ApartmentApiService.class).getBrandInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(magicBean -> showBrandInfo(magicBean), throwable -> {
                    showLoadError(throwable);
                });
    }

    /**
     * Fills the header from the brand info and starts both follow-up loads. Nothing beyond showing
     * the content view happens when the result is null.
     */
    private void showBrandInfo(MagicBean magicBean) {
        showContentView();
        if (magicBean.getResult() != null) {
            // Both follow-up requests are started before the header is filled. Their callbacks use
            // the adapter, which initList has already created.
            loadRentingHouses(magicBean);
            loadOtherShops(magicBean);
            if (magicBean.getResult().getInfo() != null) {
                GlideUtil.loadRoundedImage(this, magicBean.getResult().getInfo().getLogo_url(), logoImage, Util.dp2px(this, 1.0F));
            }
            if (Util.isNotEmptyList(magicBean.getResult().getNews())) {
                // Each news item adds one image and one tracking label, so the two lists stay the
                // same length for the banner.
                for (MagicBean.ResultBean.NewsBean newsBean : magicBean.getResult().getNews()) {
                    bannerImages.add(newsBean.getImage_url());
                    bannerProperties.add("banner点击");
                }
                banner.setIndicatorGravity(6);
                banner.setBannerStyle(1);
                banner.setImages(bannerImages);
                //塞入神策埋点属性
                banner.setSensorClickProperties(bannerProperties, getTrackProperties());
                banner.setOnBannerClickListener(position -> onBannerClick(magicBean, position));
                banner.setVisibility(View.VISIBLE);
            }
            // An introduction longer than 38 characters is cut. For a 50-character text, the first
            // 38 characters plus "..." are shown and the expand text and arrow appear; a text of
            // exactly 38 characters is shown whole with both hidden.
            if (magicBean.getResult().getInfo() != null && Util.isNotEmpty(magicBean.getResult().getInfo().getIntroduce())) {
                introduce = magicBean.getResult().getInfo().getIntroduce();
                if (introduce.length() > MAX_LENGTH_INTRODUCE) {
                    introduceText.setText(String.format("%s...", introduce.substring(0, MAX_LENGTH_INTRODUCE)));
                    expandText.setVisibility(View.VISIBLE);
                    arrowImage.setVisibility(View.VISIBLE);
                } else {
                    introduceText.setText(introduce);
                    expandText.setVisibility(View.GONE);
                    arrowImage.setVisibility(View.GONE);
                }

            } else {
                expandText.setVisibility(View.GONE);
                arrowImage.setVisibility(View.GONE);
            }
            aptNameText.setText(magicBean.getResult().getApt_name());

            // The map image is set only when both coordinates are present; otherwise the map view
            // keeps its layout default.
            if (Util.isNotEmpty(magicBean.getResult().getLat()) && Util.isNotEmpty(magicBean.getResult().getLon())) {
                String lon = magicBean.getResult().getLon();
                String lat = magicBean.getResult().getLat();
                String mapUrl = magicBean.getResult().getLocation_url();
                // With no location_url from the server, a static-map URL is built from the
                // result's own coordinates in lon,lat order, with zoom 17, size 800*400, and a
                // marker at the same point.
                if (TextUtils.isEmpty(mapUrl)) {
                    Log.d("location_url", this.getClass().getSimpleName() + " -> 降级");
                    mapUrl = String.format("http://restapi.amap.com/v3/staticmap?location=%s,%s&zoom=17&size=800*400&markers=mid,,A:%s,%s&key=YOUR_AMAP_KEY", lon, lat, lon, lat);
                }
                mapImage.setImageURI(Uri.parse(mapUrl));
            }
            // An empty address or subway description hides its whole row instead of showing a
            // blank label.
            if (Util.isNotEmpty(magicBean.getResult().getAddress())) {
                addressText.setText(magicBean.getResult().getAddress());
            } else {
                addressLayout.setVisibility(View.GONE);
            }
            if (Util.isNotEmpty(magicBean.getResult().getSubway_desc())) {
                transText.setText(magicBean.getResult().getSubway_desc());
            } else {
                transLayout.setVisibility(View.GONE);
            }
            lanCoId = magicBean.getResult().getLan_co_id();
            brandName = magicBean.getResult().getInfo() != null ? magicBean.getResult().getInfo().getBrand_name() : null;
            String brandCode = magicBean.getResult().getBrand_view_id();
            // Passes the brand view id and the entrance to the adapter, which uses them for the
            // list items.
            adapter.setBrand(brandCode,entrance);
            //神策埋点
            Map<String, Object> jsonObject = new HashMap<>();
            // The brand name can be null here when the result has no info block, and the module
            // name is then formatted with "null".
            jsonObject.put("module_name", String.format("品牌公寓-连锁品牌-%s", brandName));
            SensorsAnalysisUtil.trackWithPresetProperties(jsonObject, "brandApartmentClick");
        }
    }

    /**
     * Opens the clicked news item's URL in the apartment web page activity. Clicks rejected by
     * Util.isClickValid and positions beyond the number of banner images are ignored.
     */
    private void onBannerClick(MagicBean magicBean, int position) {
        if (!Util.isClickValid() || position > bannerImages.size()) {
            return;
        }
        List<MagicBean.ResultBean.NewsBean> banners = magicBean.getResult().getNews();
        // Banner positions are treated as one-based: position 1 maps to news item 0. An item with
        // an empty news URL does nothing on click.
        int realPosition = position - 1;
        if (Util.isNotEmpty(banners.get(realPosition).getNews_url())) {
            Intent intent = new Intent(this, ApartmentWebPageActivity.class);
            intent.putExtra("url", magicBean.getResult().getNews().get(realPosition).getNews_url());
            startActivity(intent);
        }
    }

    /**
     * Creates the list adapter and binds it to the recycler before any request is sent, because
     * the rental-house callback writes straight into the adapter.
     */
    public final void initList() {
        adapter = new MagicDetailAdapter(this, getTrackProperties());
        layoutManager = new LinearLayoutManager(this);
        magicListRecycler.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(magicListRecycler);
        // The first tab is selected before loading, so rental houses that arrive later pass the
        // visibility check in loadRentingHouses and are shown at once.
        switchTab(0);
        loadMagicData();
    }

    /**
     * Only changes the indicators and the tab text colors. The adapter data is swapped by onClick,
     * and values other than 0 and 1 change nothing.
     */
    public final void switchTab(int tab) {
        if (tab == 0) {
            indicatorTab1.setVisibility(View.VISIBLE);
            indicatorTab2.setVisibility(View.INVISIBLE);
            tabHot.setTextColor(0xFFEE3943);
            tabOther.setTextColor(0xFF5A5C5D);
        } else if (tab == 1) {
            indicatorTab1.setVisibility(View.INVISIBLE);
            indicatorTab2.setVisibility(View.VISIBLE);
            tabHot.setTextColor(0xFF5A5C5D);
            tabOther.setTextColor(0xFFEE3943);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Tab clicks switch the highlight and then replace
        // the adapter contents from the cached list for that tab.
        int id = view.getId();
        if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tab_hot) {
            switchTab(0);
            //切换 签约房源Tab 清空其他门店Tab数据 并设置 签约房源数据
            adapter.getData().clear();
            adapter.addData(rentingHouses);
        } else if (id == R.id.tab_other) {
            switchTab(1);
            //切换 其他门店Tab 清空签约房源数据 并设置其他门店数据
            adapter.getData().clear();
            adapter.addData(otherShops);
        } else if (id == R.id.tv_shop_detail) {
            //门店详情
            Intent intent = new Intent(this, ApartmentShopActivity.class);
            intent.putExtra("shop_id", "" + lanCoId);
            intent.putExtra("view_source", "3");
            intent.putExtra("shop_house_list_entrance", "3");
            startActivity(intent);
        } else if (id == R.id.tv_expend) {
            // Toggles between the full introduction and the cut one. The cut form can only be
            // reached through the expand text, which showBrandInfo makes visible only when the
            // text is longer than 38 characters, so the substring below always has enough
            // characters.
            if (Util.isNotEmpty(introduce)) {
                if (!expanded) {
                    introduceText.setText(introduce);
                    expandText.setText("收起");
                    arrowImage.setImageResource(R.mipmap.icon_gray_arrow_up);
                } else {
                    introduceText.setText(String.format("%s...", introduce.substring(0, MAX_LENGTH_INTRODUCE)));
                    expandText.setText("展开");
                    arrowImage.setImageResource(R.mipmap.icon_gray_arrow_down);
                }
                expanded = !expanded;
            }

        }
        // Every click, whatever its branch, is reported to the analytics helper after it has been
        // handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (StatusBarUtil.isSupported()) {
            StatusBarUtil.applyStatusBarStyle(this);
        }
    }
}
