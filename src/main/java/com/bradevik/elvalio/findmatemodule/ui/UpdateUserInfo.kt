/*
 * Sends params to the update endpoint; code 0 counts as success, and anything else shows resp.msg
 * and leaves the activity open.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.app.Activity
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.findmatemodule.config.FindMateApis

internal suspend fun FindMateBasicInfoActivity.updateUserInfo(params: Map<String, Any>) {
    val resp =
        FindMateApis.service.updateTopicUserInfo(params).safeAwait()
    // Runs before the branch so the dialog closes on both outcomes.
    dismissProgressDialog()
    if (resp.code == 0) {
        ToastUtil.show("更新用户信息成功！")
        // Only the success path reports RESULT_OK to the caller and closes the screen.
        setResult(Activity.RESULT_OK)
        finish()
    } else {
        ToastUtil.show(resp.msg)
    }
}
