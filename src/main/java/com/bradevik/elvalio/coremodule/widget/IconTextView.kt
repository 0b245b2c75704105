/*
 * Draws up to four icon-font glyphs around a TextView's text, one per side, painting them directly
 * on the canvas. Each side has a glyph string, size and color read from attributes in init.
 * measureIcons turns the strings into pixel widths and heights, and updatePadding adds those plus
 * compoundDrawablePadding to the user's padding so the text is pushed clear of the glyphs. The
 * user's padding is kept separately in the innerPadding fields, which the setPadding override
 * updates, while super.setPadding receives the combined value. onDraw lets the TextView draw its
 * text, then paints each present glyph with a shared, lazily created paint and a shared
 * FontMetrics object.
 */
package com.bradevik.elvalio.coremodule.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.util.setRoundedRectOutline
import com.noober.background.BackgroundFactory
import com.bradevik.elvalio.coremodule.R
import kotlin.math.roundToInt

open class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {


    /**
     * Fallback color for every side, used before attributes are read and whenever they omit a
     * color.
     */
    private val defaultIconColor = ContextCompat.getColor(context, R.color.color_999999)

    private var iconLeft: String? = null
    private var iconRight: String? = null
    private var iconTop: String? = null
    private var iconBottom: String? = null

    /**
     * Measured glyph sizes in pixels, filled by measureIcons; they keep their last values when a
     * side's glyph becomes null, which updatePadding and the draw methods ignore by checking the
     * glyph first.
     */
    private var leftTextWidth = 0
    private var leftTextHeight = 0
    private var rightTextWidth = 0
    private var rightTextHeight = 0
    private var topTextWidth = 0
    private var topTextHeight = 0
    private var bottomTextWidth = 0
    private var bottomTextHeight = 0

    private var iconLeftSize = 0
    private var iconRightSize = 0
    private var iconTopSize = 0
    private var iconBottomSize = 0

    private var iconLeftColor = 0
    private var iconRightColor = 0
    private var iconTopColor = 0
    private var iconBottomColor = 0

    private var iconFontRes = R.font.iconfont
    /**
     * Padding requested by the user, excluding the space reserved for glyphs; the real view
     * padding is this value plus the glyph size plus compoundDrawablePadding.
     */
    private var innerPaddingLeft = 0
    private var innerPaddingRight = 0
    private var innerPaddingTop = 0
    private var innerPaddingBottom = 0
    private var mediumBold = false

