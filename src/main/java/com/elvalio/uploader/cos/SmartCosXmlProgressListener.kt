/*
 * Moves COS upload progress onto the main thread at a limited rate. onProgress stores the latest
 * sizes, and the first call starts a main-looper loop that reports through onProgressUpdate every
 * 500 ms. The loop stops once the current size reaches the total. Subclasses implement only
 * onProgressUpdate.
 */
package com.elvalio.uploader.cos

import android.os.Handler
import android.os.Looper
import com.tencent.cos.xml.listener.CosXmlProgressListener

private const val UPDATE_INTERVAL_MS = 500L
private const val PROGRESS_SCALE = 0.99f

internal abstract class SmartCosXmlProgressListener : CosXmlProgressListener, Runnable {

    private var handler: Handler? = null
    private var ratio = 0f
    private var currentSize = 0L
    private var totalSize = 0L

    /**
     * Lazily creates the main-thread handler and starts the periodic updates.
     */
    private fun initHandler() {
        handler = Handler(Looper.getMainLooper()).also { it.post(this) }
    }

    override fun onProgress(cSize: Long, tSize: Long) {
        //进度最多达到总进度的 0.99

        currentSize = cSize
        totalSize = tSize
        // The scale caps the reported ratio at 0.99: 50 of 100 bytes gives 0.495, and 100 of 100
        // gives 0.99.
        ratio = cSize * PROGRESS_SCALE / tSize

        if (handler == null) {
            initHandler()
        }

        handler!!.run {

            // Drops the pending delayed run and posts one now, so the final sizes are reported
            // without waiting out the interval.
            if (cSize == tSize) {//At last. Must call now.
                removeCallbacks(this@SmartCosXmlProgressListener)
                post(this@SmartCosXmlProgressListener)
            }
        }
    }

    override fun run() {
        onProgressUpdate(ratio, currentSize, totalSize)
        // Rescheduling only while incomplete ends the loop after the final report.
        if (currentSize < totalSize) {
            handler?.postDelayed(this, UPDATE_INTERVAL_MS)
        }
    }

    /**
     * @see Runnable.run
     */
    protected abstract fun onProgressUpdate(ratio: Float, currentSize: Long, totalSize: Long)
}
