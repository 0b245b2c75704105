/*
 * Binds each image URL string in the list to the rounded photo view of one row. Loading goes
 * through GlideUtil, with a loading placeholder and an error image, and taps on the photo are
 * passed on as child clicks to the adapter's listener.
 */
package com.bradevik.elvalio.lifemodule.housecheck.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.lifemodule.R

/**
 * @description 签约房屋详情图片adapter
 */
class ContractHouseImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_contract_house_image) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val ivHousePhoto: RoundedImageView = helper.getView(R.id.iv_house_photo)
        // Registering the child click here lets the screen that owns the adapter tell which photo
        // position was tapped.
        helper.addOnClickListener(R.id.iv_house_photo)

        // 加载图片
        GlideUtil.loadImageIfValid(
            mContext,
            item,
            ivHousePhoto,
            R.mipmap.ic_load_error,
            R.mipmap.ic_loading
        )
    }

}
