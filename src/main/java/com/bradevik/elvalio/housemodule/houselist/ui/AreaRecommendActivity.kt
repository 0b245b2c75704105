/*
 * Builds a recommended-area screen: a header with recommendation-type tabs, a horizontal strip of
 * area items, a static map, a deal-count tip and a filter bar, placed above a paged house list.
 * onCreate reads the intent extras, binds every listener and requests the recommendation data.
 * That response picks the selected area, loads hire-way and price defaults into filterHelper,
 * loads the map and then requests page 1 of the list. The tabs, the area strip and the filter bar
 * each exist twice: one copy scrolls inside the header and a pinned copy appears once the header
 * scrolls past it, so every selection and style change is applied to both. Mutable fields
 * (recType, distinctId, filterHelper, currentPage, searchModelId) carry the state between these
 * requests.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.BackgroundLibrary
import com.noober.background.view.BLTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.map.util.MapUtil
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.common.adapter.CommonVerticalHouseListAdapter
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterHelper
import com.bradevik.elvalio.coremodule.filter.FilterType
import com.bradevik.elvalio.coremodule.filter.ui.SortFilterPopupView
import com.bradevik.elvalio.coremodule.http.DialogTransformer
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.util.UserInfoUtil
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.RecDataBean
import com.bradevik.elvalio.housemodule.bean.RecInfoBean
import com.bradevik.elvalio.housemodule.bean.RecTitleBean
import com.bradevik.elvalio.housemodule.bean.SelectPriceInfo
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.housedetail.ui.HouseMapActivity
import com.bradevik.elvalio.housemodule.houselist.adapter.HouseRecInfoAdapter
import com.bradevik.elvalio.housemodule.houselist.adapter.HouseRecTypeAdapter
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Also serves as the click listener for both copies of each filter button and the help-find
 * button, all routed through onClick.
 */
class AreaRecommendActivity : BaseActivity(), View.OnClickListener {

    /**
     * Bound to the header's rvRecInfo; recInfoAdapter2 serves the pinned rvRecInfo2, and both get
     * the same list and the same selected position.
     */
    private val recInfoAdapter by lazy { HouseRecInfoAdapter() }
    private val recInfoAdapter2 by lazy { HouseRecInfoAdapter() }
    /**
     * Created eagerly because bindListeners adds headerView to it and sets it on rvHouse.
     */
    private val houseListAdapter = CommonVerticalHouseListAdapter()
    /**
     * Header tab strip; recTypeAdapter2 is the pinned copy, and both are filled from recTitles so
     * that their positions match.
     */
    private val recTypeAdapter by lazy { HouseRecTypeAdapter() }
    private val recTypeAdapter2 by lazy { HouseRecTypeAdapter() }

    /**
     * rvHouse is passed only as the layout-params parent and attachToRoot is false, since the
     * adapter adds the view as a header; first access must come after setContentView so that
     * rvHouse can be found.
     */
    private val headerViewLazy by lazy {
        layoutInflater.inflate(R.layout.header_area_recommend, findViewById<RecyclerView>(R.id.rvHouse), false)
    }

    private val headerView get() = headerViewLazy

    /** 当前页数 */
    private var currentPage = 1

    /** 所选择地点纬度、经度 */
    private var placeLat: String? = null
    private var placeLon: String? = null

    /**
     * Created on the first startLocation call and released in onDestroy.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * Loaded from the cache in onCreate and overwritten by the location listener; both become
     * empty strings when locating fails.
     */
    private var locatedLat: String? = null
    private var locatedLon: String? = null

    /**
     * Taken from the latest list response and forwarded to the detail screen on item click.
     */
    private var sensorNeedInfo: String? = null
    /**
     * Returned by each list response and sent back on later pages; requestHouseList clears it for
     * page 1.
     */
    private var searchModelId: String? = null

    /** 获取列表需要的参数 */
    private var distinctId: String? = null
    private var recType: String? = null
    /**
     * Parcelable list from the intent, shared by both tab adapters.
     */
    private var recTitles: MutableList<RecTitleBean>? = null
    /**
     * Latest recommendation response; onRecInfoSelected rewrites the is_select flags of its
     * rec_info items in place.
     */
    private var recData: RecDataBean? = null
    /**
     * A var because onRecTypeSelected replaces it with a fresh helper and has to reattach
     * onFilterStatusChangeListener.
     */
    private var filterHelper = FilterHelper("PreferredHouseList")

