/*
 * Gives any View nullable, typed lookups of its ivDot, tvContent, tvTitle, viewDottedLine and
 * viewSpace descendants through findViewById, which returns null when no view in that subtree has
 * the id.
 */
package kotlinx.android.synthetic.main.item_operate_house_flow.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

@Suppress("NOTHING_TO_INLINE")
inline fun View.getIvDot(): ImageView? = findViewById(R.id.ivDot)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvContent(): TextView? = findViewById(R.id.tvContent)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvTitle(): TextView? = findViewById(R.id.tvTitle)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getViewDottedLine(): View? = findViewById(R.id.viewDottedLine)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getViewSpace(): View? = findViewById(R.id.viewSpace)
