/*
 * Shows one rental area as a rent evaluation form above that area's statistics and a paged list of
 * past deals. Form taps store the hire way, situation level, subdistrict and room counts in
 * fields, and tvPredict checks them and routes them to an evaluation page. getData loads
 * CheckRentInfo for areaId and hireWayType, binds the count, chart and viewing sections, then
 * resets pageIndex and starts getHistoryHouseData, whose pages fill historyDealAdapter as
 * load-more fires. The area popup and the hire-way grid share clFilterContainer, and each reloads
 * the data through getData when a choice is made.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.bean.BottomThreeListDialogVO
import com.bradevik.elvalio.coremodule.common.bean.NewCommunityHouseBean
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.common.listener.OnCommonFilterConditionListener
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.CheckRentInfo
import com.bradevik.elvalio.housemodule.bean.HistoryTransactionsFilterBean
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.dialog.BottomThreeListDialogFragment
import com.bradevik.elvalio.housemodule.housedetail.adapter.HistoryDealHouseAdapter
import com.bradevik.elvalio.housemodule.houselist.adapter.HouseViewAdapter
import com.bradevik.elvalio.housemodule.publishhouse.ui.NewAddressChooseActivity
import com.bradevik.elvalio.housemodule.util.HorizontalLoadMoreView
import kotlinx.android.synthetic.main.fragment_owner_entrust_house.*
import java.util.Locale

/**
 * Owner entrust house detail: rent evaluation form, contract statistics,
 * historical deal trend, viewing trend and the list of historical deal houses
 * of the chosen area.
 */
class OwnerEntrustHouseDetailFragment : BaseFragment(), OnCommonFilterConditionListener {
    /** The synthetic views through their Fragment accessors (this is also an AndroidExtensionsBase). */
    private val fragment: Fragment get() = this


