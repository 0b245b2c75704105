/*
 * Exposes the views of the evaluation-creation layout as typed, read-only extension properties,
 * each keyed by an id from the minemodule R class. Every property is defined three times, on
 * Activity, on Fragment and on AndroidExtensionsBase, and every getter ends in the same call: e is
 * invoked with the AndroidExtensionsBase object as both its receiver and its first argument. The
 * result is then cast to the declared widget class. The Activity and Fragment getters first cast
 * their receiver to AndroidExtensionsBase, so a host that does not implement it throws
 * ClassCastException on the first read. Nothing is stored in this file, and each read calls e
 * again.
 */
package kotlinx.android.synthetic.main.activity_eval_create

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.minemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase; views come from its cached lookup.

val Activity.rb_landlord_service: RatingBar
  get() {
    // This unchecked cast runs before any lookup, so an Activity that lacks AndroidExtensionsBase
    // fails here rather than inside e.
    val base = this as AndroidExtensionsBase
    // The cast to the non-null RatingBar throws if e returns null, or if the view registered under
    // rb_landlord_service is of another class.
    return base.e(base, R.id.rb_landlord_service) as RatingBar
  }

/**
 * The Fragment twin has the same body and differs only in its receiver, so a change to the id or
 * the widget class must be made here, in the Activity getter and in the AndroidExtensionsBase
 * getter.
 */
val Fragment.rb_landlord_service: RatingBar
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_landlord_service) as RatingBar
  }

val Activity.tvHouseEvalInfo: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvHouseEvalInfo) as TextView
  }

val Fragment.tvHouseEvalInfo: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvHouseEvalInfo) as TextView
  }

val Activity.tvLandlordEvalInfo: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvLandlordEvalInfo) as TextView
  }

val Fragment.tvLandlordEvalInfo: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvLandlordEvalInfo) as TextView
  }

val Activity.tvTip: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTip) as TextView
  }

val Fragment.tvTip: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTip) as TextView
  }

/**
 * The name starts with tv, but the declared class is EditText. The cast must match the widget in
 * the layout, or every read throws ClassCastException.
 */
val Activity.tv_comments: EditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_comments) as EditText
  }

val Fragment.tv_comments: EditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_comments) as EditText
  }

val Activity.tv_eva: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_eva) as TextView
  }

val Fragment.tv_eva: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_eva) as TextView
  }

val Activity.tv_eval_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_eval_title) as TextView
  }

val Fragment.tv_eval_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_eval_title) as TextView
  }

val Activity.tv_upload_pic: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_upload_pic) as TextView
  }

val Fragment.tv_upload_pic: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_upload_pic) as TextView
  }

/**
 * The getter returns the Button itself and attaches no listener; click handling is up to the
 * caller.
 */
val Activity.btn_submit: Button
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_submit) as Button
  }

val Fragment.btn_submit: Button
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_submit) as Button
  }

val Activity.cl_eval: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_eval) as ConstraintLayout
  }

val Fragment.cl_eval: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_eval) as ConstraintLayout
  }

/**
 * Typed as RecyclerView, so callers can set an adapter and layout manager directly without
 * casting.
 */
val Activity.eval_photo: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.eval_photo) as RecyclerView
  }

val Fragment.eval_photo: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.eval_photo) as RecyclerView
  }

/**
 * Typed as FlexboxLayout from the flexbox library, so the widget in the layout must be that class
 * or a subclass of it.
 */
val Activity.fblHouseTag: FlexboxLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fblHouseTag) as FlexboxLayout
  }

val Fragment.fblHouseTag: FlexboxLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fblHouseTag) as FlexboxLayout
  }

val Activity.fblLandlordTag: FlexboxLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fblLandlordTag) as FlexboxLayout
  }

val Fragment.fblLandlordTag: FlexboxLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fblLandlordTag) as FlexboxLayout
  }

/**
 * A Guideline is a ConstraintLayout helper, and the returned object is cast exactly to that class.
 */
val Activity.guideline: Guideline
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.guideline) as Guideline
  }

val Fragment.guideline: Guideline
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.guideline) as Guideline
  }

val Activity.iv_eval: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_eval) as ImageView
  }

val Fragment.iv_eval: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_eval) as ImageView
  }

/**
 * iv_upload and iv_eval share ImageView as their type, so swapping the two ids would still compile
 * and cast without error.
 */
val Activity.iv_upload: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_upload) as ImageView
  }

val Fragment.iv_upload: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_upload) as ImageView
  }

val Activity.rb_household_facility: RatingBar
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_household_facility) as RatingBar
  }

val Fragment.rb_household_facility: RatingBar
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_household_facility) as RatingBar
  }

/**
 * From here on, the same ids are exposed directly on AndroidExtensionsBase, so callers that
 * already hold that type skip the receiver cast. The call shape, e(this, id), is the same one the
 * Activity and Fragment getters build.
 */
val AndroidExtensionsBase.rb_household_facility: RatingBar
  get() = e(this, R.id.rb_household_facility) as RatingBar

val AndroidExtensionsBase.rb_landlord_service: RatingBar
  get() = e(this, R.id.rb_landlord_service) as RatingBar

val AndroidExtensionsBase.tvHouseEvalInfo: TextView
  get() = e(this, R.id.tvHouseEvalInfo) as TextView

val AndroidExtensionsBase.tvLandlordEvalInfo: TextView
  get() = e(this, R.id.tvLandlordEvalInfo) as TextView

val AndroidExtensionsBase.tvTip: TextView
  get() = e(this, R.id.tvTip) as TextView

/**
 * This must stay EditText, in line with both tv_comments getters above, so the same view reads as
 * the same type through any receiver.
 */
val AndroidExtensionsBase.tv_comments: EditText
  get() = e(this, R.id.tv_comments) as EditText

val AndroidExtensionsBase.tv_eva: TextView
  get() = e(this, R.id.tv_eva) as TextView

val AndroidExtensionsBase.tv_eval_title: TextView
  get() = e(this, R.id.tv_eval_title) as TextView

val AndroidExtensionsBase.tv_upload_pic: TextView
  get() = e(this, R.id.tv_upload_pic) as TextView

val AndroidExtensionsBase.btn_submit: Button
  get() = e(this, R.id.btn_submit) as Button

/**
 * cl_eval is cast to ConstraintLayout in all three definitions. Changing the layout's root class
 * needs all three edited.
 */
val AndroidExtensionsBase.cl_eval: ConstraintLayout
  get() = e(this, R.id.cl_eval) as ConstraintLayout

val AndroidExtensionsBase.eval_photo: RecyclerView
  get() = e(this, R.id.eval_photo) as RecyclerView

val AndroidExtensionsBase.fblHouseTag: FlexboxLayout
  get() = e(this, R.id.fblHouseTag) as FlexboxLayout

val AndroidExtensionsBase.fblLandlordTag: FlexboxLayout
  get() = e(this, R.id.fblLandlordTag) as FlexboxLayout

/**
 * guideline resolves through the same R.id.guideline constant as its Activity and Fragment
 * versions.
 */
val AndroidExtensionsBase.guideline: Guideline
  get() = e(this, R.id.guideline) as Guideline

val AndroidExtensionsBase.iv_eval: ImageView
  get() = e(this, R.id.iv_eval) as ImageView

/**
 * This is the last definition. Each id appears once per receiver, giving three getters per view
 * across the whole file.
 */
val AndroidExtensionsBase.iv_upload: ImageView
  get() = e(this, R.id.iv_upload) as ImageView
