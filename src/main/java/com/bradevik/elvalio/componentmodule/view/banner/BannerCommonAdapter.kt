/*
 * Banner adapter that shows each item as an image loaded from its toString value. The image is
 * center-cropped and, when radius is positive, also given rounded corners. One RequestOptions
 * object is built per adapter and handed, with the placeholder resource, to every view holder it
 * creates. Subclasses can override getItemDescription to give each page an accessibility
 * description.
 */
package com.bradevik.elvalio.componentmodule.view.banner

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bradevik.elvalio.coremodule.R
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * @param radius 圆角大小
 */
open class BannerCommonAdapter(radius: Int = defaultRadius.toInt(), @DrawableRes private val placeHolderRes: Int = 0) : BaseBannerAdapter<Any, BannerCommonViewHolder>() {

    /**
     * A radius of 0 or less applies CenterCrop alone; by default the radius is defaultRadius
     * truncated to Int.
     */
    private val requestOptions: RequestOptions = RequestOptions.bitmapTransform(
        if (radius > 0) {
            MultiTransformation(CenterCrop(), RoundedCorners(radius))
        } else CenterCrop()
    )

    override fun m(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BannerCommonViewHolder = BannerCommonViewHolder(itemView, requestOptions, placeHolderRes)

    override fun p(
        holderCommon: BannerCommonViewHolder,
        data: Any,
        position: Int,
        pageSize: Int
    ) {
        // The holder loads the image first, then the page gets its description, which is null
        // unless a subclass overrides getItemDescription.
        holderCommon.a(data, position, pageSize)
        holderCommon.itemView.contentDescription = getItemDescription(position)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_item_common
    }

    open fun getItemDescription(position: Int): CharSequence? = null
}
