/*
 * Shows a building's detail screen: a header with a photo pager, address and description, a grid
 * of houses with house and video tabs, and bottom call and chat buttons. onCreate reads the
 * building and subdistrict ids, then loadData fetches one page of building detail for the current
 * tab and passes it to renderPage. renderPage fills the header and either replaces the house list
 * (page 1) or appends to it. Tab clicks reload page 1, and load-more asks for currentPage + 1.
 * buildingDetail keeps the latest response, and the call and chat actions read the agency IM user
 * id from it.
 */
package com.bradevik.elvalio.housemodule.maipu

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.util.setRoundedRectOutline
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.BuildingDetailResp
import com.bradevik.elvalio.housemodule.bean.BuildingMobileResp
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.ActivityBuildingDetailBinding
import com.bradevik.elvalio.housemodule.databinding.HeaderBuildingDetailBinding
import com.bradevik.elvalio.housemodule.housedetail.adapter.PhotoAdapter
import kotlinx.coroutines.launch

/**
 * Registered as the click listener for the tabs and bottom buttons, so onClick dispatches on the
 * view id.
 */
class BuildingDetailActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityBuildingDetailBinding
    lateinit var headerBinding: HeaderBuildingDetailBinding
    private var buildingId: String? = null
    private var subdistrictId: String? = null //小区码
    /**
     * Replaced by every successful page, load-more pages included. Before the first load succeeds
     * it is null, so the call and chat actions send empty IM user ids.
     */
    private var buildingDetail: BuildingDetailResp? = null
    /**
     * Makes the "other houses" title row appear only once across appended pages. renderPage clears
     * it whenever page 1 is rendered.
     */
    private var otherHousesTitleAdded = false //其他房源标题已添加

    /**
     * "1" is the house tab and "2" the video tab. It is sent as house_query_type, and onClick
     * compares against it to ignore taps on the tab that is already active.
     */
    private var houseQueryType = "1"//房源tab类型
    /**
     * Last page that actually rendered. It is set only in renderPage, so a failed load-more
     * retries the same next page.
     */
    private var currentPage = 1


    /**
     * View types are the layout ids themselves: house cell, other-houses title and empty view.
     * These match the item types renderPage gives each SimpleMultiItemEntity.
     */
    class HouseAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
        init {
            addItemType(
                R.layout.item_building_detail,
                R.layout.item_building_detail
            )
            addItemType(
                R.layout.item_building_detail_other_houses_title,
                R.layout.item_building_detail_other_houses_title
            )
            addItemType(
                R.layout.empty_view,
                R.layout.empty_view
            )
        }

        /**
         * Only house entries are bound here. Title and empty rows show their layout as inflated.
         * The cast assumes every item is a SimpleMultiItemEntity.
         */
        override fun convert(helper: BaseViewHolder, entity: MultiItemEntity) {
            val multiItemEntity = entity as SimpleMultiItemEntity<*>
            if (multiItemEntity.value is BuildingDetailResp.House) {
                val house = multiItemEntity.value as BuildingDetailResp.House
                helper.setText(R.id.tvHireWay, house.hireWay)
                    .setText(R.id.tvMonthRent, house.monthRent)
                val imageView: ImageView = helper.getView(R.id.icon)
                GlideUtil.loadTrimmedImageSafely(
                    helper.itemView.context,
                    house.houseMainImage,
                    imageView
                )
            }
        }

        /**
         * Wraps the existing span lookup instead of replacing it. The RecyclerView must already
         * use a GridLayoutManager, or the cast throws. Example: with a span count of 2, title and
         * empty rows take both spans, while house cells keep the previous lookup's size.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            //空视图和其他房源title占满一行
            super.onAttachedToRecyclerView(recyclerView)
            val manager = recyclerView.layoutManager as GridLayoutManager
            val sizeLookup = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = getItemViewType(position)
                    return if (type == R.layout.empty_view || type == R.layout.item_building_detail_other_houses_title) manager.spanCount else sizeLookup.getSpanSize(
                        position
                    )
                }
            }
        }

        /**
         * The title and empty layouts may lack an icon view, so the safe call skips the outline
         * for them.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            val viewHolder = super.onCreateDefViewHolder(parent, viewType)
            val ivRoomCover = viewHolder.itemView.findViewById<ImageView>(R.id.icon)
            ivRoomCover?.setRoundedRectOutline(4.dpToPx())
            return viewHolder
        }
    }

    private val houseAdapter = HouseAdapter()
    private val photoAdapter = PhotoAdapter()


    private fun initViews() {
        binding.llCall.setOnClickListener(this)
        binding.llConsult.setOnClickListener(this)

        binding.rvHouses.adapter = houseAdapter
        // Load-more asks for the page after the last rendered one, e.g. page 3 once page 2 has
        // rendered.
        houseAdapter.setOnLoadMoreListener(
            { loadData(currentPage + 1) },
            binding.rvHouses
        )
        headerBinding.llHouseType.setOnClickListener(this)
        headerBinding.llVideoType.setOnClickListener(this)

        headerBinding.viewPager2Photos.adapter = photoAdapter
        // The counter shows the 1-based position over the total, e.g. the third of five photos
        // shows "3/5".
        headerBinding.viewPager2Photos.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                headerBinding.tvHouseCnt.text = "${position + 1}/${photoAdapter.itemCount}"
            }
        })
        // The position counts every adapter row, including the title row, and is sent 1-based, so
        // the first cell at index 0 is sent as "1".
        houseAdapter.setOnItemClickListener { adapter, view, position ->
            val multiItemEntity =
                houseAdapter.getItem(position) as SimpleMultiItemEntity<*>
            if (multiItemEntity.value is BuildingDetailResp.House) {
                val house = multiItemEntity.value as BuildingDetailResp.House
                val bundle = Bundle()
                bundle.putString("house_id", house.houseId)
                bundle.putString("view_from", "69")
                bundle.putString("position", "${position + 1}")
                BltRouterManager.startActivity(
                    this@BuildingDetailActivity,
                    "/house/new_house_detail",
                    bundle
                )

            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llHouseType -> {
                // Re-tapping the active tab does nothing. Switching tabs sets houseQueryType
                // before loadData(1) because loadData builds its request parameters from it.
                if (houseQueryType == "1") return
                headerBinding.tvHouseType.setTextColor(Color.parseColor("#356DFF"))
                headerBinding.viewIndicatorHouseType.visibility = View.VISIBLE

                headerBinding.tvVideoType.setTextColor(Color.parseColor("#333333"))
                headerBinding.viewIndicatorVideoType.visibility = View.GONE
                houseQueryType = "1"
                loadData(1)
            }

            R.id.llVideoType -> {
                if (houseQueryType == "2") return
                headerBinding.tvVideoType.setTextColor(Color.parseColor("#356DFF"))
                headerBinding.viewIndicatorHouseType.visibility = View.GONE

                headerBinding.tvHouseType.setTextColor(Color.parseColor("#333333"))
                headerBinding.viewIndicatorVideoType.visibility = View.VISIBLE
                houseQueryType = "2"
                loadData(1)
            }

            R.id.llCall -> {
                // The action continues only when checkLogin returns true.
                if (CoreModuleUtil.checkLogin(this)) {
                    tryRequestCallNumber()
                }
            }

            R.id.llConsult -> {
                if (CoreModuleUtil.checkLogin(this)) {
                    trySendMessage()
                }
            }
        }
    }

    //尝试获取拨打电话的号码
    private fun tryRequestCallNumber() {
        // Missing ids are sent as empty strings rather than left out.
        val params = linkedMapOf<String, String>()
        params["subdistrict_id"] = subdistrictId ?: ""
        params["building_id"] = buildingId ?: ""
        params["im_user_id"] = buildingDetail?.houseAgencyData?.imUserId ?: ""
        lifecycleScope.launch {
            showDefaultProgress()
            val result =
                HouseApis.getService().getBuildingMobile(params).safeAwait() as HttpResultBase<BuildingMobileResp?>
            // The progress dialog is closed before the result is checked, so it goes away on both
            // success and failure. A code of 0 means success.
            dismissProgressDialog()
            if (result.code == 0) {
                val mobileResp = result.result
                // Dials the virtual number, or an empty string if the response has none.
                Util.callPhone(this@BuildingDetailActivity, mobileResp?.virtualNumber ?: "")
            } else {
                ToastUtil.show(result.msg)
            }
        }
    }

    //尝试发送消息
    private fun trySendMessage() {
        val params = linkedMapOf<String, String>()
        params["im_uid"] = buildingDetail?.houseAgencyData?.imUserId ?: ""
        params["to_im_uid"] = CommonTool.getUserId(this)
        params["is_map_im"] = "1"
        params["subdistrict_id"] = subdistrictId ?: ""
        // The two requests run as concurrent child coroutines and their results are ignored.
        // Neither delays the chat opened below.
        lifecycleScope.launch {
            //自动发送IM消息
            launch {
                HouseApis.getService().autoSendImMsg(params).safeAwait()
            }

            //楼盘IM线索
            launch {
                HouseApis.getService().buildingImClue(params).safeAwait()
            }
        }
        // Opens the chat right away, without waiting for the requests launched above.
        RongIMManager.getInstance().startPrivateChat2(this, buildingDetail?.houseAgencyData?.imUserId ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuildingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBinding = binding.headerBuildingDetail
        // Saved state takes priority over intent extras. Both use the keys written in
        // onSaveInstanceState.
        val bundle = savedInstanceState ?: intent.extras
        buildingId = bundle?.getString("buildingId")
        subdistrictId =  bundle?.getString("subdistrictId")
        // Retrying from the loading view reloads the first page.
        setLoadingView(this.binding.clContainer) {
            loadData(1)
        }
        loadData(1)
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the ids across recreation so that onCreate can read them back.
        outState.putString("buildingId", buildingId)
        outState.putString("subdistrictId", subdistrictId)
    }

    /**
     * Requests pages of 20 items: P is the page number and S the page size.
     */
    private fun loadData(page: Int) {
        lifecycleScope.launch {
            val params = linkedMapOf<String, String>()
            params["subdistrict_id"] = subdistrictId ?: ""
            params["building_id"] = buildingId ?: ""
            params["house_query_type"] = houseQueryType
            params["P"] = "$page"
            params["S"] = "20"
            // Only page 1 drives the loading, content and error views. Later pages report failure
            // through loadMoreFail instead.
            if (page == 1) {
                dismissLoadingView()
            }
            val result =
                HouseApis.getService().getBuildingDetail(params).safeAwait() as HttpResultBase<BuildingDetailResp?>
            if (result.code == 0) {
                if (page == 1) {
                    showContentView()
                }
                // The bottom buttons become visible after any successful page.
                binding.llBottomButtons.visibility = View.VISIBLE
                buildingDetail = result.result
                // A success with a null result renders nothing and leaves the list unchanged.
                buildingDetail?.let {
                    renderPage(page, it)
                }
            } else {
                if (page == 1) {
                    showErrorView()
                } else {
                    houseAdapter.loadMoreFail()
                }
            }
        }
    }

    private fun renderPage(page: Int, resp: BuildingDetailResp) {
        // Clearing the flag on page 1 lets a fresh list, such as after a tab switch, get its title
        // row again.
        if (page == 1)
            otherHousesTitleAdded = false
        // This is the only place currentPage advances.
        currentPage = page
        //title
        headerBinding.tvAddressDesc.text = "${resp.subdistrictName} · ${resp.buildingNo}"
        headerBinding.tvBuildingDesc.text = resp.buildingDesc
        headerBinding.tvAreaName.text = resp.areaName

        //房源
        val multiItemEntityList = arrayListOf<MultiItemEntity>()
        val houseList = resp.houseList
        // The empty view is added only on page 1. A later page with no houses adds nothing from
        // houseList.
        if (page == 1 && houseList.isNullOrEmpty()) {
            multiItemEntityList.add(
                SimpleMultiItemEntity(
                    R.layout.empty_view,
                    R.layout.empty_view
                )
            )
        } else {
            multiItemEntityList.addAll(houseList.orEmpty().map {
                SimpleMultiItemEntity(
                    it,
                    R.layout.item_building_detail
                )
            })
        }
        // Example: if page 1 has other houses, the title goes after page 1's houses. Page 2's
        // other houses are appended with no second title.
        if (!otherHousesTitleAdded && !resp.otherHouseList.isNullOrEmpty()) {
            otherHousesTitleAdded = true
            multiItemEntityList.add(
                SimpleMultiItemEntity(
                    R.layout.item_building_detail_other_houses_title,
                    R.layout.item_building_detail_other_houses_title
                )
            )
        }

        // Each page's other houses follow that page's own houses, so the two lists interleave
        // across pages.
        multiItemEntityList.addAll(resp.otherHouseList?.map {
            SimpleMultiItemEntity(
                it,
                R.layout.item_building_detail
            )
        } ?: arrayListOf())
        if (page == 1) {
            // Page 1 replaces the adapter data. Later pages append and close the current
            // load-more.
            houseAdapter.setNewData(multiItemEntityList)
        } else {
            houseAdapter.addData(multiItemEntityList)
            houseAdapter.loadMoreComplete()
        }
        // An empty house list ends paging even when other houses came back, e.g. page 3 with no
        // houses stops further load-more requests.
        if (houseList.isNullOrEmpty()) {
            houseAdapter.loadMoreEnd()
        }

        // Photos are replaced on every page. The counter is rebuilt from the pager's current item,
        // so zero photos gives "1/0" and shows the empty view.
        photoAdapter.setNewData(resp.buildingPhotos?.map { it?.photoUrl })
        headerBinding.tvHouseCnt.text = "${headerBinding.viewPager2Photos.currentItem + 1}/${resp.buildingPhotos?.size ?: 0}"
        headerBinding.flPhotoEmptyView.visibility = if (resp.buildingPhotos.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
