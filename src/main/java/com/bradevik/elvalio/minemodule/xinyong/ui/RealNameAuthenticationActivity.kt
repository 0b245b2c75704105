/*
 * Entry screen for real-name verification, reached by the "/mine/auth" route or by the outer
 * wake-up mapping, which requires login. On create it loads the user's certification info behind a
 * loading view with retry, then puts one fragment into fl_container chosen by isAuth.
 * RealNameAuthFragment calls loadCertStatusIfNeeded after its web page returns, and that refetches
 * with a dialog and swaps the fragment only when the status has moved on.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.DialogTransformer
import com.bradevik.elvalio.coremodule.http.LoadingViewTransformer
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.UserCertInfoBean
import com.bradevik.elvalio.minemodule.config.MineApis

/**
 * describe: 实名认证
 */

@WakeAppFromOuter(
    login = true,
    source = ["/BLTUserCenterModule/realNameAuthPage"],
    target = "/mine/auth"
)
@Route(path = "/mine/auth")
class RealNameAuthenticationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_real_name_authentication)
        // The loading view covers the container, and its retry runs the same load again.
        setLoadingView(findViewById<View>(R.id.fl_container)) { view ->
            onRetryClick(view)
        }
        loadCertInfo()
    }

    /**
     * Both flags are cleared before super.onRestart runs, so the base class already sees them off
     * when the activity comes back.
     */
    override fun onRestart() {
        isDisplayAd = false
        adCheckEnabled = false
        super.onRestart()
    }

    private fun loadCertInfo() {
        MineApis.getService()
            .getUserCertInfo()
            .compose(LoadingViewTransformer(loadingViewHelper))
            .compose(lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<UserCertInfoBean>() {
                override fun onSuccess(data: UserCertInfoBean) {
                    applyCertInfo(data)
                }
            })
    }

    private fun applyCertInfo(bean: UserCertInfoBean) {
        showFragmentForStatus(bean)
    }

    /**
     * Status 0 or 3 keeps the current fragment, so the form stays in place; for example isAuth 2
     * swaps to the in-progress screen.
     */
    internal fun loadCertStatusIfNeeded() {
        val dialog = CoreDialogUtil.createLoadingDialog(this)
        MineApis.getService()
            .getUserCertInfo()
            .compose(DialogTransformer(dialog))
            .compose(lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<UserCertInfoBean>() {
                override fun onSuccess(data: UserCertInfoBean) {
                    if (data.isAuth == 0 || data.isAuth == 3) {
                        return
                    }
                    applyCertInfo(data)
                }
            })
    }

    private fun showFragmentForStatus(data: UserCertInfoBean) {
        // Status 1 passes the whole info bean as "data", 2 shows the in-progress screen, 0 the
        // entry form, and 3 or any other value the failed screen.
        val fragment: Fragment = when (data.isAuth) {
            1 -> {
                RealNameCertifiedFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("data", data)
                    }
                }
            }
            2 -> {
                RealNameAuthingFragment()
            }
            0 -> {
                RealNameAuthFragment()
            }
            else -> {
                RealNameAuthFailedFragment()
            }
        }
        // Every status uses the same tag; commitAllowingStateLoss lets a late response commit even
        // after state has been saved, at the cost of that change possibly not being restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment, "Certified")
            .commitAllowingStateLoss()
    }

    /**
     * Shows the entry form whatever the current status is, without any request.
     */
    internal fun addDefaultFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, RealNameAuthFragment(), "Certified")
            .commitAllowingStateLoss()
    }

    /**
     * Reloads through the full-screen loading view rather than a dialog.
     */
    internal fun reloadCertInfo() {
        loadCertInfo()
    }

    @SensorsDataInstrumented
    private fun onRetryClick(view: View) {
        loadCertInfo()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
