/*
 * Lets a user view and edit a profile (avatar, nickname, birthday, gender, job, education and
 * interests) and then submit it. The nested view model holds two pieces of state as flows: the
 * profile, and the option lists from the home-page request. The activity collects both flows and
 * rebinds every field on each emission. Picker dialogs only call the view model's update methods,
 * which emit a modified copy of the profile. Job, education and interest names can only be shown
 * once both flows hold data, so the arrival of either one triggers a rebind. Submitting checks the
 * edited profile, uploads a local avatar first if needed, and then sends the fields as a map.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.elvalio.baseui.album.Album
import com.elvalio.baseui.dialog.BltBottomChoiceDialog
import com.elvalio.baseui.dialog.BltInputDialog
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.uploader.FileUploader
import com.elvalio.uploader.UploadFileBean
import com.elvalio.uploader.UploaderResultListener
import com.elvalio.uploader.exception.ClientException
import com.elvalio.uploader.exception.ServiceException
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.view.wheel.date.DatePickerDialogFragment
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.FindMateUserInfoResp
import com.bradevik.elvalio.findmatemodule.bean.TopicHomeResp
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import com.bradevik.elvalio.findmatemodule.databinding.ActivityFindMateEditUserInfoBinding
import com.bradevik.elvalio.findmatemodule.dialog.BottomDataPickerDialogFragment
import com.bradevik.elvalio.findmatemodule.dialog.BottomInterestsChoiceDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Also acts as the click listener for the editable rows and the submit button, dispatched by view
 * id in onClick.
 */
class FindMateEditUserInfoActivity : BaseActivity(), View.OnClickListener, AndroidExtensions {

    /**
     * Created lazily through ViewModelProvider, so it is only built on first use in initViews and
     * is kept across configuration changes together with its loaded data.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(FindMateEditUserInfoViewModel::class.java)
    }
    /**
     * Assigned in onCreate before initViews runs; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var binding: ActivityFindMateEditUserInfoBinding
    /**
     * Shows the user's interests plus one trailing placeholder item that acts as the add button;
     * its data is replaced as a whole in bindUserInfo.
     */
    private val labelsAdapter = LabelsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindMateEditUserInfoBinding.inflate(
            layoutInflater
        )
        StatusBarUtil.fitStatusBar(this, binding.toolbar)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        // The lambda is the retry action for the loading view and only reloads the profile; the
        // option lists have their own retry inside the view model.
        setLoadingView(binding.nsvContainer) {
            viewModel.loadUserInfo()
        }
        // The first load starts before the collectors below, but because these are StateFlows each
        // collector still receives the latest value when it starts.
        viewModel.loadUserInfo()
        lifecycleScope.launch {
            viewModel.loadingState.collect { handleLoadingState(it) }
        }
        lifecycleScope.launch {
            viewModel.userInfo.collect { handleUserInfo(it) }
        }
        lifecycleScope.launch {
            viewModel.homeData.collect { handleHomeData(it) }
        }

        // Positions before the last one are interest chips and do nothing; a tap on the add item
        // needs both the option list and the profile to be loaded, otherwise it returns silently.
        labelsAdapter.setOnItemClickListener { adapter, view, position ->
            // only the trailing "add" item opens the interests dialog
            val dataAll = labelsAdapter.data
            if (position != dataAll.lastIndex) return@setOnItemClickListener
            val bottomInterestsChoiceDialog = BottomInterestsChoiceDialog()
            val bundle = Bundle()
            // "data" carries every option text in list order and "checked" the texts of the user's
            // saved ids; an id absent from the list yields a null entry.
            val label = viewModel.homeData.value?.interestId ?: return@setOnItemClickListener
            val userInfo = viewModel.userInfo.value ?: return@setOnItemClickListener
            bundle.putStringArrayList(
                "data",
                ArrayList(label.map { it.text })
            )
            bundle.putStringArrayList(
                "checked",
                userInfo.interestId?.split(",")?.map { interestId ->
                    label.find { it.id == interestId }?.text
                }?.let { ArrayList(it) }
            )
            bottomInterestsChoiceDialog.arguments = bundle
            // The dialog reports checked positions into the option list, which are turned into
            // texts and then back into ids by text lookup, so if two options share a text the
            // first one's id is used. Example: options [("3","A"),("7","B")] with checked [1] give
            // ["B"], then ["7"], stored as interestId "7".
            bottomInterestsChoiceDialog.onConfirm = { checked ->
                val checkedTexts = checked.map { label[it].text }
                viewModel.updateCheckedInterests(checkedTexts.mapNotNull { text ->
                    label.find { it.text == text }?.id
                })
            }
            bottomInterestsChoiceDialog.show(
                supportFragmentManager,
                "BottomInterestsChoiceDialog"
            )
        }
        // FlexboxLayoutManager wraps the chips onto new lines instead of one scrolling row.
        binding.rvInterests.layoutManager = FlexboxLayoutManager(this)
        binding.rvInterests.adapter = labelsAdapter

