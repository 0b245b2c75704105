/*
 * Draws recommendation title tabs and highlights the row whose adapter position equals
 * checkPosition, which starts at 0 unless a value is given. setCheckPosition moves the highlight
 * and redraws all rows. getCheckedItem looks up the item at that same position.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.housemodule.bean.HomeRecommendBean

class HouseRecommendTitleAdapter(data: MutableList<HomeRecommendBean>?, private var checkPosition: Int= 0) :
    BaseQuickAdapter<HomeRecommendBean, BaseViewHolder>(R.layout.item_house_recommend_title, data) {

    override fun convert(helper: BaseViewHolder, item: HomeRecommendBean) {

        val tvTitle = helper.getView<MediumBoldTextView>(R.id.tvTitle)
        helper.setText(R.id.tvTitle, item.title)
        // The checked row gets the indicator and dark medium-bold 18sp text, while the rest hide
        // the indicator and use grey 16sp text. The plain setTextSize(float) call takes scaled
        // pixels.
        if (helper.adapterPosition == checkPosition) {
            helper.setVisible(R.id.vIndicator, true)
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            tvTitle.setMediumBold(true)
            tvTitle.setTextSize(18f)
        } else {
            helper.setVisible(R.id.vIndicator, false)
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            tvTitle.setMediumBold(false)
            tvTitle.setTextSize(16f)
        }
    }

    fun setCheckPosition(pos: Int) {
        checkPosition = pos
        notifyDataSetChanged()
    }

    /**
     * The result is nullable, so callers must be ready for no item at checkPosition.
     */
    fun getCheckedItem(): HomeRecommendBean? {
        return getItem(checkPosition)
    }
}
