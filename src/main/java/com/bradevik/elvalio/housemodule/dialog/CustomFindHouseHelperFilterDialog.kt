/*
 * Shows a filter dialog with two tabs, area and subway, each a two-level picker: a level-two list
 * of regions or lines and a level-three list of their areas or stations. Both tabs read and write
 * one shared params map, adding, restoring or removing "area_ids", "subway_ids" and "distance" as
 * items are clicked. The caller must set params before the view is created, and the opening tab
 * depends on whether "subway_ids" is present. Confirming dismisses the dialog, removes the other
 * tab's key and passes params with the checked items to filterCallback.
 */
package com.bradevik.elvalio.housemodule.dialog

import android.app.Dialog
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.greendao.Area
import com.bradevik.elvalio.coremodule.greendao.Sub
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.dialog.adapter.FindHouseHelperFilterLevelThreeAdapter
import com.bradevik.elvalio.housemodule.dialog.adapter.FindHouseHelperFilterLevelTwoAdapter
import kotlinx.android.synthetic.main.dialog_find_house_helper_filter.*
import java.util.LinkedList

/**
 * Each tab's adapters are created once and kept for the dialog's life, so switching tabs back and
 * forth keeps each tab's selections.
 */
class CustomFindHouseHelperFilterDialog : DialogFragment(), View.OnClickListener, AndroidExtensions by AndroidExtensionsImpl() {
    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this


    /**
     * Must be assigned before onViewCreated, which reads it without a check; every click handler
     * mutates this same map instance, and that instance is what filterCallback receives.
     */
    lateinit var params: ArrayMap<String, Any?>

    // 是否隐藏地铁
    private var hideSubway: Boolean = false

    /**
     * Receives params plus either the checked stations or the checked areas; the list for the
     * other tab is always null.
     */
    var filterCallback: ((Map<String, Any?>, List<Sub>?, List<Area>?) -> Unit)? = null

    /**
     * Stay uninitialized until showAreaLevel first loads data, so the area clean and confirm
     * handlers depend on that call having succeeded.
     */
    private lateinit var levelThreeAreaAdapter: FindHouseHelperFilterLevelThreeAdapter<Area>
    private lateinit var levelTwoAreaAdapter: FindHouseHelperFilterLevelTwoAdapter<Area>

