/*
 * Exposes the views of the latest-sign-date contract-change layout as read-only extension
 * properties, each id in three forms: on Activity, on Fragment and on AndroidExtensionsBase. The
 * Activity and Fragment forms cast the receiver to AndroidExtensionsBase and then make the same
 * call as the third form. All three pass the receiver and an id from the lifemodule R class to e.
 * No state is held here, and every read of a property makes a fresh call.
 */
package kotlinx.android.synthetic.main.layout_contract_change_latest_sign_date

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException at read time if this Activity does not implement
 * AndroidExtensionsBase.
 */
val Activity.btv_change_tip: BltTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.btv_change_tip)

/**
 * A Fragment receiver must also implement AndroidExtensionsBase, or the read throws
 * ClassCastException.
 */
val Fragment.btv_change_tip: BltTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.btv_change_tip)

/**
 * Here the receiver already has the interface type, so e is called directly with no cast.
 */
val AndroidExtensionsBase.btv_change_tip: BltTextView
  get() = e(this, R.id.btv_change_tip)

/**
 * divider is typed as a plain View, so callers need their own cast to use anything more specific.
 */
val Activity.divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.divider)

val Fragment.divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.divider)

val AndroidExtensionsBase.divider: View
  get() = e(this, R.id.divider)

val Activity.tv_change_item: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_change_item)

val Fragment.tv_change_item: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_change_item)

val AndroidExtensionsBase.tv_change_item: TextView
  get() = e(this, R.id.tv_change_item)

val Activity.tv_new_latest_sign_date: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_new_latest_sign_date)

val Fragment.tv_new_latest_sign_date: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_new_latest_sign_date)

val AndroidExtensionsBase.tv_new_latest_sign_date: TextView
  get() = e(this, R.id.tv_new_latest_sign_date)

val Activity.tv_new_sign_info: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_new_sign_info)

val Fragment.tv_new_sign_info: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_new_sign_info)

val AndroidExtensionsBase.tv_new_sign_info: TextView
  get() = e(this, R.id.tv_new_sign_info)

/**
 * Old and new variants use separate ids, so each one is read through its own call.
 */
val Activity.tv_old_latest_sign_date: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_latest_sign_date)

val Fragment.tv_old_latest_sign_date: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_latest_sign_date)

val AndroidExtensionsBase.tv_old_latest_sign_date: TextView
  get() = e(this, R.id.tv_old_latest_sign_date)

val Activity.tv_old_sign_info: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_sign_info)

val Fragment.tv_old_sign_info: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_sign_info)

val AndroidExtensionsBase.tv_old_sign_info: TextView
  get() = e(this, R.id.tv_old_sign_info)
