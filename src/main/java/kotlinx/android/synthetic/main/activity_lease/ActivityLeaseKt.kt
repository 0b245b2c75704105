/*
 * Exposes the views of a lease screen layout as extension properties, one per resource id from
 * com.bradevik.elvalio.lifemodule.R.id. Each property's name is the same as the id field it
 * passes. The properties are declared for three receiver types: Activity, androidx Fragment, and,
 * privately, AndroidExtensionsBase. A later pair of Activity and Fragment blocks adds more ids.
 * Every Activity and Fragment getter casts its receiver to AndroidExtensionsBase and calls that
 * object's e member with the receiver and the id, so any class that reads these properties must
 * implement that interface. None of the properties has a backing field, so each read runs the
 * getter again.
 */
package kotlinx.android.synthetic.main.activity_lease

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

/**
 * The cast runs on every read, so an Activity subclass that does not implement
 * AndroidExtensionsBase compiles fine but throws ClassCastException here.
 */
public val Activity.tv_contract_status: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_contract_status)

/**
 * Returned as a LinearLayout. Because there is no backing field, a caller that uses the view
 * several times can hold it in a local instead of calling e again each time.
 */
public val Activity.next_contract_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.next_contract_ll)

/**
 * The Activity is passed twice: once as the cast receiver that owns e, and once as the first
 * argument to e.
 */
public val Activity.tv_account_state: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_account_state)

/**
 * The id tv_cancel_contract is also used by the Fragment and private variants, so renaming the id
 * in the resources means editing all three declarations.
 */
public val Activity.tv_cancel_contract: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_cancel_contract)

/**
 * Typed as Button, so click listeners and enabled state can be set without a further cast.
 */
public val Activity.btn_sign_contract: Button
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.btn_sign_contract)

/**
 * Passes tv_contract_status_show, a different id from tv_contract_status above; the two names
 * differ only by the suffix.
 */
public val Activity.tv_contract_status_show: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_contract_status_show)

/**
 * Returned as a TextView, so its text can be set directly.
 */
public val Activity.tv_contract_start_date: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_contract_start_date)

/**
 * The id btn_refresh is unrelated to btn_save_lease and btn_sign_contract; each button accessor
 * passes its own id.
 */
public val Activity.btn_refresh: Button
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.btn_refresh)

/**
 * Typed as CheckBox, so isChecked and checked-change listeners are reachable without casting.
 */
public val Activity.cb_agree: CheckBox
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.cb_agree)

/**
 * The id btn_agree_change_renter has a similarly named CheckBox, cb_agree_change_renter, further
 * down; the two are distinct ids with different view types.
 */
public val Activity.btn_agree_change_renter: Button
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.btn_agree_change_renter)

/**
 * The mixed-case name ll_AgreeInfo is kept exactly, because the property name matches the R.id
 * field it passes.
 */
public val Activity.ll_AgreeInfo: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.ll_AgreeInfo)

public val Activity.ll_operator: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.ll_operator)

/**
 * The id ll_sign_contract is a LinearLayout container, separate from the btn_sign_contract Button
 * above.
 */
public val Activity.ll_sign_contract: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.ll_sign_contract)

/**
 * The ids next_contract_tv, tv_next_contract and tv_next_contract_date are three separate TextView
 * ids.
 */
public val Activity.next_contract_tv: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.next_contract_tv)

public val Activity.btn_save_lease: Button
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.btn_save_lease)

/**
 * Returned as a CheckBox, like cb_agree, but it reads a different id.
 */
public val Activity.cb_agree_change_renter: CheckBox
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.cb_agree_change_renter)

public val Activity.tv_lease_tips: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_lease_tips)

/**
 * The ids cb_month_pay and cb_normal_pay are separate CheckBox ids. Neither getter reads or
 * changes the other's state.
 */
public val Activity.cb_month_pay: CheckBox
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.cb_month_pay)

public val Activity.cb_normal_pay: CheckBox
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.cb_normal_pay)

/**
 * Returned as a RelativeLayout. This is the declared type callers receive, whatever the layout
 * holds under parent_view.
 */
public val Activity.parent_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.parent_view)

public val Activity.tv_next_contract_date: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_next_contract_date)

/**
 * The ids rlMonthPay and rl_month_pay are two separate ids, both typed RelativeLayout; one is not
 * an alias for the other.
 */
public val Activity.rlMonthPay: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.rlMonthPay)

public val Activity.rlNormalPay: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.rlNormalPay)

public val Activity.tv_next_contract: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_next_contract)

/**
 * Typed as FixTextView from the component module rather than as TextView, so members declared on
 * FixTextView are reachable without a cast.
 */
public val Activity.ftv_see_change: FixTextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.ftv_see_change)

