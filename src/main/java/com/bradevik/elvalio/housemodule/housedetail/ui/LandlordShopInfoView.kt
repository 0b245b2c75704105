/*
 * Renders a landlord shop card. The constructor inflates the layout into this view and sets its
 * padding. setData then fills the header, evaluation, stay-length and repair figures, and builds
 * three certification badges. The badges go into ll_container through addInfoView: present
 * certifications come first, missing ones follow at half opacity, and arrows sit between them.
 * setData only adds to ll_container and never removes its children.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.elvalio.baseui.dpToPx
import com.bradevik.elvalio.componentmodule.util.DrawableUtil
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LandLordShopBean
import kotlinx.android.synthetic.main.content_landlord_shop_info.view.*

class LandlordShopInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defaultStyle) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.content_landlord_shop_info, this, true)

        // Padding is 15 dp on the left and right, 20 dp on top and none at the bottom, each
        // converted to whole pixels.
        setPadding(15.dpToPx().toInt(), 20.dpToPx().toInt(), 15.dpToPx().toInt(), 0)
    }

    // Appends view to ll_container. The arrow is inflated against ll_container without attaching,
    // so it gets that parent's layout params; it is then tinted with color_333333 and added before
    // view.
    fun addInfoView(isFirst: Boolean, view: TextView) {
        val context = context
        // every item except the first is preceded by an arrow
        if (!isFirst) {
            (LayoutInflater.from(context)
                .inflate(R.layout.content_landlord_shop_arrow_right, ll_container, false) as ImageView).apply {
                setImageDrawable(
                    DrawableUtil.tint(
                        DrawableUtil.getDrawable(context, R.drawable.ic_arrow_right_gray),
                        ContextCompat.getColor(context, R.color.color_333333)
                    )
                )
            }.also { ll_container.addView(it) }
        }
        ll_container.addView(view)

    }

    // In both branches the base text given to RichTextHelper is value alone. An empty unit passes
    // value itself to addText at size 13; any other unit is passed with color_333333 at size 12.
    fun setValueWithUnit(target: TextView, value: String, unit: String) {
        if (unit.isNullOrEmpty()) {
            RichTextHelper.from(context, value).addText((value)).setTextSize(13)
                .applyTo(target)
        } else {
            RichTextHelper.from(context, value).addText(unit).setTextColorRes(R.color.color_333333).setTextSize(12)
                .applyTo(target)
        }
    }



    fun setData(data: LandLordShopBean) {
        val context = context

        // Name and avatar are written only when present, so an empty field leaves whatever the
        // layout already shows.
        if (Util.isNotEmpty(data.land_name)) {
            tv_landlord_name.text = data.land_name
        }

        if (Util.isNotEmpty(data.lan_head_portrait)) {
            GlideUtil.loadHeaderImage(context, data.lan_head_portrait, iv_header_portrait)
        }

        tv_professional.isVisible = Util.isNotEmpty(data.land_tag)

        // An eval_total of 12 is formatted as 12条, and the 条 part is set at size 12.
        RichTextHelper
            .from(context, String.format("%s条", data.eval_total))
            .addText("条")
            .setTextSize(12)
            .applyTo(tv_num_eval)

        // The 好评 suffix is stripped before display, so 98%好评 becomes 98%, and the % is set at size
        // 12.
        if (!TextUtils.isEmpty(data.score_percent)) {
            val score_percent = data.score_percent.replace("好评", "")
            RichTextHelper.from(context, (score_percent))
                .addText("%")
                .setTextSize(12).applyTo(tv_perc_eval)
        }

        if (Util.isNotEmpty(data.enter_day)) {
            tv_in_days.text = String.format("入驻巴乐兔%s天", data.enter_day)
        }

        // A null repair block still fills all three fields: 0 for count and rate, and the 暂无
        // placeholder for response time.
        data.repair.let { repair ->
            setValueWithUnit(tv_repair_times, repair?.repair_count ?: "0", "次")
            setValueWithUnit(tv_repair_deal_ratio, repair?.repair_rate ?: "0", "%")

            // A null, blank or literal 暂无 description shows 暂无 with no unit; any other description
            // is paired with 小时内.
            if (repair?.repair_hour_desc == null || repair.repair_hour_desc.isBlank() || "暂无" == repair.repair_hour_desc) {
                setValueWithUnit(rv_repair_aging, "暂无", "")
            } else {
                setValueWithUnit(rv_repair_aging, repair.repair_hour_desc, "小时内")
            }
        }

        // All three badges share one LayoutParams with zero width and weight 1, so they split the
        // row equally.
        val contentParams =
            LinearLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT, 1f)
        // infoList holds the badges whose certification field is non-empty and infoListNeg holds
        // the rest, which fixes their display order.
        val infoList = ArrayList<TextView>()
        val infoListNeg = ArrayList<TextView>()

        TextView(context).apply {
            gravity = Gravity.CENTER
            layoutParams = contentParams
            text = "身份认证"
            setTextColor(resources.getColor(R.color.color_7a7979))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
            setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.iv_landlord_shop_id_auth, 0, 0
            )
            compoundDrawablePadding = Util.dp2px(context, 5.0f)
            if (Util.isNotEmpty(data.idcard)) {
                infoList.add(this)
            } else {
                // Missing certifications stay visible but are dimmed to half opacity.
                alpha = 0.5f
                infoListNeg.add(this)
            }
        }

        TextView(context).apply {
            gravity = Gravity.CENTER
            layoutParams = contentParams
            text = "营业执照"
            setTextColor(resources.getColor(R.color.color_7a7979))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
            setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_the_landlord_shop_business_license, 0, 0
            )
            compoundDrawablePadding = Util.dp2px(context, 5.0f)
            if (Util.isNotEmpty(data.business_license_num)) {
                infoList.add(this)
            } else {
                alpha = 0.5f
                infoListNeg.add(this)
            }
        }

        TextView(context).apply {
            gravity = Gravity.CENTER
            layoutParams = contentParams
            text = "电子合同"
            setTextColor(resources.getColor(R.color.color_7a7979))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
            setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_landlord_shop_electronic_contract, 0, 0
            )
            compoundDrawablePadding = Util.dp2px(context, 5.0f)
            if (Util.isNotEmpty(data.allow_term)) {
                infoList.add(this)
            } else {
                alpha = 0.5f
                infoListNeg.add(this)
            }
        }

        // insertFirst is shared across both loops, so only the first badge overall skips the
        // arrow. With idcard missing, the row reads license, arrow, contract, arrow, dimmed
        // identity badge.
        var insertFirst = true
        infoList.map {
            addInfoView(insertFirst, it)
            insertFirst = false
        }
        infoListNeg.map {
            addInfoView(insertFirst, it)
            insertFirst = false
        }
    }

}
