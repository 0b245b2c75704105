/*
 * Shows a single glyph from the bundled icon font as the text of an AppCompatTextView, and adds a
 * checked state so that state-list colors and backgrounds can react to it. The constructor sets
 * the typeface and reads the size, glyph, color and content description attributes. It applies
 * them through the ordinary TextView text, size and color calls, which the public setters also
 * use. Checking goes through setChecked, which stores the flag and refreshes drawable state, and
 * onCreateDrawableState then merges state_checked into the view's states.
 */
package com.bradevik.elvalio.coremodule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Checkable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elvalio.baseui.dpToPx
import com.noober.background.BackgroundFactory
import com.bradevik.elvalio.componentmodule.util.setElementContent
import com.bradevik.elvalio.coremodule.R
import kotlin.math.roundToInt

/**
 * 专门用来显示图标字体的View
 */
class IconFontView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Checkable {

    init {
        try {
            // When the font cannot be loaded, the exception is swallowed and the view keeps its
            // inherited typeface.
            typeface = ResourcesCompat.getFont(context, R.font.iconfont)
        } catch (ignored: Exception) {
        }
        if (isInEditMode) {
            BackgroundFactory.setViewBackground(context, attrs, this)
        }
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconFontView)
            // The fallback is 14 dp rounded to whole pixels, and it also becomes the default icon
            // size, so blt_icon_size wins when both are given.
            val textSize = typedArray.getDimensionPixelSize(
                R.styleable.IconFontView_android_textSize,
                14.dpToPx().roundToInt()
            )
            val contentDescription =
                typedArray.getString(R.styleable.IconFontView_android_contentDescription)
            val icon = typedArray.getString(R.styleable.IconFontView_blt_icon)
            val iconSize = typedArray.getDimensionPixelSize(R.styleable.IconFontView_blt_icon_size, textSize)
            // Kept as a full ColorStateList, so the glyph color can follow states such as the
            // checked state added below.
            val iconColor = typedArray.getColorStateList(R.styleable.IconFontView_blt_icon_color)

            typedArray.recycle()

            if (!icon.isNullOrEmpty()) {
                text = icon
            }
            // Applied as raw pixels because the size was already resolved to pixels; when
            // attributes are present but no size is given, this still sets the size to 14 dp.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize.toFloat())
            if (iconColor != null) {
                setTextColor(iconColor)
            }
            if (!contentDescription.isNullOrEmpty()) {
                setElementContent(contentDescription)
            }
        }
    }

    /**
     * 清除图标
     */
    fun clearIcon() {
        text = null
    }

    /**
     *  @param icon     iconfont字体资源Id
     */
    fun setIcon(@StringRes icon: Int) {
        setText(icon)
    }

    /**
     * 设置图标颜色
     */
    fun setIconColor(@ColorInt iconColor: Int) {
        setTextColor(iconColor)
    }

    /**
     * 设置图标颜色
     */
    fun setIconColorRes(@ColorRes iconColorRes: Int) {
        val iconColor = ContextCompat.getColor(context, iconColorRes)
        setTextColor(iconColor)
    }

    /**
     * 设置图标大小，单位像素
     */
    fun setIconSize(iconSize: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize)
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        super.setContentDescription(contentDescription)
        // The description is also handed to setElementContent as a string, or as null when it is
        // cleared.
        setElementContent(contentDescription?.toString())
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that mergeDrawableStates has room to add state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    private var isChecked: Boolean = false
    private val CHECKED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_checked)


    override fun setChecked(checked: Boolean) {
        // Drawable state is refreshed only on a real change, so repeated calls with the same value
        // do nothing.
        if (isChecked != checked) {
            isChecked = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun toggle() {
        setChecked(!isChecked)
    }

}
