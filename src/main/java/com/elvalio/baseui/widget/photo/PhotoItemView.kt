/*
 * Square photo tile with rounded corners that layers a status overlay over a full-size image. Each
 * status object owns its overlay views and adds them to this FrameLayout or removes them when
 * currentStatus switches. showDeleteButton and progress pass their values on to the matching
 * status. Corners are rounded after the children draw, by erasing everything outside a rounded
 * rect that is built in onSizeChanged.
 */
package com.elvalio.baseui.widget.photo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.elvalio.baseui.dpToPx

class PhotoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val imageView = AppCompatImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_XY
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    val normalStatus = NormalStatus(this)

    val uploadingStatus = UploadingStatus(this)

    val uploadFailureStatus = UploadFailureStatus(this)

    val selectingStatus = SelectingStatus(this)

    // Erases everything outside the rounded content rect, giving the view rounded corners
    private val clipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }
    var radius = dpToPx(3)

    private val clipPath = Path()

    private val contentRect = RectF()

    /**
     * Starts from the status's own flag; init then turns it on.
     */
    var showDeleteButton: Boolean = normalStatus.showDeleteButton
        set(value) {
            if (field != value) {
                normalStatus.showDeleteButton = value
                field = value
            }
        }

    /**
     * Reading this during construction creates the lazy progress view at once. The field keeps the
     * value as passed, while the drawn value is clamped to 0..100.
     */
    var progress: Int = uploadingStatus.progress
        set(value) {
            if (field != value) {
                uploadingStatus.progress = value
                field = value
            }
        }

    var currentStatus: NormalStatus = normalStatus
        set(value) {
            // Assigning the current status again does nothing; otherwise the old status removes
            // its views before the new one adds its own.
            if (field != value) {
                field.detach()
                value.attach()
                field = value
            }
        }

    init {
        // The hardware layer gives DST_OUT an offscreen buffer, so the erase removes only this
        // view's pixels and not what lies behind it.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // Added first, so status overlays added later are drawn above the image.
        addView(imageView)
        currentStatus.attach()
        // Runs after attach, so the setter sees the status attached and adds the delete button at
        // once.
        showDeleteButton = true
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.drawPath(clipPath, clipPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val w = measuredWidth
        val h = measuredHeight

        // Keeps the view square
        setMeasuredDimension(w, w)

        Log.d("PhotoItemView", (measuredWidth).toString())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        // Inverse fill makes the path cover everything outside the rounded rect, which is the area
        // dispatchDraw erases.
        clipPath.fillType = Path.FillType.INVERSE_WINDING
        contentRect.set(paddingLeft.toFloat(), paddingTop.toFloat(), w.toFloat() - paddingRight, h.toFloat() - paddingBottom)
        // radius is read only here, so a new radius takes effect on the next size change.
        clipPath.addRoundRect(contentRect, radius, radius, Path.Direction.CCW)
    }
}
