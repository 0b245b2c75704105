/*
 * Typed extension properties for the widgets of one layout, each id offered on Activity, on
 * Fragment and on AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it, with a lifemodule resource id, to its e method. The third
 * form calls e directly. These properties have no backing field, so every read repeats the call.
 * The result of e is then force-cast to the declared widget type.
 */
package kotlinx.android.synthetic.main.dialog_repair_detail_eval

import android.app.Activity
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.RatingBar

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase; the receiver
 * is both the target of e and its first argument.
 */
val Activity.tv_has_charge_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.tv_has_charge_tip) as TextView

/**
 * The Fragment itself, not its Activity, is cast and passed, so the Fragment class must implement
 * AndroidExtensionsBase.
 */
val Fragment.tv_has_charge_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.tv_has_charge_tip) as TextView

val Activity.tv_has_repair_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.tv_has_repair_tip) as TextView

val Fragment.tv_has_repair_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.tv_has_repair_tip) as TextView

/**
 * Keeping the returned view in a local avoids repeating the lookup when it is read several times
 * in one method.
 */
val Activity.tv_repair_title: TextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.tv_repair_title) as TextView

val Fragment.tv_repair_title: TextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.tv_repair_title) as TextView

/**
 * The non-null as cast throws when e returns null or a view of another type; no getter here yields
 * a nullable value.
 */
val Activity.btn_commit: Button
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.btn_commit) as Button

val Fragment.btn_commit: Button
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.btn_commit) as Button

/**
 * The has and not pairs are separate views with distinct ids; these getters do nothing to link
 * their checked states.
 */
val Activity.ctv_has_charge: CheckedTextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.ctv_has_charge) as CheckedTextView

val Fragment.ctv_has_charge: CheckedTextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.ctv_has_charge) as CheckedTextView

val Activity.ctv_has_repair: CheckedTextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.ctv_has_repair) as CheckedTextView

val Fragment.ctv_has_repair: CheckedTextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.ctv_has_repair) as CheckedTextView

val Activity.ctv_not_charge: CheckedTextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.ctv_not_charge) as CheckedTextView

val Fragment.ctv_not_charge: CheckedTextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.ctv_not_charge) as CheckedTextView

val Activity.ctv_not_repair: CheckedTextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.ctv_not_repair) as CheckedTextView

val Fragment.ctv_not_repair: CheckedTextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.ctv_not_repair) as CheckedTextView

/**
 * Returns the EditText view only; any reading or parsing of its text happens in callers.
 */
val Activity.et_input_charge: EditText
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.et_input_charge) as EditText

val Fragment.et_input_charge: EditText
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.et_input_charge) as EditText

/**
 * Changing the widget type bound to this id breaks this cast at run time rather than at compile
 * time.
 */
val Activity.ll_input_charge: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.ll_input_charge) as LinearLayout

val Fragment.ll_input_charge: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.ll_input_charge) as LinearLayout

/**
 * Casts to the componentmodule RatingBar, not android.widget.RatingBar, so a view of the platform
 * class at this id would fail the cast.
 */
val Activity.rb_service_attitude: RatingBar
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.rb_service_attitude) as RatingBar

val Fragment.rb_service_attitude: RatingBar
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.rb_service_attitude) as RatingBar

val Activity.tv_eval_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.tv_eval_tip) as TextView

val Fragment.tv_eval_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this,
            com.bradevik.elvalio.lifemodule.R.id.tv_eval_tip) as TextView

/**
 * Receiver-typed form for code that already holds an AndroidExtensionsBase; with no receiver cast,
 * only the cast of e's result can fail.
 */
val com.kanyun.kace.AndroidExtensionsBase.tv_eval_tip: TextView
    get() = this.e(this, com.bradevik.elvalio.lifemodule.R.id.tv_eval_tip) as TextView

val com.kanyun.kace.AndroidExtensionsBase.tv_has_charge_tip: TextView
    get() = this.e(this, com.bradevik.elvalio.lifemodule.R.id.tv_has_charge_tip) as TextView

val com.kanyun.kace.AndroidExtensionsBase.tv_has_repair_tip: TextView
    get() = this.e(this, com.bradevik.elvalio.lifemodule.R.id.tv_has_repair_tip) as TextView

val com.kanyun.kace.AndroidExtensionsBase.tv_repair_title: TextView
    get() = this.e(this, com.bradevik.elvalio.lifemodule.R.id.tv_repair_title) as TextView

val com.kanyun.kace.AndroidExtensionsBase.btn_commit: Button
    get() = this.e(this, com.bradevik.elvalio.lifemodule.R.id.btn_commit) as Button

/**
 * Resolves through e with the same id as the Activity and Fragment ctv_has_charge getters, minus
 * the receiver cast.
 */
val com.kanyun.kace.AndroidExtensionsBase.ctv_has_charge: CheckedTextView
    get() = this.e(this, com.bradevik.elvalio.lifemodule.R.id.ctv_has_charge) as CheckedTextView

val com.kanyun.kace.AndroidExtensionsBase.ctv_has_repair: CheckedTextView
    get() = this.e(this, com.bradevik.elvalio.lifemodule.R.id.ctv_has_repair) as CheckedTextView

val com.kanyun.kace.AndroidExtensionsBase.ctv_not_charge: CheckedTextView
    get() = this.e(this, com.bradevik.elvalio.lifemodule.R.id.ctv_not_charge) as CheckedTextView

val com.kanyun.kace.AndroidExtensionsBase.ctv_not_repair: CheckedTextView
    get() = this.e(this, com.bradevik.elvalio.lifemodule.R.id.ctv_not_repair) as CheckedTextView

val com.kanyun.kace.AndroidExtensionsBase.et_input_charge: EditText
    get() = this.e(this, com.bradevik.elvalio.lifemodule.R.id.et_input_charge) as EditText

val com.kanyun.kace.AndroidExtensionsBase.ll_input_charge: LinearLayout
    get() = this.e(this, com.bradevik.elvalio.lifemodule.R.id.ll_input_charge) as LinearLayout

/**
 * Like the Activity and Fragment versions, this casts to the componentmodule RatingBar imported
 * above.
 */
val com.kanyun.kace.AndroidExtensionsBase.rb_service_attitude: RatingBar
    get() = this.e(this, com.bradevik.elvalio.lifemodule.R.id.rb_service_attitude) as RatingBar
