/*
 * Shows a paged list of topics that can be narrowed by location, rent, a "more" filter, sort order
 * and a search string. All filter state lives in one FilterHelper. Clicking a tab opens that
 * helper's panel, and the helper's callbacks restyle the tabs and, through filterListener, rewrite
 * the tab labels and reload page 1. Search arguments arrive either as the launching intent's
 * extras or as the result of TopicSearchActivity. applySearchArgs turns them into filter keys,
 * resolving area or subway ids to names from the local database before loading. loadData merges
 * the helper's parameters with paging fields, then replaces or appends adapter data and drives the
 * refresh and load-more states.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.util.setElementContent
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterHelper
import com.bradevik.elvalio.coremodule.filter.FilterType
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.resolveThemeAttr
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import com.bradevik.elvalio.findmatemodule.databinding.ActivityFindMateTopicListBinding
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@WakeAppFromOuter(login = false, source = ["/BLTFindRoommateModule/topicListPage"], target = "/findmate/topicListPage")
@Route(path = "/findmate/topicListPage")
class FindMateTopicListActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFindMateTopicListBinding

    /**
     * The tab clicks, search arguments and clear button all change this instance, and every
     * request's filter fields come from its buildRequestParams.
     */
    private val filterHelper = FilterHelper("findMateTopicList")

    /**
     * Created on first access, which happens in initViews during onCreate, once the activity can
     * be handed to GlideApp.
     */
    private val adapter by lazy {
        FindMateHomeFragment.ShareAdapter(GlideApp.with(this))
    }

    /**
     * Matched in onActivityResult to pick out results from TopicSearchActivity.
     */
    private val REQUEST_SEARCH = 1
    /**
     * Last page that loaded with code 0; load-more always asks for the page after it.
     */
    private var currentPage = 1

    /**
     * Passed to every show*Filter call. The label update is suspend because location names come
     * from the database, so it runs in lifecycleScope, and the lambda ends with Unit to match the
     * expected function type.
     */
    private val filterListener =
        { _: FilterType, checkedItems: List<FilterGroupItem> ->
            lifecycleScope.launch {
                updateFilterItemText(checkedItems)
            }
            Unit
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindMateTopicListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

        val args = intent.extras
        // With no extras the list loads unfiltered. Otherwise applySearchArgs loads page 1 itself
        // after applying the filters, so only one initial load starts.
        if (args == null || args.keySet().isEmpty()) {
            loadData(1)
        } else {
            applySearchArgs(args)
        }

        // Falls back to city id "1" when none is stored; in a city that isn't supported, the whole
        // filter tab row is hidden.
        val cityId = CityUtil.getCurrentCityId().orEmpty().ifEmpty { "1" }
        if (!CityUtil.isSupportedCity(cityId)) {
            binding.filterTabsLayout.visibility = View.GONE
        }
    }

    private fun applySearchArgs(args: Bundle) {
        // Copies every non-null extra into a mutable map keyed by extra name, e.g. {searchStr=...,
        // area_ids=3,5}.
        val params = args.keySet().mapNotNull { key ->
            val value = args[key]
            if (value != null) key to value else null
        }.toMap().toMutableMap()

        // A braced searchStr is not sent as a filter parameter
        val searchStr = params["searchStr"]?.toString()
        // Only the parameter is removed; the local searchStr keeps its value, so a braced string
        // can still be shown in the search bar below.
        if (!searchStr.isNullOrEmpty() && searchStr.startsWith("{") && searchStr.endsWith("}")) {
            params.remove("searchStr")
        }

        val areaIds = params["area_ids"]?.toString()
        val subwayIds = params["subway_ids"]?.toString()

        lifecycleScope.launch {
            // Area ids take priority over subway ids when both are present; with neither, the
            // empty builder skips straight to the search-text branch.
            val locationText = when {
                !areaIds.isNullOrEmpty() -> queryAreaNames(areaIds)
                !subwayIds.isNullOrEmpty() -> querySubwayNames(subwayIds)
                else -> StringBuilder()
            }

            // E.g. ids "3,5" resolving to names A and B give "A,B," and the label shows "A,B". A
            // resolved location clears the search bar and its clear icon; otherwise the search
            // text is shown with a clear icon and the location label is reset.
            if (locationText.isNotEmpty()) {
                // Drop the trailing comma
                val name = locationText.substring(0, locationText.length - 1)
                binding.filterLocationText.text = name
                binding.searchBar.text = ""
                binding.searchBar.setIconRight(null)
            } else if (!searchStr.isNullOrEmpty()) {
                binding.filterLocationText.text = "区域"
                binding.searchBar.text = searchStr
                binding.searchBar.setIconRight(R.string.blt_guanbi_shanchu)
            }

            // The keys are applied and the helper notified before page 1 is requested, so the
            // request carries the new filters.
            filterHelper.filterKeysFromParams(params)
            filterHelper.notifyFilterTypes()
            loadData(1)
        }
    }

    private fun initViews() {
        filterHelper.locationFilterEnabled = true
        // Only Location, Rent, FindMateMore and Sort have tabs; any other filter type is ignored
        // here.
        filterHelper.filterChangeListener = { filterType, isShow, isHighlight ->
            when (filterType) {
                FilterType.Location -> updateFilterTab(
                    binding.filterLocationText,
                    isShow,
                    isHighlight
                )

                FilterType.Rent -> updateFilterTab(binding.filterPriceText, isShow, isHighlight)
                FilterType.FindMateMore -> updateFilterTab(
                    binding.filterMoreText,
                    isShow,
                    isHighlight
                )

                FilterType.Sort -> updateFilterTab(binding.filterSortText, isShow, isHighlight)
                else -> Unit
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            loadData(1)
        }

        binding.filterLocationFrame.setOnClickListener(this)
        binding.filterPriceFrame.setOnClickListener(this)
        binding.filterMoreFrame.setOnClickListener(this)
        binding.filterSortFrame.setOnClickListener(this)

        binding.searchBar.setOnClickListener(this)
        // Clearing empties the text, drops the search group from the filter state and reloads from
        // page 1.
        binding.searchBar.onClearButtonClick = View.OnClickListener {
            binding.searchBar.text = null
            filterHelper.removeSearchGroup()
            loadData(1)
        }

        binding.topicsList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Items with a null or empty id do nothing when tapped.
            if (item?.id.orEmpty().isNotEmpty()) {
                val intent = Intent(this, FindMateTopicDetailActivity::class.java)
                intent.putExtra("topicId", item?.id)
                startActivity(intent)
            }
        }
        binding.topicsList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only the first item gets a top gap of 15dp, converted to pixels and rounded.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = dpToPx(15f).roundToInt()
                }
            }
        })
        // The next page is always currentPage + 1, counted from the last page that loaded.
        adapter.setOnLoadMoreListener({ loadData(currentPage + 1) }, binding.topicsList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search or one without extras leaves the current filters and list unchanged.
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            val args = data.extras
            if (args != null) {
                applySearchArgs(args)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.flFilterLocation -> filterHelper.showLocationFilter(binding.filterContentFrame, filterListener)
            R.id.flFilterPrice -> filterHelper.showRentFilter(binding.filterContentFrame, filterListener)
            R.id.flFilterMore -> filterHelper.showFindMateMoreFilter(binding.filterContentFrame, filterListener)
            R.id.flFilterSort -> filterHelper.showSortFilter(binding.filterContentFrame, filterListener)
            // The search screen's answer returns through onActivityResult under REQUEST_SEARCH.
            R.id.tvSearchbar -> {
                binding.searchBar.setElementContent("搜索框")
                filterHelper.refreshFilterViews(binding.filterContentFrame)
                startActivityForResult(Intent(this, TopicSearchActivity::class.java), REQUEST_SEARCH)
            }
        }
    }

    /**
     * Each comma-separated id is looked up on the IO dispatcher, one query at a time in order, and
     * ids with no entity are skipped. The result therefore ends with a comma whenever any id
     * resolved and is empty otherwise, which is why callers drop the last character.
     */
    private suspend fun queryAreaNames(value: String): StringBuilder {
        val areaNames = StringBuilder()
        value.split(',').forEach { id ->
            val entity = withContext(Dispatchers.IO) {
                GreenDaoManager.getInstance().obtainArea("id", id)
            }
            if (entity != null) {
                areaNames.append(entity.name).append(',')
            }
        }
        return areaNames
    }

    /**
     * Same lookup as queryAreaNames, but through obtainSub.
     */
    private suspend fun querySubwayNames(value: String): StringBuilder {
        val subwayNames = StringBuilder()
        value.split(',').forEach { id ->
            val entity = withContext(Dispatchers.IO) {
                GreenDaoManager.getInstance().obtainSub("id", id)
            }
            if (entity != null) {
                subwayNames.append(entity.name).append(',')
            }
        }
        return subwayNames
    }

    /**
     * An open panel (isShow) gets accent text with an accent up arrow. A highlighted but closed
     * tab gets accent text with a grey down arrow. Otherwise the tab gets dark text with a grey
     * down arrow.
     */
    private fun updateFilterTab(textView: IconTextView, isShow: Boolean, isHighlight: Boolean) {
        if (isShow || isHighlight) {
            textView.setTextColor(resolveThemeAttr(R.attr.colorAccent))
        } else {
            textView.setTextColor(getColorCompat(R.color.color_333333))
        }
        if (isShow) {
            textView.setIconRight(R.string.blt_sanjiajiantou_xiangshang)
            textView.setIconRightColor(resolveThemeAttr(R.attr.colorAccent))
        } else {
            textView.setIconRight(R.string.blt_sanjiajiantou_xiangxia)
            textView.setIconRightColor(getColorCompat(R.color.color_CCCCCC))
        }
    }

    /**
     * Each label starts from its placeholder on every call, so a group absent from checkedItems
     * resets its tab. Only the first child of each group is read.
     */
    private suspend fun updateFilterItemText(checkedItems: List<FilterGroupItem>) {
        var locationText = "位置"
        var priceText = "预算"
        var moreText = "筛选"

        checkedItems.forEach { group ->
            when (group.id) {
                "rent" -> {
                    val child = group.childList.firstOrNull()
                    if (child != null && child.id != "rent_no_limit") {
                        // E.g. "-1500" becomes "0-1500" and "3000-" becomes "3000-不限"; the
                        // rent_no_limit child keeps the placeholder.
                        priceText = when {
                            child.value.startsWith("-") -> "0" + child.value
                            child.value.endsWith("-") -> child.value + "不限"
                            else -> child.value
                        }
                    }
                }

                "location" -> {
                    val child = group.childList.firstOrNull()
                    if (child != null && child.key.isNotEmpty() && child.value.isNotEmpty()) {
                        val name = when (child.key) {
                            "area_ids" -> queryAreaNames(child.value)
                            "subway_ids" -> querySubwayNames(child.value)
                            else -> StringBuilder()
                        }
                        if (name.isNotEmpty()) {
                            // Drops the trailing comma left by the name lookup.
                            locationText = name.substring(0, name.length - 1)
                        }
                    }
                }

                "find_mate_type" -> {
                    val child = group.childList.firstOrNull()
                    if (child != null) {
                        moreText = child.name
                    }
                }
            }
        }

        binding.filterLocationText.text = locationText
        binding.filterPriceText.text = priceText
        binding.filterMoreText.text = moreText

        // Runs only after the database lookups above have finished, so the reload follows the
        // label update.
        loadData(1)
    }

    private fun loadData(pageNum: Int) {
        lifecycleScope.launch {
            // Paging fields go on top of the filter parameters: P is the page, S is the page size,
            // and page_from is fixed. S must stay equal to the 20 used in the end-of-list check
            // below.
            val requestParams = filterHelper.buildRequestParams().toMutableMap()
            requestParams["P"] = pageNum
            requestParams["S"] = 20
            requestParams["page_from"] = 2

            // Only a first-page load shows the pull-to-refresh spinner; later pages use the
            // adapter's load-more footer.
            if (pageNum == 1) {
                binding.refreshLayout.isRefreshing = true
            }

            // currentPage is set only once a page loads, so a load-more fired before then, or the
            // retry of a failed page, requests the same next page again.
            val result = FindMateApis.service.getTopicList(requestParams).safeAwait()
            if (result.code == 0) currentPage = pageNum
            if (pageNum == 1) {
                binding.refreshLayout.isRefreshing = false
            }

            if (result.code == 0) {
                val data = result.result
                // Page 1 replaces the data and scrolls to the top; the empty view is attached only
                // once, when no empty view exists yet.
                if (pageNum == 1) {
                    adapter.setNewData(data.list)
                    if (data.list.isNullOrEmpty() && adapter.emptyView == null) {
                        adapter.setEmptyView(R.layout.empty_view, binding.topicsList)
                    }
                    (binding.topicsList.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(0, 0)
                } else {
                    adapter.addData(data.list.orEmpty())
                    adapter.loadMoreComplete()
                }

                // A page shorter than 20 items, or an empty one, ends load-more. E.g. 7 items end
                // it, while 20 leave it open, so a full last page costs one more request that
                // comes back empty.
                val loadedSize = data.list?.size ?: 0
                if (loadedSize > 0) {
                    if (loadedSize < 20) {
                        adapter.loadMoreEnd()
                    }
                } else {
                    adapter.loadMoreEnd()
                }
            } else {
                // A first-page failure shows the server message. A later failure marks load-more
                // as failed and leaves currentPage unchanged, so the retry requests the same page.
                if (pageNum == 1) {
                    ToastUtil.showToast(result.msg)
                } else {
                    adapter.loadMoreFail()
                }
            }
        }
    }
}
