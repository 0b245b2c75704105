/*
 * Hosts a face-verification web page in a pooled WebView. The page address comes from the intent's
 * "url" extra, and the WebView is wired to WBH5FaceVerifySDK. Camera permission requests from the
 * page are granted only once the app itself holds the camera permission, and file-chooser requests
 * go to the SDK first, then to an in-app gallery/camera dialog. The two ValueCallback fields hold
 * at most one pending chooser answer, which is delivered once and then cleared, so every path
 * either delivers URIs or delivers null. onCreate must attach the WebView before initData
 * configures it and loads the page.
 */
package com.bradevik.elvalio.lifemodule.housecheck

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dialog.BltBottomChoiceDialog
import com.elvalio.baseui.toast.ToastUtil
import com.tbruyelle.rxpermissions.RxPermissions
import com.bradevik.elvalio.componentmodule.pickphoto.PickUtils
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.IntentTool
import com.bradevik.elvalio.coremodule.webview.BltWebView
import com.bradevik.elvalio.coremodule.webview.WebViewPool
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.faceauthen.WBH5FaceVerifySDK

/**
 * Registers the screen under one route path and lets an outside wake-up with login reach it from
 * the listed source path.
 */
@WakeAppFromOuter(login = true, target = "/life/face_authen", source = ["/BLTWebModule/androidFaceAuthenticPage"])
@Route(path = "/life/face_authen")
class FaceAuthenActivity : BaseActivity(), WBH5FaceVerifySDK.PermissionCallback {
    /**
     * Tags the gallery chooser started in takePhoto; onActivityResult only delivers picked files
     * for results carrying this code.
     */
    private val REQUEST_CODE = 128

    private val faceVerifySdk: WBH5FaceVerifySDK = WBH5FaceVerifySDK()

    private lateinit var webView: BltWebView
    /**
     * Pending single-URI chooser answer; it is non-null only between a chooser request and its
     * delivery.
     */
    private var uploadMessage: ValueCallback<Uri>? = null // 5.0以下
    /**
     * Pending multi-URI chooser answer; when both fields are set, delivery prefers this one.
     */
    private var uploadCallback: ValueCallback<Array<Uri>>? = null // 5.0以上
    private var imagePath: String? = null


