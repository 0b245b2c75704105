/*
 * Shows a two-column, pull-to-refresh, load-more list of houses from HouseApis.getList528, with
 * filter tabs above it. onCreate copies the intent extras into `extras`, creates the FilterHelper
 * and then calls setupViews, which wires the refresh, load-more and item handlers, the tab clicks
 * and the filter callbacks. Each filter tab opens a panel in flFilterContainer. Confirming a
 * panel, or a location callback that commits, edits `extras` and reloads page 1. loadHouseList
 * merges `extras`, the FilterHelper params and the chosen coordinates into one request, and tracks
 * `page` and `searchModelId` across pages. The adapter's video players follow onPause, onResume
 * and onDestroy.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dp
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.common.listener.OnCommonFilterConditionListener
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterHelper
import com.bradevik.elvalio.coremodule.filter.FilterType
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.util.UserInfoUtil
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.HomeDataEntity
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.housedetail.ui.HouseTiktokActivity
import com.bradevik.elvalio.housemodule.houselist.adapter.HomeListAdapter
import org.json.JSONObject

@WakeAppFromOuter(
    login = false,
    source = ["/BLTHouseModule/videoHouseListPage"],
    target = "/house/videoHouseListPage"
)
@Route(path = "/house/videoHouseListPage")
class VideoHouseListActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before setupViews runs, because setupViews and every loadHouseList call
     * read it.
     */
    private lateinit var filterHelper: FilterHelper
    /**
     * The located coordinates come from the shared-preference cache in onCreate. The work place
     * coordinates come from the cached work place info or from request 281 in onActivityResult.
     * loadHouseList picks one pair per request.
     */
    private var locatedLat: String? = null
    private var locatedLon: String? = null
    private var workPlaceLat: String? = null
    private var workPlaceLon: String? = null
    /**
     * Taken from the page-1 response only, and passed into the detail bundle in openHouseDetail.
     */
    private var sensorNeedInfo: String? = null
    /**
     * Cleared at the start of every page-1 load and replaced by each successful response, so later
     * pages send back the id of the search that started them.
     */
    private var searchModelId: String? = null
    /**
     * Starts as the intent extras, then is edited by the location callbacks and the FilterHelper
     * callback. It is merged into every request before the FilterHelper params, so a FilterHelper
     * value wins when both hold the same key.
     */
    private val extras: MutableMap<String, Any> = mutableMapOf()
    private val commonFilterUtil = CommonFilterUtil()
    /**
     * Becomes true on the first click of the rent, house type, more or sort tab. The location tab
     * does not set it.
     */
    private var filterContainerInitialized = false
    /**
     * Created on first access in setupViews. The city name is read once, at that moment, and the
     * list starts empty.
     */
    private val houseAdapter by lazy {
        val requestManager = GlideApp.with(this)
        HomeListAdapter(
            this,
            requestManager.asDrawable()
                .error(R.mipmap.ic_load_error)
                .placeholder(R.mipmap.ic_loading),
            emptyList(),
            CityUtil.getCurrentCityName(),
            JSONObject()
        )
    }

    /**
     * Loads one page, where 1 means a fresh search. For page 1 it shows the refresh header unless
     * a refresh is already running.
     */
    private fun loadHouseList(page: Int) {
        if (page == 1) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
                if (!isRefreshing) {
                    autoRefresh()
                }
            }
        }
        // Merge order decides which value wins: the base keys first, then `extras`, then the
        // FilterHelper params. lat and lon are then always overwritten below.
        val params = mutableMapOf<String, Any?>(
            "P" to page,
            "house_list_from" to 3
        )
        params.putAll(extras)
        val currentFiltered = filterHelper.buildRequestParams()
        params.putAll(currentFiltered)
        // Commute filters search around the work place, otherwise around the located position
        if (params["company_distance"]?.toString().isNullOrEmpty()) {
            if (params["commute_minute"]?.toString().isNullOrEmpty()) {
                params["lat"] = locatedLat ?: ""
                params["lon"] = locatedLon ?: ""
            } else {
                params["lat"] = workPlaceLat ?: ""
                params["lon"] = workPlaceLon ?: ""
            }
        } else {
            params["lat"] = workPlaceLat ?: ""
            params["lon"] = workPlaceLon ?: ""
        }
        if (page == 1) {
            searchModelId = null
        }
        // Inside run, `this` is searchModelId. It is added only when non-empty, so page 1 never
        // sends it.
        searchModelId.run { if (Util.isNotEmpty(this)) params["search_model_id"] = this }
        HouseApis.getService().getList528(params)
            .compose(lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<NewHouseListBean>() {
                // Saves the new search id first. A null list from the response becomes an empty
                // page.
                public override fun onSuccess(t: NewHouseListBean) {
                    searchModelId = t.getSearch_model_id()
                    val houseInfoList = ArrayList<MultiItemEntity>(t.getList() ?: emptyList())

                    // Page 1 replaces the data, keeps the sensor info, ends the refresh as
                    // successful, and attaches the empty view only once, when the first empty
                    // result arrives.
                    if (page == 1) {
                        houseAdapter.setNewData(houseInfoList)
                        sensorNeedInfo = t.getSensor_need_info()
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                        if (houseInfoList.isEmpty() && houseAdapter.emptyView == null) {
                            houseAdapter.setEmptyView(
                                R.layout.empty_view,
                                findViewById<RecyclerView>(R.id.rvHouseList)
                            )
                        }
                    } else {
                        houseAdapter.addData(houseInfoList)
                        houseAdapter.loadMoreComplete()
                    }
                    // A page with fewer than 10 items ends load-more. For example, 7 items stop
                    // paging, while exactly 10 keep it going even if the next page turns out
                    // empty.
                    if (houseInfoList.size < 10) {
                        houseAdapter.loadMoreEnd()
                    }
                    // `page` advances only on success, so a failed load-more retries the same next
                    // page.
                    this@VideoHouseListActivity.page = page
                }

                // A result error on page 1 ends the refresh as failed and shows the server
                // message. On later pages it marks load-more as failed so the adapter can offer a
                // retry.
                public override fun onResultError(result: HttpResultBase<NewHouseListBean>?) {
                    super.onResultError(result)
                    if (page == 1) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                        ToastUtil.show(result?.msg)
                    } else {
                        houseAdapter.loadMoreFail()
                    }
                }

                // Same split as onResultError, without a toast.
                public override fun onError(e: Throwable?) {
                    super.onError(e)
                    if (page == 1) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                    } else {
                        houseAdapter.loadMoreFail()
                    }
                }
            })
    }

    /**
     * The last page that loaded successfully. It starts at 1 and is used to compute page + 1 for
     * load-more.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_house_list)
        // Copies every intent extra into `extras`, storing "" where a value is null.
        intent.extras?.run {
            for (key in keySet()) {
                extras[key] = get(key) ?: ""
            }
        }
        // When the helper reports a change, the keys it names as emptied are dropped from `extras`
        // so the old intent values stop overriding nothing. Then page 1 is reloaded.
        filterHelper = FilterHelper("video_house_list", null) {
            val emptiedKeys = filterHelper.filterKeysFromParams(extras)
            for (emptiedKey in emptiedKeys) {
                extras.remove(emptiedKey)
            }
            loadHouseList(1)
        }
        // Must follow the FilterHelper assignment, because setupViews sets
        // filterHelper.filterChangeListener.
        setupViews()
        // The cached coordinates are read after setupViews and before any request, since the first
        // load comes from the refresh listener or a filter change.
        locatedLat = SharedPreUtil.getCacheInfo("located_lat", "") as String?
        locatedLon = SharedPreUtil.getCacheInfo("located_lon", "") as String?
        UserInfoUtil.getCachedWorkPlaceInfo(this)?.let {
            workPlaceLat = it.lat
            workPlaceLon = it.lon
        }
    }

    private fun setupViews() {
        findViewById<LinearLayout>(R.id.ll_sort).visibility = View.VISIBLE
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { loadHouseList(1) }
        // Only NewHouseRes items open the detail page. Clicks on any other item type are ignored.
        houseAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            houseAdapter.getItem(position)?.run {
                if (this is NewHouseRes) {
                    openHouseDetail(this, position)
                }
            }
        }
        // For each tab, `selected` forces the active style. Otherwise `select` picks highlighted
        // or plain. The label follows `select`: a checked single value shows that value's name,
        // and an unchecked tab shows its default label.
        filterHelper.filterChangeListener = { filterType, selected, select ->
            when (filterType) {
                FilterType.FilterGroup -> {
                    val houseFilterTv = findViewById<MediumBoldTextView>(R.id.tv_house_filter_more)
                    val houseFilterIv = findViewById<ImageView>(R.id.iv_house_filter_more)
                    if (selected) {
                        setFilterActive(houseFilterTv, houseFilterIv)
                    } else {
                        setFilterHighlight(select, houseFilterTv, houseFilterIv)
                    }
                    if (select) {
                        filterHelper.getCheckedGroupsForType(filterType).let {
                            // Example: one checked group with one child shows that child's name.
                            // Two groups, or one group with two children, show the generic filter
                            // label.
                            if (it.size == 1 && it[0].childList.size == 1) {
                                houseFilterTv.text = it[0].childList[0].name
                            } else {
                                houseFilterTv.text = getString(R.string.filter)
                            }
                        }
                    } else if (!selected) {
                        houseFilterTv.text = getString(R.string.filter)
                    }
                }

                FilterType.HouseType -> {
                    val houseFilterTv =
                        findViewById<MediumBoldTextView>(R.id.tv_house_filter_house_type)
                    val houseFilterIv = findViewById<ImageView>(R.id.iv_house_filter_house_type)
                    if (selected) {
                        setFilterActive(houseFilterTv, houseFilterIv)
                    } else {
                        setFilterHighlight(select, houseFilterTv, houseFilterIv)
                    }
                    if (select) {
                        // Only a checked group keyed "rent_type" with exactly one child renames
                        // the tab. If none matches, the current label stays.
                        filterHelper.getCheckedGroupsForType(FilterType.HouseType).find { filterGroupItem ->
                            filterGroupItem.childList.size == 1 && filterGroupItem.key == "rent_type"
                        }?.run { houseFilterTv.text = childList[0].name }
                    } else if (!selected) {
                        houseFilterTv.text = "户型"
                    }
                }

                FilterType.Rent -> {
                    val houseFilterTv = findViewById<MediumBoldTextView>(R.id.tv_house_filter_rent)
                    val houseFilterIv = findViewById<ImageView>(R.id.iv_house_filter_rent)
                    if (selected) {
                        setFilterActive(houseFilterTv, houseFilterIv)
                    } else {
                        setFilterHighlight(select, houseFilterTv, houseFilterIv)
                    }
                    if (select) {
                        // Same rule as the house type tab, keyed "rent".
                        filterHelper.getCheckedGroupsForType(FilterType.Rent).find { filterGroupItem ->
                            filterGroupItem.childList.size == 1 && filterGroupItem.key == "rent"
                        }?.run { houseFilterTv.text = childList[0].name }
                    } else if (!selected) {
                        houseFilterTv.text = getString(R.string.rent)
                    }
                }

                // The sort tab has no arrow image, so null is passed and only the text colour
                // changes.
                FilterType.Sort -> {
                    val sortTv = findViewById<IconFontView>(R.id.tv_house_filter_sort)
                    if (selected) {
                        setFilterActive(sortTv, null)
                    } else {
                        setFilterHighlight(select, sortTv, null)
                    }
                }

                else -> {}
            }
        }
        findViewById<RecyclerView>(R.id.rvHouseList).run {
            // Two vertical columns. The decoration below reads spanIndex from these
            // StaggeredGridLayoutManager params.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            houseAdapter.bindToRecyclerView(this)
            addItemDecoration(VideoHouseListItemDecoration(houseAdapter))
            // Load-more always asks for the page after the last successful one.
            houseAdapter.setOnLoadMoreListener({
                loadHouseList(page + 1)
            }, this)
        }
        // All five tabs share onClick, which tells them apart by view identity.
        findViewById<LinearLayout>(R.id.house_filter_location).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.house_filter_rent).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.house_filter_house_type).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.house_filter_more).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_sort).setOnClickListener(this)
        // Only onHouseSelected acts. The other adapter callbacks are empty here.
        houseAdapter.callbackInterface = object : HomeListAdapter.CallbackInterface {

            override fun onHouseItemClick(data: NewHouseRes?) {

            }

            override fun onVideoInfoClicked(view: View?, videoInfo: NewHouseRes.HouseVideoInfo?) {

            }

            override fun onFindHouseHelp() {

            }

            override fun onQuickFilterSelected(item: NewHouseListBean.QuickFilter?) {

            }

            override fun onFiltrateTypeSelected(filterType: String?) {
            }

            override fun onRecommendMore(recommendHouseListData: RecommendHouseListBean) {
            }

            override fun onRecommendVideoClick(
                item: SimpleMultiItemEntity<*>?,
                position: Int,
                listData: RecommendHouseListBean?
            ) {
            }

            override fun onHouseSelected(view: View?, position: Int, data: NewHouseRes?) {
                // Here `extras` is merged after the FilterHelper params, so `extras` wins on
                // shared keys, the reverse of loadHouseList. The merged map is sent to
                // HouseTiktokActivity as JSON, together with the house and entrance "3".
                val combinationParams = HashMap(filterHelper.buildRequestParams())
                combinationParams.putAll(extras)
                val intent = Intent(this@VideoHouseListActivity, HouseTiktokActivity::class.java)
                intent.putExtra("house_model", data)
                intent.putExtra("entrance", "3")
                intent.putExtra("request_params", GsonUtil.getGson().toJson(combinationParams))
                startActivity(intent)
            }


        }
    }

    /**
     * Runs once per activity, before the first non-location panel opens, and restores the location
     * tab's highlight from its tag.
     */
    private fun initFilterContainer() {
        filterContainerInitialized = true
        refreshLocationFilter()
    }

    private fun refreshLocationFilter() {
        val houseFilterTv = findViewById<MediumBoldTextView>(R.id.tv_house_filter_location)
        val houseFilterIv = findViewById<ImageView>(R.id.iv_house_filter_location)
        // The tag is written by the location callbacks. A null or false tag leaves the tab plain.
        val hasFilter = findViewById<LinearLayout>(R.id.house_filter_location).tag == true
        setFilterHighlight(hasFilter, houseFilterTv, houseFilterIv)
    }

    /**
     * Ignores the type and the groups, because the FilterHelper params are read again inside
     * loadHouseList.
     */
    private val onConfirmListener: (FilterType, List<FilterGroupItem>) -> Unit = { _, _ ->
        loadHouseList(1)
    }

    override fun onClick(v: View) {
        // The location tab refreshes the FilterHelper views, shows the active style, and opens the
        // shared section popup with `extras` as its current state.
        if (v == findViewById<LinearLayout>(R.id.house_filter_location)) {
            filterHelper.refreshFilterViews(findViewById(R.id.flFilterContainer))
            val houseFilterTv = findViewById<MediumBoldTextView>(R.id.tv_house_filter_location)
            val houseFilterIv = findViewById<ImageView>(R.id.iv_house_filter_location)
            setFilterActive(houseFilterTv, houseFilterIv)
            commonFilterUtil.showSectionPopup(
                this, findViewById(R.id.flFilterContainer),
                extras, false,
                locationFilterCallback
            )
        } else if (v == findViewById<LinearLayout>(R.id.house_filter_rent)) {
            // Each of the other tabs initialises the container once, then shows its own panel with
            // onConfirmListener.
            if (!filterContainerInitialized) {
                initFilterContainer()
            }
            filterHelper.showRentFilter(findViewById(R.id.flFilterContainer), onConfirmListener)
        } else if (v == findViewById<LinearLayout>(R.id.house_filter_house_type)) {
            if (!filterContainerInitialized) {
                initFilterContainer()
            }
            filterHelper.showHouseTypeGroupFilter(findViewById(R.id.flFilterContainer), onConfirmListener)
        } else if (v == findViewById<LinearLayout>(R.id.house_filter_more)) {
            if (!filterContainerInitialized) {
                initFilterContainer()
            }
            filterHelper.showMoreFilter(findViewById(R.id.flFilterContainer), onConfirmListener)
        } else if (v == findViewById<LinearLayout>(R.id.ll_sort)) {
            if (!filterContainerInitialized) {
                initFilterContainer()
            }
            filterHelper.showSortFilter(findViewById(R.id.flFilterContainer), onConfirmListener)
        }
    }

    /**
     * Handles the location popup. onFilterUpdated and onFilterTag commit only when refresh is
     * true, onFilterChanged commits unless refresh is false, and onFilterCleared only restores the
     * label. The remaining three handlers do nothing.
     */
    private val locationFilterCallback = object : OnCommonFilterConditionListener {
        override fun onFilterUpdated(params: MutableMap<String, Any>) {
            // has_filter is removed before the merge, so it never reaches `extras` or the request.
            // A missing or non-boolean value leaves the tab plain.
            val hasFilter = params.remove("has_filter") as? Boolean
            val houseFilterTv = findViewById<MediumBoldTextView>(R.id.tv_house_filter_location)
            setFilterHighlight(hasFilter == true, houseFilterTv, findViewById(R.id.iv_house_filter_location))
            // Label precedence: filter_str, then distance, then subway_ids or area_ids, then the
            // default label.
            if (params["filter_str"] != null && Util.isNotEmpty(params["filter_str"] as String)) {
                houseFilterTv.text = params["filter_str"] as? String
            } else if (Util.isNotEmpty((params["distance"] as? String))) {
                houseFilterTv.text = "附近"
            } else if (Util.isNotEmpty(params["subway_ids"] as? String)) {
                houseFilterTv.text = "区域"
            } else if (Util.isNotEmpty(params["area_ids"] as? String)) {
                houseFilterTv.text = "区域"
            } else {
                houseFilterTv.text = "位置"
            }
            // The tag lets refreshLocationFilter rebuild the highlight later.
            findViewById<LinearLayout>(R.id.house_filter_location).tag = hasFilter
            // Without refresh == true, only the label and highlight change, and `extras` stays
            // untouched.
            if (params["refresh"] != true) {
                return
            }
            SharedPreUtil.putCacheInfo("has_use_area", hasFilter)
            // Every remaining key, including refresh, is merged. Example: params with area_ids
            // "12" and existing extras with distance "1000" leave area_ids set, and distance, lat,
            // lon and the commute keys removed.
            extras.putAll(params)
            extras.remove("subway_ids")
            if (Util.isNotEmpty(params["area_ids"] as? String)) {
                extras.remove("distance")
                extras.remove("lon")
                extras.remove("lat")
                extras.remove("commute_minute")
                extras.remove("company_distance")
            } else if (Util.isNotEmpty(params["distance"] as? String)) {
                extras.remove("area_ids")
            }
            findViewById<LinearLayout>(R.id.house_filter_location).tag = hasFilter
            loadHouseList(1)
        }

        // The label is always the fixed one set below. A missing refresh key still commits,
        // because only an explicit false returns early.
        override fun onFilterChanged(params: MutableMap<String, Any>) {
            val hasFilter = params.remove("has_filter") as? Boolean ?: false
            val houseFilterTv = findViewById<MediumBoldTextView>(R.id.tv_house_filter_location)
            setFilterHighlight(hasFilter, houseFilterTv, findViewById(R.id.iv_house_filter_location))
            houseFilterTv.text = "公司"
            findViewById<LinearLayout>(R.id.house_filter_location).tag = hasFilter
            if (params["refresh"] == false)
                return
            extras.putAll(params)
            // Only an active filter clears the area, subway and distance keys, so they cannot
            // combine with the committed params.
            if (hasFilter) {
                extras.remove("subway_ids")
                extras.remove("area_ids")
                extras.remove("distance")
                findViewById<LinearLayout>(R.id.house_filter_location).tag = true
            }
            loadHouseList(1)
        }

        // Rebuilds the tab from `extras` alone, without editing it or reloading.
        override fun onFilterCleared() {
            val houseFilterTv = findViewById<MediumBoldTextView>(R.id.tv_house_filter_location)
            val houseFilterIv = findViewById<ImageView>(R.id.iv_house_filter_location)
            if (extras["filter_str"] != null && Util.isNotEmpty(extras["filter_str"] as String?)) {
                houseFilterTv.text = extras["filter_str"] as String?
                setFilterHighlight(true, houseFilterTv, houseFilterIv)
            } else if (Util.isNotEmpty(extras["distance"] as String?) && !TextUtils.equals(
                    "0",
                    extras["distance"].toString()
                )
            ) {
                houseFilterTv.text = "附近"
                setFilterHighlight(true, houseFilterTv, houseFilterIv)
            } else if (!Util.isNotEmpty(extras["subway_ids"] as String?) &&
                !Util.isNotEmpty(extras["area_ids"] as String?)
            ) {
                houseFilterTv.text = "位置"
                setFilterHighlight(false, houseFilterTv, houseFilterIv)
            } else {
                houseFilterTv.text = "区域"
                setFilterHighlight(true, houseFilterTv, houseFilterIv)
            }
        }

        override fun onFilterSelected(params: MutableMap<String, Any>?) {
        }

        override fun onFilterReset(params: MutableMap<String, Any>?) {
        }

        override fun onFilterRange(params: MutableMap<String, Any>?) {
        }

        // Works like onFilterUpdated, but records has_use_metro, keeps subway_ids, and strips the
        // other location keys only when a filter is active. The same label is used for both
        // subway_ids and area_ids.
        override fun onFilterTag(params: MutableMap<String, Any>) {
            val hasFilter = params.remove("has_filter") as? Boolean ?: false
            val houseFilterTv = findViewById<MediumBoldTextView>(R.id.tv_house_filter_location)
            setFilterHighlight(hasFilter, houseFilterTv, findViewById(R.id.iv_house_filter_location))
            if (params["filter_str"] != null && Util.isNotEmpty(params["filter_str"] as? String)) {
                houseFilterTv.text = params["filter_str"] as? String
            } else if (Util.isNotEmpty(params["subway_ids"] as? String)) {
                houseFilterTv.text = "地铁"
            } else if (Util.isNotEmpty(params["area_ids"] as? String)) {
                houseFilterTv.text = "地铁"
            } else {
                houseFilterTv.text = "位置"
            }
            findViewById<LinearLayout>(R.id.house_filter_location).tag = hasFilter
            if (params["refresh"] != true) {
                return
            }
            SharedPreUtil.putCacheInfo("has_use_metro", hasFilter)
            extras.putAll(params)
            if (hasFilter) {
                extras.remove("area_ids")
                extras.remove("distance")
                extras.remove("lon")
                extras.remove("lat")
                extras.remove("commute_minute")
                extras.remove("company_distance")
                findViewById<LinearLayout>(R.id.house_filter_location).tag = true
            }
            loadHouseList(1)
        }
    }

    /**
     * Highlighted means the choose colour with the red arrow, and otherwise the black text with
     * the plain arrow. The arrow is skipped when null.
     */
    private fun setFilterHighlight(
        isHighLight: Boolean,
        houseFilterTv: TextView,
        houseFilterIv: ImageView?
    ) {
        if (isHighLight) {
            houseFilterTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.filter_choose_text_color
                )
            )
            houseFilterIv?.setImageResource(R.drawable.ic_down_arrow_red)
        } else {
            houseFilterTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.main_text_black
                )
            )
            houseFilterIv?.setImageResource(R.drawable.ic_down_arrow)
        }
    }

    /**
     * Always applies the highlighted style. Used while a tab's panel is open, whatever its
     * selection.
     */
    private fun setFilterActive(houseFilterTv: TextView, houseFilterIv: ImageView?) {
        houseFilterTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.filter_choose_text_color
            )
        )
        houseFilterIv?.setImageResource(R.drawable.ic_down_arrow_red)
    }

    override fun onDestroy() {
        // The players are released before super.onDestroy.
        houseAdapter.releasePlayers()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        houseAdapter.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        houseAdapter.resumePlayer()
    }

    /**
     * The position is sent 1-based, so item 0 is sent as "1".
     */
    private fun openHouseDetail(data: NewHouseRes, position: Int) {
        val bundle = Bundle()
        bundle.putString("view_from", "61")
        bundle.putString("house_id", data.getHouse_id())
        bundle.putString("subdistrict_id", data.getSubdistrict_id())
        bundle.putString("position", (position + 1).toString())
        bundle.putString("sensor_need_info", sensorNeedInfo)
        // An item without a house id opens the community list with entrance 1006. Otherwise it
        // opens the detail page.
        if (TextUtils.isEmpty(data.getHouse_id())) {
            bundle.putInt("entrance", 1006)
            BltRouterManager.startActivity(this, "/house/community_house_list", bundle)
        } else {
            BltRouterManager.startActivity(this, "/house/new_house_detail", bundle)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            281 -> {
                // Only an OK result that carries data updates the work place. It stores the
                // coordinates used by later commute requests, passes them to commonFilterUtil and
                // submits them to UserInfoUtil. No reload happens here.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    val lat = data.getStringExtra("lat")
                    val lon = data.getStringExtra("lon")
                    workPlaceLat = lat
                    workPlaceLon = lon
                    val placeName = data.getStringExtra("place_name")
                    commonFilterUtil.applyWorkPlace(placeName, lat, lon)
                    UserInfoUtil.submitWorkPlace(this@VideoHouseListActivity, null, placeName, lat, lon)
                }
            }
        }
    }

    /**
     * Spaces cards by their view type: types 5, 11 and 12 get outRect margins by column, type 3
     * gets view padding by show type, and all others keep the default offsets.
     */
    class VideoHouseListItemDecoration(val adapter: HomeListAdapter) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // spanIndex 0 is the left column and 1 is the right.
            val itemPosition = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            // Two-column cards get side margins depending on their span
            if (adapter.getItemViewType(position) == 5
                || adapter.getItemViewType(position) == 11
                || adapter.getItemViewType(position) == 12
            ) {
                // Positions 0 and 1 get an extra 5.dp() on top.
                val itemPadding =
                    if (position <= 1) 5.dp().toInt() else 0
                val minPadding = ScreenUtil.dp2px(5f)
                if (itemPosition % 2 == 0) {
                    // The indexed assignment calls Rect.set(left, top, right, bottom). The left
                    // column gets a 20dp outer left margin and the right column a 20dp outer right
                    // margin, with 5dp on the inner sides.
                    outRect[ScreenUtil.dp2px(20f), minPadding + itemPadding, ScreenUtil.dp2px(5f)] =
                        minPadding
                } else {
                    outRect[ScreenUtil.dp2px(5f), minPadding + itemPadding, ScreenUtil.dp2px(20f)] =
                        minPadding
                }
            } else if (adapter.getItemViewType(position) == 3
            ) {
                // Assumes every type-3 item is a HomeModuleContentEntity. Padding is reset to 0 in
                // the else branch because recycled views keep their previous padding.
                val showNewInfo = adapter.data[position] as HomeDataEntity.HomeModuleContentEntity

                if ("2" == showNewInfo.getShow_type()) {
                    view.setPadding(ScreenUtil.dp2px(18f), 0, 0, 0)
                } else {
                    view.setPadding(0, 0, 0, 0)
                }

            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }
}
