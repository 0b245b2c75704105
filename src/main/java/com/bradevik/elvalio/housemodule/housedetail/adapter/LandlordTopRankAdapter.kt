/*
 * Binds each ranking entry into a row of item_landlord_top_rank and adds one footer when the
 * adapter is built. Rows are numbered by adapter position. Taps on the check-now button reach
 * whatever child-click listener the owner registers.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LandlordTopRankEntity

class LandlordTopRankAdapter(context: Context) : BaseQuickAdapter<LandlordTopRankEntity.LandlordTopRank, BaseViewHolder>(R.layout.item_landlord_top_rank) {

    init {
        // Added once per adapter instance. The activity reaches into this footer's first child and
        // then that child's first child to attach its click handler, so the footer layout's
        // nesting must keep that shape.
        addFooterView(LayoutInflater.from(context).inflate(R.layout.footer_landlord_top_rank, null))
    }

    override fun convert(helper: BaseViewHolder, rank: LandlordTopRankEntity.LandlordTopRank?) {
        // The rank label is adapter position plus one, so the first data row shows 1. The house
        // count sits inside an orange font tag that Html.fromHtml turns into styled text.
        helper.setText(R.id.tv_lan_co_name, rank?.lan_co_name)
                .setText(R.id.tv_enter_day, rank?.enter_day)
                .setText(R.id.tv_house_cnt, Html.fromHtml("该商圈<font color=\"#FF9008\">${rank?.house_cnt}</font>套房源在租"))
                .setText(R.id.tv_rank, (helper.adapterPosition + 1).toString())
                .addOnClickListener(R.id.tv_check_now)

        val iv = helper.getView<ImageView>(R.id.iv_main_img)

        // An empty or null portrait skips loading and clears the image a recycled view may hold.
        if (!TextUtils.isEmpty(rank?.head_portrait)) {
            GlideUtil.loadTrimmedImageSafely(mContext, rank?.head_portrait, iv)
        } else {
            iv.setImageDrawable(null)
        }
    }
}
