/*
 * Lists a landlord's earlier contracts, one row each with listed, signed and difference rents, and
 * styles the difference text by the row's type.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean

class LandlordHistoryTradeInfoAdapter :
    BaseQuickAdapter<NewHouseDetailBean.ContractInfo, BaseViewHolder>(R.layout.item_landlord_history_trade) {


    override fun convert(holder: BaseViewHolder, item: NewHouseDetailBean.ContractInfo) {

        // The divider is visible on every row except the last, for example with 3 rows positions 0
        // and 1 show it and position 2 hides it.
        holder.setText(R.id.tvListPrice, item.house_rent)
            .setText(R.id.tvTradePrice, item.contract_rent)
            .setText(R.id.tvDifferentPrice, item.diff_rent)
            .setGone(R.id.viewLine, holder.layoutPosition != data.size - 1)

        val textView = holder.getView<TextView>(R.id.tvDifferentPrice)

        // Type "1" uses its color, no icon and 25dp end padding; "2" is green with a decrease
        // arrow and "3" red with an increase arrow. Any other type keeps the color, padding and
        // icon left by a recycled row.
        when (item.type) {
            "1" -> {
                textView.setTextColor(mContext.resources.getColor(R.color.color_a35219))
                textView.setPadding(0, 0, Util.dip2px(mContext, 25f), 0)
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            "2" -> {
                textView.setTextColor(mContext.resources.getColor(R.color.color_00cc83))
                textView.setPadding(0, 0, 0, 0)
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_decrease,
                    0
                )
            }
            "3" -> {
                textView.setTextColor(mContext.resources.getColor(R.color.color_ff3e33))
                textView.setPadding(0, 0, 0, 0)
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_increase,
                    0
                )
            }
        }
    }
}
