/*
 * Shows one rule text per row. The dotted line and the spacer depend on whether the row is before
 * the last one.
 */
package com.bradevik.elvalio.lifemodule.houseservice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.lifemodule.R

class RenewApplyRuleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_operate_house_flow) {

    override fun convert(helper: BaseViewHolder, item: String) {
            // Example: with three rules, positions 0 and 1 compare below 2 and pass true, while
            // position 2 passes false.
            helper.setText(R.id.tvContent,item)
                .setGone(R.id.viewDottedLine,helper.adapterPosition<data.size-1)
                .setGone(R.id.viewSpace,helper.adapterPosition<data.size-1)
    }
}
