/*
 * Shared base for photo item statuses: attach and detach update isAttached first, then call the
 * subclass hooks onAttach and onDetach.
 */
package com.elvalio.baseui.widget.photo

import android.content.Context

abstract class BasePhotoItemViewStatus(
    val container: PhotoItemView
) : PhotoItemViewStatus {
    var isAttached = false
    var context: Context = container.context

    override fun attach() {
        // Set before onAttach runs, so subclass setters that check isAttached already see true.
        isAttached = true
        this.onAttach()
    }

    abstract fun onAttach()

    override fun detach() {
        isAttached = false
        this.onDetach()
    }

    abstract fun onDetach()
}
