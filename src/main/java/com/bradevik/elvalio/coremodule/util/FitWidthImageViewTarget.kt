/*
 * A Glide target that, before showing the drawable, resizes the ImageView's height so the image
 * keeps its aspect ratio at the view's current width.
 */
package com.bradevik.elvalio.coremodule.util

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

class FitWidthImageViewTarget(target: ImageView) : DrawableImageViewTarget(target) {

    private val imageView = target
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
        imageView.layoutParams?.let {
            val w = resource.intrinsicWidth
            val h = resource.intrinsicHeight
            // Height scales by the image's height-to-width ratio; e.g. a 400x300 drawable in an
            // 800px-wide view gives 300/400*800 = 600.
            val layoutH = (h * 1F / w * (imageView.width)).toInt()
            if (it.height != layoutH) {
                it.height = layoutH
                imageView.layoutParams = it
                Log.d("zhangsan","w=$w h=$h")
            }
        }
        super.onResourceReady(resource, transition)
    }

}
