/*
 * Gives any View typed lookups of the toolbar, view pager and tab layout by id. Each one searches
 * that view's own subtree with findViewById and casts the result to the expected widget type.
 */
package kotlinx.android.synthetic.main.activity_suggest_home.view

import com.bradevik.elvalio.minemodule.R

public inline fun android.view.View.findToolBar(): com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar? =
        findViewById(R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?

public inline fun android.view.View.findViewPagerContent(): androidx.viewpager.widget.ViewPager? =
        findViewById(R.id.view_pager_content) as androidx.viewpager.widget.ViewPager?

public inline fun android.view.View.findTabLayoutNavigation(): com.google.android.material.tabs.TabLayout? =
        findViewById(R.id.tab_layout_navigation) as com.google.android.material.tabs.TabLayout?
