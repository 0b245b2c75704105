/*
 * Extends ConstraintLayout only to report when it leaves its window: onDetachedFromWindow calls
 * the optional onDetachedListener with itself, after the superclass has finished detaching.
 */
package com.bradevik.elvalio.componentmodule.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutEx @JvmOverloads constructor(context: Context,  attrs: AttributeSet?=null,  defStyleAttr: Int=0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var onDetachedListener: ((view: ConstraintLayout) -> Unit)? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDetachedListener?.invoke(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }


}
