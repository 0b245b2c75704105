/*
 * Renders the question chips at the bottom of the house detail screen, styling each one by its
 * show_text. The first label gets red tones and a leading ic_haggle_money icon, the second gets
 * blue tones and a trailing ic_work_wechat icon, and any other text gets blue tones and a trailing
 * arrow. The match is exact string equality against the two constants, so text that differs by
 * even one character falls to the default style.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.bean.QuestionBean
import com.bradevik.elvalio.housemodule.R

class HouseDetailBottomQuestionAdapter : BaseQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.recycle_item_house_detail_question) {

    /**
     * These are compared with QuestionBean.show_text, so they must equal the text exactly as it
     * appears there.
     */
    companion object {
        const val firstLabel = "我要砍价"
        const val secondLabel = "加微信聊"
    }

    override fun convert(helper: BaseViewHolder, item: QuestionBean) {
        helper.setText(R.id.tv_ques, item.show_text).apply {
            // Every branch sets the stroke, fill, text color, drawable and padding, so a recycled
            // chip never keeps the previous row's style.
            val tvBlt: BltTextView = getView(R.id.tv_ques)
            when (item.show_text) {
                firstLabel -> {
                    tvBlt.setStrokeColor(mContext.resources.getColor(R.color.color_ffc0bd))
                    tvBlt.setSolidColor(mContext.resources.getColor(R.color.color_ffedec))
                    tvBlt.setTextColor(mContext.resources.getColor(R.color.color_ff3e33))
                    // The drawable goes in the start slot here, while the other branches use the
                    // end slot; the slot not in use is passed null, so an icon from an earlier
                    // bind is cleared.
                    tvBlt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        mContext.resources.getDrawable(R.drawable.ic_haggle_money),
                        null, null, null
                    )
                    tvBlt.compoundDrawablePadding = Util.dpToPx(mContext, 4f)
                }
                secondLabel -> {
                    tvBlt.setStrokeColor(mContext.resources.getColor(R.color.color_bcdcff))
                    tvBlt.setSolidColor(mContext.resources.getColor(R.color.color_ebf7ff))
                    tvBlt.setTextColor(mContext.resources.getColor(R.color.color_title_black))
                    tvBlt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null,
                        mContext.resources.getDrawable(R.mipmap.ic_work_wechat), null
                    )
                    tvBlt.compoundDrawablePadding = Util.dpToPx(mContext, 4f)
                }
                else -> {
                    tvBlt.setStrokeColor(mContext.resources.getColor(R.color.color_bcdcff))
                    tvBlt.setSolidColor(mContext.resources.getColor(R.color.color_ebf7ff))
                    tvBlt.setTextColor(mContext.resources.getColor(R.color.color_title_black))
                    tvBlt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null,
                        mContext.resources.getDrawable(R.mipmap.icon_up_arrow), null
                    )
                    // The padding is zero here, so the arrow sits right against the text, while
                    // the labelled chips use 4 dp.
                    tvBlt.compoundDrawablePadding = Util.dpToPx(mContext, 0f)
                }
            }
        }
    }
}
