/*
 * Loads each banner item into the ivImg view with Glide, using the adapter's shared
 * RequestOptions. The item's toString value is the load source. A thumbnail request for the
 * placeholder drawable, with the same options, is shown until the image arrives.
 */
package com.bradevik.elvalio.componentmodule.view.banner

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.coremodule.R
import com.zhpan.bannerview.BaseViewHolder

class BannerCommonViewHolder constructor(
    itemView: View,
    private val glideRequestConfig: RequestOptions,
    private val placeHolderRes: Int
) : BaseViewHolder<Any>(itemView) {

    private val imageView: ImageView = itemView.findViewById(R.id.ivImg)

    override fun a(data: Any, position: Int, pageSize: Int) {
        // A placeHolderRes of 0 means none was given, so loadingpic2 is used instead.
        val placeholderRequest =
            GlideApp.with(itemView).load(if (placeHolderRes != 0) placeHolderRes else R.mipmap.loadingpic2)
                .apply(glideRequestConfig)
        GlideApp.with(itemView).load(data.toString()).apply(glideRequestConfig)
            .thumbnail(placeholderRequest)
            .into(imageView)
    }
}
