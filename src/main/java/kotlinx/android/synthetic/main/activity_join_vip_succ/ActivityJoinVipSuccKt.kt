/*
 * Exposes the tool_bar, tv_check_coupon and tv_pay_rent views of activity_join_vip_succ as
 * nullable extension properties, with ids from the minemodule R class. Each view has three
 * getters. The Activity and Fragment getters cast the receiver to AndroidExtensionsBase and pass
 * that base and the id to its e. The AndroidExtensionsBase getter calls e directly.
 */
package kotlinx.android.synthetic.main.activity_join_vip_succ

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * If this Activity does not implement AndroidExtensionsBase, the cast throws ClassCastException.
 * Nothing is stored, so every read calls e again.
 */
val Activity.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tool_bar) as SimpleToolbar? }

val Fragment.tool_bar: SimpleToolbar?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tool_bar) as SimpleToolbar? }

/**
 * The `as SimpleToolbar?` cast lets a null result through, but throws if e returns a view of
 * another type.
 */
val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = e(this, R.id.tool_bar) as SimpleToolbar?

val Activity.tv_check_coupon: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_check_coupon) as TextView? }

val Fragment.tv_check_coupon: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_check_coupon) as TextView? }

val AndroidExtensionsBase.tv_check_coupon: TextView?
    get() = e(this, R.id.tv_check_coupon) as TextView?

val Activity.tv_pay_rent: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_pay_rent) as TextView? }

val Fragment.tv_pay_rent: TextView?
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_pay_rent) as TextView? }

val AndroidExtensionsBase.tv_pay_rent: TextView?
    get() = e(this, R.id.tv_pay_rent) as TextView?
