/*
 * Width of the left-edge strip, 16 converted by dp2px, where a swipe-back can start.
 */
@file:JvmName("SwipeBackComponentKt")

package com.bradevik.elvalio.coremodule.swipeback

import com.elvalio.baseui.dp2px

val edgeSize = 16.dp2px()
