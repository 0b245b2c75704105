/*
 * Binds each reply of a topic to an item_theme_topic_comment row: the avatar goes through
 * GlideUtil, and the nickname, publish time and content are set as text, with TopicSubjectAdapter
 * nesting these rows under a post.
 */
package com.bradevik.elvalio.findmatemodule.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.TopicSubjectEntity

class ThemeTopicDetailCommentAdapter(data: MutableList<TopicSubjectEntity.TopicComment>) :
    BaseQuickAdapter<TopicSubjectEntity.TopicComment, BaseViewHolder>(
        R.layout.item_theme_topic_comment, data
    ) {

    override fun convert(helper: BaseViewHolder, item: TopicSubjectEntity.TopicComment?) {
        val iv_reply_header = helper.getView<ImageView>(R.id.iv_reply_header)
        // The portrait may be null because item is nullable, and it is handed to GlideUtil as it
        // stands.
        GlideUtil.loadTrimmedImageSafely(mContext, item?.portrait, iv_reply_header)
        helper.setText(R.id.tv_reply_nick_name, item?.nick_name)
            .setText(R.id.tv_reply_time, item?.publish_time)
            .setText(R.id.tv_reply_content, item?.content)
    }

}
