/*
 * Gives typed, read-only access to the views behind a fixed set of ids from the imported R class,
 * with one property per id for each of three receiver kinds: Activity, Fragment and
 * AndroidExtensionsBase. Every getter passes its receiver and the id to e, then casts the result
 * to the declared widget type. The Activity and Fragment forms first cast the receiver itself to
 * AndroidExtensionsBase, so they work only on hosts of that type. None of these properties has a
 * backing field, so each read calls e again instead of reusing a stored reference.
 */
package kotlinx.android.synthetic.main.activity_lease_sign

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver cast throws ClassCastException when the Activity is not an AndroidExtensionsBase.
 * The cast of the result to Button throws when the view under this id is some other class, and it
 * also fails when e yields null, because Button is a non-null type.
 */
val Activity.tv_confirm_sign: Button
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_confirm_sign) as Button

/**
 * This is the Fragment form of the same lookup and needs the same conditions: the Fragment must be
 * an AndroidExtensionsBase, and the id must resolve to a Button.
 */
val Fragment.tv_confirm_sign: Button
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_confirm_sign) as Button

val Activity.tv_decline_sign: Button
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_decline_sign) as Button

val Fragment.tv_decline_sign: Button
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_decline_sign) as Button

/**
 * This property is declared as TextView, not Button. Because Button extends TextView on Android, a
 * Button in the layout still passes this cast. The reverse does not hold: a plain TextView under
 * tv_confirm_sign would fail that property's Button cast.
 */
val Activity.tv_down_button: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_down_button) as TextView

val Fragment.tv_down_button: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_down_button) as TextView

val Activity.tv_down_doc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_down_doc) as TextView

val Fragment.tv_down_doc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_down_doc) as TextView

val Activity.tv_sign_adress: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_sign_adress) as TextView

val Fragment.tv_sign_adress: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_sign_adress) as TextView

val Activity.tv_sign_adress_door: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_sign_adress_door) as TextView

val Fragment.tv_sign_adress_door: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_sign_adress_door) as TextView

val Activity.tv_sign_commmit: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_sign_commmit) as TextView

val Fragment.tv_sign_commmit: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_sign_commmit) as TextView

val Activity.tv_sign_sub_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_sign_sub_title) as TextView

val Fragment.tv_sign_sub_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_sign_sub_title) as TextView

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as TextView

/**
 * No result cast is applied here, so any View under the id is accepted. A caller that needs a
 * particular subclass has to cast the returned value itself.
 */
val Activity.in_layout: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.in_layout)

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as TextView

val Fragment.in_layout: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.in_layout)

val Activity.view: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view)

/**
 * The view under this id must be a NoScrollGridView or a subclass of it. A standard GridView in
 * the layout would make this cast throw.
 */
val Activity.lease_detail_photo: NoScrollGridView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_detail_photo) as NoScrollGridView

val Fragment.view: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view)

val Fragment.lease_detail_photo: NoScrollGridView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_detail_photo) as NoScrollGridView

val Activity.llBack: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBack) as LinearLayout

val Fragment.llBack: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBack) as LinearLayout

val Activity.ll_lease_bottom_but: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_lease_bottom_but) as LinearLayout

val Fragment.ll_lease_bottom_but: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_lease_bottom_but) as LinearLayout

val Activity.ll_lease_sign: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_lease_sign) as LinearLayout

val Fragment.ll_lease_sign: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_lease_sign) as LinearLayout

val Activity.ll_upload_img: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_upload_img) as LinearLayout

val Fragment.ll_upload_img: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_upload_img) as LinearLayout

/**
 * If the toolbar container in the layout is changed to another ViewGroup, this RelativeLayout cast
 * starts throwing. The same applies to the Fragment and AndroidExtensionsBase forms of rlToolbar.
 */
val Activity.rlToolbar: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlToolbar) as RelativeLayout

val Fragment.rlToolbar: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlToolbar) as RelativeLayout

val Activity.sv_sign: ScrollView
    get() = (this as AndroidExtensionsBase).e(this, R.id.sv_sign) as ScrollView

val Fragment.sv_sign: ScrollView
    get() = (this as AndroidExtensionsBase).e(this, R.id.sv_sign) as ScrollView

val Activity.tv_already_sign: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_already_sign) as TextView

val Fragment.tv_already_sign: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_already_sign) as TextView

/**
 * The receiver here is already an AndroidExtensionsBase, so this form has no receiver cast, and
 * only the result cast can fail. Each property in this group has the same id and type as its
 * Activity and Fragment counterparts. A type change therefore has to be made in all three forms,
 * or the forms will disagree on the same view.
 */
val AndroidExtensionsBase.tv_already_sign: TextView
    get() = e(this, R.id.tv_already_sign) as TextView

val AndroidExtensionsBase.tv_confirm_sign: Button
    get() = e(this, R.id.tv_confirm_sign) as Button

val AndroidExtensionsBase.tv_decline_sign: Button
    get() = e(this, R.id.tv_decline_sign) as Button

val AndroidExtensionsBase.tv_down_button: TextView
    get() = e(this, R.id.tv_down_button) as TextView

val AndroidExtensionsBase.tv_down_doc: TextView
    get() = e(this, R.id.tv_down_doc) as TextView

val AndroidExtensionsBase.tv_sign_adress: TextView
    get() = e(this, R.id.tv_sign_adress) as TextView

val AndroidExtensionsBase.tv_sign_adress_door: TextView
    get() = e(this, R.id.tv_sign_adress_door) as TextView

val AndroidExtensionsBase.tv_sign_commmit: TextView
    get() = e(this, R.id.tv_sign_commmit) as TextView

val AndroidExtensionsBase.tv_sign_sub_title: TextView
    get() = e(this, R.id.tv_sign_sub_title) as TextView

val AndroidExtensionsBase.tv_title: TextView
    get() = e(this, R.id.tv_title) as TextView

/**
 * Like the Activity and Fragment forms of in_layout and view, this one returns the lookup result
 * uncast.
 */
val AndroidExtensionsBase.in_layout: View
    get() = e(this, R.id.in_layout)

val AndroidExtensionsBase.view: View
    get() = e(this, R.id.view)

val AndroidExtensionsBase.lease_detail_photo: NoScrollGridView
    get() = e(this, R.id.lease_detail_photo) as NoScrollGridView

val AndroidExtensionsBase.llBack: LinearLayout
    get() = e(this, R.id.llBack) as LinearLayout

val AndroidExtensionsBase.ll_lease_bottom_but: LinearLayout
    get() = e(this, R.id.ll_lease_bottom_but) as LinearLayout

val AndroidExtensionsBase.ll_lease_sign: LinearLayout
    get() = e(this, R.id.ll_lease_sign) as LinearLayout

val AndroidExtensionsBase.ll_upload_img: LinearLayout
    get() = e(this, R.id.ll_upload_img) as LinearLayout

val AndroidExtensionsBase.rlToolbar: RelativeLayout
    get() = e(this, R.id.rlToolbar) as RelativeLayout

/**
 * For example, replacing this layout's ScrollView with androidx NestedScrollView would break all
 * three sv_sign getters. NestedScrollView does not extend ScrollView, so the cast throws.
 */
val AndroidExtensionsBase.sv_sign: ScrollView
    get() = e(this, R.id.sv_sign) as ScrollView
