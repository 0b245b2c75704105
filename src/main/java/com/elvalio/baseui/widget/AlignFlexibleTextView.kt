/*
 * Centres the text while it wraps to at most two lines and switches it to start alignment once it
 * needs more, deciding after every measure pass.
 */
package com.elvalio.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class AlignFlexibleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // layout is the one super.onMeasure has just built, so lineCount reflects the width that
        // was measured.
        if (layout.lineCount <= 2) {
            if (gravity != Gravity.CENTER){
                gravity = Gravity.CENTER
            }
        } else {
            if (gravity != Gravity.START) {
                gravity = Gravity.START
            }
        }
    }
}
