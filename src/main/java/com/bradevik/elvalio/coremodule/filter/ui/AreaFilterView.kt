/*
 * A two-pane area picker: the left list holds area groups and the right list holds the areas of
 * the checked group, where several can be selected. When the view is attached, the group list
 * loads on the IO dispatcher, and an empty result is retried every second. Checking a group clears
 * the reported selection, builds that group's options off the main thread and replaces the right
 * list. The right adapter keeps selected row positions and reports the matching Area objects
 * through checkedAreasListener, which updates checkedAreas and forwards to
 * onCheckedAreasChangeListener.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.greendao.Area
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil
import com.bradevik.elvalio.coremodule.util.resolveThemeAttr
import com.bradevik.elvalio.coremodule.widget.IconFontView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 区域选择 filterView
 */
class AreaFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Created first because AreaAdapter reads the group adapter's checked position to decide how a
     * tap changes the selection.
     */
    private val areaGroupAdapter = AreaGroupAdapter()
    private val areaAdapter = AreaAdapter(areaGroupAdapter)
    /**
     * MainScope resumes coroutines on the main thread, so adapter and view updates after each
     * withContext(Dispatchers.IO) run on the UI thread.
     */
    private val scope = MainScope()
    /**
     * Holds only the current group-loading coroutine, so that detaching can cancel it.
     */
    private var job: Job? = null

    /**
     * 区域选中数据集合
     */
    var checkedAreas: List<Area>? = null
        /**
         * Written only by checkedAreasListener, so it always matches the last list sent to
         * onCheckedAreasChangeListener.
         */
        private set

    var onCheckedAreasChangeListener: ((List<Area>) -> Unit)? = null

    /**
     * The single sink for selection changes, used both by the area adapter and by group switches.
     */
    private val checkedAreasListener: (List<Area>) -> Unit = { list: List<Area> ->
        checkedAreas = list
        onCheckedAreasChangeListener?.invoke(list)
    }

    init {
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.filter_area_view, this, true)
        findViewById<RecyclerView>(R.id.rvAreaGroup).adapter = areaGroupAdapter
        findViewById<RecyclerView>(R.id.rvArea).adapter = areaAdapter
        areaAdapter.selectionListener = checkedAreasListener
        // Group taps go through updateAreaGroupCheckedPosition, the same path that
        // updateCheckedItems uses.
        areaGroupAdapter.setOnItemClickListener { _, _, position ->
            onGroupItemClick(position)
        }
    }

    private fun onGroupItemClick(position: Int) {
        updateAreaGroupCheckedPosition(position)
    }

    fun deselectArea(sub: Area) {
        areaAdapter.deselectArea(sub)
    }

    /**
     * If the position is already checked, the callback runs at once. Otherwise listeners get an
     * empty selection, and for a position of 0 or more the group's areas are built and shown
     * before the callback runs. For -1, the group is unchecked and the callback never runs.
     */
    fun updateAreaGroupCheckedPosition(
        position: Int,
        callback: () -> Unit = {}
    ) {
        val isChanged = areaGroupAdapter.setCheckedPosition(position)

        if (!isChanged) {
            callback()
            return
        }
        checkedAreasListener(emptyList())
        if (position > -1) {
            // getItem is asserted non-null, so position must index loaded group data.
            val subwayLine = areaGroupAdapter.getItem(position)!!
            scope.launch {
                val subwayStations = withContext(Dispatchers.IO) {
                    subwayLine.setChecked(true)
                    CommonFilterUtil.buildAreaOptions(emptyMap(), listOf(subwayLine))
                }
                val rvArea = findViewById<RecyclerView>(R.id.rvArea)
                (rvArea.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                // The overridden setNewData clears selectedPositions first, so indices from the
                // previous group are not carried over.
                areaAdapter.setNewData(subwayStations)
                rvArea.visibility = View.VISIBLE
                callback()
            }
        }
    }

    /**
     * Loads only while the group list is empty, so reattaching after a successful load does not
     * reload.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (areaGroupAdapter.data.isEmpty()) {
            loadAndShowData()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running load or retry loop; a later attach with still-empty data starts it
        // again.
        job?.cancel()
    }

    /**
     * Keeps the last string passed in before groups were loaded; a later call overwrites an
     * earlier one.
     */
    private var pendingCheckedItems: String? = null
    /**
     * Takes comma-separated area ids. The group is found from the first id: when that area's fid
     * differs from its city_id, the area with id fid becomes the group, otherwise the area itself
     * is the group.
     */
    fun updateCheckedItems(checkedItemsStr: String) {
        if (areaGroupAdapter.data.isEmpty()) {
            pendingCheckedItems = checkedItemsStr
            return
        }
        if (checkedItemsStr.isEmpty()) {
            clearCheckedItems()
            return
        }
        // toSet drops duplicates and keeps the first-seen order, so "12,15,12" gives {"12","15"}
        // with "12" first; a non-empty string always yields at least one id.
        val checkedIds = checkedItemsStr.split(",").toSet()
        val firstId = checkedIds.first()
        scope.launch {
            val first = withContext(Dispatchers.IO) {
                GreenDaoManager.getInstance().obtainArea("id", firstId)
            }
            // An id missing from the database clears the selection.
            if (first == null) {
                clearCheckedItems()
                return@launch
            }
            val area = if (first.fid != first.city_id) {
                withContext(Dispatchers.IO) {
                    GreenDaoManager.getInstance().obtainArea("id", first.fid)
                }
            } else first
            if (area == null) {
                clearCheckedItems()
                return@launch
            }

            // Is -1 when the resolved group is not in the loaded list; the callback then returns
            // early at its first check.
            val checkedAreaGroupPosition =
                areaGroupAdapter.data.indexOfFirst { it.id == area.id }
            updateAreaGroupCheckedPosition(checkedAreaGroupPosition) {
                if (checkedAreaGroupPosition <= -1) return@updateAreaGroupCheckedPosition
                var changed = false
                // Makes selectedPositions match the id set row by row. For example, with {0,2}
                // selected and ids matching rows 2 and 3, row 0 is removed, row 3 is added and
                // both are notified.
                areaAdapter.data.forEachIndexed { i, item ->
                    val contains = checkedIds.contains(item.id)
                    if (areaAdapter.selectedPositions.contains(i) != contains) {
                        if (contains) areaAdapter.selectedPositions.add(i)
                        else areaAdapter.selectedPositions.remove(i)
                        areaAdapter.notifyItemChanged(i, true)
                        changed = true
                    }
                }
                // Reports and scrolls only when some row actually changed.
                if (changed) {
                    areaAdapter.notifySelectionChanged()
                    // Scrolls the checked group to the top of the left list unless it is already
                    // the first row.
                    if (areaGroupAdapter.getCheckedPosition() > 0) {
                        (findViewById<RecyclerView>(R.id.rvAreaGroup).layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(
                                areaGroupAdapter.getCheckedPosition(), 0
                            )
                    }
                    // With exactly one selected area, that row is scrolled to the top; with
                    // several, the list position is left as it is.
                    if (areaAdapter.selectedPositions.size == 1) {
                        (findViewById<RecyclerView>(R.id.rvArea).layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(
                                areaAdapter.selectedPositions.first(), 0
                            )
                    }
                }
            }
        }
    }

    /**
     * Deselects every area row and reports an empty list.
     */
    fun clearCheckedItems() {
        areaAdapter.clearSelection()
    }

    private fun loadAndShowData() {
        // Reassigned on every attempt, so onDetachedFromWindow cancels the current retry rather
        // than a finished one.
        job = scope.launch {
            val subwayLines = withContext(Dispatchers.IO) {
                CommonFilterUtil.loadAreaOptions(emptyMap())
            }
            // Pending ids are replayed only after setNewData, so updateCheckedItems sees non-empty
            // group data and does not stash them again.
            if (!subwayLines.isNullOrEmpty()) {
                findViewById<ProgressBar>(R.id.loadingBar).visibility = View.GONE
                areaGroupAdapter.setNewData(subwayLines)
                if (null != pendingCheckedItems) {
                    updateCheckedItems(pendingCheckedItems!!)
                    pendingCheckedItems = null
                }
            } else {
                // retry until the area data is available
                delay(1000)
                // Starts a new coroutine that replaces job; the loop continues until data arrives
                // or the view is detached.
                loadAndShowData()
            }
        }
    }

    /**
     * 区域adapter
     */
    internal class AreaAdapter(
        private val groupAdapter: AreaGroupAdapter
    ) : BaseQuickAdapter<Area, BaseViewHolder>(R.layout.item_subway_filter_subway_station) {

        /**
         * Area row taps go to onItemClick.
         */
        init {
            setOnItemClickListener { _, _, position ->
                onItemClick(position)
            }
        }

        /**
         * A tap on the row whose id equals the checked group's id makes that row the only
         * selection. Any other tap first drops at most one selected row matching the group's id,
         * then toggles the tapped row. For example, with row 0 as the group row and {0} selected,
         * tapping row 3 gives {3}.
         */
        private fun onItemClick(position: Int) {
            val area = getItem(position)!!
            val item = if (groupAdapter.getCheckedPosition() > -1) {
                groupAdapter.getItem(groupAdapter.getCheckedPosition())
            } else null
            if (item?.id == area.id) {
                val originList = selectedPositions.toList()
                selectedPositions.clear()
                selectedPositions.add(position)
                originList.forEach {
                    notifyItemChanged(it, true)
                }
            } else {
                // return@run leaves the loop after the first match, so the set is not iterated
                // further after a removal.
                run {
                    selectedPositions.forEach {
                        val selectedArea = getItem(it)
                        if (selectedArea?.id == item?.id) {
                            selectedPositions.remove(it)
                            notifyItemChanged(it, true)
                            return@run
                        }
                    }
                }
                if (selectedPositions.contains(position)) selectedPositions.remove(position)
                else selectedPositions.add(position)
            }
            notifyItemChanged(position, true)
            notifySelectionChanged()
        }

        /**
         * Stores row positions, not ids, so they are valid only for the current data.
         */
        val selectedPositions = ArraySet<Int>()
        /**
         * Set by AreaFilterView to its checkedAreasListener.
         */
        var selectionListener: ((List<Area>) -> Unit)? = null

        fun clearSelection() {
            val originList = selectedPositions.toList()
            selectedPositions.clear()
            originList.forEach {
                notifyItemChanged(it, true)
            }
            selectionListener?.invoke(emptyList())
        }

        override fun convert(helper: BaseViewHolder, item: Area) {
            helper.setText(R.id.level_three_item_tv, item.name)
            val tvAreaName = helper.getView<TextView>(R.id.level_three_item_tv)
            val tvCheck = helper.getView<IconFontView>(R.id.level_three_item_check)
            // Selection is looked up by the holder's adapter position, so the row's colors and
            // icon follow selectedPositions.
            val position = helper.bindingAdapterPosition
            val isChecked = selectedPositions.contains(position)
            if (isChecked) {
                tvAreaName.setTextColor(mContext.resolveThemeAttr(R.attr.colorAccent))
                tvCheck.setIconColor(mContext.resolveThemeAttr(R.attr.colorAccent))
                tvCheck.setIcon(R.string.blt_duihao_gouxuan)
            } else {
                tvAreaName.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333))
                tvCheck.setIconColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC))
                tvCheck.setIcon(R.string.blt_danxuan1)
            }
        }

        /**
         * Lists areas in the set's iteration order; getItem is asserted non-null, so every stored
         * position must index the current data.
         */
        fun notifySelectionChanged() {
            val list = ArrayList<Area>()
            for (position in selectedPositions) {
                val item = getItem(position)
                list.add(item!!)
            }
            selectionListener?.invoke(list)
        }

        /**
         * Matches with Area equality and removes only the first matching row; it reports the
         * selection even when nothing was removed.
         */
        fun deselectArea(sub: Area) {
            for (position in selectedPositions) {
                if (getItem(position) == sub) {
                    selectedPositions.remove(position)
                    notifyItemChanged(position, true)
                    break
                }
            }
            notifySelectionChanged()
        }

        override fun setNewData(data: MutableList<Area>?) {
            // Cleared before super.setNewData so the new rows are not bound with stale selections.
            selectedPositions.clear()
            super.setNewData(data)
        }

    }

    /**
     * 区域group adapter
     */
    internal class AreaGroupAdapter :
        BaseQuickAdapter<Area, BaseViewHolder>(
            R.layout.level_two_list_item
        ) {

        /**
         * -1 means no group is checked.
         */
        private var checkedPosition = -1

        fun getCheckedPosition(): Int {
            return checkedPosition
        }

        override fun convert(helper: BaseViewHolder, item: Area) {
            helper.setText(R.id.level_two_item_tv, item.name)
            val textView = helper.getView<TextView>(R.id.level_two_item_tv)
            // The checked group gets a white background and accent text; other rows lose their
            // background.
            if (helper.bindingAdapterPosition == checkedPosition) {
                helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white))
                textView.setTextColor(mContext.resolveThemeAttr(R.attr.colorAccent))
            } else {
                helper.itemView.background = null
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333))
            }
        }

        /**
         * @return 是否有变化
         */
        fun setCheckedPosition(position: Int): Boolean {
            // For example, a change from 2 to 5 redraws rows 2 and 5 and returns true, while
            // setting 2 again redraws nothing and returns false, which lets the caller skip
            // reloading; out-of-range positions are stored but not notified.
            val oldPosition = checkedPosition
            val isChanged = oldPosition != position
            if (isChanged) {
                checkedPosition = position
                if (oldPosition > -1 && oldPosition < itemCount) {
                    notifyItemChanged(oldPosition, true)
                }
                if (position > -1 && position < itemCount) {
                    notifyItemChanged(position, true)
                }
            }
            return isChanged
        }

    }
}
