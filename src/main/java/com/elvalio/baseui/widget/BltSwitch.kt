/*
 * Draws a pill-shaped switch: a rounded GradientDrawable track and a white circular thumb. The
 * animatable fraction, 0 for off and 1 for on, drives both the thumb x and the track colour
 * blended from offColor to onColor. toggleAnimator reaches fraction by property name, which @Keep
 * preserves. switchState flips on, moves fraction either animated or instantly, and notifies
 * onStatusChangeListener; clicks also notify onStatusChangeFromUserListener. onSizeChanged sets
 * the track bounds and puts the thumb at rest.
 */
package com.elvalio.baseui.widget

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.elvalio.baseui.R

class BltSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    /**
     * Flips as soon as switchState starts, before an animation reaches its end.
     */
    private var on = false
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var offColor = ContextCompat.getColor(context, R.color.grey_e5e5e5)
    private var onColor = ContextCompat.getColor(context, R.color.green_35ed3c)
    private val trackDrawable = GradientDrawable().apply {
        setColor(offColor)
    }
    private val argbEvaluator = ArgbEvaluator()
    private var thumbX = 0f
    /**
     * Animates 0→1 on start; reverse plays it back 1→0 when turning off.
     */
    private val toggleAnimator by lazy {
        ObjectAnimator.ofFloat(this, "fraction", 0f, 1f).apply { duration = 150 }
    }
    var onStatusChangeListener: ((Boolean) -> Unit)? = null
    var onStatusChangeFromUserListener: ((Boolean) -> Unit)? = null

    @Keep
    var fraction = 0f
        set(value) {
            if (field == value) {
                return
            }
            // Example with 25dp height, 41dp width, no padding and a 2dp margin: radius 10.5dp,
            // beginX 12.5dp, endX 28.5dp, so a value of 0.5 puts the thumb at 20.5dp.
            val radius = (height - paddingTop - paddingBottom - thumbMargin * 2) / 2f
            val beginX = paddingLeft + thumbMargin + radius
            val endX = width - paddingRight - thumbMargin - radius
            thumbX = beginX + (endX - beginX) * value
            trackDrawable.setColor(
                argbEvaluator.evaluate(
                    value,
                    offColor,
                    onColor
                ) as Int
            )
            field = value
            invalidate()
        }

    init {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(
                it, R.styleable.BltSwitch
            ).apply {
                offColor = getColor(R.styleable.BltSwitch_switchOffColor, offColor)
                onColor = getColor(R.styleable.BltSwitch_switchOnColor, onColor)
                on = getBoolean(R.styleable.BltSwitch_android_checked, false)
            }
            typeArray.recycle()
            // fraction is set to match the initial state here; the thumb position follows in
            // onSizeChanged.
            if (on) {
                fraction = 1f
            } else {
                trackDrawable.setColor(offColor)
            }
        }
        // onStatusChangeListener fires inside toggle first; the user listener is called afterwards
        // with the new state.
        setOnClickListener(object : SmartOnClickListener() {
            override fun onDebouncedClick(view: View) {
                this@BltSwitch.toggle()
                onStatusChangeFromUserListener?.invoke(this@BltSwitch.on)
            }
        })
    }

    /**
     * @param showWithAnimator 是否以动画的形式改变开关状态
     */
    fun switchState(showWithAnimator: Boolean = true) {
        if (showWithAnimator) {
            if (on) {
                toggleAnimator.reverse()
            } else {
                toggleAnimator.start()
            }
        } else {
            // Jumps straight to the target end without animating.
            fraction = if (on) 0f else 1f
        }
        on = !on
        onStatusChangeListener?.invoke(on)
    }

    override fun onDraw(canvas: Canvas) {
        trackDrawable.draw(canvas)
        val radius = (height - paddingTop - paddingBottom - thumbMargin * 2) / 2f
        paint.color = Color.WHITE
        // The thumb is centred vertically within the padded area.
        canvas.drawCircle(
            thumbX,
            paddingTop + (height - paddingTop - paddingBottom) / 2f,
            radius,
            paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Defaults to 41×25dp unless the spec forces another size.
        val width = View.resolveSize(defaultWidth, widthMeasureSpec)
        val height = View.resolveSize(defaultHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A corner radius of half the padded height gives fully round ends.
        trackDrawable.cornerRadius = (h - paddingTop - paddingBottom) * .5f
        trackDrawable.setBounds(paddingLeft, paddingTop, w - paddingRight, h - paddingBottom)
        val radius = (height - paddingTop - paddingBottom - thumbMargin * 2) / 2f
        val beginX = paddingLeft + thumbMargin + radius
        val endX = width - paddingRight - thumbMargin - radius
        // Places the thumb at the rest position for the current state.
        thumbX = if (on) endX else beginX
    }

    override fun isChecked(): Boolean {
        return on
    }

    fun setOn(on: Boolean, showWithAnimator: Boolean = true) {
        // No-op when the state already matches, so no listener fires.
        if (on == this.on) {
            return
        }
        switchState(showWithAnimator)
    }

    override fun setChecked(checked: Boolean) {
        setOn(checked)
    }

    override fun toggle() {
        switchState(true)
    }

}
