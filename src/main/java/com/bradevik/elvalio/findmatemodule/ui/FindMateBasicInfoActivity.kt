/*
 * Runs a two-step form for editing a user's find-mate profile. Step 1 (avatar, gender, nickname,
 * birthday) must be complete before step 2 (job, education, interests) is shown. The nested
 * ViewModel holds the draft values. Its gender, birthday, load-state and user-info StateFlows are
 * collected in onCreate to update the views, and the loaded user info prefills every field. Job,
 * education and interest options come from a TopicHomeResp taken from saved state or the intent,
 * or fetched with retries. Submitting first uploads a local avatar if there is one, then sends a
 * parameter map to updateUserInfo.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.collection.ArraySet
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.album.Album
import com.elvalio.baseui.dialog.BltBottomChoiceDialog
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.uploader.FileUploader
import com.elvalio.uploader.UploadFileBean
import com.elvalio.uploader.UploaderResultListener
import com.elvalio.uploader.exception.ClientException
import com.elvalio.uploader.exception.ServiceException
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.view.wheel.date.DatePickerDialogFragment
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.FindMateUserInfoResp
import com.bradevik.elvalio.findmatemodule.bean.TopicHomeResp
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import com.bradevik.elvalio.findmatemodule.databinding.ActivityFindMateBasicInfoBinding
import com.bradevik.elvalio.findmatemodule.databinding.ContentFindMateBasicInfoStep1Binding
import com.bradevik.elvalio.findmatemodule.databinding.ContentFindMateBasicInfoStep2Binding
import com.bradevik.elvalio.findmatemodule.dialog.BottomDataPickerDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 编辑寻友基本信息界面
 */
