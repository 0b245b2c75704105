/*
 * Exposes each view of one layout as a nullable extension property, in three forms per id: on
 * Activity, on Fragment, and on AndroidExtensionsBase. The Activity and Fragment forms cast the
 * receiver to AndroidExtensionsBase and then make the same call as the third form, so all three
 * reach a view by passing the receiver and an R.id constant to e. Each property is inline, so
 * every read repeats that call at the use site and nothing is stored here. The file keeps no state
 * of its own; any state involved lives behind the receiver.
 */
package kotlinx.android.synthetic.main.layout_contract_change_start_date

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver must implement AndroidExtensionsBase: for an Activity or Fragment that does not,
 * the first cast throws ClassCastException before any lookup happens. The result of e is then cast
 * with as TextView?, so a null passes through as null, while a non-null object of another class
 * throws ClassCastException instead of giving null. Every property below follows this pattern with
 * only the id and target type changed: btv_change_tip expects BltTextView, the two containers
 * expect ConstraintLayout and LinearLayout, and divider is cast to View.
 */
public inline val Activity.tv_old_start_date: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_start_date) as TextView?

public inline val Fragment.tv_old_start_date: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_start_date) as TextView?

public inline val AndroidExtensionsBase.tv_old_start_date: TextView?
    get() = e(this, R.id.tv_old_start_date) as TextView?

public inline val Activity.tv_old_start_date_hint: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_start_date_hint) as TextView?

public inline val Fragment.tv_old_start_date_hint: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_start_date_hint) as TextView?

public inline val AndroidExtensionsBase.tv_old_start_date_hint: TextView?
    get() = e(this, R.id.tv_old_start_date_hint) as TextView?

public inline val Activity.tv_old_term: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_term) as TextView?

public inline val Fragment.tv_old_term: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_term) as TextView?

public inline val AndroidExtensionsBase.tv_old_term: TextView?
    get() = e(this, R.id.tv_old_term) as TextView?

public inline val Activity.btv_change_tip: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.btv_change_tip) as BltTextView?

public inline val Fragment.btv_change_tip: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.btv_change_tip) as BltTextView?

public inline val AndroidExtensionsBase.btv_change_tip: BltTextView?
    get() = e(this, R.id.btv_change_tip) as BltTextView?

public inline val Activity.cl_choose_new_start_date: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_choose_new_start_date) as ConstraintLayout?

public inline val Fragment.cl_choose_new_start_date: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_choose_new_start_date) as ConstraintLayout?

public inline val AndroidExtensionsBase.cl_choose_new_start_date: ConstraintLayout?
    get() = e(this, R.id.cl_choose_new_start_date) as ConstraintLayout?

public inline val Activity.divider: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.divider) as View?

public inline val Fragment.divider: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.divider) as View?

public inline val AndroidExtensionsBase.divider: View?
    get() = e(this, R.id.divider) as View?

public inline val Activity.ll_new_start_date: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_new_start_date) as LinearLayout?

public inline val Fragment.ll_new_start_date: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_new_start_date) as LinearLayout?

public inline val AndroidExtensionsBase.ll_new_start_date: LinearLayout?
    get() = e(this, R.id.ll_new_start_date) as LinearLayout?

public inline val Activity.tv_change_item: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_change_item) as TextView?

public inline val Fragment.tv_change_item: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_change_item) as TextView?

public inline val AndroidExtensionsBase.tv_change_item: TextView?
    get() = e(this, R.id.tv_change_item) as TextView?

public inline val Activity.tv_choose_new_start_date: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_choose_new_start_date) as TextView?

public inline val Fragment.tv_choose_new_start_date: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_choose_new_start_date) as TextView?

public inline val AndroidExtensionsBase.tv_choose_new_start_date: TextView?
    get() = e(this, R.id.tv_choose_new_start_date) as TextView?

public inline val Activity.tv_new_start_date: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_new_start_date) as TextView?

public inline val Fragment.tv_new_start_date: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_new_start_date) as TextView?

public inline val AndroidExtensionsBase.tv_new_start_date: TextView?
    get() = e(this, R.id.tv_new_start_date) as TextView?

public inline val Activity.tv_new_start_date_hint: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_new_start_date_hint) as TextView?

public inline val Fragment.tv_new_start_date_hint: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_new_start_date_hint) as TextView?

public inline val AndroidExtensionsBase.tv_new_start_date_hint: TextView?
    get() = e(this, R.id.tv_new_start_date_hint) as TextView?

public inline val Activity.tv_new_term: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_new_term) as TextView?

public inline val Fragment.tv_new_term: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_new_term) as TextView?

public inline val AndroidExtensionsBase.tv_new_term: TextView?
    get() = e(this, R.id.tv_new_term) as TextView?
