/*
 * Base class for a row's trailing widget. A subclass builds the view in createView. The host adds
 * that view with createDefaultLayoutParams and then calls setView, after which getView and
 * requireView return it.
 */
package com.elvalio.baseui.widget.item.adapter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.elvalio.baseui.R
import com.elvalio.baseui.dpToPx

abstract class SingleItemAdapter<T : View> {
  // Places the view between the content text and the right arrow, vertically centered.
  private fun createLayoutParams(width: Int, height: Int): ConstraintLayout.LayoutParams {
    return ConstraintLayout.LayoutParams(width, height).apply {
      topToTop = ConstraintSet.PARENT_ID
      bottomToBottom = ConstraintSet.PARENT_ID
      endToStart = R.id.ivArrowRight
      startToEnd = R.id.tvItemContent
      // A width of 0 (match constraints) fills the gap; any other width is pushed toward the arrow
      // and constrained so it cannot overflow past the text or arrow.
      if (width != 0) {
        horizontalBias = 1f
        constrainedWidth = true
      }
      // Applies only when the arrow is GONE, replacing the end margin toward it.
      goneEndMargin = 15.dpToPx().toInt()
      marginStart = 10.dpToPx().toInt()
      marginEnd = 10.dpToPx().toInt()
    }
  }

  
  abstract fun createView(parentView: View): T?
  
  open fun createDefaultLayoutParams(): ConstraintLayout.LayoutParams {
    // -2 is the value of WRAP_CONTENT, so both sides wrap their content.
    return createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, -2)
  }
  
  private var view: T? = null
  
  fun getView(): T? = view
  
  fun requireView(): T {
    // Throws NullPointerException before setView has been called.
    return view!!
  }
  
  @Suppress("UNCHECKED_CAST")
  internal fun setView(view: Any?) {
    this.view = view as T?
  }
}
