/*
 * Extends the photo-grid handler so photos upload as soon as they are selected, and tracks each
 * upload in the photo's own fields. status means 0 not uploaded, 1 uploading, 2 failed and 3
 * uploaded, and extra1 receives the remote file name on success. A photo with an imageUri goes
 * through FileUploader, and any other goes through OssUploadFileManager by path with retries; both
 * routes update the grid row and report to uploadListener. Callers read results through
 * getUploadedPhotoPaths and allUploaded, and can restart failures with uploadAll. deleteEnabled
 * and setAddEnabled lock the grid against edits.
 */
package com.bradevik.elvalio.coremodule.util

import com.elvalio.baseui.entity.PhotoEntity
import com.elvalio.baseui.entity.PhotoGroupEntity
import com.elvalio.baseui.widget.PhotoGridView
import com.elvalio.uploader.FileUploader
import com.elvalio.uploader.UploadFileBean
import com.elvalio.uploader.UploaderProgressListener
import com.elvalio.uploader.UploaderResultListener
import com.elvalio.uploader.exception.ClientException
import com.elvalio.uploader.exception.ServiceException
import com.trello.rxlifecycle.components.support.RxAppCompatActivity
import com.bradevik.elvalio.coremodule.oss.OssUploadFileManager
import java.util.LinkedList
import java.util.UUID

