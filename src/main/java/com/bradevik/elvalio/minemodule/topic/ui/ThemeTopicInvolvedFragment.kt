/*
 * Lists the theme posts the user has taken part in, 10 per page, in a ListView inside a
 * BltRefreshLayout. Pull-to-refresh resets page to 1 and replaces the list; load-more increments
 * page and appends; initData loads the current page in append mode. Every success updates the
 * shared comments list, the empty-data view, the adapter and the finished state of the refresh
 * layout. A failure ends the spinner and rolls back a load-more page. Tapping an item routes to
 * the theme topic detail screen with the post_id at that index of comments.
 */
package com.bradevik.elvalio.minemodule.topic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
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

/**
 * Description:参与的主题-主题
 *
 */
class ThemeTopicInvolvedFragment : BaseFragment(), AdapterView.OnItemClickListener {

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    private lateinit var contentView: View
    /**
     * Holds the last requested page. Load-more increments it before the request, and a failed
     * load-more takes it back.
     */
    private var page = 1
    private var isRefreshing = false
    /**
     * Backs both the adapter and onItemClick, so ListView positions index straight into it.
     */
    private val comments: ArrayList<CommentMsgEntity.CommentMsg> = ArrayList()
    /**
     * Created on the first successful load and reused afterwards.
     */
    private var adapter: PublishThemeTopicListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = inflater.inflate(R.layout.fragment_topic_list, container, false)
        return contentView
    }

    override fun initView() {

        findCachedView(R.id.publish_list_view_frame).let {
            (it as BltRefreshLayout).setOnRefreshListener { refreshlayout ->
                page = 1
                isRefreshing = true
                // A refresh always asks for page 1 with refresh set to true, so the list is
                // cleared before the new page is added.
                loadComments(1, true)
            }
            (it as BltRefreshLayout).setOnLoadMoreListener { refreshlayout ->
                page += 1
                isRefreshing = false
                loadComments(page, false)
            }
        }
        setupLoadingViewById(contentView, R.id.publish_list_view_frame)
        (findCachedView(R.id.publish_list) as ListView).setOnItemClickListener(this)
    }

    override fun initData() {
        // The first load runs in append mode; comments is still empty, so appending gives the same
        // result as replacing, and completion goes through completeLoadMore.
        loadComments(page, false)
    }

    override fun onClick(v: View?) {
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes comments, the same list given to the adapter.
        BltRouterManager.startActivity(
            activity,
            "/findmate/theme_topic_detail",
            "post_id",
            comments[position].post_id
        )

    }

    private fun loadComments(pageIndex: Int, refresh: Boolean) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // P is the page index and S the page size, both sent as strings. The size 10 must match
        // the 10 used in the checks for more data below.
        map["P"] = pageIndex.toString()
        map["S"] = 10.toString()
        map["type"] = "1"
        RetrofitUtil.getRetrofit().create(MineApiService::class.java)
            .getMyPublish(
                map
            ).compose(composeLifecycle())
            .subscribe(object : HttpObserver<CommentMsgEntity?>(activity) {
                override fun onSuccess(entity: CommentMsgEntity?) {
                    super.onSuccess(entity)
                    hideLoadingView()

                    // Only a refresh clears the list, so load-more results are appended after the
                    // pages already shown.
                    if (refresh) {
                        comments.clear()
                    }
                    comments.addAll(entity?.post!!)
                    // The empty view follows the total accumulated list, not this page, so an
                    // empty later page keeps the earlier items visible.
                    if (Util.isNotEmptyList(comments)) {
                        (findCachedView(R.id.empty_data_view) as LinearLayout).visibility =
                            View.GONE
                    } else {
                        (findCachedView(R.id.empty_data_view) as LinearLayout).visibility =
                            View.VISIBLE
                    }
                    if (adapter == null) {
                        adapter = PublishThemeTopicListAdapter(
                            activity,
                            comments, false, null
                        )
                        (findCachedView(R.id.publish_list) as ListView).adapter = adapter
                    } else {
                        // The adapter is handed the same comments list it was built with.
                        adapter!!.setData(comments)
                    }
                    // This is the size of this page, not the total loaded count. For example, a
                    // refresh returning 7 items gives 7, which is below 10, so no more data is
                    // marked.
                    val size = entity.post?.size ?: 0
                    // The refresh layout is updated only while the view can still be found. For
                    // example, if a refresh returns 10 items, no-more-data is not set; if the next
                    // load-more returns 3, completeLoadMore gets false.
                    if ((findCachedView(R.id.publish_list_view_frame)) != null) {
                        if (refresh) {
                            (findCachedView(R.id.publish_list_view_frame) as BltRefreshLayout).finishRefresh()
                            if (size < 10) {
                                (findCachedView(R.id.publish_list_view_frame) as BltRefreshLayout).setNoMoreData()
                            }
                        } else {
                            (findCachedView(R.id.publish_list_view_frame) as BltRefreshLayout).completeLoadMore(
                                size >= 10
                            )
                        }
                    }
                }

                // A failure reported through either onError or showToast ends the refresh or
                // load-more spinner.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    finishLoadOnFailure(refresh)
                }

                override fun showToast(errorMsg: String?) {
                    super.showToast(errorMsg)
                    finishLoadOnFailure(refresh)
                }
            })
    }

    /** A failed page is asked for again by the next load-more. */
    private fun finishLoadOnFailure(refresh: Boolean) {
        // Example: a load-more for page 3 fails, page drops back to 2, and the next load-more asks
        // for page 3 again. The page > 1 guard keeps page at least 1, and a refresh leaves page as
        // it is because it is already 1.
        if (!refresh && page > 1) {
            page--
        }
        (findCachedView(R.id.publish_list_view_frame) as BltRefreshLayout?)?.run {
            // A null view, for example after the view is destroyed, skips the layout update.
            // Load-more ends with false to mark the attempt as failed.
            if (refresh) finishRefresh() else finishLoadMore(false)
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view, or looks it up in the current root and caches it only if it was
     * found.
     */
    fun findCachedView(viewId: Int): View? {
        val oldView = viewCache[viewId]
        if (oldView == null) {
            val eView = view?.findViewById<View?>(viewId)
            eView?.let {
                viewCache[viewId] = it
            }
            return eView
        }
        return oldView
    }

    /**
     * Clearing the cache drops references to the destroyed views so a recreated view is looked up
     * fresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
