/*
 * Holds a filter popup's selection state and rebuilds the list it shows from that state. setData
 * must run first: it creates the adapter and seeds each group's checked ids from the caller's
 * earlier choices. Chosen groups with no match in the new data are kept aside as pass-through
 * groups. It then applies defaults and calls refresh. Every click goes through onChildClick, which
 * edits the checked sets by group type and calls refresh; refresh drops whatever the mutexIds of
 * selected items target, restores defaults and pushes copies of the surviving groups to the
 * adapter. confirm reads the checked sets back against the shown groups and hands them, plus the
 * pass-through groups, to onConfirmListener.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterItem
import com.bradevik.elvalio.coremodule.filter.FilterType
import com.bradevik.elvalio.coremodule.util.FilterParentLayout

/**
 * Subclasses supply recyclerView from the inflated layoutId; filterType is only handed back
 * through onConfirmListener.
 */
abstract class BaseFilterPopupView(
    context: Context,
    private val filterType: FilterType,
    @LayoutRes private val layoutId: Int
) : FilterParentLayout(context) {
    /**
     * 外部传进来的原始数据（包含所有筛选条件选项）
     */
    var originalData: List<FilterGroupItem>? = null

    /**
     * confirm always passes a non-null list, which is empty when nothing is checked and no
     * pass-through group remains.
     */
    var onConfirmListener: ((filterType: FilterType, filterItems: List<FilterGroupItem>?) -> Unit)? =
        null

    /**
     * Read on every setData call, so a replacement has to be assigned before setData; the callback
     * it receives routes adapter clicks into onChildClick.
     */
    var filterAdapterFactory: FilterAdapterFactory = object : FilterAdapterFactory {
        override fun create(callback: (FilterGroupItem, FilterItem) -> Unit): BaseQuickAdapter<FilterGroupItem, BaseViewHolder> {
            return FilterAdapter(callback)
        }
    }
    /**
     * Assigned in setData; reset and confirm read it, so calling them before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterAdapter: BaseQuickAdapter<FilterGroupItem, BaseViewHolder>

    /**
     * Clears all checked ids but not othersCheckedGroupItems, so pass-through groups from setData
     * survive a reset and are still reported by confirm; single_select_not_cancel groups fall back
     * to their defaultSelectId.
     */
    open fun reset() {
        selectedIds.clear()
        checkedIdsByParent.clear()
        clearRentCustom()
        addDefaultSelects(originalData.orEmpty())
        refresh(null)
    }

    open fun confirm() {
        // 1) 生成“当前已选”的结果
        val currentCheckedResult = mutableListOf<FilterGroupItem>()

        // Walks the displayed groups, not originalData, so a group removed from display by mutex
        // filtering in refresh is never reported.
        filterAdapter.data.forEach { originalParent ->
            // 该父项下用户选中的 item id
            val checkedSet = checkedIdsByParent[originalParent.id]
            // A group with no checked ids is left out entirely rather than sent with an empty
            // childList.
            if (checkedSet.isNullOrEmpty()) return@forEach

            // 根据选中的 id 从“原始父项”里挑出对应 child（保持原始顺序）
            val newChildren = originalParent.childList
                .filter { child -> checkedSet.contains(child.id) }

            // 用副本承载“当前选中”的 child 列表（不污染 originalParent）
            currentCheckedResult += originalParent.copy(childList = newChildren)
        }
        // Pass-through groups, as last pruned by refresh, are appended after all displayed groups.
        currentCheckedResult.addAll(othersCheckedGroupItems)
        // 2) 输出结果给外部
        onConfirmListener?.invoke(filterType, currentCheckedResult)
    }

    /**
     * Clicking rent_custom checks the preset whose value equals the custom value instead, so one
     * range is never shown as two choices; e.g. a custom value "0-1000" matching a preset with
     * that value checks the preset's id. A custom value "-" maps to rent_no_limit, and only when
     * nothing matches is rent_custom itself checked.
     */
    private fun handleRentSelect(
        parentItemData: FilterGroupItem,
        childItemData: FilterItem,
        parentCheckedItems: ArraySet<String>
    ) {
        var itemId: String? = null
        // rent_custom itself is skipped, and the first matching preset in list order wins.
        for (item in parentItemData.childList) {
            if (item.id == "rent_custom") {
                continue
            } else if (item.value == childItemData.value) {
                itemId = item.id
                break
            } else if (item.id == "rent_no_limit" && childItemData.value == "-") {
                itemId = item.id
                break
            }
        }
        //单选，选中与自定义同value 不要选中自定义
        //先把他们的上一个选中id置回未选
        if (parentCheckedItems.isNotEmpty()) {
            // The group is single-choice, so its first checked id is taken as the previous
            // selection and unchecked before the new one.
            removeChecked(parentItemData.id, parentCheckedItems.first())
        }
        if (itemId.isNullOrEmpty()) {
            addChecked(parentItemData.id, childItemData.id)
        } else {
            addChecked(parentItemData.id, itemId!!)
        }
        // Mutex ids come from the clicked rent_custom child even when a preset's id was checked in
        // its place.
        refresh(childItemData.mutexIds)
    }

    private fun findChild(groupItem: FilterGroupItem, itemId: String): FilterItem? {
        return findItem(groupItem.childList, itemId)
    }

    /**
     * Replaces the group's checked id with the clicked child and applies that child's mutexIds;
     * only the first checked id is removed, since single-choice groups are expected to hold at
     * most one.
     */
    private fun selectSingle(
        parentCheckedItems: ArraySet<String>,
        parentItemData: FilterGroupItem,
        childItemData: FilterItem
    ) {
        if (parentCheckedItems.isNotEmpty()) {
            removeChecked(parentItemData.id, parentCheckedItems.first())
        }
        addChecked(parentItemData.id, childItemData.id)
        refresh(childItemData.mutexIds)
    }

    private fun findItem(filterItems: List<FilterItem>?, itemId: String): FilterItem? {
        return filterItems?.find { it.id == itemId }
    }

    // 刷新整个筛选列表，确保互斥状态下的 UI 和数据一致
    fun refresh(mutexIds: Array<String>?) {
        // selected aliases selectedIds, so every removal below also updates the global cache;
        // without originalData there is nothing to rebuild and the adapter keeps its current data.
        val selected = selectedIds
        val original = originalData ?: return

        // Click-supplied mutex ids are stripped from the checked sets here only when all of them
        // are selected; e.g. mutexIds [a, b] with only a selected leaves a here, but the pass
        // below still unchecks a while the clicked child stays selected.
        if (!mutexIds.isNullOrEmpty()) {
            val mutexSet = mutexIds.toSet()

            if (selected.containsAll(mutexSet)) {
                selected.removeAll(mutexSet)
                checkedIdsByParent.forEach { (_, ids) ->
                    ids.removeAll(mutexSet)
                }
            }

            // 同时净化其它类别
            val it = othersCheckedGroupItems.iterator()
            while (it.hasNext()) {
                val parent = it.next()
                if (mutexSet.contains(parent.id)) {
                    it.remove() // 整个父项互斥 → 直接移除
                    continue
                }
                (parent.childList as MutableList).removeAll { mutexSet.contains(it.id) }
                if (parent.childList.isEmpty()) it.remove()
            }
        }

        val finalParents = ArrayList<FilterGroupItem>(original.size)

        // 本次有效的「互斥集合」= 已选子项的互斥目标 ∪ 其它类别已选项的互斥目标
        val mutexTargets = LinkedHashSet<String>()
        // 1) 收集所有已选源子项的互斥目标
        original.forEach { parent ->
            parent.childList.forEach { child ->
                val mutexIds = child.mutexIds
                // Only selected children contribute; e.g. a selected child with mutexIds
                // [district] hides the whole group with id district, and any child with that id in
                // other groups.
                if (!mutexIds.isNullOrEmpty() && selected.contains(child.id)) {
                    mutexTargets.addAll(mutexIds)
                }
            }
        }

        // Mutex ids from the pass-through groups still held apply as well.
        othersMutexIds.clear()
        // Rebuilt from the pruned pass-through groups on every call, so mutexes of groups removed
        // above stop applying.
        othersCheckedGroupItems.forEach { group ->
            group.childList.forEach { child ->
                child.mutexIds?.let { othersMutexIds += it }
            }
        }
        mutexTargets.addAll(othersMutexIds)

        // 逐个源父项处理
        original.forEach { parent ->
            val parentId = parent.id

            // 取/建该父项的本地勾选集合
            val checkedSets = checkedIdsFor(parentId)
            // 若该父项在互斥集合中
            if (mutexTargets.contains(parentId)) {
                // A targeted group loses all its checks and is never added to finalParents, so it
                // vanishes from the list and from confirm.
                parent.childList.forEach { child ->
                    selected.remove(child.id)
                    checkedSets.remove(child.id)
                }
            } else {
                // newChildren holds the same FilterItem objects as originalData, so the isSelected
                // values set here are also visible through originalData.
                val newChildren = ArrayList<FilterItem>()
                parent.childList.forEach { srcChild ->
                    val shouldSelect = checkedSets.contains(srcChild.id)

                    when {
                        // 子项在互斥集合中
                        mutexTargets.contains(srcChild.id) -> {
                            // A targeted child is both unchecked and left out of the shown group.
                            checkedSets.remove(srcChild.id)
                            selected.remove(srcChild.id)
                        }

                        else -> {
                            // 不互斥：保留并维护选中状态
                            srcChild.isSelected = shouldSelect
                            newChildren.add(srcChild)
                        }
                    }
                }

                // A single_select_not_cancel group left with nothing checked falls back to
                // defaultSelect, but only if that child survived the mutex filtering.
                if (parent.type == "single_select_not_cancel" && checkedSets.isEmpty()) {
                    var defaultSelectId = parent.defaultSelectId
                    if (!defaultSelectId.isNullOrEmpty()) {
                        var childItem: FilterItem? = null
                        // For the rent group, a non-empty custom value other than "-" wins over
                        // defaultSelectId, so a typed range is restored instead of the default
                        // preset.
                        if (parent.id == "rent") {
                            val rentCustom = findItem(newChildren, "rent_custom")
                            if (!rentCustom?.value.isNullOrEmpty() && rentCustom?.value != "-") {
                                childItem = rentCustom
                                defaultSelectId = "rent_custom"
                            }
                        }
                        childItem = childItem ?: findItem(newChildren, defaultSelectId)
                        // If the chosen child was filtered out by a mutex, nothing is checked and
                        // the group shows with no selection.
                        if (childItem != null) {
                            addChecked(parentId, defaultSelectId)
                            childItem.isSelected = true
                        }
                    }
                }

                // A group whose every child was a mutex target is not shown.
                if (newChildren.isNotEmpty()) {
                    finalParents.add(
                        parent.copy(childList = newChildren)
                    )
                }
            }
        }

        // Runs before setNewData so the bound rows already show the updated custom value.
        syncRentCustom(finalParents)
        filterAdapter.setNewData(finalParents)
    }

    /**
     * Acts only when the shown list is exactly one group with id rent. The custom child then
     * mirrors the selected preset's value, or becomes empty for rent_no_limit; e.g. selecting a
     * preset with value "0-1000" sets the custom value to "0-1000".
     */
    private fun syncRentCustom(filterGroupItems: List<FilterGroupItem>?) {
        if (filterGroupItems.isNullOrEmpty()) return
        if (filterGroupItems.size != 1) return
        val rentGroup = filterGroupItems.first()
        if (rentGroup.id != "rent") {
            return
        }

        // With no selected child, or with rent_custom itself selected, the custom value is left as
        // typed.
        val selectedChild = rentGroup.childList.firstOrNull { it.isSelected } ?: return
        if (selectedChild.id == "rent_custom") return

        val customChild = findChild(rentGroup, "rent_custom")

        if (customChild?.value == selectedChild.value) return

        when (selectedChild.id) {
            "rent_no_limit" -> customChild?.value = ""
            else -> customChild?.value = selectedChild.value
        }
    }

    /**
     * Wraps onChildClick into the plain callback the adapter factory expects.
     */
    private val adapterItemClickListener: (FilterGroupItem, FilterItem) -> Unit = { parent, child ->
        onChildClick(parent, child)
    }

    /**
     * Filled by setData and rebuilt by refresh from the pass-through groups still held.
     */
    private val othersMutexIds = ArraySet<String>()
    /**
     * Groups from checkedFilterItems with no matching id in originalData; they are never shown,
     * only pruned by mutexes in refresh and appended by confirm.
     */
    val othersCheckedGroupItems = mutableListOf<FilterGroupItem>()
    open fun setData(
        originalData: List<FilterGroupItem>,
        checkedFilterItems: List<FilterGroupItem>
    ) {
        // Each call builds a new adapter and replaces the earlier one on the RecyclerView.
        filterAdapter = filterAdapterFactory.create(adapterItemClickListener)
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.adapter = filterAdapter
        this.originalData = originalData

        // 清空旧缓存，避免多次 setData 残留
        selectedIds.clear()
        checkedIdsByParent.clear()
        othersMutexIds.clear()
        othersCheckedGroupItems.clear()

        // Earlier selections are matched to the new data by group id only.
        checkedFilterItems.forEach { selectedGroup ->
            // 在新数据里找同 groupId 的父项；找不到则归入其它类别
            val targetParent =
                originalData.find { selectedGroup.id == it.id }
            if (targetParent == null) {
                othersCheckedGroupItems += selectedGroup
                selectedGroup.childList.forEach { child ->
                    val mutexIds = child.mutexIds
                    if (!mutexIds.isNullOrEmpty()) {
                        othersMutexIds += mutexIds
                    }
                }
                return@forEach
            }
            // Child ids are added as given; confirm reports only ids that exist in the shown
            // group's childList.
            selectedGroup.childList.forEach { selectedChild ->
                addChecked(targetParent.id, selectedChild.id)
                if (selectedChild.id == "rent_custom") {
                    val child = findChild(targetParent, selectedChild.id)
                    // Requires the matched group to contain a rent_custom child, or !! throws; its
                    // typed value is carried over into the new data.
                    child!!.value = selectedChild.value
                }
            }
        }

        // Defaults apply only to groups the earlier selections left empty.
        addDefaultSelects(originalData)
        refresh(null)
    }

    // 全局已选缓存（可跨分组总数等用途）
    private val selectedIds = ArraySet<String>()

    // 父项ID -> 该父项下已选中的子项ID集合
    private val checkedIdsByParent = ArrayMap<String, ArraySet<String>>()

    /**
     * Keeps the per-group set and the global selectedIds in step; removeChecked undoes both.
     */
    private fun addChecked(parentId: String, id: String) {
        checkedIdsFor(parentId).add(id)
        selectedIds.add(id)
    }

    /**
     * Only single_select_not_cancel groups with nothing checked receive their defaultSelectId; all
     * other group types are skipped.
     */
    private fun addDefaultSelects(originalData: List<FilterGroupItem>) {
        originalData.forEach { parent ->
            when (parent.type) {
                "single_select_not_cancel" -> {}
                else -> {
                    return@forEach
                }
            }
            val checkedIds = checkedIdsFor(parent.id)
            if (checkedIds.isNotEmpty()) {
                return@forEach
            }
            val defaultSelect = parent.defaultSelectId
            if (!defaultSelect.isNullOrEmpty()) {
                addChecked(parent.id, defaultSelect)
            }
        }
    }

    /**
     * Empties the rent_custom value in originalData's rent group and in the displayed rent group,
     * stopping at the first group with id rent in each list.
     */
    private fun clearRentCustom() {
        for (parent in originalData.orEmpty()) {
            if (parent.id != "rent") {
                continue
            }
            val child = findChild(parent, "rent_custom")
            child?.value = ""
            break
        }
        for (parent in filterAdapter.data) {
            if (parent.id != "rent") {
                continue
            }
            val child = findChild(parent, "rent_custom")
            child?.value = ""
            break
        }
    }

    private fun onChildClick(parentItemData: FilterGroupItem, childItemData: FilterItem) {
        val parentCheckedItems = checkedIdsFor(parentItemData.id)
        // isSelected holds what the last refresh set, so it decides whether this click selects or
        // deselects.
        val isSelect = childItemData.isSelected

        when (parentItemData.type) {
            "multi_select" -> {
                when {
                    isSelect -> {
                        removeChecked(parentItemData.id, childItemData.id)
                        refresh(null)
                    }

                    // A negative maxSelectCount means no limit, and 0 blocks every new pick; with
                    // a limit of 3 and 3 already checked, the next unselected click only shows a
                    // toast.
                    parentItemData.maxSelectCount >= 0 && parentCheckedItems.size >= parentItemData.maxSelectCount -> {
                        ToastUtil.show("您最多只能选择${parentItemData.maxSelectCount}个${parentItemData.name}标签")
                    }

                    else -> {
                        addChecked(parentItemData.id, childItemData.id)
                        refresh(childItemData.mutexIds)
                    }
                }
            }

            "single_select_can_cancel" -> {
                // Clicking the selected child empties the group; any other child replaces the
                // current choice.
                if (isSelect) {
                    removeChecked(parentItemData.id, childItemData.id)
                    refresh(null)
                } else {
                    if (parentCheckedItems.isNotEmpty()) {
                        removeChecked(parentItemData.id, parentCheckedItems.first())
                    }
                    addChecked(parentItemData.id, childItemData.id)
                    refresh(childItemData.mutexIds)
                }
            }

            "single_select_not_cancel" -> {
                when (parentItemData.id) {
                    "rent" -> {//租金分组
                        when (childItemData.id) {
                            "rent_custom" -> {
                                handleRentSelect(
                                    parentItemData,
                                    childItemData,
                                    parentCheckedItems
                                )
                            }

                            else -> {
                                // Any preset click, even on the already selected one, copies its
                                // value into the rent_custom child so the custom field follows the
                                // preset.
                                val child = findChild(
                                    parentItemData,
                                    "rent_custom"
                                )
                                //同value选中
                                child?.value = childItemData.value
                                when {
                                    // Clicking the current choice does nothing, so clicks can
                                    // never empty this group.
                                    isSelect -> {}
                                    else -> selectSingle(
                                        parentCheckedItems,
                                        parentItemData,
                                        childItemData
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        when {
                            // Same rule as for rent: the current choice cannot be deselected by
                            // clicking it.
                            isSelect -> {}
                            else -> selectSingle(
                                parentCheckedItems,
                                parentItemData,
                                childItemData
                            )
                        }
                    }

                }
            }
        }
    }

    private fun removeChecked(parentId: String, id: String) {
        checkedIdsFor(parentId).remove(id)
        selectedIds.remove(id)
    }

    /**
     * Creates an empty set on first access, so a lookup also adds an entry to checkedIdsByParent.
     */
    private fun checkedIdsFor(parentId: String): ArraySet<String> =
        checkedIdsByParent.getOrPut(parentId) { ArraySet() }

    /**
     * When null, setData still builds the adapter but nothing displays it.
     */
    abstract val recyclerView: RecyclerView?

    init {
        // Inflates layoutId into this view; Kotlin runs this block after all fields declared above
        // it are initialized.
        View.inflate(context, layoutId, this)
    }

    /**
     * Lets callers swap in their own adapter, which must call the callback when a child is
     * clicked.
     */
    interface FilterAdapterFactory {
        fun create(callback: (FilterGroupItem, FilterItem) -> Unit): BaseQuickAdapter<FilterGroupItem, BaseViewHolder>
    }
}