@Route(path = "/findmate/edit_nickname_info")
class FindMateBasicInfoActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFindMateBasicInfoBinding

    private lateinit var step1Binding: ContentFindMateBasicInfoStep1Binding
    /**
     * Accessing this inflates the ViewStub, and the lazy delegate makes sure that happens only
     * once. The first access can come from fillUserInfo, showStep2 or a picker callback. The root
     * is hidden straight away, so step 2 only appears once showStep2 makes it visible. The click
     * listeners and adapter are attached here because these views do not exist before inflation.
     */
    private val step2Binding by lazy {
        binding.stubStep2.inflate().let {
            it.isVisible = false
            ContentFindMateBasicInfoStep2Binding.bind(it).apply {
                flJob.setOnClickListener(this@FindMateBasicInfoActivity)
                flEducation.setOnClickListener(this@FindMateBasicInfoActivity)
                rvInterests.adapter = interestsAdapter
            }
        }
    }
    /**
     * Source of the job, education and interest options. While it is null, every lookup on it
     * yields null, so prefilling and pickers quietly find nothing.
     */
    private var topicHomeResp: TopicHomeResp? = null
    /**
     * Obtained through ViewModelProvider, so the draft survives configuration changes. Its first
     * access creates it, and its init starts loadUserInfo.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[FindMateBasicInfoViewModel::class.java]
    }

    /**
     * Created eagerly because step2Binding's lazy initializer reads it.
     */
    private val interestsAdapter = InterestsAdapter()

    /**
     * Shows the birthday as yyyy-MM-dd. The same pattern parses the server birthday and formats
     * the submitted value.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindMateBasicInfoBinding.inflate(layoutInflater)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        step1Binding = binding.step1
        setContentView(binding.root)

        // Saved state takes precedence over the intent extra. Only when both are missing is the
        // home data fetched.
        topicHomeResp = savedInstanceState?.getParcelable("data")
            ?: intent.getParcelableExtra("data")
        if (topicHomeResp == null) {
            loadHomeData()
        }

        if (!CoreModuleUtil.isLoggedIn(this)) {
            ToastUtil.toast("请先登录")
            finish()
            return
        }
        // Gives setLoadingView the content container and a lambda that calls loadUserInfo again.
        setLoadingView(binding.flContent) {
            viewModel.loadUserInfo()
        }
        StatusBarUtil.setTitleBarPadding(this, binding.flTitle)

        // Each flow gets its own child coroutine so the collectors run independently.
        // collectLatest drops unfinished handling when a newer value arrives.
        lifecycleScope.launch {
            launch { viewModel.userInfoFlow.collectLatest { fillUserInfo(it) } }

            // Maps the ViewModel's load states to loading-view calls. Any value other than 0, 1 or
            // 2 is ignored.
            launch { viewModel.loadStateFlow.collectLatest { currentState ->
                when(currentState) {
                    0 -> dismissLoadingView()
                    1 -> showContentView()
                    2 -> showErrorView()
                    else -> { }
                }
            } }

            // A null birthday clears the text and restores the hint. Otherwise the date is shown
            // formatted and in white.
            launch { viewModel.birthdayFlow.collectLatest { birthday ->
                val view = step1Binding.tvBirthday
                if (birthday == null) {
                    view.text = ""
                    view.hint = "请选择生日"
                } else {
                    view.text = dateFormat.format(birthday)
                    view.setTextColor(Color.WHITE)
                }
                onInfoChanged()
            } }
            // Both gender buttons are restyled on every emission, so exactly the chosen one looks
            // selected, or neither when the value is null.
            launch { viewModel.genderFlow.collectLatest {
                updateGenderStyle(it)
                onInfoChanged()
            } }
        }

        binding.tvSkip.setOnClickListener(this)
        binding.tvNextStep.setOnClickListener(this)
        step1Binding.llGirl.setOnClickListener(this)
        step1Binding.llBoy.setOnClickListener(this)
        step1Binding.flBirthday.setOnClickListener(this)
        step1Binding.ivUploadAvatar.setOnClickListener(this)
        // Items carry the interest text as a String value, not the InterestId object. That is why
        // submitBasicInfo maps selections back by matching text.
        val list = topicHomeResp?.interestId?.map {
            SimpleMultiItemEntity(it.text, R.layout.item_find_mate_interests_choice)
        }
        // Turns on tap-to-toggle selection. It also makes unselected items render grey instead of
        // all highlighted.
        interestsAdapter.enableEditMode()
        interestsAdapter.setNewData(list)
        step1Binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit is pushed into the ViewModel, including the setText call made by
            // fillUserInfo.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setNickname(s?.toString())
            }

        })
    }

    /**
     * Keeps the options across recreation, so onCreate can restore them instead of fetching again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("data", topicHomeResp)
    }

    /**
     * Validates in this order: avatar, gender, nickname, birthday. The first missing value shows a
     * toast and the form stays on step 1. When all pass, the header switches to the optional-step
     * texts, Skip appears and the two step views swap visibility. onClick later checks that
     * visibility to tell which step is active.
     */
    private fun showStep2() {
        if (viewModel.getAvatar() == null) {
            ToastUtil.toast("请选择您的头像")
            return
        }
        val gender = viewModel.genderFlow.value
        if (gender == null) {
            ToastUtil.toast("请选择性别")
            return
        }
        // The trimmed value is only used for this emptiness check. The ViewModel keeps the
        // untrimmed text, and that is what complete submits.
        val nickname = viewModel.getNickname()?.trim()?.toString()
        if (nickname.isNullOrEmpty()) {
            ToastUtil.toast("请输入您的昵称")
            return
        }
        val birthday = viewModel.birthdayFlow.value
        if (birthday == null) {
            ToastUtil.toast("请选择生日")
            return
        }
        binding.tvNextStep.text = "完成"
        binding.tvTitle.text = "选填"
        binding.tvSubtitle.isVisible = true
        binding.tvSkip.isVisible = true
        step2Binding.root.isVisible = true
        step1Binding.root.isVisible = false
    }

    /**
     * Choice index 0 opens the camera and any other index opens the album. The dialog is dismissed
     * after either choice.
     */
    private fun showAvatarChoiceDialog() {
        val dialog = BltBottomChoiceDialog().apply {
            setChoices(listOf("拍照", "从相册中选取"))
            setTitle("请选择")
        }
        dialog.showWithDefaultTag(supportFragmentManager)
        dialog.setItemClickListener { choiceDialog, index ->
            if (index == 0) {
                tryTakePhoto()
            } else {
                trySelectPhotos()
            }
            choiceDialog.dismissSafely()
        }
    }

    /**
     * With no birthday chosen yet, the picker starts 18 years before today.
     */
    private fun showBirthdayPicker() {
        var date = viewModel.birthdayFlow.value
        if (date == null) {
            Calendar.getInstance().apply {
                add(Calendar.YEAR, -18)
                date = time
            }
        }
        DatePickerDialogFragment.newInstance(R.layout.dialog_find_mate_date_picker).apply {
            setDate(date)
            // The listener's month is treated as 1-based, so month 3 becomes Calendar.MONTH 2
            // (March). The hour is zeroed, but minutes and seconds keep the current time. A date
            // later than now shows a toast and leaves the dialog open. Any other date is stored
            // and the dialog closes.
            setOnDateSetListener { dialog, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month - 1)
                    set(Calendar.DATE, dayOfMonth)
                    set(Calendar.HOUR_OF_DAY, 0)
                }
                if (calendar.timeInMillis > System.currentTimeMillis()) {
                    ToastUtil.toast("出生日期不能超过今天")
                } else {
                    viewModel.updateBirthday(calendar.time)
                    dialog.dismiss()
                }
            }
        }.show(supportFragmentManager)
    }

    /**
     * Only a successful capture with a non-null file becomes a file Uri and the new avatar.
     */
    private fun tryTakePhoto() {
        BltPhotoPicker(1, true).takePhoto(this) { result, file ->
            if (result && file != null) {
                val uri = Uri.fromFile(file)
                setAvatarFromUri(uri)
            }
        }
    }

    /**
     * A String or Uri is stored in the ViewModel as a string. Any other type is handed to Glide
     * without being stored.
     */
    private fun loadAvatar(view: ImageView, uri: Any?) {
        if (uri is String) {
            viewModel.setAvatar(uri)
        } else if(uri is Uri) {
            viewModel.setAvatar(uri.toString())
        }
        GlideApp.with(this).load(uri).into(view)
    }

    private fun setAvatarFromUri(uri: Uri) {
        loadAvatar(step1Binding.ivAvatar, uri)
    }

    // 资料变更时回调，当前无操作
    private fun onInfoChanged() {

    }

    /**
     * The selected option gets a peach fill with a darker peach 0.5dp stroke, and the other gets
     * grey. The casts require both backgrounds to be GradientDrawable shapes, otherwise a
     * ClassCastException is thrown.
     */
    private fun updateGenderStyle(gender: Gender?) {
        val boy = gender is Gender.Boy
        val girl = gender is Gender.Girl
        if (!girl) {
            (step1Binding.llGirl.background as GradientDrawable).apply {
                setColor(Color.parseColor("#F7F7F7"))
                setStroke(
                    dpToPx(0.5f).roundToInt(),
                    Color.parseColor("#EEEEEE")
                )
            }
        } else {
            (step1Binding.llGirl.background as GradientDrawable).apply {
                setColor(Color.parseColor("#FFEFEB"))
                setStroke(
                    dpToPx(0.5f).roundToInt(),
                    Color.parseColor("#FFD3C8")
                )
            }
        }
        if (!boy) {
            (step1Binding.llBoy.background as GradientDrawable).apply {
                setColor(Color.parseColor("#F7F7F7"))
                setStroke(
                    dpToPx(0.5f).roundToInt(),
                    Color.parseColor("#EEEEEE")
                )
            }
        } else {
            (step1Binding.llBoy.background as GradientDrawable).apply {
                setColor(Color.parseColor("#FFEFEB"))
                setStroke(
                    dpToPx(0.5f).roundToInt(),
                    Color.parseColor("#FFD3C8")
                )
            }
        }
    }

    /**
     * Opens the album for a single pick with request code 100. Only the first returned file's uri
     * is used.
     */
    private fun trySelectPhotos() {
        Album()
            .setMaxSelectSize(1)
            .setChooseType(1)
            .start(
                this,
                100
            ) { albumFiles, _ ->
                albumFiles?.firstOrNull()?.uri?.let {
                    val imageView: ImageView = step1Binding.ivAvatar
                    loadAvatar(imageView, it)
                }
            }

    }

    /**
     * Gender clicks create a new instance each time. Gender does not override equals, so the
     * StateFlow re-emits even when the same option is tapped again.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.ivAvatar,
            R.id.ivUploadAvatar -> showAvatarChoiceDialog()
            R.id.llGirl -> viewModel.updateGender(Gender.Girl())
            R.id.llBoy -> viewModel.updateGender(Gender.Boy())
            R.id.flBirthday -> showBirthdayPicker()
            R.id.flEducation -> showEducationDialog()
            R.id.flJob -> showSelectJobDialog()
            // When step 1 is visible this validates and advances; otherwise it submits.
            R.id.tvNextStep -> {
                if (step1Binding.root.isVisible) {
                    showStep2()
                } else {
                    submitBasicInfo()
                }
            }
            // Skip becomes visible only in step 2 and submits whatever has been entered.
            R.id.tvSkip -> {
                submitBasicInfo()
            }
        }
    }

    /**
     * indexOfFirst returns -1 when the saved occupationId matches nothing, and that is clamped to
     * 0. A null list also gives 0. Example: if the id belongs to the third option, the picker
     * opens at index 2.
     */
    private fun showSelectJobDialog() {
        val dialogFragment = BottomDataPickerDialogFragment()
        val occupationList = topicHomeResp?.topicOccupation
        val index = occupationList?.indexOfFirst {
            it.id == viewModel.occupationId
        } ?: 0

        dialogFragment.arguments = Bundle().apply {
            putInt("index", if (index >= 0) index else 0)
            putString("title", "请选择工作")
            // Labels are added in list order, with null text replaced by an empty string, so a
            // picker position maps straight back to topicOccupation.
            putStringArrayList("data", arrayListOf<String>().apply {
                occupationList?.forEach {
                    add(it.text.orEmpty())
                }
            })
        }
        // A position outside the list gives null for both the id and the label.
        dialogFragment.onSelected = {
            viewModel.occupationId = topicHomeResp?.topicOccupation?.getOrNull(it)?.id
            step2Binding.tvJob.text = topicHomeResp?.topicOccupation?.getOrNull(it)?.text
            onInfoChanged()
        }
        dialogFragment.show(supportFragmentManager, "job")
    }

    /**
     * Works the same way as the job picker, but over topicEducation and educationId.
     */
    private fun showEducationDialog() {
        val dialogFragment = BottomDataPickerDialogFragment()
        val educationList = topicHomeResp?.topicEducation
        val index = educationList?.indexOfFirst {
            it.id == viewModel.educationId
        } ?: 0

        dialogFragment.arguments = Bundle().apply {
            putInt("index", if (index >= 0) index else 0)
            putString("title", "请选择学历")
            putStringArrayList("data", arrayListOf<String>().apply {
                educationList?.forEach {
                    add(it.text.orEmpty())
                }
            })
        }
        dialogFragment.onSelected = {
            viewModel.educationId = topicHomeResp?.topicEducation?.getOrNull(it)?.id
            step2Binding.tvEducation.text = topicHomeResp?.topicEducation?.getOrNull(it)?.text
            onInfoChanged()
        }
        dialogFragment.show(supportFragmentManager, "education")
    }

    /**
     * On code 0 the options are stored and the interest list is rebuilt. When a throwable is
     * present, it waits 2 seconds and launches a new attempt, unless the activity is finishing. A
     * non-zero code without a throwable is not retried. Selected positions are not reset when the
     * list is replaced.
     */
    private fun loadHomeData() {
        lifecycleScope.launch {
            val result = FindMateApis.service.getHomePage().safeAwait()
            if (result.code == 0) {
                topicHomeResp = result.result
                val interestsList = topicHomeResp?.interestId?.map {
                    SimpleMultiItemEntity(it.text, R.layout.item_find_mate_interests_choice)
                }
                interestsAdapter.setNewData(interestsList)
            } else if (result.throwable != null) {
                delay(2000)
                if(!isFinishing) {
                    loadHomeData()
                }
            }
        }
    }

    /**
     * Does nothing for a null userInfo.
     */
    private fun fillUserInfo(userInfo: FindMateUserInfoResp.UserInfo?) {
        userInfo?.let {
            // Gender code "1" selects girl and "2" selects boy. Any other code leaves the gender
            // untouched.
            if (!it.gender.isNullOrEmpty()) {
                when (it.gender) {
                    "1" -> {
                        viewModel.updateGender(Gender.Girl())
                    }
                    "2" -> {
                        viewModel.updateGender(Gender.Boy())
                    }
                }
            }
            // An unparsable birthday is swallowed and the birthday stays unset.
            if (!it.birthday.isNullOrEmpty()) {
                try {
                    val date = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.CHINA
                    ).parse(it.birthday)!!
                    viewModel.updateBirthday(date)
                } catch (ignore: Throwable) {

                }
            }
            // Job and education are only applied when a matching option exists. If the options
            // have not loaded yet, both are skipped.
            val occupation = it.topicOccupation
            val occupationItem = topicHomeResp?.topicOccupation?.firstOrNull {
                    cursor -> cursor.id == occupation
            }
            if (occupationItem != null) {
                viewModel.occupationId = occupation
                step2Binding.tvJob.text = occupationItem.text
            }
            val education = it.topicEducation
            val educationItem = topicHomeResp?.topicEducation?.firstOrNull {
                cursor -> cursor.id == education
            }
            if (educationItem != null) {
                viewModel.educationId = education
                step2Binding.tvEducation.text = educationItem.text
            }
            if (!it.interestId.isNullOrEmpty()) {
                // Example: "3,7," splits into "3", "7" and "" and then filters to ["3","7"].
                val interestIds = it.interestId.split(",").filter { cursor ->
                    cursor.isNotBlank()
                }
                val interests = topicHomeResp?.interestId?.filter { cursor ->
                    (cursor.id ?: "") in interestIds
                } ?: emptyList()
                setCheckedInterests(interests)
                // Positions are indexes into topicHomeResp.interestId. They line up with the
                // adapter because its items were mapped from that same list in the same order.
                interests.forEach { interest ->
                    val position = topicHomeResp?.interestId?.indexOf(interest) ?: -1
                    if (position > -1) {
                        interestsAdapter.selectedPositions.add(position)
                    }
                }
                interestsAdapter.notifyDataSetChanged()
            }
            // Setting the EditText also triggers the TextWatcher, which stores the nickname again.
            if (!it.nickname.isNullOrEmpty()) {
                viewModel.setNickname(it.nickname)
                step1Binding.etNickname.setText(it.nickname)
            }
            if (!it.headPortrait.isNullOrEmpty()) {
                viewModel.setAvatar(it.headPortrait)
                loadAvatar(step1Binding.ivAvatar, it.headPortrait)
            }
        }

    }

    private fun setCheckedInterests(checkedInterest: List<TopicHomeResp.InterestId>) {
        viewModel.setInterest(checkedInterest)
    }

    /**
     * The unchecked cast relies on every selected item being a SimpleMultiItemEntity holding a
     * String.
     */
    @Suppress("UNCHECKED_CAST")
    private fun submitBasicInfo() {
        // Rebuilds the interests from the current adapter selections, overwriting what
        // fillUserInfo stored. Each selected text maps to the first InterestId whose text equals
        // it.
        val list = arrayListOf<TopicHomeResp.InterestId>()
        interestsAdapter.selectedPositions.forEach {
            val interestValue = (interestsAdapter.getItem(it) as SimpleMultiItemEntity<String>).value
            val interest = topicHomeResp?.interestId?.firstOrNull {
                    cursor -> cursor.text == interestValue
            }
            if (interest != null) {
                list.add(interest)
            }
        }
        viewModel.setInterest(list)
        val avatar = viewModel.getAvatar() ?: ""
        showDefaultProgress()
        // An http or https avatar is already remote, so nothing is uploaded and head_portrait is
        // left out. Any other value is treated as a local Uri and uploaded first.
        if (!avatar.startsWith("http://") &&
            !avatar.startsWith("https://")) {
            val uri = Uri.parse(avatar)
            // The upload name is the UUID with its dashes removed, plus ".jpg". Example:
            // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.jpg.
            val uuid = UUID.randomUUID().toString()
            val uuidNoSplitter = uuid.replace("-", "") + ".jpg"
            FileUploader.uploadUri(
                uri,
                null,
                object : UploaderResultListener {
                    // The uploaded file's name becomes the head_portrait value.
                    override fun onUploadFinished(
                        file: UploadFileBean,
                        isAllSuccess: Boolean
                    ) {
                        complete(file.name)
                    }

                    // A service exception gets a "try later" toast, and anything else gets a
                    // check-the-network toast. The progress dialog is closed either way.
                    override fun onUploadFailed(
                        file: UploadFileBean,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        if (serviceException != null) {
                            ToastUtil.toast("请稍后再试")
                        } else {
                            ToastUtil.toast("请检查网络后重试")
                        }
                        dismissProgressDialog()
                    }

                },
                uuidNoSplitter
            )
        } else {
            complete(null)
        }
    }

    /**
     * Builds the request and launches updateUserInfo.
     */
    private fun complete(
        fileName: String?
    ) {
        // A missing birthday, gender or nickname returns without sending. Missing education or
        // occupation are sent as empty strings.
        val data = viewModel.birthdayFlow.value ?: return
        val birthDayValue = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.CHINA
        ).format(data)
        val genderValue = viewModel.genderFlow.value?.value2 ?: return
        val educationId = viewModel.educationId ?: ""
        val nickname = viewModel.getNickname() ?: return
        val occupationId = viewModel.occupationId ?: ""
        // Each id is followed by a comma, and the final comma is cut off below. Example: ids 3 and
        // 7 give "3,7," and then "3,7". With no interests the result is "".
        val interestIds = StringBuilder().apply {
            viewModel.getInterest().forEach {
                append(it.id)
                append(',')
            }
        }
        var interestIdsString = ""
        if (interestIds.isNotEmpty()) {
            interestIdsString = interestIds.substring(0, interestIds.length - 1)
        }
        val params = mutableMapOf(
            "nickname" to nickname,
            "birthday" to birthDayValue,
            "gender" to genderValue,
            "topic_education" to educationId,
            "topic_occupation" to occupationId,
            "interest_ids" to interestIdsString,
            "is_skip" to 0
        )
        // Present only after a successful upload.
        if (fileName != null) {
            params["head_portrait"] = fileName
        }
        lifecycleScope.launch {
            updateUserInfo(params)
        }
    }

    /**
     * Girl is code 1 and Boy is code 2, the same codes fillUserInfo reads. value2 exposes the code
     * for the request.
     */
    sealed class Gender(private val value: Int) {
        class Girl : Gender(1)
        class Boy : Gender(2)

        val value2: Int
            get() {
                return value
            }
    }

    /**
     * Item types are keyed by their layout ids. selectedPositions holds adapter positions.
     */
    class InterestsAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
        val selectedPositions = ArraySet<Int>()
        private var editMode = false
        init {
            addItemType(
                R.layout.item_find_mate_interests_choice,
                R.layout.item_find_mate_interests_choice
            )
            addItemType(
                R.layout.item_find_mate_interests_choice_add,
                R.layout.item_find_mate_interests_choice_add
            )
        }

        override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
            // Only the choice layout is bound. The value may be an InterestId or a plain String.
            if (item.itemType == R.layout.item_find_mate_interests_choice && item is SimpleMultiItemEntity<*>) {
                (item.value as? TopicHomeResp.InterestId)?.apply {
                    helper.setText(R.id.text1, text)
                }
                (item.value as? String)?.apply {
                    helper.setText(R.id.text1, this)
                }
                val textView = helper.getView<IconTextView>(R.id.text1)
                (textView.background as GradientDrawable).apply {
                    // Outside edit mode every item is highlighted. In edit mode only selected
                    // positions are orange.
                    if (!editMode || selectedPositions.contains(helper.bindingAdapterPosition)) {
                        textView.setTextColor(Color.WHITE)
                        setColor(Color.parseColor("#FF6C08"))
                    } else {
                        textView.setTextColor(Color.parseColor("#666666"))
                        setColor(Color.parseColor("#F9F9F9"))
                    }
                }
            }
        }

        fun enableEditMode() {
            editMode = true
            // Tapping a position toggles it in and out of the selection set.
            setOnItemClickListener { _, _, position ->
                if (selectedPositions.contains(position)) {
                    selectedPositions.remove(position)
                } else {
                    selectedPositions.add(position)
                }
                // Rebinds only the tapped item, with payload 1.
                notifyItemChanged(position, 1)
            }
        }
    }

    /**
     * Gender and birthday are exposed read-only and change through the update methods. Avatar,
     * nickname, interests and the ids are plain fields that nothing observes.
     */
    class FindMateBasicInfoViewModel: ViewModel() {
        val loadStateFlow = MutableStateFlow(0)
        val userInfoFlow = MutableStateFlow<FindMateUserInfoResp.UserInfo?>(null)
        private val _genderFlow = MutableStateFlow<Gender?>(null)
        val genderFlow: StateFlow<Gender?> = _genderFlow.asStateFlow()
        private val _birthdayFlow = MutableStateFlow<Date?>(null)
        val birthdayFlow: StateFlow<Date?> = _birthdayFlow.asStateFlow()
        private var avatar: String? = null
        private var nickname: String? = null
        private var interest: List<TopicHomeResp.InterestId> = emptyList()
        var occupationId: String? = null
        var educationId: String? = null

        /**
         * Runs once per ViewModel instance, so recreating the activity does not reload the data.
         */
        init {
            loadUserInfo()
        }

        fun getAvatar(): String? {
            return avatar
        }

        fun setAvatar(avatar: String?) {
            this.avatar = avatar
        }

        fun getNickname(): String? {
            return nickname
        }

        fun setNickname(nickname: String?) {
            this.nickname = nickname
        }

        fun getInterest(): List<TopicHomeResp.InterestId> {
            return interest
        }

        fun setInterest(interest: List<TopicHomeResp.InterestId>) {
            this.interest = interest
        }

        /**
         * A Date with the same time as the current value does not re-emit, because StateFlow
         * compares values with equals.
         */
        fun updateBirthday(value: Date) {
            viewModelScope.launch {
                _birthdayFlow.emit(value)
            }
        }

        fun updateGender(value: Gender) {
            viewModelScope.launch {
                _genderFlow.emit(value)
            }
        }

        // 加载状态：0 加载中，1 成功，2 失败
        fun loadUserInfo() {
            // Emits 0, then awaits the request. A non-zero code emits 2 and stops. On success,
            // userInfoFlow is emitted before state 1. The user info may be null.
            viewModelScope.launch {
                loadStateFlow.emit(0)
                val result = FindMateApis.service
                    .getUserInfo()
                    .safeAwait()
                if (result.code != 0) {
                    loadStateFlow.emit(2)
                    return@launch
                }
                val userInfo = result.result?.userInfo
                userInfoFlow.emit(userInfo)
                loadStateFlow.emit(1)
            }
        }
    }

}
