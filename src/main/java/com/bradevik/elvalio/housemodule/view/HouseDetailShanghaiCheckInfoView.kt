/*
 * Lists ShCheckInfo entries as inflated rows inside the llShCheckInfo container. inflateIfNeeded
 * must run before setNewData, which looks that container up among this view's children. Each row
 * shows its content text, an optional icon placed right of the text once it loads, and an optional
 * action title that opens module_url.
 */
package com.bradevik.elvalio.housemodule.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean

class HouseDetailShanghaiCheckInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Inflates only when there are no children, so repeated calls keep the existing views.
     */
    fun inflateIfNeeded() {
        if (childCount <= 0) {
            LayoutInflater.from(context)
                .inflate(R.layout.view_house_detail_shanghai_check_info, this, true)
        }
    }

    /**
     * An empty list leaves the previous rows in place; a non-empty list replaces all of them.
     */
    fun setNewData(datas: List<NewHouseDetailBean.ShCheckInfo>) {
        if (!datas.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.llShCheckInfo).removeAllViews()
            datas.forEach {
                val view = View.inflate(context, R.layout.item_sh_check_info, null)
                val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
                val tvAction = view.findViewById<TextView>(R.id.tvActionTitle)
                tvDesc.text = it.content
                // 图标显示在描述文字右侧
                if (!it.icon.isNullOrEmpty()) {
                    // The icon loads asynchronously as RGB_565, which uses half the memory of
                    // ARGB_8888 but has no alpha. It is attached to tvDesc only when the load
                    // finishes, which may be after the row was added.
                    Glide.with(context)
                        .asDrawable()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .load(it.icon)
                        .into(object : SimpleTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable, transition: Transition<in Drawable>?
                            ) {
                                tvDesc.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
                            }
                        })
                }
                when {
                    // A null or empty action_title hides the action; otherwise it gets the title
                    // text and a click that opens module_url.
                    it.action_title.isNullOrEmpty() -> {
                        tvAction.visibility = GONE
                    }
                    else -> {
                        tvAction.text = it.action_title
                        tvAction.setOnClickListener { v -> onActionClick(this@HouseDetailShanghaiCheckInfoView, it, v) }
                    }
                }
                findViewById<LinearLayout>(R.id.llShCheckInfo).addView(view)
            }
        }
    }

    companion object {
        /**
         * Opens module_url through WakeAppInterceptor with the view's context, then records the
         * click.
         */
        private fun onActionClick(checkInfoView: HouseDetailShanghaiCheckInfoView, data: NewHouseDetailBean.ShCheckInfo, v: View) {
            WakeAppInterceptor.getInstance().openUrl(checkInfoView.context, data.module_url)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
