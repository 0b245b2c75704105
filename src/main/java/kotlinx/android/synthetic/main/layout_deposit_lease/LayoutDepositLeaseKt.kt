/*
 * Exposes the views of one layout as read-only extension properties, so callers can use a view's
 * id name as if it were a field on an Activity, a Fragment or any AndroidExtensionsBase. Every
 * getter works the same way: it calls e on an AndroidExtensionsBase, passing the receiver and an
 * R.id constant, then casts the result to the nullable widget type declared for that id. The
 * Activity and Fragment getters first cast the receiver itself to AndroidExtensionsBase, so they
 * work only on hosts that implement it. No getter stores its result here, so each read makes a
 * fresh call to e.
 */
package kotlinx.android.synthetic.main.layout_deposit_lease

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver cast is a plain Kotlin cast. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read instead of returning null. The
 * trailing as TextView? behaves differently: a null from e passes through as null, so callers must
 * handle a missing view. A non-null result of another class still throws ClassCastException. If
 * the widget type behind this id changes, the declared type must change here and in the Fragment
 * and AndroidExtensionsBase getters with the same name, or reads will fail at run time.
 */
public val Activity.tv_last_date_of_agreement: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_last_date_of_agreement) as TextView?

public val Activity.nsv_deposit_lease: NestedScrollView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.nsv_deposit_lease) as NestedScrollView?

public val Fragment.tv_last_date_of_agreement: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_last_date_of_agreement) as TextView?

public val Fragment.nsv_deposit_lease: NestedScrollView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.nsv_deposit_lease) as NestedScrollView?

public val Activity.tv_lease_date: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_lease_date) as TextView?

public val Activity.tvDividerInterestsConfirmTips: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDividerInterestsConfirmTips) as TextView?

public val Fragment.tv_lease_date: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_lease_date) as TextView?

public val Fragment.tvDividerInterestsConfirmTips: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDividerInterestsConfirmTips) as TextView?

public val Activity.tv_money_renter: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_money_renter) as TextView?

public val Activity.tvDividerInterestsConfirmTips2: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDividerInterestsConfirmTips2) as TextView?

public val Fragment.tv_money_renter: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_money_renter) as TextView?

public val Fragment.tvDividerInterestsConfirmTips2: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDividerInterestsConfirmTips2) as TextView?

public val Activity.tv_old_card_id: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_card_id) as TextView?

public val Activity.tvInterestsAmount: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterestsAmount) as TextView?

public val Fragment.tv_old_card_id: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_card_id) as TextView?

public val Fragment.tvInterestsAmount: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterestsAmount) as TextView?

public val Activity.tv_old_renter_mobile: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_renter_mobile) as TextView?

public val Activity.tvInterestsAmountArrowRight: IconFontView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterestsAmountArrowRight) as IconFontView?

public val Fragment.tv_old_renter_mobile: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_renter_mobile) as TextView?

public val Fragment.tvInterestsAmountArrowRight: IconFontView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterestsAmountArrowRight) as IconFontView?

public val Activity.tv_old_renter_name: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_renter_name) as TextView?

public val Activity.tvInterestsName: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterestsName) as TextView?

public val Fragment.tv_old_renter_name: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_old_renter_name) as TextView?

public val Fragment.tvInterestsName: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterestsName) as TextView?

public val Activity.tv_one_time_charge: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_one_time_charge) as TextView?

public val Activity.tvInterestsTips: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterestsTips) as TextView?

public val Fragment.tv_one_time_charge: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_one_time_charge) as TextView?

public val Fragment.tvInterestsTips: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterestsTips) as TextView?

public val Activity.tv_rentals_type: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_rentals_type) as TextView?

public val Activity.tvInterestsTitle: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterestsTitle) as TextView?

public val Fragment.tv_rentals_type: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_rentals_type) as TextView?

public val Fragment.tvInterestsTitle: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterestsTitle) as TextView?

public val Activity.tv_renter_mobile: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_renter_mobile) as TextView?

public val Activity.tv_ChangeRenter_Tip: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_ChangeRenter_Tip) as TextView?

public val Fragment.tv_renter_mobile: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_renter_mobile) as TextView?

public val Activity.cbDividerInterestsConfirmTips: CheckBox?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cbDividerInterestsConfirmTips) as CheckBox?

public val Fragment.tv_ChangeRenter_Tip: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_ChangeRenter_Tip) as TextView?

public val Fragment.cbDividerInterestsConfirmTips: CheckBox?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cbDividerInterestsConfirmTips) as CheckBox?

public val Activity.tv_renter_name: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_renter_name) as TextView?

public val Activity.tv_bill_money: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_money) as TextView?

public val Fragment.tv_renter_name: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_renter_name) as TextView?

