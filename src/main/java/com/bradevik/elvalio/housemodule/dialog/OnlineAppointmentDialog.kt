/*
 * Shows an advisor's contact dialog built from the UserWorkWxInfoResp and chatService flag that
 * newInstance packs into the fragment arguments. onViewCreated chooses between a title plus item
 * list and a QR caption, and loads the QR image. If storage permission is already granted it saves
 * the QR automatically and counts down before calling Util.openWechat. Otherwise the add button
 * runs the same path through saveWechatImage. The permission request, download, gallery save and
 * loading dialog all live in that one method. MItemDecoration draws a dotted timeline beside the
 * list rows.
 */
package com.bradevik.elvalio.housemodule.dialog

import android.Manifest
import android.app.Dialog
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tbruyelle.rxpermissions.RxPermissions
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.config.CoreApis
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.ImageUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.UserWorkWxInfoResp
import com.bradevik.elvalio.housemodule.databinding.DialogOnlineAppointmentBinding
import kotlinx.coroutines.delay
import rx.schedulers.Schedulers

/**
 * 预约顾问联系方式弹出框
 */
class OnlineAppointmentDialog : DialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so any access before that point throws.
     */
    private lateinit var binding: DialogOnlineAppointmentBinding
    /**
     * Read from the arguments. When it is null, onViewCreated dismisses the dialog without binding
     * anything.
     */
    private var wxInfo: UserWorkWxInfoResp? = null
    private var chatService: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireActivity(), R.style.OnlineAppointmentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // These keys must match the ones written in newInstance.
        wxInfo = arguments?.getParcelable("data")
        chatService = arguments?.getString("chatService")
        binding = DialogOnlineAppointmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter field is initialised when the object is built, so it already exists here
        // even though it is declared further down.
        binding.rvItems.adapter = adapter
        binding.rvItems.addItemDecoration(MItemDecoration())

        // With no data the dialog closes at once, and no listeners or countdown are set up.
        if (wxInfo == null) {
            dismiss()
        } else {
            binding.tvTitle.text = wxInfo?.text?.title
            // A null qr_code is loaded as an empty string instead of null.
            GlideApp.with(this).load(wxInfo?.qr_code ?: "").into(binding.ivQrCode)
            // Only the exact string "1" shows the title and list. Any other value, including null,
            // shows the QR caption alone.
            if ("1" == chatService) {
                adapter.setNewData(wxInfo?.text?.list)
                binding.tvQrText.visibility = View.GONE
                binding.rvItems.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.VISIBLE

            } else {
                binding.tvQrText.text = wxInfo?.qr_text
                binding.tvQrText.visibility = View.VISIBLE
                binding.rvItems.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
            }


            binding.btnAdd.setOnClickListener(this)

            binding.iconClose.setOnClickListener {
                dismiss()
            }
            // Only checks the permission and never asks for it. The automatic save and countdown
            // run just when it was granted earlier; otherwise the user has to tap the button.
            val rxPermissions = RxPermissions(requireActivity())
            if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                binding.btnAdd.text = "3秒后跳转微信添加"
                startCountdownTimer()
            }
        }
    }

    class MItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Dashes are 3dp long with 4dp gaps, starting 2dp into the pattern.
         */
        private val dashEffect = DashPathEffect(floatArrayOf(dpToPx(3).toFloat(), dpToPx(4).toFloat()), dpToPx(2).toFloat())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#ff3e33")
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(2).toFloat()
        }

        /**
         * Every visible child gets a dot. From the second child on, a dashed connector joins the
         * previous dot to the current one.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val (top, radius, cx) = drawDot(parent, i, c)
                if (i > 0) {
                    drawDashedLine(parent, i, c, cx, radius, top)
                }
            }
        }

        private fun drawDot(parent: RecyclerView, i: Int, c: Canvas): Triple<Float, Float, Float> {
            // Restores the 2dp stroke, because drawDashedLine leaves the shared paint at 1dp.
            paint.strokeWidth = dpToPx(2).toFloat()
            val view: View = parent.getChildAt(i)
            val params: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
            // The dot sits 24dp right of the child's outer left edge. Example at density 2 with
            // left=40px and leftMargin=0: cx = 40 + 40 + 8 = 88px.
            val cx = view.left - params.leftMargin + dpToPx(20) + dpToPx(4)
            val top = view.top + dpToPx(15)
            val radius = dpToPx(4)
            // The circle is centred at top + radius, so it spans from top down to top + 8dp.
            c.drawCircle(cx.toFloat(), (top + radius).toFloat(), dpToPx(4).toFloat(), paint)
            // Returns the top, radius and x that drawDashedLine needs to connect to the previous
            // dot.
            return Triple(top.toFloat(), radius.toFloat(), cx.toFloat())
        }

        private fun drawDashedLine(
                parent: RecyclerView,
                i: Int,
                c: Canvas,
                cx: Float,
                radius: Float,
                top: Float
        ) {
            // The dash effect is applied only for this line and cleared afterwards, so the dots
            // stay solid.
            paint.pathEffect = dashEffect
            paint.strokeWidth = dpToPx(1).toFloat()
            val pView: View = parent.getChildAt(i - 1)
            val ptop = pView.top + dpToPx(15)
            // Runs from the previous dot's bottom to the current dot's top. Example at density 2:
            // previous child top 0 gives a start of 30 + 16 = 46px; current child top 100 gives an
            // end of 130px.
            c.drawLine(cx, ptop + 2 * radius, cx, top, paint)
            paint.pathEffect = null
        }
    }

    class ItemAdapter : BaseQuickAdapter<UserWorkWxInfoResp.TextItem, BaseViewHolder>(R.layout.item_online_appointment) {
        override fun convert(helper: BaseViewHolder, item: UserWorkWxInfoResp.TextItem) {
            helper.setText(R.id.text1, item.name)
                    .setText(R.id.text2, item.desc)
        }

    }

    private val adapter = ItemAdapter()

    /**
     * Asks for storage permission and, once granted, downloads the URL on the io scheduler. The
     * body is saved as a timestamped .jpg in the image directory and the gallery is notified.
     * goWechat decides between calling Util.openWechat and showing a "saved" toast.
     */
    private fun saveWechatImage(url: String, goWechat: Boolean) {
        val activity = requireActivity()
        val rxPermissions = RxPermissions(activity)
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        val elvalioPath = ImageUtil.getImageDirPath()
                        // Created before the download starts and dismissed on the UI thread in
                        // both the success and error branches.
                        val dialog = CoreDialogUtil.createLoadingDialog(requireActivity())
                        dialog.show()
                        val api = CoreApis.getService()
                        val call = api.downloadStream(url)
                        call.subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe({ responseBodyResponse ->
                                    val downloadFile = Util.saveResponseBody(elvalioPath,
                                            responseBodyResponse,
                                            System.currentTimeMillis().toString() + ".jpg")
                                    Util.notifyGallery(activity, downloadFile)
                                    activity.runOnUiThread {
                                        dialog.dismiss()
                                    }
                                    if (goWechat) {
                                        Util.openWechat(activity)
                                    } else {
                                        Handler(Looper.getMainLooper()).post {
                                            ToastUtil.show("已保存二维码")
                                        }
                                    }
                                }) { throwable ->
                                    activity.runOnUiThread {
                                        dialog.dismiss()
                                        ToastUtil.show("保存二维码失败")
                                    }
                                }
                    } else {
                        // Denial shows a toast only; nothing is downloaded.
                        ToastUtil.show("请开启存储权限")
                    }
                }
    }

    override fun onClick(v: View) {
        // Only btnAdd is registered with this listener, in onViewCreated.
        if (v.id == R.id.btnAdd) {
            binding.btnAdd.text = "一键添加"
            // Passes true, so a successful save is followed by Util.openWechat instead of the
            // toast.
            saveWechatImage(wxInfo?.qr_code ?: "", true)
        }
    }

    private fun startCountdownTimer() {
        // launchWhenResumed pauses the block whenever the fragment is not resumed. The save starts
        // first with goWechat false, then the button shows 3, 2 and 1 for one second each.
        lifecycleScope.launchWhenResumed {
            saveWechatImage(wxInfo?.qr_code ?: "", false)
            for (i in 3 downTo 1) {
                binding.btnAdd.text = "${i}秒后跳转微信添加"
                delay(1000)
            }
            binding.btnAdd.text = "一键添加"
            // Util.openWechat is called only if the fragment is still resumed after the countdown.
            if (isResumed) {
                requireActivity().run { Util.openWechat(this) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data: UserWorkWxInfoResp, chatService: String): OnlineAppointmentDialog {
            val dialog = OnlineAppointmentDialog()
            val args = Bundle()
            args.putParcelable("data", data);
            args.putString("chatService", chatService)
            dialog.arguments = args
            return dialog
        }
    }
}
