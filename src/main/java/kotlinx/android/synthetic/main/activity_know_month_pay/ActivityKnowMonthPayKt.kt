/*
 * Exposes text, tool_bar and tvCustomerService of activity_know_month_pay through the same three
 * getter forms, all resolving ids from the lifemodule R class. tool_bar and tvCustomerService read
 * the same R.id fields as the activity_know_month package, so the import decides only which
 * package's properties are used, not which id.
 */
package kotlinx.android.synthetic.main.activity_know_month_pay

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val Activity.text: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.text) as TextView? }

val Fragment.text: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.text) as TextView? }

/**
 * A null result from e passes through as null. A non-null view that is not a TextView makes the
 * cast throw ClassCastException.
 */
val AndroidExtensionsBase.text: TextView?
    get() = e(this, R.id.text) as TextView?

val Activity.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tool_bar) as SimpleToolbar? }

val Fragment.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tool_bar) as SimpleToolbar? }

val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = e(this, R.id.tool_bar) as SimpleToolbar?

val Activity.tvCustomerService: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvCustomerService) as TextView? }

val Fragment.tvCustomerService: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvCustomerService) as TextView? }

val AndroidExtensionsBase.tvCustomerService: TextView?
    get() = e(this, R.id.tvCustomerService) as TextView?
