/*
 * Shows a paged feed of followed experts' moments and videos, filtered by area, subway and type
 * values taken from saved state or the host activity's intent. Every list request goes through
 * loadData, which records the page on success and hands results to showFocusList to replace or
 * append rows in TopicAdapter; pull-to-refresh, load more, retry and the first resume all call it.
 * TopicAdapter binds each row either as a moment with an image pager or as a video card, and
 * stores a view binding in each row's tag so playVisibleVideo can reach the video views. When
 * scrolling settles, the first fully visible video row gets a fresh muted player; scrolling and
 * pausing pause it, destroy stops it, and player events show or hide the cover placeholder.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.util.setRoundedRectOutline
import com.elvalio.baseui.widget.DotView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXPlayInfoParams
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.ExpertsRecommendedFocusResp
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean
import com.bradevik.elvalio.housemodule.bean.TopicDetailResp
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.config.houseApi
import com.bradevik.elvalio.housemodule.databinding.FragmentExpertsRecommendedFocusBinding
import com.bradevik.elvalio.housemodule.databinding.ItemExpertsRecommendedFocusBinding
import com.bradevik.elvalio.housemodule.housedetail.adapter.PhotoAdapter
import com.bradevik.elvalio.housemodule.housedetail.ui.dialog.BangbangwenDialog
import com.bradevik.elvalio.housemodule.houselist.ui.ExpertsRecommendedVideoActivity
import com.bradevik.elvalio.usermodule.login.ui.LoginActivity
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Acts as its own VOD play listener, so onPlayEvent can update the row that currently owns the
 * player.
 */
class ExpertsRecommendedFocusFragment : BaseFragment(), ITXVodPlayListener {
    private lateinit var binding: FragmentExpertsRecommendedFocusBinding

    /**
     * Question list from the first page's response, passed to the ask dialog; it stays null until
     * page 1 succeeds, and the dialog then gets an empty list.
     */
    private var questions: List<TopicDetailResp.Question>? = null

    /**
     * Filter values sent with every list request; when null, an empty string is sent in their
     * place.
     */
    private var areaIds: String? = null
    private var subwayIds: String? = null
    private var type: String? = null


    /**
     * Binding of the row the player is attached to; its placeholder group is toggled by scrolling
     * and player events, and playVisibleVideo compares it to decide between resuming and
     * restarting.
     */
    private var itemBinding: ItemExpertsRecommendedFocusBinding? = null
    /**
     * Video the player was last started with; together with itemBinding it tells whether the idle
     * row already holds the playing video.
     */
    private var playingVideoInfo: RecommendHouseListBean.VideoInfo? = null
    /**
     * Only one player reference is kept: each new start stops the previous player and replaces
     * this field.
     */
    private var player: TXVodPlayer? = null

    /**
     * Set when the first-frame event arrives and reset on each new start, so a resume hides the
     * placeholder only if a frame has already been drawn.
     */
    private var firstFrameRendered = false
    private val adapter = TopicAdapter()

    /**
     * Last page that loaded successfully; load more requests page + 1, and a failed request leaves
     * this unchanged, so the same page is asked for again.
     */
    private var page = 1

    /**
     * Makes the first list load happen once, on the first resume while logged in, rather than when
     * the view is created.
     */
    private var needsInitialLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentExpertsRecommendedFocusBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state takes precedence over the intent so the filters survive recreation;
        // onSaveInstanceState writes the same three keys.
        areaIds =
            savedInstanceState?.getString("areaIds") ?: requireActivity().intent?.getStringExtra(
                    "areaIds"
            )
        subwayIds =
            savedInstanceState?.getString("subwayIds") ?: requireActivity().intent?.getStringExtra(
                    "subwayIds"
            )

        type = savedInstanceState?.getString("type") ?: requireActivity().intent?.getStringExtra(
                "type"
        )

