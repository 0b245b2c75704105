/*
 * Exposes the views of one house-module layout as read-only extension properties, each keyed by an
 * id from that module's R class. Every id gets three getters with the same shape. The Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase, then call its e with that instance
 * and the id. The third getter sits directly on AndroidExtensionsBase and needs no cast. The
 * generic argument of each e call sets the returned widget type. No property stores anything
 * itself, so every read repeats the call.
 */
package kotlinx.android.synthetic.main.fragment_joinrent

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

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.tvRoom: TextView
    get() {
        // The cast uses as, so an Activity that does not implement the interface throws
        // ClassCastException the first time any of these properties is read. The compiler cannot
        // catch this, because the receiver type is only Activity.
        val base = this as AndroidExtensionsBase
        // The same object goes in as both the receiver and the first argument of e. The type
        // argument decides what the property returns, so it must agree with the declared property
        // type.
        return base.e<TextView>(base, R.id.tvRoom)
    }

val Activity.llHouseType: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llHouseType)
    }

/**
 * The Fragment twin has the same body as the Activity getter. A Fragment subclass must implement
 * the interface too, or this cast throws on first access.
 */
val Fragment.tvRoom: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvRoom)
    }

val Fragment.llHouseType: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llHouseType)
    }

/**
 * The property name and R.id.llOrientaiton are spelled the same. Renaming the property in Kotlin
 * does not rename the resource id it reads, and the reverse holds as well.
 */
val Activity.llOrientaiton: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llOrientaiton)
    }

val Fragment.llOrientaiton: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llOrientaiton)
    }

/**
 * An extension property has no backing field, so every access repeats the cast and the e call.
 * Callers that touch this RecyclerView many times can keep it in a local variable.
 */
val Activity.publish_house_photo: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RecyclerView>(base, R.id.publish_house_photo)
    }

val Fragment.publish_house_photo: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RecyclerView>(base, R.id.publish_house_photo)
    }

/**
 * This getter, rgRoom and rbUser all return RadioGroup. They are distinct ids, so reading the
 * checked button from one says nothing about the others.
 */
val Activity.radioGroup: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioGroup>(base, R.id.radioGroup)
    }

val Fragment.radioGroup: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioGroup>(base, R.id.radioGroup)
    }

/**
 * The RadioButton getters return single buttons rather than their group. To know which option is
 * chosen, read the enclosing group's checked id rather than each button in turn.
 */
val Activity.rbElevator: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.rbElevator)
    }

val Fragment.rbElevator: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.rbElevator)
    }

val Activity.rbMaster: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.rbMaster)
    }

val Fragment.rbMaster: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.rbMaster)
    }

val Activity.rbProtected: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.rbProtected)
    }

val Fragment.rbProtected: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.rbProtected)
    }

val Activity.rbPublic: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.rbPublic)
    }

val Fragment.rbPublic: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.rbPublic)
    }

/**
 * The Activity and Fragment getters are interleaved across different ids here. Declaration order
 * has no effect on lookup, so getters can be added or moved without changing behaviour.
 */
val Activity.rbSecond: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.rbSecond)
    }

/**
 * Button, like every other type here, is fixed by the type argument on the next call, so changing
 * the widget in the layout means changing both the declared type and this argument.
 */
val Activity.btn_commit: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<Button>(base, R.id.btn_commit)
    }

val Fragment.rbSecond: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.rbSecond)
    }

val Fragment.btn_commit: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<Button>(base, R.id.btn_commit)
    }

val Activity.rbStairs: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.rbStairs)
    }

/**
 * EditText getters only hand back the widget. Any parsing of entered numbers is left to the
 * caller, which must handle empty or non-numeric text itself.
 */
val Activity.etAllAreas: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.etAllAreas)
    }

val Fragment.rbStairs: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.rbStairs)
    }

val Fragment.etAllAreas: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.etAllAreas)
    }

/**
 * The rb prefix usually marks a button elsewhere in this file, but this id is read as a
 * RadioGroup. Code expecting a single RadioButton from rbUser would not compile against this type.
 */
val Activity.rbUser: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioGroup>(base, R.id.rbUser)
    }

val Activity.etAllFloor: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.etAllFloor)
    }

val Fragment.rbUser: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioGroup>(base, R.id.rbUser)
    }

val Fragment.etAllFloor: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.etAllFloor)
    }

/**
 * The recyclerlist_protected and recyclerlist_public lookups use separate ids. Code filling one
 * list leaves the other untouched.
 */
val Activity.recyclerlist_protected: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RecyclerView>(base, R.id.recyclerlist_protected)
    }

val Activity.etAreas: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.etAreas)
    }

val Fragment.recyclerlist_protected: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RecyclerView>(base, R.id.recyclerlist_protected)
    }

val Fragment.etAreas: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.etAreas)
    }

val Activity.recyclerlist_public: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RecyclerView>(base, R.id.recyclerlist_public)
    }

val Activity.etFloor: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.etFloor)
    }

val Fragment.recyclerlist_public: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RecyclerView>(base, R.id.recyclerlist_public)
    }

val Fragment.etFloor: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.etFloor)
    }

/**
 * This getter uses the Activity receiver like the others. A Fragment reading rgRoom picks the
 * Fragment overload instead, which resolves against the fragment's own views through the same e
 * call.
 */
val Activity.rgRoom: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioGroup>(base, R.id.rgRoom)
    }

val Activity.etNumber: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.etNumber)
    }

val Fragment.rgRoom: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioGroup>(base, R.id.rgRoom)
    }

