/*
 * Binds question items to one of two row layouts, where each layout id is also its item type, so
 * an item's type must equal one of those ids.
 */
package com.bradevik.elvalio.coremodule.im.ui

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.bean.QuestionBean

class HouseDetailBottomQuestionAdapter :
    BaseMultiItemQuickAdapter<QuestionBean, BaseViewHolder>(
        null
    ) {

    init {
        addItemType(R.layout.recycle_item_conversation_question_list, R.layout.recycle_item_conversation_question_list)
        addItemType(R.layout.recycle_item_conversation_question_wechat, R.layout.recycle_item_conversation_question_wechat)
    }

    override fun convert(helper: BaseViewHolder, item: QuestionBean) {
        // Both layouts are bound the same way, so each needs a tv_ques view.
        helper.setText(R.id.tv_ques, item.show_text)
    }
}
