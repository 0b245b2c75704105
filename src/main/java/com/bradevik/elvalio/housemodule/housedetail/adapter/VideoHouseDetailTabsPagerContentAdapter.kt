/*
 * Supplies pages for a house-detail pager: a video page built around a single player owned by the
 * adapter, and photo pages that load one image each. Binding the video page inserts that player
 * into the page's container, records it in the caller's shared allVideoPlayer set, and starts
 * playback only when the player's tag shows a different source. The caller's prepare listener is
 * attached each time a new source is loaded. getVideoPlayer lets the caller control the same
 * instance.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.componentmodule.view.VideoModel
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean

class VideoHouseDetailTabsPagerContentAdapter(
    val context: Context,
    private val onVideoPrepareListener: (BltVideoPlayer) -> Unit,
    private val allVideoPlayer: MutableSet<BltVideoPlayer>
) :
    BaseMultiItemQuickAdapter<SimpleMultiItemEntity<*>, BaseViewHolder>(null) {
    /**
     * A single player is created with the adapter, and its id is fixed so that a bound page can
     * detect whether it already contains the player.
     */
    private val videoPlayer = BltVideoPlayer(context).also {
        it.id = R.id.bltVideoPlayer
    }

    init {
        addItemType(
            R.layout.pager_video_house_detail_video_player,
            R.layout.pager_video_house_detail_video_player
        )
        addItemType(
            R.layout.pager_video_house_detail_photo,
            R.layout.pager_video_house_detail_photo
        )
    }

    override fun convert(helper: BaseViewHolder, item: SimpleMultiItemEntity<*>) {
        // itemType holds the layout id. A photo page's value must be a HouseImage, or the cast
        // below throws a ClassCastException.
        when (item.itemType) {
            R.layout.pager_video_house_detail_video_player -> {
                bindVideoPlayer(item, helper)
            }
            R.layout.pager_video_house_detail_photo -> {
                val houseImage = item.value as NewHouseDetailBean.HouseImage
                GlideUtil.loadTrimmedImageSafely(
                    helper.itemView.context,
                    houseImage.photo_url,
                    helper.getView(R.id.ivPhoto)
                )
            }
        }
    }

    /**
     * 绑定视频播放器
     */
    fun bindVideoPlayer(item: SimpleMultiItemEntity<*>, helper: BaseViewHolder) {
        (item.value as NewHouseRes).video_info?.run {
            // A missing or non-numeric appid gives null, which selects plain URL playback further
            // down.
            val appIdIntOrNull = appid?.toIntOrNull()

            val container = helper.getView<FrameLayout>(R.id.flPlayerContainer)

            // 添加视频播放器
            if (helper.getView<View>(R.id.bltVideoPlayer) == null) {
                // getView searches by id inside this page, so a page that already holds the player
                // skips the insertion.
                container.addView(
                    videoPlayer, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }

            // The tag records which source was last loaded: fileid for the app-id path and
            // videoUrl otherwise. For example, appid "42" with a tag already equal to fileid means
            // that rebinding leaves the running playback untouched.
            if (appIdIntOrNull != null && videoPlayer.tag == this.fileid) {
                // 已经设置过该视频，不重复设置
            } else if (this.videoUrl != null && videoPlayer.tag == this.videoUrl) {
                // 已经设置过该视频，不重复设置
            } else {
                videoPlayer.setSeekbarVisible(false)
                // Because this is a set, rebinding with new sources keeps a single entry for the
                // player.
                allVideoPlayer.add(videoPlayer)
                videoPlayer.onVideoPrepareListener = this@VideoHouseDetailTabsPagerContentAdapter.onVideoPrepareListener
                // A numeric app id takes precedence over videoUrl. With no app id and a blank URL,
                // no source is loaded and the tag stays unchanged, but the cover and loop settings
                // below are still applied.
                if (appIdIntOrNull != null) {
                    videoPlayer.tag = this.fileid
                    videoPlayer.playVideo(VideoModel(appId = appIdIntOrNull, fileId = this.fileid, pSign = this.token))
                } else {
                    if (!this.videoUrl.isNullOrBlank()) {
                        videoPlayer.tag = this.videoUrl
                        videoPlayer.playUrl(this.videoUrl)
                    }
                }

                videoPlayer.setCoverUrl(videoCoverUrl)
                videoPlayer.setIsLoop(false)

            }
        }
    }

    /**
     * Returns the same instance that every video page binds, so calls on it affect whichever page
     * currently shows it.
     */
    fun getVideoPlayer(): BltVideoPlayer {
        return videoPlayer
    }
}
