/*
 * Groups the OSS async tasks of one upload. cancelAll sets the volatile cancelled flag, forwards
 * the cancel to the optional delegate request, then cancels each task that is neither cancelled
 * nor completed.
 */
package com.elvalio.uploader.oss

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.elvalio.uploader.UploaderRequest
import java.util.LinkedList

internal class OssUploaderRequest : UploaderRequest {
    var delegate: UploaderRequest? = null
    private val tasks: LinkedList<OSSAsyncTask<*>> = LinkedList()
    @Volatile
    var cancelled = false

    fun addTask(task: OSSAsyncTask<*>) {
        tasks.add(task)
    }

    override fun cancelAll() {
        cancelled = true
        delegate?.cancelAll()
        for (task in tasks) {
            if (!task.isCanceled && !task.isCompleted) {
                task.cancel()
            }
        }
    }
}
