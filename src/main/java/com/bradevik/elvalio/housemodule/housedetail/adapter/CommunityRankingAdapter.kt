/*
 * Shows a ranking of communities, capped at five rows, or ten rows when expanded. The top three
 * places get medal images and the other rows get a number. getItemCount enforces the cap, so
 * convert is only called for positions inside it. toggleExpanded flips the flag and rebinds every
 * row. Entries marked as recommended get a tinted background and an extra icon.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.SubAreaHistoryTopBean

class CommunityRankingAdapter : BaseQuickAdapter<SubAreaHistoryTopBean.TopBean, BaseViewHolder>(R.layout.item_community_ranking) {

    /**
     * Setting this directly does not redraw the list; toggleExpanded adds the notifyDataSetChanged
     * call.
     */
    var isExpanded: Boolean = false
        set(value) {
            field = value
        }

    /**
     * Example: with 12 entries the collapsed list shows 5 rows and the expanded list shows 10, and
     * with 3 entries both show 3. This replaces the base class count entirely.
     */
    override fun getItemCount(): Int {
        return if (isExpanded) {
            if (data.size > 10) 10 else data.size
        } else {
            if (data.size >= 5) 5 else data.size
        }
    }

    override fun convert(helper: BaseViewHolder?, item: SubAreaHistoryTopBean.TopBean?) {
        if (helper != null && item != null) {
            // Positions 0 to 2 show an image in ivRanking and hide tvRanking. From position 3 on,
            // the text shows the 1-based rank, so position 3 displays "4".
            when (helper.adapterPosition) {
                0 -> {
                    helper.setGone(R.id.ivRanking, true)
                    helper.setGone(R.id.tvRanking, false)
                    helper.setImageResource(R.id.ivRanking, R.mipmap.ic_ranking_first)
                }
                1 -> {
                    helper.setGone(R.id.ivRanking, true)
                    helper.setGone(R.id.tvRanking, false)
                    helper.setImageResource(R.id.ivRanking, R.mipmap.ic_ranking_two)
                }
                2 -> {
                    helper.setGone(R.id.ivRanking, true)
                    helper.setGone(R.id.tvRanking, false)
                    helper.setImageResource(R.id.ivRanking, R.mipmap.ic_ranking_three)
                }
                else -> {
                    helper.setGone(R.id.ivRanking, false)
                    helper.setGone(R.id.tvRanking, true)
                    helper.setText(R.id.tvRanking, (helper.adapterPosition + 1).toString())
                }
            }
            helper.setText(R.id.tvCommunityName, item.subdistrict_name)
            helper.setText(R.id.tvCount, item.transaction_num)
            helper.setText(R.id.tvPrice, item.average_price)

            // is_recommend is compared with the string "1", and any other value gives a hidden
            // icon and the white background. Both are set on every bind, so a recycled row never
            // keeps the tint.
            helper.setVisible(R.id.ivRec, "1" == item.is_recommend)
            helper.setBackgroundColor(R.id.clParent, if ("1" == item.is_recommend) mContext.resources.getColor(R.color.color_fff6f5)
            else mContext.resources.getColor(R.color.pick_white))
        }
    }

    fun toggleExpanded() {
        isExpanded = !isExpanded
        notifyDataSetChanged()
    }

}
