/*
 * Binds quick-filter chips. Each chip shows its name, reports clicks through the adapter's
 * child-click listener, is tagged for analytics with its name, and takes its text color from the
 * item.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.housemodule.R

class QuickFilterAdapter :
    BaseQuickAdapter<NewHouseRes.QuickFilter, BaseViewHolder>(R.layout.item_quick_filter) {


    override fun convert(helper: BaseViewHolder, item: NewHouseRes.QuickFilter?) {
        // The backslash keeps $element_content a literal dollar-prefixed key rather than a string
        // template.
        SensorsAnalysisUtil.setViewProperty(
            mContext,
            helper.getView<BltTextView>(R.id.tv_filter),
            "\$element_content",
            "首页列表快捷筛选-" + item?.name
        )
        val holder = helper.setText(R.id.tv_filter, item?.name)
            .addOnClickListener(R.id.tv_filter)
        // A non-empty textColor must be in a format Color.parseColor accepts, such as #RRGGBB, or
        // it throws. A null or empty value falls back to #333333.
        holder.setTextColor(
            R.id.tv_filter,
            if (item?.textColor?.length ?: 0 > 0) Color.parseColor(item?.textColor) else Color.parseColor(
                "#333333"
            )
        )

    }
}
