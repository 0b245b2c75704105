/*
 * Shows one business area or subway station. onCreate reads the ids from the intent and sets up
 * the house list, with an inflated header, and the bottom bar. It then starts the detail request
 * and the first page of houses, neither waiting for the other. The detail fills the header, the
 * toolbar title, the follow button and the question row, while the house list grows page by page
 * as the user scrolls near its end. areaId and subwayId go with every request and every page this
 * screen opens, and focused, page, loadingMore and hasMore are shared by the callbacks that read
 * and update them.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.componentmodule.pullrefresh.recyclerview.RecyclerAdapterWithHF
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.bean.QuestionBean
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.AreaOrSubwayDetailBean
import com.bradevik.elvalio.housemodule.bean.DetailHouseListBean
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseDetailBottomQuestionAdapter
import com.bradevik.elvalio.housemodule.housedetail.adapter.LandlordHouseListAdapter
import kotlinx.android.synthetic.main.activity_area_or_subway_detail.*
import kotlinx.android.synthetic.main.header_area_or_subway_detail.view.*

/**
 * A business area's or subway station's page (route /house/area_subway_detail),
 * opened with area_id or subway_id from IM cards and the toker
 * card of the house list. The header (SubArea/detail) shows the map picture, the average rents by
 * hire way and the popular communities; below it the area's houses, ten a page from
 * SubArea/detailHouseList. The bottom bar follows (SubArea/focusSubArea), books a viewing through
 * help-find-house, and calls; the bottom questions open the IM consult.
 */
