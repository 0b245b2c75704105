package com.elvalio.uploader

/**
 * Shared default for unset string fields, such as those in UploaderInitBean.
 */
internal const val EMPTY = ""
