/*
 * Filter screen for topic lists. It shows the filters received from the caller, lets the user
 * change them, and returns them as result extras with RESULT_OK. initData maps incoming codes onto
 * checkboxes and labels, and check listeners keep each checkbox group to at most one checked box.
 * A location comes either from a subway dialog or from an address screen started for a result, and
 * choosing one clears the other; the rent range arrives through onRentRangePicked. On confirm,
 * onClick turns the checkbox states back into codes, so the checkboxes, not the code fields,
 * decide those four filters. The toolbar menu clears everything.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.R2;
import com.bradevik.elvalio.findmatemodule.interfaces.OnRentRangePickListener;
import com.bradevik.elvalio.findmatemodule.util.FindMateModuleDialogUtil;
import com.bradevik.elvalio.findmatemodule.view.RentRangeDialog;

/**
 * 话题筛选页面
 */
public class TopicFilterActivity extends BaseActivity implements View.OnClickListener, OnRentRangePickListener {
    /**
     * Matched in onActivityResult to pick out the address screen's result; results with any other
     * code are ignored.
     */
    private static final int ADDRESS_REQUEST_CODE = 2017;

    @BindView(R2.id.tool_bar)
    public SimpleToolbar toolbar;

    // 求址
    @BindView(R2.id.tv_work_place)
    public TextView tv_work_place;

    //租金范围
    @BindView(R2.id.tv_rent_range)
    public TextView tv_rent_range;

    // 地铁
    @BindView(R2.id.subway_rl)
    public RelativeLayout subway_rl;
    @BindView(R2.id.subway_tv)
    public TextView subway_tv;

    // 女士限
    @BindView(R2.id.cb_female_limit)
    public CheckBox cb_female_limit;

    // 男士限
    @BindView(R2.id.cb_male_limit)
    public CheckBox cb_male_limit;

    // 入住时间限
    @BindView(R2.id.cb_one_month_more)
    public CheckBox cb_one_month_more; // 一个月及以上

    @BindView(R2.id.cb_near_live)
    public CheckBox cb_near_live; // 刚刚入住

    // 信息类型
    @BindView(R2.id.cb_find_mate)
    public CheckBox cb_find_mate; // 找室友

    @BindView(R2.id.cb_find_house)
    public CheckBox cb_find_house; // 找房子

    @BindView(R2.id.cb_zhuanzu)
    public CheckBox cb_zhuanzu; // 转租

    // 房型
    @BindView(R2.id.cb_bed)
    public CheckBox cb_bed; // 床位

    @BindView(R2.id.cb_single_room)
    public CheckBox cb_single_room; // 独立房间


    /**
     * Filled from the intent's "pos_lat"/"pos_lon" extras or from the address result, and cleared
     * when a subway is picked; returned under the keys "lat" and "lon".
     */
    private String posLat, posLon; // 求址位置信息
    private String placeName; // 求址地址名称

    /**
     * Kept as the strings the dialog supplies; the range label is shown only when both ends are
     * non-empty, and no numeric check is made here.
     */
    private String startPrice; // 租金范围
    private String endPrice;

    /**
     * The four code fields below are recomputed from the checkboxes on confirm; the values read in
     * initData only set which boxes start checked.
     */
    private String checkinFilter; // 入住时间限制 1：刚刚入住 2：一个月及以上
    private String roommateReqFilter; // 性别限制 2：限女性 3：限男性
    private String typeFilter; // 信息类型 1：找室友 2：找房子 3：转租
    private String roomTypeFilter; // 房型 1：独立房间 2：床位

