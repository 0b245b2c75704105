/*
 * A full-screen dialog that shows five filter tabs (location, rent, house type, sort, more) for
 * the video house list and owns the request map `params` that the other filter code writes into.
 * Tab clicks go through onClick to the show* methods. Each of these records currentFilterTab,
 * hides the location popup and hands flFilterContainer to FilterHelper or CommonFilterUtil. show()
 * reopens whichever tab was last active. Location results come back through the inner
 * VideoFilterConditionListener, which merges them into params and retitles the location tab. Other
 * popups reach onFilterChanged through innerOnConfirmListener. `activity` must be assigned before
 * the location tab is shown.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend
import com.bradevik.elvalio.coremodule.common.listener.OnCommonFilterConditionListener
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterHelper
import com.bradevik.elvalio.coremodule.filter.FilterType
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * Uses the FullScreenDialog style and acts as the single click listener for all five tab views
 * wired in onCreate.
 */
class VideoHouseDetailFilterDialog(context: Context) : Dialog(context, R.style.FullScreenDialog), View.OnClickListener {

    // 筛选帮助类
    val filterHelper: FilterHelper = createFilterHelper()

    // 公共筛选
    private val commonFilterUtil: CommonFilterUtil = CommonFilterUtil()

    // 筛选条件
    private val conditionListener: VideoFilterConditionListener = VideoFilterConditionListener()

    // 筛选参数
    val params: MutableMap<String, Any> = mutableMapOf()

    // 筛选变化回调
    var onFilterChanged: (() -> Unit)? = null

    /**
     * Ignores the filter type and the chosen items and only forwards to onFilterChanged, so rent,
     * house type, sort and more confirmations all produce the same callback.
     */
    private val innerOnConfirmListener: (FilterType, List<FilterGroupItem>) -> Unit = { _, _ ->
        onFilterChanged?.invoke()
    }

    /**
     * lateinit, so showLocationFilter (also reached from show() while currentFilterTab is 0)
     * throws UninitializedPropertyAccessException if it has not been set first.
     */
    lateinit var activity: Activity

    /**
     * 0 location, 1 rent, 2 house type, 3 sort, 4 more; show() switches on this value, so these
     * numbers must stay in step with the show* methods.
     */
    private var currentFilterTab = 0

    /**
     * The same four default entries are written again in resetFilters and setSearchParams after
     * params.clear(), so a changed default has to be changed in all three places.
     */
    init {
        // 视频看房默认
        params["has_video"] = 1
        params["is_list"] = 1
        params["house_list_from"] = 4
        params["entrance"] = "75"
    }

    // 筛选 Tab 视图
    private lateinit var flFilterContainer: ViewGroup
    private lateinit var houseFilterLocation: View
    private lateinit var tvHouseFilterLocation: TextView
    private lateinit var ivHouseFilterLocation: ImageView
    private lateinit var houseFilterRent: View
    private lateinit var houseFilterHouseType: View
    private lateinit var houseFilterMore: View
    private lateinit var llSort: View
    private lateinit var tvHouseFilterMore: TextView
    private lateinit var ivHouseFilterMore: ImageView
    private lateinit var tvHouseFilterRent: TextView
    private lateinit var ivHouseFilterRent: ImageView
    private lateinit var tvHouseFilterHouseType: TextView
    private lateinit var ivHouseFilterHouseType: ImageView
    private lateinit var tvHouseFilterSort: IconFontView

