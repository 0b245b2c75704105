/*
 * Default switch size of 41×25dp and the 2dp thumb inset, converted to pixels.
 */
@file:JvmName("BltSwitchKt")

package com.elvalio.baseui.widget

import com.elvalio.baseui.dpToPx

val defaultWidth = dpToPx(41).toInt()
val defaultHeight = dpToPx(25).toInt()
val thumbMargin = dpToPx(2)
