/*
 * Records a cancelled flag and forwards cancelAll to a delegate that may be set later.
 */
package com.elvalio.uploader

class UploaderRequestImpl : UploaderRequest {

    @Volatile
    var cancelled = false

    var delegate: UploaderRequest? = null

    override fun cancelAll() {
        cancelled = true
        if (delegate != null) {
            delegate?.cancelAll()
        }
    }
}
