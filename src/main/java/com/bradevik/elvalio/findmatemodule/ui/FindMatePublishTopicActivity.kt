/*
 * Has no content of its own: opening this route shows a toast saying posting is not supported yet
 * and finishes at once.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.coremodule.config.BaseActivity

/**
 * 找室友 - 发帖页面
 */
@Route(path = "/findmate/publish_topic_type")
class FindMatePublishTopicActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToastUtil.show("暂不支持发帖")
        finish()
    }
}
