/*
 * Shows the detail screen for one house-finding post. The screen has a header with a horizontal
 * media pager, author info and a chat button, and below it a two-column staggered grid of related
 * posts loaded page by page. onCreate reads the "id" extra, then initView wires the grid, its
 * spacing, the header and the click handlers before the first loadData(1). A successful page 1
 * stores detailBean and builds the header through initHeadView, and later pages append to the
 * grid. The header's media list, video source and chat target all come from detailBean.detail, so
 * initHeadView only runs after page 1 succeeds.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.annotation.SuppressLint
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LookHouseBean
import com.bradevik.elvalio.housemodule.bean.LookHouseDetailBean
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.houselist.adapter.LookHouseImageAdapter
import com.bradevik.elvalio.housemodule.houselist.adapter.LookHouseListAdapter
import com.bradevik.elvalio.housemodule.houselist.adapter.LookHouseMediaInfo
import com.bradevik.elvalio.housemodule.util.VideoHelper
import kotlinx.android.synthetic.main.activity_look_house_detail.*

/*
 * 找房-找房详情
 * */
@Route(path = "/house/lookSquareDetail")
@WakeAppFromOuter(
    login = true,
    source = ["/BLTHouseModule/lookSquareDetail"],
    target = "/house/lookSquareDetail"
)
/**
 * Tapping a grid item routes to this same path, so one instance of this screen opens another for
 * the tapped post.
 */
class LookHouseDetailActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {
    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this


    // The post id from the "id" extra, sent as "id" with every page request.
    private var itemId: String? = null
    private var isSquare = false
    // 详情Bean
    private var detailBean: LookHouseDetailBean? = null
    // Inflated once in initView and added as the grid's header; initHeadView looks up its
    // children, so initView must run before any load succeeds.
    private lateinit var headView: View
    private var titleView: TextView? = null
    // The last page that loaded successfully. Load-more asks for page + 1, so after a failed
    // request the retry asks for the same page again.
    private var page = 1
    private val lookDetailAdapter: LookHouseListAdapter by lazy {
        LookHouseListAdapter()
    }

