/*
 * Shows house media as a mix of video and image rows, registering layout type 1 for video and 2
 * for images to match the TYPE_ constants. For a video row it hands the player, cover and play
 * button to the shared VideoHelper and loads item.url as the cover. It also registers the
 * full-screen and play buttons for child clicks. Image rows load item.url through the trimmed
 * loader.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.util.VideoHelper

class LookHouseImageAdapter(val videoHelper: VideoHelper) :
    BaseMultiItemQuickAdapter<LookHouseMediaInfo, BaseViewHolder>(null) {
    /**
     * These point at the views of the most recently bound video row, and each video bind replaces
     * them.
     */
    var playerView: SuperPlayerView? = null
    var coverView: ImageView? = null

    init {
        addItemType(1, R.layout.item_look_house_video)
        addItemType(2, R.layout.item_look_house_image)
    }

    override fun convert(helper: BaseViewHolder?, item: LookHouseMediaInfo?) {

        if (helper != null && item != null) {
            if (item.type == 1) {
                playerView = helper.getView<SuperPlayerView>(R.id.cloudPlayer)
                coverView = helper.getView(R.id.ivVideoCover)
                val ivPlayVideo = helper.getView<ImageView>(R.id.ivPlayVideo)
                videoHelper.bindViews(playerView, coverView, ivPlayVideo)
                // The player is set to window mode and render mode 0 on every bind, after
                // VideoHelper has received the views.
                playerView?.setWindowMode()
                playerView?.setRenderMode(0)
                Glide.with(mContext).load(item.url).into(coverView!!)
                helper.addOnClickListener(R.id.ivVideoFull)
                helper.addOnClickListener(R.id.ivPlayVideo)
            } else {
                val ivCover = helper.getView<ImageView>(R.id.ivCover)
                GlideUtil.loadTrimmedImageSafely(mContext, item.url, ivCover)
            }
        }
    }

    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_IMAGE = 2
    }
}
