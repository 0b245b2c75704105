/*
 * Shows the top-landlord ranking for one or more business areas. onCreate injects area_id from the
 * launch, builds the list and its footer, then requests the ranking for the current city and that
 * area. The filter icon opens an area-only dialog seeded with the current ids, and its onFilterTag
 * result replaces areaId, retitles the toolbar with the area names and reloads. Tapping a row's
 * check-now button opens LandlordShopActivity, and the footer opens HouseResActivity with
 * is_good_landlord set to 1.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.content.Intent
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.listener.OnCommonFilterConditionListener
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LandlordTopRankEntity
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.housedetail.adapter.LandlordTopRankAdapter
import com.bradevik.elvalio.housemodule.houselist.ui.HouseResActivity
import com.bradevik.elvalio.housemodule.util.HouseModuleDialogUtil
import kotlinx.android.synthetic.main.activity_landlord_top_rank.*

/**
 * 商圈TOP好房东列表
 */
@WakeAppFromOuter(login = false, source = ["/BLTHouseModule/topLandlordListPage"], target = "/house/landlord_top_rank")
@Route(path = "/house/landlord_top_rank")
class LandlordTopRankActivity : BaseActivity(), OnCommonFilterConditionListener, BaseQuickAdapter.OnItemChildClickListener, AndroidExtensions by AndroidExtensionsImpl() {

    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this

    // Filled by InjectProcessor.injectActivity in onCreate. After filtering it may hold several
    // comma-separated ids, which are sent unchanged in the ranking request.
    @field:Inject(name = "area_id")
    var areaId: String? = ""

    private lateinit var rankAdapter: LandlordTopRankAdapter

    // Both city_id and areaId are forced non-null, so a null from CityUtil or from injection
    // throws before any request is made. The progress dialog shown here is dismissed in onSuccess,
    // and bindToLifecycle ties the call to the activity's lifecycle.
    private fun loadRankList() {
        val map = hashMapOf<String, Any>()
        val cityId = CityUtil.getCityId()
        map["city_id"] = cityId!!
        map["area_id"] = areaId!!
        showDefaultProgress()
        RetrofitUtil
                .getRetrofit()
                .create(HouseApiService::class.java)
                .getLandlordTopRank(map)
                .compose(bindToLifecycle())
                .subscribe(object : HttpObserver<LandlordTopRankEntity>(this) {
                    override fun onSuccess(entity: LandlordTopRankEntity?) {
                        dismissProgressDialog()
                        // setNewData replaces the whole list rather than appending. A null entity
                        // or a null top_list is passed straight to the adapter.
                        rankAdapter.setNewData(entity?.top_list)
                    }
                })
    }


    private fun showFilterDialog() {
        val map = hashMapOf<String, Any>()
        if (Util.isNotEmpty(areaId)) {
            // Uses the key area_ids, the same key onFilterTag reads back. With an empty areaId the
            // dialog gets an empty map.
            map["area_ids"] = areaId!!
        }
        HouseModuleDialogUtil.showAreaOnlyFilterDialog(this, map, this)
    }


    private fun initData() {
        loadRankList()
    }

    private fun initView() {
        // Must run before initData, because the request callback writes to the lateinit
        // rankAdapter.
        rankAdapter = LandlordTopRankAdapter(this)
        rankAdapter.bindToRecyclerView(views.rv_landlord_list)

        rankAdapter.setOnItemChildClickListener(this)

        views.iv_filter.setOnClickListener {
            showFilterDialog()
        }

        // Casts the footer layout's first child to ViewGroup and treats that group's first child
        // as the good-landlord entry. A footer with a different nesting fails at this cast or
        // attaches the handler to the wrong view.
        val llGoodLandlord = (rankAdapter.footerLayout.getChildAt(0) as ViewGroup).getChildAt(0)
        llGoodLandlord.setOnClickListener {
            val bundle = Bundle()
            bundle.apply {
                putString("is_good_landlord", "1")
            }
            val intent = Intent(this, HouseResActivity::class.java).apply {
                putExtras(bundle)
            }
            startActivity(intent)
        }
    }


    override fun onFilterTag(map: MutableMap<String, Any>?) {
        // A null map throws here, and the area_ids value must be a String or null or the cast
        // fails.
        areaId = map!!["area_ids"] as String?

        val sb = StringBuilder()

        if (Util.isNotEmpty(areaId)) {
            // Each id is looked up by "id" through GreenDaoManager. Example: ids "3,7" append the
            // two area names, each followed by a comma, giving "name3,name7,".
            val split = areaId!!.split(",").toTypedArray()
            if (split.isNotEmpty()) {
                for (s in split) {
                    val area = GreenDaoManager.getInstance().obtainArea("id", s)
                    sb.append(area.name)

                    sb.append(",")
                }
            }
            val tileName = sb.toString()
            // Cuts the last comma added in the loop. The builder is never empty here, because
            // splitting a non-empty string yields at least one element.
            val substring = tileName.substring(0, sb.length - 1)

            views.tool_bar.setCustomTitle("${substring}商圈·TOP好房东")

            // When areaId is empty or null, neither the title nor the list changes.
            loadRankList()
        }
    }

    override fun onFilterSelected(map: MutableMap<String, Any>?) {

    }

    override fun onFilterRange(map: MutableMap<String, Any>?) {
    }

    override fun onFilterReset(map: MutableMap<String, Any>?) {
    }


    override fun onFilterChanged(map: MutableMap<String, Any>?) {
    }

    override fun onFilterUpdated(map: MutableMap<String, Any>?) {
    }

    override fun onFilterCleared() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landlord_top_rank)
        // Injection must come before initData so that loadRankList sends the launched area_id.
        InjectProcessor.injectActivity(this)


        initView()
        initData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (view?.id) {
            R.id.tv_check_now -> {
                // Adapter data holds LandlordTopRank items, so the cast matches. The shop screen
                // receives house_id, land_user_id under the key lan_user_id, lan_co_id, and the
                // tag house_list.
                val item = adapter.data[position] as LandlordTopRankEntity.LandlordTopRank
                val intent = Intent(this, LandlordShopActivity::class.java)
                intent.putExtra("house_id", item.house_id)
                intent.putExtra("lan_user_id", item.land_user_id)
                intent.putExtra("lan_co_id", item.lan_co_id)
                intent.putExtra("tag", "house_list")
                startActivity(intent)
            }
        }
    }
}
