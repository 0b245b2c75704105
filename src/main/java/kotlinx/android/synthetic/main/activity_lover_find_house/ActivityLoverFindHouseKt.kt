/*
 * Gives typed access to the views of one house-search screen layout from an Activity, a Fragment
 * or any AndroidExtensionsBase holder. Every getter passes the owner and an R.id to e, then casts
 * the returned View to the widget type the layout is expected to declare, so call sites need no
 * cast. The Activity and Fragment versions first cast the receiver to AndroidExtensionsBase, so
 * they only work on owners that implement it; any other owner fails with ClassCastException before
 * the lookup runs. Each name is declared once per receiver kind, and Kotlin picks the one that
 * matches the static type at the call site.
 */
package kotlinx.android.synthetic.main.activity_lover_find_house

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

// Views are looked up through the owner's AndroidExtensionsBase view cache.

public val Activity.tvMyAddress: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvMyAddress) as BltTextView

/**
 * The owner handed to e is the Fragment itself, not its host Activity, so lookups go through the
 * Fragment's own AndroidExtensionsBase implementation.
 */
public val Fragment.tvMyAddress: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvMyAddress) as BltTextView

public val Activity.tvRecTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvRecTitle) as TextView

public val Fragment.tvRecTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvRecTitle) as TextView

/**
 * No cast here, because e already yields a View, the most general type, so any view with this id
 * satisfies it.
 */
public val Activity.viewSpace: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewSpace)

public val Fragment.viewSpace: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewSpace)

/**
 * If the view with this id in the layout is not a FrameLayout, the cast throws ClassCastException
 * when the property is read, not at compile time.
 */
public val Activity.flFilterContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flFilterContainer) as FrameLayout

public val Fragment.flFilterContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flFilterContainer) as FrameLayout

public val Activity.icFilter: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.icFilter) as IconFontView

public val Fragment.icFilter: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.icFilter) as IconFontView

public val Activity.llAddress: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llAddress) as BLLinearLayout

public val Fragment.llAddress: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llAddress) as BLLinearLayout

/**
 * llAddress and llMyAddress share a widget class but use different ids, so swapping one for the
 * other still compiles and only shows up at run time.
 */
public val Activity.llMyAddress: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llMyAddress) as BLLinearLayout

public val Fragment.llMyAddress: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llMyAddress) as BLLinearLayout

/**
 * The property name matches the all-lowercase id, so renaming the id in the layout breaks this
 * reference at compile time.
 */
public val Activity.refreshlayout: BltRefreshLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.refreshlayout) as BltRefreshLayout

public val Fragment.refreshlayout: BltRefreshLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.refreshlayout) as BltRefreshLayout

public val Activity.rvRec: RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvRec) as RecyclerView

public val Fragment.rvRec: RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvRec) as RecyclerView

public val Activity.toolBar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.toolBar) as SimpleToolbar

public val Fragment.toolBar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.toolBar) as SimpleToolbar

public val Activity.tvAddress: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAddress) as BltTextView

public val Fragment.tvAddress: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAddress) as BltTextView

public val Activity.tvFilter: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFilter) as BltTextView

public val Fragment.tvFilter: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFilter) as BltTextView

/**
 * From here on the receiver is AndroidExtensionsBase itself, so e is called without the receiver
 * cast. These getters also serve holders that are neither an Activity nor a Fragment.
 */
public val AndroidExtensionsBase.tvFilter: BltTextView
    get() = e(this, R.id.tvFilter) as BltTextView

public val AndroidExtensionsBase.tvMyAddress: BltTextView
    get() = e(this, R.id.tvMyAddress) as BltTextView

public val AndroidExtensionsBase.tvRecTitle: TextView
    get() = e(this, R.id.tvRecTitle) as TextView

/**
 * As in the Activity and Fragment viewSpace getters, e's result is returned uncast.
 */
public val AndroidExtensionsBase.viewSpace: View
    get() = e(this, R.id.viewSpace)

public val AndroidExtensionsBase.flFilterContainer: FrameLayout
    get() = e(this, R.id.flFilterContainer) as FrameLayout

public val AndroidExtensionsBase.icFilter: IconFontView
    get() = e(this, R.id.icFilter) as IconFontView

public val AndroidExtensionsBase.llAddress: BLLinearLayout
    get() = e(this, R.id.llAddress) as BLLinearLayout

public val AndroidExtensionsBase.llMyAddress: BLLinearLayout
    get() = e(this, R.id.llMyAddress) as BLLinearLayout

public val AndroidExtensionsBase.refreshlayout: BltRefreshLayout
    get() = e(this, R.id.refreshlayout) as BltRefreshLayout

public val AndroidExtensionsBase.rvRec: RecyclerView
    get() = e(this, R.id.rvRec) as RecyclerView

public val AndroidExtensionsBase.toolBar: SimpleToolbar
    get() = e(this, R.id.toolBar) as SimpleToolbar

public val AndroidExtensionsBase.tvAddress: BltTextView
    get() = e(this, R.id.tvAddress) as BltTextView