    /**
     * Kept apart from the TextView's own paint so that glyph size and color changes never touch
     * the text; it is created on first use and keeps its default typeface if the font fails to
     * load.
     */
    private val iconPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            try {
                typeface = ResourcesCompat.getFont(context, iconFontRes)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Scratch metrics shared by measuring and drawing; each use reloads them for the current size,
     * so values read from here are only valid right after loadIconMetrics or getFontMetrics.
     */
    private val fontMetrics: Paint.FontMetrics = Paint.FontMetrics()

    private var roundAsCircle = false
    fun setRoundAsCircle(b: Boolean) {
        // Turning the option off removes the outline provider and clipping; turning it on applies
        // a circular outline through setRoundedRectOutline.
        if (roundAsCircle != b) {
            roundAsCircle = b
            if (b) {
                setRoundedRectOutline(isCircle = true)
            } else {
                outlineProvider = null
                clipToOutline = false
            }
        }
    }

    init {

        // Defaults of 14 dp per side, which the per-side size attributes fall back to.
        iconLeftSize = 14.dpToPx().toInt()
        iconRightSize = 14.dpToPx().toInt()
        iconTopSize = 14.dpToPx().toInt()
        iconBottomSize = 14.dpToPx().toInt()

        iconLeftColor = defaultIconColor
        iconRightColor = defaultIconColor
        iconTopColor = defaultIconColor
        iconBottomColor = defaultIconColor

        val array = context.obtainStyledAttributes(attrs, R.styleable.IconTextView)

        mediumBold = array.getBoolean(R.styleable.IconTextView_is_bold, false)

        iconLeft = array.getString(R.styleable.IconTextView_iconLeft)
        iconRight = array.getString(R.styleable.IconTextView_iconRight)
        iconTop = array.getString(R.styleable.IconTextView_iconTop)
        iconBottom = array.getString(R.styleable.IconTextView_iconBottom)

        iconLeftColor = array.getColor(R.styleable.IconTextView_iconLeftColor, defaultIconColor)
        iconRightColor = array.getColor(R.styleable.IconTextView_iconRightColor, defaultIconColor)
        iconTopColor = array.getColor(R.styleable.IconTextView_iconTopColor, defaultIconColor)
        iconBottomColor = array.getColor(R.styleable.IconTextView_iconBottomColor, defaultIconColor)

        iconLeftSize =
            array.getDimensionPixelSize(R.styleable.IconTextView_iconLeftSize, iconLeftSize)
        iconRightSize =
            array.getDimensionPixelSize(R.styleable.IconTextView_iconRightSize, iconRightSize)
        iconTopSize =
            array.getDimensionPixelSize(R.styleable.IconTextView_iconTopSize, iconTopSize)
        iconBottomSize =
            array.getDimensionPixelSize(R.styleable.IconTextView_iconBottomSize, iconBottomSize)

        // Stored directly rather than through setRoundAsCircle, whose change check would skip a
        // true value; the outline is applied at the end of init instead.
        roundAsCircle = array.getBoolean(R.styleable.IconTextView_roundAsCircle, roundAsCircle)

        val iconSize = array.getDimensionPixelSize(R.styleable.IconTextView_iconSize, -1)
        val iconColor = array.getColorStateList(R.styleable.IconTextView_iconColor)

        // The shared iconSize overrides every per-side size, so a per-side size has no effect when
        // iconSize is given; -1 marks the attribute as absent.
        if (iconSize > -1) {
            iconLeftSize = iconSize
            iconRightSize = iconSize
            iconTopSize = iconSize
            iconBottomSize = iconSize
        }

        if (iconColor != null) {
            // Only the default color of the state list is kept, so glyphs do not change color with
            // view state.
            iconLeftColor = iconColor.defaultColor
            iconRightColor = iconColor.defaultColor
            iconTopColor = iconColor.defaultColor
            iconBottomColor = iconColor.defaultColor
        }

        // Must run before recycle, since it reads from the same TypedArray.
        readPadding(array)

        array.recycle()

        if (mediumBold) {
            // A 1.4 px stroke drawn with FILL_AND_STROKE thickens the text drawn by the main
            // paint; the icons use iconPaint and are unaffected.
            paint.strokeWidth = 1.4f
            paint.style = Paint.Style.FILL_AND_STROKE
        }

        if (isInEditMode) {
            BackgroundFactory.setViewBackground(context, attrs, this)
        }

        // Measuring must come first because updatePadding uses the measured widths and heights.
        measureIcons()
        updatePadding()

        if (roundAsCircle) {
            setRoundedRectOutline(isCircle = true)
        }

    }

    /**
     * Calls super.setPadding so the override below does not overwrite the inner padding with the
     * combined value. Horizontal sides add the glyph width and vertical sides add its height.
     * Example: innerPaddingLeft 8, leftTextWidth 20 and compoundDrawablePadding 4 give a left
     * padding of 32; with no left glyph it stays 8.
     */
    fun updatePadding() {
        super.setPadding(
            if (iconLeft == null) innerPaddingLeft else innerPaddingLeft + leftTextWidth + compoundDrawablePadding,
            if (iconTop == null) innerPaddingTop else innerPaddingTop + topTextHeight + compoundDrawablePadding,
            if (iconRight == null) innerPaddingRight else innerPaddingRight + rightTextWidth + compoundDrawablePadding,
            if (iconBottom == null) innerPaddingBottom else innerPaddingBottom + bottomTextHeight + compoundDrawablePadding
        )
    }

    fun drawIcon(
        canvas: Canvas,
        text: String,
        iconColor: Int,
        iconSize: Float,
        left: Float,
        top: Float
    ) {
        // Mutates the shared iconPaint, so color and size are set on every call rather than
        // carried over from an earlier draw.
        val paint = iconPaint
        paint.color = iconColor
        paint.textSize = iconSize
        paint.getFontMetrics(fontMetrics)
        canvas.drawText(text, left, top, paint)
    }

    /**
     * Each draw method calls this before drawIcon because drawIcon's position arguments read
     * fontMetrics, and those arguments are evaluated before drawIcon runs.
     */
    private fun loadIconMetrics(iconSize: Int) {
        iconPaint.textSize = iconSize.toFloat()
        iconPaint.getFontMetrics(fontMetrics)
    }

    fun drawBottomIcon(canvas: Canvas) {
        if (iconBottom != null) {
            loadIconMetrics(iconBottomSize)
            // Centered horizontally within the width inside the inner padding; vertically, the
            // baseline is placed the full metric height (bottom minus top) above the inner bottom
            // padding.
            drawIcon(
                canvas,
                iconBottom!!,
                iconBottomColor,
                iconBottomSize.toFloat(),
                innerPaddingLeft + (width - innerPaddingLeft - innerPaddingRight) / 2f - bottomTextWidth / 2f,
                height - innerPaddingBottom - (fontMetrics.bottom - fontMetrics.top)
            )
        }
    }

    fun drawLeftIcon(canvas: Canvas) {
        if (iconLeft != null) {
            loadIconMetrics(iconLeftSize)
            // Sits at the left inner padding, with its baseline chosen so the glyph's
            // top-to-bottom span is centered in the inner height. Example: height 100, no padding,
            // top -20 and bottom 6 give a baseline of 50 - (-14 / 2) = 57.
            drawIcon(
                canvas, iconLeft!!,
                iconLeftColor, iconLeftSize.toFloat(),
                innerPaddingLeft.toFloat(),
                (innerPaddingTop + (height - innerPaddingTop - innerPaddingBottom) / 2f
                        - (fontMetrics.bottom + fontMetrics.top) / 2f)
            )
        }
    }

    fun drawRightIcon(canvas: Canvas) {
        if (iconRight != null) {
            loadIconMetrics(iconRightSize)
            // Its right edge meets the right inner padding, and its vertical position uses the
            // same centering as the left glyph.
            drawIcon(
                canvas, iconRight!!,
                iconRightColor, iconRightSize.toFloat(),
                width - innerPaddingRight - rightTextWidth.toFloat(),
                (innerPaddingTop + (height - innerPaddingTop - innerPaddingBottom) / 2f
                        - (fontMetrics.bottom + fontMetrics.top) / 2f)
            )
        }
    }

    fun drawTopIcon(canvas: Canvas) {
        if (iconTop != null) {
            loadIconMetrics(iconTopSize)
            // Centered horizontally like the bottom glyph, with its baseline at the inner top
            // padding plus the full metric height.
            drawIcon(
                canvas, iconTop!!,
                iconTopColor, iconTopSize.toFloat(),
                innerPaddingLeft + (width - innerPaddingLeft - innerPaddingRight) / 2f - topTextWidth / 2f,
                innerPaddingTop + (fontMetrics.bottom - fontMetrics.top)
            )
        }
    }

    /**
     * Later reads override earlier ones, giving this order of precedence: left/right, then
     * start/end, then paddingHorizontal/paddingVertical, then padding. Start and end are taken as
     * left and right regardless of layout direction.
     */
    fun readPadding(array: TypedArray) {
        innerPaddingLeft =
            array.getDimensionPixelSize(R.styleable.IconTextView_android_paddingLeft, innerPaddingLeft)
        innerPaddingRight =
            array.getDimensionPixelSize(R.styleable.IconTextView_android_paddingRight, innerPaddingRight)
        innerPaddingTop =
            array.getDimensionPixelSize(R.styleable.IconTextView_android_paddingTop, innerPaddingTop)
        innerPaddingBottom =
            array.getDimensionPixelSize(R.styleable.IconTextView_android_paddingBottom, innerPaddingBottom)

        innerPaddingLeft =
            array.getDimensionPixelSize(R.styleable.IconTextView_android_paddingStart, innerPaddingLeft)
        innerPaddingRight =
            array.getDimensionPixelSize(R.styleable.IconTextView_android_paddingEnd, innerPaddingRight)

        var paddingHorizontal =
            array.getDimensionPixelSize(R.styleable.IconTextView_android_paddingHorizontal, -1)
        var paddingVertical =
            array.getDimensionPixelSize(R.styleable.IconTextView_android_paddingVertical, -1)
        var padding = array.getDimensionPixelSize(R.styleable.IconTextView_android_padding, -1)

        // -1 is the absent marker, so any value of 0 or more replaces both sides.
        if (paddingHorizontal > -1) {
            innerPaddingLeft = paddingHorizontal
            innerPaddingRight = paddingHorizontal
        }

        if (paddingVertical > -1) {
            innerPaddingTop = paddingVertical
            innerPaddingBottom = paddingVertical
        }

        if (padding > -1) {
            innerPaddingLeft = padding
            innerPaddingRight = padding
            innerPaddingTop = padding
            innerPaddingBottom = padding
        }

    }

    /**
     * Reuses iconPaint for measuring and sets its size for each side, so the order of sides does
     * not matter; heights are bottom minus top of the font metrics, rounded.
     */
    fun measureIcons() {
        val iconPaint = iconPaint

        if (iconLeft != null) {
            iconPaint.textSize = iconLeftSize.toFloat()
            leftTextWidth = measureTextWidth(iconPaint, iconLeft!!)
            iconPaint.getFontMetrics(fontMetrics)
            leftTextHeight = (fontMetrics.bottom - fontMetrics.top).roundToInt()
        }

        if (iconRight != null) {
            iconPaint.textSize = iconRightSize.toFloat()
            rightTextWidth = measureTextWidth(iconPaint, iconRight!!)
            iconPaint.getFontMetrics(fontMetrics)
            rightTextHeight = (fontMetrics.bottom - fontMetrics.top).roundToInt()
        }

        if (iconTop != null) {
            iconPaint.textSize = iconTopSize.toFloat()
            topTextWidth = measureTextWidth(iconPaint, iconTop!!)
            iconPaint.getFontMetrics(fontMetrics)
            topTextHeight = (fontMetrics.bottom - fontMetrics.top).roundToInt()
        }

        if (iconBottom != null) {
            iconPaint.textSize = iconBottomSize.toFloat()
            bottomTextWidth = measureTextWidth(iconPaint, iconBottom!!)
            iconPaint.getFontMetrics(fontMetrics)
            bottomTextHeight = (fontMetrics.bottom - fontMetrics.top).roundToInt()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The text is drawn first and the glyphs after it, so glyphs paint over the text where
        // they overlap.
        super.onDraw(canvas)
        drawLeftIcon(canvas)
        drawTopIcon(canvas)
        drawRightIcon(canvas)
        drawBottomIcon(canvas)
    }

    /**
     * The same gap separates glyphs from text, so padding is recomputed whenever it changes.
     */
    override fun setCompoundDrawablePadding(pad: Int) {
        super.setCompoundDrawablePadding(pad)
        updatePadding()
    }

    fun getMediumBold() = mediumBold

    /**
     * Turning bold off restores zero stroke width and FILL; the setter only invalidates and does
     * not request a new layout.
     */
    fun setMediumBold(mediumBold: Boolean) {
        if (this.mediumBold != mediumBold) {
            this.mediumBold = mediumBold
            if (mediumBold) {
                paint.strokeWidth = 1.4f
                paint.style = Paint.Style.FILL_AND_STROKE
            } else {
                paint.strokeWidth = 0f
                paint.style = Paint.Style.FILL
            }
            invalidate()
        }
    }

    fun setIconLeft(iconLeft: String?) {
        // A new glyph has a new measured size, so the setter re-measures, recomputes padding and
        // redraws; a null glyph removes the reserved space.
        if (this.iconLeft != iconLeft) {
            this.iconLeft = iconLeft
            measureIcons()
            updatePadding()
            invalidate()
        }
    }

    fun setIconLeft(@StringRes iconLeftRes: Int) {
        setIconLeft(context.getString(iconLeftRes))
    }

    fun setIconRight(iconRight: String?) {
        if (this.iconRight != iconRight) {
            this.iconRight = iconRight
            measureIcons()
            updatePadding()
            invalidate()
        }
    }

    fun setIconRight(@StringRes iconRightRes: Int) {
        setIconRight(context.getString(iconRightRes))
    }

    /**
     * Compares the resolved string, so a different resource with the same text causes no update.
     */
    fun setIconTop(@StringRes iconTopRes: Int) {
        val iconTop = context.getString(iconTopRes)
        if (this.iconTop != iconTop) {
            this.iconTop = iconTop
            measureIcons()
            updatePadding()
            invalidate()
        }
    }

    fun getIconLeftSize() = iconLeftSize

    fun getIconRightSize() = iconRightSize

    /**
     * Re-measures because the size drives the glyph width and height, and therefore the padding.
     */
    fun setIconRightSize(iconRightSize: Int) {
        if (this.iconRightSize != iconRightSize) {
            this.iconRightSize = iconRightSize
            measureIcons()
            updatePadding()
            invalidate()
        }
    }

    fun getIconTopSize() = iconTopSize

    fun getIconBottomSize() = iconBottomSize

    fun setIconLeftColor(@ColorInt iconLeftColor: Int) {
        // Color does not affect layout, so a redraw is enough.
        if (this.iconLeftColor != iconLeftColor) {
            this.iconLeftColor = iconLeftColor
            invalidate()
        }
    }

    fun setIconRightColor(@ColorInt iconRightColor: Int) {
        if (this.iconRightColor != iconRightColor) {
            this.iconRightColor = iconRightColor
            invalidate()
        }
    }

    fun setIconTopColor(@ColorInt iconTopColor: Int) {
        if (this.iconTopColor != iconTopColor) {
            this.iconTopColor = iconTopColor
            invalidate()
        }
    }

    fun setIconBottomColor(@ColorInt iconBottomColor: Int) {
        if (this.iconBottomColor != iconBottomColor) {
            this.iconBottomColor = iconBottomColor
            invalidate()
        }
    }

    fun getInnerPaddingLeft() = innerPaddingLeft

    fun getInnerPaddingTop() = innerPaddingTop

    fun getInnerPaddingRight() = innerPaddingRight

    fun getInnerPaddingBottom() = innerPaddingBottom

    /**
     * Stores the values as inner padding, then updatePadding adds room for the glyphs, so the
     * view's reported padding is larger than these arguments when glyphs are present.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.innerPaddingLeft = left
        this.innerPaddingTop = top
        this.innerPaddingRight = right
        this.innerPaddingBottom = bottom

        updatePadding()
    }

    /**
     * Start and end are passed on as left and right without checking layout direction.
     */
    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        setPadding(start, top, end, bottom)
    }

    /**
     * Rounds the float width to whole pixels so it can be added to integer padding.
     */
    fun measureTextWidth(paint: TextPaint, text: String) =
        paint.measureText(text).roundToInt()


}
