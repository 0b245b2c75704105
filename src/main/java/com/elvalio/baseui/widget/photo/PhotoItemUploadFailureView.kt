/*
 * Overlay for a failed upload: a rounded half-dark backdrop fills the padded bounds, and a centred
 * white label shows an icon above its text. The label is a child added once in init. The backdrop
 * is painted in onDraw from bounds, which onSizeChanged keeps in step with the size and padding.
 */
package com.elvalio.baseui.widget.photo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.elvalio.baseui.R
import com.elvalio.baseui.dpToPx

private val halfDarkColor = R.color.half_dark

class PhotoItemUploadFailureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context).apply {
        // Only the top slot is set, so the icon sits above the text.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.baseui_photo_view_upload_failure, 0, 0)
        compoundDrawablePadding = dpToPx(4).toInt()
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        text = "上传失败"
    }

    @Suppress("DEPRECATION")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.resources.getColor(halfDarkColor)
    }

    private val bounds = RectF()

    init {
        // A FrameLayout skips its own onDraw by default, so without this call the backdrop would
        // not be painted.
        setWillNotDraw(false)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        addView(label, params)
    }

    override fun onDraw(canvas: Canvas) {
        // This runs before the children are drawn, so the label appears on top of the backdrop.
        canvas.drawRoundRect(bounds, dpToPx(3), dpToPx(3), paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(paddingLeft.toFloat(), paddingTop.toFloat(), w.toFloat() - paddingRight, h.toFloat() - paddingBottom)
    }
}
