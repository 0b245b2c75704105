/*
 * Lets a child find out its parent container's visibility when it changes.
 */
package com.bradevik.elvalio.coremodule.config

interface IPareVisibilityObserver {
    fun onVisibilityChanged(visible: Boolean)
}
