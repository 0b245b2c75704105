/*
 * Shows a saved-items screen: a collapsing app bar with a house-finding summary card sits above
 * two tab rows that drive a four-page ViewPager2. The first tab row picks either the collection
 * pages or the last (route) page. The second row appears only while the first is on position 0,
 * and it picks pages 0 to 2. Each tab adapter owns a selectedPosition whose setter calls a
 * listener that moves the pager, and the pager callback writes positions back into the adapters;
 * the setters ignore unchanged values, which stops that loop. Login, EventBus events and a
 * returning help-find screen all reload the summary through loadFindHouseInfo.
 */
package com.bradevik.elvalio.wishlistmodule

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.elvalio.baseui.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.common.bean.FloatWindowBean
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager
import com.bradevik.elvalio.housemodule.bean.FindHouseInfoEntity
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.wishlistmodule.R
import com.bradevik.elvalio.wishlistmodule.ui.AreaOrSubwayCollectionListFragment
import com.bradevik.elvalio.wishlistmodule.ui.CommunityFragment
import com.bradevik.elvalio.wishlistmodule.ui.ExclusiveHouseActivity
import com.bradevik.elvalio.wishlistmodule.ui.ListFragment
import com.bradevik.elvalio.wishlistmodule.ui.RouteFragment
import de.greenrobot.event.EventBus
import org.json.JSONObject

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/wishlist/wish_list_fragment")
class WishListFragment2 : BaseFragment() {
    /**
     * Read from the "show_dial_back" argument; stays false when the fragment has no arguments
     * bundle.
     */
    private var showDialBack: Boolean = false
    /**
     * Last summary response, or null before the first success; onClick reads its sub_house to pass
     * to ExclusiveHouseActivity.
     */
    private var findHouseInfo: FindHouseInfoEntity? = null
    private lateinit var dragView: DragFloatActionButton
    private lateinit var appbarLayout: AppBarLayout

    private lateinit var clCard1: View
    private lateinit var clCard2: View
    private lateinit var tvPrice:TextView
    private lateinit var tvLocation:TextView
    private lateinit var tvFindHouseNumber: TextView

    private lateinit var viewPager2: ViewPager2

    private lateinit var collapseToolbar: CollapsingToolbarLayout
    private lateinit var viewCover: View
    private lateinit var iconEdit: View
    private lateinit var tvGoAndCreate: View

    /**
     * Last app bar offset (0 when expanded, negative while collapsing), kept so bindFindHouseInfo
     * can recompute the cover without waiting for a scroll event.
     */
    private var scrollOffset: Int = 0

