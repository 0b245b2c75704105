package com.elvalio.baseui.widget.photo

/**
 * One visual state of a PhotoItemView, which adds and removes its own views on attach and detach.
 */
interface PhotoItemViewStatus {
    fun attach()
    fun detach()
}
