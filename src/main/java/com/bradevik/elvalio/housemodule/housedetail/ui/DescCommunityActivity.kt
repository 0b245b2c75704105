/*
 * Collects five written descriptions of a community, each needing at least 30 characters, plus up
 * to three photos, and posts them through HouseApis.specialAnswer. onCreate sets the layout, runs
 * injection for the @Inject fields and wires the UI in initView. The submit button calls submit,
 * which waits for pending photo uploads before fillParams validates the fields and sends the
 * request. The server's message then either finishes the screen at once or shows a dialog first.
 * uploadPhotos and photoIds carry photo state between the photo grid callbacks and submit.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.app.Activity
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.entity.PhotoEntity
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.componentmodule.util.PromptDialog
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.AutoUploadOperatorHandler
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.housedetail.ui.housedetail.DescCommunityRulesDialog
import kotlinx.android.synthetic.main.activity_desc_community.*

/**
 * 描述小区信息
 */
@WakeAppFromOuter(
    login = false,
    source = ["/BLTHouseModule/signInEvalCommunityPage"],
    target = "/house/desc_community"
)
/**
 * The router path here is the same string as the target of the wake annotation above.
 */
@Route(path = "/house/desc_community")
class DescCommunityActivity : BaseActivity(), View.OnClickListener, AndroidExtensions by AndroidExtensionsImpl() {
    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this

    // InjectProcessor.injectActivity in onCreate processes these @Inject fields; the empty-string
    // defaults are what fillParams sees when nothing is assigned.
    @Inject(name = "subdistrict_id")
    val subdistrictId: String = ""

    @Inject(name = "contract_id")
    val contractId: String = ""

    @Inject(name = "bill_top_id")
    val billTopId = ""

    @Inject(name = "bill_all_id")
    val billAllId = ""

    @Inject(name = "check_id")
    val checkId: String = ""

    @Inject(name = "sign_id")
    val signId: String = ""

    // submit only sends this value when it is neither null nor blank.
    @Inject(name = "entrance")
    var entrance: String? = ""
    // Local paths from the last collection; created on first use and cleared at the start of every
    // submit so a retry does not send paths twice.
    private var uploadPhotos: MutableList<String>? = null
    // Comma-terminated ids of removed photos, for example "12,34,"; it is never reset, so removals
    // from earlier attempts stay in it.
    private var photoIds: StringBuilder? = null

