/*
 * Gives typed, id-based access to the views of the lease-history screen by adding one read-only
 * extension property per view id, each declared three times, for Activity, Fragment and
 * AndroidExtensionsBase receivers. Every getter ends in a single call to e on an
 * AndroidExtensionsBase, passing the receiver and an R.id constant, then casts the returned value
 * to the view class the property declares. No state is held here: no property has a backing field,
 * so each read repeats the call to e. The Activity and Fragment forms work only on receivers that
 * also implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_lease_history

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase compiles against this property but throws ClassCastException on the first
 * read. The Activity itself, not a view, is passed as the first argument to e.
 */
val Activity.tv_contract_photo: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_contract_photo) as BltTextView

/**
 * Takes the same path as the Activity form: the Fragment is both cast and passed to e, so a
 * Fragment subclass must implement AndroidExtensionsBase for this to work.
 */
val Fragment.tv_contract_photo: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_contract_photo) as BltTextView

/**
 * Needs no receiver cast, since e is called directly on the receiver. Use this form from code that
 * holds only an AndroidExtensionsBase.
 */
val AndroidExtensionsBase.tv_contract_photo: BltTextView
    get() = e(this, R.id.tv_contract_photo) as BltTextView

/**
 * The cast to TextView is a non-null cast, so a null from e throws rather than giving null. A view
 * of an unrelated class under tv_fixed_cost throws ClassCastException.
 */
val Activity.tv_fixed_cost: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fixed_cost) as TextView

val Fragment.tv_fixed_cost: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fixed_cost) as TextView

val AndroidExtensionsBase.tv_fixed_cost: TextView
    get() = e(this, R.id.tv_fixed_cost) as TextView

val Activity.tv_pay_way: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_pay_way) as TextView

val Fragment.tv_pay_way: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_pay_way) as TextView

val AndroidExtensionsBase.tv_pay_way: TextView
    get() = e(this, R.id.tv_pay_way) as TextView

/**
 * Typed as BltTextView, while neighbours such as tv_pay_way are plain TextView. Changing the view
 * class in the layout means changing all three declarations of this property together.
 */
val Activity.tv_recover_lease: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_recover_lease) as BltTextView

val Fragment.tv_recover_lease: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_recover_lease) as BltTextView

val AndroidExtensionsBase.tv_recover_lease: BltTextView
    get() = e(this, R.id.tv_recover_lease) as BltTextView

val Activity.tv_rent_date: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_rent_date) as TextView

val Fragment.tv_rent_date: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_rent_date) as TextView

val AndroidExtensionsBase.tv_rent_date: TextView
    get() = e(this, R.id.tv_rent_date) as TextView

val Activity.tv_rent_price: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_rent_price) as TextView

val Fragment.tv_rent_price: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_rent_price) as TextView

val AndroidExtensionsBase.tv_rent_price: TextView
    get() = e(this, R.id.tv_rent_price) as TextView

val Activity.tv_title_contract_photo: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_contract_photo) as TextView

val Fragment.tv_title_contract_photo: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_contract_photo) as TextView

val AndroidExtensionsBase.tv_title_contract_photo: TextView
    get() = e(this, R.id.tv_title_contract_photo) as TextView

/**
 * The cast fails if the layout holds a plain TextView under this id, but a subclass of
 * MediumBoldTextView passes.
 */
val Activity.tv_title_fixed_cost: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_fixed_cost) as MediumBoldTextView

val Fragment.tv_title_fixed_cost: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_fixed_cost) as MediumBoldTextView

val AndroidExtensionsBase.tv_title_fixed_cost: MediumBoldTextView
    get() = e(this, R.id.tv_title_fixed_cost) as MediumBoldTextView

val Activity.tv_title_pay_way: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_pay_way) as MediumBoldTextView

val Fragment.tv_title_pay_way: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_pay_way) as MediumBoldTextView

val AndroidExtensionsBase.tv_title_pay_way: MediumBoldTextView
    get() = e(this, R.id.tv_title_pay_way) as MediumBoldTextView

/**
 * Cast to ConstraintLayout rather than a general ViewGroup, so callers can use ConstraintLayout
 * members directly. The layout must keep this container class, or a subclass of it, under
 * cl_fixed_fee.
 */
val Activity.cl_fixed_fee: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_fixed_fee) as ConstraintLayout

