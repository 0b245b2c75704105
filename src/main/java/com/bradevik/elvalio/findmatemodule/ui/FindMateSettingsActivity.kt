/*
 * Settings page where four text rows share one click handler. onClick chooses the action by view
 * id: each agreement row opens the common web page route with a url extra, and the logout row
 * opens a confirmation dialog. The version label shows versionName from the package manager. Every
 * click is then reported through SensorsDataAutoTrackHelper.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.os.Bundle
import android.view.View
import com.elvalio.baseui.dialog.BltMessageDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.databinding.ActivityFindMateSettingsBinding

/**
 * 设置界面
 */
class FindMateSettingsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFindMateSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFindMateSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.userAgreementText.setOnClickListener(this)
        binding.privacyAgreementText.setOnClickListener(this)
        binding.closeAccountText.setOnClickListener(this)
        binding.logoutText.setOnClickListener(this)

        // Flags 0 request only the basic package info, which already contains versionName.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        binding.versionText.text = "版本信息 (v$versionName)"
    }

    private fun showLogoutDialog() {
        val dialog = BltMessageDialog()
        dialog.title = "退出登录"
        dialog.message = "确定退出登录吗？"
        dialog.buttonMode = 2
        dialog.setOnButtonClickListener { _, _ -> dialog.dismiss() }
        dialog.showWithDefaultTag(supportFragmentManager)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Matching is done on v.id, so a row whose id matches no branch does nothing apart from
        // the tracking call.
        when (v.id) {
            R.id.tvUserAgreement -> {
                BltRouterManager.startActivity(this, "/main/common_web_page", "url",
                    "https://m.rental.example/activity/privacypolicyall?productType=8&protocolType=1")
            }
            R.id.tvPrivacyAgreement -> {
                BltRouterManager.startActivity(this, "/main/common_web_page", "url",
                    "https://m.rental.example/activity/privacypolicyall?productType=8&protocolType=2")
            }
            R.id.tvCloseAccount -> {
                // 无操作
            }
            R.id.tvLogout -> {
                showLogoutDialog()
            }
        }
        // Runs after the when block for every click, whichever branch matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
