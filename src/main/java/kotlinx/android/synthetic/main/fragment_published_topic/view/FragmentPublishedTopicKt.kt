/*
 * View-receiver versions of the same three ids: each read calls findViewById on the receiver's
 * subtree again, with no caching.
 */
package kotlinx.android.synthetic.main.fragment_published_topic.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import com.bradevik.elvalio.minemodule.R

val View.fl_container
    get() = findViewById<FrameLayout>(R.id.fl_container)
val View.tv_tab_theme
    get() = findViewById<CheckedTextView>(R.id.tv_tab_theme)
val View.tv_tab_topic
    get() = findViewById<CheckedTextView>(R.id.tv_tab_topic)
