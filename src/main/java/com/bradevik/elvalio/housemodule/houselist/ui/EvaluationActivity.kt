/*
 * Shows a rent evaluation for one subdistrict and room layout, built from two requests that run
 * side by side. onCreate reads seven string extras into fields, wires views and adapters in
 * initView, then starts loadCheckRentInfo and loadHouseList. The loading view's retry action
 * reruns the same pair. A rent info success reveals the content and fills the header, overview,
 * price chart and viewing list through bindCheckRentInfo, while the house list result fills the
 * reference and nearby lists through handleHouseListResult. Each section shows only when its data
 * is present, and the stored checkRentInfo later supplies the title for the full list screen.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.noober.background.BackgroundLibrary
import com.noober.background.view.BLTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.setExtraInfo
import com.bradevik.elvalio.componentmodule.view.LineGraphicView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.common.adapter.HouseListAdapter
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.CheckRentInfo
import com.bradevik.elvalio.housemodule.bean.HouseListBySubdistrictBean
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.housedetail.ui.HouseMoreListActivity
import com.bradevik.elvalio.housemodule.housedetail.ui.subdistrict.CommunityDetailActivity
import com.bradevik.elvalio.housemodule.housedetail.ui.subdistrict.CommunityListAdapter
import com.bradevik.elvalio.housemodule.houselist.adapter.HouseViewAdapter
import kotlin.math.ceil

/**
 * The same path is both the router target and the wake-up target, with login = true; any caller
 * must supply every extra that the loaders dereference.
 */
