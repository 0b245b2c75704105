/*
 * Resolves the suggest-home screen's tab layout, view pager and toolbar from an Activity, a
 * Fragment or an AndroidExtensionsBase. Every getter recomputes on each access. Activity and
 * Fragment receivers are cast to AndroidExtensionsBase and then passed with the id to e, so a host
 * lacking that interface fails with ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_suggest_home

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The result is nullable, so callers check for null before using it.
 */
val Activity.tab_layout_navigation : TabLayout? get() = (this as AndroidExtensionsBase).e(this, R.id.tab_layout_navigation)

val Fragment.tab_layout_navigation : TabLayout? get() = (this as AndroidExtensionsBase).e(this, R.id.tab_layout_navigation)

val Activity.tool_bar : SimpleToolbar? get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

val Fragment.tool_bar : SimpleToolbar? get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

val Activity.view_pager_content : ViewPager? get() = (this as AndroidExtensionsBase).e(this, R.id.view_pager_content)

val Fragment.view_pager_content : ViewPager? get() = (this as AndroidExtensionsBase).e(this, R.id.view_pager_content)

val AndroidExtensionsBase.tab_layout_navigation : TabLayout? get() = e(this, R.id.tab_layout_navigation)

val AndroidExtensionsBase.tool_bar : SimpleToolbar? get() = e(this, R.id.tool_bar)

val AndroidExtensionsBase.view_pager_content : ViewPager? get() = e(this, R.id.view_pager_content)
