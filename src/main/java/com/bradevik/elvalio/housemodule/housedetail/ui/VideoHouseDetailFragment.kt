/*
 * Shows a vertically paged feed of video house listings, fed page by page from the list API into
 * verticalPagerAdapter. Each time a page settles, the page transformer binds that page's inner
 * pager, player, image tabs and question marquee. House details are fetched lazily per house id
 * and cached in houseDetails. That cache feeds the image-group tabs and every booking, consult,
 * like and chat action routed through onItemChildClick and BookHelper. Playback is paused and
 * resumed around dialogs, the question cover, lifecycle and hide/show, guarded by the showing
 * flags. Paging relies on page, hasMore, loading and listJob, and a city-change event resets the
 * filters and reloads once the fragment is visible again.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.componentmodule.view.VerticalMarqueeView
import com.bradevik.elvalio.coremodule.bean.QuestionBean
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.common.bean.TokerInfoBean
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.IntentTool
import com.bradevik.elvalio.coremodule.util.ParamsPassTool
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.util.UserInfoUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean
import com.bradevik.elvalio.housemodule.config.houseApi
import com.bradevik.elvalio.housemodule.dialog.HaggleDialog
import com.bradevik.elvalio.housemodule.housedetail.adapter.VideoHouseDetailTabsAdapter
import com.bradevik.elvalio.housemodule.housedetail.adapter.VideoHouseDetailTabsPagerContentAdapter
import com.bradevik.elvalio.housemodule.housedetail.adapter.VideoHouseDetailVerticalPagerAdapter
import com.bradevik.elvalio.housemodule.housedetail.ui.housedetail.ChooseBookTimeDialog
import com.bradevik.elvalio.housemodule.houselist.ui.HouseSearchActivity
import com.bradevik.elvalio.housemodule.util.BookHelper
import de.greenrobot.event.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean

/**
 * 观看视频的房源
 */
@Route(path = "/house/video_zone_fragment")
@SensorsDataFragmentTitle(title = "视频专区-房源详情")
class VideoHouseDetailFragment : BaseFragment() {

    /**
     * First page number sent to the list API; asking for it always loads, and its response
     * replaces the adapter data instead of appending.
     */
    companion object {
        const val DEFAULT_PAGE = 1
    }

    /**
     * Created on first use, which needs the fragment attached and requires the host activity to be
     * a BaseActivity, or the cast fails.
     */
    private val bookHelper: BookHelper by lazy {
        BookHelper(requireActivity() as BaseActivity)
    }

    /**
     * Handed to verticalPagerAdapter; onDestroyView calls stopPlayback(true) on every player held
     * here.
     */
    private val players = mutableSetOf<BltVideoPlayer>()

    /**
     * Tab strip over the current house's image groups; its data is a list of image lists whose
     * index 0 is an empty group standing for the video tab.
     */
    private val tabsAdapter = VideoHouseDetailTabsAdapter()

    /**
     * Agent info keyed by house id and filled by loadTokers; onVideoProgress shows the question
     * cover only when the entry has a non-empty agency_user_id.
     */
    private val tokerInfos = mutableMapOf<String, TokerInfoBean>()

    /**
     * 入口 视频专区-房源详情
     */
    private val entrance = "67"

    /**
     * 是否正在加载页面：true正在加载中，防止翻页多余加载，false：可以加载
     */
    private var loading: Boolean = false

    /**
     * 是否正在加载中的房源详情
     */
    private val loadingHouseIds = mutableSetOf<String>()

    /**
     * Detail cache keyed by house id, shared with verticalPagerAdapter; entries are added only
     * after a successful request and are not removed here, so loadHouseDetail skips ids already
     * present.
     */
    private val houseDetails = mutableMapOf<String, NewHouseDetailBean>()

    /**
     * 房源的所有图片
     */
    private val houseImages = mutableMapOf<String, List<NewHouseDetailBean.HouseImage>>()

    /**
     * 房源图片的分组信息
     */
    private val imageGroups = mutableMapOf<String, List<List<NewHouseDetailBean.HouseImage>>>()

    /**
     * Inner pager (viewPager2VI) of the page currently settled in the outer pager; the tab strip
     * and the video-end listener move it.
     */
    private var pager: ViewPager2? = null

    /**
     * Outer position last handled by the page transformer; -1 makes whatever page settles next
     * count as new, and a page-1 reload sets it back to -1.
     */
    private var lastPosition = -1

    /**
     * Player of the settled page; only this one is resumed by onVideoPrepareListener and has its
     * progress acted on in onVideoProgress.
     */
    var currentPlayer: BltVideoPlayer? = null

    /**
     * Given to the adapter; a player that finishes preparing resumes only if it is the current
     * one, so players of neighbouring pages stay paused.
     */
    private val onVideoPrepareListener: (BltVideoPlayer) -> Unit = { player ->
        if (currentPlayer == player) {
            player.resumePlayback()
        }
    }

    /**
     * Receives the players set and the houseImages and houseDetails maps; the trailing lambda
     * routes question taps to onQuestionClick.
     */
    internal val verticalPagerAdapter = VideoHouseDetailVerticalPagerAdapter(
        onVideoPrepareListener,
        players,
        houseImages,
        houseDetails,
    ) {
        onQuestionClick(it)
    }

    /**
     * Analytics tag sent with detail, agent and booking requests; null goes out as an empty
     * string, except in loadTokers where it passes through ParamsPassTool.
     */
    var sensorNeedInfo: String? = null

    /**
     * 下次联网要加载第几页
     */
    private var page = DEFAULT_PAGE

    /**
     * 还有更多房源
     */
    private var hasMore = true

    /**
     * Set once an empty-list placeholder has been added; while it is true, later pages with an
     * empty list add no further placeholder, and a page-1 response with houses clears it.
     */
    private var pendingRefresh = false

