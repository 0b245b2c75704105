/*
 * A headless fragment that, when created with a non-empty "qrCode" URL, downloads that image,
 * saves it to the gallery and then calls Util.openWeChat. onCreate starts the chain through
 * tryAddWeChat. That method checks storage permission and, if it is missing, shows a dialog whose
 * confirm button requests it. downloadQrCodeAndOpenWeChat then does the download behind a loading
 * dialog. onResume removes the fragment right away, so the later steps run against the activity
 * and not the fragment.
 */
package com.bradevik.elvalio.componentmodule.view

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.dialog.base.BltBaseDialog
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.util.MediaUtils
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.tbruyelle.rxpermissions.RxPermissions
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.DownloadClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class AddWechatFragment : Fragment(), AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        @SuppressLint("CheckResult")
        private fun tryAddWeChat(activity: FragmentActivity, wechatQrCodeurl: String) {
            // An empty URL only shows a toast, and nothing is downloaded.
            if (wechatQrCodeurl.isEmpty()) {
                ToastUtil.show("二维码链接未能成功获取")
                return
            }
            val rxPermissions = RxPermissions(activity)
            // Only WRITE_EXTERNAL_STORAGE is checked here, while the dialog path requests both
            // write and read.
            if (!rxPermissions.isGranted(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val messageDialog = BltMessageDialog()
                messageDialog.setTitle("权限提醒")
                messageDialog.setMessage("“示例应用”需要您授予“存储”权限用于“选择图片上传”和“保存图片到本地相册”的功能")
                messageDialog.setButtonMode(2)
                messageDialog.setConfirmText("同意")
                messageDialog.setOnButtonClickListener { dialog, which ->
                    onStorageDialogClick(
                        rxPermissions,
                        messageDialog,
                        activity, wechatQrCodeurl,
                        dialog, which
                    )
                }
                messageDialog.showWithDefaultTag(activity.supportFragmentManager)
            } else {
                downloadQrCodeAndOpenWeChat(activity, wechatQrCodeurl)
            }

        }

        private fun onStorageDialogClick(
            rxPermissions: RxPermissions,
            messageDialog: BltMessageDialog,
            activity: FragmentActivity,
            wechatQrCodeurl: String,
            dialog: BltBaseDialog,
            which: Int
        ) {
            // Button index 0 requests the permissions, and any other index only closes the dialog.
            // The dialog is dismissed in both cases.
            when (which) {
                0 -> {
                    rxPermissions.request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ).subscribe { isGranted ->
                        if (isGranted) {
                            downloadQrCodeAndOpenWeChat(activity, wechatQrCodeurl)
                        } else {
                            ToastUtil.show("请手动去App设置页面开启“存储”权限")
                        }
                    }
                }
            }
            messageDialog.dismissSafely()
        }

        private fun downloadQrCodeAndOpenWeChat(
            activity: FragmentActivity,
            wechatQrCodeurl: String
        ) {
            val progressDialog =
                CoreDialogUtil.createLoadingDialog(activity)
            // The loading dialog is shown before the download starts and is dismissed in both
            // callbacks, so it closes on either result.
            val downloadClient = DownloadClient(activity.application)
            progressDialog.show()
            downloadClient
                .download(wechatQrCodeurl, object : DownloadClient.DownloadCallback {
                    override fun onSuccess(url: String, file: File) {
                        progressDialog.dismiss()
                        // The coroutine runs in the activity's lifecycleScope, so the save and
                        // open steps are cancelled if the activity is destroyed. withContext
                        // suspends until the gallery save on the IO dispatcher finishes, so
                        // Util.openWeChat runs only after the image is saved.
                        activity.lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                MediaUtils.saveImageToGallery(
                                    activity,
                                    file
                                )
                            }
                            Util.openWeChat(activity)
                        }
                    }

                    override fun onFailure(url: String, ex: IOException) {
                        progressDialog.dismiss()
                        ToastUtil.show("下载微信图片失败")
                    }

                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is used ahead of arguments. Removing "qrCode" after use means a later read
        // of the same Bundle finds nothing and does not start the flow again.
        val bundle = savedInstanceState ?: arguments
        val qrCode = bundle?.getString("qrCode") ?: ""
        if (qrCode.isNotEmpty()) {
            tryAddWeChat(requireActivity(), qrCode)
            bundle?.remove("qrCode")
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing itself at the first resume makes the fragment a one-shot trigger.
        removeSelf()
    }

    fun removeSelf() {
        // commitAllowingStateLoss lets the removal go through even after the activity's state has
        // been saved.
        requireActivity().supportFragmentManager.beginTransaction().remove(this)
            .commitAllowingStateLoss()
    }
}
