/*
 * Renders the alternative landlord shop card. The constructor inflates the layout and sets its
 * padding. setData writes every field unconditionally, including the joined service-area list and
 * three counts, each followed by a styled unit.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvalio.baseui.dpToPx
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LandLordShopBean
import kotlinx.android.synthetic.main.content_landlord_shop_rentbetter_info.view.*

class LandlordShopRentBetterInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defaultStyle) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.content_landlord_shop_rentbetter_info, this, true)

        setPadding(15.dpToPx().toInt(), 20.dpToPx().toInt(), 15.dpToPx().toInt(), 0)
    }

    @SuppressLint("SetTextI18n")
    private fun setHouseAreas(data: LandLordShopBean) {
        // Joins area_info with a seven-character separator and then cuts the last one off. For
        // example, [A, B] builds a 16-character string that is trimmed to 9 characters, leaving A
        // and B around a single separator. An empty list leaves tv_house_areas unchanged.
        val array = data.area_info
        val sb = StringBuilder()
        for (i in array) {
            sb.append(i)
            sb.append("   |   ")
        }
        // drop the trailing separator
        if (sb.length > 7) {
            tv_house_areas.setText(sb.substring(0, sb.length - 7))
        }
    }

    // The displayed text is number, a space and unit, for example 5 套; only the unit part gets
    // color_333333 at size 12.
    fun setValueWithUnit(target: TextView, number: String, unit: String) {
        RichTextHelper.from(context, "$number $unit")
            .addText((unit))
            .setTextColorRes(R.color.color_333333)
            .setTextSize(12)
            .applyTo(target)
    }

    fun setData(data: LandLordShopBean) {
        val context = context

        // The day count followed by 天, for example 30天, is highlighted in blue_559bfd within the
        // full sentence.
        RichTextHelper
            .from(context, String.format("入驻巴乐兔%s天", data.enter_day))
            .addText(data.enter_day + "天")
            .setTextColorRes(R.color.blue_559bfd)
            .applyTo(tv_in_days)

        GlideUtil.loadHeaderImage(context, data.lan_head_portrait, iv_header_portrait)
        tv_landlord_name.text = data.land_name

        setHouseAreas(data)

        setValueWithUnit(tv_renter_numbers, data.user_cnt, "次")
        setValueWithUnit(tv_house_number, data.house_cnt, "套")
        setValueWithUnit(tv_rent_times, data.contract_cnt, "套")
    }

}
