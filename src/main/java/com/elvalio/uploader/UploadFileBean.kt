/*
 * Describes one file to upload: its source object, name, full path and position.
 */
package com.elvalio.uploader

data class UploadFileBean(
    val source: Any,
    val name: String,
    val fullPath: String,
    val filePosition: Int,
)
