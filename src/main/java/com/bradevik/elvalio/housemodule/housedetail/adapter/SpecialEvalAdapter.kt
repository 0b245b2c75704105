/*
 * Binds each AskQuestion.AnswerBean as one item_community_desc row, with its title in tv_title and
 * its content in tv_content.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.AskQuestion

class SpecialEvalAdapter :
    BaseQuickAdapter<AskQuestion.AnswerBean, BaseViewHolder>(R.layout.item_community_desc) {
    /**
     * A null holder skips binding; a null item passes null to both texts.
     */
    override fun convert(helper: BaseViewHolder?, item: AskQuestion.AnswerBean?) {
        helper?.setText(R.id.tv_title, item?.title)
            ?.setText(R.id.tv_content, item?.content)
    }
}
