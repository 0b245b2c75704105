/*
 * Sets per-item spacing for a RecyclerView from constructor values, where -1 on any side means
 * that side keeps the value the superclass set. Items before firstPositionOffset, and items whose
 * position plus lastPositionOffset reaches itemCount, get no offsets. Every item in between gets
 * the base sides. The first and last items of that window also add their extra amounts on top.
 */
package com.bradevik.elvalio.coremodule.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration @JvmOverloads constructor(
    /*第一个item顺推偏移位置*/
    private val firstPositionOffset: Int = 0,
    /*最后一个item逆推偏移位置*/
    private val lastPositionOffset: Int = 0,
    /*四周间距 -1 表示忽略不作处理*/
    private val left: Int = -1,
    private val right: Int = -1,
    private val top: Int = -1,
    private val bottom: Int = -1,
    /*第一个item*/
    private val firstExtraLeft: Int = -1,
    private val firstExtraTop: Int = -1,
    private val firstExtraRight: Int = -1,
    private val firstExtraBottom: Int = -1,
    /*最后一个item*/
    private val lastExtraLeft: Int = -1,
    private val lastExtraTop: Int = -1,
    private val lastExtraRight: Int = -1,
    private val lastExtraBottom: Int = -1
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter ?: return
        // For a view being removed this can be RecyclerView.NO_POSITION (-1). With
        // firstPositionOffset 0 that value is below zero, so the method returns early.
        val itemPosition = parent.getChildAdapterPosition(view)

        //不在展示index范围内，不处理间隔
        if (itemPosition - firstPositionOffset < 0) {
            return
        }
        //不在展示index范围内，不处理间隔
        if (itemPosition + lastPositionOffset >= adapter.itemCount) {
            return
        }

        //四周间距设置
        if (this.left > -1) outRect.left = this.left  //左间距
        if (this.top > -1) outRect.top = this.top   //上间距
        if (this.right > -1) outRect.right = this.right //右间距
        if (this.bottom > -1) outRect.bottom = this.bottom //下间距
        //第一个item,需要附加额外偏移间距
        if (itemPosition - firstPositionOffset == 0) {
            // Extras add to the current value, so when the base side is -1 the extra adds to the
            // superclass value, which is zero.
            if (firstExtraLeft > -1) outRect.left += firstExtraLeft   //附加左间距
            if (firstExtraTop > -1) outRect.top += firstExtraTop    //附加上间距
            if (firstExtraRight > -1) outRect.right += firstExtraRight  //附加右间距
            if (firstExtraBottom > -1) outRect.bottom += firstExtraBottom //附加下间距
        }
        //最后一个item,需要附加额外偏移间距
        if (itemPosition + lastPositionOffset == adapter.itemCount - 1) {
            if (lastExtraLeft > -1) outRect.left += lastExtraLeft
            if (lastExtraTop > -1) outRect.top += lastExtraTop
            if (lastExtraRight > -1) outRect.right += lastExtraRight
            if (lastExtraBottom > -1) outRect.bottom += lastExtraBottom
        }

    }
}
