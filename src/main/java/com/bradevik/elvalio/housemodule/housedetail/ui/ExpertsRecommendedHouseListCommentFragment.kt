/*
 * Shows the comment list for one recommended moment and lets the user post top-level comments or
 * replies to a tapped row. setMoment sets the moment and triggers loadComment, which pages through
 * the server list and flattens each comment and its replies into adapter rows. Tapping a row or
 * the placeholder sets commentId and selectedPosition, then opens the input through
 * showCommentInput. sendComment reads that pair: a top-level post reloads the first page, while a
 * reply is parsed from the response and inserted under its comment. Unsent drafts live in
 * cacheTexts, keyed by the replied-to id or by Unit for a top-level comment.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.util.InputTool
import com.bradevik.elvalio.componentmodule.util.setElementContent
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.ExpertsRecommendedFocusResp
import com.bradevik.elvalio.housemodule.bean.TopicDetailResp
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.housedetail.adapter.TopicCommentAdapter
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.min

class ExpertsRecommendedHouseListCommentFragment : BaseFragment() {
    /**
     * Set by setMoment; its id is sent with both the list request and the post request.
     */
    private var moment: ExpertsRecommendedFocusResp.Moment? = null
    /**
     * Target of the current reply; null means the input posts a top-level comment.
     */
    private var commentId: String? = null
    /**
     * Last page loaded successfully; load-more asks for the page after it.
     */
    private var currentPage = 1

    private val commentAdapter = TopicCommentAdapter()

    // 缓存评论输入内容
    private val cacheTexts = mutableMapOf<Any, String>()

    // 当前回复的评论或回复的位置
    private var selectedPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.fragment_experts_recommended_house_list_comment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the keyboard's bottom inset as the input bar's bottom margin so the bar sits on top
        // of the keyboard. Layout params are only reassigned when the value changes, which avoids
        // a relayout on every insets pass.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().findViewById(android.R.id.content)) { _, insets ->
            val keyboardToolbarHeight =
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val flComment = requireView().findViewById<FrameLayout>(R.id.flComment)
            val params = flComment.layoutParams as ViewGroup.MarginLayoutParams
            if (params.bottomMargin != keyboardToolbarHeight) {
                params.bottomMargin = keyboardToolbarHeight
                flComment.layoutParams = params
            }
            insets
        }
        requireView().findViewById<RecyclerView>(R.id.rvComment).apply {
            adapter = commentAdapter
            // Load-more requests currentPage + 1. currentPage only advances on success, so a
            // failed page is requested again.
            commentAdapter.setOnLoadMoreListener({
                loadComment(currentPage + 1)
            }, this)
            commentAdapter.setOnItemClickListener { _, _, position ->
                val item = commentAdapter.getItem(position)
                (item as? SimpleMultiItemEntity<*>)?.value.let {
                    // Both branches restore that target's draft before opening the input.
                    when (it) {
                        is TopicDetailResp.Comment -> {
                            // 点击评论回复
                            val text = cacheTexts[it.commentId ?: ""] ?: ""
                            commentId = it.commentId
                            selectedPosition = position
                            showCommentInput(text)
                        }

                        is TopicDetailResp.Reply -> {
                            // 点击回复回复
                            val text = cacheTexts[it.replyId ?: ""] ?: ""
                            commentId = it.replyId
                            selectedPosition = position
                            showCommentInput(text)
                        }
                    }
                }
            }
        }
        // Tapping the input overlay outside the field saves the draft and closes the input.
        requireView().findViewById<FrameLayout>(R.id.flComment).setOnClickListener {
            saveDraftAndHide()
        }

        // 输入评论占位文本
        requireView().findViewById<BLTextView>(R.id.tvComment).setOnClickListener {
            // The placeholder always starts a top-level comment, so it clears the reply target and
            // uses the Unit draft.
            val text = cacheTexts[Unit] ?: ""
            commentId = null
            selectedPosition = -1
            showCommentInput(text)
        }
        requireView().findViewById<BLTextView>(R.id.tvSend).setOnClickListener(this)
        // Tapping the root view closes the whole comment container in the host activity.
        view.setOnClickListener {
            (requireActivity() as ExpertsRecommendedHouseListActivity).hideContainer()
        }

        requireView().findViewById<IconFontView>(R.id.iconClose).apply {
            setElementContent("关闭评论弹窗")
            setOnClickListener {
                (requireActivity() as ExpertsRecommendedHouseListActivity).hideContainer()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvComment).let { setupLoadingViewById(it, it.id) }
    }

    override fun initView() {
    }

    /**
     * Retry reloads from page 1.
     */
    override fun retryLoad() {
        super.retryLoad()
        loadComment()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSend -> {
                val content =
                    requireView().findViewById<BLEditText>(R.id.etComment).text.toString().trim()
                // Text is trimmed first, so input made only of whitespace is rejected.
                if (content.isEmpty()) {
                    ToastUtil.show("请输入内容")
                    return
                }
                sendComment(content)
            }
        }
    }

    override fun initData() {
    }

    /**
     * 隐藏输入框并缓存输入内容
     */
    private fun saveDraftAndHide() {
        // Uses the same key scheme as cacheTexts: the reply id, or Unit for a top-level draft.
        val key = commentId ?: Unit
        val etComment = requireView().findViewById<BLEditText>(R.id.etComment)
        cacheTexts[key] = etComment.text.toString()
        // 缓存评论输入内容到占位文本
        if (key == Unit) {
            requireView().findViewById<BLTextView>(R.id.tvComment)
                .setText(etComment.text)
        }
        InputTool.hideSoftInput(etComment)
        // Hiding is posted so it runs after the soft input is dismissed. If the list panel is
        // hidden, as it is after setMoment with showKeyboard, nothing else is visible, so the
        // whole container closes.
        etComment.post {
            requireView().findViewById<FrameLayout>(R.id.flComment).isVisible = false
            if (!requireView().findViewById<FrameLayout>(R.id.flCommentContent).isVisible) {
                (requireActivity() as ExpertsRecommendedHouseListActivity).hideContainer()
            }
        }
    }

    private fun sendComment(content: String) {
        lifecycleScope.launch {
            showLoadingDialog()
            // An empty comment_id makes this a top-level comment rather than a reply.
            val params = mapOf(
                "content" to content,
                "moment_id" to (moment?.id ?: ""),
                "comment_id" to (commentId ?: ""),
            )
            requireView().findViewById<BLEditText>(R.id.etComment)
                .apply { InputTool.hideSoftInput(this) }
            val result = HouseApis.getService().commentReply(params).safeAwait()

            if (result.code == 0) {
                // A reply is expected to come back as a JSON string whose list object is the new
                // Reply. Any parse or cast failure falls back to reloading page 1. Top-level
                // comments always reload page 1.
                if (selectedPosition >= 0) {
                    try {
                        val list = (result.result as String).let { JSONObject(it) }
                            .optJSONObject("list")?.toString()
                        if (list != null) {
                            val reply =
                                GsonUtil.getGson().fromJson(list, TopicDetailResp.Reply::class.java)
                            insertReplyAt(reply, selectedPosition)
                        }
                    } catch (e: Exception) {
                        loadComment(1)
                    }
                } else {
                    loadComment(1)
                }
                // The clearing is posted to the input's queue. It also empties the draft for the
                // current target, so reopening that target starts blank.
                requireView().findViewById<BLEditText>(R.id.etComment).post {
                    requireView().findViewById<BLEditText>(R.id.etComment).text?.clear()
                    requireView().findViewById<BLTextView>(R.id.tvComment).setText(null)
                    requireView().findViewById<FrameLayout>(R.id.flComment).isVisible = false
                    // 清空评论输入缓存
                    cacheTexts.set(commentId ?: Unit, "")
                }
            } else {
                ToastUtil.showError(result.msg)
            }
            // Runs after both the success and the error branch, so the loading dialog is always
            // dismissed.
            dismissProgressDialog()
        }
    }

    /**
     * A new moment discards every draft and reloads the list. Passing the same moment keeps its
     * drafts and rows.
     */
    fun setMoment(data: ExpertsRecommendedFocusResp.Moment, showKeyboard: Boolean) {
        if (this.moment != data) {
            this.moment = data
            cacheTexts.clear()
            loadComment()
        }
        // With showKeyboard, the list panel is hidden and a top-level input opens after layout.
        // Otherwise the list panel is shown and the input is left as it is.
        if (showKeyboard) {
            requireView().findViewById<BLEditText>(R.id.etComment).post {
                requireView().findViewById<BLEditText>(R.id.etComment).apply {
                    val text = cacheTexts[Unit] ?: ""
                    commentId = null
                    selectedPosition = -1
                    showCommentInput(text)
                }
            }
            requireView().findViewById<FrameLayout>(R.id.flCommentContent).isGone = true
        } else {
            requireView().findViewById<FrameLayout>(R.id.flCommentContent).isGone = false
        }
    }

    /**
     * The bar is made visible first. Text, cursor and focus are set in a posted block, so the
     * field is laid out before it takes focus and shows the keyboard.
     */
    private fun showCommentInput(cacheText: String) {
        requireView().findViewById<FrameLayout>(R.id.flComment).isVisible = true
        requireView().findViewById<BLEditText>(R.id.etComment).post {
            requireView().findViewById<BLEditText>(R.id.etComment).apply {
                setText(cacheText)
                // Puts the cursor at the end of the restored draft.
                setSelection(text?.length ?: 0)
                requestFocus()
                requestFocusFromTouch()
                InputTool.showSoftInput(this)
            }
        }
    }

    /**
     * 加载评论列表
     */
    private fun loadComment(page: Int = 1) {
        lifecycleScope.launch {
            val result = HouseApis.getService().getOperatorRecommendMomentReply(
                mapOf(
                    "P" to "$page",
                    "S" to "20",
                    "moment_id" to moment?.id,
                ),
            ).safeAwait()
            if (result.code == 0) {
                currentPage = page
                val commentList = result.result.list ?: emptyList()
                val simpleList = arrayListOf<MultiItemEntity>()
                commentList.forEach {
                    simpleList.add(
                        SimpleMultiItemEntity(
                            it, R.layout.item_experts_recommended_topic_detail_comment
                        )
                    )
                    it.replyList?.forEach { reply ->
                        simpleList.add(
                            SimpleMultiItemEntity(
                                reply,
                                R.layout.item_experts_recommended_topic_detail_reply
                            )
                        )
                    }
                }
                // Page 1 replaces the data and scrolls to the top. Later pages append and end the
                // load-more spinner.
                if (page == 1) {
                    // 第一页，滚动到顶部
                    requireView().findViewById<RecyclerView>(R.id.rvComment).layoutManager?.scrollToPosition(
                        0
                    )
                    commentAdapter.setNewData(simpleList)
                    showLoadingView()
                } else {
                    commentAdapter.addData(simpleList)
                    commentAdapter.loadMoreComplete()
                }
                // A page with fewer than 20 comments is treated as the last one. For example, 7
                // comments ends paging, while exactly 20 allows another request.
                if (commentList.size < 20) {
                    // 最后一页，已加载完成
                    commentAdapter.loadMoreEnd()
                }
            } else {
                // A first-page failure shows the error view, which can trigger retryLoad. A
                // later-page failure marks load-more as failed.
                if (page == 1) {
                    showErrorView()
                } else {
                    commentAdapter.loadMoreFail()
                }
                ToastUtil.showError(result.msg)
            }
        }
    }

    /**
     * Walks forward from the row after the target, past reply rows, and stops at the next comment
     * row. The view type is compared with the comment layout id that loadComment used. Example:
     * rows [comment0, reply1, reply2, comment3] with selectedPosition 0 stop at index 3, so the
     * new reply lands after reply2.
     */
    private fun insertReplyAt(reply: TopicDetailResp.Reply, selectedPosition: Int) {
        var position = selectedPosition + 1
        while (commentAdapter.itemCount > position) {
            val type = commentAdapter.getItemViewType(position)
            if (type == R.layout.item_experts_recommended_topic_detail_comment) {
                break
            }
            position++
        }
        // The insert index is capped at itemCount - 1. When the walk runs to the end of the list,
        // the reply is placed before the last row.
        commentAdapter.addData(
            min(position, commentAdapter.itemCount - 1),
            SimpleMultiItemEntity(
                reply, R.layout.item_experts_recommended_topic_detail_reply
            )
        )
    }
}
