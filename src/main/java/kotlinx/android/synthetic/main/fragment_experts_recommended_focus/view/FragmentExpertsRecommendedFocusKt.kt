/*
 * The same three ids are looked up from any root View by findViewById on each read, without
 * caching; an absent id gives null.
 */
package kotlinx.android.synthetic.main.fragment_experts_recommended_focus.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradevik.elvalio.housemodule.R

val View.refreshLayout
    get() = findViewById<SwipeRefreshLayout>(R.id.refreshLayout)

val View.rvPosts
    get() = findViewById<RecyclerView>(R.id.rvPosts)

val View.viewBgTop
    get() = findViewById<View>(R.id.viewBgTop)
