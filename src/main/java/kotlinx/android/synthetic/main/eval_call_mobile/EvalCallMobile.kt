/*
 * Gives each view id three read-only extension properties, on Activity, Fragment and
 * AndroidExtensionsBase, all resolved through the house module's R class. The Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and then make the same e(this, id)
 * call as the third variant, so every lookup for a given id ends in one call. None of these
 * properties has a backing field, so each read runs its getter again, and the type argument given
 * to e decides the static type callers receive.
 */
package kotlinx.android.synthetic.main.eval_call_mobile

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Activities and Fragments are expected to implement AndroidExtensionsBase, which caches the view lookups.

val Activity.cl_eval
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.cl_eval)
/**
 * The cast is an unchecked `as`, so reading this from a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException instead of returning null.
 */
val Fragment.cl_eval
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.cl_eval)
/**
 * This variant needs no cast because the receiver already has e; the Activity and Fragment getters
 * reduce to this same call with themselves as the first argument.
 */
val AndroidExtensionsBase.cl_eval
    get() = e<LinearLayout>(this, R.id.cl_eval)

/**
 * The three variants for an id must share the same type argument; changing the widget for cl_tip
 * in the layout means updating all three together.
 */
val Activity.cl_tip
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_tip)
val Fragment.cl_tip
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_tip)
val AndroidExtensionsBase.cl_tip
    get() = e<ConstraintLayout>(this, R.id.cl_tip)

/**
 * Every read of btn_commit calls e again rather than holding the result in a field.
 */
val Activity.btn_commit
    get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.btn_commit)
val Fragment.btn_commit
    get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.btn_commit)
val AndroidExtensionsBase.btn_commit
    get() = e<Button>(this, R.id.btn_commit)

val Activity.iv_close_eval
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_close_eval)
val Fragment.iv_close_eval
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_close_eval)
val AndroidExtensionsBase.iv_close_eval
    get() = e<ImageView>(this, R.id.iv_close_eval)

/**
 * Typed as EditText, so callers can read and edit the entered text without casting.
 */
val Activity.detaillist_report_et
    get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.detaillist_report_et)
val Fragment.detaillist_report_et
    get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.detaillist_report_et)
val AndroidExtensionsBase.detaillist_report_et
    get() = e<EditText>(this, R.id.detaillist_report_et)

/**
 * bottom_view and top_view are typed as plain View, so callers get only View members unless they
 * cast.
 */
val Activity.bottom_view
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.bottom_view)
val Fragment.bottom_view
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.bottom_view)
val AndroidExtensionsBase.bottom_view
    get() = e<View>(this, R.id.bottom_view)

val Activity.top_view
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.top_view)
val Fragment.top_view
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.top_view)
val AndroidExtensionsBase.top_view
    get() = e<View>(this, R.id.top_view)

val Activity.tv_eval
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_eval)
val Fragment.tv_eval
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_eval)
val AndroidExtensionsBase.tv_eval
    get() = e<TextView>(this, R.id.tv_eval)

/**
 * cb_satisfied, cb_normal and cb_unsatisfy are separate CheckBox properties, and nothing here
 * links them, so any rule about which ones may be checked together lives in the calling code.
 */
val Activity.cb_satisfied
    get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_satisfied)
val Fragment.cb_satisfied
    get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_satisfied)
val AndroidExtensionsBase.cb_satisfied
    get() = e<CheckBox>(this, R.id.cb_satisfied)

val Activity.cb_normal
    get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_normal)
val Fragment.cb_normal
    get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_normal)
val AndroidExtensionsBase.cb_normal
    get() = e<CheckBox>(this, R.id.cb_normal)

val Activity.cb_unsatisfy
    get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_unsatisfy)
val Fragment.cb_unsatisfy
    get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_unsatisfy)
val AndroidExtensionsBase.cb_unsatisfy
    get() = e<CheckBox>(this, R.id.cb_unsatisfy)

/**
 * The tv_ properties below repeat the same three-variant pattern with TextView as the type
 * argument.
 */
val Activity.tv_satisfied
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_satisfied)
val Fragment.tv_satisfied
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_satisfied)
val AndroidExtensionsBase.tv_satisfied
    get() = e<TextView>(this, R.id.tv_satisfied)

val Activity.tv_normal
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_normal)
val Fragment.tv_normal
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_normal)
val AndroidExtensionsBase.tv_normal
    get() = e<TextView>(this, R.id.tv_normal)

val Activity.tv_unsatisfy
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_unsatisfy)
val Fragment.tv_unsatisfy
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_unsatisfy)
val AndroidExtensionsBase.tv_unsatisfy
    get() = e<TextView>(this, R.id.tv_unsatisfy)

/**
 * Typed as GridView, so callers can attach an adapter directly.
 */
val Activity.gv_singlechoice
    get() = (this as AndroidExtensionsBase).e<GridView>(this, R.id.gv_singlechoice)
val Fragment.gv_singlechoice
    get() = (this as AndroidExtensionsBase).e<GridView>(this, R.id.gv_singlechoice)
val AndroidExtensionsBase.gv_singlechoice
    get() = e<GridView>(this, R.id.gv_singlechoice)

/**
 * v_devider is spelled as it stands in R.id; renaming the property alone would leave the id
 * reference unchanged, so both must match the layout.
 */
val Activity.v_devider
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.v_devider)
val Fragment.v_devider
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.v_devider)
val AndroidExtensionsBase.v_devider
    get() = e<View>(this, R.id.v_devider)
