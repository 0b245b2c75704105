/*
 * Marker annotation with no members, kept in source only and absent from class files.
 */
package com.elvalio.baseui.entity

@Retention(AnnotationRetention.SOURCE)
annotation class PhotoStatus
