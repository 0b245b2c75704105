/*
 * Exposes the rvTabs RecyclerView, the toolbar SimpleToolbar and the viewPager2 ViewPager2 of
 * activity_landlord_receiving_info, using lifemodule R ids. The Activity and Fragment getters cast
 * the receiver to AndroidExtensionsBase and call e, while the AndroidExtensionsBase getters call e
 * directly. Every read repeats the call, because no result is kept.
 */
package kotlinx.android.synthetic.main.activity_landlord_receiving_info

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val Activity.rvTabs: RecyclerView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rvTabs) as RecyclerView? }

val Fragment.rvTabs: RecyclerView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rvTabs) as RecyclerView? }

val AndroidExtensionsBase.rvTabs: RecyclerView?
    get() = e(this, R.id.rvTabs) as RecyclerView?

val Activity.toolbar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.toolbar) as SimpleToolbar? }

/**
 * This getter reads R.id.toolbar, not the R.id.tool_bar used by the other layouts. Importing it
 * gives a property named toolbar, not tool_bar.
 */
val Fragment.toolbar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.toolbar) as SimpleToolbar? }

val AndroidExtensionsBase.toolbar: SimpleToolbar?
    get() = e(this, R.id.toolbar) as SimpleToolbar?

val Activity.viewPager2: ViewPager2?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.viewPager2) as ViewPager2? }

val Fragment.viewPager2: ViewPager2?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.viewPager2) as ViewPager2? }

/**
 * The result of e is cast to ViewPager2?, so null passes through and a view of any other type
 * throws ClassCastException.
 */
val AndroidExtensionsBase.viewPager2: ViewPager2?
    get() = e(this, R.id.viewPager2) as ViewPager2?
