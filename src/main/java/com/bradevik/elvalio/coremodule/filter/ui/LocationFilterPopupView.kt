/*
 * Builds the location filter popup, which has four tabs: subway, business area, nearby and
 * company. A radio group decides which tab's view is shown and sets tabPosition. The subway and
 * area views report their checked lists back, and those lists fill the "selected" strip through
 * selAdapter. setData splits the incoming groups into the location group and all other groups,
 * then restoreChecked chooses a tab from the location group. confirm reads only the current tab's
 * view, builds at most one location group, and passes it with the other groups to
 * onConfirmListener.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvalio.baseui.toast.ToastUtil
import com.noober.background.view.BLTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.common.adapter.SelItemAdapter
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterHelper
import com.bradevik.elvalio.coremodule.filter.FilterItem
import com.bradevik.elvalio.coremodule.filter.FilterType
import com.bradevik.elvalio.coremodule.greendao.Area
import com.bradevik.elvalio.coremodule.greendao.Sub
import com.bradevik.elvalio.coremodule.util.LocationProvider

@SuppressLint("ViewConstructor")
class LocationFilterPopupView(
    context: Context,
    pageName: String,
    isInDialog: Boolean
) : BaseFilterPopupView(context, FilterType.Location, R.layout.filter_popup_location), View.OnClickListener {
    /**
     * 当前自己的选择
     */
    private var tabPosition = 0

    /**
     * Holds either Sub or Area items, whichever list the current tab last reported, so click
     * handling must check the runtime type.
     */
    private val selAdapter = SelItemAdapter()

    init {
        // The content block gets height 0 and weight 1 inside its LinearLayout parent, so in a
        // dialog it takes the leftover height instead of sizing to its content.
        if (isInDialog) {
            val layoutParams = findViewById<LinearLayout>(R.id.llFilterContent)
                .layoutParams as LinearLayout.LayoutParams
            layoutParams.height = 0
            layoutParams.weight = 1.0f
        }

        val rvSelected = findViewById<RecyclerView>(R.id.rvSelected)
        rvSelected.adapter = selAdapter

        // Removing a chip is passed on to the owning filter view. This handler leaves the adapter
        // unchanged and relies on that view's change listener below to refresh the strip.
        selAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = selAdapter.getItem(position)
            if (data is Sub) {
                findViewById<SubwayFilterView>(R.id.subwayFilterView).removeSub(data)
            } else if (data is Area) {
                findViewById<AreaFilterView>(R.id.areaFilterView).deselectArea(data)
            }
        }
        // Each listener passes only its own list, so updateSelection takes the matching branch.
        // These listeners fire whatever tabPosition is.
        findViewById<SubwayFilterView>(R.id.subwayFilterView).onCheckedSubsChangeListener = {
            updateSelection(checkedSubs = it)
        }
        findViewById<AreaFilterView>(R.id.areaFilterView).onCheckedAreasChangeListener = {
            updateSelection(checkedAreas = it)
        }
        // Radio ids map to tab indexes 0 to 3, the same indexes used by the when blocks in clear2,
        // confirm and switchTab.
        findViewById<RadioGroup>(R.id.rgSelect)
            .setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rbMetro -> switchTab(0)
                    R.id.rbArea -> switchTab(1)
                    R.id.rbNearby -> switchTab(2)
                    R.id.rbCompany -> switchTab(3)
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
            }
        findViewById<BltTextView>(R.id.tvClean).setOnClickListener(this)
        findViewById<BLTextView>(R.id.tvConfirm).setOnClickListener(this)

        //话题列表不显示：附近、公司
        if (pageName == "findMateTopicList") {
            findViewById<View>(R.id.rbNearby).visibility = GONE
            findViewById<View>(R.id.rbCompany).visibility = GONE
        }
    }

    /**
     * 恢复选择
     */
    private fun restoreChecked(locationGroupItem: FilterGroupItem?) {
        // No location group means no saved location choice, so the subway tab is selected and its
        // checks are cleared with an empty id string.
        if (locationGroupItem == null) {
            findViewById<RadioButton>(R.id.rbMetro).isChecked = true
            findViewById<SubwayFilterView>(R.id.subwayFilterView).setCheckedItems("")
            return
        }
        // Children are scanned in order, and the first child whose id is a known key picks the
        // tab, then the method returns. For example, [lat, lon, distance] from confirm skips lat
        // and lon and picks Nearby, which gets the whole list so it can read the distance. The
        // company tab only refreshes its own data; the saved value is not passed to it.
        locationGroupItem.childList.forEach {
            when (it.id) {
                "subway_ids" -> {
                    findViewById<RadioButton>(R.id.rbMetro).isChecked = true
                    findViewById<SubwayFilterView>(R.id.subwayFilterView).setCheckedItems(it.value)
                    return
                }
                "area_ids" -> {
                    findViewById<RadioButton>(R.id.rbArea).isChecked = true
                    findViewById<AreaFilterView>(R.id.areaFilterView).updateCheckedItems(it.value)
                    return
                }
                "distance" -> {
                    findViewById<RadioButton>(R.id.rbNearby).isChecked = true
                    findViewById<NearbyFilterView>(R.id.nearbyFilterView).restoreDistanceSelection(
                        locationGroupItem.childList
                    )
                    return
                }
                "commute_minute", "company_distance" -> {
                    findViewById<RadioButton>(R.id.rbCompany).isChecked = true
                    findViewById<CompanyFilterView>(R.id.companyFilterView).refreshData()
                    return
                }
            }
        }
    }

    /**
     * Clears only the view of the current tab. The other tabs keep their choices, and the strip
     * updates only if that view reports the change.
     */
    fun clear2() {
        when (tabPosition) {
            0 -> {
                findViewById<SubwayFilterView>(R.id.subwayFilterView).clearStations()
            }
            1 -> {
                findViewById<AreaFilterView>(R.id.areaFilterView).clearCheckedItems()
            }
            2 -> {
                findViewById<NearbyFilterView>(R.id.nearbyFilterView).clearSelection()
            }
            3 -> {
                findViewById<CompanyFilterView>(R.id.companyFilterView).reset()
            }
        }
    }

    /**
     * Starts from the non-location groups kept by setData. Only the current tab's view is read, so
     * choices left on hidden tabs are ignored.
     */
    override fun confirm() {
        val filterList = arrayListOf<FilterGroupItem>()
        filterList.addAll(othersCheckedGroupItems)

        val subItems = arrayListOf<FilterItem>()
        when (tabPosition) {
            0 -> {
                // 地铁
                if (!findViewById<SubwayFilterView>(R.id.subwayFilterView).checkedSubs
                        .isNullOrEmpty()
                ) {
                    // Joins the ids with commas and skips the comma after the last index. For
                    // example, ids 11, 12 and 13 become "11,12,13".
                    val builder = StringBuilder()
                    findViewById<SubwayFilterView>(R.id.subwayFilterView).checkedSubs
                        ?.forEachIndexed { index, sub ->
                            builder.append(sub.id)
                            if (index != findViewById<SubwayFilterView>(R.id.subwayFilterView).checkedSubs?.lastIndex){
                                builder.append(',')
                            }
                        }
                    // The key "subway_ids" is the one restoreChecked looks for to reselect this
                    // tab; "area_ids" below works the same way.
                    subItems.add(createFilterItem("subway_ids", builder.toString(), "地铁"))
                }
            }
            1 -> {
                // 商圈
                if (!findViewById<AreaFilterView>(R.id.areaFilterView).checkedAreas
                        .isNullOrEmpty()
                ) {
                    val builder = StringBuilder()
                    findViewById<AreaFilterView>(R.id.areaFilterView).checkedAreas
                        ?.forEachIndexed { index, sub ->
                           builder.append(sub.id)
                            if (index != findViewById<AreaFilterView>(R.id.areaFilterView).checkedAreas?.lastIndex){
                                builder.append(',')
                            }
                        }
                    subItems.add(createFilterItem("area_ids", builder.toString(), "商圈"))
                }
            }
            2 -> {
                // 附近
                val nearbyItem = findViewById<NearbyFilterView>(R.id.nearbyFilterView).checkedItem
                // With no distance chosen, this tab adds nothing, so the location group is left
                // out.
                if (nearbyItem != null) {
                    val lon = LocationProvider.lastLon
                    val lat = LocationProvider.lastLat
                    if (lat.isNullOrEmpty() || lon.isNullOrEmpty()) {
                        // If the last known position is missing, this shows a toast and returns
                        // before onConfirmListener is called, so nothing is applied.
                        ToastUtil.show("获取定位失败,请稍后再试")
                        return
                    }

                    val lonItem = createFilterItem("lon", lon, "经度")
                    val latItem = createFilterItem("lat", lat, "纬度")
                    val distanceItem = createFilterItem(
                        "distance",
                        findViewById<NearbyFilterView>(R.id.nearbyFilterView).checkedItem!!.distance,
                        "距离"
                    )

                    // The order is lat, lon, distance. restoreChecked still finds "distance"
                    // because it skips keys it does not know.
                    subItems.add(latItem)
                    subItems.add(lonItem)
                    subItems.add(distanceItem)
                }
            }
            3 -> {
                // 公司
                val companyFilterView = findViewById<CompanyFilterView>(R.id.companyFilterView)
                val commuteMin = companyFilterView.commuteMin
                val commuteDistance = companyFilterView.commuteDistance
                var commuteItem: FilterItem? = null
                // If either commute value is set, the company view must also have lon and lat,
                // because the !! calls throw when either is null.
                if (!commuteMin.isNullOrEmpty() || !commuteDistance.isNullOrEmpty()) {
                    val lonItem = createFilterItem("lon", companyFilterView.lon!!, "经度")
                    val latItem = createFilterItem("lat", companyFilterView.lat!!, "纬度")
                    // 通勤时间优先于通勤距离
                    if (!commuteMin.isNullOrEmpty()) {
                        commuteItem = createFilterItem("commute_minute", commuteMin, "通勤时间")
                    } else if (!commuteDistance.isNullOrEmpty()) {
                        commuteItem = createFilterItem("company_distance", commuteDistance, "通勤距离")
                    }

                    subItems.add(lonItem)
                    subItems.add(latItem)
                    commuteItem?.let { subItems.add(it) }
                }
            }
        }
        // An empty subItems list adds no location group. Because othersCheckedGroupItems never
        // holds the "location" group, confirming with nothing chosen drops any earlier location
        // filter.
        if (subItems.isNotEmpty()) {
            filterList.add(FilterHelper.createLocationGroup(subItems))
        }
        // The listener receives FilterType.Location and the full list: the other groups plus at
        // most one location group.
        onConfirmListener?.invoke(FilterType.Location, filterList)
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        when (view.id) {
            // Clear only resets the current tab and does not call confirm, so nothing is sent to
            // the listener.
            R.id.tvClean -> clear2()
            R.id.tvConfirm -> {
                confirm()

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun setData(
        originalData: List<FilterGroupItem>,
        checkedFilterItems: List<FilterGroupItem>
    ) {
        // The list of other groups is rebuilt on every call. If several groups have the id
        // "location", the last one is used to restore the tab.
        othersCheckedGroupItems.clear()
        var locationItem: FilterGroupItem? = null
        this.originalData = originalData

        checkedFilterItems.filter { it.id != "location" }.forEach {
            othersCheckedGroupItems.add(it)
        }
        locationItem = checkedFilterItems.lastOrNull {
            it.id == "location"
        }
        restoreChecked(locationItem)
    }

    private fun switchTab(position: Int) {
        // Selecting the tab that is already current does nothing. Otherwise exactly one of the
        // four views is made visible, and the strip is refilled from the newly shown tab's list.
        if (tabPosition != position) {
            findViewById<SubwayFilterView>(R.id.subwayFilterView).visibility =
                if (position == 0) VISIBLE else GONE
            findViewById<AreaFilterView>(R.id.areaFilterView).visibility =
                if (position == 1) VISIBLE else GONE
            findViewById<NearbyFilterView>(R.id.nearbyFilterView).visibility =
                if (position == 2) VISIBLE else GONE
            findViewById<CompanyFilterView>(R.id.companyFilterView).visibility =
                if (position == 3) VISIBLE else GONE
            tabPosition = position
            when (position) {
                0 -> updateSelection(checkedSubs = findViewById<SubwayFilterView>(R.id.subwayFilterView).checkedSubs ?: listOf())
                1 -> updateSelection(checkedAreas = findViewById<AreaFilterView>(R.id.areaFilterView).checkedAreas ?: listOf())
                else -> updateSelection()
            }
        }
    }

    private fun updateSelection(
        checkedSubs: List<Sub>? = null,
        checkedAreas: List<Area>? = null
    ) {
        // If both lists were passed, checkedSubs would win. An empty list hides the strip but
        // still sets the adapter data and the count text.
        when {
            checkedSubs != null -> {
                findViewById<LinearLayout>(R.id.llSel).visibility =
                    if (checkedSubs.isEmpty()) GONE else VISIBLE
                selAdapter.setNewData(checkedSubs)
                // For example, three checked stations show "已选（3）".
                findViewById<TextView>(R.id.tvSelNum).text = "已选（${checkedSubs.size}）"
            }
            checkedAreas != null -> {
                findViewById<LinearLayout>(R.id.llSel).visibility =
                    if (checkedAreas.isEmpty()) GONE else VISIBLE
                selAdapter.setNewData(checkedAreas)
                findViewById<TextView>(R.id.tvSelNum).text =
                    "已选（${checkedAreas.size}）"
            }
            else -> findViewById<LinearLayout>(R.id.llSel).visibility = GONE
        }
    }

    /**
     * This popup has no section list, unlike MoreFilterPopupView.
     */
    override val recyclerView: RecyclerView? = null

    /**
     * Reset only clears the current tab, the same as the Clear button.
     */
    override fun reset() {
        clear2()
    }

    private fun createFilterItem(key: String, value: String, name: String) = FilterHelper.createItem(key, value, name)
}
