/*
 * Exposes the tv_amount and tv_date TextViews as properties on an Activity, a Fragment or an
 * AndroidExtensionsBase, each looked up by its housemodule id through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_dialog_discount_child

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver is cast with as, so on an Activity that does not implement AndroidExtensionsBase
 * this throws ClassCastException wherever the inline getter is expanded.
 */
public inline val Activity.tv_amount: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_amount)
public inline val Activity.tv_date: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_date)
public inline val Fragment.tv_amount: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_amount)
public inline val Fragment.tv_date: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_date)
public inline val AndroidExtensionsBase.tv_amount: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tv_amount)
public inline val AndroidExtensionsBase.tv_date: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tv_date)
