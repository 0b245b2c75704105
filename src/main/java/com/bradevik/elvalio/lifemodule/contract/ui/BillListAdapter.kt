/*
 * Binds each fee line of a pre-payment detail list into a row showing its name and amount, and
 * gives both texts the same color, chosen per item.
 */
package com.bradevik.elvalio.lifemodule.contract.ui

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.bean.BeforePayBean

class BillListAdapter :
    BaseQuickAdapter<BeforePayBean.DetailListBean, BaseViewHolder>(R.layout.item_bill_pay_confirm_again) {
    override fun convert(helper: BaseViewHolder, item: BeforePayBean.DetailListBean) {
        helper.setText(R.id.tvFeeName, item.feeName)
            .setText(R.id.tvFeeAmount, item.amount)
        // Only the exact string "1" marks a line as highlighted. Null or any other value falls
        // back to the dark color, which also resets rows that are recycled from highlighted ones.
        if ("1" == item.isRed)
            helper.setTextColor(R.id.tvFeeName, ContextCompat.getColor(mContext, R.color.color_ff3e33))
                .setTextColor(R.id.tvFeeAmount, ContextCompat.getColor(mContext, R.color.color_ff3e33))
        else
            helper.setTextColor(R.id.tvFeeName, ContextCompat.getColor(mContext, R.color.black_333333))
                .setTextColor(R.id.tvFeeAmount, ContextCompat.getColor(mContext, R.color.black_333333))
    }
}
