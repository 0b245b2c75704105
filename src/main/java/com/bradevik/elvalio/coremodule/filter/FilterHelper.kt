/*
 * Loads the filter configuration over the network, falling back to bundled JSON, and keeps the
 * user's current selection as a list of group copies in checkedItems. Each show method opens one
 * popup inside a parent view through showFilterInner, first deferring through checkNeedWait until
 * data exists and closing any other popup. Confirming a popup replaces the whole selection and
 * tells the caller. QuickFilterHelper merges or removes external key/value params into the same
 * selection. buildRequestParams turns the selection into request parameters, and
 * filterChangeListener is told after changes so quick-filter tabs can show which types are active.
 */
package com.bradevik.elvalio.coremodule.filter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.TintContextWrapper

import com.elvalio.baseui.toast.ToastUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend
import com.bradevik.elvalio.coremodule.config.BltZukeApplication
import com.bradevik.elvalio.coremodule.config.CoreApis
import com.bradevik.elvalio.coremodule.filter.converter.DefaultKeyValueConverter
import com.bradevik.elvalio.coremodule.filter.converter.KeyValueConverter
import com.bradevik.elvalio.coremodule.filter.converter.RentKeyValueConverter
import com.bradevik.elvalio.coremodule.filter.initalizer.CityFilterInitializer
import com.bradevik.elvalio.coremodule.filter.initalizer.FilterDataInitializer
import com.bradevik.elvalio.coremodule.filter.initalizer.PageFilterInitializer
import com.bradevik.elvalio.coremodule.filter.ui.BaseFilterPopupView
import com.bradevik.elvalio.coremodule.filter.ui.CommuteFilterPopupView
import com.bradevik.elvalio.coremodule.filter.ui.LocationFilterPopupView
import com.bradevik.elvalio.coremodule.filter.ui.MoreFilterPopupView
import com.bradevik.elvalio.coremodule.filter.ui.RentFilterPopupView
import com.bradevik.elvalio.coremodule.filter.ui.SortFilterPopupView
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.LocationProvider

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.Volatile

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 筛选 Popup View 调用帮助类
 */
