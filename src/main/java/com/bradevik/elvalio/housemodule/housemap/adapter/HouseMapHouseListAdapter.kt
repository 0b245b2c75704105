/*
 * Feeds a multi-type RecyclerView list of houses that may end with a run of recommended houses
 * under a title row. setHouseData replaces the whole list, and appendHouseData adds one loaded
 * page. Both wrap each house in a HouseWrapper and the header in a HouseTitleWrapper, and those
 * wrappers report as item type the same layout ids that init registers. The hasRecommend field
 * carries state between calls, so a page that follows one with recommendations adds no second
 * title. convert binds each row, and fillHouseLabels with createLabelView builds the tag row by
 * hand, stopping before the labels overflow the available width.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.elvalio.baseui.dpToPx
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.MeasureSpecUtil
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.housemodule.R

class HouseMapHouseListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    // Whether the last loaded data contained recommended houses, so the title is not added twice
    var hasRecommend = false

    /**
     * The item type values are themselves layout ids, so each type maps to the layout with the
     * same id. HouseWrapper and HouseTitleWrapper must return exactly these ids from getItemType.
     */
    init {
        addItemType(
            R.layout.item_horizontal_two_level_house_list,
            R.layout.item_horizontal_two_level_house_list
        )
        addItemType(R.layout.item_rec_tip, R.layout.item_rec_tip)
    }

    /**
     * Builds one page: the regular houses first, then a title unless the previous page also had
     * recommendations, then the recommended houses. For example, page one with 10 houses and 3
     * recommendations gives 14 rows. A following page with 2 recommendations gives 2 rows and no
     * title.
     */
    fun appendHouseData(
        houseList: List<NewHouseRes>?,
        recommendHouseList: List<NewHouseRes>?,
        recommendTitle: String?
    ) {
        val list = arrayListOf<MultiItemEntity>()
        var hasRecommendData = false
        houseList?.forEach {
            list.add(HouseWrapper(it, false))
        }
        if (recommendHouseList.isNullOrEmpty().not()) {
            if (!hasRecommend) {
                list.add(
                    HouseTitleWrapper(
                        if (recommendTitle.isNullOrBlank()) "周边好房推荐" else recommendTitle.orEmpty()
                    )
                )
            }
            recommendHouseList?.forEach {
                list.add(HouseWrapper(it, true))
            }
            hasRecommendData = true
        }
        addData(list)
        // This is assigned after the title check, so that check saw the previous page's state. A
        // page without recommendations resets it to false, and a later page with recommendations
        // then adds a title again.
        hasRecommend = hasRecommendData
        loadMoreComplete()
        // If both lists are null or empty, nothing is added and loadMoreEnd marks the end of
        // paging.
        if (list.isEmpty()) {
            loadMoreEnd()
        }
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Title rows only get their text. House rows get text, an image and the label row.
        if (item is HouseTitleWrapper) {
            helper.setText(R.id.tv_rec_title, item.title)
        } else if (item is HouseWrapper) {
            val house = item.house
            helper.setText(R.id.tv_title, house.house_title)
                .setText(R.id.tv_house_price, house.month_rent)
                .setText(R.id.tv_house_desc, house.house_desc)
                .setGone(R.id.tv_house_desc, house.house_desc.isNullOrBlank().not())
                .setText(R.id.tv_subway_desc, house.house_address_desc)

            val houseImage = helper.getView<SWImageView>(R.id.iv_house_image)
            GlideUtil.loadImageIfValid(
                mContext, house.house_main_image,
                houseImage, R.mipmap.ic_load_error, R.mipmap.ic_loading
            )
            val houeLabels = helper.getView<LinearLayout>(R.id.ll_house_labels)
            fillHouseLabels(house, houeLabels)
        }
    }

    /**
     * Empties the row first, so a recycled row keeps none of its last house's labels.
     */
    fun fillHouseLabels(house: NewHouseRes, houeLabels: LinearLayout) {
        houeLabels.removeAllViews()
        if (Util.isListNotEmpty(house.house_tags)) {

            // For example, a 1080px-wide screen at density 3 loses 420px, which leaves 660px for
            // labels.
            val maxWidth = ScreenUtil.getScreenWidth(mContext) - dpToPx(140)
            var currentWidth = 0f
            for (tag in house.house_tags!!) {
                // A tag with empty text is skipped even if it has an image URL, because only the
                // text is checked here.
                if (Util.isNotEmpty(tag.text)) {
                    val labelView = createLabelView(tag)
                    // Each label uses its measured width plus its 5dp right margin. With a 660px
                    // budget and labels of 200px plus 15px, the running totals are 215, 430 and
                    // 645, so three labels are added. A fourth label would bring the total to 860
                    // and stop the loop. Any later, shorter labels are not tried.
                    currentWidth += (MeasureSpecUtil.measuredWidth(labelView) + dpToPx(5))
                    // Stop once the labels no longer fit in the available width
                    if (currentWidth >= maxWidth) {
                        break
                    } else {
                        houeLabels.addView(labelView)
                    }
                }
            }
        }
    }


    /**
     * An image URL takes priority: that tag becomes an ImageView scaled to 15dp high. Otherwise it
     * becomes a text chip with a parsed or default background and text color.
     */
    fun createLabelView(tagBean: NewHouseRes.Label): View {
        val labelView: View
        if (Util.isNotEmpty(tagBean.img_url)) {
            labelView = ImageView(mContext)
            GlideUtil.loadBitmapScaledToFitHeight(
                mContext,
                tagBean.img_url,
                labelView,
                dpToPx(15).toInt()
            )
            val lp = LinearLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            )
            lp.rightMargin = dpToPx(5).toInt()
            labelView.setLayoutParams(lp)
        } else {
            labelView = BltTextView(mContext)
            labelView.text = tagBean.text
            if (Util.isNotEmpty(tagBean.bg_color)) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // such as "#GG0000". The same applies to text_color below.
                labelView.setSolidColor(Color.parseColor(tagBean.bg_color))
                labelView.setRadius(dpToPx(2).toInt())
            } else {
                labelView.setBackgroundResource(com.bradevik.elvalio.coremodule.R.drawable.bg_house_list_label)
            }

            if (Util.isNotEmpty(tagBean.text_color)) {
                labelView.setTextColor(Color.parseColor(tagBean.text_color))
            } else {
                labelView.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_7F8C9C)
                )
            }
            labelView.setTextSize(11f)
            labelView.setGravity(Gravity.CENTER)
            labelView.setPadding(
                dpToPx(3).toInt(),
                dpToPx(1).toInt(),
                dpToPx(3).toInt(),
                dpToPx(1).toInt()
            )
            val lp = LinearLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            )
            lp.rightMargin = dpToPx(5).toInt()
            lp.gravity = Gravity.CENTER
            labelView.setLayoutParams(lp)
        }
        return labelView
    }


    /**
     * Replaces all data, so the title is always added when recommendations exist. hasRecommend is
     * set so that the next appendHouseData call can decide whether to add a title. This method
     * does not change the load-more state.
     */
    fun setHouseData(
        houseList: List<NewHouseRes>?,
        recommendHouseList: List<NewHouseRes>?,
        recommendTitle: String?
    ) {
        val list = arrayListOf<MultiItemEntity>()
        var hasRecommendData = false
        houseList?.forEach {
            list.add(HouseWrapper(it, false))
        }
        if (recommendHouseList.isNullOrEmpty().not()) {
            list.add(
                HouseTitleWrapper(
                    if (recommendTitle.isNullOrBlank()) "周边好房推荐" else recommendTitle.orEmpty()
                )
            )
            recommendHouseList?.forEach {
                list.add(HouseWrapper(it, true))
            }
            hasRecommendData = true
        }
        setNewData(list)
        hasRecommend = hasRecommendData
    }
}
