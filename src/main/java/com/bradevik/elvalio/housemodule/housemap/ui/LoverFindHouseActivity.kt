/*
 * Lists rental subdistricts for two commute addresses, "my" and "ta", fetched from
 * HouseApis.getLoversRent ten items per page into a refreshable RecyclerView. onCreate fills both
 * addresses from intent extras, then startLocating either starts a one-shot location fix, whose
 * result in onLocationChanged triggers the first load, or asks for permission once and otherwise
 * loads without a fresh fix. Picking an address through the chooser (request codes 38 and 293),
 * changing the filter, or pulling to refresh resets mPage to 1 and reloads. mPage is shared by
 * every load path and is advanced only by a successful response.
 */
package com.bradevik.elvalio.housemodule.housemap.ui

import android.Manifest
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bradevik.elvalio.componentmodule.map.util.MapUtil
import com.bradevik.elvalio.componentmodule.snackbar.Prompt
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.filter.FilterHelper
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.CompanyAddressBean
import com.bradevik.elvalio.housemodule.bean.LoverRentEntity
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.housemap.adapter.LoverRentRecAdapter

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_lover_find_house.*

/**
 * 情侣出租-找房页
 */
@WakeAppFromOuter(target = "/house/loverRentFindHouse", source = ["/BLTHouseModule/loversRenterPage"], login = false)
@Route(path = "/house/loverRentFindHouse")
class LoverFindHouseActivity:BaseActivity(),AMapLocationListener, AndroidExtensions by AndroidExtensionsImpl() {
    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this


    private var mLocationClient: AMapLocationClient? = null//声明AMapLocationClient类对象
    private var locatedLat: String? = null//当前纬度
    private var locatedLon: String? = null//当前经度

    // Supplies the filter panel and the extra request parameters that loadData merges into every
    // query.
    private val mFilterHelper = FilterHelper("commute_find_house")
    // The next page to request: it starts at 1 and each successful load increments it, so
    // load-more asks for 2 after the first page arrives.
    private var mPage = 1
    private val adapter by lazy { LoverRentRecAdapter() }

    // Both address beans are filled from the intent extras and then from chooser results, and
    // loadData reads all six of their fields.
    private val myAddress by lazy { CompanyAddressBean() }
    private val taAddress by lazy { CompanyAddressBean() }