public val Activity.rl_month_pay: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.rl_month_pay)

/**
 * The ids tv_penalty_account and rl_penalty_account are a TextView and a RelativeLayout under
 * separate ids.
 */
public val Activity.tv_penalty_account: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_penalty_account)

/**
 * Returned as an ImageView, so image resources can be set directly on the result.
 */
public val Activity.iv_edit: ImageView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.iv_edit)

public val Activity.rl_penalty_account: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.rl_penalty_account)

public val Activity.iv_lease_tips: ImageView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.iv_lease_tips)

public val Activity.tv_renter_right: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_renter_right)

/**
 * Typed as ScrollView, so scrolling calls on my_lease_content need no cast.
 */
public val Activity.my_lease_content: ScrollView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.my_lease_content)

/**
 * Returned as a SimpleToolbar from the component module, not as a platform toolbar type.
 */
public val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tool_bar)

/**
 * Another ImageView accessor; iv_operator_portrait, iv_scan_lease and iv_edit each pass their own
 * id.
 */
public val Activity.iv_operator_portrait: ImageView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.iv_operator_portrait)

public val Activity.iv_scan_lease: ImageView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.iv_scan_lease)

public val Activity.scan_lease_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.scan_lease_rl)

/**
 * This is the last Activity property in the first block. The Fragment block that follows repeats
 * the same ids in the same order.
 */
public val Activity.lease_tips_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.lease_tips_rl)

/**
 * Casts the Fragment itself, not its host Activity, so the Fragment subclass must implement
 * AndroidExtensionsBase, or the read throws ClassCastException.
 */
public val Fragment.tv_contract_status: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_contract_status)

/**
 * The Fragment is the argument given to e here, so the call is tied to the Fragment instance
 * rather than to any Activity.
 */
public val Fragment.next_contract_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.next_contract_ll)

/**
 * Same id as the Activity overload. Kotlin picks between the two overloads by the static receiver
 * type at the call site.
 */
public val Fragment.tv_account_state: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_account_state)

public val Fragment.tv_cancel_contract: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_cancel_contract)

/**
 * A caller inside a Fragment gets this overload, because the implicit receiver there is the
 * Fragment.
 */
public val Fragment.btn_sign_contract: Button
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.btn_sign_contract)

public val Fragment.tv_contract_status_show: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_contract_status_show)

public val Fragment.tv_contract_start_date: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_contract_start_date)

public val Fragment.btn_refresh: Button
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.btn_refresh)

/**
 * Returned as a CheckBox, exactly like the Activity form of cb_agree.
 */
public val Fragment.cb_agree: CheckBox
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.cb_agree)

public val Fragment.btn_agree_change_renter: Button
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.btn_agree_change_renter)

/**
 * Keeps the mixed-case name ll_AgreeInfo so that the Activity and Fragment forms match.
 */
public val Fragment.ll_AgreeInfo: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.ll_AgreeInfo)

public val Fragment.ll_operator: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.ll_operator)

public val Fragment.ll_sign_contract: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.ll_sign_contract)

public val Fragment.next_contract_tv: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.next_contract_tv)

/**
 * Uses the btn_save_lease id, as the Activity form does.
 */
public val Fragment.btn_save_lease: Button
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.btn_save_lease)

public val Fragment.cb_agree_change_renter: CheckBox
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.cb_agree_change_renter)

public val Fragment.tv_lease_tips: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_lease_tips)

public val Fragment.cb_month_pay: CheckBox
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.cb_month_pay)

/**
 * These are separate CheckBox ids, as in the Activity block; this getter does not touch
 * cb_month_pay.
 */
public val Fragment.cb_normal_pay: CheckBox
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.cb_normal_pay)

public val Fragment.parent_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.parent_view)

public val Fragment.tv_next_contract_date: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_next_contract_date)

/**
 * These two ids differ, as in the Activity block.
 */
public val Fragment.rlMonthPay: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.rlMonthPay)

public val Fragment.rlNormalPay: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.rlNormalPay)

public val Fragment.tv_next_contract: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_next_contract)

/**
 * Typed as FixTextView, so Fragment callers get the same component type as Activity callers.
 */
public val Fragment.ftv_see_change: FixTextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.ftv_see_change)

public val Fragment.rl_month_pay: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.rl_month_pay)

public val Fragment.tv_penalty_account: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_penalty_account)

public val Fragment.iv_edit: ImageView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.iv_edit)

public val Fragment.rl_penalty_account: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.rl_penalty_account)

public val Fragment.iv_lease_tips: ImageView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.iv_lease_tips)

public val Fragment.tv_renter_right: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tv_renter_right)

/**
 * Returned as a ScrollView, like the Activity form of my_lease_content.
 */
