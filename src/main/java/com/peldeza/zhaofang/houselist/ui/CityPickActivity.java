/*
 * Lets the user pick a city from a list or from the device's current location and returns the
 * choice to the caller. onCreate binds the views, starts a one-shot location request and builds
 * the list, and the location callback stores the located city in cityName and city_code or shows a
 * failure label and sets reLocation. A tap on the location row then retries or returns the stored
 * city, a tap on a list item returns that item, and both paths finish through resultBack.
 * Destroying the screen releases the location client and resets saved filter positions.
 */
package com.peldeza.zhaofang.houselist.ui;

import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ElvalioCity;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.util.CityUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomLinearLayoutManager;
import com.peldeza.zhaofang.houselist.adapter.CityChoiceAdapter;
import com.peldeza.zhaofang.houselist.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CityPickActivity extends BaseActivity implements View.OnClickListener,AMapLocationListener,
        OnItemClickListener {

    private List<ElvalioCity> elvalioCities = new ArrayList<ElvalioCity>();
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.llLocation)
    LinearLayout llLocation;
    private String cityName;
    private String city_code;
    private Context mContext;

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    // 标识定位失败后点击时是否需要重新定位
    private boolean reLocation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before the content view is set, and binding must follow
        // setContentView so the IDs resolve to views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_choice);
        mContext = this;
        ButterKnife.bind(this);
        initView();
        // Location starts before the list is built; its callback writes to tvName and llLocation,
        // which are already bound above.
        initLocation();
        initRecyclerView();
    }

    private void initView() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.llBack);
        linearLayout.setOnClickListener(this);
    }

    private void initRecyclerView() {

        CityUtil.loadCityList(this);

        // elvalioCities now refers to the same list object as Constant.CITY_LIST, so the adapter
        // and onItemClick index into that shared list.
        elvalioCities = Constant.CITY_LIST;

        CityChoiceAdapter adapter = new CityChoiceAdapter(this, elvalioCities);
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void initLocation(){
        // Destroys any client from an earlier call, since a retry from the location row runs this
        // method again.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = MapUtil.createLocationClient(this);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setNeedAddress(true); //设置返回地址
        mLocationOption.setOnceLocation(true); //设置只定位一次
        mLocationOption.setWifiActiveScan(true); //设置强制刷新WIFI
        mLocationOption.setMockEnable(false); //不允许模拟位置
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //启动定位
        mLocationClient.startLocation();
    }

    @OnClick(R.id.llLocation)
    @Override
    public void onClick(View v) {
        // llBack arrives through the listener set in initView, llLocation through the debouncing
        // listener from the view binder.
        switch (v.getId()) {
            case R.id.llBack: {
                finish();
                break;
            }
            case R.id.llLocation:
                // After a failure a tap only starts a new request and returns nothing; with no
                // failure and no city yet, cityName is empty and the tap does nothing.
                if (reLocation) {
                    initLocation();
                    return;
                }
                if (Util.isNotEmpty(cityName)) {
                    resultBack(city_code, cityName);
                }
                break;
            default:
                break;
        }
    }

    /** 将筛选条件的位置重置 */
    private void cleanPositionFilter() {
        // Called from onDestroy, so every exit from this screen, with or without a choice, puts
        // these positions back to their start values, with distance_pos at -1 rather than 0.
        SharedPreferences.Editor editor = getSharedPreferences("filter_condition", Activity.MODE_PRIVATE).edit();
        editor.putInt("sub_parent_position", 0);
        editor.putInt("area_parent_position", 0);
        editor.putString("area_child_id", "");
        editor.putString("subway_child_id", "");
        editor.putInt("distance_pos", -1);
        editor.apply();
    }

    @Override
    public void onItemClick(View view, int postion) {
        // postion comes from the adapter showing this same list, so it indexes the list directly;
        // a null or empty list is ignored.
        if (elvalioCities != null && elvalioCities.size() > 0) {
            final ElvalioCity cityChoice = elvalioCities.get(postion);
            if (cityChoice != null) {
                resultBack(cityChoice.getCity_code(), cityChoice.getCity_name());
            }
        }
    }

    private void resultBack(String code, String cityName) {
        // The caller receives the choice as city_name and city_code extras with RESULT_OK; for a
        // located city the name is the two-character form shown in tvName.
        Intent intent = new Intent();
        intent.putExtra("city_name", cityName);
        intent.putExtra("city_code", code);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The row becomes clickable on every callback, success or failure, so the user can tap it
        // to accept the city or retry.
        llLocation.setClickable(true);
        if (location != null) {
            // A non-zero error code shows the failure label and marks the row for a retry.
            if (location.getErrorCode() == 0) {
                String city = location.getCity();
                city_code = location.getCityCode();
                if (Util.isNotEmpty(city)) {
                    // 取城市名的前两个字
                    cityName = city.substring(0, 2);
                    tvName.setText(cityName);
                    reLocation = false;
                    // 得到city即停止定位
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
        //销毁定位客户端
        if(mLocationClient != null) {
            mLocationClient.onDestroy();
        }

        cleanPositionFilter();

        mLocationClient = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end use the same page name so the analytics calls pair up across resume and
        // pause.
        MobclickAgent.onPageStart("CityPickActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CityPickActivity");
        MobclickAgent.onPause(this);
    }
}
