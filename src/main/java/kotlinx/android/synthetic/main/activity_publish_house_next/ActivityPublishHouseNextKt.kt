/*
 * Gives Activities and Fragments typed access to the next-step layout's pager, tab bar and toolbar
 * through a cached lookup keyed by resource ID. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached on it, so the hosting screen must implement
 * that base.
 */
package kotlinx.android.synthetic.main.activity_publish_house_next

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * A receiver that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException on the first read.
 */
val Activity.vp_publish_house get() = (this as AndroidExtensionsBase).findViewByIdCached<ViewPager>(this, R.id.vp_publish_house)
val Fragment.vp_publish_house get() = (this as AndroidExtensionsBase).findViewByIdCached<ViewPager>(this, R.id.vp_publish_house)
private val AndroidExtensionsBase.vp_publish_house get() = findViewByIdCached<ViewPager>(this, R.id.vp_publish_house)

val Activity.tab_layout get() = (this as AndroidExtensionsBase).findViewByIdCached<TabLayout>(this, R.id.tab_layout)
val Fragment.tab_layout get() = (this as AndroidExtensionsBase).findViewByIdCached<TabLayout>(this, R.id.tab_layout)
private val AndroidExtensionsBase.tab_layout get() = findViewByIdCached<TabLayout>(this, R.id.tab_layout)

val Activity.tool_bar get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
val Fragment.tool_bar get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
private val AndroidExtensionsBase.tool_bar get() = findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