public val Fragment.my_lease_content: ScrollView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.my_lease_content)

/**
 * Returned as a SimpleToolbar. Passing the Fragment to e means the call is tied to the Fragment
 * instance.
 */
public val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tool_bar)

public val Fragment.iv_operator_portrait: ImageView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.iv_operator_portrait)

public val Fragment.iv_scan_lease: ImageView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.iv_scan_lease)

public val Fragment.scan_lease_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.scan_lease_rl)

/**
 * Last property of the first Fragment block; after it come the added ids, first for Activity.
 */
public val Fragment.lease_tips_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.lease_tips_rl)

/**
 * Starts the added ids, in camelCase and snake_case. Each name still matches its R.id field
 * exactly.
 */
public val Activity.tvKnowMonthPay: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tvKnowMonthPay)

/**
 * Typed as BltTextView from the component module, as are the other accessors whose names start
 * with bltTv.
 */
public val Activity.bltTvCancelContract: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvCancelContract)

public val Activity.tvMonthPay: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tvMonthPay)

/**
 * The ids llRenewOrCancelStatus and tvRenewOrCancelStatus are a LinearLayout and a TextView under
 * separate ids.
 */
public val Activity.llRenewOrCancelStatus: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.llRenewOrCancelStatus)

public val Activity.bltTvGoRenewOrCancelDetail: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvGoRenewOrCancelDetail)

/**
 * The ids tvMonthPrice and tvNormalPrice are TextViews with separate ids, paired with the
 * rlMonthPay and rlNormalPay layouts above.
 */
public val Activity.tvMonthPrice: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tvMonthPrice)

/**
 * Returned as a BltTextView with id bltTvRenew, a different id from bltTvGoRenewOrCancelDetail.
 */
public val Activity.bltTvRenew: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvRenew)

public val Activity.tvNormalPrice: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tvNormalPrice)

public val Activity.bltTvShare: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvShare)

public val Activity.tvRenewOrCancelStatus: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tvRenewOrCancelStatus)

/**
 * The ids ll_change_renter and ll_handsel_change are separate LinearLayout ids; they close the
 * added Activity properties.
 */
public val Activity.ll_change_renter: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.ll_change_renter)

public val Activity.ll_handsel_change: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.ll_handsel_change)

/**
 * Fragment forms of the added ids, in the same order as the Activity block just above. They also
 * require the Fragment to implement AndroidExtensionsBase.
 */
public val Fragment.tvKnowMonthPay: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tvKnowMonthPay)

/**
 * Returns the same BltTextView type as the Activity overload of bltTvCancelContract.
 */
public val Fragment.bltTvCancelContract: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvCancelContract)

public val Fragment.tvMonthPay: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tvMonthPay)

public val Fragment.llRenewOrCancelStatus: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.llRenewOrCancelStatus)

/**
 * Uses the id bltTvGoRenewOrCancelDetail, typed as BltTextView, as in the Activity form.
 */
public val Fragment.bltTvGoRenewOrCancelDetail: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvGoRenewOrCancelDetail)

public val Fragment.tvMonthPrice: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tvMonthPrice)

public val Fragment.bltTvRenew: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvRenew)

public val Fragment.tvNormalPrice: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tvNormalPrice)

/**
 * Typed as BltTextView, like the other accessors whose names start with bltTv.
 */
public val Fragment.bltTvShare: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvShare)

public val Fragment.tvRenewOrCancelStatus: TextView
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tvRenewOrCancelStatus)

public val Fragment.ll_change_renter: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.ll_change_renter)

/**
 * Last public property; every public accessor in this file ends in the same cast-and-call pattern.
 */
public val Fragment.ll_handsel_change: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.ll_handsel_change)

// Lookups directly on the view cache owner; private so they do not clash with the Activity/Fragment overloads.
private val AndroidExtensionsBase.cb_agree: CheckBox
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.cb_agree)

/**
 * No cast is needed here, because the receiver is already typed AndroidExtensionsBase; the owner
 * object is also the first argument to e.
 */
private val AndroidExtensionsBase.tv_contract_status_show: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tv_contract_status_show)

/**
 * Private top-level visibility means only code in this file can read these forms.
 */
private val AndroidExtensionsBase.next_contract_tv: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.next_contract_tv)

private val AndroidExtensionsBase.cb_agree_change_renter: CheckBox
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.cb_agree_change_renter)

private val AndroidExtensionsBase.tv_lease_tips: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tv_lease_tips)

/**
 * Returned as a RelativeLayout, the same type as the public parent_view accessors.
 */
private val AndroidExtensionsBase.parent_view: RelativeLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.parent_view)

