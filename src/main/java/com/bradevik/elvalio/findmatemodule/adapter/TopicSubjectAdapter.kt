/*
 * Binds each topic post to an item_topic_subject row: text and counts, the liked state of the
 * upvote control, the avatar, a horizontal photo strip and a nested list of replies. Clicks on the
 * avatar, comment count, reply count and upvote are registered as child clicks for the owning
 * screen. Each bind creates a fresh TopicThemePhotoAdapter and, when replies exist, a fresh
 * ThemeTopicDetailCommentAdapter for the row's inner RecyclerViews. Tapping a photo opens
 * PickPhotoPreviewActivity with the post's full image list.
 */
package com.bradevik.elvalio.findmatemodule.adapter

import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.adapter.TopicThemePhotoAdapter
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.TopicSubjectEntity

import java.io.Serializable

class TopicSubjectAdapter(data: MutableList<TopicSubjectEntity.TopicSubject>) :
    BaseQuickAdapter<TopicSubjectEntity.TopicSubject, BaseViewHolder>(
        R.layout.item_topic_subject, data
    ) {
    override fun convert(helper: BaseViewHolder, item: TopicSubjectEntity.TopicSubject?) {
        // The reply section shows only when comment_num is non-empty and not "0": "3" shows it
        // with "3条回复", while "0" or null hides it.
        helper.setText(R.id.tv_nick_name, item?.nick_name)
            .setText(R.id.tv_create_time, item?.create_time)
            .setText(R.id.tv_conent, item?.content)
            .setText(R.id.tv_upvote_num, item?.like_num)
            .setText(R.id.tv_comments_num, item?.comment_num)
            .setText(R.id.tv_reply_nums, "${item?.comment_num}条回复")
            .setChecked(R.id.tv_upvote_num, "1" == item?.is_like)
            .setGone(
                R.id.cl_reply_content,
                !TextUtils.isEmpty(item?.comment_num) && "0" != item?.comment_num
            )
            .addOnClickListener(R.id.iv_header)
            .addOnClickListener(R.id.tv_comments_num)
            .addOnClickListener(R.id.tv_reply_nums)
            .addOnClickListener(R.id.tv_upvote_num)
        val iv_header = helper.getView<ImageView>(R.id.iv_header)
        GlideUtil.loadTrimmedImageSafely(mContext, item?.portrait, iv_header)

        val rv_topic_photo = helper.getView<RecyclerView>(R.id.rv_topic_photo)
        rv_topic_photo.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        // A non-null tag marks a RecyclerView that already has the 10dp right spacing, and only
        // its null check is read. Rows are recycled, so without this check each rebind would stack
        // another decoration and widen the gaps.
        if (rv_topic_photo.getTag() == null) {
            rv_topic_photo.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.set(
                        0,
                        0,
                        ScreenUtil.dp2px(10f),
                        0
                    )
                }
            })
            rv_topic_photo.setTag(helper.adapterPosition.toString())
        }
        if (item != null && Util.isNotEmptyList(item.image)) {
            rv_topic_photo.visibility = View.VISIBLE
            // A new adapter is made on every bind, and binding it replaces whatever adapter the
            // recycled strip held.
            val topicThemePhotoAdapter = TopicThemePhotoAdapter(item.image, "topic")
            topicThemePhotoAdapter.bindToRecyclerView(rv_topic_photo)

            topicThemePhotoAdapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    val intent = Intent(mContext, PickPhotoPreviewActivity::class.java)
                    // The preview receives the tapped path, the whole list as a Serializable and
                    // the string "false" under intent_show_delete.
                    intent.putExtra("intent_img_path", item.image[position])
                    intent.putExtra("intent_show_delete", "false")
                    intent.putExtra("intent_img_list", item.image as Serializable)
                    mContext.startActivity(intent)
                }
        } else {
            rv_topic_photo.visibility = View.GONE
        }
        val rv_topic_comment = helper.getView<RecyclerView>(R.id.rv_topic_comment)
        rv_topic_comment.layoutManager = LinearLayoutManager(mContext)
        // Replies are bound only when the list is non-empty, while the reply section's visibility
        // is set separately from comment_num above.
        if (item != null && Util.isNotEmptyList(item.comment)) {
            ThemeTopicDetailCommentAdapter(item.comment).bindToRecyclerView(rv_topic_comment)
        }
    }
}