class FilterHelper(
    /**
     * 筛选功能使用的页面名
     */
    private val pageName: String,
    private val initializers: List<FilterDataInitializer>? = null,
    private val onDataReadyListener: ((FilterAllData) -> Unit)? = null //筛选数据加载完成后的回调
) {

    /**
     * 统勤筛选视图
     */
    private var commutePopupView: CommuteFilterPopupView? = null

    /**
     * 更多筛选视图
     */
    private var morePopupView: MoreFilterPopupView? = null
    /**
     * 整租合租筛选视图
     */
    private var rentPopupView: RentFilterPopupView? = null

    /**
     * 户型筛选视图
     */
    private var houseTypePopupView: MoreFilterPopupView? = null

    /**
     * 找户型（filterGroup）筛选视图
     */
    private var filterGroupPopupView : MoreFilterPopupView? = null

    /**
     * 排序
     */
    private var sortPopupView: SortFilterPopupView? = null

    /**
     * 找人合租筛选视图
     */
    private var findMateMorePopupView: MoreFilterPopupView? = null

    /**
     * 简洁模式
     */
    var isSimpleMode = false

    /**
     * 是否启用位置筛选（默认不启用）
     */
    var locationFilterEnabled = false

    /**
     * 位置筛选视图
     */
    private var locationPopupView: LocationFilterPopupView? = null

    /**
     * 显示内容包裹内容
     */
    private var wrapContent = false
    /**
     * Only read when the commute popup is first created, so it has to be set before the first
     * showCommuteFilter; changing it later does not affect a popup that already exists.
     */
    fun setWrapContent(wrapContent: Boolean) {
        this.wrapContent = wrapContent
    }

    /**
     * 筛选数据是否已加载完成
     */
    @Volatile
    var dataLoaded = false
    /**
     * Single waiting slot set by checkNeedWait and fired by the loader with 2 on success or 0 on
     * failure. It clears itself after running, and a later checkNeedWait call overwrites an
     * earlier waiter.
     */
    private var checkWaitCallback: ((Int) -> Unit)? = null
    /**
     * Null until the first onNext. While it is null, every lookup below falls back to empty lists,
     * so the finders return null and hasCheckedItems reports false.
     */
    private var allData: FilterAllData? = null

    /**
     * 加载状态：0 未加载，1 加载中，2 加载完成
     */
    private var loadState = 0

    /**
     * 筛选条件变化监听：筛选类型，是否可见，是否有选中条件
     */
    var filterChangeListener: ((type: FilterType, isShowing: Boolean, hasCheckedItems: Boolean) -> Unit)? =
        null

    /**
     * 移除其他筛选项时的监听
     */
    var removeOtherFilterListener: OnRemoveOtherFilterListener? = null

    /**
     * Builders for the synthetic location and search groups, which are made from params rather
     * than taken from server data.
     */
    companion object {

        /**
         * 请求失败时读取本地默认筛选数据
         */
        private fun loadDefaultFilterData(e: Throwable): FilterAllData {
            // Fallback for a failed request, run on the io scheduler inside onErrorReturn. It
            // parses the bundled asset with the same Gson. If reading or parsing the asset throws,
            // the failure reaches the observer's onError instead.
            val filterAssets =
                BltZukeApplication.getInstance().assets.open("filter_data.json")
            // use closes the asset stream once the bytes are read, including when reading throws.
            val readBytes = filterAssets.use { it.readBytes() }
            return GsonUtil.getGson().fromJson<FilterAllData>(
                String(readBytes),
                FilterAllData::class.java
            )
        }


        /**
         * 创建筛选分组
         */
        fun createGroup(id: String, name: String, childList: List<FilterItem>): FilterGroupItem {
            // Every group built here has type "multi_select". The remaining positional arguments
            // are fixed values.
            return FilterGroupItem(id, name, "multi_select", 1, null, null, childList)
        }


        /**
         * 创建筛选项
         */
        fun createItem(
            keyValue: String,
            value: String,
            name: String,
            mutexIds: Array<String>? = null
        ): FilterItem {
            // The same keyValue fills two of the FilterItem fields. The item is marked selected
            // and carries the given mutex ids.
            return FilterItem(
                keyValue,
                name,
                keyValue,
                value,
                false,
                mutexIds,
                null,
                null,
                null,
                isSelected = true
            )

        }

        /**
         * The "location" id is what hasCheckedItems(Location), removeParams and
         * updateLocationGroup look the group up by.
         */
        fun createLocationGroup(
            childList: List<FilterItem>
        ): FilterGroupItem {
            return createGroup("location", "位置", childList)
        }

        /**
         * Items built here carry the mutex id "search". updateLocationGroup uses this builder for
         * its children.
         */
        fun createSearchItem(idValue: String, value: String, name: String): FilterItem {
            return createItem(idValue, value, name, arrayOf("search"))
        }

        fun createSearchGroup(
            childList: List<FilterItem>
        ): FilterGroupItem {
            return createGroup("search", "搜索", childList)
        }

        /**
         * Items built here carry the mutex id "location". updateSearchGroup uses this builder for
         * its children.
         */
        fun createLocationItem(idValue: String, value: String, name: String): FilterItem {
            return createItem(idValue, value, name, arrayOf("location"))
        }
    }

    /**
     * 当前已选择的筛选项
     */
    var checkedItems: MutableList<FilterGroupItem> = mutableListOf()

    /**
     * 标签（快筛+筛选）指定筛选数据
     */
    fun filterKeysFromParams(params: Map<String, Any?>): MutableList<String> {
        // A fresh QuickFilterHelper is made per call, so its staged location and search values
        // start empty. Nothing staged by an earlier call carries over. The returned list names the
        // param keys that were applied.
        val quickFilterHelper = QuickFilterHelper()
        return quickFilterHelper.applyParams(params)
    }

    init {
        // The load starts as soon as the object is built. Results arrive later on the main thread,
        // so listeners assigned right after construction on the main thread are in place before
        // onNext runs.
        loadFilterData()
    }

    /**
     * 某种类型是否有选中项
     */
    fun hasCheckedItems(type: FilterType): Boolean {
        // Location and Search are judged by the synthetic groups only when location filtering is
        // enabled. Otherwise they reach the when below, map to null, and return false.
        if (locationFilterEnabled && type == FilterType.Location) {
            val locationFilterGroupItem = checkedItems.find { it.id == "location" }
            return !(locationFilterGroupItem == null || locationFilterGroupItem.childList.isEmpty())
        } else if (locationFilterEnabled && type == FilterType.Search) {
            val searchFilterGroupItem = checkedItems.find { it.id == "search" }
            return !(searchFilterGroupItem == null || searchFilterGroupItem.childList.isEmpty())
        } else {
            // Picks the server groups whose ids count for the type. Commute uses rent groups
            // followed by more groups, the same union the commute popup receives. Sort wraps its
            // single group in a list.
            val queryFilterGroupItemList = when (type) {
                FilterType.Rent -> allData?.rentFilterData
                FilterType.More -> allData?.moreFilterData
                FilterType.Commute -> {
                    val list = mutableListOf<FilterGroupItem>()
                    list.addAll(allData?.rentFilterData ?: emptyList())
                    list.addAll(allData?.moreFilterData ?: emptyList())
                    list
                }
                FilterType.HouseType -> allData?.houseTypeGroup
                FilterType.FilterGroup -> allData?.filterGroup
                FilterType.Sort -> {
                    allData?.sortGroup?.let {
                        listOf(it)
                    } ?: emptyList()
                }
                FilterType.FindMateMore -> allData?.findMateFilter

                else -> null
            } ?: return false

            // True as soon as one query group has a checked, non-default selection.
            return isGroupListSatisfied(queryFilterGroupItemList, checkedItems)
        }
    }

    /**
     * filterGroupList 是否满足条件
     */
    fun isGroupListSatisfied(
        filterGroupList: List<FilterGroupItem>,
        allCheckedItems: List<FilterGroupItem>
    ): Boolean {
        // Example: a sort query group with defaultSelectId "a" and a checked sort group holding
        // only "a" is skipped. Holding "b", or both "a" and "b", returns true. Groups that are
        // unchecked or have empty children are skipped.
        for (queryGroup in filterGroupList) {
            // 如果 queryGroup.defaultSelect 不为空，说明此类是有默认选择项的，
            // 如果 filterGroupList.childItems.size == 1 且选择项是默认选择项，则认为没有筛选
            val foundCheckedGroup = findGroupById(allCheckedItems, queryGroup.id) ?: continue
            if (foundCheckedGroup.childList.isEmpty()) continue
            if (!queryGroup.defaultSelectId.isNullOrEmpty() &&
                foundCheckedGroup.childList.size == 1 &&
                queryGroup.defaultSelectId == foundCheckedGroup.childList[0].id
            ) {
                // 有默认选择项，第一项是默认选择项
                continue
            }
            return true
        }
        return false
    }

    /**
     * 在需要时等待加载筛选数据
     */
    fun checkNeedWait(context: Context, onReady: () -> Unit): Boolean {
        // False means the data is present and the caller may go on. True means the caller must
        // return, and onReady runs once loading ends.
        if (allData != null) {
            return false
        }
        //数据没加载完成，显示等待弹窗
        val currentActivity =
            if (context is Activity) context else (context as TintContextWrapper).baseContext as Activity
        // The context has to be an Activity or a TintContextWrapper around one; any other context
        // fails the cast.
        val waitDialog = CoreDialogUtil.createLoadingDialogWithText(currentActivity, "数据加载中...")
        waitDialog.show()
        //如果没开始请求，开始请求一次
        if (loadState == 0) {
            // State 0 means no request has been made yet, or the last one failed and reset it.
            // With 1 a request is already in flight, so only the waiter below is installed.
            loadFilterData()
        }
        // The callback receives the final load state. With 2, allData has already been set, so
        // onReady re-enters the show method and passes this check. Any other value shows the
        // network toast. The dialog is dismissed in both cases.
        checkWaitCallback = {
            if (it == 2) {
                onReady()
                waitDialog.dismiss()
            } else {
                ToastUtil.show("筛选数据请求失败，请检查您的网络")
                waitDialog.dismiss()
            }
            this.checkWaitCallback = null
        }
        return true
    }

    /**
     * 添加单选且必选项 的默认选中项到其选中列表
     */
    private fun addSingleSelectDefaults(
        originalData: List<FilterGroupItem>,
        checkedItems: MutableList<FilterGroupItem>
    ) {

        // Only "single_select_not_cancel" groups get a default. The first child flagged
        // isDefaultSelect is taken, and a copy of the group holding just that child is appended.
        // Example: children x, y(default), z gives a copy with [y]. A group with no flagged child
        // adds nothing.
        originalData.forEach { filterGroup ->
            if (filterGroup.type != "single_select_not_cancel") return@forEach
            val defaultItemList = mutableListOf<FilterItem>()
            for (filterItem in filterGroup.childList) {
                if (filterItem.isDefaultSelect) {
                    defaultItemList += filterItem
                    break
                }
            }
            if(defaultItemList.isNotEmpty()){
                val newFilterGroup = filterGroup.copy(childList = defaultItemList)
                checkedItems += newFilterGroup
            }

        }
    }


    /**
     * Default single-select groups are cleared as well and are not re-added here. The notification
     * lets the quick filter show that nothing is selected.
     */
    fun clearCheckedItems() {
        checkedItems.clear()
        notifyFilterTypes() //通知快筛更新状态
    }

    /**
     * 根据 checkedItems 构建参数请求
     */
    fun buildParamMap(checkedItems: List<FilterGroupItem>): MutableMap<String, Any?> {
        // Order matters: RentKeyValueConverter is asked before DefaultKeyValueConverter, and for
        // each item only the first converter that accepts it contributes pairs.
        val converters = listOf<KeyValueConverter>(RentKeyValueConverter, DefaultKeyValueConverter)
        val pairs = mutableListOf<Pair<String, Any?>>()
        for (groupItem in checkedItems) {
            for (item in groupItem.childList) {
                // 使用第一个能处理该项的转换器
                for (converter in converters) {
                    if (!converter.accept(groupItem, item)) continue
                    pairs.addAll(converter.convert(groupItem, item))
                    break
                }
            }
        }
        // LinkedHashMap keeps the order in which keys were first inserted. A repeated key stays in
        // its first position but takes the last value, e.g. (a,1),(b,2),(a,3) gives {a=3, b=2}.
        val params = LinkedHashMap<String, Any?>()
        for (pair in pairs) {
            params[pair.first] = pair.second
        }
        return params
    }

    /**
     * A copy with a replaced child list. The other fields of the group are carried over unchanged
     * by copy.
     */
    fun copyGroupWithChildren(
        groupItem: FilterGroupItem,
        childList: List<FilterItem>
    ): FilterGroupItem {
        return groupItem.copy(childList = childList)
    }

    /**
     * The listener is told the type is hidden, along with its current selection state, even when
     * the view was not attached. The result is true only when the view had a parent and was
     * removed, and that parent is cast to ViewGroup.
     */
    fun removePopupView(baseFilterPopupView: BaseFilterPopupView?, type: FilterType): Boolean {
        val hasCheckedItems = hasCheckedItems(type)
        //如果需要移除或添加筛选项通知快筛进行调整
        filterChangeListener?.invoke(type, false, hasCheckedItems)
        baseFilterPopupView?.parent?.let {
            (it as ViewGroup).let {
                it.removeView(baseFilterPopupView)
            }
            return true
        }
        return false
    }

    /**
     * Closes each known popup, and the location popup only when location filtering is enabled.
     * Each removePopupView call also notifies filterChangeListener for its type.
     */
    fun refreshFilterViews(parentView: ViewGroup): Boolean {
        var isChanged = removePopupView(commutePopupView, FilterType.Commute)
        // The call is kept on the left of || so every removal still runs. Swapping the operands
        // would skip the remaining removals once one returned true.
        isChanged = removePopupView(morePopupView, FilterType.More) || isChanged
        isChanged = removePopupView(rentPopupView, FilterType.Rent) || isChanged
        isChanged = removePopupView(houseTypePopupView, FilterType.HouseType) || isChanged
        isChanged = removePopupView(filterGroupPopupView,FilterType.FilterGroup) || isChanged
        isChanged = removePopupView(sortPopupView, FilterType.Sort) || isChanged
        isChanged = removePopupView(findMateMorePopupView, FilterType.FindMateMore) || isChanged
        if (locationFilterEnabled) {
            isChanged = removePopupView(locationPopupView, FilterType.Location) || isChanged
        }
        //清空其他筛选项目后通知
        if (parentView.childCount > 0) {
            // Once the popups are gone, any child still in parentView is some other view. It is
            // cleared, and removeOtherFilterListener is told.
            isChanged = true
            parentView.removeAllViews()
            removeOtherFilterListener?.onRemove()
        }
        return isChanged
    }

    /**
     * Returns the first group with this id, or null.
     */
    fun findGroupById(allItems: List<FilterGroupItem>, id: String): FilterGroupItem? {
        return allItems.find { it.id == id }
    }

    /**
     * 根据 keyValue 查找所在的筛选分组
     */
    fun findGroupByItemKey(allItems: List<FilterGroupItem>, keyValue: String): FilterGroupItem? {
        // Matches on item key only and returns the original group object, not a copy.
        for (group in allItems) {
            for (item in group.childList) {
                if (item.key == keyValue) {
                    return group
                }
            }
        }
        return null
    }

    /**
     * 从筛选项中查找 id 类筛选项
     */
    fun findItemById(allItems: List<FilterItem>, id: String): FilterItem? {
        // Returns the first item with this id, or null.
        return allItems.find { it.id == id }
    }

    /**
     * 从筛选项中查找 筛选项
     */
    fun findGroupCopyByKey(
        allItems: List<FilterGroupItem>,
        keyValue: String
    ): FilterGroupItem? {
        // Returns a copy holding only the first matching item. When the key appears more than
        // once, group order and then child order decide which one wins.
        for (group in allItems) {
            for (item in group.childList) {
                if (item.key == keyValue) {
                    return copyGroupWithChildren(group, mutableListOf(item))
                }
            }
        }
        return null
    }

    fun findGroupCopyByKeyValue(
        allItems: List<FilterGroupItem>,
        keyValue: String,
        value: String
    ): FilterGroupItem? {
        // Same as findGroupCopyByKey, but both key and value have to match.
        for (group in allItems) {
            for (item in group.childList) {
                if (item.key == keyValue && item.value == value) {
                    return copyGroupWithChildren(group, mutableListOf(item))
                }
            }
        }
        return null
    }

    /**
     * Looks in more groups first, then rent groups, matching by key only, and returns a one-item
     * copy.
     */
    fun findGroupInMoreOrRent(keyValue: String, value: String): FilterGroupItem? {
        val moreFilterGroup = findGroupCopyByKey(allData?.moreFilterData ?: emptyList(), keyValue)
        if (moreFilterGroup != null) return moreFilterGroup
        return findGroupCopyByKey(allData?.rentFilterData ?: emptyList(), keyValue)
    }

    fun findGroupByKeyValue(
        keyValue: String,
        value: String
    ): FilterGroupItem? {
        // Search order is filterGroup, then more, then houseType, then rent, and the first match
        // wins. A pair found in several lists therefore resolves to the earliest list. Sort and
        // findMate data are not searched.
        var groupItem = findGroupCopyByKeyValue(allData?.filterGroup ?: emptyList(),keyValue,value)
        if (groupItem != null) return groupItem
        groupItem = findGroupCopyByKeyValue(allData?.moreFilterData ?: emptyList(), keyValue, value)
        if (groupItem != null) return groupItem
        groupItem = findGroupCopyByKeyValue(allData?.houseTypeGroup ?: emptyList(), keyValue, value)
        if (groupItem != null) return groupItem
        return findGroupCopyByKeyValue(allData?.rentFilterData ?: emptyList(), keyValue, value)
    }

    /**
     * 找出选择项中符合条件的那项
     */
    fun getCheckedGroupsForType(type: FilterType): MutableList<FilterGroupItem> {
        // Only Rent, HouseType and FilterGroup have query lists. Every other type yields an empty
        // result.
        val checkedResult = mutableListOf<FilterGroupItem>()
        val queryGroup = when (type) {
            FilterType.Rent -> allData?.rentFilterData
            FilterType.HouseType -> allData?.houseTypeGroup
            FilterType.FilterGroup -> allData?.filterGroup
            else -> null
        }

        // Returns the checked group objects themselves, in checkedItems order, whose id appears in
        // the query list. Groups with no children are left out.
        for (itemGroup in checkedItems) {
            if (itemGroup.childList.isEmpty()) continue
            for (queryItemGroup in queryGroup.orEmpty()) {
                if (itemGroup.id == queryItemGroup.id) {
                    checkedResult.add(itemGroup)
                    break
                }
            }
        }
        return checkedResult
    }


    /**
     * 根据已选中的筛选项构建请求参数
     */
    fun buildRequestParams(): Map<String, Any?> {
        // A non-empty distance adds the last known coordinates, or empty strings when none are
        // known. Example: {distance=d} becomes {distance=d, lon=..., lat=...}. Without distance,
        // no coordinates are added.
        val params = buildParamMap(checkedItems)
        if (params["distance"]?.toString().isNullOrEmpty().not()) {
            //附近需要经纬度作为条件
            params["lon"] = LocationProvider.lastLon ?: ""
            params["lat"] = LocationProvider.lastLat ?: ""
        }
        return params
    }


    /**
     * 筛选数据加载，请求失败时使用本地 json 默认数据
     */
    fun loadFilterData() {
        // The request address gets a v parameter holding the current day as eight yyyyMMdd digits,
        // so it changes once per day.
        val timeTmp = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        val url = "https://cdn.rental.example/app_config/app_screen_data.json?v=$timeTmp"
        // State 1 stops checkNeedWait from starting a second request while this one is in flight.
        loadState = 1
        // onErrorReturn swaps a failed request for the bundled data, so the observer normally gets
        // onNext either way. Network and asset work run on io, and the results are handled on the
        // main thread, where checkedItems and the views are touched.
        CoreApis.getService().fetchFilterData(url)
            .onErrorReturn { loadDefaultFilterData(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FilterAllData> {
                override fun onCompleted() {
                }

                // Reached when the fallback itself fails. Resetting to 0 lets the next
                // checkNeedWait retry, and the current waiter gets 0, which shows the failure
                // toast.
                override fun onError(e: Throwable?) {
                    loadState = 0
                    checkWaitCallback?.invoke(0)
                }

                override fun onNext(t: FilterAllData?) {
                    // Has to be set before checkWaitCallback fires, because onReady re-runs a show
                    // method that checks allData and would otherwise wait again.
                    allData = t
                    loadState = 2
                    //赋予默认值并给到选择项
                    t?.let {
                        //添加单选必选项的默认选择项
                        addSingleSelectDefaults(t.rentFilterData, checkedItems)
                        // Defaults are appended to whatever checkedItems already holds, in this
                        // order: rent, more, sort, filterGroup, findMate. Nothing is cleared
                        // first.
                        addSingleSelectDefaults(t.moreFilterData, checkedItems)
                        // The sort group is used here as a single, non-null group wrapped in a
                        // list.
                        addSingleSelectDefaults(listOf(t.sortGroup), checkedItems)
                        addSingleSelectDefaults(t.filterGroup, checkedItems)
                        addSingleSelectDefaults(t.findMateFilter ?: emptyList(), checkedItems)

                        // 初始化扩展数据
                        val allInitializers = mutableListOf<FilterDataInitializer>().apply {
                            (initializers ?: emptyList()).let{
                                addAll(it)
                            }
                            // The city id is read when the response arrives. The caller's
                            // initializers run before this city initializer and the page
                            // initializer.
                            add(CityFilterInitializer(CityUtil.getCurrentCityId()))  // 城市默认值
                            add(PageFilterInitializer(pageName))                    // 页面默认值
                        }

                        // Each initializer gets the full data and the shared checkedItems list and
                        // may change it in place. Later initializers see what earlier ones did.
                        allInitializers.forEach { initializer ->
                            initializer.initialize(t, checkedItems)
                        }

                    }
                    // Fired after defaults and initializers so that a popup opened by the waiter
                    // shows the initialized selection.
                    checkWaitCallback?.invoke(2)
                    t?.let {
                        onDataReadyListener?.invoke(it)
                    }
                    // Marked loaded last, and the notify after it reports the selection including
                    // defaults.
                    dataLoaded = true
                    notifyFilterTypes() //通知快筛显示筛选状态
                }
            })

    }

    /**
     * 通知所有筛选类型的快筛状态
     */
    fun notifyFilterTypes() {
        // Sends isShowing false with the current state for More, FilterGroup, HouseType, Rent,
        // Location, FindMateMore and Search. Commute and Sort get no call here.
        filterChangeListener?.invoke(FilterType.More, false, hasCheckedItems(FilterType.More))
        filterChangeListener?.invoke(
            FilterType.FilterGroup,
            false,
            hasCheckedItems(FilterType.FilterGroup)
        )
        filterChangeListener?.invoke(
            FilterType.HouseType,
            false,
            hasCheckedItems(FilterType.HouseType)
        )
        filterChangeListener?.invoke(FilterType.Rent, false, hasCheckedItems(FilterType.Rent))
        filterChangeListener?.invoke(
            FilterType.Location,
            false,
            hasCheckedItems(FilterType.Location)
        )
        filterChangeListener?.invoke(
            FilterType.FindMateMore,
            false,
            hasCheckedItems(FilterType.FindMateMore)
        )
        filterChangeListener?.invoke(FilterType.Search, false, hasCheckedItems(FilterType.Search))
    }


    /**
     * 选中的筛选项里 去掉与 params 相关的条件
     */
    fun removeQuickParams(params: HashMap<String, String>) {
        // A fresh helper is enough because removeParams uses no staged state.
        val quickFilterHelper = QuickFilterHelper()
        quickFilterHelper.removeParams(params)
    }

    fun removeSearchGroup() {
        // Removes the first "search" group and tells the listener that Search now has no
        // selection. Without such a group, nothing is sent.
        findGroupById(checkedItems, "search")?.let {
            checkedItems.remove(it)
            filterChangeListener?.invoke(FilterType.Search, false, false)
        }
    }


    /**
     * 从筛选项中移除服务标识和特色标识
     */
    fun removeServiceAndSpecialGroups() {
        // service_type and special_type are dropped from the selection only when the server's more
        // or filterGroup data defines that id. Every checked group with that id is removed. With
        // no data loaded nothing is removed, but the notify still runs.
        val isMoreHasService = findGroupById(allData?.moreFilterData ?: emptyList(), "service_type")
        if (isMoreHasService != null) {
            checkedItems.removeAll { it.id == isMoreHasService.id }
        }
        val isMoreHasSpecial = findGroupById(allData?.moreFilterData ?: emptyList(), "special_type")
        if (isMoreHasSpecial != null) {
            checkedItems.removeAll { it.id == isMoreHasSpecial.id }
        }
        val isFilterGroupHasService =
            findGroupById(allData?.filterGroup ?: emptyList(), "service_type")
        if (isFilterGroupHasService != null) {
            checkedItems.removeAll { it.id == isFilterGroupHasService.id }
        }
        val isFilterGroupHasSpecial =
            findGroupById(allData?.filterGroup ?: emptyList(), "special_type")
        if (isFilterGroupHasSpecial != null) {
            checkedItems.removeAll { it.id == isFilterGroupHasSpecial.id }
        }
        notifyFilterTypes() //通知所有筛选项状态更新
    }

    fun showCommuteFilter(
        parentView: ViewGroup,
        onConfirmListener: (type: FilterType, groupItemList: List<FilterGroupItem>) -> Unit
    ) {
        // If the data is missing, the same call with the same arguments becomes the onReady waiter
        // and this call returns now.
        if (checkNeedWait(parentView.context) { showCommuteFilter(parentView, onConfirmListener) }) return
        // 统勤查询的是整租合租筛选条件+更多筛选条件
        val commuteFilterList = mutableListOf<FilterGroupItem>()
        // Rent groups followed by more groups, the same union that hasCheckedItems(Commute)
        // checks.
        commuteFilterList.addAll(allData?.rentFilterData ?: emptyList())
        commuteFilterList.addAll(allData?.moreFilterData ?: emptyList())
        showFilterInner(
            parentView,
            onConfirmListener,
            commuteFilterList,
            FilterType.Commute
        ) {
            // wrapContent is applied only here, when the popup is created.
            commutePopupView = CommuteFilterPopupView(parentView.context, isSimpleMode)
            commutePopupView?.setCommuteFilterWrapContent(wrapContent)
            // Storing the view in the field lets later calls reuse this instance instead of
            // building a new one.
            commutePopupView!!
        }
    }

    fun showFilterGroupFilter(
        parentView: ViewGroup,
        onConfirmListener: (type: FilterType, groupItemList: List<FilterGroupItem>) -> Unit
    ) {
        // Defers until the data is loaded, then shows the filterGroup data in a more-style popup.
        if (checkNeedWait(parentView.context) { showFilterGroupFilter(parentView, onConfirmListener) }) return
        showFilterInner(
            parentView,
            onConfirmListener,
            allData?.filterGroup ?: mutableListOf(),
            FilterType.FilterGroup
        ) {
            // Created on first show, then kept in the field for reuse.
            filterGroupPopupView = MoreFilterPopupView(parentView.context, isSimpleMode)
            filterGroupPopupView!!
        }
    }

    /**
     * Treated as shown when the view has a parent.
     */
    fun isViewAttached(target: View?): Boolean {
        return target != null && (target.parent != null)
    }

    fun showFilterInner(
        parentView: ViewGroup,
        onConfirmListener: (type: FilterType, groupItemList: List<FilterGroupItem>) -> Unit,
        queryData: List<FilterGroupItem>,
        filterType: FilterType,
        popupViewInitalizer: () -> BaseFilterPopupView
    ) {
        // Picks the stored popup for the type. It is null before the first show or for a type with
        // no field.
        var currentPopView: BaseFilterPopupView? = when (filterType) {
            FilterType.Rent -> rentPopupView
            FilterType.More -> morePopupView
            FilterType.Commute -> commutePopupView
            FilterType.HouseType -> houseTypePopupView
            FilterType.FilterGroup -> filterGroupPopupView
            FilterType.Sort -> sortPopupView
            FilterType.FindMateMore -> findMateMorePopupView
            FilterType.Location -> locationPopupView
            else -> null
        }
        // Tapping the same filter while its popup is shown closes it. In simple mode the popup
        // stays, and the call does nothing.
        if (isViewAttached(currentPopView)) {
            //如果当前用户点击的视图正是已经加入父视图的，则移除该视图（点击筛选后点击可做到关闭筛选）
            if (!isSimpleMode) {
                removePopupView(currentPopView, filterType)
            }
            return
        }
        //移除其他视图
        refreshFilterViews(parentView)
        // Runs after refreshFilterViews has closed other popups and cleared foreign children. The
        // click listener is attached only at creation, and tapping the popup's own area closes it.
        if (currentPopView == null) {
            currentPopView = popupViewInitalizer()
            currentPopView.setOnClickListener {
                removePopupView(currentPopView, filterType)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // Reassigned on every show so it captures the current parentView and caller callback. On
        // confirm the selection is replaced wholesale, so any group missing from the popup's list
        // is dropped from checkedItems.
        currentPopView!!.onConfirmListener = { _, groupItemList ->
            //更新选中项目列表
            checkedItems.clear()
            checkedItems.addAll(groupItemList.orEmpty())
            //通知
            onConfirmListener(filterType, groupItemList.orEmpty())
            //刷新
            refreshFilterViews(parentView)
        }
        // The popup receives the shared checkedItems list itself, not a copy, together with the
        // server groups it should offer.
        currentPopView!!.setData(queryData, checkedItems)
        // After adding the view, the listener is told the type is showing, with hasCheckedItems
        // passed as false.
        parentView.addView(currentPopView)
        filterChangeListener?.invoke(filterType, true, false)
    }

    fun showFindMateMoreFilter(
        parentView: ViewGroup,
        onConfirmListener: (type: FilterType, groupItemList: List<FilterGroupItem>) -> Unit
    ) {
        // Defers until loaded, then shows the findMate groups, or an empty list when the data has
        // none.
        if (checkNeedWait(parentView.context) { showFindMateMoreFilter(parentView,onConfirmListener) }) return
        showFilterInner(
            parentView,
            onConfirmListener,
            allData?.findMateFilter ?: mutableListOf(),
            FilterType.FindMateMore,
        ) {
            // Created once and kept in findMateMorePopupView for reuse.
            findMateMorePopupView = MoreFilterPopupView(parentView.context, isSimpleMode)
            findMateMorePopupView!!
        }
    }


    fun showHouseTypeGroupFilter(
        parentView: ViewGroup,
        onConfirmListener: (type: FilterType, groupItemList: List<FilterGroupItem>) -> Unit
    ) {
        // Defers until loaded, then shows the house-type groups.
        if (checkNeedWait(parentView.context) { showHouseTypeGroupFilter(parentView, onConfirmListener) }) return
        showFilterInner(
            parentView,
            onConfirmListener,
            allData?.houseTypeGroup ?: mutableListOf(),
            FilterType.HouseType
        ) {
            // Created once and kept in houseTypePopupView for reuse.
            houseTypePopupView = MoreFilterPopupView(parentView.context, isSimpleMode)
            houseTypePopupView!!
        }
    }

    fun showLocationFilter(
        parentView: ViewGroup,
        onConfirmListener: (type: FilterType, groupItemList: List<FilterGroupItem>) -> Unit
    ) {
        // When location filtering is disabled, only a toast is shown. The check comes before any
        // waiting for data.
        if (!locationFilterEnabled) {
            ToastUtil.show("位置筛选未开启")
            return
        }
        if (checkNeedWait(parentView.context) { showLocationFilter(parentView, onConfirmListener) }) return
        // The location popup is given an empty query list rather than server groups.
        showFilterInner(
            parentView,
            onConfirmListener,
            mutableListOf(),
            FilterType.Location
        ) {
            // pageName is passed so the location popup knows its page.
            locationPopupView = LocationFilterPopupView(parentView.context, pageName, isSimpleMode)
            locationPopupView!!
        }
    }

    fun showMoreFilter(
        parentView: ViewGroup,
        onConfirmListener: (type: FilterType, groupItemList: List<FilterGroupItem>) -> Unit
    ) {
        // Defers until loaded, then shows the more groups.
        if (checkNeedWait(parentView.context) { showMoreFilter(parentView, onConfirmListener) }) return
        showFilterInner(
            parentView,
            onConfirmListener,
            allData?.moreFilterData ?: mutableListOf(),
            FilterType.More
        ) {
            // Created once and kept in morePopupView for reuse.
            morePopupView = MoreFilterPopupView(parentView.context, isSimpleMode)
            morePopupView!!
        }
    }

    /**
     * 整租，合租筛选视图显示
     */
    fun showRentFilter(
        parentView: ViewGroup,
        onConfirmListener: (type: FilterType, groupItemList: List<FilterGroupItem>) -> Unit
    ) {
        // Defers until loaded, then shows the rent groups.
        if (checkNeedWait(parentView.context) { showRentFilter(parentView, onConfirmListener) }) return
        showFilterInner(
            parentView,
            onConfirmListener,
            allData?.rentFilterData ?: mutableListOf(),
            FilterType.Rent
        ) {
            // Created once and kept in rentPopupView for reuse.
            rentPopupView = RentFilterPopupView(parentView.context, isSimpleMode)
            rentPopupView!!
        }
    }


    fun showSortFilter(
        parentView: ViewGroup,
        onConfirmListener: (type: FilterType, groupItemList: List<FilterGroupItem>) -> Unit
    ) {
        // Defers until loaded.
        if (checkNeedWait(parentView.context) { showSortFilter(parentView, onConfirmListener) }) return

        // The single sort group is wrapped in a list, which is empty when the data has no sort
        // group.
        val queryData = allData?.sortGroup?.let { sortGroupItem ->
            mutableListOf(sortGroupItem)
        } ?: mutableListOf()
        showFilterInner(
            parentView,
            onConfirmListener,
            queryData,
            FilterType.Sort
        ) {
            // Created once and kept in sortPopupView for reuse.
            sortPopupView = SortFilterPopupView(parentView.context, isSimpleMode)
            sortPopupView!!
        }
    }

    /**
     * 标签（快筛+筛选）指定筛选数据
     */
    inner class QuickFilterHelper {
        /**
         * 位置相关快筛+筛选项目
         */
        private val locationKeys = setOf(
            "lon", "lat", "distance", "area_ids",
            "subway_ids", "commute_minute", "company_distance"
        )
        /**
         * Keys staged into the search group rather than matched against server data.
         */
        private val searchKeys = setOf("searchStr", "subdistrict_id", "co_ids")

        /**
         * Staging maps filled during applyParams and read only by the two update methods at its
         * end.
         */
        private val locationValues = mutableMapOf<String, String>()
        private val searchValues = mutableMapOf<String, String>()

        /**
         * Location and search keys are staged. start_price and other keys are resolved against
         * server data and merged into checkedItems. The keys that were applied are returned.
         */
        fun applyParams(params: Map<String, Any?>): MutableList<String> {
            val consumedKeys = mutableListOf<String>()

            params.forEach { (key, value) ->
                when {
                    // Location and search keys are intercepted only when location filtering is
                    // enabled. Otherwise they fall into the normal branch and are matched by key
                    // and value like any other param.
                    locationFilterEnabled && locationKeys.contains(key) -> {
                        // 位置相关字段：暂存待处理
                        locationValues[key] = value?.toString() ?: ""
                        consumedKeys.add(key)
                    }
                    locationFilterEnabled && searchKeys.contains(key) -> {
                        // 搜索相关字段：暂存待处理
                        searchValues[key] = value?.toString() ?: ""
                        consumedKeys.add(key)
                    }
                    else -> {
                        // 普通字段处理
                        val groupTmp = when (key) {
                            "start_price" -> {
                                // start_price and end_price become one rent_custom item whose
                                // value is "start-end". For example, 1000 and 3000 give
                                // "1000-3000". An absent end_price leaves the upper bound empty,
                                // for example "1000-".
                                val endPrice = params["end_price"] ?: ""
                                // Needs a "rent" group with a "rent_custom" child in
                                // rentFilterData. Without either, start_price is skipped, is not
                                // consumed, and end_price is not marked.
                                val rentSrcGroup = findGroupById(
                                    allData?.rentFilterData ?: emptyList(),
                                    "rent"
                                ) ?: return@forEach
                                val rentSubItem =
                                    findItemById(rentSrcGroup.childList, "rent_custom")
                                        ?: return@forEach

                                // 把 end_price 设置为已处理，防止后续出现 end_price
                                consumedKeys.add("end_price")
                                // Rent is reported as selected before the group enters
                                // checkedItems.
                                filterChangeListener?.invoke(FilterType.Rent, false, true)

                                // copy leaves the rent_custom item inside allData unchanged and
                                // builds a new item carrying the range.
                                val newRentItem = rentSubItem.copy(
                                    value = "$value-$endPrice"
                                )
                                rentSrcGroup.copy(childList = mutableListOf(newRentItem))
                            }
                            else -> {
                                // A null value becomes "". A key with no matching key/value pair
                                // in the server data is skipped and left out of consumedKeys.
                                findGroupByKeyValue(key, value?.toString() ?: "") ?: return@forEach
                            }
                        }

                        // Merged by group id. A group not yet checked is added as the one-item
                        // copy.
                        val srcGroup = findGroupById(checkedItems, groupTmp.id)
                        if (srcGroup == null) {
                            checkedItems += groupTmp
                            consumedKeys.add(key)
                            return@forEach
                        }

                        // Single-select groups are replaced whole. Example: a checked sort group
                        // holding a, plus a param selecting b, leaves a group holding only b.
                        when (srcGroup.type) {
                            "single_select_not_cancel",
                            "single_select_can_cancel" -> {
                                checkedItems.remove(srcGroup)
                                checkedItems += groupTmp
                                consumedKeys.add(key)
                            }

                            else -> {
                                // 添加 groupTmp 的 childItems
                                val oldItemTmp = groupTmp.childList[0]
                                // Multi-select: the item is appended to the existing group's child
                                // list in place, unless an item with that id is already there. The
                                // key counts as consumed either way.
                                val newItem =
                                    findItemById(srcGroup.childList, oldItemTmp.id)
                                if (newItem == null) {
                                    (srcGroup.childList as MutableList<FilterItem>).add(groupTmp.childList[0])
                                }
                                consumedKeys.add(key)
                            }
                        }
                    }
                }
            }

            // 最后统一处理位置和搜索字段
            updateLocationGroup()
            // Search runs after location and removes the location group when it builds its own
            // children, so if both kinds of keys are given, search wins.
            updateSearchGroup()

            // One notify after all params, covering every type.
            notifyFilterTypes() //通知快筛显示状态

            return consumedKeys
        }

        /**
         * 更新位置分组
         */
        fun updateLocationGroup() {
            // Priority is subway_ids, then area_ids, then distance with both coordinates, then
            // commute fields. Example: subway_ids together with distance yields only the subway
            // item.
            if (!locationFilterEnabled || locationValues.isEmpty()) return

            // 读取缓存的位置字段值
            val subway_ids = locationValues["subway_ids"]
            val area_ids = locationValues["area_ids"]
            val lon = locationValues["lon"]
            val lat = locationValues["lat"]
            val distance = locationValues["distance"]
            val commute_minute = locationValues["commute_minute"]
            val company_distance = locationValues["company_distance"]

            val childList = mutableListOf<FilterItem>()

            when {
                // Only the first matching branch of this when contributes children.
                !subway_ids.isNullOrEmpty() -> {
                    childList.add(createSearchItem("subway_ids", subway_ids, "地铁"))
                }
                !area_ids.isNullOrEmpty() -> {
                    childList.add(createSearchItem("area_ids", area_ids, "商圈"))
                }
                // Distance needs non-empty lon and lat too; if either is missing, this branch is
                // skipped and the commute branch is tried.
                !distance.isNullOrEmpty() && !lon.isNullOrEmpty() && !lat.isNullOrEmpty() -> {
                    val distItem = createSearchItem("distance", distance, "距离")
                    val lonItem = createSearchItem("lon", lon, "经度")
                    val latItem = createSearchItem("lat", lat, "纬度")
                    childList.add(distItem)
                    childList.add(lonItem)
                    childList.add(latItem)
                }
                // Commute coordinates are added only when both are present. The commute minute and
                // distance are added independently.
                !commute_minute.isNullOrEmpty() || !company_distance.isNullOrEmpty() -> {
                    if (!lon.isNullOrEmpty() && !lat.isNullOrEmpty()) {
                        val lonItem = createSearchItem("lon", lon, "经度")
                        val latItem = createSearchItem("lat", lat, "纬度")
                        childList.add(lonItem)
                        childList.add(latItem)
                    }
                    if (!commute_minute.isNullOrEmpty()) {
                        childList.add(createSearchItem("commute_minute", commute_minute, "通勤时间"))
                    }
                    if (!company_distance.isNullOrEmpty()) {
                        childList.add(createSearchItem("company_distance", company_distance, "通勤距离"))
                    }
                }
            }

            // 仅在构造成功后才添加 locationGroup
            if (childList.isNotEmpty()) {
                // Location and search groups are kept mutually exclusive in checkedItems, so both
                // are removed before the new group is added. With no children built, the existing
                // groups stay.
                findGroupById(checkedItems, "search")?.let {
                    checkedItems.remove(it)
                }
                findGroupById(checkedItems, "location")?.let {
                    checkedItems.remove(it)
                }

                val locationGroup = createLocationGroup(childList)
                checkedItems += locationGroup
            }
        }

        /**
         * 更新搜索分组
         */
        fun updateSearchGroup() {
            if (!locationFilterEnabled || searchValues.isEmpty()) return

            // The keyword is trimmed before use, so whitespace alone counts as empty.
            val searchStr = searchValues["searchStr"]?.trim()
            val subdistrict_id = searchValues["subdistrict_id"]
            val co_ids = searchValues["co_ids"]

            val childList = mutableListOf<FilterItem>()

            searchStr?.let {
                // 如果 searchStr 是 JSON 的 HouseRecommend，则解析并取其标题和经纬度
                if (it.startsWith('{') && it.endsWith('}')) {
                    val houseRecommend = try {
                        GsonUtil.getGson().fromJson(it, HouseRecommend::class.java)
                    } catch (e: Exception) {
                        null
                    }

                    if (houseRecommend != null) {
                        // A missing title gives an empty keyword value. Coordinates are added only
                        // when both are present.
                        childList.add(createLocationItem("searchStr", houseRecommend.title ?: "", "搜索关键字"))
                        val lonTmp = houseRecommend.lon
                        val latTmp = houseRecommend.lat
                        if (!lonTmp.isNullOrEmpty() && !latTmp.isNullOrEmpty()) {
                            childList.add(createLocationItem("lon", lonTmp, "经度"))
                            childList.add(createLocationItem("lat", latTmp, "纬度"))
                        }
                    } else {
                        // 普通字符串搜索
                        if(co_ids.isNullOrEmpty()) {
                            childList.add(createLocationItem("searchStr", it, "搜索关键字"))
                        }else {
                            childList.add(createLocationItem("co_ids", co_ids, "机构id"))
                        }
                    }
                } else {
                    // 普通字符串搜索
                    if (it.isNotEmpty()) {
                        // Strings without surrounding braces never read co_ids, and an empty
                        // keyword adds nothing.
                        childList.add(createLocationItem("searchStr", it, "搜索关键字"))
                    }
                }
            }

            // A non-empty subdistrict is added next to any keyword item.
            subdistrict_id?.let {
                if (it.isNotEmpty()) {
                    childList.add(createLocationItem("subdistrict_id", it, "小区"))
                }
            }

            // 仅在构造成功后才覆盖原 searchGroup
            if (childList.isNotEmpty()) {
                // As with location: removing both groups keeps search and location exclusive.
                findGroupById(checkedItems, "search")?.let {
                    checkedItems.remove(it)
                }
                findGroupById(checkedItems, "location")?.let {
                    checkedItems.remove(it)
                }

                val searchGroup = createSearchGroup(childList)
                checkedItems.add(searchGroup)
            }
        }

        /**
         * 去掉参数在筛选显示
         */
        fun removeParams(params: HashMap<String, String>) {
            // end_price is skipped because start_price handling covers the price range.
            params.forEach { (key, value) ->
                when {
                    key == "end_price" -> {
                        //与 start_price 一起处理
                        return@forEach
                    }
                    key == "start_price" -> {
                        // Removes the whole checked rent group, not only the custom price. It then
                        // clears the value on allData's own rent_custom item, an object shared
                        // with every later lookup.
                        val startGroup = findGroupById(checkedItems, "rent")
                        if (startGroup != null) {
                            checkedItems.remove(startGroup)
                            filterChangeListener?.invoke(FilterType.Rent, false, false)
                            val rentSrcGroup = findGroupById(
                                allData?.rentFilterData ?: emptyList(),
                                "rent"
                            ) ?: return@forEach
                            val rentSubItem =
                                findItemById(rentSrcGroup.childList, "rent_custom")
                                    ?: return@forEach
                            rentSubItem.value = ""
                        }
                        return@forEach
                    }
                    // Search keys drop the search group whether or not location filtering is
                    // enabled.
                    searchKeys.contains(key) -> {
                        filterChangeListener?.invoke(FilterType.Search, false, false)
                        findGroupById(checkedItems, "search")?.let {
                            checkedItems.remove(it)
                        }
                        return@forEach
                    }
                    locationKeys.contains(key) -> {
                        // Resets the location popup if one has been created, then drops the
                        // location group.
                        locationPopupView?.reset()
                        filterChangeListener?.invoke(FilterType.Location, false, false)
                        findGroupById(checkedItems, "location")?.let {
                            checkedItems.remove(it)
                        }
                        return@forEach
                    }
                }
                // Resolves the pair to a server group, finds the checked group with that id, and
                // finds the item by id. If any step is missing, the key is ignored.
                val itemTmp = findGroupByKeyValue(key,value) ?: return@forEach
                val srcGroup = findGroupById(checkedItems, itemTmp.id) ?: return@forEach
                val checkedChildList = srcGroup.childList as MutableList
                val itemTmp2 = findItemById(checkedChildList, itemTmp.childList[0].id) ?: return@forEach
                // The checked group's child list is changed in place, and the group is dropped
                // once it has no children left.
                checkedChildList.remove(itemTmp2)
                if (checkedChildList.isEmpty()) {
                    checkedItems.remove(srcGroup)
                }
            }
            // One notify after every key has been processed.
            notifyFilterTypes() //通知所有筛选项状态更新
        }
    }
}
