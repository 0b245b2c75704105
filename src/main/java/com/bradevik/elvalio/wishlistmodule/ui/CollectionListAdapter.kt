/*
 * Binds each followed area or subway entry into a list row: title, price range, description, house
 * count and a location label taken from the title. The cover image uses the item's location URL
 * or, when that is empty, a static map image built from the item's coordinates. Clicks on the
 * content and delete views are reported as child clicks, which the list fragment handles.
 */
package com.bradevik.elvalio.wishlistmodule.ui

import android.text.TextUtils
import android.util.Log
import com.elvalio.baseui.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.wishlistmodule.R
import com.bradevik.elvalio.wishlistmodule.bean.FocusAreaOrSubwayListBean

class CollectionListAdapter :
    BaseQuickAdapter<FocusAreaOrSubwayListBean.Data, BaseViewHolder>(R.layout.item_area_or_subway_collection_list) {

    override fun convert(
        helper: BaseViewHolder,
        item: FocusAreaOrSubwayListBean.Data
    ) {
        //取拆分后title的最后一段作为位置标签
        val lable = item.title.split(*charArrayOf()).last()
        // A null house_num shows as 0; "~" in the price range is shown as "-".
        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.rvPrice, item.price_range.replace("", "").replace("~", "-"))
            .setText(R.id.tvDesc, item.desc)
            .setText(R.id.tvRentNumber, "${item.house_num ?: 0}")
            .setText(R.id.tvLocationLable, lable)
            .addOnClickListener(R.id.clContent)
            .addOnClickListener(R.id.tv_delete_item)
        // The map image is requested at 106×88 dp converted to pixels, so its size follows screen
        // density.
        val width = 106.dpToPx().toInt()
        val height = 88.dpToPx().toInt()
        var locationUrl = item.locationUrl
        if (TextUtils.isEmpty(locationUrl)) {
            Log.d("location_url", CollectionListAdapter::class.java.simpleName + "")
            // The fallback map image is centred on the item's longitude and latitude at zoom 19,
            // with a size given in width*height pixels.
            locationUrl =
                "http://restapi.amap.com/v3/staticmap?" + "location=" + item.lon + "," + item.lat + "&zoom=19&size=" + width + "*" + height + ""
        }

        helper.getView<SimpleDraweeView>(R.id.draweeViewCover)
            .setImageURI(locationUrl)
    }
}
