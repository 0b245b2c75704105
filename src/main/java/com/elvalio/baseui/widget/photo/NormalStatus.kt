/*
 * Default status of a photo item, which can show a delete button in the top-end corner and reports
 * taps on it through deleteListener.
 */
package com.elvalio.baseui.widget.photo

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.elvalio.baseui.R
import com.elvalio.baseui.dpToPx

class NormalStatus(container: PhotoItemView) : BasePhotoItemViewStatus(container) {

    private val deleteButton = AppCompatImageView(context).apply {
        setImageResource(R.drawable.baseui_photo_view_delete)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END
        }.also {
            val margin = dpToPx(3).toInt()
            it.setMargins(margin, margin, margin, margin)
        }

        // The listener is read when the button is clicked, so it can be assigned or replaced after
        // the button already exists.
        setOnClickListener {
            deleteListener?.invoke()
        }
    }

    var deleteListener: (() -> Unit)? = null

    var showDeleteButton = false
        set(value) {
            if (value == field) {
                return
            }
            field = value
            // The button is added only while the status is attached; in every other case,
            // including turning it on while detached, removeView is called, and onAttach adds the
            // button later if the flag is still on.
            if (isAttached && value) {
                container.addView(deleteButton)
            } else {
                container.removeView(deleteButton)
            }
        }

    override fun onAttach() {
        if (showDeleteButton) {
            container.addView(deleteButton)
        }
    }

    override fun onDetach() {
        if (showDeleteButton) {
            container.removeView(deleteButton)
        }
    }
}