private val AndroidExtensionsBase.cb_month_pay: CheckBox
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.cb_month_pay)

private val AndroidExtensionsBase.tv_next_contract: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tv_next_contract)

/**
 * These properties are listed in a different order from the public blocks; order has no effect,
 * since each getter is independent.
 */
private val AndroidExtensionsBase.rlMonthPay: RelativeLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.rlMonthPay)

private val AndroidExtensionsBase.cb_normal_pay: CheckBox
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.cb_normal_pay)

private val AndroidExtensionsBase.tv_next_contract_date: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tv_next_contract_date)

private val AndroidExtensionsBase.rlNormalPay: RelativeLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.rlNormalPay)

/**
 * Typed as FixTextView, the same type as the public forms of ftv_see_change.
 */
private val AndroidExtensionsBase.ftv_see_change: FixTextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.ftv_see_change)

private val AndroidExtensionsBase.tv_penalty_account: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tv_penalty_account)

private val AndroidExtensionsBase.rl_month_pay: RelativeLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.rl_month_pay)

private val AndroidExtensionsBase.iv_edit: ImageView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.iv_edit)

private val AndroidExtensionsBase.tv_renter_right: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tv_renter_right)

private val AndroidExtensionsBase.rl_penalty_account: RelativeLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.rl_penalty_account)

private val AndroidExtensionsBase.iv_lease_tips: ImageView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.iv_lease_tips)

private val AndroidExtensionsBase.scan_lease_rl: RelativeLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.scan_lease_rl)

private val AndroidExtensionsBase.iv_operator_portrait: ImageView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.iv_operator_portrait)

/**
 * Returned as a SimpleToolbar, the same type as the public tool_bar accessors.
 */
private val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tool_bar)

private val AndroidExtensionsBase.iv_scan_lease: ImageView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.iv_scan_lease)

private val AndroidExtensionsBase.tvKnowMonthPay: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tvKnowMonthPay)

private val AndroidExtensionsBase.lease_tips_rl: RelativeLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.lease_tips_rl)

/**
 * The added ids, such as bltTvCancelContract, are mixed in with the first set in this block.
 */
private val AndroidExtensionsBase.bltTvCancelContract: BltTextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvCancelContract)

private val AndroidExtensionsBase.tvMonthPay: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tvMonthPay)

private val AndroidExtensionsBase.llRenewOrCancelStatus: LinearLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.llRenewOrCancelStatus)

private val AndroidExtensionsBase.bltTvGoRenewOrCancelDetail: BltTextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvGoRenewOrCancelDetail)

private val AndroidExtensionsBase.tvMonthPrice: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tvMonthPrice)

/**
 * Keeps the same mixed-case name as the public forms, so the R.id field it reads is ll_AgreeInfo.
 */
private val AndroidExtensionsBase.ll_AgreeInfo: LinearLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.ll_AgreeInfo)

private val AndroidExtensionsBase.bltTvRenew: BltTextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvRenew)

private val AndroidExtensionsBase.tvNormalPrice: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tvNormalPrice)

private val AndroidExtensionsBase.ll_change_renter: LinearLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.ll_change_renter)

private val AndroidExtensionsBase.bltTvShare: BltTextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvShare)

private val AndroidExtensionsBase.tvRenewOrCancelStatus: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tvRenewOrCancelStatus)

private val AndroidExtensionsBase.ll_handsel_change: LinearLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.ll_handsel_change)

/**
 * Returned as a Button with id btn_agree_change_renter, matching the public declarations.
 */
private val AndroidExtensionsBase.btn_agree_change_renter: Button
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.btn_agree_change_renter)

private val AndroidExtensionsBase.tv_account_state: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tv_account_state)

private val AndroidExtensionsBase.ll_operator: LinearLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.ll_operator)

private val AndroidExtensionsBase.btn_refresh: Button
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.btn_refresh)

private val AndroidExtensionsBase.tv_cancel_contract: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tv_cancel_contract)

private val AndroidExtensionsBase.ll_sign_contract: LinearLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.ll_sign_contract)

private val AndroidExtensionsBase.btn_save_lease: Button
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.btn_save_lease)

private val AndroidExtensionsBase.tv_contract_start_date: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tv_contract_start_date)

/**
 * Typed as ScrollView, the same type as the public my_lease_content accessors.
 */
private val AndroidExtensionsBase.my_lease_content: ScrollView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.my_lease_content)

private val AndroidExtensionsBase.btn_sign_contract: Button
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.btn_sign_contract)

private val AndroidExtensionsBase.tv_contract_status: TextView
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tv_contract_status)

/**
 * Last private accessor; like all the others, it calls e again on every read.
 */
private val AndroidExtensionsBase.next_contract_ll: LinearLayout
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.next_contract_ll)
