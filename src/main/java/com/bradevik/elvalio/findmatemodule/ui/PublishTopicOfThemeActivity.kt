/*
 * Lets the user write a text post with up to nine photos for a theme and publish it. Injected
 * extras decide the theme and whether a server-chosen picture set and caption are loaded first.
 * Each photo picked through the grid is uploaded to OSS right away, and the upload callbacks store
 * progress, status and the returned OSS name on that photo's entity. On submit, the OSS name kept
 * in each entity's extra1 is sent with the trimmed text, so photos whose upload has not finished
 * are left out.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import com.elvalio.baseui.entity.PhotoEntity
import com.elvalio.baseui.entity.PhotoGroupEntity
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.widget.PhotoGridView
import com.elvalio.baseui.widget.PhotoGridView.PhotoAdapter
import com.elvalio.baseui.widget.PhotoGridView.SimpleOperatorHandler
import com.bradevik.elvalio.componentmodule.snackbar.Prompt
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.oss.OssUploadFileManager
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.util.ParamsPassTool
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.RandPicBean
import com.bradevik.elvalio.findmatemodule.config.FindMateApiService
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.activity_publish_topic_of_theme.*
import java.io.Serializable

/**
 * Screen for writing a topic post; it delegates view lookup to AndroidExtensionsImpl so the
 * synthetic view properties resolve.
 */
class PublishTopicOfThemeActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Sent as theme_id in the publish request; filled by InjectProcessor from the launching
     * intent.
     */
    @Inject(name = "theme_id")
    var themeId: String? = ""


    /**
     * Only the value true triggers the random-picture preload; null or false skip it.
     */
    @Inject(name = "randPic")
    var randPic: Boolean? = false

    private var count = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_topic_of_theme)

        // Injection must run before initData, which reads randPic, so the fields hold their launch
        // values by then.
        InjectProcessor.injectActivity(this)
        initView()
        initData()

    }

    private fun initData() {
        if (randPic == true){
            loadRandPic()
        }
    }


    /**
     * Asks the server for a random picture set. The request is bound to the activity lifecycle,
     * and errors are left to HttpObserver.
     */
    private fun loadRandPic() {
        RetrofitUtil.getRetrofit()
            .create(FindMateApiService::class.java)
            .randPostPic
            .compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<RandPicBean>(this) {
                override fun onSuccess(bean: RandPicBean?) {
                    // Nothing is added unless the bean, its rand_pic and a non-empty url list are
                    // all present.
                    if (bean != null && bean.rand_pic != null && Util.isNotEmpty(bean.rand_pic.url)) {
                        // Each URL becomes a grid entity marked as already uploaded, so no upload
                        // starts for it. For example, two URLs give two entities with status 3.
                        val photoEntities: MutableList<PhotoEntity> = ArrayList(bean.rand_pic.url.size)
                        for (i in 0..bean.rand_pic.url.size - 1) {
                            val photoEntity = PhotoEntity()
                            // 3: upload complete
                            photoEntity.status = 3
                            photoEntity.checked = false
                            photoEntity.imageUri = Uri.parse(bean.rand_pic.url.get(i))
                            photoEntity.imagePath = bean.rand_pic.url.get(i)
                            photoEntity.canUpload = true
                            // The URL itself goes into extra1, which submitTopic sends as the
                            // photo name, just as it sends the OSS name of an uploaded photo.
                            photoEntity.extra1 = bean.rand_pic.url.get(i)
                            photoEntities.add(photoEntity)
                        }

                        // The server caption, when present, becomes the starting post text and
                        // fires the length counter.
                        if (bean.rand_pic != null && Util.isNotEmpty(bean.rand_pic.name)) {
                            et_topic_content.setText(bean.rand_pic?.name)
                        }

                        // Adds all entities in one call with no group.
                        gv_topic_photo.getPhotoAdapter().addPhotos(null, ArrayList(photoEntities))

                    }
                }
            })
    }


    /**
     * Sets up the toolbar, status bar, text counter and photo grid. It must run after
     * setContentView so the synthetic views exist.
     */
    private fun initView() {
        tool_bar.setNavigationIcon(R.drawable.ic_back_black)
        tool_bar.setMenuText(0, "发布", R.color.theme_color)
        // Menu item 0, the publish text, is the only way this screen submits.
        tool_bar.setMenuClickListener { _, _ ->
            submitTopic()
        }
        StatusBarUtil.setPadding(this, tool_bar)
        StatusBarUtil.setLightMode(this)

        et_topic_content.addTextChangedListener(mTextWatcher)
        gv_topic_photo.spanCount = 4
        gv_topic_photo.scrollEnable = false
        val simpleOperatorHandler: SimpleOperatorHandler =
            PhotoOperatorHandler(this, gv_topic_photo.getPhotoAdapter())

        // Caps photo selection at nine, shown in a non-scrolling grid of four columns.
        simpleOperatorHandler.maxCount = 9
        gv_topic_photo.operatorHandler = simpleOperatorHandler

        gv_topic_photo.getPhotoAdapter().showCamera = true

    }

    /**
     * Routes grid events to uploads and to the full-screen preview. It holds the same adapter the
     * grid uses, so position lookups match what is on screen.
     */
    inner class PhotoOperatorHandler(
        private val activity: FragmentActivity,
        private val photoAdapter: PhotoAdapter
    ) : SimpleOperatorHandler(
        activity, photoAdapter
    ) {
        /**
         * Every selected photo starts uploading at once, each in its own call to uploadPhoto.
         */
        override fun onPhotosSelected(
            photos: List<PhotoEntity>,
            group: PhotoGroupEntity?
        ) {
            // Tags each photo with its album group id, or "1" when no group is given.
            val type = if (group != null) group.groupId.toString() else "1"
            for (entity in photos) {
                entity.extra3 = type
                uploadPhoto(photoAdapter, entity)
            }
        }

        /**
         * Re-uploads the item at the tapped position and resets its tag to "1". Positions that
         * don't hold a PhotoEntity are ignored.
         */
        override fun onRetryClick(position: Int) {
            val item = photoAdapter.getItem(position)
            if (item is PhotoEntity) {
                item.extra3 = "1"
                uploadPhoto(
                    photoAdapter,
                    item
                )
            }
        }


        /**
         * Collects every PhotoEntity's path for the preview pager and records the one at the
         * tapped position as the starting image.
         */
        override fun onPhotoClick(position: Int) {
            val photoPaths: MutableList<String> =
                ArrayList()
            var path: String? = null
            for (i in photoAdapter.getCurrentList().indices) {
                val item = photoAdapter.getCurrentList()[i]
                if (item is PhotoEntity) {
                    item.let {
                        // A null path is added as an empty string so the list order stays the same
                        // as the grid.
                        photoPaths.add(it.imagePath.orEmpty())
                        if (i == position) {
                            path = it.imagePath
                        }
                    }
                }
            }
            // Opens the preview with its delete action turned off, so the preview can't change the
            // grid.
            val intent = Intent(activity, PickPhotoPreviewActivity::class.java)
            intent.putExtra("intent_img_path", path)
            intent.putExtra("intent_show_delete", "false")
            intent.putExtra("intent_img_list", photoPaths as Serializable)
            activity.startActivity(intent)
        }
    }

    /**
     * Keeps the counter label in step with the text length.
     */
    private val mTextWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Shows the current length over 500, for example "37/500". This code only displays the
        // number and does not enforce the limit.
        override fun afterTextChanged(s: Editable?) {
            tv_content_size.text = "${et_topic_content.text.length}/500"
        }
    }

    /**
     * Checks the input, builds the form body from the text and the uploaded photo names, then
     * publishes the post.
     */
    private fun submitTopic() {
        // Refuses to submit only when the trimmed text is blank and the adapter list holds exactly
        // one item. Text alone, or any larger list, passes this check.
        if (TextUtils.isEmpty(et_topic_content.text.toString().trim()) && gv_topic_photo.getPhotoAdapter().getCurrentList().size == 1) {
            SnackbarUtil.show(this, "您还没有填写任何内容，不能参与哦", Prompt.WARNING)
            return
        }
        val body = HashMap<String, Any>()
        ParamsPassTool.put(body, "theme_id", themeId)
        ParamsPassTool.put(body, "content", et_topic_content.text.toString().trim())
        // Keys use the adapter position, so the numbers can have gaps. For example, if only
        // positions 1 and 3 hold uploaded photos, the keys are photo_list[1] and photo_list[3].
        for (index in 0 until gv_topic_photo.getPhotoAdapter().getCurrentList().size) {
            val entities = gv_topic_photo.getPhotoAdapter().getCurrentList()[index]
            if (entities is PhotoEntity) {
                val photoEntity = entities as PhotoEntity
                val ossName = photoEntity.extra1
                if (!TextUtils.isEmpty(ossName)) {
                    // extra1 is non-empty only after an upload succeeds or for a preloaded random
                    // picture, so photos still uploading or failed are not sent.
                    body.put("photo_list[" + index + "]", ossName!!)
                }
            }
        }
        // Shows a progress message before the request starts.
        showProgressWithMessage("正在发布...")
        RetrofitUtil.getRetrofit().create(FindMateApiService::class.java)
            .publishPost(body)
            .compose(lifecycleTransformer())
            .subscribe(
                object : HttpObserver<String>(this) {
                    // On success it shows a toast, returns RESULT_OK to the caller and closes the
                    // screen.
                    override fun onSuccess(content: String?) {
                        super.onSuccess(content)
                        ToastUtil.show("参与话题讨论成功，快去看看吧")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            )
    }

    /**
     * Uploads one entity's local file with a retry count of 2 and updates that entity from the
     * callbacks.
     */
    private fun uploadPhoto(
        photoAdapter: PhotoGridView.PhotoAdapter,
        entity: PhotoEntity
    ) {
        OssUploadFileManager.getInstance().uploadWithRetries(entity.imagePath,
            2,
            object : OssUploadFileManager.SimpleOnUploadFileListener() {
                override fun onSuccess(ossName: String, type: String, filePath: String) {
                    runOnUiThread(Runnable {
                        // Callbacks may arrive after the user removed the photo. indexOf returns
                        // -1 in that case and the update is skipped, so a stale position is never
                        // refreshed.
                        val indexOf: Int = photoAdapter.getCurrentList().indexOf(entity)
                        if (indexOf > -1) {
                            // 3: upload complete
                            entity.status = 3
                            entity.extra1 = ossName
                            photoAdapter.notifyItemChanged(indexOf, false)
                        }
                    })
                }

                // Marks the photo as failed so a retry tap can restart it, and also records an
                // analytics event with the failure message.
                override fun onError(msg: String) {
                    runOnUiThread(Runnable {
                        val indexOf: Int = photoAdapter.getCurrentList().indexOf(entity)
                        if (indexOf > -1) {
                            // 2: upload failed
                            entity.status = 2
                            photoAdapter.notifyItemChanged(indexOf, false)
                        }
                    })
                    val properties: MutableMap<String, Any> = java.util.HashMap()
                    properties["fail_reason"] = "照片上传失败"
                    properties["msg"] = msg
                    properties["name"] = "uploadPhotoFailed"
                    SensorsAnalysisUtil.trackWithPresetProperties(properties, "renterapp_uploadPhotoEvent")
                }

                // Each progress report sets status 1 and the percentage, then redraws only that
                // cell.
                override fun onProgress(
                    ossName: String,
                    type: String,
                    filePath: String,
                    progress: Int
                ) {
                    // Work on the entity and adapter is posted to the UI thread because the upload
                    // callbacks can arrive off it.
                    runOnUiThread(Runnable {
                        val indexOf: Int = photoAdapter.getCurrentList().indexOf(entity)
                        if (indexOf > -1) {
                            // 1: uploading
                            entity.status = 1
                            entity.uploadProgress = progress
                            photoAdapter.notifyItemChanged(indexOf, false)
                        }
                    })
                    // An analytics event is recorded on every progress callback, not once per
                    // upload.
                    val properties: MutableMap<String, Any> = java.util.HashMap()
                    properties["fail_reason"] = "上传成功"
                    properties["msg"] = "上传成功"
                    properties["name"] = "uploadPhotoSueeess"
                    SensorsAnalysisUtil.trackWithPresetProperties(properties, "renterapp_uploadPhotoEvent")
                }
            }
        )
    }

}
