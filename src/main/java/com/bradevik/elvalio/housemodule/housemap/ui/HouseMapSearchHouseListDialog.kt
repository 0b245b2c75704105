/*
 * Shows a bottom-sheet dialog that lists the houses for one map mark, with a header for that mark
 * and a house list that loads more pages on demand. The host passes data and callbacks in through
 * the public setters and opens the dialog with showDialog. onCreateDialog records whether
 * status-bar padding is needed, then onViewCreated runs setupViews, which binds the mark, wires
 * clicks to the callbacks, attaches the sheet behavior and sizes the sheet after layout.
 * sheetState is shared by showDialog, onStart and the behavior callback, so a reopened dialog
 * starts collapsed and reaching state 5 dismisses it. The find-house block reads houseListBean
 * only in setupViews, so data set later refreshes the list but not that block.
 */
package com.bradevik.elvalio.housemodule.housemap.ui

import android.app.Activity
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.bean.QuestionListTokerInfo
import com.bradevik.elvalio.coremodule.common.adapter.NewHouseListAdapter
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.MapSearchHouseListBean
import com.bradevik.elvalio.housemodule.bean.MarkListBean
import com.bradevik.elvalio.housemodule.housemap.adapter.HouseMapHouseListAdapter
import com.bradevik.elvalio.housemodule.housemap.adapter.HouseWrapper
import com.bradevik.elvalio.housemodule.view.HouseMapBottomSheetBehavior
import kotlinx.android.synthetic.main.dialog_house_map_search_house_list.*
import kotlin.jvm.JvmName

