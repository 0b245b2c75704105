/*
 * Binds each subdistrict entry of a custom find-house result to a community card row. The row's
 * image is loaded through GlideUtil with error and loading placeholders, the name and description
 * fill two text views, and the card root is registered for child clicks.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.CustomFindHouseInfo

class RecCommunityAdapter : BaseQuickAdapter<CustomFindHouseInfo.SubdistrictInfo, BaseViewHolder>(
    R.layout.item_custom_find_house_community_info
) {

    override fun convert(helper: BaseViewHolder, item: CustomFindHouseInfo.SubdistrictInfo?) {
        val ivHouseImage: RoundedImageView = helper.getView(R.id.iv_house_image)
        // A null item is not skipped: a null URL and null texts are passed straight on to the
        // loader and the text views.
        GlideUtil.loadImageIfValid(mContext, item?.image_url, ivHouseImage, R.mipmap.ic_load_error, R.mipmap.ic_loading)
        helper.setText(R.id.tv_title, item?.subdistrict_name)
            .setText(R.id.tv_content, item?.subdistrict_desc)
            .addOnClickListener(R.id.cl_root)
    }
}
