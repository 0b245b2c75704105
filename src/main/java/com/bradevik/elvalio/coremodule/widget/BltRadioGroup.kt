/*
 * Acts as a single-choice group over its direct children. The child whose id matches checkedId
 * gets the checked text, icon and background colours, and the rest get the plain ones. Colours,
 * corner radius, the initial checked child and the two flags come from XML attributes in init.
 * onFinishInflate paints the initial state and gives each child a click listener that calls
 * setCheckedItem. That method updates checkedView and checkedId, repaints every child through
 * refreshChildren and notifies onCheckedChangeListener with the new and old views.
 */
package com.bradevik.elvalio.coremodule.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bradevik.elvalio.coremodule.R

/**
 * 提供简单的单选样式，建议与[IconTextView]搭配使用
 */
class BltRadioGroup @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : LinearLayout(context, attr) {
    /**
     * Currently selected child, or null when nothing is selected; setCheckedItem compares it by
     * reference.
     */
    private var checkedView: View? = null
    private var solidColor: Int = 0
    private var checkedSolidColor: Int = 0
    private var textColor: Int = 0
    private var checkedTextColor: Int = 0
    private var radius: Int = 0
    var onCheckedChangeListener: ((newCheckedView: View?, oldCheckedView: View?) -> Unit)? =
        null
    /**
     * Id of the selected child, with 0 meaning none; refreshChildren picks the checked children by
     * matching this id.
     */
    private var checkedId: Int = 0

    /**
     * 切换选中状态时，是否重新设置背景
     */
    private var resetBackground: Boolean = true

    /**
     * 是否可以取消，false为始终有一个为选中项
     */
    var cancelable: Boolean = false

    init {
        if (attr != null) {
            val array = context.obtainStyledAttributes(attr, R.styleable.BltRadioGroup)
            solidColor = array.getColorStateList(R.styleable.BltRadioGroup_blt_solid_color)
                ?.defaultColor ?: solidColor
            checkedSolidColor =
                array.getColorStateList(R.styleable.BltRadioGroup_blt_checked_solid_color)
                    ?.defaultColor ?: checkedSolidColor
            radius = array.getDimensionPixelSize(R.styleable.BltRadioGroup_blt_radius, 0)
            textColor = array.getColorStateList(R.styleable.BltRadioGroup_blt_text_color)
                ?.defaultColor ?: textColor
            checkedTextColor =
                array.getColorStateList(R.styleable.BltRadioGroup_blt_checked_text_color)
                    ?.defaultColor ?: checkedTextColor
            // android:checkedButton gives the initial selection; the matching view is resolved
            // later in refreshChildren.
            checkedId = array.getResourceId(R.styleable.BltRadioGroup_android_checkedButton, 0)
            resetBackground =
                array.getBoolean(R.styleable.BltRadioGroup_blt_reset_background, resetBackground)
            cancelable = array.getBoolean(R.styleable.BltRadioGroup_blt_is_cancelable, cancelable)
            array.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listeners capture this count, so children added after inflation get no listener, and
        // refreshes from clicks cover only the first childCount children.
        val childCount = childCount
        refreshChildren(childCount)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.setOnClickListener { view ->
                //如果支持取消，且当前的正好就是点击的选项，则直接取消选中
                if (cancelable && checkedView == view) {
                    setCheckedItem(null, childCount)
                } else {
                    setCheckedItem(view, childCount)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    private fun refreshChildren(childCount: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // A zero checkedId never matches, so after a cancel every child is painted unchecked.
            val checked = checkedId != 0 && child.id == checkedId
            if (checked) {
                checkedView = child
            }
            if (child is TextView) {
                child.setTextColor(if (checked) checkedTextColor else textColor)
            }
            if (child is IconTextView) {
                child.setIconLeftColor(if (checked) checkedTextColor else textColor)
                child.setIconRightColor(if (checked) checkedTextColor else textColor)
                child.setIconTopColor(if (checked) checkedTextColor else textColor)
                child.setIconBottomColor(if (checked) checkedTextColor else textColor)
            }
            if (child is Checkable) {
                child.isChecked = checked
            }
            // An existing GradientDrawable background is recoloured in place; any other background
            // is replaced by a new GradientDrawable carrying the radius.
            if (resetBackground) {
                val background =
                    if (child.background is GradientDrawable) {
                        child.background as GradientDrawable
                    } else {
                        GradientDrawable()
                    }
                val solid = if (checked) checkedSolidColor else solidColor
                background.setColor(solid)
                background.cornerRadius = radius.toFloat()
                child.background = background
            }
        }
    }

    fun setCheckedItem(newCheckedView: View?, childCount: Int = getChildCount()) {
        setCheckedItem(newCheckedView, childCount, true)
    }

    /**
     * 设置选中项
     * @param allowCallback 是否允许回调
     */
    fun setCheckedItem(newCheckedView: View?, childCount: Int = getChildCount(), allowCallback: Boolean) {
        // Selecting the already-checked view does nothing and fires no callback. Passing null
        // clears the selection, which internally only the cancelable click path does.
        if (checkedView != newCheckedView) {
            val oldCheckedView = checkedView
            checkedId = newCheckedView?.id ?: 0
            checkedView = newCheckedView
            refreshChildren(childCount)
            if (allowCallback) {
                // The listener receives the new view, null after a cancel, and then the previous
                // one.
                onCheckedChangeListener?.invoke(checkedView, oldCheckedView)
            }
        }
    }
}
