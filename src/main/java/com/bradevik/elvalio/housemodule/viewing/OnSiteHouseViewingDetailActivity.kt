/*
 * Shows one house's on-site viewing booking: a header with the house's details, a pageable list of
 * other houses that can be added to the booking, a date picker and a submit button. onCreate reads
 * the ids, puts the header into the adapter, wires the clicks and starts the detail load and the
 * first list page as two independent coroutines. The detail load fills the header and stores
 * houseDetail, which the copy-address click reads. The date picker sets lookTimeMillis and
 * lookTimeText, and submitBooking refuses to send until they are set. Add WeChat goes from the
 * storage permission to a QR request, then a download, a gallery save and a WeChat launch.
 */
package com.bradevik.elvalio.housemodule.viewing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.util.MediaUtils
import com.elvalio.baseui.util.setRoundedRectOutline
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.tbruyelle.rxpermissions.RxPermissions
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.wheel.DateTimePickerDialog
import com.bradevik.elvalio.coremodule.bean.HouseLabel
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.DownloadClient
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean
import com.bradevik.elvalio.housemodule.bean.WorkWxQrCode
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.ActivityOnSiteHouseViewingDetailBinding
import com.bradevik.elvalio.housemodule.databinding.HeaderOnSiteHouseViewingDetailBinding
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description 预约实勘详情
 */
@WakeAppFromOuter(
    login = true, source = ["/BLTHouseModule/bookTripDetailPage"],
    target = "/house/bookTripDetailPage"
)
/**
 * The router path here is the same string as the target in the wake-up annotation above.
 */
@Route(path = "/house/bookTripDetailPage")
class OnSiteHouseViewingDetailActivity : BaseActivity(), View.OnClickListener, AndroidExtensions {
    private lateinit var binding: ActivityOnSiteHouseViewingDetailBinding
    private lateinit var headerBinding: HeaderOnSiteHouseViewingDetailBinding
    /**
     * Read from "house_id" or, failing that, "houseId"; sent with the detail, list and booking
     * requests, and submitBooking asserts it is non-null.
     */
    private var houseId: String? = null
    /**
     * Null until a detail load succeeds; the copy-address click reads the meeting place from it.
     */
    private var houseDetail: NewHouseDetailBean? = null
    /**
     * Null until the picker is confirmed; submitBooking checks this field, not lookTimeMillis.
     */
    private var lookTimeText: String? = null
    private var chugefangUserId: String? = null
    private var imGroupId: String? = null
    private val adapter = OnSiteHouseViewingDetailAdapter()
    private var currentPage = 1
    /**
     * Stays at -1 until the picker is confirmed, and is set together with lookTimeText.
     */
    private var lookTimeMillis = -1L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnSiteHouseViewingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A restored state takes precedence over the launch extras; the house, chugefang user and
        // im group ids are all saved with it.
        val bundle = savedInstanceState ?: intent.extras
        houseId = bundle?.getString("house_id")
        if (houseId.isNullOrEmpty()) {
            // Fallback key for launches that pass the id under camel case; the saved state always
            // uses "house_id".
            houseId = bundle?.getString("houseId")
        }
        chugefangUserId = bundle?.getString("chugefang_user_id")
        imGroupId = bundle?.getString("im_group_id")
        if (imGroupId.isNullOrEmpty()) {
            // After this default, imGroupId is never empty, so the booking always sends a
            // non-empty im_group_id.
            imGroupId = "groupId"
        }

        // Inflated against rvContent without attaching, so it gets RecyclerView layout params and
        // is then added to the adapter as a header view.
        headerBinding = HeaderOnSiteHouseViewingDetailBinding.inflate(
            layoutInflater,
            binding.rvContent,
            false
        )
        headerBinding.ivMainPhoto.setRoundedRectOutline(6.dpToPx())
        adapter.addHeaderView(headerBinding.root)
        binding.rvContent.adapter = adapter

