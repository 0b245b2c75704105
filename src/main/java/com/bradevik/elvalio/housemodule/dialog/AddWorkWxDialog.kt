/*
 * Shows a QR code image in a dialog with a confirm button and a long-press save action. Tapping
 * the button runs submitCallback and then dismisses the dialog. Long-pressing the image asks for
 * storage permissions, downloads the image through Glide off the main thread, saves it to the
 * gallery and opens WeChat. qrCode is set in onCreateView, before onViewCreated reads it.
 */
package com.bradevik.elvalio.housemodule.dialog

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.elvalio.baseui.toast.ToastUtil
import com.tbruyelle.rxpermissions.RxPermissions
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.createBottomDialog
import com.bradevik.elvalio.housemodule.databinding.DialogAddWorkWxBinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddWorkWxDialog : DialogFragment() {
    private lateinit var binding: DialogAddWorkWxBinding
    /**
     * Null or empty means no link yet, and the long-press handler then refuses to download.
     */
    private var qrCode: String? = ""
    /**
     * Runs before dismiss, so the dialog is still attached while it executes.
     */
    var submitCallback: () -> Unit = {}

    companion object {

        @JvmStatic
        fun newInstance() = AddWorkWxDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Saved state wins over arguments; if neither has the key, qrCode ends as an empty string.
        qrCode = savedInstanceState?.getString("qrCode") ?: arguments?.getString("qrCode").orEmpty()
        binding = DialogAddWorkWxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlideUtil.loadTrimmedImageSafely(requireActivity(), qrCode, binding.iv)
        binding.tvOrderNow.setOnClickListener {
            submitCallback.invoke()
            dismiss()
        }

        binding.iv.setOnLongClickListener {
            if (qrCode.isNullOrEmpty()) {
                ToastUtil.show("二维码链接获取中...")
                // Returning false leaves the long click unconsumed.
                return@setOnLongClickListener false
            }
            RxPermissions(requireActivity()).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { isPermit ->
                if (isPermit) {
                    // submit starts the download at once; get later blocks until it finishes or
                    // fails.
                    val futureTarget = GlideApp.with(requireActivity())
                        .downloadOnly().load(qrCode).submit()
                    // lifecycleScope cancels this coroutine when the fragment is destroyed, which
                    // surfaces as CancellationException below.
                    lifecycleScope.launch {
                        val loadingDialog = CoreDialogUtil.createLoadingDialogWithText(requireActivity(), "二维码下载中...")
                        loadingDialog.show()
                        try {
                            // FutureTarget.get() blocks, so it runs off the main thread
                            val file = withContext(Dispatchers.IO) {
                                futureTarget.get()
                            }
                            // The loading dialog closes before saving, so it is not left open if
                            // saving or opening WeChat takes time.
                            loadingDialog.dismiss()
                            Util.saveImageToGallery(requireActivity(), file)
                            Util.openWeChat(requireActivity())
                        } catch (e: Exception) {
                            loadingDialog.dismiss()
                            // Cancellation is not a download failure, so no toast is shown.
                            if (e !is CancellationException) {
                                ToastUtil.show("图片下载失败")
                            }
                        }
                    }
                } else {
                    ToastUtil.show("请授予存储权限后重试")
                }
            }
            // Consumes the long click at once, since the permission result arrives later through
            // the subscription.
            true
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().createBottomDialog(Gravity.CENTER)
    }
}
