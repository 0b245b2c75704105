/*
 * A RecyclerView whose left fading edge strength is zero, so no fade is drawn on that side.
 */
package com.bradevik.elvalio.findmatemodule.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FadingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    override fun getLeftFadingEdgeStrength(): Float = 0f
}
