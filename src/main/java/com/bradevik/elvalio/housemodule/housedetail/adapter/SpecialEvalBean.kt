/*
 * Holds one special evaluation entry, with user, answers, image URLs and review status, that
 * SpecialAnswerListAdapter renders with bindSpecialEval.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bradevik.elvalio.housemodule.bean.SpecialAnswerListBean

class SpecialEvalBean(
    var answer_type: String?,
    val user: SpecialAnswerListBean.User,
    val answer: ArrayList<SpecialAnswerListBean.Answer>,
    val image: ArrayList<String>,
    val answerStateDesc: String?
) : MultiItemEntity {
    /**
     * Always type 1, which must match the cast in SpecialAnswerListAdapter.convert.
     */
    override fun getItemType(): Int {
        return SpecialAnswerListAdapter.TYPE_SPECIAL_EVAL
    }

}
