/*
 * Shows a coupon screen reached through the /main/get_coupon_page route. initView reads a title,
 * tips, a serializable coupon list and an action url from the intent extras. It fills the views,
 * lists the coupons through CouponAdapter and masks the stored phone number. Tapping the jump view
 * closes the screen with a fade. Tapping the get view opens the action url through
 * WakeAppInterceptor and closes the same way.
 */
package com.peldeza.main.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.peldeza.elvalio.R
import com.peldeza.main.adapter.CouponAdapter
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.bean.CouponIfo
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.activity_get_coupon.*

@Route(path = "/main/get_coupon_page")
class GetCouponActivity : BaseActivity(), View.OnClickListener, AndroidExtensions by AndroidExtensionsImpl() {

    var buttonText: String = ""
    var tips: String = ""
    var actionUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_coupon)
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setLightStatusBar(this)

        initView()
    }

    fun initView() {
        val views = this as AndroidExtensionsBase
        buttonText = intent?.extras?.getString("title") ?: ""
        tips = intent?.extras?.getString("tips") ?: ""

        // The title and tips replace the layout's text only when the extra is non-empty, so a
        // missing extra keeps the layout's own text.
        if (Util.isNotEmpty(buttonText)) {
            views.getTvGet().text = buttonText
        }

        if (Util.isNotEmpty(tips)) {
            views.getTvTips().text = tips
        }


        views.getTvGet().setOnClickListener(this)
        views.getTvJump().setOnClickListener(this)

        val mAdapter = CouponAdapter()
        views.getRvCoupon().adapter = mAdapter
        mAdapter.bindToRecyclerView(views.getRvCoupon())

        // 手机号中间四位用 * 遮挡
        if (Util.isNotEmpty(CommonTool.getPhone(this))) {
            // Only the first three and last four characters are kept, so 12345678901 becomes
            // 123****8901.
            views.getTvPhone().text =
                StringBuffer()
                    .append(CommonTool.getPhone(this).substring(0, 3))
                    .append("****")
                    .append(CommonTool.getPhone(this).substring(CommonTool.getPhone(this).length - 4, CommonTool.getPhone(this).length))
                    .toString()
        }

        val recommendRoom = intent?.extras?.getSerializable("coupon")
        // The as? cast gives null when the extra is missing or not an ArrayList. The list check
        // then skips setNewData, so the adapter stays empty.
        val coupons = recommendRoom as? ArrayList<CouponIfo.Coupon>
        actionUrl = intent?.extras?.getString("action_url") ?: ""
        if (Util.isNotEmptyList(coupons)) {
            mAdapter.setNewData(coupons)
        }
    }

    override fun onClick(v: View?) {
        val views = this as AndroidExtensionsBase
        if (v == views.getTvJump()) {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else if (v == views.getTvGet() && Util.isNotEmpty(actionUrl)) {
            WakeAppInterceptor.getInstance().openUrl(this, actionUrl)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
