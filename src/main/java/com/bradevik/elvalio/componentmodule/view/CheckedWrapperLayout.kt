/*
 * A FrameLayout that makes itself Checkable by forwarding to one child: every addView and
 * addViewInLayout overload stores the most recently added Checkable child in checkedChild, and
 * isChecked, setChecked and toggle act on that child. When no Checkable child has been added,
 * isChecked reports false and setChecked and toggle do nothing. A later Checkable child replaces
 * the earlier one, so only the last one follows this layout's checked state.
 */
package com.bradevik.elvalio.componentmodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout

/**
 * 将选中状态转发给最后添加的可选中子控件的布局
 */
class CheckedWrapperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Checkable {

    /**
     * The Checkable that the checked state is forwarded to; each add of a Checkable child
     * overwrites it, and a non-Checkable child leaves it unchanged.
     */
    @JvmField
    var checkedChild:Checkable?=null

    override fun addView(child: View?) {
        super.addView(child)
        if (child is Checkable) {
            checkedChild=child
        }
    }

    override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?): Boolean {
        // Here the child is recorded before the super call, while the addView overloads record it
        // after their super call returns.
        if (child is Checkable) {
            checkedChild=child
        }
        return super.addViewInLayout(child, index, params)
    }


    override fun addView(child: View?, index: Int) {
        super.addView(child, index)
        if (child is Checkable) {
            checkedChild=child
        }
    }

    override fun addViewInLayout(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?,
        preventRequestLayout: Boolean
    ): Boolean {
        if (child is Checkable) {
            checkedChild=child
        }
        return super.addViewInLayout(child, index, params, preventRequestLayout)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child,params)
        if (child is Checkable) {
            checkedChild=child
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child,index, params)
        if (child is Checkable) {
            checkedChild=child
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        super.addView(child,width, height)
        if (child is Checkable) {
            checkedChild=child
        }
    }

    override fun isChecked(): Boolean {
        // Without a recorded Checkable child this falls back to false, because the layout keeps no
        // checked flag of its own.
        return checkedChild?.isChecked ?: false
    }

    override fun setChecked(checked: Boolean) {
        // The safe call makes this a no-op until a Checkable child exists.
        checkedChild?.isChecked=checked
    }

    override fun toggle() {
        checkedChild?.toggle()
    }
}
