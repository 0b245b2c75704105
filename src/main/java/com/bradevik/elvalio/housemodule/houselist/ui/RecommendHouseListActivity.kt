/*
 * Shows a paged, two-column list of recommended house videos under a header image, and opens a
 * video detail screen from it. Intent extras seed the filters, the like state's page data and a
 * request-parameter map. loadData merges paging and filter keys into that shared map, calls the
 * API and either replaces or appends adapter data. A scroll listener fades the toolbar from
 * transparent to white as the header leaves. openVideoList forwards the filters, page, total
 * count, parameters and questions, so the detail screen can continue from the same query.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.annotation.SuppressLint
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import com.elvalio.baseui.dp
import com.elvalio.baseui.util.roundedRect
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean
import com.bradevik.elvalio.housemodule.config.houseApi
import com.bradevik.elvalio.housemodule.housedetail.ui.ExpertsRecommendedHouseListActivity
import kotlinx.android.synthetic.main.activity_recommend_house_list.*
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.abs
import kotlin.math.roundToInt

class RecommendHouseListActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {
    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this


    /**
     * Filter ids and list type from the intent; loadData and openVideoList both read them, so the
     * list and the detail screen use the same filters.
     */
    private var areaIds: String? = null
    private var subwayIds: String? = null
    private var listType: String? = null
    /**
     * Falls back to 0 when the intent has no "index"; it is used only for the auto-open case.
     */
    private var videoIndex = 0
    /**
     * Total count reported with the first page, forwarded unchanged to the detail screen.
     */
    private var videoCount = 0

    val houseAdapter = HouseListAdapter(this)

    /**
     * Inflated with the RecyclerView as parent only for layout params (attach is false); the
     * adapter attaches it as a header in onCreate.
     */
    private val headerLazy = lazy {
        layoutInflater.inflate(
            R.layout.header_recommend_house_list,
            findViewById<RecyclerView>(R.id.rvHouseList),
            false
        )
    }

    private val headerView get() = headerLazy.value

    /**
     * Shared between loadData, which overwrites its filter and page keys on every call, and
     * openVideoList, which serializes it to JSON; extra keys from the intent's request_params
     * survive every call.
     */
    private val requestParams = mutableMapOf<String, String>()
    /**
     * Advanced only after a successful response, so a failed load-more retries the same page
     * number.
     */
    private var currentPage = 1

    @SuppressLint("RestrictedApi")
    private val argbEvaluator = ArgbEvaluator.getInstance()

    private var questions = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommend_house_list)

        areaIds = intent?.getStringExtra("areaIds")
        subwayIds = intent?.getStringExtra("subwayIds")
        listType = intent?.getStringExtra("type")
        videoIndex = intent?.getIntExtra("index", videoIndex) ?: videoIndex
        val requestParamsJson = intent?.extras?.getString("request_params")
        val autoOpenVideo = intent?.extras?.getBoolean("autoGoDetail") ?: false
        // An empty list is ignored, which keeps the default empty questions list.
        intent?.extras?.getStringArrayList("questions")?.takeIf { it.isNotEmpty() }?.let {
            questions = it
        }

        // Every value is turned into a string with toString, so a nested object or array is stored
        // as its JSON text.
        if (!requestParamsJson.isNullOrBlank()) {
            val json = JSONObject(requestParamsJson)
            for (key in json.keys()) {
                requestParams[key] = json.opt(key)?.toString() ?: ""
            }
        }

        // The callback given here reloads the first page.
        setLoadingView(views.rvHouseList) {
            loadData(1)
        }

        // Posted so it runs after the toolbar's own setup: the toolbar starts transparent with a
        // white back arrow drawn over the header image.
        views.toolbar.post {
            findViewById<View>(R.id.divider).background = null
            views.toolbar.background = null
            views.toolbar.findViewById<ImageView>(R.id.ivBack)
                .setImageResource(R.drawable.ic_back_white)
        }

        val adapter = this.houseAdapter
        adapter.addHeaderView(headerView)
        // Requests the page after the last successful one.
        adapter.setOnLoadMoreListener({
            loadData(currentPage + 1)
        }, views.rvHouseList)

        views.rvHouseList.adapter = adapter

        views.rvHouseList.addItemDecoration(HouseListItemDecoration(adapter))

        adapter.setOnItemChildClickListener { _, view, position ->
            val video = adapter.getItem(position)
            when (view.id) {
                R.id.llLike -> {
                    if (CoreModuleUtil.checkLogin(this@RecommendHouseListActivity)) {
                        // An item already liked ("1") is left alone, so repeated taps send no
                        // extra requests.
                        if (video?.isLike == "1") return@setOnItemChildClickListener
                        requestLike(video!!)
                        video.isLike = "1"
                        // A missing or non-numeric count is treated as 999, so it is shown as
                        // "1000" after the like.
                        video.likeCnt = ((video.likeCnt?.toIntOrNull()
                            ?: 999) + 1).toString()
                        // Adapter positions include the header rows, so the header count is added;
                        // the payload makes this a partial rebind.
                        adapter.notifyItemChanged(position + adapter.headerLayoutCount, true)
                    }
                }
                R.id.iv_house_image, R.id.tx_video_player -> {
                    // A copy of the loaded items is passed, so the detail screen gets a separate
                    // list.
                    openVideoList(ArrayList(adapter.data), position)
                }
            }
        }

        views.rvHouseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The view that holds the header inside the RecyclerView; without one there is
                // nothing to measure.
                val headerParent = headerView.parent as? View ?: return
                // Once that holder has no parent, the header has scrolled out, so the toolbar is
                // shown fully white with a title.
                if (headerParent.parent == null) {
                    // detached
                    views.toolbar.setBackgroundColor(Color.WHITE)
                    views.toolbar.findViewById<ImageView>(R.id.ivBack)
                        .setImageResource(R.drawable.ic_back_black)
                    views.toolbar.setCustomTitle("每日心动好房")
                    return
                }

                // Share of the header scrolled off, e.g. top -150 and height 300 give 0.5, which
                // blends halfway from transparent white to white.
                val percent = abs(headerParent.top) * 1.0F / headerParent.height
                val bgColor = Color.parseColor("#00ffffff")
                val evaluate = argbEvaluator.evaluate(percent, bgColor, Color.WHITE) as Int
                views.toolbar.setBackgroundColor(evaluate)

                // Past half, the title and the black arrow appear, because the background is
                // mostly white by then.
                if (percent > 0.5) {
                    views.toolbar.setCustomTitle("每日心动好房")
                    views.toolbar.findViewById<ImageView>(R.id.ivBack)
                        .setImageResource(R.drawable.ic_back_black)
                } else {
                    views.toolbar.setCustomTitle("")
                    views.toolbar.findViewById<ImageView>(R.id.ivBack)
                        .setImageResource(R.drawable.ic_back_white)
                }
            }
        })

        // Opens the detail screen at once with the videos passed in, starting at videoIndex; the
        // first page is still loaded below.
        if (autoOpenVideo) {
            val videos =
                intent?.extras?.getParcelableArrayList<RecommendHouseListBean.Video>("videos")
                    ?: arrayListOf()
            intent?.extras?.apply {
                remove("autoGoDetail")
                remove("videos")
            }
            openVideoList(videos, videoIndex)
        }

        loadData(1)
    }

    private fun openVideoList(videos: ArrayList<RecommendHouseListBean.Video>, position: Int) {
        startActivity(Intent(
            this@RecommendHouseListActivity,
            ExpertsRecommendedHouseListActivity::class.java
        ).apply {
            putParcelableArrayListExtra("videos", videos)
            putExtra("index", position)
            putExtra("areaIds", areaIds)
            putExtra("subwayIds", subwayIds)
            putExtra("type", listType)
            putExtra("videoCount", videoCount)
            putExtra("page", currentPage)
            putExtra("request_params", GsonUtil.getGson().toJson(requestParams))
            putStringArrayListExtra("questions", questions)
        })
    }

    /**
     * The parameter shadows the field; the field is only assigned after success. Each id is sent
     * under both snake_case and camelCase keys.
     */
    private fun loadData(currentPage: Int) {
        requestParams["area_ids"] = areaIds ?: ""
        requestParams["subway_ids"] = subwayIds ?: ""
        requestParams["areaIds"] = areaIds ?: ""
        requestParams["subwayIds"] = subwayIds ?: ""
        requestParams["P"] = currentPage.toString()
        requestParams["type"] = "${listType}"

        lifecycleScope.launch {
            if (currentPage == 1) dismissLoadingView()

            val result = houseApi().operatorRecVideoList(requestParams).safeAwait()
            if (result.code == 0) {
                val bean = result.result
                this@RecommendHouseListActivity.currentPage = currentPage
                // The first page replaces the data and refreshes questions, the total and the
                // header; later pages append and close the load-more state.
                if (currentPage == 1) {
                    showContentView()
                    questions = ArrayList(bean?.questionList.orEmpty())
                    videoCount = bean?.videoCnt ?: 0
                    updateHeaderBackground(bean?.bgInfo)
                    houseAdapter.setNewData(bean?.list)
                } else {
                    houseAdapter.addData(bean?.list.orEmpty())
                    houseAdapter.loadMoreComplete()
                }
                // Paging ends on an empty page or when the loaded count reaches videoCnt; e.g.
                // with 25 in total, 20 loaded plus 5 more gives 25 and ends. If videoCnt is null,
                // only an empty page ends it.
                if (bean?.list.isNullOrEmpty() || houseAdapter.data.size >= (bean?.videoCnt
                        ?: Int.MAX_VALUE)
                ) {
                    houseAdapter.loadMoreEnd()
                }
            }

            // A failed first page shows the error view, while a failed later page marks load-more
            // as failed so it can be retried.
            if (result.code != 0) {
                if (currentPage == 1) {
                    showErrorView()
                } else {
                    houseAdapter.loadMoreFail()
                }
            }
        }
    }

    private fun updateHeaderBackground(bgInfo: RecommendHouseListBean.BgInfo?) {
        if (bgInfo?.homeHeaderImg == null) return
        val url = bgInfo.homeHeaderImg
        val params = headerView.findViewById<ImageView>(R.id.ivBgTop).layoutParams as ViewGroup.MarginLayoutParams
        // Height is the width divided by the image's proportion, e.g. 1080 / 2 gives 540;
        // layoutParams are only reassigned when the height changes.
        val calcHeight = (params.width / bgInfo.homeHeaderImgProportion.toFloat()).toInt()
        if (params.height != calcHeight) {
            params.height = calcHeight
            headerView.findViewById<ImageView>(R.id.ivBgTop).layoutParams = params
        }
        GlideUtil.loadTrimmedImageSafely(this, url, headerView.findViewById<ImageView>(R.id.ivBgTop))
    }

    private fun requestLike(video: RecommendHouseListBean.Video) {
        lifecycleScope.launch {
            // The response is not read: the item was already marked liked locally by the click
            // handler.
            val recommendId = video.videoInfo?.recommendId ?: ""
            houseApi().likeVideoAct(recommendId).safeAwait()
        }
    }

    /**
     * Binds each video item; clicks on the like area, cover and play button are reported to the
     * activity's child-click listener.
     */
    class HouseListAdapter(val activity: Activity) :
        BaseQuickAdapter<RecommendHouseListBean.Video, BaseViewHolder>(R.layout.recycle_item_recommend_house_list) {

        override fun convert(helper: BaseViewHolder, item: RecommendHouseListBean.Video) {
            val video = item.videoInfo
            GlideUtil.loadTrimmedImageSafely(
                activity,
                video?.videoCoverUrl,
                helper.getView<ImageView>(R.id.iv_house_image)
            )

            val agentInfo = item.agentInfo
            GlideUtil.loadTrimmedImageSafely(
                activity,
                agentInfo?.headImg,
                helper.getView<ImageView>(R.id.iv_toker_avatar)
            )
            helper.setText(R.id.tv_toker_name, agentInfo?.nickname)
                .setText(R.id.tvLike, item.likeCnt)
                .getView<IconFontView>(R.id.iconLike).let {
                    // "1" means liked: the filled red heart is shown, and any other value shows
                    // the grey outline.
                    if (item.isLike == "1") {
                        it.setText(R.string.blt_xin_shoucang)
                        it.setTextColor(Color.parseColor("#ff3e33"))
                    } else {
                        it.setText(R.string.blt_xin_shoucang1)
                        it.setTextColor(Color.parseColor("#666666"))
                    }
                }

            helper.addOnClickListener(R.id.llLike)
                .addOnClickListener(R.id.iv_house_image)
                .addOnClickListener(R.id.tx_video_player)
        }

        /**
         * Every item view gets 8dp rounded corners once, when it is created.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            return super.onCreateDefViewHolder(parent, viewType).apply {
                itemView.roundedRect(8.dp())
            }
        }
    }

    class HouseListItemDecoration(val houseListAdapter: HouseListAdapter) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // One header row is subtracted, so the header returns early and items count from 0.
            var position = parent.getChildAdapterPosition(view)
            if (houseListAdapter.headerLayoutCount > 0) {
                position -= 1
            }
            if (position < 0) return

            // The first two items form the top row of the two columns and get the top gap.
            if (position <= 1) {
                outRect.top = 4.5F.dp().roundToInt()
            }

            // Even items sit in the left column and get a left inset, while odd items get a right
            // inset; e.g. adapter position 4 becomes item 3, odd, so it gets a right inset and no
            // top.
            if (position % 2 == 0) {
                outRect.left = 7.5F.dp().roundToInt()
            } else {
                outRect.right = 7.5F.dp().roundToInt()
            }
        }
    }
}
