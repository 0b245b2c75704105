/*
 * The AutoUploadOperatorHandler built in onCreate is the only state that submit reads back: it
 * holds the picked photos and whether each has finished uploading. Submission is refused until at
 * least one photo exists and every upload is done. Only the success response is handled here; the
 * screen then shows a toast and closes.
 */
package com.bradevik.elvalio.minemodule.message.ui

import android.os.Bundle
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.util.AutoUploadOperatorHandler
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.config.MineApis

/**
 * Proof photos for a work order (the system message of type 28 opens it with "work_id"): the
 * photos upload as they are picked, and "提交" sends their names with the work order id
 * (App401/Public/workImage).
 */
class SubmitProofActivity : BaseActivity() {

    private var workId: String? = null
    private lateinit var uploadHandler: AutoUploadOperatorHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_proof)
        workId = intent.getStringExtra("work_id")
        val toolBar = findViewById<SimpleToolbar>(R.id.tool_bar)
        StatusBarUtil.fitToolbar(this, toolBar)
        toolBar.addTextMenu("提交")
        toolBar.setMenuClickListener { _, _ -> submit() }
        val photoGrid = findViewById<PhotoGridView>(R.id.gv_topic_photo)
        // The handler is given the grid's adapter and is then set as the grid's handler, so both
        // work on the same adapter; the cap is 9 photos.
        uploadHandler = AutoUploadOperatorHandler(this, photoGrid.getPhotoAdapter()).apply { maxCount = 9 }
        uploadHandler.allowTakePhoto = true
        uploadHandler.allowAlbum = true
        photoGrid.getPhotoAdapter().showCamera = true
        photoGrid.operatorHandler = uploadHandler
    }

    private fun submit() {
        val photos = uploadHandler.getUploadedPhotoPaths()
        // An empty list and a list with uploads still running both get the same toast, and nothing
        // is sent.
        if (photos.isEmpty() || !uploadHandler.allUploaded()) {
            ToastUtil.show("请上传凭证照片")
            return
        }
        // The uploaded paths go as one JSON array string, e.g. ["a.jpg","b.jpg"]; a missing
        // work_id is sent as an empty string.
        val params = mutableMapOf<String, Any>("work_id" to (workId ?: ""), "img_list" to GsonUtil.getGson().toJson(photos))
        MineApis.getService().workImage(params)
            .compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<String>(this) {
                override fun onSuccess(data: String?) {
                    ToastUtil.show("提交成功")
                    finish()
                }
            })
    }
}
