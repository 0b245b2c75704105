/*
 * Sends edited user info to the server, dismisses the progress dialog whatever the outcome, and on
 * code 0 reports success, broadcasts a refresh event and closes the screen.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.app.Activity
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import de.greenrobot.event.EventBus

/**
 * 提交用户信息
 */
suspend fun FindMateEditUserInfoActivity.submitUserInfo(params: MutableMap<String, Any>) {

    val res = FindMateApis.service.updateTopicUserInfo(params).safeAwait()
    dismissProgressDialog()
    // Any other code leaves the screen open and shows the server message.
    if (res.code == 0) {
        ToastUtil.show("更新用户信息成功！")
        setResult(Activity.RESULT_OK)
        EventBus.getDefault().post(RefreshList("userInfoChange", ""))
        finish()
    } else {
        ToastUtil.show(res.msg)
    }
}
