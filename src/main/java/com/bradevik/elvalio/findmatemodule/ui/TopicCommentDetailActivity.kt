/*
 * An Android screen that shows one post (author, text, photo pager, like and comment counts) above
 * a paged list of its comments, with a reply box. onCreate fills postId from the route, wires the
 * views in initView, then initData starts the post-detail request and the first comment page at
 * the same time. pageNum is shared by loadNextPage, submitReply and loadComments. The comments
 * list is shared by the loaders and the click handlers. Liking and replying need a login and a
 * nickname and avatar, and on success they update the on-screen counters from the displayed text
 * rather than reloading the post.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.barlibrary.ImmersionBar
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.InputTool
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.TopicRes
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.constant.AppConstant
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.adapter.ThemeTopicCommentAdapter
import com.bradevik.elvalio.findmatemodule.adapter.TopicPagerAdapter
import com.bradevik.elvalio.findmatemodule.bean.ThemeTopicCommentEntity
import com.bradevik.elvalio.findmatemodule.bean.TopicSubjectEntity
import com.bradevik.elvalio.findmatemodule.config.FindMateApiService

import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.activity_topic_comment_detail.*

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * ARouter registers this activity under this path, and callers pass the post id as "post_id".
 */
@Route(path = "/findmate/theme_topic_detail")
class TopicCommentDetailActivity : BaseActivity(), BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Filled by InjectProcessor.injectActivity in onCreate and empty before that; every request
     * sends this id.
     */
    @Inject(name = "post_id")
    var postId: String = ""

    /**
     * Stays null until loadTopic succeeds; the private-chat handler reads its fields with ?., so
     * before that it passes nulls.
     */
    private var topicSubject: TopicSubjectEntity.TopicSubject? = null

    /**
     * Holds the comments loaded so far; the click handlers index it with the adapter position, so
     * it must stay in step with the adapter's rows.
     */
    private val comments: MutableList<ThemeTopicCommentEntity.ThemeTopicComment> = ArrayList()
    private val commentAdapter: ThemeTopicCommentAdapter = ThemeTopicCommentAdapter(comments)
    /**
     * One-based page number for 10-item pages; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private var pageNum: Int = 1
    /**
     * Empty means a comment on the post itself; otherwise it holds the user_id of the commenter
     * being answered, which is sent only when non-empty.
     */
    private var replyToUserId: String? = ""
    private var immersionBar: ImmersionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic_comment_detail)
        // Injection must run before initData, because the requests built there read postId.
        InjectProcessor.injectActivity(this)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionBar?.destroy()
    }

    private fun initView() {
        immersionBar = ImmersionBar.with(this)
        immersionBar?.titleBar(tool_bar)?.statusBarDarkFont(true)
        // Window.navigationBarColor exists only from API 21, so the current colour is copied to
        // the immersion bar only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val navigationBarColor = window.navigationBarColor
            immersionBar?.navigationBarColorInt(navigationBarColor)
        }
        immersionBar?.init()
        tool_bar.setNavigationIcon(R.drawable.ic_back_black)
        StatusBarUtil.setLightMode(this)
        // The adapter is bound first because the empty view and load-more listener below attach to
        // this same RecyclerView.
        commentAdapter.bindToRecyclerView(rv_comment_list)
        commentAdapter.setEmptyView(R.layout.emptyview_no_comment, rv_comment_list)
        commentAdapter.setOnLoadMoreListener({ loadNextPage() }, rv_comment_list)
        commentAdapter.setOnItemChildClickListener(this)
        iv_private_chat.setOnClickListener(this)
        tv_upvote_num.setOnClickListener(this)
        tv_comments_num.setOnClickListener(this)
        btn_reply.setOnClickListener(this)
        // Shows the loading state over the container; loadTopic later switches it to the content
        // or the error view.
        initLoadingViewById(R.id.topic_detail_container)
    }

    /**
     * The page is raised before the request; loadComments' failure handlers roll it back so the
     * same page can be retried.
     */
    private fun loadNextPage() {
        pageNum++
        loadComments(pageNum, false)
    }

    private fun submitReply() {
        if (!CoreModuleUtil.checkLogin(this)) return
        // With no nickname or avatar, the user is sent to the profile editor and no comment is
        // sent.
        if (TextUtils.isEmpty(CommonTool.getNickname(this)) || TextUtils.isEmpty(CommonTool.getHeadUrl(this))) {
            startActivity(Intent(this, EditNicknameOrHeaderActivity::class.java).apply {
                putExtra("type", "reply_topic")
            })
            return
        }
        val content = et_reply.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("您还没有填写评论哦")
            return
        }
        val params = HashMap<String, Any?>()
        // A reply to a specific commenter adds to_user_id; a comment on the post omits the key.
        if (!TextUtils.isEmpty(replyToUserId)) {
            params["to_user_id"] = replyToUserId!!
        }
        params["post_id"] = postId
        params["content"] = et_reply.text.toString().trim()
        showDefaultProgress()
        val apiService = RetrofitUtil.getRetrofit().create(FindMateApiService::class.java)
        apiService.publishComment(params)
                .compose(lifecycleTransformer())
                .subscribe(object : HttpObserver<String>(this) {
                    // On success the box and its "reply to" hint are cleared and the action bar
                    // returns. The comment count is raised from its displayed text, so "12"
                    // becomes "13", and page 1 is reloaded with a progress dialog.
                    override fun onResult(t: HttpResultBase<String>?) {
                        super.onResult(t)
                        ToastUtil.showSuccess(t?.getMsg())
                        et_reply.setText("")
                        et_reply.hint = ""
                        ll_topic_action.visibility = View.VISIBLE
                        ll_reply_layout.visibility = View.GONE
                        val tvCommentsNum = tv_comments_num
                        val num = tvCommentsNum.text.toString().toInt()
                        tv_comments_num.text = (num + 1).toString()
                        // Resetting the field makes later load-more requests continue from page 2
                        // after the refreshed first page.
                        pageNum = 1
                        loadComments(pageNum, true)
                    }
                })
    }

    private fun loadTopic() {
        val apiService = RetrofitUtil.getRetrofit().create(FindMateApiService::class.java)
        // Only this request decides between the content and error views; comment-loading failures
        // leave the screen as it is.
        apiService.getPostDetail(postId)
                .compose(lifecycleTransformer())
                .subscribe(object : HttpObserver<TopicSubjectEntity.TopicSubject>(this) {
                    override fun onSuccess(t: TopicSubjectEntity.TopicSubject?) {
                        super.onSuccess(t)
                        this@TopicCommentDetailActivity.showContentView()
                        topicSubject = t
                        renderTopic()
                    }

                    override fun onFailure(data: TopicSubjectEntity.TopicSubject?, code: Int, t: String?) {
                        this@TopicCommentDetailActivity.showErrorView()
                    }

                    override fun onError(t: Throwable?) {
                        this@TopicCommentDetailActivity.showErrorView()
                    }
                })
    }

    /**
     * The pageNum parameter shadows the field, so the request uses the page passed in, and the
     * field is written back only through this@ in the failure handlers.
     */
    private fun loadComments(pageNum: Int, isRefresh: Boolean) {
        val params = HashMap<String, Any?>()
        // Page number and page size travel as strings under the keys "P" and "S".
        params["P"] = pageNum.toString()
        params["S"] = "10"
        params["post_id"] = postId
        // The progress dialog appears only for a refresh of page 1 after posting; the first load
        // and load-more requests do not show it.
        if (pageNum == 1 && isRefresh) {
            showDefaultProgress()
        }
        val apiService = RetrofitUtil.getRetrofit().create(FindMateApiService::class.java)
        apiService.getThemeComments(params)
                .compose(lifecycleTransformer())
                .subscribe(object : HttpObserver<ThemeTopicCommentEntity>(this) {
                    override fun onSuccess(t: ThemeTopicCommentEntity?) {
                        super.onSuccess(t)

                        if (t != null && Util.isNotEmptyList(t.list)) {
                            // Page 1 replaces the rows and the mirror list; later pages append and
                            // end the adapter's loading-more state.
                            if (pageNum == 1) {
                                this@TopicCommentDetailActivity.comments.clear()
                                commentAdapter.setNewData(t.list)
                            } else {
                                commentAdapter.addData(t.list)
                                commentAdapter.loadMoreComplete()
                            }
                            this@TopicCommentDetailActivity.comments.addAll(t.list)
                        } else {
                            // A null or empty page ends paging for good (loadMoreEnd), even when
                            // it is page 1.
                            commentAdapter.loadMoreEnd(true)
                        }
                    }

                    override fun onFailure(data: ThemeTopicCommentEntity?, code: Int, t: String?) {
                        super.onFailure(data, code, t)
                        // For example, if page 3 fails the field goes back to 2, so the next
                        // load-more asks for page 3 again; page 1 failures change nothing here.
                        if (pageNum > 1) {
                            this@TopicCommentDetailActivity.pageNum = pageNum - 1
                            commentAdapter.loadMoreFail()
                        }
                    }

                    override fun onError(t: Throwable?) {
                        super.onError(t)
                        if (pageNum > 1) {
                            this@TopicCommentDetailActivity.pageNum = pageNum - 1
                            commentAdapter.loadMoreFail()
                        }
                    }
                })
    }

    private fun initData() {
        loadTopic()
        loadComments(pageNum, false)
    }

    /**
     * Does nothing when topicSubject is null; the photo pager and indicator are shown only if the
     * post has images.
     */
    private fun renderTopic() {
        topicSubject?.let { theme ->
            GlideUtil.loadHeaderImage(this, theme.portrait, iv_header)
            tv_nick_name.text = theme.nick_name
            tv_conent.text = theme.content

            //渲染图片
            if (Util.isNotEmptyList(theme.image)) {
                vp_topic_photo.visibility = View.VISIBLE
                ll_photo_indicator.visibility = View.VISIBLE
                initPhotoPager(theme.image!!)
            } else {
                vp_topic_photo.visibility = View.GONE
                ll_photo_indicator.visibility = View.GONE
            }

            //渲染点赞和回复
            tv_upvote_num.text = theme.like_num
            tv_comments_num.text = theme.comment_num
            // The like button is checked only when is_like is exactly "1".
            tv_upvote_num.isChecked = theme.is_like == "1"
        }
    }

    /**
     * Each URL is wrapped in a TopicRes for the pager, and the counter starts at "1/N" for N
     * photos.
     */
    private fun initPhotoPager(photoUrls: List<String>) {
        val resList = ArrayList<TopicRes>()
        for (i in photoUrls.indices) {
            TopicRes().apply {
                setImgurl(photoUrls[i])
                resList.add(this)
            }
        }
        tv_current_photo.text = String.format(Locale.getDefault(), "1/%d", photoUrls.size)
        val photoPagerAdapter = TopicPagerAdapter(this, resList, null)
        vp_topic_photo.adapter = photoPagerAdapter
        vp_topic_photo.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The position is zero-based, so position 2 of 5 photos shows "3/5".
            override fun onPageSelected(position: Int) {
                tv_current_photo.text = String.format(Locale.getDefault(), "%d/%d", position + 1, photoUrls.size)
            }

        })
    }

    /**
     * Uses the same login and profile checks as submitReply before sending the like or unlike
     * request.
     */
    private fun toggleLike() {
        if (!CoreModuleUtil.checkLogin(this)) return
        if (TextUtils.isEmpty(CommonTool.getNickname(this)) || TextUtils.isEmpty(CommonTool.getHeadUrl(this))) {
            startActivity(Intent(this, EditNicknameOrHeaderActivity::class.java).apply {
                putExtra("type", "reply_topic")
            })
            return
        }
        val params = HashMap<String, Any?>()
        // Type "2" is sent when the post is already liked (unlike), "1" otherwise.
        params["type"] = if (tv_upvote_num.isChecked) "2" else "1"
        params["post_id"] = postId

        showDefaultProgress()
        val apiService = RetrofitUtil.getRetrofit().create(FindMateApiService::class.java)
        apiService.likePost(params)
                .compose(lifecycleTransformer())
                .subscribe(object : HttpObserver<String>(this) {
                    override fun onResult(t: HttpResultBase<String>?) {
                        super.onResult(t)
                        // The button is toggled first so isChecked gives the new state. For
                        // example, a checked button showing "8" sends type "2", becomes unchecked
                        // and shows "7".
                        tv_upvote_num.toggle()
                        ToastUtil.showSuccess(t?.getMsg())
                        tv_upvote_num.text = (tv_upvote_num.text.toString().toInt() + (if (tv_upvote_num.isChecked) 1 else -1)).toString()
                    }
                })
    }

    /**
     * Handles taps on a comment row's reply icon and avatar, looking up the comment by its
     * position in comments.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.iv_reply -> {
                ll_reply_layout.visibility = View.VISIBLE
                ll_topic_action.visibility = View.GONE
                // submitReply sends this id as to_user_id, and the hint names the commenter being
                // answered.
                replyToUserId = comments[position].user_id
                et_reply.requestFocus()
                et_reply.hint = "回复${comments[position].nick_name}"
                InputTool.showSoftInput(et_reply)
            }
            R.id.comment_header -> {
                val bundle = Bundle()
                bundle.putString("others_id", this.comments[position].user_id)
                // Opens the commenter's profile through the router, passing their id as
                // "others_id".
                BltRouterManager.startActivity(this, "/mine/others_info", bundle)
            }
        }
    }

    /**
     * Handles the private-chat icon, the like counter, the comment counter and the send button.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_private_chat -> {
                if (!CoreModuleUtil.checkLogin(this)) return
                // Blacklisted accounts get a toast and no chat is opened.
                if (CommonTool.isBlacklist(this)) {
                    ToastUtil.showToast("你的账号暂无私聊权限")
                    return
                }
                // The same entrance code "19" is stored globally and sent with the analytics
                // event, together with the post author's id.
                AppConstant.imEntrance = "19"
                RongIMManager.getInstance().startChatWithUser(this, topicSubject?.user_id, topicSubject?.nick_name, topicSubject?.portrait)
                SensorsAnalysisUtil.trackWithPresetProperties(HashMap<String, Any?>().apply {
                    this["IM_entrance"] = "19"
                    this["target_id"] = topicSubject?.user_id
                }, "IM_pageView")
            }
            R.id.tv_upvote_num -> {
                toggleLike()
            }
            R.id.tv_comments_num -> {
                ll_topic_action.visibility = View.GONE
                ll_reply_layout.visibility = View.VISIBLE
                // Opening the reply box from the comment counter clears any earlier reply target,
                // so the comment goes to the post itself.
                replyToUserId = ""
            }
            R.id.btn_reply -> {
                submitReply()
            }
        }
    }
}