    @SuppressLint("NewApi")
    private fun startLocating(){
        // With permission the client is built lazily on first use and then started; the fix
        // arrives in onLocationChanged, which does the loading.
        if(hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)){
            //打点：拥有定位权限
            SensorsAnalysisUtil.trackPermission("2", true)
            if (mLocationClient == null) {
                initLocationClient()
            }
            mLocationClient?.startLocation()
        }else{
            // Without permission the system dialog is shown only once, with request code 8; the
            // flag is saved before asking, so every later call falls through to loadData and
            // relies on cached coordinates.
            if(!SharedPreUtil.hasRequestLocation()){
                SharedPreUtil.setHasRequestLocation()
                //申请定位权限
                requestPermissions(
                        arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION),8)
            }else{
                loadData(mPage)
            }
        }
    }

    // Must run after setContentView, because it wires the synthetic views and binds the adapter
    // that loadData later fills.
    private fun initView(){
        StatusBarUtil.setStatusBarWithToolbar(this,findViewById(R.id.toolBar))
        var data = intent.extras
        data?.let {
            views.tvMyAddress.text = it.getString("my_title")
            views.tvAddress.text = it.getString("ta_title")
            myAddress.company_lat = it.getString("my_lat")
            myAddress.company_lon = it.getString("my_lon")
            myAddress.company_address = it.getString("my_title")
            taAddress.company_lat = it.getString("ta_lat")
            taAddress.company_lon = it.getString("ta_lon")
            taAddress.company_address = it.getString("ta_title")
        }
        views.tvMyAddress.setOnClickListener {
            val data = Bundle()//创建Bundle对象
            data.putString("title", "选择位置")
            data.putString("search_hint", "请输入通勤地址")
            data.putInt("location_icon_res", R.drawable.ic_commute_location)
            // Request code 38 marks "my" address and 293 marks "ta"; onActivityResult uses them to
            // decide which bean and label to update.
            BltRouterManager.startActivityForResult(this, "/main/address_choice",data,38)
        }
        views.tvAddress.setOnClickListener {
            val data = Bundle()//创建Bundle对象
            data.putString("title", "选择位置")
            data.putString("search_hint", "请输入通勤地址")
            data.putInt("location_icon_res", R.drawable.ic_commute_location)
            BltRouterManager.startActivityForResult(this, "/main/address_choice",data,293)
        }
        views.tvFilter.setOnClickListener{
            // Any filter change scrolls to the top and restarts from page 1, so results from the
            // old filter are replaced rather than appended.
            mFilterHelper.showCommuteFilter(views.flFilterContainer) { _, _ ->
                views.rvRec.scrollToPosition(0)
                mPage = 1
                loadData(mPage)
            }
        }
        //---------------------------------------item---------------------------------------
        views.rvRec.adapter = adapter
        adapter.bindToRecyclerView(views.rvRec)
        adapter.setEmptyView(R.layout.empty_view, views.rvRec)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvTitle,R.id.ivLocation -> {
                    // The cast relies on the adapter holding only sub_list items, which showData
                    // and loadData are the only code shown to supply.
                    var itemData = (adapter.data[position]) as LoverRentEntity.SubInfo
                    val bundle = Bundle()
                    bundle.putString("sub_id", itemData.subdistrict_id)
                    bundle.putString("view_from", "14")
                    BltRouterManager.startActivity(this, "/house/subdistrict_detail", bundle)
                }
            }
        }
        //下拉刷新从第一页加载，上拉加载当前页
        views.refreshlayout.setOnRefreshListener {
            mPage = 1
            loadData(1)
        }
        views.refreshlayout.setOnLoadMoreListener {
            loadData(mPage)
        }
    }

    // The client is set up for a single high-accuracy fix without reverse geocoding and with mock
    // locations disabled; registering this activity as the listener routes the result to
    // onLocationChanged.
    private fun initLocationClient(){
        mLocationClient = MapUtil.createLocationClient(this)
        //定位参数配置
        val mLocationOption = AMapLocationClientOption()//创建AMapLocationClientOption对象
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否返回逆地理地址信息
        mLocationOption.isNeedAddress = false
        //获取一次定位结果
        mLocationOption.isOnceLocation = true
        mLocationOption.isWifiScan = true
        //设置是否使用模拟位置
        mLocationOption.isMockEnable = false
        //设置定位间隔,单位毫秒
        mLocationOption.interval = 2000
        //给定位客户端对象设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.setLocationListener(this)
    }

    override fun onActivityResult(requestCode: Int,resultCode: Int,data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results with no data are ignored, so the current addresses stay in
        // place.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                38 -> {
                    val title = data.getStringExtra("place_name")
                    val lat = data.getStringExtra("lat")
                    val lon = data.getStringExtra("lon")
                    myAddress.company_address = title
                    myAddress.company_lat = lat
                    myAddress.company_lon = lon
                    views.tvMyAddress.text = title
                }
                293 ->{
                    val title = data.getStringExtra("place_name")
                    val lat = data.getStringExtra("lat")
                    val lon = data.getStringExtra("lon")
                    taAddress.company_address = title
                    taAddress.company_lat = lat
                    taAddress.company_lon = lon
                    views.tvAddress.text = title
                }
            }
            // The list reloads only when both address texts are non-empty; for example, if
            // "ta_title" was missing from the extras, choosing only "my" address does not trigger
            // a load.
            if (myAddress.company_address?.isNotEmpty() == true && taAddress.company_address?.isNotEmpty() == true) {
                mPage = 1
                loadData(mPage)
                // The RefreshList event is posted one second later through the view's handler,
                // after the reload has been started.
                views.tvMyAddress.postDelayed(
                    { postRefreshEvent() }, 1000)
            }
        }
    }

    override fun onBackPressed() {
        // Back first asks the filter helper to deal with its panel; the activity closes only when
        // refreshFilterViews returns false.
        if (!mFilterHelper.refreshFilterViews(views.flFilterContainer)) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lover_find_house)
        initView()
        // Starting the location fix last means the adapter and refresh layout are ready before any
        // load callback arrives.
        startLocating()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Running startLocating again after the dialog either starts locating if permission was
        // granted, or loads without a fix, because the request flag is already saved.
        if (requestCode == 8) {
            startLocating()
        }
    }

    override fun onDestroy() {
        // The client is stopped and destroyed before super.onDestroy; setting it to null keeps
        // later calls from reaching a destroyed client.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        amapLocation?.let {
            // A zero error code means a valid fix, which is kept in memory and in the cache for
            // later visits.
            if (it.errorCode == 0) {
                locatedLat = "${it.latitude}"
                locatedLon = "${it.longitude}"
                SharedPreUtil.putCacheInfo("located_lon",locatedLon)
                SharedPreUtil.putCacheInfo("located_lat",locatedLat)
            }else{
                // On failure the coordinates are cleared to empty strings, so loadData falls back
                // to the cached fix, if there is one.
                locatedLon = ""
                locatedLat = ""
                SnackbarUtil.showSnackbar(this, "请前往第三方权限管理软件开启GPS定位权限", Prompt.WARNING)
            }
            // Loading runs whether the fix succeeded or failed; a null location loads nothing.
            loadData(mPage)
        }
    }

    private fun loadData(page:Int){
        if(myAddress == null || taAddress == null) return
        showDefaultProgress()
        val params = mutableMapOf<String,Any?>()
        params["my_lon"] = myAddress.company_lon
        params["my_lat"] = myAddress.company_lat
        params["my_title"] = myAddress.company_address
        params["ta_lon"] = taAddress.company_lon
        params["ta_lat"] = taAddress.company_lat
        params["ta_title"] = taAddress.company_address
        // An empty in-memory coordinate is replaced by the cached one, and only non-empty
        // coordinates are sent as "lon" and "lat".
        locatedLon = if(Util.isNotEmpty(locatedLon)) locatedLon else SharedPreUtil.getCacheInfo("located_lon", locatedLon) as String?
        locatedLat = if(Util.isNotEmpty(locatedLat)) locatedLat else SharedPreUtil.getCacheInfo("located_lat", locatedLat) as String?
        if(Util.isNotEmpty(locatedLon)) params["lon"] = locatedLon
        if(Util.isNotEmpty(locatedLat)) params["lat"] = locatedLat
        params["location_url_type"] = "1"
        // "P" is the page number and "S" the page size; the 10 here matches the size check in
        // onSuccess.
        params["P"] = page
        params["S"] = 10
        // Filter parameters are merged last, so they override any key set above that has the same
        // name.
        params.putAll(mFilterHelper.buildRequestParams())
        HouseApis.getService().getLoversRent(params).compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<LoverRentEntity>(this) {
                override fun onSuccess(data: LoverRentEntity?) {
                    super.onSuccess(data)
                    // Incremented on every success, page 1 included, so the next load-more
                    // requests the page after the one just received.
                    mPage++
                    views.refreshlayout.completeRefresh()
                    val size = data?.sub_list?.size ?: 0
                    // A short page ends paging; for example, 7 items means no more data, so
                    // load-more is turned off until a later full page turns it back on.
                    if (size < 10) {
                        views.refreshlayout.setLoadMoreEnable(false)
                    } else {
                        views.refreshlayout.completeRefresh()
                        views.refreshlayout.setLoadMoreEnable(true)
                    }
                    // The page argument is checked, not mPage, which has already been incremented:
                    // page 1 replaces the list and later pages are appended.
                    if (page == 1) {
                        showData(data)
                    } else {
                        data?.sub_list?.let { adapter.addData(it) }
                    }
                }

                // On an error the spinner stops and load-more is turned off, so only a pull
                // refresh or a filter or address change loads again.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    views.refreshlayout.completeRefresh()
                    views.refreshlayout.setLoadMoreEnable(false)
                }

                // A server message is handled like an error, which ends paging until the next
                // reload from page 1.
                override fun showToast(msg: String?) {
                    super.showToast(msg)
                    views.refreshlayout.completeRefresh()
                    views.refreshlayout.setLoadMoreEnable(false)
                }
            })
    }

    private fun postRefreshEvent(){
        // The event carries the tag "lover_find_house" with two empty strings, and is sent to any
        // subscriber of the default EventBus.
        EventBus.getDefault().post(RefreshList("lover_find_house", "", ""))
    }

    private fun showData(data: LoverRentEntity?){
        // Replaces the whole list, and the adapter's empty view appears when there are no items.
        adapter.setNewData(data?.sub_list)
    }
}
