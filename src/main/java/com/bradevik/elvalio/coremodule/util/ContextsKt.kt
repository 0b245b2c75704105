/*
 * Context helpers that Java code can call as static methods of ContextsKt: theme attribute lookup,
 * finding the Activity behind wrappers, and color lookup.
 */
@file:JvmName("ContextsKt")

package com.bradevik.elvalio.coremodule.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * One TypedValue is reused by every resolveThemeAttr call. Each call overwrites it and reads data
 * before returning.
 */
private val sharedTypedValue: TypedValue = TypedValue()


@ColorInt
fun Context.resolveThemeAttr(@AttrRes attrId: Int): Int {
    theme.resolveAttribute(attrId, sharedTypedValue, true)
    return sharedTypedValue.data
}

fun Context.findActivity(): Activity? {
    var context: Context = this
    // Follows baseContext until it reaches a non-wrapper. An Application context ends that way
    // without meeting an Activity, so it yields null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

@ColorInt
fun Context.getColor(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}
