/*
 * Provides typed, nullable getters for the views of the bill list item layout, with three getters
 * for each resource id: one on Activity, one on Fragment and one on AndroidExtensionsBase. The
 * Activity and Fragment getters first cast their receiver to AndroidExtensionsBase. From there all
 * three forms do the same thing: they call e with that object as both the receiver and the first
 * argument, pass the R.id value, and narrow the result with a nullable cast. No state is held in
 * this file. The JvmName annotation lets Java callers reach these as static methods on
 * BillListItemKt, for example getTv_amount(activity).
 */
@file:JvmName("BillListItemKt")

package kotlinx.android.synthetic.main.bill_list_item

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

// Cached view lookups for the bill_list_item layout; Activity and Fragment receivers
// must implement AndroidExtensionsBase.

public val Activity.tv_amount: TextView?
    get() {
        // This cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, and it never yields null, so a null result from this getter can
        // only come from e.
        val base = this as AndroidExtensionsBase
        // The nullable cast lets a null from e pass through unchanged, but a non-null view of
        // another class under this id throws ClassCastException instead of returning null.
        return base.e(base, R.id.tv_amount) as TextView?
    }

/**
 * The Fragment form casts the Fragment object itself, not its host Activity, so the Fragment class
 * must implement AndroidExtensionsBase even when its Activity already does.
 */
public val Fragment.tv_amount: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_amount) as TextView?
    }

/**
 * Receivers that already implement AndroidExtensionsBase use this form directly, with no receiver
 * cast, passing themselves as both receiver and first argument of e.
 */
public val AndroidExtensionsBase.tv_amount: TextView?
    get() = this.e(this, R.id.tv_amount) as TextView?

public val Activity.tv_bill_date: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_bill_date) as TextView?
    }

public val Fragment.tv_bill_date: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_bill_date) as TextView?
    }

/**
 * Each id repeats the same trio, so renaming or retyping a view means editing the Activity,
 * Fragment and AndroidExtensionsBase getters together to keep them consistent.
 */
public val AndroidExtensionsBase.tv_bill_date: TextView?
    get() = this.e(this, R.id.tv_bill_date) as TextView?

public val Activity.tv_bill_memo: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_bill_memo) as TextView?
    }

public val Fragment.tv_bill_memo: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_bill_memo) as TextView?
    }

public val AndroidExtensionsBase.tv_bill_memo: TextView?
    get() = this.e(this, R.id.tv_bill_memo) as TextView?

public val Activity.tv_bill_type: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_bill_type) as TextView?
    }

public val Fragment.tv_bill_type: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_bill_type) as TextView?
    }

public val AndroidExtensionsBase.tv_bill_type: TextView?
    get() = this.e(this, R.id.tv_bill_type) as TextView?

public val Activity.tv_paied_status: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_paied_status) as TextView?
    }

public val Fragment.tv_paied_status: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_paied_status) as TextView?
    }

public val AndroidExtensionsBase.tv_paied_status: TextView?
    get() = this.e(this, R.id.tv_paied_status) as TextView?

public val Activity.tv_points_tip: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        // The declared TextView? type must match the widget class in the layout for this id,
        // otherwise every form of this getter throws at the cast.
        return base.e(base, R.id.tv_points_tip) as TextView?
    }

public val Fragment.tv_points_tip: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_points_tip) as TextView?
    }

public val AndroidExtensionsBase.tv_points_tip: TextView?
    get() = this.e(this, R.id.tv_points_tip) as TextView?

public val Activity.tv_related_date: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_related_date) as TextView?
    }

public val Fragment.tv_related_date: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_related_date) as TextView?
    }

public val AndroidExtensionsBase.tv_related_date: TextView?
    get() = this.e(this, R.id.tv_related_date) as TextView?

public val Activity.tv_seven_days_refund: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_seven_days_refund) as TextView?
    }

public val Fragment.tv_seven_days_refund: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_seven_days_refund) as TextView?
    }

public val AndroidExtensionsBase.tv_seven_days_refund: TextView?
    get() = this.e(this, R.id.tv_seven_days_refund) as TextView?

public val Activity.tv_split_bill: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        // All three tv_split_bill getters use the same R.id value, so they return whatever e
        // yields for that id on the given receiver.
        return base.e(base, R.id.tv_split_bill) as TextView?
    }

public val Fragment.tv_split_bill: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_split_bill) as TextView?
    }

