/*
 * Exposes a layout's views as View extension properties. Each read runs findViewById again and
 * returns null when no descendant matches.
 */
package kotlinx.android.synthetic.main.activity_interests_comparison.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * View elements
 */
val View.rvInterests
    get() = findViewById<RecyclerView>(R.id.rvInterests)

val View.toolbar
    get() = findViewById<SimpleToolbar>(R.id.toolbar)
