/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers one nullable property per widget
 * id: a LinearLayoutCompat, two IconFontViews, a RecyclerView, a ViewPager2, a FrameLayout and a
 * ProgressBar. Every getter calls e with the receiver and the id, then casts the result to the
 * nullable widget type, so null passes through while a view of another type throws
 * ClassCastException. No state is held here, and each read repeats the call.
 */
package kotlinx.android.synthetic.main.fragment_video_house_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * The Activity and Fragment getters first cast the receiver itself to AndroidExtensionsBase, so
 * reading them on a receiver that does not implement it throws before any lookup. The viewPager2
 * properties repeat names also declared in the fragment_video_detail package, so importing both
 * for the same receiver type makes a use ambiguous.
 */
val Activity.llTopBar
	get() = (this as AndroidExtensionsBase).e(this, R.id.llTopBar) as LinearLayoutCompat?

val Activity.iconSearch
	get() = (this as AndroidExtensionsBase).e(this, R.id.iconSearch) as IconFontView?

val Activity.rvTabs
	get() = (this as AndroidExtensionsBase).e(this, R.id.rvTabs) as RecyclerView?

val Activity.ivFilter
	get() = (this as AndroidExtensionsBase).e(this, R.id.ivFilter) as IconFontView?

val Activity.viewPager2
	get() = (this as AndroidExtensionsBase).e(this, R.id.viewPager2) as ViewPager2?

val Activity.flEmptyView
	get() = (this as AndroidExtensionsBase).e(this, R.id.flEmptyView) as FrameLayout?

val Activity.progressLoading
	get() = (this as AndroidExtensionsBase).e(this, R.id.progressLoading) as ProgressBar?

val Fragment.llTopBar
	get() = (this as AndroidExtensionsBase).e(this, R.id.llTopBar) as LinearLayoutCompat?

val Fragment.iconSearch
	get() = (this as AndroidExtensionsBase).e(this, R.id.iconSearch) as IconFontView?

val Fragment.rvTabs
	get() = (this as AndroidExtensionsBase).e(this, R.id.rvTabs) as RecyclerView?

val Fragment.ivFilter
	get() = (this as AndroidExtensionsBase).e(this, R.id.ivFilter) as IconFontView?

val Fragment.viewPager2
	get() = (this as AndroidExtensionsBase).e(this, R.id.viewPager2) as ViewPager2?

val Fragment.flEmptyView
	get() = (this as AndroidExtensionsBase).e(this, R.id.flEmptyView) as FrameLayout?

val Fragment.progressLoading
	get() = (this as AndroidExtensionsBase).e(this, R.id.progressLoading) as ProgressBar?

val AndroidExtensionsBase.flEmptyView
	get() = e(this, R.id.flEmptyView) as FrameLayout?

val AndroidExtensionsBase.iconSearch
	get() = e(this, R.id.iconSearch) as IconFontView?

val AndroidExtensionsBase.ivFilter
	get() = e(this, R.id.ivFilter) as IconFontView?

val AndroidExtensionsBase.llTopBar
	get() = e(this, R.id.llTopBar) as LinearLayoutCompat?

val AndroidExtensionsBase.progressLoading
	get() = e(this, R.id.progressLoading) as ProgressBar?

val AndroidExtensionsBase.rvTabs
	get() = e(this, R.id.rvTabs) as RecyclerView?

val AndroidExtensionsBase.viewPager2
	get() = e(this, R.id.viewPager2) as ViewPager2?
