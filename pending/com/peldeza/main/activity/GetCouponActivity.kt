package com.peldeza.main.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.peldeza.elvalio.R
import com.peldeza.main.adapter.CouponAdapter
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.util.CommonTool
import kotlinx.android.synthetic.main.activity_get_coupon.*

@Route(path = "/main/get_coupon_page")
class GetCouponActivity : BaseActivity(), View.OnClickListener {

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
        // Missing extras become empty strings, and the layout's default texts are kept.
        buttonText = intent?.extras?.getString("title") ?: ""
        tips = intent?.extras?.getString("tips") ?: ""

        if (Util.isNotEmpty(buttonText)) {
            tvGet.text = buttonText
        }

        if (Util.isNotEmpty(tips)) {
            tvTips.text = tips
        }


        tvGet.setOnClickListener(this)
        tvJump.setOnClickListener(this)

        val mAdapter = CouponAdapter()
        rvCoupon.adapter = mAdapter
        mAdapter.bindToRecyclerView(rvCoupon)

        // 手机号中间四位用 * 遮挡
        if (Util.isNotEmpty(CommonTool.getUserMobile(this))) {
            // Keeps the first 3 and last 4 digits, for example 12345678901 becomes 123****8901.
            // Assumes at least four characters; shorter values make substring throw.
            tvPhone.text =
                StringBuffer()
                    .append(CommonTool.getUserMobile(this).substring(0, 3))
                    .append("****")
                    .append(CommonTool.getUserMobile(this).substring(CommonTool.getUserMobile(this).length - 4, CommonTool.getUserMobile(this).length))
                    .toString()
        }

        val recommendRoom = intent?.extras?.getSerializable("coupon")
        // A missing or non-list extra gives null, leaving the adapter empty.
        val coupons = recommendRoom as? ArrayList<GetCouponDialog.Coupon>
        actionUrl = intent?.extras?.getString("action_url") ?: ""
        if (Util.isNotEmptyList(coupons)) {
            mAdapter.setNewData(coupons)
        }
    }

    override fun onClick(v: View?) {
        if (v == tvJump) {
            finish()
            // Called after finish so the closing screen fades.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else if (v == tvGet && Util.isNotEmpty(actionUrl)) {
            WakeAppInterceptor.getInstance().openUrl(this, actionUrl)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
