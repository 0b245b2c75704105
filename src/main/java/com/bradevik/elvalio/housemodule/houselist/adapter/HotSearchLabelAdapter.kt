/*
 * Binds each hot-search entry to its row, writing the title, description, price text and unit into
 * four text views. The icon is shown and loaded with Glide only when the entry has a non-blank
 * icon URL.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.bean.HotSearchEntity
import com.bradevik.elvalio.housemodule.R

class HotSearchLabelAdapter: BaseQuickAdapter<HotSearchEntity.HotSearchInfo, BaseViewHolder>(
    R.layout.recycle_item_hot_search_label
) {
    override fun convert(helper: BaseViewHolder, item: HotSearchEntity.HotSearchInfo) {
        helper.setText(R.id.tv_content, item.title)
            .setText(R.id.tv_sub_content, item.desc)
            .setText(R.id.tv_price, item.price_desc)
            .setText(R.id.tv_unit, item.price_unit)
        // setGone makes the icon visible when the URL has text and gone otherwise, so entries
        // without an icon take no space.
        helper.setGone(R.id.iv_icon, !item.icon_url.isNullOrBlank())
        val iv = helper.getView<ImageView>(R.id.iv_icon)
        if (!item.icon_url.isNullOrBlank()) {
            Glide.with(mContext)
                .load(item.icon_url)
                .into(iv)
        }
    }
}
