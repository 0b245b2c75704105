/*
 * Binds house listings into rows that each have a checkbox and a tappable card, and tracks which
 * rows are checked. The checked set stores adapter positions, which count header rows, so every
 * method adds or subtracts headerLayoutCount to move between data index and row. Toggling a
 * checkbox or selecting all updates the set, rebinds rows so convert redraws each checkbox, then
 * reports the new count; card taps go to onHouseClick.
 */
package com.bradevik.elvalio.housemodule.viewing

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.util.setRoundedRectOutline
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.view.base.CheckedImageView
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.housemodule.R

class OnSiteHouseViewingDetailAdapter :
    BaseQuickAdapter<NewHouseRes, BaseViewHolder>(R.layout.item_on_site_house_viewing_detail) {

    /**
     * A HashSet, so each row is either in or out and a toggle is one lookup.
     */
    private val checkedPositions = hashSetOf<Int>()

    /**
     * 选中数量变化
     */
    var onCheckedCountChange: (count: Int) -> Unit = {}
    var onHouseClick: (NewHouseRes) -> Unit = {}

    init {
        setOnItemChildClickListener(::handleChildClick)
    }

    private fun handleChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_checkbox) {
            // position is a data index; with one header, data index 0 becomes row 1, which matches
            // bindingAdapterPosition in convert.
            val adapterPosition = position + headerLayoutCount
            if (checkedPositions.contains(adapterPosition)) {
                checkedPositions.remove(adapterPosition)
            } else {
                checkedPositions.add(adapterPosition)
            }
            // Rebinding the row makes convert read the updated set and redraw the checkbox.
            notifyItemChanged(adapterPosition, false)
            onCheckedCountChange(checkedPositions.size)
        } else if (view.id == R.id.cl_container) {
            onHouseClick(getItem(position)!!)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewHouseRes) {
        helper.addOnClickListener(R.id.iv_checkbox)
        val adapterPosition = helper.bindingAdapterPosition
        val isChecked = checkedPositions.contains(adapterPosition)

        val ivCheckBox = helper.getView<CheckedImageView>(R.id.iv_checkbox)
        ivCheckBox.isChecked = isChecked

        GlideUtil.loadTrimmedImageSafely(
            mContext,
            item.house_main_image,
            helper.getView<ImageView>(R.id.iv_main_photo)
        )

        helper.setText(R.id.tv_house_title, item.house_title)
            .setText(R.id.tv_desc, item.house_desc)
            .setText(R.id.tv_month_rent, item.month_rent)
            .setText(R.id.tv_location_desc, item.house_address_desc)
            .addOnClickListener(R.id.cl_container)
    }

    /**
     * 获取选中的房源
     */
    fun getCheckedHouseIds(): List<String> {
        val checkedHouseIds = mutableListOf<String>()
        for (i in checkedPositions) {
            // Subtracting headers gives the data index back; a row with no item still adds an
            // empty id. HashSet iteration means the ids come back in no fixed order.
            val houseId = getItem(i - headerLayoutCount)?.house_id ?: ""
            checkedHouseIds.add(houseId)
        }
        return checkedHouseIds
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        // The 4dp rounded outline is set once per created holder, not on every bind.
        viewHolder.getView<View>(R.id.iv_main_photo).setRoundedRectOutline(dpToPx(4))
        return viewHolder
    }

    fun selectAll() {
        for (i in 0 until data.size) {
            val adapterPosition = i + headerLayoutCount
            // This only adds, so checked rows stay checked and nothing is unchecked here.
            checkedPositions.add(adapterPosition)
        }
        notifyDataSetChanged()
        onCheckedCountChange(checkedPositions.size)
    }

}
