/*
 * Shows house videos as a paged, full-screen feed in which each page plays one house's video next
 * to its rent, title, address, tags and a collect toggle. Pages come either from an injected
 * houseVideos list or from houseVideoList, which is requested with JSON params taken from the
 * intent. setupViewPager also appends houseModel whenever it is set. A page transformer picks the
 * player of the page at rest as currentPlayer, and onPageSelected, onPause, onResume and onDestroy
 * act on that player. Collect taps change state at once and are rolled back on failure, while play
 * and drag events go to SensorsAnalysisUtil.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.toast.ToastUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.noober.background.view.BLFrameLayout
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.componentmodule.view.VideoModel
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.ParamsPassTool
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.HouseVideoListBean
import com.bradevik.elvalio.housemodule.bean.OperatorInfo
import com.bradevik.elvalio.housemodule.config.HouseApis
import kotlin.math.abs
import kotlin.math.roundToInt
import org.json.JSONObject

@Route(path = "/house/house_video_tiktok")
class HouseTiktokActivity : BaseActivity() {

    @Inject(name = "house_model")
    @JvmField
    var houseModel: NewHouseRes? = null

    @Inject(name = "house_videos")
    @JvmField
    var houseVideos: List<NewHouseRes>? = null

    /**
     * The pager jumps to this index without animation in setupViewPager. It counts within
     * houseList, where injected videos come before houseModel.
     */
    @Inject(name = "currentPosition")
    @JvmField
    var currentPosition: Int = 0

    @Inject(name = "entrance")
    @JvmField
    var entrance: String? = null

    /**
     * Player of the page that the page transformer last saw at rest. Lifecycle callbacks and
     * videoPrepareListener act only on this player.
     */
    private var currentPlayer: BltVideoPlayer? = null

    /**
     * Page last reported by onPageSelected. A bind at this position starts playback immediately.
     */
    private var currentPagePosition: Int = 0

    /**
     * houseList index of currentPlayer, which onPageSelected uses to report the page being left.
     */
    private var currentPlayerPosition: Int = 0

    /**
     * Set in onPause only when a current player existed, so onResume restarts playback only in
     * that case.
     */
    private var resumePending = false

    /**
     * Taken from the video list response and forwarded to the detail page in openHouseDetail.
     */
    private var sensorNeedInfo: String? = null

    /**
     * Body sent to houseVideoList: the keys from the intent JSON, house_id overridden from
     * houseModel, and entrance added in loadVideoList.
     */
    private val requestParams = mutableMapOf<String, Any?>()

    private val playerAdapter = TiktokPlayerAdapter()

    /**
     * Backing list for the adapter. Indices in this list are page positions.
     */
    private val houseList = mutableListOf<NewHouseRes>()

    /**
     * Every player that has been bound, kept so onDestroy can stop them all. Because this is a
     * set, a recycled player that is rebound many times is held only once.
     */
    private val allPlayers = mutableSetOf<BltVideoPlayer>()

    override fun isStatusBarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_house_tiktok)
        StatusBarUtil.setTitleBarPadding(this, findViewById<BLFrameLayout>(R.id.tool_bar))
        StatusBarUtil.setTransparentStatusBar(window)
        // Must run before the houseVideos checks below, because those checks read the injected
        // fields.
        InjectProcessor.injectActivity(this)
        if (houseVideos.isNullOrEmpty()) {
            // With no preloaded videos, the request parameters are rebuilt from the request_params
            // JSON string by copying each top-level key with its raw value.
            val requestParamsJson = intent?.extras?.getString("request_params")
            if (!requestParamsJson.isNullOrBlank()) {
                val json = JSONObject(requestParamsJson)
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    requestParams[key] = json.opt(key)
                }
            }
            // 以传入房源的house_id为准
            houseModel?.let {
                requestParams["house_id"] = it.house_id
            }
        } else {
            // Example: three injected videos plus a houseModel give a houseList of four, because
            // setupViewPager appends houseModel after these three.
            houseVideos?.let { houseList.addAll(it) }
        }
        // The adapter is attached before loadVideoList runs, so the range-inserted notification in
        // that method has a pager to update.
        setupViewPager()
        if (houseVideos.isNullOrEmpty()) {
            loadVideoList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one openHouseDetail uses. The detail page returns the house id and
        // its new collect state.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val houseId = data.getStringExtra("house_id")
            val isCollect = data.getBooleanExtra("is_collect", false)
            houseList.forEachIndexed { index, house ->
                if (houseId == house.house_id) {
                    house.is_collect = if (isCollect) "1" else "0"
                    // The payload routes to the three-argument onBindViewHolder, which refreshes
                    // the collect icon. The return exits onActivityResult after the first matching
                    // house.
                    playerAdapter.notifyItemChanged(index, isCollect)
                    return
                }
            }
        }
    }

    override fun onDestroy() {
        currentPlayer?.let {
            // Only partial plays are reported here, because a play that reached the end was
            // already reported by the progress listener. Progress and duration are divided by 1000
            // before reporting.
            if (it.progressMs > 0 && it.progressMs != it.durationMs) {
                val model = houseList.getOrNull(findViewById<ViewPager2>(R.id.view_pager2_videos).currentItem)
                if (model != null) {
                    val houseId = model.house_id ?: "0"
                    reportPlayVideo(houseId, model.video_info, it.progressMs / 1000L, it.durationMs / 1000L)
                }
            }
        }
        // Stops every bound player, not only the current one, before the activity is torn down.
        allPlayers.forEach {
            it.stopPlayback()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        currentPlayer?.pausePlayback()
        currentPlayer?.run {
            resumePending = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumePending) {
            resumePending = false
            currentPlayer?.resumePlayback()
        }
    }

    /**
     * Players prepare as pages bind, but only the player that is currentPlayer starts playing.
     * Other players are left as they are.
     */
    private val videoPrepareListener: (BltVideoPlayer) -> Unit = {
        if (currentPlayer == it) {
            it.resumePlayback()
        }
    }

    private fun openHouseDetail(data: NewHouseRes) {
        val bundle = Bundle()
        bundle.putString("view_from", "60")
        bundle.putString("house_id", data.house_id)
        bundle.putString("subdistrict_id", data.subdistrict_id)
        bundle.putString("sensor_need_info", sensorNeedInfo)
        // Request code 1 routes the result back to onActivityResult, which applies the collect
        // state returned by the detail page.
        BltRouterManager.startActivityForResult(
            this, "/house/new_house_detail", bundle, 1
        )
    }

    private fun onCollectFailed(
        house: NewHouseRes,
        msg: String?,
        holder: TiktokPlayerViewHolder
    ) {
        // The house is looked up again at failure time, and nothing is shown or rolled back if it
        // is no longer in houseList. Otherwise the house reverts to not collected and the icon on
        // the tapped holder is reset.
        val index = houseList.indexOf(house)
        if (index >= 0) {
            ToastUtil.showMessage(msg)
            houseList[index].is_collect = "0"
            playerAdapter.updateCollectIcon(false, holder)
        }
    }

    private fun onUncollectFailed(
        house: NewHouseRes,
        msg: String?,
        holder: TiktokPlayerViewHolder
    ) {
        // Mirrors onCollectFailed: a failed removal restores the collected state and its icon.
        val index = houseList.indexOf(house)
        if (index >= 0) {
            ToastUtil.showMessage(msg)
            houseList[index].is_collect = "1"
            playerAdapter.updateCollectIcon(true, holder)
        }
    }

    private fun uncollectHouse(
        holder: TiktokPlayerViewHolder,
        house: NewHouseRes
    ) {
        // Both collect calls send entrance 1007 through ParamsPassTool. Success needs no work
        // because the model and icon were already switched when the user tapped.
        val params = hashMapOf<String, Any?>()
        ParamsPassTool.putParam(params, "entrance", 1007)
        HouseApis.getService().collectHouse(house.house_id, params)
            .compose(lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<String>() {
                override fun onResultError(result: HttpResultBase<String>?) {
                    onUncollectFailed(house, result?.msg, holder)
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    onUncollectFailed(house, "取消收藏失败", holder)
                }

                override fun onSuccess(data: String?) {
                }
            })
    }

    private fun collectHouse(
        holder: TiktokPlayerViewHolder,
        house: NewHouseRes
    ) {
        val params = hashMapOf<String, Any?>()
        ParamsPassTool.putParam(params, "entrance", 1007)
        // Either failure path calls onCollectFailed, which sets the house back to not collected.
        HouseApis.getService().addHouseMenuList(house.house_id, params)
            .compose(lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<OperatorInfo>() {
                override fun onResultError(result: HttpResultBase<OperatorInfo>?) {
                    onCollectFailed(house, result?.msg, holder)
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    onCollectFailed(house, "收藏失败", holder)
                }

                override fun onSuccess(data: OperatorInfo?) {
                }
            })
    }

    private fun setupViewPager() {
        // houseModel is appended after any injected videos and before any loaded ones. With only a
        // houseModel, the feed therefore starts with that single page.
        houseModel?.let {
            houseList += it
        }
        findViewById<ViewPager2>(R.id.view_pager2_videos).run {
            adapter = playerAdapter
            // Called for every visible page on each scroll frame. The page at offset exactly 0 is
            // the one at rest, so its player becomes currentPlayer and is rewound and resumed.
            setPageTransformer { page, position ->
                if (position == 0.0f) {
                    currentPlayer = page.findViewById(R.id.playerView)
                    currentPlayerPosition = currentItem
                    // Uses currentItem rather than the page's own index, so houseList must already
                    // hold that position.
                    val model = houseList[currentItem]
                    currentPlayer?.setCoverUrl(model.video_info?.videoCoverUrl)
                    currentPlayer?.seekTo(0)
                    currentPlayer?.resumePlayback()
                }
            }
            setCurrentItem(currentPosition, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Shown only while resting on the last page of a list with more than one page.
                    // For example, with four pages, position 3 at offset 0 triggers it.
                    if (position > 0 && position == playerAdapter.itemCount - 1
                        && positionOffset == 0.0f && positionOffsetPixels == 0
                    ) {
                        ToastUtil.showToast("已经是最后一页啦~")
                    }
                }

                override fun onPageSelected(position: Int) {
                    currentPagePosition = position
                    // currentPlayer and currentPlayerPosition still point to the page the
                    // transformer last saw at rest. The report, rewind and pause therefore apply
                    // to that page. With no player yet, only the page index is recorded.
                    val player = currentPlayer ?: return
                    val model = houseList[currentPlayerPosition]
                    if (player.progressMs > 0) {
                        val houseId = model.house_id ?: "0"
                        reportPlayVideo(
                            houseId, model.video_info, player.progressMs / 1000L,
                            player.durationMs / 1000L
                        )
                    }
                    player.seekTo(0)
                    player.pausePlayback()
                }
            })
        }
        findViewById<View>(R.id.tool_bar).setOnClickListener {
            onBackPressed()
        }
    }

    private fun loadVideoList() {
        // entrance is overwritten on every load. The returned videos are appended after whatever
        // houseList already holds.
        requestParams["entrance"] = 1
        HouseApis.getService().houseVideoList(requestParams).compose(lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<HouseVideoListBean>() {
                override fun onSuccess(data: HouseVideoListBean?) {
                    sensorNeedInfo = data?.sensorNeedInfo
                    val videos = data?.list
                    if (!videos.isNullOrEmpty()) {
                        val count = videos.size
                        houseList += videos
                        // Example: if houseList holds only houseModel and five videos arrive, the
                        // size becomes 6 and positions 1 to 5 are announced as inserted.
                        playerAdapter.notifyItemRangeInserted(houseList.size - count, count)
                    }
                }
            })
    }

    private fun reportDragProgress(
        houseId: String,
        videoInfo: NewHouseRes.HouseVideoInfo?,
        startPoint: Long,
        dragTime: Long,
        duration: Long
    ) {
        // Empty ids become "0". Ids with the t_ prefix are sent as a numeric better_house_id (t_42
        // gives 42), and all other ids are sent as house_id text.
        val hId = if (houseId.isEmpty()) "0" else houseId
        val pData = ArrayMap<String, Any?>()
        pData["file_id"] = videoInfo?.fileid ?: ""
        pData["video_id"] = videoInfo?.videoId ?: 0
        if (hId.startsWith("t_")) {
            pData["better_house_id"] = hId.replace("t_", "").toLong()
        } else {
            pData["house_id"] = hId
        }
        pData["page_name"] = "抖音"
        pData["start_point"] = startPoint
        pData["drag_time"] = dragTime
        // Example: a duration of 15400 is reported as 15.
        pData["video_duration"] = (duration / 1000.0f).roundToInt()
        SensorsAnalysisUtil.trackWithPresetProperties(pData, "drag_the_progress_bar")
    }

    private fun reportPlayVideo(
        houseId: String, videoInfo: NewHouseRes.HouseVideoInfo?, current: Long, duration: Long
    ) {
        val hId = if (houseId.isEmpty()) "0" else houseId
        val pData = ArrayMap<String, Any?>()
        if (hId.startsWith("t_")) {
            pData["better_house_id"] = hId.replace("t_", "").toLong()
        } else {
            pData["house_id"] = hId
        }
        pData["file_id"] = videoInfo?.fileid ?: ""
        pData["video_id"] = videoInfo?.videoId ?: 0
        pData["page_name"] = "抖音"
        // Every caller passes values already divided by 1000, so is_finish compares whole units.
        // playback_progress is a percentage: for example, 30 of 120 gives 25.0.
        pData["is_finish"] = current == duration
        pData["playback_progress"] = (current * 100.0f / duration)
        pData["watch_time"] = current
        pData["video_duration"] = duration
        pData["is_auto_play"] = false
        SensorsAnalysisUtil.trackWithPresetProperties(pData, "playvideo")
    }

    inner class TiktokPlayerAdapter :
        RecyclerView.Adapter<TiktokPlayerViewHolder>() {

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Sets RecyclerView's cache of offscreen item views to one, so pages leaving the
            // screen soon pass to the recycled pool and are rebound with other data.
            recyclerView.setItemViewCacheSize(1)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): TiktokPlayerViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_house_tiktok, parent, false)
            return TiktokPlayerViewHolder(itemView)
        }

        override fun onBindViewHolder(
            holder: TiktokPlayerViewHolder, position: Int
        ) {
            val model = houseList[position]
            // Tags the collect and detail views with the entrance value for analytics on every
            // bind.
            SensorsAnalysisUtil.setViewProperty(this@HouseTiktokActivity, holder.collectLayout, "entrance", entrance)
            SensorsAnalysisUtil.setViewProperty(this@HouseTiktokActivity, holder.goDetail, "entrance", entrance)
            holder.player.run {
                // Reports a drag only when the seek distance is non-zero, using the model captured
                // at this bind.
                onSeekbarDragListener = { pos, dis, dur ->
                    if (abs(dis) > 0) {
                        val houseId = model.house_id ?: "0"
                        reportDragProgress(houseId, model.video_info, pos, dis, dur)
                    }
                }
                allPlayers.add(this)
                onVideoPrepareListener = videoPrepareListener
                // Looks up the house by the holder's current adapter position rather than the
                // bound model, so a rebound holder reports its present house. Only a full play,
                // where progress equals a positive duration, is reported.
                onProgressChangeListener = { _, progress, duration ->
                    val house = houseList.getOrNull(holder.bindingAdapterPosition)
                    if (house != null && progress == duration && duration > 0) {
                        val houseId = house.house_id ?: "0"
                        reportPlayVideo(houseId, house.video_info, progress / 1000L, duration / 1000L)
                    }
                }
            }
            // Items without video info stop here. The listeners above are already set, but no
            // text, video or button is updated for them.
            val videoInfo = model.video_info ?: return
            holder.monthRent.text = model.month_rent
            // A numeric appid selects playback through a VideoModel built from fileid and token.
            // Otherwise a non-blank videoUrl is played directly. With neither, no source is set.
            val videoId = videoInfo.appid?.toIntOrNull()
            if (videoId != null) {
                holder.player.playVideo(
                    VideoModel(
                        videoId, videoInfo.fileid, videoInfo.token
                    )
                )
            } else if (!videoInfo.videoUrl.isNullOrBlank()) {
                holder.player.playUrl(videoInfo.videoUrl!!)
            }
            holder.player.setCoverUrl(videoInfo.videoCoverUrl)
            holder.player.setIsLoop(true)
            // Covers a page that is bound after it was selected, such as a page inserted by
            // loadVideoList.
            if (currentPagePosition == position) {
                holder.player.resumePlayback()
            }
            updateCollectIcon(model.is_collect == "1", holder)
            // Optimistic toggle: the model and icon change at once, and only the failure callbacks
            // in collectHouse or uncollectHouse switch them back. If the user is not logged in,
            // the handler stops here before any change.
            holder.collectText.setOnClickListener {
                if (!CoreModuleUtil.checkLogin(this@HouseTiktokActivity)) {
                    return@setOnClickListener
                }
                if (model.is_collect == "1") {
                    model.is_collect = "0"
                    uncollectHouse(holder, model)
                    updateCollectIcon(false, holder)
                } else {
                    collectHouse(holder, model)
                    model.is_collect = "1"
                    updateCollectIcon(true, holder)
                }
            }
            holder.goDetail.setOnClickListener {
                openHouseDetail(model)
            }
            if (!model.house_address_desc.isNullOrBlank()) {
                holder.locationDesc.text = model.house_address_desc
                holder.locationDesc.visibility = View.VISIBLE
            } else {
                holder.locationDesc.visibility = View.INVISIBLE
            }
            holder.houseTitle.text = model.house_title
            if (!model.house_desc.isNullOrBlank()) {
                holder.houseDesc.text = model.house_desc
                holder.houseDesc.visibility = View.VISIBLE
            } else {
                holder.houseDesc.visibility = View.GONE
            }
            // The layout manager is set once per holder and kept across rebinds, while a new label
            // adapter is created on each bind.
            if (holder.labels.layoutManager == null) {
                holder.labels.layoutManager = FlexboxLayoutManager(holder.labels.context)
            }
            if (!model.house_tags.isNullOrEmpty()) {
                holder.labels.adapter = HouseLabelAdapter().apply {
                    setNewData(model.house_tags?.toMutableList())
                }
                holder.labels.visibility = View.VISIBLE
            } else {
                holder.labels.visibility = View.GONE
            }
        }

        override fun onBindViewHolder(
            holder: TiktokPlayerViewHolder, position: Int, payloads: MutableList<Any>
        ) {
            // The default implementation does a full bind through the two-argument
            // onBindViewHolder. The icon line after it repeats what that bind already set.
            super.onBindViewHolder(holder, position, payloads)
            updateCollectIcon(houseList[position].is_collect == "1", holder)
        }

        override fun getItemCount(): Int = houseList.size

        /**
         * Switches the start drawable of the collect text between the selected and normal icons.
         * It only touches the view; callers keep is_collect in step.
         */
        fun updateCollectIcon(isCollect: Boolean, holder: TiktokPlayerViewHolder) {
            if (isCollect) {
                holder.collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_collect_sel, 0, 0, 0
                )
            } else {
                holder.collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_collect_nor, 0, 0, 0
                )
            }
        }
    }
}


const val tiktokType: Int = 1
