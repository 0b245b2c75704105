/*
 * Shows one uploader's home page: a header with avatar, counts, service stats and follow buttons,
 * above a paged list of that uploader's posts and videos. onCreate leaves unless the user is
 * logged in and an "operatorUserId" extra is present, then wires the views and loads page 1.
 * loadData fetches a page of posts alongside the profile, reuses the profile cached in
 * uploaderInfo once it is known, and binds both only when both replies succeed. Likes change the
 * local item and redraw the row before the request is sent, while the follow state and fan count
 * change only after the server answers with code 0.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.google.android.material.appbar.AppBarLayout
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean
import com.bradevik.elvalio.housemodule.bean.TopicResp
import com.bradevik.elvalio.housemodule.bean.UploadMainResp
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.ActivityExpertsRecommendedUploaderMainBinding
import com.bradevik.elvalio.housemodule.housedetail.adapter.TopicAdapter
import com.bradevik.elvalio.housemodule.houselist.ui.ExpertsRecommendedVideoActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

class ExpertsRecommendedUploaderMainActivity : BaseActivity(), View.OnClickListener {

    private val topicAdapter = TopicAdapter()
    /**
     * Last page that loaded successfully. Load-more asks for currentPage + 1, and the value is set
     * only on success, so a failed page is requested again with the same number.
     */
    private var currentPage = 1
    /**
     * Read from the launching intent. Empty means the screen finishes before any view setup or
     * request.
     */
    private var operatorUserId: String = ""
    /**
     * Cached profile, set by bindUploaderInfo and by the partial-failure branch of loadData. While
     * it is non-null, loadData skips the profile request; the follow and chat handlers also read
     * it.
     */
    private var uploaderInfo: UploadMainResp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before the early returns, so the lateinit field is set even when
        // the screen finishes at once.
        binding = ActivityExpertsRecommendedUploaderMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (!CoreModuleUtil.isLoggedIn(this)) {
            finish()
            return
        }

        operatorUserId = intent.getStringExtra("operatorUserId") ?: ""
        if (operatorUserId.isEmpty()) {
            finish()
            return
        }

        initViews()
        loadData(1)
    }

    /**
     * The second back button gets a top margin equal to the status bar height, and the toolbar
     * gets status-bar padding, so neither sits under the status bar.
     */
    private fun initViews() {
        (binding.ivBack2.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0,
            StatusBarUtil.getStatusBarHeight(this),
            0,
            0
        )
        StatusBarUtil.setStatusBarPadding(this, binding.flToolbar)
        binding.rvTopics.adapter = topicAdapter
        binding.rvTopics.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item gets 5dp on all four sides, so neighbouring items end up 10dp apart
                // and items at the edges 5dp from the list bounds.
                val space = 5f.dpToPx().roundToInt()
                outRect.set(space, space, space, space)
            }
        })


        binding.ivBack2.setOnClickListener {
            onBackPressed()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // currentScrollPosition is how much of the app bar is still on screen. While more than the
        // toolbar's height shows, the toolbar is hidden. Below that it fades in: with a 100px
        // toolbar and 40px visible, alpha is 1 - 0.4 = 0.6, and at 0px it is fully opaque.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val currentScrollPosition = appBarLayout.height - abs(verticalOffset)
            if (currentScrollPosition > binding.flToolbar.height) {
                binding.flToolbar.visibility = View.GONE
            } else {
                binding.flToolbar.visibility = View.VISIBLE
                val alpha = 1 - currentScrollPosition / binding.flToolbar.height.toFloat()
                binding.flToolbar.alpha = alpha.coerceAtMost(1F)
            }
        })

        topicAdapter.setOnLoadMoreListener({
            loadData(currentPage + 1)
        }, binding.rvTopics)

        topicAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.clContainer -> {
                    val item = topicAdapter.getItem(position)
                    // A moment id takes precedence: such an item opens the topic detail screen
                    // with that id. Only when there is no moment id and the item has a video id
                    // does it open the player.
                    if (item?.moment?.id.isNullOrEmpty().not()) {
                        val intent =
                            Intent(this@ExpertsRecommendedUploaderMainActivity, ExpertsRecommendedTopicDetailActivity::class.java)
                        intent.putExtra("id", item?.moment?.id)
                        startActivity(intent)
                    } else if (item?.recommend?.videoInfo?.videoId.isNullOrEmpty().not()) {
                        playVideoAt(position)
                    }
                }

                R.id.llLike -> {
                    toggleLike(position)
                }
            }

        }

        // Retry from the loading view reloads from page 1.
        setLoadingView(binding.coordinatorLayout) {
            loadData(1)
        }

        binding.tvFocus2.setOnClickListener(this)
        binding.tvFocus.setOnClickListener(this)
        binding.tvChat.setOnClickListener(this)
    }

    /**
     * Only ever sets a like. When the item is already marked "1", neither branch runs, so tapping
     * again does nothing. A moment is checked before a video.
     */
    private fun toggleLike(position: Int) {
        val item = topicAdapter.getItem(position)
        val moment = item?.moment

        val recommend = topicAdapter.getItem(position)?.recommend
        if (moment?.id.isNullOrEmpty().not() && moment?.isLike != "1") {
            likeMoment(moment!!, position)
        } else if (recommend?.videoInfo?.videoId.isNullOrEmpty().not() && recommend?.isLike != "1") {
            likeVideo(recommend!!, position)
        }
    }

    private fun likeMoment(item: TopicResp, position: Int) {
        val param = mapOf(
            "moment_id" to item.id
        )
        // The item is marked liked and redrawn before the request goes out. The count is raised
        // only when likeNum parses as an integer; otherwise it is left as it is.
        item.isLike = "1"
        item.likeNum?.toIntOrNull()?.let { item.likeNum = (it + 1).toString() }
        topicAdapter.notifyItemChanged(position, true)
        lifecycleScope.launch {
            sendMomentLike(param)
        }
    }

    private fun likeVideo(
        itemData: RecommendHouseListBean.Video,
        position: Int
    ) {
        // When checkLogin returns false, nothing is changed locally and no request is made.
        if (!CoreModuleUtil.checkLogin(this)) {
            return
        }
        // A missing or non-numeric likeCnt falls back to 999, so it becomes "1000".
        itemData.likeCnt = ((itemData.likeCnt?.toIntOrNull() ?: 999) + 1).toString()
        itemData.isLike = "1"
        topicAdapter.notifyItemChanged(position, true)
        lifecycleScope.launch {
            sendVideoLike(itemData)
        }
    }

    /**
     * Null map values are sent as empty strings.
     */
    private suspend fun sendMomentLike(param: Map<String, String?>) =
        HouseApis.getService().praiseMoment(param.mapValues { it.value ?: "" }).safeAwait()

    /**
     * Sends an empty id when the video has no videoInfo.
     */
    private suspend fun sendVideoLike(itemData: RecommendHouseListBean.Video) =
        HouseApis.getService().likeVideoAct(itemData.videoInfo?.recommendId ?: "").safeAwait()

    /** One page of the uploader's posts, 20 a page. */
    private suspend fun fetchTopicList(activity: ExpertsRecommendedUploaderMainActivity, page: Int) =
        HouseApis.getService().getOperatorRecommendMomentListNew(
            mapOf("operator_user_id" to activity.operatorUserId, "P" to page.toString(), "S" to "20")
        ).safeAwait()

    private fun loadData(page: Int) {

        val params = mapOf(
            "operator_user_id" to operatorUserId
        )
        // For page 1, the loading view is dismissed before the requests, and the content or error
        // view is chosen once both replies are in.
        if (page == 1) {
            dismissLoadingView()
        }

        lifecycleScope.launch {
            // The list request runs in async, so it proceeds while the profile request below is
            // awaited.
            val topicDeferred = async {
                fetchTopicList(this@ExpertsRecommendedUploaderMainActivity, page)
            }
            // A cached profile is wrapped as a code-0 result. After the first success, or after a
            // page-1 attempt where only the profile succeeded, only the list is fetched.
            val uploaderResp =
                uploaderInfo?.let { HttpResultBase(0, "", it) } ?: HouseApis.getService().getHomePageInfo(params).safeAwait()

            val listResp = topicDeferred.await()
            // Outcomes: both succeed → bind. On page 1 with only the profile succeeding → error
            // view, with the profile cached for the retry. On page 1 with the profile failing →
            // error view plus a toast of the profile message. On a later page failing → load-more
            // fails and currentPage is unchanged.
            if (uploaderResp.code == 0 && listResp.code == 0) {
                if (page == 1) {
                    showContentView()
                }
                // Assumes a code-0 profile reply always carries a result.
                bindUploaderInfo(uploaderResp.result!!)

                val list = listResp.result?.list ?: emptyList()
                if (page == 1) {
                    topicAdapter.setNewData(list)
                } else {
                    topicAdapter.addData(list)
                    topicAdapter.loadMoreComplete()
                }
                // A short page marks the end; for example, 13 items stops load-more. A full page
                // of 20 keeps load-more on, and an empty next page then ends it.
                if (list.size < 20) {
                    topicAdapter.loadMoreEnd()
                }

                currentPage = page
            } else if (uploaderResp.code == 0 && page == 1) {
                showErrorView()
                uploaderInfo = uploaderResp.result
            } else if (page == 1) {
                showErrorView()
                ToastUtil.showToast(uploaderResp.msg)
            } else {
                topicAdapter.loadMoreFail()
            }
        }
    }

    /**
     * Collects only items that have a video id, and translates the tapped list position into an
     * index within that filtered list. For example, with data [moment, video, moment, video] and
     * position 3, the list holds 2 videos and index is 1. If the tapped item holds no video, index
     * stays 0.
     */
    private fun playVideoAt(position: Int) {
        val videoList = arrayListOf<RecommendHouseListBean.Video>()
        var index = 0
        topicAdapter.getData().forEachIndexed { i, it ->
            if (!it.recommend?.videoInfo?.videoId.isNullOrEmpty()) {
                videoList.add(it.recommend!!)
                if (i == position) {
                    index = videoList.size - 1
                }
            }
        }
        val intent =
            Intent(this@ExpertsRecommendedUploaderMainActivity, ExpertsRecommendedVideoActivity::class.java)
        intent.putExtra("index", index)
        intent.putParcelableArrayListExtra("videos", videoList)
        intent.putExtra("page", 0)
        startActivity(intent)
    }

    private fun bindUploaderInfo(resp: UploadMainResp) {
        // Caching here is what lets later loadData calls and toggleFollow reuse the profile.
        this@ExpertsRecommendedUploaderMainActivity.uploaderInfo = resp
        // The same avatar is loaded into both the expanded header and the collapsed toolbar.
        GlideUtil.loadTrimmedImageSafely(this@ExpertsRecommendedUploaderMainActivity, resp.headImg ?: "", binding.ivAvatar)
        GlideUtil.loadTrimmedImageSafely(this@ExpertsRecommendedUploaderMainActivity, resp.headImg ?: "", binding.ivAvatar2)
        binding.tvTopicCnt.text = resp.worksNum
        binding.tvFansCnt.text = resp.fansNum
        binding.tvLikeCnt.text = resp.likeNum

        binding.tvUploaderName.text = resp.nickname
        binding.tvName2.text = resp.nickname
        // Missing statistics leave an empty gap before their unit.
        binding.tvWorkRange.text = "服务年限：${resp.statisticInfo?.serviceYear ?: ""}年\n" +
                "服务客户：${resp.statisticInfo?.serviceUserCnt ?: ""}人\n" +
                "种草范围：${resp.desc}"

        // The full text holds the score and the quoted comment; only the prefix up to "｜" is
        // coloured red.
        RichTextHelper.from(
            this,
            "租客实评：${resp.statisticInfo?.evaluateScore ?: ""}｜“${resp.statisticInfo?.evaluateText}”"
        )
            .addText(
                "租客实评：${resp.statisticInfo?.evaluateScore ?: ""}｜"
            )
            .setTextColorRes(R.color.color_ff3e33)
            .applyTo(binding.tvScore)
        // The account counts as followed only when isAttention is exactly "1".
        updateFollowButtons(resp.isAttention == "1")
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvFocus, R.id.tvFocus2 -> {
                toggleFollow()
            }

            R.id.tvChat -> {
                // A private chat starts only with a non-blank IM user id, so nothing happens
                // before the profile has loaded.
                val userId = uploaderInfo?.imUserId
                if (userId.isNullOrBlank().not()) {
                    RongIMManager.getInstance().startPrivateChat2(this, userId!!)
                }
            }
        }
    }

    private fun toggleFollow() {
        val alreadyFollowed = uploaderInfo?.isAttention == "1"
        // "is_cancle" of "1" unfollows an uploader who is currently followed; "0" follows.
        val isCancel = if (alreadyFollowed) "1" else "0"

        val params = mapOf(
            "attention_user_id" to operatorUserId,
            "is_cancle" to isCancel
        )
        lifecycleScope.launch {
            // The progress dialog is dismissed after both the success and error branches.
            showDefaultProgress()
            val resp = HouseApis.getService().saveAttentionOperator(params).safeAwait()
            if (resp.code == 0) {
                val info = uploaderInfo
                // With no cached profile, only the two buttons are flipped and no count changes.
                if (info == null) {
                    // 后台没有返回个人信息时，允许用户仅更新按钮状态
                    updateFollowButtons(!alreadyFollowed)
                } else {
                    // The flag is flipped and the fan count moved by one, for example "12" to "13"
                    // on follow. A non-numeric count is kept as it was.
                    info.isAttention = if (alreadyFollowed) "0" else "1"
                    val cnt = if (alreadyFollowed) {
                        info.fansNum?.toIntOrNull()?.minus(1)
                    } else {
                        info.fansNum?.toIntOrNull()?.plus(1)
                    }
                    info.fansNum = cnt?.toString() ?: info.fansNum
                    // Rebinding the whole header refreshes the counts and both buttons together.
                    bindUploaderInfo(info)
                }
            } else {
                ToastUtil.showMessage(resp.msg)
            }
            dismissProgressDialog()
        }
    }

    private fun updateFollowButtons(isFollowed: Boolean) {
        // Both buttons' backgrounds must be GradientDrawable. Both get the same fill and 0.5dp
        // stroke, grey when followed and red when not.
        val bgTv = binding.tvFocus.background as GradientDrawable
        val bgTv2 = binding.tvFocus2.background as GradientDrawable
        if (isFollowed) {
            binding.tvFocus2.text = "已关注"
            binding.tvFocus.text = "已关注"
            bgTv.apply {
                setColor(Color.WHITE)
                setStroke(0.5f.dpToPx().roundToInt(), Color.parseColor("#999999"))
            }
            bgTv2.apply {
                setColor(Color.WHITE)
                setStroke(0.5f.dpToPx().roundToInt(), Color.parseColor("#999999"))
            }
        } else {
            binding.tvFocus2.text = "关注"
            binding.tvFocus.text = "+关注"
            bgTv.apply {
                setColor(Color.parseColor("#FFE6E5"))
                setStroke(0.5f.dpToPx().roundToInt(), Color.parseColor("#FF3E33"))
            }
            bgTv2.apply {
                setColor(Color.parseColor("#FFE6E5"))
                setStroke(0.5f.dpToPx().roundToInt(), Color.parseColor("#FF3E33"))
            }
        }
    }


    /**
     * Assigned in onCreate before any view access.
     */
    private lateinit var binding: ActivityExpertsRecommendedUploaderMainBinding
}
