/*
 * Shows a full-screen dialog with a QR code image fetched for one house, and lets the user
 * long-press it to save the image to the gallery. The factory in the companion object puts the
 * house id and entrance into the arguments. onViewCreated reads them, dismisses at once when the
 * id is missing, and starts the request. The request coroutine stores the returned URL in
 * qrCodeUrl, then has Glide draw it and hide the progress bar on success. A long press goes on to
 * the permission check and download only once qrCodeUrl is set, so pressing earlier just shows a
 * toast.
 */
package com.bradevik.elvalio.housemodule.dialog

import android.Manifest
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.elvalio.baseui.toast.ToastUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.tbruyelle.rxpermissions.RxPermissions
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.util.setElementContent
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.WorkWxQrCode
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.DialogHighScoreHousesBinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 二维码弹窗，长按可下载保存二维码图片
 */
class HighScoreHousesDialog : DialogFragment(), View.OnLongClickListener,
    AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is created.
     */
    private lateinit var binding: DialogHighScoreHousesBinding
    /**
     * Stays null until the API call succeeds; onLongClick uses its emptiness to tell whether a
     * download can start.
     */
    private var qrCodeUrl: String? = null
    /**
     * Defaults to 0 when the argument is absent and is sent to the API as a string, so 3 becomes
     * "3".
     */
    private var entrance = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHighScoreHousesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLongClick(v: View?): Boolean {
        if (v == binding.qrCodeLayout) {
            if (qrCodeUrl.isNullOrEmpty()) {
                ToastUtil.show("二维码链接获取中...")
                // Returning false leaves the long press unconsumed while the URL is still pending.
                return false
            }
            RxPermissions(requireActivity()).request(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted: Boolean ->
                if (granted) {
                    // submit() starts Glide fetching the original file; get() below blocks until
                    // that file is ready, or throws if the fetch fails.
                    val fileTarget = GlideApp.with(this).downloadOnly().load(qrCodeUrl).submit()
                    lifecycleScope.launch {
                        val loadingDialog = CoreDialogUtil.createLoadingDialogWithText(requireActivity(), "二维码下载中...")
                        try {
                            loadingDialog.show()
                            // 阻塞下载放到后台线程执行
                            val file = withContext(Dispatchers.IO) {
                                fileTarget.get()
                            }
                            // The loading dialog closes as soon as the file is available, before
                            // the gallery write and notification.
                            loadingDialog.dismiss()
                            Util.saveImageToGallery(requireActivity(), file)
                            Util.notifyImageSaved(requireActivity())
                        } catch (e: Exception) {
                            loadingDialog.dismiss()
                            // On the JVM, coroutine cancellation throws this same exception type,
                            // so a download cut short by the lifecycle scope ending stays silent
                            // instead of showing the failure toast.
                            if (e !is CancellationException) {
                                ToastUtil.show("图片下载失败")
                            }
                        }

                    }
                } else {
                    ToastUtil.show("请授予存储权限后重试")
                }
            }
        }
        // Returning true consumes the long press.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setDialogStatusBar(requireDialog())
        val houseId = arguments?.getString("houseId")
        // Read before the house id check because requestQrCodeUrl sends this field rather than
        // taking it as a parameter.
        entrance = arguments?.getInt("entrance", entrance) ?: entrance
        // Without a house id there is nothing to request, so the dialog closes immediately and no
        // listeners are set.
        if (houseId.isNullOrEmpty()) {
            dismiss()
            return
        }
        view.setElementContent("关闭弹窗")
        // A tap on the root view that no child consumes closes the dialog.
        view.setOnClickListener {
            dismiss()
        }
        binding.qrCodeLayout.setOnLongClickListener(this)
        requestQrCodeUrl(houseId)
    }

    fun requestQrCodeUrl(houseId: String?) {
        lifecycleScope.launch {
            val costWorkWxQrCodeListResult = HouseApis.getService()
                .showWorkWxQrCode(mapOf("house_id" to houseId, "entrance" to entrance.toString()))
                .safeAwait() as HttpResultBase<*>
            // A code of 0 is the only success case, and result is then cast to WorkWxQrCode; any
            // other code closes the dialog and shows the server's message.
            if (costWorkWxQrCodeListResult.code == 0) {
                qrCodeUrl = (costWorkWxQrCodeListResult.result as WorkWxQrCode).qrCode
                loadQrCodeImage()
            } else {
                dismiss()
                ToastUtil.show(costWorkWxQrCodeListResult.msg)
            }
        }
    }

    private fun loadQrCodeImage() {
        GlideApp.with(this).load(qrCodeUrl)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide apply its own failure handling; the progress bar
                    // stays visible because only onResourceReady hides it.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false below still lets Glide set the drawable into ivQrCode.
                    binding.progressBar.visibility = View.GONE
                    return false
                }

            }).into(binding.ivQrCode)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog so the FullScreenDialog style applies.
        return AppCompatDialog(requireActivity(), R.style.FullScreenDialog)
    }

    companion object {
        @JvmStatic
        fun create(houseId: String, entrance: Int): HighScoreHousesDialog {
            val bundle = Bundle()
            bundle.putString("houseId", houseId)
            bundle.putInt("entrance", entrance)
            val dialog = HighScoreHousesDialog()
            dialog.arguments = bundle
            return dialog
        }
    }


}
