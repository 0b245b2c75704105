/*
 * Exposes the item_map_navigation_bottom layout's views as typed properties on Activity, Fragment
 * and AndroidExtensionsBase receivers. Each id gets three getters. The Activity and Fragment ones
 * cast the host to AndroidExtensionsBase and forward to the third, which passes the host and id to
 * e and casts the result to the declared widget type.
 */
package kotlinx.android.synthetic.main.item_map_navigation_bottom

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views
val Activity.llTitle: LinearLayout get() = (this as AndroidExtensionsBase).llTitle
/**
 * A fragment host that does not implement AndroidExtensionsBase throws ClassCastException here on
 * first access, not at compile time.
 */
val Fragment.llTitle: LinearLayout get() = (this as AndroidExtensionsBase).llTitle
/**
 * This is the only getter per id that performs the lookup, and a result of another type or null
 * makes the as cast throw.
 */
val AndroidExtensionsBase.llTitle: LinearLayout get() = e(this, R.id.llTitle) as LinearLayout

val Activity.tvDesc: TextView get() = (this as AndroidExtensionsBase).tvDesc
val Fragment.tvDesc: TextView get() = (this as AndroidExtensionsBase).tvDesc
val AndroidExtensionsBase.tvDesc: TextView get() = e(this, R.id.tvDesc) as TextView

val Activity.tvExternalNavigation: TextView get() = (this as AndroidExtensionsBase).tvExternalNavigation
val Fragment.tvExternalNavigation: TextView get() = (this as AndroidExtensionsBase).tvExternalNavigation
val AndroidExtensionsBase.tvExternalNavigation: TextView get() = e(this, R.id.tvExternalNavigation) as TextView

val Activity.tvSubDesc: TextView get() = (this as AndroidExtensionsBase).tvSubDesc
val Fragment.tvSubDesc: TextView get() = (this as AndroidExtensionsBase).tvSubDesc
val AndroidExtensionsBase.tvSubDesc: TextView get() = e(this, R.id.tvSubDesc) as TextView

val Activity.tvSubTitle: TextView get() = (this as AndroidExtensionsBase).tvSubTitle
val Fragment.tvSubTitle: TextView get() = (this as AndroidExtensionsBase).tvSubTitle
val AndroidExtensionsBase.tvSubTitle: TextView get() = e(this, R.id.tvSubTitle) as TextView

val Activity.tvTitle: MediumBoldTextView get() = (this as AndroidExtensionsBase).tvTitle
val Fragment.tvTitle: MediumBoldTextView get() = (this as AndroidExtensionsBase).tvTitle
/**
 * tvTitle is typed as MediumBoldTextView, so the layout must declare that class or a subclass for
 * this id.
 */
val AndroidExtensionsBase.tvTitle: MediumBoldTextView get() = e(this, R.id.tvTitle) as MediumBoldTextView
