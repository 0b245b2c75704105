/*
 * Lets the user write a text review of a subdistrict, attach up to three photos and post it. After
 * a successful post it opens a web page and closes. Ids and the subdistrict name arrive as
 * injected extras. initView wires the photo grid and a text watcher that enables or disables the
 * submit button. submit either posts at once, when every photo is already uploaded, or starts
 * uploading and posts from the upload listener. photoIds collects the ids of removed photos across
 * edits and is cleared only after a successful post, while uploadPhotos is rebuilt on every
 * submit.
 */
package com.bradevik.elvalio.minemodule.evaluate.activitys

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.entity.PhotoEntity
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.AutoUploadOperatorHandler
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.config.MineApis
import kotlinx.android.synthetic.main.activity_eval_community.*

/**
 *  社区点评
 */
@WakeAppFromOuter(source = ["/BLTHouseModule/evalCommunityPage"], target = "/mine/community_eval")
@Route(path = "/mine/community_eval")
class EvalCommunityActivity : BaseActivity(), View.OnClickListener  {
    private val et_content get() = findViewById<EditText>(R.id.et_content)
    private val gv_photo get() = findViewById<PhotoGridView>(R.id.gv_photo)
    private val tv_address get() = findViewById<BltTextView>(R.id.tv_address)
    private val tv_input_tips get() = findViewById<TextView>(R.id.tv_input_tips)
    private val tv_submit get() = findViewById<BltTextView>(R.id.tv_submit)


    // Comma-terminated list of removed photo ids, created lazily on the first qualifying removal.
    private var photoIds: StringBuilder?= null
    private var uploadHandler: AutoUploadOperatorHandler? = null
    private var uploadPhotos: MutableList<String>? = null

    @Inject(name = "subdistrict_id")
    var subdistrictId: String = ""

    @Inject(name = "subdistrict_name")
    var subdistrictName:String = ""

    @Inject(name = "bill_all_id")
    var billAllId: String = ""

    @Inject(name = "bill_top_id")
    var billTopId: String = ""

