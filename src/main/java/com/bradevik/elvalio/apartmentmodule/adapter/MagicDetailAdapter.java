/*
 * Binds a mixed list of three row kinds (house listings, an empty row, and rows for other shops)
 * and opens the matching screen when a row is tapped. The constructor maps each type constant to a
 * layout, and convert picks the bind method from item.getItemType(), casting the item to that
 * type's bean class. House rows build their tag labels with addHouseLabels and createLabelView.
 * The values set by setBrand and setSensorNeedInfo are read only when a row is clicked.
 * onBindViewHolder runs the base binding first and then applies sensorsData to every view in the
 * row.
 */
package com.bradevik.elvalio.apartmentmodule.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.bean.MagicCommentHeader;
import com.bradevik.elvalio.apartmentmodule.bean.OtherShop;
import com.bradevik.elvalio.apartmentmodule.bean.RentingHouseListBean;
import com.bradevik.elvalio.apartmentmodule.ui.ApartmentShopActivity;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.MeasureSpecUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SWImageView;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;

import java.util.List;

import org.json.JSONObject;

public class MagicDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each item's getItemType must return one of these values, and its class must match the cast
     * convert makes for that value: 2 goes with RentingHouseListBean.HouseData, 1 with
     * MagicCommentHeader and 3 with OtherShop.HouseData.
     */
    public static final int TYPE_HOUSE = 2;
    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_OTHER_SHOP = 3;
    /**
     * openOtherShop reads this when a shop row is clicked, so setBrand only needs to run before
     * the click, not before binding.
     */
    public String brandViewId;
    public String brandSource;
    /**
     * Put into the house-detail bundle at click time; it is null until setSensorNeedInfo is
     * called.
     */
    public String sensorNeedInfo;
    public Activity activity;
    /**
     * Applied to the whole view tree of every bound row in onBindViewHolder.
     */
    public JSONObject sensorsData;

    public MagicDetailAdapter(Activity activity, JSONObject sensorsData) {
        // Passing null starts the adapter with no items; rows are supplied later through the base
        // adapter's data methods.
        super(null);
        this.activity = activity;
        this.sensorsData = sensorsData;
        addItemType(TYPE_HOUSE, R.layout.item_horizontal_two_level_house_list);
        addItemType(TYPE_EMPTY, R.layout.magic_empty_view);
        addItemType(TYPE_OTHER_SHOP, R.layout.item_magic_other_shop);
    }


    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        // An item whose type is none of the three constants gets no binding.
        switch (item.getItemType()) {
            case TYPE_HOUSE:
                bindHouse(holder, (RentingHouseListBean.HouseData) item);
                break;
            case TYPE_EMPTY:
                bindHeader(holder, (MagicCommentHeader) item);
                break;
            case TYPE_OTHER_SHOP:
                bindOtherShop(holder, (OtherShop.HouseData) item);
                break;
        }

    }

    /**
     * Fills label_ll with one tag per entry and stops before the row would reach the screen width
     * less ScreenUtil.dp2px(140). label_ll stays empty when Util.isNotEmptyList(data) is false.
     */
    public final void addHouseLabels(List<String> data, LinearLayout label_ll) {
        label_ll.removeAllViews();
        if (Util.isNotEmptyList(data)) {
            int totalWidth = 0;
            int childTagViewWidth;
            TextView textView;
            for (int i = 0; i < data.size(); i++) {
                // Entries for which Util.isNotEmpty is false are skipped and add no width.
                if (!Util.isNotEmpty(data.get(i))) {
                    continue;
                }
                textView = createLabelView(data.get(i));
                // Each label counts its measured width plus the same Util.dip2px(mContext, 5) used as
                // its right margin.
                childTagViewWidth = MeasureSpecUtil.measureWidth(textView) + Util.dip2px(mContext, 5);
                totalWidth += childTagViewWidth;
                // The limit is recomputed on each pass. Example: a 1080 px screen where 140 dp is
                // 420 px gives 660. Labels of 200 px each count 205 with the margin, so the
                // running totals are 205, 410 and 615, and the fourth label reaches 820 and stops
                // the loop. Reaching the limit exactly also stops it, and no later, shorter label
                // is tried.
                int maxWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(140);
                if (totalWidth >= maxWidth) {
                    break;
                }
                label_ll.addView(textView);
            }
        }
    }

    public final TextView createLabelView(String value) {
        TextView textView = new TextView(mContext);
        textView.setText(value);
        textView.setSingleLine();
        textView.setTextSize(11);
        textView.setPadding(Util.dip2px(mContext, 3),
                Util.dip2px(mContext, 1),
                Util.dip2px(mContext, 3),
                Util.dip2px(mContext, 1));
        textView.setBackgroundResource(com.bradevik.elvalio.coremodule.R.drawable.bg_house_list_label);
        int color = com.bradevik.elvalio.coremodule.R.color.color_7F8C9C;
        textView.setTextColor(mContext.getResources().getColor(color));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // This margin must stay equal to the extra 5 dp that addHouseLabels adds to each measured
        // width, or its width limit will be off.
        lp.rightMargin = Util.dip2px(mContext, 5);
        lp.gravity = Gravity.CENTER;
        textView.setLayoutParams(lp);
        return textView;
    }


    public void setBrand(String brandViewId, String brandSource) {
        this.brandViewId = brandViewId;
        this.brandSource = brandSource;
    }

    /**
     * Fills a house row from HouseData. The photo shows R.mipmap.ic_loading while loading and
     * R.mipmap.ic_load_error on failure, as GlideUtil.loadImageIfValid is given them.
     */
    public final void bindHouse(BaseViewHolder holder, RentingHouseListBean.HouseData data) {
        SWImageView house_photo = holder.getView(R.id.iv_house_image);
        //房源图
        GlideUtil.loadImageIfValid(mContext, data.getHouse_main_image(), house_photo, R.mipmap.ic_load_error, R.mipmap.ic_loading);
        //房源标题
        holder.setText(R.id.tv_title, data.getHouse_title());
        //月租
        holder.setText(R.id.tv_house_price, data.getMonth_rent());
        //房源描述
        holder.setText(R.id.tv_house_desc, data.getHouse_desc());
        //房源地址
        holder.setText(R.id.tv_subway_desc, data.getHouse_address_desc());
        //标签
        LinearLayout label_ll = holder.getView(R.id.ll_house_labels);
        addHouseLabels(data.getHouse_tags(), label_ll);
        // Each bind replaces the listener, so a recycled row always opens the house it currently
        // shows.
        holder.getView(R.id.cl_container).setOnClickListener(v -> {//打开房源详情
            openHouseDetail(data, v);
        });

    }

    /**
     * 打开房源详情
     */
    @SensorsDataInstrumented
    private void openHouseDetail(RentingHouseListBean.HouseData data, View v) {
        // The house id, a fixed view_from and entrance_name, and sensorNeedInfo go to the
        // "/house/new_house_detail" route; sensorNeedInfo is null if it was never set.
        Bundle b = new Bundle();
        b.putString("house_id", data.getHouse_id());//房源id
        b.putString("view_from", "22");
        b.putString("entrance_name", "房源详情-品牌公寓首页连锁品牌馆");
        b.putString("sensor_need_info", sensorNeedInfo);
        BltRouterManager.startActivity(mContext, "/house/new_house_detail", b);
        // The click is reported to the analytics helper after navigation starts.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 其他店铺列表
     */
    public final void bindOtherShop(BaseViewHolder helper, OtherShop.HouseData data) {
        //房源图
        SimpleDraweeView house_photo = helper.getView(R.id.iv_house);
        house_photo.setImageURI(Uri.parse(data.getHouse_main_image()));
        //房源标题
        helper.setText(R.id.tv_title, data.getHouse_title());
        //房源地址
        helper.setText(R.id.tv_content, data.getHouse_address_desc());
        //月租
        helper.setText(R.id.tv_price, data.getMonth_rent());
        // Rebinding replaces the listener, so the shop opened is always the one in the current
        // item.
        helper.getView(R.id.cl_container).setOnClickListener(v -> openOtherShop(data, v));

    }

    /**
     * 打开特定店铺
     */
    @SensorsDataInstrumented
    private void openOtherShop(OtherShop.HouseData data, View v) {
        // Opens ApartmentShopActivity for the tapped shop's lan_co_id with brandViewId as read
        // now, and a fixed "4" for both view_source and shop_house_list_entrance.
        Intent intent = new Intent(mContext, ApartmentShopActivity.class);
        intent.putExtra("shop_id", data.getLan_co_id());
        intent.putExtra("brand_view_id", brandViewId);
        intent.putExtra("view_source", "4");
        intent.putExtra("shop_house_list_entrance", "4");
        mContext.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void bindHeader(BaseViewHolder helper, MagicCommentHeader header) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after super so the analytics properties reach the views as convert has just bound
        // them.
        SensorsAnalysisUtil.setViewPropertiesRecursive(holder.itemView, sensorsData);
    }

    public void setSensorNeedInfo(String sensorNeedInfo) {
        this.sensorNeedInfo = sensorNeedInfo;
    }
}