    /**
     * In-flight list request; loadHouseList cancels it before launching another, so a filter
     * change replaces a page load still running.
     */
    private var listJob: Job? = null

    /**
     * 上次提问出现的position
     */
    private var questionShownPosition = -1

    /**
     * 是否有问题显示层
     */
    private var questionCoverShown: Boolean = false

    /**
     * True while the filter dialog is open; onResume and onHiddenChanged then leave the video
     * paused.
     */
    private var filterShowing: Boolean = false

    /**
     * True from showing the detail dialog until its dismiss listener runs; the resume hooks keep
     * the video paused meanwhile.
     */
    private var detailDialogShowing: Boolean = false

    /**
     * Requests chat contact info only when a subdistrict id is present: it shows the loading
     * dialog and hands the params to loadWechatInfo in the fragment's lifecycle scope.
     */
    private fun getWechatInfo(
        subdistrictId: String,
        houseId: String
    ) {
        if (Util.isNotEmpty(subdistrictId)) {
            showLoadingDialog()
            val params = HashMap<String, Any>()
            params["house_id"] = houseId
            if (Util.isNotEmpty(subdistrictId)) {
                params["subdistrict_id"] = subdistrictId
            }
            params["entrance"] = "2"
            lifecycleScope.launch {
                loadWechatInfo(params, this@VideoHouseDetailFragment)
            }
        }
    }

