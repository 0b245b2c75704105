/*
 * Runs a form for publishing, or editing, a roommate or rental topic in one of three kinds, chosen
 * by the "type" extra ("1", "2" or "3"). Option lists and limits arrive once through loadData into
 * basicResp. Row taps open dialogs or pickers that write their choices into the private fields and
 * row texts. publish checks those fields, uploads new media one file at a time through
 * uploadPhotos, then publishData sends everything to addTopic in one map. With a topicId extra,
 * loadDetail and fillDetail first copy the server's values into the same fields and mark existing
 * media with status 3, so they are kept rather than uploaded again.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.entity.PhotoEntity
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.widget.PhotoGridView
import com.elvalio.uploader.FileUploader
import com.elvalio.uploader.UploadFileBean
import com.elvalio.uploader.UploaderResultListener
import com.elvalio.uploader.exception.ClientException
import com.elvalio.uploader.exception.ServiceException
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.bradevik.elvalio.componentmodule.util.InputTool
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.oss.OssUploadFileManager
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.CommonOperatorHandler
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.PublishBasicResp
import com.bradevik.elvalio.findmatemodule.bean.TopicDetailResp
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import com.bradevik.elvalio.findmatemodule.databinding.ActivityFindMatePublishBinding
import com.bradevik.elvalio.findmatemodule.dialog.BottomDeviceDialogFragment
import com.bradevik.elvalio.findmatemodule.dialog.BottomFloorDialogFragment
import com.bradevik.elvalio.findmatemodule.dialog.BottomHouseRoomDialogFragment
import com.bradevik.elvalio.findmatemodule.dialog.BottomHouseTypeDialogFragment
import com.bradevik.elvalio.findmatemodule.dialog.BottomMonthRentDialogFragment
import de.greenrobot.event.EventBus
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.launch

@Route(path = "/findmate/findMatePublish")
@WakeAppFromOuter(
    login = true,
    source = ["/BLTFindRoommateModule/topicPublishPage"],
    target = "/findmate/findMatePublish"
)
/**
 * The form rows and the publish button register this activity as their click listener, so every
 * tap goes through onClick.
 */
class FindMatePublishActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFindMatePublishBinding
    /**
     * Set only when getPublishDefaults succeeds; until then onClick ignores every tap, including
     * publish, because the dialogs read their option lists from it.
     */
    private lateinit var basicResp: PublishBasicResp

    //正房数量/室
    private var bedroomCount = 0

    //客厅数量/个
    private var hallCount = 0

    //卫生间数量/个
    private var toiletCount = 0

    //当前楼层
    var currentFloor = 0

    //总楼层
    var totalFloor = 0

    //发布类型
    private var type = typeFindMate

    //话题编号(编辑时必传)
    private var topicId = ""

    //地址经度
    private var lon = ""

    //地址维度
    private var lat = ""

    //地址详细文本
    private var address = ""

    //地址详细省份
    private var provinceName = ""

    //地址城市编码
    private var cityCode = ""

    //地址区域ID
    private var areaId = ""

    //地址城市ID
    private var cityId = CityUtil.getCurrentCityId()

    //地址城市名称
    private var cityName = ""

    //租金
    private var rentAmount = ""

    //租金方式
    private var wayRent = ""

    //设施ID,逗号分隔(多个)
    private var facilities = ""

    //房源类型ID
    private var hireWay = ""

    //出租房间类型ID
    private var roomType = ""

    /**
     * Holds server ids of existing photos the user removed in edit mode, each followed by a comma,
     * e.g. "12,15,". The trailing comma is stripped when sent.
     */
    private val deletePhotoIds = StringBuilder()
    private val deleteVideoIds = StringBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindMatePublishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        InjectProcessor.injectActivity(this)
        // The extra may arrive as a String or an Int; an Int is turned into its string form, and a
        // missing extra gives "1" (typeFindMate). This must run before initView, which lays out
        // the rows by type.
        type = intent.getStringExtra("type") ?: intent.getIntExtra("type", 1).toString()
        topicId = intent.getStringExtra("topicId") ?: ""
        initView()
        // A non-empty topicId switches to edit mode; loadDetail is also handed to setLoadingView
        // as its callback.
        if (topicId.isNotEmpty()) {
            binding.toolbar.setTitle("编辑")
            setLoadingView(binding.contentLayout) {
                loadDetail()
            }
            loadDetail()
        }
        // Runs in both modes; its coroutine and loadDetail's are not ordered against each other.
        loadData()
    }

    /**
     * On code 0 stores the defaults in basicResp; otherwise only shows the server message, and
     * basicResp stays uninitialized.
     */
    private fun loadData() {
        lifecycleScope.launch {
            val rst = FindMateApis.service.getPublishDefaults().safeAwait()
            if (rst.code == 0) {
                basicResp = rst.result
            } else {
                ToastUtil.show(rst.msg)
            }
        }
    }

    /**
     * On code 0 shows the content and fills the form. A null result or detail returns with the
     * form left empty. Any other code shows the error view.
     */
    private fun loadDetail() {
        lifecycleScope.launch {
            dismissLoadingView()
            val rst = FindMateApis.service.getTopicDetailInfo(topicId).safeAwait()
            if (rst.code == 0) {
                showContentView()
                val result = rst.result
                // Returning here skips fillDetail, so the fields keep their defaults while the
                // content view is already shown.
                val detail = result?.detail ?: return@launch
                fillDetail(detail)
            } else {
                showErrorView()
            }
        }
    }

    /**
     * photo is a JSON array of uploaded picture names or "", and video is an uploaded video name
     * or "". Empty optional values leave their keys out of the map instead of sending "".
     */
    private fun publishData(photo: String, video: String) {
        lifecycleScope.launch {
            val args = LinkedHashMap<String, Any>()
            args["city_code"] = cityCode
            args["city_id"] = cityId
            args["province_name"] = provinceName
            args["city_name"] = cityName
            args["area_id"] = areaId
            args["type"] = type
            args["title"] = binding.titleEdit.text.toString().trim()
            args["describe"] = binding.descEdit.text.toString().trim()
            args["address"] = address
            args["lon"] = lon
            args["lat"] = lat
            args["bedroom"] = bedroomCount
            args["livingroom"] = hallCount
            args["bathroom"] = toiletCount
            if (facilities.isNotEmpty()) {
                args["facilities"] = facilities
            }
            // House-rent requests send the typed budget as rent_amount and omit way_rent,
            // rent_area and floor. Other types send the dialog values, and floor as
            // "current/total", e.g. 3 of 18 gives "3/18".
            if (type == typeHouseRent) {
                args["rent_amount"] = binding.preAreaEdit.text.toString().trim()
            } else {
                args["rent_amount"] = rentAmount
                args["way_rent"] = wayRent
                args["rent_area"] = binding.areaEdit.text.toString().trim()
                args["floor"] = "$currentFloor/$totalFloor"
            }
            // No checked button gives -1, so roommate is "" and roommate_req is omitted. The codes
            // 1, 2 and 3 are the same ones fillDetail reads from roommateReq.
            val checkedRadioButtonId = binding.radioGroup.checkedRadioButtonId
            val roommate = when (checkedRadioButtonId) {
                R.id.rbAll -> "1"
                R.id.rbFemale -> "2"
                R.id.rbMale -> "3"
                else -> ""
            }
            if (roommate.isNotEmpty()) {
                args["roommate_req"] = roommate
            }
            // Sent for the same two types for which publish requires hireWay.
            if (type == typeCharter || type == typeHouseRent) {
                args["hire_way"] = hireWay
            }
            if (roomType.isNotEmpty()) {
                args["room_type"] = roomType
            }
            if (photo.isNotEmpty()) {
                args["photo_list_str"] = photo
            }
            if (video.isNotEmpty()) {
                args["video_url"] = video
            }
            // topic_id and the deletion lists are added only in edit mode.
            if (topicId.isNotEmpty()) {
                args["topic_id"] = topicId
                if (deletePhotoIds.isNotEmpty()) {
                    // deleteCharAt trims a copy of the builder and returns it, turning "12,15,"
                    // into "12,15".
                    val ids = StringBuilder(deletePhotoIds).deleteCharAt(deletePhotoIds.lastIndex)
                    args["del_photo_ids"] = ids
                }
                // Trimmed the same way as the photo ids above.
                if (deleteVideoIds.isNotEmpty()) {
                    val ids = StringBuilder(deleteVideoIds).deleteCharAt(deleteVideoIds.lastIndex)
                    args["del_video_ids"] = ids
                }
            }
            // On success the progress is closed and the screen finishes; only edits post the
            // list-refresh event. On failure the screen stays open with the message shown, so the
            // user can submit again.
            val rst = FindMateApis.service.addTopic(args).safeAwait()
            if (rst.code == 0) {
                dismissProgressDialog()
                if (topicId.isNotEmpty()) {
                    EventBus.getDefault().post(RefreshList("refresh_find_mate_list", ""))
                }
                finish()
            } else {
                dismissProgressDialog()
                ToastUtil.show(rst.msg)
            }
        }
    }

    /**
     * Copies the server detail into the same fields the dialogs write, falling back to "" or 0 for
     * null values. The view texts use the formats the dialogs use, so later edits look the same.
     */
    private fun fillDetail(detail: TopicDetailResp.Detail) {
        lat = detail.lat ?: ""
        lon = detail.lon ?: ""
        cityCode = detail.cityCode ?: ""
        cityName = detail.cityName ?: ""
        cityId = detail.cityId ?: ""
        provinceName = detail.provinceName ?: ""
        areaId = detail.areaId ?: ""
        address = detail.address ?: ""
        hireWay = detail.hireWay ?: ""
        rentAmount = detail.rentAmount ?: ""
        wayRent = detail.wayRent ?: ""
        bedroomCount = detail.bedroom?.toInt() ?: 0
        hallCount = detail.livingroom?.toInt() ?: 0
        toiletCount = detail.bathroom?.toInt() ?: 0
        roomType = detail.roomType ?: ""
        facilities = detail.facilities ?: ""
        // floor is split on "/": "5/20" gives 5 and 20, "5" gives 5 and 0, and a null or
        // non-numeric part gives 0.
        currentFloor = detail.floor?.split("/")?.firstOrNull()?.toIntOrNull() ?: 0
        totalFloor = detail.floor?.split("/")?.getOrNull(1)?.toIntOrNull() ?: 0
        binding.titleEdit.setText(detail.title)
        binding.descEdit.setText(detail.describe)
        binding.locationText.text = address
        // The room row is shown only when the hire-way name contains "合租", the same rule the
        // hire-way dialog applies.
        if (type == typeCharter || type == typeHouseRent) {
            binding.hirewayText.text = detail.hireWayName
            binding.rentRoomLayout.isVisible =
                binding.hirewayText.text.toString().contains("合租")
        }
        // House-rent stores its budget in the editable field; other types show "租金<amount>,<way
        // name>", the text showMonthRentDialog also writes.
        if (type == typeHouseRent) {
            binding.preAreaEdit.setText(rentAmount)
        } else {
            binding.monthRentText.text = "租金$rentAmount,${detail.wayRentName}"
        }
        // For example, 2, 1 and 1 give "2室1厅1卫".
        binding.layoutText.text = "${bedroomCount}室${hallCount}厅${toiletCount}卫"
        binding.rentRoomText.text = detail.roomTypeName
        binding.deviceText.text = detail.facilitiesData?.joinToString(",")
        binding.floorText.text = "第${currentFloor}层,共${totalFloor}层"
        binding.areaEdit.setText(detail.rentArea)
        when (detail.roommateReq) {
            "1" -> binding.allRadio.isChecked = true
            "2" -> binding.femaleRadio.isChecked = true
            "3" -> binding.maleRadio.isChecked = true
        }
        // Status 3 marks items already on the server. publish skips them when uploading, and
        // onBeforeRemove uses extra2, the server id, to record a deletion.
        val imgData = arrayListOf<PhotoEntity>()
        detail.photoList?.forEach {
            val e = PhotoEntity()
            e.status = 3
            e.canDelete = true
            e.imageUri = Uri.parse(it.url)
            e.imagePath = it.url
            e.canUpload = false
            e.extra1 = it.url
            e.extra2 = it.id
            imgData.add(e)
        }
        if (imgData.isNotEmpty()) {
            binding.photoGridPhoto.getPhotoAdapter().addPhotos(null, imgData)
        }
        val videoData = arrayListOf<PhotoEntity>()
        // At most one video entity is built, marked mediaType 2 so the grid treats it as a video.
        if (detail.videoInfo != null) {
            if (!detail.videoInfo.url.isNullOrEmpty()) {
                val e = PhotoEntity()
                e.status = 3
                e.canDelete = true
                e.mediaType = 2
                e.imageUri = Uri.parse(detail.videoInfo.url)
                e.imagePath = detail.videoInfo.url
                e.canUpload = false
                e.extra1 = detail.videoInfo.url
                e.extra2 = detail.videoInfo.id
                videoData.add(e)
            }
        }
        if (videoData.isNotEmpty()) {
            binding.photoGridVideo.getPhotoAdapter().addPhotos(null, videoData)
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first missing one with a toast. Title,
     * description, address and at least one bedroom are needed for every type. Charter and
     * house-rent need hireWay, and house-rent needs the typed budget. The other types need rent
     * and payment way, facilities, a floor above 0 and an area, plus a room type while the room
     * row is visible.
     */
    private fun publish() {
        if (binding.titleEdit.text.toString().isEmpty()) {
            ToastUtil.show("请填写标题")
            return
        }
        if (binding.descEdit.text.toString().isEmpty()) {
            ToastUtil.show("请填写描述")
            return
        }
        if (address.isEmpty()) {
            ToastUtil.show("请填写${binding.locationTitleText.text}")
            return
        }
        if (type == typeCharter || type == typeHouseRent) {
            if (hireWay.isEmpty()) {
                ToastUtil.show("请填写房源类型")
                return
            }
        }
        if (type == typeHouseRent) {
            if (binding.preAreaEdit.text.toString().isEmpty()) {
                ToastUtil.show("请填写租金预算")
                return
            }
        } else {
            if (rentAmount.isEmpty() || wayRent.isEmpty()) {
                ToastUtil.show("请填写租金及押金")
                return
            }
        }
        if (bedroomCount <= 0) {
            ToastUtil.show("请填写户型")
            return
        }
        if (binding.rentRoomLayout.isVisible && type != typeHouseRent) {
            if (roomType.isEmpty()) {
                ToastUtil.show("请填写招租房间")
                return
            }
        }
        if (type != typeHouseRent && facilities.isEmpty()) {
            ToastUtil.show("请填写房屋设施")
            return
        }
        if (type != typeHouseRent) {
            if (currentFloor <= 0) {
                ToastUtil.show("请填写楼层")
                return
            }
        }
        if (type != typeHouseRent) {
            if (binding.areaEdit.text.toString().isEmpty()) {
                ToastUtil.show("请填写面积")
                return
            }
        }
        // Only items without status 3, that is newly added ones, are uploaded.
        val uploadImage = binding.photoGridPhoto.getPhotoAdapter().photos
            .filter { it.status != 3 }
            .toMutableList()
        // A new topic needs at least one new photo. An edit may have none, since its existing
        // photos stay on the server.
        if (topicId.isEmpty()) {
            if (uploadImage.isEmpty()) {
                ToastUtil.showText("请添加图片")
                return
            }
        }
        // The video is appended after the photos, so uploads run photos first and the video last.
        val videoData = binding.photoGridVideo.getPhotoAdapter().photos
            .filter { it.status != 3 }
        if (videoData.isNotEmpty()) {
            uploadImage.addAll(videoData)
        }
        // The progress shown here is closed by publishData, or by an upload failure in
        // uploadPhotos.
        showDefaultProgress()
        // With nothing new to upload, both media arguments are "", so publishData omits the media
        // keys.
        if (uploadImage.isEmpty()) {
            publishData("", "")
        } else {
            val result = arrayListOf<UploadPhotoResultBean>()
            uploadPhotos(uploadImage, result, 0, object : UploadImageListener {

                override fun onError(message: String?) {
                    dismissProgressDialog()
                }

                override fun onError(throwable: Throwable?) {
                    dismissProgressDialog()
                }

                // result is the same list uploadPhotos filled. Photos are serialized with their
                // SerializedName keys, e.g. [{"is_video":0,"picture_name":"a.jpg"}]; Gson leaves
                // out null fields by default. The first video's uploaded name becomes video_url.
                override fun onUploadFinished(uploadPhotoResultBeans: List<UploadPhotoResultBean>) {
                    val photos = result.filter { it.isVideo == 0 }
                    val video = result.firstOrNull { it.isVideo == 1 }?.videoName ?: ""
                    publishData(if (photos.isEmpty()) "" else Gson().toJson(photos), video)
                }
            })
        }
    }

    /**
     * One entry per uploaded file. uploadPhotos sets isVideo and either pictureName or videoName,
     * and the serialized names become the JSON keys inside photo_list_str.
     */
    class UploadPhotoResultBean {

        @SerializedName("domain_url")
        var domainUrl: String? = null

        @SerializedName("img_name")
        var imgName: String? = null

        @SerializedName("is_video")
        var isVideo = 0

        @SerializedName("cover_name")
        var coverName: String? = null

        @SerializedName("video_name")
        var videoName: String? = null

        @SerializedName("picture_name")
        var pictureName: String? = null
    }

    /**
     * uploadPhotos calls onUploadFinished once, after the last file; its failure callbacks handle
     * errors themselves.
     */
    interface UploadImageListener {

        fun onError(message: String?)

        fun onError(throwable: Throwable?)

        fun onUploadFinished(uploadPhotoResultBeans: List<UploadPhotoResultBean>)
    }

    /**
     * Only successful results that carry data are handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            // The template chooser returns "content", which replaces the whole description.
            if (requestCode == editRequestCode) {
                val content = data.getStringExtra("content")
                binding.descEdit.setText(content)
            } else if (requestCode == 38) {
                address = data.getStringExtra("place_name") ?: ""
                lon = data.getStringExtra("lon") ?: ""
                lat = data.getStringExtra("lat") ?: ""
                cityCode = data.getStringExtra("city_code") ?: ""
                cityName = data.getStringExtra("city_name") ?: ""
                provinceName = data.getStringExtra("province_name") ?: ""
                areaId = data.getStringExtra("area_id") ?: ""
                binding.locationText.text = address
            }
        }
    }

    /**
     * Lays out rows by type, registers row clicks, and sets up the photo grid (up to 9 images) and
     * the video grid (one video). A type outside the three codes matches no branch and keeps the
     * layout's defaults.
     */
    private fun initView() {
        val imgSize = ScreenUtil.dp2px(10f)
        when (type) {
            typeFindMate -> {
                // setCompoundDrawables uses the drawable's existing bounds, so they are set first
                // to a 10dp square.
                val img = ResourcesCompat.getDrawable(resources, R.drawable.ic_find_mate, null)
                img?.setBounds(0, 0, imgSize, imgSize)
                binding.typeText.setCompoundDrawables(img, null, null, null)
                binding.typeText.text = "找合拍室友"
                binding.rentRoomLayout.isVisible = true
            }
            // House-rent hides the rent, floor, area, template and roommate rows, shows the budget
            // row, and renames the room and address titles.
            typeHouseRent -> {
                val img = ResourcesCompat.getDrawable(resources, R.drawable.ic_find_house, null)
                img?.setBounds(0, 0, imgSize, imgSize)
                binding.typeText.setCompoundDrawables(img, null, null, null)
                binding.typeText.text = "求租"
                binding.hirewayLayout.isVisible = true
                binding.templateText.isVisible = false
                binding.rentRoomLayout.isVisible = false
                binding.preMonthRentLayout.isVisible = true
                binding.monthRentLayout.isVisible = false
                binding.floorLayout.isVisible = false
                binding.areaLayout.isVisible = false
                binding.roommateText.isVisible = false
                binding.radioGroup.isVisible = false
                binding.rentRoomTitleText.text = "求租房间"
                binding.locationTitleText.text = "求租地址"
            }
            // Charter starts with the room row hidden; choosing a hire way whose text contains
            // "合租" shows it.
            typeCharter -> {
                val img = ResourcesCompat.getDrawable(resources, R.drawable.ic_find_charter, null)
                img?.setBounds(0, 0, imgSize, imgSize)
                binding.typeText.setCompoundDrawables(img, null, null, null)
                binding.typeText.text = "转租"
                binding.hirewayLayout.isVisible = true
                binding.rentRoomLayout.isVisible = false
            }
        }
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                // 滚动距离超过阈值时让面积栏获取焦点
                if (abs(scrollY - oldScrollY) > 10) {
                    binding.areaLayout.requestFocus()
                }
            })
        binding.templateText.setOnClickListener(this)
        binding.locationText.setOnClickListener(this)
        binding.hirewayText.setOnClickListener(this)
        binding.monthRentText.setOnClickListener(this)
        binding.layoutText.setOnClickListener(this)
        binding.rentRoomText.setOnClickListener(this)
        binding.deviceText.setOnClickListener(this)
        binding.floorText.setOnClickListener(this)
        binding.monthRentText.setOnClickListener(this)
        binding.publishText.setOnClickListener(this)
        // Three columns without inner scrolling, so the grid grows inside the scroll view.
        binding.photoGridPhoto.spanCount = 3
        binding.photoGridPhoto.scrollEnable = false
        val photoAdapter = binding.photoGridPhoto.getPhotoAdapter()
        photoAdapter.allowPhoto = true
        photoAdapter.showCamera = true
        // Before the base removal runs, a server photo (status 3) with a non-empty id adds that id
        // to deletePhotoIds. New photos are just dropped. The base class's result decides whether
        // the removal proceeds.
        val operatorHandler: PhotoGridView.SimpleOperatorHandler =
            object : CommonOperatorHandler(this, photoAdapter) {
                override fun onBeforeRemove(position: Int): Boolean {
                    val entity = photoAdapter.getItem(position) as PhotoEntity
                    if (entity.status == 3) {
                        if (!entity.extra2.isNullOrEmpty()) {
                            deletePhotoIds.append(entity.extra2).append(",")
                        }
                    }
                    return super.onBeforeRemove(position)
                }
            }
        operatorHandler.maxCount = 9
        binding.photoGridPhoto.operatorHandler = operatorHandler
        // The video grid accepts videos only, with a limit of one.
        binding.photoGridVideo.spanCount = 3
        binding.photoGridVideo.scrollEnable = false
        val videoAdapter = binding.photoGridVideo.getPhotoAdapter()
        videoAdapter.allowPhoto = false
        videoAdapter.allowVideo = true
        videoAdapter.showCamera = true
        // Same deletion tracking as the photo grid, writing to deleteVideoIds.
        val videoHander = object : CommonOperatorHandler(this, videoAdapter) {
            init {
                allowTakePhoto = false
            }

            override fun onBeforeRemove(position: Int): Boolean {
                val entity = videoAdapter.getItem(position) as PhotoEntity
                if (entity.status == 3) {
                    if (!entity.extra2.isNullOrEmpty()) {
                        deleteVideoIds.append(entity.extra2).append(",")
                    }
                }
                return super.onBeforeRemove(position)
            }
        }
        videoHander.allowTakePhoto = false
        videoHander.maxCount = 1
        binding.photoGridVideo.operatorHandler = videoHander
    }

    override fun onClick(v: View) {
        // Without basicResp every tap does nothing, because each dialog reads its options or
        // limits from it.
        if (::basicResp.isInitialized) {
            when (v.id) {
                R.id.toolbar -> {
                }
                // Offers the template list from the defaults; the chosen text returns through
                // onActivityResult under editRequestCode.
                R.id.tvTemplate -> {
                    val bundle = Bundle()
                    bundle.putStringArrayList("template", basicResp.describe)
                    BltRouterManager.startActivityForResult(
                        this,
                        "/findmate/findMateChooseTemplate",
                        bundle,
                        editRequestCode
                    )
                    return
                }
                // Request code 38 must match the branch in onActivityResult.
                R.id.tvLocation -> {
                    BltRouterManager.startActivityForResult(
                        this,
                        "/main/address_choice",
                        38
                    )
                    return
                }
                R.id.tvHireway -> {
                    showHouseHirewayDialog(0)
                    return
                }
                R.id.tvMonthRent -> {
                    showMonthRentDialog()
                    return
                }
                R.id.tvLayout -> {
                    showHouseTypeDialog()
                    return
                }
                R.id.tvRentRoom -> {
                    showHouseHirewayDialog(1)
                    return
                }
                R.id.tvDevice -> {
                    showDeviceDialog()
                    return
                }
                R.id.tvFloor -> {
                    showFloorDialog()
                    return
                }
                R.id.tvPublish -> {
                    publish()
                    return
                }
                else -> {}
            }
        }
    }

    /**
     * Preselects the saved payment way, passes the current rent under "montRent", and on confirm
     * stores the rent, the selected way's id and the row text.
     */
    private fun showMonthRentDialog() {
        val dialogFragment = BottomMonthRentDialogFragment()
        // 租付方式已选数据
        if (wayRent.isNotEmpty()) {
            // The selected flags live on the shared basicResp list, so they persist between
            // openings.
            basicResp.wayRent.forEach { item ->
                item.selected = wayRent == item.id
            }
        }

        // 租金
        val bundle = Bundle()
        bundle.putString("montRent", rentAmount)
        bundle.putParcelableArrayList("data", basicResp.wayRent)
        dialogFragment.arguments = bundle

        dialogFragment.setConfirmCallback { }
        // If several items are flagged, the last one wins. If none is, wayRent keeps its earlier
        // value and the text ends with an empty way.
        dialogFragment.setConfirmCallback {
            // 记录租金值
            rentAmount = it

            // 记录租付方式值
            var way = ""
            basicResp.wayRent.forEach { item ->
                if (item.selected) {
                    wayRent = item.id.orEmpty()
                    way = item.text.toString()
                }
            }
            InputTool.hideSoftInput(dialogFragment.binding.et)
            binding.monthRentText.text = "租金$it,$way"
        }
        dialogFragment.show(supportFragmentManager, "montRent")
    }

    /**
     * Bedrooms count from 1, so the picker index is bedroomCount - 1; 3 rooms gives index 2, and 0
     * gives 0. Halls and toilets pass their counts as the index directly. The values confirmed in
     * the dialog are stored as counts.
     */
    private fun showHouseTypeDialog() {
        val dialog = BottomHouseTypeDialogFragment()
        val bundle = Bundle()
        bundle.putInt("currentRoom", if (1 > bedroomCount) 0 else bedroomCount - 1)
        bundle.putInt("currentHall", if (0 > hallCount) 0 else hallCount)
        bundle.putInt("currentToilet", if (0 > toiletCount) 0 else toiletCount)
        bundle.putInt("room", basicResp.bedroom)
        bundle.putInt("hall", basicResp.livingroom)
        bundle.putInt("toilet", basicResp.bathroom)
        dialog.arguments = bundle
        dialog.onConfirm = { room, living, toilet ->
            bedroomCount = room
            hallCount = living
            toiletCount = toilet
            binding.layoutText.text = "${bedroomCount}室${hallCount}厅${toiletCount}卫"
        }
        dialog.show(supportFragmentManager, "housetype")
    }

    /**
     * Both floors count from 1, so their indexes are the value minus 1 (0 stays 0); floor 5 of 18
     * opens at 4 and 17. The listener stores the confirmed floors directly.
     */
    private fun showFloorDialog() {
        val dialog = BottomFloorDialogFragment()
        val bundle = Bundle()
        bundle.putInt("currentFloor", if (1 > currentFloor) 0 else currentFloor - 1)
        bundle.putInt("currentTotalFloor", if (1 > totalFloor) 0 else totalFloor - 1)
        bundle.putInt("floor", basicResp.atFloor)
        bundle.putInt("totalFloor", basicResp.totalFloor)
        dialog.arguments = bundle
        dialog.floorListener = { aFloor, tFloor ->
            currentFloor = aFloor
            totalFloor = tFloor
            binding.floorText.text = "第$currentFloor" + "层,共${totalFloor}层"
        }
        dialog.show(supportFragmentManager, "floor")
    }

    /**
     * Marks the saved facility ids on the shared list, then on confirm rebuilds facilities from
     * the flags. The names, comma-joined, go to the row text.
     */
    private fun showDeviceDialog() {
        val dialog = BottomDeviceDialogFragment()
        // 设施已选数据
        if (facilities.isNotEmpty()) {
            // With facilities empty this block is skipped, so flags from an earlier opening stay
            // as they were.
            val arr = facilities.split(",").toSet()
            basicResp.facilities.forEach { item ->
                item.selected = arr.contains(item.id)
            }
        }

        val bundle = Bundle()
        bundle.putParcelableArrayList("data", basicResp.facilities)
        dialog.arguments = bundle
        dialog.onConfirm = {
            facilities = ""
            val t = StringBuilder()
            val d = StringBuilder()
            basicResp.facilities.forEach { item ->
                if (item.selected) {
                    t.append(item.text).append(",")
                    d.append(item.id).append(",")
                }
            }
            if (t.isNotEmpty()) {
                // For ids 3 and 7, d "3,7," becomes facilities "3,7". With nothing selected,
                // facilities stays "" and the row text is cleared.
                t.deleteCharAt(t.lastIndex)
                facilities = d.deleteCharAt(d.lastIndex).toString()
            }
            binding.deviceText.text = t.toString()
        }
        dialog.show(supportFragmentManager, "device")
    }

    /**
     * @param which 0: 房源类型   1：房间类型
     */
    private fun showHouseHirewayDialog(which: Int) {
        // which 0 edits hireWay from basicResp.hireWay; any other value edits roomType from
        // basicResp.roomType.
        val dialog = BottomHouseRoomDialogFragment()

        // 弹窗展示的数据
        val selected = when {
            which == 0 -> {
                basicResp.hireWay
            }
            else -> {
                basicResp.roomType
            }
        }
        // When which is 0 but hireWay is empty, the else branch marks the roomType list instead,
        // leaving the hire-way flags as they were.
        if (which == 0 && hireWay.isNotEmpty()) {
            basicResp.hireWay.forEach { item ->
                item.selected = hireWay == item.id
            }
        } else if (roomType.isNotEmpty()) {
            basicResp.roomType.forEach { item ->
                item.selected = roomType == item.id
            }
        }

        val bundle = Bundle()
        bundle.putInt("type", which)
        bundle.putParcelableArrayList("data", selected)
        // House-rent passes its own dialog title.
        if (type == typeHouseRent) {
            bundle.putString("title", "求租房间")
        }
        dialog.arguments = bundle
        // Every flagged item overwrites the field in turn, so the last flagged one wins. A
        // hire-way choice also shows or hides the room row by whether its text contains "合租".
        dialog.selectListener = {
            selected.forEach { item ->
                if (item.selected) {
                    if (which == 0) {
                        hireWay = item.id.orEmpty()
                        binding.hirewayText.text = item.text
                        binding.rentRoomLayout.isVisible =
                            binding.hirewayText.text.toString().contains("合租")
                    } else {
                        roomType = item.id.orEmpty()
                        binding.rentRoomText.text = item.text
                    }
                }
            }
        }
        dialog.show(supportFragmentManager, "hireway")
    }

    /**
     * Uploads photos one at a time, in order. Each success adds a result bean and calls itself
     * with index + 1. Once index equals the size, the listener receives all results. A failure
     * shows a network error and closes the progress; the chain then stops, so neither the listener
     * nor publishData runs. Two photos and a video upload at indexes 0, 1 and 2, then finish with
     * three beans.
     */
    private fun uploadPhotos(
        photos: List<PhotoEntity>,
        results: MutableList<UploadPhotoResultBean>,
        index: Int,
        listener: UploadImageListener?
    ) {
        if (photos.size > index) {
            // Items with a Uri go through FileUploader under a random name ending .jpg for
            // mediaType 1 and .mp4 otherwise. Items without one are uploaded from imagePath,
            // passing 3 as the retry count.
            if (photos[index].imageUri != null) {
                FileUploader.uploadUri(photos[index].imageUri!!, null,
                    object : UploaderResultListener {
                        override fun onUploadFailed(
                            source: UploadFileBean,
                            clientException: ClientException?,
                            serviceException: ServiceException?
                        ) {
                            ToastUtil.showText(getString(R.string.net_error))
                            dismissProgressDialog()
                        }

                        override fun onUploadFinished(
                            source: UploadFileBean,
                            isAllSuccess: Boolean
                        ) {
                            // mediaType 1 is recorded as a picture and any other value as the
                            // video; source.name, the uploaded name, is what gets sent.
                            val n = photos[index].mediaType
                            val bean = UploadPhotoResultBean()
                            if (n == 1) {
                                bean.isVideo = 0
                                bean.pictureName = source.name
                            } else {
                                bean.isVideo = 1
                                bean.videoName = source.name
                            }
                            results.add(bean)
                            uploadPhotos(photos, results, index + 1, listener)
                        }
                    }, photos[index].let {
                        if (it.mediaType == 1) {
                            "${UUID.randomUUID()}.jpg"
                        } else {
                            "${UUID.randomUUID()}.mp4"
                        }
                    })
            } else {
                OssUploadFileManager.getInstance()
                    .uploadWithRetries(photos[index].imagePath, 3, object : UploaderResultListener {
                        override fun onUploadFailed(
                            source: UploadFileBean,
                            clientException: ClientException?,
                            serviceException: ServiceException?
                        ) {
                            ToastUtil.showText(getString(R.string.net_error))
                            dismissProgressDialog()
                        }

                        override fun onUploadFinished(
                            source: UploadFileBean,
                            isAllSuccess: Boolean
                        ) {
                            val n = photos[index].mediaType
                            val bean = UploadPhotoResultBean()
                            if (n == 1) {
                                bean.isVideo = 0
                                bean.pictureName = source.name
                            } else {
                                bean.isVideo = 1
                                bean.videoName = source.name
                            }
                            results.add(bean)
                            uploadPhotos(photos, results, index + 1, listener)
                        }
                    })
            }
        } else {
            // Reached only after every file has succeeded, or right away for an empty list.
            listener?.onUploadFinished(results)
        }
    }

    /**
     * editRequestCode pairs the template chooser with onActivityResult. The type codes are
     * compared with the "type" extra and sent as the "type" argument.
     */
    companion object {

        val editRequestCode = 0x01
        val typeFindMate = "1"
        val typeHouseRent = "2"
        val typeCharter = "3"
    }
}
