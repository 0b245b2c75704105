/*
 * Lets the user pick images from an album or take a photo, and returns local file paths or a File.
 * After an album pick, a worker thread copies each chosen item into the image directory and
 * re-encodes large ones when compression is enabled. A loading dialog is shown during this work.
 * Showing the dialog, dismissing it and delivering the path list are all posted to the UI thread.
 * Camera capture first checks for permissions or requests them.
 */
package com.bradevik.elvalio.coremodule.util

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import com.elvalio.baseui.album.Album
import com.elvalio.baseui.entity.AlbumFile
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.util.MediaUtils
import com.tbruyelle.rxpermissions.RxPermissions
import com.bradevik.elvalio.componentmodule.util.FileUtil
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

/**
 * 图片选择器
 */
class BltPhotoPicker @JvmOverloads constructor(private val maxSelectSize: Int, private val enableCompress: Boolean = true) {
    companion object {
        /**
         * The check is a strict greater-than. A 1,048,576-byte image is copied unchanged, and one
         * byte more is decoded and re-encoded.
         */
        const val COMPRESS_THRESHOLD = 1 * 1024 * 1024 //超过该字节数则进行压缩

        private fun showProgressDialog(dialog: Ref.ObjectRef<Dialog?>, activity: Activity) {
            val dialogNew = CoreDialogUtil.createLoadingDialogWithText(activity, "处理中...")
            dialogNew.show()
            dialog.element = dialogNew
        }

        private fun dismissProgressAndCallback(
            dialog: Ref.ObjectRef<Dialog?>,
            filesCallback: (paths: List<String>) -> Unit,
            destDirs: MutableList<String>
        ) {
            dialog.element?.dismiss()
            filesCallback(destDirs)
        }
    }

    /**
     * @param activity
     * @param files 需要拷贝和压缩的文件
     * @param filesCallback 文件拷贝和压缩完成后的回调
     */
    private fun copyAndCompressFiles(activity: Activity, files: List<AlbumFile>, filesCallback: (paths: List<String>) -> Unit) {
        // This mutable holder lets the show lambda hand its dialog to the dismiss lambda. Both are
        // posted from the worker thread started in start, so they run on the main thread in
        // posting order and the dialog is set before dismiss reads it.
        val dialog = Ref.ObjectRef<Dialog?>()
        activity.runOnUiThread {
            showProgressDialog(dialog, activity)
        }
        val destDir = ImageUtil.getImageDir()
        val destDirFile = File(destDir).apply {
            mkdirs()
        }
        val destDirs = mutableListOf<String>()
        for (albumFile in files) {
            val filePath = albumFile.uri
            val uuid = UUID.randomUUID().toString()
            // A random UUID with its dashes removed gives a 32-character hex name. Every output is
            // named .jpg, including items copied byte for byte.
            val destFileName = "${uuid.replace("-", "")}.jpg"
            val destFile = File(destDirFile, destFileName)
            // When an item cannot be opened, read or decoded, no file is kept and its path is not
            // added below.
            val written = try {
                // The elvis after use turns a null stream into false. Inside the block, the result
                // is the compress outcome, or true after a plain copy.
                activity.contentResolver.openInputStream(filePath)?.use { input ->
                    FileOutputStream(destFile).use { out ->
                        if (enableCompress && albumFile.size > COMPRESS_THRESHOLD) {
                            // With no options, decodeStream loads the whole image at full size
                            // before it is re-encoded as JPEG at quality 80. A null bitmap makes
                            // the result false.
                            val bitmap = BitmapFactory.decodeStream(input)
                            bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, out) ?: false
                        } else {
                            FileUtil.copy(input, out)
                            true
                        }
                    }
                } ?: false
            } catch (e: Exception) {
                false
            }
            if (!written) {
                // Removes the empty or partial file that FileOutputStream may already have
                // created.
                destFile.delete()
                continue
            }
            destDirs.add(destFile.absolutePath)
        }
        activity.runOnUiThread {
            // This runs once, after the loop, on the main thread. The list is empty when every
            // item failed.
            dismissProgressAndCallback(dialog, filesCallback, destDirs)
        }
    }

    /**
     * @param filesCallback 文件拷贝和压缩完成后的回调
     */
    fun start(activity: Activity, filesCallback: (paths: List<String>) -> Unit) {
        Album()
                .setChooseType(1)
                .setMaxSelectSize(maxSelectSize)
                .start(activity, 21793)
                { result: ArrayList<AlbumFile>?, cancel: Boolean ->
                    if (!result.isNullOrEmpty()) {
                        thread {
                            copyAndCompressFiles(activity, result, filesCallback)
                        }
                    }
                }
    }

    fun takePhoto(activity: FragmentActivity, cameraCallback: (success: Boolean, file: File?) -> Unit) {
        val rxPermissions = RxPermissions(activity);
        // When CAMERA is already granted, capture starts at once and storage is not requested.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            doTakePhoto(activity, cameraCallback)
        } else {
            CoreDialogUtil.showCameraPermissionDialog(activity.supportFragmentManager) {
                // RxPermissions emits true only when all three permissions are granted. Otherwise
                // it emits false, which reports failure and shows a toast.
                rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                    .subscribe { granted ->
                        if (granted) {
                            doTakePhoto(activity, cameraCallback)
                        } else {
                            cameraCallback(false, null)
                            ToastUtil.showNotice("请开启相机及存储权限后再使用此功能")
                        }
                    }
            }
        }
    }

    private fun doTakePhoto(activity: FragmentActivity, cameraCallback: (success: Boolean, file: File?) -> Unit) {
        // Maps the nullable File to the callback: null gives (false, null), and otherwise the call
        // gets (true, file).
        MediaUtils.pickCompressedFile(activity) { result: File? ->
            if (result == null) {
                cameraCallback(false, null)
                return@pickCompressedFile
            } else {
                cameraCallback(true, result)
            }
        }
    }

}
