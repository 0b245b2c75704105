/*
 * Exposes the more-filter popup's widgets as properties on Activity, Fragment and
 * AndroidExtensionsBase, with three properties per id. The Activity and Fragment forms cast the
 * receiver to AndroidExtensionsBase and pass it, together with the id, to its e method, so all
 * three forms go through the same call. The rent popup package and the view subpackage use the
 * same property names, so the import decides which one a call resolves to.
 */
package kotlinx.android.synthetic.main.filter_popup_more

import android.app.Activity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * The plain as cast throws ClassCastException when the property is read on an Activity that does
 * not implement AndroidExtensionsBase; it does not return null.
 */
public val Activity.clBottom
    get() = (this as AndroidExtensionsBase).let { base -> base.e<ConstraintLayout>(base, R.id.clBottom) }

public val Fragment.clBottom
    get() = (this as AndroidExtensionsBase).let { base -> base.e<ConstraintLayout>(base, R.id.clBottom) }

public val AndroidExtensionsBase.clBottom
    get() = e<ConstraintLayout>(this, R.id.clBottom)

public val Activity.divider
    get() = (this as AndroidExtensionsBase).let { base -> base.e<View>(base, R.id.divider) }

public val Fragment.divider
    get() = (this as AndroidExtensionsBase).let { base -> base.e<View>(base, R.id.divider) }

public val AndroidExtensionsBase.divider
    get() = e<View>(this, R.id.divider)

public val Activity.rvFilterSection
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RecyclerView>(base, R.id.rvFilterSection) }

public val Fragment.rvFilterSection
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RecyclerView>(base, R.id.rvFilterSection) }

public val AndroidExtensionsBase.rvFilterSection
    get() = e<RecyclerView>(this, R.id.rvFilterSection)

public val Activity.tvClear
    get() = (this as AndroidExtensionsBase).let { base -> base.e<BltTextView>(base, R.id.tvClear) }

public val Fragment.tvClear
    get() = (this as AndroidExtensionsBase).let { base -> base.e<BltTextView>(base, R.id.tvClear) }

public val AndroidExtensionsBase.tvClear
    get() = e<BltTextView>(this, R.id.tvClear)

public val Activity.tvConfirm
    get() = (this as AndroidExtensionsBase).let { base -> base.e<BltTextView>(base, R.id.tvConfirm) }

public val Fragment.tvConfirm
    get() = (this as AndroidExtensionsBase).let { base -> base.e<BltTextView>(base, R.id.tvConfirm) }

public val AndroidExtensionsBase.tvConfirm
    get() = e<BltTextView>(this, R.id.tvConfirm)
