/*
 * Shows the list of personal verification items, one row each. Every onResume refetches the list.
 * A non-empty result switches to the content view and rebuilds the rows. An empty list, a null
 * list, an error or a toast message switches to the error view. Tapping a row's status label opens
 * the item's module_url through WakeAppInterceptor.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.AuthInfoEntity
import com.bradevik.elvalio.minemodule.config.MineApis
import kotlinx.android.synthetic.main.activity_personal_authention.*

@WakeAppFromOuter(source = ["/BLTUserCenterModule/userPersonAuthPage"], target = "/mine/personalAuth", login = true)
@Route(path = "/mine/personalAuth")
class PersonalAuthentionActivity : BaseActivity() {
    // Looked up on every access rather than cached.
    private val llContainer get() = findViewById<LinearLayout>(R.id.llContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_authention)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes each item's completion state when the user returns from a page
        // opened by a row tap.
        loadAuthInfo()
    }

    private fun loadAuthInfo() {
        MineApis.getService().getPersonAuthList().compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<AuthInfoEntity>(this) {
            override fun onSuccess(data: AuthInfoEntity?) {
                // Stays 0 when data or its list is null, so those cases also reach showErrorView.
                var infoSize = 0
                if (data != null && data.list != null) {
                    infoSize = data.list!!.size
                }
                if (infoSize > 0) {
                    showContentView()
                    showAuthItems(data?.list)
                } else {
                    showErrorView()
                }
            }

            override fun onError(e: Throwable) {
                showErrorView()
            }

            // Any message routed through showToast also replaces the content with the error view,
            // after the toast is shown.
            override fun showToast(msg: String) {
                super.showToast(msg)
                showErrorView()
            }
        })
    }

    fun onAuthItemClick(item: AuthInfoEntity.AuthInfo, view: View) {
        // A null or empty module_url makes the tap do nothing.
        if (item.module_url?.isNotEmpty() == true)
            WakeAppInterceptor.getInstance().openUrl(this, item.module_url)
    }


    private fun showAuthItems(data: List<AuthInfoEntity.AuthInfo>?) {
        if (data.isNullOrEmpty()) return
        // Clearing first keeps repeated onResume loads from stacking duplicate rows.
        llContainer.removeAllViews()
        data.forEachIndexed { index, item ->
            val viewItem = LayoutInflater.from(this).inflate(R.layout.item_personal_authention, llContainer, false)
            val tvTitle = viewItem.findViewById<TextView>(R.id.tvTitleRealNameAuthentic)
            val tvToFinishAuthentic = viewItem.findViewById<TextView>(R.id.tvToFinishAuthentic)
            val viewLine = viewItem.findViewById<View>(R.id.viewLine)
            tvTitle.text = item.title
            // Only the exact string "1" counts as finished, shown in grey as "completed". Any
            // other value, null included, shows the red "go complete" label.
            if (item.is_finish == "1") {
                tvToFinishAuthentic.text = "已完成"
                tvToFinishAuthentic.setTextColor(resources.getColor(R.color.color_b6b5b5))
            } else {
                tvToFinishAuthentic.text = "去完成"
                tvToFinishAuthentic.setTextColor(resources.getColor(R.color.color_ff3e33))
            }
            tvToFinishAuthentic.setOnClickListener {
                onAuthItemClick(item, it)
            }
            // The divider is hidden only on the last row.
            viewLine.visibility = if (index == data.size - 1) View.GONE else View.VISIBLE
            llContainer.addView(viewItem)
        }
    }

    private fun initView() {
        initLoadingViewById(R.id.llContainer)
    }

}
