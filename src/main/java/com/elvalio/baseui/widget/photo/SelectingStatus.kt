/*
 * Selection mode of a photo item: a check button in the top-end corner toggles isChecked when
 * tapped, and each change of isChecked swaps between the checked and unchecked images. The button
 * is created on first use and is added or removed as the status attaches or detaches.
 */
package com.elvalio.baseui.widget.photo

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.elvalio.baseui.R
import com.elvalio.baseui.dpToPx

class SelectingStatus(container: PhotoItemView) : BasePhotoItemViewStatus(container) {
    private val checkedButton: ImageView by lazy {
        ImageView(context).apply {
            setImageResource(R.drawable.baseui_album_original_unchecked)
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END
            }
            val padding = dpToPx(3).toInt()
            setPadding(padding, padding, padding, padding)

            setOnClickListener {
                isChecked = !isChecked
            }
        }
    }

    var isChecked = false
        set(value) {
            if (field != value) {
                // Touching checkedButton here creates it if needed, so isChecked can be set before
                // the first attach.
                checkedButton.setImageResource(if (value) R.drawable.baseui_album_original_checked else R.drawable.baseui_album_original_unchecked)
                field = value
            }
        }

    override fun onAttach() {
        container.addView(checkedButton)
    }

    override fun onDetach() {
        container.removeView(checkedButton)
    }
}
