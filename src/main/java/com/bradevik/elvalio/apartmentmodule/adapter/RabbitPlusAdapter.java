/*
 * Binds two bean types, both called TuPlusBean (one from RabbitPlusBean.ResultBean, one from
 * NewHouseBean), to the single R.layout.adapter_rabbitplus row; other item types bind nothing.
 * Both show a badge, name, truncated minimum price and photo. The first stretches the row and
 * photo to full width. The second keeps the photo's original right margin except on the last item,
 * which gets 15 dp. A tap opens ApartmentShopActivity with type "list" and the viewSource set
 * through setViewSource, or with type "home" and a fixed source of "1". onBindViewHolder then
 * applies sensorsData to the whole row.
 */
package com.bradevik.elvalio.apartmentmodule.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.bean.NewHouseBean;
import com.bradevik.elvalio.apartmentmodule.bean.RabbitPlusBean;
import com.bradevik.elvalio.apartmentmodule.ui.ApartmentShopActivity;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SWImageView;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;

import java.util.List;

import org.json.JSONObject;

public class RabbitPlusAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Read when a RabbitPlusBean row is clicked; it is null in the intent if setViewSource was
     * never called.
     */
    public String viewSource;
    public JSONObject sensorsData;

    public RabbitPlusAdapter(@Nullable List<Object> data, JSONObject sensorsData) {
        // Every item uses the same layout, so both bean types share the view ids bound in convert.
        super(R.layout.adapter_rabbitplus, data);
        this.sensorsData = sensorsData;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if (item instanceof RabbitPlusBean.ResultBean.TuPlusBean) {
            RabbitPlusBean.ResultBean.TuPlusBean bean = (RabbitPlusBean.ResultBean.TuPlusBean) item;
            // Only is_tu_plus == 1 shows the badge. INVISIBLE rather than GONE keeps its space, so
            // the text beside it stays in place.
            if (bean.getIs_tu_plus() == 1) {
                helper.getView(R.id.iv_rabbit).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_rabbit).setVisibility(View.INVISIBLE);
            }
            helper.setText(R.id.tv_located_address, bean.getApt_name());
            RelativeLayout rl_content = helper.getView(R.id.rl_content);
            // rl_content must be the row's root view for this RecyclerView.LayoutParams cast to
            // hold. A MATCH_PARENT width makes the row span the full width.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rl_content.getLayoutParams();
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            rl_content.setLayoutParams(layoutParams);
            // The price string is parsed and then truncated toward zero: "1999.9" shows as
            // "1999元/月    最低". A non-numeric string makes Double.parseDouble throw
            // NumberFormatException.
            int price = (int) Double.parseDouble(bean.getMin_price());
            helper.setText(R.id.tv_min_price, price + "元/月    " + "最低");
            SWImageView house_photo = helper.getView(R.id.iv_banner);
            RelativeLayout.LayoutParams photoLayoutParams = (RelativeLayout.LayoutParams) house_photo.getLayoutParams();
            // The photo fills the row width minus a 15 dp right margin.
            photoLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            photoLayoutParams.rightMargin = Util.dip2px(mContext, 15);
            house_photo.setLayoutParams(photoLayoutParams);
            GlideUtil.loadTrimmedImageSafely(mContext, bean.getMain_photo(), house_photo);
            rl_content.setOnClickListener(v -> openTuPlusShop(bean, v));
        } else if (item instanceof NewHouseBean.TuPlusBean) {
            NewHouseBean.TuPlusBean bean = (NewHouseBean.TuPlusBean) item;
            if (bean.getIs_tu_plus() == 1) {
                helper.getView(R.id.iv_rabbit).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_rabbit).setVisibility(View.INVISIBLE);
            }
            helper.setText(R.id.tv_located_address, bean.getApt_name());
            int price = (int) Double.parseDouble(bean.getMin_price());
            helper.setText(R.id.tv_min_price, price + "元/月    " + "最低");
            SWImageView house_photo = helper.getView(R.id.iv_banner);
            RelativeLayout.LayoutParams photoLayoutParams = (RelativeLayout.LayoutParams) house_photo.getLayoutParams();
            // The photo's first right margin from the layout is saved once under the
            // R.id.iv_banner tag key. A view that got 15 dp at the last position can then be given
            // back its original margin when it is reused at another position.
            if (house_photo.getTag(R.id.iv_banner) == null) {
                house_photo.setTag(R.id.iv_banner, photoLayoutParams.rightMargin);
            }
            // The last position in getData() gets a 15 dp right margin; every other position gets
            // the saved original.
            if (helper.getAdapterPosition() == getData().size() - 1) {
                photoLayoutParams.rightMargin = Util.dip2px(mContext, 15);
            } else {
                photoLayoutParams.rightMargin = (Integer) house_photo.getTag(R.id.iv_banner);
            }
            house_photo.setLayoutParams(photoLayoutParams);
            GlideUtil.loadTrimmedImageSafely(mContext, bean.getMain_photo(), house_photo);

            // Rebinding replaces the listener, so the shop opened matches the current item.
            helper.getView(R.id.rl_content).setOnClickListener(v -> openNewHouseShop(bean, v));
        }
    }

    public void setViewSource(String viewSource) {
        this.viewSource = viewSource;
    }

    /**
     * 打开兔加公寓列表
     */
    @SensorsDataInstrumented
    private void openTuPlusShop(RabbitPlusBean.ResultBean.TuPlusBean bean, View v) {
        Intent intent = new Intent(mContext, ApartmentShopActivity.class);
        // co_id goes through String.valueOf because the shop screen reads shop_id as a string;
        // this path also sends viewSource as both view_source and shop_house_list_entrance.
        intent.putExtra("shop_id", String.valueOf(bean.getCo_id()));
        intent.putExtra("type", "list");
        intent.putExtra("view_source", viewSource);
        intent.putExtra("shop_house_list_entrance", viewSource);
        mContext.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 打开特定店铺
     */
    @SensorsDataInstrumented
    private void openNewHouseShop(NewHouseBean.TuPlusBean bean, View v) {
        // Same target as openTuPlusShop, but with type "home" and a fixed "1" for both source
        // extras instead of viewSource.
        Intent intent = new Intent(mContext, ApartmentShopActivity.class);
        intent.putExtra("shop_id", String.valueOf(bean.getCo_id()));
        intent.putExtra("type", "home");
        intent.putExtra("view_source", "1");
        intent.putExtra("shop_house_list_entrance", "1");
        mContext.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the base binding so the analytics properties cover the views convert has just
        // set.
        SensorsAnalysisUtil.setViewPropertiesRecursive(holder.itemView, sensorsData);
    }
}
