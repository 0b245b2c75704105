/*
 * Exposes tool_bar and tvCustomerService of activity_know_month, with ids from the lifemodule R
 * class. The Activity and Fragment getters cast the receiver to AndroidExtensionsBase before
 * calling e, and the AndroidExtensionsBase getter calls e directly.
 */
package kotlinx.android.synthetic.main.activity_know_month

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val Activity.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tool_bar) as SimpleToolbar? }

val Fragment.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tool_bar) as SimpleToolbar? }

val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = e(this, R.id.tool_bar) as SimpleToolbar?

val Activity.tvCustomerService: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvCustomerService) as TextView? }

/**
 * The cast is applied to the Fragment itself, not to its host activity. The Fragment class must
 * therefore implement AndroidExtensionsBase, or the read throws.
 */
val Fragment.tvCustomerService: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvCustomerService) as TextView? }

val AndroidExtensionsBase.tvCustomerService: TextView?
    get() = e(this, R.id.tvCustomerService) as TextView?
