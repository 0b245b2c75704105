/*
 * Draws the image and then a border rectangle over the whole view that shows a checked state, so
 * the view can act as a selectable tile. The Checkable methods only change the flag and call
 * invalidate. On the next frame, onDraw reads the flag and picks either a 3dp stroke in
 * checkedColor or a 1dp stroke in uncheckedColor.
 */
package com.elvalio.baseui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.elvalio.baseui.dpToPx

class AlbumGalleryPreviewImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var checked = false
    private val paint = Paint()
    var checkedColor = Color.BLUE
    var uncheckedColor = Color.TRANSPARENT
    /**
     * SRC mode writes the stroke colour, alpha included, over the image pixels instead of blending
     * with them.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.style = Paint.Style.STROKE
        paint.xfermode = xfermode

        if (checked) {
            paint.strokeWidth = dpToPx(3)
            paint.color = checkedColor
        } else {
            paint.strokeWidth = dpToPx(1)
            paint.color = uncheckedColor
        }
        // A stroke is centred on the rectangle's edge, so half of each border width lies outside
        // the view bounds and is clipped.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    /**
     * Redraws only on a real change, while toggle always redraws.
     */
    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            invalidate()
        }
    }

    override fun toggle() {
        checked = !checked
        invalidate()
    }

    override fun isChecked(): Boolean {
        return checked
    }
}