public val Activity.clConfirmNoInterests: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.clConfirmNoInterests) as ConstraintLayout?

public val Fragment.tv_bill_money: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_money) as TextView?

public val Fragment.clConfirmNoInterests: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.clConfirmNoInterests) as ConstraintLayout?

public val Activity.voucher_detail_photo: NoScrollGridView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.voucher_detail_photo) as NoScrollGridView?

public val Activity.tv_card_id: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_card_id) as TextView?

public val Fragment.voucher_detail_photo: NoScrollGridView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.voucher_detail_photo) as NoScrollGridView?

public val Activity.dividerInterests: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.dividerInterests)

/**
 * The Fragment getter passes the Fragment itself as the first argument of e, with the same id as
 * the matching Activity getter, so any difference in the result comes from e alone. The
 * Activity.dividerInterests getter just above, unlike its neighbours, has no trailing cast. Its
 * declared type is View?, so e's result must already be assignable to View?, and reading it can
 * only throw from the receiver cast, never from the result.
 */
public val Fragment.tv_card_id: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_card_id) as TextView?

public val Fragment.dividerInterests: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.dividerInterests)

/**
 * Activity and Fragment getters for the same id share one property name. Kotlin picks an extension
 * by the static type of the expression it is called on. For example, tv_confirmed_fee on a value
 * typed exactly as Activity resolves to this getter, and on a value typed exactly as Fragment it
 * resolves to the Fragment one below. Renaming one of them without the others breaks the shared
 * naming that callers rely on.
 */
public val Activity.tv_confirmed_fee: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_confirmed_fee) as TextView?

public val Activity.iv_electronic_contract: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_electronic_contract) as ImageView?

public val Fragment.tv_confirmed_fee: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_confirmed_fee) as TextView?

public val Fragment.iv_electronic_contract: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_electronic_contract) as ImageView?

public val Activity.tv_deposit: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_deposit) as TextView?

public val Activity.label_house_address: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.label_house_address) as TextView?

public val Fragment.tv_deposit: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_deposit) as TextView?

public val Fragment.label_house_address: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.label_house_address) as TextView?

public val Activity.tv_due_date: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_due_date) as TextView?

public val Activity.llRenterInterests: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llRenterInterests) as LinearLayout?

public val Fragment.tv_due_date: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_due_date) as TextView?

public val Fragment.llRenterInterests: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llRenterInterests) as LinearLayout?

public val Activity.tv_electronic_label: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_electronic_label) as TextView?

public val Activity.ll_ChangeRenter_Info: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_ChangeRenter_Info) as LinearLayout?

public val Fragment.tv_electronic_label: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_electronic_label) as TextView?

public val Fragment.ll_ChangeRenter_Info: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_ChangeRenter_Info) as LinearLayout?

public val Activity.tv_house_address: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_house_address) as TextView?

public val Activity.ll_look_electronic_contract: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_look_electronic_contract) as LinearLayout?

public val Fragment.tv_house_address: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_house_address) as TextView?

public val Fragment.ll_look_electronic_contract: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_look_electronic_contract) as LinearLayout?

public val Activity.tv_house_room_num: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_house_room_num) as TextView?

public val Activity.ll_look_proof: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_look_proof) as LinearLayout?

public val Fragment.tv_house_room_num: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_house_room_num) as TextView?

public val Fragment.ll_look_proof: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_look_proof) as LinearLayout?

public val AndroidExtensionsBase.ll_look_proof: LinearLayout?
    get() = this.e(this, R.id.ll_look_proof) as LinearLayout?

public val AndroidExtensionsBase.tv_last_date_of_agreement: TextView?
    get() = this.e(this, R.id.tv_last_date_of_agreement) as TextView?

public val AndroidExtensionsBase.nsv_deposit_lease: NestedScrollView?
    get() = this.e(this, R.id.nsv_deposit_lease) as NestedScrollView?

public val AndroidExtensionsBase.tv_lease_date: TextView?
    get() = this.e(this, R.id.tv_lease_date) as TextView?

public val AndroidExtensionsBase.tvDividerInterestsConfirmTips: TextView?
    get() = this.e(this, R.id.tvDividerInterestsConfirmTips) as TextView?

public val AndroidExtensionsBase.tv_money_renter: TextView?
    get() = this.e(this, R.id.tv_money_renter) as TextView?

public val AndroidExtensionsBase.tvDividerInterestsConfirmTips2: TextView?
    get() = this.e(this, R.id.tvDividerInterestsConfirmTips2) as TextView?

public val AndroidExtensionsBase.tv_old_card_id: TextView?
    get() = this.e(this, R.id.tv_old_card_id) as TextView?

