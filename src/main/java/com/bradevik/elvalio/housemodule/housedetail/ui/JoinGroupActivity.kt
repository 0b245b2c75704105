/*
 * Shows a chat group's name, avatar and QR code, loaded from chatContactWay for a chat_id taken
 * from saved state or the intent. A long press saves the QR image to the gallery. The QR URL from
 * the response is kept so onLongClick can download it once storage permissions are granted. The
 * download waits on Glide's future on the IO dispatcher inside lifecycleScope, then hands the file
 * to Util for saving and notification.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.Manifest
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.toast.ToastUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tbruyelle.rxpermissions.RxPermissions
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.ChatContactWayResp
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.ActivityJoinGroupBinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description 房源详情-加群
 */
@Route(path = "/house/joinGroup")
@WakeAppFromOuter(
    source = ["/BLTHouseModule/houseDetailAddChatGroup"],
    target = "/house/joinGroup", login = true
)
class JoinGroupActivity : BaseActivity(), View.OnLongClickListener {

    private lateinit var binding: ActivityJoinGroupBinding

    /**
     * Set only by showChatInfo, so a long press does nothing until the response arrives.
     */
    private var qrCodeUrl: String? = null

    /**
     * Restored from saved state in preference to the intent, and written back in
     * onSaveInstanceState.
     */
    private var chatId: String? = null

    private fun loadChatContactWay() {
        // A null chat id is sent as an empty string.
        HouseApis.getService()
            .chatContactWay(mapOf("chat_id" to (chatId ?: "")))
            .compose(lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<ChatContactWayResp>() {
                override fun onSuccess(data: ChatContactWayResp?) {
                    // A null body leaves the screen unchanged.
                    data ?: return
                    showChatInfo(data)
                }
            })
    }

    private fun showChatInfo(data: ChatContactWayResp) {
        qrCodeUrl = data.qr_code
        binding.tvGroupName.text = data.chat_name
        GlideApp.with(this).load(data.qr_code).centerCrop()
            .addListener(object : RequestListener<Drawable> {
                // Hides the progress bar once the QR image is ready. Returning false lets Glide
                // place the image into ivQrCode itself.
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    binding.progressBar.visibility = View.GONE
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    return false
                }

            }).into(binding.ivQrCode)

        GlideApp.with(this).load(data.chat_image)
            .placeholder(R.drawable.ic_logo)
            .error(R.mipmap.ic_load_error)
            .centerCrop().into(binding.ivGroupAvatar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtil.adjustForStatusBar(this, binding.toolbar)

        binding.flQrCode.setOnLongClickListener(this)

        // After recreation the saved id takes priority, so the same group is loaded again.
        chatId = if (savedInstanceState != null) {
            savedInstanceState.getString("chat_id")
        } else {
            intent.getStringExtra("chat_id")
        }

        loadChatContactWay()
    }

    override fun onLongClick(v: View): Boolean {
        if (v == binding.flQrCode) {
            // Returning false leaves the long press unconsumed while there is no QR URL yet.
            if (qrCodeUrl.isNullOrEmpty()) return false

            val rxPermissions = RxPermissions(this)
            // request emits true only when both storage permissions are granted.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                if (granted) {
                    // 从 Glide 下载（等待）图片，当下载成功时，获取图片的存放路径
                    val target = GlideApp.with(this).downloadOnly().load(qrCodeUrl).submit()
                    // target.get() blocks until the file is downloaded, so it runs on
                    // Dispatchers.IO. The coroutine belongs to the activity's lifecycle scope, and
                    // a cancellation closes the dialog without showing the failure toast.
                    lifecycleScope.launch {
                        try {
                            showProgressWithMessage("二维码下载中...")
                            val file = withContext(Dispatchers.IO) { target.get() }
                            dismissProgressDialog()
                            Util.saveImageToGallery(this@JoinGroupActivity, file)
                            Util.notifyImageSaved(this@JoinGroupActivity)
                        } catch (e: Exception) {
                            dismissProgressDialog()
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
        // A long press on any other view, or one that has started a save, is reported as handled.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("chat_id", chatId)
    }
}