    /**
     * Same lazy rule as the area adapters, set up by showSubwayLevel.
     */
    private lateinit var levelThreeSubAdapter: FindHouseHelperFilterLevelThreeAdapter<Sub>
    private lateinit var levelTwoSubAdapter: FindHouseHelperFilterLevelTwoAdapter<Sub>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_find_house_helper_filter, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.BottomSheetDialogFx)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.applyDialogStatusBar(dialog)
        // A tap that reaches the root view dismisses without calling filterCallback, so changes
        // already written into params stay in the map but are not reported.
        view.setOnClickListener {
            dismiss()
        }
        // hideSubway is read only here, so setHideSubway works only when called before the view is
        // created.
        if (hideSubway) {
            views.tv_subway.visibility = View.GONE
        }
        views.tv_area.setOnClickListener(this)
        views.tv_subway.setOnClickListener(this)

        // The key only has to be present with a non-null value, even an empty string, for the
        // subway tab to open first.
        if (params["subway_ids"] != null) {
            showSubwayLevel()
            updateTabStyle(views.tv_area, false)
            updateTabStyle(views.tv_subway, true)
        } else {
            showAreaLevel()
            updateTabStyle(views.tv_area, true)
            updateTabStyle(views.tv_subway, false)
        }
    }

    /**
     * 切换三级列表点击项的选中状态，首项取消选中；区域为单选，地铁站可多选
     * @param list 三级列表数据
     * @param clickIndex 点击位置
     */
    fun toggleCheckedItem(list: List<*>?, clickIndex: Int) {
        // A null or empty list returns with nothing changed; otherwise item 0 is unchecked before
        // the clicked item is handled.
        if (!Util.hasItems(list)) return
        val firstItem = list!![0]
        if (firstItem is Sub) {
            firstItem.checked = false
        } else if (firstItem is Area) {
            firstItem.checked = false
        }
        // Stations toggle on their own: with A checked, clicking B leaves both A and B checked.
        // Clicking index 0 unchecks it above and then toggles it back to checked.
        if (list[clickIndex] is Sub) {
            if ((list[clickIndex] as Sub).checked == null) {
                (list[clickIndex] as Sub).checked = true
            } else {
                (list[clickIndex] as Sub).checked = !(list[clickIndex] as Sub).checked
            }
        } else if (list[clickIndex] is Area) {
            // Areas are single-select: every item is cleared first, so the toggle below always
            // leaves the clicked area checked, even if it was checked before.
            list.forEach {
                (it as Area).checked = false
            }
            if ((list[clickIndex] as Area).checked == null) {
                (list[clickIndex] as Area).checked = true
            } else {
                (list[clickIndex] as Area).checked = !(list[clickIndex] as Area).checked
            }
        }
    }

    /**
     * Returns false for an empty list.
     */
    fun hasCheckedArea(levelTwoData: MutableList<Area>): Boolean {
        return levelTwoData.any {
            it.checked
        }
    }

    fun hasCheckedSub(levelTwoData: MutableList<Sub>): Boolean {
        return levelTwoData.any {
            it.checked
        }
    }

    /**
     * Runs on first display and on every return to this tab. Data loads only once, but the
     * listeners are rebound each time, which also starts a new level-two listener whose selectedId
     * is null.
     */
    fun showAreaLevel() {
        if (!::levelTwoAreaAdapter.isInitialized) {
            val levelTwoData = CommonFilterUtil.loadAreaOptions(params)
            // On no options the dialog closes and the adapters stay uninitialized, so a later call
            // tries to load again.
            if (!Util.hasItems(levelTwoData)) {
                dismiss()
                return
            }
            levelTwoAreaAdapter = FindHouseHelperFilterLevelTwoAdapter()
            levelTwoAreaAdapter.setNewData(levelTwoData)

            val levelThreeData = CommonFilterUtil.buildCheckedAreaChildren(params, levelTwoData)
            levelThreeAreaAdapter = FindHouseHelperFilterLevelThreeAdapter()
            levelThreeAreaAdapter.setNewData(levelThreeData)
        }

        // Both tabs share these two lists and the clean and confirm buttons, so the show method
        // that ran last decides what they act on.
        views.rv_level_two.adapter = levelTwoAreaAdapter
        views.rv_level_three.adapter = levelThreeAreaAdapter

        levelTwoAreaAdapter.onItemClickListener =
            object : BaseQuickAdapter.OnItemClickListener {
                // 跨多次点击保留已选区域，切回其所属大区时恢复
                var selectedId: String? = null

                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    val levelTwoData = levelTwoAreaAdapter.data
                    val levelTwoItem = levelTwoAreaAdapter.data[position]
                    CommonFilterUtil.singleSelectItem(levelTwoData, position)
                    levelTwoAreaAdapter.notifyDataSetChanged()

                    // A non-empty "distance" drops the remembered area id, so it is not put back
                    // below.
                    if (Util.hasText(params["distance"] as String?)) {
                        selectedId = null
                    }

                    // "area_ids" is removed on every level-two click and put back only when
                    // getAreaFidFromIds of the remembered id equals the clicked region's id. For
                    // example, with an area saved under region X, clicking Y drops it from params
                    // and clicking X again restores it.
                    val savedAreaIds = params.remove("area_ids") as String?
                    if (Util.hasText(savedAreaIds)) {
                        selectedId = savedAreaIds
                    }

                    val checkedArea = CommonFilterUtil.getAreaFidFromIds(selectedId)

                    if(checkedArea == levelTwoItem.id){
                        params["area_ids"] = selectedId
                    }

                    levelThreeAreaAdapter.setNewData(
                        CommonFilterUtil.buildCheckedAreaChildren(
                            params,
                            levelTwoData
                        )
                    )
                }
            }

        // Each level-three click writes the area ids into params at once and removes "distance",
        // so after such a click the two are never both set.
        levelThreeAreaAdapter.setOnItemClickListener { adapter, view, position ->
            toggleCheckedItem(levelThreeAreaAdapter.data, position)
            levelThreeAreaAdapter.notifyDataSetChanged()

            params.putAll(
                CommonFilterUtil.buildAreaParams(
                    LinkedList<Area>(),
                    levelThreeAreaAdapter.data, params, false
                )
            )
            params.remove("distance")
        }

        views.filter_clean.setOnClickListener {
            clearAreaFilter()
        }

        views.filter_sure.setOnClickListener {
            confirmAreaFilter()
        }
    }

    /**
     * The dialog is dismissed before params are finalized; removing "subway_ids" leaves the
     * callback with only the area filter.
     */
    private fun confirmAreaFilter() {
        dismiss()
        if(params["area_ids"] == "0") {
            params["area_ids"] = "1"
        }
        params.remove("subway_ids")
        CommonFilterUtil.buildAreaParams(LinkedList<Area>(),levelThreeAreaAdapter.data, params,true)
        filterCallback?.invoke(params,null,levelThreeAreaAdapter.checkedItems)
    }

    /**
     * Only "area_ids" is removed from params, and level two goes back to its first item alone;
     * other keys are kept.
     */
    private fun clearAreaFilter() {
        params.remove("area_ids")
        levelTwoAreaAdapter.selectFirstOnly()
        levelThreeAreaAdapter.setNewData(CommonFilterUtil.buildCheckedAreaChildren(params,levelTwoAreaAdapter.data))
        // Rebinding gives level two a fresh listener, so the cleared area isn't restored later.
        showAreaLevel()
    }

    /**
     * Only the tab's look changes; the caller switches the lists by calling the matching show
     * method.
     */
    fun updateTabStyle(target: TextView, checked: Boolean) {
        if (checked) {
            target.setBackgroundColor(Color.WHITE)
            target.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF3E33))
        } else {
            target.background = null
            target.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
        }
    }

    /**
     * Tapping the tab that is already active still rebinds the listeners, so that tab's remembered
     * selectedId is lost.
     */
    override fun onClick(v: View) {
        when (v) {
            views.tv_area -> {
                updateTabStyle(views.tv_area, true)
                updateTabStyle(views.tv_subway, false)
                showAreaLevel()
            }
            views.tv_subway -> {
                updateTabStyle(views.tv_area, false)
                updateTabStyle(views.tv_subway, true)
                showSubwayLevel()
            }
        }
    }

    /**
     * Unlike the area tab, only a null result closes the dialog; an empty list gets past this
     * check.
     */
    fun showSubwayLevel() {
        if (!::levelTwoSubAdapter.isInitialized) {
            val levelTwoData = CommonFilterUtil.loadSubwayOptions(params)
            if (levelTwoData == null) {
                dismiss()
                return
            }
            // If no line is checked, the first line is checked by default so level three has a
            // line to build from.
            if (!hasCheckedSub(levelTwoData)) {
                levelTwoData[0].checked = true
            }
            levelTwoSubAdapter = FindHouseHelperFilterLevelTwoAdapter()
            levelTwoSubAdapter.setNewData(levelTwoData)

            val levelThreeData = CommonFilterUtil.buildSubwayOptions(params, levelTwoData)
            levelThreeSubAdapter = FindHouseHelperFilterLevelThreeAdapter()
            levelThreeSubAdapter.setNewData(levelThreeData)
        }

        views.rv_level_two.adapter = levelTwoSubAdapter
        views.rv_level_three.adapter = levelThreeSubAdapter

        levelTwoSubAdapter.onItemClickListener =
            object : BaseQuickAdapter.OnItemClickListener {
                // 跨多次点击保留已选地铁站，切回其所属线路时恢复
                var selectedId: String? = null

                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    val levelTwoData = levelTwoSubAdapter.data
                    val levelTwoSubItem = levelTwoSubAdapter.data[position]

                    CommonFilterUtil.singleSelectItem(levelTwoData, position)
                    levelTwoSubAdapter.notifyDataSetChanged()

                    // A click on a first item named "不限" ends after the single-select, leaving
                    // "subway_ids" and level three as they were.
                    if (position == 0 && "不限" == levelTwoSubItem.name) return

                    // Same remove-and-restore rule as the area tab: "subway_ids" is kept only
                    // while getSubwayFid of the remembered value equals the clicked line's id.
                    val savedSubIds = params.remove("subway_ids") as String?
                    if (Util.hasText(savedSubIds)) {
                        selectedId = savedSubIds
                    }
                    var checkedSubway = CommonFilterUtil.getSubwayFid(selectedId)
                    if (checkedSubway == levelTwoSubItem.id) {
                        params["subway_ids"] = selectedId
                    }
                    levelThreeSubAdapter.setNewData(
                        CommonFilterUtil.buildSubwayOptions(
                            params, levelTwoData
                        )
                    )
                }
            }

        // Stations use CommonFilterUtil.toggleCheck, and the result is merged into params at once;
        // unlike the area tab, "distance" is not removed here.
        levelThreeSubAdapter.setOnItemClickListener { _, view, position ->
            CommonFilterUtil.toggleCheck(levelThreeSubAdapter.data, position)
            levelThreeSubAdapter.notifyDataSetChanged()

            params.putAll(
                CommonFilterUtil.buildSubwayParams(
                    LinkedList<Sub>(),
                    levelThreeSubAdapter.data, params, false
                )
            )
        }

        views.filter_clean.setOnClickListener {
            clearSubwayFilter()
        }

        views.filter_sure.setOnClickListener {
            confirmSubwayFilter()
        }
    }

    /**
     * Like clearAreaFilter, but for the subway keys and adapters.
     */
    private fun clearSubwayFilter() {
        params.remove("subway_ids")
        levelTwoSubAdapter.selectFirstOnly()
        levelThreeSubAdapter.setNewData(CommonFilterUtil.buildSubwayOptions(params, levelTwoSubAdapter.data))
        // Rebinding gives level two a fresh listener, so the cleared stations aren't restored later.
        showSubwayLevel()
    }

    private fun confirmSubwayFilter() {
        dismiss()
        // Removing "area_ids" leaves only the subway filter; "distance" is left unchanged.
        params.remove("area_ids")
        var checkedItems = levelThreeSubAdapter.checkedItems
        // When the only checked station is named "不限", the checked level-two lines are reported
        // instead, so the callback gets the line and not that single entry.
        if (checkedItems.size == 1 && "不限" == checkedItems[0].name) {
            checkedItems = levelTwoSubAdapter.getCheckedItems()
        }
        filterCallback?.invoke(params, checkedItems, null)
    }

    /**
     * Works only before onViewCreated, since hideSubway is read nowhere else.
     */
    fun setHideSubway(hideSubway: Boolean) {
        this.hideSubway = hideSubway
    }

}
