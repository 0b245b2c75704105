/*
 * Shows text labels as single-choice rows: the row at selectedPosition gets the highlight colour,
 * medium-bold text and a visible check icon, while the rest use the normal colour with the icon
 * hidden.
 */
package com.bradevik.elvalio.housemodule.tongqin.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

class CommutePriceFilterAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycle_item_commute_price_filter) {

    /**
     * Rebinds every row, not only the new one, so the old highlight clears as well; moving from 0
     * to 2 redraws rows 0, 1 and 2. Setting the same value triggers no refresh.
     */
    var selectedPosition = 0
        set(value) {
            if (field != value) {
                field = value
                //选中状态需要刷新所有item
                for (i in data.indices) {
                    notifyItemChanged(i, true)
                }
            }
        }

    /**
     * Zero marks both colours as unresolved until the first bind fills them.
     */
    private var normalColor = 0
    private var selectedColor = 0

    override fun convert(helper: BaseViewHolder, item: String) {
        // Colors are resolved lazily on first bind
        if (normalColor == 0) {
            val context = helper.itemView.context
            normalColor = ContextCompat.getColor(context, R.color.color_333333)
            selectedColor = ContextCompat.getColor(context, R.color.color_ff3e33)
        }

        helper.setText(R.id.tvContent, item)
            .setTextColor(
                R.id.tvContent,
                if (selectedPosition == helper.adapterPosition) selectedColor else normalColor
            )
            .setVisible(R.id.ivChecked, selectedPosition == helper.adapterPosition)
        helper.getView<MediumBoldTextView>(R.id.tvContent).setMediumBold(selectedPosition == helper.adapterPosition)
    }
}
