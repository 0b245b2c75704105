/*
 * Binds one sign-in entry per row of the points-mall sign list, showing its icon and title and
 * dimming the title of entries whose status is 1.
 */
package com.bradevik.elvalio.minemodule.points

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.SignInListResp

class PointsMallSignAdapter :
    BaseQuickAdapter<SignInListResp.SignContent, BaseViewHolder>(R.layout.recycle_item_points_mall_sign) {

    override fun convert(helper: BaseViewHolder, item: SignInListResp.SignContent) {
        val view = helper.getView<SimpleDraweeView>(R.id.ivIcon)
        // Both branches set the alpha because rows are recycled; if only status 1 set it, a reused
        // row could stay at 0.5 for an entry that should be fully opaque.
        if (item.status == 1) {
            helper.setAlpha(R.id.tvText, 0.5f)
        } else {
            helper.setAlpha(R.id.tvText, 1f)
        }
        view.setImageURI(item.icon)
        helper.setText(R.id.tvText, item.title)
    }
}
