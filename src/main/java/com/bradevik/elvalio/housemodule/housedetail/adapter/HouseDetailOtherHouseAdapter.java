/*
 * Binds NewHouseRes items into vertical rows listing other houses on the detail page: image,
 * title, rent and a combined area and house description. Taps on cl_parent are registered as child
 * clicks, so the host handles them through the adapter's item-child click listener rather than an
 * item click.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SWImageView;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.housemodule.R;

/**
 * 房源详情：其他房源
 */
public class HouseDetailOtherHouseAdapter extends BaseQuickAdapter<NewHouseRes , BaseViewHolder> {

    public HouseDetailOtherHouseAdapter() {
        super(R.layout.item_vertical_house_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewHouseRes item) {
        if (item != null) {
            SWImageView swImageView = helper.getView(R.id.iv_house_image);
            GlideUtil.loadImageIfValid(mContext, item.getHouse_main_image(), swImageView
                    , R.mipmap.ic_load_error, R.mipmap.ic_loading);
            helper.setText(R.id.tv_title, item.getHouse_title());

            //区域描述和房源描述都存在时用竖杠(|)分割，否则不用
            if (Util.isNotEmpty(item.getHouse_area_desc()) && Util.isNotEmpty(item.getHouse_desc())) {
                helper.setText(R.id.tv_house_desc, String.format("%s | %s", item.getHouse_area_desc(), item.getHouse_desc()));
            } else {
                // When only one part is present it is shown alone. For example, area "A" with a
                // null description shows "A", and an empty area with a null description shows an
                // empty string.
                helper.setText(R.id.tv_house_desc, Util.isNotEmpty(item.getHouse_area_desc()) ? item.getHouse_area_desc()
                        : (item.getHouse_desc() == null ? "" : item.getHouse_desc()));
            }
            helper.setText(R.id.tv_price, item.getMonth_rent());

            /**
             * 注册cl_parent的点击事件
             */
            helper.addOnClickListener(R.id.cl_parent);
        }
    }
}
