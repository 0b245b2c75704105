/*
 * Renders a topic's comment thread, where each row type is identified by its own layout resource
 * id, so comment, reply, header and look-all rows map one-to-one to layouts. convert unwraps a
 * SimpleMultiItemEntity and chooses bindComment or bindReply by the class of the wrapped value.
 * Rows holding anything else, such as the header and look-all rows, are left as inflated. A caller
 * can assign headerView before rows are created, and onCreateDefViewHolder then wraps that view
 * for the header type instead of inflating it.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.TopicDetailResp

class TopicCommentAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    /**
     * When non-null, this view is used for the header row. When null, the header layout is
     * inflated like any other type.
     */
    var headerView: View? = null

    init {
        // The view type and the layout id are the same value, so every entity must report the
        // layout id as its itemType for the right layout to be picked.
        addItemType(
            R.layout.item_experts_recommended_topic_detail_comment,
            R.layout.item_experts_recommended_topic_detail_comment
        )
        addItemType(
            R.layout.item_experts_recommended_topic_detail_reply,
            R.layout.item_experts_recommended_topic_detail_reply
        )

        addItemType(
            R.layout.header_experts_recommended_topic_detail,
            R.layout.header_experts_recommended_topic_detail
        )

        addItemType(
            R.layout.header_experts_recommended_topic_detail_look_all,
            R.layout.header_experts_recommended_topic_detail_look_all
        )

    }

    /**
     * An entity that is not a SimpleMultiItemEntity, or whose value is neither a Comment nor a
     * Reply, gets no binding here.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is SimpleMultiItemEntity<*>) {
            val value = item.value
            if (value is TopicDetailResp.Comment) {
                bindComment(helper, value)
            } else if (value is TopicDetailResp.Reply) {
                bindReply(helper, value)
            }
        }
    }

    fun bindComment(helper: BaseViewHolder, item: TopicDetailResp.Comment) {
        // A missing user info passes an empty string as the avatar address rather than skipping
        // the load.
        GlideUtil.loadTrimmedImageSafely(
            helper.itemView.context,
            item.commentUserInfo?.headImg ?: "",
            helper.getView(R.id.ivAvatar)
        )

        // Visibility is set in both branches because holders are recycled. Otherwise a badge shown
        // for one comment would stay visible on a later row whose user has no icon.
        if (!item.commentUserInfo?.icon.isNullOrEmpty()) {
            GlideUtil.loadTrimmedImageSafely(
                helper.itemView.context,
                item.commentUserInfo?.icon ?: "",
                helper.getView(R.id.ivUpload)
            )
            helper.getView<View>(R.id.ivUpload).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.ivUpload).visibility = View.GONE
        }

        helper.setText(R.id.tvName, item.commentUserInfo?.nickname)
            .setText(R.id.tvComment, item.commentDesc)
            .setText(R.id.tvDateTime, item.time)


    }

    fun bindReply(helper: BaseViewHolder, item: TopicDetailResp.Reply) {
        GlideUtil.loadTrimmedImageSafely(
            helper.itemView.context,
            item.replyUserInfo?.headImg ?: "",
            helper.getView(R.id.ivAvatar)
        )
        helper.setText(R.id.tvName, item.replyUserInfo?.nickname)
            .setText(R.id.tvComment, item.replyDesc)
            .setText(R.id.tvDateTime, item.time)


        // This uses the same show-or-hide pattern as the comment badge, but on ivUpload1, which is
        // the reply author's badge.
        if (!item.replyUserInfo?.icon.isNullOrEmpty()) {
            GlideUtil.loadTrimmedImageSafely(
                helper.itemView.context,
                item.replyUserInfo?.icon ?: "",
                helper.getView(R.id.ivUpload1)
            )
            helper.getView<View>(R.id.ivUpload1).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.ivUpload1).visibility = View.GONE
        }

        // In this helper, setGone's Boolean means "visible". A reply with no target user therefore
        // hides the arrow, the target name and the target's badge.
        if (item.toReplyUserInfo == null) {
            helper.setGone(R.id.iconTo, false)
                .setGone(R.id.tvTargetUser, false)
                .setGone(R.id.ivUpload2, false)
        } else {
            // ivUpload2 is not passed to setGone here. Its visibility is decided by the icon check
            // below, which also restores it after an earlier row hid it.
            helper.setGone(R.id.iconTo, true)
                .setGone(R.id.tvTargetUser, true)
                .setText(R.id.tvTargetUser, item.toReplyUserInfo?.nickname)

            if (!item.toReplyUserInfo?.icon.isNullOrEmpty()) {
                GlideUtil.loadTrimmedImageSafely(
                    helper.itemView.context,
                    item.toReplyUserInfo?.icon ?: "",
                    helper.getView(R.id.ivUpload2)
                )
                helper.getView<View>(R.id.ivUpload2).visibility = View.VISIBLE
            } else {
                helper.getView<View>(R.id.ivUpload2).visibility = View.GONE
            }
        }
    }

    /**
     * viewType arrives as a layout id. The header is substituted only when headerView was
     * supplied, and every other type falls through to normal inflation.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        // 头布局
        if (viewType == R.layout.header_experts_recommended_topic_detail && headerView != null) {
            // The same View instance is wrapped every time, and a View can have only one parent.
            // The list should therefore contain a single header row.
            return BaseViewHolder(headerView!!)
        }
        return super.onCreateDefViewHolder(parent, viewType)
    }
}