    /**
     * Wires both pagers, the tab strip and the click listeners through requireView, so it must run
     * after the view exists and before the first list load, letting the adapter callbacks be set
     * when data arrives.
     */
    private fun initViews() {
        // Pads the top bar by the status bar height so it sits below the status bar.
        requireView().findViewById<LinearLayoutCompat>(R.id.llTopBar).setPadding(
            0,
            StatusBarUtil.getStatusBarHeight(requireActivity()),
            0,
            0
        )
        // Starts from the filter's saved P value when it parses as an int, for example "3" gives
        // 3, otherwise DEFAULT_PAGE; reading filterDialog here creates it.
        page = if (filterDialog.params.containsKey("P")) filterDialog.params["P"].toString()
            .toIntOrNull() ?: DEFAULT_PAGE else DEFAULT_PAGE

        verticalPagerAdapter.onCountDownTipsBound = {
            countDownCallback(it)
        }
        // When the first item binds, its detail is fetched right away; loadHouseDetail ignores ids
        // that are already loading or cached, so the transformer's later call does no harm.
        verticalPagerAdapter.onFirstItemBound = {
            val firstItem = verticalPagerAdapter.data.firstOrNull()
            (firstItem as? SimpleMultiItemEntity<*>)?.value?.let {
                if (it is NewHouseRes) {
                    loadHouseDetail(0, it)
                }
            }
        }
        verticalPagerAdapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(position, view)
        }
        bookHelper.callback = {}
        requireView().findViewById<IconFontView>(R.id.ivFilter).setOnClickListener(this)
        requireView().findViewById<IconFontView>(R.id.iconSearch).setOnClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.rvTabs).adapter = tabsAdapter
        // Tab 0 selects the video page of the inner pager; any other tab jumps to the first image
        // of that group without animation.
        tabsAdapter.setOnItemClickListener { _, _, position ->
            tabsAdapter.selectedPosition = position
            if (position == 0) {
                // 第一个是视频
                pager?.setCurrentItem(position)
            } else {
                // Tab items are image groups, so the item is read as a list of HouseImage.
                val data =
                    tabsAdapter.getItem(position) as List<NewHouseDetailBean.HouseImage>?
                data?.firstOrNull()?.let { image ->
                    val houseId =
                        (verticalPagerAdapter.data[requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem] as SimpleMultiItemEntity<*>).value?.let {
                            if (it is NewHouseRes) it.house_id else {
                                return@setOnItemClickListener
                            }
                        } ?: return@setOnItemClickListener

                    val list =
                        houseImages[houseId] ?: return@setOnItemClickListener
                    // The inner pager holds the video first and then the flat image list, hence
                    // the +1: an image at index 4 of houseImages is inner item 5; an image not in
                    // the list (index -1) changes nothing.
                    list.indexOf(image).let { index ->
                        if (index >= 0) {
                            val item = index + 1
                            // 切换tab，不跳动
                            pager?.setCurrentItem(item, false)
                        }
                    }
                }
            }
        }
        requireView().findViewById<ViewPager2>(R.id.viewPager2).adapter = verticalPagerAdapter
        // The transformer doubles as a "page settled" hook: position 0.0 means this page is
        // centred, and the lastPosition check makes the body run once per new current item instead
        // of on every transform frame.
        requireView().findViewById<ViewPager2>(R.id.viewPager2).setPageTransformer { page, position ->
            if (position.toDouble() == 0.0) {
                val viewPager2 =
                    requireView().findViewById<ViewPager2>(R.id.viewPager2)
                if (lastPosition != viewPager2.currentItem) {
                    lastPosition = viewPager2.currentItem
                    page.findViewById<TextView>(R.id.tvCountDownTips)?.let {
                        // The countdown starts only when another item follows, for example with 10
                        // items it runs on items 0 through 8 but not on the last.
                        if (verticalPagerAdapter.itemCount > viewPager2.currentItem + 1) {
                            countDownCallback(it)
                        }
                    }

                    // Posted so the question list is laid out first; scrolling towards
                    // Int.MAX_VALUE drives the looping marquee, which QuestionAdapter backs with
                    // an Int.MAX_VALUE item count.
                    page.findViewById<RecyclerView>(R.id.rvQuestions)?.let {
                        it.post {
                            if (it.visibility == View.VISIBLE && (it.layoutManager as VerticalMarqueeView.ScrollSpeedLinearLayoutManger?) != null) {
                                it.smoothScrollToPosition(Int.MAX_VALUE)
                            }
                        }
                    }

                    // Resets the inner pager to the video and swaps its page callback; the
                    // previous callback is kept in the view's tag so a reused page does not end up
                    // with two callbacks syncing tabs.
                    page.findViewById<ViewPager2>(R.id.viewPager2VI)?.let {
                        it.setCurrentItem(0, false)
                        (it.tag as? ViewPager2.OnPageChangeCallback)?.let { callback ->
                            it.unregisterOnPageChangeCallback(
                                callback
                            )
                        }
                        val tabsPagerAdapter = it.adapter as VideoHouseDetailTabsPagerContentAdapter?
                        val callback = object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                syncTabSelection(tabsPagerAdapter?.getItem(position) as? SimpleMultiItemEntity<*>)
                            }
                        }
                        it.registerOnPageChangeCallback(callback)
                        it.tag = callback
                    }

                    // From here on, tab clicks and the video-end listener act on this page's inner
                    // pager; the tab strip is emptied until this house's images are set.
                    pager =
                        page.findViewById<ViewPager2>(R.id.viewPager2VI)
                    tabsAdapter.selectedPosition = 0
                    tabsAdapter.setNewData(emptyList())
                    // When the video ends, the inner pager moves to item 1, the first image.
                    currentPlayer =
                        (pager?.adapter as VideoHouseDetailTabsPagerContentAdapter?)?.getVideoPlayer()
                    currentPlayer?.let { player ->
                        player.onVideoPlayEndListener = {
                            pager?.currentItem = 1
                        }
                        // Resumes only if the inner pager is on the video, not on an image.
                        if (pager?.currentItem == 0) {
                            player.resumePlayback()
                        }
                    }

                    (verticalPagerAdapter.getItem(viewPager2.currentItem) as SimpleMultiItemEntity<*>).value?.let {
                        // A cached detail fills the tabs at once; otherwise the detail is fetched
                        // and onHouseDetailLoaded fills them if the user is still here.
                        if (it is NewHouseRes) {
                            houseDetails[it.house_id]?.let { bean ->
                                setHouseImages(
                                    bean.house_id,
                                    viewPager2.currentItem,
                                    bean.house_images
                                )
                            } ?: loadHouseDetail(viewPager2.currentItem, it)

                            // Agent info is fetched only when at least 4 items have passed since
                            // the last question cover and fewer than 4 covers were shown today;
                            // starting from -1, item 3 is the first to qualify (3 - (-1) = 4).
                            if (viewPager2.currentItem - questionShownPosition >= 4 && SharedPreUtil.getTodayVideoDetailDialogCount() < 4) {
                                loadTokers(it.house_id)
                            }
                            // Progress is bound with this page's view and house so the cover
                            // appears on the right page.
                            currentPlayer?.let { player ->
                                player.onProgressChangeListener = { _, progress, duration ->
                                    onVideoProgress(
                                        progress,
                                        duration,
                                        page,
                                        player,
                                        it,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // A new selection pauses the outgoing player straight away, and paging prefetches once
        // within 5 items of the end: with 20 items, selecting 15 asks for page + 1, and
        // loadHouseList's guards drop repeats.
        requireView().findViewById<ViewPager2>(R.id.viewPager2).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPlayer?.pausePlayback()
                    if (position >= verticalPagerAdapter.itemCount - 5) {
                        loadHouseList(page + 1)
                    }
                }
            })
    }

    /**
     * Fetches one house's detail unless it is already loading or cached, stores it, and shows its
     * images only if the outer pager is still on that position. On failure it retries after one
     * second while the user stays on that position and the response carries a throwable; an error
     * without a throwable shows the server message instead.
     */
    private fun loadHouseDetail(position: Int, newHouseRes: NewHouseRes) {
        val houseId = newHouseRes.house_id
        if (loadingHouseIds.contains(houseId)) return
        if (houseDetails.containsKey(houseId)) return
        val params = mapOf(
            "house_id" to newHouseRes.house_id,
            "position" to position,
            "sensor_need_info" to (sensorNeedInfo ?: ""),
            "entrance" to entrance,
        )
        lifecycleScope.launch {
            // The id is cleared again right after the await, whatever the result, so a failed
            // request can be attempted again.
            loadingHouseIds.add(houseId)
            val observable = houseApi().detail541(params)
            val response = observable.safeAwait()
            loadingHouseIds.remove(houseId)
            if (response.code == 0) {
                // A null result caches nothing and shows nothing, but since the code is 0 there is
                // no retry or toast either.
                val houseDetail =
                    response.result as NewHouseDetailBean?
                houseDetail?.let {
                    houseDetails[houseId] = houseDetail
                    onHouseDetailLoaded(position, houseDetail)
                }
            }
            if (response.code != 0) {
                if (requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem == position) {
                    if (response.throwable != null) {
                        delay(1000)
                        // The retry passes through the same guards, and because the id was removed
                        // above it goes ahead.
                        loadHouseDetail(position, newHouseRes)
                    } else ToastUtil.show(response.msg)
                }
            }
        }
    }

    /**
     * A filter change restarts paging at DEFAULT_PAGE with hasMore reset; dismissing the dialog
     * clears filterShowing and resumes the current player.
     */
    private val filterDialog by lazy {
        VideoHouseDetailFilterDialog(requireActivity()).apply {
            activity = requireActivity()
            onFilterChanged = {
                page = DEFAULT_PAGE
                hasMore = true
                loadHouseList(DEFAULT_PAGE)
            }
            setOnDismissListener {
                filterShowing = false
                currentPlayer?.resumePlayback()
            }
        }
    }

    /**
     * Page 1 always loads; any other page loads only when no request is in flight and hasMore is
     * true. Params are the filter params, then P, then the filter helper's params with nulls as
     * empty strings, and later puts overwrite earlier keys.
     */
    internal fun loadHouseList(page: Int) {
        if (page == DEFAULT_PAGE || !(loading || !hasMore)) {
            // Set before launching; the suspend overload clears it once the response arrives.
            loading = true
            val params = LinkedHashMap<String, Any>()
            params.putAll(filterDialog.params)
            params["P"] = page
            params.putAll(filterDialog.filterHelper.buildRequestParams().mapValues { it.value ?: "" })
            listJob?.cancel()
            listJob = lifecycleScope.launch {
                loadHouseList(page, params)
            }
        }
    }

    /**
     * Set by a city-change event; the next resume or unhide with no overlay open reloads page 1
     * and clears it.
     */
    private var cityChanged = false

    /**
     * Fetches the agent for a house once per id and only for a logged-in user; success stores it
     * in tokerInfos, and any non-zero code shows the server message.
     */
    private fun loadTokers(houseId: String?) {
        houseId ?: return
        if (tokerInfos[houseId] != null) return
        if (!CoreModuleUtil.isLoggedIn(requireActivity())) return
        lifecycleScope.launch {
            val params = HashMap<String, Any>()
            params["ten_user_id"] =
                CommonTool.getUserId(requireActivity())
            params["house_id"] = houseId
            ParamsPassTool.putParam(params, "sensor_need_info", sensorNeedInfo)
            val observable = houseApi().getServerUser(params)
            val result = observable.safeAwait()
            if (result.code == 0) {
                val data = result.result as TokerInfoBean? ?: return@launch
                tokerInfos[houseId] = data
            }
            if (result.code != 0) ToastUtil.show(result.msg)
        }
    }

    /**
     * Drops the result if the user has already moved on; the transformer applies the cached images
     * when that item settles again.
     */
    private fun onHouseDetailLoaded(position: Int, houseDetail: NewHouseDetailBean) {
        if (requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem != position) return
        setHouseImages(houseDetail.house_id, position, houseDetail.house_images)
    }

    /**
     * Routes taps inside a house page by view id; most actions need the house detail cached and
     * return silently or toast when it is not.
     */
    private fun onItemChildClick(position: Int, view: View) {
        val item = verticalPagerAdapter.data[position] as SimpleMultiItemEntity<*>
        val houseItem = item.value as? NewHouseRes ?: return
        val houseId = houseItem.house_id ?: return
        // Books the outer pager's current item, which can differ from position; a same-day cache
        // flag equal to "1" blocks a repeat, and the detail must be cached with bottom_btn.order
        // "1".
        fun bookHouse(sourceType: String) {
            val item =
                verticalPagerAdapter.getItem(requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem) as SimpleMultiItemEntity<*>
            val houseId = (item.value as? NewHouseRes)?.house_id ?: return
            // The key's date part uses pattern yMd in the default locale, so the flag applies to
            // the current day only.
            val cacheOrder =
                SharedPreUtil.getCacheInfo<String>("order_" + houseId + "_" + SimpleDateFormat(
                    "yMd",
                    Locale.getDefault()
                ).format(Date()), "0")
            if (cacheOrder == "1") {
                ToastUtil.show("已预约，无需重复预约")
                return
            }
            val houseDetail =
                houseDetails[houseId]
            if (houseDetail == null) {
                ToastUtil.show("数据请求中...")
                return
            } else if (houseDetail.bottom_btn.order != "1") {
                ToastUtil.show("此房源暂不支持预约")
                return
            }
            showBookTimeDialog(houseDetail, sourceType)
        }

        when (view.id) {
            // 看房详情
            R.id.llLookHouseDetail -> {
                val houseDetail =
                    houseDetails[houseId]
                if (houseDetail == null) {
                    ToastUtil.show("数据尚未加载完成，请稍后再试")
                } else {
                    // Shares the fragment's bookHelper; booking from the dialog re-checks login
                    // first.
                    val dialog = VideoHouseDetailDialog(requireActivity()).apply {
                        bookHelper = this@VideoHouseDetailFragment.bookHelper
                        sourceTag = sensorNeedInfo
                        bookListener = {
                            if (CoreModuleUtil.checkLogin(requireActivity())) {
                                bookHouse("227")
                            }
                        }
                        setOnDismissListener {
                            currentPlayer?.resumePlayback()
                            detailDialogShowing = false
                        }
                    }.apply {
                        bindHouseDetail(houseDetail, houseItem.house_address_desc ?: "")
                    }
                    dialog.show()
                    // Flag and pause follow show(), so onResume and onHiddenChanged leave the
                    // video paused until dismissal.
                    detailDialogShowing = true
                    currentPlayer?.pausePlayback()
                }
            }
            // 咨询
            R.id.llConsult -> {
                // Consulting uses the same bottom_btn.order "1" gate as booking.
                if (CoreModuleUtil.checkLogin(activity)) {
                    val houseDetail =
                        houseDetails[houseId]
                    if (houseDetail == null) {
                        ToastUtil.show("数据请求中...")
                        return
                    } else if (houseDetail.bottom_btn.order != "1") {
                        ToastUtil.show("此房源暂不支持咨询")
                        return
                    }
                    lifecycleScope.launch {
                        // consult is called from a coroutine, so it is a suspend function.
                        bookHelper.consult(
                            houseDetail,
                            null,
                            sensorNeedInfo ?: "",
                            true,
                            "8"
                        )
                    }
                }
            }
            // 预约看房
            R.id.llBook -> {
                bookHouse("224")
            }
            R.id.llLike -> {
                // Login is checked before toggling the like state.
                if (CoreModuleUtil.checkLogin(activity)) tryCollectOrUnCollectHouse(view, houseItem)
            }
            R.id.llVideoSiteNotWorry -> {
                if (CoreModuleUtil.checkLogin(activity)) {
                    val houseDetail = houseDetails[houseId] ?: return
                    // Booking remarks come from the house item's own prompt text.
                    bookHelper.bookHouseNew(
                        houseDetail = houseDetail,
                        sensorNeedInfo = sensorNeedInfo ?: "",
                        entrance = entrance,
                        houseDetailEntrance = "23",
                        remarks = houseItem.video_site_not_worry?.im_text ?: "",
                        sourceType = "229",
                        checkServiceSource = ""
                    )
                }
            }
            // 帮忙砍价
            R.id.llHelpBargain -> {
                if (CoreModuleUtil.checkLogin(activity)) {
                    val houseDetail = houseDetails[houseId] ?: return
                    bookHelper.bookHouseNew(
                        houseDetail = houseDetail,
                        sensorNeedInfo = sensorNeedInfo ?: "",
                        entrance = entrance,
                        houseDetailEntrance = "23",
                        remarks = houseItem.video_site_haggle?.im_text ?: "",
                        sourceType = "232",
                        checkServiceSource = ""
                    )
                }
            }
            R.id.tvOneKeyFindHouseButton -> {
                // 一键找房的点击
                if (!CoreModuleUtil.checkLogin(activity)) return

                val findShowText = verticalPagerAdapter.helpFindHouse
                    ?.find_show_text
                // With a help-find text present, the request uses the first item in the list and
                // its cached detail, not the tapped house; otherwise it uses the tapped house with
                // its recommendation text.
                if (!findShowText.isNullOrEmpty()) {
                    val firstItem =
                        verticalPagerAdapter.data.firstOrNull() as? SimpleMultiItemEntity<*>
                    val houseItem = firstItem?.value as? NewHouseRes
                    val houseId = houseItem?.house_id ?: return
                    val houseDetail = houseDetails[houseId] ?: return
                    bookHelper.bookHouseNew(
                        houseDetail = houseDetail,
                        sensorNeedInfo = sensorNeedInfo ?: "",
                        entrance = entrance,
                        houseDetailEntrance = "23",
                        remarks = verticalPagerAdapter.helpFindHouse?.find_im_text ?: "",
                        sourceType = "230",
                        checkServiceSource = ""
                    )
                } else {
                    val houseDetail = houseDetails[houseId] ?: return
                    bookHelper.bookHouseNew(
                        houseDetail = houseDetail,
                        sensorNeedInfo = sensorNeedInfo ?: "",
                        entrance = entrance,
                        houseDetailEntrance = "23",
                        remarks = houseItem.video_site_rec?.im_text ?: "",
                        sourceType = "231",
                        checkServiceSource = ""
                    )
                }
            }
            R.id.tvAgentQuestion1, R.id.tvAgentQuestion2 -> {
                // The tapped question's label is sent as the booking remarks.
                val text = (view as TextView).text.toString()
                val houseDetail = houseDetails[houseId] ?: return
                bookHelper.bookHouseNew(
                    houseDetail = houseDetail,
                    sensorNeedInfo = sensorNeedInfo ?: "",
                    entrance = entrance,
                    houseDetailEntrance = "23",
                    remarks = text,
                    sourceType = "234",
                    checkServiceSource = ""
                )
            }
            R.id.tvLook -> {
                val houseDetail = houseDetails[houseId] ?: return
                bookHelper.bookHouseNew(
                    houseDetail = houseDetail,
                    sensorNeedInfo = sensorNeedInfo ?: "",
                    entrance = entrance,
                    houseDetailEntrance = "23",
                    remarks = houseItem.video_site_im_pop.look_text,
                    sourceType = "233",
                    checkServiceSource = ""
                )
            }
        }
    }

    /**
     * Shows the agent question cover once the current player reaches 70% of its duration, for
     * example 21000 of 30000. It needs agent info with a non-empty agency_user_id, at least 4
     * items since the last cover, fewer than 4 covers today, a non-empty look_text, and
     * markTodayVideoDetailDialog returning true for this house. The cover pauses the video and
     * locks swiping until the cover or its close icon is tapped.
     */
    internal fun onVideoProgress(
        progress: Int,
        duration: Int,
        pageView: View,
        currentPlayer: BltVideoPlayer,
        houseItem: NewHouseRes
    ) {
        // Progress from a player that is no longer current is ignored.
        if (currentPlayer != this.currentPlayer) return
        val token = tokerInfos[houseItem.house_id ?: ""]?.agency_user_id
        if (token.isNullOrEmpty()) return
        val viewPager2 =
            requireView().findViewById<ViewPager2>(R.id.viewPager2)
        if (viewPager2.currentItem - questionShownPosition >= 4) {
            // Float division: with duration 0, a positive progress gives Infinity and passes,
            // while progress 0 gives NaN and fails.
            if (progress.toFloat() / duration >= 0.7) {
                if (SharedPreUtil.getTodayVideoDetailDialogCount() < 4) {
                    val actionTip =
                        houseItem.video_site_im_pop?.look_text
                    // Because of &&, the house is marked for today only when the prompt text is
                    // non-empty.
                    if (!actionTip.isNullOrEmpty()
                        && SharedPreUtil.markTodayVideoDetailDialog(houseItem.house_id ?: "")
                    ) {
                        SharedPreUtil.addTodayVideoDetailDialogCount()
                        val flQuestionCover = pageView.findViewById<View>(R.id.flQuestionCover)
                        flQuestionCover.visibility = View.VISIBLE
                        // Stored position sets the 4-item spacing checked here and in the
                        // transformer.
                        questionShownPosition = viewPager2.currentItem
                        questionCoverShown = true
                        // Swiping stays off while the cover is up; both tap handlers below restore
                        // it, hide the cover and resume the same player.
                        viewPager2.setUserInputEnabled(false)
                        currentPlayer.pausePlayback()
                        flQuestionCover.setOnClickListener {
                            viewPager2.setUserInputEnabled(true)
                            flQuestionCover.visibility = View.GONE
                            questionCoverShown = false
                            currentPlayer.resumePlayback()
                        }
                        pageView.findViewById<View>(R.id.iconClose).setOnClickListener {
                            viewPager2.setUserInputEnabled(true)
                            flQuestionCover.visibility = View.GONE
                            questionCoverShown = false
                            currentPlayer.resumePlayback()
                        }

                        // Avatar and name come from the same cached agent entry; the logo is used
                        // while loading and when loading fails.
                        val tokenInfoBean = tokerInfos[houseItem.house_id ?: ""]

                        val ivAvatar = pageView.findViewById<ImageView>(R.id.ivAvatar)
                        GlideUtil.loadImageIfValid(
                            requireActivity(),
                            tokenInfoBean?.head_portrait ?: "",
                            ivAvatar,
                            R.drawable.ic_logo,
                            R.drawable.ic_logo
                        )
                        pageView.findViewById<TextView>(R.id.tvAgentName).text =
                            tokenInfoBean?.nickname
                    }
                }
            }
        }
    }

    /**
     * Logged-out users go to login first. The haggle label opens the price dialog before any
     * detail lookup; the chat label and all other questions need the current house's detail
     * cached, and the others book with the question's send text as the consult text.
     */
    private fun onQuestionClick(data: QuestionBean?) {
        if (TextUtils.isEmpty(CommonTool.getUserId(context))) {
            BltRouterManager.startActivity(activity, "/user/login", "entrance", "5")
            return
        }
        // Actions are chosen by matching the question's display text literally.
        if ("我要砍价" == data?.show_text) {
            showHaggleDialog()
            return
        }
        val item =
            verticalPagerAdapter.getItem(requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem) as SimpleMultiItemEntity<*>
        val houseId = (item.value as? NewHouseRes)?.house_id ?: return
        val houseDetail =
            houseDetails[houseId] ?: return
        if ("加微信聊" == data?.show_text) {
            getWechatInfo(houseDetail.common_info?.subdistrict_id ?: "", houseDetail.house_id ?: "")
            return
        }
        bookHelper.bookHouse(
            houseDetail,
            sensorNeedInfo = sensorNeedInfo ?: "",
            entrance = entrance,
            houseDetailEntrance = "23",
            orderTag = 2,
            hireWay = houseDetail.common_info?.hire_way ?: "",
            remarks = data?.show_text ?: "",
            isOnlineChat = false,
            consultText = data?.send_text ?: "",
            sourceType = "226",
            showIm = true
        )
    }

    /**
     * Groups a house's images by type into tabs and caches both the flat list and the groups per
     * house; a cached grouping is reused as it is. Group order is type 2, 1, 3, 4, 5, and any
     * other type is dropped. Group 0 is always empty and stands for the video tab, and empty
     * groups are skipped: types [1,2,2,5] give groups [[], [2,2], [1], [5]] and the flat list
     * [2,2,1,5].
     */
    private fun setHouseImages(
        houseId: String,
        position: Int,
        imagesList: List<NewHouseDetailBean.HouseImage>
    ) {
        if (imageGroups.contains(houseId)) {
            tabsAdapter.setNewData(imageGroups[houseId])
            return
        }
        // This local list shadows the houseImages field, which is why the caching below goes
        // through this.
        val houseImages = arrayListOf<NewHouseDetailBean.HouseImage>()
        val xs = arrayListOf<NewHouseDetailBean.HouseImage>()
        val fcl = arrayListOf<NewHouseDetailBean.HouseImage>()
        val tx = arrayListOf<NewHouseDetailBean.HouseImage>()
        val vr = arrayListOf<NewHouseDetailBean.HouseImage>()
        imagesList.forEach {
            when (it.type) {
                "1" -> xs.add(it)
                "2" -> houseImages.add(it)
                "3" -> fcl.add(it)
                "4" -> tx.add(it)
                "5" -> vr.add(it)
            }
        }
        val houseAllImages = arrayListOf<NewHouseDetailBean.HouseImage>()
        // Starts with one empty group so that tab index 0 is the video and group indexes match tab
        // positions.
        val imageGroups = arrayListOf<List<NewHouseDetailBean.HouseImage>>(emptyList())
        fun addImageGroup(group: List<NewHouseDetailBean.HouseImage>) {
            if (group.isNotEmpty()) {
                houseAllImages.addAll(group)
                imageGroups.add(group)
            }
        }
        addImageGroup(houseImages)
        addImageGroup(xs)
        addImageGroup(fcl)
        addImageGroup(tx)
        addImageGroup(vr)

        tabsAdapter.setNewData(imageGroups)

        this.houseImages[houseId] = houseAllImages
        this.imageGroups[houseId] = imageGroups
        // Rebinds only that outer item, with true as payload, so its page can pick up the new
        // images.
        verticalPagerAdapter.notifyItemChanged(position, true)
    }

    /**
     * Setup runs from onViewCreated, so these base hooks stay empty.
     */
    override fun initView() {}

    override fun initData() {}

    private fun showBookTimeDialog(houseDetail: NewHouseDetailBean, sourceType: String) {
        // Without pop data there is no time picker and no booking.
        if (houseDetail.pop == null) {
            return
        }
        val dialog = ChooseBookTimeDialog(activity, false, 0, 0L)
        dialog.setPopData(houseDetail.pop)
        dialog.setCallback {
            // Login is checked again when a time is picked before booking with the caller's source
            // type.
            if (CoreModuleUtil.checkLogin(activity)) {
                bookHelper.bookHouse(
                    houseDetail,
                    sensorNeedInfo = sensorNeedInfo ?: "",
                    entrance = entrance,
                    houseDetailEntrance = "23",
                    orderTag = 3,
                    hireWay = houseDetail.common_info?.hire_way ?: "",
                    remarks = "",
                    isOnlineChat = false,
                    consultText = "",
                    sourceType = sourceType,
                    showIm = false
                )
            }
        }
        dialog.showDialog(activity)
    }

    @Keep
    fun onEventMainThread(data: RefreshList) {
        if (data.targetType == "city_change") {
            cityChanged = true
            filterDialog.resetFilters()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must wire the adapters before the first list load starts.
        initViews()
        loadHouseList(1)
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_video_house_detail, container, false)

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        // Every player handed to the adapter is stopped when the view goes away.
        players.forEach { it.stopPlayback(true) }
        super.onDestroyView()
    }

    /**
     * Endless question list: any non-null data reports Int.MAX_VALUE items and binds position
     * modulo size, so with 3 questions position 7 shows the question at index 1.
     */
    class QuestionAdapter(
        private val onItemClickListener: (QuestionBean) -> Unit
    ) :
        RecyclerView.Adapter<BaseViewHolder>() {
        var data: List<QuestionBean>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video_house_detail_question, parent, false)
            )
        }

        override fun getItemCount(): Int {
            if (data == null) return 0
            return Int.MAX_VALUE
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val item = data!![position % (data?.size ?: 1)]
            holder.setText(R.id.text1, item.show_text)
            holder.itemView.setOnClickListener {
                onItemClickListener(item)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paused on pause; onResume decides whether to start it again.
        currentPlayer?.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only when the fragment is visible and no cover or dialog is open; a
        // pending city change reloads page 1 only in that case.
        if (isHidden || questionCoverShown || detailDialogShowing || filterShowing) return
        currentPlayer?.resumePlayback()
        if (cityChanged) {
            loadHouseList(1)
            cityChanged = false
        }
    }

    /**
     * Mirrors onResume for show and hide transactions, which do not call onResume; hiding pauses
     * the player.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            if (!(questionCoverShown || detailDialogShowing || filterShowing)) {
                currentPlayer?.resumePlayback()
                if (cityChanged) {
                    loadHouseList(1)
                    cityChanged = false
                }
            }
        } else if (isHidden) {
            currentPlayer?.pausePlayback()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivFilter -> {
                // Flag and pause keep resume hooks from restarting the video behind the dialog.
                filterDialog.show()
                filterShowing = true
                currentPlayer?.pausePlayback()
            }
            // Request code 1 here is matched in onActivityResult.
            R.id.iconSearch -> startActivityForResult(Intent(requireActivity(), HouseSearchActivity::class.java).apply {
                putExtra("from", "videoZone")
            }, 1)
        }
    }

    /**
     * Code 1 hands the search result extras to the filter. Code 281 with lat and lon updates the
     * filter location, and the place is saved as the work place only when name, lat and lon are
     * all non-empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val params =
                IntentTool.bundleToMap(data?.extras ?: Bundle())
            filterDialog.setSearchParams(params)
        } else if (requestCode == 281 && resultCode == Activity.RESULT_OK) {
            if (data?.hasExtra("lat") == true && data.hasExtra("lon")) {
                val lat = data.getStringExtra("lat")
                val lon = data.getStringExtra("lon")
                val placeName = data.getStringExtra("place_name")
                filterDialog.updateLocation(placeName, lat, lon)
                // 缓存填写的地点
                if (!placeName.isNullOrEmpty() && !lat.isNullOrEmpty() && !lon.isNullOrEmpty()) {
                    UserInfoUtil.saveWorkPlace(
                        activity,
                        placeName,
                        lat,
                        lon
                    )
                }
            }
        }
    }

    /**
     * An empty amount is ignored. Otherwise the amount is put into a fixed question, for example
     * 500 gives 这套房能便宜500元吗？, sent as a consult for the current house. The dialog closes only when
     * that house's detail is cached.
     */
    private fun showHaggleDialog() {
        val haggleDialog = HaggleDialog()
        haggleDialog.show(childFragmentManager, "haggleInfo")
        haggleDialog.setCallback {
            if (!Util.isNotEmpty(it)) return@setCallback
            val houseItem =
                verticalPagerAdapter.getItem(requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem) as SimpleMultiItemEntity<*>
            val houseId = (houseItem.value as? NewHouseRes)?.house_id ?: return@setCallback
            val houseDetail =
                houseDetails[houseId] ?: return@setCallback
            val messages = String.format("这套房能便宜%s元吗？", it)
            lifecycleScope.launch { haggleConsult(houseDetail, messages) }
            haggleDialog.dismiss()
        }
    }

    /**
     * Chooses the call from houseItem.is_collect: anything but "1" calls addHouseMenuList, "1"
     * calls collectHouse. On success the icon colour, the cached detail and the item flag change
     * together; on failure only a toast appears and the state stays as it was.
     */
    private fun tryCollectOrUnCollectHouse(
        llLike: View,
        houseItem: NewHouseRes
    ) {
        if (houseItem.is_collect != "1") {
            val params: MutableMap<String, Any> = LinkedHashMap()
            params["entrance"] = 1009
            lifecycleScope.launch {
                showLoadingDialog()
                val observable =
                    houseApi().addHouseMenuList(houseItem.house_id, params)
                val response = observable.safeAwait()
                if (response.code != 0) {
                    dismissProgressDialog()
                    ToastUtil.show(response.msg)
                    return@launch
                }
                llLike.findViewById<IconFontView>(R.id.iconLike).setIconColorRes(R.color.color_ff3e33)
                dismissProgressDialog()
                houseDetails[houseItem.house_id]?.let {
                    it.is_collect = "1"
                }
                houseItem.is_collect = "1"
            }
        } else {
            val params: MutableMap<String, Any> = LinkedHashMap()
            params["entrance"] = 1009
            lifecycleScope.launch {
                showLoadingDialog()
                val observable =
                    houseApi().collectHouse(houseItem.house_id, params)
                val response = observable.safeAwait()
                if (response.code != 0) {
                    dismissProgressDialog()
                    ToastUtil.show(response.msg)
                    return@launch
                }
                llLike.findViewById<IconFontView>(R.id.iconLike).setIconColorRes(R.color.pick_white)
                dismissProgressDialog()
                houseDetails[houseItem.house_id]?.let {
                    it.is_collect = "0"
                }
                houseItem.is_collect = "0"
            }
        }
    }

    /**
     * Highlights the tab whose group contains the inner page's image, using list equality on
     * HouseImage; the video item always selects tab 0.
     */
    internal fun syncTabSelection(item: SimpleMultiItemEntity<*>?) {
        item ?: return
        val value = item.value ?: return
        if (item.itemType != R.layout.pager_video_house_detail_video_player) {
            val houseImage = value as NewHouseDetailBean.HouseImage
            tabsAdapter.data.indexOfFirst {
                (it as List<*>).contains(houseImage)
            }.let {
                // Scrolls only when the tab actually changes, so paging within one group does not
                // jump the strip.
                if (it >= 0 && tabsAdapter.selectedPosition != it) {
                    tabsAdapter.selectedPosition = it
                    requireView().findViewById<RecyclerView>(R.id.rvTabs).scrollToPosition(it)
                }
            }
        } else {
            tabsAdapter.selectedPosition = 0
            requireView().findViewById<RecyclerView>(R.id.rvTabs).scrollToPosition(0)
        }
    }

    /**
     * Sets the starting text, then passes the current outer position, the fragment and the view to
     * the three-argument countDownCallback inside the fragment's lifecycle scope.
     */
    private fun countDownCallback(tvCountDownTips: TextView) {
        val position = requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem
        tvCountDownTips.text = "（5s) 后自动进入推荐房源"
        this@VideoHouseDetailFragment.lifecycleScope.launch {
            countDownCallback(position, this@VideoHouseDetailFragment, tvCountDownTips)
        }
    }

    /**
     * Runs one list request and turns it into pager items: house entries, then an optional empty
     * placeholder, then recommended entries, each dropped when house_id is empty. Page 1 replaces
     * the adapter data, resets lastPosition and jumps to item 0; later pages append. A non-zero
     * code only clears loading.
     */
    private suspend fun loadHouseList(page: Int, params: Map<String, Any>) {
        if (page == 1) {
            requireView().findViewById<View>(R.id.progressLoading).visibility = View.VISIBLE
        }

        val data = houseApi().getList528(params).safeAwait()
        loading = false
        if (data.code == 0) {
            // Page advances only on success, so the next prefetch asks for one past the last page
            // that loaded.
            this.page = page
            if (page == DEFAULT_PAGE) hasMore = true

            val list = arrayListOf<SimpleMultiItemEntity<*>>().apply {
                //video house data list
                data.result?.list?.run {
                    filter { !it.house_id.isNullOrEmpty() }
                        .map { SimpleMultiItemEntity(it, R.layout.item_video_house_detail_pager) }
                }?.run {
                    addAll(this)
                }
                //empty view type data
                var helpFindHouse: NewHouseListBean.HelpFindHouse? = null
                // Placeholder rule: page 1 with no houses always adds one; a later empty page adds
                // one only if none was added since houses last arrived on page 1.
                if (data.result?.list.isNullOrEmpty() && (page == 1 || !pendingRefresh)) {
                    // Placeholder value is true when recommendations follow it.
                    var hasHousData = !data.result?.rec_list.isNullOrEmpty()
                    pendingRefresh = true
                    add(SimpleMultiItemEntity(hasHousData, R.layout.item_video_house_detail_pager_empty))
                } else if (page == 1) {
                    pendingRefresh = false
                }
                //recommend data
                data.result?.rec_list?.run {
                    filter { !it.house_id.isNullOrEmpty() }
                        .map { SimpleMultiItemEntity(it, R.layout.item_video_house_detail_pager) }
                }?.run {
                    addAll(this)
                }
                // help find house data
                if (page == 1) {
                    // Help-find data is kept only when page 1 has houses; otherwise the local,
                    // which is never assigned, clears it to null.
                    verticalPagerAdapter.helpFindHouse = if (data.result?.list?.isNotEmpty() == true) data.result?.help_find_house else helpFindHouse
                    // Reset so the transformer treats item 0 as new even if item 0 was already
                    // current.
                    lastPosition = -1
                    val curVideoPlayer = currentPlayer
                    // The old player is paused before its page is replaced.
                    curVideoPlayer?.pausePlayback()
                    verticalPagerAdapter.setNewData(ArrayList<MultiItemEntity>(this))
                    if (isNotEmpty()) {
                        requireView().findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(0, false)
                    }
                    requireView().findViewById<View>(R.id.flEmptyView).visibility =
                        if (this@apply.isEmpty()) View.VISIBLE else View.GONE
                    requireView().findViewById<View>(R.id.progressLoading).visibility = View.GONE
                } else {
                    verticalPagerAdapter.addData(this)
                }
                // An empty combined page ends paging until a page-1 load sets hasMore again.
                if (isEmpty()) {
                    hasMore = false
                }
            }


        }
    }

    /**
     * Sends the haggle question as a consult through the shared bookHelper, with false as the last
     * argument.
     */
    private suspend fun haggleConsult(houseDetail: NewHouseDetailBean, consultText: String) {
        bookHelper.consult(houseDetail, consultText, sensorNeedInfo ?: "", false)
    }
}
