/*
 * Builds a wish-list screen with a collapsing header, two rows of tabs that drive a four-page
 * ViewPager2, and an optional draggable floating button restored from a cached JSON string.
 * onViewCreated registers with EventBus and calls bindViews, which wires the views, the tab
 * adapters and the AppBar offset listener, then starts the first network load of the house-finding
 * request. Tab state lives in the selectedPosition setters of Tab1Adapter and Tab2Adapter: their
 * onSelectionChanged callbacks move the pager, and pager page changes write back into the same
 * setters. The request is loaded again when the edit screen returns RESULT_OK for request code
 * 272, and on some RefreshList events.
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
import com.elvalio.baseui.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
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
import com.bradevik.elvalio.wishlistmodule.ui.AreaOrSubwayCollectionListFragment
import com.bradevik.elvalio.wishlistmodule.ui.CommunityFragment
import com.bradevik.elvalio.wishlistmodule.ui.ExclusiveHouseActivity
import com.bradevik.elvalio.wishlistmodule.ui.ListFragment
import com.bradevik.elvalio.wishlistmodule.ui.RouteFragment

import de.greenrobot.event.EventBus

import org.json.JSONObject

@Route(path = "/wishlist/wish_list_fragment")
@SensorsDataIgnoreTrackAppViewScreen
class WishListFragment : BaseFragment() {

    /** 切换到行程时是否弹出对话框 */
    private var showDialBack = false

    /**
     * Last payload delivered to loadFindHouseInfo's onSuccess, possibly null; onClick reads its
     * sub_house to pass on to ExclusiveHouseActivity.
     */
    private var findHouseInfo: FindHouseInfoEntity? = null

    private lateinit var dragFloatButton: DragFloatActionButton
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var firstCard: View
    private lateinit var secondCard: View
    private lateinit var priceText: TextView
    private lateinit var locationText: TextView
    private lateinit var houseNumberText: TextView
    private lateinit var viewPager: ViewPager2
    private lateinit var collapseToolbar: CollapsingToolbarLayout
    private lateinit var coverView: View
    private lateinit var editIcon: View
    private lateinit var tvGoAndCreate: View

    private lateinit var tabContentAdapter: TabContentAdapter
    /**
     * Last verticalOffset from the AppBar listener, 0 when fully expanded and negative while
     * collapsing; kept so updateHouseInfo can re-check the cover without waiting for a scroll.
     */
    private var scrollOffset = 0

    private val tab1Adapter = Tab1Adapter()
    private val tab2Adapter = Tab2Adapter()


    /**
     * Paired with the register call in onViewCreated; without it EventBus keeps a reference to
     * this fragment and can deliver events after its views are destroyed.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun bindViews(view: View) {
        dragFloatButton = view.findViewById(R.id.dragFloatButton)
        appBarLayout = view.findViewById(R.id.appbarLayout)
        firstCard = view.findViewById(R.id.clCard1)
        secondCard = view.findViewById(R.id.clCard2)
        priceText = view.findViewById(R.id.tvPrice)
        locationText = view.findViewById(R.id.tvLocation)
        houseNumberText = view.findViewById(R.id.tvFindHouseNumber)
        viewPager = view.findViewById(R.id.viewPager2)
        collapseToolbar = view.findViewById(R.id.collapseToolbar)
        coverView = view.findViewById(R.id.viewCover)
        editIcon = view.findViewById(R.id.iconEdit)
        tvGoAndCreate = view.findViewById(R.id.tvGoAndCreate)

        editIcon.setOnClickListener(this)
        tvGoAndCreate.setOnClickListener(this)
        houseNumberText.setOnClickListener(this)

        // The collapsed toolbar stops at the status bar height under the transparent status bar,
        // and updateCoverVisibility uses this minimum as its collapsed threshold.
        collapseToolbar.minimumHeight = StatusBarUtil.getStatusBarHeight(requireContext())
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())

        // 设置内容区 ViewPager2 适配器
        tabContentAdapter = TabContentAdapter(this)
        viewPager.adapter = tabContentAdapter
        // Swiping is off, so pages change only through tab selection or setCurrentItem, keeping
        // both tab rows in step with the pager.
        viewPager.isUserInputEnabled = false

        // The last page (index 3, RouteFragment) selects top tab 1; pages 0 to 2 select top tab 0
        // and the sub-tab with the same index. The loop through onSelectionChanged and
        // setCurrentItem ends because the setters ignore unchanged values.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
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

        // Clicks go through the setter, so the pager only moves when the clicked tab differs from
        // the current one.
        tab1Adapter.setOnItemClickListener { _, _, position ->
            tab1Adapter.selectedPosition = position
        }

        // Top tab 0 restores the remembered sub-tab, for example sub-tab 2 opens page 2 and shows
        // the sub-tab row; top tab 1 hides that row and opens page 3.
        tab1Adapter.onSelectionChanged = {
            if (tab1Adapter.selectedPosition == 0) {
                viewPager.setCurrentItem(tab2Adapter.selectedPosition, false)
                rvTabGroup2.visibility = View.VISIBLE
            } else {
                rvTabGroup2.visibility = View.GONE
                viewPager.setCurrentItem(tabContentAdapter.itemCount - 1, false)
            }
        }

        // Position 1 must stay the trip tab, because it is the index mapped to the last pager
        // page.
        tab1Adapter.setNewData(listOf("全部收藏", "看房行程"))

        rvTabGroup2.adapter = tab2Adapter

        tab2Adapter.setOnItemClickListener { _, _, position ->
            tab2Adapter.selectedPosition = position
        }

        // Sub-tab positions 0 to 2 are used directly as pager page indexes.
        tab2Adapter.onSelectionChanged = {
            viewPager.setCurrentItem(tab2Adapter.selectedPosition, false)
        }

        // The label order must match TabContentAdapter positions 0 to 2.
        tab2Adapter.setNewData(listOf("收藏房源", "收藏小区", "收藏商圈/地铁"))

        // 监听 AppBar 偏移
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            scrollOffset = verticalOffset
            // Runs on every offset change, so the cover tracks the collapse state while scrolling.
            updateCoverVisibility(verticalOffset)
        })

        initFloatWindow()

        loadFindHouseInfo()
    }

    /**
     * Only onSuccess is overridden here, so on failure updateHouseInfo is not called and the cards
     * keep their current state.
     */
    private fun loadFindHouseInfo() {
        HouseApis.getService().helpFindInfo()
                .compose(this.composeLifecycle())
                .subscribe(object : HttpObserver<FindHouseInfoEntity>(requireActivity()) {
                    override fun onSuccess(data: FindHouseInfoEntity?) {
                        super.onSuccess(data)
                        updateHouseInfo(data)
                    }
                })
    }

    private fun initFloatWindow() {
        // Reads the cached string under "float_window"; when it is empty the button's visibility
        // is left as the layout set it.
        val floatWindowStr = SharedPreUtil.getCacheInfo("float_window", null) as String?
        // 保存了浮窗
        if (Util.isNotEmpty(floatWindowStr)) {
            val floatWindowBean = JSON.parseObject(floatWindowStr, FloatWindowBean::class.java)
            // Needs a parsed bean with a hope entry and a non-empty image_url; otherwise the
            // button is hidden.
            if (floatWindowBean != null && floatWindowBean.hope != null && Util.isNotEmpty(floatWindowBean.hope.image_url)) {
                dragFloatButton.visibility = View.VISIBLE
                dragFloatButton.contentDescription = floatWindowBean.hope.title
                // 处理gif
                if (floatWindowBean.hope.image_url.contains("gif")) {
                    GlideUtil.loadGifUrlScaled(activity, floatWindowBean.hope.image_url, dragFloatButton, ScreenUtil.dp2px(70f))
                } else {
                    GlideUtil.loadTrimmedImageSafely(activity, floatWindowBean.hope.image_url, dragFloatButton)
                }
                // The click opens the hope entry through WebInterceptorManager, then reports the
                // click to SensorsData by hand.
                dragFloatButton.setOnClickListener { view ->
                    WebInterceptorManager.getInstance().openWebUrl(activity, floatWindowBean.hope, 0, 1)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

            } else {
                dragFloatButton.visibility = View.GONE
            }
        }
    }

    /**
     * The cover shows only when the visible header is within 1dp of the minimum. Example: height
     * 600px, minimum 80px, offset -500 gives 100px, 100-80=20 is more than 1dp at density 3 (3px),
     * so it is invisible; offset -520 gives 0, so it is visible.
     */
    private fun updateCoverVisibility(offset: Int) {
        val collapsingHeight = collapseToolbar.height - Math.abs(offset)
        if (collapsingHeight - collapseToolbar.minimumHeight > dpToPx(1)) {
            coverView.visibility = View.INVISIBLE
        } else {
            coverView.visibility = View.VISIBLE
        }
    }

    private fun updateHouseInfo(data: FindHouseInfoEntity?) {
        findHouseInfo = data
        // Re-checks the cover using the stored offset, so it matches the current scroll as soon as
        // data arrives.
        updateCoverVisibility(scrollOffset);
        // The first card needs sub_house with a non-empty area and start_price; otherwise the
        // second card is shown instead.
        if (data?.sub_house != null && !data.sub_house.area.isNullOrEmpty() && data.sub_house.start_price.isNullOrEmpty().not()) {
            firstCard.visibility = View.VISIBLE
            secondCard.visibility = View.GONE

            // Example: start_price "3000" and end_price "5000" produce "3000-5000".
            priceText.text = data.sub_house.start_price + "-" + data.sub_house.end_price
            locationText.text = data.sub_house.area

            // An empty count or a value of 0 or less shows the no-match message; for example "12"
            // shows the found-12 message.
            if (data.sub_house.house_cnt.isNullOrEmpty() || data.sub_house.house_cnt.toInt() <= 0) {
                houseNumberText.text = "暂未为您匹配到合适的房源"
            } else {
                houseNumberText.text = "为您找到" + data.sub_house.house_cnt + "套房源"
            }
        } else {
            firstCard.visibility = View.GONE
            secondCard.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 272 is the request code passed when opening the help-find-house screen in onClick; only
        // an OK result triggers a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 272) {
            loadFindHouseInfo()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Nothing is launched unless checkLogin returns true; the extras set the entrance and
            // show the submit button on the target screen.
            R.id.iconEdit, R.id.tvGoAndCreate -> {
                if (CoreModuleUtil.checkLogin(activity)) {
                    val bundle = Bundle()
                    bundle.putString("entrance", "3")
                    bundle.putBoolean("show_submit_button", true)
                    BltRouterManager.startActivityForResult(getActivity(), "/house/help_find_house",
                            bundle, 272)
                }
            }
            // The extra is added only when sub_house exists; the activity opens either way.
            R.id.tvFindHouseNumber -> {
                // 跳转独家房源
                val intent = Intent(activity, ExclusiveHouseActivity::class.java)
                if (findHouseInfo?.sub_house != null) {
                    intent.putExtra("findHouseInfo", findHouseInfo?.sub_house)
                }
                startActivity(intent)
            }
        }
        // Click tracking runs for every view that reaches this method, matched or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * Four pages: positions 0 to 2 match the sub-tab labels, and 3 is the trip page. Other code
     * uses itemCount - 1 to mean the trip page, so that page must stay last.
     */
    class TabContentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount() = 4

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ListFragment()
                1 -> CommunityFragment()
                2 -> AreaOrSubwayCollectionListFragment()
                3 -> RouteFragment()
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Top tab row; the selected item is bold, black, 20sp, with its indicator toggled on, and
     * others are gray at 15sp.
     */
    class Tab1Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycle_item_tab_new) {

        /**
         * Acts only on a real change: redraws every row, then fires the callback. This equality
         * check is what stops the tab and pager feedback loop.
         */
        var selectedPosition = 0
            set(value) {
                if (field != value) {
                    field = value
                    notifyDataSetChanged()
                    onSelectionChanged?.invoke()
                }
            }

        var onSelectionChanged: (() -> Unit)? = null

        override fun convert(helper: BaseViewHolder, text: String) {
            helper.setText(R.id.tvTabText, text)
            val titleTextView = helper.getView<MediumBoldTextView>(R.id.tvTabText)
            if (helper.bindingAdapterPosition == selectedPosition) {
                titleTextView.setMediumBold(true)
                titleTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333))
                titleTextView.setTextSize(20f)
                helper.setGone(R.id.viewIndicator, true)
            } else {
                titleTextView.setMediumBold(false)
                titleTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999999))
                titleTextView.setTextSize(15f)
                helper.setGone(R.id.viewIndicator, false)
            }
        }
    }


    /**
     * Sub-tab row; the selected item gets red text and a pale red fill. The cast requires the tab
     * text background to be a GradientDrawable.
     */
    class Tab2Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycle_item_tab_new1) {

        /**
         * Same change-only rule as Tab1Adapter: redraw all rows, then notify the listener.
         */
        var selectedPosition = 0
            set(value) {
                if (field != value) {
                    field = value
                    notifyDataSetChanged()
                    onSelectionChanged?.invoke()
                }
            }

        var onSelectionChanged: (() -> Unit)? = null

        override fun convert(helper: BaseViewHolder, text: String) {
            helper.setText(R.id.tvTabText, text)
            val textView = helper.getView<TextView>(R.id.tvTabText)
            if (helper.bindingAdapterPosition == selectedPosition) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3e33))
                (textView.background as GradientDrawable).setColor(Color.parseColor("#FFFFEDEC"))
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999999))
                (textView.background as GradientDrawable).setColor(Color.parseColor("#FFF7F7F7"))
            }
        }
    }


    /**
     * Only inflates the layout; views are wired later in onViewCreated through bindViews.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_wish_list, container, false)
    }

    /**
     * Left empty; all setup is in bindViews.
     */
    override fun initView() {
    }


    override fun initData() {
    }


    /**
     * EventBus calls this main-thread handler for each posted RefreshList. "switch_to_route"
     * selects top tab 1, which moves the pager to page 3, and shows the route dialog only when the
     * show_dial_back argument was true. The three other target types reload the request info.
     */
    fun onEventMainThread(data: RefreshList) {
        if ("switch_to_route" == data.targetType) {
            // 切换到行程
            tab1Adapter.selectedPosition = 1
            if (showDialBack) {
                CoreDialogUtil.showRouteDialog(activity, null)
            }
        } else if ("login_success" == data.targetType || "route_fragment" == data.targetType || "complete_help_find_house" == data.targetType) {
            //  填写完选房需求，或者登录成功，重新加载数据 complete_help_find_house
            loadFindHouseInfo()
        }
    }

    /**
     * Registers before bindViews. Without arguments the method returns early, so showDialBack
     * stays false and no title property is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        bindViews(view)

        val bundle = arguments ?: return
        showDialBack = bundle.getBoolean("show_dial_back", false)

        // Attaches a "$title" view property to the root view through SensorsDataAPI.
        val `object` = JSONObject()
        `object`.put("\$title", "心愿单")
        SensorsDataAPI.sharedInstance()
                .setViewProperties(view, `object`)
    }

}
