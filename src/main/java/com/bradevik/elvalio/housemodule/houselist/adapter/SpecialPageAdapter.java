/*
 * Binds HouseRecommend items to special-page rows. Each row loads the item's image through Fresco
 * and fills in its title and description. onBindViewHolder lets the base adapter run convert
 * first, then applies sensorsData to the bound row's views.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.housemodule.R;

import java.util.List;

import org.json.JSONObject;

public class SpecialPageAdapter extends BaseQuickAdapter<HouseRecommend, BaseViewHolder> {
    public JSONObject sensorsData;

    public SpecialPageAdapter(@Nullable List<HouseRecommend> data, JSONObject sensorsData) {
        super(R.layout.special_page_list_item, data);
        this.sensorsData = sensorsData;
    }

    @Override
    public void convert(BaseViewHolder helper, HouseRecommend item) {
        SimpleDraweeView draweeView = (SimpleDraweeView) helper.getView(R.id.iv_house_image);
        // The image is requested at full screen width and 200dp converted to pixels, with the URL
        // string parsed as a Uri.
        FrescoManager.loadUriImage(Uri.parse(item.getApt_img_url()) ,draweeView,
                ScreenUtil.getScreenWidth(mContext),Util.dpToPx(mContext,200.0F),false);

        helper.setText(R.id.tv_special_page_title, item.getApt_name());
        helper.setText(R.id.tv_special_page_desc, item.getDetail_desc());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // Runs after super so the properties are applied to views that convert has already filled
        // for this position, walking itemView and its children.
        SensorsAnalysisUtil.setViewPropertiesRecursive(holder.itemView, sensorsData);
    }
}
