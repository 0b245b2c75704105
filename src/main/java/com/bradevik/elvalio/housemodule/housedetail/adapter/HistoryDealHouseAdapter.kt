/*
 * Binds past-deal house records to rows that show a cover image, deal time, title, description and
 * monthly rent. When either the holder or the item is null, binding is skipped and the row keeps
 * its previous content. The cover is loaded through GlideUtil.loadImageIfValid with two mipmap
 * placeholders.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.housemodule.R

class HistoryDealHouseAdapter : BaseQuickAdapter<NewHouseRes, BaseViewHolder>(R.layout.item_history_deal_house) {
    override fun convert(helper: BaseViewHolder?, item: NewHouseRes?) {
        if (helper != null && item != null) {
            GlideUtil.loadImageIfValid(
                mContext,
                item.house_main_image,
                helper.getView<ImageView>(R.id.ivCover),
                R.mipmap.ic_load_error,
                R.mipmap.ic_loading
            )

            helper.setText(R.id.tvDealTime, item.rent_time) //成交日期
            helper.setText(R.id.tvCommunityName, item.house_title) // 小区名称
            helper.setText(R.id.tvDesc, item.house_desc) //房屋描述
            helper.setText(R.id.tvPrice, item.month_rent) //房屋租金
        }

    }
}
