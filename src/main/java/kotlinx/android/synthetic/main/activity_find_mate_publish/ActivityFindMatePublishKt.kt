/*
 * Gives typed, inline property access to the views of one layout, each looked up by an id from
 * com.bradevik.elvalio.findmatemodule.R. Every getter calls AndroidExtensionsBase.e, passing the
 * receiver as the first argument and the id as the second, then casts the result to a fixed widget
 * type. Each view name is declared for three receivers: Activity and Fragment, which first cast
 * the receiver to AndroidExtensionsBase, and AndroidExtensionsBase itself, which needs no such
 * cast. The getters keep no state of their own, so each read is a fresh call to e.
 */
package kotlinx.android.synthetic.main.activity_find_mate_publish

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLEditText
import com.noober.background.view.BLRadioButton
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

/**
 * The receiver cast is checked at runtime. An Activity that does not implement
 * AndroidExtensionsBase fails here with a ClassCastException before any id is passed to e.
 */
val Activity.tvLocationTitle: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvLocationTitle) as TextView

/**
 * The result is cast to the non-null type EditText, so the getter never returns null. A null
 * result or a view of an unrelated class throws at the point of reading, and callers cannot test
 * for a missing view through this getter.
 */
val Activity.etArea: EditText inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.etArea) as EditText

/**
 * Fragment receivers go through the same runtime cast as Activity ones, so a Fragment that uses
 * these getters must also implement AndroidExtensionsBase. The Fragment is passed to e both as the
 * receiver and as the first argument.
 */
val Fragment.tvLocationTitle: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvLocationTitle) as TextView

val Fragment.etArea: EditText inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.etArea) as EditText

/**
 * Because the getter is inline, its body, including the id and the cast type, is copied into each
 * call site. A change to either takes effect in a caller only after that caller is recompiled.
 */
val Activity.tvMonthRent: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvMonthRent) as TextView

/**
 * The cast target is BLEditText rather than EditText. If the view with this id is any other class,
 * for example a plain EditText in the layout, the cast fails at runtime, even though an
 * EditText-typed getter would pass.
 */
val Activity.etDesc: BLEditText inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.etDesc) as BLEditText

val Fragment.tvMonthRent: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvMonthRent) as TextView

val Fragment.etDesc: BLEditText inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.etDesc) as BLEditText

/**
 * This getter is typed BLTextView, while the other tv getters are plain TextView. Swapping the
 * declared widget in the layout for an ordinary TextView breaks only this cast.
 */
val Activity.tvPublish: BLTextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvPublish) as BLTextView

val Activity.etPreArea: EditText inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.etPreArea) as EditText

val Fragment.tvPublish: BLTextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvPublish) as BLTextView

val Fragment.etPreArea: EditText inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.etPreArea) as EditText

val Activity.tvRentRoom: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvRentRoom) as TextView

val Activity.etTitle: EditText inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.etTitle) as EditText

val Fragment.tvRentRoom: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvRentRoom) as TextView

val Fragment.etTitle: EditText inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.etTitle) as EditText

val Activity.tvRentRoomTitle: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvRentRoomTitle) as TextView

val Activity.flBottom: FrameLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.flBottom) as FrameLayout

val Fragment.tvRentRoomTitle: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvRentRoomTitle) as TextView

val Fragment.flBottom: FrameLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.flBottom) as FrameLayout

val Activity.tvRoommate: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvRoommate) as TextView

/**
 * rbAll, rbFemale and rbMale are cast to BLRadioButton, while rg is cast to a plain RadioGroup.
 * Each cast is separate, so a wrong type on one view fails only when that one getter is read.
 */
val Activity.rbAll: BLRadioButton inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.rbAll) as BLRadioButton

val Fragment.tvRoommate: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvRoommate) as TextView

val Fragment.rbAll: BLRadioButton inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.rbAll) as BLRadioButton

val Activity.tvTemplate: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvTemplate) as TextView

val Activity.rbFemale: BLRadioButton inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.rbFemale) as BLRadioButton

val Fragment.tvTemplate: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvTemplate) as TextView

val Fragment.rbFemale: BLRadioButton inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.rbFemale) as BLRadioButton

val Activity.tvType: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvType) as TextView

val Activity.rbMale: BLRadioButton inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.rbMale) as BLRadioButton

val Fragment.tvType: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvType) as TextView

val Fragment.rbMale: BLRadioButton inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.rbMale) as BLRadioButton

/**
 * The target type is RadioGroup, so any RadioGroup subclass declared with this id also passes the
 * cast.
 */
