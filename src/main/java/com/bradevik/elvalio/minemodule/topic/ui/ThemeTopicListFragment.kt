/*
 * Shows the user's own published posts as a paged list with pull-to-refresh, load-more,
 * tap-to-open and delete. The page counter and the postList are shared by all paths. onRefresh
 * resets the counter to 1 and replaces the list. onLoadMore advances the counter and appends, and
 * finishLoadOnFailure rolls the counter back when a page fails. The adapter, item clicks and
 * deletes all index into the same postList, so a position always means an index in that list.
 */
package com.bradevik.elvalio.minemodule.topic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView

import com.elvalio.baseui.toast.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.CommentMsgEntity
import com.bradevik.elvalio.minemodule.config.MineApiService
import com.bradevik.elvalio.minemodule.topic.adapter.PublishThemeTopicListAdapter
import com.bradevik.elvalio.minemodule.topic.interfaces.TopicDeleteListener

/**
 * 功能简述: 帖子列表
 */
class ThemeTopicListFragment : BaseFragment(), TopicDeleteListener,
    AdapterView.OnItemClickListener {


    /**
     * Root view inflated in onCreateView and handed to setupLoadingViewById in initView; being
     * lateinit, reading it before inflation throws.
     */
    private lateinit var contentView: View


    /**
     * Built on the first successful load and reused afterwards.
     */
    private var adapter: PublishThemeTopicListAdapter? = null
    private var refreshing = false
    /**
     * Page last requested; starts at 1 and never drops below 1 on failure.
     */
    private var page = 1
    /**
     * Single backing list shared with the adapter, so removals and additions here are what the
     * ListView shows once notified.
     */
    private val postList = ArrayList<CommentMsgEntity.CommentMsg>()


    /**
     * Only onSuccess touches the list, so a failed delete leaves the row in place; position must
     * still match postList when the response arrives.
     */
    private fun deletePost(postId: String?, position: Int) {
        RetrofitUtil.getRetrofit().create(MineApiService::class.java).deletePost(postId)
            .compose(composeLifecycle()).subscribe(object : HttpObserver<String>(activity) {
                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    // Shows the server's returned text as the success message.
                    ToastUtil.show(s)
                    postList.removeAt(position)
                    adapter?.notifyDataSetChanged()
                }
            })
    }

    private fun loadPosts(pageNum: Int, isRefresh: Boolean) {
        val params = HashMap<String, Any>()
        // Page number and page size are sent as strings; the size 10 matches the 10-item
        // thresholds used below to decide whether more pages exist.
        params["P"] = pageNum.toString()
        params["S"] = "10"
        params["type"] = "0"
        RetrofitUtil.getRetrofit()
            .create(MineApiService::class.java)
            .getMyPublish(params)
            .compose(composeLifecycle())
            .subscribe(object : HttpObserver<CommentMsgEntity>(activity) {
                override fun onSuccess(commentMsgEntity: CommentMsgEntity?) {
                    super.onSuccess(commentMsgEntity)
                    hideLoading()

                    // A refresh replaces the list, while the first load and load-more append to
                    // it.
                    if (isRefresh) {
                        postList.clear()
                    }

                    // Throws if the response body is null.
                    postList.addAll(commentMsgEntity!!.post)

                    // Visibility follows the accumulated postList, not only this response's items.
                    if (!Util.hasData(postList)) {
                        requireView().findViewById<LinearLayout>(R.id.empty_data_view).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.empty_data_view).visibility =
                            View.GONE
                    }
                    // First success creates the adapter over postList with this fragment as its
                    // delete listener; later loads only hand the list to setData.
                    if (adapter == null) {
                        adapter = PublishThemeTopicListAdapter(
                            activity,
                            postList,
                            true,
                            this@ThemeTopicListFragment
                        )
                        requireView().findViewById<ListView>(R.id.publish_list).adapter = adapter
                    } else {
                        adapter!!.setData(postList)
                    }
                    // Counts only this page, not the whole accumulated list. For example, a
                    // refresh that returns 7 items calls setNoMoreData, while one that returns 10
                    // leaves loading enabled.
                    val dataSize = commentMsgEntity.post.size

                    // The safe call skips indicator updates if the layout is not found.
                    requireView().findViewById<BltRefreshLayout>(R.id.publish_list_view_frame)
                        ?.run {
                            if (isRefresh) {
                                finishRefresh()
                                if (dataSize < 10) {
                                    setNoMoreData()
                                }
                            } else {
                                // Passes true when this page holds at least 10 items.
                                // For example, 10 items gives true and 6 gives false.
                                val notFull = dataSize >= 10
                                completeLoadMore(notFull)
                            }
                        }

                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    finishLoadOnFailure(isRefresh)
                }

                override fun showToast(errorMsg: String?) {
                    super.showToast(errorMsg)
                    finishLoadOnFailure(isRefresh)
                }
            })
    }

    /** A failed page is asked for again by the next load-more. */
    private fun finishLoadOnFailure(isRefresh: Boolean) {
        // The page > 1 guard keeps the first page in place; for example, a failed initial load
        // with page 1 leaves page at 1, while a failed load of page 3 sets it back to 2.
        if (!isRefresh && page > 1) {
            page--
        }
        // Uses view? instead of requireView, so a failure that arrives when the fragment has no
        // view skips the indicator rather than throwing.
        view?.findViewById<BltRefreshLayout>(R.id.publish_list_view_frame)?.run {
            // finishLoadMore(false) marks the load-more as failed.
            if (isRefresh) finishRefresh() else finishLoadMore(false)
        }
    }


    override fun initData() {
        // The first load is not a refresh, so it appends to the empty list and ends through
        // completeLoadMore.
        loadPosts(page, false)
    }

    override fun initView() {
        requireView().findViewById<BltRefreshLayout>(R.id.publish_list_view_frame)
            .setOnRefreshListener { onRefresh(it) }
        requireView().findViewById<BltRefreshLayout>(R.id.publish_list_view_frame)
            .setOnLoadMoreListener { onLoadMore(it) }
        // Gives the base class the root view and the refresh layout id it uses for loading
        // display.
        setupLoadingViewById(contentView, R.id.publish_list_view_frame)
        requireView().findViewById<ListView>(R.id.publish_list).onItemClickListener = this
    }

    override fun onClick(v: View?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = inflater.inflate(R.layout.fragment_topic_list, container, false)
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * position is used directly as a postList index to pick the post_id passed to the detail
     * route.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        BltRouterManager.navigate(
            activity,
            "/findmate/theme_topic_detail",
            "post_id",
            postList[position].post_id
        )
    }

    /**
     * Called back by the adapter; the id is read before the request, and position is reused to
     * remove the row on success.
     */
    override fun onDeleteTopic(position: Int) {
        deletePost(postList[position].post_id, position)
    }

    override fun onRestoreTopic(position: Int) {

    }

    override fun onHideTopic(position: Int) {

    }

    /**
     * Resets page so a later load-more continues from page 2.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        refreshing = true
        loadPosts(1, true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increments before the request, so the request asks for the new page; finishLoadOnFailure
        // undoes this if it fails.
        page++
        refreshing = false
        loadPosts(page, false)
    }
}
