/*
 * Exposes each widget of the repair order feedback layout as a typed property on Activity,
 * Fragment and AndroidExtensionsBase receivers. Every id gets three getters that all end in the
 * same findViewByIdCached call, with the receiver passed both as the extension base and as the
 * owner argument. The Activity and Fragment forms first cast themselves to AndroidExtensionsBase,
 * so they work only on hosts that implement that interface. No getter keeps state of its own, and
 * each read makes the lookup call again.
 */
package kotlinx.android.synthetic.main.item_repair_order_feedback

import android.app.Activity
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.lifemodule.R

/**
 * This is a plain Kotlin as cast, so reading it on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException instead of returning null.
 */
public val Activity.clRepairOrderEval
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_repair_order_eval)

/**
 * The Fragment form has the same cast requirement as the Activity form above, and the Fragment
 * itself is the owner argument.
 */
public val Fragment.clRepairOrderEval
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_repair_order_eval)

/**
 * No cast is needed here because the receiver already has the extension base type, and ids resolve
 * against the life module's R imported above.
 */
public val AndroidExtensionsBase.clRepairOrderEval
  get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_repair_order_eval)

/**
 * The six CheckedTextView getters from here on differ only in id, and each pair, such as has and
 * not charge, uses separate ids, so nothing in this file links their checked states.
 */
public val Activity.ctvHasCharge
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckedTextView>(this, R.id.ctv_has_charge)

public val Fragment.ctvHasCharge
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckedTextView>(this, R.id.ctv_has_charge)

public val AndroidExtensionsBase.ctvHasCharge
  get() = findViewByIdCached<CheckedTextView>(this, R.id.ctv_has_charge)

public val Activity.ctvHasRepair
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckedTextView>(this, R.id.ctv_has_repair)

public val Fragment.ctvHasRepair
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckedTextView>(this, R.id.ctv_has_repair)

public val AndroidExtensionsBase.ctvHasRepair
  get() = findViewByIdCached<CheckedTextView>(this, R.id.ctv_has_repair)

public val Activity.ctvNotCharge
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckedTextView>(this, R.id.ctv_not_charge)

public val Fragment.ctvNotCharge
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckedTextView>(this, R.id.ctv_not_charge)

public val AndroidExtensionsBase.ctvNotCharge
  get() = findViewByIdCached<CheckedTextView>(this, R.id.ctv_not_charge)

public val Activity.ctvNotRepair
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckedTextView>(this, R.id.ctv_not_repair)

public val Fragment.ctvNotRepair
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckedTextView>(this, R.id.ctv_not_repair)

public val AndroidExtensionsBase.ctvNotRepair
  get() = findViewByIdCached<CheckedTextView>(this, R.id.ctv_not_repair)

public val Activity.ctvRepairBad
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckedTextView>(this, R.id.ctv_repair_bad)

public val Fragment.ctvRepairBad
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckedTextView>(this, R.id.ctv_repair_bad)

public val AndroidExtensionsBase.ctvRepairBad
  get() = findViewByIdCached<CheckedTextView>(this, R.id.ctv_repair_bad)

public val Activity.ctvRepairFine
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckedTextView>(this, R.id.ctv_repair_fine)

public val Fragment.ctvRepairFine
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckedTextView>(this, R.id.ctv_repair_fine)

public val AndroidExtensionsBase.ctvRepairFine
  get() = findViewByIdCached<CheckedTextView>(this, R.id.ctv_repair_fine)

/**
 * The type argument is plain View, so callers get no subclass methods from this getter.
 */
public val Activity.divider
  get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider)

public val Fragment.divider
  get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider)

public val AndroidExtensionsBase.divider
  get() = findViewByIdCached<View>(this, R.id.divider)

public val Activity.etInputCharge
  get() = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.et_input_charge)

public val Fragment.etInputCharge
  get() = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.et_input_charge)

public val AndroidExtensionsBase.etInputCharge
  get() = findViewByIdCached<EditText>(this, R.id.et_input_charge)

public val Activity.llInputCharge
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_input_charge)

public val Fragment.llInputCharge
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_input_charge)

public val AndroidExtensionsBase.llInputCharge
  get() = findViewByIdCached<LinearLayout>(this, R.id.ll_input_charge)

/**
 * This RatingBar is the component module's own class imported above, not android.widget.RatingBar,
 * so callers get that class's API.
 */
public val Activity.rbServiceAttitude
  get() = (this as AndroidExtensionsBase).findViewByIdCached<RatingBar>(this, R.id.rb_service_attitude)

public val Fragment.rbServiceAttitude
  get() = (this as AndroidExtensionsBase).findViewByIdCached<RatingBar>(this, R.id.rb_service_attitude)

public val AndroidExtensionsBase.rbServiceAttitude
  get() = findViewByIdCached<RatingBar>(this, R.id.rb_service_attitude)

public val Activity.tvEvalTip
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_eval_tip)

public val Fragment.tvEvalTip
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_eval_tip)

public val AndroidExtensionsBase.tvEvalTip
  get() = findViewByIdCached<TextView>(this, R.id.tv_eval_tip)

/**
 * The TextView getters from here to the end share one shape with tvEvalTip above and differ only
 * in id.
 */
public val Activity.tvRepairContentTitle
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_repair_content_title)

public val Fragment.tvRepairContentTitle
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_repair_content_title)

public val AndroidExtensionsBase.tvRepairContentTitle
  get() = findViewByIdCached<TextView>(this, R.id.tv_repair_content_title)

public val Activity.tvRepairDesc
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_repair_desc)

public val Fragment.tvRepairDesc
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_repair_desc)

public val AndroidExtensionsBase.tvRepairDesc
  get() = findViewByIdCached<TextView>(this, R.id.tv_repair_desc)

public val Activity.tvRepairTime
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_repair_time)

public val Fragment.tvRepairTime
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_repair_time)

/**
 * Like every getter in this file, this one repeats the lookup call on each read, so code that uses
 * the view many times in a row can hold the result in a local val.
 */
public val AndroidExtensionsBase.tvRepairTime
  get() = findViewByIdCached<TextView>(this, R.id.tv_repair_time)
