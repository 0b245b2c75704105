/*
 * Exposes the roommate-info layout's views (two LinearLayouts, two TextViews, four dividers, three
 * EditTexts and two FixTextViews) as extension properties on Activity, Fragment and
 * AndroidExtensionsBase. Every getter sends the receiver and the R.id value to `e`; typed
 * properties then cast the result, while the dividers return it as a plain View. The Activity and
 * Fragment forms first cast the receiver to AndroidExtensionsBase, so they work only on classes
 * implementing it. No getter stores anything, so each read repeats the call to `e`.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_roommate_info

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.lifemodule.R

val Activity.ll_occupation_status_info: LinearLayout
    get() {
        // A ClassCastException here means the Activity lacks AndroidExtensionsBase; a second one
        // on the result means the id names a view of another class.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_occupation_status_info) as LinearLayout
    }

val Fragment.ll_occupation_status_info: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_occupation_status_info) as LinearLayout
    }

/**
 * Called directly on the base, so the receiver needs no cast.
 */
val AndroidExtensionsBase.ll_occupation_status_info: LinearLayout
    get() = e(this, R.id.ll_occupation_status_info) as LinearLayout

val Activity.ll_roommate_info: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_roommate_info) as LinearLayout
    }

val Fragment.ll_roommate_info: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_roommate_info) as LinearLayout
    }

val AndroidExtensionsBase.ll_roommate_info: LinearLayout
    get() = e(this, R.id.ll_roommate_info) as LinearLayout

/**
 * Same name as tv_next in the other layout packages; with wildcard imports of two of them the
 * reference becomes ambiguous.
 */
val Activity.tv_next: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_next) as TextView
    }

val Fragment.tv_next: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_next) as TextView
    }

val AndroidExtensionsBase.tv_next: TextView
    get() = e(this, R.id.tv_next) as TextView

val Activity.tv_roommate_tips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_roommate_tips) as TextView
    }

val Fragment.tv_roommate_tips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_roommate_tips) as TextView
    }

val AndroidExtensionsBase.tv_roommate_tips: TextView
    get() = e(this, R.id.tv_roommate_tips) as TextView

val Activity.divider: View
    get() {
        // No cast follows `e`, so its result is returned as whatever View it is; unlike the typed
        // getters, this one adds no runtime type check.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider)
    }

val Fragment.divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider)
    }

val AndroidExtensionsBase.divider: View
    get() = e(this, R.id.divider)

/**
 * The numbered dividers repeat the same pattern and differ only by id; R.id.divider_four must
 * exist in the lifemodule R class for this to compile.
 */
val Activity.divider_four: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider_four)
    }

val Fragment.divider_four: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider_four)
    }

val AndroidExtensionsBase.divider_four: View
    get() = e(this, R.id.divider_four)

val Activity.divider_three: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider_three)
    }

val Fragment.divider_three: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider_three)
    }

val AndroidExtensionsBase.divider_three: View
    get() = e(this, R.id.divider_three)

val Activity.divider_two: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider_two)
    }

val Fragment.divider_two: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider_two)
    }

val AndroidExtensionsBase.divider_two: View
    get() = e(this, R.id.divider_two)

/**
 * The EditText is looked up again on every read, so text typed into it is read from the live
 * widget, not from a copy held here.
 */
val Activity.et_emergency_person_mobile: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_emergency_person_mobile) as EditText
    }

val Fragment.et_emergency_person_mobile: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_emergency_person_mobile) as EditText
    }

val AndroidExtensionsBase.et_emergency_person_mobile: EditText
    get() = e(this, R.id.et_emergency_person_mobile) as EditText

val Activity.et_emergency_person_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_emergency_person_name) as EditText
    }

val Fragment.et_emergency_person_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_emergency_person_name) as EditText
    }

val AndroidExtensionsBase.et_emergency_person_name: EditText
    get() = e(this, R.id.et_emergency_person_name) as EditText

/**
 * Like the other EditText getters, this depends on the cast; an id that maps to a plain TextView
 * in the layout would throw here.
 */
val Activity.et_living_person: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_living_person) as EditText
    }

val Fragment.et_living_person: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_living_person) as EditText
    }

val AndroidExtensionsBase.et_living_person: EditText
    get() = e(this, R.id.et_living_person) as EditText

/**
 * FixTextView comes from componentmodule while the id comes from lifemodule's R, so this file
 * links both modules; the cast fails if the view returned is not a FixTextView or subclass.
 */
val Activity.ftv_emergency_person_relation: FixTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ftv_emergency_person_relation) as FixTextView
    }

/**
 * Fragment variant: same receiver cast precondition as the Activity form above.
 */
val Fragment.ftv_emergency_person_relation: FixTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ftv_emergency_person_relation) as FixTextView
    }

val AndroidExtensionsBase.ftv_emergency_person_relation: FixTextView
    get() = e(this, R.id.ftv_emergency_person_relation) as FixTextView

val Activity.ftv_occupation: FixTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ftv_occupation) as FixTextView
    }

val Fragment.ftv_occupation: FixTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ftv_occupation) as FixTextView
    }

/**
 * Base-receiver form of ftv_occupation; only the result cast is checked.
 */
val AndroidExtensionsBase.ftv_occupation: FixTextView
    get() = e(this, R.id.ftv_occupation) as FixTextView
