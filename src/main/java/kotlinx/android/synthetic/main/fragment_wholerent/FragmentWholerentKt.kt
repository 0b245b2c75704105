/*
 * Gives typed access to the views of one form layout, with one property per view id, from an
 * Activity, a Fragment or any AndroidExtensionsBase host. Each id has three getters. The Activity
 * and Fragment getters cast the receiver to AndroidExtensionsBase and then make the same e call as
 * the AndroidExtensionsBase getter, passing the host both as receiver and as first argument.
 * Nothing is stored in this file, so every read repeats that call. A receiver that does not
 * implement AndroidExtensionsBase makes every getter throw ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_wholerent

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Views are resolved through the host's cached lookup, with the host itself as owner.

val Activity.radioGroup: RadioGroup
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.radioGroup) }

/**
 * A Fragment can be cast here only when its concrete class also implements AndroidExtensionsBase.
 * The cast is checked on each read, so a mismatch fails at the first property access, not when the
 * fragment is created.
 */
val Fragment.radioGroup: RadioGroup
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.radioGroup) }

/**
 * The Activity and Fragment getters reduce to this form. Calling it directly on a receiver already
 * typed as AndroidExtensionsBase skips the cast.
 */
val AndroidExtensionsBase.radioGroup: RadioGroup
    get() = e(this, R.id.radioGroup)

/**
 * Each RadioButton getter returns its button by its own id, independently of radioGroup. Nothing
 * here links a button to the group.
 */
val Activity.rbElevator: RadioButton
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rbElevator) }

val Fragment.rbElevator: RadioButton
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rbElevator) }

val AndroidExtensionsBase.rbElevator: RadioButton
    get() = e(this, R.id.rbElevator)

val Activity.rbStairs: RadioButton
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rbStairs) }

val Fragment.rbStairs: RadioButton
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rbStairs) }

val AndroidExtensionsBase.rbStairs: RadioButton
    get() = e(this, R.id.rbStairs)

/**
 * recyclerlist and publish_house_photo are both RecyclerView getters but use separate ids, so each
 * returns a different list view.
 */
val Activity.recyclerlist: RecyclerView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.recyclerlist) }

val Fragment.recyclerlist: RecyclerView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.recyclerlist) }

val AndroidExtensionsBase.recyclerlist: RecyclerView
    get() = e(this, R.id.recyclerlist)

val Activity.tvDate: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvDate) }

val Fragment.tvDate: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvDate) }

val AndroidExtensionsBase.tvDate: TextView
    get() = e(this, R.id.tvDate)

val Activity.tvHouseType: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvHouseType) }

val Fragment.tvHouseType: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvHouseType) }

val AndroidExtensionsBase.tvHouseType: TextView
    get() = e(this, R.id.tvHouseType)

/**
 * The property name keeps the id's underscore spelling, so btn_commit, et_house_desc and
 * publish_house_photo must be written exactly as the id is.
 */
val Activity.btn_commit: Button
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.btn_commit) }

val Fragment.btn_commit: Button
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.btn_commit) }

val AndroidExtensionsBase.btn_commit: Button
    get() = e(this, R.id.btn_commit)

/**
 * EditText getters return the field itself, not its text. Callers read or set the content through
 * the returned view each time.
 */
val Activity.etAllAreas: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.etAllAreas) }

val Fragment.etAllAreas: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.etAllAreas) }

val AndroidExtensionsBase.etAllAreas: EditText
    get() = e(this, R.id.etAllAreas)

val Activity.etAllFloor: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.etAllFloor) }

val Fragment.etAllFloor: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.etAllFloor) }

val AndroidExtensionsBase.etAllFloor: EditText
    get() = e(this, R.id.etAllFloor)

val Activity.etFloor: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.etFloor) }

val Fragment.etFloor: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.etFloor) }

val AndroidExtensionsBase.etFloor: EditText
    get() = e(this, R.id.etFloor)

val Activity.etPrice: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.etPrice) }

val Fragment.etPrice: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.etPrice) }

val AndroidExtensionsBase.etPrice: EditText
    get() = e(this, R.id.etPrice)

val Activity.et_house_desc: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.et_house_desc) }

val Fragment.et_house_desc: EditText
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.et_house_desc) }

val AndroidExtensionsBase.et_house_desc: EditText
    get() = e(this, R.id.et_house_desc)

val Activity.llDate: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.llDate) }

val Fragment.llDate: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.llDate) }

val AndroidExtensionsBase.llDate: LinearLayout
    get() = e(this, R.id.llDate)

val Activity.llHouseType: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.llHouseType) }

val Fragment.llHouseType: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.llHouseType) }

val AndroidExtensionsBase.llHouseType: LinearLayout
    get() = e(this, R.id.llHouseType)

val Activity.publish_house_photo: RecyclerView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.publish_house_photo) }

val Fragment.publish_house_photo: RecyclerView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.publish_house_photo) }

/**
 * This is the last id in the list. Adding a view means adding all three getters (Activity,
 * Fragment and AndroidExtensionsBase) with the same id and type, so the receivers stay in step.
 */
val AndroidExtensionsBase.publish_house_photo: RecyclerView
    get() = e(this, R.id.publish_house_photo)
