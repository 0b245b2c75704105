/*
 * Gives typed, nullable access to the widgets of the join-rent layout from any View that contains
 * them. Each property calls findViewById on the receiver with a fixed id and casts the result to
 * the declared widget type. The lookup runs again on every read and searches the receiver and its
 * descendants, so the properties share no state and can be read in any order. A read yields null
 * when no view with that id is found. It throws ClassCastException if the view found is not of the
 * declared type.
 */
package kotlinx.android.synthetic.main.fragment_joinrent.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.housemodule.R

/**
 * On a view whose subtree lacks this id, the read returns null rather than failing, so callers
 * must handle null for each widget.
 */
val View.publish_house_photo: RecyclerView?
    get() = (this.findViewById(R.id.publish_house_photo) as RecyclerView?)
val View.tvRoom: TextView?
    get() = (this.findViewById(R.id.tvRoom) as TextView?)

val View.etPrice: EditText?
    get() = (this.findViewById(R.id.etPrice) as EditText?)

val View.et_house_desc: EditText?
    get() = (this.findViewById(R.id.et_house_desc) as EditText?)

val View.recyclerlist_public: RecyclerView?
    get() = (this.findViewById(R.id.recyclerlist_public) as RecyclerView?)

val View.recyclerlist_protected: RecyclerView?
    get() = (this.findViewById(R.id.recyclerlist_protected) as RecyclerView?)

val View.rgRoom: RadioGroup?
    get() = (this.findViewById(R.id.rgRoom) as RadioGroup?)

val View.etAllFloor: EditText?
    get() = (this.findViewById(R.id.etAllFloor) as EditText?)

val View.etFloor: EditText?
    get() = (this.findViewById(R.id.etFloor) as EditText?)

val View.etAllAreas: EditText?
    get() = (this.findViewById(R.id.etAllAreas) as EditText?)

val View.etAreas: EditText?
    get() = (this.findViewById(R.id.etAreas) as EditText?)

val View.etNumber: EditText?
    get() = (this.findViewById(R.id.etNumber) as EditText?)

val View.llHouseType: LinearLayout?
    get() = (this.findViewById(R.id.llHouseType) as LinearLayout?)

val View.tvHouseType: TextView?
    get() = (this.findViewById(R.id.tvHouseType) as TextView?)

val View.llOrientaiton: LinearLayout?
    get() = (this.findViewById(R.id.llOrientaiton) as LinearLayout?)

val View.tvOrientation: TextView?
    get() = (this.findViewById(R.id.tvOrientation) as TextView?)

val View.llDate: LinearLayout?
    get() = (this.findViewById(R.id.llDate) as LinearLayout?)

val View.tvDate: TextView?
    get() = (this.findViewById(R.id.tvDate) as TextView?)

val View.btn_commit: Button?
    get() = (this.findViewById(R.id.btn_commit) as Button?)

val View.rbMaster: RadioButton?
    get() = (this.findViewById(R.id.rbMaster) as RadioButton?)

/**
 * The property is declared as RadioGroup, so the view with id rbUser must be a RadioGroup, or the
 * cast throws.
 */
val View.rbUser: RadioGroup?
    get() = (this.findViewById(R.id.rbUser) as RadioGroup?)

val View.rbElevator: RadioButton?
    get() = (this.findViewById(R.id.rbElevator) as RadioButton?)

val View.radioGroup: RadioGroup?
    get() = (this.findViewById(R.id.radioGroup) as RadioGroup?)

val View.rbSecond: RadioButton?
    get() = (this.findViewById(R.id.rbSecond) as RadioButton?)

val View.rbStairs: RadioButton?
    get() = (this.findViewById(R.id.rbStairs) as RadioButton?)

val View.rbPublic: RadioButton?
    get() = (this.findViewById(R.id.rbPublic) as RadioButton?)

val View.rbProtected: RadioButton?
    get() = (this.findViewById(R.id.rbProtected) as RadioButton?)
