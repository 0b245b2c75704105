/*
 * Marks a value parameter as a filter group type; the annotation exists only in source.
 */
package com.bradevik.elvalio.coremodule.filter

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class FilterGroupType