val Activity.rg: RadioGroup inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.rg) as RadioGroup

val Fragment.rg: RadioGroup inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.rg) as RadioGroup

/**
 * The two PhotoGridView getters differ only in their id. Swapping bltPhotoGridViewPhoto and
 * bltPhotoGridViewVideo still compiles and casts cleanly but reaches the other grid, so the
 * compiler will not catch the mistake.
 */
val Activity.bltPhotoGridViewPhoto: PhotoGridView inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.bltPhotoGridViewPhoto) as PhotoGridView

val Fragment.bltPhotoGridViewPhoto: PhotoGridView inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.bltPhotoGridViewPhoto) as PhotoGridView

/**
 * The cast is to androidx NestedScrollView, which is a different class from ScrollView. A plain
 * ScrollView declared with this id would therefore fail the cast.
 */
val Activity.scrollView: NestedScrollView inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.scrollView) as NestedScrollView

val Fragment.scrollView: NestedScrollView inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.scrollView) as NestedScrollView

val Activity.bltPhotoGridViewVideo: PhotoGridView inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.bltPhotoGridViewVideo) as PhotoGridView

val Fragment.bltPhotoGridViewVideo: PhotoGridView inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.bltPhotoGridViewVideo) as PhotoGridView

/**
 * Ids come from com.bradevik.elvalio.findmatemodule.R. A view with the same name in another module's
 * R is not reached by these getters.
 */
val Activity.toolbar: SimpleToolbar inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.toolbar) as SimpleToolbar

/**
 * The cl getters, from clArea through clRentRoom, cast to androidx ConstraintLayout. The layout
 * must declare these ids with that class or a subclass of it, not with another layout type.
 */
val Activity.clArea: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clArea) as ConstraintLayout

val Fragment.toolbar: SimpleToolbar inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.toolbar) as SimpleToolbar

val Fragment.clArea: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clArea) as ConstraintLayout

val Activity.tvDevice: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvDevice) as TextView

val Activity.clContent: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clContent) as ConstraintLayout

val Fragment.tvDevice: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvDevice) as TextView

val Fragment.clContent: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clContent) as ConstraintLayout

val Activity.tvDeviceTitle: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvDeviceTitle) as TextView

val Activity.clFloor: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clFloor) as ConstraintLayout

val Fragment.tvDeviceTitle: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvDeviceTitle) as TextView

val Fragment.clFloor: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clFloor) as ConstraintLayout

val Activity.tvFloor: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvFloor) as TextView

val Activity.clHireway: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clHireway) as ConstraintLayout

val Fragment.tvFloor: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvFloor) as TextView

val Fragment.clHireway: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clHireway) as ConstraintLayout

val Activity.tvHireway: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvHireway) as TextView

val Activity.clMonthRent: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clMonthRent) as ConstraintLayout

val Fragment.tvHireway: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvHireway) as TextView

val Fragment.clMonthRent: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clMonthRent) as ConstraintLayout

val Activity.tvLayout: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvLayout) as TextView

val Activity.clPreMonthRent: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clPreMonthRent) as ConstraintLayout

val Fragment.tvLayout: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvLayout) as TextView

val Fragment.clPreMonthRent: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clPreMonthRent) as ConstraintLayout

val Activity.tvLocation: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvLocation) as TextView

val Activity.clRentRoom: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clRentRoom) as ConstraintLayout

val Fragment.tvLocation: TextView inline get() = (this as AndroidExtensionsBase).e(this, R.id.tvLocation) as TextView

val Fragment.clRentRoom: ConstraintLayout inline get() = (this as AndroidExtensionsBase).e(
        this, R.id.clRentRoom) as ConstraintLayout

/**
 * From here on the receiver is already typed AndroidExtensionsBase, so only the result cast
 * remains. Code that holds the base type can reach the views without knowing whether it is an
 * Activity or a Fragment.
 */
val AndroidExtensionsBase.clRentRoom: ConstraintLayout inline get() = this.e(this, R.id.clRentRoom) as ConstraintLayout

/**
 * These getters use this without casting it, so passing a receiver of the wrong type is rejected
 * at compile time. The Activity and Fragment forms only catch that at runtime.
 */
val AndroidExtensionsBase.tvLocationTitle: TextView inline get() = this.e(this, R.id.tvLocationTitle) as TextView

val AndroidExtensionsBase.etArea: EditText inline get() = this.e(this, R.id.etArea) as EditText

val AndroidExtensionsBase.tvMonthRent: TextView inline get() = this.e(this, R.id.tvMonthRent) as TextView

