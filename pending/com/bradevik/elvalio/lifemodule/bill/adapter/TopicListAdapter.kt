package com.bradevik.elvalio.lifemodule.bill.adapter

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.util.rounded
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.adapter.TopicThemePhotoAdapter
import com.bradevik.elvalio.coremodule.common.bean.TopicThemeEntity
import com.bradevik.elvalio.coremodule.config.FrescoManager
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.lifemodule.R
import java.io.Serializable

/**
 * Row adapter for topic themes: title, a horizontal photo strip, overlapping follower avatars and
 * the follow count. A null item leaves the title and count text null and hides both lists.
 */
class TopicListAdapter(data: List<TopicThemeEntity.TopicTheme>) :
    BaseQuickAdapter<TopicThemeEntity.TopicTheme, BaseViewHolder>(
        R.layout.item_topic_theme,
        data
    ) {
    override fun convert(helper: BaseViewHolder, t: TopicThemeEntity.TopicTheme?) {
        helper.getView<TextView>(R.id.tv_topic_theme_title).apply {
            text = t?.title
            setOnClickListener {
                BltRouterManager.startActivity(mContext, "/findmate/theme_detail", "theme_id", t?.theme_id)
            }
        }
        helper.getView<RecyclerView>(R.id.rv_topic_theme_photo).apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            if (t != null && Util.isNotEmptyList(t.image)) {
                visibility = View.VISIBLE
                val topicThemePhotoAdapter = TopicThemePhotoAdapter(t.image, "theme")
                topicThemePhotoAdapter.bindToRecyclerView(this)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Puts a ScreenUtil.dp2px(10f) gap to the right of every photo except the
                        // last, so the strip ends flush. With 3 images, positions 0 and 1 get the
                        // gap and position 2 gets 0.
                        outRect.set(
                            0,
                            0,
                            if (parent.getChildAdapterPosition(view) < t.image.size - 1) ScreenUtil.dp2px(
                                10f
                            ) else 0,
                            0
                        )
                    }
                })
                topicThemePhotoAdapter.setOnItemClickListener { _, _, position ->
                    mContext.startActivity(Intent(mContext, PickPhotoPreviewActivity::class.java).apply {
                        putExtra("intent_img_path", t.image[position])
                        putExtra("intent_show_delete", "false")
                        // The full image list goes with the tapped path, so the preview can show
                        // every photo of this theme.
                        putExtra("intent_img_list", t.image as Serializable)
                    }

                    )
                }
            } else {
                visibility = View.GONE
            }
        }
        helper.getView<LinearLayout>(R.id.upvote_list_ll).apply {
            val size = Util.dip2px(mContext, 30f)
            // This value is negative, so when it is used as a left margin each avatar overlaps the
            // one before it.
            val space = -Util.dip2px(mContext, 7f)
            // Rows are recycled, so avatars from the previous item are removed first. Without this
            // they would pile up on each bind.
            removeAllViews()
            if (t != null && Util.isNotEmptyList(t.follow_img)) {
                visibility = View.VISIBLE
                for (i in t.follow_img.indices) {
                    var iv = SimpleDraweeView(mContext)
                    iv.layoutParams = LinearLayout.LayoutParams(size, size).apply {
                        // The first avatar gets no margin so the row starts at its edge. Each
                        // later one is pulled left by space.
                        leftMargin = if (i != 0) space else 0
                    }
                    iv.rounded(0f, true)
                    FrescoManager.loadUriImage(Uri.parse(t.follow_img[i]), iv, 30, 30, true)
                    addView(iv)
                }
            } else {
                visibility = View.GONE
            }
        }
        helper.getView<TextView>(R.id.tv_attention_num).text = t?.follow_num
    }
}