@WakeAppFromOuter(login = true, source = ["/BLTHouseModule/evaluationPage"], target = "/house/evaluationPage")
@Route(path = "/house/evaluationPage")
class EvaluationActivity : BaseActivity(), View.OnClickListener, AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * These fields are filled from intent extras in onCreate and sent as request parameters.
     * loadCheckRentInfo needs all seven to be non-null and loadHouseList needs subdistrictId and
     * hireWay, or the !! in that loader throws.
     */
    var subdistrictId: String? = null
    var bedroomCount: String? = null
    var livingroomCount: String? = null
    var bathroomCount: String? = null
    /**
     * In bindCheckRentInfo, the value "1" selects the first entrust title, and any other value,
     * null included, selects the second.
     */
    var hireWay: String? = null
    var situationLevel: String? = null
    var rentArea: String? = null
    /**
     * This is set only by a successful, non-null rent info response. Until then it stays null, and
     * the view-all click sends no title extra.
     */
    var checkRentInfo: CheckRentInfo? = null

    /**
     * Each adapter is created once and reused, and results only replace its data, so the
     * RecyclerViews wired in initView keep showing the latest response.
     */
    val houseListAdapter = HouseListAdapter(null, null)
    val houseViewAdapter = HouseViewAdapter()
    val communityListAdapter = CommunityListAdapter(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and setContentView so the background library is in place
        // when the layout inflates.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluation)
        // The extras are read before any load below runs, because both loaders build their
        // parameter maps from these fields.
        subdistrictId = intent?.getStringExtra("subdistrict_id")
        bedroomCount = intent?.getStringExtra("bedroom")
        livingroomCount = intent?.getStringExtra("livingroom")
        bathroomCount = intent?.getStringExtra("bathroom")
        hireWay = intent?.getStringExtra("hire_way")
        situationLevel = intent?.getStringExtra("situation_level")
        rentArea = intent?.getStringExtra("rent_area")
        InjectProcessor.injectActivity(this)
        initView()
        // The retry action reloads both the rent info and the house list.
        setLoadingView(findViewById<ConstraintLayout>(R.id.cl_root)) {
            loadCheckRentInfo()
            loadHouseList()
        }
        // Both requests start together and may finish in either order; each one touches only its
        // own sections, so the order does not change the result.
        loadCheckRentInfo()
        loadHouseList()
    }

    private fun loadCheckRentInfo() {
        val map = mutableMapOf<String, String>()
        // A missing extra throws here, before any request is sent.
        map["subdistrict_id"] = subdistrictId!!
        map["bedroom"] = bedroomCount!!
        map["livingroom"] = livingroomCount!!
        map["bathroom"] = bathroomCount!!
        map["hire_way"] = hireWay!!
        map["situation_level"] = situationLevel!!
        map["rent_area"] = rentArea!!
        RetrofitUtil.getRetrofit()
                .create(HouseApiService::class.java)
                .checkRentInfo(map)
                .compose(lifecycleTransformer())
                .subscribe(object : HttpObserver<CheckRentInfo>(
                        this
                ) {
                    // Only this response switches from the loading view to the content. A null
                    // body still shows the content but leaves every section as the layout defines
                    // it.
                    override fun onSuccess(data: CheckRentInfo?) {
                        super.onSuccess(data)
                        showContentView()
                        if (data != null) {
                            checkRentInfo = data
                            bindCheckRentInfo(data)
                        }
                    }
                })
    }

    private fun loadHouseList() {
        val map = mutableMapOf<String, String>()
        map["subdistrict_id"] = subdistrictId!!
        map["hire_way"] = hireWay!!
        RetrofitUtil.getRetrofit()
                .create(HouseApiService::class.java)
                .getHouseListBySubdistrictId(map).compose(lifecycleTransformer())
                ?.subscribe(object : HttpObserver<HouseListBySubdistrictBean>(this) {
                    // A null result is passed on too, and handleHouseListResult then hides both
                    // sections.
                    override fun onSuccess(data: HouseListBySubdistrictBean?) {
                        super.onSuccess(data)
                        handleHouseListResult(data)
                    }
                })
    }

    /**
     * The reference and nearby sections are toggled independently. A null result or an empty list
     * hides its section and leaves the adapter's earlier data in place; otherwise the section
     * shows and the adapter gets the new list.
     */
    private fun handleHouseListResult(result: HouseListBySubdistrictBean?) {
        //参考走势
        if (!result?.houseList.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.clReferenceTrend).visibility = View.VISIBLE
            houseListAdapter.setNewData(result?.houseList)
        } else {
            findViewById<ConstraintLayout>(R.id.clReferenceTrend).visibility = View.GONE
        }

        //周边小区
        if (!result?.aroundList.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.clAround).visibility = View.VISIBLE
            communityListAdapter.setNewData(result?.aroundList)
        } else {
            findViewById<ConstraintLayout>(R.id.clAround).visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindCheckRentInfo(data: CheckRentInfo) {
        // All three titles take the bedroom count from the intent, not from the response.
        findViewById<TextView>(R.id.tvLeaseTitle).text = bedroomCount + "室"
        findViewById<TextView>(R.id.tvDayTitle).text = bedroomCount + "室"
        findViewById<TextView>(R.id.tvPriceTitle).text = bedroomCount + "室"
        if (hireWay == "1") {
            findViewById<TextView>(R.id.tvEntrustTitle).text = "整租"
        } else {
            findViewById<TextView>(R.id.tvEntrustTitle).text = "合租"
        }
        findViewById<MediumBoldTextView>(R.id.tvSubdistrictName).text = data.subdistrictName
        findViewById<TextView>(R.id.tvSubdistrictDesc).text = data.showDesc
        findViewById<TextView>(R.id.tvPrice).text = data.priceSectionText

        //各片区概览，参考成交
        if (data.contractInfo != null) {
            // contractInfo decides whether the whole overview block shows. The price cell joins
            // minPrice and maxPrice with a hyphen, so 2000 and 3500 give 2000-3500.
            findViewById<ConstraintLayout>(R.id.clOverview).visibility = View.VISIBLE
            findViewById<MediumBoldTextView>(R.id.tvEntrustCount).text = data.contractInfo!!.houseCnt
            findViewById<MediumBoldTextView>(R.id.tvLeaseCount).text = data.contractInfo!!.dealCnt
            findViewById<MediumBoldTextView>(R.id.tvDayCount).text = data.contractInfo!!.dealDayCnt
            findViewById<MediumBoldTextView>(R.id.tvPriceCount).text = data.contractInfo!!.minPrice + "-" + data.contractInfo!!.maxPrice
        } else {
            findViewById<ConstraintLayout>(R.id.clOverview).visibility = View.GONE
        }

        //历史成交
        if (!data.historyDealList.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.clHistoryDeal).visibility = View.VISIBLE

            // Months with a null averagePrice are skipped entirely, so dataList and the label lists
            // stay the same length. Every month with a price needs a non-null pointText, or !! throws.
            val dataList = ArrayList<Double>()
            val xTextList = ArrayList<String>()
            val valueList = ArrayList<String>()
            // Each price is divided by 1000 for the chart, so an averagePrice of 3500 plots as
            // 3.5, labelled with its month and pointText.
            data.historyDealList!!.forEach { historyDeal ->
                historyDeal.averagePrice?.let { ap ->
                    dataList.add(ap.toDouble() / 1000)
                    xTextList.add(historyDeal.month + "月")
                    valueList.add(historyDeal.pointText!!)
                }
            }
            //将集合中的最大值、最小值计算出来，赋值给选项的 最大值 和最小值
            var mAxis: Double = dataList.fold(0.0) { acc, value -> Math.max(acc, value) }
            var mMin: Double = dataList.fold(100.0) { acc, value -> Math.min(acc, value) }
            // The ceiling of the largest value becomes the axis top and a third of it the step.
            // Values 3.5 and 4.2 give a top of 5 and a step of about 1.67.
            mAxis = ceil(mAxis)
            findViewById<LineGraphicView>(R.id.lgv).setData(dataList, xTextList, valueList, mAxis.toInt(), mAxis.toFloat() / 3)
        } else {
            findViewById<ConstraintLayout>(R.id.clHistoryDeal).visibility = View.GONE
        }

        //看房走势
        if (!data.houseViewList.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.clLookTrend).visibility = View.VISIBLE
            // The viewing trend list is shown only when houseViewList has entries; otherwise the
            // adapter keeps its earlier data behind the hidden section.
            houseViewAdapter.setNewData(data.houseViewList)
        } else {
            findViewById<ConstraintLayout>(R.id.clLookTrend).visibility = View.GONE
        }
    }

    private fun initView() {
        // The title bar is fitted first so it sits below the status bar before the lists are
        // wired.
        StatusBarUtil.fitTitleBar(this, findViewById<ConstraintLayout>(R.id.clTitle))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<BLTextView>(R.id.tvCommitHouse).setOnClickListener(this)
        findViewById<TextView>(R.id.tvHouseAll).setOnClickListener(this)
        //参考走势
        findViewById<RecyclerView>(R.id.rvReferenceHouse).layoutManager = LinearLayoutManager(this)
        // The adapter is bound to the RecyclerView, and its child click gives the adapter
        // position. The item is cast to NewHouseRes, so the list must hold only that type.
        houseListAdapter.bindToRecyclerView(findViewById(R.id.rvReferenceHouse))
        houseListAdapter.setOnItemChildClickListener { _, _, position ->
            getHouseDetail(houseListAdapter.getItem(position) as NewHouseRes, position)
        }
        //看房走势
        findViewById<RecyclerView>(R.id.rvLookTrend).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvLookTrend).adapter = houseViewAdapter
        //周边小区
        findViewById<RecyclerView>(R.id.rvAround).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvAround).adapter = communityListAdapter
        // The clicked view is tagged with subdistrictId before the null check, so the tag is set
        // even when the item is missing. A present item opens the community detail with that
        // item's own subdistrict id.
        communityListAdapter.setOnItemClickListener { _, view, position ->
            view.setExtraInfo(subdistrictId)
            val data = communityListAdapter.getItem(position)
            if (data != null) {
                Intent(
                        this, CommunityDetailActivity::class.java
                ).apply {
                    putExtra("sub_id", data.subdistrict_id)
                    startActivity(this)
                }
            }
        }
    }

    /**
     * This opens the house detail through the router path, passing the house id and a fixed
     * view_from value. The position is sent 1-based, so the first row sends "1".
     */
    private fun getHouseDetail(bean: NewHouseRes, position: Int) {
        val bundle = Bundle()
        bundle.putString("house_id", bean.house_id)
        bundle.putString("view_from", "55")
        bundle.putString("position", (position + 1).toString())
        BltRouterManager.startActivity(
                this,
                "/house/new_house_detail",
                bundle
        )
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // A null view or an unhandled id falls through the when and does nothing.
        when (v?.id) {
            // 返回按钮
            R.id.iv_back -> finish()
            //立即发布房源
            R.id.tvCommitHouse -> {
                // A fixed URL is handed to WakeAppInterceptor, which opens it from this activity.
                WakeAppInterceptor.getInstance().openUrl(
                        this,
                        "WXMiniProgram://startapp/BLTApplicationBaseModule/openWXMiniProgram?miniProgramUserName=YOUR_MINI_PROGRAM_ID&miniProgramPath=pages/pubilshhouse/pubilshhouse?from=app&type=2"
                )
            }
            //查看全部
            R.id.tvHouseAll -> {
                // The subdistrict id is sent even if it is null. The title is added only after
                // rent info has arrived.
                Intent(this, HouseMoreListActivity::class.java).apply {
                    putExtra("sub_id", subdistrictId)
                    if (checkRentInfo != null) putExtra("title", checkRentInfo?.subdistrictName)
                    putExtra("view_from", "71")
                    putExtra("list_entrance", "69")
                    startActivity(this)
                }
            }
        }
    }

}