    /**
     * The stored callback is answered with null at once by resetFileCallbacks, along with any
     * other pending one, so nothing stays pending from this path.
     */
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
        uploadMessage = uploadMsg
        resetFileCallbacks()
    }

    private fun initData() {
        // If the extra is empty, no clients are set and nothing is loaded.
        val extra = IntentTool.getStringExtra(intent, "url")
        if (Util.isNotEmpty(extra)) {
            webView.webViewClient = WebViewClient()
            webView.webChromeClient = H5FaceWebChromeClient(this)
            // 设置js桥接代码工具
            faceVerifySdk.setupWebView(webView, this)
            // Registers this activity as the SDK's PermissionCallback, whose openFileChooser
            // methods are implemented here.
            faceVerifySdk.setPermissionCallback(this)
            webView.loadUrl(extra)
            webView.requestFocus()
        }
    }

    /**
     * As with openFileChooser, the callback is stored and then answered with null right away.
     */
    override fun openFileChooserAboveL(uploadCallbackAboveL: ValueCallback<Array<Uri>>?) {
        uploadCallback = uploadCallbackAboveL
        resetFileCallbacks()

    }

    /**
     * Inner so it can reach the activity's webView, toolbar, SDK and pending callbacks.
     */
    inner class H5FaceWebChromeClient internal constructor(private val activity: Activity) :
        WebChromeClient() {
        /**
         * Shows the page title in the toolbar, with a fixed fallback title when the page gives
         * none.
         */
        override fun onReceivedTitle(view: WebView?, title: String) {
            if (Util.isNotEmpty(title)) {
                findViewById<SimpleToolbar>(R.id.tool_bar).setCustomTitle(title)
            } else {
                findViewById<SimpleToolbar>(R.id.tool_bar).setCustomTitle("人脸认证")
            }
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request == null) return
            val rxPermissions = RxPermissions(this@FaceAuthenActivity)
            // If the camera is already granted, the page's request is answered directly; otherwise
            // an explanatory dialog runs first, then the runtime request.
            val hasPermission = rxPermissions.isGranted(Manifest.permission.CAMERA)
            if (hasPermission) {
                enterTrtcFaceVerify(request)
            } else {
                CoreDialogUtil.showCameraPermissionDialog(supportFragmentManager) {
                    rxPermissions
                        .request(Manifest.permission.CAMERA)
                        .subscribe { granted ->
                            if (granted) {
                                enterTrtcFaceVerify(request)
                            } else {
                                ToastUtil.showToast("请授予相机权限后再试")
                                // Denying tells the WebView the page gets no camera, so the
                                // request is not left unanswered.
                                request.deny()
                            }
                        }
                }
            }
        }

        /**
         * Above API 21, the page is granted every resource it asked for when it has an origin, and
         * denied otherwise, with the WebView stepping back one page if it can. On API 21 or lower,
         * the request is neither granted nor denied here.
         */
        fun enterTrtcFaceVerify(request: PermissionRequest) {
            // 支持获取相机权限
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                if (request.origin != null) {
                    // 接受并且授权
                    request.grant(request.resources)
                    request.origin
                } else {
                    //拒绝
                    request.deny()
                    if (webView.canGoBack()) {
                        webView.goBack()
                    }
                }
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // The SDK gets the first chance at the chooser; true means it took ownership of
            // filePathCallback.
            val openFileResult =
                this@FaceAuthenActivity.faceVerifySdk.handleFileChooser(webView, filePathCallback, activity, fileChooserParams)
            if (openFileResult) {
                return true
            }
            // Returning true below tells the WebView that this activity will call the callback,
            // either from the dialog's choice or from a reset.
            uploadCallback = filePathCallback
            showChooserDialog()//自定义(图库/拍照)选择框
            return true
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The SDK consumes its own results first, so they never reach the gallery delivery below.
        val result = faceVerifySdk.handleActivityResult(requestCode, resultCode, intent)
        if (result) {
            return
        }
        // Results with nothing pending are ignored, for example the settings screen opened from
        // showTipDialog, whose callbacks were already reset.
        if (uploadMessage == null && uploadCallback == null) return
        // Cancelled or failed picks send null, so the WebView stops waiting and can open a chooser
        // again.
        if (resultCode != Activity.RESULT_OK) {
            if (uploadCallback != null) {
                uploadCallback?.onReceiveValue(null)
                uploadCallback = null
            }
            if (uploadMessage != null) {
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
            }
            return
        }
        // An OK result with another request code leaves the pending callbacks untouched.
        if (requestCode != REQUEST_CODE) return
        val resultUri = intent?.data
        if (uploadCallback != null) {
            handleFileResult(intent)
        } else if (uploadMessage != null) {
            uploadMessage?.onReceiveValue(resultUri)
            uploadMessage = null
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_authen)
        // The pooled WebView is created with this activity and must be in the container before
        // initData sets its clients and loads the URL.
        webView = WebViewPool.getInstance().obtain(this)
        val mainContainer = findViewById<FrameLayout>(R.id.webViewContainer)
        mainContainer.addView(webView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.setLifecycleOwner(this)
        initData()
    }

    /**
     * 处理上传文件为空逻辑
     */
    private fun resetFileCallbacks() {
        // Each pending callback receives null exactly once and is then cleared, so a later call
        // does nothing.
        if (uploadCallback != null) {
            uploadCallback?.onReceiveValue(null)
            uploadCallback = null
        }

        if (uploadMessage != null) {
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
        }
    }

    /**
     * Both ad flags are switched off before super.onRestart() runs, so the base class sees them
     * off during the restart.
     */
    override fun onRestart() {
        BaseActivity.isDisplayAd = false
        adCheckEnabled = false
        super.onRestart()
    }

    /**
     * 自定义选择网页能够获取的文件的样式，这里限制为只能选择图片
     */
    fun showChooserDialog() {
        BltBottomChoiceDialog().apply {
            setChoices(
                listOf(
                    "手机相册",
                    "相机拍照"
                )
            )
            // Back and outside taps cannot close the dialog, so it ends only through an item,
            // which starts a pick, or through cancel, which resets the callbacks.
            isCancelable = false
            setItemClickListener { dialog, position ->
                when (position) {
                    0 -> {
                        takePhoto()
                    }
                    1 -> {
                        takeCamera()
                    }
                }
                dialog.dismissSafely()
            }
            setOnViewReadyListener { _, view ->
                view.findViewById<View>(R.id.baseui_dialog_tv_cancel).setOnClickListener {
                    dismissSafely()
                    resetFileCallbacks()
                }
            }
            showWithDefaultTag(supportFragmentManager)
        }
    }

    private fun takeCamera() {
        // A successful capture becomes a URI through PickUtils and is sent to the pending
        // callback; a failure or missing file sends null instead.
        BltPhotoPicker(1, true).takePhoto(this) { isSuccess, file ->
            if (isSuccess && file != null) {
                imagePath = file.absolutePath
                val result = PickUtils.getFileUri(this@FaceAuthenActivity, file)
                if (uploadCallback != null) {
                    uploadCallback?.onReceiveValue(arrayOf(result))
                    uploadCallback = null
                } else if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(result)
                    uploadMessage = null
                }
            } else {
                resetFileCallbacks()
            }
        }

    }

    /**
     * The gallery opens only after both storage permissions are granted; on refusal the pending
     * callback gets null before the settings tip is shown.
     */
    private fun takePhoto() {
        RxPermissions(this@FaceAuthenActivity).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe {
            if (it) {
                val pickerIntent = Intent(Intent.ACTION_GET_CONTENT)
                pickerIntent.addCategory(Intent.CATEGORY_OPENABLE)
                pickerIntent.type = "image/*"
                startActivityForResult(
                    Intent.createChooser(pickerIntent, "Image Chooser"),
                    REQUEST_CODE
                )
            } else {
                resetFileCallbacks()
                showTipDialog("请开启存储权限后再使用此功能")
            }

        }
    }

    /**
     * Builds the multi-URI answer from the picker result. For example, a result with two clip
     * items and no data string yields two URIs, but any data string replaces them with a single
     * URI. A null intent yields null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleFileResult(intent: Intent?) {
        var results: Array<Uri>? = null
        if (intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { i ->
                    clipData.getItemAt(i).uri
                }
            }
            if (dataString != null)
                results = arrayOf(Uri.parse(dataString))
        }
        if (uploadCallback != null) {
            uploadCallback?.onReceiveValue(results)
        }
        // Cleared even when nothing was pending, so a second result cannot reuse it.
        uploadCallback = null
    }

    private fun showTipDialog(tip: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("").setMessage(tip)
        builder.setCancelable(false)
        // Opens this app's own details page in system settings so the user can grant storage
        // there.
        builder.setPositiveButton("去设置") { _, _ ->
            val intent = Intent().apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                data = Uri.fromParts("package", packageName, null)
            }
            startActivityForResult(intent, 256)
        }
        builder.setNegativeButton("暂不") { dialog, _ ->
            dialog?.dismiss()
        }
        // Showing a dialog on a finishing activity can fail, so the dialog is skipped then.
        if (!isFinishing) {
            builder.create().show()
        }
    }

}
