/*
 * Drives a RecyclerView list that mixes video cards with "no more" and "see all" rows, and
 * autoplays short muted previews of the videos on screen. New or appended data, an idle scroll
 * state and `run` all lead to `playVisibleVideos`. That method collects the fully visible video
 * rows into `pageVideoPlayers` and hands one of them to `playVideo`. Player callbacks swap the
 * cover image for the video view on the first frame. At the end of playback, on a network
 * disconnect or after five seconds of progress, they advance to the next visible video. Playback
 * is gated by `autoPlay` and by a cached flag that otherwise requires Wi-Fi.
 */
package com.bradevik.elvalio.housemodule.view

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.collection.ArraySet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.util.setRoundedRectOutline
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXPlayInfoParams
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.NetUtil
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean.Video

/**
 * @Description: 获取视频展示列表的adapter
 */

class HouseListRecommendViewVideoAdapter : BaseMultiItemQuickAdapter<SimpleMultiItemEntity<*>, BaseViewHolder>(null),
    ITXVodPlayListener, Runnable {

    /**
     * Links a row's video view, its holder and its bean, so playback code can toggle that row's
     * cover, play icon and player view.
     */
    class PlayerInfo(var videoView: TXCloudVideoView, var viewHolder: BaseViewHolder, var video: Video)

    /**
     * Only one player exists at a time: `createPlayer` stops the previous instance and replaces
     * it.
     */
    private var vodPlayer: TXVodPlayer? = null // 播放器
    /**
     * The row the current player is bound to; its video id decides whether `playVideo` resumes or
     * restarts.
     */
    var currentPlayerInfo: PlayerInfo? = null

    /**
     * Rebuilt on each `playVisibleVideos` call, in RecyclerView child order; `playNext` cycles
     * through it.
     */
    private val pageVideoPlayers = ArrayList<PlayerInfo>()

    // 控制是否自动播放
    private var autoPlay = true
    /**
     * Every video view ever bound is kept here so `release` can destroy them all, including ones
     * from recycled rows.
     */
    private val videoViews = ArraySet<TXCloudVideoView>()

    /**
     * Removing pending callbacks before posting means repeated data updates within one second
     * trigger a single delayed autoplay check.
     */
    override fun setNewData(data: MutableList<SimpleMultiItemEntity<*>>?) {
        super.setNewData(data)
        recyclerView?.run {
            removeCallbacks(this@HouseListRecommendViewVideoAdapter)
            postDelayed(this@HouseListRecommendViewVideoAdapter, 1000)
        }
    }

    /**
     * Same one-second debounce as `setNewData`, so rows appended by paging are also considered for
     * autoplay.
     */
    override fun addData(newData: MutableCollection<out SimpleMultiItemEntity<*>>) {
        super.addData(newData)
        recyclerView?.run {
            removeCallbacks(this@HouseListRecommendViewVideoAdapter)
            postDelayed(this@HouseListRecommendViewVideoAdapter, 1000)
        }
    }

    /**
     * Each layout id doubles as its own item type, so `convert` can compare `itemType` against
     * layout ids.
     */
    init {
        addItemType(R.layout.recycle_item_house_list_experts_recommended, R.layout.recycle_item_house_list_experts_recommended)
        addItemType(R.layout.recycle_item_house_list_experts_recommended_no_more, R.layout.recycle_item_house_list_experts_recommended_no_more)
        addItemType(R.layout.recycle_item_house_list_experts_recommended_all, R.layout.recycle_item_house_list_experts_recommended_all)
    }

    /**
     * Playback pauses while the list is dragged or settling and restarts selection once scrolling
     * stops.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisibleVideos()
                } else {
                    vodPlayer?.pause()
                }
            }
        })
    }

    /**
     * Every row, whatever its type, gets 4 dp rounded corners clipped through its outline.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        baseViewHolder.itemView.setRoundedRectOutline(cornerRadius = 4.dpToPx())
        return baseViewHolder
    }

    /**
     * Any item whose value is a `Video` is bound as a video card; only the "all" row shows its
     * value as text, used as a house count.
     */
    override fun convert(helper: BaseViewHolder, item: SimpleMultiItemEntity<*>) {
        if (item.value is Video) {
            bindVideo(helper, item.value as Video)
        } else if (item.itemType == R.layout.recycle_item_house_list_experts_recommended_all) {
            helper.addOnClickListener(R.id.llGetAll)
                ?.setText(R.id.tvHousesNumber, item.value.toString())
        }
    }

    /**
     * Recycled holders may still show a previous video, so the cover is forced visible and the
     * player view hidden until the first frame event arrives.
     */
    private fun bindVideo(
        helper: BaseViewHolder,
        item: Video
    ) {
        val videoInfo = item.videoInfo
        val ivHouseImage = helper.getView<ImageView>(R.id.iv_house_image)
        val videoPlayer = helper.getView<TXCloudVideoView>(R.id.tx_video_player)
        ivHouseImage.visibility = View.VISIBLE
        videoPlayer.visibility = View.INVISIBLE
        val context = helper.itemView.context
        GlideUtil.loadTrimmedImageSafely(context, videoInfo?.videoCoverUrl, ivHouseImage)
        videoViews.add(videoPlayer)
        // The holder is stored on the view under its own id; `playVisibleVideos` reads it back by
        // casting, which relies on this bind having run first.
        videoPlayer.setTag(R.id.tx_video_player, helper)
        helper.setText(R.id.tvLike, item.likeCnt)
        val iconLike = helper.getView<IconFontView>(R.id.iconLike)
        // Only the exact string "1" counts as liked; any other value, null included, shows the
        // outline icon in white.
        if (item.isLike == "1") {
            iconLike.setText(R.string.blt_xin_shoucang)
            iconLike.setTextColor(Color.parseColor("#ff3e33"))
        } else {
            iconLike.setText(R.string.blt_xin_shoucang1)
            iconLike.setTextColor(Color.WHITE)
        }
        helper.addOnClickListener(R.id.llLike)
            ?.addOnClickListener(R.id.clVideo)
            ?.setVisible(R.id.ivPlayIcon, true)

        val agentInfo = item.agentInfo
        GlideUtil.loadTrimmedImageSafely(helper.itemView.context, agentInfo?.headImg, helper.getView(R.id.ivAvatar))
        helper.setText(R.id.tvAgentName, agentInfo?.nickname)
    }

    /**
     * Returns early, without pausing, when autoplay is off. Otherwise it pauses first, so when no
     * video qualifies nothing keeps playing.
     */
    fun playVisibleVideos() {
        if (!autoPlay) {
            return
        }
        // A cached flag of 1 allows autoplay on any network; any other value, including the
        // default -1, limits it to Wi-Fi.
        val autoPlayFlag = SharedPreUtil.getCacheInfo<Int?>("auto_play_video_flag", -1)
        pageVideoPlayers.clear()
        vodPlayer?.pause()
        mContext ?: return
        if (autoPlayFlag != 1 && !NetUtil.isWifiEnabled(mContext))
            return
        val recyclerView = recyclerView
        val lm = recyclerView.layoutManager as LinearLayoutManager? ?: return
        // Only fully visible rows qualify. Both positions are -1 when no row is fully visible, and
        // the list then stays empty.
        val first = lm.findFirstCompletelyVisibleItemPosition()
        val last = lm.findLastCompletelyVisibleItemPosition()
        if (first > -1 && last > -1) {
            for (index in 0 until recyclerView.childCount) {
                val childView = recyclerView.getChildAt(index)
                val position = recyclerView.getChildAdapterPosition(childView)
                if (position in first..last) {
                    // Adapter positions include header views, so the header count is subtracted to
                    // index into `data`.
                    val item = data[position - headerLayoutCount]
                    if (item.value is Video) {
                        val videoPlayer = childView.findViewById<TXCloudVideoView>(R.id.tx_video_player)
                        val tag = videoPlayer.getTag(R.id.tx_video_player) as BaseViewHolder
                        val video = item.value as Video
                        pageVideoPlayers.add(PlayerInfo(videoPlayer, tag, video))
                    }
                }
            }
        }
        // If the current video is still fully visible it is chosen again, so `playVideo` resumes
        // it instead of restarting. Otherwise the first visible video wins.
        val playerInfo = if (pageVideoPlayers.size > 0) {
            val playerInfo = currentPlayerInfo
            val kept = pageVideoPlayers.firstOrNull { playerInfo != null && it.video.videoInfo?.videoId == playerInfo.video.videoInfo?.videoId }
            if (kept != null) {
                kept
            } else {
                pageVideoPlayers[0]
            }
        } else {
            null
        }
        playerInfo?.run {
            playVideo(this)
        }
    }

    /**
     * Posted from `setNewData` and `addData`; it plays only if the list is idle by the time it
     * fires.
     */
    override fun run() {
        onScrollIdle()
    }

    /**
     * Each call builds a fresh, muted, hardware-decoding player that starts automatically. It
     * caches up to five items under `txcache` in the app cache directory.
     */
    private fun createPlayer(): TXVodPlayer {
        vodPlayer?.stopPlay(false)
        vodPlayer = TXVodPlayer(mContext)
        vodPlayer?.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
        vodPlayer?.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
        vodPlayer?.setVodListener(this)
        val cacheConfig = TXVodPlayConfig()
        val cacheDir = mContext.cacheDir
        vodPlayer?.enableHardwareDecode(true)
        cacheConfig.apply {
            setCacheFolderPath("${cacheDir.absolutePath}/txcache")
            setMaxCacheItems(5)
        }
        vodPlayer?.setConfig(cacheConfig)
        vodPlayer?.setMute(true)
        vodPlayer?.setAutoPlay(true)
        return vodPlayer!!
    }

    /**
     * The resume branch needs a live player already playing the same video id. Any other case
     * restores the previous row's cover and play icon, then builds a new player for the target
     * row.
     */
    private fun playVideo(playerInfo: PlayerInfo) {
        if (pageVideoPlayers.size > 0 &&
            currentPlayerInfo != null &&
            currentPlayerInfo?.video?.videoInfo?.videoId == playerInfo.video.videoInfo?.videoId &&
            vodPlayer != null
        ) {
            currentPlayerInfo = playerInfo
            vodPlayer?.resume()
        } else {
            currentPlayerInfo?.run {
                viewHolder.getView<ImageView>(R.id.iv_house_image).visibility = View.VISIBLE
                viewHolder.getView<TXCloudVideoView>(R.id.tx_video_player).visibility = View.GONE
                viewHolder.getView<View>(R.id.ivPlayIcon)?.visibility = View.VISIBLE
            }
            currentPlayerInfo = playerInfo
            playerInfo.viewHolder.getView<View>(R.id.ivPlayIcon)?.visibility = View.INVISIBLE
            val player = createPlayer()
            player.apply {
                stopPlay(false)
                setPlayerView(playerInfo.videoView)
                // With no video info the new player is attached to the view but never started, and
                // the cover stays shown.
                playerInfo.video.videoInfo ?: return@apply
                // A direct URL is preferred; without one, playback goes through app id, file id
                // and token.
                if (!TextUtils.isEmpty(playerInfo.video.videoInfo!!.videoUrl)) {
                    startPlay(playerInfo.video.videoInfo!!.videoUrl)
                } else {
                    // A null or non-numeric appid is caught and leaves appId at 0.
                    var appId = 0
                    try {
                        appId = playerInfo.video.videoInfo!!.appid!!.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    startPlay(
                        TXPlayInfoParams(
                            appId,
                            playerInfo.video.videoInfo!!.fileid,
                            playerInfo.video.videoInfo!!.token
                        )
                    )
                }
            }
        }
    }

    /**
     * Advancing uses the same flag-or-Wi-Fi rule as `playVisibleVideos`, so playback can stop
     * after one clip on mobile data.
     */
    private fun tryPlayNext() {
        val autoPlayFlag = SharedPreUtil.getCacheInfo<Int?>("auto_play_video_flag", -1)
        if (autoPlayFlag != 1 && !NetUtil.isWifiEnabled(mContext))
            return
        playNext()
    }

    fun onScrollIdle() {
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playVisibleVideos()
        }
    }

    /**
     * The index wraps. With 3 visible videos and the current one at index 2, (2 + 1) % 3 = 0, so
     * the first plays next. A current entry missing from the list gives indexOf -1, which also
     * yields 0. With a single entry, index 0 is the current video, so `playVideo` takes the resume
     * branch.
     */
    private fun playNext() {
        val curr = currentPlayerInfo ?: return
        if (pageVideoPlayers.isEmpty()) {
            return
        }
        val nextIndex = (pageVideoPlayers.indexOf(curr) + 1) % pageVideoPlayers.size
        val nextPlayerInfo = pageVideoPlayers[nextIndex]
        playVideo(nextPlayerInfo)
    }

    /**
     * Resumes the existing player only; it does not pick a new video or check `autoPlay`.
     */
    fun resumePlay() {
        val autoPlayFlag = SharedPreUtil.getCacheInfo<Int?>("auto_play_video_flag", -1)
        mContext ?: return
        if (autoPlayFlag != 1 && !NetUtil.isWifiEnabled(mContext))
            return
        vodPlayer?.resume()
    }

    fun pausePlay() {
        vodPlayer?.pause()
    }

    /**
     * Only `playVisibleVideos` reads this flag; `resumePlay` and the player callbacks do not check
     * it.
     */
    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun isAutoPlay(): Boolean {
        return autoPlay
    }

    /**
     * Events can come from a player that has since been replaced, so the first-frame branch
     * compares the sender with `vodPlayer`.
     */
    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle?) {
        when (event) {
            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                if (vodPlayer == player) {
                    currentPlayerInfo?.viewHolder?.let { holder ->
                        // 首帧到达后显示视频画面，隐藏封面
                        holder.itemView.postDelayed({
                            if (vodPlayer == player) {
                                currentPlayerInfo?.videoView?.visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_house_image).visibility = View.INVISIBLE
                            }
                        }, 0)
                    }
                }
            }
            TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {
                currentPlayerInfo?.viewHolder?.getView<View>(R.id.ivPlayIcon)?.visibility = View.VISIBLE
                tryPlayNext()
            }
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                currentPlayerInfo?.viewHolder?.getView<View>(R.id.ivPlayIcon)?.visibility = View.VISIBLE
                tryPlayNext()
            }
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                // Each preview is cut at 5000 ms of progress, so visible videos take turns in
                // short clips.
                val progress = param!!.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS)
                if (progress >= 5 * 1000) { // 播放5秒
                    currentPlayerInfo?.viewHolder?.getView<View>(R.id.ivPlayIcon)?.visibility = View.VISIBLE
                    tryPlayNext()
                }
            }
        }
    }

    override fun onNetStatus(p0: TXVodPlayer?, p1: Bundle?) {

    }

    /**
     * Destroys every bound video view and stops the player. The player reference is kept, so a
     * later `playVideo` still goes through `createPlayer`.
     */
    fun release() {
        videoViews.forEach { tXCloudVideoView ->
            tXCloudVideoView.onDestroy()
        }
        vodPlayer?.stopPlay(false)
    }
}
