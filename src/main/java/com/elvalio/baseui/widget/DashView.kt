/*
 * Draws one dashed line centred in the view's content area, either horizontal or vertical, using a
 * Paint whose DashPathEffect takes its on and off lengths from dashWidth and dashGap. The line's
 * thickness equals the content area's height when horizontal or its width when vertical, so the
 * stroke width is recomputed in onLayout and on orientation change, once the size is known.
 * Colour, dash lengths and orientation come from XML attributes or from setters; the setters skip
 * equal values and either rebuild the path effect or redraw.
 */
package com.elvalio.baseui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import com.elvalio.baseui.R
import com.elvalio.baseui.common.BaseUiUtils

/**
 * 模拟一条虚线的 View
 */
class DashView : View {

    private val dashColorDefault by lazy {
        ContextCompat.getColor(context, R.color.baseui_dash_color_default)
    }

    /**
     * Reading dashColorDefault here resolves the lazy colour resource during construction.
     */
    private var dashColor = dashColorDefault
    private var dashWidth: Float
    private var dashGap: Float

    /**
     * The defaults are 9 dp dashes separated by 1 dp gaps, converted to whole pixels.
     */
    private val defaultGap = BaseUiUtils.dp2px(context, 1f)
    private val defaultWidth = BaseUiUtils.dp2px(context, 9f)

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Below Android P the view draws in software so that the dash path effect appears on the
        // drawn line.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        // Without attributes, as in construction from code, the defaults are used and the colour
        // stays dashColorDefault; attribute sizes arrive as whole pixels and are stored as floats.
        if (attrs != null && context != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashView)
            dashColor = typedArray.getColor(R.styleable.DashView_android_color, dashColorDefault)
            val dashWidthInt = typedArray.getDimensionPixelSize(R.styleable.DashView_android_dashWidth, defaultWidth)
            val dashGapInt = typedArray.getDimensionPixelSize(R.styleable.DashView_android_dashGap, defaultGap)
            orientation = typedArray.getInt(R.styleable.DashView_android_orientation, HORIZONTAL)
            typedArray.recycle()
            dashWidth = dashWidthInt.toFloat()
            dashGap = dashGapInt.toFloat()
        } else {
            dashWidth = defaultWidth.toFloat()
            dashGap = defaultGap.toFloat()
        }

        updatePathEffect()
    }

    /**
     * A new DashPathEffect is set each time the intervals change; phase 0 makes each line start
     * with a full dash at its start edge.
     */
    private fun updatePathEffect() {
        paint.style = Paint.Style.FILL_AND_STROKE
        dashIntervals[0] = dashWidth
        dashIntervals[1] = dashGap
        paint.pathEffect = DashPathEffect(dashIntervals, 0f)
    }

    private fun updateStrokeWidth() {
        // e.g. height 10 px with 2 px top and bottom padding gives a 6 px thick line that fills
        // the content height.
        paint.strokeWidth = if (orientation == HORIZONTAL) {
            height - paddingTop - paddingBottom
        } else {
            width - paddingLeft - paddingRight
        }.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = dashColor

        // 线在内容区域内居中
        if (orientation == HORIZONTAL) {
            // Because the thickness equals the content size, centring the stroke on the content's
            // midline makes it span exactly from one padded edge to the other.
            val y = (height - paddingTop - paddingBottom) * 0.5f + paddingTop
            canvas.drawLine(paddingLeft.toFloat(), y, width - paddingRight.toFloat(), y, paint)
        } else {
            val x = (width - paddingLeft - paddingRight) * 0.5f + paddingLeft
            canvas.drawLine(x, paddingTop.toFloat(), x, height - paddingBottom.toFloat(), paint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateStrokeWidth()
    }

    fun setDashColorInt(@ColorInt dashColorInt: Int) {
        if (dashColor != dashColorInt) {
            dashColor = dashColorInt
            paint.color = dashColorInt
            invalidate()
        }
    }

    fun setDashColorRes(@ColorRes dashColorRes: Int) {
        setDashColorInt(ContextCompat.getColor(context, dashColorRes))
    }

    fun setDashGap(dashGap: Float) {
        if (this.dashGap != dashGap) {
            this.dashGap = dashGap

            dashIntervals[1] = dashGap
            paint.pathEffect = DashPathEffect(dashIntervals, 0f)
            updatePathEffect()
        }
    }

    fun setDashWidth(dashWidth: Float) {
        if (this.dashWidth != dashWidth) {
            this.dashWidth = dashWidth

            dashIntervals[0] = dashWidth
            paint.pathEffect = DashPathEffect(dashIntervals, 0f)
            updatePathEffect()
        }
    }

    @IntDef(HORIZONTAL, VERTICAL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Orientation

    fun setOrientation(@Orientation orientation: Int) {
        if (this.orientation != orientation) {
            this.orientation = orientation
            updateStrokeWidth()
            invalidate()
        }
    }

    /**
     * The shader stays on the paint for every later draw and supplies the line's colours in place
     * of the solid dash colour.
     */
    fun setShader(shader: Shader) {
        paint.shader = shader
    }

    /**
     * Holds the dash length and gap length in pixels; property initialisers run before the
     * secondary constructor's body, so this array and paint already exist when updatePathEffect is
     * first called.
     */
    private val dashIntervals = FloatArray(2)
    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    @Orientation
    private var orientation = HORIZONTAL // 默认 HORIZONTAL

    @ColorInt
    fun getDashColor() = dashColor

    fun getDashGap() = dashGap

    fun getDashWidth() = dashWidth

    @Orientation
    fun getOrientation() = orientation

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
