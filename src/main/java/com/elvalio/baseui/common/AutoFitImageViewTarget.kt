/*
 * Glide target that resizes its ImageView to the loaded drawable before showing it. The size is
 * the intrinsic size passed through dpToPx and divided by photoScaleRatio, then scaled down
 * proportionally to fit maxWidth and then maxHeight.
 */
package com.elvalio.baseui.common

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.elvalio.baseui.dpToPx
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

class AutoFitImageViewTarget @JvmOverloads constructor(
    private val targetView: ImageView,
    private val maxWidth: Int = 0,   //px
    private val maxHeight: Int = 0, //px
    private val photoScaleRatio: Float = 3.0f   //图片宽高的缩小比例
) :
    DrawableImageViewTarget(targetView) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        //宽、高默认使用图片的真实宽、高
        targetView.layoutParams?.also {
            // E.g. converted sizes 900×600 with ratio 3 give 300×200.
            var w = (resource.intrinsicWidth.dpToPx() / photoScaleRatio).toInt()
            var h = (resource.intrinsicHeight.dpToPx() / photoScaleRatio).toInt()

            //如有限制最大宽度，高度按比例缩放
            if (maxWidth > 0 && w > maxWidth) {
                // With maxWidth 240 and 300×200: ratio 0.8 gives 240×160; the height check then
                // runs on that result.
                val ratio = 1.0f * maxWidth / w
                h = (h * ratio).toInt()
                w = maxWidth
                Log.d("imgfit", "w=$w h=$h maxW=$maxWidth")
            }

            //如有限制最大高度，宽度按比例缩放
            if (maxHeight > 0 && h > maxHeight) {
                val ratio = 1.0f * maxHeight / h
                h = maxHeight
                w = (w * ratio).toInt()
            }

            // Layout params are reassigned only when the size changed, which avoids a relayout
            // when it is the same.
            if (it.width != w || it.height != h) {
                it.width = w
                it.height = h
                targetView.layoutParams = it
            }
            Log.d("imgfit", "w=$w h=$h")
        }
        super.onResourceReady(resource, transition)
    }
}
