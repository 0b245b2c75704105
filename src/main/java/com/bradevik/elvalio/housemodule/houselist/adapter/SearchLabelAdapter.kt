/*
 * Renders each search label as its text plus an optional icon. The icon view is shown, and filled
 * from iconUrl through GlideApp, only when the URL has non-blank content; otherwise it is hidden.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.housemodule.R

class SearchLabelAdapter : BaseQuickAdapter<HouseSearchLabel, BaseViewHolder>(R.layout.recycle_item_search_label) {

    override fun convert(helper: BaseViewHolder, item: HouseSearchLabel) {
        helper
            .setText(R.id.tv_content, item.text)
            .setGone(R.id.iv_icon, !item.iconUrl.isNullOrBlank())
            .getView<ImageView>(R.id.iv_icon).apply {
                // The same test guards loading, so Glide is never asked to load a null or blank
                // URL.
                when(!item.iconUrl.isNullOrBlank()){
                    true->GlideApp.with(mContext)
                        .load(item.iconUrl)
                        .into(this)
                    else -> Unit
                }
            }
    }

}
