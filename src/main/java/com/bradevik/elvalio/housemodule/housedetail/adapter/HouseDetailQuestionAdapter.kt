/*
 * Fills each question row with its title, its answer and a reply-count label, and exposes taps on
 * cl_item as child clicks. The answer and the count are shown only when answer text exists.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.AskQuestion

class HouseDetailQuestionAdapter :
    BaseQuickAdapter<AskQuestion.Question, BaseViewHolder>(R.layout.item_house_detail_ask_question) {
    override fun convert(helper: BaseViewHolder?, item: AskQuestion.Question?) {
        // With a null item, every view is still bound, and the count label shows the text null
        // before the suffix.
        helper?.setText(R.id.tv_ques_title, item?.content)?.setText(R.id.tv_answer, item?.answer)?.setText(
            R.id.tv_answer_count, "${item?.reply_number}个回答")?.addOnClickListener(R.id.cl_item)

        // A null or empty answer counts as length 0. Both branches set visibility explicitly, so a
        // recycled row never keeps the state of the row it showed before.
        val hasAnswer = (item?.answer?.length ?: 0) > 0
        if (hasAnswer) {
            helper?.getView<TextView>(R.id.tv_answer)?.visibility = View.VISIBLE
            helper?.getView<TextView>(R.id.tv_answer_count)?.visibility = View.VISIBLE

        }else {
            helper?.getView<TextView>(R.id.tv_answer)?.visibility = View.GONE
            helper?.getView<TextView>(R.id.tv_answer_count)?.visibility = View.GONE
        }

    }
}
