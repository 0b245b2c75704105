/*
 * Lets the user pick a subdistrict for a listing and returns it to the caller as activity-result
 * extras. initView wires the views and runs a first search with an empty keyword, and every
 * non-empty edit of the search box runs searchPoi again. A city change made through the city
 * picker is saved as the current city and triggers a fresh empty search. The adapter is built on
 * the same poiList that searchPoi refills, so onItemClick can index poiList directly with the
 * tapped position.
 */
package com.bradevik.elvalio.housemodule.publishhouse.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.FixTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.ElvalioCity;
import com.bradevik.elvalio.coremodule.common.bean.City;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.SubdistrictListBean;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.publishhouse.adapter.PoiRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewAddressChooseActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    public EditText etSearch;

    public FixTextView tvCityName;
    /**
     * Shared as the adapter's backing list; searchPoi refills it, and onItemClick reads the tapped
     * row from it.
     */
    public List<SubdistrictListBean> poiList = new ArrayList<>();
    public PoiRecyclerAdapter poiAdapter;
    /**
     * Populated from the cached location in searchPoi; the current value is the fallback when the
     * cache has no entry.
     */
    public String lat;
    public String lon;
    /**
     * Inflated once in initView and handed to the adapter whenever a search returns no rows.
     */
    public View emptyView;

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 38 matches the one passed to the city-picker route in onClick.
        if (resultCode == RESULT_OK && requestCode == 38) {
            if (data != null) {
                // The picker returns its choice as a JSON string under "picked_city", which is
                // parsed back into a City.
                City city = JSON.parseObject(data.getStringExtra("picked_city"), City.class);

                String currCityName = city.getName();
                CurrCityInfo cityInfo = new CurrCityInfo();
                ElvalioCity localCity = CityUtil.findCityByName(currCityName);
                // Prefers the locally known city's id and name when the picked name matches one;
                // otherwise stores the picker's own code and name.
                if (localCity != null) {
                    cityInfo.setCity_code(localCity.getCity_id());
                    cityInfo.setCity_name(localCity.getCity_name());
                } else {
                    cityInfo.setCity_code(city.getCode());
                    cityInfo.setCity_name(currCityName);
                }
                CityUtil.saveCurrentCity(cityInfo);
                // Shows the picked name even when the saved name comes from the local city record.
                tvCityName.setText(String.format("%s",currCityName));
                // The list is reloaded with an empty keyword for the newly saved city, because
                // searchPoi reads the city id from CityUtil.
                searchPoi("");
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.llCity) {
            BltRouterManager.startActivityForResult(this, "/main/city_choice", 38);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the EditText rather than the s argument. A search request is sent on every
            // keystroke that leaves text in the box.
            if(!TextUtils.isEmpty(etSearch.getText().toString())){
                searchPoi(etSearch.getText().toString());
            }else {
                // Clearing the box only shows a warning; the previous results stay on screen.
                SnackbarUtil.showMessage(NewAddressChooseActivity.this, "请输入搜索内容", Prompt.WARNING);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The request sends three values: the current city id, the keyword, and the cached location as
     * "lon,lat". For example, lon "120.1" and lat "30.2" produce "120.1,30.2".
     */
    public final void searchPoi(String searchStr) {
        lat = (String) SharedPreUtil.getCacheInfo("located_lat", lat);
        lon = (String) SharedPreUtil.getCacheInfo("located_lon",lon);
        RetrofitUtil.getRetrofit().create(HouseApiService.class)
                .getSubdistrictList(CityUtil.getCurrentCityId(),searchStr, (lon + "," + lat)).compose(lifecycleTransformer()).subscribe(new HttpObserver<List<SubdistrictListBean>>(this) {
            @Override
            public void onSuccess(List<SubdistrictListBean> resultdata) {
                // Clearing and notifying first ensures a new search never shows rows left over
                // from the previous one, even when the new result is empty.
                poiList.clear();
                poiAdapter.notifyDataSetChanged();
                if(Util.isNotEmpty(resultdata)){
                    poiList.addAll(resultdata);
                    // poiList is already the adapter's list, so this passes the same list instance
                    // back in.
                    poiAdapter.setNewData(poiList);
                }else {
                    poiAdapter.setEmptyView(emptyView);
                }
            }
        });
    }




    public final void initView() {
        SimpleToolbar tool_bar = findViewById(R.id.tool_bar);

        LinearLayout llCity = findViewById(R.id.llCity);
        etSearch = findViewById(R.id.etSearch);
        RecyclerView recycler = findViewById(R.id.recycler);

        tvCityName = findViewById(R.id.tvCityName);
        tvCityName.setText(CityUtil.getCurrentCityName());

        // The decor view is passed only so the empty view's layout params are resolved;
        // attachToRoot is false, so the view is not added there.
        emptyView = getLayoutInflater().inflate(R.layout.address_choose_empty_view, (ViewGroup) getWindow().getDecorView(), false);

        StatusBarUtil.setupToolbar(this, tool_bar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The adapter must exist before the searchPoi call at the end of this method, because
        // onSuccess uses it.
        poiAdapter = new PoiRecyclerAdapter(poiList);
        recycler.setLayoutManager(layoutManager);
        poiAdapter.bindToRecyclerView(recycler);

        llCity.setOnClickListener(this);
        etSearch.addTextChangedListener(searchWatcher);
        poiAdapter.setOnItemClickListener(this);
        // The initial load is an empty-keyword search for the current city.
        searchPoi("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_adress_choose);
        initView();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes poiList directly, because the adapter shows exactly that list.
        SubdistrictListBean poaInfo = poiList.get(position);
        // PublishHouseActivity reads the address, place_name and sub_id extras from this result;
        // lat and lon go out as strings.
        Intent intent = new Intent();
        intent.putExtra("lat", String.valueOf(poaInfo.getLat()));
        intent.putExtra("lon", String.valueOf(poaInfo.getLon()));
        intent.putExtra("place_name", poaInfo.getName());
        intent.putExtra("address", poaInfo.getAddress());
        intent.putExtra("sub_id", poaInfo.getSub_id());

        setResult(RESULT_OK, intent);
        finish();
    }
}
