/*
 * Exposes the views of the other-agreements contract-change layout as extension properties on
 * Activity, Fragment and AndroidExtensionsBase. All three forms pass the receiver and an id from
 * the lifemodule R class to e. The Activity and Fragment forms first cast the receiver to
 * AndroidExtensionsBase. btv_change_tip, divider and tv_change_item reuse the names and ids of the
 * latest-sign-date properties in another package, so the import a caller chooses decides which set
 * it gets.
 */
package kotlinx.android.synthetic.main.layout_contract_change_other_agreements

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * Throws ClassCastException on read if the Activity does not implement AndroidExtensionsBase.
 */
val Activity.btv_change_tip: BltTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.btv_change_tip)

val Fragment.btv_change_tip: BltTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.btv_change_tip)

val AndroidExtensionsBase.btv_change_tip: BltTextView
  get() = e(this, R.id.btv_change_tip)

val Activity.divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.divider)

val Fragment.divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.divider)

val AndroidExtensionsBase.divider: View
  get() = e(this, R.id.divider)

/**
 * Typed as EditText, the only editable field exposed here, so callers need no cast to work with
 * its input.
 */
val Activity.et_new_other_agreements: EditText
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_new_other_agreements)

val Fragment.et_new_other_agreements: EditText
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_new_other_agreements)

val AndroidExtensionsBase.et_new_other_agreements: EditText
  get() = e(this, R.id.et_new_other_agreements)

val Activity.tv_change_item: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_change_item)

val Fragment.tv_change_item: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_change_item)

val AndroidExtensionsBase.tv_change_item: TextView
  get() = e(this, R.id.tv_change_item)

/**
 * The hint views are distinct TextViews with their own ids, apart from et_new_other_agreements.
 */
val Activity.tv_new_other_agreements_hint: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_new_other_agreements_hint)

val Fragment.tv_new_other_agreements_hint: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_new_other_agreements_hint)

val AndroidExtensionsBase.tv_new_other_agreements_hint: TextView
  get() = e(this, R.id.tv_new_other_agreements_hint)

val Activity.tv_old_other_agreements: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_other_agreements)

val Fragment.tv_old_other_agreements: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_other_agreements)

val AndroidExtensionsBase.tv_old_other_agreements: TextView
  get() = e(this, R.id.tv_old_other_agreements)

val Activity.tv_old_other_agreements_hint: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_other_agreements_hint)

val Fragment.tv_old_other_agreements_hint: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_other_agreements_hint)

/**
 * Like every AndroidExtensionsBase form, this one calls e directly, so no cast of the receiver can
 * throw here.
 */
val AndroidExtensionsBase.tv_old_other_agreements_hint: TextView
  get() = e(this, R.id.tv_old_other_agreements_hint)
