/*
 * Hosts two tabs, one for the rent entrustment form and one for house details, each backed by a
 * fragment shown in flContainer. initView and onClick both call updateTabStyles and then
 * switchFragment with the same tag, so the tab's look and the visible fragment change together.
 * switchFragment looks up the fragments by tag in the fragment manager. It creates each one only
 * on its first selection and afterwards hides and shows the existing instances. The area id and
 * name from the intent are read in onCreate before initView and are passed to the house-detail
 * fragment when it is created.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.graphics.Typeface
import com.kanyun.kace.AndroidExtensionsBase
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.noober.background.BackgroundLibrary
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.housemodule.R
import kotlinx.android.synthetic.main.activity_owner_entrust.*

/**
 *@描述 业主委托
 */

@WakeAppFromOuter(
        login = true,
        source = ["/BLTHouseModule/ownerPublishHouse"],
        target = "/house/ownerPublishHouse")
@Route(path = "/house/ownerPublishHouse")
class OwnerEntrustActivity : BaseActivity(), View.OnClickListener,
    AndroidExtensions by AndroidExtensionsImpl() {
    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this

    // These tags name the fragments in the fragment manager and also select the tab; any other
    // string is treated as the house-detail tab.
    companion object {
        const val TAG_RENT = "FRAGMENT_TAG_RENT"
        const val TAG_HOUSE = "FRAGMENT_TAG_HOUSE"
    }

    // initView runs while this is still 0, so the rent tab is the one shown first.
    private var currentTab: Int = 0 //当前Tab  0-委托出租，1-填写房源详情
    private var areaName: String? = null
    private var areaId: String? = null

    private var rentFragment: Fragment? = null
    private var houseFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the library's hook is in place when setContentView
        // inflates the layout.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_owner_entrust)
        InjectProcessor.injectActivity(this)
        areaId = intent.getStringExtra("area_id")
        areaName = intent.getStringExtra("area_name")
        initView()
    }

    private fun initView() {
        //初始化头部间距
        StatusBarUtil.setStatusBarPadding(this, views.findFlHead()!!)

        views.findIvBack()!!.setOnClickListener(this)
        views.findTvRent()!!.setOnClickListener(this)
        views.findTvHouseDetail()!!.setOnClickListener(this)
        //按当前Tab显示
        if(currentTab == 0){
            updateTabStyles(TAG_RENT)
            switchFragment(TAG_RENT)
        }else{
            updateTabStyles(TAG_HOUSE)
            switchFragment(TAG_HOUSE)
        }

    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_back -> finish()
            R.id.tvRent -> {
                updateTabStyles(TAG_RENT)
                switchFragment(TAG_RENT)
            }
            R.id.tvHouseDetail -> {
                updateTabStyles(TAG_HOUSE)
                switchFragment(TAG_HOUSE)
            }
        }
    }

    // The selected tab gets bold 18sp text and its indicator view. The other tab goes back to
    // normal weight, at 15sp for rent or 16sp for house detail.
    private fun updateTabStyles(tag: String){
        if(tag == TAG_RENT){
            views.findTvRent()!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)   //设置粗体
            views.findTvHouseDetail()!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)    //非粗体
            views.findTvRent()!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            views.findTvHouseDetail()!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            views.findViewRent()!!.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab row does not
            // shift when switching.
            views.findViewHouseDetail()!!.visibility = View.INVISIBLE
        }else{
            views.findTvRent()!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL) //非粗体
            views.findTvHouseDetail()!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)    //设置粗体
            views.findTvRent()!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            views.findTvHouseDetail()!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            views.findViewRent()!!.visibility = View.INVISIBLE
            views.findViewHouseDetail()!!.visibility = View.VISIBLE
        }
    }

    private fun switchFragment(tag: String) {
        // Both fragments are fetched again by tag on every call, so instances the fragment manager
        // already holds are reused rather than added twice.
        rentFragment =  supportFragmentManager.findFragmentByTag(TAG_RENT)
        houseFragment =  supportFragmentManager.findFragmentByTag(TAG_HOUSE)

        val transaction = supportFragmentManager.beginTransaction()
        if(tag == TAG_RENT){
            currentTab = 0
            if (houseFragment != null)
                transaction.hide(houseFragment!!)
            if (null == rentFragment) {
                transaction.add(R.id.flContainer,
                    OwnerEntrustRentFragment(), TAG_RENT)
            } else {
                transaction.show(rentFragment!!)
            }
        }else{
            currentTab = 1
            if (rentFragment != null)
                transaction.hide(rentFragment!!)
            if (null == houseFragment) {
                // The area name and id are read only here, when the house-detail fragment is first
                // created; later switches show that same instance.
                transaction.add(R.id.flContainer,
                        OwnerEntrustHouseDetailFragment.newInstance(areaName!!, areaId!!), TAG_HOUSE)
            } else {
                transaction.show(houseFragment!!)
            }
        }
        // Lets the switch commit even after the activity's state has been saved, though that
        // change may then not be restored.
        transaction.commitAllowingStateLoss()
    }
}
