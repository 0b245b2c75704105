/*
 * Shows a paged list of topics fetched from FindMateApis, and opens FindMateTopicDetailActivity
 * when a topic with a non-empty id is tapped. The first load, pull-to-refresh and the loading
 * view's retry all call loadData(1), while the adapter's load-more callback calls loadData(page +
 * 1). loadData runs in a MainScope that onDestroy cancels. A response with code 0 replaces the
 * list for page 1 or appends to it otherwise, and only then is the stored page updated.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.GlideRequests
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.TopicListResp
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import com.bradevik.elvalio.findmatemodule.databinding.ActivityFindMateListBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class FindMateListActivity : BaseActivity() {

    private lateinit var mBinding: ActivityFindMateListBinding

    private val topicAdapter by lazy {
        TopicAdapter(GlideApp.with(this))
    }

    /**
     * Holds the last page that loaded successfully. Load-more asks for the next one, so after a
     * failed load a retry requests the same page again.
     */
    private var page = 1
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityFindMateListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.rvTopics.adapter = topicAdapter
        mBinding.rvTopics.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Positions 0 and 1 get an 11 dp top inset. Even positions get 11.5 dp on the left
                // and odd ones on the right, so position 3 gets only a right inset.
                val position = parent.getChildLayoutPosition(view)
                if (position < 2) {
                    outRect.top = dpToPx(11f).roundToInt()
                }
                if (position % 2 == 0) {
                    outRect.left = dpToPx(11.5f).roundToInt()
                } else {
                    outRect.right = dpToPx(11.5f).roundToInt()
                }
            }
        })

        mBinding.refreshLayout.setOnRefreshListener {
            loadData(1)
        }
        topicAdapter.setOnLoadMoreListener({
            loadData(page + 1)
        }, mBinding.rvTopics)

        setLoadingView(mBinding.refreshLayout) {
            loadData(1)
        }

        topicAdapter.setOnItemClickListener { _, _, position ->
            val item = topicAdapter.getItem(position)
            val id = item?.id
            // Taps on items whose id is null or empty are ignored.
            if (!id.isNullOrEmpty()) {
                startActivity(Intent(this, FindMateTopicDetailActivity::class.java).apply {
                    putExtra("topicId", item?.id)
                })
            }
        }

        loadData(1)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun loadData(page: Int) {
        val params = mapOf(
            "page_from" to 4,           // 页面来源：话题列表
            "type" to 1,                // 列表类型
            "P" to page,                // 页数
            "S" to 20                   // 页大小
        )
        scope.launch {
            // True only for page 1 while the adapter is still empty, as on the first load or a
            // retry. A pull-to-refresh over existing items skips dismissLoadingView.
            val loadCase = page == 1 && topicAdapter.data.isEmpty()
            if (loadCase) {
                dismissLoadingView()
            }

            val rsp = FindMateApis.service.getTopicList(params).safeAwait()
            // Only code 0 counts as success; any other code takes the failure branch below.
            if (rsp.code == 0) {
                if (page == 1) {
                    showContentView()
                    mBinding.refreshLayout.isRefreshing = false

                    // Page 1 replaces all existing items. A null or empty list also installs the
                    // empty view.
                    topicAdapter.setNewData(rsp.result?.list)
                    if (rsp.result?.list.isNullOrEmpty()) {
                        topicAdapter.setEmptyView(R.layout.empty_view, mBinding.rvTopics)
                    }
                } else {
                    // A null list is appended as an empty one, so loadMoreComplete still runs.
                    topicAdapter.addData(rsp.result?.list ?: emptyList())
                    topicAdapter.loadMoreComplete()
                }

                // A page shorter than the page size of 20 is treated as the last one. For example,
                // 13 items end load-more. Exactly 20 items keep it enabled, so the next request
                // may return 0 items and end it then.
                if ((rsp.result?.list?.size ?: 0) < 20) {
                    topicAdapter.loadMoreEnd()
                }
                this@FindMateListActivity.page = page
            } else {
                // On page 1 the refresh spinner is stopped and the error view is shown. Later
                // pages call loadMoreFail and leave page unchanged.
                if (page == 1) {
                    mBinding.refreshLayout.isRefreshing = false
                    showErrorView()
                } else {
                    topicAdapter.loadMoreFail()
                }
            }
        }
    }

    /**
     * Binds each topic to item_find_mate_list, using Glide requests created with the activity.
     */
    class TopicAdapter(private val glideRequest: GlideRequests) :
        BaseQuickAdapter<TopicListResp.Item, BaseViewHolder>(R.layout.item_find_mate_list) {
        override fun convert(helper: BaseViewHolder, item: TopicListResp.Item) {
            helper.apply {
                // Uses only the first photo, or an empty string when there are none.
                val photoUrl = item.photo?.firstOrNull() ?: ""
                glideRequest.load(photoUrl)
                    .placeholder(R.mipmap.loadingpic)
                    .into(getView<ImageView>(R.id.ivPhoto))

                glideRequest.load(item.userInfo?.headPortrait ?: "")
                    .placeholder(R.drawable.ic_find_mate_basic_info_avatar_default)
                    .into(getView<ImageView>(R.id.ivAvatar))

                setText(R.id.tvNickname, item.userInfo?.nickname)

                // First interest, followed by the next short one when the first is short
                buildString {
                    // Given ["Go", "Chess", "Yo"], "Go" is short, so scanning goes on: "Chess" is
                    // skipped and "Yo" is appended, giving "Go Yo". Given ["Tennis", "Go"], the
                    // result is "Tennis". A null list gives empty text.
                    item.userInfo?.interestText?.forEachIndexed { index, s ->
                        if (index == 0) {
                            append(s)
                            if (s.length > 2) return@buildString
                        } else {
                            if (s.length <= 2) {
                                append(" ")
                                append(s)
                                return@buildString
                            }
                        }
                    }
                }.also { setText(R.id.tvInterests, it) }
            }
        }
    }
}
