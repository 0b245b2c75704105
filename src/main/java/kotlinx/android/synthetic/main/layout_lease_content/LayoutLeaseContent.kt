/*
 * Exposes views of one layout as typed, read-only extension properties, so calling code writes
 * activity.lease_rent in place of an explicit lookup. Each view id is declared three times: once
 * on Activity, once on Fragment and once on AndroidExtensionsBase. All three forms end in the same
 * call, e(receiver, R.id.x). The Activity and Fragment forms first cast their receiver to
 * AndroidExtensionsBase. They therefore work only in screens that also implement that type, while
 * the AndroidExtensionsBase forms call e directly. No state is kept here: every property is a
 * computed getter with no backing field, so each read calls e again.
 */
package kotlinx.android.synthetic.main.layout_lease_content

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.lifemodule.R

/**
 * Reading activity.tv_save_contract_photo casts the activity to AndroidExtensionsBase, calls
 * e(activity, R.id.tv_save_contract_photo) and returns the result declared as TextView. The as
 * cast is checked at run time, so an Activity that does not implement AndroidExtensionsBase still
 * compiles, then throws ClassCastException on the first read.
 */
val Activity.tv_save_contract_photo: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_save_contract_photo)

/**
 * The declared type is the only place the widget type appears in this file; the view given this id
 * in the layout must be a NoScrollGridView for callers to use the result as one.
 */
val Activity.lease_detail_photo: NoScrollGridView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_detail_photo)

/**
 * This is the same id as the Activity property above, but the receiver is a Fragment, so that
 * Fragment must implement AndroidExtensionsBase too. Activity and Fragment are unrelated types,
 * and an extension applies only to its declared receiver, which is why each id needs one
 * declaration per receiver.
 */
val Fragment.tv_save_contract_photo: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_save_contract_photo)

val Fragment.lease_detail_photo: NoScrollGridView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_detail_photo)

val Activity.lease_earnest: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_earnest)

val Fragment.lease_earnest: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_earnest)

val Activity.lease_earnest_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_earnest_rl)

val Fragment.lease_earnest_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_earnest_rl)

val Activity.lease_fixed_fee: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_fixed_fee)

val Fragment.lease_fixed_fee: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_fixed_fee)

val Activity.lease_photo_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_photo_ll)

val Fragment.lease_photo_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_photo_ll)

val Activity.lease_rent: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_rent)

val Fragment.lease_rent: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_rent)

val Activity.lease_room_detail: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_room_detail)

val Fragment.lease_room_detail: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_room_detail)

val Activity.lease_subdistrict_address: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_subdistrict_address)

val Fragment.lease_subdistrict_address: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_subdistrict_address)

val Activity.lease_subdistrict_name: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_subdistrict_name)

/**
 * Activity and Fragment declarations are interleaved here rather than grouped. Order has no
 * effect, because top-level extension properties are found by name and receiver type, not by
 * position.
 */
val Activity.fee_detail_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.fee_detail_rl)

val Fragment.lease_subdistrict_name: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_subdistrict_name)

val Fragment.fee_detail_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.fee_detail_rl)

val Activity.lease_way: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_way)

val Activity.fixed_fee_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.fixed_fee_rl)

val Fragment.lease_way: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_way)

val Fragment.fixed_fee_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.fixed_fee_rl)

val Activity.ll_deposit_info: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_deposit_info)

val Activity.intelligent_device_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.intelligent_device_rl)

val Fragment.ll_deposit_info: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_deposit_info)

val Fragment.intelligent_device_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.intelligent_device_rl)

/**
 * R.id constants belong to the module, not to one layout. Any other layout in the module that uses
 * rl_check_house_list_view gets the same number, so the name alone does not tie the lookup to this
 * layout.
 */
val Activity.rl_check_house_list_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rl_check_house_list_view)

/**
 * iv_arrow_right is a generic id that other layouts can plausibly reuse, which makes the
 * per-module sharing of R.id values above most likely to matter for this property.
 */
val Activity.iv_arrow_right: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_arrow_right)

val Fragment.rl_check_house_list_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rl_check_house_list_view)

val Fragment.iv_arrow_right: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_arrow_right)

val Activity.rl_normal_lease: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rl_normal_lease)

val Activity.iv_download_e_contract: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_download_e_contract)

val Fragment.rl_normal_lease: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rl_normal_lease)

val Fragment.iv_download_e_contract: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_download_e_contract)

/**
 * Each read calls e again. Code that configures the list in several steps, such as setting an
 * adapter and then a layout manager, can read rv_landlord_offer once into a local and reuse it,
 * rather than repeating the getter.
 */
val Activity.rv_landlord_offer: RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rv_landlord_offer)

val Activity.iv_edit_contract: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_edit_contract)

val Fragment.rv_landlord_offer: RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rv_landlord_offer)

val Fragment.iv_edit_contract: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_edit_contract)

val Activity.tv_contract_change_tips: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_contract_change_tips)

val Activity.iv_history_lease_stamp: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_history_lease_stamp)

val Fragment.tv_contract_change_tips: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_contract_change_tips)

val Fragment.iv_history_lease_stamp: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_history_lease_stamp)