    /**
     * 初始视频看房筛选项。
     */
    private fun createFilterHelper(): FilterHelper {
        val helper = FilterHelper("video_zone")
        helper.isSimpleMode = true
        helper.filterChangeListener = filterChange@{ type, isShow, isCheck ->
            // 视图尚未初始化时不处理
            if (!::tvHouseFilterMore.isInitialized) {
                return@filterChange
            }
            // Location has no branch here because its tab style is computed from params in
            // updateLocationStyle and the condition listener.
            when (type) {
                FilterType.Rent -> {
                    updateFilterTextStyle(isShow, isCheck, tvHouseFilterRent, ivHouseFilterRent)
                }
                FilterType.Sort -> {
                    updateFilterTextStyle(isShow, isCheck, tvHouseFilterSort, null)
                }
                FilterType.FilterGroup -> {
                    updateFilterTextStyle(isShow, isCheck, tvHouseFilterMore, ivHouseFilterMore)
                }
                FilterType.HouseType -> {
                    updateFilterTextStyle(isShow, isCheck, tvHouseFilterHouseType,
                            ivHouseFilterHouseType)
                }
                else -> {
                    // 暂时不用处理
                }
            }
        }
        return helper
    }

    @SensorsDataInstrumented
    private fun onRootViewClick(it: View) {
        // Tapping the root layout closes the dialog and then reports the click to the analytics
        // helper.
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)

    }

    /**
     * 初始化筛选 View。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_video_house_detail_filter)
        findViewById<View>(R.id.flRootView).setOnClickListener{onRootViewClick(it)}

        flFilterContainer = findViewById(R.id.flFilterContainer)

        // 筛选条件区域Tab
        houseFilterLocation = findViewById(R.id.house_filter_location)
        tvHouseFilterLocation = findViewById(R.id.tv_house_filter_location)
        ivHouseFilterLocation = findViewById(R.id.iv_house_filter_location)
        houseFilterRent = findViewById(R.id.house_filter_rent)
        houseFilterHouseType = findViewById(R.id.house_filter_house_type)
        houseFilterMore = findViewById(R.id.house_filter_more)
        llSort = findViewById(R.id.ll_sort)
        tvHouseFilterMore = findViewById(R.id.tv_house_filter_more)
        ivHouseFilterMore = findViewById(R.id.iv_house_filter_more)
        tvHouseFilterRent = findViewById(R.id.tv_house_filter_rent)
        ivHouseFilterRent = findViewById(R.id.iv_house_filter_rent)
        tvHouseFilterHouseType = findViewById(R.id.tv_house_filter_house_type)
        ivHouseFilterHouseType = findViewById(R.id.iv_house_filter_house_type)
        tvHouseFilterSort = findViewById(R.id.tv_house_filter_sort)
        // The sort tab is made visible explicitly every time the layout is inflated.
        llSort.visibility = View.VISIBLE

        // 设置点击监听
        houseFilterLocation.setOnClickListener(this)
        houseFilterRent.setOnClickListener(this)
        houseFilterHouseType.setOnClickListener(this)
        houseFilterMore.setOnClickListener(this)
        llSort.setOnClickListener(this)

    }

    override fun show() {
        // super.show() must come first: on the first show the Dialog runs onCreate inside it, and
        // only then are the lateinit views assigned that the show* methods use.
        super.show()
        when (currentFilterTab) {
            0 -> showLocationFilter()
            1 -> showRentFilter()
            2 -> showHouseTypeFilter()
            3 -> showSortFilter()
            4 -> showMoreFilter()
        }
    }

    /**
     * 从父容器移除位置筛选浮层。
     */
    private fun updateLocationStyle() {
        // Closes the location popup, then recolours the location tab from params: it counts as
        // selected when commute_minute, area_ids or subway_ids is non-blank. For example, area_ids
        // "12" gives the highlight colour with a red down arrow.
        commonFilterUtil.hidePopup(context, flFilterContainer)
        val commuteMinute = params["commute_minute"]?.toString()
        val areaIds = params["area_ids"]?.toString()
        val subwayIds = params["subway_ids"]?.toString()
        val isCheck = !commuteMinute.isNullOrBlank() || !areaIds.isNullOrBlank() || !subwayIds.isNullOrBlank()
        updateFilterTextStyle(false, isCheck, tvHouseFilterLocation, ivHouseFilterLocation)
    }

    /**
     * 显示位置筛选浮层。
     */
    private fun showLocationFilter() {
        currentFilterTab = 0

        // 防止重复弹出
        if (!commonFilterUtil.sectionPopupShown) {
            filterHelper.refreshFilterViews(flFilterContainer)
            // 设置展示UI
            commonFilterUtil.showSectionPopup(
                    activity,
                    flFilterContainer,
                    params,
                    true,
                    conditionListener
            )
            val commuteMinute = params["commute_minute"]?.toString()
            val areaIds = params["area_ids"]?.toString()
            val subwayIds = params["subway_ids"]?.toString()
            val isCheck = !commuteMinute.isNullOrBlank() || !areaIds.isNullOrBlank() || !subwayIds.isNullOrBlank()
            // Passing sectionPopupShown makes the arrow point up while the popup is open, unless a
            // location condition is already set; in that case the checked style wins.
            updateFilterTextStyle(commonFilterUtil.sectionPopupShown,
                    isCheck, tvHouseFilterLocation, ivHouseFilterLocation)
        }
    }

    /**
     * 显示租金筛选浮层。
     */
    private fun showRentFilter() {
        currentFilterTab = 1
        // Hiding the location popup before FilterHelper draws into the same container keeps the
        // two from stacking. The same step is used by every non-location tab.
        updateLocationStyle()
        filterHelper.showRentFilter(flFilterContainer, innerOnConfirmListener)
    }

    /**
     * 显示户型筛选浮层。
     */
    private fun showHouseTypeFilter() {
        currentFilterTab = 2
        updateLocationStyle()
        filterHelper.showHouseTypeGroupFilter(
                flFilterContainer,
                innerOnConfirmListener)
    }

    /**
     * 显示更多筛选浮层。
     */
    private fun showMoreFilter() {
        currentFilterTab = 4
        updateLocationStyle()
        filterHelper.showFilterGroupFilter(
                flFilterContainer,
                innerOnConfirmListener)
    }

    /**
     * 显示排序浮层。
     */
    private fun showSortFilter() {
        currentFilterTab = 3
        updateLocationStyle()
        filterHelper.showSortFilter(
                flFilterContainer,
                innerOnConfirmListener)
    }

    /**
     * 重置参数。
     */
    fun resetFilters() {
        // Clears FilterHelper's checked items and rebuilds params from the defaults. Of the tabs,
        // only the location tab's colour is reset here, and onFilterChanged is not called.
        filterHelper.clearCheckedItems()
        params.clear()
        params["has_video"] = 1
        params["is_list"] = 1
        params["house_list_from"] = 4
        params["entrance"] = "75"

        updateFilterTextStyle(false, false, tvHouseFilterLocation, ivHouseFilterLocation)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Maps each tab's view id to its show* method; clicks on any other id are still reported
        // to analytics.
        when (v.id) {
            R.id.house_filter_rent -> {
                showRentFilter()
            }
            R.id.house_filter_house_type -> {
                showHouseTypeFilter()
            }
            R.id.ll_sort -> {
                showSortFilter()
            }
            R.id.house_filter_more -> {
                showMoreFilter()
            }
            R.id.house_filter_location -> {
                showLocationFilter()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 更新上班地点筛选。
     */
    fun updateLocation(placeName: String?, lat: String?, lon: String?) {
        // Passes the work place to CommonFilterUtil; params is not changed here.
        commonFilterUtil.applyWorkPlace(placeName, lat, lon)
    }

    /**
     * 从外部设置搜索条件。
     */
    fun setSearchParams(newParams: Map<String, Any>) {
        // 重置UI状态
        commonFilterUtil.resetViews()
        // Resets both UI helpers before params is rebuilt, so no checked state from the previous
        // search survives.
        filterHelper.clearCheckedItems()

        // 重置参数
        params.clear()
        params["has_video"] = 1
        params["is_list"] = 1
        params["house_list_from"] = 4
        params["entrance"] = "75"

        // 需要从参数中剔除的筛选项
        val filterKeys = filterHelper.filterKeysFromParams(newParams)

        // 参数恢复
        params.putAll(newParams)
        filterKeys.forEach { params.remove(it) }

        val searchStr = newParams["searchStr"]?.toString()
        // searchStr is read as HouseRecommend JSON only if it contains "title". A parse failure
        // yields null, and the string is then treated as a plain keyword.
        val houseRecommend = if (!searchStr.isNullOrEmpty() && searchStr.contains("title")) {
            try {
                JSON.parseObject(searchStr, HouseRecommend::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (houseRecommend != null) {
            // The recommend's title replaces the JSON text as searchStr. lon and lat are written
            // after this call because setLocationSearchText removes them for a non-blank keyword.
            setLocationSearchText(houseRecommend.title)
            if (Util.isNotEmpty(houseRecommend.lon) && Util.isNotEmpty(houseRecommend.lat)) {
                // 如果有经纬度, 则补充到参数里要
                params["lon"] = houseRecommend.lon
                params["lat"] = houseRecommend.lat
            }
        } else {
            // 搜索框
            setLocationSearchText(searchStr)
        }

        // setSearchParams may run before the dialog was ever shown; in that case only params is
        // updated.
        if (::tvHouseFilterLocation.isInitialized) { // 视图未初始化时跳过
            val titleContent = buildLocationText(params)
            // buildLocationText returns "位置" only when no location condition is present, so any
            // other title marks the tab as selected.
            val isCheck = titleContent != "位置"
            updateFilterTextStyle(false, isCheck, tvHouseFilterLocation, ivHouseFilterLocation)
            tvHouseFilterLocation.text = titleContent
        }

        // Fires on every call, even when the resulting params equal the previous ones.
        onFilterChanged?.invoke()
    }

    /**
     * 处理搜索栏文案。
     */
    private fun setLocationSearchText(searchStr: String?) {
        // Always edits the dialog's own params, including when called from inside the listener's
        // run blocks. A non-blank keyword replaces area, subway, distance and coordinates; a blank
        // one removes searchStr and subdistrict_id.
        if (!searchStr.isNullOrBlank()) {
            // 关键词搜索时清除位置条件
            params["searchStr"] = searchStr
            params.remove("area_ids")
            params.remove("subway_ids")
            params.remove("distance")
            params.remove("lon")
            params.remove("lat")
        } else {
            // 搜索框为空
            params.remove("searchStr")
            params.remove("subdistrict_id")
        }
    }

    private fun buildLocationText(params: Map<String, Any>): String? {
        // Priority is area_ids, then subway_ids, then filter_str, then commute_minute. For
        // example, an empty area_ids with subway_ids "3" gives "地铁", only filter_str "abc" gives
        // "abc", and only commute_minute "30" gives "公司".
        val selectSubRegion = params["area_ids"]?.toString()
        val selectSubway = params["subway_ids"]?.toString()
        val selectCompany = params["commute_minute"]?.toString()
        val selectSearch: String? = params["filter_str"]?.toString()
        return when {
            !selectSubRegion.isNullOrEmpty() -> "区域"
            !selectSubway.isNullOrEmpty() -> "地铁"
            selectSearch.isNullOrEmpty() -> {
                when {
                    selectCompany.isNullOrEmpty() -> "位置"
                    else -> "公司"
                }
            }
            else -> selectSearch
        }
    }

    /**
     * Checked wins over shown: checked gives the highlight colour with a red down arrow,
     * shown-only gives the highlight with a red up arrow, and neither gives black with a plain
     * arrow. A null image (the sort tab) only changes the text colour.
     */
    private fun updateFilterTextStyle(isShow: Boolean, isChecked: Boolean, houseFilterTv: TextView?, houseFilterIv: ImageView?) {
        if (houseFilterTv == null) {
            return
        }
        when {
            isChecked -> {
                houseFilterTv.setTextColor(ContextCompat.getColor(context, R.color.filter_choose_text_color))
                houseFilterIv?.setImageResource(R.drawable.ic_down_arrow_red)
            }
            isShow -> {
                houseFilterTv.setTextColor(ContextCompat.getColor(context, R.color.filter_choose_text_color))
                houseFilterIv?.setImageResource(R.drawable.ic_up_arrow_red)
            }
            else -> {
                houseFilterTv.setTextColor(ContextCompat.getColor(context, R.color.main_text_black))
                houseFilterIv?.setImageResource(R.drawable.ic_down_arrow)
            }
        }
    }

    /**
     * 监听区域/地铁/公司/参数变化，驱动弹窗刷新顶部状态。
     */
    private inner class VideoFilterConditionListener : OnCommonFilterConditionListener {
        /**
         * The parameter params shadows the dialog's field. The "refresh" entry is taken out of the
         * incoming map, so it is never merged; only a Boolean true counts.
         */
        override fun onFilterChanged(params: MutableMap<String, Any>) {
            var refresh = 0
            if (params.remove("refresh") == true) {
                refresh = 1
            }
            val selectSearch: String? = params["filter_str"]?.toString()
            val selectedRegionIds = params["area_ids"]?.toString()
            val selectedSubwayIds = params["subway_ids"]?.toString()
            val selectCompany = params["company_distance"]?.toString()
            val isChecked = !selectCompany.isNullOrBlank() // 使用公司间距判断是否被筛选选择
            updateLocationStyle() // 更新地点筛选条件样式
            // Runs after updateLocationStyle and overrides its colour, so in this callback the
            // final style depends only on company_distance.
            updateFilterTextStyle(false, isChecked, tvHouseFilterLocation, ivHouseFilterLocation) // 更新筛选条件样式
            // 对外化的顶部状态：
            when {
                // Order here is region, subway, company, then filter_str. The other two callbacks
                // check filter_str first and have no company case.
                !selectedRegionIds.isNullOrBlank() -> {
                    // 已选择区域的筛选，根据区域显示结果
                    tvHouseFilterLocation.text = "区域"
                }
                !selectedSubwayIds.isNullOrBlank() -> {
                    // 已选择地铁的筛选，根据地铁显示结果
                    tvHouseFilterLocation.text = "地铁"
                }
                !selectCompany.isNullOrBlank() -> {
                    // 已选择公司地址的筛选，根据公司地址显示结果
                    tvHouseFilterLocation.text = "公司"
                }
                !selectSearch.isNullOrBlank() -> {
                    // 已选择搜索筛选
                    tvHouseFilterLocation.text = selectSearch
                }
                else -> {
                    tvHouseFilterLocation.text = "位置"
                }
            }
            // 保存筛选条件
            this@VideoHouseDetailFilterDialog.params.putAll(params)

            // The merge happens before this cleanup, so a refresh removes the area and subway ids
            // just merged, plus searchStr and subdistrict_id. onFilterChanged fires only on
            // refresh.
            if (refresh == 1) {
                // 刷新时清除区域、地铁条件
                this@VideoHouseDetailFilterDialog.params.run {
                    remove("area_ids")
                    remove("subway_ids")
                    setLocationSearchText("")
                }

                onFilterChanged?.invoke()
            }
        }

        override fun onFilterTag(params: MutableMap<String, Any>) {
            var isChecked = false
            // has_filter alone decides the selected style, and it is removed so it is not merged
            // into the dialog's params.
            val hasFilter = params.remove("has_filter")
            if (hasFilter == true) {
                isChecked = true
            }
            var refresh = 0
            if (params.remove("refresh") == true) {
                refresh = 1
            }
            val selectSearch: String? = params["filter_str"]?.toString()
            val selectedRegionIds = params["area_ids"]?.toString()
            val selectedSubwayIds = params["subway_ids"]?.toString()
            // 对外化的顶部状态：
            updateLocationStyle()
            updateFilterTextStyle(false, isChecked, tvHouseFilterLocation, ivHouseFilterLocation)
            when {
                !selectSearch.isNullOrBlank() -> {
                    // 已选择搜索筛选
                    tvHouseFilterLocation.text = selectSearch
                }
                !selectedRegionIds.isNullOrBlank() -> {
                    // 已选择区域的筛选，根据区域显示结果
                    tvHouseFilterLocation.text = "区域"
                }
                !selectedSubwayIds.isNullOrBlank() -> {
                    // 已选择地铁的筛选，根据地铁显示结果
                    tvHouseFilterLocation.text = "地铁"
                }
                else -> {
                    tvHouseFilterLocation.text = "位置"
                }
            }

            // 保存筛选条件
            this@VideoHouseDetailFilterDialog.params.putAll(params)
            // A refresh here keeps area_ids but drops subway, distance, coordinates, commute and
            // company conditions and any keyword.
            if (refresh == 1) {
                // 刷新时清除区域以外的位置条件
                this@VideoHouseDetailFilterDialog.params.run {
                    remove("subway_ids")
                    remove("distance")
                    remove("lon")
                    remove("lat")
                    remove("commute_minute")
                    remove("company_distance")
                    setLocationSearchText("")
                }

                onFilterChanged?.invoke()
            }
        }

        /**
         * No-op.
         */
        override fun onFilterRange(params: MutableMap<String, Any>?) {}

        /**
         * Same flow as onFilterTag, except that a refresh keeps subway_ids and drops area_ids
         * instead.
         */
        override fun onFilterUpdated(params: MutableMap<String, Any>) {
            var isChecked = false
            val hasFilter = params.remove("has_filter")
            if (hasFilter == true) {
                isChecked = true
            }
            var refresh = 0
            if (params.remove("refresh") == true) {
                refresh = 1
            }
            val selectSearch: String? = params["filter_str"]?.toString()
            val selectedRegionIds = params["area_ids"]?.toString()
            val selectedSubwayIds = params["subway_ids"]?.toString()
            // 对外化的顶部状态：
            updateLocationStyle()
            updateFilterTextStyle(false, isChecked, tvHouseFilterLocation, ivHouseFilterLocation)

            when {
                !selectSearch.isNullOrBlank() -> {
                    // 已选择搜索筛选
                    tvHouseFilterLocation.text = selectSearch
                }
                !selectedRegionIds.isNullOrBlank() -> {
                    // 已选择区域的筛选，根据区域显示结果
                    tvHouseFilterLocation.text = "区域"
                }
                !selectedSubwayIds.isNullOrBlank() -> {
                    // 已选择地铁的筛选，根据地铁显示结果
                    tvHouseFilterLocation.text = "地铁"
                }
                else -> {
                    tvHouseFilterLocation.text = "位置"
                }
            }

            // 保存筛选条件
            this@VideoHouseDetailFilterDialog.params.putAll(params)

            if (refresh == 1) {
                // 刷新时清除地铁以外的位置条件
                this@VideoHouseDetailFilterDialog.params.run {
                    remove("area_ids")
                    remove("distance")
                    remove("lon")
                    remove("lat")
                    remove("commute_minute")
                    remove("company_distance")
                    setLocationSearchText("")
                }

                onFilterChanged?.invoke()
            }
        }

        /**
         * No-op.
         */
        override fun onFilterSelected(params: MutableMap<String, Any>?) {}

        /**
         * No-op.
         */
        override fun onFilterReset(params: MutableMap<String, Any>?) {}

        /**
         * Reads the dialog's own params, not a callback map, then closes the dialog; the location
         * tab text itself is left as it was.
         */
        override fun onFilterCleared() {
            // 按当前参数更新位置 Tab 样式
            val titleContent = buildLocationText(params)
            val isCheck = titleContent != "位置"
            updateFilterTextStyle(false, isCheck, tvHouseFilterLocation, ivHouseFilterLocation)

            dismiss()
        }
    }
}
