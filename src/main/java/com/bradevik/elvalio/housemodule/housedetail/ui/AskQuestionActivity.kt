/*
 * Runs a screen that either asks a new question about a subdistrict or answers an existing
 * question, and picks the mode from whether a question_id was injected. onCreate sets the layout,
 * fills the @Inject fields from the launch extras, then initView sets up the mode-specific labels,
 * the character limit, a text watcher, the toolbar menu and the photo grid. Asking sends the
 * subdistrict id, the text and the entrance directly. Answering first waits for every picked photo
 * to finish uploading, then sends their paths as JSON along with the ids of removed photos. Both
 * success paths post a RefreshList event and show a dialog whose button sets RESULT_OK and
 * finishes.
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

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.entity.PhotoEntity
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.InputTool
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.AutoUploadOperatorHandler
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.AnswerDetailBean
import com.bradevik.elvalio.housemodule.config.HouseApiService

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_ask_question.*

@Route(
    path = "/house/ask_answer_question"
)
/**
 * Maps the two listed external source paths onto this screen's route, so both open this same
 * activity.
 */
@WakeAppFromOuter(
    source = [
        "/BLTHouseModule/subdistrictAnswerQuestionPage", //小区问答穿透页
        "/BLTHouseModule/subdistrictAskQuestionPage" //提问 回答页
    ],
    target = "/house/ask_answer_question"
)
class AskQuestionActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {
    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this

    // Stays null until initPhotoGrid runs at the end of initView; collectUploadPhotos and submit
    // check for null before using it.
    private var uploadHandler: AutoUploadOperatorHandler? = null
    // Holds the server ids of removed photos, each followed by a comma; onPhotoRemoved fills it
    // and submitAnswer strips the final comma.
    private var deletePhotoIds: StringBuilder? = null
    // Cleared at the start of every submit and refilled by collectUploadPhotos, so a repeated
    // submit does not send duplicate paths.
    private var uploadPhotos: MutableList<String>? = null
    // initView overwrites any injected value from questionId, so "1" (answer mode) holds exactly
    // when questionId is non-empty.
    @Inject(name = "showQues")
    var showQues: String? = "0"
    @Inject(name = "subdistrict_id")
    var subdistrictId = ""
    @Inject(name = "quesContent")
    var quesContent = ""
    @Inject(name = "subdistrict_name")
    var subdistrictName = ""
    @Inject(name = "question_id")
    var questionId = ""
    @Inject(name = "entrance")
    var entrance = ""

    // Passed unchanged to the answerList request in loadQuestionDetail.
    @Inject(name = "no_answer")
    var noAnswer = "0"
    // Stays at 60 characters for a question and is raised to 500 in answer mode by initView or
    // loadQuestionDetail.
    private var maxLength = 60

    /**
     * 收集上传完毕的图片
     */
    private fun collectUploadPhotos() {
        if (uploadHandler == null) {
            return
        }
        if (uploadPhotos == null) {
            uploadPhotos = ArrayList()
        }
        // Only entries that do not begin with "http" are kept for photo_list; any entry that does
        // is skipped.
        val paths = uploadHandler!!.getUploadedPhotoPaths()
        for (path in paths) {
            if (!path.startsWith("http")) {
                uploadPhotos?.add(path)
            }
        }
    }

