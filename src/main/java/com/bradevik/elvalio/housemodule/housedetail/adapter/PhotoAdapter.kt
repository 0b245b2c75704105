/*
 * Shows a grid of photo URLs and, on tap, opens the big-image route. The URLs are wrapped as
 * HousePic objects, serialized to JSON and sent with the tapped index.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.os.Bundle
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.coremodule.common.bean.HousePic
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.housemodule.R

class PhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_experts_recommended_photo) {
    init {
        onItemClickListener =
            OnItemClickListener { _, _, i ->
                val mutableList = data
                val intent = createPhotoBundle(i, mutableList)
                BltRouterManager.startActivity(mContext, "/house/show_big_image", intent)
            }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val itemImg: ImageView = helper.getView(R.id.ivPhoto)
        GlideUtil.loadTrimmedImageSafely(helper.itemView.context, item, itemImg)
    }

    /**
     * 创建大图浏览Bundle
     */
    fun createPhotoBundle(current_pos: Int, pic_urls: List<String>): Bundle {
        val bundle = Bundle()
        val list: MutableList<HousePic> = ArrayList()
        for (string: String in pic_urls) {
            val bean = HousePic()
            bean.photo_url = string
            list.add(bean)
        }
        // The list travels as one JSON string under "photo_urls" with the index under
        // "current_photo_position"; an empty list becomes "[]".
        bundle.putString("photo_urls", JSON.toJSONString(list))
        bundle.putInt("current_photo_position", current_pos)
        return bundle
    }
}
