/*
 * Downloads a URL into a file named by a cache key and reuses earlier results through HTTP
 * validators. Each attempt reads the ETag and Last-Modified stored for that key. A finished file
 * is revalidated with If-None-Match and If-Modified-Since, and a partial temp file is resumed with
 * Range and If-Range. DownloadTask processes the response and, on a retryable failure, calls back
 * here to reissue the request after a growing delay.
 */
package com.bradevik.elvalio.coremodule.util

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bradevik.elvalio.componentmodule.util.Util
import java.io.File
import java.io.IOException
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadClient(application: Application) {

    interface DownloadCallback {

        fun onSuccess(url: String, file: File)

        fun onFailure(url: String, e: IOException)
    }

    interface DownloadProgressCallback {
        fun onProgress(url: String, downloaded : Long, total: Long)
    }

    private val httpClient = OkHttpClient.Builder().build()

    private val sharedPreferences =
        application.getSharedPreferences("camera_download_cache", Context.MODE_PRIVATE)

    /**
     * Falls back to internal cache storage when external files storage is unavailable.
     */
    private val downloadDir =
        application.getExternalFilesDir("download")
            ?: File(application.cacheDir, "download/")

    fun download(
        url: String,
        downloadCallback: DownloadCallback,
        progressCallback: DownloadProgressCallback? = null
    ) {
        downloadWithRetry(url, downloadCallback, progressCallback, 0)
    }

    private fun downloadWithRetry(
        url: String,
        downloadCallback: DownloadCallback,
        progressCallback: DownloadProgressCallback? = null,
        retryTimes: Int
    ) {
        val httpUrl = url.toHttpUrl()
        val fileExtension = httpUrl.getFileExtension()
        // The key names both the files and the preference entries, so a URL maps to the same
        // cached file and validators each time.
        val cacheKey = "${Util.toCacheKey(url)}_${url.length}"
        val etag = sharedPreferences.getString("${cacheKey}_etag", "")
        val latestModified = sharedPreferences.getString("${cacheKey}_last_modified", "")
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        val headersBuilder = Headers.Builder()
        val targetFile = File(downloadDir, "${cacheKey}${fileExtension}")
        val targetTempFile = File(downloadDir, "${cacheKey}_temp${fileExtension}")
        if (targetFile.exists()) {
            // Without stored validators a file cannot be revalidated, so both files are deleted
            // and the URL is fetched in full.
            if (etag.isNullOrEmpty() && latestModified.isNullOrEmpty()) {
                targetFile.delete()
                if (targetTempFile.exists()) {
                    targetTempFile.delete()
                }
            } else {
                if (!etag.isNullOrEmpty()) {
                    headersBuilder.add("If-None-Match", etag)
                }
                if (!latestModified.isNullOrEmpty()) {
                    headersBuilder.add("If-Modified-Since", latestModified)
                }
            }
        } else {
            if (targetTempFile.exists()) {
                if (etag.isNullOrEmpty() && latestModified.isNullOrEmpty()) {
                    targetTempFile.delete()
                } else {
                    // If-Range holds a single validator, with ETag preferred. If it no longer
                    // matches, a server sends the full body with 200 instead of 206.
                    when {
                        !etag.isNullOrEmpty() -> {
                            headersBuilder.add("If-Range", etag)
                        }

                        !latestModified.isNullOrEmpty() -> {
                            headersBuilder.add("If-Range", latestModified)
                        }
                    }
                    // Example: a 4096-byte temp file asks for "bytes=4096-".
                    headersBuilder.add("Range", "bytes=${targetTempFile.length()}-")
                }
            }
        }
        val request = Request.Builder().run {
            url(httpUrl)
            headers(headersBuilder.build())
            build()
        }
        httpClient.newCall(request).enqueue(
            DownloadTask(
                url,
                targetFile,
                targetTempFile,
                cacheKey,
                downloadCallback,
                progressCallback,
                sharedPreferences,
                retryTimes
            ) {
                // The delay grows linearly: 1500 ms before the second attempt, 3000 ms before the
                // third and 4500 ms before the fourth. DownloadTask stops retrying once retryTimes
                // reaches 3.
                Handler(Looper.getMainLooper()).postDelayed({
                    downloadWithRetry(url, downloadCallback, progressCallback, retryTimes + 1)
                }, (1500L * (retryTimes + 1)))
            }
        )
    }


    private fun HttpUrl.getFileExtension(): String {
        val fileName = this.pathSegments.lastOrNull()
        // For a last segment "a.zip" this returns ".zip", and an empty segment returns "".
        val originExtension = fileName?.split(".")?.lastOrNull().orEmpty()
        return if (originExtension.isNotEmpty()) {
            ".$originExtension"
        } else {
            originExtension
        }
    }

}
