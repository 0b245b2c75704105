/*
 * Handles the result of uploading the entry at index in photos. On success it adds one result and
 * calls uploadPhotosStatic with index + 1, so the entries upload one after another with one result
 * per step. On error it shows a toast and dismisses the progress dialog, and the chain stops
 * there.
 */
package com.bradevik.elvalio.findmatemodule.ui

import com.elvalio.baseui.entity.PhotoEntity
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.coremodule.oss.OssUploadFileManager

/**
         * 图片/视频上传成功之后接口
         */
class PhotoUploadListener(
    private val photos: List<PhotoEntity>,
    private val index: Int,
    private val results: MutableList<FindMatePublishActivity.UploadPhotoResultBean>,
    private val activity: FindMatePublishActivity,
    private val listener: FindMatePublishActivity.UploadImageListener

) : OssUploadFileManager.OnUploadFileListener {
    override fun onSuccess(ossName: String, type: String, filePath: String) {
        val mediaType = photos[index].peekMediaType()
        val data = FindMatePublishActivity.UploadPhotoResultBean()
        // Media type 1 stores the name as pictureName with isVideo 0; any other media type stores
        // it as videoName with isVideo 1.
        if (mediaType == 1) {
            data.isVideo = 0
            data.pictureName = ossName
        } else {
            data.isVideo = 1
            data.videoName = ossName
        }
        results.add(data)
        // 递归
        FindMatePublishActivity.uploadPhotosStatic(
            activity,
            photos,
            results,
            index + 1,
            listener
        )
    }

    override fun onError(msg: String) {
        ToastUtil.showError(msg)
        activity.dismissProgressDialog()
    }

    override fun onProgress(
        ossName: String,
        type: String,
        filePath: String,
        progress: Int
    ) {
        // 不需要
    }
}
