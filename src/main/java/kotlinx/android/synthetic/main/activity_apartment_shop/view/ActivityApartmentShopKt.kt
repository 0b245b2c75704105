/*
 * These are View-receiver versions for the same five ids. Each calls findViewById on the receiver
 * and needs no AndroidExtensionsBase, so it works on any inflated view tree.
 */
package kotlinx.android.synthetic.main.activity_apartment_shop.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

@Suppress("NOTHING_TO_INLINE")
inline fun View.getLlContainer() : LinearLayout? = findViewById(R.id.ll_container)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getScrollView() : NestedScrollView? = findViewById(R.id.scroll_view)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getToolBar() : SimpleToolbar? = findViewById(R.id.tool_bar)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvCall() : TextView? = findViewById(R.id.tv_call)

/**
 * Returns null when the receiver's tree has no view with tv_online.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvOnline() : TextView? = findViewById(R.id.tv_online)
