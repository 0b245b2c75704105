/*
 * Extends IconTextView with a clear icon on the right that shows only while there is text. A
 * TextWatcher sets or removes the right icon after every edit, and init shows it for text already
 * present. onTouchEvent hands touches inside the icon's enlarged hit area to a gesture detector,
 * which reports a tap there to onClearButtonClick. All other touches go to the normal text
 * handling.
 */
package com.bradevik.elvalio.coremodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import com.elvalio.baseui.dpToPx
import com.bradevik.elvalio.coremodule.R

/**
 * 带清空图标的文本输入框
 */
class ClearTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    IconTextView(context, attrs) {
    /**
     * Called on a tap over the icon; the view never clears its text itself, so the listener has
     * to.
     */
    var onClearButtonClick: View.OnClickListener? = null
    private val gestureDetector =
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true on down claims the gesture, so onSingleTapUp can fire for this touch.
            override fun onDown(e: MotionEvent): Boolean {
                return hasText() && isClearIconHit(e)
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (hasText() && isClearIconHit(e)) {
                    onClearButtonClick?.onClick(this@ClearTextView)
                    return true
                }
                return false
            }
        })

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrEmpty()) {
                    setIconRight(null)
                } else {
                    setIconRight(R.string.blt_guanbi_shanchu1)
                }
            }

        })
        if (hasText()) {
            setIconRight(R.string.blt_guanbi_shanchu1)
        }
    }

    private val clearIconBounds = RectF()
    private fun isClearIconHit(e: MotionEvent): Boolean {
        val size = getIconRightSize()
        // The hit box spans the full height and, horizontally, the icon width left of the inner
        // right padding, widened by margin on each side. For example, width 300, padding 10 and
        // icon 40 give x from 250 minus margin to 290 plus margin.
        val left = width - getInnerPaddingRight() - size
        val top = 0.toFloat()
        val bottom = height.toFloat()
        val right = left + size

        /**
         * 图标边距放大数值，方便点击
         */
        val margin = 5.dpToPx()

        clearIconBounds.set(left - margin, top, right + margin, bottom)
        return clearIconBounds.contains(e.x, e.y)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (hasText() && isClearIconHit(event)) {
            return gestureDetector.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }

    private fun hasText(): Boolean {
        return !text.isNullOrEmpty()
    }
}
