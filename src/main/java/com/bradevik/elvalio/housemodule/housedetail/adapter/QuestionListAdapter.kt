/*
 * Binds a question-list row: the title, the answer count, and a preview of the first answer with
 * its photo, author and avatar. When there is no answer, an empty-answer placeholder is shown
 * instead. Taps on tv_to_question and cl_item are routed to the adapter's child-click listener.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elvalio.baseui.widget.RoundedImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.QuestionListBean

class QuestionListAdapter :
    BaseQuickAdapter<QuestionListBean.QuestionBean, BaseViewHolder>(R.layout.item_question_list) {


    override fun convert(helper: BaseViewHolder, item: QuestionListBean.QuestionBean) {
        helper.setText(R.id.tv_title, item.content)
            ?.setText(R.id.tv_num_photo, item.answer?.images?.size.toString() + "张")
            ?.addOnClickListener(R.id.tv_to_question)
            ?.addOnClickListener(R.id.cl_item)

        val tvNumPhoto = helper.getView<BltTextView>(R.id.tv_num_photo)
        val ivPic = helper.getView<RoundedImageView>(R.id.iv_answer_pic)
        // The preview photo and photo count appear only when the answer's image list is non-empty
        // and its first entry is non-null. Only that first image is loaded, while the count
        // reflects the whole list, e.g. 3张 for three images.
        if (ivPic != null) {
            if (!item.answer?.images.isNullOrEmpty() && item.answer?.images?.get(0) != null) {
                GlideUtil.loadTrimmedImageSafely(mContext, item.answer?.images?.get(0), ivPic)
                ivPic.visibility = View.VISIBLE
                tvNumPhoto?.visibility = View.VISIBLE
            } else {
                ivPic.visibility = View.GONE
                tvNumPhoto?.visibility = View.GONE
            }
        }

        RichTextHelper.from(mContext, "全部" + item.reply_number + "个回答").addText(item.reply_number)
            .setTextColorRes(R.color.color_ff3e33)
            .applyTo(helper.getView<TextView>(R.id.tv_all_answer))

        // setVisible shows cl_reply and setGone with false removes the placeholder. The else
        // branch reverses both, so only one of the two is on screen.
        if (item.answer != null) {
            helper.setVisible(R.id.cl_reply, true)
            helper.setGone(R.id.tv_empty_answer, false)
            helper.setText(R.id.tv_name, item.answer?.nick_name)
                ?.setText(R.id.tv_answer, item.answer?.content)
            // The avatar is loaded only for a non-empty head_portrait. Otherwise iv_head_portrait
            // keeps whatever image it already holds.
            if (item.answer?.head_portrait.isNullOrEmpty().not()) {
                val ivHead = helper.getView<ImageView>(R.id.iv_head_portrait)
                if (ivHead != null) {
                    val tvName = helper.getView<TextView>(R.id.tv_name)
                    GlideUtil.loadHeaderImage(mContext, item.answer?.head_portrait, ivHead)
                }
            }


        } else {
            helper.setGone(R.id.cl_reply, false)
            helper.setVisible(R.id.tv_empty_answer, true)

        }


    }
}
