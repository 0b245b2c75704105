/*
 * A Glide target that resizes its ImageView's layout params to the loaded drawable before showing
 * it. It turns the drawable's intrinsic pixels into dp with density, then back with dpToPx. It
 * shrinks the result proportionally to maxWidth and then maxHeight, where zero means no limit.
 */
package com.bradevik.elvalio.coremodule.util

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.elvalio.baseui.dpToPx
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

class AutoFitImageViewTarget(
    private val target: ImageView,
    private val maxWidth: Int = 0,
    private val maxHeight: Int = 0,
    private val density: Float = 3f
) : DrawableImageViewTarget(target) {

    //资源准备好了
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val params = target.layoutParams
        if (params != null) {
            //绑定资源的宽高
            var w = dpToPx(resource.intrinsicWidth / density).toInt()
            var h = dpToPx(resource.intrinsicHeight / density).toInt()
            if (maxWidth > 0 && w > maxWidth) {//对大图进行限制
                // For example, maxWidth 200 with w 400 and h 300 gives a rate of 0.5, so the size
                // becomes 200 by 150.
                val rate = maxWidth * 1.0f / w
                h = (h * rate).toInt()
                w = maxWidth
                Log.d("jdoe", "w=$w h=$h maxW=$maxWidth")
            }
            if (maxHeight > 0 && h > maxHeight) {
                val rate = maxHeight * 1.0f / h
                w = (w * rate).toInt()
                h = maxHeight
            }
            // Layout params are reassigned only on a change, which spares a needless relayout.
            if (params.width != w || params.height != h) {
                params.width = w
                params.height = h
                target.layoutParams = params
            }
            Log.d("jdoe", "w=$w h=$h")
        }
        // The drawable is set only after sizing, so it shows at the new bounds.
        super.onResourceReady(resource, transition)
    }

}
