/*
 * Renders type tabs and finds the checked tab by matching each item's rec_type against
 * checkedItemType rather than by position. The highlight therefore follows the type even if the
 * list order changes. The checked tab shows its indicator with dark, medium-bold 18sp text, and
 * the others hide it and use lighter 16sp text.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.housemodule.bean.RecTitleBean

class HouseRecTypeAdapter(
    var checkedItemType: String? = null
) : BaseQuickAdapter<RecTitleBean, BaseViewHolder>(R.layout.item_house_rec_type) {

    override fun convert(helper: BaseViewHolder, item: RecTitleBean) {
        val tvTitle = helper.getView<MediumBoldTextView>(R.id.tvTitle)
        helper.setText(R.id.tvTitle, item.title)
        if (item.rec_type == checkedItemType) {
            helper.setVisible(R.id.vIndicator, true)
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            tvTitle.setMediumBold(true)
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        } else {
            helper.setVisible(R.id.vIndicator, false)
            tvTitle.setMediumBold(false)
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
    }

    /**
     * Both style branches in convert set the indicator, color, weight and size, so rebinding all
     * rows clears the previous tab's highlight even on recycled views.
     */
    fun updateCheckedItemType(checkedItem: String?) {
        checkedItemType = checkedItem
        notifyDataSetChanged()
    }
}
