/*
 * Reads the publicity toolbar, tabs and pager from any root View. Each property searches the
 * view's subtree with findViewById on every access.
 */
package kotlinx.android.synthetic.main.activity_complaints_publicity.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val View.tool_bar
        get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tab_types
        get() = findViewById<TabLayout>(R.id.tab_types)

val View.view_pager_data
        get() = findViewById<ViewPager>(R.id.view_pager_data)
