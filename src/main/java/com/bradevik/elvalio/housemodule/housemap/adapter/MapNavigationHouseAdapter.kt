/*
 * Shows a mixed list of house cards and section titles under the map. convert picks the branch
 * from the item type and casts each entry to MapNavigationHouseBean. House cards go through
 * bindHouseItem, which fills image, texts and visibility and then calls addHouseLabels.
 * addHouseLabels builds one view per tag with createLabelView and keeps only as many as fit on a
 * single line.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.MeasureSpecUtil
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.housemodule.R

class MapNavigationHouseAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        // Type 11 entries use the house card layout and type 12 entries use the title layout;
        // these numbers must match the type given to MapNavigationHouseBean.
        addItemType(11, R.layout.item_map_navigation_house)
        addItemType(12, R.layout.item_map_navigation_title)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {

        if (helper != null && item != null) {
            when (item.itemType) {
                11 -> {

                    // Type 11 also requires data to be a NewHouseRes, otherwise the cast throws
                    // ClassCastException.
                    bindHouseItem(helper, (item as MapNavigationHouseBean).data as NewHouseRes)
                }

                12 -> {

                    // A title row shows only the entry's desc; its data is not read.
                    helper.setText(R.id.tvHouseRecommendTitle, (item as MapNavigationHouseBean).desc)
                }
            }
        }
    }

    fun bindHouseItem(helper: BaseViewHolder, item: NewHouseRes) {

        GlideUtil.loadImageIfValid(mContext, item.house_main_image, helper.getView(R.id.iv_house_image), R.mipmap.ic_load_error, R.mipmap.ic_loading)

        // The photo caption is shown only when house_image_desc is not empty, and is hidden
        // otherwise so a recycled card does not keep an old caption visible.
        if (Util.isNotEmpty(item.house_image_desc)) {
            helper.getView<TextView>(R.id.tv_photo_desc).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_photo_desc).text = item.house_image_desc
        } else {
            helper.getView<TextView>(R.id.tv_photo_desc).visibility = View.GONE
        }

        helper.getView<MediumBoldTextView>(R.id.tv_title).text = item.house_title
        helper.getView<MediumBoldTextView>(R.id.tv_house_price).text = item.month_rent

        if (item.house_desc.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_house_desc).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tv_house_desc).visibility = View.VISIBLE
        }
        // Text is assigned whether the view is shown or hidden, so a recycled card never keeps the
        // previous house's description.
        helper.getView<TextView>(R.id.tv_house_desc).text = item.house_desc

        // 地铁信息
        if (item.house_address_desc.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_subway_desc).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tv_subway_desc).visibility = View.VISIBLE
        }

        helper.getView<TextView>(R.id.tv_subway_desc).text = item.house_address_desc

        // 房源标签
        val llHouseLabels = helper.getView<LinearLayout>(R.id.ll_house_labels)
        addHouseLabels(item, llHouseLabels)
    }


    fun addHouseLabels(house: NewHouseRes, houeLabels: LinearLayout) {
        // Clears labels left from the previous binding, because card views are reused while
        // scrolling.
        houeLabels.removeAllViews()
        if (Util.isNotEmptyList(house.house_tags)) {

            // Labels may take the screen width minus 140dp. For example, a 1080 px screen at
            // density 3 gives 1080 − 420 = 660 px.
            val maxWidth: Int = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(140f)
            var viewWidth = 0

            for (tag in house.house_tags) {

                // Tags with empty text are skipped and add no width, even when they have an image.
                if (Util.isNotEmpty(tag.text)) {

                    val view = createLabelView(tag)

                    // The running width adds each label's measured width plus its 5dp right
                    // margin. With 200 px labels at density 3, the totals are 215, 430, 645 and
                    // 860, so with a 660 px limit three labels are added.
                    viewWidth += MeasureSpecUtil.measureWidth(view) + Util.dip2px(mContext, 5f)

                    // The comparison is strict, so a label that would bring the total exactly to
                    // maxWidth is dropped. The first label that does not fit ends the loop, and no
                    // later, shorter tag is tried.
                    if (viewWidth < maxWidth) {
                        houeLabels.addView(view)
                    } else {
                        break
                    }
                }
            }
        }
    }

    fun createLabelView(tagBean: NewHouseRes.Label): View {
        val label: View
        // A non-empty img_url makes an image label; otherwise a text label is built.
        if (Util.isNotEmpty(tagBean.img_url)) {
            label = ImageView(mContext)
            // The image is scaled to a height of 15dp, so image labels match the height of text
            // labels.
            GlideUtil.loadBitmapScaledToFitHeight(
                mContext,
                tagBean.img_url,
                label as ImageView,
                Util.dip2px(mContext, 15f)
            )
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.rightMargin = Util.dip2px(mContext, 5f)
            label.setLayoutParams(layoutParams)
        } else {
            val tv = BltTextView(this.mContext)
            tv.text = tagBean.text
            label = tv
            if (Util.isNotEmpty(tagBean.bg_color)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so bg_color and text_color must be valid color strings.
                tv.setSolidColor(Color.parseColor(tagBean.bg_color))
                tv.setRadius(Util.dip2px(this.mContext, 2.0f))
            } else {
                // Without a background color, the default label drawable is used instead of a
                // solid fill.
                label.setBackgroundResource(R.drawable.bg_house_list_label)
            }
            val textColor: Int
            if (Util.isNotEmpty(tagBean.text_color)) {
                textColor = Color.parseColor(tagBean.text_color)
            } else {
                textColor =
                    ContextCompat.getColor(this.mContext, R.color.color_7F8C9C)
            }
            tv.setTextColor(textColor)
            // Text labels use 11sp text centered inside 3dp horizontal and 1dp vertical padding.
            tv.setTextSize(11.0f)
            tv.gravity = Gravity.CENTER
            label.setPadding(
                Util.dip2px(this.mContext, 3.0f),
                Util.dip2px(this.mContext, 1.0f),
                Util.dip2px(this.mContext, 3.0f),
                Util.dip2px(this.mContext, 1.0f)
            )
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.rightMargin = Util.dip2px(this.mContext, 5f)
            // Gravity CENTER in the LinearLayout params centers a text label beside taller image
            // labels in the row.
            layoutParams.gravity = Gravity.CENTER
            label.layoutParams = layoutParams
        }
        return label
    }

}
