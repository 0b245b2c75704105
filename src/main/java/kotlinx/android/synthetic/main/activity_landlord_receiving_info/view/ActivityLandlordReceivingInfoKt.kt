/*
 * Looks up three views by id under the receiving View on each call, with no caching and no cast,
 * returning null when the id is not found in that view's subtree.
 */
package kotlinx.android.synthetic.main.activity_landlord_receiving_info.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Resources:
 * 	R.id.rvTabs
 * 	R.id.toolbar
 * 	R.id.viewPager2
 */
fun View.getRvTabs(): RecyclerView? {
    return findViewById(R.id.rvTabs)
}

fun View.getToolbar(): SimpleToolbar? {
    return findViewById(R.id.toolbar)
}

fun View.getViewPager2(): ViewPager2? {
    return findViewById(R.id.viewPager2)
}
