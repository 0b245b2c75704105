/*
 * Resolves a photo display name against MediaStore images, either deleting every matching row or
 * inserting a new row and returning its Uri; both functions pick the external collection only when
 * asked and storage is mounted.
 */
package com.elvalio.baseui.album

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore.Images.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Falls back to internal storage when external storage is not wanted or not mounted.
internal suspend fun String.deletePhotoWithThisName(
    context: Context, useExternalStorage: Boolean = true
) {
    // ContentResolver calls block, so they run on the IO dispatcher.
    withContext(Dispatchers.IO) {
        val externalStatus = Environment.getExternalStorageState()
        if (useExternalStorage && externalStatus == Environment.MEDIA_MOUNTED) {
            // The name is bound through the ? placeholder, and every row whose display name
            // matches is deleted, not just one.
            context.contentResolver.delete(
                Media.EXTERNAL_CONTENT_URI,
                Media.DISPLAY_NAME + "=?",
                arrayOf(this@deletePhotoWithThisName)
            )
        } else {
            context.contentResolver.delete(
                Media.INTERNAL_CONTENT_URI,
                Media.DISPLAY_NAME + "=?",
                arrayOf(this@deletePhotoWithThisName)
            )
        }
    }
}

internal suspend fun String.photoNameToUri(
    context: Context, useExternalStorage: Boolean = true
): Uri? = withContext(Dispatchers.IO) {
    val contentValues = ContentValues()
    contentValues.put(Media.DISPLAY_NAME, this@photoNameToUri)
    val externalStorageState = Environment.getExternalStorageState()
    if (useExternalStorage && externalStorageState == Environment.MEDIA_MOUNTED) {
        // Only the display name is set; insert yields the new row's Uri, or null if the provider
        // rejects it.
        context.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, contentValues)
    } else {
        context.contentResolver.insert(Media.INTERNAL_CONTENT_URI, contentValues)
    }
}