        setupRecyclerView(binding)
    }

    /**
     * Keys must match the ones read in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("areaIds", areaIds)
        outState.putString("subwayIds", subwayIds)
        outState.putString("type", type)
    }

    override fun onClick(v: View) {
    }

    /**
     * Moment rows take priority: a moment with an id goes to likeMoment, otherwise the row's video
     * goes to likeVideo. Nothing happens if the chosen item already has isLike "1", or if the row
     * has neither a moment id nor a video id.
     */
    private fun onLikeClick(position: Int) {
        val item = adapter.getItem(position)
        val moment = item?.moment
        val recommend = adapter.getItem(position)?.recommend
        if (moment != null && !moment.id.isNullOrEmpty() && moment.isLike != "1") {
            likeMoment(moment, position)
        } else {
            val videoId = recommend?.videoInfo?.videoId
            if (recommend != null && !videoId.isNullOrEmpty() && recommend.isLike != "1") {
                likeVideo(recommend, position)
            }
        }
    }

    /**
     * Updates the moment before the request is sent: isLike becomes "1", and a numeric likeNum
     * grows by one ("12" becomes "13") while a non-numeric one is left unchanged. The response is
     * not read, so the local change stays as it is.
     */
    private fun likeMoment(item: ExpertsRecommendedFocusResp.Moment, position: Int) {
        val map = mapOf(
                "moment_id" to item.id
        )
        item.isLike = "1"
        val likeNum = item.likeNum
        val num = likeNum?.toIntOrNull()
        if (num != null) {
            item.likeNum = (num + 1).toString()
        }
        // Rebinds the row so the new like icon and count are shown.
        adapter.notifyItemChanged(position, true)
        lifecycleScope.launch {
            HouseApis.getService().praiseMoment(map).safeAwait()
        }
    }

    /**
     * Requires login; when checkLogin returns false, nothing is changed. The count is parsed from
     * likeCnt with 999 as the fallback when it is missing or not a number, so such a row shows
     * "1000" after liking, while "7" becomes "8".
     */
    private fun likeVideo(itemData: RecommendHouseListBean.Video, position: Int) {
        if (!CoreModuleUtil.checkLogin(requireActivity())) {
            return
        }
        var num = itemData.likeCnt?.toIntOrNull() ?: 999
        num++
        itemData.likeCnt = num.toString()
        itemData.isLike = "1"
        adapter.notifyItemChanged(position, true)
        lifecycleScope.launch {
            // Sends the video's recommendId, or an empty string when it is absent; the response is
            // not read.
            houseApi()
                    .likeVideoAct(itemData.videoInfo?.recommendId ?: "")
                    .safeAwait()
        }
    }

    /**
     * Handles clicks on the child views that TopicAdapter registers with addOnClickListener. Each
     * view id maps to one action, and where both a moment and a video could supply a value, the
     * moment's data is tried first.
     */
    private fun onChildClick(position: Int, v: View) {
        val item = adapter.getItem(position)
        val moment = item?.moment
        val recommend = adapter.getItem(position)?.recommend
        when (v.id) {
            // The ask dialog opens only for moment rows and receives the first page's question
            // list.
            R.id.ivBangbangwen -> {
                if (!moment?.id.isNullOrEmpty()) {
                    BangbangwenDialog(requireContext()).apply {
                        bindQuestions(moment?.id, moment?.operatorInfo, questions ?: listOf())
                        show()
                    }

                }
            }
            R.id.llLike -> {
                onLikeClick(position)
            }
            // The uploader page needs login. The user id comes from the moment's operator, falling
            // back to the video agent's operatorUserId when that is null or empty, and can still
            // be null when both are missing.
            R.id.ivAvatar, R.id.tvName -> {
                if (!CoreModuleUtil.checkLogin(requireActivity())) {
                    return
                }
                var userId = moment?.operatorInfo?.userId
                if (userId.isNullOrEmpty()) {
                    userId = recommend?.agentInfo?.operatorUserId
                }
                startActivity(
                        Intent(
                                requireActivity(),
                                ExpertsRecommendedUploaderMainActivity::class.java
                        ).apply {
                            putExtra(
                                    "operatorUserId",
                                    userId

                            )
                        })
            }
            // requestFocus reloads page 1 when it succeeds.
            R.id.tvFocus -> {
                requestFocus(position)
            }
            // llComment and tvComment both open the host activity's comment panel for moment rows
            // and differ only in the boolean flag. The cast assumes the host is
            // ExpertsRecommendedHouseListActivity and throws a ClassCastException otherwise.
            R.id.llComment -> {
                if (moment != null && !moment.id.isNullOrEmpty()) {
                    (requireActivity() as ExpertsRecommendedHouseListActivity).showComment(
                            moment,
                            false
                    )
                }
            }
            R.id.tvComment -> {
                if (moment != null && !moment.id.isNullOrEmpty()) {
                    (requireActivity() as ExpertsRecommendedHouseListActivity).showComment(
                            moment,
                            true
                    )
                }

            }
            // Opens the full-screen video list only for rows that carry a video id.
            R.id.clVideos -> {
                if (!recommend?.videoInfo?.videoId.isNullOrEmpty()) {
                    openVideoList(position)
                }
            }
            // The chat target uses the same fallback as the avatar: the moment operator's IM id
            // first, then the video agent's agencyUserId.
            R.id.llConsult, R.id.tvChat -> {
                var imUserId = moment?.operatorInfo?.imUserId
                if (imUserId.isNullOrEmpty()) {
                    imUserId = recommend?.agentInfo?.agencyUserId
                }
                RongIMManager.getInstance()
                        .startPrivateChat2(
                                requireActivity(),
                                imUserId
                        )
            }
        }
    }

    /**
     * Connects the list to the adapter, playback, paging and refresh. When the user is logged out,
     * it also replaces the empty state with a login prompt.
     */
    private fun setupRecyclerView(binding: FragmentExpertsRecommendedFocusBinding) {
        binding.rvPosts.adapter = adapter
        // 添加滚动监听器
        binding.rvPosts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Playback runs only while the list is idle. Any drag or fling pauses the player and
            // shows the current row's placeholder, and settling back to idle picks a video again.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d("demouser", "IDLE")
                    playVisibleVideo(binding)
                } else {
                    player?.pause()
                    itemBinding?.groupPlaceHolder?.visibility = View.VISIBLE
                }
            }
        })

        val toolbar = requireActivity().findViewById<View>(R.id.flToolbar)
        // Posted so the toolbar has been laid out before its height is copied to the top
        // background view.
        toolbar?.post {
            binding.viewBgTop.updateLayoutParams {
                height = toolbar.height
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            onChildClick(position, view)
        }
        // Load more asks for the page after the last successful one.
        adapter.setOnLoadMoreListener({
            loadData(page + 1)
        }, binding.rvPosts)
        setupLoadingViewById(binding.refreshLayout, binding.refreshLayout.id)
        // Logged-out users send no request; the refresh spinner is simply stopped.
        binding.refreshLayout.setOnRefreshListener {
            if (!CoreModuleUtil.isLoggedIn(requireActivity())) {
                binding.refreshLayout.isRefreshing = false
                return@setOnRefreshListener
            }
            loadData(1)
        }
        // On a logged-out start, the empty view becomes a login prompt whose button opens the
        // login screen. needsInitialLoad stays true, so onResume loads the list once the user
        // comes back logged in.
        if (!CoreModuleUtil.isLoggedIn(requireActivity())) {
            showLoadingView()
            val emptyView = LayoutInflater.from(binding.rvPosts.context)
                    .inflate(R.layout.layout_empty_experts_recommended_focus, binding.rvPosts, false)
            emptyView.findViewById<TextView>(R.id.tvMsg).text = "您还未登录，请先登录"
            emptyView.findViewById<TextView>(R.id.tvToFocus).apply {
                text = "去登录"
                setOnClickListener {
                    startActivity(LoginActivity::class.java)
                }
            }
            adapter.setEmptyView(emptyView)
        }
    }

    /**
     * Fetches one page of 20 items. On success, page 1 stores the questions, stops the spinner and
     * replaces the list, while later pages complete load more and append. On failure, page 1 shows
     * the error view and later pages mark load more as failed.
     */
    private fun loadData(page: Int) {
        lifecycleScope.launch {
            if (page == 1) {
                binding.refreshLayout.isRefreshing = true
            }
            // P carries the page number and S the fixed size 20 that showFocusList compares
            // against; missing filters are sent as empty strings.
            val map = mapOf<String, String>(
                    "P" to page.toString(), "S" to "20",
                    "area_ids" to (areaIds ?: ""),
                    "subway_ids" to (subwayIds ?: ""),
                    "type" to (type ?: "")
            )
            val response = HouseApis.getService().getAttentionOperatorMomentListNew(map).safeAwait()
            if (response.code == 0) {
                if (page == 1) {
                    questions = response.result.questionList
                    showLoadingView()
                    binding.refreshLayout.isRefreshing = false
                } else {
                    adapter.loadMoreComplete()
                }
                // The parameter shadows the page field, so the field is set through the qualified
                // this.
                this@ExpertsRecommendedFocusFragment.page = page
                this@ExpertsRecommendedFocusFragment.showFocusList(response.result, page)
            } else if (page == 1) {
                showErrorView()
            } else {
                adapter.loadMoreFail()
            }
        }
    }

    /**
     * Fewer than 20 items ends load more: a page of 20 leaves it open, and a page of 13 closes it.
     * This check runs for first pages as well as appended ones.
     */
    private fun showFocusList(data: ExpertsRecommendedFocusResp, page: Int) {
        val list = data.list ?: emptyList()

        if (page == 1) {
            // First-page moments that have an id are marked isAttention "1" so their follow button
            // binds in the followed state; appended pages are not changed this way.
            list.forEach {
                val moment = it.moment

                if (moment != null && !moment.id.isNullOrEmpty()) {
                    moment.isAttention = "1"
                }
            }
            adapter.setNewData(list)
            if (data.list.isNullOrEmpty()) {
                // Reuses the login empty view if one was already set, overwriting its text and
                // click action with the follow prompt.
                if (adapter.emptyView == null) {
                    val emptyView = LayoutInflater.from(binding.rvPosts.context)
                            .inflate(
                                    R.layout.layout_empty_experts_recommended_focus,
                                    binding.rvPosts,
                                    false
                            )
                    adapter.emptyView = emptyView
                }
                adapter.emptyView?.let { emptyView ->
                    emptyView.findViewById<TextView>(R.id.tvMsg).text =
                            "您还没有关注达人，尝试关注一下吧，\n更多私藏好房等你发现"
                    emptyView.findViewById<TextView>(R.id.tvToFocus).apply {
                        text = "去关注"
                        // The button switches the host activity to page 1; the cast assumes
                        // ExpertsRecommendedHouseListActivity, like the comment actions.
                        setOnClickListener {
                            (activity as ExpertsRecommendedHouseListActivity).switchPage(1)
                        }
                    }
                }

            }
        } else {
            adapter.addData(list)
        }
        if(list.size<20)
        {
            adapter.loadMoreEnd()
        }
    }

    /**
     * Finds the user id with the same moment-then-agent fallback as the avatar click and sends it
     * with is_cancle "1". On success it reloads page 1 so the list matches the server; on failure
     * it shows the server message. The progress dialog is dismissed in both cases.
     */
    private fun requestFocus(position: Int) {
        val item = adapter.getItem(position)
        val moment = item?.moment
        val recommend = adapter.getItem(position)?.recommend
        var userId = moment?.operatorInfo?.userId
        if (userId.isNullOrEmpty()) {
            userId = recommend?.agentInfo?.operatorUserId
        }
        val map = mapOf(
                "attention_user_id" to userId,
                "is_cancle" to "1"
        )
        lifecycleScope.launch {
            showLoadingDialog()
            val response = HouseApis.getService().saveAttentionOperator(map).safeAwait()
            if (response.code == 0) {
                adapter.notifyItemChanged(position, true)
                loadData(1)
            } else {
                ToastUtil.showError(response.msg)
            }
            dismissProgressDialog()
        }
    }

    /**
     * Each new player is muted, waits for playVisibleVideo to enable autoplay, and caches into
     * txcache under the app cache directory with at most five items.
     */
    private fun createPlayer(): TXVodPlayer {
        val player = TXVodPlayer(context)
        player.setRenderRotation(0)
        // 设置 PlayerView 的显示模式
        player.setRenderMode(0)
        player.setVodListener(this)
        // 开启硬件解码
        player.enableHardwareDecode(true)
        val config = TXVodPlayConfig()
        config.setCacheFolderPath(requireActivity().cacheDir.absolutePath + "/txcache")
        config.setMaxCacheItems(5)
        player.setConfig(config)

        player.setMute(true)
        player.setAutoPlay(false)
        return player
    }

    /**
     * Scans the list for the first row, in child order, whose video area lies fully inside the
     * list and whose item has a video id. If that row already holds the playing video, the player
     * is resumed; otherwise the old player is stopped and a new one is started on that row. At
     * most one row is handled per call.
     */
    private fun playVisibleVideo(pageBinding: FragmentExpertsRecommendedFocusBinding) {
        val layoutManager = pageBinding.rvPosts.layoutManager as LinearLayoutManager
        val visibleStartIndex = layoutManager.findFirstVisibleItemPosition()
        val visibleEndIndex = layoutManager.findLastVisibleItemPosition()
        // Attached children can fall outside the visible adapter range, so each child's position
        // is checked against it.
        for (i in 0 until pageBinding.rvPosts.childCount) {
            val view = pageBinding.rvPosts.getChildAt(i)
            val position = pageBinding.rvPosts.getChildAdapterPosition(view)
            if (position < visibleStartIndex || position > visibleEndIndex) {
                continue
            }
            // The tag is set in onCreateDefViewHolder; children without it are skipped.
            val itemBinding = view.getTag(R.layout.item_experts_recommended_focus)

            if (itemBinding !is ItemExpertsRecommendedFocusBinding) {
                continue
            }
            // The clVideos bounds are relative to the row, so the row's top offset is added. For
            // example, a row at top -40 with clVideos spanning 10..310 covers -30..270 and is
            // skipped because it starts above the list.
            val itemTopPX = itemBinding.root.top + itemBinding.clVideos.top
            val itemBottomPX = itemBinding.root.top + itemBinding.clVideos.bottom

            if (itemTopPX < 0 || itemBottomPX > binding.rvPosts.height) {
                continue
            }
            val item = adapter.getItem(position)
            val videoId = item?.recommend?.videoInfo?.videoId

            if (videoId.isNullOrEmpty()) {
                continue
            }
            val videoInfo = item?.recommend?.videoInfo ?: return
            // The same player view and an equal video mean the row is only being resumed after a
            // scroll. In that case the placeholder hides only if a first frame was already drawn,
            // and the scan ends.
            if (this.itemBinding?.bltVideoPlayer == itemBinding.bltVideoPlayer && playingVideoInfo == videoInfo) {
                this.itemBinding?.let {
                    Log.d("demouser", "resume ->" + position)
                    it.bltVideoPlayer.visibility = View.VISIBLE
                    player?.resume()
                    player?.setAutoPlay(true)
                    if (firstFrameRendered) {
                        this.itemBinding?.groupPlaceHolder?.visibility = View.GONE
                    }
                }
                return
            }
            this.playingVideoInfo = videoInfo
            this.itemBinding = itemBinding
            player?.stopPlay(false)
            val player = createPlayer().also { this.player = it }
            player.setPlayerView(itemBinding.bltVideoPlayer)
            itemBinding.bltVideoPlayer.visibility = View.VISIBLE

            // A numeric appid selects playback by appid, fileid and token; otherwise a non-blank
            // videoUrl is played directly. With neither, the new player is attached but no source
            // is started.
            val appid = videoInfo.appid?.toIntOrNull()
            if (appid != null) {
                Log.d("demouser", "playWithModel ->" + position)
                player.startPlay(TXPlayInfoParams(appid, videoInfo.fileid ?: "", videoInfo.token ?: ""))
                player.seek(0)
                firstFrameRendered = false
            } else {
                if (!videoInfo.videoUrl.isNullOrBlank()) {
                    Log.d("demouser", "playWithUrl -> " + videoInfo.videoUrl)
                    player.startPlay(videoInfo.videoUrl)
                    player.seek(0)
                    firstFrameRendered = false
                }
            }
            // Autoplay is enabled after the source is set, and break stops the scan after the
            // first eligible row.
            player.setAutoPlay(true)
            break
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun onDestroy() {
        player?.stopPlay(false)
        super.onDestroy()
    }

    /**
     * Autoplay is turned off before pausing; playVisibleVideo turns it back on when it resumes a
     * row.
     */
    override fun onPause() {
        super.onPause()
        player?.setAutoPlay(false)
        player?.pause()
    }

    /**
     * View changes are posted onto the list view's queue, so they run on the UI thread whatever
     * thread delivers the event.
     */
    override fun onPlayEvent(player: TXVodPlayer?, event: Int, bundle: Bundle?) {
        Log.d("demouser", "event=" + event)
        // 2003：首帧渲染
        if (event == 2003) {
            binding.rvPosts.post {
                firstFrameRendered = true
                itemBinding?.groupPlaceHolder?.visibility = View.GONE
            }
        // 2006：播放结束
        } else if (event == 2006) {
            binding.rvPosts.post {
                itemBinding?.groupPlaceHolder?.visibility = View.VISIBLE
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {}

    /**
     * Retrying from the error view reloads the first page.
     */
    override fun retryLoad() {
        super.retryLoad()
        loadData(1)
    }

    /**
     * Resumes any existing player, then performs the deferred first load once the user is logged
     * in, hiding the logged-out loading view before the request.
     */
    override fun onResume() {
        super.onResume()
        player?.resume()
        if (needsInitialLoad && CoreModuleUtil.isLoggedIn(requireActivity())) {
            needsInitialLoad = false
            hideLoadingView()
            loadData(1)
        }
    }

    /**
     * Collects only the video rows, so index is the clicked row's position among videos. With rows
     * [moment, video, moment, video], a click on position 3 gives index 1. The target also
     * receives the filters, page 0, and request_params and questions copied from this activity's
     * intent.
     */
    private fun openVideoList(position: Int) {
        val list = ArrayList<RecommendHouseListBean.Video>()
        var index = 0
        adapter.data.forEachIndexed { i, it ->
            val videoId = it.recommend.videoInfo?.videoId
            if (!videoId.isNullOrEmpty()) {
                list.add(it.recommend)
                if (i == position) {
                    index = list.size - 1
                }
            }
        }
        val intent = requireActivity().intent
        startActivity(Intent(requireActivity(), ExpertsRecommendedVideoActivity::class.java).apply {
            putExtra("index", index)
            putParcelableArrayListExtra("videos", list)
            putExtra("areaIds", areaIds)
            putExtra("type",type)
            putExtra("page", 0)
            putExtra("request_params", intent.getStringExtra("request_params"))
            putStringArrayListExtra("questions", intent.getStringArrayListExtra("questions"))
        })
    }

    /**
     * Binds both kinds of item into one row layout. A row is bound as a moment when it has a
     * moment id, else as a video when it has a video id, and is left as it was otherwise. Because
     * rows are recycled, each branch sets the visibility of the other branch's parts.
     */
    class TopicAdapter :
        BaseQuickAdapter<ExpertsRecommendedFocusResp.ListItem, BaseViewHolder>(R.layout.item_experts_recommended_focus) {
        override fun convert(
            helper: BaseViewHolder,
            item: ExpertsRecommendedFocusResp.ListItem
        ) {
            val moment = item.moment
            val recommend = item.recommend
            if (moment != null && !moment.id.isNullOrEmpty()) {
                convertMoment(helper, moment)
            } else if (!recommend.videoInfo?.videoId.isNullOrEmpty()) {
                convertVideo(helper, recommend)
            }
        }

        /**
         * Moment rows hide the video area, show the photo pager and comment bar, and register the
         * click ids that onChildClick handles.
         */
        private fun convertMoment(
            helper: BaseViewHolder,
            moment: ExpertsRecommendedFocusResp.Moment
        ) {
            helper.setGone(R.id.clVideos, false)
            val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
            val viewPager2 = helper.getView<ViewPager2>(R.id.viewPager2)
            val dotView = helper.getView<DotView>(R.id.dotView)
            val ivLike = helper.getView<IconFontView>(R.id.iconLike)
            GlideUtil.loadTrimmedImageWithRes(
                    ivAvatar.context,
                    moment.operatorInfo?.headImg ?: "",
                    ivAvatar,
                    R.drawable.ic_logo
            )
            setFocusState(helper.getView(R.id.tvFocus) as TextView, moment.isAttention == "1")
            helper.getView<View>(R.id.ivAvatar).apply {
                contentDescription = moment.operatorInfo?.nickname
            }
            helper.setText(R.id.tvName, moment.operatorInfo?.nickname)
                    .setText(R.id.tvContent, moment.desc)
                    .setVisible(R.id.tvContent, true)
                    .setText(R.id.tvLikeCnt, moment.likeNum)
                    .setText(R.id.tvConsultCnt, moment.commentNum)
                    .setGone(R.id.flPhotos, moment.imageList.isNullOrEmpty().not())
                    .setVisible(R.id.llComment, true)
                    .setVisible(R.id.clBottomComment, true)
                    .addOnClickListener(R.id.tvComment)
                    .addOnClickListener(R.id.llConsult)
                    .addOnClickListener(R.id.llComment)
                    .addOnClickListener(R.id.llLike)
                    .addOnClickListener(R.id.ivBangbangwen)
                    .addOnClickListener(R.id.tvFocus)
                    .addOnClickListener(R.id.tvChat)
                    .addOnClickListener(R.id.ivAvatar)
                    .addOnClickListener(R.id.tvName)

            // The pager adapter is created on the first bind of a row view and reused afterwards.
            val photoAdapter = (viewPager2.adapter as PhotoAdapter?) ?: PhotoAdapter().apply {
                viewPager2.adapter = this
            }
            // The avatar's tag remembers the image list last given to the pager, so rebinding with
            // an equal list does not reset the pager's data.
            if (ivAvatar.tag != moment.imageList) {
                photoAdapter.setNewData(moment.imageList)
                ivAvatar.tag = moment.imageList
            }
            dotView.dotColor = Color.parseColor("#DDDDDD")
            dotView.dotHighlightColor = Color.WHITE
            dotView.dotCount = moment.imageList?.size ?: 0

            // The pager's tag holds the page callback from the previous bind. It is unregistered
            // before a new one is added so callbacks do not pile up on recycled rows, and the
            // rounded outline is applied only on the first bind, when no callback exists yet.
            val onPageChangeCallback = viewPager2.tag as ViewPager2.OnPageChangeCallback?
            if (onPageChangeCallback != null) {
                viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
            } else {
                viewPager2.setRoundedRectOutline(
                        4.dpToPx(), false
                )
            }
            // Moves the dot highlight to the selected image.
            val newPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    dotView.highlightPos = position
                }
            }
            viewPager2.registerOnPageChangeCallback(newPageChangeCallback)
            viewPager2.tag = newPageChangeCallback
            if (moment.isLike == "1") {
                ivLike.setIcon(R.string.blt_xin_shoucang)
                ivLike.setIconColorRes(R.color.color_ff3e33)
            } else {
                ivLike.setIcon(R.string.blt_xin_shoucang1)
                ivLike.setIconColorRes(R.color.color_333333)
            }

        }

        /**
         * Video rows hide the photo area, show the cover and play icon, and keep the player view
         * invisible until playVisibleVideo makes it visible; clVideos clicks go to onChildClick to
         * open the video list.
         */
        private fun convertVideo(helper: BaseViewHolder, video: RecommendHouseListBean.Video) {
            helper
                    .setGone(R.id.flPhotos, false)
                    .setVisible(R.id.clVideos, true)
            val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
            val ivLike = helper.getView<IconFontView>(R.id.iconLike)
            val ivVideoCover = helper.getView<ImageView>(R.id.ivVideoCover)
            val bltVideoPlayer = helper.getView<TXCloudVideoView>(R.id.bltVideoPlayer)
            GlideUtil.loadTrimmedImageWithRes(
                    ivAvatar.context,
                    video.agentInfo?.headImg ?: "",
                    ivAvatar,
                    R.drawable.ic_logo
            )
            setFocusState(helper.getView(R.id.tvFocus) as TextView, true)
            helper.getView<View>(R.id.ivAvatar).apply {
                contentDescription = video.agentInfo?.nickname
            }
            helper.setText(R.id.tvName, video.agentInfo?.nickname)
                    .setText(R.id.tvContent, video.videoDesc)
                    .setGone(R.id.tvContent, video.videoDesc.isNullOrEmpty().not())
                    .setText(R.id.tvLikeCnt, video.likeCnt)
                    .setGone(R.id.llComment, false)
                    .setGone(R.id.clBottomComment, false)
                    .addOnClickListener(R.id.clVideos)
                    .addOnClickListener(R.id.tvComment)
                    .addOnClickListener(R.id.llConsult)
                    .addOnClickListener(R.id.llLike)
                    .addOnClickListener(R.id.ivBangbangwen)
                    .addOnClickListener(R.id.tvFocus)
                    .addOnClickListener(R.id.tvChat)
                    .addOnClickListener(R.id.ivAvatar)
                    .addOnClickListener(R.id.tvName)
            if (video.isLike == "1") {
                ivLike.setIcon(R.string.blt_xin_shoucang)
                ivLike.setIconColorRes(R.color.color_ff3e33)
            } else {
                ivLike.setIcon(R.string.blt_xin_shoucang1)
                ivLike.setIconColorRes(R.color.color_333333)
            }
            // Missing or non-numeric sizes count as 1. A height/width of 0.67 or less gives the
            // fixed ratio "2:3"; otherwise width/height is used, so 720x1280 gives "0.5625". The
            // layout params are reassigned only when the ratio string changes.
            val videoWidth = (video.videoInfo?.videoWidth?.toIntOrNull() ?: 1).toFloat()
            val videoHeight = (video.videoInfo?.videoHeight?.toIntOrNull() ?: 1).toFloat()
            val dimensionRatioStr = if (videoHeight / videoWidth <= 0.67f) {
                "2:3"
            } else {
                (videoWidth / videoHeight).toString()
            }
            (bltVideoPlayer.layoutParams as ConstraintLayout.LayoutParams).apply {
                if (dimensionRatio != dimensionRatioStr) {
                    dimensionRatio = dimensionRatioStr
                    bltVideoPlayer.layoutParams = this
                }
            }
            GlideUtil.loadTrimmedImageWithRes(
                    ivAvatar.context,
                    video.videoInfo?.videoCoverUrl ?: "",
                    ivVideoCover,
                    R.drawable.ic_logo
            )
            bltVideoPlayer.setRoundedRectOutline(
                    4.dpToPx(), false
            )
            ivVideoCover.setRoundedRectOutline(
                    4.dpToPx(), false
            )
            ivVideoCover.visibility = View.VISIBLE
            helper.setVisible(R.id.ivPlayIcon, true)
            bltVideoPlayer.visibility = View.INVISIBLE
        }

        /**
         * mutate gives this view its own drawable state, so setting the color and stroke does not
         * change other views built from the same resource. The cast requires the background to be
         * a GradientDrawable.
         */
        private fun setFocusState(target: TextView, isFocus: Boolean) {
            val background = (target.background.mutate() as GradientDrawable)
            if (isFocus) {
                target.text = "已关注"
                background.setColor(Color.WHITE)
                background.setStroke(0.5f.dpToPx().roundToInt(), Color.parseColor("#999999"))
            } else {
                target.text = "关注"
                background.setColor(Color.parseColor("#FFE6E5"))
                background.setStroke(0.5f.dpToPx().roundToInt(), Color.parseColor("#FF3E33"))
            }
        }

        /**
         * Attaches a view binding to each new row under the layout id as key; playVisibleVideo
         * reads it back to reach clVideos and bltVideoPlayer.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            return super.onCreateDefViewHolder(parent, viewType).also {
                ItemExpertsRecommendedFocusBinding.bind(it.itemView).apply {
                    it.itemView.setTag(R.layout.item_experts_recommended_focus, this)
                }
            }
        }
    }
}
