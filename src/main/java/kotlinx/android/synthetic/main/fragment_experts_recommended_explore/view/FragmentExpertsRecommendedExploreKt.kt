/*
 * Extension properties that look up child views by fixed id through findViewById on every read;
 * nothing is cached, and an id absent from the subtree gives null.
 */
package kotlinx.android.synthetic.main.fragment_experts_recommended_explore.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradevik.elvalio.housemodule.R

val View.rvPosts
    get() = findViewById<RecyclerView>(R.id.rvPosts)

val View.swipeRefreshLayout
    get() = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

val View.viewBgTop
    get() = findViewById<View>(R.id.viewBgTop)
