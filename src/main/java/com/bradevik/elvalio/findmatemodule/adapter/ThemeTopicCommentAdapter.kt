/*
 * Binds each topic comment to a topic_comment_item row. The avatar loads through FrescoManager at
 * 40 by 40, or falls back to the bundled default header image, and the name, date and content are
 * set as text. Taps on the avatar and the reply icon are registered as child clicks for the
 * adapter's listener.
 */
package com.bradevik.elvalio.findmatemodule.adapter

import android.net.Uri

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.config.FrescoManager
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.ThemeTopicCommentEntity

class ThemeTopicCommentAdapter(data: MutableList<ThemeTopicCommentEntity.ThemeTopicComment>) :
    BaseQuickAdapter<ThemeTopicCommentEntity.ThemeTopicComment, BaseViewHolder>(
        R.layout.topic_comment_item, data
    ) {
    override fun convert(helper: BaseViewHolder, item: ThemeTopicCommentEntity.ThemeTopicComment?) {
        val iv_header = helper.getView<SimpleDraweeView>(R.id.comment_header)
        // An empty or missing portrait takes the else branch, so a recycled row never keeps the
        // previous user's picture.
        if (Util.isNotEmpty(item?.portrait)) {
            FrescoManager.loadUriImage(
                Uri.parse(item?.portrait),
                iv_header, 40, 40, true
            )
        } else {
            FrescoManager.loadUriImage(
                Uri.parse("res://rentals.example/${R.mipmap.icon_header_default}"),
                iv_header, 40, 40, true
            )
        }

        // The regex matches every run of whitespace, so a name such as "A B " shows as "AB".
        helper.setText(R.id.tv_comment_name, item?.nick_name?.replace("\\s*".toRegex(), ""))
            .setText(R.id.tv_comment_date, item?.create_time)
            .setText(R.id.tv_comment_content, item?.content)
            .setImageResource(R.id.iv_reply, R.mipmap.icon_comment_reply)
            .addOnClickListener(R.id.comment_header)
            .addOnClickListener(R.id.iv_reply)
    }
}
