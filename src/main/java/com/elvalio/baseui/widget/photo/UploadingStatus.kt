/*
 * Uploading mode: shows a full-size progress overlay while attached and exposes that overlay's
 * progress directly.
 */
package com.elvalio.baseui.widget.photo

import android.view.ViewGroup
import android.widget.FrameLayout

class UploadingStatus(container: PhotoItemView) : BasePhotoItemViewStatus(container) {

    private val progressView: PhotoItemProgressView by lazy {
        PhotoItemProgressView(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    var progress: Int
        get() = progressView.progress
        set(value) {
            if (value != progressView.progress) {
                progressView.progress = value
            }
        }

    override fun onAttach() {
        container.addView(progressView)
    }

    override fun onDetach() {
        container.removeView(progressView)
    }
}