        headerBinding.tvCopyAddress.setOnClickListener(this)
        headerBinding.tvSelectAll.setOnClickListener(this)
        headerBinding.tvDate.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        headerBinding.llHouseCard.setOnClickListener(this)
        headerBinding.llAddWechat.setOnClickListener(this)

        adapter.setOnLoadMoreListener({
            loadHouseList(currentPage + 1)
        }, binding.rvContent)
        // The adapter's number plus one is shown, so the button counts the current house as well;
        // for example, 2 checked houses show 3套.
        adapter.onCheckedCountChange = {
            binding.btnSubmit.text = "提交预约（${it + 1}套）"
        }
        adapter.onHouseClick = {
            openHouseDetail(it.house_id)
        }

        // The retry callback of the loading view reloads only the header detail, not the house
        // list.
        setLoadingView(binding.flContainer) {
            loadHouseDetail()
        }
        // Both requests run in separate coroutines, so either may finish first; the list does not
        // depend on the detail.
        loadHouseDetail()
        loadHouseList(1)
    }

    /**
     * Only the three ids are saved; the picked viewing time, the checked houses and currentPage
     * are not, so after recreation the time must be picked again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("house_id", houseId)
        outState.putString("chugefang_user_id", chugefangUserId)
        outState.putString("im_group_id", imGroupId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_copy_address -> {
                val clipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "text",
                        houseDetail?.cgf_look?.meet_place_text
                    )
                )
                ToastUtil.showSuccess("复制成功")
            }

            R.id.tv_select_all -> {
                adapter.selectAll()
            }

            R.id.tv_date -> {
                showDatePicker()
            }

            R.id.btn_submit -> {
                submitBooking()
            }

            R.id.ll_add_wechat -> {
                addWechat()
            }

            R.id.ll_house_card -> {
                // A null houseId is passed on as an empty string.
                openHouseDetail(houseId ?: "")
            }
        }
    }

    /**
     * Every call sends the same view_from and entrance_name values, whether it comes from the
     * header card or from a house in the list.
     */
    private fun openHouseDetail(houseId: String) {
        val bundle = Bundle()
        bundle.putString("house_id", houseId)
        bundle.putString("view_from", "78")
        bundle.putString("entrance_name", "房源详情-品牌公寓首页连锁品牌馆")
        BltRouterManager.startActivity(
            this,
            "/house/new_house_detail",
            bundle
        )
    }

    /**
     * On code 0 this shows the content and the submit button and fills the header. Any other code
     * shows the error view, whose retry comes back here.
     */
    private fun loadHouseDetail() {
        dismissLoadingView()
        lifecycleScope.launch {
            val result = HouseApis.getService()
                .detail541(mapOf("house_id" to (houseId ?: ""), "is_cgf_look" to "1"))
                .safeAwait()
            if (result.code == 0) {
                showContentView()
                binding.btnSubmit.visibility = View.VISIBLE
                val data = result.result
                houseDetail = data
                // Uses the first house image, or an empty URL when there are no images.
                GlideUtil.loadTrimmedImageSafely(
                    this@OnSiteHouseViewingDetailActivity,
                    data.house_images.firstOrNull()?.photo_url ?: "",
                    headerBinding.ivMainPhoto
                )
                headerBinding.tvHouseTitle.text = data.base_info.title

                headerBinding.tvDesc.text =
                    data.base_info.propertys?.firstOrNull()?.text

                headerBinding.tvLocation.text = data.base_info.house_area

                headerBinding.tvMonthRent.text = data.base_info.pay.rent

                headerBinding.tvAddress.text =
                    "地址：" + (data.cgf_look.meet_place_text ?: "")

                // Copies each label into a HouseLabel, with border_color becoming stroke_color.
                val labels = data.base_info.labels.map {
                    HouseLabel().apply {
                        bg_color = it.bg_color
                        text_color = it.text_color
                        text = it.text
                        img_url = it.img_url
                        stroke_color = it.border_color
                    }
                }
                headerBinding.llHouseLabels.setLabels(labels)

                val qrCodeUrl = data.cgf_look.qr_code
                // The add-WeChat block and its title are shown only when a QR code URL is present;
                // otherwise both are hidden.
                if (qrCodeUrl.isNullOrEmpty().not()) {
                    GlideUtil.loadTrimmedImageSafely(
                        this@OnSiteHouseViewingDetailActivity,
                        qrCodeUrl,
                        headerBinding.ivQrCode
                    )
                    headerBinding.llAddWechat.visibility = View.VISIBLE
                    headerBinding.tvAddWechatTitle.visibility = View.VISIBLE
                } else {
                    headerBinding.llAddWechat.visibility = View.GONE
                    headerBinding.tvAddWechatTitle.visibility = View.GONE
                }
                // The QR caption text is set whether or not the block is visible.
                headerBinding.tvQrCodeText.text = data.cgf_look.qr_code_text
            } else {
                showErrorView()
            }
        }
    }

    /**
     * Shows the progress dialog, and each of the three callbacks dismisses it. On success, an
     * empty qrCode stops with a toast; otherwise the non-null URL is handed to downloadQrCode.
     */
    private fun requestWechatQrCode() {
        showDefaultProgress()
        val paramsMap = hashMapOf<String, String>()
        paramsMap["qr_type"] = "1"
        HouseApis.getService().showWorkWxQrCode(paramsMap)
            .compose(lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<WorkWxQrCode>() {
                override fun onResultError(result: HttpResultBase<WorkWxQrCode>) {
                    super.onResultError(result)
                    dismissProgressDialog()
                    ToastUtil.show(result.msg)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissProgressDialog()
                    ToastUtil.show(getString(R.string.net_error))
                }

                override fun onSuccess(data: WorkWxQrCode) {
                    dismissProgressDialog()
                    if (TextUtils.isEmpty(data.qrCode)) {
                        ToastUtil.show("二维码为空")
                        return
                    }
                    downloadQrCode(data.qrCode!!)
                }
            })
    }

    /**
     * Downloads with the application context. On success, the gallery save runs on the IO
     * dispatcher; the toast and the WeChat launch then run back in lifecycleScope after the save
     * returns. On failure, only a toast is shown.
     */
    private fun downloadQrCode(qrCodeUrl: String) {
        val application = this@OnSiteHouseViewingDetailActivity.application
        DownloadClient(application).download(qrCodeUrl, object : DownloadClient.DownloadCallback {
            override fun onFailure(url: String, e: IOException) {
                dismissProgressDialog()
                ToastUtil.show("下载企微二维码失败")
            }

            override fun onSuccess(url: String, file: File) {
                dismissProgressDialog()
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        MediaUtils.saveImageToGallery(application, file)
                    }
                    ToastUtil.show("企微二维码已保存至相册")
                    Util.launchWechat(this@OnSiteHouseViewingDetailActivity)
                }
            }
        }, null)
    }

    private fun addWechat() {
        val rxPermissions = RxPermissions(this)
        // When the permission is already granted, the QR request starts at once; otherwise an
        // explanation dialog comes first.
        if (!rxPermissions.isGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val messageDialog = BltMessageDialog().apply {
                title = "权限提醒"
                message = "“示例公寓”需要获取您的“存储”权限用于“选择图片上传”和“保存图片到相册”功能"
                buttonMode = 2
                confirmText = "同意"
            }
            messageDialog.setOnButtonClickListener { dialog, which ->
                if (which == 0) {
                    rxPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe {
                            if (it) {
                                requestWechatQrCode()
                            }
                        }
                }
                // The dialog is dismissed after either button.
                messageDialog.dismissSafely()
            }
            messageDialog.showWithDefaultTag(supportFragmentManager)
        } else {
            requestWechatQrCode()
        }
    }

    private fun showDatePicker() {
        // The year range runs from the current year to the year 15 days from now. It spans two
        // years only during the last 15 days of December.
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        calendar.add(Calendar.DATE, 15)
        val threeYearLater = calendar.get(Calendar.YEAR)
        val timePicker = DateTimePickerDialog.newInstance(currentYear, threeYearLater, Date())
        timePicker.setOnConfirmListener { _, year, month, day, hour, minute ->
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            // The picked fields are formatted and parsed back in the China locale. For example,
            // hour 9 and minute 5 become 09:05, and month is placed into MM as given.
            val theDateTime =
                sdf.parse(java.lang.String.format("%d-%02d-%02d %02d:%02d", year, month, day, hour, minute))!!
            lookTimeMillis = theDateTime.time
            // The display text adds the weekday name in Chinese between the date and the time.
            val theDateFormat = SimpleDateFormat("yyyy-MM-dd（EEEE）HH:mm", Locale.CHINA)
            lookTimeText = theDateFormat.format(theDateTime)
            headerBinding.tvDate.text = lookTimeText
            timePicker.dismiss()
        }
        timePicker.show(supportFragmentManager)
    }

    private fun submitBooking() {
        if (lookTimeText == null) {
            ToastUtil.show("请选择约看时间")
            return
        }
        adapter.onHouseClick
        // The checked ids are joined with commas; with none checked, this is an empty string.
        val checkedIds = adapter.getCheckedHouseIds().joinToString(",")
        val params = mapOf(
            "look_time" to (lookTimeMillis / 1000).toString(),
            "look_time_desc" to lookTimeText!!,
            "house_id" to houseId!!,
            "chugefang_user_id" to (chugefangUserId ?: ""),
            "im_group_id" to (imGroupId ?: ""),
            "rec_house_ids" to checkedIds
        )
        // The loading dialog is shown inside the coroutine and dismissed after the request
        // returns, whatever the result. Success closes the screen, and failure shows the server
        // message.
        val dialog = CoreDialogUtil.createLoadingDialog(this)
        lifecycleScope.launch {
            dialog.show()
            val result = HouseApis.getService().addLook(params).safeAwait()
            dialog.dismiss()
            if (result.code == 0) {
                ToastUtil.show("已提交预约")
                finish()
            } else {
                ToastUtil.show(result.msg)
            }
        }
    }

    /**
     * Backs the AndroidExtensions lookup e(), which only forwards to this instance.
     */
    private val extensionsImpl = AndroidExtensionsImpl()
    override fun <T : View?> e(owner: AndroidExtensionsBase, i: Int): T? {
        return extensionsImpl.e(owner, i)
    }

    /**
     * Pages hold 20 houses. Page 1 replaces the list and hides the other-houses header when it is
     * empty. Later pages append and finish the load-more state.
     */
    private fun loadHouseList(page: Int) {
        lifecycleScope.launch {
            val result = HouseApis.getService().getOtherHouse(
                mapOf(
                    "other_house_type" to 3,
                    "other_type" to 1,
                    "house_id" to (houseId ?: ""),
                    "P" to page,
                    "S" to 20
                )
            ).safeAwait()
            if (result.code == 0) {
                val houseList = result.result.other_house_list ?: arrayListOf()
                if (page == 1) {
                    adapter.setNewData(houseList)
                    headerBinding.clHousesHeader.visibility =
                        if (houseList.isEmpty()) View.GONE else View.VISIBLE
                } else {
                    adapter.addData(houseList)
                    adapter.loadMoreComplete()
                }
                // A short page ends paging; for example, 7 results stop load-more, while exactly
                // 20 allow another request.
                if (houseList.size < 20) {
                    adapter.loadMoreEnd()
                }
                // Advanced only on success, so a failed load-more asks for the same page again.
                currentPage = page
            } else {
                // A failed first page leaves the list as it was and does not touch the load-more
                // state.
                if (page != 1) {
                    adapter.loadMoreFail()
                }
            }
        }
    }
}
