/*
 * Renders one house card per row: a photo loaded with a placeholder, the monthly rent with a 元
 * suffix, and a row of tag labels built in code. Each holder is created once through
 * onCreateDefViewHolder, which gives the photo a rounded outline. convert then rebinds the image,
 * rent and labels every time a row is shown. fillLabels rebuilds the label container from scratch,
 * so recycled rows never keep the previous house's tags.
 */
package com.bradevik.elvalio.coremodule.common.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.util.setRoundedRectOutline
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.bean.GzHouseListCardInfoResp
import kotlin.math.roundToInt

class GzHouseCardAdapter :
    BaseQuickAdapter<GzHouseListCardInfoResp.House, BaseViewHolder>(R.layout.item_house_list_card2_item) {

    override fun convert(helper: BaseViewHolder, item: GzHouseListCardInfoResp.House) {
        val context = helper.itemView.context
        GlideApp.with(context)
            .load(item.house_main_image)
            .placeholder(R.mipmap.loadingpic)
            .into(helper.getView<ImageView>(R.id.ivPhoto))
        helper.getView<TextView>(R.id.tvMonthRent).text = "${item.month_rent}元"
        val llLabels = helper.getView<ViewGroup>(R.id.llLabels)
        fillLabels(llLabels, item, context)
    }

    fun fillLabels(
        llLabels: ViewGroup,
        item: GzHouseListCardInfoResp.House,
        context: Context
    ) {
        // Holders are recycled, so clearing first is required; without it, tags from the
        // previously bound house would stay ahead of the new ones.
        llLabels.removeAllViews()
        // For tags [a, b, c], this adds a, divider, b, divider, c, which makes five children.
        item.house_tags.forEachIndexed { index, labelText ->
            val textView = TextView(context).apply {
                setPadding(
                    5f.dpToPx().roundToInt(),
                    1f.dpToPx().roundToInt(),
                    5f.dpToPx().roundToInt(),
                    1f.dpToPx().roundToInt()
                )
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                text = labelText
            }
            llLabels.addView(textView)
            // Divider between labels, none after the last one
            if (index != item.house_tags.lastIndex) {
                val vView = View(context)
                // A bar 1dp wide and 8dp tall, centered vertically between two labels.
                val lp = LinearLayout.LayoutParams(
                    1f.dpToPx().roundToInt(),
                    8f.dpToPx().roundToInt()
                )
                lp.gravity = Gravity.CENTER_VERTICAL
                vView.layoutParams = lp
                vView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE))
                llLabels.addView(vView)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            // Applied once when the holder is created, so every bound row keeps the 5dp rounded
            // outline without redoing it in convert.
            getView<View>(R.id.ivPhoto)?.setRoundedRectOutline(5f.dpToPx())
        }
    }
}
