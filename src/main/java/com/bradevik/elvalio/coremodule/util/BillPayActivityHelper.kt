/*
 * Requests storage write permission and, once it is granted, downloads an image on an IO thread,
 * saves it as a timestamp-named JPEG in the save directory, adds it to the gallery, then opens
 * Alipay or WeChat. The two public entry points differ only in which app they open at the end. A
 * loading dialog covers the download and is dismissed on the UI thread on both success and error.
 * The download is bound to the activity's DESTROY event, and a denied permission shows a toast
 * instead.
 */
package com.bradevik.elvalio.coremodule.util

import android.Manifest
import com.elvalio.baseui.toast.ToastUtil
import com.tbruyelle.rxpermissions.RxPermissions
import com.trello.rxlifecycle.android.ActivityEvent
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.config.CoreApis
import rx.schedulers.Schedulers

object BillPayActivityHelper {
    /**
     * 获取存储权限后：
     *      1.下载码并保存到本地。
     *      2.跳转到支付宝。
     */
    @JvmStatic
    fun startAlipay(activity: BaseActivity, imageUrl: String) {
        // The callback gets true only when the permission is granted; otherwise nothing is
        // downloaded.
        RxPermissions(activity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                if (it) {
                    startAlipayInner(activity, imageUrl)
                } else {
                    ToastUtil.show("请授予存储权限后再试")
                }
            }
    }


    @JvmStatic
    fun startWechat(activity: BaseActivity, imageUrl: String) {
        RxPermissions(activity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                if (it) {
                    startWechatInner(activity, imageUrl)
                } else {
                    ToastUtil.show("请授予存储权限后再试")
                }
            }
    }

    private fun startAlipayInner(activity: BaseActivity, imageUrl: String) {
        // 本地保存目录。
        val diskPath = ImageUtil.getSaveDirectory()
        // The dialog is shown before the request starts, so both callbacks must dismiss it.
        val loadingDialog = CoreDialogUtil.createLoadingDialog(activity)
        loadingDialog.show()
        CoreApis.getService().downloadStream(imageUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe({
                // This runs on an IO thread because of observeOn(io), so the disk write stays off
                // the main thread; the millisecond timestamp gives each save its own file name.
                val file = Util.writeResponseBodyToDisk(
                    diskPath,
                    it,
                    "${System.currentTimeMillis()}.jpg"
                )
                Util.insertImageToGallery(activity, file)
                // The dismissal is posted because this callback is not on the UI thread.
                activity.runOnUiThread {
                    loadingDialog.dismiss()
                }
                // The app is opened only after the file has been written and added to the gallery.
                Util.openAlipay(activity)
            }, {
                activity.runOnUiThread {
                    loadingDialog.dismiss()
                }
            })
    }

    /**
     * Same flow as startAlipayInner, but it ends by opening WeChat.
     */
    private fun startWechatInner(activity: BaseActivity, imageUrl: String) {
        // 本地保存目录。
        val diskPath = ImageUtil.getSaveDirectory()
        val loadingDialog = CoreDialogUtil.createLoadingDialog(activity)
        loadingDialog.show()
        CoreApis.getService().downloadStream(imageUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe({
                val file = Util.writeResponseBodyToDisk(
                    diskPath,
                    it,
                    "${System.currentTimeMillis()}.jpg"
                )
                Util.insertImageToGallery(activity, file)
                activity.runOnUiThread {
                    loadingDialog.dismiss()
                }
                Util.openWechat(activity)
            }, {
                activity.runOnUiThread {
                    loadingDialog.dismiss()
                }
            })
    }
}
