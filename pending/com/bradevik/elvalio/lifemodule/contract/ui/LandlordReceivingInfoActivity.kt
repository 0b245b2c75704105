package com.bradevik.elvalio.lifemodule.contract.ui

import android.app.Dialog
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.uploader.FileUploader
import com.elvalio.uploader.UploadFileBean
import com.elvalio.uploader.UploaderResultListener
import com.elvalio.uploader.exception.ClientException
import com.elvalio.uploader.exception.ServiceException
import com.tencent.bugly.crashreport.CrashReport
import com.trello.rxlifecycle.android.ActivityEvent
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.config.CoreApis
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.ImageUtil
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.bean.LandlordReceivingInfoBean
import com.bradevik.elvalio.lifemodule.config.LifeApis
import com.bradevik.elvalio.lifemodule.contract.adapter.LandlordReceivingAdapter
import com.bradevik.elvalio.lifemodule.contract.adapter.LandlordReceivingTabAdapter
import okhttp3.ResponseBody
import rx.schedulers.Schedulers
import java.io.File

class LandlordReceivingInfoActivity : BaseActivity() {
    @Inject(name = "bill_top_id")
    @JvmField
    var billTopId: String? = null

    @Inject(name = "bill_all_id")
    @JvmField
    var billAllId: String? = null

    @Inject(name = "contract_id")
    @JvmField
    var contractId: String? = null

