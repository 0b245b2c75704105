/*
 * Throttles OSS progress callbacks. Each onProgress stores the latest sizes and a ratio scaled by
 * PROGRESS_SCALE. The first call creates a main-looper Handler that runs reportProgress every
 * UPDATE_INTERVAL_MS, and reaching totalSize posts one immediate final report that ends the loop.
 */
package com.elvalio.uploader.oss

import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback

internal abstract class SmartOSSProgressCallback<T> : OSSProgressCallback<T>, Runnable {
    private var progress = 0f
    private var currentSize: Long = 0
    private var totalSize: Long = 0
    private var handler: Handler? = null

    override fun onProgress(request: T, currentSize: Long, totalSize: Long) {
        this.currentSize = currentSize
        this.totalSize = totalSize
        // For example, 50 of 100 bytes gives 0.495, and completion gives 0.99, so the reported
        // ratio never reaches 1.
        progress = currentSize.toFloat() * PROGRESS_SCALE / totalSize
        if (handler == null) {
            scheduleUpdates()
        }
        if (currentSize == totalSize) {
            // This drops the pending delayed run so the final report goes out at once. That run
            // sees currentSize equal to totalSize and does not reschedule.
            handler!!.removeCallbacks(this)
            handler!!.post(this)
        }
    }

    private fun scheduleUpdates() {
        val handler = Handler(Looper.getMainLooper())
        handler.post(this)
        this.handler = handler
    }

    override fun run() {
        reportProgress(progress, currentSize, totalSize)
        if (currentSize < totalSize) {
            handler?.postDelayed(this, UPDATE_INTERVAL_MS)
        }
    }

    protected abstract fun reportProgress(
        ratio: Float,
        currentSize: Long,
        totalSize: Long,
    )
}
