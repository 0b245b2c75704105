/*
 * The same four lookups for a View receiver, each call running findViewById anew. The names repeat
 * those of the Activity-side package, and the receiver type decides which one applies.
 */
package kotlinx.android.synthetic.main.item_dialog_discount.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

@Suppress("NOTHING_TO_INLINE")
public inline fun View.llChild(): LinearLayout? = findViewById(R.id.ll_child)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.tvDiscount(): TextView? = findViewById(R.id.tv_discount)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.tvTime(): TextView? = findViewById(R.id.tv_time)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.tvTitle(): TextView? = findViewById(R.id.tv_title)
