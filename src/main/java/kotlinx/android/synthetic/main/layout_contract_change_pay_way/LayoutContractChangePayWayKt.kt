/*
 * Exposes views of a pay-way change layout as properties on an Activity or Fragment. Each name has
 * a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with its id. It
 * also has two public getters that cast the Activity or Fragment receiver to that interface and
 * delegate to it. The public getters declare non-null view types, and the cast runs on every read,
 * with the lookup going through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_contract_change_pay_way

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase,
// which caches the looked-up views.

private inline val AndroidExtensionsBase.tv_old_pay_way_hint: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_old_pay_way_hint)

/**
 * The compiler does not check this cast. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on first read instead of failing at compile time.
 */
public val Activity.tv_old_pay_way_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_old_pay_way_hint

/**
 * The same rule holds for Fragments: the receiver itself must implement AndroidExtensionsBase, and
 * the getter has no fallback to the fragment's root view.
 */
public val Fragment.tv_old_pay_way_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_old_pay_way_hint

/**
 * These names repeat ids that the View extensions of the pay-date layout also read. Both files
 * import the same R, so the receiver type alone decides which getter applies.
 */
private inline val AndroidExtensionsBase.btv_change_tip: BltTextView
  get() = findViewByIdCached<BltTextView>(this, R.id.btv_change_tip)

public val Activity.btv_change_tip: BltTextView
  get() = (this as AndroidExtensionsBase).btv_change_tip

public val Fragment.btv_change_tip: BltTextView
  get() = (this as AndroidExtensionsBase).btv_change_tip

private inline val AndroidExtensionsBase.cl_choose_new_pay_way: ConstraintLayout
  get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_choose_new_pay_way)

public val Activity.cl_choose_new_pay_way: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_choose_new_pay_way

public val Fragment.cl_choose_new_pay_way: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_choose_new_pay_way

/**
 * Because the declared type is the generic View, no cast failure can come from the view's class
 * here, unlike the typed getters.
 */
private inline val AndroidExtensionsBase.divider: View
  get() = findViewByIdCached<View>(this, R.id.divider)

public val Activity.divider: View
  get() = (this as AndroidExtensionsBase).divider

public val Fragment.divider: View
  get() = (this as AndroidExtensionsBase).divider

private inline val AndroidExtensionsBase.ll_new_pay_way: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.ll_new_pay_way)

public val Activity.ll_new_pay_way: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_new_pay_way

public val Fragment.ll_new_pay_way: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_new_pay_way

private inline val AndroidExtensionsBase.tv_change_item: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_change_item)

public val Activity.tv_change_item: TextView
  get() = (this as AndroidExtensionsBase).tv_change_item

public val Fragment.tv_change_item: TextView
  get() = (this as AndroidExtensionsBase).tv_change_item

private inline val AndroidExtensionsBase.tv_choose_new_pay_way: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_choose_new_pay_way)

public val Activity.tv_choose_new_pay_way: TextView
  get() = (this as AndroidExtensionsBase).tv_choose_new_pay_way

public val Fragment.tv_choose_new_pay_way: TextView
  get() = (this as AndroidExtensionsBase).tv_choose_new_pay_way

private inline val AndroidExtensionsBase.tv_new_pay_way: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_new_pay_way)

public val Activity.tv_new_pay_way: TextView
  get() = (this as AndroidExtensionsBase).tv_new_pay_way

public val Fragment.tv_new_pay_way: TextView
  get() = (this as AndroidExtensionsBase).tv_new_pay_way

private inline val AndroidExtensionsBase.tv_new_pay_way_hint: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_new_pay_way_hint)

public val Activity.tv_new_pay_way_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_new_pay_way_hint

public val Fragment.tv_new_pay_way_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_new_pay_way_hint

private inline val AndroidExtensionsBase.tv_old_pay_way: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_old_pay_way)

public val Activity.tv_old_pay_way: TextView
  get() = (this as AndroidExtensionsBase).tv_old_pay_way

/**
 * The last pair follows the same pattern. Adding a view means adding one private cached getter and
 * two public casting getters together.
 */
public val Fragment.tv_old_pay_way: TextView
  get() = (this as AndroidExtensionsBase).tv_old_pay_way
