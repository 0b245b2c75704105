/*
 * Binds a mixed list of house photos and videos into one shared cell layout, choosing the binding
 * by each item's runtime class. Photo cells hide the play icon and show the category label only on
 * the first photo of a category. Video cells show the play icon and write tracking values into the
 * hosting activity's trackProperties. Video binding casts the adapter context to
 * NewHousePhotoTypeActivity, so video items need that activity as host.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.bean.HousePic
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.VideoBean
import com.bradevik.elvalio.housemodule.housedetail.ui.NewHousePhotoTypeActivity
import org.json.JSONException

/**
 * 功能：房源详情图片视频合并适配器
 */
class HousePhotoCategoryAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    companion object {
        // 图片
        const val TYPE_PHOTO = 1

        // 视频
        const val TYPE_VIDEO = 2
    }

    /**
     * Both view types inflate the same layout, so every visual difference between photo and video
     * cells is applied in the bind methods.
     */
    init {
        addItemType(TYPE_PHOTO, R.layout.item_house_photo_category)
        addItemType(TYPE_VIDEO, R.layout.item_house_photo_category)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // Dispatch is by class rather than by item type, so an item that is neither HousePic nor
        // VideoBean leaves whatever a recycled holder last showed.
        when (item) {
            is HousePic -> {
                bindPhotoItem(helper, item)
            }
            is VideoBean -> {
                bindVideoItem(helper, item)
            }
        }
    }

    fun bindPhotoItem(helper: BaseViewHolder?, item: HousePic) {
        // The play icon is set GONE because a recycled holder may last have shown a video, and the
        // image click goes to the adapter's child-click listener.
        helper?.setText(R.id.tv_photo_type, item.cagegory_name)?.setGone(R.id.iv_play_video, false)?.addOnClickListener(R.id.iv_house_photo)
        helper?.getView<View>(R.id.iv_house_photo)?.contentDescription = "房源照片"
        val tvPhotoType = helper?.getView<TextView?>(R.id.tv_photo_type)
        // The label shows only on the first photo of its category, so each category heading
        // appears once in the list.
        if (item.isIs_category_first) {
            tvPhotoType?.visibility = View.VISIBLE
        } else {
            tvPhotoType?.visibility = View.GONE
        }
        helper?.getView<ImageView>(R.id.iv_house_photo)?.run {
            GlideUtil.loadImageIfValid(mContext, item.photo_url, this, R.mipmap.ic_load_error, R.mipmap.ic_loading)
        }
    }

    fun bindVideoItem(helper: BaseViewHolder?, item: VideoBean) {
        try {
            helper?.getView<View>(R.id.iv_house_photo)?.contentDescription = "房源视频"
            // Ids are written only when they have text, so a missing id keeps any value from an
            // earlier bind in the shared trackProperties; a video_type of "subdistrict" is stored
            // as "2", and any other value, null included, as "1".
            if (Util.hasText(item.subdistrict_id)) {
                (mContext as NewHousePhotoTypeActivity).trackProperties.put("subdistrict_id", item.subdistrict_id)
            }
            if (Util.hasText(item.house_id)) {
                (mContext as NewHousePhotoTypeActivity).trackProperties.put("house_id", item.house_id)
            }
            (mContext as NewHousePhotoTypeActivity).trackProperties.put("video_type", if ("subdistrict" == item.video_type) "2" else "1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // An empty cover URL clears the drawable so a recycled cell does not keep the previous
        // image.
        if (!TextUtils.isEmpty(item.video_cover_url)) {
            helper?.getView<ImageView?>(R.id.iv_house_photo)?.let {
                GlideUtil.loadImageIfValid(mContext, item.video_cover_url, it, R.mipmap.ic_load_error, R.mipmap.ic_loading)
            }
        } else {
            helper?.getView<ImageView?>(R.id.iv_house_photo)?.setImageDrawable(null)
        }
        // setVisible shows the play icon; photo binding removes it with GONE.
        helper?.addOnClickListener(R.id.iv_house_photo)?.setVisible(R.id.iv_play_video, true)
    }
}
