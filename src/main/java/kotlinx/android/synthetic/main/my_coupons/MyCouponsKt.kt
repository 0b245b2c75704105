/*
 * Typed accessors for the coupons screen's pager, tab bar and toolbar, declared once each for
 * Activity, Fragment and AndroidExtensionsBase receivers. Every getter ends in the same call, e
 * with the receiver and an id from the minemodule R.
 */
package kotlinx.android.synthetic.main.my_coupons

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.componentmodule.view.base.ViewPagerCompat
import com.bradevik.elvalio.minemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase;
 * the Fragment getters below have the same precondition on the Fragment.
 */
public val Activity.pager: ViewPagerCompat
    get() = (this as AndroidExtensionsBase).e(this, R.id.pager)

public val Activity.tab_layout: TabLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.tab_layout)

public val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

public val Fragment.pager: ViewPagerCompat
    get() = (this as AndroidExtensionsBase).e(this, R.id.pager)

public val Fragment.tab_layout: TabLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.tab_layout)

public val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

/**
 * Here the receiver already has the base type, so no cast is needed before calling e.
 */
public val AndroidExtensionsBase.pager: ViewPagerCompat
    get() = e(this, R.id.pager)

public val AndroidExtensionsBase.tab_layout: TabLayout
    get() = e(this, R.id.tab_layout)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar)
