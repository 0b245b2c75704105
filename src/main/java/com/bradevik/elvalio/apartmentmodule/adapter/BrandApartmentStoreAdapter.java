/*
 * Shows brand apartment logos as tappable cards. A tap opens BrandApartmentStoreActivity for that
 * brand and records the click for analytics. Each bound row also gets the analytics properties
 * supplied at construction.
 */
package com.bradevik.elvalio.apartmentmodule.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.bean.NewHouseBean;
import com.bradevik.elvalio.apartmentmodule.ui.BrandApartmentStoreActivity;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * 品牌公寓门店adapter
 */

public class BrandApartmentStoreAdapter extends BaseQuickAdapter<NewHouseBean.BlockBean, BaseViewHolder> {

    public JSONObject sensorsProperties;

    public BrandApartmentStoreAdapter(@Nullable List<NewHouseBean.BlockBean> data, JSONObject sensorsProperties) {
        super(R.layout.magic_adapter, data);
        this.sensorsProperties = sensorsProperties;
    }

    @Override
    public void convert(BaseViewHolder helper, final NewHouseBean.BlockBean item) {
        ImageView imageView = helper.getView(R.id.iv_magic);
        // The logo gets 1dp rounded corners, with the shared loading and error images.
        GlideUtil.loadRoundedImageIfValid(mContext, item.getLogo_url(), imageView,Util.dp2px(mContext, 1),  R.mipmap.ic_load_error, R.mipmap.ic_loading);

        // The click listener is reset on every bind, so a recycled card opens the brand of the
        // item it now shows.
        helper.getView(R.id.cardview).setOnClickListener(v -> openBrandStore(item, v));
    }

    @SensorsDataInstrumented
    private void openBrandStore(NewHouseBean.BlockBean item, View v) {
        // The brand name is set as content description before the click is tracked, so the view
        // carries it when trackViewOnClick runs.
        v.setContentDescription(item.getBrand_name());
        Intent intent = new Intent(mContext, BrandApartmentStoreActivity.class);
        intent.putExtra("brand_id", item.getBrand_id());
        intent.putExtra("title", item.getBrand_name());
        // Extras are brand_id and the brand name as title, plus entrance fixed to "1" for launches
        // from this list.
        intent.putExtra("entrance", "1");
        mContext.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs after the super bind, so the listener and image set in convert are already in place
     * when the properties are applied.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        SensorsAnalysisUtil.setViewPropertiesRecursive(holder.itemView, sensorsProperties);
    }
}
