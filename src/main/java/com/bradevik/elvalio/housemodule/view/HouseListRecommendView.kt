/*
 * Shows a horizontal list of recommended house videos in a header layout and sends taps to
 * RecommendHouseListActivity. bindData fills the adapter, appends one trailing entry, loads header
 * images and may open the detail screen straight away; setRequestParams, areaIds and subwayIds
 * only shape the intents built later. Videos resume when the list settles and pause while it
 * scrolls. Likes go through Helper, which updates the item locally and then sends a request on
 * this view's MainScope; release cancels that scope and releases the adapter.
 */
package com.bradevik.elvalio.housemodule.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.dpToPx
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean
import com.bradevik.elvalio.housemodule.config.houseApi
import com.bradevik.elvalio.housemodule.houselist.ui.RecommendHouseListActivity
import kotlinx.android.synthetic.main.header_house_list_recommend.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class HouseListRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Shared with Helper, so release() also cancels like requests still running.
     */
    private val scope = MainScope()

    private val videoAdapter =  HouseListRecommendViewVideoAdapter()

    private val helper: Helper = Helper(scope, videoAdapter)

    /**
     * Serialized to JSON into the "request_params" extra of every intent this view starts; when
     * null, the extra is left out.
     */
    private var requestParams: Map<String, Any?>? = null
    var areaIds: String? = null
    var subwayIds:String? = null
    private var videoCount = 0
    private var questions = arrayListOf<String>()

    init {
        // Inflation must come first, because the synthetic accessors below, such as rvVideos and
        // tvGetAll, look up views in this hierarchy.
        LayoutInflater.from(context).inflate(R.layout.header_house_list_recommend, this, true)
        rvVideos.addItemDecoration(ItemDecoration())
        videoAdapter.bindToRecyclerView(rvVideos)
        // Item clicks are routed by the clicked child's id: the card opens the detail list at that
        // position, the like button goes to Helper, and the trailing "view all" entry opens the
        // same list that tvGetAll opens.
        videoAdapter.setOnItemChildClickListener{adapter, view, position ->
            when(view.id) {
                R.id.clVideo -> {
                    openVideoDetail(context, position)
                }
                R.id.llLike -> {
                    helper.likeVideo(position)
                }
                R.id.llGetAll -> {
                    val intent = Intent(context, RecommendHouseListActivity::class.java)
                    intent.putExtra("areaIds", areaIds)
                    intent.putExtra("subwayIds", subwayIds)
                    if (requestParams != null) {
                        intent.putExtra("request_params", GsonUtil.getGson().toJson(requestParams))
                    }
                    intent.putExtra("type","2")
                    context.startActivity(intent)
                }
            }
        }
        tvGetAll.setOnClickListener {

            val intent = Intent(context, RecommendHouseListActivity::class.java)
            intent.putExtra("areaIds", areaIds)
            intent.putExtra("subwayIds", subwayIds)
            intent.putExtra("type","2")
            if (requestParams != null) {
                intent.putExtra("request_params", GsonUtil.getGson().toJson(requestParams))
            }
            context.startActivity(intent)
        }

        // Only play videos while the list is at rest
        rvVideos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // This reads the RecyclerView's current state instead of newState, and any
                // non-idle state (dragging or settling) pauses playback.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    resumeVideos()
                } else {
                    pauseVideos()
                }
            }
        })
    }

    private fun openVideoDetail(context: Context, position: Int) {
        val intent = Intent(context, RecommendHouseListActivity::class.java)
        // Only entries whose value is a Video are sent, and the index extra is the adapter
        // position that was clicked.
        intent.putParcelableArrayListExtra("videos", ArrayList(videoAdapter.data.filter { it.value is RecommendHouseListBean.Video }
            .map { it.value as RecommendHouseListBean.Video }))
        intent.putExtra("index", position)
        intent.putExtra("areaIds", areaIds)
        intent.putExtra("subwayIds", subwayIds)
        intent.putExtra("page", 1)
        intent.putExtra("type","2")
        intent.putExtra("videoCount",videoCount)
        requestParams?.let {
            intent.putExtra("request_params", GsonUtil.getGson().toJson(it))
        }
        intent.putExtra("autoGoDetail",true)
        intent.putStringArrayListExtra("questions", questions)
        context.startActivity(intent)
    }

    /**
     * Call this once the view is discarded; after cancel, the scope starts no new like requests.
     */
    fun release() {
        scope.cancel()
        videoAdapter.release()
    }

    fun setRequestParams(params: HashMap<String, Any?>) {
        requestParams = params
    }
    fun bindData(data: RecommendHouseListBean) {
        // A missing questionList becomes an empty list, so the questions extra is never null.
        questions = ArrayList(data.questionList?: listOf())
        videoCount = data.videoCnt
        val list = data.list?.map {
            SimpleMultiItemEntity(it, R.layout.recycle_item_house_list_experts_recommended)
        }
        val newList = ArrayList<SimpleMultiItemEntity<*>>()
        list?.forEach {
            newList.add(it)
        }
        // Trailing item: a "view all" entry when more videos exist, otherwise a "no more" entry
        if (newList.size < data.videoCnt && newList.size > 3) {
            newList.add(SimpleMultiItemEntity(data.videoCnt.toString() + "套", R.layout.recycle_item_house_list_experts_recommended_all))
        } else {
            newList.add(SimpleMultiItemEntity("", R.layout.recycle_item_house_list_experts_recommended_no_more))
        }
        videoAdapter.setNewData(newList)
        // The trailing entry is counted too, so 4 videos plus the trailing entry (size 5) show the
        // link, while 3 videos (size 4) hide it.
        tvGetAll.isVisible = newList.size > 4

        val listBgInfo = data.bgInfo?.listBgInfo
        // When listBgInfo is missing, the images, the description and the auto-open below are all
        // skipped.
        if (listBgInfo != null) {
            GlideUtil.loadTrimmedImageSafely(
                context,
                listBgInfo.titleImg?: "",
                ivHead
            )


            GlideUtil.loadTrimmedImageSafely(
                context,
                listBgInfo.bgImg?: "",
                ivBg
            )

            tvText.text = listBgInfo.desc
            // A pushDetail of "1" opens the detail screen at index 0 right after the adapter data
            // is set.
            if (data.pushDetail == "1") {
                openVideoDetail(tvGetAll.context, 0)
            }
        }
    }

    fun pauseVideos() {
        videoAdapter.pausePlay()
    }

    fun resumeVideos() {
        videoAdapter.resumePlay()
    }

    class Helper(val scope: CoroutineScope, val videoAdapter: HouseListRecommendViewVideoAdapter) {
        fun likeVideo(position: Int) {
            val data = videoAdapter.getItem(position)
            val itemData = data?.value as? RecommendHouseListBean.Video
            if (itemData != null) {
                // Items already liked return early, so repeat taps neither raise the count nor
                // send a request.
                if (itemData.isLike == "1")
                    return
                // A null or non-integer count is replaced by 999 before the increment, giving
                // "1000"; "12" becomes "13".
                itemData.likeCnt = ((itemData.likeCnt?.toIntOrNull() ?: 999) + 1).toString()
                itemData.isLike = "1"
                // Passing true as a payload makes this a partial-change notification instead of a
                // full rebind.
                videoAdapter.notifyItemChanged(position, true)
                requestLike(itemData)
            }
        }

        private fun requestLike(itemData: RecommendHouseListBean.Video) {
            // The like is fired without waiting, and its response is not read here, so the local
            // update made above stays in place.
            scope.launch {
                houseApi().likeVideoAct(itemData.videoInfo?.recommendId ?: "").safeAwait()
            }
        }
    }

    private class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The first item gets 6dp on its left and every item gets 6dp on its right, so both
            // ends of the list and each gap between items get 6dp.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 6.dpToPx().roundToInt()
            }
            outRect.right = 6.dpToPx().roundToInt()
        }
    }
}
