/*
 * A bottom sheet dialog that shows a house summary: title, address description, monthly rent, up
 * to four base properties, a facility grid and a list of preset questions. Its buttons lead to
 * booking or consulting through the caller's bookHelper or bookListener. Data can arrive before or
 * after the views exist. bindHouseDetail always stores the data but fills views only once onCreate
 * has found them, and onCreate binds any data stored earlier. Consult work runs in a main-thread
 * coroutine scope whose children are cancelled in onStop.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx
import com.bradevik.elvalio.coremodule.common.adapter.HouseDetailQuestionListAdapter
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean
import com.bradevik.elvalio.housemodule.housedetail.adapter.FacilitiesAdapter
import com.bradevik.elvalio.housemodule.util.BookHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class VideoHouseDetailDialog(context: Context) : BottomSheetDialogFx(context), View.OnClickListener {
    private lateinit var rvFacilitiesQuestions: RecyclerView
    private lateinit var tvShowAllFacilities: TextView
    private lateinit var tvFacilitieQues: TextView
    private lateinit var tvBook: View
    private lateinit var tvConsult: View
    private lateinit var tvHouseAddress: TextView
    private lateinit var tvHouseAddressDesc: TextView
    private lateinit var tvMonthRent: TextView
    private lateinit var progressBar: View
    private lateinit var llContent: View
    private lateinit var clHouseBaseInfo: View
    private lateinit var tvHouseLocationTitle: TextView
    private lateinit var tvHouseLocation: TextView
    private lateinit var tvOrientationTitle: TextView
    private lateinit var tvOrientation: TextView
    private lateinit var tvHouseAreaTitle: TextView
    private lateinit var tvHouseArea: TextView
    private lateinit var tvFloorTitle: TextView
    private lateinit var tvFloor: TextView
    /**
     * Kept so that onCreate can bind data passed in before the layout was inflated, and so that
     * click handlers can read the current house.
     */
    private var houseDetail: NewHouseDetailBean? = null
    private var houseAddressDesc: String? = null
    private lateinit var rvFacilities: RecyclerView
    /**
     * The same fixed value goes to bookHouse from both the facility question text and the question
     * list items.
     */
    private val fromType: String = "67"
    private val questionAdapter = HouseDetailQuestionListAdapter()
    private val facilitiesAdapter = FacilitiesAdapter()
    /**
     * onStop cancels only this scope's children, not the scope itself, so the dialog can be shown
     * again and still launch consult work.
     */
    private val scope = MainScope()
    /**
     * Set by the caller. While it is null, the booking and consult paths do nothing because every
     * call on it is a safe call.
     */
    var bookHelper: BookHelper? = null
    var sourceTag: String? = null
    /**
     * Called as is when the book button is tapped; this dialog adds no login or data check on that
     * path.
     */
    var bookListener: (() -> Unit)? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_facilitie_ques -> {
                // Taps before any house is bound are ignored.
                val house = houseDetail ?: return
                // Proceeds only when checkLogin returns true.
                if (CoreModuleUtil.checkLogin(context)) {
                    val sendText =
                        context.resources.getStringArray(R.array.hosue_detail_im_consult)[3]
                    val hireWay = house.common_info?.hire_way ?: ""
                    bookHelper?.bookHouse(
                        house, sourceTag ?: "", fromType, "2", 2,
                        hireWay, "", false, sendText, "228", true
                    )
                }
            }
            R.id.tv_show_all_facilities -> {
                toggleFacilities()
            }
            // Checks run in order: login, then bound data (otherwise a loading toast is shown),
            // then bottom_btn.order must equal "1" (otherwise a toast says consulting is not
            // supported).
            R.id.tvConsult -> {
                if (CoreModuleUtil.checkLogin(context)) {
                    val house = this.houseDetail
                    if (house == null) {
                        ToastUtil.show("数据请求中...")
                        return
                    }
                    if (house.bottom_btn.order != "1") {
                        ToastUtil.show("此房源暂不支持咨询")
                        return
                    }
                    // Launched in the dialog scope so that onStop cancels it if it is still
                    // running when the dialog stops.
                    scope.launch {
                        bookHelper?.consult(
                            houseDetail = house,
                            consultText = null,
                            sensorNeedInfo = sourceTag ?: "",
                            isOnlineChat = true,
                            entrance = "8"
                        )
                    }
                }
            }
            R.id.tvBook -> {
                bookListener?.invoke()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_video_house_detail)
        // Views can only be looked up after setContentView. Each !! throws if the layout lacks
        // that id.
        rvFacilities = findViewById(R.id.rv_facilities)!!
        rvFacilitiesQuestions = findViewById(R.id.rv_facilities_questions)!!
        tvShowAllFacilities = findViewById(R.id.tv_show_all_facilities)!!
        tvFacilitieQues = findViewById(R.id.tv_facilitie_ques)!!
        tvBook = findViewById(R.id.tvBook)!!
        tvConsult = findViewById(R.id.tvConsult)!!
        tvHouseAddress = findViewById(R.id.tvHouseAddress)!!
        tvHouseAddressDesc = findViewById(R.id.tvHouseAddressDesc)!!
        tvMonthRent = findViewById(R.id.tvMonthRent)!!
        progressBar = findViewById(R.id.progressBar)!!
        llContent = findViewById(R.id.llContent)!!
        clHouseBaseInfo = findViewById(R.id.cl_house_base_info)!!
        tvHouseLocationTitle = findViewById(R.id.tv_house_location_title)!!
        tvHouseLocation = findViewById(R.id.tv_house_location)!!
        tvOrientationTitle = findViewById(R.id.tv_orientation_title)!!
        tvOrientation = findViewById(R.id.tv_orientation)!!
        tvHouseAreaTitle = findViewById(R.id.tv_house_area_title)!!
        tvHouseArea = findViewById(R.id.tv_house_area)!!
        tvFloorTitle = findViewById(R.id.tv_floor_title)!!
        tvFloor = findViewById(R.id.tv_floor)!!

        setHideable2(true)
        rvFacilities.adapter = facilitiesAdapter
        rvFacilitiesQuestions.adapter = questionAdapter
        tvShowAllFacilities.setOnClickListener(this)
        tvFacilitieQues.setOnClickListener(this)
        tvBook.setOnClickListener(this)
        tvConsult.setOnClickListener(this)
        // The tapped item's send_text becomes the message, or an empty string if the item or its
        // text is null. All other bookHouse arguments match the facility question tap.
        questionAdapter.setOnItemClickListener { _, _, position ->
            val house = houseDetail ?: return@setOnItemClickListener
            if (CoreModuleUtil.checkLogin(context)) {
                val item = questionAdapter.getItem(position)
                val sendText = item?.send_text ?: ""
                val hireWay = house.common_info?.hire_way ?: ""
                bookHelper?.bookHouse(
                    house,
                    sourceTag ?: "",
                    fromType,
                    "2",
                    2,
                    hireWay,
                    "",
                    false,
                    sendText,
                    "228",
                    true
                )
            }
        }
        rvFacilitiesQuestions.addItemDecoration(HouseDetailQuestionListAdapter.QuestionItemDecoration())
        // Binds data that bindHouseDetail stored before the views existed, because that earlier
        // call returned before touching any view.
        houseDetail?.let {
            bindHouseDetail(it, houseAddressDesc ?: "")
        }
    }

    override fun onStop() {
        super.onStop()
        scope.coroutineContext.cancelChildren()
    }

    fun bindHouseDetail(houseDetail: NewHouseDetailBean, houseAddressDesc: String) {
        this.houseDetail = houseDetail
        this.houseAddressDesc = houseAddressDesc
        // tvHouseAddress stands in for every view, since onCreate assigns all of them together.
        // Before onCreate the data is only stored.
        if (!::tvHouseAddress.isInitialized) return
        tvHouseAddressDesc.text = houseAddressDesc
        tvHouseAddress.text = houseDetail.base_info?.title
        tvMonthRent.text = houseDetail.base_info?.pay?.rent
        // Hides the loader and shows the content on the first successful bind.
        progressBar.visibility = View.INVISIBLE
        llContent.visibility = View.VISIBLE
        houseDetail.base_info?.let { baseInfo ->
            showBaseInfo(baseInfo)
        }

        houseDetail.facilities?.let { feature ->
            tvFacilitieQues.text = feature.question
            // A null, empty or whitespace-only question hides the question text instead of showing
            // a blank row.
            tvFacilitieQues.visibility = if (feature.question.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            val list = feature.list ?: emptyList()
            rvFacilities.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

            rvFacilitiesQuestions.visibility = if (feature.question_list.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Receives the raw question_list, which may be null; visibility was already set above
            // from the same list.
            questionAdapter.setNewData(feature.question_list)
            // 配套设施
            if (list.isNotEmpty()) {
                // Shows at most 12 facilities at first. For example, 15 items put the first 12 in
                // the grid and show the expand button, while 12 or fewer show all of them with no
                // button.
                if (list.size > 12) {
                    facilitiesAdapter.setNewData(list.subList(0, 12))
                    tvShowAllFacilities.visibility = View.VISIBLE
                } else {
                    facilitiesAdapter.setNewData(list)
                    tvShowAllFacilities.visibility = View.GONE
                }
            } else {
                facilitiesAdapter.setNewData(list)
                tvShowAllFacilities.visibility = View.GONE
            }
            // Resets the toggle label and down arrow on every bind, because the grid has just been
            // set to its collapsed length.
            tvShowAllFacilities.text = "展开"
            tvShowAllFacilities.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_new_house_detail_arrow_down, 0
            )
        } ?: run {
            // Without facilities the grid is cleared and the toggle hidden. The question text and
            // question list keep whatever state they had before.
            facilitiesAdapter.setNewData(null)
            tvShowAllFacilities.visibility = View.GONE
        }
    }

    /**
     * Fills the info rows by position: index 0 is location, 1 orientation, 2 area, 3 floor. The
     * block hides when the list is null or empty, and only the floor row hides when its entry is
     * missing. For example, 3 properties fill location, orientation and area and hide the floor
     * row.
     */
    private fun showBaseInfo(baseInfo: NewHouseDetailBean.BaseIno) {
        val properties = baseInfo.propertys
        clHouseBaseInfo.visibility =
            if (properties.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        if (!properties.isNullOrEmpty()) {
            tvHouseLocationTitle.text = properties[0].title
            tvHouseLocation.text = properties[0].text

            if (properties.size > 1) {
                tvOrientationTitle.text = properties[1].title
                tvOrientation.text = properties[1].text
            }
            if (properties.size > 2) {
                tvHouseAreaTitle.text = properties[2].title
                tvHouseArea.text = properties[2].text
            }
            if (properties.size > 3) {
                tvFloorTitle.text = properties[3].title
                tvFloor.text = properties[3].text
                tvFloorTitle.visibility = View.VISIBLE
                tvFloor.visibility = View.VISIBLE
            } else {
                tvFloorTitle.visibility = View.GONE
                tvFloor.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the current state from the adapter, where more than 12 shown items means expanded. For
     * example, with 20 facilities a tap goes from 12 items and "展开" to 20 items and "收起", and the
     * next tap goes back to 12.
     */
    private fun toggleFacilities() {
        val house = houseDetail
        val facilities = house?.facilities
        val list = facilities?.list ?: emptyList()
        // Lists of 12 or fewer have nothing hidden, so the tap is ignored. This also covers
        // unbound data, which yields an empty list.
        if (list.size <= 12) return
        // 展开或收起配套设施
        if (facilitiesAdapter.itemCount > 12) {
            facilitiesAdapter.setNewData(list.subList(0, 12))
            tvShowAllFacilities.text = "展开"
            tvShowAllFacilities.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_new_house_detail_arrow_down, 0
            )
        } else {
            facilitiesAdapter.setNewData(list)
            tvShowAllFacilities.text = "收起"
            tvShowAllFacilities.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_new_house_detail_arrow_up, 0
            )
        }
    }
}