val AndroidExtensionsBase.etDesc: BLEditText inline get() = this.e(this, R.id.etDesc) as BLEditText

val AndroidExtensionsBase.tvPublish: BLTextView inline get() = this.e(this, R.id.tvPublish) as BLTextView

val AndroidExtensionsBase.etPreArea: EditText inline get() = this.e(this, R.id.etPreArea) as EditText

val AndroidExtensionsBase.tvRentRoom: TextView inline get() = this.e(this, R.id.tvRentRoom) as TextView

val AndroidExtensionsBase.etTitle: EditText inline get() = this.e(this, R.id.etTitle) as EditText

val AndroidExtensionsBase.tvRentRoomTitle: TextView inline get() = this.e(this, R.id.tvRentRoomTitle) as TextView

val AndroidExtensionsBase.flBottom: FrameLayout inline get() = this.e(this, R.id.flBottom) as FrameLayout

val AndroidExtensionsBase.tvRoommate: TextView inline get() = this.e(this, R.id.tvRoommate) as TextView

val AndroidExtensionsBase.rbAll: BLRadioButton inline get() = this.e(this, R.id.rbAll) as BLRadioButton

val AndroidExtensionsBase.tvTemplate: TextView inline get() = this.e(this, R.id.tvTemplate) as TextView

val AndroidExtensionsBase.rbFemale: BLRadioButton inline get() = this.e(this, R.id.rbFemale) as BLRadioButton

val AndroidExtensionsBase.tvType: TextView inline get() = this.e(this, R.id.tvType) as TextView

val AndroidExtensionsBase.rbMale: BLRadioButton inline get() = this.e(this, R.id.rbMale) as BLRadioButton

/**
 * This getter repeats the RadioGroup cast of the Activity and Fragment rg getters. Nothing ties
 * the three declarations together, so a change to an id or type must be made in all three.
 */
val AndroidExtensionsBase.rg: RadioGroup inline get() = this.e(this, R.id.rg) as RadioGroup

val AndroidExtensionsBase.bltPhotoGridViewPhoto: PhotoGridView inline get() = this.e(this, R.id.bltPhotoGridViewPhoto) as PhotoGridView

val AndroidExtensionsBase.scrollView: NestedScrollView inline get() = this.e(this, R.id.scrollView) as NestedScrollView

val AndroidExtensionsBase.bltPhotoGridViewVideo: PhotoGridView inline get() = this.e(this, R.id.bltPhotoGridViewVideo) as PhotoGridView

/**
 * Like the other base-receiver getters, this one is typed SimpleToolbar independently of the
 * Activity and Fragment toolbar getters, and all three must agree for the same layout.
 */
val AndroidExtensionsBase.toolbar: SimpleToolbar inline get() = this.e(this, R.id.toolbar) as SimpleToolbar

val AndroidExtensionsBase.clArea: ConstraintLayout inline get() = this.e(this, R.id.clArea) as ConstraintLayout

val AndroidExtensionsBase.tvDevice: TextView inline get() = this.e(this, R.id.tvDevice) as TextView

val AndroidExtensionsBase.clContent: ConstraintLayout inline get() = this.e(this, R.id.clContent) as ConstraintLayout

val AndroidExtensionsBase.tvDeviceTitle: TextView inline get() = this.e(this, R.id.tvDeviceTitle) as TextView

val AndroidExtensionsBase.clFloor: ConstraintLayout inline get() = this.e(this, R.id.clFloor) as ConstraintLayout

val AndroidExtensionsBase.tvFloor: TextView inline get() = this.e(this, R.id.tvFloor) as TextView

val AndroidExtensionsBase.clHireway: ConstraintLayout inline get() = this.e(this, R.id.clHireway) as ConstraintLayout

val AndroidExtensionsBase.tvHireway: TextView inline get() = this.e(this, R.id.tvHireway) as TextView

val AndroidExtensionsBase.clMonthRent: ConstraintLayout inline get() = this.e(this, R.id.clMonthRent) as ConstraintLayout

val AndroidExtensionsBase.tvLayout: TextView inline get() = this.e(this, R.id.tvLayout) as TextView

val AndroidExtensionsBase.clPreMonthRent: ConstraintLayout inline get() = this.e(this, R.id.clPreMonthRent) as ConstraintLayout

/**
 * A view added to the layout needs a getter in each receiver group. If one form is left out, only
 * that receiver type loses the property name.
 */
val AndroidExtensionsBase.tvLocation: TextView inline get() = this.e(this, R.id.tvLocation) as TextView
