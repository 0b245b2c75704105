/*
 * A LinearLayout that keeps its own checked flag and pushes each change to every Checkable child
 * it has collected. Each add overload puts Checkable children into checkableChildren, and
 * setChecked copies the new value to all of them. It also refreshes the drawable state so
 * state_checked is merged into it, which lets selector backgrounds follow the flag. The children's
 * own states are never read back, so isChecked reflects only the last value passed to setChecked.
 */
package com.bradevik.elvalio.componentmodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.collection.ArraySet
import com.noober.background.BackgroundFactory

/**
 * 可选中的线性布局，选中状态会同步给所有可选中的子控件
 */
class CheckedWrapperLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), Checkable {

    /**
     * This flag is the only source for isChecked and onCreateDrawableState; it starts unchecked.
     */
    @JvmField
    var checked: Boolean = false
    /**
     * Because this is a set, adding the same child through more than one overload still leaves a
     * single entry.
     */
    @JvmField
    val checkableChildren: ArraySet<Checkable> = ArraySet()

    /**
     * The single extra state that is merged into the drawable state while the layout is checked.
     */
    @JvmField
    val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    init {
        // This runs only in the layout editor preview, where BackgroundFactory builds the
        // background from the XML attrs.
        if (isInEditMode) BackgroundFactory.setViewBackground(
            context,
            attrs,
            this
        )
    }

    override fun addView(child: View?) {
        super.addView(child)
        if (child is Checkable) {
            checkableChildren.add(child)
        }
    }

    override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?): Boolean {
        if (child is Checkable) {
            checkableChildren.add(child)
        }
        return super.addViewInLayout(child, index, params)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray? {
        // Asking for one extra slot leaves room for mergeDrawableStates to append state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Passing the current value returns early, so drawables are not refreshed and the children
        // are not set again.
        if (this.checked != checked) {
            this.checked = checked
            // This causes onCreateDrawableState to run again with the new flag.
            refreshDrawableState()

            // Broadcast to all children that we've changed
            for (checkable in checkableChildren) {
                checkable.isChecked = checked
            }
        }
    }

    override fun addView(child: View?, index: Int) {
        super.addView(child, index)
        if (child is Checkable) {
            checkableChildren.add(child)
        }
    }

    override fun addViewInLayout(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?,
        preventRequestLayout: Boolean
    ): Boolean {
        if (child is Checkable) {
            checkableChildren.add(child)
        }
        return super.addViewInLayout(child, index, params, preventRequestLayout)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child,params)
        if (child is Checkable) {
            checkableChildren.add(child)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child,index, params)
        if (child is Checkable) {
            checkableChildren.add(child)
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        super.addView(child,width, height)
        if (child is Checkable) {
            checkableChildren.add(child)
        }
    }

    override fun isChecked(): Boolean {
        return this.checked
    }

    override fun toggle() {
        // Toggling goes through setChecked, so the children and the drawable state are updated as
        // well.
        isChecked = !this.checked
    }
}
