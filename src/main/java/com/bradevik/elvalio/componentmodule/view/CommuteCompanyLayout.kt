package com.bradevik.elvalio.componentmodule.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Places exactly two children side by side: a TextView at index 0 with a second view directly to
 * its right. onMeasure measures the second view first with no width used, then gives the TextView
 * only the width that is left, so the text is the child that gets squeezed. onLayout puts the text
 * at the top-left padding corner and the second view right after it, using the text's height. With
 * any other child count, onMeasure sizes the view to its padding only and onLayout places nothing.
 */
class CommuteCompanyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ViewGroup(
        context,
        attrs,
        defStyleAttr
    ) {

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        // MarginLayoutParams is required because measureChildWithMargins casts each child's params
        // to that type.
        return MarginLayoutParams(context, attrs);
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if(childCount!=2) return
        val companyText=getChildAt(0) as TextView
        val categoryView:View=getChildAt(1)
        val paddingLeft=paddingLeft
        var paddingTop=paddingTop
        companyText.layout(paddingLeft,paddingTop,paddingLeft + companyText.measuredWidth,paddingTop+companyText.measuredHeight)
        if(categoryView.visibility==View.VISIBLE){
            // The x offset uses companyText.width, which the layout call just above has set, and
            // the height is the text's height rather than the view's own.
            categoryView.layout(paddingLeft+companyText.width,paddingTop,paddingLeft + companyText.width+categoryView.measuredWidth,paddingTop+companyText.measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(childCount!=2){
            Log.e("CommuteCompanyLayout","CommuteCompanyLayout必须是两个子控件")
            setMeasuredDimension(View.resolveSize(paddingLeft + paddingRight, widthMeasureSpec),
                View.resolveSize(paddingTop + paddingBottom, heightMeasureSpec))
            return
        }
        var usedWidth=0
        val companyText=getChildAt(0) as TextView
        val categoryView:View=getChildAt(1)
        // The category view is measured first with widthUsed 0, so it gets its full desired width.
        measureChildWithMargins(categoryView,widthMeasureSpec,usedWidth,heightMeasureSpec, 0);
        val categoryWidth = categoryView.measuredWidth
        // A GONE category takes no width. An INVISIBLE one still reserves width even though
        // onLayout skips it. For example, with 300px available and an 80px category, the text is
        // measured with 80 already used and gets at most 220px.
        if(categoryView.visibility!=View.GONE) usedWidth+=categoryWidth
        measureChildWithMargins(companyText,widthMeasureSpec,usedWidth,heightMeasureSpec, 0);
        usedWidth+=companyText.measuredWidth


        val finalWidth = usedWidth + paddingLeft + paddingRight;
        // The height is the taller child plus vertical padding, even though onLayout gives the
        // category view the text's height.
        val finalHeight = Math.max(companyText.measuredHeight,categoryView.measuredHeight)+ paddingTop + paddingBottom;

        setMeasuredDimension(View.resolveSize(finalWidth, widthMeasureSpec),
            View.resolveSize(finalHeight, heightMeasureSpec));

    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return if (p !is MarginLayoutParams) MarginLayoutParams(p) else p
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Children added without params default to MATCH_PARENT in both dimensions.
        return MarginLayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
    }
}
