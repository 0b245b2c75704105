/*
 * Gives typed access to the views of the agreement person info layout, with three properties per
 * id, one for each receiver: Activity, Fragment and AndroidExtensionsBase. The Activity and
 * Fragment forms cast the receiver to AndroidExtensionsBase and call e on it, passing the receiver
 * itself and the id. They therefore only work on objects that also implement that interface. The
 * third form calls e directly. Each getter then casts the result to the declared widget type,
 * except the two dividers, which stay plain View.
 */
package kotlinx.android.synthetic.main.activity_agreement_person_info

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

// Activities and fragments are looked up through their cached view lookup
val Activity.ll_acconut_name: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_acconut_name) as LinearLayout }

/**
 * The cast to AndroidExtensionsBase is checked only at run time, so a Fragment that does not
 * implement it throws ClassCastException on the first read of any of these properties.
 */
val Fragment.ll_acconut_name: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_acconut_name) as LinearLayout }

/**
 * This form needs no cast of the receiver. It suits code inside an AndroidExtensionsBase
 * implementor, which is passed to e as its own first argument.
 */
val AndroidExtensionsBase.ll_acconut_name: LinearLayout
  get() = e(this, R.id.ll_acconut_name) as LinearLayout

/**
 * Same three-receiver pattern as ll_acconut_name; from one group to the next only the id and the
 * target widget type change.
 */
val Activity.ll_agreement_overdue: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_agreement_overdue) as LinearLayout }

/**
 * The receiver is cast anew on every read, before e is called, so a failing cast fails each time
 * rather than once.
 */
val Fragment.ll_agreement_overdue: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_agreement_overdue) as LinearLayout }

val AndroidExtensionsBase.ll_agreement_overdue: LinearLayout
  get() = e(this, R.id.ll_agreement_overdue) as LinearLayout

/**
 * Receivers differ from the View-based tool_bar in the add-roommate package. Which property a call
 * uses depends on the import and the receiver's type.
 */
val Activity.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tool_bar) as SimpleToolbar }

val Fragment.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tool_bar) as SimpleToolbar }

val AndroidExtensionsBase.tool_bar: SimpleToolbar
  get() = e(this, R.id.tool_bar) as SimpleToolbar

val Activity.tv_add_info: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_add_info) as TextView }

val Fragment.tv_add_info: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_add_info) as TextView }

val AndroidExtensionsBase.tv_add_info: TextView
  get() = e(this, R.id.tv_add_info) as TextView

val Activity.tv_tip: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_tip) as TextView }

val Fragment.tv_tip: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_tip) as TextView }

val AndroidExtensionsBase.tv_tip: TextView
  get() = e(this, R.id.tv_tip) as TextView

/**
 * The cast to Button runs on whatever e returns for btn_sign, so a layout declaring that id with
 * another widget class makes this throw ClassCastException.
 */
val Activity.btn_sign: Button
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_sign) as Button }

val Fragment.btn_sign: Button
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_sign) as Button }

val AndroidExtensionsBase.btn_sign: Button
  get() = e(this, R.id.btn_sign) as Button

val Activity.cl_sign: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.cl_sign) as ConstraintLayout }

val Fragment.cl_sign: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.cl_sign) as ConstraintLayout }

val AndroidExtensionsBase.cl_sign: ConstraintLayout
  get() = e(this, R.id.cl_sign) as ConstraintLayout

/**
 * The value from e is returned without any cast, so it must already fit View, and callers see only
 * View members.
 */
val Activity.divider_one: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.divider_one) }

val Fragment.divider_one: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.divider_one) }

val AndroidExtensionsBase.divider_one: View
  get() = e(this, R.id.divider_one)

/**
 * Like divider_one, this is uncast, and callers wanting a specific subclass must cast it
 * themselves.
 */
val Activity.divider_two: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.divider_two) }

val Fragment.divider_two: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.divider_two) }

val AndroidExtensionsBase.divider_two: View
  get() = e(this, R.id.divider_two)

/**
 * EditText is a subclass of TextView, so if the view under this id were only a TextView, the cast
 * would fail at run time.
 */
val Activity.et_account: EditText
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.et_account) as EditText }

val Fragment.et_account: EditText
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.et_account) as EditText }

val AndroidExtensionsBase.et_account: EditText
  get() = e(this, R.id.et_account) as EditText

val Activity.et_account_bank: EditText
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.et_account_bank) as EditText }

val Fragment.et_account_bank: EditText
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.et_account_bank) as EditText }

val AndroidExtensionsBase.et_account_bank: EditText
  get() = e(this, R.id.et_account_bank) as EditText

val Activity.et_account_name: EditText
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.et_account_name) as EditText }

val Fragment.et_account_name: EditText
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.et_account_name) as EditText }

val AndroidExtensionsBase.et_account_name: EditText
  get() = e(this, R.id.et_account_name) as EditText

val Activity.ll_acconut: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_acconut) as LinearLayout }

val Fragment.ll_acconut: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_acconut) as LinearLayout }

val AndroidExtensionsBase.ll_acconut: LinearLayout
  get() = e(this, R.id.ll_acconut) as LinearLayout

/**
 * Last group in the file; new ids follow the same three-property pattern, with the Activity and
 * Fragment forms delegating through the cast.
 */
val Activity.ll_acconut_bank: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_acconut_bank) as LinearLayout }

val Fragment.ll_acconut_bank: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.ll_acconut_bank) as LinearLayout }

val AndroidExtensionsBase.ll_acconut_bank: LinearLayout
  get() = e(this, R.id.ll_acconut_bank) as LinearLayout
