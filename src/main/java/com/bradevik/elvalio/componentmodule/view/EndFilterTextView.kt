/*
 * Draws one line of text between optional left and right drawables and shortens it to fit the
 * measured width. Setting text only requests layout. onMeasure measures the full text and resolves
 * the size, then either ellipsizes by binary search or passes the text through setTextWaitDraw.
 * setTextWaitDraw trims filter characters sitting just before the final character and invalidates
 * when the shown string changes. onDraw paints only displayText, so a new text appears only after
 * a measure pass has run.
 */
package com.bradevik.elvalio.componentmodule.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.elvalio.baseui.spToPx
import com.bradevik.elvalio.componentmodule.util.DrawableUtil
import com.bradevik.elvalio.coremodule.R

/**
 *    类描述：末尾过滤掉符号的文本控件
 */
class EndFilterTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Characters removed from just before the last character of a shortened string, such as a
     * space left between a cut word and the appended ellipsis.
     */
    var filterTexts = listOf(' ', '·')
    var text = ""
        set(value) {
            if (field == value) return
            field = value
            // Only layout is requested, because displayText is recomputed in onMeasure, which then
            // invalidates if the shown string changed.
            requestLayout()
        }
    private var displayText = ""
    /**
     * Shared by onMeasure and measureTextWidth. onDraw centers the baseline with the bounds of
     * whichever string was measured last: the full text or the final ellipsis candidate.
     */
    private val textBounds = Rect()
    var drawableLeftPadding = 0
    var drawableRightPadding = 0

    var drawableLeft: Drawable? = null
    var drawableRight: Drawable? = null

    /**
     * Each drawable adds its intrinsic width plus its own padding, and only when it is present.
     */
    private fun getDrawableAndPaddingWidth(): Int {
        var width = 0
        drawableLeft?.let {
            width += it.intrinsicWidth + drawableLeftPadding
        }
        drawableRight?.let {
            width += it.intrinsicWidth + drawableRightPadding
        }
        return width
    }

    private fun setTextWaitDraw(value: String) {
        val newValue = trimTrailingFilters(value)
        // Redraws only when the trimmed string differs from the one currently shown.
        if (newValue != displayText) {
            displayText = newValue
            invalidate()
        }
    }

    /**
     * 二分查找能放进 maxWidth 的最长前缀，末尾加省略号
     */
    fun ellipsize(maxWidth: Int) {
        // Needs non-empty text, and onMeasure calls this only when text has more than one
        // character. If even the first character plus the ellipsis does not fit, that string is
        // shown anyway and may be clipped.
        val oneCharText = text.substring(0, 1) + "…"
        if (measureTextWidth(oneCharText) >= maxWidth) {
            setTextWaitDraw(oneCharText)
            return
        }
        var newText = text
        var longerText: String
        var shorterText: String
        var i = text.length - 1
        var j = 1
        // Binary search over prefix length k in 1..length-1 for the point where k-1 characters
        // plus "…" fit and k characters plus "…" do not.
        while (i >= j) {
            // For "abcdef", i = 5 and j = 1, so k starts at 3 and "ab…" is compared with "abc…". A
            // too-wide shorter string moves i below k, otherwise j moves above k.
            val k = j + (i - j) / 2
            longerText = newText.substring(0, k) + "…"
            shorterText = newText.substring(0, k - 1) + "…"
            val longerWidth = measureTextWidth(longerText)
            val shorterWidth = measureTextWidth(shorterText)
            // 找到了的条件 longerText > w >= shorterText
            if (shorterWidth <= maxWidth && maxWidth < longerWidth) {
                setTextWaitDraw(shorterText)
                return
            }
            if (maxWidth < shorterWidth) {
                i = k - 1
            } else {
                j = k + 1
            }
        }
        // Reached when no boundary is found, for example when every candidate fits. The text minus
        // its last character, plus the ellipsis, is then shown.
        setTextWaitDraw(text.substring(0, text.length - 1) + "…")
    }

    /**
     * 去除尾部的无用字符
     */
    fun trimTrailingFilters(value: String): String {
        // The unshortened text comes back untouched, so trimming applies only to ellipsized
        // strings.
        if (value == text) return value
        var newValue = value
        if (newValue.length > 2) {
            val array = newValue.toCharArray()
            // Scans backward from the character before the last one. Strings of two characters or
            // fewer are left as they are.
            var i = newValue.length - 2
            while (i >= 0 && filterTexts.contains(array[i])) {
                i--
            }
            // Example: "ab ·…" stops at 'b', giving "ab" + "…" = "ab…". If every earlier character
            // is a filter, only the last character remains.
            if (i != newValue.length - 2) {
                newValue =
                    newValue.substring(0, i + 1) + newValue.substring(newValue.length - 1, newValue.length)
            }
        }
        return newValue
    }

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.EndFilterTextView).apply {
                val textColor = getColor(R.styleable.EndFilterTextView_android_textColor, Color.BLACK)
                val size = getDimensionPixelSize(
                    R.styleable.EndFilterTextView_android_textSize, spToPx(14).toInt()
                )
                // Left falls back to drawableStart, and right to drawableEnd, when the plain left
                // or right attribute is absent.
                var left = getResourceId(R.styleable.EndFilterTextView_android_drawableLeft, 0)
                if (left == 0) {
                    left = getResourceId(R.styleable.EndFilterTextView_android_drawableStart, 0)
                }
                var right = getResourceId(R.styleable.EndFilterTextView_android_drawableRight, 0)
                if (right == 0) {
                    right = getResourceId(R.styleable.EndFilterTextView_android_drawableEnd, 0)
                }
                drawableLeftPadding =
                    getDimensionPixelOffset(R.styleable.EndFilterTextView_drawableLeftPadding, 0)
                drawableRightPadding =
                    getDimensionPixelOffset(R.styleable.EndFilterTextView_drawableRightPadding, 0)
                val rightTint = getColorStateList(R.styleable.EndFilterTextView_blt_drawable_right_color)
                // Every value is read into a local before recycle, so the typed array is not
                // touched afterwards.
                recycle()
                paint.color = textColor
                paint.textSize = size.toFloat()
                if (left != 0) {
                    drawableLeft = DrawableUtil.getDrawableCompat(context, left)!!.apply {
                        // Bounds start at the origin at intrinsic size, and onDraw positions each
                        // drawable by translating the canvas.
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }
                }
                if (right != 0) {
                    val drawable = DrawableUtil.getDrawableCompat(context, right)
                    drawableRight = drawable
                    if (rightTint != null) {
                        // Only the default color of the tint list is applied, so state-dependent
                        // colors are not used.
                        drawableRight = DrawableUtil.tintDrawable(drawable, rightTint.defaultColor)
                    }
                    drawableRight!!.apply {
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }
                }
            }
        }
    }

    fun measureTextWidth(text: String): Int {
        // Returns the ink-bounds width from getTextBounds, which can differ from the advance
        // width, and overwrites textBounds as a side effect.
        paint.getTextBounds(text, 0, text.length, textBounds)
        return textBounds.width()
    }

    override fun onDraw(canvas: Canvas) {

        drawableLeft?.let {
            canvas.save()
            val x = paddingLeft.toFloat()
            // Each drawable is centered vertically within the padded content area.
            val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
            canvas.translate(x, y - it.intrinsicHeight / 2)
            it.draw(canvas)
            canvas.restore()
        }

        drawableRight?.let {
            canvas.save()
            val x = width.toFloat() - paddingRight - it.intrinsicWidth
            val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
            canvas.translate(x, y - it.intrinsicHeight / 2)
            it.draw(canvas)
            canvas.restore()
        }

        val x = paddingLeft + (drawableLeft?.let { it.intrinsicWidth + drawableLeftPadding } ?: 0)
        // Subtracting the midpoint of the bounds' top and bottom centers the measured glyph box on
        // the content center, rather than placing the baseline there.
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f - (textBounds.top + textBounds.bottom) / 2f
        canvas.drawText(displayText, x.toFloat(), y, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.getTextBounds(text, 0, text.length, textBounds)
        val height = paddingTop + paddingBottom + textBounds.height()
        // Width needed to show the full text with both drawables and their paddings.
        val minWidth = paddingLeft + paddingRight + textBounds.width() + getDrawableAndPaddingWidth()

        val measureHeight = resolveSize(height, heightMeasureSpec)
        val measureWidth = resolveSize(minWidth, widthMeasureSpec)
        setMeasuredDimension(measureWidth, measureHeight)

        // The text is shortened only when the resolved width is below the required width and there
        // is more than one character. The available width is clamped at zero.
        if (measureWidth < minWidth && text.length > 1) {
            val max = measureWidth - paddingLeft - paddingRight - getDrawableAndPaddingWidth()
            ellipsize(max.coerceAtLeast(0))
        } else {
            setTextWaitDraw(text)
        }
    }
}