    /**
     * Set only by the subway dialog and cleared by a reset or an address result; initData does not
     * read it from the intent.
     */
    private String subwayIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, because window features must be set before content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_filter);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarWithToolbar(this, toolbar);
        initView();
        initData();
    }


    private void initView() {
        // Adds one text menu item; any menu click calls resetFilters.
        toolbar.addTextMenu("清空");

        toolbar.setMenuClickListener((v, position) -> resetFilters(v, position));

        // 女士限
        cb_female_limit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                cb_male_limit.setChecked(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // 男士限
        cb_male_limit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                cb_female_limit.setChecked(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // 一个月及以上
        cb_one_month_more.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                cb_near_live.setChecked(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // 刚刚入住
        cb_near_live.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                cb_one_month_more.setChecked(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // 找室友
        cb_find_mate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Three-way group: checking any one of find mate, find house or sublet unchecks the
            // other two, which leaves at most one type checked.
            if (isChecked) {
                cb_find_house.setChecked(false);
                cb_zhuanzu.setChecked(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // 找房子
        cb_find_house.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_find_mate.setChecked(false);
                cb_zhuanzu.setChecked(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // 转租
        cb_zhuanzu.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_find_mate.setChecked(false);
                cb_find_house.setChecked(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        //床位
        cb_bed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_single_room.setChecked(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        //独立房间
        cb_single_room.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_bed.setChecked(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // The subway row is shown only when CityUtil reports subway data for the current city;
        // otherwise it is removed from the layout.
        String cityCode=CityUtil.getCurrentCityId();
        if(CityUtil.hasSubs(cityCode)){
            subway_rl.setVisibility(View.VISIBLE);
        }else {
            subway_rl.setVisibility(View.GONE);
        }
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            placeName = intent.getStringExtra("place_name");
            // A null or empty place name shows as blank text.
            tv_work_place.setText(Util.isNotEmpty(placeName) ? placeName : "");

            checkinFilter = intent.getStringExtra("is_recently_checkin");
            // For example, is_recently_checkin "1" checks 刚刚入住 and "2" checks 一个月及以上; any other
            // value leaves both boxes unchecked.
            if ("1".equals(checkinFilter))
                cb_near_live.setChecked(true);
            else if ("2".equals(checkinFilter))
                cb_one_month_more.setChecked(true);

            roommateReqFilter = intent.getStringExtra("roommate_req");
            startPrice = intent.getStringExtra("start_price");
            endPrice = intent.getStringExtra("end_price");
            // 租金范围显示
            if (Util.isNotEmpty(startPrice) && Util.isNotEmpty(endPrice)) {
                String rangeText = String.format("%s — %s", startPrice, endPrice);
                tv_rent_range.setText(rangeText);
            }
            if ("2".equals(roommateReqFilter))
                cb_female_limit.setChecked(true);
            else if ("3".equals(roommateReqFilter))
                cb_male_limit.setChecked(true);

            typeFilter = intent.getStringExtra("type");
            if ("1".equals(typeFilter))
                cb_find_mate.setChecked(true);
            else if ("2".equals(typeFilter))
                cb_find_house.setChecked(true);
            else if ("3".equals(typeFilter))
                cb_zhuanzu.setChecked(true);

            // The room codes are "1" for single room and "2" for bed, the reverse of the order in
            // which the boxes are declared.
            roomTypeFilter = intent.getStringExtra("room_type");
            if ("1".equals(roomTypeFilter))
                cb_single_room.setChecked(true);
            else if ("2".equals(roomTypeFilter))
                cb_bed.setChecked(true);

            posLon = intent.getStringExtra("pos_lon");
            posLat = intent.getStringExtra("pos_lat");

            // 地铁
            String subwayName = intent.getStringExtra("subway_name");
            // Only the subway name is restored for display; subwayIds stays as it is.
            subway_tv.setText(Util.isNotEmpty(subwayName) ? subwayName : "");
        }
    }

    /**
     * 重置筛选项
     */
    private void resetFilters(View v, int position) {
        // Text fields and location, subway and price values become empty strings. The code fields
        // need no reset because confirm recomputes them from the checkboxes cleared below.
        tv_work_place.setText("");
        tv_rent_range.setText("");

        subway_tv.setText("");

        posLat = "";
        posLon = "";
        placeName = "";
        subwayIds = "";
        startPrice = "";
        endPrice = "";

        uncheckAll(new CheckBox[]{cb_female_limit, cb_male_limit, cb_one_month_more, cb_near_live,
                cb_find_mate, cb_zhuanzu, cb_find_house,
                cb_bed, cb_single_room});
    }

    @Override
    @OnClick({R2.id.subway_rl, R2.id.topic_filter_position_rl, R2.id.topic_filter_rent_rl, R2.id.btn_filter_cofirm})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // One handler serves all four bound views, which it tells apart by id; each branch is
        // independent.
        if (v.getId() == R.id.subway_rl) {
            // Choosing a subway clears the work-place name, position and text, so the two location
            // filters are not applied together.
            FindMateModuleDialogUtil.showSubwayDialog(this, (subwayName, subwayId, position) -> {
                subwayIds = subwayId;
                subway_tv.setText(subwayName);
                placeName = "";
                posLat = "";
                posLon = "";
                tv_work_place.setText("");
            });
        } else if (v.getId() == R.id.topic_filter_position_rl) {
            if (Util.isClickEnabled()) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "topic_search");
                // The address screen's result comes back in onActivityResult under
                // ADDRESS_REQUEST_CODE.
                BltRouterManager.navigateForResult(this, "/main/address_choice", bundle, ADDRESS_REQUEST_CODE);
            }
        } else if (v.getId() == R.id.topic_filter_rent_rl) {
            if (Util.isClickEnabled())
                new RentRangeDialog(this, this).show();
        } else if (v.getId() == R.id.btn_filter_cofirm) {
            // Confirm packs every filter into the result intent; the location and price values go
            // out as currently stored, and empty strings after a reset.
            Intent data = new Intent();
            data.putExtra("place_name", placeName);
            data.putExtra("lat", posLat);
            data.putExtra("lon", posLon);

            data.putExtra("start_price", startPrice);
            data.putExtra("end_price", endPrice);

            data.putExtra("subway_ids", subwayIds);
            // Read from the label, so the name sent is whatever is currently shown, including text
            // restored by initData.
            data.putExtra("subway_name", subway_tv.getText().toString());

            // Female is tested first, but the check listeners never leave both boxes checked; if
            // neither is checked, an empty code is sent.
            if (cb_female_limit.isChecked())
                roommateReqFilter = "2";
            else if (cb_male_limit.isChecked())
                roommateReqFilter = "3";
            else
                roommateReqFilter = "";
            data.putExtra("roommate_req", roommateReqFilter);

            // For example, a checked 一个月及以上 sends "2", a checked 刚刚入住 sends "1", and neither sends
            // "".
            if (cb_one_month_more.isChecked())
                checkinFilter = "2";
            else if (cb_near_live.isChecked())
                checkinFilter = "1";
            else
                checkinFilter = "";
            data.putExtra("is_recently_checkin", checkinFilter);

            if (cb_find_mate.isChecked())
                typeFilter = "1";
            else if (cb_find_house.isChecked())
                typeFilter = "2";
            else if (cb_zhuanzu.isChecked())
                typeFilter = "3";
            else
                typeFilter = "";
            data.putExtra("type", typeFilter);

            if (cb_single_room.isChecked())
                roomTypeFilter = "1";
            else if (cb_bed.isChecked())
                roomTypeFilter = "2";
            else
                roomTypeFilter = "";
            data.putExtra("room_type", roomTypeFilter);

            // The result is set before finish so that the caller receives it.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
        // Runs after every branch, so each click is tracked once whichever view was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void uncheckAll(CheckBox[] checkBoxes) {
        for (CheckBox cb : checkBoxes) {
            cb.setChecked(false);
        }
    }

    @Override
    public void onRentRangePicked(String fromPrice, String toPrice) {
        // If either end is empty, a snackbar offset by 45 dp is shown and the previous range and
        // label are kept.
        if (TextUtils.isEmpty(fromPrice) || TextUtils.isEmpty(toPrice)) {
            Snackbar snackbar = Snackbar.make(getWindow().getDecorView(), "请填写正确的租金范围哦~",
                    Snackbar.LENGTH_SHORT);
            SnackbarUtil.setOffset(snackbar, Util.dpToPx(this, 45));
            SnackbarUtil.applyStyle(snackbar);
            snackbar.show();
            return;
        }
        startPrice = fromPrice;
        endPrice = toPrice;
        // For example, "1500" and "3000" show as "1500 — 3000".
        String rangeText = String.format("%s — %s", fromPrice, toPrice);
        tv_rent_range.setText(rangeText);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 求址
        if (resultCode == Activity.RESULT_OK && requestCode == ADDRESS_REQUEST_CODE) {
            if (data != null) {
                // Each value is replaced only when its key is present, so a missing key keeps the
                // earlier value.
                if (data.hasExtra("lat"))
                    posLat = data.getStringExtra("lat");
                if (data.hasExtra("lon"))
                    posLon = data.getStringExtra("lon");
                if (data.hasExtra("place_name"))
                    placeName = data.getStringExtra("place_name");

                tv_work_place.setText(Util.isNotEmpty(placeName) ? placeName : "");
                // Choosing an address clears any subway choice, mirroring the subway dialog, which
                // clears the address.
                subwayIds = "";
                subway_tv.setText("");
            }
        }
    }
}
