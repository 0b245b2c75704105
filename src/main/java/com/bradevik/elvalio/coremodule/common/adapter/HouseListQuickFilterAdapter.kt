/*
 * Binds quick-filter chips. Each chip's analytics element content is set to contentdesc plus the
 * filter name, and tv_filter is registered as a child click target.
 */
package com.bradevik.elvalio.coremodule.common.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil

/**
 * 3 个一组
 */
class HouseListQuickFilterAdapter(
    private val contentdesc: String
) : BaseQuickAdapter<NewHouseListBean.QuickFilter, BaseViewHolder>(R.layout.item_house_list_quick_filter) {

    override fun convert(helper: BaseViewHolder, item: NewHouseListBean.QuickFilter) {
        val view = helper.getView<BltTextView>(R.id.tv_filter)
        SensorsAnalysisUtil.setViewProperty(
            mContext,
            view,
            "\$element_content",
            contentdesc + item.name
        )
        helper.setText(R.id.tv_filter, item.name)
            .addOnClickListener(R.id.tv_filter)
            .getView<View>(R.id.tv_filter).visibility = if (helper.adapterPosition / 3 == 2) {
            View.GONE
        } else {
            View.VISIBLE
        }

    }
}
