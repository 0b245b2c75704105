package com.bradevik.elvalio.coremodule.filter

/**
 * Callback with one method, onRemove, which takes no arguments and returns nothing.
 */
interface OnRemoveOtherFilterListener {
    fun onRemove()
}
