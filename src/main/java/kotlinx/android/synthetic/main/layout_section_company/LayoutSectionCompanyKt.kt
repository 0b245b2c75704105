/*
 * Binds the company section's filter selector and its text views to Activity, Fragment and
 * AndroidExtensionsBase receivers. The ids come from the coremodule R class, and the custom view
 * types come from componentmodule. Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it with the id to e, while the AndroidExtensionsBase getters skip
 * the cast. Nothing is stored here, so each property access makes a new call.
 */
package kotlinx.android.synthetic.main.layout_section_company

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.FilterSelectorView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

val Activity.filterSelectorView: FilterSelectorView
    get() {
        // The cast throws ClassCastException if this Activity does not implement
        // AndroidExtensionsBase, and every Activity getter below shares that precondition.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.filterSelectorView)
    }

val Fragment.filterSelectorView: FilterSelectorView
    get() {
        // Fragment getters need the same: the Fragment must implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.filterSelectorView)
    }

/**
 * Typed as BltTextView rather than TextView, so callers get the componentmodule type, while the
 * company and nearby getters below stay plain TextView.
 */
val Activity.tv_address: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_address)
    }

val Fragment.tv_address: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_address)
    }

val Activity.tv_clear_company: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_clear_company)
    }

val Fragment.tv_clear_company: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_clear_company)
    }

val Activity.tv_company: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_company)
    }

val Fragment.tv_company: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_company)
    }

val Activity.tv_company_nearby: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_company_nearby)
    }

val Fragment.tv_company_nearby: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_company_nearby)
    }

val Activity.tv_nearby: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_nearby)
    }

val Fragment.tv_nearby: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_nearby)
    }

val Activity.tv_transportation: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_transportation)
    }

val Fragment.tv_transportation: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_transportation)
    }

/**
 * AndroidExtensionsBase receivers call e on themselves and pass this as the first argument too.
 */
val AndroidExtensionsBase.filterSelectorView: FilterSelectorView
    get() = e(this, R.id.filterSelectorView)

val AndroidExtensionsBase.tv_address: BltTextView
    get() = e(this, R.id.tv_address)

val AndroidExtensionsBase.tv_clear_company: BltTextView
    get() = e(this, R.id.tv_clear_company)

val AndroidExtensionsBase.tv_company: TextView
    get() = e(this, R.id.tv_company)

val AndroidExtensionsBase.tv_company_nearby: BltTextView
    get() = e(this, R.id.tv_company_nearby)

val AndroidExtensionsBase.tv_nearby: TextView
    get() = e(this, R.id.tv_nearby)

/**
 * Each id in this section has an Activity, a Fragment and an AndroidExtensionsBase getter, so a
 * newly added id needs all three to keep the receiver sets in step.
 */
val AndroidExtensionsBase.tv_transportation: BltTextView
    get() = e(this, R.id.tv_transportation)
