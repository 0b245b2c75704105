/*
 * Shows a paged list of mate topics, topped by a carousel header of hot themes, and drives it from
 * a location fix, a tabbed filter bar and a search page. initData sets up the views and either
 * starts a one-shot location request, whose callback triggers the first loadMates, or loads at
 * once. loadNextPage, reloadList and refreshCity all go through loadMates, which builds the
 * request in the shared filterParams map and hands each successful page to handleMateList. Filter
 * callbacks and onActivityResult write into filterParams and topicType and then reload from page
 * 1. Per-tab boolean view tags remember which filter tabs are active so refreshFilterViews can
 * restyle them, and mateList mirrors the adapter rows for item clicks.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.ElvalioCity;
import com.bradevik.elvalio.coremodule.common.bean.City;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.common.bean.TopicThemeEntity;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonFilterConditionListener;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.config.HomePageFragment;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.R2;
import com.bradevik.elvalio.findmatemodule.adapter.TopicListAdapter;
import com.bradevik.elvalio.findmatemodule.adapter.TopicThemeAdapter;
import com.bradevik.elvalio.findmatemodule.bean.MateBean;
import com.bradevik.elvalio.findmatemodule.bean.MateListBean;
import com.bradevik.elvalio.findmatemodule.config.FindMateApiService;
import com.bradevik.elvalio.findmatemodule.config.FindMateApis;
import com.bradevik.elvalio.findmatemodule.view.WrapContentViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as its own location listener, filter-condition listener and list item click listener, so
 * the location client, CommonFilterUtil and the adapter all call back into this one instance.
 */
