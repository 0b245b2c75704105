/*
 * Shows one discussion theme: its header details, a paged list of posts under it, and a floating
 * button for posting into the theme. onCreate injects the theme id, wires the views, then requests
 * the theme detail and the first page of posts at the same time. Load-more requests advance the
 * shared page counter, and a failed request steps it back. The join button slides off to the right
 * while the list scrolls and back in when it stops, and two flags stop animations from
 * overlapping. Posting starts a child screen with request code 18, and its OK result reloads the
 * list from page 1.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.TopicThemeEntity.TopicTheme
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.adapter.TopicSubjectAdapter
import com.bradevik.elvalio.findmatemodule.bean.TopicSubjectEntity
import com.bradevik.elvalio.findmatemodule.bean.TopicSubjectEntity.TopicSubject
import com.bradevik.elvalio.findmatemodule.config.FindMateApiService
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.activity_topic_theme_detail.*
import kotlin.math.abs

//主题详情
@Route(path = "/findmate/theme_detail")
class TopicThemeDetailActivity : BaseActivity(), AppBarLayout.OnOffsetChangedListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Filled by InjectProcessor.injectActivity in onCreate from the "theme_id" extra, so it is
     * still empty until that call has run; every request and the publish screen use it.
     */
    @Inject(name = "theme_id")
    var themeId = ""

    /**
     * Page of posts last requested, starting at 1; load-more increments it before the request, and
     * onSubjectsFailed rolls it back.
     */
    private var page = 1
    /**
     * Holds the same posts in the same order as the adapter, because updateSubjectList adds each
     * batch to both, so click and like handlers use adapter positions to index into this list.
     */
    private var subjects = ArrayList<TopicSubject>()
    private lateinit var adapter: TopicSubjectAdapter
    /**
     * True once the slide-out animation has ended and the button is GONE; set back to false only
     * when the slide-in ends.
     */
    private var isJoinButtonHidden = false
    private var isAnimating = false  // 标志位，防止动画叠加

    /**
     * Request code 18 is the one onClick uses to start the publish screen, so a successful post
     * scrolls to the top, reloads page 1 with a progress dialog so the new post appears, and
     * clears the name field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            rv_topic_list.scrollToPosition(0)
            page = 1
            loadSubjects(page, true)
            etName.setText("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic_theme_detail)
        InjectProcessor.injectActivity(this)

        initView()
        initData()
    }

    /**
     * Only a fully collapsed bar counts as collapsed: with a scroll range of 600, an offset of
     * -600 shows the title on white with dark icons, while -599 already gives the transparent bar
     * with the white back icon.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
            // 折叠状态
            tool_bar.setCustomTitle(tv_topic_title.text)
            tool_bar.setNavigationIcon(R.drawable.ic_back_black)
            tool_bar.setTitleTextColor(ContextCompat.getColor(this, R.color.main_text_black))
            tool_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.pick_white))
            StatusBarUtil.setDarkStatusIcon(this)
        } else {
            // 展开状态
            tool_bar.setNavigationIcon(R.drawable.ic_back_white)
            tool_bar.setCustomTitle("")
            tool_bar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            StatusBarUtil.setLightStatusIcon(this)
        }
    }

    /**
     * Only the theme detail is requested again; the error view comes from loadTheme, and failed
     * post pages are handled by the adapter's load-more state instead.
     */
    override fun onRetry() {
        super.onRetry()
        loadTheme()
    }

    private fun initData() {
        adapter = TopicSubjectAdapter(subjects).apply {
            bindToRecyclerView(rv_topic_list)
            onItemChildClickListener = this@TopicThemeDetailActivity
            onItemClickListener = this@TopicThemeDetailActivity
            setEmptyView(R.layout.empty_view, rv_topic_list)
            // The page is pre-incremented, so page 2 is asked for right after page 1 loaded, and
            // updateSubjectList sees the new value when it decides whether to append.
            setOnLoadMoreListener({ loadSubjects(++page, false) }, rv_topic_list)
        }
        // Both requests start together with no ordering, so the list may fill before the header
        // does.
        loadTheme()
        loadSubjects(page, false)
    }

    private fun initView() {
        // 设置状态栏和标题栏
        StatusBarUtil.setTranslucentForToolbar(this, tool_bar)
        appbar_layout.addOnOffsetChangedListener(this)
        initLoadingViewById(R.id.theme_detail_container)
        iv_join_theme.setOnClickListener(this)
        bltTvCheck.setOnClickListener(this)

        // 监听 RecyclerView 滚动，控制按钮动画
        rv_topic_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // RecyclerView 停止滚动
                    if (!isAnimating && isJoinButtonHidden) {
                        isAnimating = true
                        animateJoinButtonIn()  // 执行从右侧飞进动画
                    }
                } else {
                    // RecyclerView 正在滚动
                    if (!isAnimating && !isJoinButtonHidden) {
                        isAnimating = true
                        animateJoinButtonOut()  // 执行往右飞出动画
                    }
                }
            }
        })
    }

    // 动画：从右侧飞进
    private fun animateJoinButtonIn() {
        // Moves the button from 75dp right of its layout position back to 0 over 300 ms.
        val slideIn = ObjectAnimator.ofFloat(
            iv_join_theme,
            "translationX",
            Util.dp2px(this, 75f).toFloat(), 0f
        )
        slideIn.duration = 300
        slideIn.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The slide-out leaves the button GONE, so it must be made visible again before it
                // slides in.
                if (iv_join_theme.visibility == View.GONE) {
                    iv_join_theme.visibility = View.VISIBLE  // 确保按钮可见
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                isAnimating = false
                isJoinButtonHidden = false
            }
        })
        slideIn.start()
    }

    // 动画：往右飞出
    private fun animateJoinButtonOut() {
        val slideOut = ObjectAnimator.ofFloat(
            iv_join_theme,
            "translationX",
            0f, Util.dp2px(this, 75f).toFloat()
        )
        slideOut.duration = 300
        slideOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (iv_join_theme.visibility == View.GONE) {
                    iv_join_theme.visibility = View.VISIBLE
                }
            }

            // Hides the button after it has moved off screen, then clears the lock so the idle
            // state can bring it back.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (iv_join_theme.visibility == View.VISIBLE) {
                    iv_join_theme.visibility = View.GONE
                }
                isAnimating = false
                isJoinButtonHidden = true
            }
        })
        slideOut.start()
    }

    private fun loadTheme() {
        // The subscription is bound to the activity lifecycle, and on success the loading view is
        // replaced by the content view before the fields are filled.
        RetrofitUtil.getRetrofit().create(FindMateApiService::class.java).getThemeDetail(themeId).compose(this.bindToLifecycle()).subscribe(object : HttpObserver<TopicTheme>(this) {
            override fun onSuccess(topicTheme: TopicTheme?) {
                super.onSuccess(topicTheme)
                showContentView()
                topicTheme?.let {
                    // The name input row is shown only when the theme carries an activity object;
                    // it is never hidden again here.
                    if (topicTheme.activity != null) ll_ed_name.visibility = View.VISIBLE
                    GlideUtil.loadTrimmedImageSafely(this@TopicThemeDetailActivity, topicTheme.image[0], iv_header_bg)
                    tv_topic_title.text = topicTheme.title
                    tv_topic_comments_num.text = topicTheme.post_num
                    tv_topic_views_num.text = topicTheme.follow_num
                    tv_theme_content.text = topicTheme.content
                }
            }

            // Both the transport error and the server failure end on the error view, whose retry
            // calls onRetry.
            override fun onError(e: Throwable?) {
                showErrorView()
            }

            override fun onFailure(data: TopicTheme?, code: Int, s: String?) {
                showErrorView()
            }
        })
    }

    private fun loadSubjects(pageNum: Int, showLoading: Boolean) {
        // Page number and a fixed page size of 10 are sent as strings together with the theme id.
        val map = HashMap<String, Any>().apply {
            put("P", pageNum.toString())
            put("S", "10")
            put("theme_id", themeId)
        }
        // Only the reload after publishing shows a progress dialog; the first load and load-more
        // do not.
        if (showLoading) showDefaultProgress()
        RetrofitUtil.getRetrofit().create(FindMateApiService::class.java).getThemePostList(map).compose(bindToLifecycle()).subscribe(object : HttpObserver<TopicSubjectEntity>(this) {
            override fun onSuccess(topicSubjectEntity: TopicSubjectEntity?) {
                super.onSuccess(topicSubjectEntity)
                updateSubjectList(topicSubjectEntity)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                onSubjectsFailed(pageNum)
            }

            override fun onFailure(data: TopicSubjectEntity?, code: Int, s: String?) {
                super.onFailure(data, code, s)
                onSubjectsFailed(pageNum)
            }
        })
    }

    /**
     * A failed page above 1 moves the counter back so the next load-more asks for the same page
     * again: if page 3 fails, page becomes 2 and the retry requests 3. A failed first page changes
     * nothing.
     */
    private fun onSubjectsFailed(pageNum: Int) {
        if (pageNum > 1) {
            page = pageNum - 1
            adapter.loadMoreFail()
        }
    }

    private fun updateSubjectList(data: TopicSubjectEntity?) {
        // A null response or an empty post list ends paging with the end view hidden; this also
        // covers an empty first page.
        if (data == null || !Util.isNotEmpty(data.post)) {
            adapter.loadMoreEnd(true)
            return
        }
        // Page 1 replaces both lists, and later pages append and reopen load-more; either way the
        // same posts then go into subjects, keeping both lists in step.
        if (page == 1) {
            subjects.clear()
            adapter.setNewData(data.post)
        } else {
            adapter.addData(data.post)
            adapter.loadMoreComplete()
        }
        subjects.addAll(data.post)
    }

    private fun toggleLike(position: Int, type: String) {
        // Liking needs a signed-in user who has both a nickname and an avatar; without either, the
        // user is sent to the edit screen and no request is made.
        if (!CoreModuleUtil.checkLogin(this)) return
        if (TextUtils.isEmpty(CommonTool.getNickname(this)) || TextUtils.isEmpty(CommonTool.getHeadUrl(this))) {
            // 跳到修改昵称，头像界面
            val intentNickName = Intent(this, EditNicknameOrHeaderActivity::class.java)
            intentNickName.putExtra("type", "reply_topic")
            startActivity(intentNickName)
            return
        }
        val map = HashMap<String, Any>().apply {
            put("type", type)
            put("post_id", subjects[position].post_id!!)
        }
        showDefaultProgress()
        RetrofitUtil.getRetrofit().create(FindMateApiService::class.java).likePost(map).compose(this.bindToLifecycle()).subscribe(object : HttpObserver<String>(this) {
            override fun onResult(baseEntity: HttpResultBase<String>?) {
                super.onResult(baseEntity)
                ToastUtil.showMessage(baseEntity?.msg)
                subjects[position].run {
                    // Type "2" undoes a like: it sets is_like to "0" and lowers the count, so "5"
                    // becomes "4", while type "1" turns "5" into "6"; only the changed row is
                    // redrawn.
                    is_like = if (type == "2") "0" else "1"
                    like_num = (like_num.toInt() + if (type == "2") -1 else 1).toString()
                    adapter.notifyItemChanged(position)
                }
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.tv_comments_num, R.id.tv_reply_nums ->                 // 评论详情
                Intent(this, TopicCommentDetailActivity::class.java).apply {
                    putExtra("post_id", subjects[position].post_id)
                    startActivity(this)
                }

            R.id.tv_upvote_num ->                 // 点赞
                toggleLike(position, if ((view as CheckedTextView).isChecked) "2" else "1")

            R.id.iv_header ->                 // 跳转到他人信息页
                BltRouterManager.navigate(this, "/mine/others_info", Bundle().apply {
                    putString("others_id", subjects[position].user_id)
                })
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        startActivity(Intent(this, TopicCommentDetailActivity::class.java).apply { putExtra("post_id", subjects[position].post_id) })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_join_theme ->                 // 跳转发布话题页
                if (CoreModuleUtil.checkLogin(this)) {
                    Intent(this, PublishTopicOfThemeActivity::class.java).apply {
                        putExtra("theme_id", themeId)
                        startActivityForResult(this, 18)
                    }
                }

            R.id.bltTvCheck -> {
                // Trimming drops every char up to and including space at both ends; the trimmed
                // name must pass Util.isValidName and have at least two chars, or the hint turns
                // red and a warning toast is shown.
                if (!Util.isValidName(etName.text.toString().trim { it <= ' ' }) || etName.text.toString().trim { it <= ' ' }.length < 2) {
                    etName.hint = "请输入正确姓名"
                    etName.setHintTextColor(resources.getColor(R.color.color_EE3943))
                    ToastUtil.showWarning("请输入正确姓名")
                    return
                }
                if (CoreModuleUtil.checkLogin(this)) {
                    // Same publish screen and request code as the join button, with randPic added
                    // as true.
                    Intent(this, PublishTopicOfThemeActivity::class.java).apply {
                        putExtra("theme_id", themeId)
                        putExtra("randPic", true)
                        startActivityForResult(this, 18)
                    }
                }
            }
        }
    }
}