@Route(path = "/house/area_subway_detail")
class AreaOrSubwayDetailActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this

    // Missing extras become empty strings, so both ids are non-null whenever they are sent.
    private var areaId = ""
    private var subwayId = ""
    private var entrance = ""
    // Null until the detail request succeeds; openMap does nothing before then.
    private var detail: AreaOrSubwayDetailBean? = null
    private var focused = false
    // The last page that loaded successfully; the scroll listener asks for page + 1.
    private var page = 1
    // True while a page request is in flight, so scrolling does not fire the next page twice.
    private var loadingMore = false
    // Becomes false once a page comes back shorter than PAGE_SIZE, which stops further scroll
    // loads.
    private var hasMore = true

    private val houses = ArrayList<NewHouseRes>()
    private lateinit var houseAdapter: LandlordHouseListAdapter
    private lateinit var header: View
    private val subdistrictAdapter = SubdistrictAdapter()
    private val questionAdapter = HouseDetailBottomQuestionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_area_or_subway_detail)
        areaId = intent.getStringExtra("area_id") ?: ""
        subwayId = intent.getStringExtra("subway_id") ?: ""
        entrance = intent.getStringExtra("entrance") ?: ""
        initList()
        initBottom()
        loadDetail()
        loadHouses(1)
    }

    private fun initList() {
        // The header is inflated against the list for its layout params but not attached;
        // RecyclerAdapterWithHF adds it to the list as a header.
        header = LayoutInflater.from(this).inflate(R.layout.header_area_or_subway_detail, views.rvHouseList, false)
        houseAdapter = LandlordHouseListAdapter(this, houses)
        val wrapper = RecyclerAdapterWithHF(houseAdapter)
        wrapper.addHeader(header)
        // Positions outside houses open nothing, and Util.isClickAllowed must also agree before
        // the house detail is opened.
        wrapper.setOnItemClickListener { _, _, position ->
            if (position in houses.indices && Util.isClickAllowed()) {
                val bundle = Bundle()
                bundle.putString("house_id", houses[position].house_id)
                bundle.putString("view_from", "area_subway_detail")
                BltRouterManager.startActivity(this, "/house/new_house_detail", bundle)
            }
        }
        val layoutManager = LinearLayoutManager(this)
        views.rvHouseList.layoutManager = layoutManager
        views.rvHouseList.adapter = wrapper
        views.rvHouseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads the next page once the last visible row is within two of the end.
                // itemCount counts the header too, so with the header and 10 houses (11 items) it
                // fires when row 9 or later is visible.
                if (hasMore && !loadingMore && layoutManager.findLastVisibleItemPosition() >= wrapper.itemCount - 2) {
                    loadHouses(page + 1)
                }
            }
        })

        // The header's synthetic views are looked up on the header view and may be null, hence the
        // safe calls here and in showDetail.
        header.rvHotSubdistrict?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        header.rvHotSubdistrict?.adapter = subdistrictAdapter
        // If getItem gives null for the tapped position, the tap is dropped.
        subdistrictAdapter.setOnItemClickListener { _, _, position ->
            val community = subdistrictAdapter.getItem(position) ?: return@setOnItemClickListener
            val bundle = Bundle()
            bundle.putString("sub_id", community.subdistrict_id)
            bundle.putString("view_from", "area_subway_detail")
            BltRouterManager.startActivity(this, "/house/subdistrict_detail", bundle)
        }
        header.llHelpFindHouse?.setOnClickListener { openHelpFindHouse() }
        header.draweeViewMap?.setOnClickListener { openMap() }
    }

    private fun initBottom() {
        // The title stays blank until showDetail puts the area's name in.
        views.toolbar.setCustomTitle("")
        views.iv_im_message.setOnClickListener {
            if (CoreModuleUtil.checkLogin(this)) {
                BltRouterManager.startActivity(this, "/mine/im_message_center", "IM_entrance", "16")
            }
        }
        views.tv_unreadMessage.visibility = View.GONE
        views.tv_collection.setOnClickListener { toggleFocus() }
        views.tv_order_see.setOnClickListener { openHelpFindHouse() }
        views.tv_telephone_service.setOnClickListener { consult(null) }
        views.rv_house_questions.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        views.rv_house_questions.adapter = questionAdapter
        questionAdapter.setOnItemClickListener { _, _, position -> consult(questionAdapter.getItem(position)) }
        // The question row and its divider stay hidden until showDetail finds questions.
        views.ll_questions.visibility = View.GONE
        views.view_divider_bottom_questions.visibility = View.GONE
    }

    private fun loadDetail() {
        showDefaultProgress()
        // entrance is forwarded as read from the intent, together with both ids.
        HouseApis.getService().detail(areaId, subwayId, entrance, "1").compose(lifecycleTransformer())
                .subscribe(object : SimpleHttpObserver<AreaOrSubwayDetailBean?>() {
                    override fun onSuccess(result: AreaOrSubwayDetailBean?) {
                        dismissProgressDialog()
                        // A null result leaves the header unfilled, with the progress dismissed.
                        result?.let { showDetail(it) }
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        dismissProgressDialog()
                    }
                })
    }

    private fun showDetail(bean: AreaOrSubwayDetailBean) {
        detail = bean
        // Only the string "1" counts as followed; null or any other value shows 关注.
        focused = "1" == bean.isFocus
        views.toolbar.setCustomTitle(bean.name ?: "")
        showFocus()
        header.tvLocationLable?.text = bean.name
        if (Util.isNotEmpty(bean.locationUrl)) {
            header.draweeViewMap?.setImageURI(bean.locationUrl)
        }
        // With houseRentNum "12" the title reads 在租房源（12套）; an empty count leaves the plain title.
        header.tvHouseListTitle?.text = if (Util.isNotEmpty(bean.houseRentNum)) "在租房源（${bean.houseRentNum}套）" else "在租房源"
        val prices = bean.hire_way_info ?: emptyList()
        // A null hire-way list is treated as empty, which hides the average-price title here and
        // the price row in showPrices.
        header.tvAveragePriceTitle?.visibility = if (prices.isEmpty()) View.GONE else View.VISIBLE
        header.llAveragePrice?.let { showPrices(it, prices) }
        val communities = bean.subdistrict_list ?: emptyList()
        // The community group, its title and its list hide together when there are no communities,
        // yet setNewData still runs so earlier items are replaced.
        header.groupSubdistrictViews?.visibility = if (communities.isEmpty()) View.GONE else View.VISIBLE
        header.tvHotSubdistrict?.visibility = if (communities.isEmpty()) View.GONE else View.VISIBLE
        header.rvHotSubdistrict?.visibility = if (communities.isEmpty()) View.GONE else View.VISIBLE
        subdistrictAdapter.setNewData(communities)
        val questions = bean.question ?: emptyList()
        views.ll_questions.visibility = if (questions.isEmpty()) View.GONE else View.VISIBLE
        // The divider copies the question row's visibility, so both appear or hide together.
        views.view_divider_bottom_questions.visibility = views.ll_questions.visibility
        questionAdapter.setNewData(questions)
    }

    /** One column per hire way: its rent, its name and its number of houses. */
    private fun showPrices(parent: LinearLayout, prices: List<AreaOrSubwayDetailBean.HireArrayBean>) {
        // Clears earlier columns so a second showDetail does not append duplicates.
        parent.removeAllViews()
        for (price in prices) {
            val column = LayoutInflater.from(this).inflate(R.layout.part_area_or_subway_average_price, parent, false)
            column.findViewById<TextView>(R.id.tvRent)?.text = price.price
            column.findViewById<TextView>(R.id.tvRentType)?.text = price.name
            // A null count shows as 0套在租.
            column.findViewById<TextView>(R.id.tvHouseNumber)?.text = "${price.num ?: "0"}套在租"
            // Width 0 with weight 1 gives every column an equal share: with three hire ways, each
            // takes a third of the row.
            parent.addView(column, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        parent.visibility = if (prices.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun loadHouses(requestPage: Int) {
        // Set before the request so the scroll listener cannot start another page meanwhile.
        loadingMore = true
        HouseApis.getService().detailHouseList(areaId, subwayId, requestPage, PAGE_SIZE).compose(lifecycleTransformer())
                .subscribe(object : SimpleHttpObserver<DetailHouseListBean?>() {
                    override fun onSuccess(result: DetailHouseListBean?) {
                        loadingMore = false
                        val list = result?.house_list ?: emptyList()
                        // page moves only on success; after an error it stays, so the next scroll
                        // retries the same page.
                        page = requestPage
                        // Page 1 replaces the list; later pages append to it.
                        if (requestPage == 1) {
                            houses.clear()
                        }
                        houses.addAll(list)
                        // A page of 10 keeps scroll loading on; a page of 7, or a null result
                        // counted as empty, ends it.
                        hasMore = list.size >= PAGE_SIZE
                        houseAdapter.setList(houses)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        loadingMore = false
                    }
                })
    }

    private fun toggleFocus() {
        if (!CoreModuleUtil.checkLogin(this)) {
            return
        }
        // focused is flipped only after the server accepts, so a failed call leaves the button as
        // it was.
        val newState = !focused
        // Sends 1 to follow and 0 to unfollow, with an empty first argument and both ids.
        HouseApis.getService().focusSubArea("", areaId, subwayId, if (newState) 1 else 0).compose(lifecycleTransformer())
                .subscribe(object : SimpleHttpObserver<String?>() {
                    override fun onSuccess(result: String?) {
                        focused = newState
                        showFocus()
                        ToastUtil.show(if (focused) "关注成功" else "已取消关注")
                    }
                })
    }

    // Text and selected state both come from focused, so the button's selected look always matches
    // its label.
    private fun showFocus() {
        views.tv_collection.text = if (focused) "已关注" else "关注"
        views.tv_collection.isSelected = focused
    }

    private fun openHelpFindHouse() {
        val bundle = Bundle()
        bundle.putString("area_id", areaId)
        bundle.putString("subway_id", subwayId)
        BltRouterManager.startActivity(this, "/house/help_find_house", bundle)
    }

    private fun openMap() {
        // Needs a loaded detail with both latNew and lonNew. HouseMapActivity parses them back to
        // numbers and shows no centre if either fails.
        val bean = detail ?: return
        if (Util.isNotEmpty(bean.latNew) && Util.isNotEmpty(bean.lonNew)) {
            val bundle = Bundle()
            bundle.putString("latNew", bean.latNew)
            bundle.putString("lonNew", bean.lonNew)
            BltRouterManager.startActivity(this, "/house/house_map", bundle)
        }
    }

    /** The consult goes to the IM page of the area's steward with the question (if any) as the text. */
    private fun consult(question: QuestionBean?) {
        if (!CoreModuleUtil.checkLogin(this)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("area_id", areaId)
        bundle.putString("subway_id", subwayId)
        // send_text is preferred, then show_text. With no question, as from the telephone button,
        // the text is empty.
        bundle.putString("consult_text", question?.send_text ?: question?.show_text ?: "")
        BltRouterManager.startActivity(this, "/house/help_find_house", bundle)
    }

    companion object {
        /**
         * Both the request size and the hasMore test use this value, so a shorter page always
         * means the end.
         */
        private const val PAGE_SIZE = 10
    }
}
