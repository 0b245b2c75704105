/*
 * Turns each rights entry of a guarantee detail response into one row of
 * item_renters_interests_content: the icon is loaded through GlideUtil into ivIcon, and the
 * entry's title and content fill the two text views.
 */
package com.bradevik.elvalio.minemodule.interests

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.RenterGuaranteeDetailResp

class InterestsContentAdapter :
    BaseQuickAdapter<RenterGuaranteeDetailResp.Rights, BaseViewHolder>(R.layout.item_renters_interests_content) {
    /**
     * Row views are reused as the list scrolls, so the icon and both texts are set on every call
     * rather than only the first time.
     */
    override fun convert(helper: BaseViewHolder, item: RenterGuaranteeDetailResp.Rights) {
        val iv = helper.getView<ImageView>(R.id.ivIcon)
        GlideUtil.loadTrimmedImageSafely(helper.itemView.context, item.icon, iv)
        helper.setText(R.id.text1, item.title)
            .setText(R.id.text2, item.content)
    }

}