open class AutoUploadOperatorHandler(
    rxActivity: RxAppCompatActivity,
    private val photoAdapter: PhotoGridView.PhotoAdapter
) : CommonOperatorHandler(rxActivity, photoAdapter) {
    /**
     * Set through setListener; when it is null, completions and failures are not reported.
     */
    var uploadListener: UploadListener? = null
        private set

    interface UploadListener {
        fun onSuccess()
        fun onFail(msg: String)
    }

    fun setListener(listener: UploadListener?) {
        uploadListener = listener
    }

    /**
     * Whether the delete button of a photo removes it; when off, the tap is ignored.
     */
    var deleteEnabled = true

    /**
     * Whether photos may be added, from the album or the camera.
     */
    fun setAddEnabled(enabled: Boolean) {
        // Both sources follow one switch, so album and camera cannot be enabled separately here.
        allowAlbum = enabled
        allowTakePhoto = enabled
    }

    override fun onBeforeRemove(position: Int): Boolean {
        // With deleting off, this returns true without asking the parent; otherwise the parent's
        // answer is used.
        return !deleteEnabled || super.onBeforeRemove(position)
    }

    /**
     * 获取已经上传过的图片路径
     */
    fun getUploadedPhotoPaths(): List<String> {
        // Only finished photos with a non-blank remote name count; a photo that is still
        // uploading, has failed or was never uploaded is left out.
        return photoAdapter.photos.filter {
            it.status == 3
                    && !it.extra1.isNullOrBlank()
        }.mapTo(LinkedList()) {
            it.extra1!!
        }
    }

    /**
     * 是否包含可上传
     */
    private fun containsUploadable(photos: List<PhotoEntity>): Boolean {
        return photos.find { it.needsUpload() } != null
    }

    /**
     * 是否全部上传成功
     */
    fun allUploaded(): Boolean {
        // Photos with canUpload false never block this, and an empty grid gives true.
        return photoAdapter
            .photos
            .filter { it.canUpload && it.status != 3 }
            .isEmpty()
    }

    /**
     * 单张图上传
     */
    private fun uploadPhoto(photo: PhotoEntity) {
        if (photo.imageUri != null) {
            val saveFileName =
                UUID.randomUUID().toString() + if (photo.mediaType == 1) ".jpg" else ".mp4"
            FileUploader.uploadUri(photo.imageUri!!, object : UploaderProgressListener {
                override fun onProgress(
                    source: UploadFileBean,
                    ratio: Float,
                    complete: Long,
                    target: Long
                ) {
                    // indexOf is -1 when the photo is no longer in the grid, and then the row is
                    // not touched.
                    val index = photoAdapter.photos.indexOf(photo)
                    if (index > -1) {
                        photo.status = 1
                        // ratio is a fraction, so 0.42 shows as 42.
                        photo.uploadProgress = (ratio * 100).toInt()
                        photoAdapter.notifyItemChanged(index, true)
                    }
                }
            }, object : UploaderResultListener {
                override fun onUploadFinished(source: UploadFileBean, isAllSuccess: Boolean) {
                    val index = photoAdapter.photos.indexOf(photo)
                    if (index > -1) {
                        photo.status = 3
                        // Stores the uploaded name that getUploadedPhotoPaths returns.
                        photo.extra1 = source.name
                        photoAdapter.notifyItemChanged(index, true)
                    }
                    // Each completion rechecks every photo, so onSuccess fires only once the last
                    // uploadable one is done; each failure calls onFail.
                    uploadListener?.run {
                        if (allUploaded()) {
                            onSuccess()
                        }
                    }
                }

                override fun onUploadFailed(
                    source: UploadFileBean,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    val index = photoAdapter.photos.indexOf(photo)
                    if (index > -1) {
                        photo.uploadProgress = 0
                        // Status 2 makes the photo eligible again for uploadAll.
                        photo.status = 2
                        photoAdapter.notifyItemChanged(index, true)
                    }
                    // Passes the client error's message, or else the service error's, or else an
                    // empty string.
                    uploadListener?.onFail((clientException ?: serviceException)?.message ?: "")
                }
            }, saveFileName)
        } else {
            // Photos without a URI upload from imagePath, with 3 passed as the retry count.
            OssUploadFileManager.getInstance()
                .uploadWithRetries(photo.imagePath,
                    3,
                    object : OssUploadFileManager.OnUploadFileListener {
                        override fun onSuccess(ossName: String?, type: String?, filePath: String?) {
                            val index = photoAdapter.photos.indexOf(photo)
                            if (index > -1) {
                                photo.status = 3
                                // ossName becomes extra1; if it is null, the photo counts as
                                // uploaded in allUploaded but is left out of
                                // getUploadedPhotoPaths.
                                photo.extra1 = ossName
                                photoAdapter.notifyItemChanged(index, true)
                            }
                            uploadListener?.run {
                                if (allUploaded()) {
                                    onSuccess()
                                }
                            }
                        }

                        override fun onProgress(ossName: String, type: String?, filePath: String, progress: Int) {
                            val index = photoAdapter.photos.indexOf(photo)
                            if (index > -1) {
                                photo.status = 1
                                photo.uploadProgress = progress
                                photoAdapter.notifyItemChanged(index, true)
                            }
                        }

                        override fun onError(msg: String?) {
                            val index = photoAdapter.photos.indexOf(photo)
                            if (index > -1) {
                                photo.uploadProgress = 0
                                photo.status = 2
                                photoAdapter.notifyItemChanged(index, true)
                            }
                            // A null message becomes an empty string.
                            uploadListener?.onFail(msg ?: "")
                        }

                    })
        }
    }

    private fun uploadPhotos(photos: List<PhotoEntity>) {
        photos.forEach {
            // Photos not yet uploaded (0) and failed photos (2) are started.
            if (it.needsUpload()) {
                uploadPhoto(it)
            }
        }
    }

    override fun onPhotosSelected(
        selectedPhotos: List<PhotoEntity>,
        photoGroup: PhotoGroupEntity?
    ) {
        super.onPhotosSelected(selectedPhotos, photoGroup)
        // The guard skips the loop when nothing selected needs uploading; each photo is checked
        // again inside.
        if (containsUploadable(selectedPhotos)) {
            uploadPhotos(selectedPhotos)
        }
    }

    // 状态 0 未上传，2 上传失败
    private fun PhotoEntity.needsUpload(): Boolean {
        // Photos with canUpload false never upload, whatever their status.
        return (status == 0 || status == 2)
                && canUpload
    }
    /**
     * 上传所有图片
     */
    fun uploadAll() {
        // This covers the whole grid, with the same status 0 and 2 rule.
        uploadPhotos(photoAdapter.photos)
    }


}
