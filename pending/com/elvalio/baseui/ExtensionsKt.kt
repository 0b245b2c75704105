package com.elvalio.baseui

import android.content.res.Resources
import android.util.TypedValue

/**
 * Metrics come from system resources and are read once, so later display or font-scale changes are
 * not seen.
 */
private val displayMetrics = Resources.getSystem().displayMetrics
private val density = displayMetrics.density
fun Float.dp(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)

fun Int.dp(): Float = this.toFloat().dp()

// Divides by the display density.
fun Float.dpToPx(): Float = this / density

fun Int.dpToPx(): Float = this.toFloat().dpToPx()

fun Float.sp(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, this, displayMetrics)

fun Int.sp(): Float = this.toFloat().sp()
