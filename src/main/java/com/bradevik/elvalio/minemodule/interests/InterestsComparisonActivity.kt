/*
 * Shows a comparison grid for a contract: loadData fetches the compare info, keeps it in resp, and
 * flattens it row by row into one list that a GridLayoutManager lays out, so the first row holds
 * package headers, the first column holds rule titles and the other cells hold each package's
 * entries. ContentAdapter styles each cell from its position, and ItemDecoration paints borders
 * and per-package column backgrounds. Both find a column's package by taking the position modulo
 * spanCount and looking it up in resp.list, so resp is set before setNewData hands the cells to
 * the adapter.
 */
package com.bradevik.elvalio.minemodule.interests

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.InterestsComparisonResp
import com.bradevik.elvalio.minemodule.config.MineApis
import com.bradevik.elvalio.minemodule.databinding.ActivityInterestsComparisonBinding
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 权益规则对比表
 */
@Route(path = "/mine/renterGuaranteeComparePage")
@WakeAppFromOuter(
    source = ["/BLTCustomerServiceModule/renterGuaranteeComparePage"],
    target = "/mine/renterGuaranteeComparePage"
)
class InterestsComparisonActivity : BaseActivity(), AndroidExtensions {
    private lateinit var binding: ActivityInterestsComparisonBinding
    private var contractId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is read first so the id survives recreation, falling back to the
        // launching intent; it stays null if neither provides it.
        contractId = savedInstanceState?.getString("contract_id") ?: intent.getStringExtra("contract_id")
        binding = ActivityInterestsComparisonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvInterests.adapter = adapter
        binding.rvInterests.addItemDecoration(ItemDecoration())
        // The block passed to setLoadingView runs loadData again, while the direct call below
        // starts the first load.
        setLoadingView(binding.rvInterests) {
            loadData()
        }
        loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("contract_id", contractId)
    }

    /**
     * Last successful response; the adapter and the decoration read its list to pick per-column
     * package colours, and it stays null until a load succeeds.
     */
    private var resp: InterestsComparisonResp? = null
    private fun loadData() {
        lifecycleScope.launch {
            dismissLoadingView()
            val result = MineApis.getService().getGuaranteeCompareInfo(contractId).safeAwait()
            if (result.code == 0) {
                showContentView()
                val data = mutableListOf<InterestsComparisonResp.Rights>()
                // A blank cell fills the top-left corner, above the title column.
                data.add(InterestsComparisonResp.Rights(null, null))
                val compareResp = result.result
                resp = compareResp
                // First row: one header cell per package, typed "2" so that it renders as text.
                compareResp.list?.forEach {
                    data.add(InterestsComparisonResp.Rights(it.title, "2"))
                }
                // Each title then starts a new row, followed by every package's entry at that
                // index. Example: packages A and B with titles t0 and t1 give [blank, A, B, t0,
                // A0, B0, t1, A1, B1], a 3x3 grid when spanCount is 3. A package whose rightsList
                // or entry is null adds no cell to that row.
                compareResp.titleList?.forEachIndexed { index, item ->
                    data.add(InterestsComparisonResp.Rights(item, "2"))
                    compareResp.list?.forEach {
                        it.rightsList?.get(index)?.let { il ->
                            data.add(il)
                        }
                    }
                }
                adapter.setNewData(data)
            } else {
                showErrorView()
            }
        }
    }

    private inner class ContentAdapter :
        BaseQuickAdapter<InterestsComparisonResp.Rights, BaseViewHolder>(R.layout.item_interests_comparison) {
        override fun convert(
            helper: BaseViewHolder,
            item: InterestsComparisonResp.Rights
        ) {
            val layoutPosition = helper.bindingAdapterPosition
            // The cast requires rvInterests to be laid out by a GridLayoutManager; spanCount is
            // read from it on every bind.
            val layoutManager = binding.rvInterests.layoutManager as GridLayoutManager
            val spanCount = layoutManager.spanCount
            val text1 = helper.getView<TextView>(R.id.text1)
            val icon = helper.getView<IconFontView>(R.id.icon)
            text1.text = item.content
            // The row is position divided by spanCount and the column is position modulo
            // spanCount; the styling below depends only on these.
            val offset = layoutPosition % spanCount
            // Column 0 is the title column, so offset - 1 is -1, getOrNull returns null and no
            // package colour applies; column 1 maps to list[0], column 2 to list[1], and so on.
            val packageType = resp?.list?.getOrNull(offset - 1)?.packageType
            when {
                // Header row, including the blank corner, which gets white text because its
                // packageType is null.
                layoutPosition < spanCount -> {
                    icon.visibility = View.GONE
                    text1.visibility = View.VISIBLE
                    if (packageType == "1") {
                        text1.setTextColor(Color.parseColor("#666666"))
                    } else {
                        text1.setTextColor(Color.WHITE)
                    }
                    text1.paint.isFakeBoldText = true
                    text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                    text1.minimumHeight = 50.dpToPx().roundToInt()
                }
                // Title column below the header row.
                offset == 0 -> {
                    icon.visibility = View.GONE
                    text1.visibility = View.VISIBLE
                    text1.setTextColor(Color.parseColor("#999999"))
                    text1.paint.isFakeBoldText = true
                    text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                    text1.minimumHeight = 40.dpToPx().roundToInt()
                }
                else -> {
                    text1.paint.isFakeBoldText = false
                    text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
                    text1.minimumHeight = 70.dpToPx().roundToInt()
                    // Body cell: type "1" shows only the icon, "2" shows only the text, and any
                    // other type hides both, leaving an empty cell.
                    when (item.type) {
                        "1" -> {
                            icon.visibility = View.VISIBLE
                            text1.visibility = View.GONE
                        }
                        "2" -> {
                            icon.visibility = View.GONE
                            text1.visibility = View.VISIBLE
                        }
                        else -> {
                            icon.visibility = View.GONE
                            text1.visibility = View.GONE
                        }
                    }
                    // Text and icon colours are set only for packageType "1", "2" and "3".
                    when (packageType) {
                        "1" -> {
                            text1.setTextColor(Color.parseColor("#666666"))
                            icon.setIconColor(Color.parseColor("#8E8E8E"))
                        }
                        "2" -> {
                            text1.setTextColor(Color.parseColor("#6F82F4"))
                            icon.setIconColor(Color.parseColor("#6F82F4"))
                        }
                        "3" -> {
                            text1.setTextColor(Color.parseColor("#EA883B"))
                            icon.setIconColor(Color.parseColor("#EA883B"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws underneath the cells, so borders and backgrounds come from one pass over the visible
     * children.
     */
    private inner class ItemDecoration : RecyclerView.ItemDecoration() {
        private val dividerPaint = Paint()
        /**
         * Each visible cell draws its right and bottom border; only the first row adds a top line
         * and only the first column adds a left line, so neighbouring cells share one line instead
         * of two.
         */
        private fun drawGridLines(
            paint: Paint,
            parent: RecyclerView,
            index: Int,
            spanCount: Int,
            canvas: Canvas
        ) {
            // Colour and width are set on every call because drawItemBackground changes both on
            // the same shared paint.
            paint.color = Color.parseColor("#EEEEEE")
            paint.strokeWidth = 1.dpToPx()
            val child: View = parent.getChildAt(index)
            val itemPosition = parent.getChildAdapterPosition(child)
            // Each coordinate moves inward by half the stroke so the whole line lies within the
            // cell's own bounds.
            val left = child.left.toFloat() + paint.strokeWidth / 2
            val top = child.top.toFloat() + paint.strokeWidth / 2
            val right = child.right.toFloat() - paint.strokeWidth / 2
            val bottom = child.bottom.toFloat() - paint.strokeWidth / 2
            if (itemPosition < spanCount) {
                canvas.drawLine(left, top, right, top, paint)
            }
            if (itemPosition % spanCount == 0) {
                canvas.drawLine(left, top, left, bottom, paint)
            }
            canvas.drawLine(right, top, right, bottom, paint)
            canvas.drawLine(left, bottom, right, bottom, paint)
        }

        /**
         * Fills the cell with its package's colour: a stronger one in the header row, then two
         * shades that alternate by row parity. Cells whose column has no package, including the
         * title column, get no fill.
         */
        private fun drawItemBackground(
            parent: RecyclerView,
            index: Int,
            paint: Paint,
            spanCount: Int,
            canvas: Canvas
        ) {
            val child: View = parent.getChildAt(index)
            val itemPosition = parent.getChildAdapterPosition(child)
            val left = child.left.toFloat()
            val top = child.top.toFloat()
            val right = child.right.toFloat()
            val bottom = child.bottom.toFloat()
            paint.strokeWidth = 0F
            // Same column-to-package mapping as the adapter: with spanCount 3, position 7 is row
            // 2, column 1, so offset 0 selects list[0], and row 2 being even picks the first body
            // shade.
            val offset = itemPosition % spanCount - 1
            when (resp?.list?.getOrNull(offset)?.packageType) {
                "1" -> {
                    when {
                        itemPosition < spanCount -> {
                            paint.color = Color.parseColor("#D8D8D8")
                        }
                        itemPosition / spanCount % 2 == 0 -> {
                            paint.color = Color.parseColor("#F2F2F2")
                        }
                        else -> {
                            paint.color = Color.parseColor("#E8E8E8")
                        }
                    }
                    canvas.drawRect(left, top, right, bottom, paint)
                }
                "2" -> {
                    when {
                        itemPosition < spanCount -> {
                            paint.color = Color.parseColor("#98A1FF")
                        }
                        itemPosition / spanCount % 2 == 0 -> {
                            paint.color = Color.parseColor("#EBECF9")
                        }
                        else -> {
                            paint.color = Color.parseColor("#E1E2F8")
                        }
                    }
                    canvas.drawRect(left, top, right, bottom, paint)
                }
                "3" -> {
                    when {
                        itemPosition < spanCount -> {
                            paint.color = Color.parseColor("#EA883B")
                        }
                        itemPosition / spanCount % 2 == 0 -> {
                            paint.color = Color.parseColor("#FAEEE3")
                        }
                        else -> {
                            paint.color = Color.parseColor("#F7E7D8")
                        }
                    }
                    canvas.drawRect(left, top, right, bottom, paint)
                }
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val paint = dividerPaint
            val childCount = parent.childCount
            val layoutManager = binding.rvInterests.layoutManager as GridLayoutManager
            val spanCount = layoutManager.spanCount
            // Row count is the ceiling of the item count over spanCount: 9 items over 3 spans give
            // 3 rows and 10 give 4; with no data it is 0 and nothing is drawn.
            var rows = adapter.data.size / spanCount
            if (adapter.data.size % spanCount != 0) {
                rows += 1
            }
            if (rows <= 0) return
            for (i in 0 until childCount) {
                // For each cell, drawGridLines runs before drawItemBackground and sets the stroke
                // width again each time, after the previous cell's fill left it at 0.
                drawGridLines(paint, parent, i, spanCount, c)
                drawItemBackground(parent, i, paint, spanCount, c)
            }
        }
    }

    /**
     * Created during construction, so it already exists when onCreate attaches it to the
     * RecyclerView and when the decoration reads its data.
     */
    private val adapter = ContentAdapter()
    private val extensionsImpl = AndroidExtensionsImpl()
    override fun <T : View> e(owner: AndroidExtensionsBase, id: Int): T? {
        return extensionsImpl.e(owner, id)
    }
}