    private val tab1Adapter = Tab1Adapter()
    private val tab2Adapter = Tab2Adapter()
    /**
     * Created in bindViews because it needs this fragment as its host.
     */
    private lateinit var tabContentAdapter: TabContentAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_wish_list, container, false)
    }

    /**
     * Filled lazily by findCachedView and emptied in onDestroyView, so views from a destroyed
     * hierarchy are not handed out again.
     */
    var viewCache = mutableMapOf<Int, View>()
    /**
     * Pairs with the register call in onViewCreated, so events stop reaching this fragment once
     * its views are being torn down.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * EventBus calls this on the main thread. "switch_to_route" selects the second top tab, whose
     * listener moves the pager to the route page; the dialog opens only when showDialBack is set,
     * even if that tab was already selected.
     */
    fun onEventMainThread(refreshList: RefreshList) {
        if (refreshList.targetType == "switch_to_route") {
            tab1Adapter.selectedPosition = 1
            if (showDialBack) CoreDialogUtil.showRouteDialog(activity, null)
        } else if ("login_success" == refreshList.targetType || "route_fragment" == refreshList.targetType) {
            loadFindHouseInfo()
        } else if ("complete_help_find_house" == refreshList.targetType) {
            loadFindHouseInfo()
        }
    }

    override fun initData() {

    }

    override fun initView() {

    }

    /**
     * The order matters: the fragment registers for events, then bindViews sets every lateinit
     * view before any listener or request can touch them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        bindViews(view)
        // Without arguments this returns before showDialBack and the analytics title are set, but
        // the views are already bound.
        val bundle = this.arguments ?: return
        showDialBack = bundle.getBoolean("show_dial_back", false)
        val sensorsJson = JSONObject()
        // The escaped template yields the literal key "$title" rather than interpolating a
        // variable.
        sensorsJson.put("${'$'}title", "心愿单")
        SensorsDataAPI.sharedInstance().setViewProperties(view, sensorsJson)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A miss searches the current view hierarchy and returns null if no view exists yet or the id
     * is absent; misses are not cached, so a later call retries.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById<View>(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }

    private fun bindViews(view: View) {
        dragView = view.findViewById(R.id.dragFloatButton)
        appbarLayout = view.findViewById(R.id.appbarLayout)
        clCard1 = view.findViewById(R.id.clCard1)
        clCard2 = view.findViewById(R.id.clCard2)
        tvPrice = view.findViewById(R.id.tvPrice)
        tvLocation = view.findViewById(R.id.tvLocation)
        tvFindHouseNumber = view.findViewById(R.id.tvFindHouseNumber)
        viewPager2 = view.findViewById(R.id.viewPager2)
        collapseToolbar = view.findViewById(R.id.collapseToolbar)
        viewCover = view.findViewById(R.id.viewCover)

        iconEdit = view.findViewById(R.id.iconEdit)
        tvGoAndCreate = view.findViewById(R.id.tvGoAndCreate)

        // The fragment itself is the listener; clicks are routed through onClick by view id.
        iconEdit.setOnClickListener(this)
        tvGoAndCreate.setOnClickListener(this)
        tvFindHouseNumber.setOnClickListener(this)

        // This sets the collapsed toolbar height from the StatusBarUtil.getStatusBarHeight value, which is also the
        // minimum that updateCoverVisibility measures against.
        collapseToolbar.minimumHeight = StatusBarUtil.getStatusBarHeight(requireContext())
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        tabContentAdapter = TabContentAdapter(this)
        viewPager2.adapter = tabContentAdapter
        // Swiping is disabled, so page changes come only from the tab listeners.
        viewPager2.isUserInputEnabled = false
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 3 (itemCount - 1) maps to top tab 1. Any other page, for example 2, sets
                // the top tab to 0 and the second row to 2. On page 3 the second row keeps its old
                // value, so going back to the top tab 0 restores the last collection page.
                if (position == tabContentAdapter.itemCount - 1) {
                    tab1Adapter.selectedPosition = 1
                } else {
                    tab1Adapter.selectedPosition = 0
                    tab2Adapter.selectedPosition = position
                }
            }
        })

        val rvTabGroup1 = view.findViewById<RecyclerView>(R.id.rvTabGroup1)
        val rvTabGroup2 = view.findViewById<RecyclerView>(R.id.rvTabGroup2)
        rvTabGroup1.adapter = tab1Adapter
        tab1Adapter.setOnItemClickListener { _, _, position ->
            tab1Adapter.selectedPosition = position
        }
        // Top tab 0 shows the second row and jumps to its remembered page; any other value hides
        // that row and jumps to the route page, without animation in both cases.
        tab1Adapter.selectedListener = {
            if (tab1Adapter.selectedPosition == 0) {
                viewPager2.setCurrentItem(tab2Adapter.selectedPosition, false)
                rvTabGroup2.visibility = View.VISIBLE
            } else {
                rvTabGroup2.visibility = View.GONE
                viewPager2.setCurrentItem(tabContentAdapter.itemCount - 1, false)
            }
        }
        // Two labels, in the same order as the positions checked in the listener above.
        tab1Adapter.setNewData(listOf("全部收藏", "看房行程"))

        rvTabGroup2.adapter = tab2Adapter
        tab2Adapter.setOnItemClickListener { _, _, position ->
            tab2Adapter.selectedPosition = position
        }
        tab2Adapter.selectedListener = {
            viewPager2.setCurrentItem(tab2Adapter.selectedPosition, false)
        }
        // Three labels, one for each of pager pages 0 to 2.
        tab2Adapter.setNewData(listOf("收藏房源", "收藏小区", "收藏商圈/地铁"))

        appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            scrollOffset = verticalOffset
            updateCoverVisibility(verticalOffset)
        })

        // 展示悬浮窗
        showFloatWindow()
        // Initial load of the summary card; later reloads come from events and activity results.
        loadFindHouseInfo()
    }

    private fun loadFindHouseInfo() {
        // Only onSuccess is overridden; its possibly null data goes straight to bindFindHouseInfo.
        HouseApis.getService().helpFindInfo().compose(composeLifecycle()).subscribe(object : HttpObserver<FindHouseInfoEntity>(requireActivity()) {
            override fun onSuccess(data: FindHouseInfoEntity?) {
                super.onSuccess(data)
                bindFindHouseInfo(data)
            }
        })
    }

    private fun showFloatWindow() {
        // The floating button's settings come from JSON cached under "float_window"; when that
        // cache is empty the button keeps its layout visibility.
        val floatJson = SharedPreUtil.getCacheInfo("float_window", null) as String?
        if (Util.isNotEmpty(floatJson)) {
            val floatWindowBean =
                JSON.parseObject(floatJson, FloatWindowBean::class.java)
            // The button is hidden when parsing gives null, the hope entry is missing, or its
            // image_url is empty.
            if (floatWindowBean == null || floatWindowBean.hope == null || !Util.isNotEmpty(
                    floatWindowBean.hope.image_url
                )
            ) {
                dragView.visibility = View.GONE
                return
            }

            dragView.visibility = View.VISIBLE
            dragView.contentDescription = floatWindowBean.hope.title
            // GIF URLs go through GlideUtil.loadGifUrlScaled with a 70-unit size from ScreenUtil.dp2px. Other images
            // use GlideUtil.loadDrawableCached.
            if (floatWindowBean.hope.image_url.endsWith("gif")) {
                GlideUtil.loadGifUrlScaled(
                    activity,
                    floatWindowBean.hope.image_url, dragView, ScreenUtil.dp2px(70f)
                )
            } else {
                GlideUtil.loadDrawableCached(activity, floatWindowBean.hope.image_url, dragView)
            }
            // The click opens the hope entry through WebInterceptorManager and then reports the
            // click to analytics.
            dragView.setOnClickListener { v ->
                WebInterceptorManager.getInstance().openWebUrl(activity, floatWindowBean.hope, 0, 1)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * value is the toolbar height still on screen. For example, with height 600, offset -500 and
     * minimumHeight 80, value is 100 and the margin is 20. That margin exceeds (1).dp() if that
     * gives 3, so the cover is hidden. When fully collapsed the margin is 0 and the cover shows.
     */
    private fun updateCoverVisibility(verticalOffset: Int) {
        val value = collapseToolbar.height - kotlin.math.abs(verticalOffset)
        if (value - this.collapseToolbar.minimumHeight > (1).dp()) {
            viewCover.visibility = View.INVISIBLE
        } else {
            viewCover.visibility = View.VISIBLE
        }
    }

    /**
     * The data is stored before the card is chosen, so onClick sees the latest sub_house. The
     * cover is recomputed from the saved offset because the card swap can change the toolbar
     * height.
     */
    private fun bindFindHouseInfo(data: FindHouseInfoEntity?) {
        findHouseInfo = data
        updateCoverVisibility(scrollOffset)
        val houseInfo = data?.sub_house
        // The empty-state card shows when there is no sub_house, or when area or start_price is
        // empty; end_price is not checked here.
        if (houseInfo == null || houseInfo.area.isNullOrEmpty() || houseInfo.start_price.isNullOrEmpty()) {
            clCard1.visibility = View.GONE
            clCard2.visibility = View.VISIBLE
        } else {
            clCard1.visibility = View.VISIBLE
            clCard2.visibility = View.GONE
            tvPrice.text = "${houseInfo.start_price}-${houseInfo.end_price}"
            tvLocation.text = houseInfo.area
            val houseCnt = houseInfo.house_cnt
            // For example, a house_cnt of "0" shows the no-match text, while "12" shows the count
            // sentence containing 12.
            if (houseCnt.isNullOrEmpty() || houseCnt.toString().toInt() <= 0) {
                tvFindHouseNumber.text = "暂未为您匹配到合适的房源"
            } else {
                tvFindHouseNumber.text = "为您找到${houseInfo.house_cnt}套房源"
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 272 is the request code onClick passes when opening the help-find screen; only an OK
        // result triggers a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 272) {
            loadFindHouseInfo()
        }
    }

    /**
     * When the login check fails, the click is reported before the early return, because that
     * return skips the shared tracking call at the end.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iconEdit, R.id.tvGoAndCreate -> {
                if (!CoreModuleUtil.checkLogin(activity)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val bundle = Bundle()
                bundle.putString("entrance", "3")
                bundle.putBoolean("show_submit_button", true);
                // Opens the help-find route with entrance "3", the submit button shown, and
                // request code 272, which onActivityResult answers.
                BltRouterManager.startActivityForResult(activity, "/house/help_find_house", bundle, 272)
            }
            R.id.tvFindHouseNumber -> {
                val intent:Intent = Intent(activity, ExclusiveHouseActivity::class.java)
                // The extra is added only when a sub_house exists; the activity opens either way.
                if (findHouseInfo?.sub_house != null) {
                    intent.putExtra("findHouseInfo", findHouseInfo?.sub_house)
                }
                startActivity(intent)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Page count is fixed at 4; other code treats index itemCount - 1 (3) as the route page, so
     * this order must stay in step with the tab lists.
     */
    class TabContentAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = 4
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> ListFragment()
            1 -> CommunityFragment()
            2 -> AreaOrSubwayCollectionListFragment()
            3 -> RouteFragment()
            else -> throw IllegalStateException()
        }
    }

    /**
     * Setting the same selectedPosition does nothing. A new value redraws every row and then
     * synchronously calls selectedListener, which is how tab clicks and pager changes reach each
     * other.
     */
    class Tab1Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycle_item_tab_new) {
        var selectedPosition: Int = 0
            set(value) {
                if (field != value) {
                    field = value
                    notifyDataSetChanged()
                    this.selectedListener?.invoke()
                }
            }

        var selectedListener: (() -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvTabText, item)
            val label = holder.getView<MediumBoldTextView>(R.id.tvTabText)
            // Selection is matched by bindingAdapterPosition. The selected row gets bold 20f text
            // and the other indicator flag; others get regular 15f gray text.
            if (holder.bindingAdapterPosition == selectedPosition) {
                label.setMediumBold(true)
                label.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333))
                label.setTextSize(20f)
                holder.setGone(R.id.viewIndicator, true)
            } else {
                label.setMediumBold(false)
                label.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999999))
                label.setTextSize(15f)
                holder.setGone(R.id.viewIndicator, false)
            }
        }
    }

    /**
     * Has the same setter contract as Tab1Adapter. Each label's background must be a
     * GradientDrawable, because convert casts it to recolor the selected and unselected pills.
     */
    class Tab2Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycle_item_tab_new1) {
        var selectedPosition: Int = 0
            set(value) {
                if (field != value) {
                    field = value
                    notifyDataSetChanged()
                    this.selectedListener?.invoke()
                }
            }

        var selectedListener: (() -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvTabText, item)
            val label = holder.getView<TextView>(R.id.tvTabText)
            if (holder.bindingAdapterPosition == selectedPosition) {
                label.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3e33))
                (label.background as GradientDrawable).setColor(Color.parseColor("#FFFFEDEC"))
            } else {
                label.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999999))
                (label.background as GradientDrawable).setColor(Color.parseColor("#FFF7F7F7"))
            }
        }
    }
}
