/*
 * Starts contract signing. It shows a loading dialog, adds the sign type to the caller's params,
 * and requests a contract URL on an IO thread. The reply is observed on the main thread. It either
 * opens the face authentication page for a result or calls goFadadaCallback. Each of the three
 * handlers dismisses the dialog, and the two failure handlers also show a toast.
 */
package com.bradevik.elvalio.coremodule.util

import android.app.Activity
import android.os.Bundle
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.bean.ContractUrlBean
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.CoreApis
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import kotlin.jvm.JvmStatic
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ContractSignHelper {
    @JvmStatic
    fun startContractSign(activity: Activity, params: MutableMap<String, Any>,
                          type: ContractSignType, requestCode: Int,
                          goFadadaCallback: () -> Unit) {
        val dialog = CoreDialogUtil.createLoadingDialog(activity)
        dialog.show()

        // This writes into the caller's own map, so the key stays there afterwards. For example,
        // RENEW puts 2.
        params.put("type", type.value)
        CoreApis.getService().getContractUrl(RetrofitUtil.createRequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleHttpObserver<ContractUrlBean>() {
                    override fun onSuccess(data: ContractUrlBean?) {
                        // supplier为1时进入人脸认证页面,否则走法大大回调
                        if (data != null && data.supplier == 1) {
                            val bundle = Bundle()
                            bundle.putString("url", data.url)
                            // The result comes back to the caller's activity under requestCode.
                            BltRouterManager.startActivityForResult(activity, "/life/face_authen", bundle, requestCode)
                        } else {
                            goFadadaCallback()
                        }
                        // Dismissal runs after the navigation or callback, and any exception it
                        // throws is swallowed.
                        try {
                            dialog.dismiss()
                        } catch (e: Throwable) {

                        }
                    }

                    override fun onResultError(result: HttpResultBase<ContractUrlBean?>?) {
                        super.onResultError(result)
                        // A null result or null message shows an empty toast text.
                        ToastUtil.showMessage(result?.msg ?: "")
                        dialog.dismiss()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // Any thrown failure shows the net_error string instead of a server
                        // message.
                        ToastUtil.showMessage(activity.getString(R.string.net_error))
                        dialog.dismiss()
                    }
                })
    }

    /**
     * 启动合同签署流程
     * 使用默认RequestCode
     */
    @JvmStatic
    fun startContractSignWithDefaultCode(
        activity: Activity,
        params: MutableMap<String, Any>,
        type: ContractSignType,
        goFadadaCallback: () -> Unit
    ) {
        // Runs the same flow with the fixed request code 7887, which the activity's result
        // handling must match.
        return startContractSign(
            activity = activity,
            params = params,
            type = type,
            requestCode = 7887,
            goFadadaCallback = goFadadaCallback
        )
    }
}
