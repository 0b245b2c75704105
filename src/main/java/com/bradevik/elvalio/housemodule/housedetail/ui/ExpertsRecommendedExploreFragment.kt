/*
 * Shows a paged list of topic posts and recommended house videos, filtered by area, subway and
 * house type. onViewCreated reads those filters from saved state or the host activity's intent,
 * wires the adapter's load-more, pull-to-refresh and child-click callbacks, and requests page 1.
 * requestTopics fetches pages of 20 on an IO thread and either replaces or appends the adapter's
 * data; pageNum moves only when a page succeeds. Tapping an item opens either a post detail screen
 * or a video player fed with every video item in the list. Likes change the item locally at once,
 * then send the server request in lifecycleScope without using its result.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle.android.FragmentEvent
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean
import com.bradevik.elvalio.housemodule.bean.TopicResp
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.config.getService
import com.bradevik.elvalio.housemodule.config.service
import com.bradevik.elvalio.housemodule.housedetail.adapter.TopicAdapter
import com.bradevik.elvalio.housemodule.houselist.ui.ExpertsRecommendedVideoActivity
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ExpertsRecommendedExploreFragment : BaseFragment() {

    /**
     * The adapter's data is the single source for item clicks, likes and the video list built in
     * openVideoPlayer.
     */
    private val topicAdapter = TopicAdapter()

    private var areaIds: String? = null
    private var subwayIds: String? = null
    private var houseType: String? = null
    /**
     * Last page that loaded successfully; load-more asks for pageNum + 1, so a failed request
     * retries the same page next time.
     */
    private var pageNum = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_experts_recommended_explore, container, false)
    }

    /**
     * These keys must match the ones read in onViewCreated; houseType is stored under "type", the
     * same key the intent uses.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("areaIds", areaIds)
        outState.putString("subwayIds", subwayIds)
        outState.putString("type", houseType)
    }

    override fun initView() {}
    override fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saved state takes priority so filters survive recreation; if the saved value is null the
        // intent extra is used instead.
        areaIds = savedInstanceState?.getString("areaIds")
            ?: requireActivity().intent?.getStringExtra("areaIds")
        subwayIds = savedInstanceState?.getString("subwayIds")
            ?: requireActivity().intent?.getStringExtra("subwayIds")
        houseType = savedInstanceState?.getString("type")
            ?: requireActivity().intent?.getStringExtra("type")

        val rvPosts = requireView().findViewById<RecyclerView>(R.id.rvPosts)
        rvPosts.adapter = topicAdapter
        rvPosts.addItemDecoration(object : RecyclerView.ItemDecoration() {})

        val toolbar = requireActivity().findViewById<View>(R.id.flToolbar)
        // post defers the measurement until the toolbar has been laid out, so its height is real
        // rather than 0; the toolbar lives in the activity layout, hence the null-safe call.
        toolbar?.post {
            syncBgTopHeight(toolbar)
        }

        // Page 1 also switches the refresh spinner on before the request starts.
        requestTopics(1)
        topicAdapter.setOnLoadMoreListener({this.onLoadMoreRequested()}, rvPosts)

        val swipeLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeLayout.setOnRefreshListener { this.onRefreshRequested() }

        topicAdapter.setOnItemChildClickListener { adapter, v, position ->
            onItemChildClick(adapter, v, position)
        }
    }

    // Matches the top background height to the activity's toolbar
    private fun syncBgTopHeight(view: View) {
        val bgTopView = requireView().findViewById<View>(R.id.viewBgTop)
        // The params object is assigned back to the view so the new height gets applied.
        val params = bgTopView.layoutParams
        params.height = view.height
        bgTopView.layoutParams = params
    }

    private fun onLoadMoreRequested() {
        // For example, after pages 1 and 2 have loaded pageNum is 2, so this requests page 3.
        requestTopics(pageNum + 1)
    }

    private fun onRefreshRequested() {
        requestTopics(1)
    }

    /**
     * When an item has both a post id and a video id, the post detail screen wins.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.clContainer) {
            val item = topicAdapter.getItem(position)
            val post = item?.moment
            val recommend = item?.recommend
            if (!post?.id.isNullOrEmpty()) {
                val intent =
                    Intent(requireActivity(), ExpertsRecommendedTopicDetailActivity::class.java)
                intent.putExtra("id", post?.id)
                startActivity(intent)
            } else if (!recommend?.videoInfo?.videoId.isNullOrEmpty()) {
                openVideoPlayer(position)
            }
        } else if (view.id == R.id.llLike) {
            // Liking needs a logged-in user; likeTopic and likeVideo repeat the same check.
            if (!CoreModuleUtil.checkLogin(requireActivity())) {
                return
            }
            onLikeClicked(position)
        }
    }

    private fun openVideoPlayer(position: Int) {
        // Only items with a video id are passed to the player. targetIndex maps the adapter
        // position into this filtered list: with items [post, video, post, video], tapping
        // position 3 gives targetIndex 1.
        val videos = arrayListOf<RecommendHouseListBean.Video>()
        var targetIndex = 0
        topicAdapter.data.forEachIndexed { index, topic ->
            if (!topic.recommend.videoInfo?.videoId.isNullOrEmpty()) {
                videos.add(topic.recommend)
                // If the tapped position is not a video item, targetIndex stays 0.
                if (index == position) targetIndex = videos.size - 1
            }
        }
        val intentData = requireActivity().intent
        val intent = Intent(requireActivity(), ExpertsRecommendedVideoActivity::class.java)
        intent.putExtra("index", targetIndex)
        intent.putParcelableArrayListExtra("videos", videos)
        intent.putExtra("areaIds", areaIds)
        intent.putExtra("type", houseType)
        intent.putExtra("page", 0)
        // request_params and questions are copied unchanged from the host activity's intent.
        intent.putExtra("request_params", intentData.getStringExtra("request_params"))
        intent.putStringArrayListExtra("questions", intentData.getStringArrayListExtra("questions"))
        startActivity(intent)
    }

    private fun onLikeClicked(position: Int) {
        val item = topicAdapter.getItem(position)
        val post = item?.moment
        val recommend = item?.recommend
        // An isLike of "1" means already liked, so a second tap does nothing; there is no unlike
        // path.
        if (!post?.id.isNullOrEmpty() && post?.isLike != "1") {
            likeTopic(post!!, position)
        } else if (!recommend?.videoInfo?.videoId.isNullOrEmpty() && recommend?.isLike != "1") {
            likeVideo(recommend!!, position)
        }
    }

    private fun likeTopic(post: TopicResp, position: Int) {
        if (!CoreModuleUtil.checkLogin(requireActivity())) {
            return
        }
        // update ui
        post.isLike = "1"
        // A likeNum that is not numeric is left as it is, while the item is still marked as liked.
        post.likeNum?.toIntOrNull()?.let {
            post.likeNum = (it + 1).toString()
        }
        // Passing a payload asks the adapter for a partial rebind of just this row rather than a
        // full one.
        topicAdapter.notifyItemChanged(position, true)
        // request
        val params = mapOf("moment_id" to post.id)
        // The response from safeAwait is not used, so the local like stays whatever the server
        // answers.
        lifecycleScope.launch {
            HouseApis.getService().praiseMoment(params).safeAwait()
        }
    }

    /**
     * Updates the count optimistically. A likeCnt that is missing or not numeric falls back to
     * 999, so it is shown as "1000" after the increment.
     */
    private fun likeVideo(recommend: RecommendHouseListBean.Video, position: Int) {
        if (!CoreModuleUtil.checkLogin(requireActivity())) {
            return
        }
        // update ui
        recommend.likeCnt = (recommend.likeCnt?.toIntOrNull() ?: 999)
            .plus(1)
            .toString()
        recommend.isLike = "1"
        topicAdapter.notifyItemChanged(position, true)
        // request
        lifecycleScope.launch {
            // A missing recommendId is sent as an empty string.
            service.likeVideoAct(recommend.videoInfo?.recommendId ?: "").safeAwait()
        }
    }

    private fun requestTopics(page: Int) {

        // Only a refresh shows the swipe spinner; load-more relies on the adapter's own footer
        // state.
        if (page == 1) {
            val swipeLayout =
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            swipeLayout?.isRefreshing = true
        }

        // P is the page number and S the page size; the 20 here must match the last-page check in
        // onSuccess. Null filters are sent as empty strings.
        val params = mapOf(
            "P" to page.toString(),
            "S" to "20",
            "area_ids" to (areaIds ?: ""),
            "subway_ids" to (subwayIds ?: ""),
            "type" to (houseType ?: ""),
        )
        // Results are delivered on the main thread and dropped once the fragment's view is destroyed.
        HouseApis.getService().getOperatorRecommendMomentListNew(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : SimpleHttpObserver<TopicResp.TopicList>() {
                override fun onResultError(result: HttpResultBase<TopicResp.TopicList>?) {
                    super.onResultError(result)
                    // On a load-more failure the adapter shows its retry footer; on a refresh
                    // failure the spinner stops and the server message is toasted.
                    if (page != 1) {
                        topicAdapter.loadMoreFail()
                    } else {
                        requireView()
                            .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                            ?.isRefreshing = false
                        ToastUtil.show(result?.msg)
                    }
                }

                // Transport errors stop the spinner or fail the load-more, but unlike
                // onResultError they show no toast here.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    if (page != 1) {
                        topicAdapter.loadMoreFail()
                    } else {
                        requireView()
                            .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                            ?.isRefreshing = false
                    }
                }

                override fun onSuccess(data: TopicResp.TopicList?) {
                    // pageNum is updated only here, so error paths leave it at the last good page.
                    pageNum = page
                    if (page == 1) {
                        // 刷新
                        topicAdapter.setNewData(data?.list)
                        requireView()
                            .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                            ?.isRefreshing = false
                        // The empty view is installed only once, on the first refresh that returns
                        // no items, and the adapter keeps it after that.
                        if (topicAdapter.emptyView == null && data?.list.isNullOrEmpty()) {
                            topicAdapter.setEmptyView(
                                R.layout.empty_view,
                                requireView().findViewById<RecyclerView>(R.id.rvPosts)
                            )
                        }
                    } else {
                        // 加载
                        topicAdapter.addData(data?.list ?: emptyList())
                        topicAdapter.loadMoreComplete()
                    }
                    val list = data?.list
                    // A short page marks the end: 20 items leave load-more enabled, while 7 or
                    // none disable it, including after a refresh.
                    if (list.isNullOrEmpty() || list.size < 20) {
                        topicAdapter.loadMoreEnd()
                    }
                }
            })
    }

    /**
     * Clicks are only reported to analytics here; item clicks go through onItemChildClick instead.
     */
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
