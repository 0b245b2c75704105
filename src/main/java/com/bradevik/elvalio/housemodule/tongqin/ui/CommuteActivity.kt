/*
 * Runs a commute-based house search: the user picks a company location, a transport mode and a
 * maximum trip time, and the screen requests matching houses page by page into a list. onCreate
 * restores the work place from cached JSON or from launch extras before wiring views. Any change
 * of location, transport, trip time, filter or sort calls loadData(1), which replaces the list,
 * while load-more calls loadNextPage, which appends. companyLat, companyLon and cityCode are
 * shared by the search, the saved work place and the server profile update. An AppBarLayout offset
 * listener fades and slides the header views as the bar collapses, and collect taps flip the
 * item's state at once and flip it back if the request fails.
 */
package com.bradevik.elvalio.housemodule.tongqin.ui

import android.app.Activity
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.google.android.material.appbar.AppBarLayout
import com.noober.background.BackgroundLibrary
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.CommuteTripSelectorView
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.common.bean.WorkPlaceInfo
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.filter.FilterHelper
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.ParamsPassTool
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.CommuteBean
import com.bradevik.elvalio.housemodule.bean.OperatorInfo
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.housedetail.adapter.RecommendedHouseAdapter
import de.greenrobot.event.EventBus
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.android.synthetic.main.activity_commute.*
import rx.Subscription

/**
 * @des 通勤找房页面
 */
