/*
 * A Glide target that asks Glide to load at the view's laid-out width with unconstrained height,
 * then sets the view's height to match the image's aspect ratio. getSize answers at once when the
 * width is known; otherwise it queues the callback and waits for a pre-draw pass that has a width.
 * notifySizeCallbacks then flushes the queue. setResource changes the height before it hands the
 * drawable to the base class.
 */
package com.bradevik.elvalio.coremodule.util

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.SizeReadyCallback
import kotlin.math.roundToInt

class FixedWidthImageViewTarget(view: ImageView) : DrawableImageViewTarget(view) {
    /**
     * Callbacks waiting for the view to be laid out with a non-zero width.
     */
    private val sizeCallbacks = mutableListOf<SizeReadyCallback>()

    /**
     * Does not call super, so Glide's own size measuring is bypassed and the height is always
     * passed as SIZE_ORIGINAL.
     */
    @SuppressLint("MissingSuperCall")
    override fun getSize(cb: SizeReadyCallback) {
        val width = view.width
        if (width > 0) {
            cb.onSizeReady(width, SIZE_ORIGINAL)
            // Also releases any callbacks still queued by earlier calls made before layout.
            notifySizeCallbacks(width)
        } else {
            // The guard keeps a callback from being queued twice, so it is told the size only
            // once.
            if (!sizeCallbacks.contains(cb)) {
                sizeCallbacks.add(cb)
            }

            view.viewTreeObserver
                .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val w: Int = view.width
                        // The listener removes itself at the first pre-draw that has a width.
                        // While the width is still 0, it keeps waiting with the callbacks queued.
                        if (w > 0) {
                            notifySizeCallbacks(w)
                        }
                        val observer: ViewTreeObserver = view.viewTreeObserver
                        if (w > 0 && observer.isAlive) {
                            observer.removeOnPreDrawListener(this)
                        }
                        return true
                    }
                })
        }
    }

    override fun setResource(resource: Drawable?) {
        resource?.let {
            if (view.width > 0) {
                val layoutParams = view.layoutParams
                // e.g. a view 1080 wide and an image 540x300 give 1080/540*300 = 600, rounded to
                // the nearest pixel.
                val layoutH = (view.width.toFloat() / it.intrinsicWidth * it.intrinsicHeight).roundToInt()
                if (view.height != layoutH) {
                    layoutParams.height = layoutH
                    view.layoutParams = layoutParams
                }
            }
        }
        super.setResource(resource)
    }

    private fun notifySizeCallbacks(width: Int) {
        // Copies, then clears, before calling out, so a callback that re-enters getSize can queue
        // itself again without changing the list being iterated.
        val currentCallbacks: List<SizeReadyCallback> = ArrayList(sizeCallbacks)
        sizeCallbacks.clear()
        for (callback in currentCallbacks) {
            callback.onSizeReady(width, SIZE_ORIGINAL)
        }
    }
}