        binding.ivUploadAvatar.setOnClickListener(this)
        binding.flNickname.setOnClickListener(this)
        binding.flBirthday.setOnClickListener(this)
        binding.flGender.setOnClickListener(this)
        binding.flJob.setOnClickListener(this)
        binding.flEducation.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
    }

    // 0: loading, 1: loaded, 2: failed
    private fun handleLoadingState(state: Int) {
        // Maps the view model's loading state to the loading-view calls; any other value is
        // ignored.
        when (state) {
            0 -> dismissLoadingView()
            1 -> showContentView()
            2 -> showErrorView()
        }
    }

    private fun handleUserInfo(userInfo: FindMateUserInfoResp.UserInfo?) {
        userInfo?.let { bindUserInfo(it) }
    }

    /**
     * The argument is not used. Home data matters here only because bindUserInfo stops before job,
     * education and interests while home data is null, so the current profile is bound again.
     */
    private fun handleHomeData(homeData: TopicHomeResp?) {
        viewModel.userInfo.value?.let { bindUserInfo(it) }
    }

    private fun showAvatarPicker() {
        val dialog = BltBottomChoiceDialog()
        dialog.setChoices(listOf("拍照", "从相册中选取"))
        dialog.setTitle("请选择")
        dialog.showWithDefaultTag(supportFragmentManager)
        // The listener is set after the dialog is shown; position 0 takes a photo and any other
        // position opens the album, and the dialog is dismissed in both cases.
        dialog.setItemClickListener { bltBottomChoiceDialog, position ->
            when (position) {
                0 -> {
                    tryTakePhoto()
                }
                else -> {
                    trySelectPhotos()
                }
            }
            bltBottomChoiceDialog.dismissSafely()
        }
    }

    /**
     * Called for every profile emission and every home-data emission, so it must fully overwrite
     * each view from the given profile.
     */
    private fun bindUserInfo(userInfo: FindMateUserInfoResp.UserInfo) {
        // A null or empty avatar leaves whatever the image view already shows.
        if (userInfo.headPortrait.isNullOrEmpty().not()) {
            Glide.with(this)
                .load(userInfo.headPortrait)
                .into(binding.ivAvatar)
        }
        binding.tvNickname.text = userInfo.nickname
        binding.tvBirthday.text = userInfo.birthday
        // Gender codes: "2" shows 男, "1" shows 女, and anything else, including "0", clears the
        // text.
        binding.tvGender.text = when (userInfo.gender) {
            "1" -> {
                "女"
            }
            "2" -> {
                "男"
            }
            else -> {
                null
            }
        }
        // Without the option lists the fields below cannot be resolved from ids, so they stay
        // untouched until handleHomeData rebinds.
        val label = viewModel.homeData.value ?: return
        binding.tvJob.text =
            label.topicOccupation?.find { it.id == userInfo.topicOccupation }?.text
        binding.tvEducation.text =
            label.topicEducation?.find { it.id == userInfo.topicEducation }?.text

        // interestId is a comma-separated id string, and ids not found in the option list are
        // dropped. Example: "3,9" with options only for "3" and "7" yields a single chip for "3".
        var newData = userInfo.interestId?.split(",")
            ?.mapNotNull { interestId ->
                label.interestId?.find { it.id == interestId }
            }?.toCollection(ArrayList()) ?: arrayListOf()

        // Splitting an empty string yields one empty id rather than none, so an unset interestId
        // is forced to an empty list here before the add item is appended.
        if (userInfo.interestId.isNullOrEmpty()) {
            newData = arrayListOf()
        }
        // trailing placeholder item rendered as the "add" button
        newData.add(TopicHomeResp.InterestId("", ""))
        labelsAdapter.setNewData(newData)
    }

    /**
     * The initial date is the saved birthday parsed as yyyy-MM-dd or, when none is saved, the date
     * 18 years before today.
     */
    private fun showBirthdayPicker() {
        val userInfo = viewModel.userInfo.value
        var initDate: Date? = null
        if (userInfo?.birthday.isNullOrEmpty().not()) {
            initDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(userInfo?.birthday)
        }
        if (initDate == null) {
            initDate = Calendar.getInstance().apply {
                add(Calendar.YEAR, -18)
            }.time
        }
        val birthdayPicker =
            DatePickerDialogFragment.newInstance(R.layout.dialog_find_mate_date_picker)
        birthdayPicker.setInitDate(initDate)
        // The picker gives a 1-based month, hence month - 1 for Calendar. Only the hour is reset,
        // so minutes and seconds come from the current time, and any date up to today passes the
        // check below. A later date shows a toast and keeps the dialog open.
        birthdayPicker.setOnDateSelectedListener { dialog, year, month, day ->
            val calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month - 1)
                set(Calendar.DAY_OF_MONTH, day)
                set(Calendar.HOUR_OF_DAY, 0)
            }
            if (calendar.timeInMillis > System.currentTimeMillis()) {
                ToastUtil.show("出生日期不能超过今天")
                return@setOnDateSelectedListener
            }
            viewModel.updateBirthday(calendar.time)
            dialog.dismiss()
        }
        birthdayPicker.show(supportFragmentManager)
    }

    private fun showGenderPicker() {
        val dialog = BltBottomChoiceDialog()
        dialog.setChoices(listOf("男", "女"))
        dialog.setTitle("请选择")
        dialog.showWithDefaultTag(supportFragmentManager)
        // Position 0 (男) stores code 2 and position 1 (女) stores code 1, the same codes
        // bindUserInfo reads back.
        dialog.setItemClickListener { bltBottomChoiceDialog, position ->
            viewModel.updateGender(if (position == 0) 2 else 1)
            bltBottomChoiceDialog.dismissSafely()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Each branch only opens a dialog or starts submission; new values reach the screen
        // through the view model's flows.
        when (v.id) {
            R.id.flBirthday -> {
                showBirthdayPicker()
            }
            R.id.ivUploadAvatar -> {
                showAvatarPicker()
            }
            R.id.flGender -> {
                showGenderPicker()
            }
            R.id.flJob -> {
                showSelectJobDialog()
            }
            R.id.flEducation -> {
                showEducationDialog()
            }
            R.id.flNickname -> {
                val dialog =
                    BltInputDialog()
                dialog.setTitleText("修改昵称")
                dialog.setHint("请输入您的新昵称")
                dialog.setInputText(viewModel.userInfo.value?.nickname)
                dialog.showWithDefaultTag(supportFragmentManager)
                dialog.setMaxLength(10)
                // Puts the cursor after the prefilled nickname once the dialog's views exist.
                dialog.setOnViewReadyListener { _, view ->
                    val editText = view.findViewById<EditText>(R.id.baseui_dialog_et_input)
                    editText.setSelection(editText.text.length)
                }
                // Type 2 is treated as confirm: a blank entry shows a toast and returns before
                // dismissSafely, keeping the dialog open, while any other entry saves the trimmed
                // nickname. Any other button type just dismisses the dialog.
                dialog.setOnButtonClickListener { _, type ->
                    if (type == 2) {
                        val nickname = dialog.getInputText()?.toString()
                        if (nickname.isNullOrBlank()) {
                            ToastUtil.show("昵称不能为空")
                            return@setOnButtonClickListener
                        }
                        viewModel.updateNickname(nickname.trim())
                    }
                    dialog.dismissSafely()
                }
            }
            R.id.tvSubmit -> {
                submit()
            }
        }
    }

    /**
     * Stores the avatar in the view model as a string, so a Uri and a String both end up in
     * headPortrait, and shows it at once; other types are only displayed.
     */
    private fun loadAvatar(imageView: ImageView, file: Any) {
        if (file is Uri) {
            viewModel.updateAvatar(file)
        } else if (file is String) {
            viewModel.updateAvatar(file)
        }
        GlideApp.with(this)
            .load(file)
            .into(imageView)
    }

    private fun trySelectPhotos() {
        val album = Album()
        album.setMaxSelectSize(1)
        album.setChooseType(1)
        // Limited to one selected file, and only the first file's uri is stored; the avatar view
        // updates through the profile flow rather than here.
        album.start(this, 100) { albumFiles, _ ->
            val uri = albumFiles?.firstOrNull()?.uri
            uri?.let {
                viewModel.updateAvatar(it)
            }
        }
    }

    private fun tryTakePhoto() {
        BltPhotoPicker(1, true).takePhoto(this@FindMateEditUserInfoActivity) { success, file ->
            if (success && file != null) {
                val imageUri = Uri.fromFile(file)
                uploadAvatar(imageUri)
            }
        }
    }

    private fun uploadAvatar(imageUri: Uri) {
        loadAvatar(binding.ivAvatar, imageUri)
    }

    /**
     * Does nothing until both the option lists and the profile are loaded.
     */
    private fun showEducationDialog() {
        val label = viewModel.homeData.value ?: return
        val userInfo = viewModel.userInfo.value ?: return
        val dataPickerDialog = BottomDataPickerDialogFragment()
        dataPickerDialog.arguments = Bundle().apply {
            // The starting position is the current education in the list, or 0 when it is not
            // found or the list is missing.
            putInt(
                "index",
                label.topicEducation?.indexOfFirst { it.id == userInfo.topicEducation }?.takeIf { it >= 0 } ?: 0)
            putString("title", "请选择学历")
            putStringArrayList(
                "data",
                ArrayList(label.topicEducation?.map { it.text } ?: emptyList())
            )
        }
        // An out-of-range index gives null, which clears topicEducation in the profile.
        dataPickerDialog.onSelected = { index ->
            viewModel.updateEducation(label.topicEducation?.getOrNull(index))
        }
        dataPickerDialog.show(supportFragmentManager, "education")
    }

    /**
     * Works like showEducationDialog for occupations, except that a selection with no matching
     * item leaves the job unchanged.
     */
    private fun showSelectJobDialog() {
        val label = viewModel.homeData.value ?: return
        val userInfo = viewModel.userInfo.value ?: return
        val dataPickerDialog = BottomDataPickerDialogFragment()
        dataPickerDialog.arguments =
            Bundle().apply {
                putInt(
                    "index",
                    label.topicOccupation?.indexOfFirst { it.id == userInfo.topicOccupation }
                        ?.takeIf { it >= 0 }
                        ?: 0)
                putString("title", "请选择工作")
                putStringArrayList(
                    "data",
                    ArrayList(label.topicOccupation?.map { it.text } ?: emptyList())
                )
            }
        dataPickerDialog.onSelected = { index ->
            label.topicOccupation?.getOrNull(index)?.id?.let { viewModel.updateJOb(it) }
        }
        dataPickerDialog.show(supportFragmentManager, "job")
    }

    /**
     * Checks run in a fixed order and stop at the first missing field: avatar, nickname, birthday,
     * then gender, where "0" also counts as unset.
     */
    private fun submit() {
        val userInfo = viewModel.userInfo.value ?: return
        val headPortrait = userInfo.headPortrait
        if (headPortrait.isNullOrEmpty()) {
            ToastUtil.show("请上传头像")
            return
        }
        if (userInfo.nickname.isNullOrEmpty()) {
            ToastUtil.show("请输入昵称")
            return
        }
        if (userInfo.birthday.isNullOrEmpty()) {
            ToastUtil.show("请输入您的生日")
            return
        }
        if (userInfo.gender.isNullOrEmpty() || userInfo.gender == "0") {
            ToastUtil.show("请输入您的性别")
            return
        }
        showDefaultProgress()
        // An http or https avatar is already on the server, so no head_portrait is sent. Anything
        // else is treated as a local uri and uploaded under a random 32-character hex name with a
        // .jpg suffix, and the name from the upload result becomes the new head_portrait.
        if (headPortrait.startsWith("http://") || headPortrait.startsWith("https://")) {
            submitUserInfo()
        } else {
            // a local avatar is uploaded first, the uploaded name is then submitted
            FileUploader.uploadUri(
                Uri.parse(headPortrait),
                null,
                object : UploaderResultListener {
                    // The progress dialog shown above stays open, and submission continues with
                    // the uploaded name.
                    override fun onUploadFinished(source: UploadFileBean, isAllSuccess: Boolean) {
                        submitUserInfo(source.name)
                    }

                    override fun onUploadFailed(
                        source: UploadFileBean,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // A service exception gets a try-later message and anything else a
                        // check-network message; the progress dialog is closed in both cases.
                        if (serviceException != null) {
                            ToastUtil.show("请稍后再试")
                        } else {
                            ToastUtil.show("请检查网络后重试")
                        }
                        dismissProgressDialog()
                    }
                },
                UUID.randomUUID().toString().replace("-", "") + ".jpg"
            )
        }
    }

    /**
     * Builds the request from the current profile, with every null field sent as an empty string,
     * and returns without sending if no profile is held.
     */
    private fun submitUserInfo(newAvatar: String? = null) {
        val map = mutableMapOf<String, Any>()
        val userInfo = viewModel.userInfo.value ?: return
        map["nickname"] = userInfo.nickname ?: ""
        map["birthday"] = userInfo.birthday ?: ""
        map["gender"] = userInfo.gender ?: ""
        map["topic_education"] = userInfo.topicEducation ?: ""
        map["topic_occupation"] = userInfo.topicOccupation ?: ""
        map["interest_ids"] = userInfo.interestId ?: ""
        // Sent only when an upload produced a name, so a remote avatar is left as it is.
        if (newAvatar.isNullOrEmpty().not()) {
            map["head_portrait"] = newAvatar!!
        }
        // An empty interest list also sends clear_interest = "1" next to the empty interest_ids.
        if (userInfo.interestId.isNullOrEmpty()) {
            map["clear_interest"] = "1"
        }
        // Runs in the activity's lifecycle scope, so the coroutine is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            submitInfo(map)
        }
    }

    private suspend fun submitInfo(map: Map<String, Any>) {
        // SubmitUserInfo.kt: saved, the screen tells its opener and the roommate screens, and closes
        submitUserInfo(map.toMutableMap())
    }

    /**
     * The last item in data is always drawn as the add button whatever its contents, so callers
     * must append a placeholder after the real interests.
     */
    class LabelsAdapter :
        BaseQuickAdapter<TopicHomeResp.InterestId, BaseViewHolder>(R.layout.item_find_mate_edit_user_info_interest) {
        override fun convert(helper: BaseViewHolder, item: TopicHomeResp.InterestId) {
            // Position is compared with data.lastIndex; with two interests data holds three items,
            // and position 2 gets the add style.
            val position = helper.bindingAdapterPosition
            val tvText = helper.itemView.findViewById<View>(R.id.text1)
            // The background is cast to GradientDrawable so its fill color can be set per item.
            val background = tvText.background as GradientDrawable
            if (position == data.lastIndex) {
                background.setColor(Color.parseColor("#FFF2EA"))
                helper.setText(R.id.text1, "+ 添加")
                    .setTextColor(R.id.text1, Color.parseColor("#EB785A"))
            } else {
                background.setColor(Color.parseColor("#F7F7F7"))
                helper.setText(R.id.text1, item.text)
                    .setTextColor(R.id.text1, Color.parseColor("#333333"))
            }
        }
    }

    /**
     * Each update method launches a coroutine that emits a copy of the current profile with one
     * field changed. When no profile is loaded yet the copy is null, so the flow stays null.
     */
    class FindMateEditUserInfoViewModel(context: Application) : AndroidViewModel(context) {

        /**
         * Starts at 0 and is set to 0 when a profile load begins, 2 on a non-zero response code,
         * and 1 after the profile is emitted.
         */
        val loadingState =
            MutableStateFlow(0)
        val userInfo =
            MutableStateFlow<FindMateUserInfoResp.UserInfo?>(null)
        /**
         * Set in onCleared and read by the home-data retry so it stops scheduling another attempt.
         */
        @Volatile
        private var isCleared = false
        /**
         * Option lists for jobs, education and interests, requested once from init.
         */
        var homeData =
            MutableStateFlow<TopicHomeResp?>(null)

        init {
            loadHomeData()
        }

        fun updateAvatar(uri: Uri) {
            viewModelScope.launch {
                userInfo.emit(
                    userInfo.value?.copy(
                        headPortrait = uri.toString()
                    )
                )
            }
        }

        fun updateAvatar(uri: String) {
            viewModelScope.launch {
                userInfo.emit(
                    userInfo.value?.copy(
                        headPortrait = uri
                    )
                )
            }
        }

        fun updateBirthday(time: Date) {
            viewModelScope.launch {
                userInfo.emit(
                    userInfo.value?.copy(
                        birthday = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time)
                    )
                )
            }
        }

        /**
         * Takes interest ids and stores them comma-joined; an empty list stores an empty string,
         * which submitUserInfo then sends along with clear_interest.
         */
        fun updateCheckedInterests(map: List<String>) {
            viewModelScope.launch {
                userInfo.emit(
                    userInfo.value?.copy(
                        interestId = map.joinToString(",")
                    )
                )
            }
        }

        fun updateJOb(job: String) {
            viewModelScope.launch {
                userInfo.emit(
                    userInfo.value?.copy(
                        topicOccupation = job
                    )
                )
            }
        }

        fun updateEducation(education: TopicHomeResp.TopicEducation?) {
            viewModelScope.launch {
                userInfo.emit(
                    userInfo.value?.copy(
                        topicEducation = education?.id
                    )
                )
            }
        }

        /**
         * Stores the numeric code as a string, for example 2 becomes "2".
         */
        fun updateGender( gender: Int) {
            viewModelScope.launch {
                userInfo.emit(
                    userInfo.value?.copy(
                        gender = gender.toString()
                    )
                )
            }
        }

        fun updateNickname( inputContent: String?) {
            viewModelScope.launch {
                userInfo.emit(
                    userInfo.value?.copy(
                        nickname = inputContent
                    )
                )
            }
        }

        override fun onCleared() {
            isCleared = true
            super.onCleared()
        }

        /**
         * A non-zero code sets the error state and keeps the previous profile; on success the
         * profile is emitted before the state becomes 1.
         */
        fun loadUserInfo() {
            viewModelScope.launch {
                loadingState.emit(0)
                val it = FindMateApis.service.getUserInfo()
                    .safeAwait()
                if (it.code != 0) {
                    loadingState.emit(2)
                    return@launch
                }
                userInfo.emit(it.result?.userInfo)
                loadingState.emit(1)
            }
        }

        /**
         * Retries are chained: each failed attempt that carries a throwable waits two seconds and
         * starts a new attempt, with no upper limit on how many.
         */
        private fun loadHomeData() {
            viewModelScope.launch {
                val it = FindMateApis.service.getHomePage().safeAwait()
                if (it.code != 0) {
                    // A failed response without a throwable is not retried, so homeData stays null
                    // and the job, education and interest pickers stay unavailable.
                    if (it.throwable == null) {
                        return@launch
                    }
                    // retry after a network failure while the view model is alive
                    delay(2 * 1000)
                    if (isCleared.not()) {
                        loadHomeData()
                    }
                    return@launch
                }
                homeData.emit(it.result)
            }
        }

    }

    /**
     * Backs the e lookup below, which forwards every call to it unchanged.
     */
    private val extensions =
        AndroidExtensionsImpl()

    override fun <T : View> e(owner: AndroidExtensionsBase, i: Int): T? {
        return extensions.e(owner, i)
    }
}