public val AndroidExtensionsBase.tvInterestsAmount: TextView?
    get() = this.e(this, R.id.tvInterestsAmount) as TextView?

public val AndroidExtensionsBase.tv_old_renter_mobile: TextView?
    get() = this.e(this, R.id.tv_old_renter_mobile) as TextView?

public val AndroidExtensionsBase.tvInterestsAmountArrowRight: IconFontView?
    get() = this.e(this, R.id.tvInterestsAmountArrowRight) as IconFontView?

public val AndroidExtensionsBase.tv_old_renter_name: TextView?
    get() = this.e(this, R.id.tv_old_renter_name) as TextView?

public val AndroidExtensionsBase.tvInterestsName: TextView?
    get() = this.e(this, R.id.tvInterestsName) as TextView?

public val AndroidExtensionsBase.tv_one_time_charge: TextView?
    get() = this.e(this, R.id.tv_one_time_charge) as TextView?

public val AndroidExtensionsBase.tvInterestsTips: TextView?
    get() = this.e(this, R.id.tvInterestsTips) as TextView?

public val AndroidExtensionsBase.tv_rentals_type: TextView?
    get() = this.e(this, R.id.tv_rentals_type) as TextView?

public val AndroidExtensionsBase.tvInterestsTitle: TextView?
    get() = this.e(this, R.id.tvInterestsTitle) as TextView?

public val AndroidExtensionsBase.tv_renter_mobile: TextView?
    get() = this.e(this, R.id.tv_renter_mobile) as TextView?

public val AndroidExtensionsBase.tv_ChangeRenter_Tip: TextView?
    get() = this.e(this, R.id.tv_ChangeRenter_Tip) as TextView?

public val AndroidExtensionsBase.cbDividerInterestsConfirmTips: CheckBox?
    get() = this.e(this, R.id.cbDividerInterestsConfirmTips) as CheckBox?

public val AndroidExtensionsBase.tv_renter_name: TextView?
    get() = this.e(this, R.id.tv_renter_name) as TextView?

public val AndroidExtensionsBase.tv_bill_money: TextView?
    get() = this.e(this, R.id.tv_bill_money) as TextView?

public val AndroidExtensionsBase.clConfirmNoInterests: ConstraintLayout?
    get() = this.e(this, R.id.clConfirmNoInterests) as ConstraintLayout?

public val AndroidExtensionsBase.voucher_detail_photo: NoScrollGridView?
    get() = this.e(this, R.id.voucher_detail_photo) as NoScrollGridView?

public val AndroidExtensionsBase.tv_card_id: TextView?
    get() = this.e(this, R.id.tv_card_id) as TextView?

public val AndroidExtensionsBase.dividerInterests: View?
    get() = this.e(this, R.id.dividerInterests)

/**
 * With an AndroidExtensionsBase receiver no receiver cast is needed, so the only failure point
 * left is the cast of e's result to TextView?. This variant lets code that holds just an
 * AndroidExtensionsBase reference reach the same view. It uses the same R.id.tv_confirmed_fee
 * constant as the Activity and Fragment getters, so all three read the same id.
 */
public val AndroidExtensionsBase.tv_confirmed_fee: TextView?
    get() = this.e(this, R.id.tv_confirmed_fee) as TextView?

public val AndroidExtensionsBase.iv_electronic_contract: ImageView?
    get() = this.e(this, R.id.iv_electronic_contract) as ImageView?

public val AndroidExtensionsBase.tv_deposit: TextView?
    get() = this.e(this, R.id.tv_deposit) as TextView?

public val AndroidExtensionsBase.label_house_address: TextView?
    get() = this.e(this, R.id.label_house_address) as TextView?

public val AndroidExtensionsBase.tv_due_date: TextView?
    get() = this.e(this, R.id.tv_due_date) as TextView?

public val AndroidExtensionsBase.llRenterInterests: LinearLayout?
    get() = this.e(this, R.id.llRenterInterests) as LinearLayout?

public val AndroidExtensionsBase.tv_electronic_label: TextView?
    get() = this.e(this, R.id.tv_electronic_label) as TextView?

public val AndroidExtensionsBase.ll_ChangeRenter_Info: LinearLayout?
    get() = this.e(this, R.id.ll_ChangeRenter_Info) as LinearLayout?

public val AndroidExtensionsBase.tv_house_address: TextView?
    get() = this.e(this, R.id.tv_house_address) as TextView?

public val AndroidExtensionsBase.ll_look_electronic_contract: LinearLayout?
    get() = this.e(this, R.id.ll_look_electronic_contract) as LinearLayout?

public val AndroidExtensionsBase.tv_house_room_num: TextView?
    get() = this.e(this, R.id.tv_house_room_num) as TextView?
