/*
 * Extension functions that clip a view to a rounded-rectangle outline. The provider recomputes the
 * rect on every outline query, so it follows size changes. Circle mode uses half the shorter side
 * as the radius.
 */
package com.elvalio.baseui.util

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import kotlin.math.min

/**
 * 设置圆角或者是圆形，具体规则是：
 *
 * [isCircle]为true时使用圆形，否则使用[cornerRadius]作为圆角数值，[isCircle]默认值：false，[cornerRadius]默认值：0.0f
 * [alpha]默认值：1.0f
 */
fun View.setRoundedRectOutline(
    cornerRadius: Float = 0.0f,
    isCircle: Boolean = false,
    alpha: Float = 1.0f,
) {
    // One Rect is captured and reused by every getOutline call for this view.
    val rect = Rect()
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            rect.set(0, 0, view.width, view.height)
            outline.alpha = alpha
            // isCircle overrides cornerRadius. For example, a 200x120 view gets a radius of 60.
            val radius = if (isCircle) {
                (min(view.width, view.height) / 2.0f)
            } else {
                cornerRadius
            }
            outline.setRoundRect(rect, radius)
        }
    }
    this.clipToOutline = true
}

fun View.rounded(cornerRadius: Float, isCircle: Boolean) = setRoundedRectOutline(cornerRadius, isCircle)

fun View.roundedRect(cornerRadius: Float) = setRoundedRectOutline(cornerRadius)
