/*
 * Gives a RecyclerView's first item a 10 dp left inset and its last item a 10 dp right inset, so a
 * lone item gets both and the others get none; the parent must have an adapter set.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.util.Util

class BottomQuestionsItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition == 0) {
            outRect.left = Util.dp2px(view.context, 10.0f)
        }
        if (adapterPosition == parent.adapter!!.itemCount - 1) {
            outRect.right = Util.dp2px(view.context, 10.0f)
        }
    }
}
