/*
 * Default banner corner radius, the value of 5.dpToPx().
 */
@file:JvmName("BannerCommonAdapterKt")

package com.bradevik.elvalio.componentmodule.view.banner

import com.elvalio.baseui.dpToPx

val defaultRadius = 5.dpToPx()
