/*
 * View-receiver versions of the list screen getters, for use with an inflated view rather than an
 * Activity or Fragment. Each read calls findViewById on the receiver with no caching.
 */
package kotlinx.android.synthetic.main.activity_find_mate_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

val View.refreshLayout: SwipeRefreshLayout
    get() = findViewById(R.id.refreshLayout)
val View.rvTopics: RecyclerView
    get() = findViewById(R.id.rvTopics)
val View.toolbar: SimpleToolbar
    get() = findViewById(R.id.toolbar)
