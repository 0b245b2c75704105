/*
 * Starts a camera QR scan and sends its result to one of three abstract opening actions. A
 * subclass is registered once on the companion and built reflectively through its (Fragment?,
 * BaseActivity, String) constructor. startScan checks or requests the camera permission, builds a
 * ScanKitActivity intent and launches it from the fragment when one was given, otherwise from the
 * activity. The host must forward its onActivityResult here; the raw text is classified by
 * substrings into new cloud-lease codes, sublet-host codes and coupon codes, and anything else
 * shows an invalid-code dialog.
 */
package com.bradevik.elvalio.coremodule.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.toast.ToastUtil
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import com.tbruyelle.rxpermissions.RxPermissions
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil

/**
 * 云租约扫码处理类
 * 如果需要使用看房扫码、查看租约扫码
 */
abstract class ScanQrCodeHelper(private val fragment: Fragment?, val activity: BaseActivity, val viewFrom: String) {

    /**
     * Registration is process-wide mutable state: the last class passed to registerHelperClass is
     * used by every later createHelper call.
     */
    companion object {

        // 请求扫码请求码
        private const val REQUEST_CODE_SCAN = 10541

        // 看房扫码
        const val VIEW_FROM_LIVE = "view_from_live"

        // 查看租约扫码
        const val VIEW_FROM_LEASE_DETAIL = "view_from_lease_detail"

        // 注册的扫码处理类
        private var helperClass: Class<out ScanQrCodeHelper>? = null

        /**
         * 注册扫码处理类
         */
        @JvmStatic
        fun registerHelperClass(helperClass: Class<out ScanQrCodeHelper>?) {
            ScanQrCodeHelper.helperClass = helperClass
        }

        /**
         * 获取注册的扫码处理类
         */
        @JvmStatic
        fun getRegisteredHelperClass(): Class<out ScanQrCodeHelper>? {
            return helperClass
        }

        /**
         * 创建一个扫码处理类实例
         * 需要先调用[registerHelperClass]注册扫码处理类
         *
         * @param fragment 如果是通过Fragment发起的扫码需要传入
         * @param activity 扫码所在Activity
         * @param viewFrom 看房扫码[VIEW_FROM_LIVE]、查看租约扫码[VIEW_FROM_LEASE_DETAIL]
         */
        fun createHelper(fragment: Fragment?, activity: BaseActivity, viewFrom: String): ScanQrCodeHelper? {
            // Returns null when no class is registered; the subclass needs a public constructor
            // taking exactly (Fragment, BaseActivity, String), because getConstructor looks up
            // that signature.
            helperClass ?: return null
            val invoke = helperClass!!.getConstructor(Fragment::class.java, BaseActivity::class.java, String::class.java)

            invoke ?: return null
            return invoke.newInstance(fragment, activity, viewFrom)
        }
    }


    /**
     * 开始扫码
     */
    fun startScan() {
        // The intent reaches this callback only once the camera permission is held, and the result
        // comes back under REQUEST_CODE_SCAN to whichever of fragment or activity launched it,
        // which must pass it on to onActivityResult.
        requestCameraPermission {
            if (fragment != null) {
                fragment.startActivityForResult(it, REQUEST_CODE_SCAN)
            } else {
                activity.startActivityForResult(it, REQUEST_CODE_SCAN)
            }
        }
    }