    // Keeps one input at 100 characters or fewer and shows its progress in the paired counter
    // view.
    inner class TextWatchListener(val etView: EditText, val view: TextView) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Under 30 characters the counter shows how many are missing; for example, 12 typed
            // characters show 18.
            if (s.toString().length < 30) {
                view.setText("加油，还差" + (30 - s.toString().length) + "个字")
            } else if (s.toString().length > 100) {
                // Calling setText here runs this watcher again; the second pass sees exactly 100
                // characters and takes the counter branch, so it does not loop. For example, 105
                // pasted characters are cut to 100, with the cursor at the end.
                etView.setText(s.toString().substring(0, 100))
                etView.setSelection(100)
                ToastUtil.show("最多输入100字哦")
            } else {
                // From 30 to 100 characters the counter shows "n/100", and the count text is
                // passed through addText with color_ff3e33.
                RichTextHelper.from(
                    this@DescCommunityActivity,
                    "${s.toString().length}/100"
                ).addText(s.toString().length.toString())
                    .setTextColorRes(R.color.color_ff3e33)
                    .applyTo(view)
            }
        }
    }


    // Created in setupPhotoGrid; every use goes through ?., so a call made before setup does
    // nothing.
    private var uploadHandler: AutoUploadOperatorHandler? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                submit()
            }
            else -> {
            }
        }
    }

    // The same params map goes to fillParams, either at once or later from the upload callback.
    private fun submit() {
        val params = mutableMapOf<String, Any>()
        if (!entrance.isNullOrBlank()) {
            params["entrance"] = entrance ?: ""
        }
        uploadPhotos?.clear()

        // When every photo is already uploaded, the request is built at once; otherwise uploadAll
        // starts, and the listener continues the submit when it reports back.
        if (uploadHandler?.allUploaded() == true) {
            collectUploadPhotos()
            fillParams(params)
        } else {
            uploadHandler?.uploadAll()
            uploadHandler?.setListener(object : AutoUploadOperatorHandler.UploadListener {
                override fun onSuccess() {
                    collectUploadPhotos()
                    fillParams(params)
                    // The listener is removed after it runs, so a later upload result does not
                    // start another submit.
                    uploadHandler?.setListener(null)
                }

                override fun onFail(msg: String) {
                    uploadHandler?.setListener(null)
                    // On failure the collected params are dropped, and the user must press submit
                    // again.
                    dismissProgressDialog()
                    ToastUtil.showError(msg)
                }
            })
        }
    }

    private fun collectUploadPhotos() {
        uploadHandler?.run {
            if (uploadPhotos == null) {
                uploadPhotos = mutableListOf()
            }
            getUploadedPhotoPaths().forEach {
                if (!it.startsWith(
                        "http"
                    )
                ) {
                    uploadPhotos?.add(it)
                }
            }
        }
    }

    // With a contract id, the bill ids are sent and the id checks are skipped. Without one, a
    // missing subdistrict id, or a missing check id together with a missing sign id, returns with
    // no message.
    private fun fillParams(params: MutableMap<String, Any>) {
        if (contractId.isNotBlank()) {
            params["bill_top_id"] = billTopId
            params["bill_all_id"] = billAllId
        } else if (subdistrictId.isEmpty() || (checkId.isEmpty() && signId.isEmpty())) {
            return
        }
        params["subdistrict_id"] = subdistrictId
        params["check_id"] = checkId
        params["sign_id"] = signId

        // The trimmed text is written back so the field shows what will be sent; setText also runs
        // the watcher and updates the counter.
        val advantageText = views.et_community_advantage.text.toString().trim()
        views.et_community_advantage.setText(advantageText.substring(0, advantageText.length))
        views.et_community_advantage.setSelection(advantageText.length)
        // The fields are checked in this order: advantage, environment, transportation, life,
        // shopping. The first failure shows a toast and returns, and the later fields are left
        // untouched.
        if (advantageText.isEmpty()) {
            ToastUtil.show("请输入小区亮点信息")
            return
        }
        // Only the lower limit is checked here; the text watcher already caps input at 100
        // characters.
        if (advantageText.length in 1..29) {
            ToastUtil.show("请输入至少30字哦")
            return
        }
        params["lightspot"] = advantageText

        val environmentText = views.et_community_environment.text.toString().trim()
        views.et_community_environment.setText(environmentText.substring(0, environmentText.length))
        views.et_community_environment.setSelection(environmentText.length)
        if (environmentText.isEmpty()) {
            ToastUtil.show("请输入小区环境信息")
            return
        }
        if (environmentText.length in 1..29) {
            ToastUtil.show("请输入至少30字哦")
            return
        }
        params["around"] = environmentText

        val transportationText = views.et_community_transportation.text.toString().trim()
        views.et_community_transportation.setText(transportationText.substring(0, transportationText.length))
        views.et_community_transportation.setSelection(transportationText.length)
        if (transportationText.isEmpty()) {
            views.et_community_transportation.setSelection(transportationText.length)
            ToastUtil.show("请输入交通出行信息")
            return
        }
        if (transportationText.length in 1..29) {
            views.et_community_transportation.setSelection(transportationText.length)
            ToastUtil.show("请输入至少30字哦")
            return
        }
        params["traffic"] = transportationText

        val lifeText = views.et_community_life.text.toString().trim()
        views.et_community_life.setText(lifeText.substring(0, lifeText.length))
        views.et_community_life.setSelection(lifeText.length)
        if (lifeText.isEmpty()) {
            views.et_community_life.setSelection(lifeText.length)
            ToastUtil.show("请输入生活便利信息")
            return
        }
        if (lifeText.length in 1..29) {
            views.et_community_life.setSelection(lifeText.length)
            ToastUtil.show("请输入至少30字哦")
            return
        }
        params["life"] = lifeText

        val shoppingText = views.et_community_shopping.text.toString().trim()
        views.et_community_shopping.setText(shoppingText.substring(0, shoppingText.length))
        views.et_community_shopping.setSelection(shoppingText.length)
        if (shoppingText.isEmpty()) {
            views.et_community_shopping.setSelection(shoppingText.length)
            ToastUtil.show("请输入购物娱乐信息")
            return
        }
        if (shoppingText.length in 1..29) {
            views.et_community_shopping.setSelection(shoppingText.length)
            ToastUtil.show("请输入至少30字哦")
            return
        }
        // Drops the trailing comma, so "12,34," is sent as "12,34".
        if (Util.isNotEmpty(photoIds)) {
            if (photoIds.toString().endsWith(",")) {
                params["delete_photo_ids"] = photoIds?.substring(0, photoIds!!.length - 1) ?: ""
            }
        }
        if (Util.isListNotEmpty(uploadPhotos)) {
            // Sent as a JSON string array, for example ["p/2.jpg"].
            params["photo_list"] = GsonUtil.getGson().toJson(uploadPhotos)
        }
        params["shop"] = shoppingText
        params["answer_type"] = "0"
        // Uses the stored user info contract_id when no contract id was injected.
        params["contract_id"] = if (contractId.isBlank()) {
            SharedPreUtil.getUserInfo("contract_id", "")
        } else {
            contractId
        }
        // lifecycleTransformer comes from BaseActivity; HttpObserver receives this activity.
        showDefaultProgress()
        HouseApis.getService()
            .specialAnswer(params)
            .compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<String>(this) {
                override fun onResult(result: HttpResultBase<String>?) {
                    super.onResult(result)
                    // A null result gives a null msg, which finishes the screen directly.
                    showSubmitResult(result?.msg)
                }
            })
    }

    // Both branches end with RESULT_OK. A non-empty message is first shown in a dialog, which an
    // outside touch does not close, and its confirm button finishes the screen.
    private fun showSubmitResult(msg: String?) {
        if (msg.isNullOrEmpty()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            val relativeView = View.inflate(this, R.layout.dialog_answer_question_tips, null)
            val dialog = PromptDialog(this)
                .setWidthPercent(0.6f)
                .setCustomView(relativeView)
                .setCanceledOnTouchOutside(false)
            relativeView.findViewById<TextView>(R.id.baseui_dialog_tv_message).text = msg
            relativeView.findViewById<TextView>(R.id.baseui_dialog_tv_confirm).setOnClickListener {
                dialog.dismiss2()
                setResult(Activity.RESULT_OK)
                finish()
            }
            dialog.show()
        }
    }

    // Pairs each of the five inputs with its own counter view through a separate
    // TextWatchListener.
    private fun initView() {
        // 工具栏菜单点击时展示填写规则弹窗
        views.tool_bar.setMenuClickListener { _, _ ->
            DescCommunityRulesDialog(this).show()
        }
        views.tv_submit.setOnClickListener(this)
        views.et_community_advantage.addTextChangedListener(
            TextWatchListener(
                views.et_community_advantage,
                views.tv_count_community_advantage
            )
        )
        views.et_community_environment.addTextChangedListener(
            TextWatchListener(
                views.et_community_environment,
                views.tv_count_community_environment
            )
        )
        views.et_community_transportation.addTextChangedListener(
            TextWatchListener(
                views.et_community_transportation,
                views.tv_count_community_transportation
            )
        )
        views.et_community_life.addTextChangedListener(
            TextWatchListener(
                views.et_community_life,
                views.tv_count_community_life
            )
        )
        views.et_community_shopping.addTextChangedListener(
            TextWatchListener(
                views.et_community_shopping,
                views.tv_count_community_shopping
            )
        )
        setupPhotoGrid()
    }

    // Removing a photo that has both an imagePath and an extra2 records its extra2 for
    // delete_photo_ids. Photos without extra2 are not recorded.
    private fun setupPhotoGrid() {
        uploadHandler = object : AutoUploadOperatorHandler(this, views.gv_photo.getPhotoAdapter()) {
            override fun onPhotoRemoved(position: Int, photoEntity: PhotoEntity) {
                super.onPhotoRemoved(position, photoEntity)
                if (Util.isNotEmpty(photoEntity.imagePath) && Util.isNotEmpty(photoEntity.extra2)) {
                    if (photoIds == null) {
                        photoIds = StringBuilder()
                    }
                    photoIds?.append(photoEntity.extra2)?.append(",")
                }
            }
        }
        // Allows three photos at most, taken from the camera or the album; scrolling is turned off
        // for the grid.
        uploadHandler?.maxCount = 3

        uploadHandler?.allowTakePhoto = true
        uploadHandler?.allowAlbum = true
        views.gv_photo.getPhotoAdapter().showCamera = true
        views.gv_photo.operatorHandler = uploadHandler
        views.gv_photo.scrollEnable = false
    }

    // setContentView must come before initView because initView reads the layout's views, and
    // injection runs before the UI is wired.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_desc_community)
        InjectProcessor.injectActivity(this)
        initView()
    }
}
