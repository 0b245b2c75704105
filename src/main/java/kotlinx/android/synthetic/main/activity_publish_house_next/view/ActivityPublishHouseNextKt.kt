/*
 * Offers the same three widgets as View extensions for code holding a view of the next-step
 * layout. Each read runs an uncached findViewById.
 */
package kotlinx.android.synthetic.main.activity_publish_house_next.view

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

val View.vp_publish_house get() = findViewById<ViewPager>(R.id.vp_publish_house)
val View.tab_layout get() = findViewById<TabLayout>(R.id.tab_layout)
val View.tool_bar get() = findViewById<SimpleToolbar>(R.id.tool_bar)
