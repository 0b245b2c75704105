/*
 * Binds one answer in a question-detail list: avatar, name, date and text. It then rebuilds a
 * horizontal row of rounded thumbnails from the answer's image URLs. The photo container is
 * emptied on every bind because a recycled holder still carries the previous answer's ImageViews.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.AnswerDetailBean

class QuestionDetailAdapter :
    BaseQuickAdapter<AnswerDetailBean.AnswerDetailItem, BaseViewHolder>(R.layout.item_question_detail_answer) {


    override fun convert(helper: BaseViewHolder, item: AnswerDetailBean.AnswerDetailItem) {
        helper.getView<ImageView>(R.id.iv_header_portrait)?.let {
            GlideUtil.loadHeaderImage(mContext, item.head_portrait, it)
        }
        helper.setText(R.id.tv_name, item.nick_name)?.setText(R.id.tv_date, item.reply_time)
            ?.setText(R.id.tv_content, item.content)
        val photoContainer = helper.getView<LinearLayout>(R.id.ll_photo_container)
        photoContainer?.removeAllViews()
        if (item.images.size > 0) {
            photoContainer?.visibility = View.VISIBLE
            var num = 0
            // With three or more images the row width is shared equally: each view has width 0,
            // weight 1 and a 15dp end margin.
            var lp =
                LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f).apply {
                    marginEnd = Util.dp2px(mContext, 15F)
                }

            // With one or two images, fixed 105dp squares replace the weighted width. For example,
            // two images give two 105dp tiles, while four images give four quarter-width tiles,
            // margins aside.
            if (item.images.size < 3) {
                lp =
                    LayoutParams(Util.dp2px(mContext, 105F), Util.dp2px(mContext, 105F)).apply {
                        marginEnd = Util.dp2px(mContext, 15F)
                    }
            }
            for (url in item.images) {
                val imageView = ImageView(mContext)
                imageView.layoutParams = lp
                if (num < item.images.size - 1) {
                    imageView.layoutParams = lp
                } else {
                    imageView.layoutParams = lp
                }
                // Every ImageView gets the same LayoutParams object, and corners are rounded to
                // 4dp converted to pixels.
                GlideUtil.loadRoundedImage(mContext, url, imageView, Util.dp2px(mContext, 4F).toFloat())
                photoContainer?.addView(imageView)
                num++
            }
        } else {
            photoContainer?.visibility = View.GONE
        }

    }
}
