/*
 * Asks the house API for a contact link, closes the progress dialog, then opens the returned work
 * WeChat link, shows a no-WeChat notice, or toasts the server message.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.config.houseApi

suspend fun VideoHouseDetailFragment.loadWechatInfo(
	params: Map<String, Any>,
	fragment: VideoHouseDetailFragment
) {
	val data = houseApi().clickFindHouse(params).safeAwait()

	// The dialog closes before the response is checked, whatever the code.
	dismissProgressDialog()
	if (data.code == 0 && data.result != null) {
		val result = data.result

		if (result != null) {
			// An empty link shows the notice instead of opening anything.
			if (Util.isNotEmpty(result.work_wx_url)) {
				WakeAppInterceptor.getInstance().openUrl(fragment.activity, result.work_wx_url)
			} else {
				ToastUtil.showMessage("暂无微信，稍后工作人员将会联系您")
			}
		}
	}

	// A zero code with a null result shows nothing at all.
	if (data.code != 0) {
		ToastUtil.showToast(data.msg)
	}
}
