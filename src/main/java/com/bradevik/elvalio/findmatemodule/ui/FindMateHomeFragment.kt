/*
 * Shows a topic home screen: a header with a banner carousel and a recommended-topic row, a filter
 * bar, and a paged topic list with pull-to-refresh and load-more. loadTopics drives the list. When
 * homeResp is null it also fires loadHomeData and loadBanners. The list and header requests each
 * check whether the other response has arrived, and only when both are present do they call
 * showLoadingView and reveal the search bar. City changes arriving through onResume,
 * onHiddenChanged, onActivityResult or EventBus set needsRefresh, and refreshIfNeeded then
 * rebuilds the filter state and reloads page 1. Area and subway data is fetched at most once per
 * city, tracked by loadedCityIds, and filter labels are resolved from that data on the IO
 * dispatcher.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArraySet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.GlideRequests
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.bean.City
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterHelper
import com.bradevik.elvalio.coremodule.filter.FilterType
import com.bradevik.elvalio.coremodule.greendao.Area
import com.bradevik.elvalio.coremodule.greendao.Sub
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.util.resolveThemeAttr
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.BannerListResp
import com.bradevik.elvalio.findmatemodule.bean.TopicHomeResp
import com.bradevik.elvalio.findmatemodule.bean.TopicListResp
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import com.bradevik.elvalio.findmatemodule.databinding.FragmentFindMateHomeBinding
import com.bradevik.elvalio.findmatemodule.databinding.HeaderFindMateHomeBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder as BannerViewHolder
import com.zhpan.indicator.DrawableIndicator
import com.zhpan.indicator.base.IIndicator
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SensorsDataFragmentTitle(title = "找室友-首页")
class FindMateHomeFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentFindMateHomeBinding
    /**
     * The header binding is taken from the include inside the main layout rather than inflated
     * separately.
     */
    private lateinit var headerBinding: HeaderFindMateHomeBinding

    /**
     * Null means the header data has not loaded yet. loadTopics(1) re-requests the header and
     * banners while it is null, and refreshIfNeeded clears it to force that.
     */
    private var homeResp: TopicHomeResp? = null
    /**
     * Latest successful list response. It is read only as a "list has loaded" flag.
     */
    private var listResp: TopicListResp? = null
    /**
     * Holds the single list request in flight. Each loadTopics cancels the previous one so an
     * older page cannot land after a newer request.
     */
    private var loadJob: Job? = null

    /**
     * Set when the city changed while the fragment was not visible. It is consumed and cleared by
     * refreshIfNeeded.
     */
    private var needsRefresh: Boolean = false

    /**
     * Lazy, so GlideApp.with(this) runs on first use in initViews, when the fragment is already
     * attached.
     */
    private val shareAdapter: ShareAdapter by lazy { ShareAdapter(GlideApp.with(this)) }
    private val topicAdapter: FindMateTopicAdapter by lazy { FindMateTopicAdapter(GlideApp.with(this)) }
    /**
     * Request codes compared in onActivityResult.
     */
    private val requestSearch = 1
    private val requestClose = 2
    private val requestCity = 3
    /**
     * Last page that loaded successfully. It changes only on success, so a failed load-more
     * retries the same next page number.
     */
    private var currentPage: Int = 1

    /**
     * 当前城市id
     */
    private var cityId: String = ""

    /**
     * 已加载区域/地铁数据的城市id集合
     */
    private val loadedCityIds = ArraySet<String>()

    /**
     * A var because refreshIfNeeded replaces it with a fresh instance, which drops any previous
     * filter selection.
     */
    private var filterHelper = com.bradevik.elvalio.coremodule.filter.FilterHelper("findMateTopicList")

    /**
     * 筛选确认回调
     */
    private val filterConfirmListener: (FilterType, List<FilterGroupItem>) -> Unit =
        ::onFilterConfirmed

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentFindMateHomeBinding.inflate(inflater, container, false)
        headerBinding = binding.headerFindMateHome
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the toolbar by the status bar height so it is not drawn under the transparent
        // status bar set next.
        StatusBarUtil.setTitleBarPadding(requireActivity(), binding.toolbar)
        StatusBarUtil.setTransparentStatusBar(requireActivity())
        // Must run before loadTopics, which needs filterHelper configured and the adapters
        // attached.
        initViews()
        // Registered after the first request is started; the matching unregister is in
        // onDestroyView.
        loadTopics(1)
        EventBus.getDefault().register(this)

        // 本地没有当前城市的区域数据时再请求
        loadAreasForCurrentCity()
    }

    private fun initViews() {
        // An empty stored city id falls back to "1". loadAreasForCurrentCity applies the same
        // fallback.
        cityId = CityUtil.getCityId();
        if (cityId.isEmpty()) {
            cityId = "1"
        }
        // The back icon is shown only for cities that CityUtil reports as supported.
        binding.toolbar.setBackIconVisible(CityUtil.isSupportedCity(cityId));
        // 城市名（默认上海）
        val cityName = CityUtil.getCurrentCityName().takeUnless { it.isNullOrEmpty() } ?: "上海"
        // 初始化筛选Helper
        initFilterHelper()
        binding.tvCity.text = cityName

        // 初始化合租列表
        binding.rvShares.adapter = shareAdapter
        // The anonymous decoration overrides nothing, so it adds no offsets or drawing.
        binding.rvShares.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        binding.tvCity.setOnClickListener(this)

        // Retry taps from the loading/error view go to onHeaderButtonClick, which reloads page 1.
        setupLoadingView(binding.clContainer) { onHeaderButtonClick(it) }
        // 下拉刷新：强制从第一页重新加载，不依赖 currentPage
        binding.refreshLayout.setOnRefreshListener { reloadFirstPage() }
        // 上拉加载：下一页
        shareAdapter.setOnLoadMoreListener({ loadNextPage() }, binding.rvShares)

        // topicAdapter
        headerBinding.rvTopics.adapter = topicAdapter

        headerBinding.tvFindMateMore.setOnClickListener(this)
        binding.tvSearchbar.setOnClickListener(this)
        binding.flFilterLocation.setOnClickListener(this)
        binding.flFilterPrice.setOnClickListener(this)
        binding.flFilterMore.setOnClickListener(this)
        binding.flFilterSort.setOnClickListener(this)
        // Both lists open the same detail screen, keyed by the item's topicId.
        topicAdapter.setOnItemClickListener { adapter, _, position -> onRecItemClick(adapter, position) }
        shareAdapter.setOnItemClickListener { adapter, _, position -> onListItemClick(adapter, position) }
    }

    /**
     * Always page 1, so a pull-to-refresh replaces the list even after several pages were
     * appended.
     */
    private fun reloadFirstPage() {
        loadTopics(1)
    }

    /**
     * For example, with currentPage 3 this requests page 4, and currentPage becomes 4 only if that
     * request succeeds.
     */
    private fun loadNextPage() {
        loadTopics(currentPage + 1)
    }

    /**
     * Must be called again after every new FilterHelper, since the listener and location flag
     * belong to the instance.
     */
    private fun initFilterHelper() {
        filterHelper.locationFilterEnabled = true
        // Each filter type updates the style of its own tab label; other types are ignored.
        filterHelper.filterChangeListener = { filterType, isShowPopup, isChecked ->
            when (filterType) {
                FilterType.Location -> updateFilterTextStyle(binding.tvFilterLocation, isShowPopup, isChecked)
                FilterType.Rent -> updateFilterTextStyle(binding.tvFilterPrice, isShowPopup, isChecked)
                FilterType.FindMateMore -> updateFilterTextStyle(binding.tvFilterMore, isShowPopup, isChecked)
                FilterType.Sort -> updateFilterTextStyle(binding.tvFilterSort, isShowPopup, isChecked)
                else -> {}
            }
        }
    }

    /**
     * getItem can return null for an out-of-range position, and items with a null or empty id do
     * nothing.
     */
    private fun onRecItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val model = topicAdapter.getItem(position)
        if (model?.id?.isNotEmpty() == true) {
            val intent = Intent(requireActivity(), FindMateTopicDetailActivity::class.java)
            intent.putExtra("topicId", model.id)
            startActivity(intent)
        }
    }

    /**
     * Same rule as onRecItemClick, applied to the paged list.
     */
    private fun onListItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val model = shareAdapter.getItem(position)
        if (model?.id?.isNotEmpty() == true) {
            val intent = Intent(requireActivity(), FindMateTopicDetailActivity::class.java)
            intent.putExtra("topicId", model.id)
            startActivity(intent)
        }
    }

    /**
     * Builds the list request from the current filter parameters plus paging keys, then applies
     * the result differently for page 1 (replace) and later pages (append).
     */
    private fun loadTopics(page: Int) {
        // 请求界面头数据
        if (page == 1 && homeResp == null) {
            // Both header requests run on their own coroutines, independent of loadJob, so
            // cancelling a list load does not cancel them.
            loadHomeData()
            loadBanners()
        }
        // toMutableMap returns a new map, so the paging keys added below do not change the
        // helper's parameters.
        val params = filterHelper.buildRequestParams().toMutableMap()
        // P is the page number, S the page size of 20 that the short-page check below relies on,
        // and page_from is a fixed value of 3.
        params["P"] = page
        params["S"] = 20
        params["page_from"] = 3

        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // On the first load, or after a refresh that cleared homeResp, this calls
            // hideLoadingView. A later page-1 reload only shows the pull-to-refresh spinner, and
            // load-more shows neither.
            if (listResp == null || homeResp == null) {
                hideLoadingView()
            } else if (page == 1) {
                binding.refreshLayout.isRefreshing = true
            }
            val result = FindMateApis.service.getTopicList(params).safeAwait()
            // safeAwait yields a result carrying code, result and throwable. A code of 0 is
            // treated as success.
            if (result.code == 0) {
                // The search bar appears only once header data is present as well. loadHomeData
                // runs the mirror check for the other arrival order.
                if (homeResp != null) {
                    showLoadingView()
                    binding.llSearchBar.visibility = View.VISIBLE
                }
                listResp = result.result
                binding.refreshLayout.isRefreshing = false
                if (page == 1) {
                    topicAdapter.setNewData(result.result.recList)
                    shareAdapter.setNewData(result.result.list)
                    // 设置是否显示banners和topics
                    headerBinding.root.visibility = if (!result.result.recList.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // The empty view is installed once and kept for later empty results.
                    if (result.result.list.isNullOrEmpty() && shareAdapter.emptyView == null) {
                        shareAdapter.setEmptyView(R.layout.empty_view, binding.rvShares)
                    }
                } else {
                    shareAdapter.addData(result.result.list ?: emptyList())
                    shareAdapter.loadMoreComplete()
                }
                // A short page ends paging. For example, 13 items on page 2 calls loadMoreEnd,
                // while exactly 20 items allows another page-3 request.
                if (result.result.list.isNullOrEmpty() || result.result.list!!.size < 20) {
                    shareAdapter.loadMoreEnd()
                }
                currentPage = page
            } else {
                // A page-1 failure swaps to the error view. A load-more failure keeps the list and
                // lets the adapter offer a retry.
                if (page == 1) {
                    binding.refreshLayout.isRefreshing = false
                    showErrorView()
                } else {
                    shareAdapter.loadMoreFail()
                }
            }
        }
    }

    private fun refreshIfNeeded() {
        // Runs only while the fragment is resumed and not hidden, so a city change made in the
        // background waits for the next resume or unhide.
        if (isResumed && !isHidden && needsRefresh) {
            // 刷新FilterHelper
            filterHelper = FilterHelper("findMateTopicList")
            initFilterHelper()
            // 刷新标题栏
            binding.toolbar.setBackIconVisible(CityUtil.isSupportedCity(cityId));
            // The flag is cleared before reloading so that repeated calls from onResume and
            // onHiddenChanged do not reload twice.
            needsRefresh = false
            // Clearing homeResp makes the loadTopics(1) below fetch the header and banners again
            // for the new city.
            homeResp = null
            // Kept hidden until both the header and list requests succeed again.
            binding.llSearchBar.visibility = View.GONE
            binding.tvCity.text = CityUtil.getCurrentCityName()
            hideLoadingView()
            loadTopics(1)
        }
    }

    // ======================================== 请求界面头数据 ========================================

    /**
     * 请求接口数据
     */
    private fun loadHomeData() {
        // Besides the first load, this is called again on a login_success event to refresh the
        // header alone.
        lifecycleScope.launch {
            val result = FindMateApis.service.getHomePage().safeAwait()
            if (result.code == 0) {
                homeResp = result.result
                // 更新界面
                val fragment = parentFragment
                // The popup data is handed to the parent only when it is a FindMateMainFragment;
                // otherwise it is dropped.
                if (fragment is FindMateMainFragment) {
                    fragment.userInfoPopup = result.result.userInfoPopup
                }
                // If the list already arrived, this completion is the one that reveals the
                // content.
                if (listResp != null) {
                    showLoadingView()
                    binding.llSearchBar.visibility = View.VISIBLE
                }
            } else {
                showErrorView()
            }
        }
    }

    /**
     * 请求轮播图数据
     */
    private fun loadBanners() {
        // A new banner adapter is built on each success. A failure is retried only when it carries
        // a throwable, and only while the fragment is resumed.
        lifecycleScope.launch {
            val result = FindMateApis.service.getBannerList().safeAwait()
            if (result.code == 0) {
                // 设置适配器
                val loadingPic = R.mipmap.loadingpic
                val adapter = object : BaseBannerAdapter<BannerListResp.Item, BannerViewHolder<BannerListResp.Item>>() {
                    override fun bindData(
                        holder: BannerViewHolder<BannerListResp.Item>,
                        data: BannerListResp.Item?,
                        position: Int,
                        pageSize: Int
                    ) {
                        // A null item loads a null model, which leaves the placeholder image
                        // showing.
                        GlideApp.with(holder.itemView).load(data?.image_url).placeholder(loadingPic)
                            .into(holder.findViewById<ImageView>(R.id.ivBanner))
                    }

                    override fun getLayoutId(viewType: Int): Int = R.layout.item_find_mate_banner
                }
                // Configures the indicator, auto-play and looping, then creates the carousel from
                // a copy of the banners. A null banner list yields an empty carousel.
                headerBinding.vpBanner.setIndicatorStyle(0).setIndicatorView(createBannerIndicator(requireActivity())).setIndicatorSlideMode(0).setAutoPlay(true)
                    .setCanLoop(true).setIndicatorSliderColor(-1, -1).setAdapter(adapter)
                    .setOnPageClickListener { _, pos ->
                        val item = result.result.banners?.getOrNull(pos)
                        // Banners without a urlScheme do nothing on click.
                        if (item != null && !item.urlScheme.isNullOrEmpty()) {
                            WakeAppInterceptor.getInstance().openUrl(requireActivity(), item.urlScheme)
                        }
                    }.create(ArrayList(result.result.banners ?: emptyList()))
            } else if (result.throwable != null) {
                // Waits two seconds before retrying. Because this runs in lifecycleScope, the wait
                // is abandoned if the view lifecycle ends.
                delay(2000)
                if (isResumed) {
                    loadBanners()
                }
            }
        }
    }

    /**
     * Adapter for the horizontal recommended-topic row in the header.
     */
    class FindMateTopicAdapter(
        private val glideRequests: GlideRequests
    ) : BaseQuickAdapter<TopicListResp.Item, BaseViewHolder>(R.layout.item_find_mate_main_topic) {
        override fun convert(helper: BaseViewHolder, item: TopicListResp.Item) {
            // Falls back to the placeholder resource itself when the topic has no photo.
            val photoModel: Any = item.photo?.firstOrNull() ?: R.mipmap.loadingpic
            glideRequests.load(photoModel).placeholder(R.mipmap.loadingpic).into(helper.getView<ImageView>(R.id.ivPhoto))
            // 获取标签，需要进行判断
            val interests = StringBuilder()
            val list = item.userInfo?.interestText ?: emptyList()
            // The first tag is always shown. If it has more than 2 characters, it is shown alone.
            // Otherwise the first later tag of at most 2 characters is appended and the loop
            // stops. For example, ["ab","cdef","gh"] gives "ab gh", and ["abc","de"] gives "abc".
            for ((index, s) in list.withIndex()) {
                if (index == 0) {
                    interests.append(s)
                    if (s.length > 2) {
                        break
                    }
                } else if (s.length <= 2) {
                    interests.append(" ").append(s)
                    break
                }
            }

            helper.setText(R.id.tvNickname, item.userInfo?.nickname)
                .setText(R.id.tvInterests, interests.toString())
                .setText(R.id.tvTypeName, item.typeName)
        }
    }

    /**
     * Adapter for the paged list. convert accepts a null item and falls back to defaults for every
     * field.
     */
    class ShareAdapter(
        private val glideRequests: GlideRequests
    ) : BaseQuickAdapter<TopicListResp.Item, BaseViewHolder>(R.layout.item_find_mate_main_share) {
        override fun convert(helper: BaseViewHolder, item: TopicListResp.Item?) {
            // A missing photo or avatar loads an empty string, so its placeholder is what is
            // displayed.
            glideRequests.load(item?.photo?.firstOrNull() ?: "").placeholder(R.mipmap.loadingpic).into(helper.getView<ImageView>(R.id.ivPhoto))
            glideRequests.load(item?.userInfo?.headPortrait ?: "").placeholder(R.drawable.ic_find_mate_basic_info_avatar_default).into(helper.getView<ImageView>(R.id.ivAvatar))
            // 设置租金
            val tvMonthRent = helper.getView<TextView>(R.id.tvMonthRent)
            // The full text is set first, and then the amount segment is made bold and the unit
            // segment is sized to 11. A null rent shows 0.
            RichTextHelper.from(helper.itemView.context, "${item?.rentAmount ?: 0}元/月").addText(
                (item?.rentAmount ?: 0).toString(),
            ).setTypeface(Typeface.DEFAULT_BOLD).addText("元/月").setTextSize(11).applyTo(tvMonthRent)
            // 设置其余信息
            helper.setText(R.id.tvNickname, item?.userInfo?.nickname).setText(
                R.id.tvTitle, item?.title
            ).setText(R.id.tvLocation, item?.addressInfo).setGone(
                R.id.tvLocation, !item?.addressInfo.isNullOrEmpty()
            )

            // Without an area, only the hire-way name is shown. With one, for example area 20, the
            // label becomes "<hireWayName>·20m²".
            if (item?.rentArea.isNullOrEmpty()) {
                helper.setText(R.id.tvRentTypeArea, item?.hireWayName.toString())
            } else {
                helper.setText(
                    R.id.tvRentTypeArea, "${item?.hireWayName}·${item?.rentArea}m²"
                )
            }
        }
    }

    /**
     * 重新加载第一页
     */
    private fun onHeaderButtonClick(view: View) {
        // Used as the retry action of the loading view set up in initViews.
        loadTopics(1)
    }

    fun onCheckChanged(isChecked: Boolean) {

    }

    /**
     * All four indicator sizes and the gap are given in dp and converted to pixels for the current
     * context.
     */
    private fun createBannerIndicator(context: Context): IIndicator {
        return DrawableIndicator(context).setIndicatorGap(Util.dpToPx(context, 5f))
            .setIndicatorDrawable(R.drawable.indicator_home_normal, R.drawable.indicator_home_selected)
            .setIndicatorSize(
                Util.dpToPx(context, 5f),
                Util.dpToPx(context, 3f),
                Util.dpToPx(context, 7f),
                Util.dpToPx(context, 4.2f)
            )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSearchbar -> {
                // The search result comes back to onActivityResult under requestSearch.
                startActivityForResult(
                    Intent(requireActivity(), TopicSearchActivity::class.java),
                    requestSearch
                )
            }
            // 找室友普通列表
            R.id.tvFindMateMore -> {
                startActivity(FindMateListActivity::class.java)
            }
            R.id.tvCity -> {
                val bundle = Bundle()
                bundle.putString("from", "FindMateHome")
                // City choice goes through the router with a from tag, and the result returns
                // under requestCity.
                BltRouterManager.startActivityForResult(this, "/main/city_choice", bundle, requestCity)
                // The filter views are refreshed right after the chooser is launched, not when it
                // returns.
                filterHelper.refreshFilterViews(binding.flFilterContent)

            }
            R.id.flFilterLocation -> {
                // The app bar is collapsed without animation before each filter popup opens in
                // flFilterContent.
                binding.appbarLayout.setExpanded(false, false)
                filterHelper.showLocationFilter(binding.flFilterContent, filterConfirmListener)
            }
            R.id.flFilterPrice -> {
                binding.appbarLayout.setExpanded(false, false)
                filterHelper.showRentFilter(binding.flFilterContent, filterConfirmListener)
            }
            R.id.flFilterMore -> {
                binding.appbarLayout.setExpanded(false, false)
                filterHelper.showFindMateMoreFilter(binding.flFilterContent, filterConfirmListener)
            }
            R.id.flFilterSort -> {
                binding.appbarLayout.setExpanded(false, false)
                filterHelper.showSortFilter(binding.flFilterContent, filterConfirmListener)
            }
        }
    }

    /**
     * Routes results by request code. Only the city branch changes this fragment's state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestSearch && resultCode == Activity.RESULT_OK) {
            // The search screen's extras are forwarded to the list screen. It is started with the
            // same request code, so its own RESULT_OK passes through this branch again.
            val intent = Intent(requireActivity(), FindMateTopicListActivity::class.java)
            intent.putExtras(data ?: Intent())
            startActivityForResult(intent, requestSearch)
        } else if (requestCode == requestClose && resultCode != Activity.RESULT_OK) {
            // Any non-OK result for requestClose finishes the host activity.
            activity?.finish()
        } else if (requestCode == requestCity && cityId != CityUtil.getCityId()) {
            cityId = CityUtil.getCityId()
            EventBus.getDefault().post(RefreshList("city_change", cityId))
        }
    }

    override fun onDestroyView() {
        // Matches the register call in onViewCreated, so events stop once the view and its
        // bindings are gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
    /**
     * EventBus of this generation delivers to methods named onEventMainThread on the main thread,
     * so views can be touched here.
     */
    fun onEventMainThread(data: RefreshList) {
        if (data.key == "city_change") {
            // Both branches set needsRefresh, but only a visible fragment refreshes now. A hidden
            // or paused one refreshes in onResume or onHiddenChanged.
            if (isResumed && !isHidden) {
                needsRefresh = true
                refreshIfNeeded()
            } else {
                needsRefresh = true
            }
            val currentCityId = CityUtil.getCityId()
            // Area and subway data is requested only for supported cities. loadAreasAndSubways
            // skips cities already in loadedCityIds.
            if (CityUtil.isSupportedCity(currentCityId)) {
                loadAreasAndSubways(currentCityId)
            }
        } else if (data.targetType == "login_success") {
            loadHomeData()
        }
    }

    /**
     * The city may have changed while this fragment was hidden, so the cached id is compared and
     * updated before refreshIfNeeded.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (cityId != CityUtil.getCityId()) {
            needsRefresh = true
            cityId = CityUtil.getCityId()
        }
        refreshIfNeeded()
    }

    /**
     * Same check as onHiddenChanged, for returning from another activity.
     */
    override fun onResume() {
        super.onResume()
        if (cityId != CityUtil.getCityId()) {
            needsRefresh = true
            cityId = CityUtil.getCityId()
        }
        refreshIfNeeded()
    }

    override fun initData() {
    }

    override fun initView() {
    }

    // ======================== 筛选文案与区域/地铁数据 ========================

    private fun onFilterConfirmed(filterType: FilterType, checkedItems: List<FilterGroupItem>) {
        // A coroutine is launched because building the location label suspends on database
        // lookups. filterType itself is not used.
        lifecycleScope.launch {
            updateFilterItemText(checkedItems)
        }
    }

    /**
     * 从已选 checkedItems 中提取“位置 / 预算 / 更多筛选”三个维度的展示文案，并重新加载列表。
     */
    private suspend fun updateFilterItemText(checkedItems: List<FilterGroupItem>) {
        // Default tab labels, kept for any group with no usable selection.
        var location = "位置"
        var price = "预算"
        var more = "筛选"
        checkedItems.forEach { checkedItem ->
            when (checkedItem.id) {
                "location" -> {
                    // Only the first child of the location group is used. Its key selects area or
                    // subway lookup, and an unknown key yields an empty builder.
                    val childItem = checkedItem.childList.firstOrNull()
                    val keyValue = childItem?.key
                    val value = childItem?.value
                    if (!keyValue.isNullOrEmpty() && !value.isNullOrEmpty()) {
                        val sb = when (keyValue) {
                            "area_ids" -> buildAreaNames(value)
                            "subway_ids" -> buildSubwayNames(value)
                            else -> StringBuilder()
                        }
                        // Trims the trailing comma the builders append. For example, "A,B,"
                        // becomes "A,B". If no id resolved, the default label stays.
                        location = if (sb.isNotEmpty()) sb.substring(0, sb.lastIndex) else location
                    }
                }
                "rent" -> {
                    val childItem = checkedItem.childList.firstOrNull()
                    // The no-limit choice keeps the default label.
                    if (null != childItem && childItem.id != "rent_no_limit") {
                        var rentValue = checkedItem.childList[0].value
                        // Open-ended ranges are completed for display. For example, "-3000"
                        // becomes "0-3000" and "5000-" becomes "5000-不限".
                        if (rentValue.startsWith("-")) {
                            rentValue = "0$rentValue"
                        } else if (rentValue.endsWith("-")) {
                            rentValue += "不限"
                        }
                        price = rentValue
                    }
                }
                "find_mate_type" -> {
                    val childItem = checkedItem.childList.firstOrNull()
                    if (childItem != null) {
                        // The label shows the name of the first selected type.
                        more = childItem.name
                    }
                }
            }
        }
        binding.tvFilterLocation.text = location
        binding.tvFilterPrice.text = price
        binding.tvFilterMore.text = more
        // Every confirmation reloads page 1 with the helper's new parameters.
        loadTopics(1)
    }
    /**
     * 根据区域ID(如 "1,2")拼接区域名称，供筛选文案展示。
     */
    private suspend fun buildAreaNames(value: String): StringBuilder {
        val sb = StringBuilder()
        // The value is split on commas, and each id is looked up on the IO dispatcher. Ids with no
        // local record are skipped.
        for (id in value.split(',')) {
            val area: Area? = withContext(Dispatchers.IO) { obtainAreaById(id) }
            if (area != null) {
                sb.append(area.name).append(',')
            }
        }
        return sb
    }

    /**
     * 根据地铁ID(如 "1,2")拼接地铁名称，供筛选文案展示。
     */
    private suspend fun buildSubwayNames(value: String): StringBuilder {
        val sb = StringBuilder()
        for (id in value.split(',')) {
            // Same scheme as buildAreaNames, applied to subway ids.
            val subway: Sub? = withContext(Dispatchers.IO) { obtainSubwayById(id) }
            if (subway != null) {
                sb.append(subway.name).append(',')
            }
        }
        return sb
    }

    private suspend fun requestCitySubwayAndArea(
        currentCityId: String,
        versionArea: String,
        versionSub: String,
        subwayKey: String,
        areaKey: String
    ) {
        // Sends the locally cached versions, which are empty strings when nothing was stored,
        // along with the city id.
        val response = FindMateApis.service.getSubwayAndAreaList(currentCityId, versionArea, versionSub).safeAwait()
        if (response.code == 0) {
            // A second response for a city that is already loaded is discarded, since
            // loadAreasAndSubways can launch overlapping requests before the first completes.
            if (loadedCityIds.contains(currentCityId)) {
                return
            }
            val subwayAndAreaList = response.result
            // The city is marked loaded before the data is written, even if both lists come back
            // empty.
            loadedCityIds.add(currentCityId)
            // A version is stored only together with a non-empty list, so an empty list leaves the
            // cached version and data untouched.
            if (CoreModuleUtil.isListNotEmpty(subwayAndAreaList.subwayList)) {
                SharedPreUtil.putCacheInfo(subwayKey, subwayAndAreaList.subwayVersion)
                CityUtil.replaceCityDataAsync(currentCityId, subwayAndAreaList.subwayList)
            }
            if (CoreModuleUtil.isListNotEmpty(subwayAndAreaList.areaList)) {
                SharedPreUtil.putCacheInfo(areaKey, subwayAndAreaList.areaVersion)
                CityUtil.replaceCityDataAsync(currentCityId, subwayAndAreaList.areaList)
            }
            return
        }
        // Only failures with a throwable retry, after two seconds. A non-zero code with no
        // throwable is not retried.
        if (response.throwable != null) {
            delay(2000)
            loadAreasAndSubways(currentCityId)
        }
    }

    /**
     * 把多个元素用逗号拼接，末尾不带逗号。
     */
    private fun joinWithComma(set: Collection<String>): String? {
        val sb = StringBuilder()
        for (value in set) {
            sb.append(value).append(',')
        }
        return if (sb.isEmpty()) null else sb.substring(0, sb.length - 1)
    }

    private fun getCityCode(city: City): String? {
        val code = city.code
        return if (CityUtil.isSupportedCity(city.name)) CityUtil.getCityIdByCode(city.citycode) else code
    }

    private fun updateFilterTextStyle(textView: IconTextView, isShow: Boolean, isHighlight: Boolean) {
        // A tab is accent-coloured while its popup is open or while it holds a selection. The
        // arrow points up only while the popup is open.
        if (isShow || isHighlight) {
            textView.setTextColor(requireActivity().resolveThemeAttr(R.attr.colorAccent))
        } else {
            textView.setTextColor(requireActivity().getColor(R.color.color_333333))
        }
        if (isShow) {
            textView.setIconRight(R.string.blt_sanjiajiantou_xiangshang)
            textView.setIconRightColor(requireActivity().resolveThemeAttr(R.attr.colorAccent))
        } else {
            textView.setIconRight(R.string.blt_sanjiajiantou_xiangxia)
            textView.setIconRightColor(requireActivity().getColor(R.color.color_CCCCCC))
        }
    }

    /**
     * 检查当前城市的区域数据，本地没有时再请求区域和地铁数据。
     */
    private fun loadAreasForCurrentCity() {
        // Reads the stored city id again rather than the cityId field, with the same fallback to
        // "1".
        val cityId = CityUtil.getCityId().takeUnless { it.isNullOrEmpty() } ?: "1"
        if (CityUtil.isSupportedCity(cityId)) {
            lifecycleScope.launch {
                // A network request is made only when the local database has no areas for this
                // city.
                val rspAreas = withContext(Dispatchers.IO) { obtainAreasForCity(cityId) }
                if (rspAreas.isNullOrEmpty()) {
                    loadAreasAndSubways(cityId)
                }
            }
        }
    }

    /**
     * 按城市加载区域和地铁数据(异步)。
     */
    private fun loadAreasAndSubways(cityId: String) {
        // Cities already loaded are skipped, which also stops the retry loop in
        // requestCitySubwayAndArea once a response succeeds.
        if (loadedCityIds.contains(cityId)) {
            return
        }
        // Version keys are per city. For example, city "1" gives "1_area_version_" and
        // "1_subway_version_".
        val keyArea = String.format("%s_area_version_", cityId)
        val keySubway = String.format("%s_subway_version_", cityId)
        val versionArea = SharedPreUtil.getCacheInfo(keyArea, "") as String
        val versionSub = SharedPreUtil.getCacheInfo(keySubway, "") as String

        lifecycleScope.launch {
            requestCitySubwayAndArea(cityId, versionArea, versionSub, keySubway, keyArea)
        }
    }
}
