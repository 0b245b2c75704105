/*
 * Shows a pager of recommended videos handed over through the host activity's intent, plays the
 * page that has settled on screen, and fetches further pages from the server as the user nears the
 * end. onViewCreated reads the videos, start index, paging state and extra request parameters from
 * the intent, then wires a ViewPager2 to the inner VideoPagerAdapter. The page transformer makes
 * the page at offset 0 the currentPlayer and restarts it, while the page-change callback pauses
 * the player held before. Fields such as currentPlayer, isPlayRecordUploaded, isQuestionCoverShown
 * and coverShownPosition are shared by fragment callbacks and by listeners the adapter installs.
 * Player progress triggers a play-record upload and an ask-the-agent cover, child clicks route to
 * like, reserve, chat and navigation actions, and the fragment itself is the Runnable posted to
 * jump back to the first video.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.util.setRoundedRectOutline
import com.elvalio.baseui.widget.BltExpandableTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.componentmodule.view.VideoModel
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.TokerInfoBean
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean
import com.bradevik.elvalio.housemodule.config.service
import com.bradevik.elvalio.housemodule.housedetail.ui.ExpertsRecommendedUploaderMainActivity
import com.bradevik.elvalio.housemodule.util.BookHelper
import kotlinx.coroutines.launch
import org.json.JSONObject

class ExpertsRecommendVideoFragment : BaseFragment(), Runnable {

    /**
     * Page index last reported by onPageSelected; setupPlayer resumes a freshly bound player only
     * when its adapter position equals this value.
     */
    private var currentPosition = 0
    /**
     * Sent with every load-more request, together with type.
     */
    private var areaIds: String? = null
    /**
     * Load-more request type taken from the intent; loadMoreVideos does nothing while it is null.
     */
    private var type: String? = null
    /**
     * Total number of videos available according to the intent; more pages are requested only
     * while the adapter holds fewer, and 0 turns loading off.
     */
    private var videoCount = 0
    /**
     * Last page number already held; the next request asks for page + 1, and the counter only
     * advances after a response with code 0.
     */
    private var page = 1
    /**
     * Index of the page where the question cover last appeared; a new cover needs the current item
     * at least 4 pages further on, so starting at -1 the first cover can appear from index 3 (3 -
     * (-1) = 4).
     */
    private var coverShownPosition = -1
    /**
     * True while a load-more coroutine runs; it blocks repeated requests from onPageSelected and
     * suppresses the restart-from-beginning toast on the last page.
     */
    private var isLoadingMore = false
    /**
     * Starts with the key/value pairs parsed from the intent JSON; loadMoreVideos overwrites the
     * areaIds, P and type keys before each request.
     */
    private val requestParams = mutableMapOf<String, String>()
    private val videoAdapter = VideoPagerAdapter()
    /**
     * Every player view the adapter has bound; being a set, a recycled view bound again is held
     * once, and onDestroy stops them all.
     */
    private val playerSet = mutableSetOf<BltVideoPlayer>()
    /**
     * Player on the page at offset 0, chosen by transformPage; onPause, onResume and
     * videoPrepareListener act only on this one.
     */
    private var currentPlayer: BltVideoPlayer? = null
    /**
     * One flag shared by all pages; transformPage clears it when a new page settles, so a type "1"
     * play record goes out at most once per page visit.
     */
    private var isPlayRecordUploaded = false
    /**
     * True while the question cover is visible, so onResume does not restart playback behind it.
     */
    private var isQuestionCoverShown = false
    /**
     * Created on first use by contactAgent; the host activity must be a BaseActivity or the cast
     * fails.
     */
    private val bookHelper by lazy {
        BookHelper(requireActivity() as BaseActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_video_detail, container, false)

    override fun initView() {}

    override fun initData() {}

    /**
     * Stops every player ever bound, not only the current one, before the base teardown.
     */
    override fun onDestroy() {
        playerSet.forEach {
            it.stopPlayback()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        currentPlayer?.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        if (!isQuestionCoverShown) {
            currentPlayer?.resumePlayback()
        }
    }


    override fun onClick(v: View?) {}

    /**
     * Returns early when the intent carries no "videos" list, leaving the pager without an
     * adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onCreate(savedInstanceState)

        val intent = requireActivity().intent
        val index = intent.getIntExtra("index", 0)
        val videos =
            intent.getParcelableArrayListExtra<RecommendHouseListBean.Video?>("videos") ?: run {
                return
            }

        areaIds = intent.getStringExtra("areaIds")
        type = intent.getStringExtra("type")
        videoAdapter.questions = intent.getStringArrayListExtra("questions")
        page = intent.getIntExtra("page", 1)
        videoCount = intent.getIntExtra("videoCount", 0)
        // The extra is parsed as a JSON object and each value stored through toString, so nested
        // objects or arrays are kept as their JSON text.
        val requestParamsString = intent.extras?.getString("request_params")
        if (!requestParamsString.isNullOrBlank()) {
            val json = JSONObject(requestParamsString)
            val keys = json.keys()
            while (keys.hasNext()) {
                val k = keys.next()
                val v = json.opt(k)?.toString() ?: ""
                requestParams[k] = v
            }
        }
        // An index past the end falls back to the first video, e.g. index 7 with 5 videos starts
        // at 0.
        val finialIdex = if (index >= videos.size) 0 else index

        // A question tapped in a page's list sends a reserve/ask request with type "5", but only
        // once login is confirmed.
        videoAdapter.questionSelectedListener = { video: RecommendHouseListBean.Video, question: String ->
            if (CoreModuleUtil.checkLogin(requireActivity())) {
                requestReserveAndAsk(video, question, "5")
            }
        }


        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager2)
        viewPager.adapter = videoAdapter
        // Called for every visible page on each scroll step; transformPage ignores all offsets
        // except exactly 0.
        viewPager.setPageTransformer(ViewPager2.PageTransformer { page: View, f: Float ->
            transformPage(page, f)
        })

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                if (!isLoadingMore) {
                    // Prefetches when within 5 pages of the loaded end, e.g. videoCount 30 and 20
                    // loaded items trigger loading from position 15 on.
                    if (videoAdapter.itemCount < videoCount && videoCount > 0 && position >= videoAdapter.itemCount - 5) {
                        loadMoreVideos()
                    }
                }
                // Cancels any pending jump back to the first video, then rewinds and pauses
                // whichever player currentPlayer holds when the selection fires; transformPage
                // restarts the player of the settled page.
                val currentPlayer = currentPlayer ?: return
                viewPager.removeCallbacks(this@ExpertsRecommendVideoFragment)
                currentPlayer.seekTo(0)
                currentPlayer.pausePlayback()
            }
        })

        videoAdapter.setOnItemChildClickListener { _, view, position ->
            handleItemChildClick(position, view)
        }

        // Data is set before the start page is selected, without animation, so the chosen index
        // exists in the adapter.
        videoAdapter.setNewData(videos)
        viewPager.setCurrentItem(finialIdex, false)
    }


    /**
     * Only a page resting exactly at offset 0 becomes current; the lastSelectedPosition check
     * keeps repeated calls for the same settled page from restarting it. The progress listener is
     * cleared before seeking and then replaced, overriding the one convert installed for that
     * view.
     */
    private fun transformPage(page: View, f: Float) {
        if (f != 0f) {
            return
        }
        currentPlayer =
            page.findViewById<BltVideoPlayer>(com.bradevik.elvalio.housemodule.R.id.playerView)
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager2)
        val position = viewPager.currentItem

        if (lastSelectedPosition == position) {
            return
        }
        lastSelectedPosition = position

        // Reads the adapter data by the pager's current item, so the cover URL matches the page
        // being played.
        val model = videoAdapter.data[position]
        val coverUrl = model.videoInfo?.videoCoverUrl
        currentPlayer?.apply {
            setCoverUrl(coverUrl)
            onProgressChangeListener = null
            seekTo(0)
            resumePlayback()
            isPlayRecordUploaded = false
            // Besides the play-record upload once the reported position reaches 3000, this
            // listener handles the question cover: progress is position / duration, e.g. 42000 of
            // 60000 gives 0.7 and qualifies.
            onProgressChangeListener = onProgress@{ _, position, duration ->
                // 播放进度过七成时弹出提问遮罩，每天最多弹出4次
                val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager2)
                if (position >= 3000 && !isPlayRecordUploaded) {
                    isPlayRecordUploaded = true
                    this@ExpertsRecommendVideoFragment.uploadPlayRecord(
                        "1",
                        videoAdapter.getItem(viewPager.currentItem)
                    )
                }
                // Spacing rule: with the last cover at page 2, the next can appear from page 6 on.
                if (viewPager.currentItem - coverShownPosition >= 4) {
                    val progress = (position.toFloat() / duration)
                    if (progress >= 0.7) {
                        // Stops once today's stored cover count reaches 4; the item must also have
                        // lookText and a house id.
                        if (SharedPreUtil.getTodayVideoDetailDialogCount() >= 4) {
                            return@onProgress
                        }
                        val item = videoAdapter.getItem(viewPager.currentItem)
                        val bottomTips = item?.imPop?.lookText
                        val houseId = item?.houseInfo?.houseId
                        if (bottomTips.isNullOrEmpty() || houseId.isNullOrEmpty()) {
                            return@onProgress
                        }
                        // The count is increased and the cover shown only when
                        // markTodayVideoDetailDialog returns true for this house id.
                        if (SharedPreUtil.markTodayVideoDetailDialog(houseId)) {
                            SharedPreUtil.addTodayVideoDetailDialogCount()
                            // While the cover is up, swiping is disabled and the player paused;
                            // tapping the cover or its close icon restores swiping, hides it,
                            // clears isQuestionCoverShown and resumes.
                            val flQuestionCover = page.findViewById<View>(R.id.flQuestionCover)
                            flQuestionCover.isVisible = true
                            coverShownPosition = viewPager.currentItem
                            isQuestionCoverShown = true
                            viewPager.isUserInputEnabled = false
                            this@apply.pausePlayback()

                            flQuestionCover.setOnClickListener {
                                viewPager.isUserInputEnabled = true
                                flQuestionCover.isVisible = false
                                isQuestionCoverShown = false
                                this@apply.resumePlayback()
                            }
                            page.findViewById<View>(R.id.iconClose).setOnClickListener {
                                viewPager.isUserInputEnabled = true
                                flQuestionCover.isVisible = false
                                isQuestionCoverShown = false
                                this@apply.resumePlayback()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts at -1 so the first page to settle is always handled by transformPage.
     */
    private var lastSelectedPosition = -1

    /**
     * Does nothing without a type; the request carries the intent parameters plus areaIds, page +
     * 1 and type.
     */
    private fun loadMoreVideos() {
        if (type == null) {
            return
        }
        lifecycleScope.launch {
            isLoadingMore = true
            requestParams["areaIds"] = areaIds.orEmpty()
            requestParams["P"] = (page + 1).toString()
            requestParams["type"] = type.orEmpty()
            val response =
                service.operatorRecVideoList(requestParams).safeAwait() as HttpResultBase<RecommendHouseListBean?>
            isLoadingMore = false
            if (response.code == 0) {
                page++
                videoAdapter.questions = response.result?.questionList
                val newVideos = response.result?.list.orEmpty()
                // New videos are appended, so existing page indexes stay valid.
                videoAdapter.addData(newVideos)
            }
        }
    }

    /**
     * Each branch first checks login; getItem returning null for the position ends the click
     * without action.
     */
    private fun handleItemChildClick(position: Int, view: View) {
        val item = videoAdapter.getItem(position) ?: return
        when (view.id) {
            com.bradevik.elvalio.housemodule.R.id.llLike -> {
                if (CoreModuleUtil.checkLogin(context)) {
                    likeVideo(position)
                }
            }

            com.bradevik.elvalio.housemodule.R.id.llConsult -> {
                if (CoreModuleUtil.checkLogin(context)) {
                    // Reserve type "6" comes from the consult button and "4" from the book button;
                    // only "4" ends in a toast instead of a chat.
                    this.requestReserveAndAsk(item, "", "6")
                }
            }

            com.bradevik.elvalio.housemodule.R.id.llBook -> {
                if (CoreModuleUtil.checkLogin(context)) {
                    this.requestReserveAndAsk(item, "", "4")
                }
            }

            com.bradevik.elvalio.housemodule.R.id.blHouseCard -> {
                if (CoreModuleUtil.checkLogin(context)) {
                    // Without house info the whole handler returns and no detail page opens.
                    val houseInfo = item.houseInfo ?: return
                    val bundle = Bundle().apply {
                        putString("house_id", houseInfo.houseId)
                        putString("view_from", "68")
                        putString("position", position.toString())
                    }
                    BltRouterManager.startActivity(
                        requireActivity(),
                        "/house/new_house_detail",
                        bundle
                    )
                }
            }

            com.bradevik.elvalio.housemodule.R.id.tvLetMeTry ->{
                if(CoreModuleUtil.checkLogin(context)){
                    // The chat text sent to the agent differs per button, each with its own source
                    // code passed on to contactAgent.
                    contactAgent(item,"239",item.imPop?.lookText?:"")
                }
            }
            com.bradevik.elvalio.housemodule.R.id.llVideoSiteNotWorry -> {
                if(CoreModuleUtil.checkLogin(context)){
                    contactAgent(item,"235",item.notWorry?.imText?:"")
                }
            }

            com.bradevik.elvalio.housemodule.R.id.iv1v1 -> {
                if(CoreModuleUtil.checkLogin(context)){
                    contactAgent(item,"236",item.rec1v1?.imText?:"")
                }
            }
            com.bradevik.elvalio.housemodule.R.id.tvOneKeyFindHouseButton -> {
                if(CoreModuleUtil.checkLogin(context)){
                    // Chooses between the help-al and help-rec texts the same way binding does.
                    if(item.houseInfo?.houseId.isNullOrEmpty() && !item.rec1v1?.showCard.isNullOrEmpty()){
                        contactAgent(item,"237",item.helpAl?.imText?:"")
                    }else{
                        contactAgent(item,"238",item.helpRec?.imText?:"")
                    }
                }
            }

            com.bradevik.elvalio.housemodule.R.id.llVideoDesc ->{
                if (CoreModuleUtil.checkLogin(requireActivity())) {
                    val intent = Intent(requireActivity(), ExpertsRecommendedUploaderMainActivity::class.java)
                    intent.putExtra("operatorUserId",item.agentInfo?.operatorUserId,)
                    startActivity(intent)
                }
            }
            com.bradevik.elvalio.housemodule.R.id.iv_toker_avatar ->{
                if (CoreModuleUtil.checkLogin(requireActivity())) {
                    // The avatar opens the uploader page only when the cached "show_moment" value
                    // equals "1".
                    if (SharedPreUtil.getCacheInfo<String>("show_moment", "") == "1"){
                        val intent = Intent(requireActivity(), ExpertsRecommendedUploaderMainActivity::class.java)
                        intent.putExtra("operatorUserId",item.agentInfo?.operatorUserId,)
                        startActivity(intent)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * 联系经纪人
     * @param item 视频item
     * @param from 来源类型，236 1v1，237 一键找房
     */
    private fun contactAgent(item: RecommendHouseListBean.Video, from : String, sendText : String) {
        // Opens a private chat and sends sendText only when an agency user id is present; bookOnly
        // below runs in every case, with the house id and agent ids from the item.
        if (!item.agentInfo?.agencyUserId.isNullOrEmpty()){
            RongIMManager.getInstance().startPrivateChat2(requireActivity(), item.agentInfo?.agencyUserId)
            RongIMManager.getInstance().sendTextMessage(item.agentInfo?.agencyUserId, sendText)
        }
        bookHelper.bookOnly(item.houseInfo?.houseId, TokerInfoBean().apply {
            agency_user_id = item.agentInfo?.agencyUserId
            operator_id = item.agentInfo?.operatorId
        }, "", "24", "", from, sendText,"13")
    }


    /**
     * Likes are one-way: an item already marked "1" returns at once.
     */
    private fun likeVideo(position: Int) {
        if (!CoreModuleUtil.checkLogin(requireActivity())) {
            return
        }

        val item = videoAdapter.getItem(position) ?: return
        if (item.isLike == "1") {
            return
        }
        val likeCountString = item.likeCnt
        // An unparsable or missing count is taken as 999, so the shown value becomes 1000.
        var likeCount = likeCountString?.toIntOrNull() ?: 999
        likeCount += 1
        // The item and page are updated before the request, and the server response is not used to
        // change them back.
        item.likeCnt = likeCount.toString()
        item.isLike = "1"
        videoAdapter.notifyItemChanged(position, true)
        requestLike(item)
    }

    /**
     * Type "1" is sent after the progress threshold and "2" when a video ends; a missing
     * recommendId is sent as an empty string.
     */
    private fun uploadPlayRecord(type: String, item: RecommendHouseListBean.Video?) {
        if (item == null) {
            return
        }
        lifecycleScope.launch {
            service.videoShowAct(
                item.videoInfo?.recommendId ?: "",
                type,
            ).safeAwait()
        }
    }

    private fun requestLike(item: RecommendHouseListBean.Video) {
        lifecycleScope.launch {
            service.likeVideoAct(
                item.videoInfo?.recommendId ?: ""
            ).safeAwait()
        }
    }

    /**
     * Wraps the reserve/ask call in a loading dialog; on code 0 type "4" shows a success toast and
     * every other type opens a private chat with the agent, while any other code shows the server
     * message.
     */
    private fun requestReserveAndAsk(
        item: RecommendHouseListBean.Video,
        question: String,
        type: String,
    ) {
        // Taken before launching so the coroutine uses the activity captured at click time.
        val activity = requireActivity()
        lifecycleScope.launch {
            showLoadingDialog()
            val response =
                service.videoReserveAndAsk(
                    item.videoInfo?.recommendId,
                    type,
                    "1",
                    question,
                ).safeAwait() as HttpResultBase<String?>

            dismissProgressDialog()
            if (response.code == 0) {
                val imId = response.result
                if (type == "4") {
                    ToastUtil.show("预约成功！")
                } else {
                    RongIMManager.getInstance().startPrivateChat2(
                        activity,
                        item.agentInfo?.agencyUserId,
                    )
                }
            }
            if (response.code != 0) {
                ToastUtil.show(response.msg?:"")
            }

        }
    }


    /**
     * Binds one full-screen page per video, including its player, house card, bottom tips,
     * question list and agent cover.
     */
    private inner class VideoPagerAdapter() :
        BaseQuickAdapter<RecommendHouseListBean.Video, BaseViewHolder>(R.layout.pager_video_detail) {

        /**
         * Shared by all pages; each bind pushes the current list into that page's question
         * adapter.
         */
        var questions: List<String>? = null
        var questionSelectedListener: ((item: RecommendHouseListBean.Video, question: String) -> Unit)? = null

        /**
         * Keyed by adapter position; a true entry means that page's question list is collapsed,
         * and missing entries read as false.
         */
        private val expandStates = SparseBooleanArray()


        /**
         * Each bind attaches the player, registers it in playerSet and resets its listeners.
         */
        override fun convert(helper: BaseViewHolder, item: RecommendHouseListBean.Video) {
            val playerView = helper.getView<BltVideoPlayer>(R.id.playerView)
            this.setupPlayer(playerView, item, helper.bindingAdapterPosition)
            playerSet.add(playerView)


            // Default listener that only uploads the play record; transformPage replaces it on the
            // current page with one that also handles the cover.
            playerView.onProgressChangeListener = { _, position, _ ->
                if (position >= 3000) {
                    if (!isPlayRecordUploaded) {
                        isPlayRecordUploaded = true
                        this@ExpertsRecommendVideoFragment.uploadPlayRecord(
                            "1",
                            this.getItem(helper.bindingAdapterPosition)
                        )
                    }
                }
            }
            // At the end of a video a type "2" record is uploaded and the pager moves on; on the
            // last page, unless more are loading, a toast appears and the fragment's run is posted
            // to return to the first video after 3000 ms.
            playerView.onVideoPlayEndListener = {
                this@ExpertsRecommendVideoFragment.uploadPlayRecord(
                    "2",
                    this.getItem(
                        helper.bindingAdapterPosition
                    )
                )
                //move to next
                val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager2)
                if (viewPager.currentItem == data.size - 1) {
                    if (!this@ExpertsRecommendVideoFragment.isLoadingMore) {
                        ToastUtil.show("达人正在加紧探房，（3秒）后重新播放")
                        viewPager.postDelayed(this@ExpertsRecommendVideoFragment, 3000)
                    }
                } else {
                    // Moving to the next item triggers onPageSelected and then transformPage,
                    // which starts that page.
                    viewPager.currentItem = viewPager.currentItem + 1
                }
            }

            val agentInfo = item.agentInfo
                GlideUtil.loadTrimmedImageSafely(requireActivity(),agentInfo?.headImg,helper.getView(com.bradevik.elvalio.housemodule.R.id.iv_toker_avatar))

            val likeIcon = helper.getView<IconFontView>(R.id.iconLike)
            if (item.isLike == "1") {
                likeIcon.setTextColor(Color.parseColor("#ff3e33"))
            } else {
                likeIcon.setTextColor(Color.WHITE)
            }
            helper.addOnClickListener(R.id.llLike)
                .addOnClickListener(R.id.llConsult)
                .addOnClickListener(R.id.llBook)
                .addOnClickListener(R.id.blHouseCard)
                .addOnClickListener(com.bradevik.elvalio.housemodule.R.id.iv_toker_avatar)

            // The ask area is visible only when there are questions.
            helper.setGone(R.id.llLeftAskArea, !questions.isNullOrEmpty())
            // With no stored state the flag is false, so the list starts expanded.
            updateExpandState(helper, !expandStates[helper.bindingAdapterPosition])
            val rvQuestions = helper.getView<RecyclerView>(R.id.rvQuestions)
            // The question adapter and its listeners are created once per view holder; they read
            // bindingAdapterPosition at click time, so they stay correct after the view is rebound
            // to another video.
            if (rvQuestions.adapter == null) {
                val adapter = AskAgentAdapter()
                adapter.setNewData(questions)
                adapter.setOnItemClickListener { _, _, position ->
                    val item = adapter.getItem(position) ?: return@setOnItemClickListener
                    val video = this.getItem(helper.bindingAdapterPosition) ?: return@setOnItemClickListener
                    questionSelectedListener?.invoke(video, item)
                }
                rvQuestions.adapter = adapter

                helper.getView<View>(R.id.llAskAgent).setOnClickListener {
                    val position = helper.bindingAdapterPosition
                    val isExpand = expandStates[position]
                    // Toggles the stored state; passing the old value works because true for
                    // updateExpandState means expanded, the opposite of the stored meaning.
                    expandStates.put(position, !isExpand)
                    this.updateExpandState(helper, isExpand)
                }
            }
            (rvQuestions.adapter as AskAgentAdapter).setNewData(questions)

            val houseInfo = item.houseInfo
            // The house card shows only when the item has a house id.
            helper.setGone(R.id.blHouseCard, !houseInfo?.houseId.isNullOrEmpty())
            if (!houseInfo?.houseId.isNullOrEmpty()) {
                val ivMainPhoto = helper.getView<ImageView>(R.id.ivMainPhoto)
                ivMainPhoto.setRoundedRectOutline(6.dpToPx())
                GlideUtil.loadTrimmedImageSafely(
                    helper.itemView.context,
                    houseInfo?.houseMainImage,
                    ivMainPhoto
                )
                helper.setText(
                    R.id.tvTitle,
                    "${houseInfo?.hireWayName ?: ""}｜${houseInfo?.subdistrictName ?: ""}"
                )
                    .setText(R.id.tvArea, houseInfo?.areaText)
                    .setText(R.id.tvMonthRent, houseInfo?.monthRent)
            }

            val notWorry = item.notWorry?.imText
            // The not-worry row is shown and made clickable only when it has chat text.
            if (!notWorry.isNullOrEmpty()) {
                helper.addOnClickListener(R.id.llVideoSiteNotWorry)
                    .setGone(R.id.llVideoSiteNotWorry, true)
            } else {
                helper.setGone(R.id.llVideoSiteNotWorry, false)
            }


            // 无房源且有1v1卡片时展示卡片和“帮我安利”，否则展示“帮我推荐”
            if (!houseInfo?.houseId.isNullOrEmpty() || item.rec1v1?.showCard.isNullOrEmpty() ){
                // In this branch the 1v1 card is hidden and the bottom tips use helpRec, hidden
                // entirely when helpRec has no text.
                helper.setGone(R.id.iv1v1,false)
                if (item.helpRec?.showText.isNullOrEmpty()) {
                    helper.setGone(R.id.llBottomTips, false)
                } else {
                    helper.getView<TextView>(R.id.tvOneKeyFindHouseText)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_video_detail_help_rec,
                            0,
                            0,
                            0
                        )
                    helper.setText(R.id.tvOneKeyFindHouseText, item.helpRec?.showText)
                        .setText(R.id.tvOneKeyFindHouseButton, "帮我推荐")
                        .setGone(R.id.llBottomTips, true)
                        .addOnClickListener(R.id.tvOneKeyFindHouseButton)
                }
            }else{
                // Otherwise the 1v1 card image is shown and clickable, and the bottom tips use
                // helpAl, hidden when helpAl has no text.
                val ivrec1v1 = helper.getView<ImageView>(R.id.iv1v1)
                GlideUtil.loadTrimmedImageSafely(
                    mContext,
                    item.rec1v1?.showCard,
                    ivrec1v1
                )
                helper.setGone(R.id.iv1v1,true).addOnClickListener(R.id.iv1v1)

                if (item.helpAl?.showText.isNullOrEmpty()) {
                    helper.setGone(R.id.llBottomTips, false)
                } else {
                    helper.getView<TextView>(R.id.tvOneKeyFindHouseText)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_video_detail_help_al,
                            0,
                            0,
                            0
                        )
                    helper.setText(R.id.tvOneKeyFindHouseText, item.helpAl?.showText)
                        .setGone(R.id.llBottomTips, true)
                        .setText(R.id.tvOneKeyFindHouseButton, "帮我安利")
                        .addOnClickListener(R.id.tvOneKeyFindHouseButton)

                }
            }




            // Agent details on the question cover are filled only when lookText exists; this close
            // listener only hides the cover, and transformPage installs its own when it actually
            // shows one.
            if (!item.imPop?.lookText.isNullOrEmpty()){
                val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
                GlideUtil.loadImageIfValid(mContext, item.agentInfo?.headImg, ivAvatar, R.drawable.ic_logo, R.drawable.ic_logo)
                helper.setText(R.id.tvAgentName, item.agentInfo?.nickname)
                    .setText(R.id.tvAgentDesc, item.imPop?.operatorText)
                    .addOnClickListener(R.id.tvLetMeTry)
                helper.getView<View>(R.id.iconClose).setOnClickListener {
                    helper.setGone(R.id.flQuestionCover, false)
                }
            }


            // The description is reset to collapsed on every bind so a recycled view does not keep
            // the last expanded state.
            val tvVideoDesc = helper.getView<BltExpandableTextView>(R.id.tvVideoDesc)
            tvVideoDesc.text = item.videoDesc
            tvVideoDesc.expanded = false



            // The cover is always hidden on bind so a recycled view does not carry it to another
            // video.
            helper.setGone(R.id.flQuestionCover, false)
                .setGone(R.id.llVideoDesc, !item.videoDesc.isNullOrEmpty())
                .setText(R.id.tvAgentName2, item.agentInfo?.nickname)
                .setText(R.id.tvHouseAddressDesc, item.address)
                .setGone(R.id.llHouseAddressDesc, !item.address.isNullOrEmpty())
                .addOnClickListener(R.id.llVideoDesc)



        }


        /**
         * True shows the question list with an up-arrow icon, false hides it with a down-arrow
         * icon.
         */
        private fun updateExpandState(helper: BaseViewHolder, isExpand: Boolean) {
            helper.setGone(R.id.rvQuestions, isExpand)
            helper.getView<IconFontView>(R.id.iconExpand).setText(if (isExpand) R.string.blt_sanjiajiantou_xiangshang else R.string.blt_sanjiajiantou_xiangxia)
        }


        /**
         * Prefers a VideoModel built from appid, fileid and token when appid parses as an integer,
         * otherwise plays videoUrl if it is not blank; with no videoInfo nothing is set up.
         * Looping is off so the end listener fires, and only the page matching currentPosition is
         * resumed here.
         */
        private fun setupPlayer(
            playerView: BltVideoPlayer,
            item: RecommendHouseListBean.Video,
            position: Int
        ) {
            playerView.onVideoPrepareListener = videoPrepareListener
            item.videoInfo?.also { info ->
                info.appid?.toIntOrNull()?.also { appId ->
                    val video = VideoModel(
                        appId,
                        info.fileid!!,
                        info.token!!
                    )
                    playerView.playVideo(video)
                } ?: kotlin.run {
                    info.videoUrl.takeUnless {
                        it.isNullOrBlank()
                    }?.also {
                        playerView.playUrl(it)
                    }
                }
                playerView.setIsLoop(false)
                if (currentPosition == position) {
                    playerView.resumePlayback()
                }
            }
        }


    }

    /**
     * Posted after the last video ends; it returns to the first item without animation unless the
     * activity is gone or finishing.
     */
    override fun run() {
        val activity = activity
        if (activity == null || activity.isFinishing) {
            return
        }
        val viewPager = view?.findViewById<ViewPager2>(R.id.viewPager2)
        viewPager?.setCurrentItem(0, false)
    }

    /**
     * Resumes a player once prepared only if it is currentPlayer, so players prepared on other
     * pages are not started by this listener.
     */
    private val videoPrepareListener: ((BltVideoPlayer) -> Unit) = {
        if (currentPlayer == it) {
            it.resumePlayback()
        }
    }

    /**
     * Lists the ask-the-agent questions, binding each string to text1.
     */
    private class AskAgentAdapter() :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video_detail_ask) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.text1, item)
        }


    }

}
