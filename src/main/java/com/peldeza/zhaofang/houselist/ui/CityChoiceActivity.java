/*
 * Lets the user switch the current city, either from the list of opened cities or from a single
 * AMap location fix shown in the location row. Both paths save a CurrCityInfo through
 * CityUtil.saveCurrentCityInfo, update the static Constant fields, finish, and post a
 * homepageCityDataEvent RefreshList. A failed fix turns the location row into a retry button.
 * Closing the screen always releases the location client and resets the area filter preferences.
 */
package com.peldeza.zhaofang.houselist.ui;

import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ElvalioCity;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.util.CityUtil;
import com.peldeza.util.RefreshModule;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomLinearLayoutManager;
import com.peldeza.zhaofang.houselist.adapter.CityChoiceAdapter;
import com.peldeza.zhaofang.houselist.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 */
public class CityChoiceActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener, OnItemClickListener {
    private Context mContext;
    /**
     * These fields are package-private, not private, because CityChoiceActivity$$ViewBinder writes
     * them directly; ButterKnife.bind in onCreate fills them.
     */
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Bind(R.id.tvName)
    TextView tvName;

    @Bind(R.id.llLocation)
    LinearLayout llLocation;

    private List<ElvalioCity> elvalioCities = new ArrayList<>();
    private AMapLocationClient mLocationClient = null;
    /**
     * city_code is set on any fix with error code 0, but cityName, lon and lat are set only when
     * the fix also has a non-empty city name. All four stay null until then.
     */
    private String cityName;
    private String city_code;
    private String lon;
    private String lat;
    /**
     * Set to true after a failed fix; a click on the location row then restarts locating instead
     * of saving.
     */
    private boolean reLocation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_choice);
        mContext = this;
        // Binding must follow setContentView so the views exist, and must come before
        // initLocation, whose callback writes tvName and llLocation.
        ButterKnife.bind(this);

        initView();
        initLocation();
        initRecyclerView();
    }

    private void initView() {
        LinearLayout llBack = (LinearLayout) findViewById(R.id.llBack);
        llBack.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // 获取开通城市列表
        CityUtil.loadCityList(this);
        // The adapter gets the list that Constant.CITY_LIST refers to after loadCityList, and
        // onItemClick positions index this same list.
        elvalioCities = Constant.CITY_LIST;

        CityChoiceAdapter adapter = new CityChoiceAdapter(this, elvalioCities);
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * 初始化高德地图
     */
    private void initLocation() {
        mLocationClient = MapUtil.createLocationClient(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // Asks for one battery-saving fix that includes address data, used for getCity and
        // getCityCode, and rejects mock locations. The result arrives in onLocationChanged.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

        mLocationOption.setNeedAddress(true);
        //单次定位
        mLocationOption.setOnceLocation(true);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        //重置定位，开始定位
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    @OnClick(R.id.llLocation)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.llLocation:// 定位城市
                if (reLocation) {
                    if (mLocationClient != null) {
                        // The old client is destroyed before initLocation builds and starts a new
                        // one.
                        mLocationClient.onDestroy();
                    }
                    initLocation();
                } else {
                    // The located city is saved only if it has a name and its code is in the
                    // opened city list; otherwise the click does nothing. The saved name comes
                    // from the code lookup, while Constant.CURRENT_CITY_NAME gets the
                    // two-character label. Constant.DEFAULT_AREA_CODE is not changed on this path.
                    if (Util.isNotEmpty(cityName) && CityUtil.containsCityCode(this, city_code)) {
                        // 刷新当前城市
                        Constant.CURRENT_CITY_NAME = cityName;

                        CurrCityInfo currentCityInfo = new CurrCityInfo();
                        currentCityInfo.setCity_code(city_code);
                        String cityNameByCode = CityUtil.getCityNameByCode(this, city_code);
                        // 刷新定位经纬度
                        currentCityInfo.setLon(lon);
                        currentCityInfo.setLat(lat);
                        currentCityInfo.setCity_name(cityNameByCode);
                        CityUtil.saveCurrentCityInfo(this, currentCityInfo);
                        finish();
                        EventBus.getDefault().post(new RefreshList(RefreshModule.homepageCityDataEvent, "", ""));
                    }
                }
                break;
        }
    }

    // 清除区域筛选条件
    private void cleanPositionFilter() {
        // Resets the "filter_condition" preferences: both parent positions go to 0, both child ids
        // to empty, and distance_pos to -1.
        SharedPreferences preferences = getSharedPreferences("filter_condition", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("sub_parent_position", 0);
        edit.putInt("area_parent_position", 0);
        edit.putString("area_child_id", "");
        edit.putString("subway_child_id", "");
        edit.putInt("distance_pos", -1);
        edit.apply();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes elvalioCities directly; with an empty list the click is ignored.
        if (elvalioCities != null && elvalioCities.size() > 0) {
            // 刷新当前城市
            Constant.CURRENT_CITY_NAME = elvalioCities.get(position).getCity_name();
            Constant.DEFAULT_AREA_CODE = elvalioCities.get(position).getCity_code();

            CurrCityInfo currentCityInfo = new CurrCityInfo();
            currentCityInfo.setCity_code(elvalioCities.get(position).getCity_code());
            String currCityInfo = (String) SharedPreUtil.getCacheSharedPreInfo(mContext, "current_city_info", "");
            // The coordinate step below runs only when a current city was saved before; with no
            // cached entry, the city is saved with no lon or lat.
            if (Util.isNotEmpty(currCityInfo)) {
                CurrCityInfo cacheCurrCityInfo = JSON.parseObject(currCityInfo, CurrCityInfo.class);
                // Coordinates are kept only when the chosen city's code matches the located
                // city's code. Otherwise the city is saved without lon/lat. The coordinates are
                // the last fix, so they are null if no fix succeeded.
                if (Constant.DEFAULT_AREA_CODE.equals(city_code)) {
                    // 切换回定位城市，还原经纬度
                    currentCityInfo.setLon(lon);
                    currentCityInfo.setLat(lat);
                }
            }
            currentCityInfo.setCity_name(elvalioCities.get(position).getCity_name());

            CityUtil.saveCurrentCityInfo(this, currentCityInfo);

            // finish does not end this method, so the event below is still posted.
            finish();
            // 城市切换,更新列表
            EventBus.getDefault().post(new RefreshList(RefreshModule.homepageCityDataEvent, "", ""));
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The row is made clickable on every callback, whether the fix succeeded or failed.
        llLocation.setClickable(true);

        if (null != aMapLocation) {
            // A non-zero error code shows the failure label and enables a retry.
            if (aMapLocation.getErrorCode() == 0) {
                String location = aMapLocation.getCity();

                city_code = aMapLocation.getCityCode();

                if (Util.isNotEmpty(location)) {
                    // Only the first two characters are kept, both for the label and for cityName.
                    cityName = location.substring(0, 2);
                    tvName.setText(cityName);
                    // Coordinates are stored as decimal strings made by string concatenation.
                    lon = aMapLocation.getLongitude() + "";
                    lat = aMapLocation.getLatitude() + "";
                    reLocation = false;
                    // Locating stops here after a good fix; on failure the client is left as it is
                    // until a retry destroys it.
                    mLocationClient.stopLocation();
                } else {
                    tvName.setText("定位失败");
                    reLocation = true;
                }
            } else {
                tvName.setText("定位失败");
                reLocation = true;
            }
        } else {
            tvName.setText("定位失败");
            reLocation = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // The area filter reset runs on every close, whether or not a city was picked.
        cleanPositionFilter();
        mLocationClient = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking: the start and resume calls here pair with the end and pause calls
        // in onPause.
        MobclickAgent.onPageStart("CityChoiceActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CityChoiceActivity");
        MobclickAgent.onPause(this);
    }
}
