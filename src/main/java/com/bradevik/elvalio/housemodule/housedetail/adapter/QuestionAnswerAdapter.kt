/*
 * Binds each question-and-answer row of item_joined_question. It fills in the subdistrict,
 * question, answer and reply time. The answer text and its icon are shown only when an answer
 * exists, and the answer count is rendered as styled text. Taps on cl_root go to the adapter's
 * child-click listener.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.view.ExpandTextView
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.QuestionAnswerListBean

class QuestionAnswerAdapter :
    BaseQuickAdapter<QuestionAnswerListBean.QuestionAnswerBean, BaseViewHolder>(
        R.layout.item_joined_question
    ) {


    override fun convert(helper: BaseViewHolder?, item: QuestionAnswerListBean.QuestionAnswerBean?) {

        helper?.setText(R.id.tv_address, item?.subdistrict_name)?.setText(R.id.tv_ques,
                item?.question_content)?.setText(R.id.tv_answer, item?.answer_content)
            ?.setText(R.id.tv_date, item?.reply_time)?.addOnClickListener(R.id.cl_root)

        // Elvis binds tighter than >, so a null item, null answer or empty answer counts as length
        // 0 and hides both answer views with GONE.
        if (item?.answer_content?.length ?: 0 > 0) {
            helper?.getView<ExpandTextView>(R.id.tv_answer)?.visibility = View.VISIBLE
            helper?.getView<ImageView>(R.id.iv_ic_answer)?.visibility = View.VISIBLE
        } else {
            helper?.getView<ExpandTextView>(R.id.tv_answer)?.visibility = View.GONE
            helper?.getView<ImageView>(R.id.iv_ic_answer)?.visibility = View.GONE
        }

        // For number 5 the label reads 全部5个回答. The same number is passed to addText with
        // color_ff3e33 so the count can be styled apart from the surrounding words.
        RichTextHelper.from(mContext, "全部" + item?.number + "个回答").addText(item?.number)
                .setTextColorRes(R.color.color_ff3e33)
                .applyTo(helper?.getView<TextView>(R.id.tv_count_answer))



    }
}
