/*
 * A bottom dialog for picking a location filter in one of two modes, area or subway, each shown as
 * a level-two list of parent items beside a level-three list of their children. Both modes share
 * the caller's params map: every tap rewrites its keys through CommonFilterUtil, and the confirm
 * button passes that same map to callback. The caller must assign params before the view is
 * created, or the dialog closes itself at once. The tabs swap which pair of adapters the two
 * RecyclerViews show; each pair is built once and then reused, so a tab keeps its selections when
 * the user switches back to it.
 */
package com.bradevik.elvalio.housemodule.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.greendao.Area
import com.bradevik.elvalio.coremodule.greendao.Sub
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.dialog.adapter.FindHouseHelperFilterLevelThreeAdapter
import com.bradevik.elvalio.housemodule.dialog.adapter.FindHouseHelperFilterLevelTwoAdapter

import java.util.LinkedList

class FindHouseHelperFilterDialog : DialogFragment(), View.OnClickListener, AndroidExtensions {

    /**
     * Handles a tap on a level-two subway item: it makes that item the only selection, then
     * rebuilds the level-three list. selectedIds lives as long as this listener instance, so the
     * subway ids taken out of params are remembered across taps. The clear button installs a new
     * instance, which drops that memory.
     */
    private inner class LevelTwoSubOnItemClickListener : OnItemClickListener {
        private var selectedIds: String? = null

        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        ) {
            val items = levelTwoSubAdapter.data
            CommonFilterUtil.singleSelectItem(items, position)
            levelTwoSubAdapter.notifyDataSetChanged()

            // A tap on the leading "不限" entry stops after the selection change, so params and the
            // level-three list keep their earlier state.
            if (position == 0 && "不限" == items[position].name) {
                return
            }
            // subway_ids is removed on every other tap and put back only when its parent id
            // matches the tapped item. Example: the ids belong to item A and the user taps B, so
            // params loses subway_ids; tapping A again restores it from selectedIds.
            val subway = params.remove("subway_ids") as String?
            if (Util.isNotEmpty(subway)) {
                selectedIds = subway
            }

            // 已选 id 属于当前二级项时才放回参数
            if (CommonFilterUtil.getSubwayFid(selectedIds) == items[position].id) {
                params.put("subway_ids", selectedIds)
            }
            levelThreeSubAdapter.setNewData(
                CommonFilterUtil.buildSubwayOptions(
                    params,
                    items
                )
            )
        }
    }

    /**
     * Area counterpart of the subway listener. It has no early return for "不限", and a non-empty
     * distance in params clears the remembered ids before params is read.
     */
    private inner class LevelTwoAreaOnItemClickListener : OnItemClickListener {
        private var selectedIds: String? = null

        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        ) {
            val items = levelTwoAreaAdapter.data
            val levelTwoItem = items[position]
            CommonFilterUtil.singleSelectItem(items, position)
            levelTwoAreaAdapter.notifyDataSetChanged()

            val isNearBy = Util.isNotEmpty(params["distance"] as String?)

            if (isNearBy) {
                selectedIds = null
            }

            // If area_ids is present it still overrides the reset above, so the nearby check only
            // matters when params holds no area_ids.
            val area = params.remove("area_ids") as String?
            if (Util.isNotEmpty(area)) {
                selectedIds = area
            }

            // 已选 id 属于当前二级项时才放回参数
            if (CommonFilterUtil.getAreaFidFromIds(selectedIds) == levelTwoItem.id) {
                params.put("area_ids", selectedIds)
            }

            levelThreeAreaAdapter.setNewData(
                CommonFilterUtil.buildAreaOptions(
                    params,
                    items
                )
            )
        }
    }

    /**
     * Assigned by the caller and changed in place by every click. Anyone holding the same map sees
     * these edits even if the dialog is dismissed without confirming.
     */
    lateinit var params: ArrayMap<String, Any?>
    private lateinit var levelTwoSubAdapter: FindHouseHelperFilterLevelTwoAdapter<Sub>
    private lateinit var levelThreeSubAdapter: FindHouseHelperFilterLevelThreeAdapter<Sub>

    private lateinit var levelTwoAreaAdapter: FindHouseHelperFilterLevelTwoAdapter<Area>
    private lateinit var levelThreeAreaAdapter: FindHouseHelperFilterLevelThreeAdapter<Area>
    /**
     * Inserted at index 0 of the area level-two list, so the select-first logic lands on it. Its
     * id "0" is the value that the confirm handler turns into "1".
     */
    val defaultArea: Area = Area().apply {
        this.id = "0"
        this.name = "不限"
    }

    private var mExtensionsImpl =
        AndroidExtensionsImpl()

    /**
     * Looks up views by id through the delegate. Callers apply !!, so each id used must exist in
     * the inflated layout.
     */
    override fun <T : View?> e(owner: AndroidExtensionsBase, i: Int): T? {
        return mExtensionsImpl.e(owner, i)
    }


    /**
     * Called on confirm with params plus either the checked subway items or the checked area
     * items; the other list is always null.
     */
    var callback: ((params: Map<String, Any?>?, subs: List<Sub>?, areas: List<Area>?) -> Unit)? =
        null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.BottomSheetDialogFx)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_find_house_helper_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setDialogStatusBar(dialog)
        // Guards against a missing params, because every later step reads it.
        if (!::params.isInitialized) {
            dismiss()
            return
        }
        // A tap on the root view, outside the inner content, closes the dialog.
        view.setOnClickListener { view: View? ->
            dismiss()
            Unit
        }
        e<TextView>(this, R.id.tv_area)!!.setOnClickListener(this);
        e<TextView>(this, R.id.tv_subway)!!.setOnClickListener(this);

        // Opens on the subway tab only when subway_ids holds a non-null value; otherwise it opens
        // on the area tab.
        if (params["subway_ids"] != null) {
            setupSubwayLevels();
            updateTabStyle(e<TextView>(this, R.id.tv_area)!!, false);
            updateTabStyle(e<TextView>(this, R.id.tv_subway)!!, true);
        } else {
            setupAreaLevels();
            updateTabStyle(e<TextView>(this, R.id.tv_area)!!, true);
            updateTabStyle(e<TextView>(this, R.id.tv_subway)!!, false);
        }
    }


    /**
     * Adapters are created only on the first call. Later calls rebind the RecyclerViews, listeners
     * and buttons, because both tabs share those same views.
     */
    private fun setupSubwayLevels() {
        if (!::levelTwoSubAdapter.isInitialized) {
            val levelTwoItems = CommonFilterUtil.loadSubwayOptions(params)
            if (levelTwoItems == null) {
                dismiss()
                return
            } else {

                // Makes sure one level-two item starts selected, so the level-three list has a
                // parent to build from. An empty list leaves nothing checked.
                if (!hasCheckedSub(levelTwoItems)) {
                    levelTwoItems.firstOrNull()?.checked = true
                }

                levelTwoSubAdapter = FindHouseHelperFilterLevelTwoAdapter<Sub>()
                levelTwoSubAdapter.setNewData(levelTwoItems)

                val levelThreeItems = CommonFilterUtil.buildSubwayOptions(params, levelTwoItems)
                levelThreeSubAdapter = FindHouseHelperFilterLevelThreeAdapter<Sub>()
                levelThreeSubAdapter.setNewData(levelThreeItems)
            }
        }

        e<RecyclerView>(this, R.id.rv_level_two)!!.adapter = levelTwoSubAdapter
        e<RecyclerView>(this, R.id.rv_level_three)!!.adapter = levelThreeSubAdapter

        levelTwoSubAdapter.onItemClickListener = LevelTwoSubOnItemClickListener();
        levelThreeSubAdapter.onItemClickListener =
            OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                CommonFilterUtil.toggleCheck(levelThreeSubAdapter.data, position)
                levelThreeSubAdapter.notifyDataSetChanged()

                // Each toggle rebuilds the subway entries in params from the full level-three
                // list, starting from a fresh LinkedList.
                params.putAll(
                    CommonFilterUtil.buildSubwayParams(
                        LinkedList(),
                        levelThreeSubAdapter.data,
                        params,
                        false
                    )
                )
            };

        e<BltTextView>(this, R.id.filter_clean)!!.setOnClickListener { view: View? ->
            params.remove("subway_ids");
            // A fresh listener discards the ids the old one remembered, so a cleared selection
            // cannot come back on a later tap.
            levelTwoSubAdapter.onItemClickListener = LevelTwoSubOnItemClickListener();
            levelTwoSubAdapter.selectFirstOnly();
            val levelThreeItems = CommonFilterUtil.buildSubwayOptions(
                params,
                levelTwoSubAdapter.data
            )
            levelThreeSubAdapter.setNewData(levelThreeItems)
        };
        e<Button>(this, R.id.filter_sure)!!.setOnClickListener { view: View? ->
            dismiss();
            params.remove("area_ids");
            var levelThreeResults = levelThreeSubAdapter.checkedItems
            // When "不限" is the only checked child, the checked level-two items are returned
            // instead. Example: the parent is checked and only "不限" below it, so the callback gets
            // a list holding that parent.
            if (levelThreeResults.size == 1 && levelThreeResults.firstOrNull()?.name == "不限") {
                levelThreeResults = levelTwoSubAdapter.getCheckedItems()
            }
            callback?.invoke(params, levelThreeResults, null)
        };
    }

    /**
     * Same build-once flow as the subway tab. An empty or missing area list closes the dialog.
     */
    private fun setupAreaLevels() {
        if (!::levelTwoAreaAdapter.isInitialized) {
            // 先把“不限”插入到数据最前面
            val levelTwoItems = CommonFilterUtil.loadAreaOptions(params)
            if (!Util.hasItems(levelTwoItems)) {
                dismiss()
                return
            } else {
                // The list from loadAreaOptions is changed in place by this insert.
                levelTwoItems.add(0, defaultArea)


                if (!hasCheckedArea(levelTwoItems)) {
                    levelTwoItems.firstOrNull()?.checked = true
                }

                levelTwoAreaAdapter = FindHouseHelperFilterLevelTwoAdapter()
                levelTwoAreaAdapter.setNewData(levelTwoItems)

                val levelThreeItems = CommonFilterUtil.buildAreaOptions(params, levelTwoItems)
                levelThreeAreaAdapter = FindHouseHelperFilterLevelThreeAdapter()

                levelThreeAreaAdapter.setNewData(levelThreeItems)
            }
        }

        e<RecyclerView>(this, R.id.rv_level_two)!!.adapter = levelTwoAreaAdapter
        e<RecyclerView>(this, R.id.rv_level_three)!!.adapter = levelThreeAreaAdapter

        levelTwoAreaAdapter.onItemClickListener = LevelTwoAreaOnItemClickListener()
        levelThreeAreaAdapter.onItemClickListener =
            OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                CommonFilterUtil.toggleCheck(levelThreeAreaAdapter.data, position)
                levelThreeAreaAdapter.notifyDataSetChanged()

                // Rewrites the area entries in params from the current level-three state.
                params.putAll(
                    CommonFilterUtil.buildAreaParams(
                        LinkedList(),
                        levelThreeAreaAdapter.data,
                        params,
                        false
                    )
                )
                // Picking an area child removes distance, so an explicit area choice and a
                // distance filter never reach the callback together.
                params.remove("distance");
            };

        e<BltTextView>(this, R.id.filter_clean)!!.setOnClickListener { view: View? ->
            params.remove("area_ids");
            levelTwoAreaAdapter.onItemClickListener = LevelTwoAreaOnItemClickListener();
            // Because defaultArea sits at index 0, clearing selects it.
            levelTwoAreaAdapter.selectFirstOnly(); // 这会把“不限”作为默认选中项

            // 清理后，更新第三级列表
            val levelThreeItems = CommonFilterUtil.buildAreaOptions(
                params,
                levelTwoAreaAdapter.data
            )
            levelThreeAreaAdapter.setNewData(levelThreeItems)
        };
        e<Button>(this, R.id.filter_sure)!!.setOnClickListener { view: View? ->
            dismiss();
            // A bare "0" in area_ids is sent on as "1".
            if (params["area_ids"] == "0") { // "0" 代表“不限”
                params.put("area_ids", "1")
            }
            // Only the area filter is kept, and so are its items in the callback.
            params.remove("subway_ids");
            val result = levelThreeAreaAdapter.checkedItems

            callback?.invoke(params, null, result);

        };
    }

    /**
     * Returns true at the first checked item and false for an empty list.
     */
    private fun hasCheckedSub(levelTwoData: MutableList<Sub>): Boolean {
        for (sub in levelTwoData) {
            if (sub.checked) return true;
        }
        return false;
    }

    /**
     * Same check for areas, used before the first item is forced to be selected.
     */
    private fun hasCheckedArea(levelTwoData: List<Area>): Boolean {
        for (area in levelTwoData) {
            if (area.checked) return true;
        }
        return false;
    }

    /**
     * Compares by identity against the views found by id, so only those two tabs react.
     */
    override fun onClick(v: View) {
        if (v === e<TextView>(this, R.id.tv_area)) {
            updateTabStyle(e<TextView>(this, R.id.tv_area)!!, true);
            updateTabStyle(e<TextView>(this, R.id.tv_subway)!!, false);
            setupAreaLevels();
        } else if (v === e<TextView>(this, R.id.tv_subway)) {
            updateTabStyle(e<TextView>(this, R.id.tv_area)!!, false);
            updateTabStyle(e<TextView>(this, R.id.tv_subway)!!, true);
            setupSubwayLevels();
        }
    }


    /**
     * The selected tab gets a white background and one color resource; the other loses its
     * background and gets a second color resource.
     */
    private fun updateTabStyle(target: TextView, checked: Boolean) {
        if (checked) {
            target.setBackgroundColor(Color.WHITE);
            target.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF3E33));

        } else {
            target.setBackground(null);
            target.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
        }
    }

}
