/*
 * View-level counterparts of the coupons accessors: each read calls findViewById on the receiver's
 * subtree afresh, returning a platform-typed result that is null when the id is absent.
 */
package kotlinx.android.synthetic.main.my_coupons.view

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.componentmodule.view.base.ViewPagerCompat
import com.bradevik.elvalio.minemodule.R

public val View.pager
    get() = findViewById<ViewPagerCompat>(R.id.pager)

public val View.tab_layout
    get() = findViewById<TabLayout>(R.id.tab_layout)

public val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
