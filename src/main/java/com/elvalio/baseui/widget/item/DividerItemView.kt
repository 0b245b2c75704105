/*
 * Serves as the base row layout, which owns a bottom divider view and positions it by one of four
 * integer styles. Subclasses inflate their own layout, which must contain a view with id
 * viewDivider, and then may set dividerStyle. The lazy lookup defers findViewById until that first
 * use, which comes after the subclass has inflated its content.
 */
package com.elvalio.baseui.widget.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvalio.baseui.R
import com.elvalio.baseui.dpToPx

/**
 * package:com.elvalio.baseui.widget.item
 * description: 带下分隔线的条目项基类
 */
public open class DividerItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @IntDef(STYLE_HIDDEN, STYLE_FULL, STYLE_INSET_START, STYLE_INSET_BOTH)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DividerStyle

    /**
     * Looked up on first access; the non-null assertion throws if the inflated layout has no
     * viewDivider.
     */
    private val viewDivider by lazy { findViewById<View>(R.id.viewDivider)!! }

    @DividerStyle
    var dividerStyle: Int = STYLE_INSET_START
        set(value) {
            if (value == field) {
                return
            }
            field = value
            when (value) {
                STYLE_HIDDEN -> {
                    viewDivider.visibility = View.GONE
                }
                STYLE_FULL -> {
                    viewDivider.visibility = View.VISIBLE
                    // Each visible branch rewrites both margins and reassigns layoutParams so the
                    // view lays out again; the inset is 15dp converted by dpToPx, and STYLE_HIDDEN
                    // leaves margins untouched.
                    val layoutParams = viewDivider.layoutParams as LayoutParams
                    layoutParams.marginStart = 0
                    layoutParams.marginEnd = 0
                    viewDivider.layoutParams = layoutParams
                }
                STYLE_INSET_START -> {
                    viewDivider.visibility = View.VISIBLE
                    val layoutParams = viewDivider.layoutParams as LayoutParams
                    layoutParams.marginStart = dpToPx(15).toInt()
                    layoutParams.marginEnd = 0
                    viewDivider.layoutParams = layoutParams
                }
                STYLE_INSET_BOTH -> {
                    viewDivider.visibility = View.VISIBLE
                    val layoutParams = viewDivider.layoutParams as LayoutParams
                    layoutParams.marginStart = dpToPx(15).toInt()
                    layoutParams.marginEnd = dpToPx(15).toInt()
                    viewDivider.layoutParams = layoutParams
                }
            }
        }

    companion object {
        /**
         * 隐藏下分隔线
         */
        const val STYLE_HIDDEN = 0

        /**
         * 分隔线存在，且左右对齐
         */
        const val STYLE_FULL = 1

        /**
         * 分隔线存在，右对齐，左边与内容一致
         */
        const val STYLE_INSET_START = 2

        /**
         * 分隔线存在，左右边与内容一致
         */
        const val STYLE_INSET_BOTH = 3
    }
}
