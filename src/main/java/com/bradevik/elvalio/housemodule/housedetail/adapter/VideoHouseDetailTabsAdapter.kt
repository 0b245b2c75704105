/*
 * Renders a strip of tabs, one per group of house images, and labels each tab from the type code
 * of the group's first image. The tab at selectedPosition shows its divider and medium-bold text.
 * Changing selectedPosition redraws all rows, so the old tab loses its highlight.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean

class VideoHouseDetailTabsAdapter :
    BaseQuickAdapter<List<NewHouseDetailBean.HouseImage>, BaseViewHolder>(R.layout.item_video_house_detail_tab) {
    private var selectedIndex = 0

    override fun convert(helper: BaseViewHolder, item: List<NewHouseDetailBean.HouseImage>) {
        // An empty group yields null and gets the video label. For example, a group whose first
        // image has type "3" gets the third label, and an unknown code such as "9" gets the
        // catch-all label.
        val type = item.firstOrNull()?.type
        val text = when (type) {
            "1" -> {
                "客厅"
            }
            "2" -> {
                "卧室"
            }
            "3" -> {
                "厨房"
            }
            "4" -> {
                "卫生间"
            }
            "5" -> {
                "周边环境"
            }
            null -> {
                "视频"
            }
            else -> {
                "其他"
            }
        }
        // The highlight compares the row's current adapter position with selectedIndex, so it
        // follows the position rather than the data.
        helper.setText(R.id.text1, text)
            .setVisible(R.id.divider, helper.bindingAdapterPosition == selectedIndex)
        (helper.getView<View>(R.id.text1) as MediumBoldTextView).isMediumBold =
            helper.bindingAdapterPosition == selectedIndex
    }

    /**
     * Assigning the current value does nothing. Any other value rebinds every row, since both the
     * old and the new tab change, and the value is not range-checked.
     */
    var selectedPosition: Int
        get() = selectedIndex
        set(value) {
            if (selectedIndex != value) {
                selectedIndex = value
                notifyDataSetChanged()
            }
        }
}