val Fragment.etNumber: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.etNumber)
    }

/**
 * tvDate and llDate are separate ids, one a TextView and one a LinearLayout. A click listener set
 * on one does not apply to the other.
 */
val Activity.tvDate: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvDate)
    }

val Activity.etPrice: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.etPrice)
    }

val Fragment.tvDate: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvDate)
    }

val Fragment.etPrice: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.etPrice)
    }

val Activity.tvHouseType: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvHouseType)
    }

val Activity.et_house_desc: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.et_house_desc)
    }

val Fragment.tvHouseType: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvHouseType)
    }

val Fragment.et_house_desc: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<EditText>(base, R.id.et_house_desc)
    }

val Activity.tvOrientation: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvOrientation)
    }

val Activity.llDate: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llDate)
    }

val Fragment.tvOrientation: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvOrientation)
    }

val Fragment.llDate: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llDate)
    }

/**
 * From here on, the getters take AndroidExtensionsBase itself as receiver. Any implementer can use
 * them, not only Activity or Fragment subclasses, and no cast can fail. Each id used above has
 * exactly one getter in this block.
 */
val AndroidExtensionsBase.llDate: LinearLayout
    get() {
        // Passing this as the first argument matches what the Activity and Fragment getters do
        // with their cast result. All three forms therefore make the same e call for a given id.
        return e<LinearLayout>(this, R.id.llDate)
    }

val AndroidExtensionsBase.tvRoom: TextView
    get() {
        return e<TextView>(this, R.id.tvRoom)
    }

val AndroidExtensionsBase.llHouseType: LinearLayout
    get() {
        return e<LinearLayout>(this, R.id.llHouseType)
    }

val AndroidExtensionsBase.llOrientaiton: LinearLayout
    get() {
        return e<LinearLayout>(this, R.id.llOrientaiton)
    }

val AndroidExtensionsBase.publish_house_photo: RecyclerView
    get() {
        return e<RecyclerView>(this, R.id.publish_house_photo)
    }

val AndroidExtensionsBase.radioGroup: RadioGroup
    get() {
        return e<RadioGroup>(this, R.id.radioGroup)
    }

val AndroidExtensionsBase.rbElevator: RadioButton
    get() {
        return e<RadioButton>(this, R.id.rbElevator)
    }

val AndroidExtensionsBase.rbMaster: RadioButton
    get() {
        return e<RadioButton>(this, R.id.rbMaster)
    }

val AndroidExtensionsBase.rbProtected: RadioButton
    get() {
        return e<RadioButton>(this, R.id.rbProtected)
    }

val AndroidExtensionsBase.rbPublic: RadioButton
    get() {
        return e<RadioButton>(this, R.id.rbPublic)
    }

val AndroidExtensionsBase.rbSecond: RadioButton
    get() {
        return e<RadioButton>(this, R.id.rbSecond)
    }

/**
 * The Button type must match the Activity and Fragment btn_commit getters. Otherwise callers would
 * see different types for one id depending on which receiver they reach it through.
 */
val AndroidExtensionsBase.btn_commit: Button
    get() {
        return e<Button>(this, R.id.btn_commit)
    }

val AndroidExtensionsBase.rbStairs: RadioButton
    get() {
        return e<RadioButton>(this, R.id.rbStairs)
    }

val AndroidExtensionsBase.etAllAreas: EditText
    get() {
        return e<EditText>(this, R.id.etAllAreas)
    }

/**
 * This getter keeps the RadioGroup type used for rbUser above, so all three receivers agree.
 */
val AndroidExtensionsBase.rbUser: RadioGroup
    get() {
        return e<RadioGroup>(this, R.id.rbUser)
    }

val AndroidExtensionsBase.etAllFloor: EditText
    get() {
        return e<EditText>(this, R.id.etAllFloor)
    }

val AndroidExtensionsBase.recyclerlist_protected: RecyclerView
    get() {
        return e<RecyclerView>(this, R.id.recyclerlist_protected)
    }

val AndroidExtensionsBase.etAreas: EditText
    get() {
        return e<EditText>(this, R.id.etAreas)
    }

val AndroidExtensionsBase.recyclerlist_public: RecyclerView
    get() {
        return e<RecyclerView>(this, R.id.recyclerlist_public)
    }

val AndroidExtensionsBase.etFloor: EditText
    get() {
        return e<EditText>(this, R.id.etFloor)
    }

val AndroidExtensionsBase.rgRoom: RadioGroup
    get() {
        return e<RadioGroup>(this, R.id.rgRoom)
    }

val AndroidExtensionsBase.etNumber: EditText
    get() {
        return e<EditText>(this, R.id.etNumber)
    }

val AndroidExtensionsBase.tvDate: TextView
    get() {
        return e<TextView>(this, R.id.tvDate)
    }

val AndroidExtensionsBase.etPrice: EditText
    get() {
        return e<EditText>(this, R.id.etPrice)
    }

val AndroidExtensionsBase.tvHouseType: TextView
    get() {
        return e<TextView>(this, R.id.tvHouseType)
    }

val AndroidExtensionsBase.et_house_desc: EditText
    get() {
        return e<EditText>(this, R.id.et_house_desc)
    }

val AndroidExtensionsBase.tvOrientation: TextView
    get() {
        // tvOrientation ends the list. A new layout id needs three getters like these (Activity,
        // Fragment and AndroidExtensionsBase) to be readable from every kind of receiver.
        return e<TextView>(this, R.id.tvOrientation)
    }
