/*
 * Minimum height of every row: 62 dp, converted to pixels.
 */
package com.elvalio.baseui.widget.item

import com.elvalio.baseui.dpToPx

val ITEM_MIN_HEIGHT = 62.dpToPx().toInt()
