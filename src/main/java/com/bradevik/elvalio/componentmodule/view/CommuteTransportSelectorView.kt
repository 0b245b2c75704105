/*
 * Draws a row of four equal-width slots, each showing an icon, with a rounded indicator that
 * slides to the chosen slot and shows that slot's text label in place of its icon. onSizeChanged
 * fills itemPositions with the slot centres and sizes the indicator, and both onDraw and indexAt
 * read those centres. Taps and long presses go through a GestureDetector to indexAt and then to
 * setCurrentPosition. That step animates the animatorX property from its current value to the new
 * centre and notifies the listener. Each frame invalidates, so the label appears in whichever slot
 * animatorX is crossing.
 */
package com.bradevik.elvalio.componentmodule.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.elvalio.baseui.common.DrawableCreator
import com.elvalio.baseui.dpToPx
import com.bradevik.elvalio.componentmodule.util.DrawableUtil
import com.bradevik.elvalio.coremodule.R

class CommuteTransportSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val busSubwayDrawable = DrawableUtil.getDrawable(context, R.drawable.ic_blt_jiaotong_ditie_gongjiao)
    private val carDrawable = DrawableUtil.getDrawable(context, R.drawable.ic_blt_jiaotong_jiache)
    private val walkDrawable = DrawableUtil.getDrawable(context, R.drawable.ic_blt_jiaotong_buxing)
    private val rideDrawable = DrawableUtil.getDrawable(context, R.drawable.ic_blt_jiaotong_qixing)
    /**
     * The index into this array, and into transportLabels, is the selection value passed to the
     * listener and returned by currentPosition.
     */
    private val transportDrawables: Array<Drawable> = arrayOf(busSubwayDrawable, carDrawable, walkDrawable, rideDrawable)
    private val transportLabels = arrayOf("公交", "驾车", "步行", "骑行")
    /**
     * Starts at the first slot and is changed only through setCurrentPosition.
     */
    private var selectedIndex = 0
    private val selectedColor = ContextCompat.getColor(context, R.color.color_FF3E33)
    /**
     * Bounds and corner radius are left unset here and are applied in onSizeChanged, once the slot
     * size is known.
     */
    private val indicatorDrawable = DrawableCreator.Builder()
        .setSolidColor(selectedColor)
        .build() as GradientDrawable
    /**
     * Desired content height, which onMeasure adds to the vertical padding.
     */
    private val contentHeight = dpToPx(30)


    private val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = dpToPx(15)
        textAlign = Paint.Align.CENTER
    }

    /**
     * Slot centre x values, one per drawable, rebuilt in onSizeChanged; indexAt and
     * setCurrentPosition read it, so they need a completed layout first.
     */
    private val itemPositions = mutableListOf<Float>()
    private val labelBounds = Rect()

    private val animator: ObjectAnimator = ObjectAnimator.ofFloat(this, "animatorX", 0F).apply {
        duration = 250
    }
    private val gestureDetector = GestureDetector(context, MyGestureListener())

    private var onItemCheckedListener: ((checkedIndex: Int) -> Unit)? = null

    fun getOnItemCheckedListener(): ((checkedIndex: Int) -> Unit)? {
        return onItemCheckedListener
    }

    fun setOnItemCheckedListener(listener: ((checkedIndex: Int) -> Unit)?) {
        onItemCheckedListener = listener
    }

    init {
        // Each drawable is placed at the origin at its intrinsic size, so drawCentered only has to
        // translate the canvas.
        for (i in 0 until 4) {
            transportDrawables[i].setBounds(0, 0, transportDrawables[i].intrinsicWidth, transportDrawables[i].intrinsicHeight)
        }
    }

    @Keep
    var animatorX = 0F
        set(value) {
            // Skips redraws when the animator reports the same value again.
            if (value == field) {
                return
            }
            field = value
            invalidate()
        }
    private var itemWidth = 0F

    private fun setCurrentPosition(value: Int) {
        // Reselecting the current slot does nothing, so the listener fires only on a real change.
        if (value == selectedIndex) return

        selectedIndex = value
        cancelAnimation()
        // The animation starts from the indicator's current x, so a tap during a running slide
        // continues smoothly from where it is.
        animator.setFloatValues(animatorX, itemPositions[selectedIndex])
        animator.start()
        onItemCheckedListener?.invoke(value)
    }

    fun cancelAnimation() {
        if (animator.isRunning) {
            animator.cancel()
        }
    }

    private fun isWithinItem(x: Float, position: Int): Boolean {
        // The two halves together accept x in (centre − itemWidth/2, centre + itemWidth/2]. For
        // example, at width 400 with no padding the centres are 50, 150, 250 and 350, and x = 200
        // falls in slot 1.
        return (x > itemPositions[position] - itemWidth / 2 && x <= itemPositions[position]) ||
                (x > itemPositions[position] && x <= itemPositions[position] + itemWidth / 2)
    }

    override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2F
        drawCentered(canvas, indicatorDrawable, animatorX, centerY)
        for (i in itemPositions.indices) {
            val centerX = itemPositions[i]
            // During a slide, the label jumps to the slot the indicator centre has reached, and
            // the other slots keep their icons.
            if (indexAt(animatorX) == i) {
                drawLabel(i, centerY, canvas, centerX)
            } else {
                val drawable = transportDrawables[i]
                drawCentered(canvas, drawable, centerX, centerY)
            }
        }
    }

    private fun drawCentered(canvas: Canvas, targetDrawable: Drawable, centerX: Float, centerY: Float) {
        canvas.save()
        // Shifts the canvas so that the drawable's origin-based bounds end up centred on the given
        // point.
        canvas.translate(centerX - targetDrawable.bounds.width() / 2F, centerY - targetDrawable.bounds.height() / 2F)
        targetDrawable.draw(canvas)
        canvas.restore()
    }

    private fun drawLabel(i: Int, centerY: Float, canvas: Canvas, centerX: Float) {
        val label = transportLabels[i]
        labelPaint.getTextBounds(label, 0, label.length, labelBounds)
        // Text bounds have a negative top, so subtracting their midpoint puts the visible middle
        // of the glyphs on centerY rather than the baseline.
        canvas.drawText(label, centerX, centerY - (labelBounds.top + labelBounds.bottom) / 2F, labelPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height follows the parent's spec via resolveSize, while width always takes the spec size
        // as given.
        val height = resolveSize((contentHeight + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val viewDrawHeight = h - paddingTop - paddingBottom
        // The padded width is split evenly among the four slots, e.g. 400 − 0 padding gives 100
        // per slot.
        itemWidth = (w - paddingLeft - paddingRight) * 1F / transportDrawables.size
        indicatorDrawable.run {
            // A radius of half the height gives the indicator pill-shaped ends, and the indicator
            // is one slot wide.
            cornerRadius = viewDrawHeight / 2F
            setBounds(0, 0, itemWidth.toInt(), viewDrawHeight)
        }

        itemPositions.clear()
        var currentX = paddingLeft + itemWidth / 2
        transportDrawables.forEach { _ ->
            itemPositions.add(currentX)
            currentX += itemWidth
        }
        // After a resize, any slide is stopped and the indicator jumps straight to the selected
        // slot's new centre without animating.
        cancelAnimation()
        animatorX = itemPositions[selectedIndex]
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the detector; onDown returning true is what lets it receive the
        // later events of the gesture.
        return gestureDetector.onTouchEvent(event)
    }

    private fun indexAt(x: Float): Int {
        // x values left of the first slot clamp to 0 and values right of the last slot clamp to
        // the last index; middle slots are tested with isWithinItem.
        if (x <= itemPositions[0] + itemWidth / 2) {
            return 0
        }
        if (x > itemPositions[itemPositions.size - 1] - itemWidth / 2) {
            return itemPositions.size - 1
        }
        for (i in 1 until itemPositions.size - 1) {
            if (isWithinItem(x, i)) {
                return i
            }
        }
        return 0
    }

    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            // A long press selects the same way a tap does.
            selectAt(this@CommuteTransportSelectorView, e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            selectAt(this@CommuteTransportSelectorView, e)
            return true
        }
    }

    private fun selectAt(
        view: CommuteTransportSelectorView,
        e: MotionEvent
    ) {
        val pos = indexAt(e.x)
        view.setCurrentPosition(pos)
    }

    val currentPosition: Int
        get() = selectedIndex

    /**
     * Returns the text label of the selected slot.
     */
    fun getCurrentData(): String {
        return transportLabels[selectedIndex]
    }
}
