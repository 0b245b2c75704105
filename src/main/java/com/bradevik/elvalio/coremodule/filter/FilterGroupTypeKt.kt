/*
 * Declares three string constants for selection modes, which Java sees as static fields of
 * FilterGroupTypeKt.
 */
@file:JvmName("FilterGroupTypeKt")

package com.bradevik.elvalio.coremodule.filter

const val singleSelectNotCancel = "single_select_not_cancel"
const val singleSelectCanCancel = "single_select_can_cancel"
const val multiSelect = "multi_select"