@Route(path = "/findmate/findmate_fragment")
@SensorsDataFragmentTitle(title = "找室友列表")
public class FindMateFragment extends BaseFragment implements AMapLocationListener, OnCommonFilterConditionListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Sent as the "S" request field, so each list page asks for 20 rows.
     */
    private static final int PAGE_SIZE = 20;

    // 页面标题栏
    @BindView(R2.id.llBack)
    public LinearLayout llBack;
    /**
     * Passed to StatusBarUtil in onCreateView so the title bar can be adapted to the status bar.
     */
    @BindView(R2.id.llTitle)
    public RelativeLayout llTitle;
    /**
     * Hidden in initData when the fragment is opened from "HouseFragment", and shown otherwise.
     */
    @BindView(R2.id.filter_condition_ll)
    public LinearLayout filter_condition_ll;
    @BindView(R2.id.findmate_city_arrow)
    public ImageView findmate_city_arrow;
    @BindView(R2.id.findmate_city_name)
    public TextView findmate_city_name;
    @BindView(R2.id.tv_for_rent)
    public TextView tv_for_rent;
    @BindView(R2.id.tv_need_rent)
    public TextView tv_need_rent;
    // “求租”/“出租”条目下再个白色分割线
    @BindView(R2.id.for_rent_divider)
    public View for_rent_divider;
    @BindView(R2.id.need_rent_divider)
    public View need_rent_divider;

    /**
     * Created in initData and set to null in onDestroy; loadHotThemes, addThemeHeader and the
     * request callbacks all reach the list through it.
     */
    private TopicListAdapter topicAdapter;
    // Tab栏
    @BindView(R2.id.house_filter_metro)
    public LinearLayout llMetroFilter;
    @BindView(R2.id.house_filter_area)
    public LinearLayout llAreaFilter;
    @BindView(R2.id.house_filter_rent)
    public LinearLayout llRentFilter;
    @BindView(R2.id.house_filter_more)
    public LinearLayout llMoreFilter;
    @BindView(R2.id.tv_house_filter_metro)
    public TextView tv_house_filter_metro;
    @BindView(R2.id.tv_house_filter_area)
    public TextView tv_house_filter_area;
    @BindView(R2.id.tv_house_filter_rent)
    public TextView tv_house_filter_rent;
    @BindView(R2.id.tv_house_filter_more)
    public TextView tv_house_filter_more;
    @BindView(R2.id.iv_house_filter_metro)
    public ImageView iv_house_filter_metro;
    @BindView(R2.id.iv_house_filter_area)
    public ImageView iv_house_filter_area;
    @BindView(R2.id.iv_house_filter_rent)
    public ImageView iv_house_filter_rent;
    @BindView(R2.id.iv_house_filter_more)
    public ImageView iv_house_filter_more;
    @BindView(5655)
    public LinearLayout filter_ll;
    @BindView(R2.id.iv_topic_search)
    public ImageView iv_topic_search;

    //无数据界面
    @BindView(R2.id.topic_empty_view_ll)
    public LinearLayout topic_empty_view_ll;
    //列表视图
    @BindView(R2.id.rvTopicList)
    public RecyclerView rvTopicList;
    /**
     * Kept so that initView can find the loading container inside the inflated layout.
     */
    private View rootView;

    /**
     * Taken from each list response and sent as "tpoic_list_record_view_id" when a topic detail
     * page is opened.
     */
    private String recordViewId;
    /**
     * Reset to "" on each page-1 load; after that, the value from the previous response goes back
     * with the next page request.
     */
    private String lastUpdateTime; // 请求列表需要上传的字段
    /**
     * One-based page number; the list callbacks read this field to tell a first page from a later
     * one.
     */
    private int pageIndex = 1;
    /**
     * Kept in step with the adapter rows, so that onItemClick can map a position to a topic.
     */
    private List<MateListBean> mateList = new ArrayList<>();

    /**
     * Initially taken from the fragment arguments; a successful location fix then overwrites them.
     */
    private String latitude;
    private String longitude;
    /**
     * Stays null unless startLocation creates a client, and initData reads that null to decide who
     * starts the first load.
     */
    private AMapLocationClient locationClient = null;


    /**
     * Point chosen on the search page (result 39); when set, it replaces lat/lon in every later
     * list request.
     */
    private String pickLat, pickLon;
    /**
     * Filled from the location fix (district plus AOI name) or from the search result, and passed
     * on to the search page.
     */
    private String placeName;

    /**
     * Set to "1,3" by the tv_for_rent tab and to "2" by tv_need_rent; the default matches the
     * first tab.
     */
    private String topicType = "1,3";
    /**
     * Sent as "entrance"; it stays "1" for the first load, and reloadList and refreshCity switch
     * it to "2".
     */
    private String entrance = "1";
    private final CommonFilterUtil filterUtil = new CommonFilterUtil();
    /**
     * Doubles as the request map: loadMates writes paging, city and location keys into this same
     * map, so those keys stay in it between requests.
     */
    public Map<String, Object> filterParams = new HashMap<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.find_mate, container, false);
        ButterKnife.bind(this, rootView);
        if (StatusBarUtil.shouldAdaptStatusBar()) {
            StatusBarUtil.adaptTitleBar(getActivity(), llTitle);
            StatusBarUtil.adaptNotch(getActivity());
        }
        return rootView;
    }

    @Override
    public void initView() {
        // Registers the llContent container with the base fragment's loading view handling.
        setupLoadingViewById(rootView, R.id.llContent);
    }

    @Override
    public void initData() {
        // Reads "from", "lat" and "lon" from the arguments, falling back to "" when any of them is
        // absent.
        Bundle param = getArguments();
        String from = IntentTool.getString(param, "from", "");
        latitude = IntentTool.getString(param, "lat", "");
        longitude = IntentTool.getString(param, "lon", "");

        // Opened from "HouseFragment", the page drops the back button and filter bar and shows the
        // city picker instead; any other origin gets the reverse.
        if ("HouseFragment".equals(from)) {
            llBack.setVisibility(View.GONE);
            filter_condition_ll.setVisibility(View.GONE); //隐藏搜索筛选条件(需求租/需出租,包括地图,筛选条件按钮)
            findmate_city_name.setVisibility(View.VISIBLE);
            findmate_city_arrow.setVisibility(View.VISIBLE);
        } else {
            llBack.setVisibility(View.VISIBLE);
            filter_condition_ll.setVisibility(View.VISIBLE);
            findmate_city_name.setVisibility(View.GONE);
            findmate_city_arrow.setVisibility(View.GONE);
        }
        // Location is requested only when hasPermissions reports both location permissions;
        // otherwise locationClient stays null and the list loads at once below.
        if (hasPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocation();
        }

        showCityName();

        // The adapter gets the coordinates held at this moment, which are the argument values,
        // because no location fix has arrived yet.
        topicAdapter = new TopicListAdapter(mateList, latitude, longitude);
        topicAdapter.bindToRecyclerView(rvTopicList);
        topicAdapter.setOnItemClickListener(this);
        //数据与视图全部绑定完成.设置下加载更多监听
        topicAdapter.setOnLoadMoreListener(this::loadNextPage, rvTopicList);

        // Makes "distance" a non-null string, so the nearby check in loadMates has a value to
        // test.
        filterParams.put("distance", "0");
        // Without a location client no fix arrives, so the first list load starts here.
        if (null == locationClient) {
            loadMates(pageIndex);
        }
        //加载热门主题
        loadHotThemes();
    }

    private void showCityName() {
        // The city name comes from CityUtil's stored current city, so it refreshes after the
        // city-choice result saves a new one.
        findmate_city_name.setText(CityUtil.getCityName());
    }

    /**
     * 话题轮播相关
     */
    private void loadHotThemes() {
        // Asks for page 1 of 10 themes flagged as hot; the city id is converted through the
        // database for supported cities, the same way loadMates does it.
        final Map<String, Object> params = new HashMap<>();
        final String cityCode = CityUtil.getCityId();
        if (CityUtil.isSupportedCity(cityCode))
            params.put("city_id", CityUtil.getCityCodeFromDb(activity, cityCode));
        else
            params.put("city_id", cityCode);
        params.put("S", String.valueOf(10));
        params.put("P", String.valueOf(1));
        params.put("is_hot", "1");

        RetrofitUtil.getRetrofit().create(FindMateApiService.class)
                .getTopicThemes(params)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<TopicThemeEntity>(activity) {
                    @Override
                    public void onSuccess(TopicThemeEntity topicThemeEntity) {
                        super.onSuccess(topicThemeEntity);
                        // The header is built only after a successful reply, so the list has no
                        // theme header until then.
                        addThemeHeader(topicThemeEntity.getTheme());
                    }
                });
    }

    //追加主题headerview
    private void addThemeHeader(List<TopicThemeEntity.TopicTheme> list) {
        // Inflated against rvTopicList with attach set to false, because the adapter adds it as a
        // header view itself.
        final View header = LayoutInflater.from(activity).inflate(R.layout.header_topic_theme, rvTopicList, false);
        final WrapContentViewPager viewPager = header.findViewById(R.id.vp_topic_theme);
        final TopicThemeAdapter topicThemeAdapter = new TopicThemeAdapter(activity, viewPager, list);
        viewPager.setAdapter(topicThemeAdapter);
        final List<ImageView> dotViews = new ArrayList<>();
        final ViewGroup viewGroup = header.findViewById(R.id.view_pager_dot);
        // Indicator dots are built only when there are at least two themes; with zero or one theme
        // the dot row is hidden and dotViews stays empty.
        if (list.size() > 1) {
            viewGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                ImageView img = new ImageView(activity);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(3, 3);
                img.setLayoutParams(params);

                img.setImageResource(i == 0 ?
                        R.drawable.view_pager_indicator_selected :
                        R.drawable.view_pager_indicator_nor);
                // These wrap-content parameters, with a 10 px left margin, are the ones addView
                // applies to the dot.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.setMargins(10, 0, 0, 0);
                viewGroup.addView(img, layoutParams);
                dotViews.add(img);
            }
        } else {
            viewGroup.setVisibility(View.GONE);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dotViews.size(); i++) {
                    dotViews.get(i).setImageResource((i == position || i == position - 2) ? R.drawable.view_pager_indicator_selected : R.drawable.view_pager_indicator_nor);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With more than one theme the pager starts on item 1, otherwise on item 0, and then
        // auto-scrolling starts.
        viewPager.setCurrentItem(list.size() > 1 ? 1 : 0);
        viewPager.startAutoScroll();

        topicAdapter.addHeaderView(header);
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // MapUtil may return null; that case is handled below.
        locationClient = MapUtil.createLocationClient(activity);
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        clientOption.setNeedAddress(true);
        // One-shot, high-accuracy mode with address lookup, so onLocationChanged fires once and
        // can read the district and AOI name.
        clientOption.setOnceLocation(true);
        clientOption.setMockEnable(false);
        // When no client is created, no fix is requested and onLocationChanged never runs, so
        // initData starts the list load instead.
        if (null != locationClient) {
            locationClient.setLocationOption(clientOption);
            //设置定位监听
            locationClient.setLocationListener(this);
            //启动定位
            locationClient.startLocation();
        }
    }

    /**
     * With a location client, the first list load starts here, after the single location fix, whether or not the fix
     * succeeded. On failure, loadMates runs with the coordinates taken from the arguments.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix or a non-zero error code leaves latitude, longitude and placeName unchanged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                latitude = String.valueOf(aMapLocation.getLatitude());//获取纬度
                longitude = String.valueOf(aMapLocation.getLongitude());//获取经度
                // Built by plain concatenation, so a null district or AOI name comes out as the
                // text "null" in the string.
                placeName = aMapLocation.getDistrict() + aMapLocation.getAoiName();
            }
        }
        loadMates(pageIndex);
    }

    private void loadNextPage() {
        // Advances the shared page counter first; if the request fails, onError in loadMates steps
        // it back so the next load-more asks for the same page again.
        ++pageIndex;
        loadMates(pageIndex);
    }

    private void reloadList() {
        // Every user-driven reload restarts at page 1 and switches entrance to "2".
        entrance = "2";
        pageIndex = 1;
        loadMates(pageIndex);
    }

    /**
     * The pageIndex parameter shadows the field: the error path tests the parameter but decrements
     * the field, while handleMateList reads the field.
     */
    private void loadMates(final int pageIndex) {
        // On page 1 the loading view is hidden and the update-time marker cleared, so the first
        // page is requested without a continuation marker.
        if (pageIndex == 1) {
            hideLoadingView();
            this.lastUpdateTime = "";
        }
        // This is filterParams itself, not a copy, so every put and remove below changes the
        // shared filter state as well.
        final Map<String, Object> params = filterParams;
        String cityCode = CityUtil.getCityId();
        final boolean isTransfer = CityUtil.isSupportedCity(cityCode);
        // For supported cities the id from CityUtil.getCityId is converted through the database
        // before it is sent; the same test later decides whether the search icon shows.
        if (isTransfer) {
            params.put("city_id", CityUtil.getCityCodeFromDb(activity, cityCode));
        } else
            params.put("city_id", cityCode);
        params.put("S", String.valueOf(PAGE_SIZE));
        params.put("P", String.valueOf(pageIndex));
        params.put("entrance", entrance);
        // These are control keys that the filter callbacks copy in through putAll, for example
        // "refresh"; they are stripped here so they are not sent.
        params.remove("refresh");
        params.remove("content_name");
        params.remove("has_filter");
        //附近的逻辑
        if (Util.hasText((String) params.get("distance")) && Util.hasText(longitude) && Util.hasText(latitude)) {
            params.put("lon", longitude);
            params.put("lat", latitude);
            params.put("req_from", "1");
        } else {
            params.put("req_from", "2");
        }
        // A point picked on the search page overrides the coordinates set just above, but req_from
        // keeps the value chosen there.
        if (Util.hasText(pickLon) && Util.hasText(pickLat)) {
            params.put("lon", pickLon);
            params.put("lat", pickLat);
        }
        params.put("last_update_time", lastUpdateTime);
        ParamsPassTool.putParam(params, "type", topicType);

        FindMateApis.getService().getMateList(params)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<MateBean>(activity) {
                    @Override
                    public void onSuccess(MateBean mateBean) {
                        // The search icon is hidden for supported cities and shown for the rest;
                        // handleMateList applies the same rule again once data is present.
                        if (isTransfer) {
                            iv_topic_search.setVisibility(View.GONE);
                        } else {
                            iv_topic_search.setVisibility(View.VISIBLE);
                        }

                        if (mateBean != null) {
                            handleMateList(mateBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page puts the counter back and marks the load-more as
                        // failed; a failed first page shows the error view instead. For example,
                        // if page 3 fails, the field returns to 2 and the next load-more asks for
                        // page 3 again.
                        if (pageIndex > 1) {
                            FindMateFragment.this.pageIndex--;
                            topicAdapter.loadMoreFail();
                        } else {
                            showErrorView();
                        }
                        iv_topic_search.setVisibility(View.GONE);
                    }
                });

    }

    private void handleMateList(MateBean mateBean) {
        // Stored before the rows are handled, so the next loadNextPage sends this response's
        // marker and record id.
        this.lastUpdateTime = mateBean.getLast_update_time();
        this.recordViewId = mateBean.getTpoic_list_record_view_id();
        List<MateListBean> topicList = mateBean.getList();
        //刷新列表添加定位
        if (pageIndex == 1) {
            rvTopicList.scrollToPosition(0);
            showLoadingView();
        }
        // Rows replace the list on page 1 and are appended on later pages; an empty or null page
        // ends load-more without touching mateList.
        if (Util.isNotEmpty(topicList)) {
            if (pageIndex == 1) {
                mateList.clear();
                mateList.addAll(topicList);
                // The adapter gets its own copy on page 1, while later pages add the same new rows
                // to both lists so their positions stay aligned.
                topicAdapter.setNewData(new ArrayList<>(mateList));
            } else {
                mateList.addAll(topicList);
                topicAdapter.addData(topicList);
                topicAdapter.loadMoreComplete();
            }
        } else {
            topicAdapter.loadMoreEnd();
        }
        //最终控制展示的调试，以list.size()判断是否有值
        if (Util.isNotEmpty(mateList)) {
            topic_empty_view_ll.setVisibility(View.GONE);
            iv_topic_search.setVisibility(CityUtil.isSupportedCity(CityUtil.getCityId()) ? View.GONE : View.VISIBLE);
            rvTopicList.setVisibility(View.VISIBLE);
        } else {
            //无数据呈现的布局
            topic_empty_view_ll.setVisibility(View.VISIBLE);
            iv_topic_search.setVisibility(View.GONE);
            rvTopicList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Works only when the list has rows, the click throttle in Util.allowClick lets it
        // through, and the position falls inside mateList.
        if (Util.isNotEmpty(mateList) && Util.allowClick() && position < mateList.size()) {
            Bundle bundle = new Bundle();
            bundle.putString("topic_id", mateList.get(position).getTopic_id());
            bundle.putString("origin", "2");
            bundle.putString("position", String.valueOf(position));
            bundle.putString("tpoic_list_record_view_id", recordViewId);
            startActivity(TopicDetailActivity.class, bundle);
        }
    }

    /**
     * A single handler covers the back button, publish, map, search, city name, both rent-type
     * tabs and the four filter tabs, dispatched by view id.
     */
    @OnClick({R2.id.llBack, R2.id.iv_publish_topic, R2.id.iv_topic_map, R2.id.iv_topic_search, R2.id.findmate_city_name,
            R2.id.tv_for_rent, R2.id.tv_need_rent,
            R2.id.house_filter_metro, R2.id.house_filter_area, R2.id.house_filter_rent, R2.id.house_filter_more})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llBack) {
            activity.onBackPressed();
        } else if (id == R.id.iv_publish_topic) {
            if (Util.allowClick()) {
                // Request code 36 comes back in onActivityResult after a login, which then repeats
                // the profile check below.
                if (CoreModuleUtil.checkLoginForResult(activity, 36)) {
                    String nickName = CommonTool.getNickname(activity);
                    String headerImg = CommonTool.getHeadUrl(activity);
                    // When either the nickname or the avatar is empty, the user is sent to edit
                    // the profile instead of the publish page.
                    if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(headerImg)) {
                        Intent intent = new Intent(activity, EditNicknameOrHeaderActivity.class);
                        intent.putExtra("type", "publish_topic");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, PublishTopicTypeActivity.class);
                        intent.putExtra("topic_entrance", "2");
                        startActivity(intent);
                    }
                }
            }
        } else if (id == R.id.iv_topic_search) {
            if (Util.allowClick()) {
                // Passes the current filters, type and picked point to the search page; its result
                // returns under code 39 and replaces them.
                Intent intent = new Intent(activity, TopicFilterActivity.class);
                intent.putExtra("from", "search");
                intent.putExtra("place_name", placeName);
                intent.putExtra("is_recently_checkin", (String)filterParams.get("is_recently_checkin"));
                intent.putExtra("roommate_req", (String)filterParams.get("roommate_req"));
                intent.putExtra("type", topicType);
                intent.putExtra("room_type", (String)filterParams.get("room_type"));
                intent.putExtra("start_price", (String)filterParams.get("start_price"));
                intent.putExtra("end_price", (String)filterParams.get("end_price"));
                intent.putExtra("pos_lat", pickLat);
                intent.putExtra("pos_lon", pickLon);
                intent.putExtra("subway_name", (String)filterParams.get("subway_name"));
                startActivityForResult(intent, 39);
            }
        } else if (id == R.id.iv_topic_map) {
            startActivity(new Intent(activity, FindMateMapActivity.class));
        } else if (id == R.id.findmate_city_name) {
            if (Util.allowClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "home_page");
                // Opens the city chooser under code 38; onActivityResult saves the picked city and
                // either switches fragment or reloads.
                BltRouterManager.navigateForResult(activity, "/main/city_choice", bundle, 38);
            }
        } else if (id == R.id.tv_for_rent) {
            // The tv_for_rent tab restyles both tabs and dividers, sets topicType to "1,3" and
            // reloads from page 1.
            if (Util.allowClick()) {
                tv_for_rent.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                tv_need_rent.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
                // 切换选中状态下的分割条
                for_rent_divider.setBackgroundResource(R.color.theme_color);
                need_rent_divider.setBackgroundResource(android.R.color.white);
                topicType = "1,3";
                reloadList();
            }
        } else if (id == R.id.tv_need_rent) {
            // The tv_need_rent tab mirrors the one above with topicType "2".
            if (Util.allowClick()) {
                tv_for_rent.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
                tv_need_rent.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                //切换选中状态下的分割条
                need_rent_divider.setBackgroundResource(R.color.theme_color);
                for_rent_divider.setBackgroundResource(android.R.color.white);
                topicType = "2";
                reloadList();
            }
        } else if (id == R.id.house_filter_metro) {
            // The shown flag is read after onFilterTabClick, so an open panel gets the highlighted
            // up arrow, and a closed one sends every tab back to its stored style.
            onFilterTabClick(0);
            if (filterUtil.subwayPopupShown)
                highlightFilter(tv_house_filter_metro, iv_house_filter_metro);
            else
                refreshFilterViews();
        } else if (id == R.id.house_filter_area) {
            onFilterTabClick(1);
            if (filterUtil.areaListShown)
                highlightFilter(tv_house_filter_area, iv_house_filter_area);
            else
                refreshFilterViews();
        } else if (id == R.id.house_filter_rent) {
            onFilterTabClick(2);
            if (filterUtil.rentPopupShown)
                highlightFilter(tv_house_filter_rent, iv_house_filter_rent);
            else
                refreshFilterViews();
        } else if (id == R.id.house_filter_more) {
            onFilterTabClick(3);
            if (filterUtil.moreFilterShown)
                highlightFilter(tv_house_filter_more, iv_house_filter_more);
            else
                refreshFilterViews();
        }
    }

    private void highlightFilter(TextView tv_filter, final ImageView iv_filter) {
        tv_filter.setTextColor(ContextCompat.getColor(activity, R.color.filter_choose_text_color));
        iv_filter.setImageResource(R.drawable.ic_up);
    }

    /**
     * Indexes 0 to 3 are metro, area, rent and more. When that tab's panel is not shown, any open
     * panel is hidden and the tabs restyled before the util is asked to show the new one; other
     * indexes do nothing.
     */
    public void onFilterTabClick(int index) {
        switch (index) {
            case 0:
                if (!filterUtil.subwayPopupShown)
                    showFilterPanel();
                filterUtil.showSubwayFilterPopup(activity, filter_ll, filterParams, this);
                break;
            case 1:
                if (!filterUtil.areaListShown)
                    showFilterPanel();
                filterUtil.showAreaPopup(activity, filter_ll, filterParams, this);
                break;
            case 2:
                if (!filterUtil.rentPopupShown)
                    showFilterPanel();
                filterUtil.showRentPopup(activity, filter_ll, filterParams, this);
                break;
            case 3:
                if (!filterUtil.moreFilterShown)
                    showFilterPanel();
                filterUtil.showTopicMoreFilterPopup(activity, filter_ll, filterParams, this);
                break;
        }
    }

    public void showFilterPanel() {
        // Hides the current popup in filter_ll and then resets every tab to the style stored in
        // its tag.
        filterUtil.hidePopup(activity, filter_ll);
        refreshFilterViews();
    }

    /**
     * Metro callback. newVals must hold Boolean "has_filter" and "refresh" entries, because both
     * are unboxed without a null check. The tab is restyled and tagged even when no reload
     * follows.
     */
    @Override
    public void onFilterUpdated(Map<String, Object> newVals) {
        final boolean hasFilter = (boolean) newVals.remove("has_filter");
        updateFilterStyle(hasFilter, tv_house_filter_metro, iv_house_filter_metro);
        llMetroFilter.setTag(hasFilter);
        if (!(boolean) newVals.get("refresh")) return;
        filterParams.putAll(newVals);
        // A metro choice excludes the area and nearby filters, so their keys are dropped and the
        // area tab's tag is cleared.
        if (hasFilter) {
            filterParams.remove("area_ids");
            filterParams.remove("distance");
            filterParams.remove("lon");
            filterParams.remove("lat");
            llAreaFilter.setTag(false);
        }
        refreshFilterViews();
        reloadList();
    }

    /**
     * Area callback. It takes the same "has_filter" and "refresh" keys, and any area or nearby
     * choice drops the metro selection and the metro tab's tag.
     */
    @Override
    public void onFilterTag(Map<String, Object> newVals) {
        final boolean hasFilter = (boolean) newVals.remove("has_filter");
        updateFilterStyle(hasFilter, tv_house_filter_area, iv_house_filter_area);
        llAreaFilter.setTag(hasFilter);
        if (!(boolean) newVals.get("refresh")) return;
        filterParams.putAll(newVals);
        filterParams.remove("subway_ids");
        // Area ids win over distance: with area ids present, the distance and coordinates are
        // dropped; otherwise a distance with text drops the area ids.
        if (Util.hasText((String) filterParams.get("area_ids"))) {
            filterParams.remove("distance");
            filterParams.remove("lon");
            filterParams.remove("lat");
        } else if (Util.hasText((String) filterParams.get("distance")))
            filterParams.remove("area_ids");
        llMetroFilter.setTag(false);
        refreshFilterViews();
        reloadList();
    }

    @Override
    public void onFilterRange(Map<String, Object> newVals) {
        // Rent callback. "content_name" holds the label; the "不限" label puts back the default "租金"
        // text and marks the tab as not chosen, and any other label is shown as the tab text and
        // marks it chosen.
        String rent = (String) newVals.remove("content_name");
        if ("不限".equals(rent)) {
            updateFilterStyle(false, tv_house_filter_rent, iv_house_filter_rent);
            tv_house_filter_rent.setText("租金");
        } else {
            updateFilterStyle(true, tv_house_filter_rent, iv_house_filter_rent);
            tv_house_filter_rent.setText(rent);
        }
        llRentFilter.setTag(!"不限".equals(rent));
        // Without a "refresh" flag, only the tab look changes; with it, the values are merged and
        // the list reloads.
        if (!(boolean) newVals.get("refresh")) return;
        filterParams.putAll(newVals);
        reloadList();
    }

    @Override
    public void onFilterSelected(Map<String, Object> newVals) {

    }

    /**
     * More-filter callback. It tags and restyles the fourth tab from "has_filter" and reloads only
     * when "refresh" is set.
     */
    @Override
    public void onFilterReset(Map<String, Object> newVals) {
        final boolean hasFilter = (boolean) newVals.remove("has_filter");
        updateFilterStyle(hasFilter, tv_house_filter_more, iv_house_filter_more);
        llMoreFilter.setTag(hasFilter);
        if (!(boolean) newVals.get("refresh")) return;
        filterParams.putAll(newVals);
        reloadList();
    }

    @Override
    public void onFilterCleared() {

    }

    @Override
    public void onFilterChanged(Map<String, Object> newVals) {

    }


    /**
     * Each tab is styled from its Boolean tag, where a missing tag counts as not chosen; the
     * result is the red down arrow for active tabs and the plain one for the rest.
     */
    private void refreshFilterViews() {
        if (llMetroFilter.getTag() != null && (boolean) llMetroFilter.getTag())
            updateFilterStyle(true, tv_house_filter_metro, iv_house_filter_metro);
        else
            updateFilterStyle(false, tv_house_filter_metro, iv_house_filter_metro);
        if (llAreaFilter.getTag() != null && (boolean) llAreaFilter.getTag())
            updateFilterStyle(true, tv_house_filter_area, iv_house_filter_area);
        else
            updateFilterStyle(false, tv_house_filter_area, iv_house_filter_area);
        if (llRentFilter.getTag() != null && (boolean) llRentFilter.getTag())
            updateFilterStyle(true, tv_house_filter_rent, iv_house_filter_rent);
        else
            updateFilterStyle(false, tv_house_filter_rent, iv_house_filter_rent);
        if (llMoreFilter.getTag() != null && (boolean) llMoreFilter.getTag())
            updateFilterStyle(true, tv_house_filter_more, iv_house_filter_more);
        else
            updateFilterStyle(false, tv_house_filter_more, iv_house_filter_more);
    }

    /**
     * choosed=true gives the highlight colour and the red down arrow; false gives the main black
     * text and the plain down arrow.
     */
    public void updateFilterStyle(boolean choosed, TextView tv_filter, ImageView iv_filter) {
        if (choosed) {
            tv_filter.setTextColor(ContextCompat.getColor(activity, R.color.filter_choose_text_color));
            iv_filter.setImageResource(R.drawable.ic_down_red);
        } else {
            tv_filter.setTextColor(ContextCompat.getColor(activity, R.color.main_text_black));
            iv_filter.setImageResource(R.drawable.ic_down);
        }
    }

    /**
     * Only runs while attached. The list reloads from page 1.
     */
    public void refreshCity() {
        if (isAdded()) {
            entrance = "2";
            pageIndex = 1;
            loadMates(pageIndex);
            showCityName();
        }
    }

    /**
     * Handles only RESULT_OK. Code 38 is the city chooser, 36 a finished login for publishing, and
     * 39 the search page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 38:
                    if (data != null) {
                        // The picked city arrives as a JSON string in "picked_city", and its name
                        // is used to look up the local city record.
                        final City city = JSON.parseObject(data.getStringExtra("picked_city"), City.class);
                        String tempCity = city.getName();
                        CurrCityInfo info = new CurrCityInfo();
                        boolean isTransfer = CityUtil.isSupportedCity(tempCity);
                        ElvalioCity mCity = CityUtil.findCityByName(tempCity);
                        // A city found locally supplies its own id and name; otherwise the
                        // chooser's code and name are saved.
                        if (mCity != null) {
                            info.setCity_code(mCity.getCity_id());
                            info.setCity_name(mCity.getCity_name());
                        } else {
                            info.setCity_code(city.getCode());
                            info.setCity_name(tempCity);
                        }
                        CityUtil.saveCurrentCity(info);
                        // For supported cities the parent HomePageFragment switches to
                        // "HouseFragment", which requires this fragment to have such a parent;
                        // other cities reload this list.
                        if (isTransfer) {
                            HomePageFragment homePageFragment = (HomePageFragment) getParentFragment();
                            Objects.requireNonNull(homePageFragment).switchFragment("HouseFragment");
                        } else {
                            refreshCity();
                        }
                        // The analytics super property always gets the chooser's own code, even
                        // when a local city record supplied a different id.
                        SensorsAnalysisUtil.registerSuperProperty("city_code", city.getCode());
                    }
                    break;
                case 36:
                    String nickName = CommonTool.getNickname(activity);
                    String headerImg = CommonTool.getHeadUrl(activity);
                    if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(headerImg)) {
                        Intent intent = new Intent(activity, EditNicknameOrHeaderActivity.class);
                        intent.putExtra("type", "publish_topic");
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, PublishTopicTypeActivity.class);
                        startActivity(intent);
                    }
                    break;
                case 39:
                    // A null data intent leaves every filter and the picked point unchanged.
                    if (data == null) return;
                    pickLon = data.getStringExtra("lon");
                    pickLat = data.getStringExtra("lat");
                    placeName = data.getStringExtra("place_name");
                    // Every value is overwritten; the rent range and subway the search page may
                    // leave unset come as null and are kept as "", which the request takes.
                    ParamsPassTool.putParam(filterParams, "start_price", data.getStringExtra("start_price"));
                    ParamsPassTool.putParam(filterParams, "end_price", data.getStringExtra("end_price"));
                    ParamsPassTool.putParam(filterParams, "subway_ids", data.getStringExtra("subway_ids"));
                    filterParams.put("subway_name", data.getStringExtra("subway_name"));
                    filterParams.put("roommate_req", data.getStringExtra("roommate_req"));
                    filterParams.put("is_recently_checkin", data.getStringExtra("is_recently_checkin"));
                    filterParams.put("room_type", data.getStringExtra("room_type"));
                    // topicType takes whatever the search page returns under "type" before the
                    // list reloads from page 1.
                    topicType = data.getStringExtra("type");
                    reloadList();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is destroyed and cleared so no further fix reaches this fragment.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
        topicAdapter = null;
        mateList = null;
    }

}
