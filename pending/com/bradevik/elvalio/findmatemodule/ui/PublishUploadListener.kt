/*
 * Called at the end of the upload chain. It splits the recorded results into two comma-separated
 * strings, one of picture names and one of video names, and passes them to publishDataStatic. Both
 * error callbacks show a toast and dismiss the progress dialog.
 */
package com.bradevik.elvalio.findmatemodule.ui

import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.findmatemodule.R

/**
         * 获取到所有图片url之后的
         */
class PublishUploadListener(
    private val list: MutableList<FindMatePublishActivity.UploadPhotoResultBean>,
    private val activity: FindMatePublishActivity
) :
    FindMatePublishActivity.UploadImageListener {
    override fun onUploadFinished(uploadPhotoResultBeans: List<FindMatePublishActivity.UploadPhotoResultBean>) {
        val rooms = StringBuilder()// 图片集合
        val albums = StringBuilder()// 视频集合
        // Reads the list given at construction. For example, pictures a and b plus video v give
        // "a,b," and "v," here, which are trimmed to "a,b" and "v" below.
        for (temp in list) {
            if (temp.isVideo == 0) {
                rooms.append(temp.pictureName).append(",")
            } else {
                albums.append(temp.videoName).append(",")
            }
        }
        // 去掉多余的“,”
        if (rooms.isNotEmpty())
            rooms.deleteCharAt(rooms.lastIndex)
        // 去掉多余的“,”
        if (albums.isNotEmpty())
            albums.deleteCharAt(albums.lastIndex)

        FindMatePublishActivity.publishDataStatic(
            activity,
            rooms.toString(),
            albums.toString()
        )
    }

    override fun onError(e: Throwable?) {
        ToastUtil.showError(activity.getString(R.string.net_error))
        activity.dismissProgressDialog()
    }

    override fun onError(msg: String?) {
        ToastUtil.showError(msg)
        activity.dismissProgressDialog()
    }

}
