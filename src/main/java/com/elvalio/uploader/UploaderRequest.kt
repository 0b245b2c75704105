/*
 * Handle that lets a caller cancel the uploads it covers.
 */
package com.elvalio.uploader

interface UploaderRequest {
    fun cancelAll()
}
