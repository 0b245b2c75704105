/*
 * Draws photo category tabs whose color and indicator follow one selectedPosition, while text size
 * follows each item's is_selected flag. selectCategory moves the selection by category name and
 * redraws all tabs.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.common.bean.HousePic
import com.bradevik.elvalio.housemodule.R

/**
 * 功能：房源详情图片多Tab适配器
 */
class PhotoTypeCategoryAdapter : BaseQuickAdapter<HousePic, BaseViewHolder>(R.layout.item_house_photo_type) {

    var selectedPosition: Int = 0
        set(value) {
            // Out-of-range values are ignored, for example with 4 tabs setting 4 or -1 keeps the
            // old value, and while the list is empty any assignment keeps the current value.
            if (value >= 0 && value < data.size) field = value
        }

    /**
     * The indicator under the selected tab is drawn only while this is true.
     */
    var indicatorShown = false   // 指示器是否显示

    override fun convert(helper: BaseViewHolder?, item: HousePic?) {
        // The label reads as the category name followed by its count in parentheses; only the
        // selected position gets the darker color and, when enabled, the indicator.
        helper?.setText(R.id.tv_category_type, item?.cagegory_name + "(${item?.photo_type_count})")
            ?.setTextColor(R.id.tv_category_type, mContext.resources.getColor(if (helper.layoutPosition == selectedPosition) R.color.color_333333 else R.color.color_999999))
            ?.setVisible(R.id.tv_indicator, helper.layoutPosition == selectedPosition && indicatorShown)
            ?.addOnClickListener(R.id.tv_category_type)
        val tvCategoryType = helper?.getView<TextView>(R.id.tv_category_type)
        // Size comes from is_selected, not selectedPosition, so callers must keep the two in step
        // for the tab to look consistent.
        tvCategoryType?.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (item?.is_selected == true) 14F else 13F)
    }

    /**
     * 切换选中分类
     */
    fun selectCategory(categoryName: String) {
        // 主动选中具体的分类的照片类型
        if (data.isNotEmpty()) {
            // The loop does not stop at a match, so with duplicate names the last one wins and the
            // list is redrawn once per match.
            for ((index, photo) in data.withIndex()) {
                if (categoryName == photo.cagegory_name) {
                    selectedPosition = index
                    notifyDataSetChanged()
                }
            }
        }

    }

}
