/*
 * Gives the filter view layout's children, a FilterSelectorView plus several BltTextView and
 * TextView widgets, as nullable properties whose ids come from the core module's R class rather
 * than the house module's. Activity and Fragment receivers are cast to AndroidExtensionsBase and
 * handed with the id to its e method, while AndroidExtensionsBase receivers call e directly. None
 * of these properties holds state: each read calls e again, and the caller must null-check the
 * result before using it.
 */
package kotlinx.android.synthetic.main.company_filter_view

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.FilterSelectorView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * The declared type must match the widget behind the id, because e's result is cast with as
 * FilterSelectorView?. A null passes through, while a view of another class throws
 * ClassCastException. The Activity, Fragment and AndroidExtensionsBase versions share one name, so
 * the receiver's static type at the call site decides which one applies.
 */
val Activity.filterSelectorView: FilterSelectorView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.filterSelectorView) as FilterSelectorView?

val Fragment.filterSelectorView: FilterSelectorView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.filterSelectorView) as FilterSelectorView?

val Activity.tvAddress: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAddress) as BltTextView?

val Fragment.tvAddress: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAddress) as BltTextView?

val Activity.tv_clear_company: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_clear_company) as BltTextView?

val Fragment.tv_clear_company: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_clear_company) as BltTextView?

val Activity.tv_company: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_company) as TextView?

val Fragment.tv_company: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_company) as TextView?

val Activity.tv_company_nearby: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_company_nearby) as BltTextView?

val Fragment.tv_company_nearby: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_company_nearby) as BltTextView?

val Activity.tv_nearby: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_nearby) as TextView?

val Fragment.tv_nearby: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_nearby) as TextView?

val Activity.tv_transportation: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_transportation) as BltTextView?

val Fragment.tv_transportation: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_transportation) as BltTextView?

val AndroidExtensionsBase.filterSelectorView: FilterSelectorView?
    get() = this.e(this, R.id.filterSelectorView) as FilterSelectorView?

val AndroidExtensionsBase.tvAddress: BltTextView?
    get() = this.e(this, R.id.tvAddress) as BltTextView?

val AndroidExtensionsBase.tv_clear_company: BltTextView?
    get() = this.e(this, R.id.tv_clear_company) as BltTextView?

val AndroidExtensionsBase.tv_company: TextView?
    get() = this.e(this, R.id.tv_company) as TextView?

val AndroidExtensionsBase.tv_company_nearby: BltTextView?
    get() = this.e(this, R.id.tv_company_nearby) as BltTextView?

val AndroidExtensionsBase.tv_nearby: TextView?
    get() = this.e(this, R.id.tv_nearby) as TextView?

val AndroidExtensionsBase.tv_transportation: BltTextView?
    get() = this.e(this, R.id.tv_transportation) as BltTextView?
