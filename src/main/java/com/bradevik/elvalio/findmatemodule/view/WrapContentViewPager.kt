package com.bradevik.elvalio.findmatemodule.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.elvalio.baseui.common.WeakHandler
import kotlin.math.max

class WrapContentViewPager : ViewPager, Runnable {
    val weakHandler = WeakHandler()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun startAutoScroll() {
        // Removing first keeps only one pending run, so repeated calls do not speed up paging.
        weakHandler.removeCallbacks(this)
        weakHandler.postDelayed(this, 2000)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpecEx = heightMeasureSpec
        // The pages are made in ViewPager's own measure: the first time, they are made before
        // they are measured here.
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        var max = 0
        for (i in 0 until childCount) {
            // Each child is measured with the pager's own height spec. The tallest child then
            // becomes the exact pager height.
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpecEx)
            max = max(max, getChildAt(i).measuredHeight)
        }
        heightMeasureSpecEx = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpecEx)
    }

    override fun run() {
        Log.e("WrapContentViewPager1", currentItem.toString())

        // Auto paging runs only with more than 3 pages; below that it stops and does not repost.
        // adapter!! throws if no adapter is set.
        if (adapter!!.count > 3) {
            // With count 5 and currentItem 2, the index is 3. After the last page the index
            // wraps to 0, and that jump is made without animation.
            val index = (currentItem + 1) % adapter!!.count
            if (index == 0) {
                setCurrentItem(index, false)
            } else {
                setCurrentItem(index)
            }
            Log.e("WrapContentViewPager2", index.toString())
            // Reposts itself, so paging continues every 2000 ms until the count condition fails.
            weakHandler.postDelayed(this, 2000)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return MarginLayoutParams(context, attrs)
    }
}
