/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to ten views of one
 * layout: six TextViews, two ImageViews and two RelativeLayouts. Each of the ten ids has all three
 * receiver forms. Every getter hands a receiver and an R.id value to e, and the Activity and
 * Fragment forms first cast the receiver to AndroidExtensionsBase. The properties are inline and
 * have no backing field, so each read is a new call to e. The type argument given to e is the type
 * the caller receives.
 */
package kotlinx.android.synthetic.main.create_lease_tip_level

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * An Activity or Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException before e is reached.
 */
public inline val Activity.tv_old_pay_way
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_pay_way)

public inline val Fragment.tv_old_pay_way
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_pay_way)

/**
 * The two ImageView ids start here, each again with one Activity and one Fragment form.
 */
public inline val Activity.iv_month_pay_selected
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_month_pay_selected)

public inline val Fragment.iv_month_pay_selected
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_month_pay_selected)

public inline val Activity.iv_old_pay_selected
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_old_pay_selected)

public inline val Fragment.iv_old_pay_selected
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_old_pay_selected)

/**
 * This id is typed as RelativeLayout, the same container type used for rl_new_pay_method below.
 */
public inline val Activity.ll_old_pay_method
  get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.ll_old_pay_method)

public inline val Fragment.ll_old_pay_method
  get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.ll_old_pay_method)

public inline val Activity.rl_new_pay_method
  get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.rl_new_pay_method)

public inline val Fragment.rl_new_pay_method
  get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.rl_new_pay_method)

public inline val Activity.tv_hint
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_hint)

public inline val Fragment.tv_hint
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_hint)

public inline val Activity.tv_join
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_join)

public inline val Fragment.tv_join
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_join)

public inline val Activity.tv_month_pay
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_month_pay)

public inline val Fragment.tv_month_pay
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_month_pay)

public inline val Activity.tv_month_text
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_month_text)

public inline val Fragment.tv_month_text
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_month_text)

public inline val Activity.tv_old_pay_month
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_pay_month)

public inline val Fragment.tv_old_pay_month
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_pay_month)

/**
 * These forms need no cast and pass the receiver itself to e, so any implementer of
 * AndroidExtensionsBase can use them, not only an Activity or a Fragment.
 */
public inline val AndroidExtensionsBase.tv_old_pay_month
  get() = this.e<TextView>(this, R.id.tv_old_pay_month)

public inline val AndroidExtensionsBase.tv_old_pay_way
  get() = this.e<TextView>(this, R.id.tv_old_pay_way)

public inline val AndroidExtensionsBase.iv_month_pay_selected
  get() = this.e<ImageView>(this, R.id.iv_month_pay_selected)

public inline val AndroidExtensionsBase.iv_old_pay_selected
  get() = this.e<ImageView>(this, R.id.iv_old_pay_selected)

public inline val AndroidExtensionsBase.ll_old_pay_method
  get() = this.e<RelativeLayout>(this, R.id.ll_old_pay_method)

public inline val AndroidExtensionsBase.rl_new_pay_method
  get() = this.e<RelativeLayout>(this, R.id.rl_new_pay_method)

public inline val AndroidExtensionsBase.tv_hint
  get() = this.e<TextView>(this, R.id.tv_hint)

public inline val AndroidExtensionsBase.tv_join
  get() = this.e<TextView>(this, R.id.tv_join)

public inline val AndroidExtensionsBase.tv_month_pay
  get() = this.e<TextView>(this, R.id.tv_month_pay)

/**
 * This is the last of the ten ids. A view added to the layout needs all three receiver forms to
 * keep this file aligned.
 */
public inline val AndroidExtensionsBase.tv_month_text
  get() = this.e<TextView>(this, R.id.tv_month_text)
