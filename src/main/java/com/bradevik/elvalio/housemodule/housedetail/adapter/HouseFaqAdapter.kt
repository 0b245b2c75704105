/*
 * Fills each FAQ row with nickname, question, answer, date and avatar. With a null holder or item,
 * nothing is bound, and the row keeps whatever it showed before.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import com.elvalio.baseui.widget.RoundedImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.HouseFaqInfo

class HouseFaqAdapter : BaseQuickAdapter<HouseFaqInfo, BaseViewHolder>(R.layout.item_house_faq) {
    override fun convert(helper: BaseViewHolder?, item: HouseFaqInfo?) {
        helper?.run {
            item?.let {
                setText(R.id.tvName, it.nickname)
                    .setText(R.id.tv_question, it.problem)
                    .setText(R.id.tv_answer, it.answer)
                    .setText(R.id.tvTime, it.create_day)
                // The view is typed nullable, so a layout without riv_avatar passes null to the
                // loader instead of failing at this lookup.
                val avatar = getView<RoundedImageView?>(R.id.riv_avatar)
                GlideUtil.loadTrimmedImageSafely(mContext, it.head_img, avatar)
            }
        }
    }
}
