/*
 * Upload-failure mode: attaching adds a full-size failure overlay to the tile, which is created on
 * first attach, and detaching removes it again.
 */
package com.elvalio.baseui.widget.photo

import android.view.ViewGroup
import android.widget.FrameLayout

class UploadFailureStatus(container: PhotoItemView) : BasePhotoItemViewStatus(container) {

    private val failureView: PhotoItemUploadFailureView by lazy {
        PhotoItemUploadFailureView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onAttach() {
        container.addView(failureView)
    }

    override fun onDetach() {
        container.removeView(failureView)
    }
}
