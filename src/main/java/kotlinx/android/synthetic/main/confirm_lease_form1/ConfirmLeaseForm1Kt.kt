/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable, typed access to views by
 * fixed R ids, with each id exposed once per receiver type. The Activity and Fragment getters
 * downcast the receiver to AndroidExtensionsBase and call its e method with that same object and
 * the id. The AndroidExtensionsBase getters call e on themselves directly. Every result goes
 * through a nullable cast to the declared widget type, and each read calls e again.
 */
package kotlinx.android.synthetic.main.confirm_lease_form1

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The suppression only silences a compiler warning; the casts below to concrete widget classes are
 * still checked at run time.
 */
@Suppress("UNCHECKED_CAST")
public val Activity.lease_deduction_ll: LinearLayout?
    get() {
        // An Activity that does not implement AndroidExtensionsBase makes this cast throw
        // ClassCastException, so the property works only on activities that do.
        val base = this as AndroidExtensionsBase
        // The receiver is passed both as the object e is called on and as its first argument; a
        // null result stays null, and a view of another class throws ClassCastException.
        return base.e(base, R.id.lease_deduction_ll) as LinearLayout?
    }

@Suppress("UNCHECKED_CAST")
public val Activity.lease_coupon_ll: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_coupon_ll) as LinearLayout?
    }

@Suppress("UNCHECKED_CAST")
public val Activity.one_time_fee_tv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.one_time_fee_tv) as TextView?
    }

@Suppress("UNCHECKED_CAST")
public val Activity.calculate_fomula: RelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.calculate_fomula) as RelativeLayout?
    }

/**
 * The receiver is already typed as AndroidExtensionsBase, so no receiver cast is needed and e is
 * called on this.
 */
@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.lease_fixed_fee: LinearLayout?
    get() = e(this, R.id.lease_fixed_fee) as LinearLayout?

@Suppress("UNCHECKED_CAST")
public val Fragment.lease_fixed_fee: LinearLayout?
    get() {
        // This is the same receiver downcast as in the Activity variants, here on a Fragment,
        // which must itself implement AndroidExtensionsBase or the read throws.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_fixed_fee) as LinearLayout?
    }

@Suppress("UNCHECKED_CAST")
public val Fragment.fixed_fee_tv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.fixed_fee_tv) as TextView?
    }

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.one_time_fee_tv: TextView?
    get() = e(this, R.id.one_time_fee_tv) as TextView?

@Suppress("UNCHECKED_CAST")
public val Activity.lease_coupon_num: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_coupon_num) as TextView?
    }

@Suppress("UNCHECKED_CAST")
public val Fragment.fee_total: TextView?
    get() {
        // The Fragment object itself, not a View, is what gets cast and handed to e.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.fee_total) as TextView?
    }

@Suppress("UNCHECKED_CAST")
public val Activity.lease_one_time_fee: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_one_time_fee) as LinearLayout?
    }

/**
 * The declared type is EditText, not TextView, so this cast fails if the view with this id is a
 * plain TextView. Because EditText extends TextView, the reverse case, an EditText read through a
 * TextView property, casts fine.
 */
@Suppress("UNCHECKED_CAST")
public val Activity.lease_deduction_tv: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_deduction_tv) as EditText?
    }

@Suppress("UNCHECKED_CAST")
public val Activity.lease_prepay_fee: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_prepay_fee) as LinearLayout?
    }

@Suppress("UNCHECKED_CAST")
public val Fragment.calculate_fomula: RelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.calculate_fomula) as RelativeLayout?
    }

@Suppress("UNCHECKED_CAST")
public val Fragment.one_time_fee_tv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.one_time_fee_tv) as TextView?
    }

@Suppress("UNCHECKED_CAST")
public val Fragment.prepay_fee_tv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.prepay_fee_tv) as TextView?
    }

@Suppress("UNCHECKED_CAST")
public val Activity.fixed_fee_tv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.fixed_fee_tv) as TextView?
    }

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.lease_coupon_ll: LinearLayout?
    get() = e(this, R.id.lease_coupon_ll) as LinearLayout?

@Suppress("UNCHECKED_CAST")
public val Activity.prepay_fee_tv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.prepay_fee_tv) as TextView?
    }

@Suppress("UNCHECKED_CAST")
public val Fragment.lease_one_time_fee: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_one_time_fee) as LinearLayout?
    }

@Suppress("UNCHECKED_CAST")
public val Fragment.lease_prepay_fee: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_prepay_fee) as LinearLayout?
    }

@Suppress("UNCHECKED_CAST")
public val Fragment.lease_deduction_ll: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_deduction_ll) as LinearLayout?
    }

@Suppress("UNCHECKED_CAST")
public val Fragment.lease_deduction_tv: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_deduction_tv) as EditText?
    }

@Suppress("UNCHECKED_CAST")
public val Fragment.lease_coupon_ll: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_coupon_ll) as LinearLayout?
    }

@Suppress("UNCHECKED_CAST")
public val Fragment.lease_coupon_num: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_coupon_num) as TextView?
    }

/**
 * calculate_fomula is declared as a RelativeLayout, unlike the container ids here, which are
 * LinearLayouts; changing that view's class in the layout means changing all three of its declared
 * types.
 */
@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.calculate_fomula: RelativeLayout?
    get() = e(this, R.id.calculate_fomula) as RelativeLayout?

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.fee_total: TextView?
    get() = e(this, R.id.fee_total) as TextView?

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.lease_deduction_tv: EditText?
    get() = e(this, R.id.lease_deduction_tv) as EditText?

@Suppress("UNCHECKED_CAST")
public val Activity.fee_total: TextView?
    get() {
        // Each read calls e again; for example, reading fee_total twice in one method makes two e
        // calls with R.id.fee_total.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.fee_total) as TextView?
    }

@Suppress("UNCHECKED_CAST")
public val Activity.lease_fixed_fee: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_fixed_fee) as LinearLayout?
    }

/**
 * Getters of this form are expression bodies that return the cast result of e directly. They match
 * the block-bodied Activity and Fragment versions apart from the receiver cast.
 */
@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.lease_prepay_fee: LinearLayout?
    get() = e(this, R.id.lease_prepay_fee) as LinearLayout?

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.prepay_fee_tv: TextView?
    get() = e(this, R.id.prepay_fee_tv) as TextView?

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.fixed_fee_tv: TextView?
    get() = e(this, R.id.fixed_fee_tv) as TextView?

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.lease_coupon_num: TextView?
    get() = e(this, R.id.lease_coupon_num) as TextView?

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.lease_deduction_ll: LinearLayout?
    get() = e(this, R.id.lease_deduction_ll) as LinearLayout?

@Suppress("UNCHECKED_CAST")
public val AndroidExtensionsBase.lease_one_time_fee: LinearLayout?
    get() = e(this, R.id.lease_one_time_fee) as LinearLayout?
