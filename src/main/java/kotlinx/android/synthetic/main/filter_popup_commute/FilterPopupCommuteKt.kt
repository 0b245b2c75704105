/*
 * Maps five ids to extension properties. AndroidExtensionsBase receivers get each view from e,
 * cast to a fixed class. Activity and Fragment forward to those by casting themselves to
 * AndroidExtensionsBase, so a host that does not implement it throws ClassCastException on first
 * access.
 */
package kotlinx.android.synthetic.main.filter_popup_commute

import android.app.Activity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * The as cast targets a non-null type, so a null result or a view of another class throws when the
 * property is read.
 */
val AndroidExtensionsBase.clBottom: ConstraintLayout
    get() = e(this, R.id.clBottom) as ConstraintLayout

/**
 * Typed as plain View, so this getter needs no cast.
 */
val AndroidExtensionsBase.divider: View
    get() = e(this, R.id.divider)

val AndroidExtensionsBase.rvFilterSection: RecyclerView
    get() = e(this, R.id.rvFilterSection) as RecyclerView

val AndroidExtensionsBase.tvClear: BltTextView
    get() = e(this, R.id.tvClear) as BltTextView

val AndroidExtensionsBase.tvConfirm: BltTextView
    get() = e(this, R.id.tvConfirm) as BltTextView

/**
 * The cast makes the call bind to the AndroidExtensionsBase property; without it this getter would
 * resolve to itself and recurse.
 */
val Activity.tvConfirm: BltTextView
    get() = (this as AndroidExtensionsBase).tvConfirm

val Activity.tvClear: BltTextView
    get() = (this as AndroidExtensionsBase).tvClear

val Activity.rvFilterSection: RecyclerView
    get() = (this as AndroidExtensionsBase).rvFilterSection

val Activity.divider: View
    get() = (this as AndroidExtensionsBase).divider

val Activity.clBottom: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clBottom

val Fragment.tvConfirm: BltTextView
    get() = (this as AndroidExtensionsBase).tvConfirm

val Fragment.tvClear: BltTextView
    get() = (this as AndroidExtensionsBase).tvClear

val Fragment.rvFilterSection: RecyclerView
    get() = (this as AndroidExtensionsBase).rvFilterSection

val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).divider

val Fragment.clBottom: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clBottom
