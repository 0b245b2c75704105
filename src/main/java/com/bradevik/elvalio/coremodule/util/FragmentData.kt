/*
 * Pairs a Fragment class with the tag FragmentSwitcher uses to find it.
 */
package com.bradevik.elvalio.coremodule.util

import androidx.fragment.app.Fragment

data class FragmentData(
    val fragmentClz: Class<out Fragment>,
    val tag: String
)
