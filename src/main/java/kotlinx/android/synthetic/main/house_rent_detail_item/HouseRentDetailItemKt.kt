/*
 * Exposes the rent detail item's views on Activities and Fragments that implement
 * AndroidExtensionsBase, and on AndroidExtensionsBase itself. Each property has the same three
 * forms. The Activity and Fragment getters cast the receiver, call e with the id and cast the
 * result, while the base getter skips the first cast. Several rent and type fields are typed
 * MediumBoldTextView from the component module, so their ids must hold that widget or a subclass.
 * Titles, fees and the deposit use plain TextView, and the agent fee and discount rows are
 * LinearLayout containers.
 */
package kotlinx.android.synthetic.main.house_rent_detail_item

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast to MediumBoldTextView rather than TextView lets callers reach its own members without a
 * further cast, but a plain TextView at this id would throw.
 */
public val Activity.tv_rent_type: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_rent_type) as MediumBoldTextView?
    }

public val Fragment.tv_rent_type: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_rent_type) as MediumBoldTextView?
    }

/**
 * The receiver is already an AndroidExtensionsBase, so here only the result cast can throw.
 */
public val AndroidExtensionsBase.tv_rent_type: MediumBoldTextView?
    get() = e(this, R.id.tv_rent_type) as MediumBoldTextView?

public val Activity.tv_total_rent: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_total_rent) as MediumBoldTextView?
    }

public val Fragment.tv_total_rent: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_total_rent) as MediumBoldTextView?
    }

public val AndroidExtensionsBase.tv_total_rent: MediumBoldTextView?
    get() = e(this, R.id.tv_total_rent) as MediumBoldTextView?

public val Activity.tv_total_title: TextView?
    get() {
        // The title is a plain TextView, while tv_total_rent just above is a MediumBoldTextView.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_total_title) as TextView?
    }

public val Fragment.tv_total_title: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_total_title) as TextView?
    }

public val AndroidExtensionsBase.tv_total_title: TextView?
    get() = e(this, R.id.tv_total_title) as TextView?

public val Activity.llAgentFee: LinearLayout?
    get() {
        // The accessor name must match the resource id exactly, including its camel case, since it
        // reads R.id.llAgentFee.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llAgentFee) as LinearLayout?
    }

public val Fragment.llAgentFee: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llAgentFee) as LinearLayout?
    }

public val AndroidExtensionsBase.llAgentFee: LinearLayout?
    get() = e(this, R.id.llAgentFee) as LinearLayout?

public val Activity.ll_discount: LinearLayout?
    get() {
        // The result is typed LinearLayout, so any other container class at this id throws on the
        // cast.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_discount) as LinearLayout?
    }

public val Fragment.ll_discount: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_discount) as LinearLayout?
    }

public val AndroidExtensionsBase.ll_discount: LinearLayout?
    get() = e(this, R.id.ll_discount) as LinearLayout?

public val Activity.tvAgentFee: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAgentFee) as TextView?
    }

public val Fragment.tvAgentFee: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAgentFee) as TextView?
    }

public val AndroidExtensionsBase.tvAgentFee: TextView?
    get() = e(this, R.id.tvAgentFee) as TextView?

public val Activity.tv_coupon: TextView?
    get() {
        // Each read repeats the lookup through e, so holding the returned view in a local avoids
        // repeating the call when several properties are set.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_coupon) as TextView?
    }

public val Fragment.tv_coupon: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_coupon) as TextView?
    }

public val AndroidExtensionsBase.tv_coupon: TextView?
    get() = e(this, R.id.tv_coupon) as TextView?

public val Activity.tv_discount_desc: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        // This view and ll_discount are looked up independently, and nothing here ties one to the
        // other.
        return base.e(base, R.id.tv_discount_desc) as TextView?
    }

public val Fragment.tv_discount_desc: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_discount_desc) as TextView?
    }

public val AndroidExtensionsBase.tv_discount_desc: TextView?
    get() = e(this, R.id.tv_discount_desc) as TextView?

public val Activity.tv_house_deposit: TextView?
    get() {
        // The deposit is a plain TextView, unlike the MediumBoldTextView rent fields that follow.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_deposit) as TextView?
    }

public val Fragment.tv_house_deposit: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_deposit) as TextView?
    }

public val AndroidExtensionsBase.tv_house_deposit: TextView?
    get() = e(this, R.id.tv_house_deposit) as TextView?

public val Activity.tv_house_rent: MediumBoldTextView?
    get() {
        // Changing this widget's class in the layout means changing the cast in all three forms of
        // the accessor.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_rent) as MediumBoldTextView?
    }

public val Fragment.tv_house_rent: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_rent) as MediumBoldTextView?
    }

public val AndroidExtensionsBase.tv_house_rent: MediumBoldTextView?
    get() = e(this, R.id.tv_house_rent) as MediumBoldTextView?

public val Activity.tv_house_rent_type: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_rent_type) as MediumBoldTextView?
    }

public val Fragment.tv_house_rent_type: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_rent_type) as MediumBoldTextView?
    }

public val AndroidExtensionsBase.tv_house_rent_type: MediumBoldTextView?
    get() = e(this, R.id.tv_house_rent_type) as MediumBoldTextView?

public val Activity.tv_original_house_rent: TextView?
    get() {
        // This is a plain TextView, while tv_house_rent above is a MediumBoldTextView, so the two
        // casts must be kept apart when editing the layout.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_original_house_rent) as TextView?
    }

public val Fragment.tv_original_house_rent: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_original_house_rent) as TextView?
    }

/**
 * As with the other base forms, a null from e passes through the nullable cast instead of
 * throwing.
 */
public val AndroidExtensionsBase.tv_original_house_rent: TextView?
    get() = e(this, R.id.tv_original_house_rent) as TextView?
