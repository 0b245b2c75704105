/*
 * Shows a row of contract-termination steps, each with a title, an icon on a coloured circle and a
 * dashed line to the next step. setStatus hands the list to the adapter, and convert colours each
 * step red or grey depending on whether is_select is "1". It also gives each item view 1/itemCount
 * as its percent, so four steps get 0.25 each. convert stores each holder as a tag on its item
 * view under R.id.iv_icon. The item decoration reads that tag back while drawing to find the icon
 * and place each connector.
 */
package com.bradevik.elvalio.lifemodule.houseservice.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.dpToPx
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.widget.PercentParentWidthLinearLayout
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.bean.NewStopContractBean

class StopContractStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val recyclerView: RecyclerView
    /**
     * Created at construction, so setStatus can be called as soon as the view is inflated.
     */
    private val adapter = ContentAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_stop_contract_status, this, true)
        // Only valid after the inflate above has attached the layout to this FrameLayout.
        recyclerView = findViewById(R.id.rv_stop_contract_status)
        recyclerView.addItemDecoration(MItemDecoration())
        recyclerView.adapter = adapter
    }

    /**
     * Replaces the whole list, and every visible item is bound again, so its colours and width
     * share are recomputed.
     */
    fun setStatus(data: List<NewStopContractBean.Process>) {
        adapter.setNewData(data)
    }

    private inner class ContentAdapter :
        BaseQuickAdapter<NewStopContractBean.Process, BaseViewHolder>(
            R.layout.recycle_item_stop_contract_status
        ) {
        /**
         * Colours are looked up once, when the adapter is created, and reused for every bind.
         */
        val selectedBgColor: Int = ContextCompat.getColor(context, R.color.color_f7323f)
        val unselectedBgColor: Int = ContextCompat.getColor(context, R.color.color_CCCCCC)
        val selectedTextColor: Int = ContextCompat.getColor(context, R.color.color_ee3943)
        val unselectedTextColor: Int = ContextCompat.getColor(context, R.color.color_666666)

        override fun convert(helper: BaseViewHolder, item: NewStopContractBean.Process) {
            // The holder is stored on the item view so the decoration can find the icon
            helper.itemView.setTag(R.id.iv_icon, helper)
            helper.setText(R.id.tv_status_text, item.title)
                .setTextColor(
                    R.id.tv_status_text,
                    if (item.is_select == "1") selectedTextColor else unselectedTextColor
                )
            Glide.with(this.mContext).load(item.img_url).into(helper.getView<ImageView>(R.id.iv_icon))

            // mutate() gives this icon its own copy of the drawable state, so recolouring one
            // step's circle does not change the circles of the other steps that share the
            // background resource.
            val drawable = helper.getView<View>(R.id.iv_icon).background.mutate() as GradientDrawable
            drawable.setColor(if (item.is_select == "1") selectedBgColor else unselectedBgColor)

            (helper.itemView as PercentParentWidthLinearLayout).percent = 1f / itemCount
        }
    }

    private inner class MItemDecoration : RecyclerView.ItemDecoration() {
        val selectedLineColor: Int = ContextCompat.getColor(context, R.color.color_f7323f)
        val unselectedLineColor: Int = ContextCompat.getColor(context, R.color.color_CCCCCC)
        val linePaint = Paint().apply {
            strokeWidth = 1.dpToPx()
            pathEffect =
                DashPathEffect(
                    floatArrayOf(
                        5.dpToPx(),
                        2.dpToPx()
                    ), 0f
                )
        }

        /**
         * Runs after the children are drawn, so the dashed lines are painted on top of the items.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child: View = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                // The last step has nothing to connect to; break also stops the loop for any later
                // children.
                if (position == adapter.itemCount - 1) {
                    break
                }
                // The tag is null for a child that convert has not bound yet, so that child gets
                // no line.
                val baseViewHolder: BaseViewHolder? = child.getTag(R.id.iv_icon) as BaseViewHolder?
                if (baseViewHolder == null) {
                    continue
                }
                val iconView: View = baseViewHolder.getView(R.id.iv_icon)

                // Dashed connector from this item's right edge into the next item
                val space = (child.width - iconView.right) * 0.7f
                // With a child 100px wide whose icon ends at 60, space is 28. The line runs from
                // 28px before this child's right edge to 28px past it, into the next item.
                val startX = child.right - space
                val stopX = startX + space * 2
                // Half the icon height, measured from the top of the list's canvas with no child
                // offset added.
                val y = iconView.height / 2f
                val item = adapter.getItem(position)
                // The colour follows the step the line starts from, so the connector after a
                // selected step is red.
                linePaint.color = if (item?.is_select == "1") selectedLineColor else unselectedLineColor
                c.drawLine(startX, y, stopX, y, linePaint)
            }
        }
    }
}
