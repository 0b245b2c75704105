/*
 * Gives any View nullable, typed access to thirty-seven views, with ids taken from the life
 * module's R class. Every getter is a one-line findViewById call from the receiver, so each read
 * searches the receiver's subtree afresh and yields null when the id is not under it. The declared
 * types include module classes such as NoScrollGridView and IconFontView, not only framework
 * widgets.
 */
package kotlinx.android.synthetic.main.layout_deposit_lease.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.lifemodule.R

/**
 * Returns null, not an exception, when called on a view whose subtree lacks this id. Check the
 * result before use.
 */
public val View.tv_last_date_of_agreement: TextView?
    get() = findViewById(R.id.tv_last_date_of_agreement)

public val View.tv_lease_date: TextView?
    get() = findViewById(R.id.tv_lease_date)

public val View.tv_money_renter: TextView?
    get() = findViewById(R.id.tv_money_renter)

public val View.tv_old_card_id: TextView?
    get() = findViewById(R.id.tv_old_card_id)

public val View.tv_old_renter_mobile: TextView?
    get() = findViewById(R.id.tv_old_renter_mobile)

public val View.tv_old_renter_name: TextView?
    get() = findViewById(R.id.tv_old_renter_name)

public val View.tv_one_time_charge: TextView?
    get() = findViewById(R.id.tv_one_time_charge)

public val View.tv_rentals_type: TextView?
    get() = findViewById(R.id.tv_rentals_type)

public val View.tv_renter_mobile: TextView?
    get() = findViewById(R.id.tv_renter_mobile)

public val View.tv_renter_name: TextView?
    get() = findViewById(R.id.tv_renter_name)

/**
 * Typed as NoScrollGridView from the component module, so callers reach that class's own members
 * without a cast.
 */
public val View.voucher_detail_photo: NoScrollGridView?
    get() = findViewById(R.id.voucher_detail_photo)

/**
 * Because this is a CheckBox, its checked state can be read or set straight off the property.
 */
public val View.cbDividerInterestsConfirmTips: CheckBox?
    get() = findViewById(R.id.cbDividerInterestsConfirmTips)

public val View.clConfirmNoInterests: ConstraintLayout?
    get() = findViewById(R.id.clConfirmNoInterests)

/**
 * Declared as plain View, so only View members such as visibility are available without casting.
 */
public val View.dividerInterests: View?
    get() = findViewById(R.id.dividerInterests)

public val View.iv_electronic_contract: ImageView?
    get() = findViewById(R.id.iv_electronic_contract)

public val View.label_house_address: TextView?
    get() = findViewById(R.id.label_house_address)

public val View.llRenterInterests: LinearLayout?
    get() = findViewById(R.id.llRenterInterests)

public val View.ll_ChangeRenter_Info: LinearLayout?
    get() = findViewById(R.id.ll_ChangeRenter_Info)

public val View.ll_look_electronic_contract: LinearLayout?
    get() = findViewById(R.id.ll_look_electronic_contract)

public val View.ll_look_proof: LinearLayout?
    get() = findViewById(R.id.ll_look_proof)

/**
 * The lookup starts at the receiver and only searches downward. Calling it on a child inside
 * nsv_deposit_lease cannot find the scroll view above it.
 */
public val View.nsv_deposit_lease: NestedScrollView?
    get() = findViewById(R.id.nsv_deposit_lease)

public val View.tvDividerInterestsConfirmTips: TextView?
    get() = findViewById(R.id.tvDividerInterestsConfirmTips)

public val View.tvDividerInterestsConfirmTips2: TextView?
    get() = findViewById(R.id.tvDividerInterestsConfirmTips2)

public val View.tvInterestsAmount: TextView?
    get() = findViewById(R.id.tvInterestsAmount)

/**
 * Typed as IconFontView from the core module widget package rather than a framework TextView.
 */
public val View.tvInterestsAmountArrowRight: IconFontView?
    get() = findViewById(R.id.tvInterestsAmountArrowRight)

public val View.tvInterestsName: TextView?
    get() = findViewById(R.id.tvInterestsName)

public val View.tvInterestsTips: TextView?
    get() = findViewById(R.id.tvInterestsTips)

public val View.tvInterestsTitle: TextView?
    get() = findViewById(R.id.tvInterestsTitle)

/**
 * Refers to R.id.tv_ChangeRenter_Tip by its exact mixed-case name, so renaming that id in
 * resources breaks compilation here.
 */
public val View.tv_ChangeRenter_Tip: TextView?
    get() = findViewById(R.id.tv_ChangeRenter_Tip)

public val View.tv_bill_money: TextView?
    get() = findViewById(R.id.tv_bill_money)

public val View.tv_card_id: TextView?
    get() = findViewById(R.id.tv_card_id)

public val View.tv_confirmed_fee: TextView?
    get() = findViewById(R.id.tv_confirmed_fee)

public val View.tv_deposit: TextView?
    get() = findViewById(R.id.tv_deposit)

public val View.tv_due_date: TextView?
    get() = findViewById(R.id.tv_due_date)

public val View.tv_electronic_label: TextView?
    get() = findViewById(R.id.tv_electronic_label)

public val View.tv_house_address: TextView?
    get() = findViewById(R.id.tv_house_address)

/**
 * Like every getter in the file, it holds no reference between reads, so each repeated read
 * repeats the tree search.
 */
public val View.tv_house_room_num: TextView?
    get() = findViewById(R.id.tv_house_room_num)
