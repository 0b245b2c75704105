/*
 * View-based lookups for the same ids, used when holding an item view rather than an Activity or
 * Fragment; nothing is cached.
 */
package kotlinx.android.synthetic.main.item_delete_reason.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

@Suppress("NOTHING_TO_INLINE")
public inline fun View.checkIcon(): ImageView? = findViewById(R.id.check_icon)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.checkText(): TextView? = findViewById(R.id.check_text)
