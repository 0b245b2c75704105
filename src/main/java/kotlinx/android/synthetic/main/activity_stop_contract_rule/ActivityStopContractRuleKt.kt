/*
 * Typed accessors for seven views, with ids from the life module's R. Each view is defined for an
 * Activity, a Fragment and an AndroidExtensionsBase receiver. The Activity and Fragment forms
 * require the receiver to also implement AndroidExtensionsBase, cast it, and make the call the
 * third form makes: e with the base and the id. Every getter casts the result to its declared
 * nullable type. A missing view yields null, while a view of the wrong class throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_stop_contract_rule

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

// Views are looked up through the cache kept by AndroidExtensionsBase

val Activity.tool_bar: SimpleToolbar?
    get() {
        // This cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

val androidx.fragment.app.Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() {
        return e(this, R.id.tool_bar) as SimpleToolbar?
    }

/**
 * The TextView cast also accepts any subclass of TextView, so the layout may use a derived widget
 * under this id.
 */
val Activity.tvSevenDayRefundAgreement: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSevenDayRefundAgreement) as TextView?
    }

val androidx.fragment.app.Fragment.tvSevenDayRefundAgreement: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSevenDayRefundAgreement) as TextView?
    }

val AndroidExtensionsBase.tvSevenDayRefundAgreement: TextView?
    get() {
        return e(this, R.id.tvSevenDayRefundAgreement) as TextView?
    }

val Activity.tvAddress: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAddress) as TextView?
    }

val androidx.fragment.app.Fragment.tvAddress: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAddress) as TextView?
    }

val AndroidExtensionsBase.tvAddress: TextView?
    get() {
        return e(this, R.id.tvAddress) as TextView?
    }

/**
 * The value is a CheckBox, so callers can read its checked state without another cast.
 */
val Activity.cbAgree: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cbAgree) as CheckBox?
    }

val androidx.fragment.app.Fragment.cbAgree: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cbAgree) as CheckBox?
    }

val AndroidExtensionsBase.cbAgree: CheckBox?
    get() {
        return e(this, R.id.cbAgree) as CheckBox?
    }

/**
 * BltTextView is a component-module type, and the view under bltTvApplyCheckout must be that class
 * or a subclass.
 */
val Activity.bltTvApplyCheckout: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvApplyCheckout) as BltTextView?
    }

val androidx.fragment.app.Fragment.bltTvApplyCheckout: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvApplyCheckout) as BltTextView?
    }

val AndroidExtensionsBase.bltTvApplyCheckout: BltTextView?
    get() {
        return e(this, R.id.bltTvApplyCheckout) as BltTextView?
    }

/**
 * The result is a NestedScrollView, so callers get its scroll methods directly.
 */
val Activity.nsvContainer: NestedScrollView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.nsvContainer) as NestedScrollView?
    }

val androidx.fragment.app.Fragment.nsvContainer: NestedScrollView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.nsvContainer) as NestedScrollView?
    }

val AndroidExtensionsBase.nsvContainer: NestedScrollView?
    get() {
        return e(this, R.id.nsvContainer) as NestedScrollView?
    }

/**
 * The result is cast to NoScrollRecyclerView, not to a plain RecyclerView, so a stock RecyclerView
 * under rvRules would throw here.
 */
val Activity.rvRules: NoScrollRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvRules) as NoScrollRecyclerView?
    }

val androidx.fragment.app.Fragment.rvRules: NoScrollRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvRules) as NoScrollRecyclerView?
    }

/**
 * This is the only form that needs no receiver cast, since the receiver already is the base.
 */
val AndroidExtensionsBase.rvRules: NoScrollRecyclerView?
    get() {
        return e(this, R.id.rvRules) as NoScrollRecyclerView?
    }
