/*
 * Binds a gallery list that mixes video entries and photo entries, choosing each row's layout from
 * the item types registered in init. A video row hands its player, cover and play button to the
 * shared VideoHelper. It also stores the player and cover in public fields, so callers can reach
 * the most recently bound video views. A photo row sizes itself from the screen width and the
 * total item count, then loads its image through GlideUtil. Taps on the full-screen button, the
 * play button and the photo roots are reported through the base adapter's child-click listeners.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvalio.baseui.dpToPx
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean
import com.bradevik.elvalio.housemodule.util.VideoHelper

class HouseDetailPhotoAdapter(private val videoHelper: VideoHelper) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    /**
     * Each video bind overwrites this field and coverView, so both hold the views of the last
     * bound video row and stay null until one is bound.
     */
    var player: SuperPlayerView? = null
    var coverView: ImageView? = null


    /**
     * Each entity's item type must equal one of these constants, or the base adapter has no layout
     * to inflate for it.
     */
    init {
        addItemType(TYPE_VIDEO, R.layout.item_house_detail_video)
        addItemType(TYPE_PHOTO, R.layout.item_house_detail_photo)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is NewHouseDetailBean.HouseVideo) {
            player = helper.getView(R.id.cloudPlayer)
            coverView = helper.getView(R.id.ivVideoCover)
            val imgPlay = helper.getView<ImageView>(R.id.ivPlayVideo)
            videoHelper.bindViews(player, coverView, imgPlay)

            player?.setWindowMode()
            player?.setRenderMode(0)
            // The non-null assertion throws if the video layout has no ivVideoCover view.
            Glide.with(mContext).load(item.video_cover_url).into(coverView!!)
            helper.addOnClickListener(R.id.ivVideoFull)
            helper.addOnClickListener(R.id.ivPlayVideo)
        } else if (item is NewHouseDetailBean.HouseImage) {

            val ivPhoto = helper.getView<RoundedImageView?>(R.id.iv_house_photo)
            val parent = helper.getView<ConstraintLayout?>(R.id.cl_root)
            // A null photo view makes this cast throw, so the photo layout must contain
            // iv_house_photo.
            val lp = ivPhoto?.layoutParams as ConstraintLayout.LayoutParams

            helper.addOnClickListener(R.id.cl_root)

            // The item count includes video entries. With more than one item, the width is two
            // thirds of the screen: on a 1080 px screen the division runs first, 1080 / 3 = 360,
            // then times 2 gives 720. A single item fills the screen width minus 30 dp.
            if (data.size > 1) {
                lp.width = ScreenUtil.getScreenWidth(mContext) / 3 * 2
                parent?.setLayoutParams(lp);
            } else {
                lp.width = ScreenUtil.getScreenWidth(mContext) - dpToPx(30).toInt()
                parent?.setLayoutParams(lp)
            }
            helper.setText(R.id.tv_tag, item.cagegory_name)
            helper.getView<ConstraintLayout>(R.id.cl_root).contentDescription = "房源照片"
            // Photo rows always hide the play overlay, and the visibility is set on every bind
            // because rows are recycled.
            helper.setGone(R.id.iv_play_video, false)

            // Passes the error and loading mipmaps along with the URL and target view.
            GlideUtil.loadImageIfValid(
                mContext,
                item.photo_url,
                ivPhoto,
                R.mipmap.ic_load_error,
                R.mipmap.ic_loading
            )

        }
    }

    /**
     * These values key both the layout registration in init and the item type that the entities
     * report.
     */
    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_PHOTO = 2

    }
}
