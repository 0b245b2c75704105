/*
 * Binds each card content entry into the fast-find house card row, filling two text views per
 * item.
 */
package com.bradevik.elvalio.coremodule.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.common.bean.FastFindHouseCardInfo

class CustomHouseCardAdapter :
    BaseQuickAdapter<FastFindHouseCardInfo.CardInfoContent, BaseViewHolder>(R.layout.item_fast_find_house_card) {
    override fun convert(helper: BaseViewHolder, item: FastFindHouseCardInfo.CardInfoContent) {
        // The highlighted text goes into tv_content and the plain content into tv_title.
        helper.setText(R.id.tv_content,item.highlight_content)
            .setText(R.id.tv_title, item.content)
    }
}
