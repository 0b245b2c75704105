/*
 * Cancels a batch of COS upload tasks. Tasks are registered through addTask, and cancelAll sets
 * the flag, forwards to the delegate, then cancels every registered task.
 */
package com.elvalio.uploader.cos

import com.elvalio.uploader.UploaderRequest
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import java.util.LinkedList

internal class CosUploaderRequest : UploaderRequest {

    private val tasks = LinkedList<COSXMLUploadTask>()

    @Volatile
    var cancelled = false

    var delegate: UploaderRequest? = null

    fun addTask(task: COSXMLUploadTask) {
        tasks.add(task)
    }

    override fun cancelAll() {
        cancelled = true
        delegate?.cancelAll()
        for (task in tasks) {
            task.cancel()
        }
    }
}