    private val tabAdapter = LandlordReceivingTabAdapter()
    private val receivingAdapter = LandlordReceivingAdapter()
    private val imageDir = ImageUtil.getImageSaveDir()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landlord_receiving_info)
        // Runs after setContentView and before loadLandlordInfo, because the three injected ids
        // are null until this call and the request reads them.
        InjectProcessor.injectActivity(this)

        val rvTabs = findViewById<RecyclerView>(R.id.rvTabs)
        rvTabs.adapter = tabAdapter
        findViewById<ViewPager2>(R.id.viewPager2).adapter = receivingAdapter
        // 禁止手动滑动切换页面
        findViewById<ViewPager2>(R.id.viewPager2).isUserInputEnabled = false
        // Swiping is disabled, so pages change only through tab clicks. This callback keeps the
        // tab highlight on the current page.
        findViewById<ViewPager2>(R.id.viewPager2).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabAdapter.setSelectedPosition(position)
            }
        })
        tabAdapter.setOnItemClickListener { _, _, position ->
            findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(position, false)
        }
        // The certificate button is handled before getItem, so it works whatever the position. The
        // rest of the handler needs a real item.
        receivingAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvMarks) {
                // 点击上传凭证
                val dialog = UploadPaymentCertificateDialog()
                dialog.setConfirmListener(object : UploadPaymentCertificateDialog.OnConfirmListener {
                    override fun onConfirm(dialog: UploadPaymentCertificateDialog, photoPaths: List<String>) {
                        uploadPhotosThenSubmit(photoPaths)
                    }
                })
                dialog.show(supportFragmentManager, "UploadPaymentCertificateDialog")
                return@setOnItemChildClickListener
            }
            val item = receivingAdapter.getItem(position) ?: return@setOnItemChildClickListener
            // Only types 2 and 1 do anything. Other values are ignored.
            if (item.type == 2) {
                // 微信收款
                startWechat(item)
            } else if (item.type == 1) {
                // 支付宝收款码
                startAlipay(item)
            }
        }


        // 加载数据
        loadLandlordInfo()
    }

    private fun loadLandlordInfo() {
        LifeApis.getService()
            .getLandlordReceivingInfo(billTopId, billAllId, contractId)
            .compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<LandlordReceivingInfoBean?>(this) {
                override fun onSuccess(data: LandlordReceivingInfoBean?) {
                    super.onSuccess(data)
                    // Both adapters get the same list, so tab index and page index refer to the
                    // same entry. Page changes rely on that match.
                    tabAdapter.setNewData(data?.list)
                    receivingAdapter.setNewData(data?.list)
                }
            })
    }

    private fun uploadPhotosThenSubmit(photoPaths: List<String>) {
        // With no photos the upload and its loading dialog are skipped and the submit goes out at
        // once with an empty list.
        if (photoPaths.isEmpty()) {
            submitPaymentPhotos(emptyList())
        } else {
            val progress = CoreDialogUtil.createLoadingDialog(this)
            progress.show()
            val files = photoPaths.map { File(it) }
            val urls = mutableListOf<String>()
            // 逐个上传，全部成功后再提交
            FileUploader.uploadFiles(files, null, object : UploaderResultListener {
                override fun onUploadFinished(source: UploadFileBean, isAllSuccess: Boolean) {
                    // Each finished file adds its name value. The submit fires only when
                    // isAllSuccess is true, so a failed batch never submits a partial list.
                    urls.add(source.getNameValue())
                    if (isAllSuccess) {
                        submitPaymentPhotos(urls)
                        // The submit shows its own progress, so this dialog can close right after
                        // it starts.
                        progress.dismiss()
                    }
                }

                override fun onUploadFailed(
                    source: UploadFileBean,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    if (clientExcepion != null) {
                        CrashReport.postCatchedException(clientExcepion)
                    } else if (serviceException != null) {
                        CrashReport.postCatchedException(serviceException)
                    }
                    ToastUtil.show("图片上传失败，请检查网络")
                    // A failure drops the collected names. A retry starts a new upload from the
                    // dialog.
                    progress.dismiss()
                }
            })
        }

    }

    private fun submitPaymentPhotos(photoPaths: List<String>) {
        showDefaultProgress()
        val map: MutableMap<String, Any> = ArrayMap()
        // billTopId wins when both are set. If both are null or empty, only photo_list is sent.
        if (!billTopId.isNullOrEmpty()) {
            map["bill_top_id"] = billTopId!!
        } else if (!billAllId.isNullOrEmpty()) {
            map["bill_all_id"] = billAllId!!
        }
        // The list is sent as one JSON string, e.g. ["a.jpg","b.jpg"] becomes
        // "[\"a.jpg\",\"b.jpg\"]". An empty list gives "[]".
        map["photo_list"] = GsonUtil.getGson().toJson(photoPaths)
        LifeApis.getService()
            .submitPaymentCertificate(map)
            .compose(lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<String>() {
                override fun onResultError(result: HttpResultBase<String>) {
                    super.onResultError(result)
                    ToastUtil.show(result.msg)
                    dismissProgressDialog()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtil.show(getString(R.string.net_error))
                    dismissProgressDialog()
                }

                override fun onSuccess(data: String?) {
                    dismissProgressDialog()
                    // The result is set before finish so the caller sees RESULT_OK.
                    setResult(RESULT_OK)
                    ToastUtil.show("操作成功!")
                    // 当前页面关闭掉
                    finish()
                }
            })
    }


    /*** 微信收款 */
    private fun startWechat(item: LandlordReceivingInfoBean.ListBean) {
        val loadingDialog = CoreDialogUtil.createLoadingDialog(this)
        loadingDialog.show()
        // The download is bound to DESTROY, so results arriving after the screen is gone are not
        // delivered.
        CoreApis.getService()
            .downloadStream(item.imageUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe({ responseBody: ResponseBody? ->
                val file: File =
                    Util.saveResponseBodyToFile(imageDir, responseBody, "${System.currentTimeMillis()}.jpg")
                // The code saves the code image to the album before opening the app, so the user
                // can pick it there.
                Util.saveImageToAlbum(this, file)
                // Dismissal goes through runOnUiThread because this callback is not assumed to run
                // on the main thread.
                runOnUiThread { loadingDialog.dismiss() }
                Util.openWechat(this)
            }) { onWechatError(loadingDialog) }
    }

    /**
     * Errors only close the loading dialog. No message is shown.
     */
    private fun onWechatError(loadingDialog: Dialog) {
        runOnUiThread {
            loadingDialog.dismiss()
        }
    }


    /** 支付宝收款 */
    private fun startAlipay(item: LandlordReceivingInfoBean.ListBean) {
        val loadingDialog = CoreDialogUtil.createLoadingDialog(this)
        loadingDialog.show()
        CoreApis.getService()
            .downloadStream(item.imageUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe({ responseBody: ResponseBody? ->
                //先保存至本地
                val file: File =
                    Util.saveResponseBodyToFile(imageDir, responseBody, "${System.currentTimeMillis()}.jpg")
                Util.saveImageToAlbum(this, file)
                runOnUiThread { loadingDialog.dismiss() }
                Util.openAlipay(this)
            }) { onAlipayError(loadingDialog) }
    }

    private fun onAlipayError(loadingDialog: Dialog) {
        runOnUiThread {
            loadingDialog.dismiss()
        }
    }
}
