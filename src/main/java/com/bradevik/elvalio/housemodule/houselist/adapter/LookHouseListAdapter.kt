/*
 * Lays out a two-column feed of house posts with title, author name, like count, avatar and cover
 * image. Each cover is sized from a column width computed once from the screen width. Its height
 * depends on whether the post is a video, marked by cover_type "1". The like icon follows
 * thumb_up, and the like area is registered for child clicks.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.coremodule.config.BltZukeApplication
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LookHouseBean

class LookHouseListAdapter :
    BaseQuickAdapter<LookHouseBean, BaseViewHolder>(R.layout.item_look_house_list) {

    var itemWidth = 0f

    private val screenWidth: Int =
        ScreenUtil.getScreenWidth(BltZukeApplication.getInstance())

    override fun convert(helper: BaseViewHolder?, item: LookHouseBean?) {
        helper?.setText(R.id.tv_title, item?.content)
        helper?.setText(R.id.tvName, item?.nikename)
        helper?.setText(R.id.tvLike, item?.click_num)
        // The video badge is visible only when cover_type is "1".
        helper?.setGone(R.id.ivVideo, item?.cover_type == "1")

        val image = helper?.getView<ImageView>(R.id.iv_house_image)
        val avatar = helper?.getView<SimpleDraweeView>(R.id.ivAvatar)
        val likeStateView = helper?.getView<ImageView>(R.id.ivLike)
        avatar?.setImageURI(item?.head_portrait)
        val whRatio = if (item?.cover_type == "1") 0.78f else 1f
        val layoutParams = image?.layoutParams
        // itemWidth is computed on the first bind only: screen width minus 34dp, halved. On a
        // 1080px screen at density 3 that is (1080 - 102) / 2 = 489.
        if (itemWidth == 0f) {
            itemWidth = ((screenWidth - ScreenUtil.dp2px(34f)) / 2).toFloat()
        }
        layoutParams?.width = itemWidth.toInt()
        // Video covers use a 0.78 width-to-height ratio, so a width of 489 gives a height of 626.
        // All other covers are square.
        layoutParams?.height = (itemWidth / whRatio).toInt()
        image?.layoutParams = layoutParams
        GlideUtil.loadTrimmedImageSafely(
            mContext,
            item?.cover_path,
            image!!
        )
        if (item?.thumb_up == "1") {
            likeStateView?.setImageResource(R.mipmap.blt_xin_shoucang)
        } else if (item?.thumb_up == "2" && likeStateView != null) {
            likeStateView.setImageResource(R.mipmap.blt_xin_shoucang1)
        }
        helper!!.addOnClickListener(R.id.llLike)
    }
}
