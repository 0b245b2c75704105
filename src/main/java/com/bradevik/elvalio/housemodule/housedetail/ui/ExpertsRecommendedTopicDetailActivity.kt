/*
 * Shows one recommended topic: a header with a photo pager, author info, like and follow state,
 * then a paged list where each comment row is followed by its reply rows. onCreate wires the views
 * and calls loadData(1), which fetches the topic detail (only while topicDetail is still null) and
 * the requested comment page in parallel. bindTopicDetail then replaces the list for page 1 or
 * appends for later pages. One shared bottom input panel posts either a top-level comment or a
 * reply; selectedCommentId and selectedPosition record the target, and commentDrafts keeps unsent
 * text per target. Like, follow and send requests run in lifecycleScope behind a progress dialog
 * and patch topicDetail in place.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.widget.DotView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.InputTool
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.TopicDetailResp
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.housedetail.adapter.PhotoAdapter
import com.bradevik.elvalio.housemodule.housedetail.adapter.TopicCommentAdapter
import com.bradevik.elvalio.housemodule.housedetail.ui.dialog.BangbangwenDialog

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONObject

import kotlin.math.min
import kotlin.math.roundToInt

class ExpertsRecommendedTopicDetailActivity : BaseActivity(), View.OnClickListener {
    /**
     * Taken from the saved state first, else from the "id" intent extra, and written back in
     * onSaveInstanceState so a recreated screen reloads the same topic.
     */
    private var topicId: String? = null
    /**
     * Cached detail: once set, loadData stops requesting it, so a refresh or retry only refetches
     * comments and rebinds the header from this object.
     */
    private var topicDetail: TopicDetailResp? = null

    // 当前评论或回复被点击
    private var selectedCommentId: String? = null
    /**
     * Last page loaded successfully; loadNextPage asks for currentPage + 1.
     */
    private var currentPage = 1
    /**
     * Unsent input per reply target: the key Unit stands for the top-level comment, and other keys
     * are comment or reply ids.
     */
    private val commentDrafts: MutableMap<Any, String> = mutableMapOf()
    /**
     * -1 means the input targets the topic itself; otherwise it is the adapter position of the
     * tapped comment or reply, used by insertReplyItem.
     */
    private var selectedPosition = -1
    private val commentAdapter = TopicCommentAdapter()
    private val photoAdapter = PhotoAdapter()

    /**
     * Inflated against rvComment only for layout params (attachToRoot is false); the comment
     * adapter shows it as its header. It must not be touched before setContentView, because the
     * lambda calls findViewById.
     */
    private val headerView: View by lazy {
        layoutInflater.inflate(R.layout.header_experts_recommended_topic_detail, findViewById(R.id.rvComment), false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_experts_recommended_topic_detail)
        StatusBarUtil.fitStatusBar(this, findViewById(R.id.flToolbar))
        topicId = savedInstanceState?.getString("id") ?: intent.getStringExtra("id")
        // A retry from the loading or error view reloads page 1.
        setLoadingView(findViewById(R.id.flContent)) { onRetryClick(it) }
        findViewById<RecyclerView>(R.id.rvComment).adapter = commentAdapter
        commentAdapter.headerView = headerView
        headerView.findViewById<ViewPager2>(R.id.vpPhotos).adapter = photoAdapter
        // Keeps the dot indicator highlight on the photo the pager is showing.
        headerView.findViewById<ViewPager2>(R.id.vpPhotos).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                headerView.findViewById<DotView>(R.id.dotView).highlightPos = position
            }
        })

        // Register item click listener for the entire item view, including replies
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            onCommentItemClick(adapter, view, position)
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackClick(it) }
        findViewById<CircleImageView>(R.id.ivAvatar).setOnClickListener(this)
        findViewById<MediumBoldTextView>(R.id.tvName).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.tvConsult).setOnClickListener(this)
        findViewById<BLTextView>(R.id.tvComment).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.flComment).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvBangbangwen).setOnClickListener(this)
        findViewById<MediumBoldTextView>(R.id.tvChat).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llLike).setOnClickListener(this)
        findViewById<MediumBoldTextView>(R.id.tvFocus).setOnClickListener(this)
        findViewById<BLTextView>(R.id.tvSend).setOnClickListener(this)
        headerView.findViewById<ImageView>(R.id.tvXiangyao).setOnClickListener(this)
        // Moves the comment panel above the soft keyboard; see applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            applyWindowInsets(v, insets)
        }
        loadData(1)
        // The load-more listener is registered, then load-more is switched off right after.
        commentAdapter.setOnLoadMoreListener(
            { loadNextPage() },
            findViewById(R.id.rvComment)
        )
        commentAdapter.setEnableLoadMore(false)
        // Pull-to-refresh reloads page 1; the cached topicDetail is reused, not requested again.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            reloadFirstPage()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("id", topicId)
    }

    // 点击评论浮层，保存草稿并收起
    private fun onCommentBoxClick() {
        // With no comment or reply selected the draft key is Unit. Example: typing "hi" with
        // nothing selected stores commentDrafts[Unit] = "hi".
        val commentId = selectedCommentId ?: Unit
        commentDrafts[commentId] = findViewById<BLEditText>(R.id.etComment).text.toString()
        // Only the top-level draft is mirrored into the tvComment placeholder, so a half-written
        // reply never shows there.
        if (commentId == Unit) {
            findViewById<BLTextView>(R.id.tvComment).text = findViewById<BLEditText>(R.id.etComment).text
        }
        InputTool.hideSoftInput(findViewById<BLEditText>(R.id.etComment))
        // The panel is hidden in a posted block, so it runs after the keyboard hide request has
        // been issued.
        findViewById<BLEditText>(R.id.etComment).post {
            hideCommentPanel()
        }
    }

    private fun hideCommentPanel() {
        findViewById<FrameLayout>(R.id.flComment).visibility = View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opening the input from the bottom bar always targets the topic itself, so any
            // earlier reply target is reset.
            R.id.tvComment -> {
                val cacheText =
                    commentDrafts[Unit] ?: ""
                selectedCommentId = null
                selectedPosition = -1
                showCommentInput(cacheText)
            }

            R.id.flComment -> {
                onCommentBoxClick()
            }

            R.id.tvBangbangwen -> {
                val questions = topicDetail?.questionList
                // Because of the short-circuit, checkLogin is only called when questions exist, so
                // there is no login prompt when the topic has no questions.
                if (!questions.isNullOrEmpty() && CoreModuleUtil.checkLogin(this)) {
                    val dialog = BangbangwenDialog(this)
                    dialog.bindQuestions(topicId, topicDetail?.operatorInfo, questions)
                    dialog.show()
                }
            }

            R.id.tvChat -> {
                val imUserId = topicDetail?.operatorInfo?.imUserId
                if (!imUserId.isNullOrEmpty() && CoreModuleUtil.checkLogin(this)) {
                    // Any preset text from the topic is sent to the author before the private chat
                    // opens.
                    if (!topicDetail?.imSendText.isNullOrEmpty()) {
                        RongIMManager.getInstance().sendTextMessage(imUserId, topicDetail?.imSendText)
                    }
                    RongIMManager.getInstance().startPrivateChat2(this, imUserId)
                }
            }

            R.id.tvXiangyao -> {
                val imUserId = topicDetail?.operatorInfo?.imUserId
                if (!imUserId.isNullOrEmpty() && CoreModuleUtil.checkLogin(this)) {
                    // Fire-and-forget: the chat opens without waiting for the consult request;
                    // this branch and tvConsult differ only in the entrance value, "1" here and
                    // "2" there.
                    sendCardToToker("1")
                    RongIMManager.getInstance().startPrivateChat2(this, imUserId)
                }
            }

            R.id.tvConsult -> {
                val imUserId = topicDetail?.operatorInfo?.imUserId
                if (!imUserId.isNullOrEmpty() && CoreModuleUtil.checkLogin(this)) {
                    sendCardToToker("2")
                    RongIMManager.getInstance().startPrivateChat2(this, imUserId)
                }
            }

            R.id.llLike -> {
                // Liking is one-way: nothing is sent when isLike is already "1", and no unlike
                // path exists.
                if (topicDetail?.isLike != "1" && CoreModuleUtil.checkLogin(this)) {
                    requestLike()
                }
            }

            R.id.tvFocus -> {
                if (CoreModuleUtil.checkLogin(this)) {
                    requestFocusOrNot()
                }
            }

            R.id.tvSend -> {
                if (CoreModuleUtil.checkLogin(this)) {
                    val content = findViewById<BLEditText>(R.id.etComment).text.toString().trim()
                    // The text is trimmed first, so input made only of whitespace is rejected with
                    // a toast.
                    if (content.isEmpty()) {
                        ToastUtil.showShort("请输入内容")
                    } else {
                        requestSendComment(content)
                    }
                }
            }

            R.id.ivAvatar, R.id.tvName -> {
                if (CoreModuleUtil.checkLogin(this)) {
                    Intent(this, ExpertsRecommendedUploaderMainActivity::class.java).apply {
                        // The user id is null if the detail has not loaded yet.
                        putExtra("operatorUserId", topicDetail?.operatorInfo?.userId)
                        startActivity(this)
                    }
                }
            }
        }
    }

    private fun showCommentInput(cacheText: String) {
        findViewById<FrameLayout>(R.id.flComment).visibility = View.VISIBLE
        // The panel is made visible first, and the draft restore is posted so focus and the
        // keyboard request run after that visibility change.
        findViewById<BLEditText>(R.id.etComment).post {
            restoreCommentDraft(cacheText)
        }
    }

    private fun restoreCommentDraft(cacheText: String) {
        findViewById<BLEditText>(R.id.etComment).setText(cacheText)
        // Puts the cursor at the end of the restored text; null text gives 0.
        findViewById<EditText>(R.id.etComment).setSelection(findViewById<BLEditText>(R.id.etComment).text?.length ?: 0)
        findViewById<BLEditText>(R.id.etComment).requestFocus()
        findViewById<BLEditText>(R.id.etComment).requestFocusFromTouch()
        InputTool.showSoftInput(findViewById<BLEditText>(R.id.etComment))
    }

    private fun loadData(page: Int) {
        val topicDetailParams = mapOf(
            "id" to topicId
        )
        val commentParams = mapOf(
            "moment_id" to topicId,
            "P" to page.toString(),
            "S" to "20"
        )
        if (page == 1) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        }
        lifecycleScope.launch {
            // The comment request starts first, so it runs at the same time as the detail request.
            val commentListDeferred = async {
                HouseApis.getService().getOperatorRecommendMomentReply(commentParams).safeAwait()
            }
            val headInfoResp: HttpResultBase<TopicDetailResp>
            if (topicDetail == null) {
                headInfoResp = HouseApis.getService().getOperatorRecommendMomentDetail(topicDetailParams).safeAwait()
            } else {
                // A cached detail is wrapped in a result with code 0, so the check below treats it
                // as a success.
                headInfoResp = HttpResultBase(0, "", topicDetail!!)
            }
            val commentResult = commentListDeferred.await()

            // If either request fails the whole load fails: page 1 shows the error view, and later
            // pages only mark load-more as failed, keeping the rows already shown.
            if (headInfoResp.code != 0 || commentResult.code != 0) {
                if (page == 1) {
                    if (headInfoResp.code == 0) {
                        // The detail is cached even though the comments failed, so the next retry
                        // only requests comments.
                        topicDetail = headInfoResp.result
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        showErrorView()
                    } else {
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        showErrorView()
                    }
                } else {
                    commentAdapter.loadMoreFail()
                }
            } else {
                if (page == 1) {
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    headerView.findViewById<MediumBoldTextView>(R.id.tvCommentCnt).text =
                        "共${commentResult.result.commentNum}条评论"
                }
                // Set only on success, so a failed next page is requested again with the same
                // number.
                currentPage = page
                val record = headInfoResp.result
                val commentList = commentResult.result.list
                // A null comment list becomes empty, which then ends load-more.
                bindTopicDetail(record, commentList ?: listOf(), page)
            }
        }
    }

    /**
     * Flattens each comment and then its replies into rows. Example: comments A (replies r1, r2)
     * and B give [header, A, r1, r2, B] on page 1, and [A, r1, r2, B] on later pages.
     */
    fun bindTopicDetail(
        data: TopicDetailResp,
        commentList: List<TopicDetailResp.Comment>,
        page: Int
    ) {
        currentPage = page
        val list = mutableListOf<MultiItemEntity>()
        if (page == 1) {
            // Page 1 starts with an entry holding Unit that uses the header layout.
            list.add(
                SimpleMultiItemEntity(
                    Unit,
                    R.layout.header_experts_recommended_topic_detail
                )
            )
        }
        commentList.forEach { comment ->
            list.add(SimpleMultiItemEntity(comment, R.layout.item_experts_recommended_topic_detail_comment))
            comment.replyList?.forEach { reply ->
                list.add(SimpleMultiItemEntity(reply, R.layout.item_experts_recommended_topic_detail_reply))
            }
        }
        if (page == 1) {
            showContentView()

            topicDetail = data

            // A fresh first page always scrolls back to the top.
            findViewById<RecyclerView>(R.id.rvComment).layoutManager?.scrollToPosition(0)

            // 加载图片
            val imageRatio = if (!data.imageRatio.isNullOrEmpty()) {
                data.imageRatio!!
            } else {
                "1"
            }
            headerView.findViewById<ViewPager2>(R.id.vpPhotos).apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.height = 0
                params.dimensionRatio = imageRatio
                layoutParams = params
            }
            GlideUtil.loadTrimmedImageWithRes(
                this,
                data.operatorInfo?.headImg,
                findViewById<CircleImageView>(R.id.ivAvatar),
                R.drawable.ic_logo
            )
            findViewById<MediumBoldTextView>(R.id.tvName).apply {
                text = data.operatorInfo?.nickname
            }
            updateFocusState(data.isAttention == "1")

            headerView.findViewById<TextView>(R.id.tvContent).text = data.desc
            headerView.findViewById<TextView>(R.id.tvPublishTime).text = "发布于${data.time ?: ""}"

            headerView.findViewById<DotView>(R.id.dotView).apply {
                dotColor = Color.parseColor("#DDDDDD")
                dotHighlightColor = Color.WHITE
                // One dot per image, and none when the image list is null.
                dotCount = data.imageList?.size ?: 0
            }
            photoAdapter.setNewData(data.imageList)
            // The photo block is hidden when there are no images.
            headerView.findViewById<ConstraintLayout>(R.id.clPhotos).visibility = if (!data.imageList.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // 点赞
            findViewById<TextView>(R.id.tvLikeCnt).text = data.likeNum
            updateLikeIcon(data.isLike == "1")


            // Page 1 replaces all rows; later pages append and end the loading state.
            commentAdapter.setNewData(list)
        } else {
            commentAdapter.addData(list)
            commentAdapter.loadMoreComplete()
        }
        // Only top-level comments are counted, not replies: a page with 7 comments ends load-more,
        // while one with 20 leaves it open.
        if (commentList.size < 20) {
            commentAdapter.loadMoreEnd(true)
        }
    }

    /**
     * The result is ignored; content is only sent when it is non-empty, and a null topicId is sent
     * as "".
     */
    private fun sendCardToToker(entrance: String, content: String? = null) {
        lifecycleScope.launch {
            val params = ArrayMap<String, String?>()
            params["moment_id"] = topicId ?: ""
            params["consult_entrance"] = entrance
            if (!content.isNullOrEmpty()) {
                params["content"] = content
            }
            HouseApis.getService().consultMoment(params).safeAwait()
        }
    }

    private fun requestLike() {
        // Does nothing until the detail has loaded.
        val data = topicDetail ?: return
        val params = mapOf(
            "moment_id" to data.id
        )
        lifecycleScope.launch {
            showDefaultProgress()
            val likeResult = HouseApis.getService().praiseMoment(params).safeAwait()
            if (likeResult.code == 0) {
                data.isLike = "1"
                // The count is increased locally only when it parses as an Int: "12" becomes "13",
                // and text that is not a number stays as is, though the icon still turns to liked.
                data.likeNum?.toIntOrNull()?.plus(1)?.let {
                    data.likeNum = it.toString()
                    findViewById<TextView>(R.id.tvLikeCnt).text = it.toString()
                }
                updateLikeIcon(true)
            } else {
                ToastUtil.show(likeResult.msg)
            }
            dismissProgressDialog()
        }
    }

    private fun requestFocusOrNot() {
        val data = topicDetail ?: return
        // is_cancle is "1" while following, so the same button unfollows; on success the state is
        // flipped locally, not refetched.
        val isFocus = data.isAttention == "1"
        val params = mapOf(
            "attention_user_id" to data.operatorInfo?.userId,
            "is_cancle" to if (isFocus) "1" else "0",
        )
        lifecycleScope.launch {
            showDefaultProgress()
            val focusResult = HouseApis.getService().saveAttentionOperator(params).safeAwait()
            if (focusResult.code == 0) {
                data.isAttention = if (isFocus) "0" else "1"
                updateFocusState(!isFocus)
            } else {
                ToastUtil.show(focusResult.msg)
            }
            dismissProgressDialog()
        }
    }

    private fun requestSendComment(content: String) {
        // An empty comment_id posts a top-level comment; otherwise the text replies to the
        // selected comment or reply.
        val params = mapOf(
            "content" to content,
            "moment_id" to (topicId ?: ""),
            "comment_id" to (selectedCommentId ?: "")
        )
        lifecycleScope.launch {
            showDefaultProgress()
            InputTool.hideSoftInput(findViewById<BLEditText>(R.id.etComment))
            val result = HouseApis.getService().commentReply(params).safeAwait()
            if (result.code == 0) {
                // A top-level comment reloads page 1. A reply is read from the "list" object of
                // the result string and inserted locally; if any step throws, page 1 is reloaded
                // instead.
                if (selectedPosition < 0) {
                    loadData(1)
                } else {
                    try {
                        JSONObject(result.result as String).optJSONObject("list")?.toString()?.let {
                            val reply = GsonUtil.getGson().fromJson(it, TopicDetailResp.Reply::class.java)
                            insertReplyItem(reply, selectedPosition)
                        }
                    } catch (e: Exception) {
                        loadData(1)
                    }
                }
                // 等结果上来后才清除输入框
                findViewById<BLEditText>(R.id.etComment).post {
                    findViewById<BLEditText>(R.id.etComment).text?.clear()
                    findViewById<FrameLayout>(R.id.flComment).visibility = View.GONE
                    findViewById<BLTextView>(R.id.tvComment).text = null
                    commentDrafts[selectedCommentId ?: Unit] = ""
                }
            } else {
                ToastUtil.show(result.msg)
            }
            dismissProgressDialog()
        }
    }

    /**
     * tvFocus must have a GradientDrawable background, or the cast throws. Both states draw a 1dp
     * stroke and differ in text and colors.
     */
    private fun updateFocusState(isFocus: Boolean) {
        val background = findViewById<MediumBoldTextView>(R.id.tvFocus).background
        if (isFocus) {
            (background as GradientDrawable).setStroke(1.dpToPx().roundToInt(), Color.parseColor("#999999"))
            findViewById<MediumBoldTextView>(R.id.tvFocus).apply {
                text = "已关注"
                setTextColor(Color.parseColor("#333333"))
            }
        } else {
            findViewById<MediumBoldTextView>(R.id.tvFocus).setTextColor(Color.parseColor("#ff3e33"))
            (background as GradientDrawable).setStroke(1.dpToPx().roundToInt(), Color.parseColor("#ff3e33"))
            findViewById<MediumBoldTextView>(R.id.tvFocus).text = "关注"
        }
    }

    private fun insertReplyItem(reply: TopicDetailResp.Reply, position: Int) {
        // Scans forward from the row after the tapped one, past any row whose type is not the
        // comment layout, and stops at the next comment or the end. Example: rows [header, A, r1,
        // r2, B] with A tapped at 1: rows 2 and 3 are skipped and the scan stops at 4 (B), so the
        // reply lands after r2.
        var index = position + 1
        while (commentAdapter.itemCount > index) {
            if (commentAdapter.getItemViewType(index) != R.layout.item_experts_recommended_topic_detail_comment) {
                index++
            } else {
                break
            }
        }
        commentAdapter.addData(
            min(index, commentAdapter.data.size),
            SimpleMultiItemEntity(reply, R.layout.item_experts_recommended_topic_detail_reply)
        )
    }

    private fun updateLikeIcon(isLike: Boolean) {
        if (isLike) {
            // Liked shows the red icon glyph; not liked shows the other glyph in dark gray.
            findViewById<IconFontView>(R.id.iconLike).setIconColorRes(R.color.color_ff3e33)
            findViewById<IconFontView>(R.id.iconLike).setIcon(R.string.blt_xin_shoucang)
        } else {
            findViewById<IconFontView>(R.id.iconLike).setIconColorRes(R.color.color_333333)
            findViewById<IconFontView>(R.id.iconLike).setIcon(R.string.blt_xin_shoucang1)
        }
    }

    private fun onRetryClick(view: View) {
        loadData(1)
    }

    private fun loadNextPage() {
        loadData(currentPage + 1)
    }

    private fun reloadFirstPage() {
        loadData(1)
    }

    private fun onCommentItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only comment and reply rows open the input; other rows are ignored. A reply target uses
        // replyId, and the draft lookup uses "" when the id is null.
        val data = commentAdapter.getItem(position)
        if (data is SimpleMultiItemEntity<*> && data.value is TopicDetailResp.Comment) {
            // Clicked item is a comment
            val comment = data.value as TopicDetailResp.Comment
            val cacheText = commentDrafts[comment.commentId ?: ""] ?: ""
            selectedCommentId = comment.commentId
            selectedPosition = position
            showCommentInput(cacheText)
        } else if (data is SimpleMultiItemEntity<*> && data.value is TopicDetailResp.Reply) {
            // Clicked item is a reply
            val reply = data.value as TopicDetailResp.Reply
            val cacheText = commentDrafts[reply.replyId ?: ""] ?: ""
            selectedCommentId = reply.replyId
            selectedPosition = position
            showCommentInput(cacheText)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * The panel's bottom margin follows the IME inset bottom, so it is 0 once the keyboard hides.
     * Layout params are only reassigned when the value changes, and the insets are returned
     * unchanged.
     */
    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val layoutParams = findViewById<FrameLayout>(R.id.flComment).layoutParams as ViewGroup.MarginLayoutParams
        if (layoutParams.bottomMargin != imeInsets.bottom) {
            layoutParams.bottomMargin = imeInsets.bottom
            findViewById<FrameLayout>(R.id.flComment).layoutParams = layoutParams
        }
        return windowInsets
    }
}