    // 视频
    private val videoHelper = VideoHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectProcessor.injectActivity(this)
        setContentView(R.layout.activity_look_house_detail)
        val stringExtra = intent?.getStringExtra("id")
        itemId = stringExtra
        initView()
        // The loading view's retry callback reloads page 1, which is the same call as the initial
        // load below.
        setLoadingView(views.rvContent) {
            loadData(1)
        }
        loadData(1)
    }


    private fun initView() {
        // Two spans, so each item's spanIndex below is 0 or 1.
        views.rvContent.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        lookDetailAdapter.bindToRecyclerView(views.rvContent)
        lookDetailAdapter.setOnLoadMoreListener({
            loadData(page + 1)
        }, views.rvContent)
        views.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The cast holds because the layout manager set above is staggered, and its
                // children carry these params.
                val layoutParams =
                    view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanIndex = layoutParams.spanIndex
                val position = layoutParams.bindingAdapterPosition
                val space = ScreenUtil.dp2px(5f)
                // Position 0 is the header, which gets no insets; only grid items are spaced.
                if (position > 0) {
                    // An even spanIndex is the left column. It gets 12dp outside and 5dp inside,
                    // and the right column mirrors that. Two 5dp inner sides make a 10dp gap
                    // between columns, and 5dp top and bottom give 10dp between rows.
                    if (spanIndex % 2 == 0) {
                        outRect.set(
                            ScreenUtil.dp2px(12f),
                            space, ScreenUtil.dp2px(5f), space
                        )
                    } else {
                        outRect.set(
                            ScreenUtil.dp2px(5f),
                            space, ScreenUtil.dp2px(12f), space
                        )
                    }
                }
            }
        })
        // Inflated against rvContent without attaching, so it gets the list's layout params before
        // being added as the header.
        headView = layoutInflater.inflate(R.layout.layout_head_look_house_detail, views.rvContent, false)
        lookDetailAdapter.addHeaderView(headView)
        // The position given here indexes the data list, not the adapter, so getItem returns the
        // tapped post itself.
        lookDetailAdapter.setOnItemClickListener { adapter, view, position ->
            val item = lookDetailAdapter.getItem(position)
            val map = HashMap<String, Any>()
            // Opens a new instance of this screen for the tapped post.
            map["id"] = item!!.id
            BltRouterManager.startActivity(
                this@LookHouseDetailActivity,
                "/house/lookSquareDetail", map
            )
        }
        // Only the like button is handled; other child clicks fall through the when.
        lookDetailAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivLike -> {
                    val item = lookDetailAdapter.getItem(position)
                    likeItem(item!!, position)
                }
            }
        }
    }

    // Sends the opposite of the current like state: thumb_up "1" sends type "2" and "2" sends type
    // "1". Any other value sends no type. The local flag is only flipped after the server reports
    // success.
    private fun likeItem(item: LookHouseBean, position: Int) {
        val map = mutableMapOf<String, Any?>()
        map["id"] = item.id
        if (item.thumb_up == "1") {
            map["type"] = "2"
        } else if (item.thumb_up == "2") {
            map["type"] = "1"
        }
        HouseApis.getService()
            .giveLike(map)
            .compose(this.lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<String?>() {
                // On a failed result the server message is shown and the item keeps its old state.
                override fun onResultError(result: HttpResultBase<String?>?) {
                    super.onResultError(result)
                    ToastUtil.show(
                        result?.msg
                    )
                }

                override fun onSuccess(data: String?) {
                    if (item.thumb_up == "1") {
                        item.thumb_up = "2"
                    } else if (item.thumb_up == "2") {
                        item.thumb_up = "1"
                    }
                    // The adapter row is the data position plus the header count. For example,
                    // data position 0 with one header refreshes row 1.
                    lookDetailAdapter.notifyItemChanged(position + lookDetailAdapter.headerLayoutCount)
                }
            })
    }

    // 类型 1: 视频, 2: 图片
    private fun buildMediaList(): List<LookHouseMediaInfo> {
        // Videos are added first with type 1, then images with type 2, so the pager starts on the
        // first video when there is one. For example, 1 video and 3 images give 4 entries, and the
        // counter reads "1/4". This needs detailBean and its detail to be non-null.
        val data: MutableList<LookHouseMediaInfo> = mutableListOf()
        val detail = detailBean!!.detail
        if (detail.video_list != null) {
            if (detail.video_list.size > 0) {
                for (item in detail.video_list) {
                    data.add(
                        LookHouseMediaInfo(1,
                        item as String)
                    )
                }
            }
        }
        if (detail.image_list != null) {
            if (detail.image_list.size > 0) {
                for (item in detail.image_list) {
                    data.add(
                        LookHouseMediaInfo(
                        2,
                        item as String)
                    )
                }
            }
        }
        return data
    }

    // Returns the same video that leads the media list, or null when the video list is null or
    // empty.
    private fun getFirstVideoUrl(): String? {
        val detail = detailBean!!.detail
        if (detail.video_list != null) {
            if (detail.video_list.size > 0) {
                return detail.video_list[0] as String
            }
        }
        return null
    }

    // 设置头部的视图
    @SuppressLint("SetTextI18n")
    private fun initHeadView() {
        val rvImage = headView.findViewById<RecyclerView>(R.id.rvImage)
        val tvTime = headView.findViewById<TextView>(R.id.tvTime)
        val tvDesc = headView.findViewById<TextView>(R.id.tvDesc)
        val ivAvatar = headView.findViewById<SimpleDraweeView>(R.id.ivAvatar)
        val tvName = headView.findViewById<TextView>(R.id.tvName)
        val tvCall = headView.findViewById<TextView>(R.id.tvCall)
        val tvImageSub = headView.findViewById<TextView>(R.id.tvImageSub)
        titleView = headView.findViewById(R.id.tvHouseTitle)
        // Opens a private chat with agency_user_id; the tap does nothing when the detail or that
        // id is missing.
        tvCall.setOnClickListener {
            if (detailBean != null && detailBean!!.detail != null) {
                val account: String? = detailBean!!.detail.agency_user_id
                account?.let { it1 ->
                    RongIMManager.getInstance().startPrivateChat2(this,
                        it1
                    )
                }
            }
        }
        // 配置视频
        if (getFirstVideoUrl() != null) {
            // The player source is set only when the post has a video.
            videoHelper.setVideoSource(
                this@LookHouseDetailActivity, getFirstVideoUrl(),
                null, null, null, null
            )
        }
        val imageAdapter = LookHouseImageAdapter(videoHelper)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvImage.layoutManager = linearLayoutManager
        imageAdapter.bindToRecyclerView(rvImage)
        // The snap helper makes the horizontal list settle on one item at a time, and the scroll
        // listener reads that item.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(rvImage)
        rvImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the counter shows the snapped position plus one over the
                // total. For example, the third of 4 items reads "3/4".
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.childCount > 0) {
                        val snapView =
                            pagerSnapHelper.findSnapView(linearLayoutManager)
                        if (snapView != null) {
                            val pos = recyclerView.getChildAdapterPosition(snapView)
                            tvImageSub.text =
                                (pos + 1).toString() + "/" + imageAdapter.data.size
                        }
                    }
                }
            }
        })
        // Playback starts when an item whose layout contains cloudPlayer attaches, and it pauses
        // when that item detaches, such as when it is paged off screen.
        rvImage.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val superPlayerView =
                    view.findViewById<SuperPlayerView>(R.id.cloudPlayer)
                if (superPlayerView != null) {
                    videoHelper.startPlayback()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val superPlayerView =
                    view.findViewById<SuperPlayerView>(R.id.cloudPlayer)
                if (superPlayerView != null) {
                    videoHelper.pausePlayer()
                }
            }
        })
        // Only image entries (type 2) open the preview. The preview gets the whole image_list and
        // the tapped url as the starting image; taps on video entries do nothing here.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            val media = imageAdapter.getItem(position)
            if (media!!.type == 2) {
                // 跳转图片预览
                val bundle = Bundle()
                bundle.putSerializable(
                    "intent_img_list",
                    detailBean!!.detail.image_list
                )
                bundle.putString("intent_show_delete", "no")
                bundle.putString("intent_img_path", media.url)
                BltRouterManager.startActivity(
                    this@LookHouseDetailActivity,
                    "/core/photo_preview",
                    bundle
                )
            }
        }
        // ivVideoFull opens the full-screen player route with the entry's url, and ivPlayVideo
        // resumes the shared player in place.
        imageAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val media = imageAdapter.getItem(position)
            if (view.id == R.id.ivVideoFull) {
                BltRouterManager.startActivity(
                    this@LookHouseDetailActivity,
                    "/findmate/play_video", "videoUrl", media!!.url
                )
            } else if (view.id == R.id.ivPlayVideo) {
                videoHelper.resumePlayback()
            }
        }
        // Media, text and avatar are filled only when a detail is present; otherwise the pager
        // keeps no data.
        detailBean?.let {
            if (it.detail != null) {
                imageAdapter.setNewData(buildMediaList())
                val detail = it.detail
                tvDesc.text = detail.content
                tvTime.text = "发布于" + detail.content_time
                tvName.text = detail.nikename
                if (ivAvatar != null) {
                    ivAvatar.setImageURI(detail.head_portrait)
                }
            }
        }
        // Resets the counter to the first item, since a fresh pager starts at position 0.
        tvImageSub.text = "1/" + imageAdapter.data.size
    }

    // Sends "P" as the page number and "S" as the page size of 10, plus the post id.
    private fun loadData(page: Int) {
        val map = mutableMapOf<String, Any?>()
        map["P"] = page
        map["S"] = 10
        map["id"] = itemId
        // When isSquare is false, contentDetail is called. Otherwise detailList is called with the
        // type taken from detailBean, which is null until page 1 has loaded.
        val observable = if (!isSquare) {
            HouseApis.getService()
                .contentDetail(map)
        } else {
            map["type"] = detailBean?.type
            HouseApis.getService()
                .detailList(map)
        }
        observable.compose(this.lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<LookHouseDetailBean?>() {
                // A failed later page marks load-more as failed, so the user can ask for it again.
                override fun onResultError(result: HttpResultBase<LookHouseDetailBean?>?) {
                    super.onResultError(result)
                    if (page != 1) lookDetailAdapter.loadMoreFail()
                }

                // A network or transport error is handled the same way as a failed result: only
                // later pages mark load-more as failed.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    if (page != 1) lookDetailAdapter.loadMoreFail()
                }

                override fun onSuccess(data: LookHouseDetailBean?) {
                    // The page counter advances only here, on success.
                    this@LookHouseDetailActivity.page = page
                    // Only the first page replaces detailBean, rebuilds the header and replaces
                    // the grid. Later pages keep the detail from page 1 and add to the grid; an
                    // empty page ends load-more.
                    val list = data?.list_data
                    if (page == 1) {
                        detailBean = data
                        initHeadView()
                        lookDetailAdapter.setNewData(list)
                    } else {
                        // A null list appends nothing rather than failing.
                        lookDetailAdapter.addData(list.orEmpty())
                    }
                    // A null or empty list ends load-more, even on page 1, so an empty grid shows
                    // no further loading.
                    if (list.isNullOrEmpty()) {
                        lookDetailAdapter.loadMoreEnd()
                    } else {
                        lookDetailAdapter.loadMoreComplete()
                    }
                }
            })
    }


}
