/*
 * Shows rental transaction history for one area, subway line or residential compound: a summary
 * header with prices, counts, labels and a monthly chart; a leaderboard and a lower-level
 * leaderboard; a horizontal list of past deals; and a paged list of hot houses. The presenter is
 * created in onCreate, and reloadWithFilters sends the first batch of requests. Results come back
 * through the HistoryTransactionView callbacks (showSubHistory, showSubAreaTop,
 * showCommunityRanking, showCommunityHouses). Leaderboard taps, the area and subway pickers, and
 * the time and rent-type popup all rewrite the shared filterParams map and the two page counters
 * before requesting again. Clicking a house opens the detail route, the heart icon toggles a
 * favourite, and the advisory button or the back-press dialog starts a consultation.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.historytransaction

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.noober.background.BackgroundLibrary
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bradevik.elvalio.componentmodule.util.DateUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.LineGraphicView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.common.adapter.HouseListAdapter
import com.bradevik.elvalio.coremodule.common.bean.NewCommunityHouseBean
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.common.listener.OnCommonFilterConditionListener
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.ParamsPassTool
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.HistoryTransactionsFilterBean
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean
import com.bradevik.elvalio.housemodule.bean.OperatorInfo
import com.bradevik.elvalio.housemodule.bean.SubAreaHistoryTopBean
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.dialog.HistoryRecDialog
import com.bradevik.elvalio.housemodule.housedetail.adapter.CommunityRankingAdapter
import com.bradevik.elvalio.housemodule.housedetail.adapter.HistoryDealHouseAdapter
import com.bradevik.elvalio.housemodule.housedetail.adapter.HistoryFilterAdapter
import com.bradevik.elvalio.housemodule.util.HorizontalLoadMoreView
import com.bradevik.elvalio.housemodule.view.SlashView
import kotlin.math.max
import kotlin.math.min

@WakeAppFromOuter(
    source = ["/BLTHouseModule/historyTransactions"],
    target = "/house/history_transactions",
    login = false
)
@Route(path = "/house/history_transactions")
class HistoryTransactionsActivity : BaseActivity(), View.OnClickListener, HistoryTransactionView,
    OnCommonFilterConditionListener, HouseListAdapter.CollectCallback, AndroidExtensions {

    /**
     * Latest summary from showSubHistory; bindHistoryHeader draws it, and the back-press dialog
     * reads popup_info from it.
     */
    private var subHistory: NewHouseDetailBean.SubHistory? = null
    /**
     * Created in onCreate before initData and initView, because initView reads areaName,
     * subdistrictName, areaId and subwayId from it.
     */
    private var presenter: HistoryTransactionPresenterImpl<HistoryTransactionsActivity>? = null
    /**
     * Filled in initData; updateFilterTabs reads it inside initView, so initData must run first or
     * the lateinit access throws.
     */
    private lateinit var timeFilters: List<HistoryTransactionsFilterBean>
    private lateinit var hireWayFilters: List<HistoryTransactionsFilterBean>
    /**
     * First page or appended page of hot houses, last set in showCommunityHouses; the dialog
     * confirm and the login result consult about item 0 of it.
     */
    private var houseList: List<NewHouseRes>? = null
    /**
     * Header inflated into the hot-house list; it holds the summary, the chart, both leaderboards
     * and the deal list, so their views are looked up through it.
     */
    private lateinit var headView: View

    // 楼盘模式状态：true=模式2（顶部展示自身楼盘历史成交信息），false=模式1（顶部展示上级结果）
    private var subdistrictMode = false

    // 时间筛选面板
    private var filterView: View? = null
    /**
     * True while the time or rent-type panel is attached to clFilterContainer; showFilterPopup
     * uses it to toggle, and onClick uses it to close the panel before opening another one.
     */
    private var filterShowing = false

    // 筛选参数（默认：近6个月, 全部）
    private var timeType = DEFAULT_TIME_TYPE
    private var hireWayType = DEFAULT_HIRE_WAY_TYPE

    // 分页
    private var page = 1
    /**
     * Page counter for the hot-house list, separate from page, which drives the deal list; each
     * one is reset to 1 on a new selection and raised by its own load-more listener.
     */
    private var hotPage = 1

    /**
     * Text built in startConsult; openSkillGroup and both consultHouse calls reuse it, so it stays
     * empty until startConsult has run.
     */
    private var consultText = ""

    private val filterUtil = CommonFilterUtil()

    /**
     * Request map shared by every request on this page. It holds at most one of "area_ids",
     * "subway_ids" or "id" (the compound id) after a selection. The area and subway branches
     * overwrite that key with a parent id for one parent-level loadSubHistory call, then put the
     * selected id back, so later load-more requests still use the selection.
     */
    var filterParams: HashMap<String, Any> = HashMap()

    private val rankingAdapter by lazy { CommunityRankingAdapter() }
    /**
     * Second instance for the lower-level leaderboard; it is bound to rvSubAveragePrice only when
     * updateHeadViewState finds an area or subway selection.
     */
    private val subRankingAdapter by lazy { CommunityRankingAdapter() }
    private val historyDealAdapter by lazy { HistoryDealHouseAdapter() }
    private val hotHouseAdapter by lazy { HouseListAdapter(null, null) }
    private val filterAdapter by lazy { HistoryFilterAdapter(null) }

    /**
     * View cache backing e and findView.
     */
    private var androidExtensionsImpl = AndroidExtensionsImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContentView so the background library can handle the
        // views inflated from the layout.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_transactions)
        InjectProcessor.injectActivity(this)
        presenter = HistoryTransactionPresenterImpl(this, this)
        initData()
        initView()
        // Runs after setContentView so that cl_root exists; the loading, content and error states
        // switch inside it.
        initLoadingViewById(R.id.cl_root)

        // Sends the first requests only after the adapters and listeners are bound, so the first
        // responses have somewhere to go.
        reloadWithFilters()
    }

    private fun initData() {
        timeFilters = getTimeFilterItems()
        hireWayFilters = getHireWayFilterItems()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        hotHouseAdapter.setCollectCallback(this)

        // A non-blank area name takes the title and is shown red; otherwise the compound name is
        // shown in the default colour.
        if (!presenter?.areaName?.isBlank()!!) {
            findView<MediumBoldTextView>(R.id.tvCommunity)
                .text = presenter?.areaName
            findView<MediumBoldTextView>(R.id.tvCommunity).setTextColor(resources.getColor(R.color.color_ff3e33))
        } else {
            findView<MediumBoldTextView>(R.id.tvCommunity)
                .text = presenter?.subdistrictName
        }
        // Sets the time and rent-type tab texts from the defaults "3" and "0".
        updateFilterTabs()

        hotHouseAdapter.bindToRecyclerView(findView(R.id.rvHotHouse))
        // Inflated with the RecyclerView as parent but not attached, so it gets that parent's
        // layout params; addHeaderView attaches it.
        headView = layoutInflater.inflate(
            R.layout.layout_head_history_trade,
            findView<RecyclerView>(R.id.rvHotHouse),
            false
        )
        hotHouseAdapter.addHeaderView(headView)
        headView.findViewById<SlashView>(R.id.slashView)
            .setViewColor("#f3dfbe")
        // Opens the house detail with view_from "55" and a 1-based position, so the adapter's
        // first row is sent as "1".
        hotHouseAdapter.setOnItemChildClickListener { _, _, position ->
            val res = hotHouseAdapter.getItem(position) as NewHouseRes
            val bundle = Bundle()
            bundle.putString("house_id", res.house_id)
            bundle.putString("view_from", "55")
            bundle.putString("position", (position + 1).toString())
            BltRouterManager.startActivity(this, "/house/new_house_detail", bundle)
        }
        hotHouseAdapter.setOnLoadMoreListener(
            {
                // Raised before the request so the next page is fetched; showCommunityHouses
                // compares hotPage with 1 to decide between replacing and appending.
                hotPage++
                presenter?.loadPageData(hotPage.toString(), filterParams)
            },
            findView(R.id.rvHotHouse)
        )

        // 子排行榜
        updateHeadViewState(headView)

        rankingAdapter.bindToRecyclerView(headView.findViewById(R.id.rvAveragePrice))
        rankingAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i)
            // A safe cast; a non-TopBean item gives null, and applyAreaSelection then matches no
            // branch.
            applyAreaSelection(item as? SubAreaHistoryTopBean.TopBean?)
        }

        // Horizontal footer for the sideways deal list.
        historyDealAdapter.setLoadMoreView(HorizontalLoadMoreView())
        historyDealAdapter.bindToRecyclerView(headView.findViewById(R.id.rvHistoryHouse))
        historyDealAdapter.setOnItemClickListener { _, _, position ->
            val item = historyDealAdapter.getItem(position)
            if (item != null) {
                val bundle = Bundle()
                bundle.putString("house_id", item.house_id)
                bundle.putString("view_from", "55")
                bundle.putString("position", (position + 1).toString())
                BltRouterManager.startActivity(this, "/house/new_house_detail", bundle)
            }
        }
        historyDealAdapter.setOnLoadMoreListener(
            {
                // Raised before the request so the next page is asked for; showCommunityRanking
                // appends when page is above 1.
                page++
                presenter?.requestPage(filterParams, page.toString())
            },
            headView.findViewById(R.id.rvHistoryHouse)
        )

        findView<MediumBoldTextView>(R.id.tvCommunity).setOnClickListener(this)
        findView<MediumBoldTextView>(R.id.tvTime).setOnClickListener(this)
        findView<MediumBoldTextView>(R.id.tvType).setOnClickListener(this)
        headView.findViewById<LinearLayout>(R.id.llSelectMore)
            .setOnClickListener(this)
        headView.findViewById<LinearLayout>(R.id.llSubSelectMore)
            .setOnClickListener(this)
        findView<TextView>(R.id.btnAdvisory).setOnClickListener(this)
    }

    /**
     * Called once from initView. With an area or subway id, the title becomes clickable with a
     * down arrow, the time tab is hidden, and the lower leaderboard is shown and bound. Otherwise
     * only a compound is shown: the title is not clickable and the time tab stays visible.
     */
    private fun updateHeadViewState(headView: View) {
        val hasSelection = !presenter?.areaId.isNullOrBlank()
                || !presenter?.subwayId.isNullOrBlank()
        if (hasSelection) {
            findView<MediumBoldTextView>(R.id.tvCommunity)
                .isClickable = true
            findView<MediumBoldTextView>(R.id.tvTime).visibility =
                View.GONE
            headView.findViewById<ConstraintLayout>(R.id.clSubLeaderboard).visibility =
                View.VISIBLE
            findView<MediumBoldTextView>(R.id.tvCommunity)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_down_arrow_grey, 0
                )
            // Gap between the title text and its arrow, 6 dp converted to pixels.
            findView<MediumBoldTextView>(R.id.tvCommunity).compoundDrawablePadding = dpToPx(6)
                .toInt()
            subRankingAdapter.bindToRecyclerView(headView.findViewById(R.id.rvSubAveragePrice))
            subRankingAdapter.setOnItemClickListener { adapter, _, i ->
                val item = adapter.getItem(i)
                applyAreaSelection(item as? SubAreaHistoryTopBean.TopBean?)
            }
        } else {
            findView<MediumBoldTextView>(R.id.tvCommunity)
                .isClickable = false
            findView<MediumBoldTextView>(R.id.tvTime).visibility =
                View.VISIBLE
        }
    }

    /**
     * 处理排行榜/列表子项点击：
     * - 优先按区域查询（area_id）
     * - 若无区域，则按地铁查询（subway_id）
     * - 若均无，则进入楼盘模式（subdistrict_id）
     */
    private fun applyAreaSelection(data: SubAreaHistoryTopBean.TopBean?) {
        // A new selection starts both lists again from page 1, so the following responses replace
        // the old rows instead of being appended.
        page = 1
        hotPage = 1
        findView<ConstraintLayout>(R.id.clLeaderboard).visibility =
            View.VISIBLE

        // 优先区域
        if (!data?.area_id.isNullOrBlank()) {
            subdistrictMode = false
            // Clears the compound and subway keys so that only area_ids narrows the requests.
            filterParams.remove("id")
            filterParams.remove("subway_ids")
            data?.area_id?.let { filterParams["area_ids"] = it }
            presenter?.requestHistoryByFilter(
                true,
                filterParams,
                timeType,
                hireWayType
            )
            presenter?.requestPage(filterParams, page.toString())
            presenter?.loadPageData(hotPage.toString(), filterParams)
            presenter?.loadSubHistory(filterParams, false)

            // 加载区域的父级数据
            val fid = CommonFilterUtil.getAreaFidFromIds(filterParams["area_ids"] as? String)
            if (Util.isNotEmpty(fid)) {
                filterParams["area_ids"] = fid
                presenter?.loadSubHistory(filterParams, true)
            }
            // Puts the selected area back after the parent request; load-more listeners and later
            // popups reuse filterParams.
            data?.area_id?.let { filterParams["area_ids"] = it }
            val areaById = filterUtil.findAreaById(data?.area_id)
            findView<MediumBoldTextView>(R.id.tvCommunity).text = areaById?.name

            // 其次地铁
        } else if (!data?.subway_id.isNullOrBlank()) {
            subdistrictMode = false
            filterParams.remove("id")
            filterParams.remove("area_ids")
            data?.subway_id?.let { filterParams["subway_ids"] = it }
            presenter?.requestHistoryByFilter(
                true,
                filterParams,
                timeType,
                hireWayType
            )
            presenter?.requestPage(filterParams, page.toString())
            presenter?.loadPageData(hotPage.toString(), filterParams)
            presenter?.loadSubHistory(filterParams, false)

            // 加载父级数据
            val fid = CommonFilterUtil.getSubwayFid(filterParams["subway_ids"] as? String)
            if (Util.isNotEmpty(fid)) {
                filterParams["subway_ids"] = fid
                presenter?.loadSubHistory(filterParams, true)
            }
            data?.subway_id?.let { filterParams["subway_ids"] = it }
            val subById = filterUtil.findSubById(data?.subway_id)
            findView<MediumBoldTextView>(R.id.tvCommunity).text = subById?.name

            // 最后楼盘
        } else if (!data?.subdistrict_id.isNullOrBlank()) {
            subdistrictMode = true
            filterParams.remove("area_ids")
            filterParams.remove("subway_ids")
            // Repeats the outer blank check; the inner test also rules out a null data before
            // writing "id".
            if (!data?.subdistrict_id.isNullOrBlank() && data != null) {
                data.subdistrict_id?.let { filterParams["id"] = it }
            }
            presenter?.requestHistoryByFilter(
                true,
                filterParams,
                timeType,
                hireWayType
            )
            presenter?.requestPage(filterParams, page.toString())
            presenter?.loadPageData(hotPage.toString(), filterParams)
            presenter?.loadSubHistory(filterParams, false)
            // 模式2需要将下级排行榜隐藏
            findView<ConstraintLayout>(R.id.clSubLeaderboard).visibility =
                View.GONE
            findView<MediumBoldTextView>(R.id.tvCommunity).text = data?.subdistrict_name
        }
    }

    /** 时间和状态tab显示 */
    fun updateFilterTabs() {
        for (filter in timeFilters) {
            if (filter.type == timeType) {
                findView<MediumBoldTextView>(R.id.tvTime).text =
                    filter.content
            }
        }
        for (filter in hireWayFilters) {
            if (filter.type == hireWayType) {
                findView<MediumBoldTextView>(R.id.tvType).text =
                    filter.content
            }
        }
        if (DEFAULT_TIME_TYPE == timeType) {
            findView<MediumBoldTextView>(R.id.tvTime).setTextColor(
                ContextCompat.getColor(this, R.color.color_666666)
            )
            val arrow1 = ContextCompat.getDrawable(this, R.drawable.ic_down_arrow_grey)
            // setCompoundDrawables needs explicit bounds, so the arrow is sized to its minimum
            // width and height.
            arrow1?.setBounds(0, 0, arrow1.minimumWidth, arrow1.minimumHeight)
            findView<MediumBoldTextView>(R.id.tvTime)
                .setCompoundDrawables(
                    null,
                    null,
                    arrow1,
                    null
                )
        } else {
            findView<MediumBoldTextView>(R.id.tvTime).setTextColor(
                ContextCompat.getColor(this, R.color.color_FF3E33)
            )
            val arrow1 = ContextCompat.getDrawable(this, R.drawable.ic_down_arrow_red)
            arrow1?.setBounds(0, 0, arrow1.minimumWidth, arrow1.minimumHeight)
            findView<MediumBoldTextView>(R.id.tvTime)
                .setCompoundDrawables(
                    null,
                    null,
                    arrow1,
                    null
                )
        }
        if (DEFAULT_HIRE_WAY_TYPE == hireWayType) {
            findView<MediumBoldTextView>(R.id.tvType).setTextColor(
                ContextCompat.getColor(this, R.color.color_666666)
            )
            val arrow2 = ContextCompat.getDrawable(this, R.drawable.ic_down_arrow_grey)
            arrow2?.setBounds(0, 0, arrow2.minimumWidth, arrow2.minimumHeight)
            findView<MediumBoldTextView>(R.id.tvType)
                .setCompoundDrawables(
                    null,
                    null,
                    arrow2,
                    null
                )
        } else {
            findView<MediumBoldTextView>(R.id.tvType).setTextColor(
                ContextCompat.getColor(this, R.color.color_FF3E33)
            )
            val arrow2 = ContextCompat.getDrawable(this, R.drawable.ic_down_arrow_red)
            arrow2?.setBounds(0, 0, arrow2.minimumWidth, arrow2.minimumHeight)
            findView<MediumBoldTextView>(R.id.tvType)
                .setCompoundDrawables(
                    null,
                    null,
                    arrow2,
                    null
                )
        }
    }

    /** 按初始的区域、地铁或楼盘条件发起请求 */
    fun reloadWithFilters() {
        if (!presenter?.areaId.isNullOrBlank()) {
            filterParams.remove("id")
            presenter?.areaId?.let { filterParams["area_ids"] = it }
            presenter?.requestHistoryByFilter(
                false,
                filterParams,
                timeType,
                hireWayType
            )
            presenter?.requestPage(filterParams, page.toString())
            presenter?.loadPageData(hotPage.toString(), filterParams)
            presenter?.loadSubHistory(filterParams, false)
            // 加载区域的父级数据
            val fid = CommonFilterUtil.getAreaFidFromIds(presenter?.areaId)
            if (Util.isNotEmpty(fid)) {
                // Swaps in the parent area id only for the parent-level call, then restores
                // presenter.areaId below.
                filterParams["area_ids"] = fid
                presenter?.loadSubHistory(filterParams, true)
            }
            presenter?.areaId?.let { filterParams["area_ids"] = it }
        } else if (!presenter?.subwayId.isNullOrBlank()) {
            filterParams.remove("id")
            presenter?.subwayId?.let { filterParams["subway_ids"] = it }
            presenter?.requestHistoryByFilter(
                false,
                filterParams,
                timeType,
                hireWayType
            )
            presenter?.requestPage(filterParams, page.toString())
            presenter?.loadPageData(hotPage.toString(), filterParams)
            presenter?.loadSubHistory(filterParams, false)
            //加载地铁父级数据
            val fid = CommonFilterUtil.getSubwayFid(presenter?.subwayId)
            if (Util.isNotEmpty(fid)) {
                filterParams["subway_ids"] = fid
                presenter?.loadSubHistory(filterParams, true)
            }
            presenter?.subwayId?.let { filterParams["subway_ids"] = it }
        } else if (!presenter?.subdistrictId.isNullOrBlank()) {
            filterParams.remove("area_ids")
            filterParams.remove("subway_ids")
            // Repeats the check of the branch above; it only guards writing "id".
            if (!presenter?.subdistrictId.isNullOrBlank()) {
                presenter?.subdistrictId?.let { filterParams["id"] = it }
            }
            presenter?.requestHistoryByFilter(
                false,
                filterParams,
                timeType,
                hireWayType
            )
            presenter?.requestPage(filterParams, page.toString())
            presenter?.loadPageData(hotPage.toString(), filterParams)
            presenter?.loadSubHistory(filterParams, false)
        }
    }

    /**
     * Sets the title state from subdistrictMode before binding the new summary.
     */
    override fun showSubHistory(result: NewHouseDetailBean.SubHistory?) {
        showContentView()
        updateCommunityTitleState()
        subHistory = result
        bindHistoryHeader()
    }

    /**
     * Compound mode makes the title a plain, non-clickable grey label and shows the time tab. Area
     * or subway mode makes it a red clickable picker with an arrow and hides the time tab.
     */
    private fun updateCommunityTitleState() {
        if (subdistrictMode) {
            findView<MediumBoldTextView>(R.id.tvCommunity).isClickable = false
            findView<MediumBoldTextView>(R.id.tvCommunity).setTextColor(
                resources.getColor(R.color.color_333333)
            )
            findView<MediumBoldTextView>(R.id.tvCommunity)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 0, 0
                )
            findView<MediumBoldTextView>(R.id.tvTime).visibility =
                View.VISIBLE
        } else {
            findView<MediumBoldTextView>(R.id.tvCommunity).isClickable = true
            findView<MediumBoldTextView>(R.id.tvCommunity).setTextColor(
                resources.getColor(R.color.color_ff3e33)
            )
            findView<MediumBoldTextView>(R.id.tvCommunity)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_down_arrow_grey, 0
                )
            findView<MediumBoldTextView>(R.id.tvTime).visibility =
                View.GONE
        }
    }

    private fun bindHistoryHeader() {
        // Nothing is drawn until a summary arrives, so the header keeps its layout defaults.
        if (subHistory == null) return
        subHistory?.apply {
            // Empty or "0" prices show a dash instead of a zero price.
            if (average_price.isNullOrEmpty() || "0" == average_price) {
                headView.findViewById<MediumBoldTextView>(R.id.tvAveragePrice)
                    .text = "—"
            } else {
                headView.findViewById<MediumBoldTextView>(R.id.tvAveragePrice)
                    .text = average_price
            }
            if (highest_price.isNullOrEmpty() || "0" == highest_price) {
                headView.findViewById<MediumBoldTextView>(R.id.tvMaxPrice)
                    .text = "—"
            } else {
                headView.findViewById<MediumBoldTextView>(R.id.tvMaxPrice)
                    .text = highest_price
            }
            if (lowest_price.isNullOrEmpty() || "0" == lowest_price) {
                headView.findViewById<MediumBoldTextView>(R.id.tvLowPrice)
                    .text = "—"
            } else {
                headView.findViewById<MediumBoldTextView>(R.id.tvLowPrice)
                    .text = lowest_price
            }
            // Counts fall back to "0" when missing, unlike prices.
            if (!transaction_num.isNullOrEmpty()) {
                headView.findViewById<MediumBoldTextView>(R.id.tvVolumeNum)
                    .text = transaction_num
            } else {
                headView.findViewById<MediumBoldTextView>(R.id.tvVolumeNum)
                    .text = "0"
            }
            if (!rent_num.isNullOrEmpty()) {
                headView.findViewById<MediumBoldTextView>(R.id.tvRemainingNum)
                    .text = rent_num
            } else {
                headView.findViewById<MediumBoldTextView>(R.id.tvRemainingNum)
                    .text = "0"
            }
            if (!appointment_num.isNullOrEmpty()) {
                headView.findViewById<MediumBoldTextView>(R.id.tvOrderNum)
                    .text = appointment_num
            } else {
                headView.findViewById<MediumBoldTextView>(R.id.tvOrderNum)
                    .text = "0"
            }
            // 成交标签
            if (!transaction_txt.isNullOrEmpty()) {
                headView.findViewById<LinearLayout>(R.id.llLabel).visibility =
                    View.VISIBLE
                // Clears the labels of an earlier summary before adding one TextView per label, so
                // a reload does not duplicate them.
                headView.findViewById<LinearLayout>(R.id.llLabel).removeAllViews()
                for (s in transaction_txt.orEmpty()) {
                    val tv = TextView(this@HistoryTransactionsActivity)
                    tv.text = s
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    tv.setTextColor(resources.getColor(R.color.color_a35219))
                    // Padding order is left, top, right, bottom: 15 dp on left, top and bottom,
                    // and 3 dp on the right.
                    tv.setPadding(
                        dpToPx(15)
                            .toInt(), dpToPx(15)
                            .toInt(), dpToPx(3)
                            .toInt(), dpToPx(15)
                            .toInt()
                    )
                    tv.compoundDrawablePadding = dpToPx(5)
                        .toInt()
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_transaction_icon,
                        0,
                        0,
                        0
                    )
                    headView.findViewById<LinearLayout>(R.id.llLabel).addView(tv)
                }
            } else {
                headView.findViewById<LinearLayout>(R.id.llLabel).visibility =
                    View.GONE
            }
            // 折线图
            if (!line_chart_list.isNullOrEmpty()) {
                headView.findViewById<ConstraintLayout>(R.id.clLgv).visibility =
                    View.VISIBLE
                val valueList = ArrayList<Double>()
                val xList = ArrayList<String>()
                val descList = ArrayList<String>()
                for (info in line_chart_list!!) {
                    // Prices are scaled to thousands, so 4500 plots as 4.5. A null average_price
                    // adds no value, but the month label and point text are still added.
                    info.average_price?.let { valueList.add(it.toDouble() / 1000) }
                    xList.add(info.month + "月")
                    descList.add(info.point_text)
                }
                var maxValue = 0.0
                for (value in valueList) {
                    maxValue = max(maxValue, value)
                }
                var minValue = 100.0
                for (value in valueList) {
                    minValue = min(minValue, value)
                }
                // 调整y轴坐标系
                val floorMax = Math.ceil(maxValue)
                val gapValue: Float = floorMax.toFloat() / 3
                headView.findViewById<LineGraphicView>(R.id.lgv).setData(valueList, xList, descList, floorMax.toInt(), gapValue)
            } else {
                headView.findViewById<ConstraintLayout>(R.id.clLgv).visibility =
                    View.GONE
            }
        }
    }

    /**
     * Toggles the shared filter panel: type 0 lists time ranges and type 1 lists rent types. The
     * panel view is inflated once and reused. The item listener is set again on each opening so
     * that it captures the current type. Picking an item stores the type, closes the panel and
     * asks only for the history summary again, not for the lists.
     */
    private fun showFilterPopup(type: Int) {
        if (!filterShowing) {
            findView<ConstraintLayout>(R.id.clFilterContainer).visibility =
                View.VISIBLE
            if (filterView == null) {
                filterView = LayoutInflater.from(this).inflate(
                    R.layout.poup_history_house_time,
                    findView<ConstraintLayout>(R.id.clFilterContainer), false
                )
            }
            val tvPopTitle = filterView?.findViewById<TextView>(R.id.tvPopTitle)
            val rvTime = filterView?.findViewById<RecyclerView>(R.id.rvTime)
            // Four columns, so the four time entries fit on one row and the three rent types leave
            // one cell empty.
            rvTime?.layoutManager = GridLayoutManager(this, 4)
            // The adapter gets both current types so it can mark the selected entry whichever list
            // it shows.
            filterAdapter.setPrimaryType(timeType)
            filterAdapter.setSecondaryType(hireWayType)
            rvTime?.adapter = filterAdapter

            when (type) {
                0 -> {
                    tvPopTitle?.text = "时间范围"
                    filterAdapter.setNewData(timeFilters)
                    // Marks the open tab red; hideFilterPopup calls updateFilterTabs, which turns
                    // it grey again if the value is still the default.
                    findView<MediumBoldTextView>(R.id.tvTime)
                        .setTextColor(ContextCompat.getColor(this, R.color.color_FF3E33))
                }

                1 -> {
                    tvPopTitle?.text = "出租方式"
                    filterAdapter.setNewData(hireWayFilters)
                    findView<MediumBoldTextView>(R.id.tvType)
                        .setTextColor(ContextCompat.getColor(this, R.color.color_FF3E33))
                }
            }
            filterAdapter.setOnItemClickListener { _, _, position ->
                when (type) {
                    0 -> {
                        val item = filterAdapter.data[position] as HistoryTransactionsFilterBean
                        // Assumes every entry has a type; the lists built below all set one.
                        timeType = item.type!!
                        filterAdapter.setPrimaryType(timeType)
                    }

                    1 -> {
                        val item = filterAdapter.data[position] as HistoryTransactionsFilterBean
                        hireWayType = item.type!!
                        filterAdapter.setSecondaryType(hireWayType)
                    }
                }
                hideFilterPopup()
                presenter?.requestHistoryByFilter(
                    true,
                    filterParams,
                    timeType,
                    hireWayType
                )
            }

            filterView?.findViewById<View>(R.id.house_mask_cover)
                ?.setOnClickListener { v ->
                    hideFilterPopup()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            findView<ConstraintLayout>(R.id.clFilterContainer).animation =
                AnimationUtils.loadAnimation(this, R.anim.pull_down_in_from_top)
            // A view that still has a parent can't be added again, so the reused panel is detached
            // first.
            if (filterView?.parent != null) {
                (filterView!!.parent as ViewGroup).removeView(filterView)
            }
            findView<ConstraintLayout>(R.id.clFilterContainer).addView(filterView)
            filterShowing = true
        } else {
            hideFilterPopup()
        }
    }

    /**
     * Removes the panel, clears the showing flag and restores tab colours through
     * updateFilterTabs.
     */
    fun hideFilterPopup() {
        findView<ConstraintLayout>(R.id.clFilterContainer).animation =
            AnimationUtils.loadAnimation(this, R.anim.pull_up_out_from_top)
        findView<ConstraintLayout>(R.id.clFilterContainer).removeAllViews()
        filterShowing = false
        findView<ConstraintLayout>(R.id.clFilterContainer).visibility =
            View.GONE
        updateFilterTabs()
    }

    /**
     * isSubRequest false fills the main leaderboard, and true fills the lower one. More than five
     * rows shows the expand toggle, and five or fewer hide it. An empty list hides that board. A
     * null result changes nothing.
     */
    override fun showSubAreaTop(result: SubAreaHistoryTopBean?, isSubRequest: Boolean) {
        if (result == null) return
        if (!isSubRequest) {
            // 更新排行榜
            if (result.title != null) {
                findView<MediumBoldTextView>(R.id.tvLeaderboardTitle)
                    .text = result.title
            }
            if (Util.isListNotEmpty(result.sub_list)) {
                findView<ConstraintLayout>(R.id.clLeaderboard).visibility =
                    View.VISIBLE
                if ((result.sub_list?.size ?: 0) <= 5) {
                    findView<LinearLayout>(R.id.llSelectMore).visibility =
                        View.GONE
                } else {
                    findView<LinearLayout>(R.id.llSelectMore).visibility =
                        View.VISIBLE
                }
                rankingAdapter.setNewData(result.sub_list)
            } else {
                findView<ConstraintLayout>(R.id.clLeaderboard).visibility =
                    View.GONE
            }
            // Reads three column headings by index, for name, count and average price.
            val titles = result.column_title
            findView<TextView>(R.id.tvCommunityTitle).text =
                titles?.get(0)
            findView<TextView>(R.id.tvCountTitle).text = titles?.get(1)
            findView<TextView>(R.id.tvAveragePriceTitle).text =
                titles?.get(2)
        } else {
            // 更新下级排行榜
            if (result.title != null) {
                findView<MediumBoldTextView>(R.id.tvSubLeaderboardTitle)
                    .text = result.title
            }
            if (Util.isListNotEmpty(result.sub_list)) {
                findView<ConstraintLayout>(R.id.clSubLeaderboard).visibility =
                    View.VISIBLE
                if ((result.sub_list?.size ?: 0) <= 5) {
                    findView<LinearLayout>(R.id.llSubSelectMore).visibility =
                        View.GONE
                } else {
                    findView<LinearLayout>(R.id.llSubSelectMore).visibility =
                        View.VISIBLE
                }
                subRankingAdapter.setNewData(result.sub_list)
            } else {
                findView<ConstraintLayout>(R.id.clSubLeaderboard).visibility =
                    View.GONE
            }
            val titles = result.column_title
            findView<TextView>(R.id.tvSubCommunityTitle).text =
                titles?.get(0)
            findView<TextView>(R.id.tvSubCountTitle).text = titles?.get(1)
            findView<TextView>(R.id.tvSubAveragePriceTitle).text =
                titles?.get(2)
        }
    }

    /**
     * Deal list callback, keyed on page. An empty first page hides the section. An empty later
     * page ends load-more. Otherwise page 1 replaces the rows and later pages append.
     */
    override fun showCommunityRanking(result: NewCommunityHouseBean?) {
        if (result == null || result.list.isNullOrEmpty()) {
            if (page == 1) {
                findView<ConstraintLayout>(R.id.clHistoryHouse).visibility =
                    View.GONE
                historyDealAdapter.loadMoreEnd()
            } else {
                historyDealAdapter.loadMoreEnd()
            }
            return
        }
        val list = result.list
        if (page == 1) {
            findView<ConstraintLayout>(R.id.clHistoryHouse).visibility =
                View.VISIBLE
            historyDealAdapter.setNewData(list)
        } else {
            historyDealAdapter.addData(list!!)
        }
        historyDealAdapter.loadMoreComplete()
    }

    /**
     * Hot-house callback, keyed on hotPage. An empty first page clears the list and hides its
     * title. An empty later page keeps the title and ends load-more.
     */
    override fun showCommunityHouses(result: NewCommunityHouseBean?) {
        if (result == null || result.list.isNullOrEmpty()) {
            if (hotPage == 1) {
                hotHouseAdapter.setNewData(null)

                findView<MediumBoldTextView>(R.id.tvHotHouseTitle).visibility =
                    View.GONE
                findView<View>(R.id.viewHotRentingHouse).visibility =
                    View.GONE
            } else {
                findView<MediumBoldTextView>(R.id.tvHotHouseTitle).visibility =
                    View.VISIBLE
                findView<View>(R.id.viewHotRentingHouse).visibility =
                    View.VISIBLE
                hotHouseAdapter.loadMoreEnd()
            }
            return
        }
        val list = result.list
        houseList = list
        if (hotPage == 1) {
            // The first page replaces the adapter data, including rows from an earlier selection.
            hotHouseAdapter.setNewData(list as List<MultiItemEntity>)
        } else {
            hotHouseAdapter.addData(list!!)
        }
        findView<MediumBoldTextView>(R.id.tvHotHouseTitle).visibility =
            View.VISIBLE
        findView<View>(R.id.viewHotRentingHouse).visibility =
            View.VISIBLE
        hotHouseAdapter.loadMoreComplete()
    }

    /**
     * Sends the favourite request for this house with entrance 1008. On success it sets is_collect
     * to "0" and redraws only that row. Rooms without a house_id are ignored before the progress
     * indicator shows.
     */
    override fun onCollect(room: NewHouseRes?, position: Int) {
        if (room == null || !Util.isNotEmpty(room.house_id)) return
        showDefaultProgress()
        val map = HashMap<String, Any>()
        ParamsPassTool.put(map, "entrance", 1008)
        RetrofitUtil.getRetrofit()
            .create(HouseApiService::class.java)
            .collectHouse(room.house_id, map)
            .compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<String>(this) {
                override fun onSuccess(data: String?) {
                    ToastUtil.showSuccess(
                        "取消收藏成功哦，再看看吧~"
                    )
                    room.is_collect = "0"
                    hotHouseAdapter.notifyItemChanged(position)
                }
            })
    }

    /**
     * Calls addHouseMenuList with entrance 1008; on success it sets is_collect to "1" and redraws
     * the row.
     */
    override fun onCancelCollect(room: NewHouseRes?, position: Int) {
        showDefaultProgress()
        val map = HashMap<String, Any>()
        ParamsPassTool.put(map, "entrance", 1008)
        RetrofitUtil.getRetrofit()
            .create(HouseApiService::class.java)
            .addHouseMenuList(room?.house_id, map)
            .compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<OperatorInfo>(this) {
                override fun onSuccess(data: OperatorInfo?) {
                    ToastUtil.showSuccess("收藏房源成功")
                    room?.is_collect = "1"
                    hotHouseAdapter.notifyItemChanged(position)
                }
            })
    }

    /**
     * This view shows the error state where a loading callback would usually end.
     */
    override fun hideLoading() {
        showErrorView()
    }

    override fun onFilterSelected(params: MutableMap<String, Any>?) {}

    override fun onFilterReset(params: MutableMap<String, Any>?) {}

    /**
     * Result of the area picker. has_filter is removed before merging, so it never reaches the
     * requests. When it is true, subway_ids is dropped, both pages reset, and the same request
     * sequence runs as for an area selection, including the parent-area call. Otherwise a warning
     * asks the user to pick an area.
     */
    override fun onFilterTag(params: MutableMap<String, Any>?) {
        val hasFilter = params?.remove("has_filter") as? Boolean
        val filterStr = params?.get("filter_str") as? String
        if (Util.isNotEmpty(filterStr)) {
            findView<MediumBoldTextView>(R.id.tvCommunity).text = filterStr
        }
        // Merged even when has_filter is false, so a later request can still carry these keys.
        if (params != null) filterParams.putAll(params)
        if (hasFilter == true) {
            filterParams.remove("subway_ids")
            page = 1
            hotPage = 1
            presenter?.requestHistoryByFilter(
                true,
                filterParams,
                timeType,
                hireWayType
            )
            presenter?.requestPage(filterParams, page.toString())
            presenter?.loadPageData(hotPage.toString(), filterParams)
            presenter?.loadSubHistory(filterParams, false)

            // 加载区域的父级数据
            val areaIds = params?.get("area_ids") as? String
            val fid = CommonFilterUtil.getAreaFidFromIds(areaIds)
            if (Util.isNotEmpty(fid)) {
                filterParams["area_ids"] = fid
                presenter?.loadSubHistory(filterParams, true)
            }
            if (areaIds != null) {
                filterParams["area_ids"] = areaIds
            }
        } else {
            ToastUtil.showWarning("请选择商圈信息")
        }
    }

    /**
     * Subway counterpart of onFilterTag: it drops area_ids, uses the subway parent id, and warns
     * when has_filter is not true.
     */
    override fun onFilterUpdated(params: MutableMap<String, Any>?) {
        val hasFilter = params?.remove("has_filter") as? Boolean
        val filterStr = params?.get("filter_str") as? String
        if (Util.isNotEmpty(filterStr)) {
            findView<MediumBoldTextView>(R.id.tvCommunity).text = filterStr
        }
        if (params != null) filterParams.putAll(params)
        if (hasFilter == true) {
            filterParams.remove("area_ids")
            page = 1
            hotPage = 1
            presenter?.requestHistoryByFilter(
                true,
                filterParams,
                timeType,
                hireWayType
            )
            presenter?.requestPage(filterParams, page.toString())
            presenter?.loadPageData(hotPage.toString(), filterParams)
            presenter?.loadSubHistory(filterParams, false)

            //加载地铁父级数据
            val subwayIds = params?.get("subway_ids") as? String
            val fid = CommonFilterUtil.getSubwayFid(subwayIds)
            if (Util.isNotEmpty(fid)) {
                filterParams["subway_ids"] = fid
                presenter?.loadSubHistory(filterParams, true)
            }
            if (subwayIds != null) {
                filterParams["subway_ids"] = subwayIds
            }
        } else {
            ToastUtil.showWarning("请选择地铁信息")
        }
    }

    override fun onFilterCleared() {}
    override fun onFilterChanged(params: MutableMap<String, Any>?) {}
    override fun onFilterRange(params: MutableMap<String, Any>?) {}
    /**
     * Uses the text from the last startConsult call.
     */
    override fun openSkillGroup(skillGroupId: String) {
        presenter?.consultWithSkillGroup(consultText, skillGroupId)
    }

    /**
     * Builds the consult text from the current title. If the presenter has house detail, the
     * operator_im_contact value "1" chooses startConsult, and any other value chooses consult.
     * Without detail, it asks about the first hot house. If there is neither, nothing happens.
     */
    private fun startConsult(isOnlineChat: Boolean) {
        consultText = "你好，想咨询下" + findView<MediumBoldTextView>(R.id.tvCommunity)
            .text
            .toString() + "的房。"
        if (presenter?.houseDetail != null) {
            if ("1" == presenter?.houseDetail?.common_info?.operator_im_contact) {
                presenter?.startConsult(consultText, isOnlineChat)
            } else {
                presenter?.consult(consultText)
            }
        } else if (Util.isListNotEmpty(hotHouseAdapter.data)) {
            val item = hotHouseAdapter.data[0] as? NewHouseRes
            presenter?.consultHouse(consultText, item?.house_id, consultText)
        }
    }

    override fun onBackPressed() {
        // The date last stored after the dialog was shown; "" when never shown.
        val date = SharedPreUtil.getCacheInfo("showHistoryRecDialogDate", "") as String
        // 如果当天没有显示过，则显示弹窗
        if (DateUtil.formatCurrentTime("yyyy-MM-dd") != date) {
            val dialog = HistoryRecDialog(this)
            dialog.bindPopupInfo(subHistory?.popup_info)
            dialog.setOnClickListener(object : HistoryRecDialog.OnClickListener {
                override fun onConfirmClick() {
                    // Request code 290 matches onActivityResult, which retries the consultation
                    // after a login returns RESULT_OK.
                    if (CoreModuleUtil.checkLoginForResult(
                            this@HistoryTransactionsActivity,
                            290
                        ) && !houseList.isNullOrEmpty()
                    ) {
                        presenter?.consultHouse(
                            consultText,
                            houseList!![0].house_id,
                            subHistory?.popup_info?.consult_txt
                        )
                    }
                }

                override fun onCancelClick() {
                    finish()
                }
            })
            dialog.show()
            // Stored after show, so a back press later the same day skips the dialog.
            SharedPreUtil.putCacheInfo(
                "showHistoryRecDialogDate",
                DateUtil.formatCurrentTime("yyyy-MM-dd")
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 登录回调
        if (requestCode == 290 && resultCode == RESULT_OK) {
            if (!houseList.isNullOrEmpty()) {
                presenter?.consultHouse(
                    consultText,
                    houseList!![0].house_id,
                    subHistory?.popup_info?.consult_txt
                )
            }
        }
    }

    override fun onClick(v: View?) {
        // v is assumed non-null; click listeners are only set on the views handled below.
        when (v!!.id) {
            R.id.tvCommunity -> {
                // Closes the time or rent-type panel before opening the area and subway picker in
                // llFilterContainer.
                if (filterShowing) hideFilterPopup()
                filterUtil.showSubwayFilterPopup(
                    this,
                    findView(R.id.llFilterContainer),
                    filterParams,
                    this
                )
            }

            R.id.tvTime -> {
                // Closes the picker popup before toggling the time panel.
                filterUtil.hidePopup(this, findView(R.id.llFilterContainer))
                if (filterShowing) hideFilterPopup()
                showFilterPopup(0)
            }

            R.id.tvType -> {
                filterUtil.hidePopup(this, findView(R.id.llFilterContainer))
                if (filterShowing) hideFilterPopup()
                showFilterPopup(1)
            }

            R.id.llSelectMore -> {
                // The text and arrow follow the adapter's new expanded state.
                rankingAdapter.toggleExpanded()
                if (rankingAdapter.isExpanded) {
                    findView<TextView>(R.id.tvSelectMore).text = "收起更多"
                    findView<ImageView>(R.id.ivSelectMore)
                        .setImageResource(R.drawable.ic_arrow_up_red)
                } else {
                    findView<TextView>(R.id.tvSelectMore).text = "查看更多"
                    findView<ImageView>(R.id.ivSelectMore)
                        .setImageResource(R.drawable.ic_arrow_down_red)
                }
            }

            R.id.llSubSelectMore -> {
                subRankingAdapter.toggleExpanded()
                if (subRankingAdapter.isExpanded) {
                    findView<TextView>(R.id.tvSubSelectMore).text = "收起更多"
                    findView<ImageView>(R.id.ivSubSelectMore)
                        .setImageResource(R.drawable.ic_arrow_up_red)
                } else {
                    findView<TextView>(R.id.tvSubSelectMore).text = "查看更多"
                    findView<ImageView>(R.id.ivSubSelectMore)
                        .setImageResource(R.drawable.ic_arrow_down_red)
                }
            }

            R.id.btnAdvisory -> {
                // 这里应该先判断用户登录情况
                if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
                    BltRouterManager.startActivity(
                        this,
                        "/user/login",
                        "entrance",
                        "5"
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                startConsult(true)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The third value of each entry is the one compared with timeType; "3" matches
     * DEFAULT_TIME_TYPE.
     */
    fun getTimeFilterItems(): List<HistoryTransactionsFilterBean> = listOf(
        HistoryTransactionsFilterBean(0, "近1个月", "1"),
        HistoryTransactionsFilterBean(0, "近3个月", "2"),
        HistoryTransactionsFilterBean(0, "近6个月", "3"),
        HistoryTransactionsFilterBean(0, "近1年", "4")
    )

    /**
     * Rent-type entries; "0" matches DEFAULT_HIRE_WAY_TYPE.
     */
    fun getHireWayFilterItems(): List<HistoryTransactionsFilterBean> = listOf(
        HistoryTransactionsFilterBean(1, "全部", "0"),
        HistoryTransactionsFilterBean(1, "整租", "1"),
        HistoryTransactionsFilterBean(1, "合租", "2")
    )

    companion object {
        const val DEFAULT_TIME_TYPE = "3"
        const val DEFAULT_HIRE_WAY_TYPE = "0"
    }

    /**
     * Forwards cache lookups to androidExtensionsImpl.
     */
    override fun <T : View?> e(owner: AndroidExtensionsBase, id: Int): T? {
        return androidExtensionsImpl.e(owner, id)
    }

    // 通过视图缓存查找当前页面中的控件
    private fun <T : View> findView(id: Int): T {
        // Throws if the id isn't found, so only ids from this layout or its attached views can be
        // passed.
        return e<T>(this as AndroidExtensionsBase, id)!!
    }
}