    @Inject(name = "contractId")
    var contractId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eval_community)
        // Injection runs before initView because initView reads subdistrictName for the address
        // label.
        InjectProcessor.injectActivity(this)
        initView()
    }

    private fun initView(){
        setupPhotoGrid()

        tv_address.text = subdistrictName

        tv_submit.setOnClickListener(this)

        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Under 50 characters the tip shows how many are missing (30 typed gives 20) and
                // submit is greyed and not clickable. Between 50 and 100 it shows a count such as
                // "72/100".
                if (s.toString().length < 50) {
                    tv_input_tips?.text = "加油，还差" + (50 - s.toString().length) + "个字"
                    tv_submit?.setSolidColorRes(R.color.color_999999)
                    tv_submit?.setClickable(false)
                } else if (s.toString().length > 100) {
                    // Calling setText fires afterTextChanged again with exactly 100 characters,
                    // which falls into the else branch. setSelection keeps the cursor at the end.
                    et_content.setText(s.toString().substring(0, 100))
                    et_content.setSelection(100)
                    ToastUtil.showTips("最多输入100字哦")
                    if (uploadHandler != null && uploadHandler!!.allUploaded()) {
                        tv_submit?.setClickable(true)
                        tv_submit?.setSolidColorRes(R.color.color_ff3e33)
                    }
                } else {
                    tv_input_tips?.text = s.toString().length.toString() + "/100"
                    // Submit is enabled only once the handler reports every photo uploaded;
                    // otherwise its current state is left unchanged.
                    if (uploadHandler != null && uploadHandler!!.allUploaded()) {
                        tv_submit?.setClickable(true)
                        tv_submit?.setSolidColorRes(R.color.color_ff3e33)
                    }
                }
            }
        })
    }

    private fun setupPhotoGrid(){
        // The handler is an anonymous subclass so removals can be recorded; apply limits the grid
        // to three photos.
        uploadHandler = (object :AutoUploadOperatorHandler(this@EvalCommunityActivity,gv_photo.getPhotoAdapter()) {
            override fun onPhotoRemoved(position: Int, photoEntity: PhotoEntity) {
                super.onPhotoRemoved(position, photoEntity)
                // remember the ids of removed photos so the server can delete them
                if (Util.isNotEmpty(photoEntity.imagePath) && Util.isNotEmpty(photoEntity.extra2)) {
                    if (photoIds == null) {
                        photoIds = StringBuilder()
                    }
                    // Each removal appends the id and a comma, e.g. removing ids 7 then 9 gives
                    // "7,9,". postEvaluation strips the last comma.
                    photoIds?.append(photoEntity.extra2)?.append(",")
                }
            }
        }).apply {  maxCount = 3 }
        uploadHandler?.allowTakePhoto = true
        uploadHandler?.allowAlbum = true
        // Shows a camera tile in the adapter and hands the upload handler to the grid, which then
        // routes picks and removals through it.
        gv_photo.getPhotoAdapter().showCamera = true
        gv_photo.operatorHandler = uploadHandler
        gv_photo.scrollEnable = false
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id != null && id == R.id.tv_submit){
            submit()
        }
    }

    private fun submit(){
        val params: MutableMap<String, Any?> = mutableMapOf()
        // Clearing first stops repeated submits from piling up duplicate paths.
        uploadPhotos?.clear()
        if (uploadHandler != null && uploadHandler!!.allUploaded()) {
            refreshUploadPhotos()
            postEvaluation(params)
        } else {
            uploadHandler?.uploadAll()
            // Both callbacks detach the listener, so the next submit installs a fresh one instead
            // of reusing this params map.
            uploadHandler?.setListener(object :AutoUploadOperatorHandler.UploadListener{
                override fun onSuccess() {
                    refreshUploadPhotos()
                    postEvaluation(params)
                    uploadHandler?.setListener(null)
                }

                override fun onFail(msg: String) {
                    uploadHandler?.setListener(null)
                    // On upload failure, any progress dialog is closed and the error message is
                    // shown; nothing is posted.
                    dismissProgressDialog()
                    ToastUtil.showError(msg)
                }
            })
        }
    }

    private fun postEvaluation(params: MutableMap<String, Any?>) {
        // With no subdistrict id, the method returns without any message.
        if (subdistrictId.isEmpty()) {
            return
        }
        if (et_content?.getText().toString().trim().isEmpty()) {
            ToastUtil.showTips("请输入评价内容")
            return
        }
        params["content"] = et_content?.text.toString().trim()
        if (Util.isNotEmpty(photoIds)) {
            val split = photoIds.toString()
            if (split.contains(",")) {
                // Drops the trailing comma: "7,9," becomes "7,9".
                val ids = photoIds?.substring(0, photoIds!!.length - 1)
                params["delete_photo_ids"] = ids ?: ""
            }
        }
        if (Util.isListNotEmpty(uploadPhotos)) {
            // Local paths are sent as a JSON array string, e.g. ["/a.jpg","/b.jpg"].
            val photo_list = GsonUtil.getGson().toJson(uploadPhotos)
            params["photo_list"] = photo_list
        }
        params["subdistrict_id"] = subdistrictId
        // answer_type is always sent as the string "1" from this screen.
        params["answer_type"] = "1"
        params["bill_top_id"] = billTopId
        params["bill_all_id"] = billAllId
        showProgressWithMessage("正在保存...")
        showDefaultProgress()
        // bindToLifecycle ties the request to this activity's lifecycle.
        MineApis.getService().specialAnswer(params)
            .compose(bindToLifecycle())
            .subscribe(object : HttpObserver<String>(this) {
                override fun onSuccess(stringResultInfo: String?) {
                    // Resets the removed-id list only after a successful post, so a failed post
                    // keeps the ids for a retry.
                    if ((photoIds?.length ?: 0) > 0) {
                        photoIds?.setLength(0)
                    }
                    openExchangePage()
                }
            })
    }

    // collect the photo paths that are not remote urls
    private fun refreshUploadPhotos() {
        // Without a handler, uploadPhotos stays as it is; submit has already cleared it.
        if (uploadHandler == null) {
            return
        }
        if (uploadPhotos == null) {
            uploadPhotos = ArrayList()
        }
        for (path in uploadHandler!!.getUploadedPhotoPaths()) {
            // Paths starting with "http" count as already remote and are left out; only other
            // paths are sent.
            if (!path.startsWith("http")) {
                uploadPhotos?.add(path)
            }

        }
    }

    private fun openExchangePage() {
        ToastUtil.showSuccess("评价成功哟，赶快抽奖吧")
        // Passes the web page address, a "from" marker and the ids to the common web page route.
        // finish then removes this screen from the back stack.
        val bundle  =  Bundle()
        bundle.putString("url","https://m.rental-app.example/UserPoints/exchangeShopDetail")
        bundle.putString("from","evaluate")
        bundle.putString("bill_all_id", billAllId)
        bundle.putString("bill_top_id", billTopId)
        bundle.putString("contractId", contractId)
        BltRouterManager.startActivity(this, "/main/common_web_page",bundle)
        finish()
    }
}
