/*
 * Shows topic cards in one layout, each built either from a moment or from a recommended video.
 * convert picks the source: a moment with a non-empty id wins, then a recommend whose videoInfo
 * has a non-empty videoId; otherwise nothing is bound. Both bind paths load the cover with a
 * layout-driven aspect ratio, the poster's avatar, like state and count, and register clContainer
 * and llLike as child click targets. Cover corner rounding is applied once, when each holder is
 * created.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.util.setRoundedRectOutline
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean
import com.bradevik.elvalio.housemodule.bean.TopicResp

class TopicAdapter : BaseQuickAdapter<TopicResp.TopicListItem, BaseViewHolder>(R.layout.item_experts_recommended_explore) {

    override fun convert(helper: BaseViewHolder, item: TopicResp.TopicListItem) {
        val moment = item.moment
        val recommend = item.recommend
        if (moment?.id.isNullOrEmpty().not()) {
            // moment!! holds here because a non-empty id means moment was not null.
            bindMomentItem(helper, moment!!)
        } else if (recommend.videoInfo?.videoId.isNullOrEmpty().not()) {
            bindVideoItem(helper, recommend)
        }
    }

    /**
     * The play icon is hidden for moments, and tvContent stays visible even when desc is empty.
     */
    private fun bindMomentItem(helper: BaseViewHolder, moment: TopicResp) {
        helper.setVisible(R.id.iconPlay, false)
        val ivCover = helper.getView<ImageView>(R.id.ivCover)
        GlideUtil.loadTrimmedImageSafely(
                helper.itemView.context,
                moment.coverPath,
                ivCover
        )
        val coverLayoutParams = ivCover.layoutParams as ConstraintLayout.LayoutParams
        // 高度为 0 表示用 dimensionRatio 来控制
        coverLayoutParams.height = 0
        // A null or empty imageRatio falls back to "1", a square cover.
        coverLayoutParams.dimensionRatio = moment.imageRatio.takeIf { it.isNullOrEmpty().not() } ?: "1"

        val operatorInfo = moment.operatorInfo

        // A missing operatorInfo or headImg passes an empty URL, with R.drawable.ic_logo handed to
        // the loader alongside it.
        GlideUtil.loadTrimmedImageWithRes(
                helper.itemView.context,
                operatorInfo?.headImg ?: "",
                helper.getView(R.id.ivAvatar),
                R.drawable.ic_logo
        )

        val tvLike = helper.getView<IconFontView>(R.id.tvLike)
        // Only the exact string "1" counts as liked and picks blt_xin_shoucang in red; any other
        // value, null included, picks blt_xin_shoucang1 in grey.
        if (moment.isLike == "1") {
            tvLike.setIcon(R.string.blt_xin_shoucang)
            tvLike.setIconColor(Color.parseColor("#ff3e33"))
        } else {
            tvLike.setIcon(R.string.blt_xin_shoucang1)
            tvLike.setIconColor(Color.parseColor("#b0b0b0"))
        }

        // Taps on clContainer and llLike reach the adapter's item-child click listener rather than
        // its item click listener.
        helper.setText(R.id.tvContent, moment.desc)
                .setVisible(R.id.tvContent, true)
                .setText(R.id.tvAgentName, operatorInfo?.nickname)
                .setText(R.id.tvLikeCnt, moment.likeNum)
                .addOnClickListener(R.id.clContainer)
                .addOnClickListener(R.id.llLike)
    }

    private fun bindVideoItem(helper: BaseViewHolder, video: RecommendHouseListBean.Video) {
        helper.setVisible(R.id.iconPlay, true)
        // The !! holds because convert only calls this after finding a non-empty videoId inside
        // videoInfo.
        val videoInfo = video.videoInfo!!
        val ivCover = helper.getView<ImageView>(R.id.ivCover)
        GlideUtil.loadTrimmedImageSafely(
                helper.itemView.context,
                videoInfo.videoCoverUrl,
                ivCover
        )
        val coverLayoutParams = ivCover.layoutParams as ConstraintLayout.LayoutParams
        // 高度为 0 表示用 dimensionRatio 来控制
        coverLayoutParams.height = 0

        // Width over height becomes a float ratio string; 720 by 1280 gives "0.5625", and a
        // missing or non-numeric side counts as 1.
        val w = videoInfo.videoWidth?.toIntOrNull() ?: 1
        val h = videoInfo.videoHeight?.toIntOrNull() ?: 1
        val ratio = w * 1F / h
        coverLayoutParams.dimensionRatio = "$ratio"

        val agentInfo = video.agentInfo

        GlideUtil.loadTrimmedImageWithRes(
                helper.itemView.context,
                agentInfo?.headImg ?: "",
                helper.getView(R.id.ivAvatar),
                R.drawable.ic_logo
        )

        val tvLike = helper.getView<IconFontView>(R.id.tvLike)
        if (video.isLike == "1") {
            tvLike.setIcon(R.string.blt_xin_shoucang)
            tvLike.setIconColor(Color.parseColor("#ff3e33"))
        } else {
            tvLike.setIcon(R.string.blt_xin_shoucang1)
            tvLike.setIconColor(Color.parseColor("#b0b0b0"))
        }

        // Unlike moments, tvContent is gone when videoDesc is null or empty.
        helper.setText(R.id.tvContent, video.videoDesc)
                .setGone(R.id.tvContent, video.videoDesc.isNullOrEmpty().not())
                .setText(R.id.tvAgentName, agentInfo?.nickname)
                .setText(R.id.tvLikeCnt, video.likeCnt)
                .addOnClickListener(R.id.clContainer)
                .addOnClickListener(R.id.llLike)
    }

    /**
     * The dpToPx(6) rounded outline is set once per holder here, so recycled holders keep it
     * without convert redoing it.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        holder.itemView.findViewById<ImageView>(R.id.ivCover)?.apply {
            setRoundedRectOutline(dpToPx(6))
        }

        return holder
    }
}