    /**
     * Only a confirmed house-type filter changes a label, read from the hire_way value the helper
     * would send, for example "3" gives "公寓"; any confirmed filter then reloads page 1, and the
     * trailing Unit makes the lambda return Unit.
     */
    private val onFilterConfirmListener = { type: FilterType, _: List<FilterGroupItem> ->
        if (type == FilterType.HouseType) {
            // 更新按钮文案
            val hireWayMap = filterHelper.buildRequestParams()
            val filterText = when (hireWayMap["hire_way"]) {
                "1" -> "整套" // 整租
                "2" -> "单间" // 合租
                "3" -> "公寓"
                else -> "户型"
            }
            // Both the pinned bar and the header bar are relabelled so that the two copies stay
            // identical.
            findViewById<FrameLayout>(R.id.house_filter_layout2)
                .findViewById<MediumBoldTextView>(R.id.tv_house_filter_house_type)
                .text = filterText
            headerView
                .findViewById<MediumBoldTextView>(R.id.tv_house_filter_house_type)
                .text = filterText
        }
        requestHouseList(1)
        Unit
    }

    /**
     * For each of the four filter kinds, chosen gives the highlighted look on both copies;
     * otherwise isRent is passed to updateFilterStyle as its chosen flag. Other filter types leave
     * the views unchanged.
     */
    private val onFilterStatusChangeListener = { type: FilterType, chosen: Boolean, isRent: Boolean ->

        when (type) {
            FilterType.FilterGroup -> {
                if (chosen) {
                    updateFilterHighlight(
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.tv_house_filter_more),
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.iv_house_filter_more)
                    )
                    updateFilterHighlight(
                        headerView.findViewById(R.id.tv_house_filter_more),
                        headerView.findViewById(R.id.iv_house_filter_more)
                    )
                } else {
                    // With isRent true the label keeps the choose color with a red down arrow;
                    // with false it returns to grey with a plain down arrow.
                    updateFilterStyle(
                        isRent,
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.tv_house_filter_more),
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.iv_house_filter_more)
                    )
                    updateFilterStyle(
                        isRent,
                        headerView.findViewById(R.id.tv_house_filter_more),
                        headerView.findViewById(R.id.iv_house_filter_more)
                    )
                }
            }
            FilterType.Rent -> {
                if (chosen) {
                    updateFilterHighlight(
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.tv_house_filter_rent),
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.iv_house_filter_rent)
                    )
                    updateFilterHighlight(
                        headerView.findViewById(R.id.tv_house_filter_rent),
                        headerView.findViewById(R.id.iv_house_filter_rent)
                    )
                } else {
                    updateFilterStyle(
                        isRent,
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.tv_house_filter_rent),
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.iv_house_filter_rent)
                    )
                    updateFilterStyle(
                        isRent,
                        headerView.findViewById(R.id.tv_house_filter_rent),
                        headerView.findViewById(R.id.iv_house_filter_rent)
                    )
                }

            }
            FilterType.HouseType -> {
                if (chosen) {
                    updateFilterHighlight(
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.tv_house_filter_house_type),
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.iv_house_filter_house_type)
                    )
                    updateFilterHighlight(
                        headerView.findViewById(R.id.tv_house_filter_house_type),
                        headerView.findViewById(R.id.iv_house_filter_house_type)
                    )
                } else {
                    updateFilterStyle(
                        isRent,
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.tv_house_filter_house_type),
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.iv_house_filter_house_type)
                    )
                    updateFilterStyle(
                        isRent,
                        headerView.findViewById(R.id.tv_house_filter_house_type),
                        headerView.findViewById(R.id.iv_house_filter_house_type)
                    )
                }
            }
            FilterType.Sort -> {
                if (chosen) {
                    updateFilterHighlight(
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.tv_house_filter_sort),
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.iv_house_filter_sort)
                    )
                    updateFilterHighlight(
                        headerView.findViewById(R.id.tv_house_filter_sort),
                        headerView.findViewById(R.id.iv_house_filter_sort)
                    )
                } else {
                    updateFilterStyle(
                        isRent,
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.tv_house_filter_sort),
                        findViewById<FrameLayout>(R.id.house_filter_layout2).findViewById(R.id.iv_house_filter_sort)
                    )
                    updateFilterStyle(
                        isRent,
                        headerView.findViewById(R.id.tv_house_filter_sort),
                        headerView.findViewById(R.id.iv_house_filter_sort)
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * 滚动并执行点击事件
     * @param callback 点击事件回调
     */
    private fun scrollToFilterAndRun(callback: () -> Unit) {
        // Needed to subtract the status bar, because the pinned views start below it.
        val statusBarHeight = Util.getStatusBarHeight(this)
        // Distance the list must scroll so the header's filter bar sits just under the pinned tabs
        // and area strip. Example: container top -100, filter top 900, status bar 60, rvRec 120,
        // rvRecInfo 200 gives 420.
        val scroll = (headerView.parent as View).top +
                headerView.findViewById<LinearLayout>(R.id.house_filter_layout).top -
                statusBarHeight - headerView.findViewById<RecyclerView>(R.id.rvRec).height -
                headerView.findViewById<RecyclerView>(R.id.rvRecInfo).height
        // Zero or less means the bar is already at or above its pinned place, so the callback runs
        // at once.
        if (scroll > 0) {
            findViewById<RecyclerView>(R.id.rvHouse).smoothScrollBy(0, scroll)
            val duration = computeScrollDuration(scroll)
            // Waits 90% of the estimated scroll time, so the popup opens near the end of the
            // scroll rather than mid-motion.
            headerView.postDelayed({ callback() }, (duration * 0.9f).toLong())
        } else callback()
    }

    /**
     * Estimates the smooth-scroll time for a vertical-only scroll. Velocity is 0, so only the
     * second branch runs: (|dy| / list height + 1) * 300 ms, capped at 2000. Example: dy 420 on a
     * 1400 px list gives (0.3 + 1) * 300 = 390 ms.
     */
    private fun computeScrollDuration(dy: Int): Long {
        val absDx = abs(0)
        val absDy = abs(dy)
        // Always false here, because the horizontal delta is fixed at 0, so the list height is the
        // container size.
        val horizontal = absDx > absDy
        val velocity = sqrt(0.0)
        val distance = sqrt((dy * dy).toDouble()).toInt()
        val recyclerView = findViewById<RecyclerView>(R.id.rvHouse)
        val containerSize: Int = if (horizontal) recyclerView.width else recyclerView.height
        val halfContainerSize = containerSize / 2
        val distanceRatio = min(1f, distance * 1.0f / containerSize)
        val distanceInfluence = halfContainerSize + halfContainerSize * easeProgress(distanceRatio)
        val duration: Long =
            if (velocity > 0) (1000 * abs(distanceInfluence / velocity.toFloat())).roundToInt() * 4L
            else (((if (horizontal) absDx else absDy) / containerSize.toFloat() + 1) * 300).toLong()
        return duration.coerceAtMost(2000)
    }

    /**
     * Sine easing that maps a ratio in 0..1 to about -0.23..0.23; its result only enters the
     * velocity branch of computeScrollDuration.
     */
    private fun easeProgress(dy: Float): Float {
        // 0.47123894 = 0.3 * PI / 2
        return sin((dy - 0.5f) * 0.47123894f).toDouble().toFloat()
    }

    /**
     * In this class it is called only from a granted permission result with request code 8.
     */
    private fun startLocation() {
        // Built once with a one-shot, high-accuracy option; later calls reuse the client and only
        // reset the listener.
        if (locationClient == null) {
            locationClient = MapUtil.createLocationClient(this)
            val locationOption = AMapLocationClientOption()
            locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            locationOption.isNeedAddress = false
            locationOption.isOnceLocation = true
            locationOption.isWifiScan = true
            locationOption.isMockEnable = false
            locationOption.interval = 2000
            locationClient?.setLocationOption(locationOption)
        }
        locationClient?.setLocationListener {
            // A fix that arrives after the screen has started finishing is dropped.
            if (isFinishing) return@setLocationListener
            if (it.errorCode == 0) {
                locatedLat = it.latitude.toString()
                locatedLon = it.longitude.toString()
                // Caching the coordinates lets onCreate start from them on the next visit.
                SharedPreUtil.putCacheInfo("located_lat", locatedLat)
                SharedPreUtil.putCacheInfo("located_lon", locatedLon)
            } else {
                locatedLat = ""
                locatedLon = ""
            }
            // Page 1 is reloaded whether locating succeeded or failed.
            requestHouseList(1)
        }
        locationClient?.startLocation()
    }

    /**
     * Needs the content view and the header to exist. The pinned bar and the header bar use the
     * same child ids, so one onClick handles both copies.
     */
    private fun bindListeners() {
        findViewById<LinearLayout>(R.id.house_filter_rent).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.house_filter_house_type).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.house_filter_more).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_sort).setOnClickListener(this)
        headerView.findViewById<LinearLayout>(R.id.house_filter_rent).setOnClickListener(this)
        headerView.findViewById<LinearLayout>(R.id.house_filter_house_type).setOnClickListener(this)
        headerView.findViewById<LinearLayout>(R.id.house_filter_more).setOnClickListener(this)
        headerView.findViewById<LinearLayout>(R.id.ll_sort).setOnClickListener(this)
        findViewById<IconFontView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        // Both tab strips route to onRecTypeSelected by position, which reads from recTypeAdapter;
        // this is correct only while both hold the same list.
        recTypeAdapter.bindToRecyclerView(headerView.findViewById(R.id.rvRec))
        recTypeAdapter.setOnItemClickListener { _, _, i ->
            onRecTypeSelected(i)
        }

        recTypeAdapter2.bindToRecyclerView(findViewById(R.id.rvRec2))
        recTypeAdapter2.setOnItemClickListener { _, _, i ->
            onRecTypeSelected(i)
        }

        // The header is added before the adapter is attached to rvHouse.
        houseListAdapter.addHeaderView(headerView)
        findViewById<RecyclerView>(R.id.rvHouse).adapter = houseListAdapter
        // currentPage advances only on success, so a failed page is requested again under the same
        // number.
        houseListAdapter.setOnLoadMoreListener({
            requestHouseList(currentPage + 1)
        }, findViewById<RecyclerView>(R.id.rvHouse))

        /** 房源列表滚动隐藏、显示*/
        findViewById<RecyclerView>(R.id.rvHouse).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Read once, when the listener is created.
            private val statusBarHeight = Util.getStatusBarHeight(this@AreaRecommendActivity)
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Once the header's tab strip reaches the bottom of the status bar, the title bar
                // turns white, the pinned tabs and divider show and the back icon turns dark;
                // otherwise it reverts to the transparent look.
                if ((headerView.parent as View).top + headerView.findViewById<RecyclerView>(R.id.rvRec).top - statusBarHeight <= 0) {
                    findViewById<ConstraintLayout>(R.id.clTitle).setBackgroundColor(Color.WHITE)
                    findViewById<RecyclerView>(R.id.rvRec2).visibility = View.VISIBLE
                    findViewById<IconFontView>(R.id.iv_back)
                        .setTextColor(ContextCompat.getColor(this@AreaRecommendActivity, R.color.black_333333))
                    findViewById<View>(R.id.view_divider_rec).visibility = View.VISIBLE
                } else {
                    findViewById<ConstraintLayout>(R.id.clTitle).background = null
                    findViewById<RecyclerView>(R.id.rvRec2).visibility = View.GONE
                    findViewById<View>(R.id.view_divider_rec).visibility = View.INVISIBLE
                    findViewById<IconFontView>(R.id.iv_back).setTextColor(Color.WHITE)
                }
                // Once the header's area strip reaches the bottom of the pinned tabs, the pinned
                // strip becomes opaque and its cover is removed.
                if ((headerView.parent as View).top + headerView.findViewById<RecyclerView>(R.id.rvRecInfo).top - statusBarHeight -
                    headerView.findViewById<RecyclerView>(R.id.rvRec).height <= 0
                ) {
                    findViewById<RecyclerView>(R.id.rvRecInfo2).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rvRecInfo2).alpha = 1f
                    findViewById<View>(R.id.viewCoverRecInfo2).visibility = View.GONE
                } else {
                    // Hidden by alpha rather than GONE, so the pinned strip stays laid out and
                    // keeps following the header strip's scroll.
                    findViewById<RecyclerView>(R.id.rvRecInfo2).alpha = 0f
                    findViewById<View>(R.id.viewCoverRecInfo2).visibility = View.VISIBLE
                }
                // Same threshold as scrollToFilterAndRun's scroll <= 0, so the pinned filter bar
                // appears exactly where that scroll stops.
                if ((headerView.parent as View).top + headerView.findViewById<LinearLayout>(R.id.house_filter_layout).top - statusBarHeight -
                    headerView.findViewById<RecyclerView>(R.id.rvRec).height -
                    headerView.findViewById<RecyclerView>(R.id.rvRecInfo).height <= 0
                )
                    findViewById<FrameLayout>(R.id.house_filter_layout2).visibility = View.VISIBLE
                else findViewById<FrameLayout>(R.id.house_filter_layout2).visibility = View.GONE
            }
        })

        // Clicks on a missing item are ignored; the position sent is 1-based.
        houseListAdapter.setOnItemClickListener { _, _, i ->
            val house = houseListAdapter.getItem(i) ?: return@setOnItemClickListener
            val bundle = Bundle().apply {
                putString("house_id", house.house_id)
                putString("position", (i + 1).toString())
                putString("view_from", "59")
                putString("sensor_need_info", sensorNeedInfo)
            }
            BltRouterManager.startActivity(this, "/house/new_house_detail", bundle)
        }

        /** 两个推荐列表同步滚动 */
        val listeners = arrayOfNulls<RecyclerView.OnScrollListener>(2)
        val recListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Mirrors a scroll of the pinned strip onto the header strip.
                headerView.findViewById<RecyclerView>(R.id.rvRecInfo).removeOnScrollListener(listeners[1]!!)
                headerView.findViewById<RecyclerView>(R.id.rvRecInfo).scrollBy(dx, dy)
                headerView.findViewById<RecyclerView>(R.id.rvRecInfo).addOnScrollListener(listeners[1]!!)
            }
        }
        val recListener2 = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Mirrors a scroll of the header strip onto the pinned strip.
                findViewById<RecyclerView>(R.id.rvRecInfo2).removeOnScrollListener(listeners[0]!!)
                findViewById<RecyclerView>(R.id.rvRecInfo2).scrollBy(dx, dy)
                findViewById<RecyclerView>(R.id.rvRecInfo2).addOnScrollListener(listeners[0]!!)
            }
        }
        listeners[0] = recListener
        listeners[1] = recListener2

        findViewById<RecyclerView>(R.id.rvRecInfo2).addOnScrollListener(recListener)
        headerView.findViewById<RecyclerView>(R.id.rvRecInfo).addOnScrollListener(recListener2)

        recInfoAdapter2.bindToRecyclerView(findViewById(R.id.rvRecInfo2))
        recInfoAdapter.bindToRecyclerView(headerView.findViewById(R.id.rvRecInfo))

        // Both strips share onRecInfoSelected, which moves the selection in both.
        recInfoAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, i: Int ->
            onRecInfoSelected(i)
        }

        recInfoAdapter2.setOnItemClickListener { _, _, i ->
            onRecInfoSelected(i)
        }
        // Opens the map screen with the selected area's coordinates; does nothing when nothing is
        // selected or either coordinate is blank.
        headerView.findViewById<SimpleDraweeView>(R.id.ivMap).setOnClickListener {
            val recInfoBean = recInfoAdapter.getSelectedInfo() ?: return@setOnClickListener
            if (recInfoBean.lon.isNullOrBlank() || recInfoBean.lat.isNullOrBlank())
                return@setOnClickListener
            val intent = Intent(this, HouseMapActivity::class.java)
            intent.putExtra("lonNew", recInfoBean.lon)
            intent.putExtra("latNew", recInfoBean.lat)
            startActivity(intent)
        }
        headerView.findViewById<BltTextView>(R.id.blt_link_toker).setOnClickListener(this)
    }

    /**
     * The safe cast leaves recTitles null if the extra is not a list of that type.
     */
    private fun initData() {
        intent?.let {
            recType = it.getStringExtra("curr_rec_type")
            distinctId = it.getStringExtra("distinct_id")
            @Suppress("UNCHECKED_CAST")
            recTitles =
                it.getParcelableArrayListExtra<Parcelable>("rec_titles") as? MutableList<RecTitleBean>
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Each filter button first scrolls the header's bar into its pinned place and then opens
        // its popup in llFilterContainer.
        when (v.id) {
            R.id.house_filter_rent -> {
                scrollToFilterAndRun {
                    filterHelper.showRentFilter(findViewById(R.id.llFilterContainer), onFilterConfirmListener)
                }
            }
            R.id.house_filter_house_type -> {
                scrollToFilterAndRun {
                    filterHelper.showHouseTypeGroupFilter(findViewById(R.id.llFilterContainer), onFilterConfirmListener)
                }
            }
            R.id.house_filter_more -> {
                scrollToFilterAndRun {
                    filterHelper.showMoreFilter(findViewById(R.id.llFilterContainer), onFilterConfirmListener)
                }
            }
            R.id.ll_sort -> {
                scrollToFilterAndRun {
                    // The stand-in core FilterHelper's sort popup takes no permission or address
                    // callbacks (as in HouseFragment), so the distance sort's location prompt is gone.
                    filterHelper.showSortFilter(findViewById(R.id.llFilterContainer), onFilterConfirmListener)
                }
            }
            R.id.blt_link_toker -> {
                // The help-find screen opens only when checkLogin returns true.
                if (CoreModuleUtil.checkLogin(this)) {
                    BltRouterManager.startActivity(this, "/house/help_find_house", "entrance", "8")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContentView, so the views inflated after it get the
        // library's background handling.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_area_recommend)
        StatusBarUtil.setStatusBarWithToolbar(this, findViewById(R.id.clTitle))
        val statusBarHeight = Util.getStatusBarHeight(this)
        // The header has its own clTitle area, padded by the status bar height so that its content
        // starts below the status bar.
        headerView.findViewById<ConstraintLayout>(R.id.clTitle)
            .setPadding(0, statusBarHeight, 0, 0)
        initData()
        bindListeners()
        // Both tab adapters get the list before the current type is marked checked.
        recTypeAdapter2.setNewData(recTitles)
        recTypeAdapter.setNewData(recTitles)
        // A failure while marking the checked type is swallowed, so the rest of setup still runs.
        try {
            recTypeAdapter.updateCheckedItemType(recType)
            recTypeAdapter2.updateCheckedItemType(recType)
        } catch (e: Exception) {

        }
        // Empty strings are the defaults when no location has been cached.
        locatedLat = SharedPreUtil.getCacheInfo("located_lat", "") as String?
        locatedLon = SharedPreUtil.getCacheInfo("located_lon", "") as String?
        val workPlaceInfo = UserInfoUtil.getCachedWorkPlaceInfo(this)
        placeLat = workPlaceInfo?.lat
        placeLon = workPlaceInfo?.lon

        // The house list is not requested here; it is chained from this request's success.
        requestRecData()
        filterHelper.filterChangeListener = onFilterStatusChangeListener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe-call because the client exists only after startLocation has run.
        locationClient?.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the permission is denied and no rationale should be shown, a dialog points to system
        // settings; every denial is tracked.
        if (requestCode == 8) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation()
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    CoreDialogUtil.showGoSettingsDialog(this, "您未允许示例应用获取定位权限，可前往系统设置中开启", 1)
                }
                SensorsAnalysisUtil.trackPermission("2", false)
            }
        }
    }

    /** 获取当前区域下的推荐房源*/
    private fun requestRecData(hire_way: String? = "") {
        val params = mutableMapOf<String, Any?>()
        params["rec_type"] = recType ?: ""
        params["distinct_id"] = distinctId ?: ""
        params["hire_way"] = hire_way ?: ""
        val dialog = CoreDialogUtil.createLoadingDialog(this)
        dialog.show()
        HouseApis.getService().getRecDetail(params).compose(lifecycleTransformer()).subscribe(object : SimpleHttpObserver<RecDataBean>() {
            override fun onResultError(base: HttpResultBase<RecDataBean>?) {
                super.onResultError(base)
                dialog.dismiss()
                ToastUtil.showError(base?.msg)
            }

            override fun onSuccess(recData: RecDataBean?) {
                this@AreaRecommendActivity.recData = recData

                // The map pulse starts only on the first response, while the icon is still hidden,
                // so repeat responses do not stack animation loops.
                if (headerView.findViewById<ImageView>(R.id.iv_map_anim).visibility != View.VISIBLE) {
                    animateMapIcon(false)
                    headerView.findViewById<ImageView>(R.id.iv_map_anim).visibility = View.VISIBLE
                }

                // Picks the last item flagged "1", or 0 when none is; for flags "0","1","1" the
                // result is 2.
                var selectPos = 0
                recData?.rec_info?.forEachIndexed { index, item ->
                    if (item.is_select == "1") selectPos = index
                }

                // Guards an empty or null list; then distinctId and the tip stay unchanged.
                if ((recData?.rec_info?.size ?: 0) > selectPos) {
                    recData?.rec_info?.let {
                        distinctId = it[selectPos].id
                        showDealCountTips(it[selectPos].history_cnt.orEmpty())
                    }
                }
                // Posted so the scroll runs after setNewData below has filled the strip.
                headerView.findViewById<RecyclerView>(R.id.rvRecInfo).postOnAnimation {
                    val lm = headerView.findViewById<RecyclerView>(R.id.rvRecInfo).layoutManager as LinearLayoutManager
                    lm.scrollToPosition(selectPos)
                }

                // Must precede loadStaticMap, which reads the selected item from recInfoAdapter.
                recInfoAdapter.setNewData(recData?.rec_info)
                recInfoAdapter2.setNewData(recData?.rec_info)

                // The hire-way and price defaults must reach filterHelper before requestHouseList
                // builds its parameters from it.
                updateHireWayFilter(recData?.rec_info)

                // 筛选设置默认价格
                applyPriceFilter(recData?.select_price_info)

                loadStaticMap()

                requestHouseList(1, dialog)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                dialog.dismiss()
                ToastUtil.showError(getString(R.string.net_error))
            }
        })
    }

    /**
     * P is the page number and S the page size of 10. recType picks the key for distinctId: "1"
     * subway_ids, "2" area_ids, "3" subdistrict_id; any other value sends no area key.
     */
    private fun requestHouseList(P: Int, dialog: Dialog? = null) {
        val params = mutableMapOf<String, Any>()
        when (recType) {
            "1" -> params["subway_ids"] = distinctId ?: ""
            "2" -> params["area_ids"] = distinctId ?: ""
            "3" -> params["subdistrict_id"] = distinctId ?: ""
        }
        params["entrance"] = "65"

        params["P"] = P
        params["S"] = 10
        params["is_list"] = 1

        // Page 1 starts a new search, so the previous search_model_id is not sent.
        if (P == 1) searchModelId = null

        if (Util.isNotEmpty(searchModelId)) {
            searchModelId?.let {
                params["search_model_id"] = it
            }
        }

        // Filter values are merged last, so they overwrite any same-named key above; null values
        // are skipped.
        filterHelper.buildRequestParams().forEach { (key, value) -> if (value != null) params[key] = value }

        // Page 1 runs under a loading dialog, reusing the one passed in; later pages rely on the
        // load-more footer.
        val observable =
            if (P == 1) (dialog ?: CoreDialogUtil.createLoadingDialog(this)).let { HouseApis.getService().getList528(params).compose(DialogTransformer(it)) }
            else HouseApis.getService().getList528(params)
        observable.compose(lifecycleTransformer()).subscribe(object : SimpleHttpObserver<NewHouseListBean>() {
            override fun onResultError(base: HttpResultBase<NewHouseListBean>?) {
                super.onResultError(base)
                // Page 1 failures are left to the base observer; later pages mark load-more failed
                // so it can be retried.
                if (P != 1) houseListAdapter.loadMoreFail()
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                if (P != 1) houseListAdapter.loadMoreFail()
            }

            override fun onSuccess(listBean: NewHouseListBean?) {
                sensorNeedInfo = listBean?.sensor_need_info
                searchModelId = listBean?.search_model_id
                if (P == 1) {
                    houseListAdapter.setNewData(listBean?.list)
                    // The empty view sits inside the header, so it stays visible even when the
                    // list is empty.
                    if (listBean?.list.isNullOrEmpty()) {
                        headerView.findViewById<LinearLayout>(R.id.ll_empty_view).visibility = View.VISIBLE
                    } else headerView.findViewById<LinearLayout>(R.id.ll_empty_view).visibility = View.GONE
                } else {
                    houseListAdapter.addData(listBean?.list ?: emptyList())
                    houseListAdapter.loadMoreComplete()
                }

                // A page shorter than 10 ends paging; for example 7 items on page 3 stop further
                // loads, while exactly 10 allows one more request.
                if ((listBean?.list?.size ?: 0) < 10)
                    houseListAdapter.loadMoreEnd(true)
                currentPage = P
            }
        })
    }

    /**
     * Keeps the current filters: it moves the selection in both strips, reloads the map, mirrors
     * the choice into recData's is_select flags, sets distinctId and the tip, and reloads page 1.
     */
    private fun onRecInfoSelected(i: Int) {
        recInfoAdapter.setSelectedPosition(i)
        recInfoAdapter2.setSelectedPosition(i)
        loadStaticMap()
        val item = recInfoAdapter.getItem(i)
        recData?.rec_info?.run {
            forEach {
                it.is_select = if (it.id == item?.id) "1" else "0"
            }
        }
        distinctId = item?.id
        showDealCountTips(recInfoAdapter.getItem(i)?.history_cnt.orEmpty())
        requestHouseList(1)
    }

    /**
     * Only hire_way survives a type change; the fresh FilterHelper drops every other filter
     * choice. distinctId is cleared before the recommendation request.
     */
    private fun onRecTypeSelected(i: Int) {
        val item = recTypeAdapter.getItem(i)
        recType = item?.rec_type
        recTypeAdapter.updateCheckedItemType(recType)
        recTypeAdapter2.updateCheckedItemType(recType)

        val hireWay = filterHelper.buildRequestParams()["hire_way"]?.toString()
        filterHelper = FilterHelper("PreferredHouseList")
        filterHelper.filterChangeListener = onFilterStatusChangeListener

        distinctId = ""
        requestRecData(hireWay)
    }

    /**
     * Uses the last area flagged "1"; if none is flagged but the list is non-empty, the first area
     * is marked selected and used. The flagged hire-way option then goes into filterHelper, with a
     * missing value sent as "0", and labels both filter copies; with no flagged option the filters
     * stay as they were.
     */
    private fun updateHireWayFilter(data: List<RecInfoBean>?) {
        var hireWayInfo = data?.findLast { it.is_select == "1" }?.hire_way_info
        if (!data.isNullOrEmpty() && hireWayInfo == null) {
            data[0].is_select = "1"
            hireWayInfo = data[0].hire_way_info
        }
        hireWayInfo?.find { it.is_select == "1" }?.let {
            filterHelper.filterKeysFromParams(mapOf("hire_way" to (it.hire_way ?: "0")))
            headerView
                .findViewById<MediumBoldTextView>(R.id.tv_house_filter_house_type).text = it.hire_way_text
            findViewById<FrameLayout>(R.id.house_filter_layout2)
                .findViewById<MediumBoldTextView>(R.id.tv_house_filter_house_type).text = it.hire_way_text
        }
    }

    /**
     * Does nothing without a selected area; the longitude and latitude fill both the map centre
     * and the marker.
     */
    private fun loadStaticMap() {
        val item = recInfoAdapter.getSelectedInfo() ?: return
        val url =
            "http://restapi.amap.com/v3/staticmap?location=%s,%s&zoom=17&size=800*400&markers=mid,,A:%s,%s&key=YOUR_AMAP_KEY"
        val mapUri = String.format(url, item.lon, item.lat, item.lon, item.lat)
        headerView.findViewById<SimpleDraweeView>(R.id.ivMap).setImageURI(mapUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results are handled, and of those only request code 38.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            38 -> if (data?.hasExtra("lat") == true && data.hasExtra("lon")) {
                val lat = data.getStringExtra("lat")
                val lon = data.getStringExtra("lon")
                val placeName = data.getStringExtra("place_name")
                placeLat = lat
                placeLon = lon
                // The work place is saved only when the name and both coordinates are non-empty;
                // placeLat and placeLon are updated either way.
                if (!placeName.isNullOrEmpty() && !lat.isNullOrEmpty() && !lon.isNullOrEmpty()) {
                    UserInfoUtil.saveWorkPlace(this, placeName, lat, lon)
                }
            }
        }
    }

    /** 筛选设置默认价格 **/
    private fun applyPriceFilter(selectPriceInfo: SelectPriceInfo?) {
        // Without an end price no default is applied; a missing start price becomes "0".
        if (selectPriceInfo == null || selectPriceInfo.end_price == null) return
        filterHelper.filterKeysFromParams(
            mapOf(
                "start_price" to (selectPriceInfo.start_price ?: "0"),
                "end_price" to (selectPriceInfo.end_price ?: "99999")
            )
        )
    }

    /**
     * Sets the label color and a down arrow; the icon view may be null, in which case only the
     * text changes.
     */
    private fun updateFilterStyle(chosen: Boolean, textView: MediumBoldTextView, iconView: ImageView?) {
        if (chosen) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color))
            iconView?.setImageResource(R.drawable.ic_down_red)
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.black_333333))
            iconView?.setImageResource(R.drawable.ic_down)
        }
    }

    /**
     * Colored label with an up arrow, the look given to a chosen filter.
     */
    private fun updateFilterHighlight(textView: TextView, iconView: ImageView?) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color))
        iconView?.setImageResource(R.drawable.ic_up)
    }

    private fun showDealCountTips(dealCount: String) {
        headerView.findViewById<BLTextView>(R.id.tvHouseCountTips).visibility = View.VISIBLE
        // Only the count part is colored; for dealCount "12" the tip reads 近一年已成交12套 with "12" in
        // orange.
        RichTextHelper.from(this, "近一年已成交${dealCount}套").addText(dealCount)
            .setTextColor(Color.parseColor("#FFFF894F"))
            .applyTo(headerView.findViewById<BLTextView>(R.id.tvHouseCountTips))
    }

    /**
     * Ping-pong loop: with false it grows to 1.6x at half alpha over 800 ms, and its end action
     * starts the reverse with true, and so on.
     */
    private fun animateMapIcon(showAnim: Boolean) {
        headerView.findViewById<ImageView>(R.id.iv_map_anim)
            .animate()
            .scaleX(if (showAnim) 1f else 1.6f)
            .scaleY(if (showAnim) 1f else 1.6f)
            .alpha(if (showAnim) 1f else 0.5f)
            .setDuration(800)
            .withEndAction {
                // The chain stops once the activity is finishing.
                if (!isFinishing) animateMapIcon(!showAnim)
            }
    }
}
