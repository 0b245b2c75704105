/*
 * Holds one evaluation answer with its user, text, images and state description. getItemType
 * always returns 2, so a multi-type adapter renders it with whatever layout is registered for type
 * 2.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bradevik.elvalio.housemodule.bean.SpecialAnswerListBean
import java.util.ArrayList

class NormalEvalBean(
    val answer_type: String?,
    val user: SpecialAnswerListBean.User,
    val content: String?,
    val image: ArrayList<String>,
    val answerStateDesc: String?
) : MultiItemEntity {

    override fun getItemType(): Int {
        return 2
    }
}