    /**
     * Stores the area under the same "area_name" and "area_id" keys that onCreateView reads back,
     * so the keys must stay in step.
     */
    companion object {
        fun newInstance(areaName: String, areaId: String): OwnerEntrustHouseDetailFragment =
            OwnerEntrustHouseDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("area_name", areaName)
                    putString("area_id", areaId)
                }
            }
    }

    /**
     * areaName only fills the tvCheckArea label; areaId is sent to the rent-info request and
     * persisted across recreation.
     */
    private var areaName: String? = null
    private var areaId: String? = null
    private var subdistrictId: String? = null
    /**
     * Form value for the evaluation page, set to "1" or "2" by the two hire-way buttons; separate
     * from hireWayType, which drives the statistics queries.
     */
    private var hireWay: String? = null
    /**
     * Set to "4", "3" or "1" by the three fixed-level buttons and passed unchanged as
     * situation_level.
     */
    private var situationLevel: String? = null
    /**
     * Counts hold the digits parsed from the room-type dialog; all three must be set before
     * tvPredict will navigate.
     */
    private var bedroomCount: String? = null
    private var livingroomCount: String? = null
    private var bathroomCount: String? = null
    private var checkRentInfo: CheckRentInfo? = null
    /**
     * Type chosen in the hire-way grid ("0", "1" or "2" from hireWayFilterData); while null, both
     * requests send "1".
     */
    private var hireWayType: String? = null
    /**
     * True while the hire-way panel is attached to clFilterContainer; toggleFilterPanel and
     * hideFilterPanel keep it in step.
     */
    private var filterVisible: Boolean = false
    /**
     * Inflated once on first open and re-attached on each later open.
     */
    private var filterPopupView: View? = null
    /**
     * Assigned in initData and read by the hire-way panel and updateHireWayLabel, so both need
     * initData to have run.
     */
    private lateinit var hireWayFilterData: List<HistoryTransactionsFilterBean>
    private val houseViewAdapter = HouseViewAdapter()
    private val commonFilterUtil = CommonFilterUtil()
    /**
     * Extra query values for the history list; it starts with area_ids from the arguments and
     * gains each map sent to onFilterTag.
     */
    var filterParams: HashMap<String, Any> = hashMapOf()
    /**
     * One-based page of the history list; 1 means the list is replaced, any higher page is
     * appended.
     */
    private var pageIndex = 1
    /**
     * Starts true and is cleared by any section or history page with data; only onFilterTag sets
     * it back to true.
     */
    private var showEmptyView = true
    private val historyDealAdapter by lazy { HistoryDealHouseAdapter() }
    private val filterAdapter: FilterAdapter by lazy { FilterAdapter(null) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A saved state wins over the arguments, so an area changed through the filter survives
        // recreation.
        areaName = savedInstanceState?.getString("area_name") ?: arguments?.getString("area_name")
        areaId = savedInstanceState?.getString("area_id") ?: arguments?.getString("area_id")
        // Seeds the history-list filter with the starting area, so the first page is already
        // limited to it.
        areaId?.let { filterParams["area_ids"] = it }
        return inflater.inflate(R.layout.fragment_owner_entrust_house, container, false)
    }

    /**
     * Writes the current fields, not the original arguments, so areaId updated by onFilterTag is
     * kept.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("area_name", areaName)
        outState.putString("area_id", areaId)
    }

    /**
     * The rent-info request is asynchronous, so hireWayFilterData is assigned before any callback
     * or click can read it.
     */
    override fun initData() {
        getData()
        hireWayFilterData = listOf(
            HistoryTransactionsFilterBean(1, "全部", "0"),
            HistoryTransactionsFilterBean(1, "整租", "1"),
            HistoryTransactionsFilterBean(1, "合租", "2")
        )
    }

    /**
     * Every clickable form and filter view routes to this fragment's onClick, which switches on
     * the view id.
     */
    override fun initView() {
        fragment.clSubdistrict.setOnClickListener(this)
        fragment.tvHireWayWhole.setOnClickListener(this)
        fragment.tvHireWayFlat.setOnClickListener(this)
        fragment.tvFixedSimple.setOnClickListener(this)
        fragment.tvFixedMedium.setOnClickListener(this)
        fragment.tvFixedLuxury.setOnClickListener(this)
        fragment.tvPredict.setOnClickListener(this)
        fragment.clHouseType.setOnClickListener(this)
        fragment.tvCheckArea.setOnClickListener(this)
        fragment.tvCheckHouseType.setOnClickListener(this)
        fragment.tvCommitHouse.setOnClickListener(this)

        fragment.rvLookTrend.layoutManager = LinearLayoutManager(activity)
        fragment.rvLookTrend.adapter = houseViewAdapter

        // The adapter is bound to rvHouse before the load-more listener is attached, and loading
        // more pages calls loadNextPage.
        historyDealAdapter.setLoadMoreView(HorizontalLoadMoreView())
        historyDealAdapter.bindToRecyclerView(fragment.rvHouse)
        historyDealAdapter.setOnItemClickListener { adapter, view, position ->
            onHistoryHouseClick(adapter, view, position)
        }
        historyDealAdapter.setOnLoadMoreListener({ loadNextPage() }, fragment.rvHouse)

        // With no area name, the layout's own tvCheckArea text is left in place.
        if (!areaName.isNullOrEmpty()) {
            fragment.tvCheckArea.text = areaName
        }
    }

    /**
     * Items with a null entry at the position are ignored; otherwise the house detail route is
     * opened with the house id.
     */
    private fun onHistoryHouseClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: NewHouseRes? = historyDealAdapter.getItem(position)
        if (item != null) {
            val args = Bundle().apply {
                putString("house_id", item.getHouse_id())
                putString("view_from", "55")
                // The position is sent one-based: the first row sends "1".
                putString("position", (position + 1).toString())
            }
            BltRouterManager.startActivity(activity, "/house/new_house_detail", args)
        }
    }

    /**
     * Raises the page before the request so handleHistoryHouses appends the result instead of
     * replacing the list.
     */
    private fun loadNextPage() {
        pageIndex += 1
        getHistoryHouseData()
    }

    /**
     * Shows a loading dialog that onCompleted dismisses, and only a non-null result starts the
     * history list.
     */
    private fun getData() {
        showLoadingDialog()
        val params = hashMapOf<String, String>()
        params["area_id"] = areaId ?: ""
        params["hire_way"] = hireWayType ?: "1"

        RetrofitUtil.getRetrofit().create(HouseApiService::class.java).checkRentInfo(params)
            .compose(composeLifecycle())
            .subscribe(object : HttpObserver<CheckRentInfo>(activity as FragmentActivity) {
                // A null body leaves every section as it was and does not reload the history list.
                override fun onSuccess(checkRentInfoBean: CheckRentInfo?) {
                    super.onSuccess(checkRentInfoBean)
                    checkRentInfoBean?.let {
                        bindCheckRentInfo(it)
                        // Every successful rent-info load restarts the history list at page one,
                        // so filter or hire-way changes replace old rows.
                        pageIndex = 1
                        getHistoryHouseData()
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Builds the paged request for the past-deal list and hands the result to handleHistoryHouses.
     */
    private fun getHistoryHouseData() {
        val params = hashMapOf<String, Any>()
        params["S"] = "5"
        params["P"] = pageIndex
        params["hire_way"] = hireWayType ?: "1"
        // Merged last, so any key in filterParams that matches "S", "P" or "hire_way" overrides
        // the value set above.
        params.putAll(filterParams)

        RetrofitUtil.getRetrofit().create(HouseApiService::class.java).rentedHouse(params)
            .compose(composeLifecycle())
            ?.subscribe(object : HttpObserver<NewCommunityHouseBean>(activity as FragmentActivity) {
                override fun onSuccess(data: NewCommunityHouseBean?) {
                    super.onSuccess(data)
                    handleHistoryHouses(data)
                }
            })
    }

    /**
     * Form buttons only store a value and recolour their group: the chosen view gets color_ff3e33,
     * its siblings color_333333.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clSubdistrict -> {
                // Util.canClick guards against repeated taps; request code 38 is matched again in
                // onActivityResult.
                if (Util.canClick()) {
                    startActivityForResult(Intent(activity, NewAddressChooseActivity::class.java), 38)
                }
            }
            R.id.tvHireWayWhole -> {
                hireWay = "1"
                fragment.tvHireWayWhole.setTextColor(ContextCompat.getColor(activity, R.color.color_ff3e33))
                fragment.tvHireWayFlat.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
            }
            R.id.tvHireWayFlat -> {
                hireWay = "2"
                fragment.tvHireWayWhole.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                fragment.tvHireWayFlat.setTextColor(ContextCompat.getColor(activity, R.color.color_ff3e33))
            }
            R.id.tvFixedSimple -> {
                situationLevel = "4"
                fragment.tvFixedSimple.setTextColor(ContextCompat.getColor(activity, R.color.color_ff3e33))
                fragment.tvFixedMedium.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                fragment.tvFixedLuxury.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
            }
            R.id.tvFixedMedium -> {
                situationLevel = "3"
                fragment.tvFixedSimple.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                fragment.tvFixedMedium.setTextColor(ContextCompat.getColor(activity, R.color.color_ff3e33))
                fragment.tvFixedLuxury.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
            }
            R.id.tvFixedLuxury -> {
                situationLevel = "1"
                fragment.tvFixedSimple.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                fragment.tvFixedMedium.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                fragment.tvFixedLuxury.setTextColor(ContextCompat.getColor(activity, R.color.color_ff3e33))
            }
            // The dialog opens at 1, 1, 1 and reports the three labels to onRoomTypeChosen, which
            // also dismisses it.
            R.id.clHouseType -> {
                val dialog = BottomThreeListDialogFragment.newInstance(buildHuxingVO())
                dialog.setOnConfirmListener { fragment, first, second, third ->
                    onRoomTypeChosen(fragment, first, second, third)
                }
                dialog.show(childFragmentManager)
            }
            // Closes the hire-way panel first so the two panels never share clFilterContainer,
            // then scrolls after layout so clArea has its position.
            R.id.tvCheckArea -> {
                if (filterVisible) {
                    hideFilterPanel()
                }
                fragment.scrollVoew.post { scrollToFilterArea() }
                fragment.clFilterContainer.visibility = View.VISIBLE
                commonFilterUtil.showAreaPopup(activity, fragment.clFilterContainer, filterParams, this)
            }
            // hideFilterPanel clears filterVisible, so the following toggle always opens the panel
            // rather than closing it.
            R.id.tvCheckHouseType -> {
                commonFilterUtil.hidePopup(context, fragment.clFilterContainer)
                if (filterVisible) {
                    hideFilterPanel()
                }
                toggleFilterPanel()
            }
            // Checks in a fixed order and stops at the first missing value with one shared
            // message; the area must be non-blank after trimming.
            R.id.tvPredict -> {
                val area = fragment.etArea.text.toString().trim()
                if (subdistrictId.isNullOrEmpty()) {
                    ToastUtil.showToast("为保证合理估价，请将内容填完整")
                    return
                }
                if (hireWay.isNullOrEmpty()) {
                    ToastUtil.showToast("为保证合理估价，请将内容填完整")
                    return
                }
                if (situationLevel.isNullOrEmpty() || area.isEmpty()) {
                    ToastUtil.showToast("为保证合理估价，请将内容填完整")
                    return
                }
                if (bedroomCount.isNullOrEmpty()) {
                    ToastUtil.showToast("为保证合理估价，请将内容填完整")
                    return
                }
                if (livingroomCount.isNullOrEmpty()) {
                    ToastUtil.showToast("为保证合理估价，请将内容填完整")
                    return
                }
                if (bathroomCount.isNullOrEmpty()) {
                    ToastUtil.showToast("为保证合理估价，请将内容填完整")
                    return
                }
                // Only strings are passed; room counts are the digits taken from the dialog
                // labels, e.g. "2" from "2室".
                val bundle = Bundle().apply {
                    putString("subdistrict_id", subdistrictId)
                    putString("bedroom", bedroomCount)
                    putString("livingroom", livingroomCount)
                    putString("bathroom", bathroomCount)
                    putString("hire_way", hireWay)
                    putString("situation_level", situationLevel)
                    putString("rent_area", area)
                }
                BltRouterManager.startActivity(activity, "/house/evaluationPage", bundle)
            }
            R.id.tvCommitHouse -> {
                // Publishing a house is handled by the WeChat mini program.
                WakeAppInterceptor.getInstance().openUrl(
                    activity,
                    "WXMiniProgram://startapp/BLTApplicationBaseModule/openWXMiniProgram?miniProgramUserName=YOUR_MINI_PROGRAM_ID&miniProgramPath=pages/roomState/publishhouse?from=app&type=2"
                )
            }
        }
    }

    /**
     * Accepts only an OK result for request 38 that carries data; the subdistrict id it stores is
     * required by tvPredict.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 38 && data != null) {
            val placeName = data.getStringExtra("place_name")
            subdistrictId = data.getStringExtra("sub_id")
            fragment.tvCheckSubb.text = placeName
            fragment.tvCheckSubb.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
        }
    }

    /**
     * Lists run 1 to 9 bedrooms and 0 to 9 living rooms and bathrooms, each label being a number
     * and a unit character.
     */
    private fun buildHuxingVO(): BottomThreeListDialogVO {
        val vo = BottomThreeListDialogVO()
        vo.firstData = buildBedroomOptions()
        vo.secondData = buildLivingroomOptions()
        vo.thirdData = buildBathroomOptions()
        // Preselected labels must match entries in the lists above, formatted the same way with
        // Locale.CHINA.
        vo.setCheckedFirst(String.format(Locale.CHINA, "%d室", 1))
        vo.setCheckedSecond(String.format(Locale.CHINA, "%d厅", 1))
        vo.setCheckedThird(String.format(Locale.CHINA, "%d卫", 1))
        return vo
    }

    /**
     * Shows the joined labels, e.g. "2室1厅1卫", stores the parsed counts and closes the dialog.
     */
    private fun onRoomTypeChosen(dialog: BottomThreeListDialogFragment, first: String, second: String, third: String) {
        fragment.tvHouseType.text = String.format("%s%s%s", first, second, third)
        fragment.tvHouseType.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
        parseRoomCounts(first, second, third)
        dialog.dismiss()
    }

    private fun buildBedroomOptions(): ArrayList<String> =
        ArrayList<String>(9).apply {
            for (i in 1..9) add(String.format(Locale.CHINA, "%d室", i))
        }

    private fun buildLivingroomOptions(): ArrayList<String> =
        ArrayList<String>(9).apply {
            for (i in 0..9) add(String.format(Locale.CHINA, "%d厅", i))
        }

    private fun buildBathroomOptions(): ArrayList<String> =
        ArrayList<String>(9).apply {
            for (i in 0..9) add(String.format(Locale.CHINA, "%d卫", i))
        }

    // Strips the trailing unit character ("室", "厅", "卫") to keep only the count.
    private fun parseRoomCounts(first: String, second: String, third: String) {
        // Labels of one character or less are skipped, so a count is left unchanged rather than
        // set to an empty string.
        if (!TextUtils.isEmpty(first) && first.length > 1) {
            bedroomCount = first.substring(0, first.length - 1)
        }
        if (!TextUtils.isEmpty(second) && second.length > 1) {
            livingroomCount = second.substring(0, second.length - 1)
        }
        if (!TextUtils.isEmpty(third) && third.length > 1) {
            bathroomCount = third.substring(0, third.length - 1)
        }
    }

    /**
     * Moves the scroll view so the clArea row sits at the top, letting the panel below it show.
     */
    private fun scrollToFilterArea() {
        val scrollY = fragment.clArea.y.toInt()
        fragment.scrollVoew.scrollY = scrollY
    }

    private fun scrollToFilterPanel() {
        val scrollY = fragment.clArea.y.toInt()
        fragment.scrollVoew.scrollY = scrollY
    }

    /**
     * Called by CommonFilterUtil with the area choice; only a map whose has_filter is true
     * triggers a reload.
     */
    override fun onFilterTag(map: MutableMap<String, Any>?) {
        // has_filter is removed before the merge so it never reaches filterParams; filter_str is
        // only read, so it is merged too.
        val hasFilter = map?.remove("has_filter") as? Boolean
        val summary = map?.get("filter_str") as? String
        if (Util.isNotEmpty(summary)) {
            fragment.tvCheckArea.text = summary
        }
        pageIndex = 1
        // The map is merged even when has_filter is not true, so those values are used by the next
        // history request.
        map?.let { filterParams.putAll(it) }
        if (hasFilter == true) {
            // areaId follows area_ids only when that value is a String, and getData then reloads
            // every section for it.
            filterParams.remove("subway_ids")
            map?.get("area_ids")?.let {
                if (it is String) {
                    areaId = it
                }
            }
            showEmptyView = true
            getData()
        } else {
            ToastUtil.showMessage("请选择商圈信息")
        }
    }

    /**
     * The remaining filter callbacks are left empty, so only onFilterTag changes this screen.
     */
    override fun onFilterRange(p0: MutableMap<String, Any>?) {}
    override fun onFilterSelected(p0: MutableMap<String, Any>?) {}
    override fun onFilterReset(p0: MutableMap<String, Any>?) {}
    override fun onFilterChanged(p0: MutableMap<String, Any>?) {}
    override fun onFilterUpdated(p0: MutableMap<String, Any>?) {}
    override fun onFilterCleared() {}

    /**
     * Shows the content of the option whose type equals hireWayType; while it is null, no option
     * matches and the label is kept.
     */
    private fun updateHireWayLabel() {
        for (bean in hireWayFilterData) {
            if (bean.type == hireWayType) {
                fragment.tvCheckHouseType.text = bean.content
            }
        }
    }

    /**
     * Opens the hire-way grid in clFilterContainer when closed and closes it when open.
     */
    private fun toggleFilterPanel() {
        if (!filterVisible) {
            fragment.scrollVoew.post { scrollToFilterPanel() }
            fragment.clFilterContainer.visibility = View.VISIBLE
            // Reused after the first open, so the title, adapter and listeners are set again on
            // each open.
            if (filterPopupView == null) {
                filterPopupView = LayoutInflater.from(context).inflate(R.layout.poup_history_house_time, fragment.clFilterContainer, false)
            }
            val title = filterPopupView?.findViewById<TextView>(R.id.tvPopTitle)
            val recycler = filterPopupView?.findViewById<RecyclerView>(R.id.rvTime)
            recycler?.layoutManager = GridLayoutManager(context, 4)
            recycler?.adapter = filterAdapter
            title?.text = "出租方式"
            filterAdapter.setNewData(hireWayFilterData)
            filterAdapter.setOnItemClickListener { adapter, view, position ->
                onHireWayChosen(adapter, view, position)
            }
            filterPopupView?.findViewById<View>(R.id.house_mask_cover)?.setOnClickListener { hideFilterPanel() }
            fragment.clFilterContainer.animation = AnimationUtils.loadAnimation(context, R.anim.pull_down_in_from_top)
            // A view can have only one parent in Android, so the popup is detached before it is
            // added again.
            if (filterPopupView?.getParent() != null) {
                (filterPopupView!!.getParent() as ViewGroup).removeView(filterPopupView)
            }
            fragment.clFilterContainer.addView(filterPopupView)
            filterVisible = true
        } else {
            hideFilterPanel()
        }
    }

    /**
     * The tapped option's type must be non-null; the panel closes before getData reloads with the
     * new type.
     */
    private fun onHireWayChosen(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        hireWayType = filterAdapter.data[position].type!!
        filterAdapter.setSelectedType(hireWayType!!)
        pageIndex = 1
        hideFilterPanel()
        getData()
    }

    /**
     * Clears the container, which detaches filterPopupView, then refreshes the hire-way label for
     * the current type.
     */
    private fun hideFilterPanel() {
        fragment.clFilterContainer.animation = AnimationUtils.loadAnimation(context, R.anim.pull_up_out_from_top)
        fragment.clFilterContainer.removeAllViews()
        filterVisible = false
        fragment.clFilterContainer.visibility = View.GONE
        updateHireWayLabel()
    }

    /**
     * Each section is shown only when the result has its data and hidden otherwise, clearing
     * showEmptyView when shown.
     */
    private fun bindCheckRentInfo(bean: CheckRentInfo) {
        checkRentInfo = bean

        if (bean.contractInfo != null) {
            showEmptyView = false
            fragment.clCount.visibility = View.VISIBLE
            fragment.tvEntrustCount.text = bean.contractInfo?.houseCnt
            fragment.tvLeaseCount.text = bean.contractInfo?.dealCnt
            fragment.tvTransactionPrice.text = bean.contractInfo?.priceSectionText
        } else {
            fragment.clCount.visibility = View.GONE
        }

        if (!bean.historyDealList.isNullOrEmpty()) {
            showEmptyView = false
            fragment.clHistoryDeal.visibility = View.VISIBLE
            val values = ArrayList<Double>()
            val xValues = ArrayList<String>()
            val pointTexts = ArrayList<String>()
            for (deal in bean.historyDealList!!) {
                // Prices are scaled by 1000: 4500 becomes 4.5; deals with no averagePrice add no
                // value but still add a label.
                deal.averagePrice?.let { values.add(it.toDouble() / 1000) }
                xValues.add(deal.month.toString() + "月")
                // Every deal must carry a non-null pointText.
                pointTexts.add(deal.pointText!!)
            }
            // maxValue starts at 0.0, so the chart's top is never below zero.
            var maxValue = 0.0
            for (v in values) {
                maxValue = Math.max(maxValue, v)
            }
            var minValue = 100.0
            for (v in values) {
                minValue = Math.min(minValue, v)
            }
            // Rounded up to a whole number for the axis, e.g. values 3.2 and 4.5 give 5.
            maxValue = Math.ceil(maxValue)
            // The axis step is a third of the top: a top of 5 gives about 1.67 per step.
            fragment.lgv.setData(values, xValues, pointTexts, maxValue.toInt(), maxValue.toFloat() / 3)
        } else {
            fragment.clHistoryDeal.visibility = View.GONE
        }

        // The viewing-trend list is replaced wholesale with each result.
        if (!bean.houseViewList.isNullOrEmpty()) {
            showEmptyView = false
            fragment.clLookTrend.visibility = View.VISIBLE
            houseViewAdapter.setNewData(bean.houseViewList)
        } else {
            fragment.clLookTrend.visibility = View.GONE
        }
    }

    /**
     * Applies one page of past deals and then decides the empty view from showEmptyView.
     */
    private fun handleHistoryHouses(result: NewCommunityHouseBean?) {
        val list = result?.getList()
        if (result == null || list == null || list.isEmpty()) {
            // An empty first page hides the section; an empty later page keeps the rows already
            // shown, and both end load-more.
            if (pageIndex == 1) {
                fragment.clDealHouse.visibility = View.GONE
            }
            historyDealAdapter.loadMoreEnd()
        } else {
            showEmptyView = false
            fragment.clDealHouse.visibility = View.VISIBLE
            // Page 1 replaces the rows, so a reload after a filter change never mixes areas; later
            // pages append.
            if (pageIndex == 1) {
                historyDealAdapter.setNewData(result.getList())
            } else {
                historyDealAdapter.addData(list)
            }
            historyDealAdapter.loadMoreComplete()
        }
        // The empty view is decided only here, after a history page arrives, so it reflects both
        // rent-info sections and the list.
        if (showEmptyView) {
            fragment.flEmptyView.visibility = View.VISIBLE
        } else {
            fragment.flEmptyView.visibility = View.GONE
        }
    }
}
