/*
 * Shows a vertical pager of house videos taken from the launching intent, plays the page on
 * screen, loads more pages from the server near the end, and lets the user like a video or request
 * a consult. The page transformer sets currentPlayer to the centred page's player and restarts it.
 * onPageSelected pauses that player and may start paging. The adapter binds each page's player and
 * records it in players for teardown in onDestroy. Its progress listener reports plays and
 * advances the pager. Mutable state shared across these callbacks is currentPlayer,
 * currentPosition, loading, playRecordSent and page.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.componentmodule.view.VideoModel
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.await
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean
import com.bradevik.elvalio.housemodule.config.houseApi
import kotlinx.coroutines.launch

/**
 * 视频详情
 */
class VideoDetailActivity : BaseActivity(), Runnable {

    /**
     * Inner class so the adapter can read currentPosition, players and prepareListener from the
     * activity.
     */
    private val videoAdapter = VideoPagerAdapter()
    private var areaIds: String? = null
    /**
     * Last page number already loaded; the next request asks for page + 1, and page only advances
     * when that request returns code 0.
     */
    private var page = 1
    private var currentPosition = 0
    /**
     * Total video count from the intent; 0 turns paging off entirely.
     */
    private var videoCount = 0
    /**
     * True while a next-page request is running; blocks duplicate loads and suppresses the
     * end-of-list restart.
     */
    private var loading = false
    /**
     * Guards the single "1" play report per page visit; the page transformer clears it each time a
     * page settles.
     */
    private var playRecordSent = false
    private var currentPlayer: BltVideoPlayer? = null
    /**
     * Every player ever bound, held as a set so rebinding a recycled view adds nothing new; all
     * are stopped in onDestroy.
     */
    private val players = mutableSetOf<BltVideoPlayer>()
    /**
     * Players prepared off screen stay idle; only the player of the page currently shown starts
     * once prepared.
     */
    private val prepareListener: (BltVideoPlayer) -> Unit = {
        if (currentPlayer == it) {
            it.resumePlayback()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail)
        val index = intent.getIntExtra("index", 0)
        // Without a video list the activity returns early with the layout shown but nothing bound.
        val videos = intent.getParcelableArrayListExtra<RecommendHouseListBean.Video>("videos")
            ?: return
        areaIds = intent.getStringExtra("areaIds")
        page = intent.getIntExtra("page", 1)
        videoCount = intent.getIntExtra("video_count", 0)
        // An out-of-range start index falls back to the first video, e.g. index 7 with 5 videos
        // opens item 0.
        val fixIndex = if (index >= videos.size) 0 else index
        // The status bar is made transparent, so the back button is pushed down by the status bar
        // height to stay below it.
        val ivBack = findViewById<View>(R.id.ivBack)
        (ivBack.layoutParams as ViewGroup.MarginLayoutParams)
            .setMargins(0, StatusBarUtil.getStatusBarHeight(this@VideoDetailActivity), 0, 0)
        StatusBarUtil.setStatusBarTransparent(this@VideoDetailActivity)
        ivBack.setOnClickListener { onBackPressed() }

        val viewPager2 = findViewById<ViewPager2>(R.id.viewPager2)
        viewPager2.adapter = videoAdapter
        // Called for every visible page during scrolling; only the page at exactly offset 0f, i.e.
        // fully centred, is treated as the current one.
        viewPager2.setPageTransformer { page: View, position: Float ->
            if (position != 0f) {
                return@setPageTransformer
            }
            currentPlayer = (page as ViewGroup).findViewById<BltVideoPlayer>(R.id.playerView)
            val currentItem = viewPager2.currentItem
            // The cover URL comes from the adapter item at the pager's current index and is
            // applied only when the player is not set to autoplay.
            val coverUrl = videoAdapter.data[currentItem].videoInfo?.videoCoverUrl
            currentPlayer?.apply {
                if (!autoPlay) {
                    setCoverUrl(coverUrl)
                }
                seekTo(0)
                resumePlayback()
                playRecordSent = false
            }
        }
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: with 20 items loaded and videoCount 50, selecting position 15 or later
                // starts loadNextPage, unless a load is already running.
                currentPosition = position
                if (!loading
                    && videoAdapter.itemCount < videoCount
                    && videoCount > 0
                    && position >= videoAdapter.itemCount - 5
                ) {
                    loadNextPage()
                }
                // Cancels any pending jump back to the first video and rewinds and pauses whatever
                // player currentPlayer still holds.
                currentPlayer?.apply {
                    viewPager2.removeCallbacks(this@VideoDetailActivity)
                    seekTo(0)
                    pausePlayback()
                }
            }
        })

        videoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.llLike) {
                likeVideo(position)
            } else if (view.id == R.id.llConsult) {
                requestConsult(position)
            }
        }
        // Data must be in the adapter before setCurrentItem, or the index would not exist; false
        // skips the scroll animation.
        videoAdapter.setNewData(videos)
        viewPager2.setCurrentItem(fixIndex, false)
    }

    override fun onDestroy() {
        players.forEach {
            it.stopPlayback(true)
        }
        super.onDestroy()
    }

    /**
     * Posted by the progress listener 3000 ms after the last video finishes; jumps back to the
     * first video without animation.
     */
    override fun run() {
        findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(0, false)
    }

    private fun loadNextPage() {
        lifecycleScope.launch {
            loading = true
            val resp: HttpResultBase<RecommendHouseListBean> =
                houseApi().operatorRecVideoList(
                        mapOf("area_ids" to (areaIds ?: ""), "P" to (page + 1).toString())
                    ).await()
            loading = false
            // On a non-zero code nothing is appended and page stays the same, so a later selection
            // near the end retries the same page.
            if (resp.code == 0) {
                page++
                videoAdapter.addData(resp.result?.list ?: emptyList())
            }
        }
    }

    /**
     * The response is ignored; likeVideo has already updated the count and icon locally.
     */
    private fun requestLike(video: RecommendHouseListBean.Video) {
        lifecycleScope.launch {
            houseApi().likeVideoAct(video.videoInfo?.recommendId ?: "").await()
        }

    }

    /**
     * Requires login. The current video is paused during the request, and after await the video
     * resumes and the toast shows without checking the response.
     */
    private fun requestConsult(position: Int) {
        if (!CoreModuleUtil.checkLogin(this)) return
        val item = videoAdapter.getItem(position) ?: return
        lifecycleScope.launch {
            showDefaultProgress()
            currentPlayer?.pausePlayback()
            houseApi().recOperatorConsult(
                    mapOf(
                        "recommend_id" to (item.videoInfo?.recommendId ?: ""),
                        "agency_user_id" to (item.agentInfo?.agencyUserId ?: ""),
                        "operator_id" to (item.agentInfo?.operatorId ?: "")
                    )
                ).await()
            currentPlayer?.resumePlayback()
            dismissProgressDialog()
            ToastUtil.show("兔酱已帮您连线，达人正飞速赶来。并转预约进线至上传视频拓客")
        }
    }

    private fun likeVideo(position: Int) {
        if (!CoreModuleUtil.checkLogin(this)) return
        val item = videoAdapter.getItem(position) ?: return
        // An already liked item is left alone, so one user can add at most one like per item from
        // this screen.
        val liked = item.isLike == "1"
        if (liked) return
        // "12" becomes "13"; a missing or non-numeric count falls back to 999 and becomes "1000".
        item.likeCnt = ((item.likeCnt?.toIntOrNull() ?: 999) + 1).toString()
        item.isLike = "1"
        // Rebinds this page so the new count and the filled icon appear.
        videoAdapter.notifyItemChanged(position, true)
        requestLike(item)
    }

    inner class VideoPagerAdapter : BaseQuickAdapter<RecommendHouseListBean.Video, BaseViewHolder>(
        R.layout.pager_video_detail
    ) {

        /**
         * Plays from videoUrl when present, otherwise builds a VideoModel from appid, fileid and
         * token. A missing field or a non-numeric appid throws, which is caught and printed,
         * leaving the player without a source.
         */
        private fun bindPlayer(
            player: BltVideoPlayer,
            video: RecommendHouseListBean.Video,
            position: Int
        ) {
            player.onVideoPrepareListener = prepareListener
            video.videoInfo?.apply {
                if (!videoUrl.isNullOrBlank()) {
                    player.playUrl(videoUrl!!)
                } else {
                    try {
                        player.playVideo(
                            VideoModel(
                                appid!!.toInt(),
                                fileid!!,
                                token!!
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Looping is off so playback reaches the end and the progress listener can fire
                // its completion branch.
                player.setIsLoop(false)
                // Only the page the pager has selected resumes at bind time.
                if (currentPosition == position) {
                    player.resumePlayback()
                }
            }
        }

        override fun convert(helper: BaseViewHolder, item: RecommendHouseListBean.Video) {
            helper.getView<BltVideoPlayer>(R.id.playerView).apply {
                bindPlayer(this, item, helper.bindingAdapterPosition)
                players.add(this)
                // When progress reaches a positive duration, a "2" record is sent and the pager
                // advances. On the last item it instead shows a toast and schedules run() unless a
                // load is running. Separately, the first callback with progress of at least 3000
                // sends a "1" record.
                onProgressChangeListener = onProgress@{ it, progress, duration ->
                    if (progress == duration && duration > 0) {
                        //播放完成
                        uploadPlayRecord("2", getItem(helper.bindingAdapterPosition))
                        val viewPager2 = this@VideoDetailActivity.findViewById<ViewPager2>(R.id.viewPager2)
                        // The last-item check uses the items loaded so far, so once more pages
                        // arrive the same video advances instead of restarting.
                        if (viewPager2.currentItem == data.size - 1) {
                            if (!loading) {
                                ToastUtil.show("达人正在加紧探房，（3秒）后重新播放")
                                viewPager2.postDelayed(this@VideoDetailActivity, 3000)
                            }
                            return@onProgress
                        }
                        viewPager2.setCurrentItem(viewPager2.currentItem + 1)
                    }
                    if (progress >= 3000 && !playRecordSent) {
                        //上报播放记录
                        playRecordSent = true
                        uploadPlayRecord("1", getItem(helper.bindingAdapterPosition))
                    }
                }
            }
            val agentInfo = item.agentInfo
            val ivTokerAvatar = helper.getView<ImageView>(R.id.iv_toker_avatar)
            GlideUtil.loadTrimmedImageSafely(this@VideoDetailActivity, agentInfo?.headImg, ivTokerAvatar)
            helper.setText(R.id.tv_toker_name, agentInfo?.nickname)
            helper.setText(R.id.tvLike, item.likeCnt)
            val iconFontView = helper.getView<IconFontView>(R.id.iconLike)
            // A liked item shows the filled icon in red, any other value shows the outline icon in
            // white.
            if (item.isLike == "1") {
                iconFontView.setText(R.string.blt_xin_shoucang)
                iconFontView.setTextColor(Color.parseColor("#ff3e33"))
            } else {
                iconFontView.setText(R.string.blt_xin_shoucang1)
                iconFontView.setTextColor(Color.WHITE)
            }
            // These child clicks are routed to the listener set in onCreate, which handles like
            // and consult.
            helper.addOnClickListener(R.id.llLike)
                .addOnClickListener(R.id.llConsult)
        }
    }

    private fun uploadPlayRecord(type: String, video: RecommendHouseListBean.Video?) {
        // A null item is dropped silently, e.g. when getItem finds no item at the holder's
        // position.
        if (video == null) return
        lifecycleScope.launch {
            houseApi().videoShowAct(video.videoInfo?.recommendId ?: "", type).await()
        }
    }
}
