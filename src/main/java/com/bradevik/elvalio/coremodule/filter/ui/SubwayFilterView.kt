/*
 * Shows a two-pane subway filter: lines on one side and, for the chosen line, its stations with
 * multi-select on the other, reporting the chosen stations through a listener. On attach with no
 * lines, loadAndShowData fetches them off the main thread, retries every second until the list is
 * non-empty, then replays any id string that setCheckedItems stored before the data arrived.
 * Choosing a line, by tap or by setCheckedItems, goes through updateSubwayLineCheckedPosition,
 * which clears the reported selection and loads that line's stations in a cancellable job. Station
 * taps, clearStations and removeSub all change the station adapter's position set, which reports
 * through checkedSubsListener so checkedSubs and the public listener stay in step.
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
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager
import com.bradevik.elvalio.coremodule.greendao.Sub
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
 * 地铁筛选
 */
class SubwayFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val lineAdapter = SubwayLineAdapter()
    private val stationAdapter = SubwayStationAdapter()

    /**
     * MainScope runs on the main dispatcher, so each job here can touch views directly once its
     * withContext(Dispatchers.IO) block returns.
     */
    private val scope = MainScope()

    /**
     * Kept so onDetachedFromWindow can cancel a running load or a pending one-second retry; a
     * later attach with no lines starts a fresh load.
     */
    private var loadJob: Job? = null

    /**
     * At most one station load is tracked; selecting another line cancels it so an older line's
     * stations cannot overwrite a newer one's.
     */
    private var stationJob: Job? = null

    /**
     * 待选中项，线路数据加载完成后再应用
     */
    private var pendingCheckedItems: String? = null
    /**
     * Last list reported; null until the first report, and an empty list after a line change or a
     * clear.
     */
    var checkedSubs: List<Sub>? = null
        private set

    var onCheckedSubsChangeListener: ((List<Sub>) -> Unit)? = null

    /**
     * Every selection report passes through here, so checkedSubs always matches what the external
     * listener last received.
     */
    private val checkedSubsListener: (List<Sub>) -> Unit = {
        checkedSubs = it
        onCheckedSubsChangeListener?.invoke(it)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.filter_subway_view, this, true)
        findViewById<RecyclerView>(R.id.rvSubwayLine).adapter = lineAdapter
        findViewById<RecyclerView>(R.id.rvSubwayStation).adapter = stationAdapter

        stationAdapter.onSelectionChangedListener = {
            checkedSubsListener(it)
        }

        // Tapping the line that is already selected does nothing, because selectPosition returns
        // false and no reload happens.
        lineAdapter.setOnItemClickListener { _, _, position ->
            updateSubwayLineCheckedPosition(position)
        }
    }

    /**
     * checkedItemsStr 为逗号分隔的 id
     */
    fun setCheckedItems(checkedItemsStr: String) {
        // Without lines nothing can be matched yet, so the string is stored and replayed by
        // loadAndShowData; a later call overwrites an earlier stored one.
        if (lineAdapter.data.isEmpty()) {
            pendingCheckedItems = checkedItemsStr
            return
        }

        // An empty string clears the station selection but leaves the current line selected.
        if (checkedItemsStr.isEmpty()) {
            clearStations()
            return
        }

        // For example "12,15" gives {"12","15"}; only the first id is used to find the line, and
        // every id is then matched against that line's stations.
        val checkedItemIds = checkedItemsStr.split(",").toSet()

        scope.launch {
            val firstSub = withContext(Dispatchers.IO) {
                GreenDaoManager.getInstance().obtainSub("id", checkedItemIds.first())
            }
            // An fid of "0" is treated as having no parent, so the sub itself is used as the line;
            // otherwise its parent is looked up.
            val superSub = if (firstSub == null || firstSub.fid == "0") {
                firstSub
            } else {
                withContext(Dispatchers.IO) {
                    GreenDaoManager.getInstance().obtainSub("id", firstSub.fid)
                }
            }
            if (superSub == null) {
                clearStations()
                return@launch
            }

            val existingSelectId = superSub.id
            // Gives -1 if the line is not in the loaded list; selecting -1 deselects the line
            // without loading stations.
            val subwayPosition = lineAdapter.data.indexOfFirst {
                it.id == existingSelectId
            }

            // The callback runs after the new stations are set when the line changes, or at once
            // when it was already selected, so station indices are matched against the current
            // data.
            updateSubwayLineCheckedPosition(subwayPosition) {
                if (subwayPosition > -1) {
                    var hasChanged = false
                    // Diffs the wanted id set against the current positions and redraws only the
                    // rows whose state differs.
                    stationAdapter.data.forEachIndexed { index, sub ->
                        val shouldChecked = checkedItemIds.contains(sub.id)
                        val isChecked = stationAdapter.selectedPositions.contains(index)
                        if (isChecked != shouldChecked) {
                            if (shouldChecked) {
                                stationAdapter.selectedPositions.add(index)
                            } else {
                                stationAdapter.selectedPositions.remove(index)
                            }
                            stationAdapter.notifyItemChanged(index, true)
                            hasChanged = true
                        }
                    }
                    if (hasChanged) {
                        stationAdapter.notifySelectionChanged()
                        // Position 0 is already at the top, so scrolling is only done for later
                        // lines.
                        if (lineAdapter.selectedPosition > 0) {
                            (findViewById<RecyclerView>(R.id.rvSubwayLine).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                lineAdapter.selectedPosition, 0
                            )
                        }
                        // With several stations selected there is no single row to bring into
                        // view, so the list is only scrolled for exactly one.
                        if (stationAdapter.selectedPositions.size == 1) {
                            (findViewById<RecyclerView>(R.id.rvSubwayStation).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                stationAdapter.selectedPositions.first(), 0
                            )
                        }
                    }
                }
            }
        }
    }

    fun removeSub(sub: Sub) {
        stationAdapter.deselectSub(sub)
    }

    private fun updateSubwayLineCheckedPosition(
        position: Int, callback: () -> Unit = {}
    ) {
        // selectPosition returns false for the same position; then nothing is cleared and the
        // callback runs immediately.
        if (lineAdapter.selectPosition(position)) {
            // 地铁线路变更清空选中更新
            checkedSubsListener(emptyList())

            stationJob?.cancel()
            if (position > -1) {
                val subwayLine = lineAdapter.getItem(position)!!
                stationJob = scope.launch {
                    // The line is marked checked before it is passed as the sole input for
                    // building the station options.
                    subwayLine.checked = true
                    val stationList = withContext(Dispatchers.IO) {
                        CommonFilterUtil.buildSubwayOptions(emptyMap(), listOf(subwayLine))
                    }
                    // Resets the station list to its top so the new line's list does not open at
                    // the old scroll offset.
                    findViewById<RecyclerView>(R.id.rvSubwayStation).layoutManager.let {
                        (it as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                    }
                    // SubwayStationAdapter.setNewData clears the selected positions, so indices
                    // from the previous line never carry over.
                    stationAdapter.setNewData(stationList)
                    findViewById<RecyclerView>(R.id.rvSubwayStation).visibility = View.VISIBLE
                    callback()
                }
            }
        } else {
            callback()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Loads only while the line list is empty, so detaching and reattaching after a successful
        // load does not reload.
        if (lineAdapter.data.isEmpty()) {
            loadAndShowData()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadJob?.cancel()
    }

    fun clearStations() {
        stationAdapter.clearSelection()
    }

    private fun loadAndShowData() {
        // 加载失败或无数据时，1 秒后重试
        loadJob = scope.launch {
            val subwayLineList = withContext(Dispatchers.IO) {
                CommonFilterUtil.loadSubwayOptions(emptyMap())
            }
            // Null or empty counts as failure: after one second the method calls itself, which
            // reassigns loadJob so a detach cancels the latest attempt.
            if (subwayLineList.isNullOrEmpty()) {
                delay(1000)
                loadAndShowData()
            } else {
                findViewById<ProgressBar>(R.id.loadingBar).visibility = GONE
                lineAdapter.setNewData(subwayLineList)
                // Lines are set first, so setCheckedItems now sees data and applies the ids
                // instead of storing them again.
                pendingCheckedItems?.let {
                    setCheckedItems(it)
                    pendingCheckedItems = null
                }
            }
        }
    }

    class SubwayLineAdapter :
        BaseQuickAdapter<Sub, BaseViewHolder>(R.layout.level_two_list_item) {

        /**
         * -1 means no line is selected.
         */
        var selectedPosition = -1
            private set

        override fun convert(helper: BaseViewHolder, item: Sub) {
            helper.setText(R.id.level_two_item_tv, item.name)
            val tv = helper.getView<TextView>(R.id.level_two_item_tv)
            // The selected row gets a white background and the theme accent text colour; every
            // other row loses its background and uses the dark text colour.
            if (helper.getBindingAdapterPosition() == selectedPosition) {
                helper.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        android.R.color.white
                    )
                )
                tv.setTextColor(mContext.resolveThemeAttr(R.attr.colorAccent))
            } else {
                helper.itemView.background = null
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333))
            }
        }

        /**
         * Returns whether the selection changed and redraws both the old and new rows; the bounds
         * checks skip -1 and positions outside the current list.
         */
        fun selectPosition(position: Int): Boolean {
            if (selectedPosition == position) return false

            val previous = selectedPosition
            selectedPosition = position

            if (previous > -1 && previous < itemCount) {
                notifyItemChanged(previous, true)
            }
            if (position > -1 && position < itemCount) {
                notifyItemChanged(position, true)
            }
            return true
        }
    }

    class SubwayStationAdapter :
        BaseQuickAdapter<Sub, BaseViewHolder>(R.layout.item_subway_filter_subway_station) {

        var onSelectionChangedListener: ((List<Sub>) -> Unit)? = null

        /**
         * Holds adapter positions rather than items, so it is only valid for the current data
         * list.
         */
        val selectedPositions = ArraySet<Int>()

        init {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)!!
                // Tapping a normal station first drops the "不限" entry from the selection and then
                // toggles the tapped row; tapping "不限" makes it the only selection, e.g. {2,5}
                // becomes {0} when "不限" is at 0, with rows 2, 5 and 0 redrawn.
                if ("不限" != item.name) {
                    for (number in selectedPositions) {
                        val selectedItem = getItem(number)
                        if (selectedItem?.name == "不限") {
                            selectedPositions.remove(number)
                            notifyItemChanged(number, true)
                            // Stops after the first "不限" entry, so the set is not iterated further
                            // after being changed.
                            break
                        }
                    }

                    if (selectedPositions.contains(position)) {
                        selectedPositions.remove(position)
                    } else {
                        selectedPositions.add(position)
                    }
                } else {
                    // Copied before clearing so the rows that were selected can still be redrawn.
                    val preSelectedPositions = selectedPositions.toList()

                    selectedPositions.clear()
                    selectedPositions.add(position)

                    for (number in preSelectedPositions) {
                        notifyItemChanged(number, true)
                    }
                }
                notifyItemChanged(position, true)
                notifySelectionChanged()
            }
        }

        /**
         * Reports an empty list even when nothing was selected, which also resets checkedSubs.
         */
        fun clearSelection() {
            val preSelectedPositions = selectedPositions.toList()

            selectedPositions.clear()

            for (number in preSelectedPositions) {
                notifyItemChanged(number, true)
            }
            onSelectionChangedListener?.invoke(emptyList())
        }

        override fun convert(helper: BaseViewHolder, item: Sub) {
            helper.setText(R.id.level_three_item_tv, item.name)

            val level_three_item_tv = helper.getView<TextView>(R.id.level_three_item_tv)
            val level_three_item_check = helper.getView<IconFontView>(R.id.level_three_item_check)

            val bindingAdapterPosition = helper.getBindingAdapterPosition()
            // Row state comes only from the position set, so a row must be notified whenever its
            // membership changes.
            if (selectedPositions.contains(bindingAdapterPosition)) {
                level_three_item_tv.setTextColor(mContext.resolveThemeAttr(R.attr.colorAccent))
                level_three_item_check.setIconColor(mContext.resolveThemeAttr(R.attr.colorAccent))
                level_three_item_check.setIcon(R.string.blt_duihao_gouxuan)
            } else {
                level_three_item_tv.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.black_333333
                    )
                )
                level_three_item_check.setIconColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_CCCCCC
                    )
                )
                level_three_item_check.setIcon(R.string.blt_danxuan1)
            }
        }

        /**
         * The list follows ArraySet's iteration order, not the order of taps.
         */
        fun notifySelectionChanged() {
            val selectedItems = ArrayList<Sub>()
            for (i in selectedPositions) {
                selectedItems.add(getItem(i)!!)
            }
            onSelectionChangedListener?.invoke(selectedItems)
        }

        /**
         * Matches by equality, removes at most one position, and reports the selection even when
         * the sub was not found.
         */
        fun deselectSub(sub: Sub) {
            for (position in selectedPositions) {
                if (getItem(position) == sub) {
                    selectedPositions.remove(position)
                    notifyItemChanged(position, true)
                    break
                }
            }
            notifySelectionChanged()
        }

        /**
         * Cleared before the new data binds so convert does not highlight old indices in the new
         * list.
         */
        override fun setNewData(data: List<Sub>?) {
            selectedPositions.clear()
            super.setNewData(data)
        }
    }
}
