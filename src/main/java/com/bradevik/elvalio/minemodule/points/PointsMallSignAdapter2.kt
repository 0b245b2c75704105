/*
 * Binds sign-in entries with a separate row layout, marking status-1 entries with grey title text
 * instead of reduced alpha. SignInSuccessDialog uses it for its sign list.
 */
package com.bradevik.elvalio.minemodule.points

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.SignInListResp

class PointsMallSignAdapter2 :
    BaseQuickAdapter<SignInListResp.SignContent, BaseViewHolder>(R.layout.recycle_item_points_mall_sign2) {

    override fun convert(helper: BaseViewHolder, item: SignInListResp.SignContent) {
        val view = helper.getView<SimpleDraweeView>(R.id.ivIcon)
        // The colours are resolved through the adapter's mContext. Each branch sets a colour, so a
        // recycled row never keeps the grey from the previous entry it showed.
        if (item.status == 1) {
            helper.setTextColor(R.id.tvText, ContextCompat.getColor(mContext, R.color.color_B8B8B8))
        } else {
            helper.setTextColor(R.id.tvText, ContextCompat.getColor(mContext, R.color.black_333333))
        }
        view.setImageURI(item.icon)
        helper.setText(R.id.tvText, item.title)
    }
}
