/*
 * Callback that receives one file's upload progress as a ratio plus its completed and target
 * sizes.
 */
package com.elvalio.uploader

interface UploaderProgressListener {
    fun onProgress(source: UploadFileBean, ratio: Float, complete: Long, target: Long)
}
