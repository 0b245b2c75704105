/*
 * Fills one refund fee row per PlatformRefundList item: fee name, description and amount. The
 * description's visibility depends on whether it is digits only, and the amount is prefixed with
 * "¥".
 */
package com.bradevik.elvalio.lifemodule.houseservice.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.bean.PlatformRefundList

class PlatformRefundListAdapter(
        data: MutableList<PlatformRefundList>?
) : BaseQuickAdapter<PlatformRefundList, BaseViewHolder>(R.layout.item_platform_refund_detail, data) {
    override fun convert(helper: BaseViewHolder, item: PlatformRefundList?) {
        // A null item leaves the recycled row's old texts untouched.
        item?.let {
            helper.setText(R.id.tv_fee_name, it.name)
                .setText(R.id.tv_fee_desc,it.describe)
                .setGone(R.id.tv_fee_desc,!TextUtils.isDigitsOnly(it.describe))
                .setText(R.id.tv_fee_amount,"¥${it.amount}")
        }
    }
}