class HouseMapSearchHouseListDialog : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this


    //initiated values
    private var sheetState = 0
    /**
     * Receives the requested collection state: true when the current mark's is_collection is not
     * "1", including when no mark is set; false when it is "1".
     */
    var focusChangeCallback: ((Boolean) -> Unit)? = null

    /**
     * Called from the adapter's load-more listener; appendHouseList is the method that adds the
     * next page to the same adapter.
     */
    var loadMoreCallback: (() -> Unit)? = null

    /**
     * Forwarded from onDismiss after the fragment's own handling, so it also fires when moving the
     * sheet to state 5 dismisses the dialog.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Gets the house and whether it came from the recommended section, both read from the clicked
     * HouseWrapper.
     */
    var itemClickCallback: ((NewHouseRes, Boolean) -> Unit)? = null

    var tokerCallback: TokerCarkCallback? = null


    /**
     * Set by setHouseListData; setupViews uses it for the find-house header and the rotating
     * messages.
     */
    private var houseListBean: MapSearchHouseListBean? = null

    /**
     * Null until setupViews runs, so calls before then (setCancelable, onStart) change nothing
     * through their safe calls.
     */
    private var bottomSheetBehavior: HouseMapBottomSheetBehavior<View>? = null
    private val houseListAdapter: HouseMapHouseListAdapter = HouseMapHouseListAdapter()
    private var contentView: View? = null
    /**
     * Set in onCreateDialog, which runs before the view is created, so setupViews can already read
     * it.
     */
    private var hasStatusBarPadding = false

    /**
     * Kept so a mark passed before the view exists can still be bound when setupViews calls
     * setMarkInfo.
     */
    private var markInfo: MarkListBean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog =
            Dialog(requireActivity(), R.style.BottomSheetDialogFx)
        // Requests no title before the fragment adds its content view, since window features must
        // be requested first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //修改状态栏颜色
        val hasIcon = StatusBarUtil.setDialogStatusBarTransparent(dialog)
        hasStatusBarPadding = hasIcon
        return dialog
    }

    fun showDialog(fm: FragmentManager) {
        // Any exception from scrolling or showing is caught and dropped, so a failed show leaves
        // the dialog hidden and the caller is not told.
        try {
            // Resetting to 0 makes onStart collapse the sheet again on this show.
            sheetState = 0
            val recyclerView = view?.findViewById<RecyclerView>(R.id.rvCommunityInfo)
            (recyclerView?.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(0, 0)
            show(fm, "HouseMapSearchHouseListDialog")
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_house_map_search_house_list, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // 初始状态或已隐藏时，展开为折叠状态 (5 = 隐藏, 4 = 折叠)
        if (sheetState == 0 || sheetState == 5) {
            // Example: after a hide (state 5) the next start sets state 4, but a sheet left in any
            // other state, such as expanded, keeps that state.
            bottomSheetBehavior?.state = 4
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view
        setupViews(view)
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // Reads isCancelable after super has stored it; setupViews copies the same flag when it
        // creates the behavior.
        bottomSheetBehavior?.isHideable = isCancelable
    }

    fun setupViews(rootView: View) {
        //设置数据
        setMarkInfo(markInfo)
        views.tvSubdistrictDetail.setOnClickListener {
            openSubdistrictDetail()
        }

        views.ic_collapse.setOnClickListener {
            // State 5 makes the sheet callback dismiss the dialog, so this icon closes the dialog.
            bottomSheetBehavior?.state = 5
        }

        views.ic_collect1.setOnClickListener {
            // Only asks for the change; the displayed state changes when the host calls
            // setCollectState or setMarkInfo.
            focusChangeCallback?.invoke(markInfo?.is_collection != "1")
        }

        rootView.setOnClickListener {
            bottomSheetBehavior?.state = 5
        }

        if (hasStatusBarPadding) {
            views.cl_toolbar.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)
        }

        // Load-more is bound to the list view, so reaching its end calls loadMoreCallback.
        houseListAdapter.setEnableLoadMore(true)
        houseListAdapter.setOnLoadMoreListener(
            { loadMoreCallback?.invoke() },
            views.lv_hot_subdistrict_house_list
        )
        houseListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = houseListAdapter.getItem(position)
            // Only HouseWrapper entries report clicks; other entry types in the adapter are
            // ignored.
            if (item is HouseWrapper) {
                itemClickCallback?.invoke(item.house, item.isRecommend)
            }
        }
        views.lv_hot_subdistrict_house_list.adapter = houseListAdapter

        // The sheet behavior is taken from rl_house_list's coordinator params, and its callback
        // drives the header changes and the dismissal.
        val behavior = HouseMapBottomSheetBehavior.from<View>(views.rl_house_list)
        behavior.isHideable = isCancelable
        behavior.setBottomSheetCallback(BottomSheetBehaviorCallBack())
        bottomSheetBehavior = behavior

        val layoutParams = views.cl_toolbar.layoutParams as CoordinatorLayout.LayoutParams
        val titleBarBehavior = layoutParams.behavior
        (titleBarBehavior as HouseMapTitleBarBehavior<View>).attachStatusListener = (object :
            HouseMapTitleBarBehavior.OnAttachStatusChangeListener {
            override fun onStatusChanged(isAttached: Boolean) {
                dialog?.window?.apply {
                    if (isAttached) {
                        StatusBarUtil.applyAttachedStatusBarStyle(this)
                    } else {
                        StatusBarUtil.applyDetachedStatusBarStyle(this)
                    }
                }
            }
        })

        // Posted so the sizes are read after layout, when the root, toolbar and sub-info heights
        // are known.
        views.cl_toolbar.post {
            updateSheetLayout(rootView)
        }

        if (Util.isNotEmpty(houseListBean?.help_find_house?.content)) {
            views.tvFindHouse.text = houseListBean?.help_find_house?.action_title
            // When the action title equals this fixed text the button is made non-clickable and
            // given the lighter fill; any other title keeps it clickable with the stronger fill.
            if ("已提交" == houseListBean?.help_find_house?.action_title) {
                views.tvFindHouse.setClickable(false)
                views.tvFindHouse.setSolidColorRes(R.color.color_80ff9f99)

            } else {
                views.tvFindHouse.setClickable(true)
                views.tvFindHouse.setSolidColorRes(R.color.color_ff3e33)
            }
            views.tvTopTokerMsg.text = houseListBean?.help_find_house?.content
        }
        // The find-house block becomes visible only when contents has entries; the click listener
        // below is set only in that case.
        if (Util.isListNotEmpty(houseListBean?.help_find_house?.contents)) {
            views.clFindHouse.visibility = View.VISIBLE
            val looper = NewHouseListAdapter.TextSwitcherLooper(activity, views.tvTokerMsg)
            // Builds each child view for the switcher: 12sp text, vertically centred, wrapping its
            // content.
            views.tvTokerMsg.setFactory {
                val textView = TextView(context)
                textView.textSize = 12f
                textView.setTextColor(
                    ContextCompat.getColor(
                        activity as Activity,
                        R.color.color_5c2f2f
                    )
                )
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.gravity = Gravity.CENTER_VERTICAL

                textView.layoutParams = lp
                return@setFactory textView
            }
            // The looper rotates the contents list through tvTokerMsg.
            looper.startLoop(houseListBean?.help_find_house?.contents)

            views.tvFindHouse.setOnClickListener {
                tokerCallback?.onFindHouseClick(
                    houseListBean?.help_find_house?.params,
                    views.tvFindHouse
                )
            }
        }
    }

    /**
     * A null mark is ignored and the previous mark stays in place.
     */
    fun setMarkInfo(mark: MarkListBean?) {
        // 数据为空时直接返回
        if (mark == null) return
        markInfo = mark

        // 视图尚未创建时只保存数据
        if (view != null) {
            views.tv_title.text = mark.other_name
            views.tv_subdistrict_title.text = mark.other_name
            // The second segment after the double-space separator is shown, e.g. "A
            // B" gives " · B在租", and a name with no second segment shows an empty one.
            val splitText = mark.name?.split("  ")
            views.tv_house_desc.text = " · ${splitText?.getOrNull(1) ?: ""}在租"
            setCollectState(mark.is_collection == "1")
        }
    }


    inner class BottomSheetBehaviorCallBack : HouseMapBottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(view: View, percent: Float) {
            // Guards the case where the synthetic view is gone, such as after the view is
            // destroyed.
            if (views.cl_toolbar == null) {
                return
            }
            // Example: toolbar height 100 and sheet top 40 give sub-info alpha 0.4; a negative top
            // is clamped to 0; a top of 100 or more restores full alpha and swaps the header back.
            if (view.top < views.cl_toolbar.height) {
                views.cl_sub_info.alpha = (view.top.toFloat() / views.cl_toolbar.height).coerceAtLeast(0f)
                views.tvTokerMsg.visibility = View.GONE
                views.ivHeadPortrait.visibility = View.GONE
                views.tvTopTokerMsg.visibility = View.VISIBLE
                //改变详情按钮的点击状态 当处于详情界面时不可点击
                views.tvSubdistrictDetail.isClickable = false
                views.ic_collapse.isClickable = true

            } else {
                views.cl_sub_info.alpha = 1f
                views.tvTokerMsg.visibility = View.VISIBLE
                views.ivHeadPortrait.visibility = View.VISIBLE
                views.tvTopTokerMsg.visibility = View.GONE
                views.tvSubdistrictDetail.isClickable = true
                views.ic_collapse.isClickable = false

            }
        }

        override fun onStateChanged(view: View, newState: Int) {
            // 5 = 隐藏
            if (newState == 5) {
                try {
                    // Dismissal is wrapped so a failure is dropped; sheetState is still recorded
                    // as 5, so onStart collapses the sheet on the next show.
                    dismiss()
                } catch (e: Exception) {
                }
            }
            sheetState = newState
        }
    }

    fun openSubdistrictDetail() {
        // Opens the subdistrict detail route with the current mark's id, which is null when no
        // mark is set, and view_from "8".
        val bundle = Bundle()
        bundle.putString("sub_id", markInfo?.id)
        bundle.putString("view_from", "8")
        BltRouterManager.startActivity(
            activity,
            "/house/subdistrict_detail",
            bundle
        )
    }

    fun setCollectState(isFocused: Boolean) {
        // Returns without change when the fragment has no activity, because the colors need a
        // context.
        val activity = activity ?: return
        if (isFocused) {
            views.ic_collect1.setText(R.string.blt_xin_shoucang)
            views.ic_collect1.setTextColor(ContextCompat.getColor(activity, R.color.color_ff3e33))
        } else {
            views.ic_collect1.setText(R.string.blt_xin_shoucang1)
            views.ic_collect1.setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
        }
    }

    /**
     * The JVM name differs so that this method does not clash with the generated setter of the
     * focusChangeCallback property, which has the same signature.
     */
    @JvmName("setFocusChangeCallback1")
    fun setFocusChangeCallback(focusChangeCallback: (Boolean) -> Unit) {
        this.focusChangeCallback = focusChangeCallback
    }

    fun setHouseListData(data: MapSearchHouseListBean) {
        // Replaces the adapter data before storing the bean, which the find-house block reads only
        // in setupViews.
        houseListAdapter.setHouseData(data.sublist, data.recsublist, data.recsubdesc)
        houseListBean = data
    }

    fun appendHouseList(
        houseList: List<NewHouseRes>?,
        recommendHouseList: List<NewHouseRes>?,
        recommendTitle: String?
    ) {
        // Adds to the adapter only; houseListBean keeps the first page as it was set.
        houseListAdapter.appendHouseData(houseList, recommendHouseList, recommendTitle)
    }

    private fun updateSheetLayout(rootView: View) {
        // Example: a root height of 1000 gives a peek height of 600, with sub-info 300 and toolbar
        // 100 the expanded offset is -200, and the list height becomes the coordinator height
        // minus 200.
        val height = (rootView.height * 0.6f).toInt()

        bottomSheetBehavior?.apply {
            peekHeight = height
            setExpandedOffset(-(views.cl_sub_info.height - views.cl_toolbar.height))
        }

        (views.rl_house_list.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val newHeight = views.coordinatorLayout.height - (views.cl_sub_info.height -
                    views.cl_toolbar.height)
            // Layout params are reassigned only when the height changes, which avoids asking for
            // another layout with the same value.
            if (this.height != newHeight) {
                this.height = newHeight
                views.rl_house_list.layoutParams = this
            }

        }
    }

    /**
     * Of these methods, only onFindHouseClick is called here, from the find-house button click.
     */
    interface TokerCarkCallback {
        fun onFindHouseClick(params: Map<String, Any>?, textView: BltTextView)
        fun sendImMessage(tokerId: String, imSendText: String?)
        fun onQuestionListTokerInfo(questionListTokerInfo: QuestionListTokerInfo)
    }
}