val Activity.tv_contract_photo_type: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_contract_photo_type)

val Activity.iv_intelligent_config_next: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_intelligent_config_next)

val Fragment.tv_contract_photo_type: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_contract_photo_type)

val Fragment.iv_intelligent_config_next: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_intelligent_config_next)

val Activity.tv_lease_fee_detail: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_lease_fee_detail)

/**
 * lease_date is the last Activity/Fragment pair. Together with the AndroidExtensionsBase forms
 * below, each of the 27 ids appears exactly three times.
 */
val Activity.lease_date: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_date)

val Fragment.tv_lease_fee_detail: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_lease_fee_detail)

val Fragment.lease_date: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lease_date)

/**
 * From here on the receiver is AndroidExtensionsBase itself, so there is no cast. A receiver of
 * the wrong type is rejected at compile time instead of failing with ClassCastException. These
 * forms serve any holder of that type, not only an Activity or Fragment.
 */
val AndroidExtensionsBase.tv_save_contract_photo: TextView
    get() = e(this, R.id.tv_save_contract_photo)

val AndroidExtensionsBase.lease_detail_photo: NoScrollGridView
    get() = e(this, R.id.lease_detail_photo)

val AndroidExtensionsBase.lease_earnest: TextView
    get() = e(this, R.id.lease_earnest)

val AndroidExtensionsBase.lease_earnest_rl: RelativeLayout
    get() = e(this, R.id.lease_earnest_rl)

val AndroidExtensionsBase.lease_fixed_fee: TextView
    get() = e(this, R.id.lease_fixed_fee)

val AndroidExtensionsBase.lease_photo_ll: LinearLayout
    get() = e(this, R.id.lease_photo_ll)

val AndroidExtensionsBase.lease_rent: TextView
    get() = e(this, R.id.lease_rent)

val AndroidExtensionsBase.lease_room_detail: TextView
    get() = e(this, R.id.lease_room_detail)

val AndroidExtensionsBase.lease_subdistrict_address: TextView
    get() = e(this, R.id.lease_subdistrict_address)

/**
 * lease_subdistrict_name keeps the same TextView type in all three of its declarations. If the
 * widget changes, all three declared types have to change together, or callers of one receiver
 * form would see a different type than the others.
 */
val AndroidExtensionsBase.lease_subdistrict_name: TextView
    get() = e(this, R.id.lease_subdistrict_name)

val AndroidExtensionsBase.fee_detail_rl: RelativeLayout
    get() = e(this, R.id.fee_detail_rl)

val AndroidExtensionsBase.lease_way: TextView
    get() = e(this, R.id.lease_way)

val AndroidExtensionsBase.fixed_fee_rl: RelativeLayout
    get() = e(this, R.id.fixed_fee_rl)

val AndroidExtensionsBase.ll_deposit_info: LinearLayout
    get() = e(this, R.id.ll_deposit_info)

val AndroidExtensionsBase.intelligent_device_rl: RelativeLayout
    get() = e(this, R.id.intelligent_device_rl)

val AndroidExtensionsBase.rl_check_house_list_view: RelativeLayout
    get() = e(this, R.id.rl_check_house_list_view)

val AndroidExtensionsBase.iv_arrow_right: ImageView
    get() = e(this, R.id.iv_arrow_right)

val AndroidExtensionsBase.rl_normal_lease: RelativeLayout
    get() = e(this, R.id.rl_normal_lease)

val AndroidExtensionsBase.iv_download_e_contract: ImageView
    get() = e(this, R.id.iv_download_e_contract)

/**
 * The RecyclerView type here matches the Activity and Fragment forms. Code that reaches the list
 * through an AndroidExtensionsBase reference gets the same view type with no extra cast.
 */
val AndroidExtensionsBase.rv_landlord_offer: RecyclerView
    get() = e(this, R.id.rv_landlord_offer)

val AndroidExtensionsBase.iv_edit_contract: ImageView
    get() = e(this, R.id.iv_edit_contract)

val AndroidExtensionsBase.tv_contract_change_tips: TextView
    get() = e(this, R.id.tv_contract_change_tips)

val AndroidExtensionsBase.iv_history_lease_stamp: ImageView
    get() = e(this, R.id.iv_history_lease_stamp)

val AndroidExtensionsBase.tv_contract_photo_type: TextView
    get() = e(this, R.id.tv_contract_photo_type)

val AndroidExtensionsBase.iv_intelligent_config_next: ImageView
    get() = e(this, R.id.iv_intelligent_config_next)

/**
 * Renaming an id in the layout removes the old R.id constant, so all three declarations that use
 * it, here tv_lease_fee_detail, stop compiling together. Adding a new view means writing the
 * Activity, Fragment and AndroidExtensionsBase forms so that every receiver can still reach it.
 */
val AndroidExtensionsBase.tv_lease_fee_detail: TextView
    get() = e(this, R.id.tv_lease_fee_detail)

/**
 * Every id in this file resolves against com.bradevik.elvalio.lifemodule.R. If these views move to a
 * layout in another module, the R import must change with them, or the ids will not resolve.
 */
val AndroidExtensionsBase.lease_date: TextView
    get() = e(this, R.id.lease_date)