val Fragment.cl_fixed_fee: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_fixed_fee) as ConstraintLayout

val AndroidExtensionsBase.cl_fixed_fee: ConstraintLayout
    get() = e(this, R.id.cl_fixed_fee) as ConstraintLayout

val Activity.tv_title_rent_date: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_rent_date) as MediumBoldTextView

val Fragment.tv_title_rent_date: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_rent_date) as MediumBoldTextView

val AndroidExtensionsBase.tv_title_rent_date: MediumBoldTextView
    get() = e(this, R.id.tv_title_rent_date) as MediumBoldTextView

/**
 * This is the only ImageView here. A different view class under iv_history_lease_stamp fails the
 * cast only when the property is read, not at build time.
 */
val Activity.iv_history_lease_stamp: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_history_lease_stamp) as ImageView

val Fragment.iv_history_lease_stamp: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_history_lease_stamp) as ImageView

val AndroidExtensionsBase.iv_history_lease_stamp: ImageView
    get() = e(this, R.id.iv_history_lease_stamp) as ImageView

val Activity.tv_title_rent_price: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_rent_price) as MediumBoldTextView

val Fragment.tv_title_rent_price: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_rent_price) as MediumBoldTextView

val AndroidExtensionsBase.tv_title_rent_price: MediumBoldTextView
    get() = e(this, R.id.tv_title_rent_price) as MediumBoldTextView

/**
 * lease_room_detail is a plain TextView, while lease_subdistrict_address below is a
 * MediumBoldTextView. Each property's declared type must match its own id's class, not its
 * neighbours'.
 */
val Activity.lease_room_detail: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_room_detail) as TextView

val Fragment.lease_room_detail: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_room_detail) as TextView

val AndroidExtensionsBase.lease_room_detail: TextView
    get() = e(this, R.id.lease_room_detail) as TextView

/**
 * viewList is cast only to View, so any view class under this id passes the cast. Callers get just
 * View members and must cast again for more.
 */
val Activity.viewList: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewList) as View

val Fragment.viewList: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewList) as View

val AndroidExtensionsBase.viewList: View
    get() = e(this, R.id.viewList) as View

val Activity.lease_subdistrict_address: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_subdistrict_address) as MediumBoldTextView

val Fragment.lease_subdistrict_address: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_subdistrict_address) as MediumBoldTextView

val AndroidExtensionsBase.lease_subdistrict_address: MediumBoldTextView
    get() = e(this, R.id.lease_subdistrict_address) as MediumBoldTextView

/**
 * ll_content and ll_deposit_info are cast to LinearLayout. Swapping either container in the layout
 * for another ViewGroup breaks the cast at run time, not at compile time.
 */
val Activity.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_content) as LinearLayout

val Fragment.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_content) as LinearLayout

val AndroidExtensionsBase.ll_content: LinearLayout
    get() = e(this, R.id.ll_content) as LinearLayout

val Activity.ll_deposit_info: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_deposit_info) as LinearLayout

val Fragment.ll_deposit_info: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_deposit_info) as LinearLayout

val AndroidExtensionsBase.ll_deposit_info: LinearLayout
    get() = e(this, R.id.ll_deposit_info) as LinearLayout

/**
 * R is imported from com.bradevik.elvalio.lifemodule, so every id in this file is taken from that
 * module's R class.
 */
val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

/**
 * Every read repeats the receiver cast and the call to e. Code that touches the toolbar many times
 * can hold the returned SimpleToolbar in a local value instead of reading the property again.
 */
val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar

/**
 * tvCheckList and tvTitleList use camelCase ids, unlike the snake_case ids above. Each property
 * name here equals its R.id field name, so a renamed id in the layout must be renamed in all three
 * declarations.
 */
val Activity.tvCheckList: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvCheckList) as BltTextView

val Fragment.tvCheckList: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvCheckList) as BltTextView

val AndroidExtensionsBase.tvCheckList: BltTextView
    get() = e(this, R.id.tvCheckList) as BltTextView

val Activity.tvTitleList: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitleList) as TextView

val Fragment.tvTitleList: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitleList) as TextView

/**
 * The last AndroidExtensionsBase form; like every form for that receiver, it skips the receiver
 * cast that the Activity and Fragment forms depend on.
 */
val AndroidExtensionsBase.tvTitleList: TextView
    get() = e(this, R.id.tvTitleList) as TextView
