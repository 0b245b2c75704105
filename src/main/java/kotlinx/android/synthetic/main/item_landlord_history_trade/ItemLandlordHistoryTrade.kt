/*
 * Exposes the views of the landlord history-trade item as extension properties on Activity,
 * Fragment and AndroidExtensionsBase. Each getter passes the receiver and an id from R to e. The
 * Activity and Fragment versions first cast the receiver to AndroidExtensionsBase, so they work
 * only on hosts that implement it and throw ClassCastException on any other. The result is then
 * cast to the declared widget type.
 */
package kotlinx.android.synthetic.main.item_landlord_history_trade

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

// Lookups go through the cached finder of AndroidExtensionsBase
val Activity.`tvDifferentPrice`: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDifferentPrice) as BltTextView?

val Fragment.`tvDifferentPrice`: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDifferentPrice) as BltTextView?

val AndroidExtensionsBase.`tvDifferentPrice`: BltTextView?
    get() = e(this, R.id.tvDifferentPrice) as BltTextView?

val Activity.`tvListPrice`: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvListPrice) as TextView?

val Fragment.`tvListPrice`: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvListPrice) as TextView?

val AndroidExtensionsBase.`tvListPrice`: TextView?
    get() = e(this, R.id.tvListPrice) as TextView?

val Activity.`tvTradePrice`: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTradePrice) as TextView?

val Fragment.`tvTradePrice`: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTradePrice) as TextView?

val AndroidExtensionsBase.`tvTradePrice`: TextView?
    get() = e(this, R.id.tvTradePrice) as TextView?

val Activity.`viewLine`: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewLine)

/**
 * viewLine needs no cast on the result because its declared type is plain View, which e's result
 * already fits.
 */
val Fragment.`viewLine`: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewLine)

/**
 * The receiver is already the base, so e is called on this directly, with no cast.
 */
val AndroidExtensionsBase.`viewLine`: View?
    get() = e(this, R.id.viewLine)
