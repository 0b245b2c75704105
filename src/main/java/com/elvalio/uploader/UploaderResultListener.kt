/*
 * Reports each file's outcome: a finish callback with an all-success flag, or a failure carrying a
 * client-side or service-side exception, either of which may be null.
 */
package com.elvalio.uploader

import com.elvalio.uploader.exception.ClientException
import com.elvalio.uploader.exception.ServiceException

interface UploaderResultListener {

    fun onUploadFinished(source: UploadFileBean, isAllSuccess: Boolean)

    fun onUploadFailed(
        source: UploadFileBean, clientException: ClientException?, serviceException: ServiceException?
    )

}
