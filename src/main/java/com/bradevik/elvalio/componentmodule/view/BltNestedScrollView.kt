/*
 * Reports scroll start, every scroll change, the first growth of the vertical offset and scroll
 * end. Each scroll change or finger lift re-posts the view itself as a Runnable 150 ms ahead. This
 * means run() fires only once both movement and touch have paused. It then clears the session
 * flags and reports the end.
 */
package com.bradevik.elvalio.componentmodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class BltNestedScrollView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle), Runnable {

  private var scrollActive = false
  private var touching = false
  private var movingUp = false
  private var movingDown = false

  var onScrollChangeListenerCompat: ((Int, Int) -> Unit)? = null
  var onScrollStartListener: (() -> Unit)? = null
  var onScrollEndListener: (() -> Unit)? = null
  var onMovingUpStartListener: (() -> Unit)? = null

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    onScrollChangeListenerCompat?.invoke(t, oldt)
    when {
      // Fires once per scroll session, the first time the offset grows (for example, t 120 after
      // oldt 100). The flag is cleared only in run().
      !movingUp && t - oldt > 0 -> {
        movingUp = true
        onMovingUpStartListener?.invoke()
      }
      !movingDown && t - oldt < 0 -> {
        movingDown = true
      }
    }
    when {
      !scrollActive -> {
        scrollActive = true
        onScrollStartListener?.invoke()
        removeCallbacks(this)
        postDelayed(this, 150)
      }
      else -> {
        removeCallbacks(this)
        postDelayed(this, 150)
      }
    }
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    when (ev.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
      }
      MotionEvent.ACTION_MOVE -> {
        touching = true
      }
      // Lifting or cancelling re-posts the end check. A session therefore ends 150 ms after
      // release even if no further scroll change arrives.
      MotionEvent.ACTION_UP -> {
        touching = false
        removeCallbacks(this)
        postDelayed(this, 150)
      }
      MotionEvent.ACTION_CANCEL -> {
        touching = false
        removeCallbacks(this)
        postDelayed(this, 150)
      }
    }
    return super.onTouchEvent(ev)
  }

  override fun run() {
    // A check that lands while a drag is still going does nothing. The next scroll change or
    // release posts another.
    if (!touching && scrollActive) {
      scrollActive = false
      movingUp = false
      movingDown = false
      onScrollEndListener?.invoke()
    }
  }
}
