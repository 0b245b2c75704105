/*
 * Inflates itself as a card for an optional extra service on a bill-pay detail. bindExtraService
 * hides the card when there is no service id. Otherwise it fills the title, tips, icon and
 * description list and sets the switch. Clicking the card or any description row opens the
 * service's detail URL through WakeAppInterceptor. onSwitchStatusChangeListener should be set
 * before bindExtraService, because binding copies the current value onto the switch.
 */
package com.bradevik.elvalio.lifemodule.contract.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvalio.baseui.widget.BltSwitch
import com.elvalio.baseui.widget.SmartOnClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.common.bean.BillpayDetail
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.lifemodule.R

class BillPayDetailExtraInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first use and reused across rebinds, so setNewData replaces the rows of the same
     * adapter.
     */
    private val descAdapter: DescAdapter by lazy { DescAdapter() }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_bill_pay_detail_extra_info, this, true)
    }

    var onSwitchStatusChangeListener: ((newValue: Boolean) -> Unit)? = null

    fun setServiceOn(value: Boolean) {
        findViewById<BltSwitch>(R.id.bltSwitchIsOpen).setOn(value)
    }

    fun isServiceOn(): Boolean {
        return findViewById<BltSwitch>(R.id.bltSwitchIsOpen).isChecked
    }

    /**
     * Sets the switch with its listener detached, so this programmatic change is not reported. It
     * then reattaches whatever onSwitchStatusChangeListener this view holds at that moment.
     * setServiceOn, by contrast, leaves the current listener attached.
     */
    fun setServiceOnIgnoreListener(isOn: Boolean) {
        findViewById<BltSwitch>(R.id.bltSwitchIsOpen).run {
            onStatusChangeListener = null
            setOn(isOn)
            onStatusChangeListener = onSwitchStatusChangeListener
        }
    }


    fun openServiceDetail(data: BillpayDetail.ExtraService) {
        val url = data.service_detail_module_url
        // Null or blank URLs are ignored, so clicks on a service without a detail link do nothing.
        if (url.isNullOrBlank()) return
        WakeAppInterceptor.getInstance().openUrl(context, url)
    }

    fun bindExtraService(data: BillpayDetail.ExtraService?) {
        // A null service, or one whose service_id is null or blank, hides the whole view and skips
        // all binding.
        if (data == null || data.service_id.isNullOrBlank()) {
            visibility = View.GONE
            return
        } else visibility = View.VISIBLE
        findViewById<BltTextView>(R.id.tvTitle).text = data.service_name
        findViewById<TextView>(R.id.tvTips).text = data.service_tips
        findViewById<NoScrollRecyclerView>(R.id.rvDesc).run {
            adapter = descAdapter
        }
        descAdapter.setOnItemClickListener { _, _, _ ->
            openServiceDetail(data)
        }
        descAdapter.setNewData(data.service_content)
        // 设置状态值会触发状态控件的改变监听，因此先移除监听
        setServiceOnIgnoreListener(data.is_open == 1)
        findViewById<BltSwitch>(R.id.bltSwitchIsOpen).onStatusChangeListener =
            onSwitchStatusChangeListener
        GlideUtil.loadTrimmedImageSafely(
            context,
            data.service_icon,
            findViewById<ImageView>(R.id.ivServiceIcon)
        )
        // Opens the same detail URL as the description rows. Each bind replaces both click
        // listeners with ones that capture the new data.
        setOnClickListener(object : SmartOnClickListener() {
            override fun onDebouncedClick(view: View) {
                openServiceDetail(data)
            }
        })
    }

    /**
     * Each row shows one string from service_content.
     */
    class DescAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycle_item_bill_pay_detail_extra_info_desc) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_content, item)
        }
    }

}
