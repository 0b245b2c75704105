/*
 * Shows a bottom-sheet dialog with up to three tabs of houses, where each tab comes from one
 * HouseDetailOtherHouseEntity passed in through newInstance. onViewCreated reads that list, wires
 * the tabs and fills the shared adapter from index 0; selectTab later swaps the adapter data and
 * restyles the tabs. An item click either routes to the house detail page or starts a coroutine
 * that looks up an agent and opens a chat, and both paths dismiss the dialog afterwards. The
 * lateinit tab arrays exist only after onViewCreated has finished without dismissing, so tab
 * clicks depend on that order.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.dialog

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.dp
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.util.setRoundedRectOutline
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.common.bean.HouseDetailOtherHouseEntity
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.im.ChatUserInfo
import com.bradevik.elvalio.coremodule.im.ChatUserInfoManager
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.DialogHouseDetailListBinding
import com.bradevik.elvalio.housemodule.housedetail.ui.housedetail.NewHouseDetailActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * <p>
 * 说明：详情页的列表弹窗
 * <p>
 */

class HouseDetailListDialog : DialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and used by every later callback, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: DialogHouseDetailListBinding
    /**
     * One entry per tab, index-aligned with tabTextViews and tabIndicators; it stays null when the
     * arguments hold no houses.
     */
    private var houseList: List<HouseDetailOtherHouseEntity>? = null
    /**
     * Created once with the fragment; switching tabs replaces its data through setNewData instead
     * of creating a new adapter.
     */
    private val adapter = HouseAdapter()

    private lateinit var tabTextViews: Array<MediumBoldTextView>
    private lateinit var tabIndicators: Array<View>
    /**
     * Starts at 0 because onViewCreated loads houseList[0] as the first tab.
     */
    private var selectedIndex = 0

    /**
     * Only the most recent agent lookup is kept here; onDestroyView cancels it.
     */
    private var askJob: Job? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the job also fires the invokeOnCompletion handler in askAgent, which
        // dismisses the loading dialog.
        askJob?.cancel()
    }

    companion object {
        /**
         * 新建一个房源列表弹窗
         */
        @JvmStatic
        fun newInstance(data: List<HouseDetailOtherHouseEntity>): HouseDetailListDialog {
            val dialog = HouseDetailListDialog()
            val args = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList takes one, and
            // the key "data" must match the one read in onViewCreated.
            args.putParcelableArrayList("data", ArrayList(data))
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialogFx(requireActivity()).apply {
            setHideable2(false)
            // 初始高度 490dp
            peekHeight = 490.dp().roundToInt()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHouseDetailListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so a dialog that comes back to the foreground records the screen
        // view again.
        val properties: MutableMap<String, Any> = mutableMapOf()
        properties["\$title"] = "麦谱-推荐房源弹窗"
        properties["\$screen_name"] = HouseDetailListDialog::class.java.name
        properties["\$url"] = HouseDetailListDialog::class.java.name
        properties["\$referrer"] = NewHouseDetailActivity::class.java.name
        SensorsAnalysisUtil.trackWithPresetProperties(properties, "\$AppViewScreen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val houseList = arguments?.getParcelableArrayList<HouseDetailOtherHouseEntity>("data")
        // Returning here leaves the tab arrays uninitialised, so nothing after this point may run
        // for an empty dialog.
        if (houseList.isNullOrEmpty()) {
            // 列表为空的话不能弹出
            dismiss()
            return
        }

        this.houseList = houseList
        // Array order matches onClick, where llTab1 to llTab3 map to indices 0 to 2.
        tabTextViews = arrayOf(binding.tvTabText1, binding.tvTabText2, binding.tvTabText3)
        tabIndicators = arrayOf(binding.tvTabIndicator1, binding.tvTabIndicator2, binding.tvTabIndicator3)
        binding.llTab1.setOnClickListener(this)
        binding.llTab2.setOnClickListener(this)
        binding.llTab3.setOnClickListener(this)

        binding.rv.adapter = adapter

        // 默认是第一个Tab
        adapter.setNewData(houseList[0].other_house_list)

        // 空布局
        LayoutInflater.from(binding.rv.context).inflate(R.layout.empty_view, binding.rv, false)
            .apply {
                findViewById<TextView>(R.id.tvMsg).text = "房源正在上传中 可以先浏览其他房源哦～"
            }
            .also {
                // The empty view is shown whenever a tab's list is null or empty, including tabs
                // with no matching entry in houseList.
                adapter.setEmptyView(it)
            }

        // 添加点击事件
        adapter.setOnItemChildClickListener { _, view, position ->
            val db = adapter.getItem(position)
            // getItem can yield null for a stale position, so each branch checks db before it
            // acts.
            when (view.id) {
                R.id.tvAsk -> {
                    // 点击咨询按钮
                    db ?: return@setOnItemChildClickListener
                    askAgent(db)
                }
                R.id.cl_parent -> {
                    // 这里现在要切换为新的房屋详情
                    db ?: return@setOnItemChildClickListener
                    openHouseDetail(position, db)
                    dismiss() // 跳转后关闭弹窗
                }
            }
        }

        // 设置间距
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)

                // Positions 0 and 1 form the first row of two, so only they get the extra top gap;
                // for example, position 2 gets only the bottom gap.
                if (position < 2) {
                    // 第一行多加顶部12的间距
                    outRect.top = 12.dp().roundToInt()
                }
                // 所有item多加bottom12的间距
                outRect.bottom = 12.dp().roundToInt()

                // 半个间隔
                val half = 6.5f.dp().roundToInt()

                // Even positions are taken as the left column and odd ones as the right, so
                // position 4 gets left padding and position 5 gets right padding.
                if (position % 2 == 0) {
                    // 偶数位距离左边
                    outRect.left = half
                } else {
                    // 奇数位距离右边
                    outRect.right = half
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Each tab maps to the index of its entry in houseList.
            R.id.llTab1 -> {
                selectTab(0)
            }
            R.id.llTab2 -> {
                selectTab(1)
            }
            R.id.llTab3 -> {
                selectTab(2)
            }
        }
    }

    private fun selectTab(index: Int) {
        // Tapping the current tab does nothing, so its data is not reloaded and its scroll
        // position is kept.
        if (selectedIndex == index) return
        selectedIndex = index

        // getOrNull handles a houseList with fewer than three entries: the adapter gets null data
        // and shows the empty view.
        adapter.setNewData(houseList?.getOrNull(index)?.other_house_list)

        // 切换Tab后重置滚动位置
        binding.rv.post(::scrollListToTop)

        for ((i, tv) in tabTextViews.withIndex()) {
            tv.setMediumBold(i == index) // 加粗
            tv.setTextColor(ContextCompat.getColor(requireActivity(), if (i == index) R.color.color_ff3e33 else R.color.color_333333))
            val indicator = tabIndicators[i]
            // INVISIBLE rather than GONE keeps each indicator's space, so the tab layout does not
            // shift when the selection changes.
            indicator.visibility = if (i == index) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * 房源列表适配器
     */
    private class HouseAdapter : BaseQuickAdapter<NewHouseRes, BaseViewHolder>(R.layout.recycle_item_house_detail_dialog_list) {

        /**
         * The rounded outline is applied once when a holder is created, not again on each bind.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            return super.onCreateDefViewHolder(parent, viewType).apply {
                itemView.setRoundedRectOutline(6.dp())
            }
        }

        override fun convert(helper: BaseViewHolder, item: NewHouseRes) {
            helper.getView<SimpleDraweeView>(R.id.iv_house_image).apply {
                // The tag is compared by reference, so an image is reloaded only when a different
                // String object is bound; when both the tag and house_main_image are null they
                // count as equal, and the else-if branch shows the loading picture.
                if (getTag(R.id.iv_house_image) !== item.house_main_image) {
                    // 如果当前加载的图片与原来已经加载的不一样
                    // 设置图片
                    setImageURI(item.house_main_image)
                    // 修改记录
                    setTag(R.id.iv_house_image, item.house_main_image)
                } else if (item.house_main_image.isNullOrEmpty()) {
                    // 如果没有图片那么就使用默认图
                    setImageResource(R.mipmap.loadingpic)
                }
            }
            // The play icon shows only when is_has_video is exactly the string "1".
            helper.setVisible(R.id.iconPlay, item.is_has_video == "1")
                .setText(R.id.tv_title, item.house_title)
            // TextUtils.isEmpty treats null and empty the same, so house_area_desc is used in both
            // cases.
            if (!TextUtils.isEmpty(item.house_desc)) {
                helper.setText(R.id.tv_house_desc, item.house_desc)
            } else {
                helper.setText(R.id.tv_house_desc, item.house_area_desc)
            }
            helper.setText(R.id.tv_price, item.month_rent)
            // The commute description takes priority, and the address is shown only when it is
            // missing.
            if (TextUtils.isEmpty(item.commute_desc)) {
                helper.setText(R.id.tv_distance, item.house_address_desc)
            } else {
                helper.setText(R.id.tv_distance, item.commute_desc)
            }
            // Registering these ids is what routes their clicks to setOnItemChildClickListener in
            // onViewCreated.
            helper.addOnClickListener(R.id.tvAsk) // 联系客服
            helper.addOnClickListener(R.id.cl_parent)
        }
    }

    /**
     * 打开房源详情
     */
    private fun openHouseDetail(position: Int, house: NewHouseRes) {
        val bundle = Bundle().apply {
            putString("house_id", house.house_id)
            putString("subdistrict_id", house.subdistrict_id)
            putString("lan_co_id", house.lan_co_id)
            putString("from", "other_house")                       // 跳转的页面类型（是否是其他房源列表内）
            putString("house_list_entrance", "999999")             // 跳转的入口（其他房源自定义6个9）
            putString("view_from", "71")                               // 详情页类型
            // The adapter position is zero-based and is sent one-based, so the first item is sent
            // as "1".
            putString("position", (position + 1).toString())            // 房源在列表中的具体位置（从1开始的）
        }
        BltRouterManager.startActivity(requireActivity(), "/house/new_house_detail", bundle)
    }

    /**
     * 咨询客服
     */
    private fun askAgent(item: NewHouseRes) {
        // A null house_id is sent as an empty string instead of being left out.
        val param = mapOf("house_id" to item.house_id.orEmpty())
        // MainScope is not tied to the fragment, so askJob and onDestroyView are the only link to
        // its lifecycle.
        askJob = MainScope().launch {
            // 显示加载对话框
            val progressDialog = CoreDialogUtil.createLoadingDialog(requireActivity())
            progressDialog.show()
            // This covers cancellation or failure before the explicit dismiss below, so the
            // loading dialog always closes.
            coroutineContext[Job]?.invokeOnCompletion { progressDialog.dismiss() }
            HouseApis.getService().getMapServiceUser(param).safeAwait().apply {
                // 隐藏加载对话框
                progressDialog.dismiss()
                // A code of 0 counts as success; any other code shows the server's msg as a toast.
                if (code == 0) {
                    if (!result.agency_user_id.isNullOrEmpty()) {
                        // 缓存数据
                        ChatUserInfoManager.saveUserInfo(
                            ChatUserInfo(
                                result.agency_user_id, result.nickname,
                                result.head_portrait, System.currentTimeMillis(), "1"
                            )
                        )
                        // 启动会话
                        RongIMManager.getInstance().startConversation(requireActivity(), result.agency_user_id)
                        // The dialog closes only after a chat has been started; both failure
                        // branches leave it open.
                        dismiss()
                    } else {
                        ToastUtil.show("客服未找到...")
                    }
                } else {
                    ToastUtil.show(msg)
                }
            }
        }
    }

    /**
     * 将列表滚动到顶部
     */
    private fun scrollListToTop() {
        (binding.rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }
}