public val AndroidExtensionsBase.tv_split_bill: TextView?
    get() = this.e(this, R.id.tv_split_bill) as TextView?

public val Activity.tv_to_pay_status: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_to_pay_status) as TextView?
    }

/**
 * bill_divider is typed as View?, so the result of e is returned without a narrowing cast, and any
 * view class under this id is accepted.
 */
public val Activity.bill_divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bill_divider)
    }

/**
 * The order of the declarations, with tv_to_pay_status and bill_divider interleaved, has no
 * effect, because each getter stands alone.
 */
public val Fragment.tv_to_pay_status: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_to_pay_status) as TextView?
    }

public val Fragment.bill_divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bill_divider)
    }

public val AndroidExtensionsBase.tv_to_pay_status: TextView?
    get() = this.e(this, R.id.tv_to_pay_status) as TextView?

public val AndroidExtensionsBase.bill_divider: View?
    get() = this.e(this, R.id.bill_divider)

/**
 * Both bill_item_container_rl and bill_item_rl are cast to RelativeLayout?, so changing either
 * element to another layout class in the XML makes these getters throw rather than return null.
 */
public val Activity.bill_item_container_rl: RelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bill_item_container_rl) as RelativeLayout?
    }

public val Activity.bill_item_rl: RelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bill_item_rl) as RelativeLayout?
    }

public val Fragment.bill_item_container_rl: RelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bill_item_container_rl) as RelativeLayout?
    }

public val Fragment.bill_item_rl: RelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bill_item_rl) as RelativeLayout?
    }

/**
 * This is the cast-free path that the two Fragment RelativeLayout getters above reduce to after
 * their receiver cast.
 */
public val AndroidExtensionsBase.bill_item_container_rl: RelativeLayout?
    get() = this.e(this, R.id.bill_item_container_rl) as RelativeLayout?

public val AndroidExtensionsBase.bill_item_rl: RelativeLayout?
    get() = this.e(this, R.id.bill_item_rl) as RelativeLayout?

public val Activity.bill_list_divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bill_list_divider)
    }

public val Fragment.bill_list_divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bill_list_divider)
    }

/**
 * This follows the same View? pattern as bill_divider: no narrowing cast, with null returned
 * whenever e returns null.
 */
public val AndroidExtensionsBase.bill_list_divider: View?
    get() = this.e(this, R.id.bill_list_divider)

/**
 * iv_bill_choice is cast to CheckBox even though its prefix matches the ImageView getters, because
 * the cast follows the declared type rather than the name, so the view under this id must be a
 * CheckBox or null.
 */
public val Activity.iv_bill_choice: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_bill_choice) as CheckBox?
    }

/**
 * iv_bill_type and iv_paied_status narrow to ImageView?, so a CheckBox under either id would still
 * pass only if it were also an ImageView, which it is not.
 */
public val Activity.iv_bill_type: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_bill_type) as ImageView?
    }

public val Activity.iv_paied_status: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_paied_status) as ImageView?
    }

public val Fragment.iv_bill_choice: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_bill_choice) as CheckBox?
    }

public val Fragment.iv_bill_type: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_bill_type) as ImageView?
    }

public val Fragment.iv_paied_status: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_paied_status) as ImageView?
    }

/**
 * The AndroidExtensionsBase form keeps the CheckBox type of the Activity and Fragment getters, so
 * all three throw or return null in the same cases.
 */
public val AndroidExtensionsBase.iv_bill_choice: CheckBox?
    get() = this.e(this, R.id.iv_bill_choice) as CheckBox?

public val AndroidExtensionsBase.iv_bill_type: ImageView?
    get() = this.e(this, R.id.iv_bill_type) as ImageView?

public val AndroidExtensionsBase.iv_paied_status: ImageView?
    get() = this.e(this, R.id.iv_paied_status) as ImageView?

public val Activity.paied_ll: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.paied_ll) as LinearLayout?
    }

/**
 * paied_ll is narrowed to LinearLayout?, and like every Fragment getter here it fails on the
 * receiver cast before e is reached if the Fragment lacks AndroidExtensionsBase.
 */
public val Fragment.paied_ll: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.paied_ll) as LinearLayout?
    }

/**
 * This is the last AndroidExtensionsBase getter: it calls e directly, and its LinearLayout? cast
 * is the only check it makes.
 */
public val AndroidExtensionsBase.paied_ll: LinearLayout?
    get() = this.e(this, R.id.paied_ll) as LinearLayout?
