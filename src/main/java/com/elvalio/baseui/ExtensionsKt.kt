/*
 * Converts dp and sp values to pixels using the system display metrics, which are read once when
 * these top-level values first initialize. The dp and dpToPx families reach the same result by
 * different routes.
 */
package com.elvalio.baseui

import android.content.res.Resources
import android.util.TypedValue

private val displayMetrics = Resources.getSystem().displayMetrics
private val density = displayMetrics.density
fun Float.dp(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)

fun Int.dp(): Float = this.toFloat().dp()

/**
 * Multiplies straight by density: for example, 10f at density 2.75 gives 27.5f.
 */
fun Float.dpToPx(): Float = this * density

fun Int.dpToPx(): Float = this.toFloat().dpToPx()

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Float = dp.dpToPx()

@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Float = dp.dpToPx()

fun Float.dp2px(): Float = dpToPx()

fun Int.dp2px(): Float = dpToPx()

fun spToPx(sp: Int): Float = sp.sp()

fun Float.sp(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, this, displayMetrics)

fun Int.sp(): Float = this.toFloat().sp()
