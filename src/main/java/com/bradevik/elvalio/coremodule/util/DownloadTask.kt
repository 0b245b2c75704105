/*
 * Handles the response for one download attempt. The status is matched against the local files:
 * 416 and 304 finish with data already on disk, 200 starts over, and 206 appends. The body is
 * streamed into the temp file, which is renamed to the target if the length checks out, and new
 * validators are saved. Outcomes are posted to the main thread, while retryable I/O errors invoke
 * retryCallback instead as long as retryTimes is below 3.
 */
package com.bradevik.elvalio.coremodule.util

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File
import java.io.IOException
import java.net.ProtocolException
import java.security.cert.CertificateException
import java.util.Timer
import java.util.TimerTask
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okio.BufferedSink
import okio.Source
import okio.buffer
import okio.sink

class DownloadTask(
    val url: String,
    val targetFile: File,
    val targetTempFile: File,
    val cacheKeyPrefix: String,
    val downloadCallback: DownloadClient.DownloadCallback,
    val progressCallback: DownloadClient.DownloadProgressCallback?,
    val sharedPreferences: SharedPreferences,
    val retryTimes: Int,
    val retryCallback: () -> Unit
) : Callback {

    /**
     * Bytes in the temp file so far, including any resumed prefix; this is compared against
     * totalBytes at the end.
     */
    private var bytesDownloaded = 0L

    private var totalBytes = 0L

    private val mainHandler = Handler(Looper.getMainLooper())

    private var timer: Timer = Timer()

    init {
        progressCallback?.also {
            // Reports start after one second and repeat every second on the timer's thread, but
            // only when a progress callback was given.
            timer.schedule(MonitorProgressTask(), 1000, 1000)
        }
    }

    private inner class MonitorProgressTask : TimerTask() {
        override fun run() {
            // totalBytes stays 0 until a body arrives, so nothing is reported before then.
            if (totalBytes == 0L) {
                return
            }
            mainHandler.post {
                progressCallback?.onProgress(url, bytesDownloaded, totalBytes)
            }
        }
    }

    /**
     * Protocol errors, handshake certificate failures and unverified peers end the download, while
     * every other I/O error may be retried.
     */
    private fun shouldRetry(e: IOException): Boolean {
        if (e is ProtocolException) {
            return false
        }
        if (e is SSLHandshakeException && e.cause is CertificateException) {
            return false
        }
        if (e is SSLPeerUnverifiedException) {
            return false
        }
        return true
    }

    private fun fail(e: IOException) {
        // Stopping the timer ends progress reports once the outcome is known.
        timer.cancel()
        mainHandler.post {
            downloadCallback.onFailure(url, e)
        }
    }

    private fun succeed() {
        timer.cancel()
        mainHandler.post {
            downloadCallback.onSuccess(url, targetFile)
        }
    }

    private fun copyBody(sink: BufferedSink, source: Source): Long {
        var totalBytesRead = 0L
        while (true) {
            // Reads up to 8192 bytes into the sink's buffer. emitCompleteSegments writes only full
            // segments, and closing the sink writes the rest.
            val bytesRead = source.read(sink.buffer, 8192L).toLong()
            if (bytesRead == -1L) {
                break
            }
            totalBytesRead += bytesRead
            bytesDownloaded += bytesRead
            sink.emitCompleteSegments()
        }
        return totalBytesRead
    }

    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls never retry. Since retryTimes counts earlier attempts, at most four
        // attempts are made.
        if (!call.isCanceled() && shouldRetry(e) && retryTimes < 3) {
            timer.cancel()
            Log.d("DownloadTask", "retry download $url")
            retryCallback()
        } else {
            fail(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        response.use { handleResponse(call, it) }
    }

    private fun handleResponse(call: Call, response: Response) {
        // With a temp file present, 416 is taken to mean the requested range starts at its end, so
        // the temp file is treated as complete.
        if (response.code == 416 && targetTempFile.exists()) {
            targetTempFile.renameTo(targetFile)
            succeed()
            return
        }
        if (response.code == 304 && targetFile.exists()) {
            succeed()
            return
        }
        // A 200 carries the whole resource, so partial and cached copies are removed first.
        if (response.code == 200) {
            if (targetTempFile.exists()) {
                targetTempFile.delete()
            }
            if (targetFile.exists()) {
                targetFile.delete()
            }
        }
        if (response.isSuccessful) {
            val body = response.body
            if (body != null) {
                // A 206 body holds only the remainder: 4096 bytes on disk plus a Content-Length of
                // 6000 give a total of 10096.
                totalBytes = if (response.code == 206) {
                    targetTempFile.length() + body.contentLength()
                } else {
                    body.contentLength()
                }
                val etag = response.header("ETag")
                val lastModified = response.header("Last-Modified")
                if (!etag.isNullOrEmpty()) {
                    sharedPreferences.edit().putString("${cacheKeyPrefix}_etag", etag).apply()
                }
                if (!lastModified.isNullOrEmpty()) {
                    sharedPreferences.edit().putString("${cacheKeyPrefix}_last_modified", lastModified).apply()
                }
                bytesDownloaded = if (targetTempFile.exists()) {
                    targetTempFile.length()
                } else {
                    0
                }
                try {
                    // Appends for 206 and overwrites otherwise.
                    val sink = targetTempFile.sink(response.code == 206).buffer()
                    sink.use {
                        copyBody(sink, body.source())
                    }
                    // An unknown length (-1) accepts whatever was read. Otherwise a file whose
                    // length does not match is deleted and reported as a failure.
                    if (body.contentLength() == -1L || bytesDownloaded == totalBytes) {
                        targetTempFile.renameTo(targetFile)
                        succeed()
                    } else {
                        if (targetTempFile.exists()) {
                            targetTempFile.delete()
                        }
                        fail(IOException("Downloaded length not equals total length"))
                    }
                } catch (copyEx: IOException) {
                    // Copy errors skip shouldRetry. The partial temp file stays, so the retry
                    // resumes it if a validator was stored.
                    if (!call.isCanceled() && retryTimes < 3) {
                        timer.cancel()
                        Log.d("DownloadTask", "retry download $url")
                        retryCallback()
                    } else {
                        fail(copyEx)
                    }
                }
            } else {
                fail(IOException("Response body is null"))
            }
        } else {
            fail(IOException("Response code is ${response.code}"))
        }
    }

}
