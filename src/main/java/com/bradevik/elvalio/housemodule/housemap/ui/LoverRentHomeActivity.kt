/*
 * Lets the user pick two commute locations, one for themselves and one for the other person,
 * through the same address-choice screen, with a separate request code for each. onActivityResult
 * copies the returned name and coordinates into myAddress or taAddress and shows the name. Once
 * both addresses are non-empty, it opens the find-house screen with both locations and, one second
 * later, posts a RefreshList event tagged "lover_find_house". Both beans keep their values for the
 * life of the activity, so after both are set, every later successful pick opens the find-house
 * screen again.
 */
package com.bradevik.elvalio.housemodule.housemap.ui

import android.app.Activity
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.CompanyAddressBean

import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_lover_rent_home.*

/**
 * description: 情侣租房主页
 */
@Route(path = "/house/loverRentHomePage")
@WakeAppFromOuter(login = false, source = ["/BLTHouseModule/loversRenterHomePage"], target = "/house/loverRentHomePage")
class LoverRentHomeActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    // Filled only by results with request code 38. A non-empty company_address here is half of the
    // condition that opens the find-house screen.
    val myAddress: CompanyAddressBean by lazy { CompanyAddressBean() }
    // Filled only by results with request code 293. It is the other half of the launch condition
    // checked in onActivityResult.
    val taAddress: CompanyAddressBean by lazy { CompanyAddressBean() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lover_rent_home)
        initView()
    }

    fun initView() {
        StatusBarUtil.setOffsetView(this, ivLocation)
        llBack.setOnClickListener {
            finish()
        }
        //我的定位
        tvMyAddress.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "选择位置")
            bundle.putString("search_hint", "请输入通勤地址")
            bundle.putInt("location_icon_res", R.drawable.ic_commute_location)
            // Request code 38 must match the branch in onActivityResult that fills myAddress.
            BltRouterManager.startActivityForResult(this, "/main/address_choice", bundle, 38)
        }
        //他的定位
        tvAddress.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "选择位置")
            bundle.putString("search_hint", "请输入通勤地址")
            bundle.putInt("location_icon_res", R.drawable.ic_commute_location)
            // The bundle is the same as the one above, so the code 293 is the only thing that
            // sends this result to taAddress instead of myAddress.
            BltRouterManager.startActivityForResult(this, "/main/address_choice", bundle, 293)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing Intent skips everything, including the launch check below.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                38 -> {
                    // The extras may be null. A null place name leaves company_address null, which
                    // keeps the launch check below false.
                    val placeName = data.getStringExtra("place_name")
                    val latS = data.getStringExtra("lat")
                    val lonS = data.getStringExtra("lon")
                    myAddress.company_address = placeName
                    myAddress.company_lat = latS
                    myAddress.company_lon = lonS
                    tvMyAddress.text = placeName
                }
                293 -> {
                    val placeName = data.getStringExtra("place_name")
                    val latS = data.getStringExtra("lat")
                    val lonS = data.getStringExtra("lon")
                    taAddress.company_address = placeName
                    taAddress.company_lat = latS
                    taAddress.company_lon = lonS
                    tvAddress.text = placeName
                }
            }
            // This check runs after any OK result, not only after the two known codes. For
            // example, changing only the other person's location opens the screen again and
            // resends the earlier own location unchanged.
            if (!myAddress.company_address.isNullOrEmpty() && !taAddress.company_address.isNullOrEmpty()) {
                //取出数据直接跳转
                val bundle = Bundle()
                bundle.putString("my_lon", myAddress.company_lon)
                bundle.putString("my_lat", myAddress.company_lat)
                bundle.putString("my_title", myAddress.company_address)
                bundle.putString("ta_lon", taAddress.company_lon)
                bundle.putString("ta_lat", taAddress.company_lat)
                bundle.putString("ta_title", taAddress.company_address)
                BltRouterManager.startActivity(this@LoverRentHomeActivity, "/house/loverRentFindHouse", bundle)
                // The event is posted 1000 ms after the launch through the view's message queue,
                // not at the same moment as the launch.
                tvMyAddress.postDelayed({
                    EventBus.getDefault().post(RefreshList("lover_find_house", "", ""))
                }, 1000L)
            }
        }
    }
}
