package com.elvalio.baseui.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import com.elvalio.baseui.album.AlbumListenerFragment
import com.elvalio.baseui.album.BltFileProvider
import java.io.File
import java.util.UUID

/**
 * Camera capture and media-store helpers for the screens that take, pick and save photos.
 */
object MediaUtils {

    /**
     * Takes a photo with the camera after asking for the camera permission. The callback gets the
     * compressed photo, or null when nothing was taken; the original is also saved to the gallery
     * when [savedPhotoToAlbum] is set.
     */
    @JvmStatic
    @JvmOverloads
    fun takePhoto(activity: FragmentActivity, savedPhotoToAlbum: Boolean = true, callback: (File?) -> Unit) {
        AlbumListenerFragment.getOrCreate(activity).takePhoto(callback, savedPhotoToAlbum)
    }

    /**
     * The photo of [takePhoto], saved to the gallery too.
     */
    @JvmStatic
    fun pickCompressedFile(activity: FragmentActivity, callback: (File?) -> Unit) {
        takePhoto(activity, true, callback)
    }

    @JvmStatic
    fun pickImage(activity: FragmentActivity, callback: (File?) -> Unit) {
        takePhoto(activity, true, callback)
    }

    @JvmStatic
    fun selectImage(activity: FragmentActivity, callback: (File?) -> Unit) {
        takePhoto(activity, true, callback)
    }

    /**
     * Records a video of at most [duration] seconds (0: the camera's own limit); the callback gets
     * its uri, or null.
     */
    @JvmStatic
    fun takeVideo(activity: FragmentActivity, duration: Int, callback: (Uri?) -> Unit) {
        AlbumListenerFragment.getOrCreate(activity).takeVideo(duration, callback)
    }

    /**
     * Copies the image into the shared Pictures collection under the file's own name and returns
     * its media-store uri, or null when it could not be written.
     */
    @JvmStatic
    fun saveImageToGallery(context: Context, file: File): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                put(MediaStore.Images.Media.DATA, File(dir, file.name).absolutePath)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
            uri
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            null
        }
    }

    /**
     * The display name of a content uri, or the name of a file uri; empty when it has none.
     */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri?): String =
        uri?.let { with(BitmapUtils) { it.getFileName(context) } } ?: ""

    /**
     * A uri other apps may read the file through.
     */
    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri = BltFileProvider.getUri(context, file)

    /**
     * Copies the content behind the uri into the app's cache and returns that copy, or null when
     * it cannot be read.
     */
    @JvmStatic
    fun uriToFile(context: Context, uri: Uri): File? {
        val name = File(getFileName(context, uri)).name.takeUnless { it == "." || it == ".." }.orEmpty()
            .ifEmpty { "${UUID.randomUUID()}.jpg" }
        val file = File(File(context.cacheDir, "picked"), name)
        file.parentFile?.mkdirs()
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Turns the pixels of a JPEG upright according to its EXIF orientation and rewrites the file,
     * so that viewers which ignore the tag show it the right way up.
     */
    @JvmStatic
    fun fixImageOrientation(file: File) {
        val degree = BitmapUtils.getExifRotation(file.absolutePath)
        if (degree == 0) return
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return
        val rotated = BitmapUtils.rotateBitmap(bitmap, degree) ?: return
        file.outputStream().use { rotated.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        rotated.recycle()
        val exif = ExifInterface(file.absolutePath)
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL.toString())
        exif.saveAttributes()
    }
}