    private fun submitAnswer() {
        val param: MutableMap<String, Any> = LinkedHashMap()
        //问题编号
        if (questionId.isEmpty()) {
            // Returns silently without a toast, because the answer request cannot be built without
            // a question id.
            return
        }
        param["question_id"] = questionId
        //回答内容
        val questionContent = views.et_question.text.toString().trim()
        if (questionContent.isEmpty()) {
            ToastUtil.show("请输入回答内容")
            return
        }
        param["content"] = questionContent
        //入口
        param["entrance"] = entrance
        //删除的图片id
        if (Util.isNotEmpty(deletePhotoIds)) {
            val deleteIdsText = deletePhotoIds.toString()
            // Every id is appended with a trailing comma, so this check passes whenever the
            // builder has content; the substring then drops the last comma, turning "12,34," into
            // "12,34".
            if (deleteIdsText.contains(",")) {
                param["delete_photo_ids"] =
                    deletePhotoIds?.substring(0, deletePhotoIds?.length!! - 1) ?: ""
            }
        }
        //上传的图片
        if (Util.isNotEmpty(uploadPhotos)) {
            // The path list goes out as a single JSON array string, not as separate form fields.
            val photoList = GsonUtil.getGson().toJson(uploadPhotos)
            param["photo_list"] = photoList
        }
        showProgressWithMessage("提交中...")
        RetrofitUtil.getRetrofit().create(HouseApiService::class.java).answerQuestion(param).compose(
            lifecycleTransformer()
        ).subscribe(object : HttpObserver<String?>(this) {
            public override fun onResult(data: HttpResultBase<String?>?) {
                super.onResult(data)
                // A dialog appears only when the server message is non-empty; otherwise the screen
                // stays open after posting the refresh event.
                showAnswerSuccess(data?.msg)
                // The "house_detail_question" tag lets EventBus subscribers reload their question
                // lists.
                EventBus.getDefault().post(RefreshList("house_detail_question", "", ""))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ask_question)
        // Injection must come before initView, because initView reads questionId, quesContent and
        // subdistrictName.
        InjectProcessor.injectActivity(this)
        initView()
    }

    private fun initView() {
        // The mode is derived here from questionId, so it ignores any injected showQues.
        showQues = if (questionId.isNotEmpty()) "1" else "0"
        if (showQues == "1") {
            views.tv_title_add_pic.visibility = View.VISIBLE
            views.gv_photo.visibility = View.VISIBLE
            views.iv_ic_ques.visibility = View.VISIBLE
            views.tv_ques.visibility = View.VISIBLE
            views.tv_ques.text = quesContent
            views.tool_bar.setCustomTitle("回答")
            views.et_question.hint = "添加回答，不少于5个字符哦～"
            views.tv_input_tips.text = "20字赢积分哦"
            maxLength = 500

        }
        // Without a supplied name, the name comes from loadQuestionDetail; that method does
        // nothing when questionId is empty, so asking without a name leaves tv_address unchanged.
        if (subdistrictName.isNotEmpty()) {
            views.tv_address.text = subdistrictName
        } else {
            loadQuestionDetail()
        }
        //自动键盘
        views.et_question.isFocusable = true
        views.et_question.isFocusableInTouchMode = true
        views.et_question.requestFocus()
        InputTool.showSoftInput(views.et_question)
        views.et_question.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Within the limit, the tips line shows a live count. For example, 12 characters
                // in answer mode renders "12/500" with the count in the red colour. In question
                // mode, 3 characters shows how many more are needed (5 − 3 = 2) until the count
                // display takes over at 5.
                if (s.toString().length <= maxLength) {
                    if (showQues == "1") {
                        if (s.toString().isNotEmpty()) {
                            RichTextHelper
                                .from(
                                    this@AskQuestionActivity,
                                    s.toString().length.toString() + "/" + maxLength
                                )
                                .addText(s.toString().length.toString())
                                .setTextColorRes(R.color.color_ff3e33)
                                .addText("/" + maxLength)
                                .setTextColorRes(R.color.color_999999)
                                .applyTo(views.tv_input_tips)
                        } else {
                            views.tv_input_tips.text = "20字赢积分哦"
                        }
                    } else {
                        if (s.toString().length < 5) {
                            views.tv_input_tips.text = "加油，还差" + (5 - s.toString().length) + "个字"
                        } else {
                            RichTextHelper
                                .from(
                                    this@AskQuestionActivity,
                                    s.toString().length.toString() + "/" + maxLength
                                )
                                .addText(s.toString().length.toString())
                                .setTextColorRes(R.color.color_ff3e33)
                                .addText("/" + maxLength)
                                .setTextColorRes(R.color.color_999999)
                                .applyTo(views.tv_input_tips)
                        }
                    }
                } else {
                    // Over the limit, the text is trimmed and cut to maxLength. setText fires this
                    // watcher again, but the new length is within the limit, so the second pass
                    // only updates the tips.
                    val trimmedText =
                        views.et_question.text.toString().trim().take(maxLength)
                    views.et_question.setText(trimmedText)
                    // Puts the cursor at the end, because setText would otherwise reset the cursor
                    // position.
                    views.et_question.setSelection(trimmedText.length)
                    ToastUtil.show("最多提交" + maxLength + "字")
                }
            }
        })
        //提问发布监听
        views.tool_bar.setMenuClickListener { v, orientation ->
            if (showQues == "1") {
                submit()
            } else {
                submitQuestion()
            }
        }
        // The photo grid is set up last, so uploadHandler is non-null only from this point on.
        initPhotoGrid()
    }

    /**
     * 回答提交成功
     */
    private fun showAnswerSuccess(msg: String?) {
        // A null or empty message shows no dialog, so the activity is not finished and no result
        // is set.
        if (msg != null && msg.isNotEmpty()) {
            val dialog = BltMessageDialog()
                .also {
                    it.setTitle("回答成功")
                    it.setMessage(msg)
                    it.buttonMode = 1
                    it.setNatureText("我知道了")
                    it.setOnButtonClickListener { dialog, view ->
                        dialog.dismissSafely()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            dialog
                .showWithDefaultTag(supportFragmentManager)
        }
    }

    /**
     * 提交提问数据
     */
    private fun submitQuestion() {
        // Returns silently when no subdistrict id was injected.
        if (subdistrictId.length == 0) {
            return
        }
        val questionContent = views.et_question.text.toString().trim()
        if (questionContent.isEmpty()) {
            ToastUtil.show("请输入提问内容")
            return
        }
        // A RefreshList event is posted here before the request and again in onSuccess.
        EventBus.getDefault().post(RefreshList("house_detail_question", "", ""))
        showProgressWithMessage("提交中...")
        RetrofitUtil.getRetrofit().create(HouseApiService::class.java).SubdistrictAddQuestion(
            subdistrictId,
            questionContent, entrance
        ).compose(
            lifecycleTransformer()
        ).subscribe(object : HttpObserver<String>(this) {
            // This path reacts in onSuccess, while the answer path overrides onResult to read the
            // message.
            override fun onSuccess(data: String?) {
                super.onSuccess(data)
                showQuestionSuccess()
                EventBus.getDefault().post(RefreshList("house_detail_question", "", ""))
            }
        })
    }

    /**
     * 提问提交数据成功
     */
    private fun showQuestionSuccess() {
        val dialog = BltMessageDialog()
            .also {
                it.setTitle("提问成功")
                it.setMessage("等待兔友回答")
                it.buttonMode = 1
                it.setNatureText("我知道了")
                it.setOnButtonClickListener { dialog, view ->
                    dialog.dismissSafely()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        dialog
            .showWithDefaultTag(supportFragmentManager)
    }

    /**
     * 提交数据
     */
    private fun submit() {
        uploadPhotos?.clear()
        // When every photo is already uploaded, the answer is sent at once. Otherwise uploadAll
        // starts the pending uploads, and the listener sends the answer once they succeed.
        if (uploadHandler != null && uploadHandler!!.allUploaded()) {
            collectUploadPhotos()
            submitAnswer()
        } else {
            uploadHandler?.uploadAll()
            uploadHandler?.setListener(object : AutoUploadOperatorHandler.UploadListener {
                override fun onSuccess() {
                    collectUploadPhotos()
                    submitAnswer()
                    // The listener is detached after use, so later upload callbacks cannot
                    // resubmit the answer.
                    uploadHandler?.setListener(null)
                }

                override fun onFail(msg: String) {
                    uploadHandler?.setListener(null)
                    // On failure, the progress dialog is closed and the error message is shown;
                    // nothing is submitted.
                    dismissProgressDialog()
                    ToastUtil.showError(msg)
                }
            })
        }
    }

    /**
     * 加载问题详情
     */
    private fun loadQuestionDetail() {
        // Repeats the answer-mode setup from initView and adds a different background and margins,
        // then loads the question from the server to fill in the name, text and asker.
        if (questionId.isNotEmpty()) {
            views.iv_ic_ques.visibility = View.VISIBLE
            views.tv_ques.visibility = View.VISIBLE
            views.tv_ques.text = quesContent
            views.tool_bar.setCustomTitle("回答")
            views.et_question.hint = "添加回答，不少于5个字符哦～"
            views.tv_input_tips.text = "20字赢积分哦"
            views.cl_question.setBackgroundResource(R.drawable.bg_ask_question)
            maxLength = 500
            var params = views.view_et_ques.layoutParams as ConstraintLayout.LayoutParams
            // Gives the input 15dp left and top margins, and the question card 15dp side margins
            // with a 10dp top margin, all converted to pixels.
            params.setMargins(Util.dp2px(this, 15f), Util.dp2px(this, 15f), 0, 0)
            views.view_et_ques.layoutParams = params
            params = views.cl_question.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(Util.dp2px(this, 15f), Util.dp2px(this, 10f), Util.dp2px(this, 15f), 0)
            views.cl_question.layoutParams = params
            // Shows a loading state over cl_root until the response arrives. Success swaps in the
            // content view, while an error or a server toast shows the error view.
            initLoadingViewById(R.id.cl_root)
            val answerParams = HashMap<String, Any>()
            answerParams["question_id"] = questionId
            answerParams["no_answer"] = noAnswer
            RetrofitUtil.getRetrofit().create(HouseApiService::class.java).answerList(answerParams).compose(
                lifecycleTransformer()
            ).subscribe(object : HttpObserver<AnswerDetailBean?>(this) {
                override fun onSuccess(data: AnswerDetailBean?) {
                    super.onSuccess(data)
                    showContentView()
                    views.ll_inviter_info.visibility = View.VISIBLE
                    views.tv_address.text = data?.subdistrict_name
                    views.tv_ques.text = data?.content
                    // Replaces the injected question text with the server copy.
                    quesContent = data?.content ?: ""
                    views.tv_nickname.text = data?.nick_name
                    GlideUtil.loadHeaderImage(
                        this@AskQuestionActivity,
                        data?.head_portrait,
                        views.iv_header_portrait
                    )
                }

                public override fun onError(e: Throwable?) {
                    super.onError(e)
                    showErrorView()
                }
                // Overridden so that a server message also switches the screen to the error view,
                // not just a toast.
                public override fun showToast(msg: String?) {
                    super.showToast(msg)
                    showErrorView()
                }
            })
        }
    }

    private fun initPhotoGrid() {
        val adapter = views.gv_photo.getPhotoAdapter()
        // Subclasses the handler to record the ids of removed photos for the delete_photo_ids
        // field.
        uploadHandler = object : AutoUploadOperatorHandler(this, adapter) {
            public override fun onPhotoRemoved(position: Int, photoEntity: PhotoEntity) {
                super.onPhotoRemoved(position, photoEntity)
                // Only a removed photo with both an imagePath and an extra2 contributes its extra2
                // value as an id to delete.
                if (Util.isNotEmpty(photoEntity.imagePath) && Util.isNotEmpty(
                        photoEntity.extra2
                    )
                ) {
                    if (deletePhotoIds == null) {
                        deletePhotoIds = StringBuilder()
                    }
                    deletePhotoIds?.append(photoEntity.extra2)?.append(",")
                }
            }
        }
        // Allows at most three photos, picked from the camera or the album.
        uploadHandler!!.maxCount = 3
        uploadHandler?.allowTakePhoto = true
        uploadHandler?.allowAlbum = true
        views.gv_photo.getPhotoAdapter().showCamera = true
        // The grid hands photo add, remove and upload operations to this handler.
        views.gv_photo.operatorHandler = uploadHandler
        views.gv_photo.scrollEnable = false
    }
}