@Route(path = "/house/commute")
@WakeAppFromOuter(
    login = false,
    source = ["/BLTHouseModule/commute"],
    target = "/house/commute"
)
class CommuteActivity : BaseActivity(), View.OnClickListener, AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Null until restoreWorkPlace, the address picker or the login event fills it; loadData does
     * nothing while both coordinates are blank.
     */
    private var companyLon: String ?= null
    private var companyLat: String ?= null
    private var cityCode: String ?= null
    /**
     * Width of llCompanyInfo measured once after the first layout; the offset listener uses it to
     * give the row a fixed width while the bar is collapsing.
     */
    private var companyLayoutWidth = 0f
    /**
     * Last offset reported by the app bar; 0 means fully expanded, which is the only state in
     * which a company tap opens the address picker.
     */
    private var appBarOffset: Int = 0
    /**
     * Set only as a side effect of the emptyView lazy block, so it stays null until emptyView is
     * first read.
     */
    private var emptyIconView: ImageView ?= null
    private var emptyTextView: TextView ?= null
    /**
     * Created in a post() from onCreate, so it is null until the trip selector has been laid out;
     * callers use ?. for that reason.
     */
    private var tripViewWrapper: CommuteTripSelectorView.TripViewWrapper ?= null
    /**
     * Kept so each new search unsubscribes the one still in flight, and a slow older response
     * cannot overwrite newer results.
     */
    private var searchSubscription: Subscription ?= null
    private val filterHelper = FilterHelper("commute_find_house")
    /**
     * Base parameters copied into every search; the sort dialog adds "sort_way" here as an Int,
     * and it stays for later searches.
     */
    private val queryParams = ArrayMap<String, Any>().apply {
        put("hire_way", "0")
    }

    /**
     * Inflated against rvHouse for its layout params but not attached, since the adapter adds it
     * as its empty view.
     */
    private val emptyView by lazy {
        val emptyView = layoutInflater.inflate(R.layout.house_list_empty_view, findViewById(R.id.rvHouse), false)
        emptyIconView = emptyView.findViewById(R.id.ivIcon)
        emptyTextView = emptyView.findViewById(R.id.tvText)
        emptyView.setBackgroundColor(ContextCompat.getColor(this@CommuteActivity, R.color.color_F5F5F5))
        return@lazy emptyView
    }

    /**
     * Header row above the houses; loadData sets its text to the total count on each first-page
     * result.
     */
    private val headerView by lazy {
        TextView(this).apply {
            setPadding(0, dpToPx(12).toInt(), 0, dpToPx(8).toInt())
            textSize = 12f
            setTextColor(ContextCompat.getColor(this@CommuteActivity, R.color.color_999999))
            gravity = Gravity.CENTER
        }
    }

    private val houseAdapter = RecommendedHouseAdapter().apply {
        setShowBetterHouse(true)
    }

    /**
     * Last page that loaded successfully. It only changes in onSuccess, so a failed load-more
     * retries the same page number.
     */
    private var page: Int = 1

    /**
     * Latest collect request per house id; a new tap on the same house unsubscribes the earlier
     * request before sending another.
     */
    private val collectRequests = ArrayMap<String, Subscription>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 38 comes back from the address picker opened in onClick, and 264 comes back
        // from the house detail opened in openHouseDetail.
        if (requestCode == 38 && resultCode == Activity.RESULT_OK) {
            val place = data!!.getStringExtra("place_name")
            tvCompany.setText(place)
            companyLat = data.getStringExtra("lat")
            companyLon = data.getStringExtra("lon")
            val cityCode = data.getStringExtra("city_code")
            // cityCode is only replaced when the returned code maps to a non-blank city id;
            // otherwise the previous city stays.
            if (!cityCode.isNullOrBlank()) {
                CityUtil.getCityIdByCode(cityCode)?.let {
                    if (it.isNotBlank()) {
                        this@CommuteActivity.cityCode = it
                    }
                }
            }

            // Search first with the new location, then persist it locally and, when possible, on
            // the server.
            loadData(1)

            updateUserInfo()
        } else if (requestCode == 264 && resultCode == Activity.RESULT_OK && data != null) {
            val houseId = data.getStringExtra("house_id")
            val isCollected = data.getBooleanExtra("is_collect", false)
            if (!houseId.isNullOrBlank()) {
                // Keeps the list in step with a collect change made on the detail page.
                houseAdapter.updateCollectState(houseId, isCollected)
            }
        }
    }

    override fun onBackPressed() {
        // The filter panel gets the back press first; the activity only closes when
        // refreshFilterViews returns false.
        if (!filterHelper.refreshFilterViews(flFilterContainer)) {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when {
            // Fully expanded bar: open the address picker. Any other offset: expand the bar first,
            // so a second tap opens the picker.
            v == ivExpand || v == llCompanyInfo -> if (appBarOffset == 0) {
                val bundle = Bundle()
                bundle.putString("title", "公司位置")
                bundle.putString("search_hint", "请输入公司地址")
                bundle.putInt("location_icon_res", R.drawable.ic_commute_location)
                BltRouterManager.startActivityForResult(this, "/main/address_choice", bundle, 38)
            } else {
                mAppBarLayout.setExpanded(true)
            }

            v == tvTrip -> {
                // The selector is made visible before the toggle; if the wrapper has not been
                // created yet, the tap only shows it.
                tripSelectorView.visibility = View.VISIBLE
                tripViewWrapper?.toggle()
            }

            // A filter change scrolls back to the top and reloads from page 1.
            v == flFilter -> filterHelper.showCommuteFilter(flFilterContainer) { _, _ ->
                rvHouse.scrollToPosition(0)
                loadData(1)
            }

            v == flSort -> {
                val dialog = CommutePriceFilterDialog()
                // sort_way is stored as an Int; when absent the dialog starts at position 0.
                dialog.selectedPosition = (queryParams["sort_way"] as Int?) ?: 0
                dialog.itemSelectedListener = {
                    queryParams["sort_way"] = it
                    loadData(1)
                    dialog.dismiss()
                }
                dialog.show(supportFragmentManager, "CommutePriceFilterDialog")
            }

            else -> { }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView so the library is installed before the
        // layout is inflated.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commute)
        // restoreWorkPlace must run before loadData because the search reads the coordinates and
        // cityCode it sets. initViews attaches the adapter and listeners before the first load.
        // The trip wrapper is built in a post() so the selector has been measured.
        restoreWorkPlace()
        initViews()
        tripSelectorView.post { initTripViewWrapper() }
        loadData(1)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * After login, if no location is known yet, the cached work place is tried again and the list
     * reloaded. Unlike restoreWorkPlace, this path does not restore cityCode.
     */
    fun onEventMainThread(data: RefreshList) {
        if ("login_success" == data.targetType) {
            if (companyLat.isNullOrEmpty() && companyLon.isNullOrEmpty()) {
                val workPlaceInfoJson = SharedPreUtil.getCacheInfo("work_place_info", "") as String
                if (Util.isNotEmpty(workPlaceInfoJson)) {
                    val info = JSON.parseObject(workPlaceInfoJson, WorkPlaceInfo::class.java)
                    if (Util.isNotEmpty(info.work_address)
                        && Util.isNotEmpty(info.lat)
                        && Util.isNotEmpty(info.lon)) {
                        companyLat = info.lat
                        companyLon = info.lon
                        tvCompany.setText(info.work_address)
                    }
                }
                // Called even when the cache was empty; loadData then returns at once because both
                // coordinates are still blank.
                loadData(1)
            }
        }
    }

    /**
     * The work place is always saved locally. The server update is sent only when a user id exists
     * and both coordinates are present, and its result is ignored.
     */
    private fun updateUserInfo() {
        val companyName = tvCompany.text.toString()
        saveWorkPlace(companyName)
        if (TextUtils.isEmpty(CommonTool.getUserId(this@CommuteActivity))) {
            return
        }
        if (companyLat.isNullOrBlank() || companyLon.isNullOrBlank()) {
            return
        }
        val map: MutableMap<String, Any> = ArrayMap()
        map["user_id"] = CommonTool.getUserId(this)
        map["city_id"] = CityUtil.getCityId()
        map["company_address"] = companyName
        map["company_lat"] = companyLat!!
        map["company_lon"] = companyLon!!
        HouseApis.getService().updateUserInfo(RetrofitUtil.createRequestBodyMap(map))
                .compose(lifecycleTransformer())
                .subscribe(object : SimpleHttpObserver<String>() {
                    override fun onSuccess(data: String?) {
                    }
                })
    }

    private fun saveWorkPlace(place: String?) {
        val info = WorkPlaceInfo()
        info.city_code = cityCode
        info.work_address = place
        info.lat = companyLat
        info.lon = companyLon
        // Saved with isCommited = false every time.
        info.isCommited = false
        CityUtil.saveWorkPlaceInfo(info)
    }

    /**
     * collectOrCancel true calls addHouseMenuList and false calls collectHouse. Both report
     * failures with a toast and onFail. Success does nothing because the item was already toggled
     * before the request.
     */
    private fun httpCollectOrCancel(data: NewHouseRes, collectOrCancel: Boolean, onFail: () -> Unit) {
        collectRequests[data.house_id]?.unsubscribe()
        val params = HashMap<String, Any>()
        ParamsPassTool.addParam(params, "entrance", 1003)
        if (collectOrCancel) {
            val request = HouseApis.getService().addHouseMenuList(data.house_id, params)
                .compose(lifecycleTransformer())
                .subscribe(object : SimpleHttpObserver<OperatorInfo>() {
                    override fun onResultError(data: HttpResultBase<OperatorInfo>?) {
                        super.onResultError(data)
                        ToastUtil.show(data?.msg)
                        onFail()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        ToastUtil.show(getString(R.string.net_error))
                        onFail()
                    }

                    override fun onSuccess(data: OperatorInfo?) {
                    }
                })
            collectRequests[data.house_id] = request
        } else {
            val request = HouseApis.getService().collectHouse(data.house_id, params)
                .compose(lifecycleTransformer())
                .subscribe(object : SimpleHttpObserver<String>() {
                    override fun onResultError(data: HttpResultBase<String>?) {
                        super.onResultError(data)
                        ToastUtil.show(data?.msg)
                        onFail()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        ToastUtil.show(getString(R.string.net_error))
                        onFail()
                    }

                    override fun onSuccess(data: String?) {
                    }
                })
            collectRequests[data.house_id] = request
        }
    }

    /**
     * Cached work place JSON takes precedence. The launch extras poiName, lat and lon are read
     * only when the cache string is empty, so an incomplete cache entry leaves the location unset.
     * cityCode falls back to the current city id when still blank.
     */
    private fun restoreWorkPlace() {
        val workPlaceInfoJson = SharedPreUtil.getCacheInfo("work_place_info", "") as String
        if (Util.isNotEmpty(workPlaceInfoJson)) {
            val info = JSON.parseObject(workPlaceInfoJson, WorkPlaceInfo::class.java)
            if (Util.isNotEmpty(info.work_address)
                && Util.isNotEmpty(info.lat)
                && Util.isNotEmpty(info.lon)) {
                companyLat = info.lat
                companyLon = info.lon
                tvCompany.setText(info.work_address)
                cityCode = info.city_code
            }
        } else {
            if (Util.isNotEmpty(intent.getStringExtra("poiName"))
                && Util.isNotEmpty(intent.getStringExtra("lat"))
                && Util.isNotEmpty(intent.getStringExtra("lon"))) {
                val place = intent.getStringExtra("poiName")
                companyLat = intent.getStringExtra("lat")
                companyLon = intent.getStringExtra("lon")
                tvCompany.setText(place)
            }
        }
        if (this.cityCode.isNullOrBlank()) {
            this.cityCode = CityUtil.getCityId()
        }
    }

    private fun initViews() {
        rvHouse.adapter = houseAdapter
        // Reading emptyView runs the lazy block, so emptyIconView and emptyTextView exist before
        // the initial "set company address" prompt is written into them.
        val emptyView = this.emptyView
        emptyIconView?.setImageResource(R.drawable.ic_commute_empty_2)
        emptyTextView?.text = "设置公司地址，开始找房"
        houseAdapter.emptyView = emptyView
        houseAdapter.addHeaderView(headerView)
        houseAdapter.setOnLoadMoreListener({
            loadNextPage()
        }, rvHouse)
        // Offsets are computed from the data index, so header rows get none. Example with one
        // header: child 1 gives index 0 (even, 9.5dp left, 5dp top); child 3 gives index 2 (left,
        // 7dp top).
        rvHouse.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val adapterPosition = position - houseAdapter.headerLayoutCount
                if (adapterPosition < 0) {
                    return
                }
                if (adapterPosition % 2 == 0) {
                    outRect.left = dpToPx(9.5f).toInt()
                } else {
                    outRect.right = dpToPx(9.5f).toInt()
                }
                if (adapterPosition < 2) {
                    outRect.top = dpToPx(5).toInt()
                    outRect.bottom = dpToPx(7).toInt()
                } else {
                    outRect.top = dpToPx(7).toInt()
                    outRect.bottom = dpToPx(7).toInt()
                }
            }
        })

        // Width is read in a post() because it is 0 before the first layout pass.
        llCompanyInfo.post { measureCompanyWidth() }

        // Both selectors rebuild the collapsed summary from the current transport and trip values
        // and then reload from page 1.
        transportSelectorView.setOnItemCheckedListener { _ ->
            tvTripAndTransport.text = " · ${transportSelectorView.getCurrentData()}${tripSelectorView.getCurrentData()}分钟内"
            loadData(1)
        }
        tripSelectorView.onItemSelectedListener = { _, selectedTime ->
            tvTripAndTransport.text = " · ${transportSelectorView.getCurrentData()}${selectedTime}分钟内"
            tvTrip.text = "${selectedTime}分钟内"
            tripViewWrapper?.collapse()
            loadData(1)
        }
        // position here is a data index; openHouseDetail and toggleCollectState add the header
        // count themselves when needed.
        houseAdapter.setOnItemChildClickListener { _, view, position ->
            when {
                view.id == R.id.cl_parent -> openHouseDetail(houseAdapter, position)
                view.id == R.id.iv_collect -> {
                    if (!CoreModuleUtil.checkLogin(this)) {
                        return@setOnItemChildClickListener
                    }
                    val item: NewHouseRes = houseAdapter.data[position] ?: return@setOnItemChildClickListener

                    // The requested state is read before the local toggle below, so it reflects
                    // the state before the tap: anything other than "1" sends collectOrCancel =
                    // true. On failure the callback toggles again, restoring the original state.
                    httpCollectOrCancel(item, "1" != item.is_collect) {
                        toggleCollectState(item, houseAdapter, position)
                    }

                    // 优化体验
                    toggleCollectState(item, houseAdapter, position)
                }
                else -> {
                }
            }
        }
        // verticalOffset is 0 when expanded and grows negative as the bar collapses. progress =
        // |offset| / (height - 50dp), capped at 1. Example: height 250dp and offset -100dp give
        // 0.5, so the summary is half visible, the company row slides halfway left and the arrow
        // turns 45 degrees.
        mAppBarLayout.addOnOffsetChangedListener(AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> { appBarLayout, verticalOffset ->
            appBarOffset = verticalOffset
            val totalScrollRange = appBarLayout.height - dpToPx(50)
            val progress = Math.min(Math.abs(verticalOffset) / totalScrollRange, 1f)
            tvTripAndTransport.alpha = progress
            val offset = (llCompanyInfo.left - tvCompanyTitle.left)
            llCompanyInfo.translationX = -offset * progress
            tvCompanyTitle.translationX = -offset * progress
            tvCompanyTitle.alpha = 1 - progress
            ivExpand.apply {
                pivotX = width / 2f
                pivotY = height / 2f
                rotation = 90 * progress
            }
            // The transport selector fades out while the first part of the scroll moves past its
            // own height.
            applyAlphaRange(transportSelectorView,
                Math.abs(verticalOffset),
                0,
                transportSelectorView.height - transportSelectorView.paddingTop)
            // When the trip selector is expanded it sits below the transport selector, so its fade
            // starts after the transport height and the trip title's fade starts after both. When
            // it is collapsed, the title's fade starts right after the transport selector.
            if (tripViewWrapper?.isExpanded == true) {
                val start = transportSelectorView.height
                val end = start + tripSelectorView.height - tripSelectorView.paddingTop
                applyAlphaRange(tripSelectorView,
                    Math.abs(verticalOffset),
                    start,
                    end)
                val start2 = transportSelectorView.height + tripSelectorView.height
                val end2 = start2 + tvTripTitle.height - tvTripTitle.paddingTop
                applyAlphaRange(tvTripTitle,
                    Math.abs(verticalOffset),
                    start2,
                    end2)
                applyAlphaRange(tvTrip, Math.abs(verticalOffset), start2, end2)
                applyAlphaRange(viewDivider, Math.abs(verticalOffset), start2, end2)
            } else {
                val start2 = transportSelectorView.height
                val end2 = start2 + tvTripTitle.height - tvTripTitle.paddingTop
                applyAlphaRange(tvTripTitle,
                    Math.abs(verticalOffset),
                    start2,
                    end2)
                applyAlphaRange(tvTrip, Math.abs(verticalOffset), start2, end2)
                applyAlphaRange(viewDivider, Math.abs(verticalOffset), start2, end2)
            }
            // Near full expansion the row is constrained to end at ivExpand with width 0.
            // Otherwise it gets a fixed width built from the measured width plus the slide offset,
            // minus the icon width. The checks avoid reassigning layout params on every frame.
            if (progress < 0.05) {
                tvTripAndTransport.visibility = View.GONE
                val params = llCompanyInfo.layoutParams as ConstraintLayout.LayoutParams
                if (params.endToStart != R.id.ivExpand) {
                    params.width = 0
                    params.endToStart = R.id.ivExpand
                    llCompanyInfo.layoutParams = params
                }
            } else {
                tvTripAndTransport.visibility = View.VISIBLE
                val params = llCompanyInfo.layoutParams as ConstraintLayout.LayoutParams
                if (params.endToStart != ConstraintLayout.LayoutParams.UNSET) {
                    params.endToStart = ConstraintLayout.LayoutParams.UNSET
                    params.width = (companyLayoutWidth + offset - ivExpand.width).toInt()
                    llCompanyInfo.layoutParams = params
                }
            }
        })

        ivExpand.setOnClickListener(this)
        llCompanyInfo.setOnClickListener(this)
        tvTrip.setOnClickListener(this)
        flFilter.setOnClickListener(this)
        flSort.setOnClickListener(this)
    }

    /**
     * Later puts overwrite earlier keys, so the paging, city, location and commute values win over
     * queryParams and filter values. Null filter values are sent as "". commute_way is the
     * selector index plus one, so the first option sends 1.
     */
    private fun loadData(page: Int) {
        if (companyLat.isNullOrBlank() && companyLon.isNullOrBlank()) {
            return
        }
        val params = LinkedHashMap<String, Any>()
        params.putAll(queryParams)
        params.putAll(filterHelper.buildRequestParams().mapValues { it.value ?: "" })
        params["S"] = 20
        params["P"] = page
        params["city_id"] = cityCode ?: ""
        params["lat"] = companyLat ?: ""
        params["lon"] = companyLon ?: ""
        params["commute_way"] = transportSelectorView.currentPosition + 1
        params["commute_minute"] = tripSelectorView.getCurrentData()
        searchSubscription?.unsubscribe()
        searchSubscription = HouseApis.getService().getListByCommute(params)
            .compose(lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<CommuteBean>() {
                override fun onSuccess(data: CommuteBean?) {
                    // total_count arrives as a string; null or empty counts as 0.
                    val totalSize = if (data?.total_count.isNullOrEmpty()) 0 else data?.total_count!!.toInt()
                    // Page 1 replaces the list and the header count. A zero total also switches
                    // the empty view from the setup prompt to the no-results message.
                    if (page == 1) {
                        if (totalSize == 0) {
                            emptyIconView?.setImageResource(R.drawable.ic_commute_empty)
                            emptyTextView?.text = "暂无房源"
                        }
                        headerView.text = "${totalSize}套房源满足条件"
                        houseAdapter.setNewData(data?.list)
                    } else {
                        houseAdapter.addData(data?.list ?: ArrayList())
                        houseAdapter.loadMoreComplete()
                    }
                    // Load-more stops when a page comes back empty or the loaded count reaches the
                    // total. Example: total 45 with 40 loaded keeps going; after 5 more, 45 >= 45
                    // ends it.
                    if (data?.list.isNullOrEmpty() || houseAdapter.data.size >= totalSize) {
                        houseAdapter.loadMoreEnd()
                    }
                    this@CommuteActivity.page = page
                }
            })
    }

    private fun openHouseDetail(houseAdapter: RecommendedHouseAdapter, position: Int) {
        // The detail page gets a 1-based position and returns its collect state under request code
        // 264.
        val houseId = houseAdapter.data[position].house_id
        val bundle = Bundle()
        bundle.putString("from", "map_house_list")
        bundle.putString("house_id", houseId)
        bundle.putString("city_id", cityCode)
        bundle.putString("view_from", "3")
        bundle.putString("position", (position + 1).toString())
        BltRouterManager.startActivityForResult(this, "/house/new_house_detail", bundle, 264)
    }

    private fun toggleCollectState(data: NewHouseRes, houseAdapter: RecommendedHouseAdapter, position: Int) {
        // Any value other than "1", including null, becomes "1". The notify index adds the header
        // count, and the true payload asks for a partial rebind.
        data.is_collect = if ("1" == data.is_collect) "0" else "1"
        houseAdapter.notifyItemChanged(position + houseAdapter.headerLayoutCount, true)
    }

    /**
     * Linear fade between rangeStart and rangeEnd: fully visible before the range, invisible past
     * it. Example: range 0 to 100 with offset 25 gives alpha 0.75.
     */
    private fun applyAlphaRange(targetView: View, offset: Int, rangeStart: Int, rangeEnd: Int) {
        targetView.alpha = if (offset > rangeEnd) {
            0f
        } else if (offset < rangeStart) {
            1f
        } else {
            1 - (offset - rangeStart) * 1f / (rangeEnd - rangeStart)
        }
    }

    private fun loadNextPage() {
        // Asks for the page after the last one that loaded successfully.
        loadData(page + 1)
    }

    private fun measureCompanyWidth() {
        companyLayoutWidth = llCompanyInfo.width.toFloat()
    }

    private fun initTripViewWrapper() {
        tripViewWrapper = CommuteTripSelectorView.TripViewWrapper(tripSelectorView)
    }
}
