/*
 * Lists house-detail questions as single text rows. The nested ItemDecoration adds 10dp of outer
 * spacing only before the first item and after the last.
 */
package com.bradevik.elvalio.coremodule.common.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.bean.QuestionBean

/**
 * The layout can be swapped, but it must contain tv_text, since convert always writes show_text
 * there.
 */
class HouseDetailQuestionListAdapter(
    itemLayoutId: Int = R.layout.recycle_item_house_detail_question_list
) : BaseQuickAdapter<QuestionBean, BaseViewHolder>(itemLayoutId) {

    override fun convert(helper: BaseViewHolder, item: QuestionBean) {
        helper.setText(R.id.tv_text, item.show_text)
    }

    class QuestionItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val adapter = parent.adapter
            run {
                // 设置第一个左间距
                if (position == 0) {
                    outRect.left = 10f.dpToPx().toInt()
                }
                // 设置最后一个右间距
                if (position == (adapter?.itemCount ?: 0) - 1) {
                    outRect.right = 10f.dpToPx().toInt()
                }
            }
        }
    }
}
