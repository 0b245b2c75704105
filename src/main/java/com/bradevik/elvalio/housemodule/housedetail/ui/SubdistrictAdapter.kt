/*
 * Binds HotCommunityBean.CommunityInfo entries to subdistrict rows: the main picture goes into a
 * SimpleDraweeView, and the name, price range and rental count go into text views.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.coremodule.common.bean.HotCommunityBean
import com.bradevik.elvalio.housemodule.R

class SubdistrictAdapter:
    BaseQuickAdapter<HotCommunityBean.CommunityInfo, BaseViewHolder>(R.layout.item_area_subway_detail_subdistrict) {
    override fun convert(helper: BaseViewHolder, item: HotCommunityBean.CommunityInfo) {
        helper.getView<SimpleDraweeView>(R.id.draweeViewMainPhoto)
            .setImageURI(item.main_pic)
        // A null house_num shows as "0套在租", and a value of "12" gives "12套在租".
        helper.setText(R.id.tvTitle,item.subdistrict_name)
            .setText(R.id.tvAveragePrice,item.price_range)
            .setText(R.id.tvHouseNumber,(item.house_num?:"0")+"套在租")


    }
}