    /**
     * 检测相机权限
     */
    private fun requestCameraPermission(callback: (Intent) -> Unit) {
        val rxPermissions = RxPermissions(activity)
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            createScanIntent(callback)
        } else {
            // Without the permission an explanation dialog is shown first, and the system request
            // runs only from that dialog's callback; a denial shows a toast instead of opening the
            // scanner.
            CoreDialogUtil.showCameraPermissionDialog(activity.supportFragmentManager) {
                rxPermissions
                    .request(Manifest.permission.CAMERA)
                    .subscribe {
                        if (it) {
                            createScanIntent(callback)
                        } else {
                            ToastUtil.show("请开启相机权限后再试")
                        }
                    }
            }
        }
    }

    /**
     * 检测到二维码之后处理
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, cancelled scans, missing data or an extra that is not an HmsScan
        // are ignored without any feedback.
        when (requestCode) {
            REQUEST_CODE_SCAN -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val obj: Parcelable? = data.getParcelableExtra("SCAN_RESULT")
                    if (obj is HmsScan) {
                        val result = obj.originalValue
                        handleScanResult(activity, result)
                    }
                }
            }
        }
    }

    /**
     * 解析二维码内容
     */
    private fun handleScanResult(activity: Activity, result: String) {
        // Empty text returns quietly, without the invalid-code dialog.
        if (TextUtils.isEmpty(result)) return

        val uri = Uri.parse(result) ?: return

        var contractId: String? = null
        var extData: String? = null
        // 云租约二维码
        val isCloud =
            ((result.contains("qr-main.example") || result.contains("qr-app.example") || result.contains("qr-cn.example")) &&
                    result.contains("newflow"))

        // 新版云租约二维码
        val isCloudNew = isCloud && result.contains("build_contract_new_ui")

        // 分租合同二维码
        val isSub = (result.contains("qr-main.example") || result.contains("qr-app.example")) && result.contains("module")
        // Order matters: isCloudNew implies isCloud, so it is tested first, and cloud codes come
        // before isSub because text on a qr-main or qr-app host holding both newflow and module
        // matches both. Example: text with qr-app.example, newflow and build_contract_new_ui opens
        // a contract, while the same text without build_contract_new_ui shows the invalid dialog.
        when {
            isCloudNew -> {
                //云租约二维码
                contractId = uri.getQueryParameter("contract_id")
                // A non-empty contract id is recorded as an analytics super property before the
                // contract opens.
                if (!TextUtils.isEmpty(contractId)) {
                    SensorsAnalysisUtil.registerSuperProperty("contract_id", contractId)
                }

                extData = uri.getQueryParameter("ext_data")


                // The last argument is the entrance code, 6 when viewFrom is VIEW_FROM_LIVE and 7
                // for any other viewFrom.
                openContract(
                    contractId, extData, "check_house",
                    if (viewFrom == VIEW_FROM_LIVE) "6" else "7"
                )
            }
            isCloud -> {
                showInvalidQrDialog()
            }
            isSub -> {
                contractId = uri.getQueryParameter("contract_id")
                // Sublet-host codes are checked in order: text containing build_sublet_contract
                // wins even when a contract_id is present, then a non-empty contract_id opens a
                // contract, and anything else opens a native page from param and type.
                when {
                    result.contains("build_sublet_contract") -> {
                        val type = uri.getQueryParameter("type")
                        val param = uri.getQueryParameter("param")
                        val module = uri.getQueryParameter("module")
                        openSubletContract(param, type, module)

                    }
                    !TextUtils.isEmpty(contractId) -> {
                        if (!TextUtils.isEmpty(contractId)) {
                            SensorsAnalysisUtil.registerSuperProperty("contract_id", contractId)
                        }

                        extData = uri.getQueryParameter("ext_data")

                        // Here the entrance code is 7 for VIEW_FROM_LEASE_DETAIL and 8 otherwise,
                        // with type scan_qrcode instead of check_house.
                        openContract(
                            contractId, extData, "scan_qrcode",
                            if (viewFrom == VIEW_FROM_LEASE_DETAIL) "7" else "8"
                        )
                    }

                    else -> {
                        openPage(uri.getQueryParameter("param"), uri.getQueryParameter("type"))
                    }
                }

            }
            else -> {
                // Only qr-main text containing action reaches the coupon branch; action=3 with a
                // non-empty url that passes isTrustedWebUrl opens the common web page route with
                // from=coupon, a url that fails the check is dropped without any dialog, and other
                // action values show the invalid dialog.
                if (result.contains("qr-main.example") && result.contains("action")) {
                    //云源承租下的“优惠券领用码”。
                    if ("3"== uri.getQueryParameter("action")){
                        val webUrl = uri.getQueryParameter("url")
                        //进入H5页面处理领取动作
                        if (Util.isNotEmpty(webUrl) && isTrustedWebUrl(uri, webUrl)){
                            val bundle = Bundle()
                            bundle.putString("from", "coupon")
                            bundle.putString("url", webUrl)
                            BltRouterManager.startActivity(
                                activity,
                                "/main/common_web_page",
                                bundle
                            )
                        }
                    }else{
                        //不处理
                        showInvalidQrDialog()
                    }
                } else {
                    showInvalidQrDialog()
                }
            }
        }


    }

    /**
     * 打开合同
     */
    protected abstract fun openContract(contractId: String?, extData: String?, type: String, createNewLeaseEntrance: String)

    /**
     * 打开分租合同
     */
    protected abstract fun openSubletContract(param: String?, type: String?, module: String?)

    /**
     * 使用原生打开页面
     * @param param 打开页面参数
     * @param type 打开页面类型
     */
    protected abstract fun openPage(param: String?, type: String?)

    /**
     * 请求打开扫码界面
     * @param callback 在这里必须调用[startActivityForResult]
     */
    private fun createScanIntent(callback: (Intent) -> Unit) {
        // The options carry only the QR type, and their mode is passed to ScanKitActivity under
        // the ScanFormatValue extra.
        val options = HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create()

        val intent = Intent(activity, ScanKitActivity::class.java)
        intent.putExtra("ScanFormatValue", options.mode)
        callback.invoke(intent)
    }


    /**
     * 提示扫码二维码不可识别
     */
    private fun showInvalidQrDialog() {
        // The dialog is shown on the activity's fragment manager even when scanning began from a
        // fragment.
        BltMessageDialog().apply {
            title = "温馨提示"
            message = "无法识别当前二维码"
            buttonMode = 1
        }.showWithDefaultTag(activity.supportFragmentManager)
    }

    /**
     * 二维码来自qr-main，且H5地址为受信任主机的http(s)地址（与BltWebView交出ut的规则相同）
     */
    private fun isTrustedWebUrl(codeUri: Uri, webUrl: String?): Boolean {
        // Returns false when the url does not parse as an http or https URL; otherwise the scanned
        // code's own host must equal qr-main.example ignoring case, and the page host must equal a
        // stored host or end with a dot plus it. Example: stored example.com accepts a.example.com
        // but not badexample.com, and a null stored list rejects every url.
        val host = webUrl?.toHttpUrlOrNull()?.host ?: return false
        return "qr-main.example".equals(codeUri.host, true) &&
                SharedPreUtil.getTrustedHosts()?.any { host == it || host.endsWith(".$it") } == true
    }

}
